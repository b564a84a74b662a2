package dev.talsanor;

import static dev.talsanor.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import org.junit.jupiter.api.*;

/** Each job through the stand-in game's start, driven by console lines. */
class JobsTest {
    static final String SPAWN = "/tailor testspawn", CHASED = "walk 3", NONE = "Result: 0\nSaved", ONE = "Result: 1\nSaved";

    @BeforeAll static void qa() { System.setProperty("tailor.qa", "true"); }

    @Test void loadsWhatTheModRegisters() throws Exception {
        var out = run();
        for (var line : new String[]{"entity_type the_blind_tailor:blind_tailor", "Spawn Eggs tab: the_blind_tailor:blind_tailor_spawn_egg", "sound_event the_blind_tailor:monster_schritt",
            "Channel the_blind_tailor:encounter version 2", "Attributes for the_blind_tailor:blind_tailor", "Loaded config serverconfig/the_blind_tailor-server.toml", "Renderer for the_blind_tailor:blind_tailor", "Mixin dev.talsanor.mixin.LookPacketMixin applied"}) assertTrue(out.contains(line), line);
    }

    @Test void scheduleAndCompletion() throws Exception {
        var out = run("/tailor schedule", "/time set 61000", "/tailor schedule", "complete /tailor ");
        assertTrue(out.contains("Night 1 | surface eligible=false | lush daytime=true") && out.contains("Night 3 | surface eligible=true | lush daytime=false"));
        assertTrue(out.contains("[debug, grabtest, pose, schedule, testspawn]"));
    }

    @Test void configFileWrittenReadCorrectedAndDebugLogs() throws Exception {
        var world = Files.createTempDirectory("world");
        run(world);
        var file = world.resolve("serverconfig/the_blind_tailor-server.toml");
        assertEquals(21, Files.readAllLines(file).stream().filter(l -> l.contains(" = ")).count());
        Files.writeString(file, Files.readString(file).replace("= 12.0", "= 20.0").replace("= 90\n", "= 5\n").replace("debug = false", "debug = true"));
        var out = run(world, SPAWN, "/tailor debug", "tick 101");
        assertTrue(out.contains("hearing=20.0") && out.contains("grabDurationTicks was corrected from 5 to its default, 90"));
        assertTrue(Files.readString(file).contains("grabDurationTicks = 90") && out.contains("TailorEntity - Tailor 3 state=WANDERING"));
    }

    @Test void testspawnEightAheadAndDebug() throws Exception {
        var world = Files.createTempDirectory("world");
        assertTrue(run(world, SPAWN, "tick", "/tailor debug").contains("IDLE target=-1 hearing=12.0 lastHeard=null"));
        assertTrue(Files.readString(world.resolve("overworld/entities.json")).contains("\"X\":0.5,\"Y\":64.0,\"Z\":8.5"));
    }

    @Test void poseSuggestionsAndUnknownState() throws Exception {
        var out = run(SPAWN, "/tailor pose chasing", "tick", "screen", "/tailor pose nonsense", "complete /tailor pose ");
        assertTrue(out.contains("Result: 1") && out.contains("body=animation.tailor.run") && out.contains("Unknown animation state\nResult: 0"));
        assertTrue(out.contains("[CHASING, DEAD, DESPAWNING, GRABBING, IDLE, KILLING, LISTENING, RELEASING, WANDERING]"));
    }

    @Test void grabtestAndTheSeatRule() throws Exception {
        assertTrue(run(SPAWN, "/tp 0.5 64 5", "/tailor grabtest", "tick", "status").contains("pos=(0.50, 64.70, 6.85) rot=-7.6293945E-6/-48.34032 health=20.0 vehicle=the_blind_tailor"));
        assertTrue(run(SPAWN, "/tp 0.5 64 5", "/fill 0 64 6 1 66 7 stone", "/tailor grabtest", "tick", "status").contains("vehicle=none"));
    }

    @Test void tailorNeedsPermissionLevelTwo() throws Exception {
        assertTrue(run("login Alex", "as Alex /tailor schedule", "/tailor schedule").contains("Unknown or incomplete command, see below for error\nNight 1"));
    }

    @Test void spawnEgg() throws Exception {
        assertTrue(run("egg", "tick", "/tailor debug").contains("Used the_blind_tailor:blind_tailor_spawn_egg at 0 64 2\nIDLE target=-1"));
    }

