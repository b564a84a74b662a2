// Stand-in for Forge.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;import java.util.*;import java.util.function.*;import net.jodah.typetools.*;import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus{
 private record Listener(Class<?>type,Consumer<Event>call){}
 private final List<Listener>listeners=new ArrayList<>();
 public<T extends Event>void addListener(Consumer<T>l){
  var type=TypeResolver.resolveRawArguments(Consumer.class,l.getClass())[0];
  if(type==TypeResolver.Unknown.class)throw new IllegalStateException("Failed to resolve consumer event type: "+l);
  listeners.add(new Listener(type,(Consumer<Event>)l));
 }
 public void register(Object t){
  boolean statics=t instanceof Class;
  for(Method m:(statics?(Class<?>)t:t.getClass()).getMethods())if(m.isAnnotationPresent(SubscribeEvent.class)&&Modifier.isStatic(m.getModifiers())==statics)
   listeners.add(new Listener(m.getParameterTypes()[0],e->{try{m.invoke(t,e);}catch(ReflectiveOperationException x){throw new RuntimeException(x instanceof InvocationTargetException i?i.getCause():x);}}));
 }
 /**
  * Every matching listener runs even after one cancels the event, while Forge skips those not
  * marked to receive canceled events.
  */
 public boolean post(Event e){for(var l:List.copyOf(listeners))if(l.type.isInstance(e))l.call.accept(e);return e.isCanceled();}
}
