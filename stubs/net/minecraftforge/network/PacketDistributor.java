// Stand-in for Forge.
package net.minecraftforge.network;
import net.minecraft.server.level.*;
public class PacketDistributor<T>{
 public static final PacketDistributor<ServerPlayer>PLAYER=new PacketDistributor<>();
 /**
  * Calls the supplier at once and only stores the player; Forge's target sends packets.
  */
 public PacketTarget with(java.util.function.Supplier<T>target){return new PacketTarget((ServerPlayer)target.get());}
 public record PacketTarget(ServerPlayer player){}
}