    @Test void surfaceSpawnOnceANightAndItsRules() throws Exception {
        var world = Files.createTempDirectory("world");
        assertTrue(run(world, "/time set 61000", "tick 300", "/tailor debug").contains(ONE));
        var tailor = Files.readString(world.resolve("overworld/entities.json"));
        double x = Double.parseDouble(tailor.replaceAll(".*\"X\":([-0-9.E]+).*", "$1")) - 0.5, z = Double.parseDouble(tailor.replaceAll(".*\"Z\":([-0-9.E]+).*", "$1")) - 0.5;
        assertTrue(tailor.contains("\"Natural\":true") && Math.hypot(x, z) >= 29 && Math.hypot(x, z) <= 65, tailor);
        assertTrue(run(world, "/difficulty peaceful", "tick", "/difficulty normal", "tick 300", "/tailor debug").contains(NONE));
        for (var rule : new String[]{"/time set 1000", "/difficulty peaceful", "/gamerule doMobSpawning false", "/gamemode creative", "/gamemode spectator", SPAWN})
            assertTrue(run("/time set 61000", rule, "tick 300", "/tailor debug").contains(rule.equals(SPAWN) ? ONE : NONE), rule);
        assertTrue(run(world("naturalSpawningNearCreativePlayers = true\n"), "/time set 61000", "/gamemode creative", "tick 300", "/tailor debug").contains(ONE));
    }

    @Test void lushCaveSpawnByDayAtItsInterval() throws Exception {
        var world = world("caveAttemptIntervalTicks = 400\n");
        String fill = "/fill -20 40 30 20 43 60 air", biome = "/fillbiome -20 40 30 20 43 60 minecraft:lush_caves";
        assertTrue(run(world, "look 180 0", fill, biome, "tick 100", "/tailor debug").contains(ONE));
        assertTrue(run(world, fill, biome, "/difficulty peaceful", "tick", "/difficulty normal", "tick 199", "/tailor debug", "tick 200", "/tailor debug").contains("Result: 0\nIDLE target=-1"));
        assertTrue(run("look 180 0", fill, "tick 300", "/tailor debug").contains(NONE));
    }

    @Test void calmLifeVoicesAndPeaceful() throws Exception {
        var out = run(SPAWN, "tick 100", "/tailor debug", "tick 100", "/difficulty peaceful", "tick", "/tailor debug");
        assertTrue(out.contains("tick=90 sound=normal1 state=") && out.contains("tick=180 sound=normal2") && out.contains("WANDERING target=-1") && out.contains(NONE));
        assertTrue(run("/time set 61000", "tick 6110", "/tailor debug").contains("DESPAWNING"));
    }

    @Test void hearingChaseTimeoutAndLostPrey() throws Exception {
        var out = run(world("chaseTimeoutTicks = 40\n"), SPAWN, "tick", "sneak on", "walk 3", "/tailor debug", "sneak off", "look 180 0", CHASED, "/tailor debug", "walk 40", "/tailor debug");
        assertTrue(out.contains("IDLE target=-1") && out.contains("CHASING target=1") && out.contains("DESPAWNING"));
        assertTrue(run(SPAWN, "tick", CHASED, "/gamemode creative", "tick", "/tailor debug").contains("DESPAWNING target=-1"));
    }

    @Test void grabReleaseAndRemoval() throws Exception {
        var out = run(SPAWN, "tick", CHASED, "tick 30", "status", "tick 90", "status", "tick 40", "/tailor debug");
        assertTrue(out.contains("sound=spieler_anschauen state=GRABBING") && out.contains("vehicle=the_blind_tailor") && out.contains("vehicle=none") && out.contains(NONE));
    }

    @Test void turningPastTheLookBudgetKills() throws Exception {
        var out = run(SPAWN, "/tp 0.5 64 5", "/tailor grabtest", "tick", "look 10 -48.34032", "tick", "status", "look 40 -48.34032", "tick");
        assertTrue(out.contains("health=20.0 vehicle=the_blind_tailor") && out.contains("Dev died: death.attack.tailorExecution.player") && out.contains("sound=tot state=KILLING"));
    }

