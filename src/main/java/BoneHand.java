/*
 * Draws a hand as lines in the bone's frame mapped through absTr: the joint to (0,-4,2) and
 * (0,-4,-2), both of those to a tip at (0,-7,0.5), and a separate stroke from (0,-2,1) to
 * (0,-4,3).
 */
import java.awt.Graphics;
import java.util.Vector;

import transform.transform_2;
import transform.vect;

public class BoneHand extends Bone
{
  /**
   * Fills every field itself, since the implicit Bone() sets none.
   */
  public BoneHand(BoneEdit be, String S, String P, boolean Ed)
  { 
    Name= new String(S);
    PovName= new String(P);
    End= new vect();
    Editable= Ed;
    Children= new Vector();
    if( Ed ) be.bs.combo.addItem(S);
    localTr= new transform_2();
    absTr= new transform_2();
    transmitRotation= true;
  }

  protected void drawSingle(pbCanvas c,Graphics g)
  { 
    vect v= new vect(0.0,-4.0,2.0);
    v.transform(absTr);
    c.drawVect(g,v,absTr.V);
    vect w= new vect(0.0,-4.0,-2.0);
    w.transform(absTr);
    c.drawVect(g,w,absTr.V);
 		
 		vect t= new vect(0.0,-7.0,0.5);
 		t.transform(absTr);
 		
 		c.drawVect(g,w,t);
 		c.drawVect(g,v,t);
 		
 		vect p1= new vect(0.0,-2.0,1.0);
 		p1.transform(absTr);
 		vect p2= new vect(0.0,-4.0,3.0);
 		p2.transform(absTr);
 		c.drawVect(g,p1,p2);
  }
}
