// Stand-in for Brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;import com.mojang.brigadier.context.*;import com.mojang.brigadier.exceptions.*;import com.mojang.brigadier.suggestion.*;import java.util.*;
public class CommandDispatcher<S> {
 static final String UNKNOWN = "Unknown or incomplete command, see below for error";
 final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
 public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
 public int execute(String input, S source) throws CommandSyntaxException { var c = new CommandContext<>(source, new HashMap<>()); return walk(root, input.split(" ", -1), 0, c, null).run(c); }
 public List<String> complete(String partial, S source) {
  var out = new ArrayList<String>();
  try { walk(root, partial.split(" ", -1), 0, new CommandContext<>(source, new HashMap<>()), out); } catch (CommandSyntaxException e) {}
  return out.stream().distinct().sorted(String.CASE_INSENSITIVE_ORDER).toList();
 }
 // The command for words w from i on, or when completing (out given) the last word's suggestions. An incomplete branch's error wins.
 Command<S> walk(ArgumentBuilder<S, ?> n, String[] w, int i, CommandContext<S> c, List<String> out) throws CommandSyntaxException {
  if (i == w.length) { if (n.command == null) throw new CommandSyntaxException(UNKNOWN); return n.command; }
  CommandSyntaxException e = null;
  for (var k : n.children) if (k.requirement.test(c.getSource())) {
   int j = k.type != null && k.type.greedy() ? w.length : i + 1; String s = String.join(" ", Arrays.copyOfRange(w, i, j));
   if (k.type != null) c.args().put(k.name, s);
   if (out != null && j == w.length) { if (k.provider != null) out.addAll(k.provider.getSuggestions(c, new SuggestionsBuilder(s)).join().list()); else if (k.type == null && k.name.regionMatches(true, 0, s, 0, s.length())) out.add(k.name); }
   else if (!s.isEmpty() && (k.type != null || k.name.equals(s))) try { return walk(k, w, j, c, out); } catch (CommandSyntaxException x) { if (e == null || e.getMessage() != UNKNOWN) e = x; }
  }
  throw e != null ? e : new CommandSyntaxException(n == root ? UNKNOWN : "Incorrect argument for command");
 }
}
