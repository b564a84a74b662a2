// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.player.*;import net.minecraft.world.level.*;
public class EntityType<T extends Entity>{
 public interface EntityFactory<T extends Entity>{T create(EntityType<T>type,Level level);}
 public static final EntityType<Player>PLAYER=new EntityType<>(null,new EntityDimensions(0.6F,1.8F));
 private final EntityFactory<T>factory;
 private final EntityDimensions dimensions;
 EntityType(EntityFactory<T>factory,EntityDimensions dimensions){this.factory=factory;this.dimensions=dimensions;}
 public T m_20615_(Level level){return factory.create(this,level);}
 public EntityDimensions m_20680_(){return dimensions;}
 public static class Builder<T extends Entity>{
  private final EntityFactory<T>factory;private EntityDimensions dimensions=new EntityDimensions(0.6F,1.8F);
  private Builder(EntityFactory<T>factory){this.factory=factory;}
  public static<T extends Entity>Builder<T>m_20704_(EntityFactory<T>factory,MobCategory category){return new Builder<>(factory);}
  public Builder<T>m_20699_(float width,float height){dimensions=new EntityDimensions(width,height);return this;}
  /**
   * The range is ignored here, unlike Minecraft, whose builder stores it on the built type.
   */
  public Builder<T>m_20702_(int range){return this;}
  public Builder<T>m_20717_(int interval){return this;}
  public EntityType<T>m_20712_(String id){return new EntityType<>(factory,dimensions);}
 }
}
