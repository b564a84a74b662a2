// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
public record StringArgumentType(boolean greedy) implements ArgumentType<String> {
 public static StringArgumentType word() { return new StringArgumentType(false); }
 public static StringArgumentType greedyString() { return new StringArgumentType(true); }
 public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
