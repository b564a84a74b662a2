// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class FloatGoal extends Goal{
 private final Mob mob;
 public FloatGoal(Mob mob){this.mob=mob;}
 /**
  * Lifts the mob directly each tick, while Minecraft's goal makes it jump instead.
  */
 public void tick(){if(mob.m_9236_().m_46855_(mob.m_20191_()))mob.m_20256_(mob.m_20184_().m_82520_(0,0.04,0));}
}
