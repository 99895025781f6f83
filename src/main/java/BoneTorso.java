/*
 * Draws the torso as lines in the bone's frame through absTr: from the joint to (8.5,10,0) and
 * (-8.5,10,0), and across between those two points.
 */
import java.awt.Graphics;
import java.util.Vector;

import transform.transform_2;
import transform.vect;

public class BoneTorso extends Bone
{
  /**
   * Fills every field itself, since the implicit Bone() sets none.
   */
  public BoneTorso(BoneEdit be, String S, String P, boolean Ed)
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
    vect v= new vect(8.5,10.0,0.0);
    v.transform(absTr);
    c.drawVect(g,v,absTr.V);
    vect w= new vect(-8.5,10.0,0.0);
    w.transform(absTr);
    c.drawVect(g,w,absTr.V);
 		
 		c.drawVect(g,v,w);
  }
}
