// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.*;import net.minecraft.sounds.*;import net.minecraft.util.*;
public abstract class AbstractSoundInstance implements SoundInstance{
 protected final ResourceLocation location;
 protected float f_119573_=1,f_119574_=1;
 protected double f_119575_,f_119576_,f_119577_;
 protected boolean f_119578_;
 /**
  * Drops source and random, which Minecraft's instance keeps.
  */
 protected AbstractSoundInstance(SoundEvent sound,SoundSource source,RandomSource random){location=sound.getLocation();}
 public ResourceLocation getLocation(){return location;}
 public String toString(){return String.format(java.util.Locale.ROOT,"%s volume=%.1f at (%.1f, %.1f, %.1f)",location,f_119573_,f_119575_,f_119576_,f_119577_);}
}
