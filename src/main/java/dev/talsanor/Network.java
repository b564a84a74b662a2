/*
 * Sends one kind of server-to-client message, an encounter effect, over a versioned Forge channel.
 * The server fills an Effect from a tailor's network id, a caller-chosen mode and four server
 * config values, then sends it to a single player. The client decodes it and hands it to the
 * ClientBridge hook. init must run once before any send.
 */
package dev.talsanor;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class Network {
    /**
     * Both sides report protocol "2" and accept only "2", so a peer with a different value is
     * refused the channel.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(TalsaNor.id("encounter"), () -> "2", "2"::equals, "2"::equals);

    public record Effect(int entity, int mode, boolean shake, int duration, double budget, double intensity) {
        public Effect(FriendlyByteBuf buffer) {
            // Fields are read in exactly the order write emits them: variable-length int, unsigned
            // byte, boolean, variable-length int and two doubles; reordering either side corrupts
            // every later field.
            this(buffer.m_130242_(), buffer.readUnsignedByte(), buffer.readBoolean(), buffer.m_130242_(), buffer.readDouble(), buffer.readDouble());
        }

        public void write(FriendlyByteBuf buffer) {
            // The mode goes out as a single byte and is read back unsigned, so only values 0 to
            // 255 survive the trip unchanged.
            buffer.m_130130_(entity); buffer.writeByte(mode); buffer.writeBoolean(shake);
            buffer.m_130130_(duration); buffer.writeDouble(budget); buffer.writeDouble(intensity);
        }

        public void handle(Supplier<NetworkEvent.Context> supplier) {
            var context = supplier.get();
            // Decoding runs on the network thread, so the hook is queued onto the main client
            // thread rather than called here.
            context.enqueueWork(() -> ClientBridge.effect.accept(this));
            context.setPacketHandled(true);
        }
    }

    public static void init() {
        CHANNEL.messageBuilder(Effect.class, 0, NetworkDirection.PLAY_TO_CLIENT)
            .encoder(Effect::write).decoder(Effect::new).consumerNetworkThread(Effect::handle).add();
    }

    /**
     * Only the given player receives the packet, and the config values are read at send time, not
     * when the channel is set up.
     */
    public static void effect(ServerPlayer player, TailorEntity tailor, int mode) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Effect(tailor.m_19879_(), mode,
            TailorConfig.SHAKE.get(), TailorConfig.GRAB_TICKS.get(), TailorConfig.LOOK_BUDGET.get(), TailorConfig.SHAKE_INTENSITY.get()));
    }
}
