// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;
import java.util.*;import java.util.concurrent.*;
public class SuggestionsBuilder {
 final String remaining; final List<String> list = new ArrayList<>();
 public SuggestionsBuilder(String remaining) { this.remaining = remaining; }
 public String getRemaining() { return remaining; }
 public String getRemainingLowerCase() { return remaining.toLowerCase(Locale.ROOT); }
 public SuggestionsBuilder suggest(String text) { list.add(text); return this; }
 public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(list)); }
}
