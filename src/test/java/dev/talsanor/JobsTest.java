package dev.talsanor;

import static dev.talsanor.Game.run;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job through the stand-in game's start, as a user drives it from the console. */
class JobsTest {
    @BeforeAll static void qa() { System.setProperty("tailor.qa", "true"); }

    static int count(String text, String part) { return text.split(Pattern.quote(part), -1).length - 1; }

    @Test void loadsEverythingTheModRegisters() throws Exception {
        var out = run();
        for (var line : new String[]{"Registered minecraft:entity_type the_blind_tailor:blind_tailor", "Spawn Eggs tab: the_blind_tailor:blind_tailor_spawn_egg",
            "Channel the_blind_tailor:encounter version 2", "Renderer for the_blind_tailor:blind_tailor", "Mixin dev.talsanor.mixin.LookPacketMixin applied"}) assertTrue(out.contains(line), line);
        assertEquals(8, count(out, "Registered minecraft:sound_event the_blind_tailor:"));
    }

    @Test void scheduleAndCompletion() throws Exception {
        var out = run("/tailor schedule", "/time set 61000", "/tailor schedule", "complete /tailor ");
        assertTrue(out.contains("Night 1 | surface eligible=false | lush daytime=true"));
        assertTrue(out.contains("Night 3 | surface eligible=true | lush daytime=false"));
        assertTrue(out.contains("[debug, grabtest, pose, schedule, testspawn]"));
    }

    @Test void configFileWrittenReadAndCorrected() throws Exception {
        var world = Files.createTempDirectory("world");
        run(world);
        var file = world.resolve("serverconfig/the_blind_tailor-server.toml");
        assertEquals(21, Files.readAllLines(file).stream().filter(l -> l.contains(" = ")).count());
        Files.writeString(file, Files.readString(file).replace("hearingDistance = 12.0", "hearingDistance = 20.0").replace("grabDurationTicks = 90", "grabDurationTicks = 5"));
        var out = run(world, "/tailor testspawn", "/tailor debug");
        assertTrue(out.contains("hearing=20.0") && out.contains("Incorrect key grabDurationTicks was corrected from 5 to its default, 90."));
        assertTrue(Files.readString(file).contains("grabDurationTicks = 90"));
    }

    @Test void debugConfigLogsEachTailor() throws Exception {
        assertTrue(run(Game.world("debug = true\n"), "/tailor testspawn", "tick 101").contains("TailorEntity - Tailor 3 state=WANDERING target=-1"));
    }

    @Test void testspawnPutsATailorAheadAndDebugListsIt() throws Exception {
        var world = Files.createTempDirectory("world");
        assertTrue(run(world, "/tailor testspawn", "tick", "/tailor debug").contains("IDLE target=-1 hearing=12.0 lastHeard=null"));
        assertTrue(Files.readString(world.resolve("overworld/entities.json")).contains("\"X\":0.5,\"Y\":64.0,\"Z\":8.5"));
    }

    @Test void poseSuggestionsAndUnknownState() throws Exception {
        var out = run("/tailor testspawn", "/tailor pose chasing", "tick", "screen", "/tailor pose nonsense", "complete /tailor pose ");
        assertTrue(out.contains("Result: 1") && out.contains("body=animation.tailor.run"));
        assertTrue(out.contains("Unknown animation state\nResult: 0"));
        assertTrue(out.contains("[CHASING, DEAD, DESPAWNING, GRABBING, IDLE, KILLING, LISTENING, RELEASING, WANDERING]"));
    }

    @Test void grabtestCarriesThePlayer() throws Exception {
        var out = run("/tailor testspawn", "/tp 0.5 64 5", "/tailor grabtest", "tick", "status");
        assertTrue(out.contains("pos=(0.50, 64.70, 6.85)") && out.contains("vehicle=the_blind_tailor:blind_tailor"));
    }

    @Test void tailorCommandsNeedPermissionLevelTwo() throws Exception {
        var out = run("login Alex", "as Alex /tailor schedule", "/tailor schedule");
        assertTrue(out.contains("Unknown or incomplete command, see below for error\nNight 1"));
    }

    @Test void spawnEggSpawnsATailor() throws Exception {
        var out = run("egg", "tick", "/tailor debug");
        assertTrue(out.contains("Used the_blind_tailor:blind_tailor_spawn_egg at 0 64 2") && out.contains("IDLE target=-1"));
    }

