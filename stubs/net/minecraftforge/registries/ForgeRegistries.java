// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;import net.minecraft.resources.*;
public class ForgeRegistries{
 public static final IForgeRegistry<net.minecraft.world.entity.EntityType<?>>ENTITY_TYPES=new Registry<>("entity_type");
 public static final IForgeRegistry<net.minecraft.world.item.Item>ITEMS=new Registry<>("item");
 public static final IForgeRegistry<net.minecraft.sounds.SoundEvent>SOUND_EVENTS=new Registry<>("sound_event");
 private record Registry<V>(ResourceLocation getRegistryName,Map<ResourceLocation,V>map,Map<V,ResourceLocation>keys)implements IForgeRegistry<V>{
  Registry(String name){this(new ResourceLocation(name),new LinkedHashMap<>(),new IdentityHashMap<>());}
  public void register(ResourceLocation key,V value){map.put(key,value);keys.put(value,key);}
  public ResourceLocation getKey(V value){return keys.get(value);}
  /**
   * An unknown key gives null here, while Forge's item registry returns its default entry.
   */
  public V getValue(ResourceLocation key){return map.get(key);}
  public Set<ResourceLocation>getKeys(){return map.keySet();}
 }
}
