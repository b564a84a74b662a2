// Stand-in for Minecraft.
package net.minecraft.world.level.biome;
import net.minecraft.core.registries.*;import net.minecraft.resources.*;
public final class Biomes{
 public static final ResourceKey<Biome>PLAINS=ResourceKey.m_135785_(Registries.BIOME,new ResourceLocation("plains")),f_151785_=ResourceKey.m_135785_(Registries.BIOME,new ResourceLocation("lush_caves"));
}
