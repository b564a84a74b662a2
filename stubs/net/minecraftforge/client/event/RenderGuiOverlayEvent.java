// Stand-in for Forge.
package net.minecraftforge.client.event;
import net.minecraft.client.gui.*;import net.minecraftforge.client.gui.overlay.*;
public class RenderGuiOverlayEvent extends net.minecraftforge.eventbus.api.Event{
 private final GuiGraphics graphics;private final NamedGuiOverlay overlay;
 protected RenderGuiOverlayEvent(GuiGraphics graphics,NamedGuiOverlay overlay){this.graphics=graphics;this.overlay=overlay;}
 public GuiGraphics getGuiGraphics(){return graphics;}
 public NamedGuiOverlay getOverlay(){return overlay;}
 /**
  * Forge marks this Pre event cancelable, while here it carries no such marking.
  */
 public static class Pre extends RenderGuiOverlayEvent{public Pre(GuiGraphics g,NamedGuiOverlay o){super(g,o);}}
 public static class Post extends RenderGuiOverlayEvent{public Post(GuiGraphics g,NamedGuiOverlay o){super(g,o);}}
}