    @Test void naturalSurfaceSpawnOnEligibleNightsOnly() throws Exception {
        var world = Files.createTempDirectory("world");
        assertTrue(run(world, "/time set 61000", "tick 300", "/tailor debug").contains("Result: 1"));
        var entities = Files.readString(world.resolve("overworld/entities.json"));
        var x = Double.parseDouble(entities.replaceAll(".*\"X\":([-0-9.E]+).*", "$1")) - 0.5; var z = Double.parseDouble(entities.replaceAll(".*\"Z\":([-0-9.E]+).*", "$1")) - 0.5;
        assertTrue(entities.contains("\"Natural\":true") && Math.hypot(x, z) >= 29 && Math.hypot(x, z) <= 65, entities);
        // once a night for this player, also after a restart, with the first tailor gone
        assertTrue(run(world, "/difficulty peaceful", "tick", "/difficulty normal", "tick 300", "/tailor debug").endsWith("Result: 0\nSaved the game\nStopped\n"));
        for (var rule : new String[]{"/time set 1000", "/difficulty peaceful", "/gamerule doMobSpawning false", "/gamemode creative", "/gamemode spectator"})
            assertTrue(run("/time set 61000", rule, "tick 300", "/tailor debug").contains("Result: 0\nSaved"), rule);
        assertTrue(run(Game.world("naturalSpawningNearCreativePlayers = true\n"), "/time set 61000", "/gamemode creative", "tick 300", "/tailor debug").contains("Result: 1\nSaved"));
    }

    @Test void naturalCapCountsTailorsNearby() throws Exception {
        assertTrue(run("/tailor testspawn", "/time set 61000", "tick 300", "/tailor debug").contains("Result: 1\nSaved"));
    }

    @Test void lushCaveSpawnByDayAtItsInterval() throws Exception {
        var world = Game.world("caveAttemptIntervalTicks = 400\n");
        var cave = new String[]{"/fill -20 40 30 20 43 60 air", "/fillbiome -20 40 30 20 43 60 minecraft:lush_caves"};
        assertTrue(run(world, "look 180 0", cave[0], cave[1], "tick 100", "/tailor debug").contains("Result: 1\nSaved"));
        // the interval holds across a restart: none at tick 300, one again by tick 500
        assertTrue(run(world, cave[0], cave[1], "/difficulty peaceful", "tick", "/difficulty normal", "tick 199", "/tailor debug", "tick 200", "/tailor debug").contains("Result: 0\nIDLE target=-1"));
        assertTrue(run("look 180 0", cave[0], "tick 300", "/tailor debug").contains("Result: 0\nSaved"), "a cave not in a lush biome");
    }

    @Test void calmLifeVoicesAndPeaceful() throws Exception {
        var out = run("/tailor testspawn", "tick 100", "/tailor debug", "tick 100", "/difficulty peaceful", "tick", "/tailor debug");
        assertTrue(out.contains("tick=90 sound=normal1 state=") && out.contains("tick=180 sound=normal2"));
        assertTrue(out.contains("state=WANDERING") || out.contains("state=LISTENING"));
        assertTrue(out.contains("Result: 0\nSaved"));
    }

    @Test void naturalTailorLeavesAfter6000Ticks() throws Exception {
        assertTrue(run("/time set 61000", "tick 6110", "/tailor debug").contains("DESPAWNING"));
    }

    @Test void walkingIsHeardSneakingIsNotAndTheChaseTimesOut() throws Exception {
        var out = run(Game.world("chaseTimeoutTicks = 40\n"), "/tailor testspawn", "tick", "sneak on", "walk 3", "/tailor debug", "sneak off", "look 180 0", "walk 3", "/tailor debug", "walk 40", "/tailor debug");
        assertTrue(out.contains("IDLE target=-1") && out.contains("CHASING target=1"));
        assertTrue(out.contains("DESPAWNING"));
    }

    @Test void preyTurningCreativeEndsTheChase() throws Exception {
        assertTrue(run("/tailor testspawn", "tick", "walk 3", "/gamemode creative", "tick", "/tailor debug").contains("DESPAWNING target=-1"));
    }

    @Test void grabCarriesThenReleasesAndTheTailorIsRemoved() throws Exception {
        var out = run("/tailor testspawn", "tick", "walk 3", "tick 30", "status", "tick 90", "status", "tick 40", "/tailor debug");
        assertTrue(out.contains("sound=spieler_anschauen state=GRABBING") && out.contains("vehicle=the_blind_tailor:blind_tailor"));
        assertTrue(out.contains("vehicle=none") && out.contains("Result: 0\nSaved"));
    }

    @Test void grabIsRefusedWhenStoneFillsTheSeat() throws Exception {
        assertTrue(run("/tailor testspawn", "/tp 0.5 64 5", "/fill 0 64 6 1 66 7 stone", "/tailor grabtest", "tick", "status").contains("vehicle=none"));
    }

    @Test void turningPastTheLookBudgetKills() throws Exception {
        var out = run("/tailor testspawn", "/tp 0.5 64 5", "/tailor grabtest", "tick", "look 10 -48.34032", "tick", "status", "look 40 -48.34032", "tick");
        assertTrue(out.contains("health=20.0 vehicle=the_blind_tailor"));
        assertTrue(out.contains("Dev died: death.attack.tailorExecution.player") && out.contains("sound=tot state=KILLING"));
    }

