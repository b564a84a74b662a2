// Stand-in for Forge.
package net.minecraftforge.client.gui.overlay;
public record NamedGuiOverlay(net.minecraft.resources.ResourceLocation id){}
