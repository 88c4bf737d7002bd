/*
 * Keeps the last known address in reader/ipnumber.txt, a path relative to the working directory.
 * checkIP records the given address, reads the stored one into oldip and rewrites the file through
 * setip when they differ; getip and getoldip then return both values.
 */
package jip;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class IpAddress {
    private String host;
    BufferedReader in;
    private String ip;
    File ipfile;
    private String oldip = "";
    BufferedWriter out;
    private String pass;
    private String user;

    public IpAddress() {
        this.ipfile = new File("reader/ipnumber.txt");
    }

    /**
     * Does nothing when the file is absent. An empty file makes readLine return null, so equals
     * fails and the new address is written. Errors are swallowed after closing the reader.
     */
    void checkIP(String ip) {
        this.ip = ip;
        try {
            if (this.ipfile.exists()) {
                this.in = new BufferedReader(new FileReader(this.ipfile.toString()));
                this.oldip = this.in.readLine();
                this.in.close();
                if (!ip.equals(this.oldip) || this.oldip.equals("")) {
                    setip(ip, this.oldip);
                }
            }
        } catch (Exception e) {
            try {
                this.in.close();
            } catch (Exception x) {
            }
        }
    }

    String getip() {
        return this.ip;
    }

    String getoldip() {
        return this.oldip;
    }

    /**
     * Creates the file when missing; either way the file is overwritten with just ip and no
     * newline. Errors are ignored.
     */
    void setip(String ip, String oldip) {
        try {
            if (!this.ipfile.exists()) {
                this.ipfile.createNewFile();
                this.out = new BufferedWriter(new FileWriter(this.ipfile.toString(), false));
                this.out.write(ip);
                this.out.close();
            }
            if (this.ipfile.exists()) {
                this.out = new BufferedWriter(new FileWriter(this.ipfile.toString(), false));
                this.out.write(ip);
                this.out.close();
            }
        } catch (Exception e) {
        }
    }
}
