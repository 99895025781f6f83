/*
 * Lets the user choose the bone to edit from a combo filled by editable Bone constructors. A
 * choice is looked up by name from the start bone and becomes currentBone, and its three angles
 * are loaded into the sliders before a repaint.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BoneSelect extends JPanel
{
  JComboBox combo;	// Menu deroulant des os
  BoneEdit Be;
  Bone currentBone;
  
  public BoneSelect(BoneEdit be)
  {
    super();
    Be=be;
    setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
    JLabel jl= new JLabel("Bone ");
    add(jl);
    
    combo= new JComboBox(); 		// Combo est rempli dans le constructeur de Bone
    combo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      { currentBone = Be.startBone.Find(((JComboBox)(e.getSource())).
                                              getSelectedItem().toString());
        // Find returns null for a name not in the tree, leaving the sliders as they were.
        if( currentBone != null )
        { Be.brX.setValue(currentBone.xRot);
        	Be.brY.setValue(currentBone.yRot);
        	Be.brZ.setValue(currentBone.zRot);
        	Be.ca.repaint();
        }
      }
    });
    add(combo);
  }
  
  /**
   * currentBone is set before the sliders, because each slider change calls updateBone, which
   * writes into currentBone.
   */
  public void setCurrentBone(Bone B)
  {
  	currentBone= B;
  	combo.setSelectedItem(B.Name);
  	Be.brX.setValue(currentBone.xRot);
  	Be.brY.setValue(currentBone.yRot);
  	Be.brZ.setValue(currentBone.zRot);
  	Be.ca.repaint();
  }
}
