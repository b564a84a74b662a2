// Stand-in for Minecraft.
package net.minecraft.core;
import com.google.gson.*;import java.io.*;import java.nio.charset.*;import net.minecraft.resources.*;import net.minecraft.world.damagesource.*;
public class RegistryAccess{
 /**
  * Only damage types exist, read lazily from classpath JSON; other registries throw here, unlike
  * Minecraft.
  */
 private final Registry<DamageType>damageTypes=new Registry<>(key->{
  var in=Thread.currentThread().getContextClassLoader().getResourceAsStream("data/"+key.location().getNamespace()+"/damage_type/"+key.location().m_135815_()+".json");
  if(in==null)return null;
  try(var reader=new InputStreamReader(in,StandardCharsets.UTF_8)){return new DamageType(JsonParser.parseReader(reader).getAsJsonObject().get("message_id").getAsString());}
  catch(IOException e){throw new UncheckedIOException(e);}
 });
 public<T>Registry<T>m_175515_(ResourceKey<?extends Registry<?extends T>>key){
  if(!key.location().m_135815_().equals("damage_type"))throw new IllegalStateException("Missing registry: "+key);return(Registry<T>)damageTypes;
 }
}
