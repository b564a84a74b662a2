// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.phys.*;
public record EntityDimensions(float width,float height){
 public AABB m_20393_(Vec3 p){double w=width/2.0;return new AABB(p.f_82479_-w,p.f_82480_,p.f_82481_-w,p.f_82479_+w,p.f_82480_+height,p.f_82481_+w);}
}
