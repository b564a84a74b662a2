// Stand-in for Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.*;import com.mojang.brigadier.arguments.*;import com.mojang.brigadier.builder.*;import com.mojang.brigadier.exceptions.*;import java.util.*;import net.minecraft.core.*;import net.minecraft.core.registries.*;import net.minecraft.network.chat.*;import net.minecraft.resources.*;import net.minecraft.server.*;import net.minecraft.world.*;import net.minecraft.world.entity.*;import net.minecraft.world.level.block.state.*;import net.minecraft.world.phys.*;import net.minecraftforge.registries.*;
public class Commands {
 public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
 public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
 public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
 private interface Run { int run(CommandSourceStack source, String[] args) throws CommandSyntaxException; }
 private void add(String name, Run run, String... words) {
  var arg = m_82129_("args", StringArgumentType.greedyString()).executes(c -> run.run(c.getSource(), StringArgumentType.getString(c, "args").split(" ")));
  if (words.length > 0) arg.suggests((c, b) -> SharedSuggestionProvider.m_82981_(Arrays.stream(words), b));
  dispatcher.register(m_82127_(name).requires(s -> s.m_6761_(2)).then(arg));
 }
 private static int say(CommandSourceStack s, String text) { s.m_288197_(() -> Component.m_237113_(text), true); return 1; }
 public Commands(MinecraftServer server) {
  add("time", (s, a) -> { long t = switch (a.length > 1 ? a[1] : "") { case "day" -> 1000; case "noon" -> 6000; case "night" -> 13000; case "midnight" -> 18000; default -> (long) number(a, 1); };
   if (a[0].equals("add")) server.dayTime += t; else if (a[0].equals("set")) server.dayTime = t; else throw new CommandSyntaxException("Incorrect argument for command"); return say(s, "Set the time to " + server.dayTime); }, "set", "add");
  add("tp", (s, a) -> { var p = s.m_81375_(); Vec3 to = pos(s, a, 0); p.f_8906_.m_9774_(to.f_82479_, to.f_82480_, to.f_82481_, p.yRot, p.xRot); return say(s, "Teleported " + p.playerName + " to " + to); });
  add("difficulty", (s, a) -> { try { server.difficulty = Difficulty.valueOf(a[0].toUpperCase(Locale.ROOT)); } catch (IllegalArgumentException e) { throw new CommandSyntaxException("Incorrect argument for command"); }
   return say(s, "The difficulty has been set to " + a[0]); }, "peaceful", "easy", "normal", "hard");
  add("gamemode", (s, a) -> { if (!List.of("survival", "creative", "adventure", "spectator").contains(a[0])) throw new CommandSyntaxException("Incorrect argument for command"); s.m_81375_().gameMode = a[0]; return say(s, "Set own game mode to " + a[0]); }, "survival", "creative", "adventure", "spectator");
  add("gamerule", (s, a) -> { if (!server.gameRules.values.containsKey(a[0])) throw new CommandSyntaxException("Incorrect argument for command");
   if (a.length > 1) server.gameRules.values.put(a[0], Boolean.parseBoolean(a[1])); return say(s, "Gamerule " + a[0] + " is " + (a.length > 1 ? "now" : "currently") + " set to: " + server.gameRules.values.get(a[0])); }, "doMobSpawning");
  add("fill", (s, a) -> { BlockState state = a.length == 7 ? BlockState.byName(a[6]) : null; if (state == null) throw new CommandSyntaxException("Unknown block type");
   return say(s, "Successfully filled " + box(s, a, p -> s.m_81372_().blocks.put(p, state)) + " block(s)"); });
  add("fillbiome", (s, a) -> { ResourceKey<net.minecraft.world.level.biome.Biome> biome = a.length == 7 ? ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(a[6])) : null;
   if (biome == null || !List.of("minecraft:plains", "minecraft:lush_caves").contains(biome.location().toString())) throw new CommandSyntaxException("Unknown biome");
   return say(s, box(s, a, p -> s.m_81372_().biomes.put(p, biome)) + " biome entries set"); });
  add("summon", (s, a) -> { EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[0])); if (type == null) throw new CommandSyntaxException("Can't find element '" + a[0] + "' of type 'minecraft:entity_type'");
   Vec3 at = a.length >= 4 ? pos(s, a, 1) : s.m_81371_(); Entity e = type.m_20615_(s.m_81372_()); e.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, 0, 0);
   if (e instanceof Mob m) m.m_6518_(s.m_81372_(), s.m_81372_().m_6436_(e.m_20183_()), MobSpawnType.COMMAND, null, null); s.m_81372_().m_7967_(e); return say(s, "Summoned new " + a[0]); });
 }
 private static double number(String[] a, int i) throws CommandSyntaxException { try { return Double.parseDouble(a[i]); } catch (RuntimeException e) { throw new CommandSyntaxException("Incorrect argument for command"); } }
 private static double coordinate(String[] a, int i, double base) throws CommandSyntaxException { if (i >= a.length) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
  if (!a[i].startsWith("~")) return number(a, i); return a[i].length() == 1 ? base : base + number(new String[]{a[i].substring(1)}, 0); }
 private static Vec3 pos(CommandSourceStack s, String[] a, int i) throws CommandSyntaxException { Vec3 at = s.m_81371_(); return new Vec3(coordinate(a, i, at.f_82479_), coordinate(a, i + 1, at.f_82480_), coordinate(a, i + 2, at.f_82481_)); }
 private static int box(CommandSourceStack s, String[] a, java.util.function.Consumer<BlockPos> set) throws CommandSyntaxException {
  Vec3 p = pos(s, a, 0), q = pos(s, a, 3); BlockPos from = BlockPos.m_274446_(p), to = BlockPos.m_274446_(q); int n = 0;
  if ((long) (Math.abs(from.m_123341_() - to.m_123341_()) + 1) * (Math.abs(from.m_123342_() - to.m_123342_()) + 1) * (Math.abs(from.m_123343_() - to.m_123343_()) + 1) > 32768) throw new CommandSyntaxException("Too many blocks in the specified area");
  for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++) for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++)
   for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++) { set.accept(new BlockPos(x, y, z)); n++; }
  return n;
 }
}
