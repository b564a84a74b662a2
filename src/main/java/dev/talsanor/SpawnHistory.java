/*
 * Per-level saved data that remembers, for each player UUID, the last surface night and the last
 * cave game tick at which a tailor spawned for them. The scheduler reads these through getters
 * with defaults and records new values through the setters. The setters also mark the data dirty
 * so the level save writes it out.
 */
package dev.talsanor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public final class SpawnHistory extends SavedData {
    private final Map<UUID, Long> nights = new HashMap<>();
    private final Map<UUID, Long> caves = new HashMap<>();

    public static SpawnHistory get(ServerLevel level) {
        return level.m_8895_().m_164861_(SpawnHistory::load, SpawnHistory::new, "the_blind_tailor_encounters");
    }

    /**
     * The -1 default is below every night number, since Rules.night starts at 1, so a new player
     * is always due.
     */
    public long lastNight(UUID player) { return nights.getOrDefault(player, -1L); }
    /**
     * The -24000 default puts a new player a full day in the past, so any cave interval up to
     * 24000 plus the current tick is already met.
     */
    public long caveTick(UUID player) { return caves.getOrDefault(player, -24_000L); }
    /**
     * Each write flags the data for saving; without that the change would be lost on restart.
     */
    public void surface(UUID player, long night) { nights.put(player, night); m_77762_(); }
    public void cave(UUID player, long tick) { caves.put(player, tick); m_77762_(); }

    private static SpawnHistory load(CompoundTag tag) {
        var history = new SpawnHistory();
        for (var entry : tag.m_128437_("Players", Tag.f_178203_)) {
            var player = (CompoundTag)entry;
            var id = player.m_128342_("Id");
            history.nights.put(id, player.m_128454_("Night"));
            history.caves.put(id, player.m_128454_("Cave"));
        }
        return history;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        var list = new ListTag();
        // The ids from both maps are merged so a player with only one kind of record is still
        // saved; the missing value is written as its default.
        Set<UUID> ids = new HashSet<>(nights.keySet());
        ids.addAll(caves.keySet());
        for (var id : ids) {
            var player = new CompoundTag();
            player.m_128362_("Id", id); player.m_128356_("Night", lastNight(id)); player.m_128356_("Cave", caveTick(id));
            list.add(player);
        }
        tag.m_128365_("Players", list);
        return tag;
    }
}
