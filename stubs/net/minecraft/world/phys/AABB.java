// Stand-in for Minecraft.
package net.minecraft.world.phys;
public class AABB{
 public final double minX,minY,minZ,maxX,maxY,maxZ;
 public AABB(double x1,double y1,double z1,double x2,double y2,double z2){minX=Math.min(x1,x2);minY=Math.min(y1,y2);minZ=Math.min(z1,z2);maxX=Math.max(x1,x2);maxY=Math.max(y1,y2);maxZ=Math.max(z1,z2);}
 public AABB(Vec3 a,Vec3 b){this(a.f_82479_,a.f_82480_,a.f_82481_,b.f_82479_,b.f_82480_,b.f_82481_);}
 public AABB m_82400_(double d){return new AABB(minX-d,minY-d,minZ-d,maxX+d,maxY+d,maxZ+d);}
 public boolean intersects(AABB o){return minX<o.maxX&&maxX>o.minX&&minY<o.maxY&&maxY>o.minY&&minZ<o.maxZ&&maxZ>o.minZ;}
 public AABB move(double x,double y,double z){return new AABB(minX+x,minY+y,minZ+z,maxX+x,maxY+y,maxZ+z);}
 /**
  * Only says whether the segment crosses the box, while Minecraft returns the hit point as an
  * Optional.
  */
 public boolean clip(Vec3 from,Vec3 to){double t0=0,t1=1;double[]f={from.f_82479_,from.f_82480_,from.f_82481_},d={to.f_82479_-f[0],to.f_82480_-f[1],to.f_82481_-f[2]},lo={minX,minY,minZ},hi={maxX,maxY,maxZ};
  for(int i=0;i<3;i++){if(Math.abs(d[i])<1e-9){if(f[i]<lo[i]||f[i]>hi[i])return false;continue;}double a=(lo[i]-f[i])/d[i],b=(hi[i]-f[i])/d[i];t0=Math.max(t0,Math.min(a,b));t1=Math.min(t1,Math.max(a,b));}
  return t0<=t1;}
}
