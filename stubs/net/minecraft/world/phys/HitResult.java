// Stand-in for Minecraft.
package net.minecraft.world.phys;
public record HitResult(Type type, Vec3 location) {
 public enum Type { MISS, BLOCK, ENTITY }
 public Type m_6662_() { return type; }
}
