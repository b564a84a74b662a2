/*
 * Keeps per-tailor client state in static maps and drives sound, camera and input from it. The
 * Setup handlers register the renderer and install two ClientBridge callbacks. Effect packets fill
 * EFFECTS with a 60-tick lease in LEASE, and footstep calls reach step, which throttles and
 * replaces step sounds. Each end-of-tick pass advances clock, resets everything on a level change,
 * expires leases, starts a Voice when a tailor's voice() value changes, and ends sounds for
 * tailors no longer in the level. The render and input handlers read EFFECTS, clock and
 * shakeBlend, and grabbing() decides whether input, hand, HUD and shake are suppressed.
 */
package dev.talsanor.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.talsanor.TalsaNor;
import dev.talsanor.ClientBridge;
import dev.talsanor.Network;
import dev.talsanor.TailorEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/** Owns the local presentation: voices, footsteps, camera shake, the "Do Not Move!" cue, and input locks. */
@Mod.EventBusSubscriber(modid = TalsaNor.ID, value = Dist.CLIENT)
public final class ClientEvents {
    /**
     * The playing vocal sound per key, replaced when that tailor's voice() value changes and ended
     * when it leaves the level.
     */
    private static final Map<Integer, Voice> VOICES = new HashMap<>();
    /**
     * The last voice() value acted on per key; a missing key counts as 0, so a voice of 0 never
     * starts a sound.
     */
    private static final Map<Integer, Integer> SEEN = new HashMap<>();
    /**
     * The clock value of the last accepted footstep per key, which step uses to drop calls fewer
     * than 4 ticks apart.
     */
    private static final Map<Integer, Long> STEPS = new HashMap<>();
    private static final Map<Integer, Voice> STEP_SOUNDS = new HashMap<>();
    /**
     * The latest non-zero effect packet per packet.entity(); LEASE holds the clock tick after
     * which it is dropped.
     */
    private static final Map<Integer, Network.Effect> EFFECTS = new HashMap<>();
    private static final Map<Integer, Long> LEASE = new HashMap<>();
    /**
     * Client tick counter, advanced once per END phase; leases, footstep throttling and the shake
     * phase all measure against it.
     */
    private static long clock;
    /**
     * Kept within 0..1. Example: from 0 it reaches 1 after nine ticks with a shaking effect (0.12
     * each), and from 1 it falls to 0 within six ticks without one (0.20 each).
     */
    private static double shakeBlend;
    /**
     * Reset to 0 at the start of every camera call, so these read 0 whenever no shake was applied.
     */
    static float lastShakePitch;
    static float lastShakeYaw;
    static float lastShakeRoll;
    /**
     * The level seen on the previous tick; a different level makes tick end all sounds and discard
     * all per-tailor state.
     */
    private static ClientLevel lastLevel;

    /** Highest active effect mode, for diagnostics. */
    static int debugEffectMode() {
        // Returns 0 when no effects are stored.
        return EFFECTS.values().stream().mapToInt(Network.Effect::mode).max().orElse(0);
    }

