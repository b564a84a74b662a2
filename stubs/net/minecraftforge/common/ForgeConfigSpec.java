// Stand-in for Forge.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.*;import com.electronwill.nightconfig.core.file.*;import com.electronwill.nightconfig.toml.*;import java.nio.file.*;import java.util.*;import java.util.function.*;
public class ForgeConfigSpec {
 private final List<ConfigValue<?>> values;
 ForgeConfigSpec(List<ConfigValue<?>> values){this.values=List.copyOf(values);}
 public void load(Path file){boolean fresh=!Files.exists(file),dirty=fresh;file.toAbsolutePath().getParent().toFile().mkdirs();
  try(CommentedFileConfig c=CommentedFileConfig.builder(file,TomlFormat.instance()).preserveInsertionOrder().sync().build()){c.load();for(ConfigValue<?> v:values)dirty|=v.read(c,fresh);if(dirty){c.clear();for(ConfigValue<?> v:values)v.write(c);c.save();}}}
 public static class Builder{private final List<ConfigValue<?>> values=new ArrayList<>();private String comment;
  public Builder comment(String c){comment=c;return this;}
  private <V extends ConfigValue<?>> V add(V v){values.add(v);comment=null;return v;}
  public DoubleValue defineInRange(String p,double d,double min,double max){return add(new DoubleValue(p,comment,d,o->o instanceof Number n&&n.doubleValue()>=min&&n.doubleValue()<=max?n.doubleValue():null));}
  public IntValue defineInRange(String p,int d,int min,int max){return add(new IntValue(p,comment,d,o->o instanceof Integer i&&i>=min&&i<=max?i:null));}
  public BooleanValue define(String p,boolean d){return add(new BooleanValue(p,comment,d,o->o instanceof Boolean b?b:null));}
  public ForgeConfigSpec build(){return new ForgeConfigSpec(values);}}
 public static class ConfigValue<T> implements Supplier<T>{private final String path,comment;private final T def;private final Function<Object,T> check;private T value;
  ConfigValue(String p,String c,T d,Function<Object,T> k){path=p;comment=c;def=d;check=k;}
  public T get(){if(value==null)throw new IllegalStateException("Cannot get config value before config is loaded.");return value;}
  boolean read(CommentedConfig c,boolean fresh){Object raw=c.get(path);value=raw==null?null:check.apply(raw);boolean bad=value==null;
   if(bad){if(!fresh)System.out.println("[WARN] Incorrect key "+path+" was corrected from "+raw+" to its default, "+def+".");value=def;}return bad;}
  void write(CommentedConfig c){c.set(path,value);if(comment!=null)c.setComment(path,comment);}}
 public static class DoubleValue extends ConfigValue<Double>{DoubleValue(String p,String c,Double d,Function<Object,Double> k){super(p,c,d,k);}}
 public static class IntValue extends ConfigValue<Integer>{IntValue(String p,String c,Integer d,Function<Object,Integer> k){super(p,c,d,k);}}
 public static class BooleanValue extends ConfigValue<Boolean>{BooleanValue(String p,String c,Boolean d,Function<Object,Boolean> k){super(p,c,d,k);}}
}
