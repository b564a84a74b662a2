/*
 * Mod entry point that owns the registries for the tailor entity type, its spawn egg and its sound
 * events. The constructor attaches those registries to the mod event bus. It also adds the
 * attribute and creative-tab listeners and registers the server config. Finally it initialises
 * GeckoLib and sets up the network channel.
 */
package dev.talsanor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import software.bernie.geckolib.GeckoLib;

@Mod(TalsaNor.ID)
public final class TalsaNor {
    public static final String ID = "the_blind_tailor";
    public static ResourceLocation id(String path) { return new ResourceLocation(ID, path); }

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ID);
    /**
     * The entity is 0.78 wide and 3.75 tall, and the builder sets its tracking values.
     */
    public static final RegistryObject<EntityType<TailorEntity>> TAILOR = ENTITIES.register("blind_tailor",
        () -> EntityType.Builder.m_20704_(TailorEntity::new, MobCategory.MONSTER)
            .m_20699_(0.78F, 3.75F)
            .m_20702_(10)
            .m_20717_(2)
            .m_20712_(ID + ":blind_tailor"));
    public static final RegistryObject<Item> EGG = ITEMS.register("blind_tailor_spawn_egg",
        () -> new ForgeSpawnEggItem(TAILOR, 0x171B19, 0xB4B6A1, new Item.Properties()));

    /**
     * A LinkedHashMap keeps the sound names in registration order.
     */
    public static final Map<String, RegistryObject<SoundEvent>> AUDIO = new LinkedHashMap<>();

    static {
        // The static block runs when the class loads, before the constructor hands SOUNDS to the
        // bus. Each sound id is the mod namespace plus the listed name.
        for (String name : List.of("normal1", "normal2", "normal3", "angriff", "angriff2", "spieler_anschauen", "tot", "monster_schritt")) {
            AUDIO.put(name, SOUNDS.register(name, () -> SoundEvent.m_262824_(id(name))));
        }
    }

    public TalsaNor() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(bus);
        ITEMS.register(bus);
        SOUNDS.register(bus);
        bus.addListener(this::attributes);
        bus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            if (event.getTabKey() == CreativeModeTabs.f_256731_) event.accept(EGG);
        });
        // The config is a SERVER type, so its values come from each world's server config.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, TailorConfig.SPEC);
        GeckoLib.initialize();
        Network.init();
    }

    /**
     * The tailor type gets its attributes from TailorEntity.attributes; without this entry it
     * would have none.
     */
    private void attributes(EntityAttributeCreationEvent event) {
        event.put(TAILOR.get(), TailorEntity.attributes().m_22265_());
    }
}
