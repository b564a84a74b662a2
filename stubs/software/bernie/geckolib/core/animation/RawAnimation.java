// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;
public record RawAnimation(String name,String loop){
 public static RawAnimation begin(){return new RawAnimation(null,null);}
 /**
  * These calls replace the animation rather than appending a stage, unlike GeckoLib's staged
  * chain.
  */
 public RawAnimation thenLoop(String n){return new RawAnimation(n,"true");}
 public RawAnimation thenPlayAndHold(String n){return new RawAnimation(n,"hold_on_last_frame");}
 public RawAnimation thenPlay(String n){return new RawAnimation(n,null);}
}