    /**
     * Listens on the mod event bus, separately from the outer class's handlers.
     */
    @Mod.EventBusSubscriber(modid = TalsaNor.ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Setup {
        @SubscribeEvent
        public static void render(EntityRenderersEvent.RegisterRenderers e) {
            e.registerEntityRenderer(TalsaNor.TAILOR.get(), TailorRenderer::new);
        }

        @SubscribeEvent
        public static void setup(FMLClientSetupEvent e) {
            // The callbacks are installed as queued work rather than during parallel event
            // dispatch.
            e.enqueueWork(() -> {
                ClientBridge.effect = packet -> {
                    // Mode 0 removes both the packet and its lease, so the camera stops reading
                    // that entity at once.
                    if (packet.mode() == 0) {
                        EFFECTS.remove(packet.entity());
                        LEASE.remove(packet.entity());
                    } else {
                        // Effects expire unless refreshed within 60 ticks.
                        EFFECTS.put(packet.entity(), packet);
                        // Example: a packet arriving at clock 500 survives through tick 560 and is
                        // removed at tick 561 unless another packet renews it.
                        LEASE.put(packet.entity(), clock + 60);
                    }
                };
                ClientBridge.footstep = ClientEvents::step;
            });
        }
    }

    private static void step(TailorEntity t) {
        // With no previous step the default is -100, so a tailor's first call always passes the
        // gap check.
        long last = STEPS.getOrDefault(t.m_19879_(), -100L);
        // Example: calls at clock 10 and 13 keep only the first; a call at 14 plays, since 14 - 10
        // is not below 4.
        if (clock - last < 4) return;
        STEPS.put(t.m_19879_(), clock);
        // Printed only when the system property tailor.qa is true.
        if (Boolean.getBoolean("tailor.qa")) System.out.println(
            "TAILOR_QA_STEP entity=" + t.m_19879_() + " tick=" + clock + " state=" + t.state() + " gait=" + t.gait());
        // The previous step sound ends before the new one starts, so at most one step sound per
        // key is tracked.
        Voice previous = STEP_SOUNDS.remove(t.m_19879_());
        if (previous != null) previous.end();
        Voice next = new Voice(t, "monster_schritt", false);
        STEP_SOUNDS.put(t.m_19879_(), next);
        Minecraft.m_91087_().m_91106_().m_120367_(next);
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        clock++;
        Minecraft mc = Minecraft.m_91087_();
        // A changed f_91073_ or a null f_91074_ ends every sound and empties all maps. lastLevel
        // is then updated, so a level change triggers this only once.
        if (mc.f_91073_ != lastLevel || mc.f_91074_ == null) {
            VOICES.values().forEach(Voice::end);
            STEP_SOUNDS.values().forEach(Voice::end);
            STEP_SOUNDS.clear();
            VOICES.clear();
            SEEN.clear();
            STEPS.clear();
            EFFECTS.clear();
            LEASE.clear();
            lastLevel = mc.f_91073_;
        }
        // Nothing below runs without both f_91073_ and f_91074_.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        // While m_6084_ is false for f_91074_, effects and leases are discarded each tick.
        if (!mc.f_91074_.m_6084_()) {
            EFFECTS.clear();
            LEASE.clear();
        }
        // Ease the shake in while a shaking effect is active and out otherwise; none while carried.
        shakeBlend = grabbing() ? 0 : Math.min(1, Math.max(0, shakeBlend
            + (EFFECTS.values().stream().anyMatch(p -> p.mode() == 1 && p.shake()) ? 0.12 : -0.20)));
        // Clear the action bar message while carried.
        if (grabbing()) mc.f_91065_.m_93063_(Component.m_237119_(), false);
        // Drops effects whose lease has passed (no lease counts as 0) or whose entity is not a
        // living tailor.
        EFFECTS.keySet().removeIf(id -> {
            if (LEASE.getOrDefault(id, 0L) < clock) return true;
            Entity found = mc.f_91073_.m_6815_(id);
            return !(found instanceof TailorEntity current && current.m_6084_());
        });
        // Keys of every tailor found in this pass; all per-tailor maps are trimmed to this set
        // below.
        Set<Integer> live = new HashSet<>();
        for (Entity entity : mc.f_91073_.m_104735_()) {
            if (entity instanceof TailorEntity t) {
                live.add(t.m_19879_());
                int v = t.voice();
                int previous = SEEN.getOrDefault(t.m_19879_(), 0);
                // A sound starts only for a non-zero value that differs from the last one acted
                // on; repeating the same value on later ticks does nothing.
                if (v != 0 && v != previous) {
                    Voice old = VOICES.remove(t.m_19879_());
                    if (old != null) old.end();
                    String name = List.of("normal1", "normal2", "normal3", "angriff", "angriff2", "spieler_anschauen", "tot")
                        .get(v % 8);
                    // A vocal Voice, so m_7788_ ends it once the tailor's state moves on from
                    // started.
                    Voice s = new Voice(t, name, true);
                    VOICES.put(t.m_19879_(), s);
                    mc.m_91106_().m_120367_(s);
                    SEEN.put(t.m_19879_(), v);
                    if (Boolean.getBoolean("tailor.qa")) System.out.println(
                        "TAILOR_QA_VOICE entity=" + t.m_19879_() + " tick=" + clock + " sound=" + name + " state=" + t.state());
                }
            }
        }
        // Sounds of tailors missing from live are ended, not only forgotten.
        VOICES.entrySet().removeIf(entry -> {
            if (live.contains(entry.getKey())) return false;
            entry.getValue().end();
            return true;
        });
        // Dropping a vanished tailor from SEEN means its current non-zero voice starts again if it
        // reappears.
        SEEN.keySet().retainAll(live);
        STEPS.keySet().retainAll(live);
        STEP_SOUNDS.entrySet().removeIf(entry -> {
            if (live.contains(entry.getKey())) return false;
            entry.getValue().end();
            return true;
        });
    }

    /**
     * True only when the player's vehicle is a tailor in the GRABBING state.
     */
    private static boolean grabbing() {
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof TailorEntity t
            && t.state() == TailorEntity.State.GRABBING;
    }

    @SubscribeEvent
    public static void input(MovementInputUpdateEvent e) {
        // Zeros both numeric fields and clears both boolean flags of the movement input for this
        // update.
        if (!grabbing()) return;
        e.getInput().f_108567_ = 0;
        e.getInput().f_108566_ = 0;
        e.getInput().f_108572_ = false;
        e.getInput().f_108573_ = false;
    }

    @SubscribeEvent
    public static void interact(InputEvent.InteractionKeyMappingTriggered e) {
        if (!grabbing()) return;
        // Cancelling also suppresses the arm swing.
        e.setCanceled(true);
        e.setSwingHand(false);
    }

    @SubscribeEvent
    public static void hand(RenderHandEvent e) {
        if (grabbing()) e.setCanceled(true);
    }

    /** While carried, hide the mount health and jump bar HUD. */
    @SubscribeEvent
    public static void mountHud(RenderGuiOverlayEvent.Pre e) {
        // Only the path of the overlay id is compared, so these two paths are hidden in any
        // namespace.
        if (grabbing() && (e.getOverlay().id().m_135815_().equals("mount_health")
            || e.getOverlay().id().m_135815_().equals("jump_bar"))) e.setCanceled(true);
    }

    @SubscribeEvent
    public static void camera(ViewportEvent.ComputeCameraAngles e) {
        // Resetting first means every early return leaves the recorded offsets at 0.
        lastShakePitch = lastShakeYaw = lastShakeRoll = 0;
        // No shake while carried.
        if (grabbing()) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !mc.f_91074_.m_6084_()) return;
        // Counts only mode-1 shaking effects from a tailor in CHASING whose targetId() equals
        // f_91074_'s m_19879_(); the strongest intensity wins.
        double intensity = EFFECTS.values().stream().filter(p -> p.mode() == 1 && p.shake()
                && mc.f_91073_.m_6815_(p.entity()) instanceof TailorEntity t
                && t.state() == TailorEntity.State.CHASING && t.targetId() == mc.f_91074_.m_19879_())
            .mapToDouble(Network.Effect::intensity).max().orElse(0);
        if (intensity <= 0) return;
        // Two summed sines per axis give an uneven tremor, scaled by the eased blend.
        double time = clock + e.getPartialTick();
        // Example: intensity 2 at shakeBlend 0.5 gives strength 1, so pitch stays within ±0.75
        // degrees, yaw within ±0.47 and roll within ±1.6.
        double strength = intensity * shakeBlend;
        lastShakePitch = (float)((Math.sin(time * 1.07) * 0.55 + Math.sin(time * 2.31) * 0.20) * strength);
        lastShakeYaw = (float)((Math.sin(time * 0.89) * 0.35 + Math.sin(time * 1.71) * 0.12) * strength);
        lastShakeRoll = (float)((Math.sin(time * 0.73) * 1.25 + Math.sin(time * 1.93) * 0.35) * strength);
        e.setPitch(e.getPitch() + lastShakePitch);
        e.setYaw(e.getYaw() + lastShakeYaw);
        e.setRoll(e.getRoll() + lastShakeRoll);
    }

