// Stand-in for Forge's RenderHandEvent (not the real Forge).
package net.minecraftforge.client.event;
public class RenderHandEvent extends net.minecraftforge.eventbus.api.Event {}
