// Stand-in launcher for the game.
package net.minecraftforge.bootstrap;
import java.io.*;import java.net.*;import java.util.*;import org.objectweb.asm.*;import org.objectweb.asm.tree.*;import org.spongepowered.asm.launch.platform.container.*;import org.spongepowered.asm.logging.*;import org.spongepowered.asm.mixin.transformer.*;import org.spongepowered.asm.service.*;
public class Service extends MixinServiceAbstract implements IClassProvider,IClassBytecodeProvider{
 static final ClassLoader L=Service.class.getClassLoader();
 IMixinTransformer transformer(){return getInternal(IMixinTransformerFactory.class).createTransformer();}
 public String getName(){return "StandIn";}
 public boolean isValid(){return true;}
 public IClassProvider getClassProvider(){return this;}
 public IClassBytecodeProvider getBytecodeProvider(){return this;}
 public ITransformerProvider getTransformerProvider(){return null;}
 public IClassTracker getClassTracker(){return null;}
 public IMixinAuditTrail getAuditTrail(){return null;}
 public Collection<String>getPlatformAgents(){return List.of();}
 public IContainerHandle getPrimaryContainer(){return new ContainerHandleVirtual(getName());}
 public InputStream getResourceAsStream(String n){return L.getResourceAsStream(n);}
 protected ILogger createLogger(String n){return new LoggerAdapterConsole(n);}
 public URL[] getClassPath(){return new URL[0];}
 public Class<?>findClass(String n)throws ClassNotFoundException{return findClass(n,true);}
 public Class<?>findClass(String n,boolean i)throws ClassNotFoundException{return Class.forName(n,i,L);}
 public Class<?>findAgentClass(String n,boolean i)throws ClassNotFoundException{return findClass(n,i);}
 public ClassNode getClassNode(String n)throws ClassNotFoundException,IOException{return getClassNode(n,true,0);}
 public ClassNode getClassNode(String n,boolean t)throws ClassNotFoundException,IOException{return getClassNode(n,t,0);}
 public ClassNode getClassNode(String n,boolean t,int f)throws ClassNotFoundException,IOException{
  try(InputStream in=getResourceAsStream(n.replace('.','/')+".class")){if(in==null)throw new ClassNotFoundException(n);ClassNode c=new ClassNode();new ClassReader(in).accept(c,f);return c;}
 }
 public static class Props implements IGlobalPropertyService{
  record Key(String name)implements IPropertyKey{}
  final Map<IPropertyKey,Object>map=new HashMap<>();
  public IPropertyKey resolveKey(String n){return new Key(n);}
  public<T>T getProperty(IPropertyKey k){return(T)map.get(k);}
  public void setProperty(IPropertyKey k,Object v){map.put(k,v);}
  public<T>T getProperty(IPropertyKey k,T d){return(T)map.getOrDefault(k,d);}
  public String getPropertyString(IPropertyKey k,String d){return Objects.toString(map.get(k),d);}
 }
}
