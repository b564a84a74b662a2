// Stand-in for Forge.
package net.minecraftforge.common;
import java.util.function.*;import net.minecraft.core.*;import net.minecraft.server.level.*;import net.minecraft.world.entity.*;import net.minecraft.world.item.*;
public class ForgeSpawnEggItem extends Item{
 private final Supplier<?extends EntityType<?extends Mob>>type;
 /**
  * The background and highlight colours are ignored here, whereas Forge keeps them for tinting the
  * egg.
  */
 public ForgeSpawnEggItem(Supplier<?extends EntityType<?extends Mob>>type,int background,int highlight,Properties properties){super(properties);this.type=type;}
 public boolean useOn(ServerLevel level,BlockPos pos){
  Mob mob=type.get().m_20615_(level);if(mob==null)return false;
  mob.m_7678_(pos.m_123341_()+.5,pos.m_123342_(),pos.m_123343_()+.5,level.f_46441_.m_188501_()*360,0);
  mob.m_6518_(level,level.m_6436_(pos),MobSpawnType.SPAWN_EGG,null,null);
  return level.m_7967_(mob);
 }
}
