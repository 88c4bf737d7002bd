/*
 * Shows a fixed-size window listing the addresses this machine resolves to. The constructor builds
 * the widgets, and jbInit places them with absolute bounds and shows the window, leaving the text
 * area empty. inetAdress looks up the local host, resolves every address for its name and appends
 * one or more labelled lines per address. The OK button, through the adapter class, disposes the
 * window.
 */
package jip;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class IPFrame extends JFrame {
    GridLayout gridLayout1;
    JButton jButton1;
    JLabel jLabel1;
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTextArea jTextArea1;

    public IPFrame() {
        this.gridLayout1 = new GridLayout();
        this.jTextArea1 = new JTextArea();
        this.jLabel1 = new JLabel();
        this.jButton1 = new JButton();
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends to the text area without clearing it, so a second call repeats the list. A lookup
     * failure is written into the text area instead of being thrown.
     */
    void inetAdress() {
        try {
            InetAddress yourIPin = InetAddress.getLocalHost();

            // Resolving by the host name returns every address the resolver knows for this
            // machine, not only the single one getLocalHost picked.
            InetAddress[] allHostInfo = InetAddress.getAllByName(yourIPin.getHostName());
            for (int i = 0; i < allHostInfo.length; i++) {
                this.jTextArea1.append("IP address:   " + allHostInfo[i].getHostAddress() + "\n");
                // Only the first matching category is printed; isMCGlobal is tested before the
                // broader isMulticastAddress so global multicast addresses get the more specific
                // label.
                if (allHostInfo[i].isSiteLocalAddress()) {
                    this.jTextArea1.append("Local address:   " + allHostInfo[i] + "\n");
                } else if (allHostInfo[i].isLoopbackAddress()) {
                    this.jTextArea1.append("loop back address:   " + allHostInfo[i] + "\n");
                } else if (allHostInfo[i].isAnyLocalAddress()) {
                    this.jTextArea1.append("Is any address: " + allHostInfo[i] + "\n");
                } else if (allHostInfo[i].isLinkLocalAddress()) {
                    this.jTextArea1.append("Link local address: " + allHostInfo[i] + "\n");
                } else if (allHostInfo[i].isMCGlobal()) {
                    this.jTextArea1.append("Mc (Global)local addresses: " + allHostInfo[i] + "\n");
                } else if (allHostInfo[i].isMulticastAddress()) {
                    this.jTextArea1.append("Mc2(Multicast) local addresses: " + allHostInfo[i] + "\n");
                }
                if (!allHostInfo[i].isSiteLocalAddress()) {
                    this.jTextArea1.append("Internet IP address:  " + allHostInfo[i].getHostAddress() + "\n");
                }
            }
        } catch (UnknownHostException uhe) {
            this.jTextArea1.append("IP is......\n " + uhe);
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        dispose();
    }

    private void jbInit() throws Exception {
        // With a null layout every child needs the explicit bounds set below, and nothing adapts
        // to a size change, which is why resizing is switched off.
        getContentPane().setLayout(null);
        this.jPanel1.setBorder(BorderFactory.createEtchedBorder());
        this.jPanel1.setDebugGraphicsOptions(0);
        this.jPanel1.setBounds(new Rectangle(8, 10, 378, 40));
        this.jPanel2.setBorder(BorderFactory.createEtchedBorder());
        this.jPanel2.setDebugGraphicsOptions(0);
        this.jPanel2.setBounds(new Rectangle(10, 70, 378, 146));
        // With the default GridLayout the single scroll pane fills jPanel2.
        this.jPanel2.setLayout(this.gridLayout1);
        this.jLabel1.setFont(new Font("Dialog", Font.BOLD, 11));
        this.jLabel1.setText("ALL AVAILABLE IP NUMBER FOUND BY JIP");
        this.jButton1.setBounds(new Rectangle(148, 218, 73, 25));
        this.jButton1.setText("OK");
        this.jButton1.addActionListener(new IPFrame_jButton1_actionAdapter(this));
        setResizable(false);
        setTitle("What IP ");
        this.jTextArea1.setEditable(false);
        getContentPane().add(this.jPanel1, null);
        this.jPanel1.add(this.jLabel1, null);
        getContentPane().add(this.jPanel2, null);
        this.jPanel2.add(this.jScrollPane1, null);
        getContentPane().add(this.jButton1, null);
        // Adding to the viewport makes the text area the scrolled view, so a long address list
        // scrolls inside the 146 pixel panel.
        this.jScrollPane1.getViewport().add(this.jTextArea1, null);
        setBounds(300, 220, 400, 280);
        setVisible(true);
        setIconImage(new ImageIcon("images/jipok.png").getImage());
    }
}

/**
 * Forwards the OK button's action events to IPFrame.jButton1_actionPerformed, which disposes the
 * window.
 */
class IPFrame_jButton1_actionAdapter implements java.awt.event.ActionListener {
    IPFrame adaptee;

    IPFrame_jButton1_actionAdapter(IPFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
