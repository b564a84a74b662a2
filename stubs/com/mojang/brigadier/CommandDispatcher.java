// Stand-in for Brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;import com.mojang.brigadier.context.*;import com.mojang.brigadier.exceptions.*;import com.mojang.brigadier.suggestion.*;import java.util.*;
public class CommandDispatcher<S>{
 final LiteralArgumentBuilder<S>root=LiteralArgumentBuilder.literal("");
 public void register(LiteralArgumentBuilder<S>command){root.then(command);}
 public int execute(String input,S source)throws CommandSyntaxException{var c=new CommandContext<>(source,new HashMap<>());return walk(root,input.split(" ",-1),0,c,null).run(c);}
 public List<String>complete(String partial,S source){var out=new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);try{walk(root,partial.split(" ",-1),0,new CommandContext<>(source,new HashMap<>()),out);}catch(CommandSyntaxException e){}return List.copyOf(out);}
 Command<S>walk(ArgumentBuilder<S,?>n,String[] w,int i,CommandContext<S>c,Set<String>out)throws CommandSyntaxException{
  // Follows the first child that fits, in the order added, whereas Brigadier weighs every
  // candidate parse.
  if(i<w.length)for(var k:n.children)if(k.requirement.test(c.getSource())){
   int j=k.type!=null&&k.type.greedy()?w.length:i+1;String s=String.join(" ",Arrays.copyOfRange(w,i,j));
   if(k.type!=null)c.args().put(k.name,s);
   if(out!=null&&j==w.length){if(k.provider!=null)out.addAll(k.provider.getSuggestions(c,new SuggestionsBuilder(s)).join().list());else if(k.type==null&&k.name.regionMatches(true,0,s,0,s.length()))out.add(k.name);}
   else if(!s.isEmpty()&&(k.type!=null||k.name.equals(s)))return walk(k,w,j,c,out);
  }
  if(i==w.length&&n.command!=null)return n.command;
  throw new CommandSyntaxException(n==root||i==w.length?"Unknown or incomplete command, see below for error":"Incorrect argument for command");
 }
}
