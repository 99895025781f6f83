/*
 * Pairs one axis's slider, limited to -180..180 degrees, with a read-only field showing its value;
 * every change is forwarded to BoneEdit.updateBone.
 */
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BoneRot extends JPanel
{
    JSlider sb= new JSlider(JSlider.HORIZONTAL, -180, 180, 0);
    JTextField jl= new JTextField("0");
    BoneEdit Be;
    
    public BoneRot(BoneEdit be,String S)
    {
        super();
        Be= be;
        setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        add(new JLabel(S));
        sb.setValue(0);
        sb.setPaintTicks(true);
        sb.setMajorTickSpacing(90);
        sb.setMinorTickSpacing(30);
        sb.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                jl.setText(String.valueOf(sb.getValue()));
                // The source slider identifies the axis, since updateBone compares it against brX,
                // brY and brZ.
                Be.updateBone((JSlider)(e.getSource()));
            }
        });
        add(sb);
        jl.setColumns(4);
        jl.setEnabled(false);
        jl.setHorizontalAlignment(JTextField.RIGHT);
        add(jl);
    }
    
    /**
     * Truncates toward zero, so 45.7 shows and sets 45; a changed slider value fires the listener
     * above and so also updates the bone.
     */
    public void setValue(double rot)
    { 
    	jl.setText(String.valueOf((int)rot));
    	sb.setValue((int)rot);
    }
}
