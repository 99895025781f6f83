/*
 * Places a pbCanvas with a vertical slider beside it and a horizontal slider below it. Each slider
 * move writes an angle in radians into the canvas and repaints it, so the view turns while
 * dragging.
 */
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class pbCanvasEdit
	extends JPanel
	{
	pbCanvas
		ca;
	JSlider
		sb=new JSlider(JSlider.HORIZONTAL,-180,180,0);
	JSlider
		sbPhi=new JSlider(JSlider.VERTICAL,-90,90,0);
	public
		pbCanvasEdit()
		{
		setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		JPanel canvasRow=new JPanel();
		canvasRow.setLayout(new BoxLayout(canvasRow,BoxLayout.X_AXIS));
		ca=new pbCanvas();
		canvasRow.add(ca);
		sbPhi.setValue(0);
		sbPhi.setPaintTicks(true);
		sbPhi.setMajorTickSpacing(90);
		sbPhi.setMinorTickSpacing(15);
		sbPhi.addChangeListener(new ChangeListener()
			{
			public void
				stateChanged(ChangeEvent e)
				{
				// The slider gives degrees in -90..90, but project needs radians.
				ca.phi=Math.toRadians(sbPhi.getValue());
				ca.repaint();
				}
			}
			);
		canvasRow.add(sbPhi);
		add(canvasRow);
		sb.setValue(0);
		sb.setPaintTicks(true);
		sb.setMajorTickSpacing(90);
		sb.setMinorTickSpacing(30);
		sb.addChangeListener(new ChangeListener()
			{
			public void
				stateChanged(ChangeEvent e)
				{
				// The sign is flipped, so a slider value of 90 stores theta as -π/2.
				ca.theta=Math.toRadians(-sb.getValue());
				ca.repaint();
				}
			}
			);
		add(sb);
		}
	}
