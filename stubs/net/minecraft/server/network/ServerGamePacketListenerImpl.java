// Stand-in for Minecraft.
package net.minecraft.server.network;
import net.minecraft.client.*;import net.minecraft.network.protocol.game.*;import net.minecraft.server.level.*;
public class ServerGamePacketListenerImpl{
 public final ServerPlayer f_9743_;
 public Minecraft client;
 public ServerGamePacketListenerImpl(ServerPlayer player){f_9743_=player;}
 public void m_7185_(ServerboundMovePlayerPacket packet){
  ServerPlayer p=f_9743_;
  if(!p.m_6084_())return;
  p.m_146922_(packet.yRot());p.m_146926_(packet.xRot());p.m_5616_(packet.yRot());p.shiftKeyDown=packet.shift();
  if(p.m_20159_()){if(packet.shift())p.m_8127_();return;}
  // Applies the position unchecked; Minecraft rejects moves that are too fast or invalid.
  p.setPos(packet.x(),packet.y(),packet.z());p.onGround=packet.onGround();
 }
 public void m_9774_(double x,double y,double z,float yRot,float xRot){f_9743_.m_7678_(x,y,z,yRot,xRot);}
}
