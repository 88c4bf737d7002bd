/*
 * Shows a fixed-size notice window about restoring the main frame, with an OK button and a "Do not
 * show this message" checkbox. The constructor creates the components, and jbInit lays them out
 * and makes the window visible, so creating the object is enough to display it. Two small adapter
 * classes route Swing events back into the frame's handler methods. Ticking or clearing the
 * checkbox records a flag in reader/resoption.txt; this class only writes that file and never
 * reads it.
 */
package jip;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RestoreDialog extends JFrame {
  BorderLayout borderLayout1;
  GridBagLayout gridBagLayout1;
  GridLayout gridLayout1;
  JButton jButton1;
  JCheckBox jCheckBox1;
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2;
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1;

  public RestoreDialog() {
    gridLayout1 = new GridLayout();
    jTextArea1 = new JTextArea();
    jButton1 = new JButton();
    jCheckBox1 = new JCheckBox();
    jPanel2 = new JPanel();
    gridBagLayout1 = new GridBagLayout();
    borderLayout1 = new BorderLayout();
    // jbInit must run after every component field exists, because it configures and adds them; any
    // exception is only printed, which can leave a partly built window.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only disposes the window; the checkbox choice was already written when it changed.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    dispose();

  }
  void jCheckBox1_itemStateChanged(ItemEvent e) {
    // Ut opens the file through FileWriter in its constructor, so the old contents are truncated
    // on every checkbox change, before either branch writes. If the file cannot be opened, Ut
    // leaves its writer null, and outString then throws into the catch below.
    Ut fil=new Ut("reader/resoption.txt");
    // Checked stores "nei" and unchecked stores "ja"; the file holds just that word, with no
    // newline.
    if(e.getStateChange()==ItemEvent.SELECTED)
    {
      String minimize="nei";
      try
      {
        fil.outString(minimize);
        fil.close();
      }
      catch(Exception ex){
        JOptionPane.showMessageDialog(null,"Failed To Supress \"RestoreDialog Frame\": "+fil);
      }
    }
    if(e.getStateChange()==ItemEvent.DESELECTED)
    {
      String minimize="ja";
      try
      {
        fil.outString(minimize);
        fil.close();
      }
      catch(Exception ex){
        JOptionPane.showMessageDialog(null,"Failed To Activate \"RestoreDialog Frame\": "+fil);
      }
    }
  }

  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(gridLayout1);
    jTextArea1.setEditable(false);
    jTextArea1.setText("\tPLEASE READ THIS CAREFULY\n****************************************************************************\nYou Have Chosen To Minimize The \"Jip Frame\" On Startup!\nThis option may not work well on OS/2 Systems\nIf you have Problem restoring your frame back to normal,\nyou can run the program \"restoreF.jar\"  in your \ninstallation directory. This file (restoreF.jar) will\nrestore the \"JIP Frame\" back to Default.\nAlternatively you may also delete the file\n\"iconify.txt\" in the installation directory and this \nwill correct the Frame on restart.\n In this case you have to minimize \"JIp Frame\" manualy when needed");
    jButton1.setText("OK");
    // The adapter forwards a click only when its source is jButton1.
    jButton1.addActionListener(new RestoreDialog_jButton1_actionAdapter(this));
    jCheckBox1.setText("Do not show this message");
    jCheckBox1.addItemListener(new RestoreDialog_jCheckBox1_itemAdapter(this));
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setLayout(gridBagLayout1);
    this.setResizable(false);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jScrollPane1, null);
    this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
    // Checkbox in column 0 and button in column 1 of one row; the 63 and 64 side insets push the
    // two toward the middle from each edge.
    jPanel2.add(jCheckBox1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 63, 0, 0), 0, 0));
    jPanel2.add(jButton1, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 64), 0, 0));
    jScrollPane1.getViewport().add(jTextArea1, null);
    this.setBounds(300,220,400,295);
    // The window becomes visible before the title and icon are set; the icon path is resolved
    // against the working directory.
    this.setVisible(true);
    this.setTitle("Message");
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());

  }
}
/**
 * Passes every item event straight to the dialog's handler without checking the source, unlike the
 * button adapter below.
 */
class RestoreDialog_jCheckBox1_itemAdapter implements java.awt.event.ItemListener {
  RestoreDialog adaptee;

  RestoreDialog_jCheckBox1_itemAdapter(RestoreDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jCheckBox1_itemStateChanged(e);
  }

}

class RestoreDialog_jButton1_actionAdapter implements java.awt.event.ActionListener {
  RestoreDialog adaptee;

  RestoreDialog_jButton1_actionAdapter(RestoreDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Actions from any other component sharing this listener are ignored.
    if (e.getSource() == adaptee.jButton1) {
      adaptee.jButton1_actionPerformed(e);
    }

  }
}
