// Stand-in for GeckoLib's SoundKeyframeEvent (not the real library): only the sound name.
package software.bernie.geckolib.core.keyframe.event;
public record SoundKeyframeEvent<T>(String getSound){}
