/*
 * Sends Delete button clicks to the owning frame, which clears its text and deletes log.txt.
 */
package jip;

import java.awt.event.ActionEvent;

class logFrame_jButton2_actionAdapter implements java.awt.event.ActionListener {
  logFrame adaptee;

  logFrame_jButton2_actionAdapter(logFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
