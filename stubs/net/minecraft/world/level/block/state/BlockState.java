// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;import net.minecraft.world.level.*;
public record BlockState(String name,boolean solid,boolean liquid){
 public static final BlockState AIR=new BlockState("minecraft:air",false,false),STONE=new BlockState("minecraft:stone",true,false),WATER=new BlockState("minecraft:water",false,true);
 public static BlockState byName(String name){for(var s:new BlockState[]{AIR,STONE,WATER})if(s.name.equals(name)||s.name.equals("minecraft:"+name))return s;return null;}
 public boolean m_60795_(){return this==AIR;}
 /**
  * Any face of a solid block counts as sturdy here, whatever the face or position.
  */
 public boolean m_60783_(BlockGetter level,BlockPos pos,Direction face){return solid;}
}
