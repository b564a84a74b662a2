// Stand-in for Forge.
package net.minecraftforge.event;
import java.util.*;import net.minecraft.resources.*;import net.minecraft.world.item.*;
public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event{
 private final ResourceKey<CreativeModeTab>key;
 private final List<Item>items;
 public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab>key,List<Item>items){this.key=key;this.items=items;}
 public ResourceKey<CreativeModeTab>getTabKey(){return key;}
 public void accept(java.util.function.Supplier<?extends Item>item){items.add(item.get());}
}
