// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;import java.util.function.*;import net.minecraft.resources.*;
public class Registry<T>{
 private final Map<ResourceKey<T>,Holder<T>>entries=new LinkedHashMap<>();
 private final Function<ResourceKey<T>,T>loader;
 public Registry(Function<ResourceKey<T>,T>loader){this.loader=loader;}
 /**
  * Loads each key lazily on first lookup, then caches it.
  */
 public Holder<T>m_246971_(ResourceKey<T>key){
  return entries.computeIfAbsent(key,k->{T value=loader.apply(k);if(value==null)throw new IllegalStateException("Missing key in "+k.registry()+": "+k);return new Holder<>(k,value);});
 }
}
