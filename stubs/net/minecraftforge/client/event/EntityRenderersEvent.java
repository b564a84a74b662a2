// Stand-in for Forge.
package net.minecraftforge.client.event;
import java.util.*;import net.minecraft.client.renderer.entity.*;import net.minecraft.world.entity.*;
public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event{
 public static class RegisterRenderers extends EntityRenderersEvent{
  private final Map<EntityType<?>,EntityRendererProvider<?>>map;
  public RegisterRenderers(Map<EntityType<?>,EntityRendererProvider<?>>map){this.map=map;}
  public<T extends Entity>void registerEntityRenderer(EntityType<?extends T>type,EntityRendererProvider<T>provider){map.put(type,provider);}
 }
}
