package jip;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Klasse for utskrift av forskjellige datatyper: ints, doubles, Strings. Heltallet
 * <I>width</I> i funksjonene nedenfor angir feltbredden for utskrift.
 */
public class Ut {

        private boolean terminal; // true: skrift til skjerm, false: skrift til fil
        private PrintWriter ut;        // Objekt for skriving til fil

        // Konstanter for justering:
        private static final int LEFT = 0, RIGHT=1;


        /** Konstruerer et utskriftsobjekt for skriving til fil
         * @param filnavn  filnavn
         */
        public Ut (String filnavn) {
                // If the file cannot be opened, ut stays null after the message is printed. Any
                // later write or close then throws NullPointerException.
                terminal = false;
                try {
                        // FileWriter truncates an existing file, so each new Ut replaces the whole
                        // content.
                        ut = new PrintWriter(new FileWriter(filnavn));
                }
                catch (IOException e) {
                        feil("Klarte ikke å åpne fil for skriving!");
                }
        }


        /** Konstruerer et utskriftsobjekt for skriving til skjerm */
        public Ut () {
                terminal = true;
        }

/*******************************************************************************
* Private metoder.                                                             *
*******************************************************************************/

        /** Danner en streng med et bestemt antall blanke.
        *   @param n   Dette antall
        *   @return    Stringen
        */
        private static String blanks (int n) {
                // Returns "" for n <= 0. fillBlanks relies on this when s exactly fits n.
                String s = "";
                for(int i = 0; i < n; i++) {
              s = s + " ";
                }
                return s;
        }


        /** Lukker skrive-filen.
        */
        public void close() {
                if (!terminal) {
                        ut.close();	// Lukk fil.
                }
        }


        /** Funksjon som gir en standardisert feilmelding.
        * @param s  Feilteksten.
        */
        private void feil(String s) {
                System.out.println("*******************");
                System.out.println(s);
                System.out.println("*******************");
        }


        /** Formaterer en streng <I>s</I> mht <I>width</I> og en gitt <I>align</I>
         * Hvis <I>s</I> er lengre enn width, blir den forkortet. Standardformatet
         * er høyrejustering (default), venstrejusteres med align = LEFT
         */
        private static String fillBlanks (String s, int n, int align) {
                // Overlong strings keep their tail and end in "...". Example: s="abcdef", n=4
                // gives N=9, and "abcdef..." cut to [5,9) gives "f...". The result is always
                // exactly n characters. n below 0 throws.
                String u;
                if (s.length() > n){ // Forkorting
                      int N = s.length() + 3;
                      u = (s + "...").substring(N-n,N);}
                else if (align == LEFT) u = s + blanks(n-s.length());
                else u = blanks(n-s.length()) + s;
                return u;
        }

       /**
        * Formaterer et reelt tall mht antall desimaler.
        * @param x         Tallet.
        * @param dec       Antall desimaler.
        * @return          String.
        */
        private static String formatDouble (double x, int dec) {
                // Locale.US always gives '.' as the decimal mark. With grouping off there are no
                // thousands separators, so the length depends only on the digits.
                NumberFormat df = DecimalFormat.getInstance(Locale.US);
                df.setGroupingUsed(false);
                df.setMaximumFractionDigits(dec);
                df.setMinimumFractionDigits(dec);
                return df.format(x);
        }


/*******************************************************************************
* Offentlige metoder.                                                          *
*******************************************************************************/

        /** Lager en stringrepresentasjon av en char fylt ut med blanke til
        * en gitt bredde, og skriver til skjerm eller fil.
        *   @param c     Character-variabel.
        *   @param width Feltbredde.
        */
        public void outChar (char c, int width) {
                 if (terminal) System.out.print(fillBlanks(""+c,width,LEFT));
                 else ut.print(fillBlanks(""+c,width,LEFT));
        }

        /** Skriver en char <I>c</I> til skjerm eller fil.
        */
        public void outChar (char c) {
                if (terminal) System.out.print(c);
                else ut.print(c);
        }

