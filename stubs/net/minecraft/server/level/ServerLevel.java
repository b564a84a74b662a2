// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.nio.file.*;import java.util.*;import net.minecraft.core.particles.*;import net.minecraft.resources.*;import net.minecraft.server.*;import net.minecraft.util.*;import net.minecraft.world.level.*;import net.minecraft.world.level.storage.*;import net.minecraftforge.common.*;import net.minecraftforge.event.*;
public class ServerLevel extends Level implements ServerLevelAccessor{
 private final DimensionDataStorage storage;
 public ServerLevel(MinecraftServer server,ResourceKey<Level>dimension,Path folder,long seed){
  super(server,dimension,false,new HashMap<>(),new HashMap<>(),new RandomSource(seed));
  storage=new DimensionDataStorage(folder.resolve("data"));
 }
 public List<ServerPlayer>m_6907_(){return(List<ServerPlayer>)super.m_6907_();}
 public DimensionDataStorage m_8895_(){return storage;}
 /**
  * Sends nothing and returns count; Minecraft returns how many players were sent the particles.
  */
 public<T extends ParticleOptions>int m_8767_(T type,double x,double y,double z,int count,double dx,double dy,double dz,double speed){return count;}
 public void tick(){
    for(var e:new ArrayList<>(entities.values()))if(!e.m_213877_()&&e.m_20202_()==null){e.m_8119_();for(var p:e.m_20197_()){p.m_8119_();e.positionRider(p);}}
  entities.values().removeIf(e->e.m_213877_()&&!(e instanceof ServerPlayer));
  for(var p:m_6907_())MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END,p));
  MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END,this));
 }
}
