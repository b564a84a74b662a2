/*
 * Declares the mod's settings as one Forge config spec: each static field registers a named key
 * with its default, and for numbers an allowed range, on a shared builder. The fields are the
 * handles other code reads values through. Java runs static initializers top to bottom, so every
 * key is defined before SPEC is built.
 */
package dev.talsanor;

import net.minecraftforge.common.ForgeConfigSpec;

public final class TailorConfig {
    /**
     * Each define call on this builder adds its key to the spec in declaration order.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The arguments to defineInRange are default, minimum and maximum, so health defaults to 40
     * and is bounded to 1 through 1024.
     */
    public static final ForgeConfigSpec.DoubleValue HEALTH = BUILDER.defineInRange("maximumHealth", 40.0, 1.0, 1024.0);
    public static final ForgeConfigSpec.DoubleValue HEARING = BUILDER.defineInRange("hearingDistance", 12.0, 1.0, 64.0);
    /**
     * The two spawn distances are bounded separately, so nothing here keeps the minimum at or
     * below the maximum; a minimum of 100 and a maximum of 50 both pass.
     */
    public static final ForgeConfigSpec.IntValue MIN_DISTANCE = BUILDER.defineInRange("minimumSpawnDistance", 30, 30, 128);
    public static final ForgeConfigSpec.IntValue MAX_DISTANCE = BUILDER.defineInRange("maximumSpawnDistance", 64, 30, 192);
    public static final ForgeConfigSpec.DoubleValue SPEED = BUILDER.defineInRange("sprintSpeedMultiplier", 1.10, 0.50, 2.00);
    public static final ForgeConfigSpec.DoubleValue GRAB_DISTANCE = BUILDER.defineInRange("grabDistance", 1.5, 0.8, 2.5);
    public static final ForgeConfigSpec.IntValue GRAB_TICKS = BUILDER.defineInRange("grabDurationTicks", 90, 20, 300);
    public static final ForgeConfigSpec.DoubleValue LOOK_BUDGET = BUILDER.defineInRange("cameraMovementBudgetDegrees", 30.0, 1.0, 180.0);

    /**
     * At 20 ticks per second, the 700 tick default lasts 35 seconds.
     */
    public static final ForgeConfigSpec.IntValue CHASE_TICKS = BUILDER.defineInRange("chaseTimeoutTicks", 700, 40, 6000);
    public static final ForgeConfigSpec.IntValue SOUND_TICKS = BUILDER.defineInRange("normalSoundIntervalTicks", 90, 20, 1200);
    public static final ForgeConfigSpec.IntValue EARLY = BUILDER.defineInRange("earlySurfaceIntervalNights", 3, 1, 100);
    public static final ForgeConfigSpec.IntValue LATE = BUILDER.defineInRange("lateSurfaceIntervalNights", 6, 1, 100);
    public static final ForgeConfigSpec.IntValue TRANSITION = BUILDER.defineInRange("scheduleTransitionNight", 24, 1, 10000);
    public static final ForgeConfigSpec.BooleanValue SHAKE = BUILDER.define("cameraShakeEnabled", true);
    /**
     * The comment call attaches only to the key defined right after it.
     */
    public static final ForgeConfigSpec.DoubleValue SHAKE_INTENSITY = BUILDER.comment("Chase camera intensity; 1.0 is the stronger 1.1 default, 0 disables shake.")
            .defineInRange("cameraShakeIntensity", 1.0, 0.0, 3.0);

    public static final ForgeConfigSpec.BooleanValue CAVES = BUILDER.define("daytimeLushCaveSpawning", true);
    public static final ForgeConfigSpec.BooleanValue SURFACE = BUILDER.define("nighttimeSurfaceSpawning", true);
    public static final ForgeConfigSpec.BooleanValue CREATIVE = BUILDER.define("naturalSpawningNearCreativePlayers", false);
    public static final ForgeConfigSpec.IntValue CAP = BUILDER.defineInRange("naturalLocalCap", 1, 1, 8);
    /**
     * The 1200 tick default is one minute, and the 24000 tick maximum is one full in-game day.
     */
    public static final ForgeConfigSpec.IntValue CAVE_INTERVAL = BUILDER.defineInRange("caveAttemptIntervalTicks", 1200, 100, 24000);
    public static final ForgeConfigSpec.BooleanValue DEBUG = BUILDER.define("debug", false);

    /**
     * Must stay last, because a key defined after build would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
