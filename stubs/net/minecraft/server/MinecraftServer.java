// Stand-in for Minecraft's server: loads the mod, ticks the world, reads console lines.
package net.minecraft.server;
import com.google.gson.*;import com.mojang.brigadier.exceptions.*;import java.io.*;import java.nio.file.*;import java.util.*;import net.minecraft.client.*;import net.minecraft.commands.*;import net.minecraft.core.*;import net.minecraft.core.registries.*;import net.minecraft.nbt.*;import net.minecraft.network.protocol.game.*;import net.minecraft.resources.*;import net.minecraft.server.level.*;import net.minecraft.server.network.*;import net.minecraft.world.*;import net.minecraft.world.damagesource.*;import net.minecraft.world.entity.*;import net.minecraft.world.entity.ai.attributes.*;import net.minecraft.world.item.*;import net.minecraft.world.level.*;import net.minecraft.world.phys.*;import net.minecraftforge.common.*;import net.minecraftforge.event.*;import net.minecraftforge.event.entity.player.*;import net.minecraftforge.event.server.*;import net.minecraftforge.fml.*;import net.minecraftforge.fml.config.*;import net.minecraftforge.network.*;import net.minecraftforge.registries.*;
public class MinecraftServer{
 public long gameTime,dayTime;
 public Difficulty difficulty=Difficulty.NORMAL;
 public final GameRules gameRules=new GameRules();
 public final RegistryAccess registries=new RegistryAccess();
 public final Map<ResourceKey<Level>,ServerLevel>levels=new LinkedHashMap<>();
 public final List<ServerPlayer>players=new ArrayList<>();
 private final Path folder;
 private Commands commands;
 private Minecraft client;
 public MinecraftServer(Path folder){this.folder=folder;}
 public static void main(String[] args)throws Exception{new MinecraftServer(Path.of(args.length>0?args[0]:"world")).run(new BufferedReader(new InputStreamReader(System.in)));}
 private CompoundTag read(Path file)throws IOException{return CompoundTag.fromJson(Files.exists(file)?JsonParser.parseString(Files.readString(file)).getAsJsonObject():new JsonObject());}
 private void write(Path file,CompoundTag tag)throws IOException{Files.createDirectories(file.getParent());Files.writeString(file,tag.toJson().toString());}
 public void run(BufferedReader in)throws Exception{
  ModLoader.load();
  for(var m:ServerGamePacketListenerImpl.class.getDeclaredMethods()){var merged=m.getAnnotation(org.spongepowered.asm.mixin.transformer.meta.MixinMerged.class);if(merged!=null)System.out.println("Mixin "+merged.mixin()+" applied to "+ServerGamePacketListenerImpl.class.getName()+"."+m.getName());}
  var info=read(folder.resolve("level.json"));
  // World state comes from level.json through CompoundTag's JSON form; Minecraft stores level.dat
  // as compressed NBT.
  gameTime=info.m_128454_("GameTime");dayTime=info.m_128454_("DayTime");if(info.contains("Difficulty"))difficulty=Difficulty.valueOf(info.getString("Difficulty"));info.getCompound("GameRules").values.forEach((k,v)->gameRules.values.put(k,(Boolean)v));
  for(var key:List.of(Level.f_46428_,Level.NETHER)){var name=key.location().m_135815_();var level=new ServerLevel(this,key,folder.resolve(name),key.hashCode());levels.put(key,level);
   for(var e:info.m_128437_(name,10)){var t=(CompoundTag)e;var entity=ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(t.getString("id"))).m_20615_(level);entity.load(t);level.m_7967_(entity);}}
  for(ModConfig c:ModLoadingContext.CONFIGS)if(c.getType()==ModConfig.Type.SERVER){c.load(folder.resolve("serverconfig"));System.out.println("Loaded config serverconfig/"+c.getFileName());}
  commands=new Commands(this);
  MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.dispatcher));
  login("Dev");
  for(String line;(line=in.readLine())!=null&& !line.strip().equals("quit");){if(!players.isEmpty())console(line.stripLeading(),client!=null?client.serverPlayer:players.get(0));}
  save();
  MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
  System.out.println("Stopped");
 }
 private ServerPlayer named(String name){for(var p:players)if(p.playerName.equals(name))return p;System.out.println("No player "+name);return null;}
 private void console(String line,ServerPlayer who)throws Exception{
  String[] a=line.split(" +");
  if(List.of("walk","sneak","look","egg","screen").contains(a[0])&&(client==null||who!=client.serverPlayer)){System.out.println(who.playerName+" has no client");return;}
  switch(a[0]){
   case "tick"->tick(a.length>1?Integer.parseInt(a[1]):1);
   case "walk"->{client.forward=true;tick(Integer.parseInt(a[1]));client.forward=false;}
   case "sneak"->client.sneak=a[1].equals("on");
   case "look"->client.look(Float.parseFloat(a[1]),Float.parseFloat(a[2]));
   case "attack"->{if(client!=null&&who==client.serverPlayer)client.key(true);else attack(who,pick(who));}
   case "egg"->client.key(false);
   case "screen"->client.screen();
   case "status"->{for(var p:players)System.out.println(p.playerName+" pos="+p.m_20182_()+" rot="+p.yRot+"/"+p.xRot+" health="+p.m_21223_()+" vehicle="+(p.vehicle==null?"none":p.vehicle.name()+"#"+p.vehicle.id)+" dimension="+p.m_9236_().m_46472_().location()+" mode="+p.gameMode);
    System.out.println("day time "+dayTime+", game time "+gameTime);}
   case "complete"->System.out.println(commands.dispatcher.complete(line.substring(Math.min(line.length(),9)).replaceFirst("^/",""),new CommandSourceStack(who)));
   case "login"->login(a[1]);
   case "logout"->{var p=a.length>1?named(a[1]):who;if(p!=null)logout(p);}
   case "as"->{var p=named(a[1]);if(p!=null)console(line.substring(line.indexOf(a[1])+a[1].length()).trim(),p);}
   case "portal"->portal(who);
   case "respawn"->respawn(who);
   case "save"->save();
   default->{if(!line.startsWith("/")){System.out.println("Unknown console line: "+line);return;}
    try{System.out.println("Result: "+commands.dispatcher.execute(line.substring(1),new CommandSourceStack(who)));}catch(CommandSyntaxException e){System.out.println(e.getMessage());}}
  }
 }
 public void tick(int n){
  for(int i=0;i<n;i++){
   // Day time always advances; Minecraft skips this when the doDaylightCycle rule is false.
   gameTime++;dayTime++;
   for(var level:levels.values())level.tick();
   if(client!=null)client.tick();
  }
 }
 public static Entity pick(Entity p){
  Vec3 eye=p.m_146892_(),end=eye.m_82549_(p.m_20154_().m_82490_(3));Entity best=null;
  for(var e:p.m_9236_().entities.values())if(e!=p&& !e.m_213877_()&&e!=p.vehicle&&e.m_20191_().clip(eye,end)&&(best==null||e.m_20238_(eye)<best.m_20238_(eye)))best=e;
  return best;
 }
 public void attack(ServerPlayer player,Entity target){
  if(target==null|| !player.m_6084_())return;
  // Deals the attack damage attribute as is; Minecraft's player attack also applies cooldown,
  // crits, enchantments and knockback.
  target.m_6469_(new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,new ResourceLocation("player_attack"))),player),(float)player.m_21051_(Attributes.f_22281_).getValue());
 }
 public void useEgg(ServerPlayer player){
  var eggs=CreativeModeTabs.TABS.get(CreativeModeTabs.f_256731_);
  Vec3 at=player.m_20182_().m_82549_(new Vec3(-Math.sin(Math.toRadians(player.yRot)),0,Math.cos(Math.toRadians(player.yRot))).m_82490_(2));
  var pos=player.m_284548_().m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,BlockPos.m_274446_(at));
  System.out.println(eggs.get(0).useOn(player.m_284548_(),pos)?"Used "+ForgeRegistries.ITEMS.getKey(eggs.get(0))+" at "+pos:"Nothing happened");
 }
 private void login(String name)throws IOException{
  var refused=NetworkRegistry.refusedChannels();
  if(!refused.isEmpty()){System.out.println(name+" lost connection: Incompatible client! Please use the same mod versions as the server: "+refused);return;}
  var level=levels.get(Level.f_46428_);var player=new ServerPlayer(level,name);
  var t=read(folder.resolve("playerdata/"+player.m_20148_()+".json"));
  if(t.contains("UUID")){level=levels.get(ResourceKey.m_135785_(Registries.DIMENSION,new ResourceLocation(t.getString("Dimension"))));player.setLevel(level);player.load(t);}
  else player.m_7678_(0.5,64,0.5,0,0);
  // The first player gets level 4 and later ones 0; Minecraft takes levels from the operator list.
  player.permissionLevel=players.isEmpty()?4:0;
  players.add(player);level.m_7967_(player);
  if(client==null&&player.permissionLevel==4){client=new Minecraft(player);player.f_8906_.client=client;}
  MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
  System.out.println(name+" joined the game");
 }
 private void logout(ServerPlayer p)throws IOException{
  MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
  savePlayer(p);p.m_8127_();p.m_9236_().entities.remove(p.id);players.remove(p);
  if(client!=null&&client.serverPlayer==p){client.close();client=null;}
  System.out.println(p.playerName+" left the game");
 }
 private void portal(ServerPlayer p){
  var from=p.m_284548_();var to=levels.get(from.m_46472_()==Level.f_46428_?Level.NETHER:Level.f_46428_);
  // Keeps x and z and sets y to 64; Minecraft scales coordinates by 8 between Overworld and Nether
  // and finds or builds a portal.
  p.m_20153_();move(p,to);p.setPos(p.x,64,p.z);
  MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(p,from.m_46472_(),to.m_46472_()));
  System.out.println(p.playerName+" went to "+to.m_46472_().location());
 }
 private void respawn(ServerPlayer p){
  if(p.m_6084_()){System.out.println(p.playerName+" is alive");return;}
  move(p,levels.get(Level.f_46428_));
  // Revives the same player object; Minecraft replaces it with a new ServerPlayer on respawn.
  p.dead=false;p.f_20919_=0;p.m_21153_(p.m_21233_());p.m_7678_(0.5,64,0.5,0,0);
  System.out.println(p.playerName+" respawned");
 }
 private void move(ServerPlayer p,ServerLevel to){p.m_8127_();p.m_9236_().entities.remove(p.id);p.setLevel(to);to.m_7967_(p);}
 private void savePlayer(ServerPlayer p)throws IOException{var t=p.save();t.putString("Dimension",p.m_9236_().m_46472_().location().toString());write(folder.resolve("playerdata/"+p.m_20148_()+".json"),t);}
 private void save()throws IOException{
  var t=new CompoundTag();t.m_128356_("GameTime",gameTime);t.m_128356_("DayTime",dayTime);t.putString("Difficulty",difficulty.name());
  var rules=new CompoundTag();gameRules.values.forEach(rules::m_128379_);t.m_128365_("GameRules",rules);
  for(var p:players)savePlayer(p);
  for(var level:levels.values()){var list=new ListTag();for(var e:level.entities.values())if(!(e instanceof ServerPlayer)&& !e.m_213877_()&&e.m_20202_()==null)list.add(e.save());
   t.m_128365_(level.m_46472_().location().m_135815_(),list);level.m_8895_().save();}
  write(folder.resolve("level.json"),t);
  System.out.println("Saved the game");
 }
}
