// Stand-in for Minecraft.
package net.minecraft.util;
/**
 * Uses exact Math.atan2, while Minecraft's version is a table-based approximation.
 */
public final class Mth{public static final float f_144834_=57.295776f;public static double m_14136_(double y,double x){return Math.atan2(y,x);}}
