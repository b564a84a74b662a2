// Stand-in for Forge.
package net.minecraftforge.network;
public class NetworkEvent{
 public record Context(net.minecraft.client.Minecraft client){
  public void enqueueWork(Runnable work){client.execute(work);}
  /**
   * Ignored here, unlike Forge, which records whether the packet was handled.
   */
  public void setPacketHandled(boolean handled){}
 }
}
