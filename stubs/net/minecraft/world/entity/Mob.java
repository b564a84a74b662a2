// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.nbt.*;import net.minecraft.world.*;import net.minecraft.world.entity.ai.attributes.*;import net.minecraft.world.entity.ai.control.*;import net.minecraft.world.entity.ai.goal.*;import net.minecraft.world.entity.ai.navigation.*;import net.minecraft.world.level.*;import net.minecraft.world.level.pathfinder.*;
public abstract class Mob extends LivingEntity{
 public final GoalSelector f_21345_=new GoalSelector();
 private final PathNavigation navigation=new PathNavigation(this);
 private final LookControl lookControl=new LookControl(this);
 private boolean persistent,noAi;
 protected Mob(EntityType<?extends Mob>type,Level level){super(type,level);if(!level.f_46443_)m_8099_();}
 protected void m_8099_(){}
 public static AttributeSupplier.Builder createMobAttributes(){return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_,20).m_22268_(Attributes.f_22279_,0.7).m_22268_(Attributes.f_22278_,0).m_22268_(Attributes.f_22277_,16);}
 public PathNavigation m_21573_(){return navigation;}
 public LookControl m_21563_(){return lookControl;}
 /**
  * Empty here, so the cost is dropped, unlike Minecraft, which stores it for use in path costs.
  */
 public void m_21441_(BlockPathTypes type,float value){}
 public void m_21530_(){persistent=true;}
 public void m_21557_(boolean v){noAi=v;}
 public boolean m_6785_(double distanceSq){return true;}
 public SpawnGroupData m_6518_(ServerLevelAccessor level,DifficultyInstance difficulty,MobSpawnType type,SpawnGroupData data,CompoundTag tag){return data;}
 public void m_8119_(){
  super.m_8119_();
  if(m_9236_().f_46443_||!m_6084_())return;
  double near=m_9236_().m_6907_().stream().mapToDouble(this::m_20280_).min().orElse(Double.MAX_VALUE);
  if(!persistent&&near!=Double.MAX_VALUE&&near>128*128&&m_6785_(near)){m_146870_();return;}
  if(noAi||vehicle!=null)return;
  f_21345_.tick();navigation.tick();lookControl.tick();
  fall();
 }
 public void m_7380_(CompoundTag t){super.m_7380_(t);t.m_128379_("PersistenceRequired",persistent);}
 public void m_7378_(CompoundTag t){super.m_7378_(t);persistent=t.m_128471_("PersistenceRequired");}
}
