// Stand-in for Forge.
package net.minecraftforge.eventbus.api;
public class Event{
 private boolean canceled;
 /**
  * Any event can be canceled here, whereas Forge throws unless the event is cancelable.
  */
 public void setCanceled(boolean c){canceled=c;}
 public boolean isCanceled(){return canceled;}
}
