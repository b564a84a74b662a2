// Stand-in for Minecraft's SoundSource (not the game).
package net.minecraft.sounds;
public enum SoundSource { MASTER, HOSTILE, PLAYERS }
