/*
 * Drives the program through JipFrame the way a user would. Each test builds the main window,
 * clicks its buttons and menu items with doClick, and checks both the windows that become visible
 * and the files they write in the working directory: log.txt, iconify.txt and files under reader.
 * write prepares a file before a scenario and read checks it afterwards, while shown finds the
 * window to inspect. After each test every window is disposed and iconify.txt is deleted, so no
 * window or minimized start carries over into the next test.
 */
package jip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The windows as JipFrame joins them. Runs in target/run, a scratch copy of the run files.
 */
class JipFrameTest {
  /**
   * Relative paths, resolved against the same working directory the program uses.
   */
  static final Path LOG = Path.of("log.txt");
  static final Path ICONIFY = Path.of("iconify.txt");

  @AfterEach
  void closeWindows() throws Exception {
    // Disposing every window keeps shown from finding a window left over from an earlier test.
    for (Window window : Window.getWindows())
      window.dispose();
    Files.deleteIfExists(ICONIFY);
  }

  static void write(String name, String text) throws Exception {
    Files.writeString(Path.of(name), text);
  }

  static String read(String name) throws Exception {
    return Files.readString(Path.of(name));
  }

  /** The newest visible window of the given class, or null. */
  static <T extends Window> T shown(Class<T> type) {
    Window[] windows = Window.getWindows();
    // A disposed window can still be listed, so the visibility check is what lets assertNull prove
    // that a window closed.
    for (int i = windows.length - 1; i >= 0; i--)
      if (type.isInstance(windows[i]) && windows[i].isVisible())
        return type.cast(windows[i]);
    return null;
  }

  @Test
  void startStoresTheAddressAndLogsOnlyAChange() throws Exception {
    // Computed the same way as in JipFrame.checkIP, so the two values match.
    String ip = InetAddress.getLocalHost().getHostAddress();
    Files.deleteIfExists(LOG);
    // An empty stored address counts as none, so the first start stores ip without logging, and
    // the second start finds the same address and still logs nothing.
    write("reader/ipnumber.txt", "");
    new JipFrame();
    assertEquals(ip, read("reader/ipnumber.txt"));
    new JipFrame();
    assertFalse(Files.exists(LOG));
    // A different stored address makes the third start log exactly one change, and that line ends
    // with the current address.
    write("reader/ipnumber.txt", "192.0.2.1");
    JipFrame frame = new JipFrame();
    assertTrue(frame.jLabel1.getText().contains(ip));
    assertEquals(ip, read("reader/ipnumber.txt"));
    List<String> log = Files.readAllLines(LOG);
    assertEquals(1, log.size());
    assertTrue(log.get(0).contains("192.0.2.1") && log.get(0).endsWith(ip));
  }

  @Test
  void menuItemsAndButtonsOpenTheirWindows() {
    JipFrame frame = new JipFrame();
    frame.jMenuItem1.doClick();
    assertNotNull(shown(IPFrame.class));
    frame.jMenuItem2.doClick();
    assertNotNull(shown(Schedule.class));
    frame.jMenuItem3.doClick();
    assertNotNull(shown(Help.class));
    frame.jMenuItem4.doClick();
    assertNotNull(shown(RestoreFrameHelp.class));
    frame.jButton8.doClick();
    assertNotNull(shown(logFrame.class));
    frame.jButton9.doClick();
    assertNotNull(shown(SetupFrame.class));
  }

  @Test
  void whatIpListsThisMachinesAddress() throws Exception {
    new JipFrame().jMenuItem1.doClick();
    String ip = InetAddress.getLocalHost().getHostAddress();
    assertTrue(shown(IPFrame.class).jTextArea1.getText().contains("IP address:   " + ip + "\n"));
  }

