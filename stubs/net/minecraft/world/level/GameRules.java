// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
public class GameRules{
 public record Key(String id){}
 public static final Key f_46134_=new Key("doMobSpawning");
 /**
  * Holds just one rule, whereas Minecraft's game rules include many more.
  */
 public final Map<String,Boolean>values=new TreeMap<>(Map.of(f_46134_.id(),true));
 public boolean m_46207_(Key key){return values.get(key.id());}
}
