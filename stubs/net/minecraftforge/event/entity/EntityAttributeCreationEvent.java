// Stand-in for Forge.
package net.minecraftforge.event.entity;
import java.util.*;import net.minecraft.world.entity.*;import net.minecraft.world.entity.ai.attributes.*;
public class EntityAttributeCreationEvent extends net.minecraftforge.eventbus.api.Event{
 private final Map<EntityType<?>,AttributeSupplier>map;
 public EntityAttributeCreationEvent(Map<EntityType<?>,AttributeSupplier>map){this.map=map;}
 /**
  * A duplicate entry silently replaces the old one here, while Forge throws instead.
  */
 public void put(EntityType<?extends LivingEntity>type,AttributeSupplier attributes){map.put(type,attributes);}
}
