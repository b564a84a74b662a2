// Stand-in for Brigadier.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;import com.mojang.brigadier.arguments.*;import com.mojang.brigadier.suggestion.*;import java.util.*;import java.util.function.*;
public abstract class ArgumentBuilder<S,T extends ArgumentBuilder<S,T>>{
 public String name;public ArgumentType<?>type;public SuggestionProvider<S>provider;public Command<S>command;
 public Predicate<S>requirement=s->true;public final List<ArgumentBuilder<S,?>>children=new ArrayList<>();
 /**
  * Keeps same-named children apart; Brigadier merges them.
  */
 public T then(ArgumentBuilder<S,?>argument){children.add(argument);return(T)this;}
 public T requires(Predicate<S>requirement){this.requirement=requirement;return(T)this;}
 public T executes(Command<S>command){this.command=command;return(T)this;}
}
