/*
 * Merges two Java properties files line by line so that the new file keeps its layout. The old
 * file is parsed whole with Properties. The new file is kept as raw lines, and each line is parsed
 * on its own to find its key. Matching lines are rewritten with the old value, old-only keys are
 * appended with escape, and the whole file is written back in ISO-8859-1.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.migration.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * Carries the settings of an old instance's properties file into the migrated one.
 */
public class WCIMMigrateProperties implements WCIMConstants {

    private WCIMMigrateProperties() {
    }

    /**
     * Merges the old file into the new one: a property of both files takes the old value (the
     * instance's own setting), a property only in the old file is added at the end, and the new
     * file's other lines and comments stay as they are. A new file that does not exist is a copy
     * of the old one.
     *
     * @param oldFile the old instance's properties file
     * @param newFile the migrated instance's file at the same place
     */
    public static void mergeProperties(String oldFile, String newFile) {
        try {
            // Properties.load(InputStream) decodes as ISO-8859-1, which is why the new file is
            // read and written in that same charset.
            Properties oldProperties = load(oldFile);
            List lines = new ArrayList();
            File target = new File(newFile);
            if (target.isFile()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(target), "ISO-8859-1"));
                try {
                    for (String line; (line = in.readLine()) != null;) {
                        lines.add(line);
                    }
                } finally {
                    in.close();
                }
            } else {
                // getAbsoluteFile is needed because a bare file name has no parent. With no target
                // lines, every old property is appended below, so the result is a plain copy
                // without the old file's comments.
                target.getAbsoluteFile().getParentFile().mkdirs();
            }
            // Used only as a set of the keys found in the new file; the empty values are never
            // read.
            Properties merged = new Properties();
            for (int i = 0; i < lines.size(); i++) {
                String line = (String) lines.get(i);
                String key = keyOf(line);
                if (key != null) {
                    merged.setProperty(key, "");
                    String oldValue = oldProperties.getProperty(key);
                    // A line is rewritten only when the old value differs, so lines with equal
                    // values keep their original spacing, separator and escapes. Example: new line
                    // "port = 80" with old port=8080 becomes "port=8080".
                    if (oldValue != null && !oldValue.equals(valueOf(line))) {
                        lines.set(i, escape(key) + "=" + escape(oldValue));
                    }
                }
            }
            // Old-only keys follow in Properties enumeration order, which is not the old file's
            // order.
            for (Enumeration keys = oldProperties.propertyNames(); keys.hasMoreElements();) {
                String key = (String) keys.nextElement();
                if (merged.getProperty(key) == null) {
                    lines.add(escape(key) + "=" + escape(oldProperties.getProperty(key)));
                }
            }
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(target), "ISO-8859-1"));
            try {
                for (int i = 0; i < lines.size(); i++) {
                    out.println(lines.get(i));
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Logger.instance().writeError("The properties of " + oldFile + " can not be merged into " + newFile + ": " + e);
        }
    }

    private static Properties load(String file) throws IOException {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties;
    }

    /**
     * @return the key of a one-line property, or null for a comment, a blank line or a continued
     *         line
     */
    private static String keyOf(String line) {
        Properties one = parse(line);
        // Exactly one property must come out of the line; otherwise the line is treated as not a
        // property line.
        return one == null || one.size() != 1 ? null : (String) one.propertyNames().nextElement();
    }

    private static String valueOf(String line) {
        Properties one = parse(line);
        return one == null || one.size() != 1 ? null : one.getProperty((String) one.propertyNames().nextElement());
    }

    /**
     * Parses a single line with Properties.load. Comments, blank lines and lines ending in a
     * backslash are rejected first, because a continued line would otherwise be read without the
     * lines that follow it.
     */
    private static Properties parse(String line) {
        String trimmed = line.trim();
        if (trimmed.length() == 0 || trimmed.startsWith("#") || trimmed.startsWith("!") || trimmed.endsWith("\\")) {
            return null;
        }
        Properties one = new Properties();
        try {
            one.load(new StringReader(line));
        } catch (IOException e) {
            return null;
        }
        return one;
    }

    private static String escape(String text) {
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Separators, comment marks, backslashes and a leading space are escaped so that
            // Properties.load reads the text back unchanged. Example: C:\dir becomes C\:\\dir.
            if (c == '\\' || c == '=' || c == ':' || c == '#' || c == '!' || (c == ' ' && i == 0)) {
                escaped.append('\\');
            }
            if (c == '\n') {
                escaped.append("\\n");
            } else if (c == '\r') {
                escaped.append("\\r");
            } else if (c > 0x7e || c < 0x20) {
                escaped.append(String.format("\\u%04x", Integer.valueOf(c)));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
