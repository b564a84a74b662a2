// Stand-in for Forge.
package net.minecraftforge.fml;
import com.electronwill.nightconfig.core.*;import java.nio.file.*;import java.util.*;import java.util.function.*;import net.minecraft.client.renderer.entity.*;import net.minecraft.world.entity.ai.attributes.*;import net.minecraft.world.item.*;import net.minecraftforge.api.distmarker.*;import net.minecraftforge.common.*;import net.minecraftforge.eventbus.api.*;import net.minecraftforge.fml.common.*;import net.minecraftforge.registries.*;import org.objectweb.asm.*;import org.objectweb.asm.tree.*;
public class ModLoader{
 public static void load()throws Exception{
  var cl=Thread.currentThread().getContextClassLoader();List<IEventBus>buses=new ArrayList<>();
  for(var url:Collections.list(cl.getResources("META-INF/mods.toml"))){
   List<Class<?>>found=new ArrayList<>();
   try(var files=Files.walk(Path.of(url.toURI()).getParent().getParent())){
    for(var f:(Iterable<Path>)files.filter(f->f.toString().endsWith(".class"))::iterator){
     var n=new ClassNode();new ClassReader(Files.readAllBytes(f)).accept(n,ClassReader.SKIP_CODE);
     if(n.visibleAnnotations!=null&&n.visibleAnnotations.stream().anyMatch(a->a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod")))found.add(Class.forName(n.name.replace('/','.'),false,cl));
    }
   }
   for(Config mod:new com.electronwill.nightconfig.toml.TomlParser().parse(url).<List<Config>>get("mods")){
    String id=mod.get("modId");IEventBus bus=new net.minecraftforge.eventbus.EventBus();buses.add(bus);ModLoadingContext.current=new ModLoadingContext(id,bus);
    for(var c:found)if(c.isAnnotationPresent(Mod.class)&&c.getAnnotation(Mod.class).value().equals(id))c.getDeclaredConstructor().newInstance();
    // The side is fixed to the client here, while Forge checks against the side actually running.
    for(var c:found){var s=c.getAnnotation(Mod.EventBusSubscriber.class);if(s!=null&&List.of("",id).contains(s.modid())&&List.of(s.value()).contains(Dist.CLIENT))
     (s.bus()==Mod.EventBusSubscriber.Bus.MOD?bus:MinecraftForge.EVENT_BUS).register(Class.forName(c.getName(),true,cl));}
   }
  }
  Consumer<Event>post=e->buses.forEach(b->b.post(e));
  var registries=List.of(ForgeRegistries.ENTITY_TYPES,ForgeRegistries.ITEMS,ForgeRegistries.SOUND_EVENTS);
  registries.forEach(r->post.accept(new RegisterEvent(r)));
  post.accept(new net.minecraftforge.event.entity.EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
  CreativeModeTabs.TABS.forEach((k,items)->post.accept(new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(k,items)));
  var setup=new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent();post.accept(setup);setup.work.forEach(Runnable::run);
  post.accept(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers(EntityRenderers.PROVIDERS));
  var log=org.slf4j.LoggerFactory.getLogger(ModLoader.class);
  for(var r:registries)for(var k:r.getKeys())log.info("Registered {} {}",r.getRegistryName(),k);
  for(var t:DefaultAttributes.SUPPLIERS.keySet())if(ForgeRegistries.ENTITY_TYPES.getKey(t)!=null)log.info("Attributes for {}",ForgeRegistries.ENTITY_TYPES.getKey(t));
  for(var i:CreativeModeTabs.TABS.get(CreativeModeTabs.f_256731_))log.info("Spawn Eggs tab: {}",ForgeRegistries.ITEMS.getKey(i));
  for(var t:EntityRenderers.PROVIDERS.keySet())log.info("Renderer for {}",ForgeRegistries.ENTITY_TYPES.getKey(t));
  for(var c:net.minecraftforge.network.NetworkRegistry.CHANNELS)log.info("Channel {} version {}",c.name(),c.version().get());
 }
}
