// Stand-in for Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.exceptions.*;import java.util.function.*;import net.minecraft.network.chat.*;import net.minecraft.server.level.*;import net.minecraft.world.phys.*;
public record CommandSourceStack(ServerPlayer player)implements SharedSuggestionProvider{
 public boolean m_6761_(int level){return player.permissionLevel>=level;}
 public void m_81352_(Component message){System.out.println(message.getString());}
 /**
  * Prints the text and ignores broadcast, which Minecraft uses to inform operators.
  */
 public void m_288197_(Supplier<Component>message,boolean broadcast){System.out.println(message.get().getString());}
 public Vec3 m_81371_(){return player.m_20182_();}
 public ServerLevel m_81372_(){return player.m_284548_();}
 public ServerPlayer m_81375_()throws CommandSyntaxException{if(player==null)throw new CommandSyntaxException("A player is required to run this command here");return player;}
}
