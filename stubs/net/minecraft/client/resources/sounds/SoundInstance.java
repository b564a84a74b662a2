// Stand-in for Minecraft's SoundInstance (not the game).
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.ResourceLocation;
public interface SoundInstance { ResourceLocation getLocation(); }
