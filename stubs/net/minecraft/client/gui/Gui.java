// Stand-in for Minecraft.
package net.minecraft.client.gui;
import net.minecraft.network.chat.*;
public class Gui{
 public String overlay="";public int overlayTime;
 public void m_93063_(Component message,boolean animate){overlay=message.getString();overlayTime=60;}
}
