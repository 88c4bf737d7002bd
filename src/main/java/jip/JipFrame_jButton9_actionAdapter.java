/*
 * Relays each action event it receives to jButton9_actionPerformed on the JipFrame passed to its
 * constructor.
 */
package jip;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JipFrame_jButton9_actionAdapter implements ActionListener
{
  JipFrame adaptee;

  JipFrame_jButton9_actionAdapter(JipFrame adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    this.adaptee.jButton9_actionPerformed(e);
  }
}
