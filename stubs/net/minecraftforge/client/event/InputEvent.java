// Stand-in for Forge.
package net.minecraftforge.client.event;
public class InputEvent extends net.minecraftforge.eventbus.api.Event{
 public static class InteractionKeyMappingTriggered extends InputEvent{
  private final boolean attack;private boolean swing=true;
  public InteractionKeyMappingTriggered(boolean attack){this.attack=attack;}
  public boolean isAttack(){return attack;}
  /**
   * Use is simply the negation of attack here, so there is no pick-block case as in Forge.
   */
  public boolean isUseItem(){return!attack;}
  public void setSwingHand(boolean value){swing=value;}
  public boolean shouldSwingHand(){return swing;}
 }
}
