// Stand-in for Minecraft: a flat world, stone below y 64.
package net.minecraft.world.level;
import java.util.*;import java.util.function.*;import net.minecraft.core.*;import net.minecraft.core.registries.*;import net.minecraft.resources.*;import net.minecraft.server.*;import net.minecraft.util.*;import net.minecraft.world.*;import net.minecraft.world.entity.*;import net.minecraft.world.entity.player.*;import net.minecraft.world.level.biome.*;import net.minecraft.world.level.block.state.*;import net.minecraft.world.level.border.*;import net.minecraft.world.level.levelgen.*;import net.minecraft.world.phys.*;
public abstract class Level implements BlockGetter{
 public static final ResourceKey<Level>f_46428_=ResourceKey.m_135785_(Registries.DIMENSION,new ResourceLocation("overworld")),NETHER=ResourceKey.m_135785_(Registries.DIMENSION,new ResourceLocation("the_nether"));
 public final boolean f_46443_;
 public final RandomSource f_46441_;
 public final MinecraftServer server;
 private final ResourceKey<Level>dimension;
 public final Map<BlockPos,BlockState>blocks;
 public final Map<BlockPos,ResourceKey<Biome>>biomes;
 public final Map<Integer,Entity>entities=new LinkedHashMap<>();
 private final WorldBorder border=new WorldBorder();
 protected Level(MinecraftServer server,ResourceKey<Level>dimension,boolean client,Map<BlockPos,BlockState>blocks,Map<BlockPos,ResourceKey<Biome>>biomes,RandomSource random){
  this.server=server;this.dimension=dimension;f_46443_=client;this.blocks=blocks;this.biomes=biomes;f_46441_=random;
 }
 public ResourceKey<Level>m_46472_(){return dimension;}
 public long m_46467_(){return server.gameTime;}
 public long m_46468_(){return server.dayTime;}
 public Difficulty m_46791_(){return server.difficulty;}
 public GameRules m_46469_(){return server.gameRules;}
 public RegistryAccess m_9598_(){return server.registries;}
 public List<?extends Player>m_6907_(){return m_6443_(Player.class,null,p->true);}
 public Player m_46003_(UUID id){for(var p:m_6907_())if(p.m_20148_().equals(id))return p;return null;}
 public Entity m_6815_(int id){return entities.get(id);}
 public<T extends Entity>List<T>m_45976_(Class<T>type,AABB box){return m_6443_(type,box,e->true);}
 public<T extends Entity>List<T>m_6443_(Class<T>type,AABB box,Predicate<?super T>test){
  List<T>out=new ArrayList<>();
  for(var e:entities.values())if(type.isInstance(e)&&!e.m_213877_()&&(box==null||e.m_20191_().intersects(box))&&test.test(type.cast(e)))out.add(type.cast(e));
  return out;
 }
 public boolean m_7967_(Entity e){if(e.m_213877_())return false;e.setLevel(this);entities.put(e.m_19879_(),e);return true;}
 public BlockState m_8055_(BlockPos p){var s=blocks.get(p);return s!=null?s:p.m_123342_()<64&&p.m_123342_()>=m_141937_()?BlockState.STONE:BlockState.AIR;}
 public boolean m_7232_(int cx,int cz){return m_6907_().stream().anyMatch(p->Math.abs((p.m_20183_().m_123341_()>>4)-cx)<=10&&Math.abs((p.m_20183_().m_123343_()>>4)-cz)<=10);}
 public boolean m_46805_(BlockPos p){return m_7232_(p.m_123341_()>>4,p.m_123343_()>>4);}
 public WorldBorder m_6857_(){return border;}
 /**
  * The heightmap type is ignored and every non-air block counts, while Minecraft's types differ,
  * for example in how leaves count.
  */
 public int m_6924_(Heightmap.Types type,int x,int z){
  for(int y=blocks.keySet().stream().mapToInt(BlockPos::m_123342_).reduce(63,Math::max);y>=m_141937_();y--)if(!m_8055_(new BlockPos(x,y,z)).m_60795_())return y+1;
  return m_141937_();
 }
 public BlockPos m_5452_(Heightmap.Types type,BlockPos p){return new BlockPos(p.m_123341_(),m_6924_(type,p.m_123341_(),p.m_123343_()),p.m_123343_());}
 public boolean m_45527_(BlockPos p){return p.m_123342_()>=m_6924_(Heightmap.Types.WORLD_SURFACE,p.m_123341_(),p.m_123343_());}
 public Holder<Biome>m_204166_(BlockPos p){return new Holder<>(biomes.getOrDefault(p,Biomes.PLAINS),new Biome());}
 private boolean any(AABB box,Predicate<BlockState>test){
  for(int x=(int)Math.floor(box.minX);x<box.maxX;x++)for(int y=(int)Math.floor(box.minY);y<box.maxY;y++)for(int z=(int)Math.floor(box.minZ);z<box.maxZ;z++)
   if(test.test(m_8055_(new BlockPos(x,y,z))))return true;
  return false;
 }
 public boolean m_45772_(AABB box){return!any(box,BlockState::solid);}
 /**
  * The entity is ignored and only solid blocks are checked, unlike Minecraft, which also checks
  * other entities and the world border.
  */
 public boolean m_45756_(Entity e,AABB box){return m_45772_(box);}
 public boolean m_46855_(AABB box){return any(box,BlockState::liquid);}
 /**
  * Samples twenty points per block of length and tests whole cubes, rather than tracing each
  * crossed block's shape exactly as Minecraft does.
  */
 public HitResult m_45547_(ClipContext c){
  Vec3 d=c.to().m_82546_(c.from());int steps=(int)Math.ceil(Math.sqrt(d.m_82526_(d))*20);
  for(int i=0;i<=steps;i++){Vec3 p=c.from().m_82549_(d.m_82490_(steps==0?0:(double)i/steps));var s=m_8055_(BlockPos.m_274446_(p));
   if(s.solid()||c.fluid()!=ClipContext.Fluid.NONE&&s.liquid())return new HitResult(HitResult.Type.BLOCK);}
  return new HitResult(HitResult.Type.MISS);
 }
 public int m_141937_(){return-64;}
 public int m_151558_(){return 320;}
 public DifficultyInstance m_6436_(BlockPos p){return new DifficultyInstance();}
}
