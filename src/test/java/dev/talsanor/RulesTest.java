package dev.talsanor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.UUID;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class RulesTest {
    @Test void eligibleBeforeAndAfterTheTransitionNight() {
        assertTrue(Rules.eligible(3 * 24_000 + 13_000, 2, 3, 5));
        assertFalse(Rules.eligible(2 * 24_000 + 13_000, 2, 3, 5));
        assertTrue(Rules.eligible(4 * 24_000 + 13_000, 2, 3, 5));
        assertFalse(Rules.eligible(5 * 24_000 + 13_000, 2, 3, 5));
        assertTrue(Rules.eligible(7 * 24_000 + 13_000, 2, 3, 5));
        assertFalse(Rules.eligible(3 * 24_000 + 12_999, 2, 3, 5));
    }

    @Test void nighttimeBoundsAndNightsOfNegativeTimes() {
        assertFalse(Rules.nighttime(12_999)); assertTrue(Rules.nighttime(13_000)); assertTrue(Rules.nighttime(22_999)); assertFalse(Rules.nighttime(23_000));
        assertTrue(Rules.nighttime(-11_000));
        assertEquals(0, Rules.night(-1)); assertEquals(1, Rules.night(0)); assertEquals(2, Rules.night(24_000));
    }

    @Test void angleDeltaWrapsAndAudibleBounds() {
        assertEquals(20.0, Rules.angleDelta(350, 10, 0, 0), 1e-4);
        assertEquals(25.0, Rules.angleDelta(10, 350, 5, 10), 1e-4);
        assertTrue(Rules.audible(false, 0.01, 144, 12));
        assertFalse(Rules.audible(true, 0.01, 1, 12));
        assertFalse(Rules.audible(false, 0.0001, 1, 12));
        assertFalse(Rules.audible(false, 16, 1, 12));
        assertFalse(Rules.audible(false, 0.01, 144.01, 12));
    }

    @Test void effectComesBackThroughTheBuffer() {
        var effect = new Network.Effect(300, 2, true, 90, 30.5, 1.25);
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        effect.write(buffer);
        assertEquals(effect, new Network.Effect(buffer));
    }

    @Test void spawnHistorySavedAndLoaded() throws Exception {
        var folder = Files.createTempDirectory("level");
        var server = new MinecraftServer(folder);
        UUID player = UUID.randomUUID(), other = UUID.randomUUID();
        var level = new ServerLevel(server, Level.f_46428_, folder, 0);
        SpawnHistory.get(level).surface(player, 3);
        SpawnHistory.get(level).cave(player, 500);
        level.m_8895_().save();
        var history = SpawnHistory.get(new ServerLevel(server, Level.f_46428_, folder, 0));
        assertEquals(3, history.lastNight(player)); assertEquals(500, history.caveTick(player));
        assertEquals(-1, history.lastNight(other)); assertEquals(-24_000, history.caveTick(other));
    }
}
