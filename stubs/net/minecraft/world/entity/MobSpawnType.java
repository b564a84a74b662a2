// Stand-in for Minecraft.
package net.minecraft.world.entity;
public enum MobSpawnType{EVENT,SPAWN_EGG,COMMAND}
