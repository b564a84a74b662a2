/*
 * Decides when and where a tailor may spawn near each player. tick runs every 100 game ticks in
 * the overworld and checks each eligible player for surface and cave eligibility. It uses
 * SpawnHistory and a local cap on tailors, then calls attempt. attempt samples up to 64 columns in
 * a ring around the player and passes candidates to spawnIfValid, which re-checks them with valid,
 * adds a view-based rejection and adds the entity. History is written only after a successful
 * spawn, so a failed attempt is retried on the next 100-tick pass.
 */
package dev.talsanor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public final class SpawnScheduler {
    /**
     * For example, day time 37000 is night 2 and time of day 13000, inside the 13000 to 23000
     * window. It qualifies only if the early or late modulus rule in Rules.eligible accepts night
     * 2.
     */
    public static boolean surfaceAllowed(long dayTime) {
        return TailorConfig.SURFACE.get()
            && Rules.eligible(dayTime, TailorConfig.EARLY.get(), TailorConfig.LATE.get(), TailorConfig.TRANSITION.get());
    }

    public static boolean caveAllowed(long dayTime) {
        // Cave spawns need the first half of each day, time of day 0 to 11999, not night.
        return TailorConfig.CAVES.get() && Math.floorMod(dayTime, 24_000L) < 12_000L;
    }

    public static void tick(ServerLevel level) {
        // Runs once every 100 game ticks, only in the overworld, never on peaceful, and only
        // while doMobSpawning is on.
        if (level.m_46472_() != Level.f_46428_ || level.m_46791_() == Difficulty.PEACEFUL
            || !level.m_46469_().m_46207_(GameRules.f_46134_) || level.m_46467_() % 100L != 0L) return;
        // Loaded or created once per pass and shared by all players in the loop.
        var history = SpawnHistory.get(level);
        for (ServerPlayer player : level.m_6907_()) {
            // && binds tighter than ||, so creative players are skipped only while CREATIVE is off.
            if (!player.m_6084_() || player.m_5833_() || player.m_7500_() && !TailorConfig.CREATIVE.get()) continue;
            // After a surface spawn records night 2, this stays false until day time reaches 48000
            // and Rules.night returns 3, so there is at most one surface spawn per player per
            // night.
            boolean surface = surfaceAllowed(level.m_46468_()) && history.lastNight(player.m_20148_()) < Rules.night(level.m_46468_());
            // Uses game time, so the interval is counted in real ticks and is not affected by
            // time-of-day changes.
            boolean cave = caveAllowed(level.m_46468_()) && level.m_46467_() - history.caveTick(player.m_20148_()) >= TailorConfig.CAVE_INTERVAL.get();
            // Tailors in DESPAWNING do not count toward the cap, so a leaving tailor does not
            // block a new one.
            if (!surface && !cave || level.m_6443_(TailorEntity.class, player.m_20191_().m_82400_(96.0),
                entity -> entity.m_6084_() && entity.state() != TailorEntity.State.DESPAWNING).size() >= TailorConfig.CAP.get()) continue;
            // When both kinds are due, the surface kind wins; a cave spawn is attempted only when
            // surface is false.
            var tailor = attempt(level, player, surface);
            if (tailor != null) {
                if (surface) history.surface(player.m_20148_(), Rules.night(level.m_46468_()));
                else history.cave(player.m_20148_(), level.m_46467_());
            }
        }
    }

    public static TailorEntity attempt(ServerLevel level, ServerPlayer player, boolean surface) {
        int min = TailorConfig.MIN_DISTANCE.get();
        // Clamping keeps max at or above min, so max - min is never negative.
        int max = Math.max(min, TailorConfig.MAX_DISTANCE.get());
        for (int i = 0; i < 64; i++) {
            double angle = level.f_46441_.m_188500_() * Math.PI * 2.0;
            // Distance is uniform in [min, max), so with min 24 and max 48 each column lies 24 to
            // 48 blocks away horizontally.
            double distance = min + level.f_46441_.m_188500_() * (max - min);
            int x = (int)Math.floor(player.m_20185_() + Math.cos(angle) * distance);
            int z = (int)Math.floor(player.m_20189_() + Math.sin(angle) * distance);
            // Columns in chunks that are not loaded are skipped without loading them.
            if (!level.m_7232_(x >> 4, z >> 4)) continue;
            if (surface) {
                var pos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
                // Surface candidates more than 24 blocks above or below the player are dropped.
                if (Math.abs(pos.m_123342_() - player.m_20186_()) > 24.0) continue;
                var tailor = spawnIfValid(level, player, pos, true);
                if (tailor != null) return tailor;
            } else {
                // With the player at y 40 and a tall enough world, the scan runs from y 64 down to
                // y 8, top first.
                int top = Math.min(level.m_151558_() - 5, player.m_146904_() + 24);
                int bottom = Math.max(level.m_141937_() + 1, player.m_146904_() - 32);
                for (int y = top; y >= bottom; y--) {
                    var pos = new BlockPos(x, y, z);
                    // A cave candidate must be air standing on a block with a sturdy top face.
                    if (!level.m_8055_(pos).m_60795_() || !level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP)) continue;
                    var tailor = spawnIfValid(level, player, pos, false);
                    if (tailor != null) return tailor;
                }
            }
        }
        return null;
    }

    public static boolean valid(ServerLevel level, BlockPos pos, boolean surface) {
        if (level.m_46472_() != Level.f_46428_ || !level.m_6857_().m_61937_(pos)
            || (surface ? !surfaceAllowed(level.m_46468_()) : !caveAllowed(level.m_46468_()))) return false;
        // The position and both diagonal neighbours must be loaded, and the floor must be sturdy.
        if (!level.m_46805_(pos) || !level.m_46805_(pos.m_7918_(-1, 0, -1)) || !level.m_46805_(pos.m_7918_(1, 0, 1))
            || !level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP)) return false;
        if (surface) {
            // A surface spot must see the sky and sit exactly on the heightmap top. A cave spot
            // must be in the single cave biome key checked here and must not see the sky.
            if (!level.m_45527_(pos) || pos.m_123342_() != level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.m_123341_(), pos.m_123343_())) return false;
        } else if (!level.m_204166_(pos).m_203565_(Biomes.f_151785_) || level.m_45527_(pos)) return false;
        var center = Vec3.m_82539_(pos);
        double minimum = TailorConfig.MIN_DISTANCE.get();
        // Spectators are ignored, but every other player must be at least MIN_DISTANCE from the
        // block centre.
        for (ServerPlayer player : level.m_6907_()) if (!player.m_5833_() && player.m_20238_(center) < minimum * minimum) return false;
        // The box uses the tailor type's dimensions. It must be checked for free space and liquid,
        // and no other tailor may be within 48 blocks of it.
        var box = TalsaNor.TAILOR.get().m_20680_().m_20393_(center);
        return level.m_45772_(box) && !level.m_46855_(box)
            && level.m_45976_(TailorEntity.class, box.m_82400_(48.0)).isEmpty();
    }

    private static TailorEntity spawnIfValid(ServerLevel level, ServerPlayer player, BlockPos pos, boolean surface) {
        if (!valid(level, pos, surface)) return null;
        var center = Vec3.m_82512_(pos);
        // Positions in the player's field of view are mostly rejected.
        boolean visible = player.m_20154_().m_82526_(center.m_82546_(player.m_146892_()).m_82541_()) > 0.65;
        // The dot product of two unit vectors is the cosine of the angle between them. Spots above
        // 0.65 are refused 85% of the time, so they pass only 15% of the time.
        if (visible && level.f_46441_.m_188501_() < 0.85F) return null;
        var tailor = TalsaNor.TAILOR.get().m_20615_(level);
        if (tailor == null) return null;
        // Yaw is random in [0, 360), and the entity is centred on the block.
        tailor.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        tailor.m_6518_(level, level.m_6436_(pos), MobSpawnType.EVENT, null, null);
        // Links the tailor to the player it was spawned for before it is added to the level.
        tailor.markNatural(player.m_20148_());
        // Returns null if the level refuses the entity, so tick records no history for it.
        return level.m_7967_(tailor) ? tailor : null;
    }
}
