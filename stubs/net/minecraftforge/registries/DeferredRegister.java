// Stand-in for Forge.
package net.minecraftforge.registries;
import java.util.*;import java.util.function.*;import net.minecraft.resources.*;
public record DeferredRegister<T>(IForgeRegistry<T>registry,String modid,Map<RegistryObject<T>,Supplier<?extends T>>entries){
 public static<B>DeferredRegister<B>create(IForgeRegistry<B>registry,String modid){return new DeferredRegister<>(registry,modid,new LinkedHashMap<>());}
 /**
  * Duplicate names are not rejected here, while Forge throws on a duplicate registration.
  */
 public<I extends T>RegistryObject<I>register(String name,Supplier<?extends I>supplier){var o=new RegistryObject<I>(new ResourceLocation(modid,name));entries.put((RegistryObject<T>)o,supplier);return o;}
 public void register(net.minecraftforge.eventbus.api.IEventBus bus){bus.addListener((RegisterEvent e)->{if(e.registry==registry)entries.forEach((o,s)->registry.register(o.id,o.value=s.get()));});}
}
