// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.core.object.*;
public record AnimationState<T extends software.bernie.geckolib.core.animatable.GeoAnimatable>(AnimationController<T>getController){
 public PlayState setAndContinue(RawAnimation a){getController.setAnimation(a);return PlayState.CONTINUE;}
}
