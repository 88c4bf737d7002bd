/*
 * Lets the user choose how the domain update is scheduled: automatically, or every N days picked
 * from a combo box. Two radio buttons, kept mutually exclusive by hand because no ButtonGroup is
 * used, write "ja" or "nei" to reader/config.txt and switch which controls in the Timer panel are
 * visible. The combo box is filled from reader/date.txt. Choosing an item rewrites that file with
 * the choice first and writes the choice alone to reader/whenupdate.txt. Creating the window lays
 * it out and shows it, then fills the combo box and restores the radio state from config.txt, in
 * that order.
 */
package jip;

import com.borland.dbswing.JdbComboBox;
import com.borland.dbswing.JdbLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class Schedule extends JFrame {
  Border border1;
  Border border2;
  GridBagLayout gridBagLayout1;
  GridBagLayout gridBagLayout2;
  GridBagLayout gridBagLayout3;
  JButton jButton1;
  JLabel jLabel1;
  JLabel jLabel2;
  JLabel jLabel3;
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3;
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JdbComboBox jdbComboBox1;
  JdbLabel jdbLabel1;
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;

  public Schedule() {
    jPanel3 = new JPanel();
    jLabel1 = new JLabel();
    jLabel2 = new JLabel();
    jLabel3 = new JLabel();
    jdbLabel1 = new JdbLabel();
    gridBagLayout1 = new GridBagLayout();
    gridBagLayout2 = new GridBagLayout();
    jButton1 = new JButton();
    gridBagLayout3 = new GridBagLayout();
    jdbComboBox1 = new JdbComboBox();
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Acts only if jRadioButton1 is selected. It shows the day controls, hides the automatic-update
   * label, clears the other radio button and stores "nei"; when the button is not selected it does
   * nothing.
   */
  void check1()
  {
    String bytt="nei";
    if(jRadioButton1.isSelected())
    {
      jdbLabel1.setVisible(false);
      jRadioButton2.setSelected(false);
      jLabel1.setVisible(true);
      jLabel2.setVisible(true);
      jdbComboBox1.setVisible(true);
      // Because Ut truncates config.txt when constructed, it is created only inside the branch
      // that writes.
      Ut fil=new Ut("reader/config.txt");
      fil.outString(bytt);
      fil.close();
    }
  }
  /**
   * Mirror of check1 for automatic mode: it hides the day controls, shows jdbLabel1, clears
   * jRadioButton1 and stores "ja".
   */
  void check2()
  {
    String bytt="ja";
    if(jRadioButton2.isSelected())
    {
      jLabel1.setVisible(false);
      jLabel2.setVisible(false);
      jdbComboBox1.setVisible(false);
      jRadioButton1.setSelected(false);
      jdbLabel1.setVisible(true);
      Ut fil=new Ut("reader/config.txt");
      fil.outString(bytt);
      fil.close();
    }
  }

  /**
   * Restores the saved mode when the window opens. "ja" or an empty file selects automatic mode;
   * any other text selects manual mode.
   */
  void checkCheckBox()
  {
    Inn fil=new Inn("reader/config.txt");
    String s=fil.inString();
    if(s.equals("ja")||s.equals(""))
    {  try
       {
         jRadioButton2.setSelected(true);
         check2();
       }
       catch(Exception e){
         e.printStackTrace();
       }
    }
    else
      jRadioButton1.setSelected(true);
    // check1 runs after either branch but acts only when jRadioButton1 is selected. In automatic
    // mode it does nothing; in manual mode it writes "nei" to config.txt again.
    check1();
  }

  /**
   * Always puts exactly 29 entries into the combo box. readLine returns null past the end of the
   * file, so a 7-line date.txt leaves entries 7 to 28 null. If the file is missing, the exception
   * is swallowed and every entry stays null.
   */
  void combo()
  {
    String[] updateDate = new String[29];
    try
    {
      BufferedReader reader=new BufferedReader(new FileReader("reader/date.txt"));
      int i=0;
      for(i=0;i<29;i++)
      {
         updateDate[i]=reader.readLine();
      }
      reader.close();
    }
    catch(Exception ex)
    {
    }
    jdbComboBox1.setBorder(BorderFactory.createRaisedBevelBorder());
    jdbComboBox1.setItems(updateDate);
    jdbComboBox1.setSelectedItem(this);
    // The listener is added after the items and selection are set, so filling the box does not
    // trigger the handler that rewrites date.txt.
    jdbComboBox1.addActionListener(new Schedule_jdbComboBox1_actionAdapter(this));

  }

  void jButton1_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Each radio click updates the panel and config.txt at once, then tells the user a restart is
   * needed.
   */
  void jRadioButton1_actionPerformed(ActionEvent e) {
    check1();
JOptionPane.showMessageDialog(null,"Close and restart the program for full effect");
  }

  void jRadioButton2_actionPerformed(ActionEvent e) {
    check2();
JOptionPane.showMessageDialog(null,"Close and restart the program for full effect");
  }

  private void jbInit() throws Exception {
    border1 = BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151));
    titledBorder1 = new TitledBorder(border1,"Schedule Update");
    border2 = BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151));
    titledBorder2 = new TitledBorder(border2,"Timer");
    this.getContentPane().setLayout(gridBagLayout3);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setBorder(titledBorder1);
    jPanel2.setLayout(gridBagLayout1);
    jRadioButton1.setFont(new Font("Dialog", Font.PLAIN, 10));
    jRadioButton1.setText("Let Me Choose");
    jRadioButton1.addActionListener(new Schedule_jRadioButton1_actionAdapter(this));
    jRadioButton2.setFont(new Font("Dialog", Font.PLAIN, 10));
    jRadioButton2.setText("Update Automatically");
    jRadioButton2.addActionListener(new Schedule_jRadioButton2_actionAdapter(this));
    jPanel3.setBorder(titledBorder2);
    jPanel3.setDebugGraphicsOptions(0);
    jPanel3.setMaximumSize(new Dimension(32767, 32767));
    jPanel3.setLayout(gridBagLayout2);
    jLabel1.setFont(new Font("Dialog", Font.BOLD, 11));
    jLabel1.setForeground(Color.blue);
    jLabel1.setToolTipText("");
    jLabel1.setVerifyInputWhenFocusTarget(true);
    jLabel1.setIconTextGap(4);
    jLabel1.setText("Update Every");
    jLabel2.setFont(new Font("Dialog", Font.BOLD, 11));
    jLabel2.setForeground(Color.blue);
    jLabel2.setText("Day(s)");
    jLabel3.setFont(new Font("Dialog", Font.BOLD, 12));
    jLabel3.setText("Schedule Update Timer");
    jdbLabel1.setFont(new Font("Dialog", Font.BOLD, 11));
    jdbLabel1.setForeground(Color.blue);
    jdbLabel1.setRequestFocusEnabled(true);
    jdbLabel1.setText("Domain will be updated whenever your IP changes");
    this.setResizable(false);
    jButton1.setText("Close");
    jButton1.addActionListener(new Schedule_jButton1_actionAdapter(this));
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 7, 0, 11), 239, 7));
    jPanel1.add(jLabel3, null);
    // The negative internal padding, -342 and -81, is added to this panel's minimum width and
    // height, shrinking the space it requests.
    this.getContentPane().add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(24, 14, 0, 11), -342, -81));
    jPanel2.add(jRadioButton1, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 20, 0, 0), 17, 0));
    jPanel2.add(jRadioButton2, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 42, 0, 20), 38, 0));
    jPanel2.add(jPanel3, new GridBagConstraints(1, 1, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(11, 0, 5, 8), 0, 86));
    jPanel3.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(9, 3, 0, 6), 16, 0));
    jPanel3.add(jdbComboBox1, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 60, 0));
    jPanel3.add(jdbLabel1, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 7), 43, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 31, 0, 24), 26, 0));
    // The 306-pixel left inset pushes the Close button toward the right edge.
    this.getContentPane().add(jButton1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 306, 8, 19), 0, 0));
    this.setBounds(300, 220, 400,280);
    this.setVisible(true);
    this.setTitle("Jip Schedule Update");
     this.setIconImage(new ImageIcon("images/jipok.png").getImage());
    // These run after the window is shown. combo fills the box before checkCheckBox may hide it,
    // and checkCheckBox writes config.txt again on every opening.
    combo();
    checkCheckBox();
  }

  /**
   * Rewrites date.txt with the selected item first and the others after it in their current order.
   * The next combo call therefore lists the current choice at the top. Items equal to the
   * selection are dropped, so duplicates collapse. Null items, left by a short date.txt, are
   * dropped too; a null selection throws here, so nothing is saved.
   */
  void jdbComboBox1_actionPerformed(ActionEvent e) {
    // The field is reassigned from the event source. The only registration of this adapter is on
    // jdbComboBox1, so the source is the same box.
    jdbComboBox1 = (JdbComboBox)e.getSource();
    String  selection = (String)jdbComboBox1.getSelectedItem();
    // Selected item goes first, followed by the remaining items
    String outPut=selection;
    // Example: items "1", "3" and "7" with "3" selected give "3\n1\n7", with no trailing newline.
    for(int i=0; i<jdbComboBox1.getItemCount(); i++)
    {
       if(!selection.equals(jdbComboBox1.getItemAt(i))&&jdbComboBox1.getItemAt(i)!=null)
       {
        outPut= outPut+"\n"+jdbComboBox1.getItemAt(i);
       }
    }
    try
    {
      // FileWriter truncates date.txt. Write errors are silently ignored, and whenupdate.txt is
      // still written afterwards.
      BufferedWriter writer=new BufferedWriter(new FileWriter("reader/date.txt"));
      writer.write(outPut);
      writer.close();
    }
    catch(Exception ex)
    {
    }
      try
      {
        // whenupdate.txt receives only the selected text. If the file cannot be opened, Ut leaves
        // its writer null, outString throws and the message is shown.
        Ut fil=new Ut("reader/whenupdate.txt");
        String day= String.valueOf(jdbComboBox1.getSelectedItem());
        fil.outString(day);
        fil.close();
      }
      catch(Exception ex){
        JOptionPane.showMessageDialog(null,"Unable to write to file\n whenupdate.txt");
      }
   }
}
class Schedule_jButton1_actionAdapter implements java.awt.event.ActionListener {
  Schedule adaptee;

  Schedule_jButton1_actionAdapter(Schedule adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == adaptee.jButton1) {
      adaptee.jButton1_actionPerformed(e);
    }

  }
}
class Schedule_jRadioButton1_actionAdapter implements java.awt.event.ActionListener {
  Schedule adaptee;

  Schedule_jRadioButton1_actionAdapter(Schedule adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == adaptee.jRadioButton1) {
      adaptee.jRadioButton1_actionPerformed(e);
    }

  }
}
class Schedule_jRadioButton2_actionAdapter implements java.awt.event.ActionListener {
  Schedule adaptee;

  Schedule_jRadioButton2_actionAdapter(Schedule adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == adaptee.jRadioButton2) {
      adaptee.jRadioButton2_actionPerformed(e);
    }

  }
}
/**
 * Forwards every action event from the combo box without checking its source.
 */
class Schedule_jdbComboBox1_actionAdapter implements java.awt.event.ActionListener {
  Schedule adaptee;

  Schedule_jdbComboBox1_actionAdapter(Schedule adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jdbComboBox1_actionPerformed(e);
  }
}
