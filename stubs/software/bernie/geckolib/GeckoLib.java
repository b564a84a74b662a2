// Stand-in for GeckoLib's GeckoLib (not the real library).
package software.bernie.geckolib;
public final class GeckoLib{public static void initialize(){}}
