/*
 * Draws a foot as a triangle in the bone's frame: points (1,0,6.5) and (-1,0,6.5), each joined to
 * (0,0,-2) and to each other, all mapped through absTr.
 */
import java.awt.Graphics;
import java.util.Vector;

import transform.transform_2;
import transform.vect;

public class BoneFoot extends Bone
{
  /**
   * There is no super(...) call, so Bone() runs and sets nothing; every field is filled here.
   */
  public BoneFoot(BoneEdit be, String S, String P, boolean Ed)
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
    vect v= new vect(1.0,0.0,6.5);
    v.transform(absTr);
    
    vect t= new vect(0.0,0.0,-2.0);
    t.transform(absTr);
    
    c.drawVect(g,v,t);
    
    vect w= new vect(-1.0,0.0,6.5);
    w.transform(absTr);
    c.drawVect(g,w,t);
 		
 		c.drawVect(g,v,w);
  }
}
