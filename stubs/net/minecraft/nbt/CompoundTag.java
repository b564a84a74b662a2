// Stand-in for Minecraft.
package net.minecraft.nbt;
import com.google.gson.*;import java.util.*;
public class CompoundTag implements Tag{
 public final Map<String,Object>values=new LinkedHashMap<>();
 private Number num(String k){return values.get(k)instanceof Number n?n:0;}
 public void m_128362_(String k,UUID v){values.put(k,v.toString());}
 public UUID m_128342_(String k){return UUID.fromString((String)values.get(k));}
 /**
  * True when the value parses as a UUID string; Minecraft's hasUUID checks for a four-int array
  * instead.
  */
 public boolean m_128403_(String k){try{m_128342_(k);return true;}catch(RuntimeException e){return false;}}
 public void m_128356_(String k,long v){values.put(k,v);}
 public long m_128454_(String k){return num(k).longValue();}
 public void m_128405_(String k,int v){values.put(k,v);}
 public int m_128451_(String k){return num(k).intValue();}
 public void putDouble(String k,double v){values.put(k,v);}
 public double getDouble(String k){return num(k).doubleValue();}
 public void putString(String k,String v){values.put(k,v);}
 public String getString(String k){return values.get(k)instanceof String s?s:"";}
 public void m_128379_(String k,boolean v){values.put(k,v);}
 public boolean m_128471_(String k){return Boolean.TRUE.equals(values.get(k));}
 public void m_128365_(String k,Tag v){values.put(k,v);}
 public CompoundTag getCompound(String k){return values.get(k)instanceof CompoundTag c?c:new CompoundTag();}
 /**
  * The type argument is ignored; Minecraft gives an empty list when the stored elements have
  * another type.
  */
 public ListTag m_128437_(String k,int type){return values.get(k)instanceof ListTag l?l:new ListTag();}
 public boolean contains(String k){return values.containsKey(k);}
 public JsonElement toJson(){var o=new JsonObject();values.forEach((k,v)->o.add(k,json(v)));return o;}
 private static JsonElement json(Object v){if(v instanceof CompoundTag c)return c.toJson();if(v instanceof ListTag l){var a=new JsonArray();l.forEach(t->a.add(json(t)));return a;}
  return v instanceof Number n?new JsonPrimitive(n):v instanceof Boolean b?new JsonPrimitive(b):new JsonPrimitive(v.toString());}
 public static CompoundTag fromJson(JsonObject o){var t=new CompoundTag();o.entrySet().forEach(e->t.values.put(e.getKey(),read(e.getValue())));return t;}
 private static Object read(JsonElement e){if(e.isJsonObject())return fromJson(e.getAsJsonObject());if(e.isJsonArray()){var l=new ListTag();e.getAsJsonArray().forEach(x->l.add((Tag)read(x)));return l;}
  var p=e.getAsJsonPrimitive();return p.isBoolean()?(Object)p.getAsBoolean():p.isNumber()?(Object)p.getAsNumber():p.getAsString();}
}
