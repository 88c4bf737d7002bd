/*
 * Tests Inn, which reads typed values in order from a file, an http address or standard input, and
 * Ut, which writes values padded or cut to a field width, into a string or a file. Each test
 * builds its own source: a temporary file, a loopback HTTP server on a free port, or a replaced
 * System.in.
 */
package jip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The project's own reading and writing classes. */
class InnUtTest {
  /**
   * JUnit gives each test a fresh directory and deletes it afterwards.
   */
  @TempDir
  Path dir;

  @Test
  void innReadsWordsNumbersCharactersAndLinesFromAFile() throws Exception {
    Path file = dir.resolve("in.txt");
    Files.writeString(file, "word 42 -12.5x;b\n;;tail;end\n\n3. .5\n");
    Inn in = new Inn(file.toString());
    assertEquals("word", in.inString());
    assertEquals(42, in.inInt());
    assertEquals(-12.5, in.inDouble());
    assertEquals('x', in.inChar());
    assertEquals(";b", in.inStringLn());
    // With ";" as an extra separator, the leading ";;" of the second line is skipped and reading
    // stops at the next ';', giving "tail"; inChar(";") then skips that ';' and returns 'e'.
    assertEquals("tail", in.inString(";"));
    assertEquals('e', in.inChar(";"));
    assertEquals("nd", in.inStringLn());
    // "3." gives 3 and leaves the dot; a fraction needs a digit after it.
    assertEquals(3.0, in.inDouble());
    assertEquals('.', in.inChar());
    assertEquals(0.5, in.inDouble());
    // Only the final newline is left after .5, so no item remains.
    assertTrue(in.lastItem());
    in.close();
  }

  @Test
  void innReadsFromAnHttpAddress() throws Exception {
    // Port 0 lets the system pick a free port on the loopback interface; the real port is read
    // back for the address below.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = "7 days\n".getBytes();
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      Inn in = new Inn("http://localhost:" + server.getAddress().getPort() + "/");
      assertEquals(7, in.inInt());
      assertEquals("days", in.inString());
    } finally {
      server.stop(0);
    }
  }

  @Test
  void innAsksTheConsoleAgainAfterABadNumber() {
    InputStream console = System.in;
    // "abc" is rejected as an int and " 42" accepted with its leading space skipped; "x" is then
    // rejected as a double before 2.5. The real console is restored in finally so later tests see
    // it.
    System.setIn(new ByteArrayInputStream("abc\n 42\nx\n2.5\na line\n".getBytes()));
    try {
      Inn in = new Inn();
      assertEquals(42, in.inInt());
      assertEquals(2.5, in.inDouble());
      assertEquals("a line", in.inStringLn());
    } finally {
      System.setIn(console);
    }
  }

  @Test
  void utPadsToTheFieldWidthAndCutsTooLongValues() throws Exception {
    assertEquals("   42", Ut.writeInt(42, 5));
    // In each case shown, a value too wide for its field comes back exactly the field width long
    // and ends in dots; a width of 2 leaves only dots.
    assertEquals("6...", Ut.writeInt(123456, 4));
    assertEquals("  3.14", Ut.writeDouble(3.14159, 6, 2));
    assertEquals("123...", Ut.writeDouble(12345.678, 6, 2));
    assertEquals("..", Ut.writeDouble(12345.678, 2, 2));
    String file = dir.resolve("out.txt").toString();
    Ut out = new Ut(file);
    out.outString("ab", 4);
    out.outInt(7, 3);
    out.outDouble(1.5, 5, 1);
    out.outString("toolong", 4);
    out.outStringLn("!");
    out.close();
    // Strings are left-aligned and numbers right-aligned: "ab  " + "  7" + "  1.5" + "g..." + "!"
    // plus the line end from outStringLn.
    assertEquals("ab    7  1.5g...!\n", Files.readString(Path.of(file)));
  }
}
