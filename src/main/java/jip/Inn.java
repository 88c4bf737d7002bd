/*
 * Reads typed values (characters, integers, doubles, words and whole lines) from a file, an http
 * URL or standard input, keeping the unread rest of the current line in cur. Every read first
 * skips whitespace or separator characters, calling newLine to fetch further lines until a token
 * appears or the source ends, then consumes its characters from the front of cur. Errors go
 * through feil, which prints and exits the process, and melding, which only prints. File and URL
 * sources stop at the first bad number, while console input warns, moves to the next line and
 * retries up to NEWTRIES more times.
 */
package jip;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

public class Inn {
    /**
     * Set only by newLine once readLine returns null; no method clears it.
     */
    private boolean EOF;
    /**
     * True for file or URL sources, which preload a line and stop on bad input; false for the
     * console.
     */
    private final boolean FILE;
    /**
     * Extra attempts allowed after a bad console number: 3 for the console, 0 for files, where
     * feil ends the program before it is checked.
     */
    private final int NEWTRIES;
    /**
     * Unconsumed remainder of the current line; every reader shrinks it from the front.
     */
    private String cur = "";
    private BufferedReader in;
    /**
     * Counts readLine calls, so after the constructor's preload it is 1 and matches the line
     * number shown in file error messages.
     */
    private int lineNo = 0;

    public Inn(String name) {
        if (name.startsWith("http://")) {
            try {
                URL url = new URL(name);
                this.in = new BufferedReader(new InputStreamReader(url.openStream()));
            } catch (MalformedURLException e) {
                feil("Inn(String name): Feil i URL'en!");
            } catch (IOException e) {
                feil("Inn(String name): Klarte ikke å åpne fila!");
            }
        } else {
            try {
                this.in = new BufferedReader(new FileReader(name));
            } catch (IOException e) {
                feil("Inn(String name): Klarte ikke å åpne fila!");
            }
        }
        this.EOF = false;
        this.FILE = true;
        this.NEWTRIES = 0;
        newLine();
    }

    /**
     * Console mode does not preload, leaving cur empty, so the first read blocks on the user's
     * first line.
     */
    public Inn() {
        this.in = new BufferedReader(new InputStreamReader(System.in));
        this.EOF = false;
        this.FILE = false;
        this.NEWTRIES = 3;
    }

    public void close() {
        try {
            this.in.close();
        } catch (IOException e) {
            feil("close(): Klarte ikke å lukke fila!");
        }
    }

