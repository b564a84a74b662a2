// Stand-in for Minecraft.
package net.minecraft.world.level.storage;
import com.google.gson.*;import java.io.*;import java.nio.file.*;import java.util.*;import java.util.function.*;import net.minecraft.nbt.*;import net.minecraft.world.level.saveddata.*;
public class DimensionDataStorage{
 private final Path folder;
 private final Map<String,SavedData>cache=new HashMap<>();
 public DimensionDataStorage(Path folder){this.folder=folder;}
 public<T extends SavedData>T m_164861_(Function<CompoundTag,T>load,Supplier<T>create,String name){
  // Data is kept as JSON in .json files, unlike Minecraft, which stores compressed NBT in .dat
  // files.
  return(T)cache.computeIfAbsent(name,n->{Path file=folder.resolve(n+".json");
   try{return Files.exists(file)?load.apply(CompoundTag.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject()).getCompound("data")):create.get();}
   catch(IOException e){throw new UncheckedIOException(e);}});}
 public void save()throws IOException{for(var e:cache.entrySet())if(e.getValue().isDirty()){var tag=new CompoundTag();tag.m_128365_("data",e.getValue().m_7176_(new CompoundTag()));
  Files.createDirectories(folder);Files.writeString(folder.resolve(e.getKey()+".json"),tag.toJson().toString());e.getValue().setDirty(false);}}
}
