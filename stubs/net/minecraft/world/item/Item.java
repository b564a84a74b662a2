// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.*;import net.minecraft.server.level.*;
public class Item{
 public static class Properties{}
 public Item(Properties properties){}
 /**
  * Minecraft's version takes a UseOnContext and returns an InteractionResult, not a boolean.
  */
 public boolean useOn(ServerLevel level,BlockPos pos){return false;}
}
