// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class PoseStack{
 private final Deque<float[]>stack=new ArrayDeque<>(List.<float[]>of(new float[]{0,0,1,1}));
 public void m_85836_(){stack.push(stack.peek().clone());}
 public void m_85849_(){stack.pop();}
 /**
  * Ignores z; Minecraft's pose applies a full matrix.
  */
 public void m_252880_(float x,float y,float z){var m=stack.peek();m[0]+=x*m[2];m[1]+=y*m[3];}
 public void m_85841_(float x,float y,float z){var m=stack.peek();m[2]*=x;m[3]*=y;}
 public String at(float x,float y){var m=stack.peek();return String.format(Locale.ROOT,"(%.1f,%.1f)",m[0]+x*m[2],m[1]+y*m[3]);}
}
