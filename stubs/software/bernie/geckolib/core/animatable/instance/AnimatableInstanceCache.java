// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;
import software.bernie.geckolib.core.animatable.*;import software.bernie.geckolib.core.animation.*;
public class AnimatableInstanceCache{
 private final GeoAnimatable a;private AnimatableManager m;
 public AnimatableInstanceCache(GeoAnimatable a){this.a=a;}
 public AnimatableManager getManagerForId(long id){return m==null?m=new AnimatableManager(a):m;}
}
