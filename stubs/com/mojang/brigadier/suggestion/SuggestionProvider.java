// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;
import com.mojang.brigadier.context.*;import com.mojang.brigadier.exceptions.*;import java.util.concurrent.*;
public interface SuggestionProvider<S>{CompletableFuture<Suggestions>getSuggestions(CommandContext<S>context,SuggestionsBuilder builder)throws CommandSyntaxException;}
