// Stand-in for Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.suggestion.*;import java.util.*;import java.util.concurrent.*;import java.util.stream.*;
public interface SharedSuggestionProvider{
 static CompletableFuture<Suggestions>m_82981_(Stream<String>values,SuggestionsBuilder builder){
  String typed=builder.getRemaining().toLowerCase(Locale.ROOT);
  // Only prefix matches are suggested; Minecraft also matches text after underscores.
  values.filter(v->v.toLowerCase(Locale.ROOT).startsWith(typed)).forEach(builder::suggest);
  return builder.buildFuture();
 }
}
