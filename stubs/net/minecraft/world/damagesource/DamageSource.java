// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;import net.minecraft.world.entity.*;
public class DamageSource{
 private final Holder<DamageType>type;
 private final Entity entity;
 public DamageSource(Holder<DamageType>type,Entity entity){this.type=type;this.entity=entity;}
 public Holder<DamageType>typeHolder(){return type;}
 public Entity m_7639_(){return entity;}
}
