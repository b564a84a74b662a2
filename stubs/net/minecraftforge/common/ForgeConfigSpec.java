// Stand-in for Forge.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.file.*;import com.electronwill.nightconfig.toml.*;import java.nio.file.*;import java.util.*;import java.util.function.*;
public record ForgeConfigSpec(List<ConfigValue<?>>values){
 public void load(Path file){boolean fresh=!Files.exists(file),dirty=fresh;file.getParent().toFile().mkdirs();
  try(var c=CommentedFileConfig.builder(file,TomlFormat.instance()).preserveInsertionOrder().sync().build()){c.load();for(var v:values)dirty|=v.read(c.get(v.path),fresh);
   if(dirty){c.clear();for(var v:values){c.set(v.path,v.value);c.setComment(v.path,v.comment);}c.save();}}}
 public static class Builder{private final List<ConfigValue<?>>values=new ArrayList<>();private String comment;
  public Builder comment(String c){comment=c;return this;}
  private<T,V extends ConfigValue<T>>V add(V v,String p,T d,Function<Object,T>k){v.path=p;v.comment=comment;v.def=d;v.check=k;values.add(v);comment=null;return v;}
  public DoubleValue defineInRange(String p,double d,double min,double max){return add(new DoubleValue(),p,d,o->o instanceof Number n&&n.doubleValue()>=min&&n.doubleValue()<=max?n.doubleValue():null);}
  public IntValue defineInRange(String p,int d,int min,int max){return add(new IntValue(),p,d,o->o instanceof Integer i&&i>=min&&i<=max?i:null);}
  public BooleanValue define(String p,boolean d){return add(new BooleanValue(),p,d,o->o instanceof Boolean b?b:null);}
  public ForgeConfigSpec build(){return new ForgeConfigSpec(values);}}
 public static class ConfigValue<T>implements Supplier<T>{String path,comment;T def,value;Function<Object,T>check;
  public T get(){if(value==null)throw new IllegalStateException("Cannot get config value before config is loaded.");return value;}
  /**
   * Corrections are printed to standard output here rather than logged through Forge's logger.
   */
  boolean read(Object raw,boolean fresh){value=check.apply(raw);if(value!=null)return false;if(!fresh)System.out.println("[WARN] Incorrect key "+path+" was corrected from "+raw+" to its default, "+def+".");value=def;return true;}}
 public static class DoubleValue extends ConfigValue<Double>{}
 public static class IntValue extends ConfigValue<Integer>{}
 public static class BooleanValue extends ConfigValue<Boolean>{}
}
