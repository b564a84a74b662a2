// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.server.network.*;import net.minecraft.world.damagesource.*;import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player{
 public final ServerGamePacketListenerImpl f_8906_=new ServerGamePacketListenerImpl(this);
 public int permissionLevel;
 public ServerPlayer(ServerLevel level,String name){super(level,name);uuid=java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:"+name).getBytes(java.nio.charset.StandardCharsets.UTF_8));}
 public ServerLevel m_284548_(){return(ServerLevel)m_9236_();}
 public void dismountTo(double x,double y,double z){f_8906_.m_9774_(x,y,z,yRot,xRot);}
 public void m_6667_(DamageSource s){
  super.m_6667_(s);var killer=s.m_7639_();
  // Prints the message key; Minecraft sends the combat tracker's death message to players.
  System.out.println(playerName+" died: death.attack."+s.typeHolder().value().msgId()+(killer!=null?".player ("+killer.name()+")":""));
 }
}
