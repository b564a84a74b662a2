// Stand-in for Minecraft's client: entity twins, input, sounds, one frame a tick.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;import java.util.*;import net.minecraft.client.gui.*;import net.minecraft.client.multiplayer.*;import net.minecraft.client.player.*;import net.minecraft.client.renderer.entity.*;import net.minecraft.client.sounds.*;import net.minecraft.network.chat.*;import net.minecraft.network.protocol.game.*;import net.minecraft.resources.*;import net.minecraft.server.*;import net.minecraft.server.level.*;import net.minecraft.world.entity.*;import net.minecraft.world.entity.player.*;import net.minecraftforge.client.event.*;import net.minecraftforge.client.gui.overlay.*;import net.minecraftforge.common.*;import net.minecraftforge.event.*;
public class Minecraft{
 private static Minecraft instance;
 public ClientLevel f_91073_;
 public LocalPlayer f_91074_;
 public final Gui f_91065_=new Gui();
 public final Font f_91062_=new Font();
 private final SoundManager sounds=new SoundManager();
 private final Window window=new Window();
 public final ServerPlayer serverPlayer;
 public boolean forward,sneak;
 private final Queue<Runnable>tasks=new ArrayDeque<>();
 private final Map<EntityType<?>,EntityRenderer<?>>renderers=EntityRenderers.createEntityRenderers();
 private List<String>frame=List.of();
 public Minecraft(ServerPlayer player){serverPlayer=player;instance=this;sync();}
 public static Minecraft m_91087_(){return instance;}
 public SoundManager m_91106_(){return sounds;}
 public Window m_91268_(){return window;}
 public void execute(Runnable task){tasks.add(task);}
 public void close(){f_91073_=null;f_91074_=null;tick();}
 /**
  * Copies server entities into client twins each tick, in place of Minecraft's network packets.
  */
 private void sync(){
  var server=serverPlayer.m_284548_();
  if(f_91073_==null||f_91073_.m_46472_()!=server.m_46472_()){f_91073_=new ClientLevel(server);f_91074_=null;}
  var twins=f_91073_.entities;
  twins.values().forEach(t->{var e=server.m_6815_(t.id);if(e==null||e.m_213877_())t.removed=Entity.RemovalReason.DISCARDED;t.passengers.clear();});
  twins.values().removeIf(Entity::m_213877_);
  for(var e:server.entities.values()){
   if(e.m_213877_())continue;
   Entity t=twins.computeIfAbsent(e.id,id->{Entity n=e instanceof Player p?new LocalPlayer(f_91073_,p.playerName):e.type.m_20615_(f_91073_);n.id=id;n.uuid=e.uuid;return n;});
   t.setPos(e.x,e.y,e.z);t.yRot=e.yRot;t.xRot=e.xRot;t.yHeadRot=e.yHeadRot;t.yBodyRot=e.yBodyRot;t.onGround=e.onGround;t.shiftKeyDown=e.shiftKeyDown;
   t.f_19804_.values.putAll(e.f_19804_.values);
   if(t instanceof LivingEntity l&&e instanceof LivingEntity s)l.copyFrom(s);
   if(t instanceof Player p&&e instanceof Player s)p.gameMode=s.gameMode;
   if(e==serverPlayer)f_91074_=(LocalPlayer)t;
  }
  for(var e:server.entities.values()){var t=twins.get(e.id);if(t==null)continue;Entity was=t.vehicle;t.vehicle=e.vehicle==null?null:twins.get(e.vehicle.id);if(t.vehicle!=null)t.vehicle.passengers.add(t);
   if(t==f_91074_&&was==null&&t.vehicle!=null)f_91065_.m_93063_(Component.m_237113_("Press Shift to Dismount"),false);}
 }
 public void look(float yaw,float pitch){if(f_91074_==null)return;f_91074_.yRot=yaw;f_91074_.xRot=pitch;send(false);}
 private void send(boolean shift){var p=f_91074_;serverPlayer.f_8906_.m_7185_(new ServerboundMovePlayerPacket(p.x,p.y,p.z,p.yRot,p.xRot,p.onGround,shift));}
 public void key(boolean attack){
  var event=new InputEvent.InteractionKeyMappingTriggered(attack);
  if(f_91074_==null||MinecraftForge.EVENT_BUS.post(event)){System.out.println((attack?"Attack":"Use")+" cancelled");return;}
  if(event.shouldSwingHand())System.out.println(serverPlayer.playerName+" swings the main hand");
  var server=serverPlayer.m_9236_().server;
  if(attack){var target=MinecraftServer.pick(f_91074_);server.attack(serverPlayer,target==null?null:serverPlayer.m_9236_().m_6815_(target.id));}else server.useEgg(serverPlayer);
 }
 public void tick(){
  if(f_91073_!=null)sync();
  for(Runnable r;(r=tasks.poll())!=null;)r.run();
  MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
  if(f_91074_!=null&&f_91074_.m_6084_()){
   var input=new Input();input.f_108567_=forward?1:0;input.f_108573_=sneak;
   MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(f_91074_,input));
   // A fixed 4.317 blocks a second, 0.3 of that when sneaking, with none of Minecraft's
   // acceleration or friction.
   double r=Math.toRadians(f_91074_.yRot),step=input.f_108567_*4.317/20*(input.f_108573_?0.3:1);
   if(!f_91074_.m_20159_()&&step!=0)f_91074_.walk(-Math.sin(r)*step,Math.cos(r)*step);
   send(input.f_108573_);
  }
  MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
  sounds.tick();
  if(f_91065_.overlayTime>0&& --f_91065_.overlayTime==0)f_91065_.overlay="";
  if(f_91073_!=null&&f_91074_!=null)render();
 }
 /**
  * Builds the frame as text lines instead of drawing; screen prints the latest one.
  */
 @SuppressWarnings({"unchecked","rawtypes"})private void render(){
  List<String>out=new ArrayList<>();
  var camera=new ViewportEvent.ComputeCameraAngles(0,f_91074_.yRot,f_91074_.xRot,0);MinecraftForge.EVENT_BUS.post(camera);
  out.add(String.format(Locale.ROOT,"camera yaw=%.3f pitch=%.3f roll=%.3f",camera.getYaw(),camera.getPitch(),camera.getRoll()));
  out.add("hand "+(MinecraftForge.EVENT_BUS.post(new RenderHandEvent())?"hidden":"shown"));
  var graphics=new GuiGraphics();List<String>drawn=new ArrayList<>();
  // Only these five overlays are posted, the last two only while riding, unlike Minecraft's full
  // overlay list.
  for(String name:List.of("player_health","hotbar","crosshair","mount_health","jump_bar").subList(0,f_91074_.m_20159_()?5:3)){
   var overlay=new NamedGuiOverlay(new ResourceLocation("minecraft",name));
   if(MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(graphics,overlay)))continue;
   drawn.add(name);MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics,overlay));
  }
  out.add("overlays "+String.join(" ",drawn));graphics.drawn.forEach(d->out.add("gui "+d));
  out.add("action bar \""+f_91065_.overlay+"\"");
  sounds.playing.forEach(s->out.add("sound "+s));
  for(var e:f_91073_.m_104735_()){EntityRenderer r=renderers.get(e.type);if(r!=null)out.add("entity "+r.render(e,0));}
  frame=out;
 }
 public void screen(){frame.forEach(System.out::println);}
}
