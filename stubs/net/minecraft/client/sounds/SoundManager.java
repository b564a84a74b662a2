// Stand-in for Minecraft.
package net.minecraft.client.sounds;
import com.google.gson.*;import java.io.*;import java.util.*;import net.minecraft.client.resources.sounds.*;
public class SoundManager{
 public final List<SoundInstance>playing=new ArrayList<>();
 private final Map<String,JsonObject>sounds=new HashMap<>();
 public void m_120367_(SoundInstance sound){
  var id=sound.getLocation();
  var json=sounds.computeIfAbsent(id.getNamespace(),ns->{var in=Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/"+ns+"/sounds.json");
   return in==null?new JsonObject():JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();});
  if(!json.has(id.m_135815_())){System.out.println("Unable to play unknown soundEvent: "+id);return;}
  playing.add(sound);
 }
 /**
  * Non-tickable sounds never leave playing; in Minecraft they end with their audio.
  */
 public void tick(){for(var s:List.copyOf(playing))if(s instanceof TickableSoundInstance t)t.m_7788_();playing.removeIf(s->s instanceof TickableSoundInstance t&&t.isStopped());}
}
