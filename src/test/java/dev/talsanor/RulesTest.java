/*
 * Unit tests for the pure Rules calculations behind night scheduling, look turning and hearing,
 * plus a round trip of Network.Effect through a FriendlyByteBuf.
 */
package dev.talsanor;
import static org.junit.jupiter.api.Assertions.*;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import org.junit.jupiter.api.Test;
class RulesTest{
 @Test void scheduleRules(){
  // early 2, late 3, transition 5: nights 2 and 4, then 5 and 8
  for(int night=1;night<=8;night++)assertEquals(night==2||night==4||night==5||night==8,Rules.eligible((night-1)*24_000L+13_000,2,3,5));
  // -11000 plus 24000 is 13000, so negative times still map into a night.
  assertFalse(Rules.nighttime(12_999));assertTrue(Rules.nighttime(22_999));assertFalse(Rules.nighttime(23_000));assertTrue(Rules.nighttime(-11_000));
  assertEquals(0,Rules.night(-1));assertEquals(2,Rules.night(24_000));
 }
 @Test void lookAndHearingRules(){
  // 25 equals the wrapped yaw turn from 350 to 10 (20) plus the pitch change from 5 to 10 (5).
  assertEquals(25.0,Rules.angleDelta(350,10,5,10),1e-4);
  assertTrue(Rules.audible(false,0.01,144,12));
  assertFalse(Rules.audible(true,0.01,1,12)||Rules.audible(false,0.0001,1,12)||Rules.audible(false,16,1,12)||Rules.audible(false,0.01,144.01,12));
 }
 @Test void effectComesBackThroughTheBuffer(){
  var effect=new Network.Effect(300,2,true,90,30.5,1.25);
  var buffer=new FriendlyByteBuf(Unpooled.buffer());
  effect.write(buffer);
  assertEquals(effect,new Network.Effect(buffer));
 }
}
