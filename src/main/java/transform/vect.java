/*
 * A mutable 3D point that a transform_2 changes in place. For display it is projected by rotating
 * about Y by theta, then tilting y by phi.
 */
package transform;

public class vect
	{
	public double x,y,z;
	
	public
		vect()
		{
		x=y=z=0;
		}
	public
		vect(double x1,double y1,double z1)
		{
		x=x1;y=y1;z=z1;
		}
	public
		vect(vect V)
		{
		x=V.x;
		y=V.y;
		z=V.z;
		}
	public void
		transform(transform_2 T)
		{
		// The copy keeps the old x and y values while the later rows still use them.
		vect t=new vect(this);
		x=T.a11*t.x+T.a12*t.y+T.a13*t.z+T.V.x;
		y=T.a21*t.x+T.a22*t.y+T.a23*t.z+T.V.y;
		z=T.a31*t.x+T.a32*t.y+T.a33*t.z+T.V.z;
		}
		//Project - along view Axis
	public vect	
		project(double theta,double phi)
		{	
		vect t=new vect(this);
		t.x=Math.cos(theta)*x+Math.sin(theta)*z;
		t.z=-Math.sin(theta)*x+Math.cos(theta)*z;
		vect u= new vect(t);
		// z keeps only the theta rotation; phi changes y alone.
		u.y=Math.cos(phi)*t.y+Math.sin(phi)*t.z;
		return u;
		}
	}
