// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.nbt.*;import net.minecraft.world.damagesource.*;import net.minecraft.world.entity.*;import net.minecraft.world.entity.ai.attributes.*;import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity{
 public final String playerName;
 public String gameMode="survival";
 protected Player(Level level,String name){super(EntityType.PLAYER,level);playerName=name;}
 public static AttributeSupplier.Builder createAttributes(){return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_,20).m_22268_(Attributes.f_22279_,0.1).m_22268_(Attributes.f_22281_,1).m_22268_(Attributes.f_22278_,0);}
 public boolean m_7500_(){return gameMode.equals("creative");}
 public boolean m_5833_(){return gameMode.equals("spectator");}
 /**
  * Fixed for every pose, unlike Minecraft, where crouching and swimming lower the eyes.
  */
 public float m_20236_(Pose p){return 1.62F;}
 public String name(){return playerName;}
 public boolean m_6469_(DamageSource s,float amount){return!m_7500_()&&!m_5833_()&&super.m_6469_(s,amount);}
 protected void m_6153_(){f_20919_++;}
 public void m_7380_(CompoundTag t){super.m_7380_(t);t.putString("GameMode",gameMode);}
 public void m_7378_(CompoundTag t){super.m_7378_(t);gameMode=t.getString("GameMode");}
}
