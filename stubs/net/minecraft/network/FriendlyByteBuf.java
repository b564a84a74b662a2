// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
/**
 * Wraps rather than extends ByteBuf, unlike Minecraft's class, so only these few methods exist.
 */
public class FriendlyByteBuf{
 private final ByteBuf source;
 public FriendlyByteBuf(ByteBuf source){this.source=source;}
 public FriendlyByteBuf m_130130_(int value){while((value&~0x7F)!=0){source.writeByte(value&0x7F|0x80);value>>>=7;}source.writeByte(value);return this;}
 public int m_130242_(){int value=0,shift=0;byte b;do{b=source.readByte();value|=(b&0x7F)<<shift;shift+=7;if(shift>35)throw new RuntimeException("VarInt too big");}while((b&0x80)!=0);return value;}
 public ByteBuf writeByte(int v){return source.writeByte(v);}
 public ByteBuf writeBoolean(boolean v){return source.writeBoolean(v);}
 public ByteBuf writeDouble(double v){return source.writeDouble(v);}
 public short readUnsignedByte(){return source.readUnsignedByte();}
 public boolean readBoolean(){return source.readBoolean();}
 public double readDouble(){return source.readDouble();}
}
