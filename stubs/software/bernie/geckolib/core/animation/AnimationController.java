// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;
import com.google.gson.*;import software.bernie.geckolib.core.animatable.*;import software.bernie.geckolib.core.keyframe.event.*;import software.bernie.geckolib.core.object.*;
public class AnimationController<T extends GeoAnimatable>{
 public interface AnimationStateHandler<A extends GeoAnimatable>{PlayState handle(AnimationState<A> s);}
 public interface SoundKeyframeHandler<A extends GeoAnimatable>{void handle(SoundKeyframeEvent<A> e);}
 public final String name;private final AnimationStateHandler<T> h;private SoundKeyframeHandler<T> sounds;public double speed=1,t;private RawAnimation cur;private boolean ended;
 public AnimationController(T animatable,String name,int transitionTicks,AnimationStateHandler<T> h){this.name=name;this.h=h;}
 public AnimationController<T> setAnimationSpeed(double s){speed=s;return this;}
 public AnimationController<T> setSoundKeyframeHandler(SoundKeyframeHandler<T> s){sounds=s;return this;}
 void setAnimation(RawAnimation a){if(!a.equals(cur)){cur=a;t=0;ended=false;}}
 public String shown(){return cur==null||ended?"-":cur.name();}
 public void process(JsonObject as){
  if(h.handle(new AnimationState<>(this))==PlayState.STOP)cur=null;
  if(cur==null||ended)return;
  JsonObject a=as.getAsJsonObject(cur.name());if(a==null)throw new IllegalStateException("No animation "+cur.name());var s=a.getAsJsonObject("sound_effects");
  String l=cur.loop()!=null?cur.loop():a.has("loop")?a.get("loop").getAsString():"";
  double len=a.get("animation_length").getAsDouble()*20,t0=t,t1=t+speed;boolean lp=l.equals("true")&&len>0;
  for(;;){double f=t0,e=Math.min(t1,len);if(s!=null&&sounds!=null)s.entrySet().forEach(k->{double kt=Double.parseDouble(k.getKey())*20;if(kt>=f&&kt<e)sounds.handle(new SoundKeyframeEvent<>(k.getValue().getAsJsonObject().get("effect").getAsString()));});
   if(!lp||t1<len)break;t0=0;t1-=len;}
  t=lp?t1:Math.min(t1,len);ended=!lp&&!l.equals("hold_on_last_frame")&&t1>=len;
 }
}
