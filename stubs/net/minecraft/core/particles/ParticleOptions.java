// Stand-in for Minecraft's ParticleOptions (not the game).
package net.minecraft.core.particles;
public record ParticleOptions(String name) {}
