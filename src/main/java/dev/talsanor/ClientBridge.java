/*
 * Swappable no-op hooks through which network effects and tailor footsteps reach client code.
 */
package dev.talsanor;

import java.util.function.Consumer;

public final class ClientBridge {
    public static Consumer<Network.Effect> effect = packet -> {};
    public static Consumer<TailorEntity> footstep = entity -> {};
}
