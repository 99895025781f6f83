/*
 * Draws a head in the bone's frame through absTr: a radius-5 sphere centred at (0,5,0), two
 * radius-0.7 spheres at (1,6,5) and (-1,6,5), and two lines from (0,5,5) and (0,4,5) meeting at
 * (0,4,6).
 */
import java.awt.Graphics;
import java.util.Vector;

import transform.transform_2;
import transform.vect;

public class BoneHead extends Bone
{
  /**
   * Fills every field itself, since the implicit Bone() sets none.
   */
  public BoneHead(BoneEdit be, String S, String P, boolean Ed)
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
    vect v= new vect(0.0,5.0,0.0);
    v.transform(absTr);
    
    c.drawSphere(g,v,5.0);
    
    v= new vect(1.0,6.0,5.0);
    v.transform(absTr);
    
    c.drawSphere(g,v,0.7);
    
    v= new vect( -1.0, 6.0, 5.0);
    v.transform(absTr);
    c.drawSphere(g,v,0.7);
 		
 		v= new vect(0.0,5.0,5.0);
 		v.transform(absTr);
 		vect w= new vect(0.0,4.0,6.0);
 		w.transform(absTr);
 		vect t= new vect(0.0,4.0,5.0);
 		t.transform(absTr);
 		
 		c.drawVect(g,v,w);
 		c.drawVect(g,t,w);
  }
}
