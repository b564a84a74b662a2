// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity>{
 public float f_114477_;
 protected EntityRenderer(EntityRendererProvider.Context c){}
 /**
  * Returns text instead of drawing.
  */
 public String render(T e,float partialTick){return e.name()+" #"+e.m_19879_()+" shadow="+f_114477_;}
}
