/*
 * Runs the whole game in-process through Launcher.launch: each run feeds a script of console lines
 * on System.in and captures everything printed on System.out. The tests then assert on that text
 * or on level.json in the world folder. world() gives a fresh temporary folder, and world(config)
 * first writes the mod's server config into it. Tests that pass one folder to several runs check
 * what survives between them. The shared constants are script fragments, and tailor.qa is set
 * before any test launches.
 */
package dev.talsanor;
import static org.junit.jupiter.api.Assertions.*;
import java.io.*;
import java.nio.file.*;
import net.minecraftforge.bootstrap.Launcher;
import org.junit.jupiter.api.*;
class JobsTest{
 /** Runs the stand-in game from its start with console lines, and returns what it printed. */
 static String run(Path world,String... lines)throws Exception{
  var out=System.out;
  var buffer=new ByteArrayOutputStream();
  // Every script ends with quit: run(world, "tick") feeds "tick\nquit\n".
  System.setIn(new ByteArrayInputStream((String.join("\n",lines)+"\nquit\n").getBytes()));
  System.setOut(new PrintStream(buffer,true));
  try{Launcher.launch(new String[]{world.toString()});}finally{System.setOut(out);}
  return buffer.toString();
 }
 static String run(String... lines)throws Exception{return run(world(),lines);}
 static Path world()throws IOException{return Files.createTempDirectory("world");}
 static Path world(String config)throws IOException{
  var world=Files.createTempDirectory("world");
  // Written before launch, so the given keys apply from the first tick; the text may hold a single
  // key, such as "chaseTimeoutTicks = 40\n".
  Files.writeString(Files.createDirectories(world.resolve("serverconfig")).resolve("the_blind_tailor-server.toml"),config);
  return world;
 }
 /**
  * NIGHT is 61000 = 2*24000 + 13000, the start of night 3. NONE and ONE need the debug Result line
  * directly before Saved, so /tailor debug must be the script's last line. The tailor spawns at Z
  * 8.5, so GRABBED puts the player 3.5 blocks from it and HIT 2.5.
  */
 static final String SPAWN="/tailor testspawn",NONE="Result: 0\nSaved",ONE="Result: 1\nSaved",NIGHT="/time set 61000",
  CHASE=SPAWN+"\ntick\nwalk 3",GRABBED=SPAWN+"\n/tp 0.5 64 5\n/tailor grabtest\ntick",HIT=SPAWN+"\ntick\n/tp 0.5 64 6\ntick\nattack\ntick",
  SWITCH="login Alex\n"+SPAWN+"\ntick\n/tp 0.5 64 -2\ntick 28\nas Alex attack";
 @BeforeAll static void qa(){System.setProperty("tailor.qa","true");}
 /**
  * The missing part becomes the failure message; parts may appear in any order, so adjacency is
  * only checked inside one multi-line part.
  */
 static void has(String out,String... parts){for(var part:parts)assertTrue(out.contains(part),part);}
 @Test void loadsWhatTheModRegisters()throws Exception{
  has(run(),"entity_type the_blind_tailor:blind_tailor","tab: the_blind_tailor:blind_tailor_spawn_egg","sound_event the_blind_tailor:monster_schritt",
   "encounter version 2","Attributes for the_blind_tailor","Loaded config","Renderer for the_blind_tailor","LookPacketMixin applied");
 }
 @Test void scheduleAndCompletion()throws Exception{
  has(run("/tailor schedule",NIGHT,"/tailor schedule","complete /tailor "),"Night 1 | surface eligible=false | lush daytime=true",
   "Night 3 | surface eligible=true | lush daytime=false","[debug, grabtest, pose, schedule, testspawn]");
 }
 @Test void configFileWrittenReadCorrectedAndDebugLogs()throws Exception{
  var world=world();
  run(world);
  var file=world.resolve("serverconfig/the_blind_tailor-server.toml");
  // Expects 21 "key = value" lines in the file the first run wrote.
  assertEquals(21,Files.readAllLines(file).stream().filter(l->l.contains(" = ")).count());
  // String.replace changes every match: hearing 12.0 becomes 20.0, and the value 90 becomes 5,
  // which the next launch corrects.
  Files.writeString(file,Files.readString(file).replace("= 12.0","= 20.0").replace("= 90\n","= 5\n").replace("debug = false","debug = true"));
  has(run(world,SPAWN,"/tailor debug","tick 101"),"hearing=20.0","grabDurationTicks was corrected from 5 to its default, 90","TailorEntity - Tailor 3 state=WANDERING");
  has(Files.readString(file),"grabDurationTicks = 90");
 }
 @Test void testspawnEightAheadAndDebug()throws Exception{
  var world=world();
  has(run(world,SPAWN,"tick","/tailor debug"),"IDLE target=-1 hearing=12.0 lastHeard=null");
  // Z 8.5 is eight blocks from the 0.5 origin that the natural-spawn distance check measures from.
  has(Files.readString(world.resolve("level.json")),"\"X\":0.5,\"Y\":64.0,\"Z\":8.5");
 }
 @Test void poseSuggestionsAndUnknownState()throws Exception{
  has(run(SPAWN,"/tailor pose chasing","tick","screen","/tailor pose nonsense","complete /tailor pose "),"body=animation.tailor.run",
   "Unknown animation state\nResult: 0","[CHASING, DEAD, DESPAWNING, GRABBING, IDLE, KILLING, LISTENING, RELEASING, WANDERING]");
 }
 @Test void grabtestAndTheSeatRule()throws Exception{
  has(run(GRABBED,"status"),"pos=(0.50, 64.70, 6.85) rot=-7.6293945E-6/-48.34032 health=20.0 vehicle=the");
  // The stone box covers 0.50 64.70 6.85, where the first run carried the player, so grabtest
  // leaves the player unmounted.
  has(run(SPAWN,"/tp 0.5 64 5","/fill 0 64 6 1 66 7 stone","/tailor grabtest","tick","status"),"vehicle=none");
 }
 @Test void tailorNeedsPermissionLevelTwo()throws Exception{
  // Alex fails the level-2 requirement, so the tailor literal stays hidden and the command is
  // unknown; the first player's own run then prints Night 1.
  has(run("login Alex","as Alex /tailor schedule","/tailor schedule"),"Unknown or incomplete command, see below for error\nNight 1");
 }
 @Test void spawnEgg()throws Exception{
  has(run("egg","tick","/tailor debug"),"Used the_blind_tailor:blind_tailor_spawn_egg at 0 64 2\nIDLE");
 }
 @Test void surfaceSpawnOnceANightAndItsRules()throws Exception{
  var world=world();
  has(run(world,NIGHT,"tick 300","/tailor debug"),ONE);
  // The greedy .* makes the groups take the last X and Z that still come before "Natural":true,
  // leaving "x z".
  var at=Files.readString(world.resolve("level.json")).replaceAll(".*\"X\":([^,]+),\"Y\":[^,]+,\"Z\":([^,]+),.*\"Natural\":true.*","$1 $2").split(" ");
  var distance=Math.hypot(Double.parseDouble(at[0])-0.5,Double.parseDouble(at[1])-0.5);
  assertTrue(distance>=29&&distance<=65);
  has(run(world,"/difficulty peaceful","tick","/difficulty normal","tick 300","/tailor debug"),NONE);
  // Each rule alone must stop the night spawn; SPAWN is the control case that forces one, so it
  // expects ONE.
  for(var rule:new String[]{"/time set 1000","/difficulty peaceful","/gamerule doMobSpawning false","/gamemode creative","/gamemode spectator",SPAWN})
   has(run(NIGHT,rule,"tick 300","/tailor debug"),rule.equals(SPAWN)?ONE:NONE);
  has(run(world("naturalSpawningNearCreativePlayers = true\n"),NIGHT,"/gamemode creative","tick 300","/tailor debug"),ONE);
 }
 @Test void lushCaveSpawnByDayAtItsInterval()throws Exception{
  var world=world("caveAttemptIntervalTicks = 400\n");
  String fill="/fill -20 40 30 20 43 60 air",biome="/fillbiome -20 40 30 20 43 60 minecraft:lush_caves";
  // The air box is 41 x 4 x 31 = 5084 blocks of lush caves, under the fill limit.
  has(run(world,"look 180 0",fill,biome,"tick 100","/tailor debug"),ONE);
  // The debug after 1 + 199 = 200 ticks shows none once peaceful has purged; the one after 200
  // more, at the 400-tick interval, begins with IDLE.
  has(run(world,fill,biome,"/difficulty peaceful","tick","/difficulty normal","tick 199","/tailor debug","tick 200","/tailor debug"),"Result: 0\nIDLE");
  has(run("look 180 0",fill,"tick 300","/tailor debug"),NONE);
 }
 @Test void calmLifeVoicesPeacefulAndLeaving()throws Exception{
  has(run(SPAWN,"tick 100","/tailor debug","tick 100","/difficulty peaceful","tick","/tailor debug"),"tick=90 sound=normal1","tick=180 sound=normal2","WANDERING target=-1",NONE);
  has(run(NIGHT,"tick 6110","/tailor debug"),"DESPAWNING");
 }
 @Test void hearingChaseTimeoutAndLostPrey()throws Exception{
  // Sneaking steps stay unheard; unsneaked steps after turning away start a chase of player 1, and
  // walk 40 then outlasts chaseTimeoutTicks = 40.
  has(run(world("chaseTimeoutTicks = 40\n"),SPAWN,"tick","sneak on","walk 3","/tailor debug","sneak off","look 180 0","walk 3","/tailor debug","walk 40","/tailor debug"),
   "IDLE target=-1","CHASING target=1","DESPAWNING");
  has(run(CHASE,"/gamemode creative","tick","/tailor debug"),"DESPAWNING target=-1");
 }
 @Test void grabReleaseAndRemoval()throws Exception{
  // A grab by tick 30, release after the default 90 grab ticks, then no tailor 40 ticks later.
  has(run(CHASE,"tick 30","status","tick 90","status","tick 40","/tailor debug"),"state=GRABBING","vehicle=the","vehicle=none",NONE);
 }
 @Test void turningPastTheLookBudgetKills()throws Exception{
  // From a yaw near 0, turning to 10 keeps the player seated and unhurt, while 40 passes the look
  // budget and kills.
  has(run(GRABBED,"look 10 -48.34032","tick","status","look 40 -48.34032","tick"),"health=20.0 vehicle=the","Dev died: death.attack.tailorExecution.player","sound=tot");
 }
 @Test void combatChaseSwitchDeathAndRemoval()throws Exception{
  has(run(HIT,"/tailor debug"),"CHASING target=1");
  has(run(SWITCH,"/tailor debug"),"target=3");
  // With 1.0 health one hit kills: death animation, DEAD, then no tailor a tick later.
  has(run(world("maximumHealth = 1.0\n"),HIT,"screen","tick 32","/tailor debug","tick","/tailor debug"),
   "body=animation.tailor.death","DEAD target=-1","Result: 1\nResult: 0\nSaved");
 }
 @Test void naturalTailorSavedAndLoaded()throws Exception{
  var world=world();
  run(world,NIGHT,"tick 200");
  has(Files.readString(world.resolve("level.json")),"\"Natural\":true,\"NaturalOwner\":\"380df991-f603-344c-a090-369bad2a924a\",\"NormalIndex\":2");
  // After reload the voice continues at normal3, one past the saved index 2.
  has(run(world,"/tailor debug","tick"),"IDLE target=-1 hearing=12.0 lastHeard=null","sound=normal3");
 }
 @Test void chaseShakesTheCameraAndEffectsLapse()throws Exception{
  var out=run(CHASE,"tick 5","screen");
  has(out,"sound=angriff","TAILOR_QA_STEP");
  assertFalse(out.contains("roll=0.000"));
  has(run(world("cameraShakeEnabled = false\n"),CHASE,"tick 5","screen"),"roll=0.000");
  // The camera still rolls 50 ticks into a forced chasing pose and is level again 20 ticks later.
  var cameras=run(CHASE,"/tailor pose chasing","tick 50","screen","tick 20","screen").lines().filter(l->l.startsWith("camera")).toList();
  assertFalse(cameras.get(0).endsWith("roll=0.000"));
  assertTrue(cameras.get(1).endsWith("roll=0.000"));
 }
 @Test void carriedPlayerScreenAndInputs()throws Exception{
  // While carried, walking does not move the player, attack and egg are cancelled, and no hand
  // swing is printed.
  var out=run(GRABBED,"walk 5","sneak on","tick","attack","egg","screen","status","sneak off","tick 100","screen");
  has(out,"Attack cancelled\nUse cancelled\n","pos=(0.50, 64.70, 6.85)","hand shown\noverlays player_health hotbar crosshair\naction bar",
   "roll=0.000\nhand hidden\noverlays player_health hotbar crosshair\ngui fill (144.7,145.6)-(282.3,176.0) #99090000\ngui text \"Do Not Move!\" at (155.9,153.6) #FFF0E5\naction bar \"\"");
  assertFalse(out.contains("swings"));
 }
 @Test void rendererShowsStateHurtAndShadow()throws Exception{
  has(run(HIT,"screen"),"body=animation.tailor.listen","hurt=animation.tailor.hurt tilt=0.0 shadow=0.55");
 }
 @Test void logoutPortalAndRespawn()throws Exception{
  has(run(SWITCH,"tick","logout Alex","tick","/tailor debug"),"DESPAWNING target=-1");
  var out=run(CHASE,"tick 5","portal","tick","screen","portal","/tailor debug","portal",NIGHT,"tick 300","/tailor debug");
  assertFalse(out.contains("sound the_blind_tailor"));
  has(out,"DESPAWNING target=-1",NONE);
  has(run(GRABBED,"look 90 0","tick 40","respawn",CHASE,"/tailor debug"),"Dev respawned","CHASING target=1");
 }
}
