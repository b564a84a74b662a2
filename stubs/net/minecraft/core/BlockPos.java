// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.world.phys.*;
public class BlockPos extends Vec3i{
 public BlockPos(int x,int y,int z){super(x,y,z);}
 public static BlockPos m_274446_(Vec3 p){return new BlockPos((int)Math.floor(p.f_82479_),(int)Math.floor(p.f_82480_),(int)Math.floor(p.f_82481_));}
 public BlockPos m_7495_(){return m_7918_(0,-1,0);}
 public BlockPos m_7918_(int dx,int dy,int dz){return new BlockPos(x+dx,y+dy,z+dz);}
}
