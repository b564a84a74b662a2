// Stand-in for Forge.
package net.minecraftforge.network;
import java.util.*;import java.util.function.*;import net.minecraft.resources.*;import net.minecraftforge.network.simple.*;
public class NetworkRegistry{
 public static final List<SimpleChannel>CHANNELS=new ArrayList<>();
 public static SimpleChannel newSimpleChannel(ResourceLocation name,Supplier<String>version,Predicate<String>clientAccepted,Predicate<String>serverAccepted){var c=new SimpleChannel(name,version,clientAccepted.and(serverAccepted),new HashMap<>());CHANNELS.add(c);return c;}
 /**
  * Tests the local version, while Forge tests the remote side's version during the handshake.
  */
 public static List<ResourceLocation>refusedChannels(){return CHANNELS.stream().filter(c->!c.accepted().test(c.version().get())).map(SimpleChannel::name).toList();}
}
