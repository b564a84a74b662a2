// Stand-in for Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.*;import com.mojang.brigadier.arguments.*;import com.mojang.brigadier.builder.*;import com.mojang.brigadier.exceptions.*;import java.util.*;import net.minecraft.core.*;import net.minecraft.core.registries.*;import net.minecraft.network.chat.*;import net.minecraft.resources.*;import net.minecraft.server.*;import net.minecraft.world.*;import net.minecraft.world.entity.*;import net.minecraft.world.level.block.state.*;import net.minecraft.world.phys.*;import net.minecraftforge.registries.*;
public class Commands{
 public final CommandDispatcher<CommandSourceStack>dispatcher=new CommandDispatcher<>();
 public static LiteralArgumentBuilder<CommandSourceStack>m_82127_(String name){return LiteralArgumentBuilder.literal(name);}
 public static<T>RequiredArgumentBuilder<CommandSourceStack,T>m_82129_(String name,ArgumentType<T>type){return RequiredArgumentBuilder.argument(name,type);}
 private interface Run{int run(CommandSourceStack source,String[] args)throws CommandSyntaxException;}
 private void add(String name,Run run){
  // Each command takes one greedy string split on spaces, unlike Minecraft's typed argument nodes.
  var arg=m_82129_("args",StringArgumentType.greedyString()).executes(c->run.run(c.getSource(),StringArgumentType.getString(c,"args").split(" ")));
  dispatcher.register(m_82127_(name).requires(s->s.m_6761_(2)).then(arg));
 }
 private static int say(CommandSourceStack s,String text){s.m_288197_(()->Component.m_237113_(text),true);return 1;}
 private static CommandSyntaxException bad(){return new CommandSyntaxException("Incorrect argument for command");}
 public Commands(MinecraftServer server){
  // Takes only numbers, not day, night or noon as Minecraft does.
  add("time",(s,a)->{long t=(long)coordinate(a,1,0);if(a[0].equals("add"))server.dayTime+=t;else if(a[0].equals("set"))server.dayTime=t;else throw bad();return say(s,"Set the time to "+server.dayTime);});
  add("tp",(s,a)->{var p=s.m_81375_();Vec3 to=pos(s,a,0);p.f_8906_.m_9774_(to.f_82479_,to.f_82480_,to.f_82481_,p.yRot,p.xRot);return say(s,"Teleported "+p.playerName+" to "+to);});
  add("difficulty",(s,a)->{try{server.difficulty=Difficulty.valueOf(a[0].toUpperCase(Locale.ROOT));}catch(IllegalArgumentException e){throw bad();}return say(s,"The difficulty has been set to "+a[0]);});
  // Sets only the executing player; Minecraft also takes a target.
  add("gamemode",(s,a)->{if(!List.of("survival","creative","adventure","spectator").contains(a[0]))throw bad();s.m_81375_().gameMode=a[0];return say(s,"Set own game mode to "+a[0]);});
  add("gamerule",(s,a)->{var rules=server.gameRules.values;if(!rules.containsKey(a[0]))throw bad();if(a.length>1)rules.put(a[0],Boolean.parseBoolean(a[1]));return say(s,"Gamerule "+a[0]+" is "+(a.length>1?"now":"currently")+" set to: "+rules.get(a[0]));});
  // Replaces every block; no hollow, keep, outline or replace mode.
  add("fill",(s,a)->{BlockState state=a.length==7?BlockState.byName(a[6]):null;if(state==null)throw bad();return say(s,"Successfully filled "+box(s,a,p->s.m_81372_().blocks.put(p,state))+" block(s)");});
  // Only plains and lush caves are known here.
  add("fillbiome",(s,a)->{if(a.length!=7|| !List.of("minecraft:plains","minecraft:lush_caves").contains(a[6]))throw bad();var biome=ResourceKey.m_135785_(Registries.BIOME,new ResourceLocation(a[6]));
   return say(s,box(s,a,p->s.m_81372_().biomes.put(p,biome))+" biome entries set");});
  add("summon",(s,a)->{EntityType<?>type=ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[0]));if(type==null)throw bad();
   // Takes no NBT argument, unlike Minecraft.
   Vec3 at=a.length>=4?pos(s,a,1):s.m_81371_();Entity e=type.m_20615_(s.m_81372_());e.m_7678_(at.f_82479_,at.f_82480_,at.f_82481_,0,0);
   if(e instanceof Mob m)m.m_6518_(s.m_81372_(),s.m_81372_().m_6436_(e.m_20183_()),MobSpawnType.COMMAND,null,null);s.m_81372_().m_7967_(e);return say(s,"Summoned new "+a[0]);});
 }
 private static double coordinate(String[] a,int i,double base)throws CommandSyntaxException{if(i>=a.length)throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
  // No ^ local coordinates here, unlike Minecraft.
  try{return a[i].startsWith("~")?base+(a[i].length()>1?Double.parseDouble(a[i].substring(1)):0):Double.parseDouble(a[i]);}catch(NumberFormatException e){throw bad();}}
 private static Vec3 pos(CommandSourceStack s,String[] a,int i)throws CommandSyntaxException{Vec3 at=s.m_81371_();return new Vec3(coordinate(a,i,at.f_82479_),coordinate(a,i+1,at.f_82480_),coordinate(a,i+2,at.f_82481_));}
 private static int box(CommandSourceStack s,String[] a,java.util.function.Consumer<BlockPos>set)throws CommandSyntaxException{
  BlockPos f=BlockPos.m_274446_(pos(s,a,0)),t=BlockPos.m_274446_(pos(s,a,3));List<BlockPos>all=new ArrayList<>();
  for(int x=Math.min(f.m_123341_(),t.m_123341_());x<=Math.max(f.m_123341_(),t.m_123341_());x++)for(int y=Math.min(f.m_123342_(),t.m_123342_());y<=Math.max(f.m_123342_(),t.m_123342_());y++)
   for(int z=Math.min(f.m_123343_(),t.m_123343_());z<=Math.max(f.m_123343_(),t.m_123343_())&&all.size()<=32768;z++)all.add(new BlockPos(x,y,z));
  if(all.size()>32768)throw new CommandSyntaxException("Too many blocks in the specified area");
  all.forEach(set);return all.size();
 }
}
