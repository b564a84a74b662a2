// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;import net.minecraft.core.registries.*;import net.minecraft.resources.*;
public final class CreativeModeTabs{
 public static final ResourceKey<CreativeModeTab>f_256731_=key("spawn_eggs");
 public static final Map<ResourceKey<CreativeModeTab>,List<Item>>TABS=new LinkedHashMap<>();
 static{for(var k:List.of(key("building_blocks"),key("combat"),f_256731_))TABS.put(k,new ArrayList<>());}
 private static ResourceKey<CreativeModeTab>key(String name){return ResourceKey.m_135785_(Registries.CREATIVE_MODE_TAB,new ResourceLocation(name));}
}
