// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;import net.minecraft.core.*;import net.minecraft.nbt.*;import net.minecraft.network.syncher.*;import net.minecraft.world.damagesource.*;import net.minecraft.world.level.*;import net.minecraft.world.level.block.state.*;import net.minecraft.world.phys.*;
public abstract class Entity{
 public enum RemovalReason{KILLED,DISCARDED}
 public interface MoveFunction{void m_20372_(Entity entity,double x,double y,double z);}
 private static int IDS;
 public final EntityType<?>type;
 private Level level;
 public int id=++IDS,f_19797_,f_19802_;
 public UUID uuid=UUID.randomUUID();
 public final SynchedEntityData f_19804_=new SynchedEntityData();
 public double x,y,z;
 public float f_19789_,yRot,xRot,yHeadRot,yBodyRot,maxUpStep=0.6F;
 public boolean onGround,shiftKeyDown;
 public Pose pose=Pose.STANDING;
 private Vec3 delta=Vec3.f_82478_;
 public Entity vehicle;
 public final List<Entity>passengers=new ArrayList<>();
 public RemovalReason removed;
 protected Entity(EntityType<?>type,Level level){this.type=type;this.level=level;m_8097_();}
 public Level m_9236_(){return level;}
 public void setLevel(Level level){this.level=level;}
 public int m_19879_(){return id;}
 public UUID m_20148_(){return uuid;}
 public double m_20185_(){return x;}
 public double m_20186_(){return y;}
 public double m_20189_(){return z;}
 public Vec3 m_20182_(){return new Vec3(x,y,z);}
 public BlockPos m_20183_(){return BlockPos.m_274446_(m_20182_());}
 public int m_146904_(){return m_20183_().m_123342_();}
 public Vec3 m_146892_(){return m_20182_().m_82520_(0,m_20236_(pose),0);}
 public Vec3 m_20154_(){double p=Math.toRadians(xRot),yw=Math.toRadians(-yRot);return new Vec3(Math.sin(yw)*Math.cos(p),-Math.sin(p),Math.cos(yw)*Math.cos(p));}
 public AABB m_20191_(){return m_6972_(pose).m_20393_(m_20182_());}
 public Vec3 m_20184_(){return delta;}
 public void m_20256_(Vec3 v){delta=v;}
 public boolean m_20096_(){return onGround;}
 public float m_146908_(){return yRot;}
 public float m_146909_(){return xRot;}
 public void m_146922_(float v){yRot=v;}
 public void m_146926_(float v){xRot=v;}
 public void m_5618_(float v){}
 public void m_5616_(float v){}
 public void setPos(double x,double y,double z){this.x=x;this.y=y;this.z=z;}
 public void m_7678_(double x,double y,double z,float yRot,float xRot){setPos(x,y,z);this.yRot=yRot;this.xRot=xRot;m_5616_(yRot);m_5618_(yRot);}
 public void m_274367_(float step){maxUpStep=step;}
 public boolean m_6084_(){return removed==null;}
 public boolean m_213877_(){return removed!=null;}
 public void m_142687_(RemovalReason reason){if(removed==null){removed=reason;m_20153_();m_8127_();}}
 public void m_146870_(){m_142687_(RemovalReason.DISCARDED);}
 public boolean m_20159_(){return vehicle!=null;}
 public Entity m_20202_(){return vehicle;}
 public List<Entity>m_20197_(){return List.copyOf(passengers);}
 public boolean m_20363_(Entity e){return passengers.contains(e);}
 public void m_20153_(){new ArrayList<>(passengers).forEach(Entity::m_8127_);}
 public boolean m_7998_(Entity v,boolean force){if(v==vehicle||v==this||!force&&!v.m_7310_(this))return false;if(vehicle!=null)m_8127_();vehicle=v;v.passengers.add(this);return true;}
 public void m_8127_(){if(vehicle!=null){vehicle.passengers.remove(this);vehicle=null;}}
 protected boolean m_7310_(Entity e){return passengers.isEmpty();}
 protected void m_19956_(Entity p,MoveFunction f){f.m_20372_(p,x,y+m_6972_(pose).height()*0.75,z);}
 public void positionRider(Entity p){if(m_20363_(p))m_19956_(p,Entity::setPos);}
 public Vec3 m_7688_(LivingEntity p){return new Vec3(x,y+m_6972_(pose).height(),z);}
 public boolean shouldRiderSit(){return true;}
 public double m_20280_(Entity e){return m_20238_(e.m_20182_());}
 public double m_20238_(Vec3 v){return m_20182_().m_82557_(v);}
 public EntityDimensions m_6972_(Pose p){return type.m_20680_();}
 public float m_20236_(Pose p){return m_6972_(p).height()*0.85F;}
 public boolean m_6144_(){return shiftKeyDown;}
 public boolean m_5833_(){return false;}
 /**
  * Only counts ticks; Minecraft's base tick also handles fire, portals and fluids.
  */
 public void m_8119_(){f_19797_++;}
 protected abstract void m_8097_();protected abstract void m_7380_(CompoundTag tag);protected abstract void m_7378_(CompoundTag tag);
 /**
  * Plays nothing; Minecraft plays the block's step sound.
  */
 protected void m_7355_(BlockPos pos,BlockState state){}
 public boolean m_6469_(DamageSource source,float amount){return false;}
 public String name(){return String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type));}
 public boolean walk(double dx,double dz){
  var box=m_20191_().move(dx,0,dz);double up=0;
  if(!level.m_45772_(box)){up=Math.floor(y)+1-y;if(up>maxUpStep||!level.m_45772_(box.move(0,up,0)))return false;}
  setPos(x+dx,y+up,z+dz);fall();return true;
 }
 public void fall(){while(y>level.m_141937_()&&!level.m_46855_(m_20191_())){double d=y-(Math.ceil(y)-1);if(!level.m_45772_(m_20191_().move(0,-d,0)))break;y-=d;}onGround=!level.m_45772_(m_20191_().move(0,-0.01,0));}
 /**
  * Stores X, Y, Z, Yaw and Pitch as doubles and the UUID as a string; Minecraft writes Pos, Motion
  * and Rotation lists, a UUID int array, fall distance, fire and more.
  */
 public CompoundTag save(){var t=new CompoundTag();t.putString("id",name());t.m_128362_("UUID",uuid);t.putDouble("X",x);t.putDouble("Y",y);t.putDouble("Z",z);t.putDouble("Yaw",yRot);t.putDouble("Pitch",xRot);m_7380_(t);return t;}
 public void load(CompoundTag t){uuid=t.m_128342_("UUID");m_7678_(t.getDouble("X"),t.getDouble("Y"),t.getDouble("Z"),(float)t.getDouble("Yaw"),(float)t.getDouble("Pitch"));m_7378_(t);}
}