    /**
     * True at end of input or when cur is exactly empty; a remainder of spaces counts as not empty
     * here, unlike in white.
     */
    public boolean empty() {
        if (!this.EOF && !this.cur.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Becomes true only after a read past the last line, not when the last line itself is loaded.
     */
    public boolean endOfFile() {
        return this.EOF;
    }

    /**
     * System.exit does not return normally, so any statement after a feil call in the readers is
     * never reached at run time.
     */
    private void feil(String s) {
        System.out.println("\nFeil i " + s + "\n");
        System.exit(0);
    }

    /**
     * Dropping the remainder makes the next read fetch a new line.
     */
    public void flushLine() {
        this.cur = "";
    }

    /**
     * Leading separator characters are skipped first, across lines if needed, so with sep "," and
     * cur ",,x" the result is 'x'.
     */
    public char inChar(String sep) {
        char c = '*';
        skipSep(sep);
        if (!this.EOF) {
            c = this.cur.charAt(0);
            this.cur = this.cur.substring(1);
        } else {
            feil("inChar(): slutt på filen!");
        }
        return c;
    }

    /**
     * Only wholly empty lines are skipped, not spaces, so a space at the front of cur is returned
     * as a character.
     */
    public char inChar() {
        char c = '*';
        skipEmpty();
        if (!this.EOF) {
            c = this.cur.charAt(0);
            this.cur = this.cur.substring(1);
        } else {
            feil("inChar(): slutt på filen!");
        }
        return c;
    }

    /**
     * Builds the digit string by hand: an optional '-', digits, then a fraction only when '.' is
     * followed by a digit. With cur "3.14x" it returns 3.14 and leaves "x"; with "5." it returns 5
     * and leaves "."; "1e5" gives 1 and leaves "e5". A lone "-" or a non-digit start leaves number
     * unparsable.
     */
    public double inDouble(String sep) {
        String number = "";
        int i = 0;
        while (true) {
            if (!lastItem(sep)) {
                char c = this.cur.charAt(0);
                if (c == '-') {
                    number = "-";
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
                while (!empty() && Character.isDigit(c)) {
                    number = number + c;
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
                if (this.cur.length() > 1 && c == '.' & Character.isDigit(this.cur.charAt(1))) {
                    this.cur = this.cur.substring(1);
                    c = this.cur.charAt(0);
                    number = number + ".";
                    while (!empty() && Character.isDigit(c)) {
                        number = number + c;
                        this.cur = this.cur.substring(1);
                        if (!empty()) {
                            c = this.cur.charAt(0);
                        }
                    }
                }
            } else {
                feil("inDouble(String sep): Slutt på filen!");
            }
            try {
                return Double.valueOf(number).doubleValue();
            } catch (NumberFormatException e) {
                // File input ends the program here; console input warns, replaces the rest of the
                // line with the next line read, and loops to try again.
                if (this.FILE) {
                    feil("inDouble(String sep): Forventet flyttall i linje " + this.lineNo + ".");
                } else {
                    melding("inDouble(String sep): Forventet flyttall - prøv igjen!");
                    number = "";
                    newLine();
                }
                // i counts failures: with NEWTRIES 3 the checks see 0, 1, 2 and 3, so the fourth
                // bad console entry ends the program.
                if (i++ >= this.NEWTRIES) {
                    feil("inDouble(String sep): Forventet flyttall - programmet terminerer");
                    return 0.0;
                }
            }
        }
    }

    /**
     * Same scan as inDouble(String), but whitespace instead of given separators marks where the
     * number starts.
     */
    public double inDouble() {
        String number = "";
        int i = 0;
        while (true) {
            if (!lastItem()) {
                char c = this.cur.charAt(0);
                if (c == '-') {
                    number = "-";
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
                while (!empty() && Character.isDigit(c)) {
                    number = number + c;
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
                if (this.cur.length() > 1 && c == '.' & Character.isDigit(this.cur.charAt(1))) {
                    this.cur = this.cur.substring(1);
                    c = this.cur.charAt(0);
                    number = number + ".";
                    while (!empty() && Character.isDigit(c)) {
                        number = number + c;
                        this.cur = this.cur.substring(1);
                        if (!empty()) {
                            c = this.cur.charAt(0);
                        }
                    }
                }
            } else {
                feil("inDouble(): slutt på filen!");
            }
            try {
                return Double.valueOf(number).doubleValue();
            } catch (NumberFormatException e) {
                if (this.FILE) {
                    feil("inDouble(): Forventet flyttall i linje " + this.lineNo + ".");
                } else {
                    melding("inDouble(): Forventet flyttall - prøv igjen!");
                    number = "";
                    newLine();
                }
                if (i++ >= this.NEWTRIES) {
                    feil("inDouble(): Forventet flyttall - programmet terminerer");
                    return 0.0;
                }
            }
        }
    }

    /**
     * Reads an optional '-' and digits after skipping separators, stopping at the first other
     * character, which stays in cur. A value too large for int, such as 9999999999, fails parseInt
     * and is handled like any non-number.
     */
    public int inInt(String sep) {
        char c = '*';
        String number = "";
        int i = 0;
        while (true) {
            if (!lastItem(sep)) {
                c = this.cur.charAt(0);
                if (c == '-') {
                    number = "-";
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
                while (!empty() && Character.isDigit(c)) {
                    number = number + c;
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
            } else {
                feil("inInt(String sep): slutt på filen!");
            }
            try {
                return Integer.parseInt(number);
            } catch (NumberFormatException e) {
                if (this.FILE) {
                    feil("inInt(String sep): Forventet heltall i linje " + this.lineNo + ".");
                } else {
                    melding("inInt(String sep): Forventet heltall - prøv igjen!");
                    number = "";
                    newLine();
                }
                if (i++ >= this.NEWTRIES) {
                    feil("inInt(String sep): Forventet heltall");
                    return 0;
                }
            }
        }
    }

    /**
     * Same as inInt(String) but skips whitespace, including blank lines, before the number.
     */
    public int inInt() {
        char c = '*';
        String number = "";
        int i = 0;
        while (true) {
            if (!lastItem()) {
                c = this.cur.charAt(0);
                if (c == '-') {
                    number = "-";
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
                while (!empty() && Character.isDigit(c)) {
                    number = number + c;
                    this.cur = this.cur.substring(1);
                    if (!empty()) {
                        c = this.cur.charAt(0);
                    }
                }
            } else {
                feil("inInt(): Slutt på filen!");
            }
            try {
                return Integer.parseInt(number);
            } catch (NumberFormatException e) {
                if (this.FILE) {
                    feil("inInt(): Forventet heltall i linje " + this.lineNo + ".");
                } else {
                    melding("inInt(): Forventet heltall - prøv igjen!");
                    number = "";
                    newLine();
                }
                if (i++ >= this.NEWTRIES) {
                    feil("inInt(): Forventet heltall");
                    return 0;
                }
            }
        }
    }

    public String inString(String sep) {
        String s = "";
        if (!lastItem(sep)) {
            // lastItem(sep) has already moved cur to the token's start, so indexOf finds it at 0
            // and cur keeps the text after the token. With sep "," and cur ",,ab,c" it returns
            // "ab" and leaves ",c".
            StringTokenizer st = new StringTokenizer(this.cur, sep);
            s = st.nextToken();
            int i = this.cur.indexOf(s);
            this.cur = this.cur.substring(i + s.length(), this.cur.length());
        } else {
            feil("inString(String sep): Slutt på filen!");
        }
        return s;
    }

    /**
     * Returns the next run of non-whitespace characters, taken from the current line only.
     */
    public String inString() {
        String s = "";
        char c = '*';
        if (!lastItem()) {
            skipWhite();
            c = this.cur.charAt(0);
            while (!empty() && !Character.isWhitespace(c)) {
                s = s + c;
                this.cur = this.cur.substring(1);
                if (!empty()) {
                    c = this.cur.charAt(0);
                }
            }
        } else {
            feil("inString(): Slutt på filen!");
        }
        return s;
    }

    /**
     * In file mode it returns the remainder of the current line and preloads the next. On the
     * console an empty remainder means a fresh line is read and returned; either way cur is
     * cleared so the next read asks for a new line.
     */
    public String inStringLn() {
        if (this.FILE) {
            String line = this.cur;
            newLine();
            return line;
        } else if (empty()) {
            newLine();
            String line = this.cur;
            flushLine();
            return line;
        } else {
            String line = this.cur;
            flushLine();
            return line;
        }
    }

    public boolean lastItem(String sep) {
        skipSep(sep);
        return this.EOF;
    }

    public boolean lastItem() {
        skipWhite();
        return this.EOF;
    }

    private void melding(String s) {
        System.out.println("\nAdvarsel i " + s + "\n");
    }

    /**
     * Once EOF is set this does nothing, so cur keeps its last value. lineNo is counted even for
     * the read that hits the end.
     */
    private void newLine() {
        String line = null;
        if (!this.EOF) {
            try {
                line = this.in.readLine();
            } catch (IOException e) {
                feil("newLine(): Feil ved innlesning!");
            }
            this.lineNo++;
            if (line != null) {
                this.cur = line;
            } else {
                this.EOF = true;
            }
        }
    }

    public void skipEmpty() {
        while (!this.EOF && empty()) {
            newLine();
        }
    }

    /**
     * Keeps fetching lines while the current one holds only separator characters. The text before
     * the first token consists of separators only and the token contains none, so indexOf returns
     * the token's own start.
     */
    public void skipSep(String sep) {
        StringTokenizer st;
        for (st = new StringTokenizer(this.cur, sep); !this.EOF && !st.hasMoreTokens(); st = new StringTokenizer(this.cur, sep)) {
            newLine();
        }
        if (!this.EOF) {
            String s = st.nextToken();
            int i = this.cur.indexOf(s);
            this.cur = this.cur.substring(i, this.cur.length());
        }
    }

    /**
     * The first loop fetches lines until one holds a non-blank character, which guarantees the
     * charAt loop stops before cur is empty.
     */
    public void skipWhite() {
        while (!this.EOF && white()) {
            newLine();
        }
        if (!this.EOF) {
            while (Character.isWhitespace(this.cur.charAt(0))) {
                this.cur = this.cur.substring(1);
            }
        }
    }

    public boolean white() {
        if (!this.EOF && !this.cur.trim().equals("")) {
            return false;
        }
        return true;
    }
}
