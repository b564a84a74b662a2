// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.*;import net.minecraft.resources.*;import net.minecraft.world.damagesource.*;import net.minecraft.world.item.*;import net.minecraft.world.level.biome.*;import net.minecraft.world.level.*;
public final class Registries{
 public static final ResourceKey<Registry<DamageType>>f_268580_=ResourceKey.createRegistryKey(new ResourceLocation("damage_type"));
 public static final ResourceKey<Registry<Biome>>BIOME=ResourceKey.createRegistryKey(new ResourceLocation("worldgen/biome"));
 public static final ResourceKey<Registry<Level>>DIMENSION=ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
 public static final ResourceKey<Registry<CreativeModeTab>>CREATIVE_MODE_TAB=ResourceKey.createRegistryKey(new ResourceLocation("creative_mode_tab"));
}
