// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;import net.minecraft.world.entity.ai.attributes.*;import net.minecraft.world.phys.*;
public class PathNavigation{
 private final Mob mob;private Vec3 target;private double speed;
 public PathNavigation(Mob mob){this.mob=mob;}
 /**
  * No path is searched and this always returns true, unlike Minecraft, which returns false when no
  * path exists.
  */
 public boolean m_26519_(double x,double y,double z,double speed){target=new Vec3(x,y,z);this.speed=speed;return true;}
 public boolean m_26571_(){return target==null;}
 public void m_26573_(){target=null;}
 public void tick(){
  if(target==null)return;
  double dx=target.f_82479_-mob.m_20185_(),dz=target.f_82481_-mob.m_20189_(),dist=Math.hypot(dx,dz),a=mob.m_21051_(Attributes.f_22279_).getValue()*speed;
  if(dist<0.5){target=null;return;}
  double step=Math.min(dist,19.6*a*a/0.454/20.0);
  float yaw=(float)Math.toDegrees(Math.atan2(dz,dx))-90;mob.m_146922_(yaw);mob.m_5618_(yaw);
  if(!mob.walk(dx/dist*step,dz/dist*step))target=null;
 }
}
