// Stand-in for the JBrowserL browser launcher, which no registry serves: opens an address in the
// system's web browser and fetches nothing itself.
package com.bashiro.jbrowserlauncher;

import java.awt.Desktop;
import java.net.URI;

public class JBrowserL {
  public static void viewPage(String address) {
    if (!address.contains("://"))
      address = "http://" + address;
    try {
      if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
        Desktop.getDesktop().browse(new URI(address));
      else
        new ProcessBuilder("xdg-open", address).start();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
