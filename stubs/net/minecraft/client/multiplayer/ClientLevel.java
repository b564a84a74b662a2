// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;
import net.minecraft.server.level.*;import net.minecraft.util.*;import net.minecraft.world.entity.*;import net.minecraft.world.level.*;
public class ClientLevel extends Level{
 public ClientLevel(ServerLevel twin){super(twin.server,twin.m_46472_(),true,twin.blocks,twin.biomes,new RandomSource(0));}
 public Iterable<Entity>m_104735_(){return entities.values();}
}