        /** Konverterer en double-variabel <I>x</I> til String med <I>width</I> sifre
         * inkl desimalpkt og <I>dec</I> desimaler og skriver til skjerm
         * eller fil.
         */
        public void outDouble (double x, int width, int dec) {
               // Overflowing values are cut to width and their last min(3, width) characters
               // become dots. Example: 12345.678 with dec 2 gives "12345.68", and at width 6 that
               // becomes "123...".
               String s = formatDouble(x, dec);
                 if (s.length() > width){
                   s = s.substring(0,width);
                   StringBuffer sb = new StringBuffer(s);
                   for (int i = width > 3 ? 3 : width, pos = width-1; i > 0; i--) sb.setCharAt(pos--, '.');
                   s = sb.toString();
                 }
               s = fillBlanks(s,width,RIGHT);
                 if (terminal) System.out.print(s);
                 else ut.print(s);
        }


        /** Konverterer en double-variabel <I>x</I> til String med <I>dec</I>
         * desimaler og skriver til skjerm eller fil.
         */
        public void outDouble (double x, int dec) {
               String s = formatDouble(x, dec);
                 if (terminal) System.out.print(s);
                 else ut.print(s);
        }

        /** Konverterer et int-tall <I>n</I> til en String med <I>width</I> sifre,
         * og skriver til skjerm eller fil.
         */
        public void outInt (int n, int width) {
               String s = fillBlanks(n+"",width,RIGHT);
                 if (terminal) System.out.print(s);
                 else ut.print(s);
        }

        /** Konverterer et int-tall til en String og skriver til skjerm eller fil.
        *   @param n  Int-variabel.
        */
        public void outInt (int n) {
                 if (terminal) System.out.print(n);
                 else ut.print(n);
        }

        /** Skriver blank linje til skjerm eller fil. */
        public void outLn () {
                 if (terminal) System.out.println("");
                 else ut.println("");
        }


        /** Setter blanke i en streng slik at den får lengde <I>width</I>, og skriver til skjerm
         * eller fil.
         */
        public void outString (String s, int width) {
          String u = fillBlanks(s,width,LEFT);
                 if (terminal) System.out.print(u);
                 else ut.print(u);
        }

        /** Skriver ut String <I>s</I> uten å formatere.
        */
        public void outString (String s) {
                 if (terminal) System.out.print(s);
                 else ut.print(s);
        }


        /** Skriver ut String <I>s</I> og avslutter med linjeskift.
        */
        public void outStringLn (String s) {
                 if (terminal) System.out.println(s);
                 else ut.println(s);
        }


/*******************************************************************************
* Statiske metoder.                                                            *
*******************************************************************************/

        /** Lager en stringrepresentasjon av en double med et bestemt
        * antall sifre totalt (<I>width</I>) og etter komma (<I>dec</I>), og
        * returnerer denne.
        *   @param x     Double-variabel.
        *   @param width Feltbredde.
        *   @param dec   Antall desimaler.
        *   @return      Stringrepresentasjonen.
        */
        public static String writeDouble (double x, int width, int dec) {
               // Same overflow rule as outDouble(x, width, dec). Width 2 gives "..", and width 0
               // gives "".
               String s = formatDouble(x, dec);
                 if (s.length() > width){
                   s = s.substring(0,width);
                   StringBuffer sb = new StringBuffer(s);
                   for (int i = width > 3 ? 3 : width, pos = width-1; i > 0; i--) sb.setCharAt(pos--, '.');
                   s = sb.toString();
                 }
               return fillBlanks(s,width,RIGHT);
        }


        /** Lager en stringrepresentasjon av en int med en gitt feltbredde,
        * høyrejustert med blanke foran, og returnerer denne.
        *   @param n      Int-variabel.
        *   @param width  Feltbredde.
        *   @return       Stringrepresentasjonen.
        */
        public static String writeInt (int n, int width) {
               return fillBlanks(n+"",width,RIGHT);
        }


        /** Lager en stringrepresentasjon av en long med en gitt feltbredde,
        * høyrejustert med blanke foran, og returnerer denne.
        *   @param n      Long-variabel.
        *   @param width  Feltbredde.
        *   @return       Stringrepresentasjonen.
        */
        public static String writeLong (long n, int width) {
               return fillBlanks(n+"",width,RIGHT);
        }


}
