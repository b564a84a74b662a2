/*
 * Runs a hostile creature as a server-side state machine and syncs its state, target id, sound cue
 * and movement speed to clients, which use them to pick and time animations. Each tick it picks a
 * player it can hear or touch and chases the last heard spot. When close with a clear line of
 * sight, it seats the player in front of it. It then releases the player after a set time, or
 * kills them once recordLook has summed enough head turning. Chases and grabs end in DESPAWNING,
 * directly or through KILLING or RELEASING, unless the creature dies first. cleanup runs on death
 * and removal so no player stays seated.
 */
package dev.talsanor;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TailorEntity extends Monster implements GeoEntity {
    /**
     * The ordinal is what STATE syncs and what state() indexes back into values(), so both sides
     * depend on this order; the first three are the calm states.
     */
    public enum State { IDLE, WANDERING, LISTENING, CHASING, GRABBING, KILLING, RELEASING, DESPAWNING, DEAD }
    /**
     * TARGET holds the prey's entity id or -1. VOICE holds the serial-coded sound cue. GAIT holds
     * a movement ratio capped at 2.
     */
    private static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(TailorEntity.class,EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> TARGET = SynchedEntityData.m_135353_(TailorEntity.class,EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> VOICE = SynchedEntityData.m_135353_(TailorEntity.class,EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> GAIT = SynchedEntityData.m_135353_(TailorEntity.class,EntityDataSerializers.f_135029_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Only the UUID is kept; prey() looks the player up in the current level on each call, so a
     * player who left yields null.
     */
    private UUID prey;
    private UUID naturalOwner;
    /**
     * The point the chase steers toward; it changes only when the prey is heard, and is cleared on
     * load.
     */
    private Vec3 lastHeard;
    /**
     * Game-time stamps; stateAge and chaseAge subtract them from the current game time.
     */
    private long stateSince,chaseSince,lastVoice;
    private int normalIndex,attackIndex,voiceSerial;
    /**
     * Sum of head movement during a grab, reset in beginGrab and compared against LOOK_BUDGET in
     * recordLook.
     */
    private double accumulatedLook;
    private float lastYaw,lastPitch;
    /**
     * configured makes the config health apply once, on the first server tick.
     */
    private boolean natural,configured;
    /**
     * Set only by debugPose; the tick returns early while it is set, so the forced pose never
     * changes.
     */
    private boolean visualPreview;

    /**
     * The WANDERING gait times the controller's wander factor is about 1.0 (0.30776367 × 3.2492 ≈
     * 1.000), so the walk clip plays at normal speed.
     */
    public void debugPose(State state) { visualPreview = true; m_21557_(true); f_19804_.m_135381_(STATE, state.ordinal()); f_19804_.m_135381_(GAIT, state == State.WANDERING ? 0.30776367f : 1f); stateSince = m_9236_().m_46467_(); }
    private final EnumMap<State,RawAnimation> animations = new EnumMap<>(State.class);
    /**
     * Water and lava get a path cost of -1, so navigation treats them as blocked. Each state maps
     * to "animation.tailor.<name>". The five one-shot states hold their last frame, and the rest
     * loop.
     */
    public TailorEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level); m_274367_(1.05f);
        m_21441_(BlockPathTypes.WATER, -1f); m_21441_(BlockPathTypes.LAVA, -1f);
        for (State s : State.values()) {
            String name=switch(s){case WANDERING->"walk";case CHASING->"run";case GRABBING->"grab";case KILLING->"kill";case RELEASING->"release";case DESPAWNING->"despawn";case DEAD->"death";case LISTENING->"listen";default->"idle";};
            animations.put(s, (s==State.GRABBING||s==State.KILLING||s==State.RELEASING||s==State.DESPAWNING||s==State.DEAD)?RawAnimation.begin().thenPlayAndHold("animation.tailor."+name):RawAnimation.begin().thenLoop("animation.tailor."+name));
        }
    }
    /**
     * The max health of 40 here is the value the tick checks before topping health up to the
     * configured maximum.
     */
    public static AttributeSupplier.Builder attributes(){return Monster.m_33035_().m_22268_(Attributes.f_22276_,40).m_22268_(Attributes.f_22279_,.143).m_22268_(Attributes.f_22277_,64).m_22268_(Attributes.f_22281_,5).m_22268_(Attributes.f_22278_,.8);}
    /**
     * Only a float goal is registered; all other movement is driven directly by the state machine
     * in the tick.
     */
    protected void m_8099_(){f_21345_.m_25352_(0,new FloatGoal(this));}
    /**
     * Starts as IDLE (ordinal 0), with no target (-1), voice 0 and zero gait.
     */
    protected void m_8097_(){super.m_8097_();f_19804_.m_135372_(STATE,0);f_19804_.m_135372_(TARGET,-1);f_19804_.m_135372_(VOICE,0);f_19804_.m_135372_(GAIT,0f);}
    public State state(){return State.values()[f_19804_.m_135370_(STATE)];}public int targetId(){return f_19804_.m_135370_(TARGET);}public int voice(){return f_19804_.m_135370_(VOICE);}public float gait(){return f_19804_.m_135370_(GAIT);}public Vec3 lastHeard(){return lastHeard;}public double lookUsed(){return accumulatedLook;}public long stateAge(){return m_9236_().m_46467_()-stateSince;}public long chaseAge(){return m_9236_().m_46467_()-chaseSince;}
    public void markNatural(UUID owner){natural=true;naturalOwner=owner;m_21530_();} public boolean ownedBy(UUID owner){return natural&&owner.equals(naturalOwner);} public boolean calm(){return state()==State.IDLE||state()==State.WANDERING||state()==State.LISTENING;}
    public static boolean vulnerable(Player p){return p.m_6084_()&&!p.m_7500_()&&!p.m_5833_();}public ServerPlayer prey(){return prey!=null&&m_9236_() instanceof ServerLevel l&&l.m_46003_(prey) instanceof ServerPlayer p?p:null;}
    /**
     * The order of steps is: restamp, stop navigation, and zero horizontal velocity except in the
     * two moving states. Then send the prey effect code (1 for chase, 2 for grab, 0 otherwise),
     * play the state's cue, and unseat the rider when leaving GRABBING. Entering CHASING sets
     * attackIndex to 1 because "angriff" has just played.
     */
    private void transition(State s){State old=state();f_19804_.m_135381_(STATE,s.ordinal());stateSince=m_9236_().m_46467_();m_21573_().m_26573_();if(s!=State.CHASING&&s!=State.WANDERING)m_20256_(new Vec3(0,m_20184_().f_82480_,0));ServerPlayer p=prey();if(p!=null)Network.effect(p,this,s==State.CHASING?1:s==State.GRABBING?2:0);if(s==State.CHASING){chaseSince=stateSince;voice("angriff");attackIndex=1;}if(s==State.GRABBING)voice("spieler_anschauen");if(s==State.KILLING)voice("tot");if(old==State.GRABBING&&s!=State.GRABBING)releaseRider();}
    // Synced value: a running serial times 8 plus the sound index, so repeats of the same sound are still seen as new
    private void voice(String v){int id=List.of("normal1","normal2","normal3","angriff","angriff2","spieler_anschauen","tot").indexOf(v);f_19804_.m_135381_(VOICE,++voiceSerial*8+id);lastVoice=m_9236_().m_46467_();}
    /**
     * A calm creature locks onto the player and starts a chase. While chasing, only the current
     * prey refreshes lastHeard, so other players heard later never take over the target.
     */
    public void hear(ServerPlayer p){if(!vulnerable(p)||p.m_9236_()!=m_9236_())return;if(calm()){prey=p.m_20148_();f_19804_.m_135381_(TARGET,p.m_19879_());lastHeard=p.m_20182_();transition(State.CHASING);}else if(state()==State.CHASING&&p.m_20148_().equals(prey))lastHeard=p.m_20182_();}
    /**
     * The position is read before super so GAIT can measure this tick's movement. A creature whose
     * health is still exactly 40 after the config max is applied is raised to the new maximum.
     * Loaded creatures with any other saved health keep it.
     */
    @Override public void m_8119_(){double ox=m_20185_(),oz=m_20189_();super.m_8119_();if(m_9236_().f_46443_||visualPreview)return;if(!configured){configured=true;m_21051_(Attributes.f_22276_).m_22100_(TailorConfig.HEALTH.get());if(m_21223_()==40)m_21153_(m_21233_());}if(!m_6084_())return;if(TailorConfig.DEBUG.get()&&f_19797_%100==0)LogUtils.getLogger().info("Tailor {} state={} target={} lastHeard={} chaseTicks={} stateTicks={} look={} voice={} gait={}",m_19879_(),state(),targetId(),lastHeard,chaseAge(),stateAge(),accumulatedLook,voice(),gait());
        // Peaceful difficulty removes the creature after cleanup. GAIT is horizontal distance
        // moved divided by 0.3086784140969164, capped at 2; moving 0.154 blocks gives about 0.5.
        if(m_9236_().m_46791_()==Difficulty.PEACEFUL){cleanup();m_146870_();return;}double moved=Math.hypot(m_20185_()-ox,m_20189_()-oz);f_19804_.m_135381_(GAIT,(float)Math.min(2,moved/0.3086784140969164));
        // Calm creatures first try each player canHear accepts, then any vulnerable player
        // touching the slightly grown box, stopping at the first. DESPAWNING is entered before
        // prey is cleared, so a prey still present but no longer vulnerable receives effect code
        // 0.
        if(calm()){for(ServerPlayer p:((ServerLevel)m_9236_()).m_6907_())if(ServerEvents.canHear(this,p)){hear(p);break;}if(calm())for(Player raw:m_9236_().m_45976_(Player.class,m_20191_().m_82400_(.06))){if(raw instanceof ServerPlayer p&&vulnerable(raw)){hear(p);break;}}}ServerPlayer a=prey();if((state()==State.CHASING||state()==State.GRABBING)&&(a==null||a.m_9236_()!=m_9236_()||!vulnerable(a))){transition(State.DESPAWNING);prey=null;f_19804_.m_135381_(TARGET,-1);}
        switch(state()){
            // Calm states drop any passenger. Natural creatures despawn once their tick count
            // passes 6000. Ambient cues cycle normal1, normal2, normal3; normalIndex 4 gives
            // "normal2". Wandering ends when navigation finishes or after 160 ticks. Listening
            // waits 45 ticks and idling waits 80 before picking a random point. If no point is
            // found, IDLE restarts the 80-tick wait.
            case WANDERING,LISTENING,IDLE->{if(!m_20197_().isEmpty())m_20153_();if(natural&&f_19797_>6000){transition(State.DESPAWNING);break;}if(m_9236_().m_46467_()-lastVoice>=TailorConfig.SOUND_TICKS.get())voice("normal"+(normalIndex++%3+1));if(state()==State.WANDERING){if(m_21573_().m_26571_()||stateAge()>160)transition(State.LISTENING);}else if(stateAge()>(state()==State.LISTENING?45:80)){Vec3 t=DefaultRandomPos.m_148403_(this,10,4);if(t!=null){transition(State.WANDERING);m_21051_(Attributes.f_22279_).m_22100_(Rules.attributeForBps(1.9));m_21573_().m_26519_(t.f_82479_,t.f_82480_,t.f_82481_,1);}else transition(State.IDLE);}}
            // lastHeard refreshes only while canHear accepts the prey, so a quiet player is hunted
            // at their last known spot, with the path redone every 8 ticks. A grab needs the prey
            // within GRAB_DISTANCE, not riding, and an eye-to-eye ray that hits no block collider.
            // Cues then alternate from attackIndex 1, so "angriff2" plays first.
            case CHASING->{if(a==null)break;if(ServerEvents.canHear(this,a))lastHeard=a.m_20182_();if(chaseAge()>=TailorConfig.CHASE_TICKS.get()){transition(State.DESPAWNING);break;}m_21051_(Attributes.f_22279_).m_22100_(Rules.attributeForBps(Rules.SPRINT_BPS*TailorConfig.SPEED.get()));if(lastHeard!=null){m_21563_().m_24950_(lastHeard.f_82479_,lastHeard.f_82480_+1.4,lastHeard.f_82481_,30,30);if(f_19797_%8==0)m_21573_().m_26519_(lastHeard.f_82479_,lastHeard.f_82480_,lastHeard.f_82481_,1);}if(m_20280_(a)<=TailorConfig.GRAB_DISTANCE.get()*TailorConfig.GRAB_DISTANCE.get()&&!a.m_20159_()&&!m_9236_().m_45547_(new ClipContext(m_146892_(),a.m_146892_(),ClipContext.Block.COLLIDER,ClipContext.Fluid.NONE,this)).m_6662_().equals(HitResult.Type.BLOCK))beginGrab(a);if(state()==State.CHASING&&m_9236_().m_46467_()-lastVoice>=TailorConfig.SOUND_TICKS.get())voice(attackIndex++%2==0?"angriff":"angriff2");if(f_19797_%20==0&&state()==State.CHASING)Network.effect(a,this,1);}
            // Both bodies are held still and the prey's fall distance is reset each tick. A prey
            // that dismounted is re-seated. Without a kill, GRAB_TICKS leads to RELEASING.
            case GRABBING->{if(a==null)break;m_21573_().m_26573_();m_20256_(Vec3.f_82478_);a.m_20256_(Vec3.f_82478_);a.f_19789_=0;if(a.m_20202_()!=this)a.m_7998_(this,true);if(stateAge()>=TailorConfig.GRAB_TICKS.get())transition(State.RELEASING);else if(f_19797_%20==0)Network.effect(a,this,2);}
            // Arrow cases do not fall through. A release takes 18 + 24 = 42 ticks from grab end to
            // removal, with particles every 4 ticks of DESPAWNING.
            case KILLING->{if(stateAge()>=12)transition(State.DESPAWNING);} case RELEASING->{if(stateAge()>=18)transition(State.DESPAWNING);} case DESPAWNING->{if(stateAge()%4==0)((ServerLevel)m_9236_()).m_8767_(ParticleTypes.f_123762_,m_20185_(),m_20186_()+1.8,m_20189_(),3,.3,1,.3,.01);if(stateAge()>=24){cleanup();m_146870_();}}default->{}
        }
    }
    /**
     * The yaw is the atan2 of the offset in degrees minus 90, matching the sin/cos convention of
     * the seat offsets below.
     */
    public void beginGrab(ServerPlayer a){if(!vulnerable(a)||a.m_20159_()||state()!=State.CHASING)return;float yaw=(float)(Mth.m_14136_(a.m_20189_()-m_20189_(),a.m_20185_()-m_20185_())*Mth.f_144834_)-90;double r=Math.toRadians(yaw);
        // The seat is 1.65 blocks toward the player and 0.7 up, the same formula m_19956_ uses, so
        // the player does not jump when riding starts.
        Vec3 s=new Vec3(m_20185_()-Math.sin(r)*1.65,m_20186_()+.7,m_20189_()+Math.cos(r)*1.65);
        // The grab is abandoned, with the state unchanged, if a standing player box at the seat
        // collides or touches liquid.
        AABB box=a.m_6972_(Pose.STANDING).m_20393_(s);if(!m_9236_().m_45756_(a,box)||m_9236_().m_46855_(box))return;
        m_146922_(yaw);m_5618_(yaw);m_5616_(yaw);
        // face runs from the seated player's standing eye height to t, a point 1.045 out and 3 up.
        Vec3 t=new Vec3(m_20185_()-Math.sin(r)*1.045,m_20186_()+3.0,m_20189_()+Math.cos(r)*1.045);Vec3 face=t.m_82546_(s.m_82520_(0,a.m_20236_(Pose.STANDING),0));
        // Pitch is the negated elevation angle, so a target above the eyes gives a negative pitch.
        float ay=(float)(Mth.m_14136_(face.f_82481_,face.f_82479_)*Mth.f_144834_)-90,ap=-(float)(Mth.m_14136_(face.f_82480_,Math.sqrt(face.f_82479_*face.f_82479_+face.f_82481_*face.f_82481_))*Mth.f_144834_);
        // lastYaw and lastPitch are seeded with the forced orientation, so recordLook counts only
        // turning done after the teleport.
        a.m_146922_(ay);a.m_146926_(ap);a.f_8906_.m_9774_(s.f_82479_,s.f_82480_,s.f_82481_,ay,ap);lastYaw=ay;lastPitch=ap;accumulatedLook=0;a.m_7998_(this,true);transition(State.GRABBING);}
    /**
     * Non-finite angles are skipped. Once the summed angleDelta exceeds LOOK_BUDGET, the state
     * turns to KILLING. The hit-cooldown counter is zeroed so the 9999 damage of type
     * tailor_execution is not absorbed.
     */
    public void recordLook(ServerPlayer a){if(state()!=State.GRABBING||!a.m_20148_().equals(prey)||!vulnerable(a))return;float y=a.m_146908_(),p=a.m_146909_();if(!Float.isFinite(y)||!Float.isFinite(p))return;accumulatedLook+=Rules.angleDelta(lastYaw,y,lastPitch,p);lastYaw=y;lastPitch=p;if(accumulatedLook>TailorConfig.LOOK_BUDGET.get()){transition(State.KILLING);a.f_19802_=0;a.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,TalsaNor.id("tailor_execution"))),this),9999);}}
    /**
     * The rider follows the current body yaw at the same 1.65-block offset used by beginGrab.
     */
    @Override protected void m_19956_(Entity p,Entity.MoveFunction f){if(m_20363_(p)){double a=Math.toRadians(m_146908_());f.m_20372_(p,m_20185_()-Math.sin(a)*1.65,m_20186_()+.7,m_20189_()+Math.cos(a)*1.65);}}
    @Override public boolean shouldRiderSit(){return false;}
    /**
     * The dismount spot is searched from one block above to three below the seat. It needs a block
     * with a solid top face below and room for a standing box; otherwise the player stays where
     * they are.
     */
    @Override public Vec3 m_7688_(LivingEntity p){double a=Math.toRadians(m_146908_());Vec3 s=new Vec3(m_20185_()-Math.sin(a)*1.65,m_20186_()+.05,m_20189_()+Math.cos(a)*1.65);for(int y=1;y>=-3;y--){BlockPos b=BlockPos.m_274446_(s).m_7918_(0,y,0);Vec3 c=Vec3.m_82539_(b);if(m_9236_().m_8055_(b.m_7495_()).m_60783_(m_9236_(),b.m_7495_(),Direction.UP)&&m_9236_().m_45756_(p,p.m_6972_(Pose.STANDING).m_20393_(c)))return c;}return p.m_20182_();}
    /**
     * Only one passenger, and only a player, is allowed. releaseRider iterates a copy because
     * unseating changes the passenger list.
     */
    @Override protected boolean m_7310_(Entity p){return m_20197_().isEmpty()&&p instanceof Player;} private void releaseRider(){for(Entity p:new ArrayList<>(m_20197_())){p.m_8127_();p.f_19789_=0;}}public void cleanup(){ServerPlayer p=prey();if(p!=null)Network.effect(p,this,0);releaseRider();prey=null;f_19804_.m_135381_(TARGET,-1);} @Override public void m_142687_(RemovalReason r){if(!m_9236_().f_46443_)cleanup();super.m_142687_(r);}
    /**
     * During a chase, a hit from another vulnerable player moves the target to them and sends
     * effect code 0 to the old prey. Any other hit goes through hear, so hitting a calm creature
     * starts a chase.
     */
    @Override public boolean m_6469_(DamageSource s,float a){boolean ok=super.m_6469_(s,a);if(ok&&!m_9236_().f_46443_&&m_6084_()&&s.m_7639_() instanceof ServerPlayer p){if(state()==State.CHASING&&vulnerable(p)&&!p.m_20148_().equals(prey)){ServerPlayer old=prey();if(old!=null)Network.effect(old,this,0);prey=p.m_20148_();f_19804_.m_135381_(TARGET,p.m_19879_());lastHeard=p.m_20182_();Network.effect(p,this,1);}else hear(p);}return ok;}
    /**
     * The empty step override silences the default footstep. After death the body is removed once
     * the death counter reaches 34.
     */
    @Override public void m_6667_(DamageSource s){if(!m_9236_().f_46443_){transition(State.DEAD);cleanup();}super.m_6667_(s);} @Override protected void m_6153_(){f_20919_++;if(f_20919_>=34&&!m_9236_().f_46443_)m_142687_(RemovalReason.KILLED);} @Override protected void m_7355_(BlockPos p,BlockState s){}
    /**
     * Distance-based removal is refused only for natural creatures. State and prey are not saved,
     * so a loaded creature resumes as IDLE with fresh timers.
     */
    public boolean m_6785_(double d){return !natural;}@Override public void m_7380_(CompoundTag t){super.m_7380_(t);t.m_128379_("Natural",natural);if(naturalOwner!=null)t.m_128362_("NaturalOwner",naturalOwner);t.m_128405_("NormalIndex",normalIndex);}@Override public void m_7378_(CompoundTag t){super.m_7378_(t);natural=t.m_128471_("Natural");if(t.m_128403_("NaturalOwner"))naturalOwner=t.m_128342_("NaturalOwner");normalIndex=t.m_128451_("NormalIndex");stateSince=m_9236_().m_46467_();prey=null;lastHeard=null;}
    /**
     * A chase slower than 0.04 gait shows the listen clip, and a wander slower than 0.025 shows
     * idle. Otherwise, wander speed is gait × 3.2492 (0.2 gives 0.65), with a floor of 0.2. Client
     * footsteps play only while chasing above 0.1 gait on solid ground.
     */
    @Override public void registerControllers(AnimatableManager.ControllerRegistrar r){r.add(new AnimationController<>(this,"body",4,e->{State s=state();if(s==State.CHASING&&gait()<.04f)return e.setAndContinue(animations.get(State.LISTENING));if(s==State.WANDERING&&gait()<.025f)return e.setAndContinue(animations.get(State.IDLE));e.getController().setAnimationSpeed(s==State.CHASING?Math.max(.2,gait()):s==State.WANDERING?Math.max(.2,gait()*3.249246464178067):1);return e.setAndContinue(animations.get(s));}).setSoundKeyframeHandler(e->{if(m_9236_().f_46443_&&state()==State.CHASING&&gait()>.1&&(m_20096_()||m_9236_().m_8055_(m_20183_().m_7495_()).m_60783_(m_9236_(),m_20183_().m_7495_(),Direction.UP)))ClientBridge.footstep.accept(this);}));r.add(new AnimationController<>(this,"hurt",2,e->f_20916_>0&&state()!=State.DEAD&&state()!=State.GRABBING?e.setAndContinue(RawAnimation.begin().thenPlay("animation.tailor.hurt")):PlayState.STOP));}
    @Override public AnimatableInstanceCache getAnimatableInstanceCache(){return cache;}
}
