// Stand-in for Forge.
package net.minecraftforge.fml;
import java.nio.file.*;import java.util.*;import java.util.function.*;import net.minecraft.client.renderer.entity.*;import net.minecraft.world.item.*;import net.minecraftforge.eventbus.api.*;import net.minecraftforge.registries.*;
public class ModLoader {
 public static void load() throws Exception {
  var cl = Thread.currentThread().getContextClassLoader();
  List<IEventBus> buses = new ArrayList<>();
  for (var url : Collections.list(cl.getResources("META-INF/mods.toml"))) {
   var uri = url.toURI();
   if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) {}
   List<Map<String, Object>> found = new ArrayList<>();
   try (var files = Files.walk(Path.of(uri).getParent().getParent())) {
    for (var f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
     var n = new org.objectweb.asm.tree.ClassNode();
     new org.objectweb.asm.ClassReader(Files.readAllBytes(f)).accept(n, org.objectweb.asm.ClassReader.SKIP_CODE);
     if (n.visibleAnnotations != null) for (var a : n.visibleAnnotations) {
      Map<String, Object> v = new HashMap<>(Map.of("class", n.name.replace('/', '.'), "desc", a.desc));
      for (int i = 0; a.values != null && i < a.values.size(); i += 2) v.put((String) a.values.get(i), name(a.values.get(i + 1)));
      found.add(v);
     }
    }
   }
   for (com.electronwill.nightconfig.core.Config mod : new com.electronwill.nightconfig.toml.TomlParser().parse(url).<List<com.electronwill.nightconfig.core.Config>>get("mods")) {
    String id = mod.get("modId"), m = "Lnet/minecraftforge/fml/common/Mod";
    IEventBus bus = new net.minecraftforge.eventbus.EventBus();
    buses.add(bus);
    ModLoadingContext.current = new ModLoadingContext(id, bus);
    for (var f : found) if (f.get("desc").equals(m + ";") && id.equals(f.get("value"))) load(f).getDeclaredConstructor().newInstance();
    for (var f : found) if (f.get("desc").equals(m + "$EventBusSubscriber;") && f.getOrDefault("modid", id).equals(id) && f.getOrDefault("value", "CLIENT").toString().contains("CLIENT"))
     ("MOD".equals(f.get("bus")) ? bus : net.minecraftforge.common.MinecraftForge.EVENT_BUS).register(load(f));
    ModLoadingContext.current = null;
   }
  }
  Consumer<Event> post = e -> buses.forEach(b -> b.post(e));
  var registries = List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS);
  registries.forEach(r -> post.accept(new RegisterEvent(r)));
  post.accept(new net.minecraftforge.event.entity.EntityAttributeCreationEvent(net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS));
  CreativeModeTabs.TABS.forEach((k, items) -> post.accept(new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(k, items)));
  var setup = new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent();
  post.accept(setup);
  setup.work.forEach(Runnable::run);
  post.accept(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers(EntityRenderers.PROVIDERS));
  var log = org.slf4j.LoggerFactory.getLogger(ModLoader.class);
  for (var r : registries) for (var k : r.getKeys()) log.info("Registered {} {}", r.getRegistryName(), k);
  for (var t : net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS.keySet()) if (ForgeRegistries.ENTITY_TYPES.getKey(t) != null) log.info("Attributes for {}", ForgeRegistries.ENTITY_TYPES.getKey(t));
  for (var i : CreativeModeTabs.TABS.get(CreativeModeTabs.f_256731_)) log.info("Spawn Eggs tab: {}", ForgeRegistries.ITEMS.getKey(i));
  for (var t : EntityRenderers.PROVIDERS.keySet()) log.info("Renderer for {}", ForgeRegistries.ENTITY_TYPES.getKey(t));
  for (var c : net.minecraftforge.network.NetworkRegistry.CHANNELS) log.info("Channel {} version {}", c.name(), c.version().get());
 }
 private static Class<?> load(Map<String, Object> f) throws Exception { return Class.forName((String) f.get("class"), true, Thread.currentThread().getContextClassLoader()); }
 private static Object name(Object v) { return v instanceof String[] e ? e[1] : v instanceof List<?> l ? l.stream().map(ModLoader::name).toList() : v; }
}