    @SubscribeEvent
    public static void overlay(RenderGuiOverlayEvent.Post e) {
        // Draws after the crosshair overlay, and only while grabbing() holds.
        if (!e.getOverlay().id().toString().equals("minecraft:crosshair") || !grabbing()) return;
        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics gui = e.getGuiGraphics();
        PoseStack pose = gui.m_280168_();
        int w = mc.m_91268_().m_85445_(), h = mc.m_91268_().m_85446_();
        pose.m_85836_();
        pose.m_252880_(w / 2f, h * 0.64f, 0);
        pose.m_85841_(1.6f, 1.6f, 1);
        String text = "Do Not Move!";
        int width = mc.f_91062_.m_92895_(text);
        // The box reaches 7 units past half the measured width on each side and spans -5 to 14
        // vertically in the scaled space. Example: width 60 gives -37 to 37.
        gui.m_280509_(-width / 2 - 7, -5, width / 2 + 7, 14, 0x99090000);
        gui.m_280056_(mc.f_91062_, text, -width / 2, 0, 0xFFF0E5, true);
        pose.m_85849_();
    }

    /**
     * Sound tied to one tailor, placed at its m_20185_, m_20186_ + 2.0 and m_20189_ when created
     * and again on every m_7788_ call.
     */
    private static final class Voice extends AbstractTickableSoundInstance {
        final TailorEntity entity;
        final TailorEntity.State started;
        final boolean vocal;
        final boolean terminal;

        Voice(TailorEntity e, String name, boolean vocal) {
            super(TalsaNor.AUDIO.get(name).get(), SoundSource.HOSTILE, RandomSource.m_216327_());
            // started records the state at creation for the vocal rule; terminal marks the "tot"
            // sound, which is not ended when m_6084_ turns false.
            this.entity = e; started = e.state(); this.vocal = vocal; terminal = name.equals("tot");
            f_119578_ = false;
            // Step sounds use 0.8 for f_119573_ and all others use 1.0.
            f_119573_ = name.equals("monster_schritt") ? 0.8F : 1.0F; f_119574_ = 1; f_119575_ = e.m_20185_(); f_119576_ = e.m_20186_() + 2.0; f_119577_ = e.m_20189_();
        }
        void end() { m_119609_(); }

        @Override public void m_7788_() {
            f_119575_ = entity.m_20185_(); f_119576_ = entity.m_20186_() + 2.0; f_119577_ = entity.m_20189_();
            // Any voice ends once m_213877_ is true. A non-terminal one also ends when m_6084_ is
            // false, and a vocal one ends when the state differs from started, unless calm() holds
            // and it started in IDLE, WANDERING or LISTENING. A step sound ends whenever the state
            // is not CHASING.
            if (entity.m_213877_() || (!terminal && (!entity.m_6084_()
                || (vocal && entity.state() != started && !(entity.calm()
                    && (started == TailorEntity.State.IDLE || started == TailorEntity.State.WANDERING || started == TailorEntity.State.LISTENING)))))
                || (!vocal && entity.state() != TailorEntity.State.CHASING)) m_119609_();
        }
    }
}
