// Stand-in for Forge's ServerStoppedEvent (not the real Forge).
package net.minecraftforge.event.server;
public class ServerStoppedEvent extends net.minecraftforge.eventbus.api.Event {}
