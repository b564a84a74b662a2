// Stand-in for Minecraft.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;import java.util.*;
/**
 * Records fills and text as strings, drawing nothing.
 */
public class GuiGraphics{
 private final PoseStack pose=new PoseStack();
 public final List<String>drawn=new ArrayList<>();
 public PoseStack m_280168_(){return pose;}
 public void m_280509_(int x1,int y1,int x2,int y2,int argb){drawn.add(String.format("fill %s-%s #%08X",pose.at(x1,y1),pose.at(x2,y2),argb));}
 public int m_280056_(Font font,String text,int x,int y,int rgb,boolean shadow){drawn.add(String.format("text \"%s\" at %s #%06X",text,pose.at(x,y),rgb));return x+font.m_92895_(text);}
}
