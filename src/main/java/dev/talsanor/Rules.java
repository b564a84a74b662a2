package dev.talsanor;

public final class Rules {
    public static final double SPRINT_BPS = 5.612334801762115;

    public static long night(long dayTime) {
        // Day 0 is night 1; floorDiv keeps negative times in earlier nights, and dayTime 24_000
        // gives night 2.
        return Math.floorDiv(dayTime, 24_000L) + 1L;
    }

    public static boolean nighttime(long dayTime) {
        long time = Math.floorMod(dayTime, 24_000L);
        // Night covers ticks 13_000 to 22_999 of each 24_000-tick day.
        return time >= 13_000L && time < 23_000L;
    }

    // Before the transition night every early-th night qualifies, afterwards every late-th night.
    public static boolean eligible(long dayTime, int early, int late, int transition) {
        long night = night(dayTime);
        // With early 2, late 3, transition 5: nights 2 and 4, then 5, 8, 11 qualify. Zero early or
        // late throws ArithmeticException.
        return nighttime(dayTime) && night > 0L
            && (night < transition ? night % early == 0L : (night - transition) % late == 0L);
    }

    // Wrapped yaw change plus pitch change, in degrees.
    public static double angleDelta(float oldYaw, float yaw, float oldPitch, float pitch) {
        // Wraps into [-180, 180): a turn from 350 to 10 counts as 20, not 340.
        double yawDelta = (((yaw - oldYaw + 180.0F) % 360.0F) + 360.0F) % 360.0F - 180.0F;
        return Math.abs(yawDelta) + Math.abs(pitch - oldPitch);
    }

    public static boolean audible(boolean sneaking, double movedSq, double distanceSq, double configuredRadius) {
        // Squared bounds: moves under 0.01 blocks are ignored, and moves of 4 blocks or more are
        // not treated as steps.
        return !sneaking && movedSq > 0.0001 && movedSq < 16.0 && distanceSq <= configuredRadius * configuredRadius;
    }

    // Movement speed attribute that yields the given speed in blocks per second.
    public static double attributeForBps(double bps) {
        return Math.sqrt(bps * 0.45399999999999996 / 19.6);
    }

    private Rules() {}
}
