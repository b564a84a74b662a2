// Stand-in for GeckoLib.
package software.bernie.geckolib;
public final class GeckoLib{public static void initialize(){}}
