/*
 * Shows the contents of log.txt in a scrolling text area, with a Close button that disposes the
 * window and a Delete button that clears the text and removes the file. The constructor creates
 * the components, and jbInit lays them out and attaches the two listener adapters. The caller must
 * call viewlog after construction to load the text. All methods share the writelog File and
 * jTextArea1.
 */
package jip;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class logFrame extends JFrame {
  BufferedReader read;
  BufferedInputStream outStream2;
  BufferedInputStream logcontent;
  BufferedReader reader;
  BufferedWriter out;
  BufferedWriter logout;
  BufferedReader readlog;
  BufferedWriter write;
  BufferedReader input;
  BufferedWriter writer;
  BufferedInputStream outStream;

  BorderLayout borderLayout1;
  JScrollPane jScrollPane1;
  JTextArea jTextArea1;
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2;
  JButton jButton1;
  JButton jButton2;
  JPanel jPanel3;
  BorderLayout borderLayout2;
  BorderLayout borderLayout3;
  /**
   * This is a relative path, so it resolves against the process working directory: every read and
   * delete targets log.txt wherever the program was started.
   */
  File writelog = new File("log.txt");

  /**Construct the frame*/
  public logFrame() {
    borderLayout1 = new BorderLayout();
    jScrollPane1 = new JScrollPane();
    jTextArea1 = new JTextArea();
    jPanel2 = new JPanel();
    jButton1 = new JButton();
    jButton2 = new JButton();
    jPanel3 = new JPanel();
    borderLayout2 = new BorderLayout();
    borderLayout3 = new BorderLayout();
    // A layout failure is only printed, so construction still returns a frame, perhaps partly
    // built.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  // delete the log file
  void deleteLog() {
    // With no file, the area shows a placeholder and nothing is deleted. File.delete signals
    // failure by returning false rather than throwing, so the dialog appears only for exceptions
    // such as a security refusal.
    try {
      if (!writelog.exists())
        jTextArea1.setText("***LOG FILE IS EMPTY***");
      if (writelog.exists())
        writelog.delete();
    }
    catch (Exception loge) {
      JOptionPane.showMessageDialog(null,
                                    "Unable to delete log file log.txt" + "\n" +
                                    loge);
    }
  }

  void jButton1_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jButton2_actionPerformed(ActionEvent e) {
    // The area is cleared first so old text disappears even if the file is already gone; deleteLog
    // may then put the empty-log placeholder there.
    jTextArea1.setText("");
    deleteLog();
  }

  /**Component initialization*/
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout2);
    jPanel1.setLayout(borderLayout1);
    jButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
    jButton1.setText("Close ");
    // Each adapter holds this frame and forwards its button's click to the matching handler below.
    jButton1.addActionListener(new logFrame_jButton1_actionAdapter(this));
    jButton2.setBackground(Color.pink);
    jButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
    jButton2.setText("Delete Log File");
    jButton2.addActionListener(new logFrame_jButton2_actionAdapter(this));
    jPanel2.setLayout(borderLayout3);

    jTextArea1.setText("");
    this.setTitle("JIP Log File");
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jScrollPane1, BorderLayout.CENTER);

    this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
    jPanel2.add(jButton2, BorderLayout.WEST);
    jPanel2.add(jButton1, BorderLayout.CENTER);

    this.getContentPane().add(jPanel3, BorderLayout.NORTH);
    jScrollPane1.getViewport().add(jTextArea1, null);
    // The frame's top-left corner is placed at (310, 240), with a size of 408 by 370 pixels.
    this.setBounds(310, 240, 408, 370);
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());
  }

  /**
   * Lines are appended without first clearing the area, so each further call adds another copy of
   * the file's text.
   */
  void viewlog(){
try{
     // look for the log file
     if (!writelog.exists())
        jTextArea1.setText("***LOG FILE IS EMPTY***");
  }catch (Exception loge) {
      JOptionPane.showMessageDialog(null,
                                    "Unable to delete log file log.txt" + "\n" +
                                    loge);
  }
      // open the log file for reading
      try {
       // A missing file is ignored here; one that exists but cannot be opened is reported.
       input = new BufferedReader(new FileReader(writelog.toString()));}
       catch (FileNotFoundException x) {
         if (writelog.exists()) {
           JOptionPane.showMessageDialog(null, "Unable to read log file log.txt" + "\n" + x);
           return;
         }
       }
      // The check is repeated so the read loop runs only when the file exists and the open above
      // did not fail for a missing file.
      if( writelog.exists() ){// here if the log file exists
       try {
       String s;
       // readLine strips line endings, so a newline is added back after each line; CRLF lines
       // therefore display with plain newlines.
       while ((s = input.readLine()) != null )
          jTextArea1.append( s  + "\n");
       input.close();
       } catch (IOException x) {
         x.printStackTrace();
       }
    }
  }

}
