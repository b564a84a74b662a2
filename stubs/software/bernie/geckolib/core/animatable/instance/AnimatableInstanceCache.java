// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animatable.instance;
import software.bernie.geckolib.core.animatable.*;import software.bernie.geckolib.core.animation.*;
public class AnimatableInstanceCache{
 private final GeoAnimatable a;private final java.util.Map<Long,AnimatableManager> m=new java.util.HashMap<>();
 public AnimatableInstanceCache(GeoAnimatable a){this.a=a;}
 public AnimatableManager getManagerForId(long id){return m.computeIfAbsent(id,k->new AnimatableManager(a));}
}
