// Stand-in for Forge.
package net.minecraftforge.event.entity.player;
import net.minecraft.resources.*;import net.minecraft.world.entity.player.*;import net.minecraft.world.level.*;import net.minecraftforge.eventbus.api.*;
public class PlayerEvent extends Event{
 private final Player player;
 public PlayerEvent(Player player){this.player=player;}
 public Player getEntity(){return player;}
 public static class PlayerLoggedInEvent extends PlayerEvent{public PlayerLoggedInEvent(Player p){super(p);}}
 public static class PlayerLoggedOutEvent extends PlayerEvent{public PlayerLoggedOutEvent(Player p){super(p);}}
 /**
  * Forge exposes these through getFrom and getTo, not public fields.
  */
 public static class PlayerChangedDimensionEvent extends PlayerEvent{public final ResourceKey<Level>from,to;public PlayerChangedDimensionEvent(Player p,ResourceKey<Level>from,ResourceKey<Level>to){super(p);this.from=from;this.to=to;}}
}
