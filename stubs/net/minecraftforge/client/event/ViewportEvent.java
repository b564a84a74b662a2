// Stand-in for Forge.
package net.minecraftforge.client.event;
public class ViewportEvent extends net.minecraftforge.eventbus.api.Event{
 public static class ComputeCameraAngles extends ViewportEvent{
  private final double partialTick;private float yaw,pitch,roll;
  /**
   * Forge's constructor also takes the renderer and camera, which are absent here.
   */
  public ComputeCameraAngles(double partialTick,float yaw,float pitch,float roll){this.partialTick=partialTick;this.yaw=yaw;this.pitch=pitch;this.roll=roll;}
  public double getPartialTick(){return partialTick;}
  public float getYaw(){return yaw;}public void setYaw(float v){yaw=v;}
  public float getPitch(){return pitch;}public void setPitch(float v){pitch=v;}
  public float getRoll(){return roll;}public void setRoll(float v){roll=v;}
 }
}
