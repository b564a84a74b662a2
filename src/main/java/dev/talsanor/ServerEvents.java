/*
 * Keeps one movement sample per online player and uses it to decide whether a tailor can hear that
 * player. At the end of each server player tick, the player's new position is compared with the
 * stored sample, and the squared distance is kept. canHear then requires a sample that is at most
 * two ticks old and from the tailor's dimension. Samples are dropped on logout, on dimension
 * change and on server stop. Level ticks drive the spawn scheduler, and a /tailor command tree
 * exposes pose, grab, schedule, debug and spawn helpers.
 */
package dev.talsanor;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TalsaNor.ID)
public final class ServerEvents {
    /**
     * moved is a squared distance in blocks, and tick is the level game time when the sample was
     * taken.
     */
    private record Sample(Vec3 position, double moved, long tick, ResourceKey<Level> dimension) {}
    /**
     * Shared static state filled only from server tick events; it is keyed by player UUID and
     * cleared on server stop so nothing carries into the next server run.
     */
    private static final Map<UUID, Sample> MOVEMENT = new HashMap<>();

    @SubscribeEvent
    public static void player(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        var previous = MOVEMENT.get(player.m_20148_());
        // A missing sample, a dimension change or the third check being true all give moved 0.0,
        // which Rules.audible treats as silent because it needs more than 0.0001.
        double moved = previous == null || previous.dimension() != player.m_9236_().m_46472_() || player.m_20159_()
            ? 0.0 : player.m_20182_().m_82557_(previous.position());
        // The sample is replaced each tick, so moved always describes only the last tick's
        // movement.
        MOVEMENT.put(player.m_20148_(), new Sample(player.m_20182_(), moved, player.m_9236_().m_46467_(), player.m_9236_().m_46472_()));
    }

    /**
     * Walking 0.2 blocks in a tick gives moved 0.04, which is audible. A jump of 5 blocks gives
     * 25, above the 16 limit, so it is ignored. With HEARING at 16, the player must be within 256
     * squared blocks of the tailor.
     */
    public static boolean canHear(TailorEntity tailor, ServerPlayer player) {
        var sample = MOVEMENT.get(player.m_20148_());
        return TailorEntity.vulnerable(player) && sample != null && sample.dimension() == tailor.m_9236_().m_46472_()
            && tailor.m_9236_().m_46467_() - sample.tick() <= 2
            && Rules.audible(player.m_6144_(), sample.moved(), tailor.m_20280_(player), TailorConfig.HEARING.get());
    }

    @SubscribeEvent
    public static void level(TickEvent.LevelTickEvent event) {
        // Runs for every server level; SpawnScheduler.tick itself filters out levels other than
        // the overworld.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) SpawnScheduler.tick(level);
    }

    @SubscribeEvent
    public static void logout(PlayerEvent.PlayerLoggedOutEvent event) {
        MOVEMENT.remove(event.getEntity().m_20148_());
        // Releases the tailor when the departing player is riding it.
        if (event.getEntity().m_20202_() instanceof TailorEntity tailor) tailor.cleanup();
    }

    @SubscribeEvent
    public static void changed(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Dropping the sample makes the first tick in the new dimension record moved 0 instead of
        // a cross-dimension distance.
        MOVEMENT.remove(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void stop(ServerStoppedEvent event) {
        MOVEMENT.clear();
    }

    @SubscribeEvent
    public static void commands(RegisterCommandsEvent event) {
        // All subcommands need permission level 2. Each returns a count or 0/1, which the
        // dispatcher reports as the command result.
        event.getDispatcher().register(Commands.m_82127_("tailor").requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_("pose").then(Commands.m_82129_("state", StringArgumentType.word())
                .suggests((context, builder) -> SharedSuggestionProvider.m_82981_(Arrays.stream(TailorEntity.State.values()).map(Enum::name), builder))
                .executes(context -> {
                    TailorEntity.State state;
                    // Matching is case-insensitive, so "idle" and "IDLE" name the same state. An
                    // unknown name sends an error and returns 0 without touching any tailor.
                    try { state = TailorEntity.State.valueOf(StringArgumentType.getString(context, "state").toUpperCase(Locale.ROOT)); }
                    catch (IllegalArgumentException exception) { context.getSource().m_81352_(Component.m_237113_("Unknown animation state")); return 0; }
                    // The search box is a point at the source position grown by 32 blocks on each
                    // side.
                    var tailors = context.getSource().m_81372_().m_45976_(TailorEntity.class, new AABB(context.getSource().m_81371_(), context.getSource().m_81371_()).m_82400_(32.0));
                    tailors.forEach(tailor -> tailor.debugPose(state));
                    return tailors.size();
                })))
            .then(Commands.m_82127_("grabtest").executes(context -> {
                var player = context.getSource().m_81375_();
                // This subcommand fails for non-player sources. It checks only tailors within 8
                // blocks that pass the filter, takes the first one found, makes it hear the player
                // and then starts the grab.
                var tailors = player.m_284548_().m_6443_(TailorEntity.class, player.m_20191_().m_82400_(8.0), LivingEntity::m_6084_);
                if (tailors.isEmpty()) return 0;
                var tailor = tailors.get(0);
                tailor.hear(player);
                tailor.beginGrab(player);
                return 1;
            }))
            .then(Commands.m_82127_("schedule").executes(context -> {
                var level = context.getSource().m_81372_();
                // Uses day time, not game time, matching what the spawn rules read.
                long day = level.m_46468_();
                context.getSource().m_288197_(() -> Component.m_237113_("Night " + Rules.night(day)
                    + " | surface eligible=" + SpawnScheduler.surfaceAllowed(day)
                    + " | lush daytime=" + SpawnScheduler.caveAllowed(day)), false);
                return 1;
            }))
            .then(Commands.m_82127_("debug").executes(context -> {
                var source = context.getSource();
                // Lists every tailor within 100 blocks, one chat line each; the return value is
                // how many were found.
                var tailors = source.m_81372_().m_45976_(TailorEntity.class, new AABB(source.m_81371_(), source.m_81371_()).m_82400_(100.0));
                for (var tailor : tailors) source.m_288197_(() -> Component.m_237113_(tailor.state() + " target=" + tailor.targetId() + " hearing=" + TailorConfig.HEARING.get() + " lastHeard=" + tailor.lastHeard() + " chase=" + tailor.chaseAge() + " stateTicks=" + tailor.stateAge() + " rotation=" + tailor.lookUsed() + " voice=" + tailor.voice() + " gait=" + tailor.gait()), false);
                return tailors.size();
            }))
            .then(Commands.m_82127_("testspawn").executes(context -> {
                var player = context.getSource().m_81375_();
                var tailor = TalsaNor.TAILOR.get().m_20615_(player.m_9236_());
                if (tailor == null) return 0;
                // The spawn point is 8 blocks along the look vector, but the height is reset to
                // the player's feet, so looking up or down only shifts it sideways.
                var position = player.m_20182_().m_82549_(player.m_20154_().m_82490_(8.0));
                tailor.m_7678_(position.f_82479_, player.m_20186_(), position.f_82481_, 0.0F, 0.0F);
                player.m_284548_().m_7967_(tailor);
                return 1;
            })));
    }
}
