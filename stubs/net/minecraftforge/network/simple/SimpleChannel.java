// Stand-in for Forge.
package net.minecraftforge.network.simple;
import java.util.*;import java.util.function.*;import net.minecraft.network.*;import net.minecraftforge.network.*;
public record SimpleChannel(net.minecraft.resources.ResourceLocation name,Supplier<String>version,Predicate<String>accepted,Map<Class<?>,MessageBuilder<?>>messages){
 public<M>MessageBuilder<M>messageBuilder(Class<M>type,int id,NetworkDirection direction){var b=new MessageBuilder<M>();messages.put(type,b);return b;}
 /**
  * Delivery happens in-process: the message is encoded, decoded and handled at once with no
  * network, whereas Forge sends a real packet.
  */
 public<M>void send(PacketDistributor.PacketTarget target,M message){var c=target.player().f_8906_.client;if(c!=null)((MessageBuilder<M>)messages.get(message.getClass())).handle(message,new NetworkEvent.Context(c));}
 public class MessageBuilder<M>{
  BiConsumer<M,FriendlyByteBuf>encoder;Function<FriendlyByteBuf,M>decoder;BiConsumer<M,Supplier<NetworkEvent.Context>>consumer;
  public MessageBuilder<M>encoder(BiConsumer<M,FriendlyByteBuf>e){encoder=e;return this;}
  public MessageBuilder<M>decoder(Function<FriendlyByteBuf,M>d){decoder=d;return this;}
  public MessageBuilder<M>consumerNetworkThread(BiConsumer<M,Supplier<NetworkEvent.Context>>c){consumer=c;return this;}
  public void add(){}
  void handle(M message,NetworkEvent.Context c){var b=new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());encoder.accept(message,b);consumer.accept(decoder.apply(b),()->c);}
 }
}
