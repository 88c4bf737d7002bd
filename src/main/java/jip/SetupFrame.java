package jip;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Setup window with the "Minimize on startup" option. While iconify.txt exists in the working
 * directory, the Jip Frame starts minimized.
 */
public class SetupFrame extends JFrame {
  /**
   * This is the same relative file that JipFrame checks at start.
   */
  File iconify = new File("iconify.txt");
  JCheckBox jCheckBox1;
  JPanel jPanel1 = new JPanel();

  public SetupFrame() {
    jCheckBox1 = new JCheckBox();
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Checked, it creates iconify.txt and shows RestoreDialog unless reader/resoption.txt holds
   * "nei"; unchecked, it deletes iconify.txt.
   */
  void jCheckBox1_actionPerformed(ActionEvent e) {
    if (!jCheckBox1.isSelected()) {
      iconify.delete();
      return;
    }
    // The default is "ja", so a missing or unreadable resoption.txt still shows the dialog.
    String show = "ja";
    try {
      // This does nothing if the file exists. If it throws, resoption.txt is not read and the
      // dialog shows.
      iconify.createNewFile();
      BufferedReader reader = new BufferedReader(new FileReader("reader/resoption.txt"));
      show = reader.readLine();
      reader.close();
    }
    catch(Exception ex) {
    }
    // An empty file gives null from readLine, and null is not "nei".
    if (!"nei".equals(show))
      new RestoreDialog();
  }

  private void jbInit() throws Exception {
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox1.setText("Minimize on startup");
    // The box shows whether the file existed when the window was opened.
    jCheckBox1.setSelected(iconify.exists());
    jCheckBox1.addActionListener(new SetupFrame_jCheckBox1_actionAdapter(this));
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jCheckBox1, null);
    this.setResizable(false);
    this.setBounds(300, 220, 400, 280);
    this.setVisible(true);
    this.setTitle("Jip Setup");
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());
  }
}
