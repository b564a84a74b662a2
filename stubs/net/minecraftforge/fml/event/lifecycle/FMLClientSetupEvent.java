// Stand-in for Forge's FMLClientSetupEvent (not Forge): the loader runs the work after the event.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;import java.util.concurrent.CompletableFuture;
public class FMLClientSetupEvent extends net.minecraftforge.eventbus.api.Event {
    public final List<Runnable> work = new ArrayList<>();
    public CompletableFuture<Void> enqueueWork(Runnable r) { return CompletableFuture.runAsync(r, work::add); }
}
