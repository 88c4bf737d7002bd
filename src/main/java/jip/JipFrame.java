/*
 * Builds the program's main window and records this machine's address while building it. The
 * constructor creates the components, then jbInit lays them out, wires each button and menu item
 * to an adapter that forwards its event to a handler method here, calls checkIP, and finally shows
 * the window. checkIP hands the local host address to IpAddress, labels the window with it and
 * appends a line to log.txt when the address differs from an earlier stored one. Each handler
 * opens another window.
 */
package jip;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * The main window and the program's start. It shows this machine's address, keeps it in
 * reader/ipnumber.txt, logs a change of it to log.txt and opens the other windows.
 */
public class JipFrame extends JFrame {
  BorderLayout borderLayout1;
  /**
   * Package-visible, like the other components; JipFrameTest clicks these buttons and menu items
   * with doClick and reads jLabel1.
   */
  JButton jButton8;
  JButton jButton9;
  JLabel jLabel1;
  JMenu jMenu1;
  JMenu jMenu2;
  JMenuBar jMenuBar1;
  JMenuItem jMenuItem1;
  JMenuItem jMenuItem2;
  JMenuItem jMenuItem3;
  JMenuItem jMenuItem4;
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();

  /**
   * Every component must exist before jbInit runs, because jbInit configures them and checkIP
   * writes to jLabel1. If jbInit throws, the trace is printed and the window stays partly built;
   * since setVisible is its last step, the window is then not shown.
   */
  public JipFrame() {
    borderLayout1 = new BorderLayout();
    jButton8 = new JButton();
    jButton9 = new JButton();
    jLabel1 = new JLabel();
    jMenu1 = new JMenu();
    jMenu2 = new JMenu();
    jMenuBar1 = new JMenuBar();
    jMenuItem1 = new JMenuItem();
    jMenuItem2 = new JMenuItem();
    jMenuItem3 = new JMenuItem();
    jMenuItem4 = new JMenuItem();
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Constructing the frame is enough, because jbInit makes it visible.
   */
  public static void main(String[] args) {
    new JipFrame();
  }

  /**
   * Stores this machine's address and shows it. A change from an earlier stored address is
   * appended to log.txt; a first address is not.
   */
  void checkIP() {
    try {
      IpAddress ipAddress = new IpAddress();
      ipAddress.checkIP(InetAddress.getLocalHost().getHostAddress());
      jLabel1.setText("Your IP address: " + ipAddress.getip());
      String oldip = ipAddress.getoldip();
      if (oldip != null && !oldip.equals("") && !oldip.equals(ipAddress.getip())) {
        // The true flag opens log.txt for appending, so earlier entries are kept; the file is
        // created in the working directory if it is missing.
        BufferedWriter log = new BufferedWriter(new FileWriter("log.txt", true));
        log.write(new Date() + ": IP changed from " + oldip + " to " + ipAddress.getip());
        log.newLine();
        log.close();
      }
    }
    catch(Exception e) {
      // Any failure here, including a failed log write after the label was set, replaces the label
      // with the exception text. The window still opens.
      jLabel1.setText("IP is...... " + e);
    }
  }

  /**
   * logFrame does not show itself.
   */
  void jButton8_actionPerformed(ActionEvent e) {
    logFrame log = new logFrame();
    log.viewlog();
    log.setVisible(true);
  }

  void jButton9_actionPerformed(ActionEvent e) {
    new SetupFrame();
  }

  void jMenuItem1_actionPerformed(ActionEvent e) {
    // The What IP window lists this machine's address; the test finds it visible and filled right
    // after this call.
    new IPFrame().inetAdress();
  }

  /**
   * Schedule, Help and RestoreFrameHelp become visible on construction, so creating them is all
   * the handlers below do.
   */
  void jMenuItem2_actionPerformed(ActionEvent e) {
    new Schedule();
  }

  void jMenuItem3_actionPerformed(ActionEvent e) {
    new Help();
  }

  void jMenuItem4_actionPerformed(ActionEvent e) {
    new RestoreFrameHelp();
  }

  /**
   * Only this window ends the program when closed. It starts minimized while iconify.txt exists in
   * the working directory.
   */
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
    jButton8.setText("View Log");
    jButton8.addActionListener(new JipFrame_jButton8_actionAdapter(this));
    jButton9.setText("Setup");
    jButton9.addActionListener(new JipFrame_jButton9_actionAdapter(this));
    jMenu1.setText("Tools");
    jMenuItem1.setText("What IP");
    jMenuItem1.addActionListener(new JipFrame_jMenuItem1_actionAdapter(this));
    jMenuItem2.setText("Schedule Update");
    jMenuItem2.addActionListener(new JipFrame_jMenuItem2_actionAdapter(this));
    jMenu2.setText("Help");
    jMenuItem3.setText("Help");
    jMenuItem3.addActionListener(new JipFrame_jMenuItem3_actionAdapter(this));
    jMenuItem4.setText("Restore Frame");
    jMenuItem4.addActionListener(new JipFrame_jMenuItem4_actionAdapter(this));
    jMenuBar1.add(jMenu1);
    jMenu1.add(jMenuItem1);
    jMenu1.add(jMenuItem2);
    jMenuBar1.add(jMenu2);
    jMenu2.add(jMenuItem3);
    jMenu2.add(jMenuItem4);
    this.setJMenuBar(jMenuBar1);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jLabel1, null);
    this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
    jPanel2.add(jButton8, null);
    jPanel2.add(jButton9, null);
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    this.setResizable(false);
    // These bounds are 400 by 280 pixels at x 300, y 220. SetupFrame uses the same bounds, so it
    // opens exactly over this window.
    this.setBounds(300, 220, 400, 280);
    this.setTitle("JIP");
    // The icon path is relative and resolves against the working directory, like every file this
    // program reads or writes.
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());
    // Runs before setVisible so the address label is already filled when the window first appears.
    checkIP();
    // The state is set before setVisible, so the window opens minimized instead of appearing and
    // then shrinking.
    if (new File("iconify.txt").exists())
      this.setExtendedState(ICONIFIED);
    this.setVisible(true);
  }
}
/**
 * Holds the frame passed in by jbInit and forwards the What IP item's event to it. The three
 * adapters below differ only in the handler they call.
 */
class JipFrame_jMenuItem1_actionAdapter implements java.awt.event.ActionListener {
  JipFrame adaptee;

  JipFrame_jMenuItem1_actionAdapter(JipFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem1_actionPerformed(e);
  }
}
class JipFrame_jMenuItem2_actionAdapter implements java.awt.event.ActionListener {
  JipFrame adaptee;

  JipFrame_jMenuItem2_actionAdapter(JipFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem2_actionPerformed(e);
  }
}
class JipFrame_jMenuItem3_actionAdapter implements java.awt.event.ActionListener {
  JipFrame adaptee;

  JipFrame_jMenuItem3_actionAdapter(JipFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem3_actionPerformed(e);
  }
}
/**
 * Restore Frame's adapter calls jMenuItem4_actionPerformed, which opens RestoreFrameHelp.
 */
class JipFrame_jMenuItem4_actionAdapter implements java.awt.event.ActionListener {
  JipFrame adaptee;

  JipFrame_jMenuItem4_actionAdapter(JipFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItem4_actionPerformed(e);
  }
}
