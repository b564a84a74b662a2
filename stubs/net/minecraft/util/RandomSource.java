// Stand-in for Minecraft.
package net.minecraft.util;
public class RandomSource{
 private final java.util.Random random;
 public RandomSource(long seed){random=new java.util.Random(seed);}
 public static RandomSource m_216327_(){return new RandomSource(System.nanoTime());}
 public double m_188500_(){return random.nextDouble();}
 public float m_188501_(){return random.nextFloat();}
 public int nextInt(int bound){return random.nextInt(bound);}
}
