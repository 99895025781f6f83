/*
 * Draws a wireframe on a black canvas. paint passes itself and the Graphics to the start Bone,
 * which can call back drawVect and drawSphere. Those methods project 3D points with the current
 * theta and phi, then map them into the component bounds.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import transform.vect;

public class pbCanvas
	extends Canvas
	{
	static final double
		HMIN=-45,
		HMAX=50,
		LMIN=-30,
		LMAX=30;
	Bone
		startBone;
	double
		theta,phi;
	public
		pbCanvas()
		{
		setBackground(Color.black);
		phi=0;
		theta=0;
		}
	public void
		paint(Graphics g)
		{
		// setStartBone must have been called before the first paint, or startBone is null here.
		g.setColor(Color.white);
		startBone.draw(this,g);
		}
	public void
		drawVect(Graphics g,vect U,vect V)
		{
		Rectangle
			r=getBounds();
		vect U1,V1;
		U1=U.project(theta,phi);
		V1=V.project(theta,phi);
			//Calculate X1, Y1, X2 and Y2
		double
			x1=(LMAX-U1.x)/(LMAX-LMIN),
			y1=(HMAX-U1.y)/(HMAX-HMIN),
			x2=(LMAX-V1.x)/(LMAX-LMIN),
			y2=(HMAX-V1.y)/(HMAX-HMIN);
		// Fractions run from 0 at LMAX/HMAX to 1 at LMIN/HMIN, so a larger x lands further left
		// and a larger y higher; a point at (0,0) maps to 30/60=0.5 across and 50/95≈0.53 down.
		x1=r.x+x1*(r.width-r.x);
		y1=r.y+y1*(r.height-r.y);
		x2=r.x+x2*(r.width-r.x);
		y2=r.y+y2*(r.height-r.y);
		g.drawLine((int) x1,(int) y1,(int) x2,(int) y2);
		}
	public void
		drawSphere(Graphics g,vect C,double R)
		{
		Rectangle
			r=getBounds();
		vect C1;
			//Project Onto Local Plane
		C1=C.project(theta,phi);
			//Calculate X1 and Y1
		double
			x1=(LMAX-C1.x-R)/(LMAX-LMIN),
			y1=(HMAX-C1.y-R)/(HMAX-HMIN),
			x2=2*R/(LMAX-LMIN),
			y2=2*R/(HMAX-HMIN);
		x1=r.x+x1*(r.width-r.x);
		y1=r.y+y1*(r.height-r.y);
		x2=x2*(r.width-r.x);
		y2=y2*(r.height-r.y);
		g.drawOval((int) x1,(int) y1,(int) x2,(int) y2);
		}
	public void
		setStartBone(Bone b)
		{startBone=b;}
	}
