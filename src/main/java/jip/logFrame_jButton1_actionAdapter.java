/*
 * Sends Close button clicks to the owning frame's handler, which disposes that frame.
 */
package jip;

import java.awt.event.ActionEvent;

class logFrame_jButton1_actionAdapter implements java.awt.event.ActionListener {
  logFrame adaptee;

  logFrame_jButton1_actionAdapter(logFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
