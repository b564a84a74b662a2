// Stand-in for Brigadier.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.arguments.*;import com.mojang.brigadier.suggestion.*;
public class RequiredArgumentBuilder<S,T>extends ArgumentBuilder<S,RequiredArgumentBuilder<S,T>>{
 public static<S,T>RequiredArgumentBuilder<S,T>argument(String name,ArgumentType<T>type){var b=new RequiredArgumentBuilder<S,T>();b.name=name;b.type=type;return b;}
 public RequiredArgumentBuilder<S,T>suggests(SuggestionProvider<S>provider){this.provider=provider;return this;}
}
