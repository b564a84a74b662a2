// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;
import com.google.gson.*;import java.io.*;import java.util.*;import net.minecraft.client.renderer.entity.*;import net.minecraft.resources.*;import net.minecraft.world.entity.*;import software.bernie.geckolib.core.animatable.*;import software.bernie.geckolib.model.*;
public class GeoEntityRenderer<T extends Entity&GeoAnimatable>extends EntityRenderer<T>{
 private static final Map<ResourceLocation,Object>FILES=new HashMap<>();private final GeoModel<T>model;
 public GeoEntityRenderer(EntityRendererProvider.Context c,GeoModel<T>m){super(c);model=m;}
 protected float getDeathMaxRotation(T a){return 90;}
 private static Object load(ResourceLocation r){return FILES.computeIfAbsent(r,k->{try(var in=Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/"+k.getNamespace()+"/"+k.m_135815_())){
  return k.m_135815_().endsWith(".json")?JsonParser.parseReader(new InputStreamReader(in)):in.readAllBytes();}catch(Exception x){throw new IllegalStateException("Cannot load "+k,x);}});}
 /**
  * Returns a text summary of controller states instead of drawing, unlike GeckoLib, which renders
  * the model.
  */
 public String render(T e,float pt){
  load(model.getModelResource(e));load(model.getTextureResource(e));var as=((JsonElement)load(model.getAnimationResource(e))).getAsJsonObject().getAsJsonObject("animations");
  String s=e.name()+" #"+e.m_19879_(),more=null;
  for(var c:e.getAnimatableInstanceCache().getManagerForId(e.m_19879_()).controllers){c.process(as);s+=" "+c.name+"="+c.shown();if(more==null)s+=more=" speed="+r(c.speed)+" t="+r(c.t);}
  return s+" tilt="+r(e instanceof LivingEntity l&&l.f_20919_>0?Math.min(1,Math.sqrt((l.f_20919_+pt-1)/20*1.6))*getDeathMaxRotation(e):0)+" shadow="+f_114477_;
 }
 private static double r(double d){return Math.round(d*100)/100.0;}
}
