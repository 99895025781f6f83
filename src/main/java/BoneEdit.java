/*
 * Builds the editor panel: a File menu whose items dispatch by their label to Petibonum, a bone
 * selector, and one rotation slider per axis. Slider moves arrive in updateBone, which writes the
 * angle into the selected bone, rebuilds its transforms and repaints the canvas given to
 * setCanvas.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

// Classe d'edition des os
public class BoneEdit extends JPanel
{
  BoneSelect bs;
  BoneRot brX, brY, brZ;
  Bone startBone;
	JMenuBar mb;
	pbCanvas ca;	// La canvas proprement dite (geree par canvasEdit)
  public BoneEdit()
  { super();
    setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

	mb= new JMenuBar();
    ActionListener al = new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
      // Dispatch is by item text, so the labels set below must match these strings exactly; any
      // other label is only printed.
      String S= ((JMenuItem)(e.getSource())).getText();
        if( S.equals("Quit") )
        	System.exit(0);
        else if( S.equals("New") )
          Petibonum.resetJoints();
        else if( S.equals("Load") )
          Petibonum.load();
        else if( S.equals("Save") )
          Petibonum.store();
        else
          System.out.print(S+"\n");
      }
    };
    JMenu menu=new JMenu();
    JMenuItem it;
    menu.setText("File");
    menu.setMnemonic('F');
    it= new JMenuItem();
    it.setText("New");
    it.setMnemonic('N');
    it.addActionListener(al);
    menu.add(it);
    it= new JMenuItem();
    it.setText("Load");
    it.setMnemonic('L');
    it.addActionListener(al);
    menu.add(it);
    it= new JMenuItem();
    it.setText("Save");
    it.setMnemonic('S');
    it.addActionListener(al);
    menu.add(it);
    menu.add(new JSeparator());
    it= new JMenuItem();
    it.setText("Quit");
    it.setMnemonic('Q');
    it.addActionListener(al);
    menu.add(it);
    mb.add(menu);
    add(mb);
    // bs exists once this constructor returns, which editable Bone constructors need for bs.combo.
    add(bs= new BoneSelect(this));
    JPanel jp= new JPanel();
    jp.setLayout(new BoxLayout(jp,BoxLayout.Y_AXIS));
    jp.setBorder(new TitledBorder("Rotations"));
    jp.add(brX= new BoneRot(this,"X"));
    jp.add(brY= new BoneRot(this,"Y"));
    jp.add(brZ= new BoneRot(this,"Z"));
    add(jp);
  }

  public void setCanvas(pbCanvas C)
  {
  	ca= C;
  }

  public void setStartBone(Bone b)
  {
  	startBone= b;
  }
  
  public Bone getStartBone()
  {
  	return startBone;
  }
  
  /**
   * Only the axis whose slider matches From changes; the local rotation is rebuilt from all three
   * angles, then recomputed from the parent down so the bone and its descendants move before the
   * repaint. A bone must be selected and have a parent.
   */
  public void updateBone(JSlider From)	// Position des os
  {	// From= curseur a jour
  	if( From.equals(brX.sb) )
  		bs.currentBone.xRot= From.getValue();
  	if( From.equals(brY.sb) )
  		bs.currentBone.yRot= From.getValue();
  	if( From.equals(brZ.sb) )
  		bs.currentBone.zRot= From.getValue();
  	bs.currentBone.localTr.setRotation(bs.currentBone.xRot,
  										bs.currentBone.yRot,
  										bs.currentBone.zRot);
  	bs.currentBone.Parent.absoluteTransform();
  	ca.repaint();
  }
}