    @Test void hitsChaseDeathAndRemoval() throws Exception {
        var out = run("/tailor testspawn", "tick", "/tp 0.5 64 6", "tick", "attack", "tick", "/tailor debug");
        assertTrue(out.contains("CHASING target=1"));
        out = run(Game.world("maximumHealth = 1.0\n"), "/tailor testspawn", "tick", "/tp 0.5 64 6", "tick", "attack", "tick", "screen", "tick 32", "/tailor debug", "tick", "/tailor debug");
        assertTrue(out.contains("DEAD target=-1") && out.contains("body=animation.tailor.death"));
        assertTrue(out.contains("Result: 1\nResult: 0\nSaved"));
    }

    @Test void chaserHitByAnotherPlayerSwitchesPrey() throws Exception {
        assertTrue(run("login Alex", "/tailor testspawn", "tick", "/tp 0.5 64 -2", "tick 28", "as Alex attack", "/tailor debug").contains("target=3"));
    }

    @Test void naturalTailorSavedAndLoaded() throws Exception {
        var world = Files.createTempDirectory("world");
        run(world, "/time set 61000", "tick 200");
        var entities = Files.readString(world.resolve("overworld/entities.json"));
        assertTrue(entities.contains("\"Natural\":true,\"NaturalOwner\":\"") && entities.contains("\"NormalIndex\":2"));
        var out = run(world, "/tailor debug", "tick");
        assertTrue(out.contains("IDLE target=-1 hearing=12.0 lastHeard=null") && out.contains("sound=normal3 state=IDLE"));
    }

    @Test void chaseShakesTheCameraUnlessDisabled() throws Exception {
        var out = run("/tailor testspawn", "tick", "walk 3", "tick 5", "screen");
        assertTrue(out.contains("sound=angriff state=CHASING") && out.contains("TAILOR_QA_STEP") && !out.contains("roll=0.000"));
        assertTrue(run(Game.world("cameraShakeEnabled = false\n"), "/tailor testspawn", "tick", "walk 3", "tick 5", "screen").contains("camera yaw=0.000 pitch=0.000 roll=0.000"));
    }

    @Test void effectsLapse60TicksAfterTheLastPacket() throws Exception {
        var cameras = run("/tailor testspawn", "tick", "walk 3", "/tailor pose chasing", "tick 50", "screen", "tick 20", "screen").lines().filter(l -> l.startsWith("camera")).toList();
        assertFalse(cameras.get(0).endsWith("roll=0.000"));
        assertTrue(cameras.get(1).endsWith("roll=0.000"));
    }

    @Test void carriedPlayerScreenAndInputs() throws Exception {
        var out = run("/tailor testspawn", "/tp 0.5 64 5", "/tailor grabtest", "tick", "walk 5", "sneak on", "tick", "attack", "egg", "screen", "status", "sneak off", "tick 100", "screen");
        assertTrue(out.contains("Attack cancelled\nUse cancelled\n") && !out.contains("swings"));
        assertTrue(out.contains("hand hidden\noverlays player_health hotbar crosshair\ngui fill (144.7,145.6)-(282.3,176.0) #99090000\ngui text \"Do Not Move!\" at (155.9,153.6) #FFF0E5\naction bar \"\""));
        assertTrue(out.contains("pos=(0.50, 64.70, 6.85)") && out.contains("hand shown\noverlays player_health hotbar crosshair\naction bar"));
    }

    @Test void rendererShowsStateGaitHurtAndNoTilt() throws Exception {
        var out = run("/tailor testspawn", "tick", "screen", "/tp 0.5 64 6", "tick", "attack", "tick", "screen");
        assertTrue(out.contains("body=animation.tailor.idle speed=1.0") && out.contains("tilt=0.0 shadow=0.55"));
        assertTrue(out.contains("body=animation.tailor.listen") && out.contains("hurt=animation.tailor.hurt"));
    }

    @Test void logoutAndPortalCleanUp() throws Exception {
        assertTrue(run("login Alex", "/tailor testspawn", "tick", "/tp 0.5 64 -2", "tick 28", "as Alex attack", "tick", "logout Alex", "tick", "/tailor debug").contains("DESPAWNING target=-1"));
        var out = run("/tailor testspawn", "tick", "walk 3", "tick 5", "portal", "tick", "screen", "portal", "/tailor debug");
        assertFalse(out.substring(out.indexOf("went to minecraft:the_nether")).contains("sound the_blind_tailor"));
        assertTrue(out.contains("roll=0.000") && out.contains("DESPAWNING target=-1"));
        assertTrue(run("portal", "/time set 61000", "tick 300", "/tailor debug").contains("Result: 0\nSaved"));
    }

    @Test void respawnedPlayerIsHeardAgain() throws Exception {
        var out = run("/tailor testspawn", "/tp 0.5 64 5", "/tailor grabtest", "tick", "look 90 0", "tick 40", "respawn", "/tailor testspawn", "tick", "walk 3", "/tailor debug");
        assertTrue(out.contains("Dev respawned") && out.contains("CHASING target=1"));
    }
}
