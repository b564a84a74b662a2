// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.*;
public class LookControl{
 private final Mob mob;private double x,y,z;private float maxYaw;private boolean active;
 public LookControl(Mob mob){this.mob=mob;}
 /**
  * The pitch limit is ignored, so only head yaw is turned.
  */
 public void m_24950_(double x,double y,double z,float maxYaw,float maxPitch){this.x=x;this.y=y;this.z=z;this.maxYaw=maxYaw;active=true;}
 public void tick(){if(!active)return;active=false;float want=(float)(Math.toDegrees(Math.atan2(z-mob.m_20189_(),x-mob.m_20185_()))-90);
  float d=((want-mob.yHeadRot)%360+540)%360-180;mob.m_5616_(mob.yHeadRot+Math.max(-maxYaw,Math.min(maxYaw,d)));}
}
