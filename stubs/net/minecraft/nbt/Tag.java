// Stand-in for Minecraft's NBT Tag (not the game).
package net.minecraft.nbt;
public interface Tag {}
