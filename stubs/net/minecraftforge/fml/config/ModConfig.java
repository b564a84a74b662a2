// Stand-in for Forge.
package net.minecraftforge.fml.config;
public record ModConfig(Type getType,net.minecraftforge.common.ForgeConfigSpec spec,String modId){
 /**
  * Only the server type exists here, whereas Forge also has common and client types.
  */
 public enum Type{SERVER}
 public String getFileName(){return modId+"-"+getType.name().toLowerCase(java.util.Locale.ROOT)+".toml";}
 public void load(java.nio.file.Path configDir){spec.load(configDir.resolve(getFileName()));}
}
