import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import transform.transform_2;
import transform.vect;

// Tests de Petibonum : le programme est lance une fois, puis ses widgets sont actionnes
public class PetibonumTest
{
  static final File inc= new File("petibonum.inc");

  @BeforeClass
  public static void start()
  {
    Petibonum.main(new String[0]);
  }

  @Before
  public void reset() throws Exception
  {
    menu("New");
  }

  @After
  public void clean()
  {
    inc.delete();
  }

  static void onEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
  }

  static void menu(String S) throws Exception
  {
    JMenu m= Petibonum.be.mb.getMenu(0);
    for( int i=0; i<m.getItemCount(); i++)
    { JMenuItem it= m.getItem(i);
      if( it != null && it.getText().equals(S) ) onEdt(() -> it.doClick());
    }
  }

  // File > S depuis un autre fil ; renvoie le titre du message affiche (ferme ensuite), ou null
  static String message(String S) throws Exception
  {
    Thread t= new Thread(() -> { try { menu(S); } catch( Exception e ) { throw new RuntimeException(e); } });
    t.start();
    while( t.isAlive() )
    { for( Window w : Window.getWindows() )
        if( w instanceof JDialog && w.isShowing() )
        { onEdt(() -> w.dispose());
          t.join();
          return ((JDialog)w).getTitle();
        }
      Thread.sleep(20);
    }
    return null;
  }

  static void select(String S) throws Exception
  {
    onEdt(() -> Petibonum.be.bs.combo.setSelectedItem(S));
  }

  static void rotate(int x, int y, int z) throws Exception
  {
    onEdt(() -> { Petibonum.be.brX.sb.setValue(x);
                  Petibonum.be.brY.sb.setValue(y);
                  Petibonum.be.brZ.sb.setValue(z); });
  }

  static Bone bone(String S)
  {
    return Petibonum.be.getStartBone().Find(S);
  }

  static void assertRot(String S, double x, double y, double z)
  {
    Bone b= bone(S);
    assertArrayEquals(S, new double[] {x,y,z}, new double[] {b.xRot,b.yRot,b.zRot}, 1e-9);
  }

  static void assertVect(double x, double y, double z, vect v)
  {
    assertArrayEquals(new double[] {x,y,z}, new double[] {v.x,v.y,v.z}, 1e-9);
  }

  static void assertSliders(int x, int y, int z)
  {
    assertArrayEquals(new int[] {x,y,z}, new int[] {Petibonum.be.brX.sb.getValue(),
                      Petibonum.be.brY.sb.getValue(), Petibonum.be.brZ.sb.getValue()});
  }

  // Pixels de pbca peint dans une image
  static int[] painted() throws Exception
  {
    int w= Petibonum.pbca.getWidth(), h= Petibonum.pbca.getHeight();
    BufferedImage img= new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    onEdt(() -> { Graphics g= img.getGraphics(); Petibonum.pbca.paint(g); g.dispose(); });
    return img.getRGB(0,0,w,h,null,0,w);
  }

  static long count(int[] pixels, Color c)
  {
    return Arrays.stream(pixels).filter(p -> p == c.getRGB()).count();
  }

  // Left Arm Z 90 et Head (30,-45,60), Left Arm courant, puis File > Save
  static void saveTwoBones() throws Exception
  {
    rotate(0,0,90);
    select("Head");
    rotate(30,-45,60);
    select("Left Arm");
    menu("Save");
  }

  @Test
  public void startShowsEditableBonesAndCurrentInRed() throws Exception
  {
    assertEquals(15, Petibonum.be.bs.combo.getItemCount());
    assertEquals("Torso", Petibonum.be.bs.combo.getItemAt(0));
    assertEquals("Head", Petibonum.be.bs.combo.getItemAt(14));
    assertEquals("Left Arm", Petibonum.be.bs.currentBone.Name);
    assertEquals("Left Arm", Petibonum.be.bs.combo.getSelectedItem());
    int[] img= painted();
    assertTrue(count(img, Color.red) > 0);
    assertTrue(count(img, Color.white) > count(img, Color.red));
  }

  @Test
  public void selectingBoneShowsItsRotation() throws Exception
  {
    select("Head");
    rotate(30,-45,60);
    select("Torso");
    assertSliders(0,0,0);
    select("Head");
    assertSame(bone("Head"), Petibonum.be.bs.currentBone);
    assertSliders(30,-45,60);
  }

  @Test
  public void rotatingArmMovesForearmAndHand() throws Exception
  {
    rotate(0,0,90);
    assertRot("Left Arm", 0,0,90);
    assertVect(-19.25,29,0, bone("Left Forearm").absTr.V);
    assertVect(-19.25,18.5,0, bone("Left Hand").absTr.V);
  }

  @Test
  public void viewSlidersTurnTheView() throws Exception
  {
    pbCanvasEdit pbce= (pbCanvasEdit)(Petibonum.pbca.getParent().getParent());
    int[] before= painted();
    onEdt(() -> { pbce.sb.setValue(90); pbce.sbPhi.setValue(45); });
    try
    { assertEquals(Math.toRadians(-90), Petibonum.pbca.theta, 1e-12);
      assertEquals(Math.toRadians(45), Petibonum.pbca.phi, 1e-12);
      assertFalse(Arrays.equals(before, painted()));
    }
    finally
    { onEdt(() -> { pbce.sb.setValue(0); pbce.sbPhi.setValue(0); });
    }
  }

  @Test
  public void saveWritesDeclareLines() throws Exception
  {
    saveTwoBones();
    List<String> lines= Files.readAllLines(inc.toPath());
    assertEquals("// Blobman 4.2 pose file", lines.get(0));
    assertTrue(lines.get(1).startsWith("// This file was created automatically by Petibonum"));
    assertEquals("// Do not edit the lines below !!!", lines.get(2));
    assertEquals("// End of file", lines.get(lines.size()-1));
    assertEquals(15, lines.stream().filter(l -> l.matches("#declare BM_\\w+ = <\\S+, \\S+, \\S+>;")).count());
    assertTrue(lines.contains("#declare BM_LA_S2E = <0.0, -0.0, 90.0>;"));
    assertTrue(lines.contains("#declare BM_Head_Rot = <30.0, 45.0, 60.0>;"));
    assertTrue(lines.contains("#declare BM_LA_E2W = <0.0, -0.0, 0.0>;"));
    inc.delete();
    inc.mkdir();
    assertEquals("Save failed", message("Save"));
  }

  @Test
  public void loadPutsSavedRotationsBack() throws Exception
  {
    saveTwoBones();
    menu("New");
    assertRot("Head", 0,0,0);
    menu("Load");
    assertRot("Left Arm", 0,0,90);
    assertRot("Head", 30,-45,60);
    assertSliders(0,0,90);
    assertVect(-19.25,29,0, bone("Left Forearm").absTr.V);
  }

  @Test
  public void loadSkipsBadLinesAndKeepsPoseWhenFileIsMissing() throws Exception
  {
    try( FileWriter w= new FileWriter(inc) )
    { w.write("#declare BM_Head_Rot = 12;\n#declare BM_LA_S2E = <0.0, -0.0, 45.0>;\n");
    }
    menu("Load");
    assertRot("Head", 0,0,0);
    assertRot("Left Arm", 0,0,45);
    inc.delete();
    select("Neck");
    rotate(10,0,0);
    assertEquals("Load failed", message("Load"));
    assertRot("Neck", 10,0,0);
    assertRot("Left Arm", 0,0,45);
    assertSliders(10,0,0);
  }

  @Test
  public void newResetsPose() throws Exception
  {
    rotate(0,0,90);
    select("Left Leg");
    rotate(20,0,0);
    select("Head");
    rotate(30,-45,60);
    menu("New");
    for( int i=0; i<Petibonum.be.bs.combo.getItemCount(); i++)
      assertRot(Petibonum.be.bs.combo.getItemAt(i).toString(), 0,0,0);
    assertEquals("Left Arm", Petibonum.be.bs.currentBone.Name);
    assertSliders(0,0,0);
    assertVect(-8.25,18,0, bone("Left Forearm").absTr.V);
  }

  @Test
  public void transformsComposeAndProject()
  {
    // X, puis Y, puis Z : (0,1,0) -> (0,0,-1) -> (1,0,0) -> (0,-1,0)
    transform_2 r= new transform_2();
    r.setRotation(90,90,90);
    vect v= new vect(0,1,0);
    v.transform(r);
    assertVect(0,-1,0, v);

    // compose donne parent(local(p))
    transform_2 local= new transform_2();
    local.setRotation(0,0,90);
    local.setTranslation(1,0,0);
    transform_2 parent= new transform_2();
    parent.setRotation(0,90,0);
    parent.setTranslation(0,10,0);
    local.compose(parent);
    v= new vect(0,1,0);
    v.transform(local);
    assertVect(0,10,2, v);

    // vue tournee puis vue inclinee
    vect p= new vect(1,2,3).project(Math.PI/2,0);
    assertArrayEquals(new double[] {3,2}, new double[] {p.x,p.y}, 1e-9);
    p= new vect(1,2,3).project(0,Math.PI/2);
    assertArrayEquals(new double[] {1,3}, new double[] {p.x,p.y}, 1e-9);
  }
}
