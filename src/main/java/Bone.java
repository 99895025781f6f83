/*
 * Keeps a tree of joints, each with a local transform (offset from Locate, rotation from
 * setRotation) and an absolute one that absoluteTransform derives top-down from the parent's. draw
 * paints the tree through drawSingle, which subclasses override. povOutput and povInput move
 * editable rotations to and from "#declare" lines. absoluteTransform must run after local changes,
 * or draw paints stale positions.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import transform.transform_2;
import transform.vect;

// Class Bone

public class Bone
{
  String Name;
  String PovName;
  boolean Editable;
  Bone Parent;
  Vector Children;
  vect End;
  double xRot, yRot, zRot;
  transform_2 localTr; // local transform
  transform_2 absTr; // absolute transform
  
  /**
   * When false, absoluteTransform takes the orientation from the grandparent and only the position
   * from the full chain.
   */
  protected boolean transmitRotation;

  /**
   * Editable bones add their Name to the selector combo, so be.bs must already exist.
   */
  public Bone(BoneEdit be, String S, String P, boolean Ed)
  { Name= new String(S);
    PovName= new String(P);
    End= new vect();
    Editable= Ed;
    Children= new Vector();
    if( Ed ) be.bs.combo.addItem(S);
    localTr= new transform_2();
    absTr= new transform_2();
    transmitRotation= true;
  }
  protected Bone()
  {

  }

	public void setTransmitRotation(boolean b)
	{
		transmitRotation= b;
	}

  /**
   * Appends this bone to the parent's Children, so call it once per bone; x, y, z become the
   * joint's offset in the parent's frame.
   */
  public void Locate(Bone Par, double x, double y, double z)
  { Parent= Par;
    Parent.Children.add(this);
    localTr.setTranslation(x,y,z);
  }

  public void setRotation(double x, double y, double z)
  { xRot= x;
    yRot= y;
    zRot= z;
    localTr.setRotation(x,y,z);
  }

  public void setEnd(double x, double y, double z)
  {
   	End.x= x;
   	End.y= y;
   	End.z= z;
  }

  /**
   * Depth-first, parent before children; with duplicate names the first one met in that order
   * wins, and null means no match.
   */
  public Bone Find(String S)  // Find a bone from its name
  { Bone b;
    if( Name.equals(S) ) return this;
    for( int i=0; i<Children.size(); i++)
    { b=((Bone)(Children.elementAt(i))).Find(S);
      if( b != null ) return b;
    }
    return null;
  }

  public void absoluteTransform() // Compute Absolute Position of AbsTr
  {
  // Compute Absolute position of one Bone from Parent Bone Absolute Position
   	absTr= new transform_2(localTr);
   	
   	// The parent's absTr must already be current, which the top-down recursion below provides for
   	// children.
   	if( Parent != null )absTr.compose(Parent.absTr);
   	
   	// Needs a parent and a grandparent; the fully composed position V is kept, so the bone stays
   	// at its joint while its orientation ignores the parent's rotation.
   	if( !transmitRotation )
   	{
   		// Keep the position, but take the orientation from the grandparent only
   		transform_2 tmpTr= new transform_2(localTr);
   		tmpTr.compose(Parent.Parent.absTr);
   		tmpTr.V=absTr.V;
   		absTr=tmpTr;
   	}
    for( int i=0; i<Children.size(); i++)
    { Bone b=(Bone)(Children.elementAt(i));
      b.absoluteTransform();
    }
  }
  // Default drawing: a segment from the joint to End; subclasses override it
  protected void drawSingle(pbCanvas c,Graphics g)
  { vect v= new vect(End);
    v.transform(absTr);
    c.drawVect(g,v,absTr.V);
  }

  public void draw(pbCanvas c, Graphics g)	// Draw Bone vect
  // c: scene
  // g: image object
  { if( Editable == false )
      g.setColor(Color.gray); // the Non editable bones are in gray
    else if( this == Petibonum.be.bs.currentBone )
      g.setColor(Color.red);	// the Current bone is in Red
    else
      g.setColor(Color.white); // the others are in white
    drawSingle(c,g);
    for( int i=0; i<Children.size(); i++)
    { Bone b=(Bone)(Children.elementAt(i));
      b.draw(c,g);
    }
  }
  public void dump()
  { System.out.print("\n"+Name+"\n");
    System.out.print("Local:\n");
    localTr.dump();
    System.out.print("Absolute:\n");
    absTr.dump();
  }
  
  public String rotToString()
  { 
  	// Y is negated here and again in povInput: yRot 20 writes -20.0, and reading -20.0 back calls
  	// setRotation with 20.
  	return "<"+String.valueOf(xRot)+
								  ", "+String.valueOf(-yRot)+
									", "+String.valueOf(zRot)+">";
  }

  public String rotToDeclare()
  { 
  	return "#declare "+PovName+" = "+rotToString()+";";
  } 
  
  public void povOutput(DataOutputStream dos)
  { 
  	// Only editable bones write a line, but every child is still visited.
  	if( Editable )
  	{
  		try{ dos.writeBytes(rotToDeclare()+"\n"); }
  				catch (IOException e)
  		{
  		}
  	}
  	for( int i=0; i<Children.size(); i++)
  	{ 
  		Bone b=(Bone)(Children.elementAt(i));
  		b.povOutput(dos);
  	}
  }

  public boolean povInput(String S)
  { 
  	// Matches only if the name starts after index 0; the text between the last '<' and '>' is
  	// split at its first and last comma, so "<10.0, -20.0, 5.0>" gives 10, -20 and 5.
  	if( S.indexOf( PovName ) > 0 )
  	{
  		int lt= S.lastIndexOf('<');
  		if( lt < 0 ) return false;
  		int gt= S.lastIndexOf('>');
  		if( gt < 0 ) return false;
  		if( gt < lt ) return false;

		String s0, s1, s2, s3;
  		s0= S.substring(lt+1,gt);
  		
  		s1= s0.substring(0,s0.indexOf(',')).trim();
  		s2= s0.substring(s0.indexOf(',')+1,s0.lastIndexOf(',')).trim();
  		s3= s0.substring(s0.lastIndexOf(',')+1).trim();
  		
  		double x= Double.parseDouble(s1);
  		double y= Double.parseDouble(s2);
  		double z= Double.parseDouble(s3);
  		
  		setRotation(x,-y,z);
  		
  		return true;
  	}
  	else
  	{
    	for( int i=0; i<Children.size(); i++)
    	{ 
    		Bone b=(Bone)(Children.elementAt(i));
    		if( b.povInput(S) ) return true;
    	}
  	}
  	return false;
 	}
}
