/*
 * Relays each action event it receives to jButton8_actionPerformed on the JipFrame passed to its
 * constructor.
 */
package jip;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JipFrame_jButton8_actionAdapter implements ActionListener
{
  JipFrame adaptee;

  JipFrame_jButton8_actionAdapter(JipFrame adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    this.adaptee.jButton8_actionPerformed(e);
  }
}
