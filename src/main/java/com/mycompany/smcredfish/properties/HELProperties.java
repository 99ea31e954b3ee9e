/*
 * Keeps a BMC's event log on disk as a properties file that each store rewrites whole. The first
 * store holds only status=reading. The later one holds status=done, size, and log0 to logN-1 in
 * list order.
 */
package com.mycompany.smcredfish.properties;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Properties;

/**
 * One properties file of hardware event log per BMC, in hel/ or the folder that hel.dir names.
 */
public final class HELProperties {

    public static File file(String ip) {
        // The hel.dir property is read on every call, so changing it moves all later reads and
        // writes.
        return new File(System.getProperty("hel.dir", "hel"), ip + ".properties");
    }

    public static void initializeReadingStatus(String ip) throws IOException {
        store(ip, "reading", new Properties());
    }

    public static void writeLogs(String ip, List<String> logs) throws IOException {
        Properties props = new Properties();
        props.setProperty("size", String.valueOf(logs.size()));
        // An empty list stores size=0 and no log keys.
        for (int i = 0; i < logs.size(); i++) {
            props.setProperty("log" + i, logs.get(i));
        }
        store(ip, "done", props);
    }

    private static void store(String ip, String status, Properties props) throws IOException {
        props.setProperty("status", status);
        file(ip).getParentFile().mkdirs();
        // FileWriter truncates the file, so nothing from an earlier store survives. If mkdirs
        // could not make the folder, this writer throws the IOException.
        try (Writer out = new FileWriter(file(ip))) {
            props.store(out, null);
        }
    }
}
