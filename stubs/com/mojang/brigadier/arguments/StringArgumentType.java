// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;
public record StringArgumentType(boolean greedy)implements ArgumentType<String>{
 /**
  * A word takes any non-space characters, unlike Brigadier.
  */
 public static StringArgumentType word(){return new StringArgumentType(false);}
 public static StringArgumentType greedyString(){return new StringArgumentType(true);}
 public static String getString(com.mojang.brigadier.context.CommandContext<?>context,String name){return(String)context.args().get(name);}
}
