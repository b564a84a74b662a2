// Stand-in launcher for the game.
package net.minecraftforge.bootstrap;
import java.io.*;import java.lang.reflect.*;import java.net.*;import java.util.jar.*;import org.spongepowered.asm.launch.*;import org.spongepowered.asm.mixin.*;import org.spongepowered.asm.mixin.transformer.*;import org.spongepowered.asm.service.*;
public class Launcher{
 static final ClassLoader PARENT=Launcher.class.getClassLoader();
 static IMixinTransformer mixin;
 public static void main(String[] args)throws Exception{launch(args);}
 public static synchronized void launch(String[] args)throws Exception{
  if(mixin==null){
   MixinBootstrap.init();
   for(URL u:java.util.Collections.list(PARENT.getResources("META-INF/MANIFEST.MF")))try(InputStream in=u.openStream()){
    String c=new Manifest(in).getMainAttributes().getValue("MixinConfigs");
    if(c!=null)for(String s:c.split(","))Mixins.addConfiguration(s.trim());
   }
   MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
   mixin=((Service)MixinService.getService()).transformer();
  }
  Loader l=new Loader();Thread.currentThread().setContextClassLoader(l);
  try{l.loadClass("net.minecraft.server.MinecraftServer").getMethod("main",String[].class).invoke(null,(Object)args);}
  catch(InvocationTargetException e){if(e.getCause()instanceof Exception x)throw x;throw(Error)e.getCause();}
 }
 static class Loader extends ClassLoader{
  Loader(){super(PARENT);}
  protected synchronized Class<?>loadClass(String n,boolean resolve)throws ClassNotFoundException{
   if(!n.matches("(net\\.minecraft(forge(?!\\.bootstrap))?|com\\.mojang|software\\.bernie|dev\\.talsanor)\\..*"))return PARENT.loadClass(n);
   Class<?>c=findLoadedClass(n);if(c!=null)return c;
   try(InputStream in=PARENT.getResourceAsStream(n.replace('.','/')+".class")){
    if(in==null)throw new ClassNotFoundException(n);
    byte[] b=mixin.transformClass(MixinEnvironment.getDefaultEnvironment(),n,in.readAllBytes());return defineClass(n,b,0,b.length);
   }catch(IOException x){throw new ClassNotFoundException(n,x);}
  }
 }
}
