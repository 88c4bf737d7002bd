/*
 * Forwards each action event it receives to the adaptee's jCheckBox1_actionPerformed, without
 * checking the event's source.
 */
package jip;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_jCheckBox1_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_jCheckBox1_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBox1_actionPerformed(e);
  }
}
