import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

// Petibonum 0.0

public class Petibonum extends JPanel
{
	static BoneEdit be;
	static pbCanvas pbca;

  public static void main(String[] Args)
  { JFrame frame= new JFrame("Petibonum 0.0");
    be= new BoneEdit();
    frame.getContentPane().add(be);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      { System.exit(0);
      }
    });
    frame.pack();
	pbCanvasEdit pbce;
	JFrame ca= new JFrame("PetiBonum 0.0");
    ca.getContentPane().add(pbce= new pbCanvasEdit());
    ca.setSize(180,285);
    ca.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      { 
      	System.exit(0);
      }
    });
    be.setCanvas(pbca= pbce.ca);

    createSkeleton();
    frame.setVisible(true);
    ca.setVisible(true);
  }


  public static void resetJoints()
  { Bone b0= be.getStartBone();
    Bone b;
    b= b0.Find("Trunk");
    b.setEnd(0.0,0.0,0.0);
    b= b0.Find("Torso");
    b.setRotation(0.0,0.0,0.0);
    b= b0.Find("Abdomen");
    b.setEnd(0.0,19.0,0.0);
    b= b0.Find("BassinL");
    b.setEnd(1.5,0.0,0.0);
 		b= b0.Find("BassinR");
    b.setEnd(-1.5,0.0,0.0);

    b= b0.Find("Left Arm");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-11.0,0.0);
    be.bs.setCurrentBone(b);
    
    b= b0.Find("Left Forearm");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-10.5,0.0);
    
    b= b0.Find("Left Hand");
    b.setRotation(0.0,0.0,0.0);
    
    b= b0.Find("Right Arm");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-11.0,0.0);

    b= b0.Find("Right Forearm");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-10.5,0.0);

    b= b0.Find("Right Hand");
    b.setRotation(0.0,0.0,0.0);
 		
    b= b0.Find("Right Leg");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-17.0,0.0);

    b= b0.Find("Right Calf");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-14.0,0.0);
    
    b= b0.Find("Left Leg");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-17.0,0.0);

    b= b0.Find("Left Calf");
    b.setRotation(0.0,0.0,0.0);
    b.setEnd(0.0,-14.0,0.0);

    b= b0.Find("Left Foot");
    b.setRotation(0.0,0.0,0.0);
    
    b= b0.Find("Right Foot");
    b.setRotation(0.0,0.0,0.0);
 		
 		b= b0.Find("Neck");
 		b.setRotation(0.0,0.0,0.0);
 		b.setEnd(0.0,2.0,0.0);

 		b= b0.Find("Head");
 		b.setRotation(0.0,0.0,0.0);
 		
    b0.absoluteTransform();
}

  private static void createSkeleton()
  { Bone Trunk= new Bone( be, "Trunk", "", false);
    be.setStartBone(Trunk);
    pbca.setStartBone(Trunk);
    
    Bone Abdomen= new Bone(be, "Abdomen", "", false);
    Abdomen.Locate(Trunk, 0.0,0.0,0.0);
    Bone Torso= new BoneTorso(be, "Torso", "BM_Torso_Rot", true);
    Torso.Locate(Abdomen, 0.0,19.0,0.0);

    Bone v1L= new Bone(be, "BassinL", "", false);
    v1L.Locate(Trunk,0.0,0.0,0.0);
		Bone v1R= new Bone(be, "BassinR", "", false);
    v1R.Locate(Trunk,0.0,0.0,0.0);
    
    Bone b1= new Bone(be, "Left Arm", "BM_LA_S2E", true);
    b1.Locate(Torso, -8.25,10.0,0.0);
    Bone b11= new Bone(be, "Left Forearm", "BM_LA_E2W", true);
    b11.Locate(b1,0.0,-11.0,0.0);
    b11.setTransmitRotation(false);
    Bone b111= new BoneHand(be,"Left Hand","BM_LH_Rot", true);
    b111.Locate(b11,0.0,-10.5,0.0);
    
    Bone b2= new Bone(be, "Right Arm", "BM_RA_S2E", true);
    b2.Locate(Torso, 8.25,10.0,0.0);
    Bone b21= new Bone(be, "Right Forearm", "BM_RA_E2W", true);
    b21.Locate(b2,0.0,-11.0,0.0);
    b21.setTransmitRotation(false);    
    Bone b211= new BoneHand(be, "Right Hand", "BM_RH_Rot", true);
    b211.Locate(b21,0.0,-10.5,0.0);
    
    Bone jL1= new Bone(be, "Left Leg", "BM_LL_H2K", true);
    jL1.Locate(v1L,-1.5,0.0,0.0);
    Bone jL11= new Bone(be, "Left Calf", "BM_LL_K2A", true);
    jL11.Locate(jL1,0.0,-17.0,0.0);
    jL11.setTransmitRotation(false);
    Bone jL111= new BoneFoot(be, "Left Foot", "BM_LF_Rot", true);
    jL111.Locate(jL11,0.0,-14.0,0.0);
    
    Bone jR1= new Bone(be, "Right Leg", "BM_RL_H2K", true);
    jR1.Locate(v1R,1.5,0.0,0.0);
    Bone jR11= new Bone(be, "Right Calf", "BM_RL_K2A", true);
    jR11.Locate(jR1,0.0,-17.0,0.0);
    jR11.setTransmitRotation(false);
    Bone jR111= new BoneFoot(be, "Right Foot", "BM_RF_Rot", true);
    jR111.Locate(jR11,0.0,-14.0,0.0);

    Bone H1= new Bone(be, "Neck","BM_Neck_Rot",true);
    H1.Locate(Torso,0.0,10.0,0.0);
    Bone H2= new BoneHead(be, "Head", "BM_Head_Rot", true);
    H2.Locate(H1,0.0,2.0,0.0);

    resetJoints();
    Trunk.absoluteTransform();
    pbca.repaint();
  }

  public static void store()
  { Bone startBone= be.startBone;
  	try
  	{
    FileOutputStream fos = 	new FileOutputStream ("petibonum.inc");
		BufferedOutputStream bos =new BufferedOutputStream(fos);
		DataOutputStream dos = new DataOutputStream(bos); 
		dos.writeBytes("// Blobman 4.2 pose file\n");
		dos.writeBytes("// This file was created automatically by Petibonum - (c) J. Martel 2001\n");
		dos.writeBytes("// Do not edit the lines below !!!\n\n");
		startBone.povOutput(dos);
		dos.writeBytes("\n// End of file\n");
		dos.close();
  	}
  	catch (IOException e)
  	{
  		JOptionPane.showMessageDialog(be, e.getMessage(), "Save failed", JOptionPane.ERROR_MESSAGE);
  	}	
    
  }

  public static void load()
  { Bone startBone= be.startBone;
    try
    {
			FileInputStream fis= new FileInputStream("petibonum.inc");	
			resetJoints();
			BufferedInputStream bis= new BufferedInputStream(fis);
			DataInputStream dis = new DataInputStream(bis);
			
			String s;
			while( (s= dis.readLine()) != null )
  	    	startBone.povInput(s);

			dis.close();
    }
    catch (IOException e)
    {
      JOptionPane.showMessageDialog(be, e.getMessage(), "Load failed", JOptionPane.ERROR_MESSAGE);
    }
    be.brX.setValue(be.bs.currentBone.xRot);
    be.brY.setValue(be.bs.currentBone.yRot);
    be.brZ.setValue(be.bs.currentBone.zRot);
  	be.startBone.absoluteTransform();
    pbca.repaint();
  }
}
