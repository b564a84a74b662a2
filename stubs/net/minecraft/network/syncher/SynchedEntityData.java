// Stand-in for Minecraft.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData{
 private static int next;
 public final Map<Integer,Object>values=new HashMap<>();
 /**
  * Uses one counter for all classes; Minecraft numbers ids per class hierarchy.
  */
 public static<T>EntityDataAccessor<T>m_135353_(Class<?>owner,EntityDataSerializer<T>serializer){return new EntityDataAccessor<>(next++);}
 public<T>void m_135372_(EntityDataAccessor<T>key,T value){if(values.putIfAbsent(key.id(),value)!=null)throw new IllegalArgumentException("Duplicate id value for "+key.id()+"!");}
 public<T>T m_135370_(EntityDataAccessor<T>key){return(T)values.get(key.id());}
 public<T>void m_135381_(EntityDataAccessor<T>key,T value){if(!values.containsKey(key.id()))throw new IllegalArgumentException("Unknown data key "+key.id());values.put(key.id(),value);}
}
