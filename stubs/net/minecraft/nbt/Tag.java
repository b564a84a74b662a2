// Stand-in for Minecraft.
package net.minecraft.nbt;
public interface Tag{byte f_178203_=10;}
