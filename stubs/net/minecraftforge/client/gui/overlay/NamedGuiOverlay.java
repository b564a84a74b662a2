// Stand-in for Forge's NamedGuiOverlay (not the real Forge).
package net.minecraftforge.client.gui.overlay;
public record NamedGuiOverlay(net.minecraft.resources.ResourceLocation id) {}
