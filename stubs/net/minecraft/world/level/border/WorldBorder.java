// Stand-in for Minecraft.
package net.minecraft.world.level.border;
import net.minecraft.core.*;
public class WorldBorder{
 public double size=5.9999968E7;
 public boolean m_61937_(BlockPos p){return Math.abs(p.m_123341_()+.5)<size/2&&Math.abs(p.m_123343_()+.5)<size/2;}
}
