// Stand-in for GeckoLib's GeoEntity (not the real library).
package software.bernie.geckolib.animatable;
public interface GeoEntity extends software.bernie.geckolib.core.animatable.GeoAnimatable{}
