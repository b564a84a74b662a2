// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import java.util.*;import net.minecraft.world.entity.*;
public class EntityRenderers{
 public static final Map<EntityType<?>,EntityRendererProvider<?>>PROVIDERS=new LinkedHashMap<>();
 /**
  * Takes no context and makes its own empty one, unlike Minecraft, whose version is passed a
  * context.
  */
 public static Map<EntityType<?>,EntityRenderer<?>>createEntityRenderers(){var c=new EntityRendererProvider.Context();Map<EntityType<?>,EntityRenderer<?>>m=new LinkedHashMap<>();PROVIDERS.forEach((t,p)->m.put(t,p.create(c)));return m;}
}
