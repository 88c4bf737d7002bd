// Stand-in for Borland's dbswing JdbComboBox, which no registry serves: a plain JComboBox with
// the one extra member that Schedule calls.
package com.borland.dbswing;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class JdbComboBox extends JComboBox<String> {
  /** Replaces the list with the given items, in their order. */
  public void setItems(String[] items) {
    setModel(new DefaultComboBoxModel<String>(items));
  }
}
