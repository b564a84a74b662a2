// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;
import java.util.*;import java.util.concurrent.*;
public record SuggestionsBuilder(String getRemaining,List<String>list){
 public SuggestionsBuilder(String remaining){this(remaining,new ArrayList<>());}
 /**
  * Unlike Brigadier, adds text that equals the remaining input.
  */
 public SuggestionsBuilder suggest(String text){list.add(text);return this;}
 public CompletableFuture<Suggestions>buildFuture(){return CompletableFuture.completedFuture(new Suggestions(list));}
}
