package dev.talsanor.client;

import dev.talsanor.TalsaNor;
import dev.talsanor.TailorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** GeckoLib renderer for the tailor. */
public final class TailorRenderer extends GeoEntityRenderer<TailorEntity> {
    public TailorRenderer(EntityRendererProvider.Context c) {
        super(c, new Model());
        f_114477_ = 0.55f;
    }

    // No death tilt.
    @Override
    protected float getDeathMaxRotation(TailorEntity animatable) {
        // Zero keeps the model upright while the death animation plays.
        return 0;
    }

    /**
     * All three resources come from the mod's namespace through TalsaNor.id. Every tailor
     * shares the same model, texture and animation file.
     */
    private static class Model extends GeoModel<TailorEntity> {
        @Override
        public ResourceLocation getModelResource(TailorEntity e) {
            return TalsaNor.id("geo/blind_tailor.geo.json");
        }

        @Override
        public ResourceLocation getTextureResource(TailorEntity e) {
            return TalsaNor.id("textures/entity/blind_tailor.png");
        }

        @Override
        public ResourceLocation getAnimationResource(TailorEntity e) {
            return TalsaNor.id("animations/blind_tailor.animation.json");
        }
    }
}
