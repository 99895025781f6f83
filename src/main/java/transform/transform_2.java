/*
 * Holds an affine transform: a 3x3 rotation matrix a11..a33 plus a translation V, which
 * vect.transform applies as A·p+V. Rotations are built from axis angles in degrees and chained by
 * left-multiplying, so the later transform acts after the earlier one.
 */
package transform;

public class transform_2
	{
	public vect
		V;
	public double
		a11,a12,a13,
		a21,a22,a23,
		a31,a32,a33;
	static final int ROTX=1;
	static final int ROTY=2;
	static final int ROTZ=3;
		
	public
		transform_2()
		{
		a11=a22=a33=1;
		a12=a21=a13=a23=a31=a32=0;
		V=new vect();
		}
	public
		transform_2(transform_2 T)
		{
		a11=T.a11;
		a21=T.a21;
		a31=T.a31;
		a12=T.a12;
		a22=T.a22;
		a32=T.a32;
		a13=T.a13;
		a23=T.a23;
		a33=T.a33;
		V=new vect(T.V);
		}
	public void
		setTranslation(double x,double y,double z)
		{
		V.x=x;V.y=y;V.z=z;
		}
	public void
		setRotation(int Type,double Value)
		{
		// Overwrites the whole matrix with a rotation about a single axis and leaves V unchanged;
		// for example, ROTZ at 90 gives a12=1 and a21=-1, which sends (1,0,0) to (0,-1,0).
		Value=Math.toRadians(Value);	//Degrees->Radians
		double S=Math.sin(Value);
		double C=Math.cos(Value);
	
		switch(Type)
			{
		case ROTX:
			a31=a21=a13=a12=0;a11=1;		//Rotation about X
			a33=a22=C;a23=S;a32=-S;
			break;
		case ROTY:		
			a32=a23=a21=a12=0;a22=1;		//Rotation about Y			
			a33=a11=C;a31=S;a13=-S;
			break;
		case ROTZ:		
			a32=a31=a23=a13=0;a33=1;		//Rotation about Z
			a22=a11=C;a12=S;a21=-S;
			break;
		// Any other type prints a message and ends the program.
		default:
			System.out.print("Illegal Transform type\n");
			System.exit(0);
			}
		}
	public void
		setRotation(double x,double y, double z)
		{
		transform_2 r=new transform_2();
	
		// The result is Rz·Ry·Rx, so a point turns about X first, then Y, then Z. r can be reused
		// because each setRotation rewrites it completely.
		setRotation(ROTX,x);
		r.setRotation(ROTY,y);
		this.composeRotation(r);
		r.setRotation(ROTZ,z);
		this.composeRotation(r);
		}
	public void
		composeRotation(transform_2 T)
		{
		// The copy is needed because later products still read entries that earlier lines have
		// already overwritten.
		transform_2 U=new transform_2(this);
		// rotation becomes T.rot * rot
		a11=T.a11*U.a11+T.a12*U.a21+T.a13*U.a31;
		a12=T.a11*U.a12+T.a12*U.a22+T.a13*U.a32;
		a13=T.a11*U.a13+T.a12*U.a23+T.a13*U.a33;
		a21=T.a21*U.a11+T.a22*U.a21+T.a23*U.a31;
		a22=T.a21*U.a12+T.a22*U.a22+T.a23*U.a32;
		a23=T.a21*U.a13+T.a22*U.a23+T.a23*U.a33;
		a31=T.a31*U.a11+T.a32*U.a21+T.a33*U.a31;
		a32=T.a31*U.a12+T.a32*U.a22+T.a33*U.a32;
		a33=T.a31*U.a13+T.a32*U.a23+T.a33*U.a33;
		}
	public void
		compose(transform_2 T)
		{
		// The rotation becomes T·A and the translation is carried through T, giving T.A(Ap+V)+T.V,
		// which equals applying this transform and then T.
		this.composeRotation(T);
		this.V.transform(T);
		}
	public void
		dump()
		{
		// Prints three rows, with the translation as a fourth column.
		System.out.print("\t"+a11+"\t"+a12+"\t"+a13+"\t"+V.x+"\n");						
		System.out.print("\t"+a21+"\t"+a22+"\t"+a23+"\t"+V.y+"\n");						
		System.out.print("\t"+a31+"\t"+a32+"\t"+a33+"\t"+V.z+"\n");						
		}
	}
