/*
 * Shows a fixed-size help window that is built and made visible as soon as Help is constructed.
 * The constructor creates the components and jbInit arranges them: an uneditable text area with
 * usage notes on top, a clickable label in the middle that opens a web page in the default
 * browser, and an OK button that disposes the window. The three small adapter classes at the end
 * route Swing events back to the frame's handler methods, so all event logic stays in Help.
 */
package jip;

import com.bashiro.jbrowserlauncher.JBrowserL;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class Help extends JFrame {
    BorderLayout borderLayout1;
    GridBagLayout gridBagLayout2;
    GridLayout gridLayout1;
    JButton jButton1;
    JLabel jLabel1;
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JTextArea jTextArea1;

    public Help() {
        this.jButton1 = new JButton();
        this.jTextArea1 = new JTextArea();
        this.gridLayout1 = new GridLayout();
        this.jLabel1 = new JLabel();
        this.gridBagLayout2 = new GridBagLayout();
        this.borderLayout1 = new BorderLayout();
        // Layout exceptions are printed and swallowed, so construction does not fail on them,
        // though the window may then be partly built.
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jButton1_actionPerformed(ActionEvent e) {
        dispose();
    }

    /**
     * A click anywhere on the label hands the fixed address to the browser launcher; no result is
     * checked.
     */
    void jLabel1_mouseClicked(MouseEvent e) {
        page();
    }

    /**
     * Swing shows a component's cursor only while the pointer is over that component, so leaving
     * the label restores the normal cursor without an exit handler.
     */
    void jLabel1_mouseMoved(MouseEvent e) {
        this.jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    private void jbInit() throws Exception {
        getContentPane().setLayout(this.borderLayout1);
        this.jPanel1.setBorder(BorderFactory.createEtchedBorder());
        this.jPanel1.setLayout(this.gridBagLayout2);
        this.jPanel2.setLayout(this.gridLayout1);
        this.jButton1.setText("OK");
        this.jButton1.addActionListener(new Help_jButton1_actionAdapter(this));
        // These placeholder texts are overwritten further down, after the layout is set, so only
        // the later values are ever seen.
        this.jTextArea1.setText("jTextArea1");
        this.jLabel1.setText("jLabel1");
        setResizable(false);
        this.jTextArea1.setEditable(false);
        this.jLabel1.addMouseListener(new Help_jLabel1_mouseAdapter(this));
        this.jLabel1.addMouseMotionListener(new Help_jLabel1_mouseMotionAdapter(this));
        getContentPane().add(this.jPanel1, BorderLayout.CENTER);
        // With weights 1.0 this row takes all spare space, leaving the other rows their preferred
        // size.
        this.jPanel1.add(this.jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 3, 0, 3), 36, 78));
        this.jPanel2.add(this.jTextArea1, null);
        // Row 2; the wide left and right insets keep the button centred in the 400 pixel frame.
        this.jPanel1.add(this.jButton1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 146, 9, 145), 24, 0));
        // Row 1; the label sits left of its cell.
        this.jPanel1.add(this.jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(23, 52, 0, 40), 76, 0));
        this.jTextArea1.setText("See your installation directory under \nthe folder guide and open the file user guide.\nthis file is in pdf and ms word format.\n If you are having problem when you check \"mininmize on startup\"\nChoose from the menu Help->\"Restore Frame\" for guidelines\nFor Known Issues see the file:\"known Issues\" in your installation \ndirectory Or please go to www.jiptool.example/support\nFor Other Issues: Contact: post@jiptool.example ");
        // The colour is looked up from the current look and feel, so the link shade follows the
        // installed theme.
        this.jLabel1.setForeground(UIManager.getColor("ComboBox.selectionBackground"));
        this.jLabel1.setText("Or Click Here To Get User guide From Website");
        // Calling setVisible here makes the window appear during construction, before the title
        // and icon below are applied.
        setBounds(300, 220, 400, 280);
        setVisible(true);
        setTitle("Jip Help");
        // The icon path is resolved against the working directory, so the image is found only when
        // an images folder exists there.
        setIconImage(new ImageIcon("images/jipok.png").getImage());
    }

    /**
     * Opens the fixed web page through the browser launcher library's static call.
     */
    void page() {
        JBrowserL.viewPage("www.jiptool.example/soft");
    }
}

/**
 * Forwards OK-button action events to Help.jButton1_actionPerformed, which closes the window.
 */
class Help_jButton1_actionAdapter implements java.awt.event.ActionListener {
    Help adaptee;

    Help_jButton1_actionAdapter(Help adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}

/**
 * Forwards only mouse clicks from the label; the other MouseAdapter callbacks stay empty.
 */
class Help_jLabel1_mouseAdapter extends java.awt.event.MouseAdapter {
    Help adaptee;

    Help_jLabel1_mouseAdapter(Help adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel1_mouseClicked(e);
    }
}

/**
 * Forwards only plain mouse-move events, so dragging across the label does not reach
 * jLabel1_mouseMoved.
 */
class Help_jLabel1_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
    Help adaptee;

    Help_jLabel1_mouseMotionAdapter(Help adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseMoved(MouseEvent e) {
        adaptee.jLabel1_mouseMoved(e);
    }
}