  @Test
  void scheduleSavesTheModeAndThePickThatAReopenedScheduleShows() throws Exception {
    // "ja" opens Schedule with the second radio button chosen and the combo box hidden.
    write("reader/config.txt", "ja");
    // Holds the days 1 to 29, one per line, with a trailing newline.
    write("reader/date.txt", "1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12\n13\n14\n15\n16\n17\n18\n19\n20\n21\n22\n23\n24\n25\n26\n27\n28\n29\n");
    JipFrame frame = new JipFrame();
    frame.jMenuItem2.doClick();
    Schedule schedule = shown(Schedule.class);
    assertTrue(schedule.jRadioButton2.isSelected());
    assertFalse(schedule.jdbComboBox1.isVisible());
    schedule.jRadioButton1.setSelected(true);
    // setSelected fires no action event, so check1 and check2 are called directly to run what a
    // click would.
    schedule.check1();
    assertEquals("nei", read("reader/config.txt"));
    assertFalse(schedule.jRadioButton2.isSelected());
    assertTrue(schedule.jdbComboBox1.isVisible());
    schedule.jRadioButton2.setSelected(true);
    schedule.check2();
    assertEquals("ja", read("reader/config.txt"));
    assertFalse(schedule.jRadioButton1.isSelected());
    assertFalse(schedule.jdbComboBox1.isVisible());
    schedule.jRadioButton1.setSelected(true);
    schedule.check1();
    schedule.jdbComboBox1.setSelectedItem("5");
    // Picking 5 moves it to the front and keeps the other days in their order; whenupdate.txt
    // holds only the pick.
    assertTrue(read("reader/date.txt").startsWith("5\n1\n2\n3\n4\n6\n"));
    assertEquals("5", read("reader/whenupdate.txt"));
    schedule.jButton1.doClick();
    // jButton1 closes Schedule; the reopened one rebuilds its mode and pick from the saved files.
    assertNull(shown(Schedule.class));
    frame.jMenuItem2.doClick();
    schedule = shown(Schedule.class);
    assertTrue(schedule.jRadioButton1.isSelected());
    assertTrue(schedule.jdbComboBox1.isVisible());
    assertEquals("5", schedule.jdbComboBox1.getSelectedItem());
    schedule.jButton1.doClick();
    // With a short file that has no trailing newline, picking 2 rewrites it as "2\n1\n3", still
    // without a trailing newline.
    write("reader/date.txt", "1\n2\n3");
    frame.jMenuItem2.doClick();
    shown(Schedule.class).jdbComboBox1.setSelectedItem("2");
    assertEquals("2\n1\n3", read("reader/date.txt"));
    assertEquals("2", read("reader/whenupdate.txt"));
  }

  @Test
  void viewLogShowsTheLogAndDeleteRemovesIt() throws Exception {
    JipFrame frame = new JipFrame();
    // Written after the frame starts, so the log holds exactly these two lines whatever checkIP
    // did.
    write("log.txt", "first\nsecond\n");
    frame.jButton8.doClick();
    logFrame log = shown(logFrame.class);
    assertEquals("first\nsecond\n", log.jTextArea1.getText());
    // jButton2 deletes log.txt and jButton1 closes the viewer; reopening it with no file shows the
    // empty-log message.
    log.jButton2.doClick();
    assertFalse(Files.exists(LOG));
    log.jButton1.doClick();
    frame.jButton8.doClick();
    assertEquals("***LOG FILE IS EMPTY***", shown(logFrame.class).jTextArea1.getText());
  }

  @Test
  void helpOkClosesIt() {
    new JipFrame().jMenuItem3.doClick();
    shown(Help.class).jButton1.doClick();
    assertNull(shown(Help.class));
  }

  @Test
  void minimizeOnStartupWritesIconifyAndShowsTheMessageUnlessSuppressed() throws Exception {
    write("reader/resoption.txt", "ja");
    JipFrame frame = new JipFrame();
    frame.jButton9.doClick();
    SetupFrame setup = shown(SetupFrame.class);
    // Unchecked at first because closeWindows deleted iconify.txt after the previous test.
    assertFalse(setup.jCheckBox1.isSelected());
    setup.jCheckBox1.doClick();
    assertTrue(Files.exists(ICONIFY));
    RestoreDialog dialog = shown(RestoreDialog.class);
    assertNotNull(dialog);
    // Disposed so the later assertNull for RestoreDialog only sees dialogs opened after this
    // point.
    dialog.dispose();
    setup.jCheckBox1.doClick();
    assertFalse(Files.exists(ICONIFY));
    write("reader/resoption.txt", "nei");
    setup.jCheckBox1.doClick();
    assertTrue(Files.exists(ICONIFY));
    assertNull(shown(RestoreDialog.class));
    frame.jButton9.doClick();
    // A new SetupFrame sets its checkbox from whether iconify.txt exists.
    assertTrue(shown(SetupFrame.class).jCheckBox1.isSelected());
  }

  @Test
  void restoreDialogStoresDoNotShowThisMessage() throws Exception {
    write("reader/resoption.txt", "ja");
    new JipFrame().jButton9.doClick();
    shown(SetupFrame.class).jCheckBox1.doClick();
    RestoreDialog dialog = shown(RestoreDialog.class);
    // The dialog's checkbox writes "nei" to resoption.txt when ticked and "ja" when cleared.
    dialog.jCheckBox1.doClick();
    assertEquals("nei", read("reader/resoption.txt"));
    dialog.jCheckBox1.doClick();
    assertEquals("ja", read("reader/resoption.txt"));
  }

  @Test
  void theMainWindowStartsMinimizedWhileIconifyExists() throws Exception {
    // NORMAL here because closeWindows removed iconify.txt; creating the file makes the next frame
    // start ICONIFIED.
    assertEquals(Frame.NORMAL, new JipFrame().getExtendedState());
    Files.createFile(ICONIFY);
    assertEquals(Frame.ICONIFIED, new JipFrame().getExtendedState());
  }
}
