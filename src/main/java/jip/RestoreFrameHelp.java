/*
 * Displays read-only help text on returning the main frame to its default state, in a
 * non-resizable window whose single OK button disposes it. As with the restore notice, building
 * the object lays out and shows the window at once. An adapter class routes the button click back
 * to the frame.
 */
package jip;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RestoreFrameHelp extends JFrame {
  BorderLayout borderLayout1;
  GridBagLayout gridBagLayout1;
  GridLayout gridLayout1;
  JButton jButton1;
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1;

  public RestoreFrameHelp() {
    gridLayout1 = new GridLayout();
    jTextArea1 = new JTextArea();
    gridBagLayout1 = new GridBagLayout();
    jButton1 = new JButton();
    borderLayout1 = new BorderLayout();
    // jbInit needs every component field created first; any failure is only printed.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only disposes the window; nothing is saved.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    dispose();

  }

  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setDebugGraphicsOptions(0);
    jPanel1.setLayout(gridLayout1);
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setLayout(gridBagLayout1);
    jTextArea1.setEditable(false);
    jTextArea1.setText("\tPLEASE READ THIS CAREFULY\n****************************************************************************\nIf You Choose To Minimize The \"Jip Frame\" On Startup!\nThis option may not work well on OS/2 Systems Or other systems\nIf you have Problem restoring your frame back to normal,\nyou can run the program \"restoreF.jar\"  in your \ninstallation directory. This file (restoreF.jar) will\nrestore the \"JIP Frame\" back to Default.\nAlternatively you may also delete the file\n\"iconify.txt\" in the installation directory and this \nwill correct the Frame on restart.\n In this case you have to minimize \"JIp Frame\" manualy when needed");
    jButton1.setText("OK");
    jButton1.addActionListener(new RestoreFrameHelp_jButton1_actionAdapter(this));
    this.setLocale(Locale.getDefault());
    this.setResizable(false);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jScrollPane1, null);
    this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
    // The lone button sits in cell 0,0 of the south panel with no insets, so GridBagLayout centres
    // it.
    jPanel2.add(jButton1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jScrollPane1.getViewport().add(jTextArea1, null);
    // Uses the same 400×295 bounds at 300,220 as the restore notice, so both open in the same
    // place. The window is shown before the title and icon are set.
    this.setBounds(300,220,400,295);
    this.setVisible(true);
    this.setTitle("How To Restore Frame To Default");
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());

  }
}
/**
 * Forwards a click only when its source is this frame's OK button.
 */
class RestoreFrameHelp_jButton1_actionAdapter implements java.awt.event.ActionListener {
  RestoreFrameHelp adaptee;

  RestoreFrameHelp_jButton1_actionAdapter(RestoreFrameHelp adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == adaptee.jButton1) {
      adaptee.jButton1_actionPerformed(e);
    }

  }
}
