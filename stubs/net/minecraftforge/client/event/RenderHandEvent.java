// Stand-in for Forge.
package net.minecraftforge.client.event;
public class RenderHandEvent extends net.minecraftforge.eventbus.api.Event{}
