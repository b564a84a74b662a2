// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.util;
import net.minecraft.core.*;import net.minecraft.world.entity.*;import net.minecraft.world.phys.*;
public final class DefaultRandomPos{
 /**
  * Picks spots by floor, collision and liquid checks only, not by Minecraft's path-cost rules.
  */
 public static Vec3 m_148403_(PathfinderMob mob,int horizontal,int vertical){
  var level=mob.m_9236_();var r=level.f_46441_;
  for(int i=0;i<10;i++){
   BlockPos column=mob.m_20183_().m_7918_(r.nextInt(2*horizontal+1)-horizontal,0,r.nextInt(2*horizontal+1)-horizontal);
   for(int dy=vertical;dy>=-vertical;dy--){
    BlockPos p=column.m_7918_(0,dy,0);Vec3 c=Vec3.m_82539_(p);var box=mob.m_6972_(mob.pose).m_20393_(c);
    if(level.m_8055_(p.m_7495_()).m_60783_(level,p.m_7495_(),Direction.UP)&&level.m_45756_(mob,box)&&!level.m_46855_(box))return c;
   }
  }
  return null;
 }
}
