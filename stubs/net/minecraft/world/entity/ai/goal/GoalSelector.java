// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector{
 private final TreeMap<Integer,List<Goal>>goals=new TreeMap<>();
 public void m_25352_(int priority,Goal goal){goals.computeIfAbsent(priority,p->new ArrayList<>()).add(goal);}
 /**
  * Ticks every goal on each call with no start checks, unlike Minecraft.
  */
 public void tick(){goals.values().forEach(l->l.forEach(Goal::tick));}
}
