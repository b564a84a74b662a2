// Stand-in for Forge.
package net.minecraftforge.fml;
import java.util.*;import net.minecraftforge.eventbus.api.*;import net.minecraftforge.fml.config.*;
public record ModLoadingContext(String modId,IEventBus bus){
 public static final List<ModConfig>CONFIGS=new ArrayList<>();
 static ModLoadingContext current;
 /**
  * One static context shared by all threads, not per-thread as in Forge.
  */
 public static ModLoadingContext get(){return current;}
 public void registerConfig(ModConfig.Type type,net.minecraftforge.common.ForgeConfigSpec spec){CONFIGS.add(new ModConfig(type,spec,modId));}
}
