// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;
import java.util.*;
public class AnimatableManager{
 public final List<AnimationController<?>>controllers=new ArrayList<>();
 public AnimatableManager(software.bernie.geckolib.core.animatable.GeoAnimatable a){a.registerControllers(new ControllerRegistrar(controllers));}
 public record ControllerRegistrar(List<AnimationController<?>>list){public ControllerRegistrar add(AnimationController<?>... c){list.addAll(List.of(c));return this;}}
}
