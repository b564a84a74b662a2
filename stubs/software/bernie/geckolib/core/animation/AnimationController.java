// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;
import com.google.gson.*;import java.util.function.*;import software.bernie.geckolib.core.animatable.*;import software.bernie.geckolib.core.keyframe.event.*;import software.bernie.geckolib.core.object.*;
public class AnimationController<T extends GeoAnimatable>{
 public final String name;private final Function<AnimationState<T>,PlayState>h;private Consumer<SoundKeyframeEvent<T>>sounds;public double speed=1,t;private RawAnimation cur;private boolean ended;
 /**
  * The animatable and transition length are ignored here, whereas GeckoLib blends into a new
  * animation over the given ticks.
  */
 public AnimationController(T animatable,String name,int transitionTicks,Function<AnimationState<T>,PlayState>h){this.name=name;this.h=h;}
 public AnimationController<T>setAnimationSpeed(double s){speed=s;return this;}
 public AnimationController<T>setSoundKeyframeHandler(Consumer<SoundKeyframeEvent<T>>s){sounds=s;return this;}
 void setAnimation(RawAnimation a){if(!a.equals(cur)){cur=a;t=0;ended=false;}}
 public String shown(){return cur==null||ended?"-":cur.name();}
 public void process(JsonObject as){
  if(h.apply(new AnimationState<>(this))==PlayState.STOP)cur=null;
  if(cur==null||ended)return;
  var a=as.getAsJsonObject(cur.name());var l=cur.loop()!=null?cur.loop():a.has("loop")?a.get("loop").getAsString():"";
  double len=a.get("animation_length").getAsDouble()*20,t0=t;t+=speed;boolean lp=l.equals("true")&&len>0;
  if(a.has("sound_effects")&&sounds!=null)for(var k:a.getAsJsonObject("sound_effects").keySet()){double kt=Double.parseDouble(k)*20;if(kt<len&&(kt>=t0&&kt<t||lp&&kt+len<t))sounds.accept(new SoundKeyframeEvent<>());}
  ended=!lp&&!l.equals("hold_on_last_frame")&&t>=len;t=lp?t%len:Math.min(t,len);
 }
}
