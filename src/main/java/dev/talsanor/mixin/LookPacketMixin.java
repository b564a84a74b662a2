/*
 * After each move packet is handled, passes the player to recordLook on whatever TailorEntity
 * m_20202_() returns for them.
 */
package dev.talsanor.mixin;

import dev.talsanor.TailorEntity;

import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After each handled move packet, passes the player's look to the
 * TailorEntity the player is riding, if any.
 */
@Mixin(ServerGamePacketListenerImpl.class)
public abstract class LookPacketMixin {
    /**
     * Either listed name can match; require = 1 makes mixin application fail if neither is found.
     */
    @Inject(method = {"handleMovePlayer", "m_7185_"}, at = @At("RETURN"), remap = false, require = 1)
    private void tailor$measure(ServerboundMovePlayerPacket packet, CallbackInfo ci) {
        // The cast through Object compiles because this mixin runs as
        // ServerGamePacketListenerImpl.
        ServerPlayer player = ((ServerGamePacketListenerImpl) (Object) this).f_9743_;
        // instanceof is false for null, so nothing happens when m_20202_() returns null.
        if (player.m_20202_() instanceof TailorEntity tailor) tailor.recordLook(player);
    }
}
