// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;import net.minecraft.world.entity.*;import net.minecraft.world.entity.player.*;
public final class DefaultAttributes{
 /**
  * Holds only the player entry, unlike Minecraft's full table.
  */
 public static final Map<EntityType<?>,AttributeSupplier>SUPPLIERS=new LinkedHashMap<>(Map.of(EntityType.PLAYER,Player.createAttributes().m_22265_()));
}
