// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;import net.minecraft.nbt.*;import net.minecraft.world.damagesource.*;import net.minecraft.world.entity.ai.attributes.*;import net.minecraft.world.level.*;import net.minecraft.world.phys.*;
public abstract class LivingEntity extends Entity{
 public int f_20916_,f_20919_;
 private final Map<Attribute,AttributeInstance>attributes=new HashMap<>();
 private float health,lastHurt;
 public boolean dead;
 protected LivingEntity(EntityType<?extends LivingEntity>type,Level level){
  super(type,level);
  var supplier=DefaultAttributes.SUPPLIERS.get(type);
  if(supplier==null)throw new IllegalStateException("No attributes for entity "+name());
  supplier.values().forEach((a,v)->attributes.put(a,new AttributeInstance(v)));
  health=m_21233_();
 }
 public AttributeInstance m_21051_(Attribute a){return attributes.get(a);}
 public void m_21153_(float h){health=Math.max(0,Math.min(h,m_21233_()));}
 public float m_21223_(){return health;}
 public float m_21233_(){return(float)m_21051_(Attributes.f_22276_).getValue();}
 public boolean m_6084_(){return super.m_6084_()&&health>0;}
 public void m_5618_(float v){yBodyRot=v;}
 public void m_5616_(float v){yHeadRot=v;}
 protected void m_8097_(){}
 public void m_8119_(){super.m_8119_();if(m_9236_().f_46443_)return;if(f_20916_>0)f_20916_--;if(f_19802_>0)f_19802_--;if(health<=0)m_6153_();}
 public boolean m_6469_(DamageSource s,float amount){
  if(m_9236_().f_46443_||m_213877_()||health<=0)return false;
  if(f_19802_>10){if(amount<=lastHurt)return false;m_21153_(health-(amount-lastHurt));lastHurt=amount;}
  else{lastHurt=amount;f_19802_=20;m_21153_(health-amount);f_20916_=10;}
  if(health<=0)m_6667_(s);
  return true;
 }
 public void m_6667_(DamageSource s){dead=true;}
 protected void m_6153_(){f_20919_++;if(f_20919_>=20&&!m_9236_().f_46443_)m_142687_(RemovalReason.KILLED);}
 public void m_8127_(){Entity v=vehicle;super.m_8127_();if(v!=null&&!m_9236_().f_46443_){Vec3 p=v.m_213877_()?m_20182_():v.m_7688_(this);dismountTo(p.f_82479_,p.f_82480_,p.f_82481_);}}
 public void copyFrom(LivingEntity s){health=s.health;f_20916_=s.f_20916_;f_20919_=s.f_20919_;dead=s.dead;}
 public void dismountTo(double x,double y,double z){setPos(x,y,z);}
 /**
  * Only health is saved, and as a double, while Minecraft writes it as a float among many other
  * saved fields.
  */
 public void m_7380_(CompoundTag t){t.putDouble("Health",health);}
 public void m_7378_(CompoundTag t){if(t.contains("Health"))health=(float)t.getDouble("Health");}
}