    @Test void combatChaseSwitchDeathAndRemoval() throws Exception {
        assertTrue(run(SPAWN, "tick", "/tp 0.5 64 6", "tick", "attack", "tick", "/tailor debug").contains("CHASING target=1"));
        assertTrue(run("login Alex", SPAWN, "tick", "/tp 0.5 64 -2", "tick 28", "as Alex attack", "/tailor debug").contains("target=3"));
        var out = run(world("maximumHealth = 1.0\n"), SPAWN, "tick", "/tp 0.5 64 6", "tick", "attack", "tick", "screen", "tick 32", "/tailor debug", "tick", "/tailor debug");
        assertTrue(out.contains("body=animation.tailor.death") && out.contains("tilt=0.0") && out.contains("DEAD target=-1") && out.contains("Result: 1\nResult: 0\nSaved"));
    }

    @Test void naturalTailorSavedAndLoaded() throws Exception {
        var world = Files.createTempDirectory("world");
        run(world, "/time set 61000", "tick 200");
        assertTrue(Files.readString(world.resolve("overworld/entities.json")).contains("\"Natural\":true,\"NaturalOwner\":\"380df991-f603-344c-a090-369bad2a924a\",\"NormalIndex\":2"));
        var out = run(world, "/tailor debug", "tick");
        assertTrue(out.contains("IDLE target=-1 hearing=12.0 lastHeard=null") && out.contains("sound=normal3 state=IDLE"));
    }

    @Test void chaseShakesTheCameraAndEffectsLapse() throws Exception {
        var out = run(SPAWN, "tick", CHASED, "tick 5", "screen");
        assertTrue(out.contains("sound=angriff state=CHASING") && out.contains("TAILOR_QA_STEP") && !out.contains("roll=0.000"));
        assertTrue(run(world("cameraShakeEnabled = false\n"), SPAWN, "tick", CHASED, "tick 5", "screen").contains("roll=0.000"));
        var cameras = run(SPAWN, "tick", CHASED, "/tailor pose chasing", "tick 50", "screen", "tick 20", "screen").lines().filter(l -> l.startsWith("camera")).toList();
        assertFalse(cameras.get(0).endsWith("roll=0.000"));
        assertTrue(cameras.get(1).endsWith("roll=0.000"));
    }

    @Test void carriedPlayerScreenAndInputs() throws Exception {
        var out = run(SPAWN, "/tp 0.5 64 5", "/tailor grabtest", "tick", "walk 5", "sneak on", "tick", "attack", "egg", "screen", "status", "sneak off", "tick 100", "screen");
        assertTrue(out.contains("Attack cancelled\nUse cancelled\n") && !out.contains("swings") && out.contains("pos=(0.50, 64.70, 6.85)"));
        assertTrue(out.contains("roll=0.000\nhand hidden\noverlays player_health hotbar crosshair\ngui fill (144.7,145.6)-(282.3,176.0) #99090000\ngui text \"Do Not Move!\" at (155.9,153.6) #FFF0E5\naction bar \"\""));
        assertTrue(out.contains("hand shown\noverlays player_health hotbar crosshair\naction bar"));
    }

    @Test void rendererShowsStateHurtAndShadow() throws Exception {
        var out = run(SPAWN, "tick", "screen", "/tp 0.5 64 6", "tick", "attack", "tick", "screen");
        assertTrue(out.contains("body=animation.tailor.idle speed=1.0") && out.contains("body=animation.tailor.listen") && out.contains("hurt=animation.tailor.hurt tilt=0.0 shadow=0.55"));
    }

    @Test void logoutPortalAndRespawn() throws Exception {
        assertTrue(run("login Alex", SPAWN, "tick", "/tp 0.5 64 -2", "tick 28", "as Alex attack", "tick", "logout Alex", "tick", "/tailor debug").contains("DESPAWNING target=-1"));
        var out = run(SPAWN, "tick", CHASED, "tick 5", "portal", "tick", "screen", "portal", "/tailor debug", "portal", "/time set 61000", "tick 300", "/tailor debug");
        assertTrue(!out.contains("sound the_blind_tailor") && out.contains("DESPAWNING target=-1") && out.endsWith(NONE + " the game\nStopped\n"));
        out = run(SPAWN, "/tp 0.5 64 5", "/tailor grabtest", "tick", "look 90 0", "tick 40", "respawn", SPAWN, "tick", CHASED, "/tailor debug");
        assertTrue(out.contains("Dev respawned") && out.contains("CHASING target=1"));
    }
}
