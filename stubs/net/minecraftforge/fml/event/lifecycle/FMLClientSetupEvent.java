// Stand-in for Forge.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;import java.util.concurrent.*;
public class FMLClientSetupEvent extends net.minecraftforge.eventbus.api.Event{
 public final List<Runnable>work=new ArrayList<>();
 public CompletableFuture<Void>enqueueWork(Runnable r){return CompletableFuture.runAsync(r,work::add);}
}
