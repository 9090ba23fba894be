/*
 * Treats one directory as a node whose entries are ".properties" files, each holding a Properties
 * set. Callers name entries with or without the suffix, because fixEntryName normalizes every name
 * to end in it. Entries are written, read back, removed, listed without the suffix, and dumped as
 * text. Failures come back as false or null rather than exceptions.
 */
package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

public class PropertyNode
{
    static String copyright()
    {
    	return "(c) Copyright Example Vendor 2003";
    }

    public PropertyNode(String dirname)
    {
        this.dirname = dirname;
        // Only a File handle is made here. The directory itself is created by createNode.
        node = new File(dirname);
        propertyFilter = new PropertyFileFilter();
        directoryFilter = new DirectoryFilter();
    }

    public boolean createEntry(String entryName, Properties properties)
    {
        boolean rc = true;
        // For example, " acct " and "acct.properties" both become "acct.properties".
        entryName = fixEntryName(entryName);
        FileOutputStream entry = null;
        try
        {
            // An existing file is overwritten. A missing directory raises IOException, which turns
            // into a false result.
            entry = new FileOutputStream(new File(node, entryName));
            properties.store(entry, null);
        }
        catch (IOException ex)
        {
            rc = false;
        }
        finally
        {
            // Errors while closing are ignored, so the result reflects only the open and the
            // write.
            try
            {
                if (entry != null)
                    entry.close();
            }
            catch (IOException ioe)
            {
            }
        }
        return rc;
    }

    public boolean removeEntry(String entryName)
    {
        boolean rc = true;
        entryName = fixEntryName(entryName);
        File entry = new File(node, entryName);
        // delete returns false when the file is missing, so removing an absent entry reports
        // failure.
        if (!entry.delete())
        {
            rc = false;
        }
        return rc;
    }

    public Properties getEntry(String entryName)
    {
        entryName = fixEntryName(entryName);
        Properties properties = null;
        try
        {
            // If opening or loading fails, the stack trace is printed and null is returned.
            // dumpEntry checks for that null.
            FileInputStream entry = new FileInputStream(new File(node, entryName));
            properties = new Properties();
            properties.load(entry);
            entry.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return properties;
    }

    public String[] listEntries()
    {
        // File.list returns null when the node is not a readable directory, so an empty array is
        // returned instead.
        String[] entries = node.list(propertyFilter);
        if (entries == null)
            return new String[0];
        int index = 0;
        // Strip off the extentions.
        for (int i=0; i < entries.length; i++)
        {
            // For example, "acct.properties" gives an index of 4, leaving "acct".
            index = entries[i].lastIndexOf(suffix);
            entries[i] = entries[i].substring(0, index);
        }
        return entries;
    }

    public String[] listSubdirs()
    {
        // Unlike listEntries, this can return null when the node is not a directory.
        return node.list(directoryFilter);
    }

    public String dumpEntry(String entryName)
    {
        StringBuffer buffer = new StringBuffer();
        String lineSep = System.getProperty("line.separator");
        buffer.append("----------------------------------------").append(lineSep);
        buffer.append("Entry: ").append(fixEntryName(entryName)).append(lineSep);
        buffer.append("----------------------------------------").append(lineSep);
        // The header shows the normalized name, but the failure message uses the name as passed.
        // Keys appear in the Hashtable's enumeration order, not sorted.
        Properties properties = getEntry(entryName);
        if (properties != null)
        {
            Enumeration keys = properties.keys();
            while (keys.hasMoreElements())
            {
                String key = (String)keys.nextElement();
                buffer.append(key).append("=");
                buffer.append(properties.getProperty(key));
                buffer.append(lineSep);
            }
        }
        else
        {
            buffer.append("Entry "+entryName+" could not be retrieved.");
        }
        buffer.append("----------------------------------------");
        return buffer.toString();
    }

    public String dumpNode()
    {
        StringBuffer buffer = new StringBuffer();
        String lineSep = System.getProperty("line.separator");
        String[] entries = node.list(propertyFilter);
        buffer.append("========================================").append(lineSep);
        buffer.append("Node: ").append(node.toString()).append(lineSep);
        buffer.append("========================================").append(lineSep);
        String[] dirs = node.list(directoryFilter);
        for (int i=0; i < dirs.length; i++)
        {
            buffer.append("Sub-dir: ").append(dirs[i]).append(lineSep);
        }
        buffer.append("========================================").append(lineSep);
        for (int i=0; i < entries.length; i++)
        {
            // Full file names are passed here. dumpEntry strips the suffix and adds it back, so it
            // reads the same file.
            buffer.append(dumpEntry(entries[i])).append(lineSep);
        }
        return buffer.toString();
    }

    public boolean createNode()
    {
        boolean rc = true;
        // An existing directory counts as success. Otherwise mkdirs also creates any missing
        // parent directories.
        if (!node.exists() || !node.isDirectory())
            rc = node.mkdirs();
        return rc;
    }

    public boolean removeNode()
    {
        boolean rc = true;
        if (node.exists() && node.isDirectory())
        {
            String[] files = node.list();
            for (int i=0; i < files.length; i++)
            {
                // The results of removeEntry are ignored. Only the final delete sets rc, and it
                // succeeds only when the directory is empty by then.
                removeEntry(files[i]);
            }
            rc = node.delete();
            return rc;
        }
        else
            return rc;
    }

    /**
     * The filters are kept and nothing is created on disk. Call createNode if the new directory
     * may not exist.
     */
    public void reset(String dirname)
    {
        this.dirname = dirname;
        node = new File(dirname);
    }

    private String fixEntryName(String entryName)
    {
        entryName = entryName.trim();
        int index = entryName.lastIndexOf(suffix);
        if (index > -1)
            entryName = entryName.substring(0, index);
        entryName += suffix;
        return entryName;
    }

    private String dirname;
    private File node;
    private PropertyFileFilter propertyFilter;
    private DirectoryFilter directoryFilter;
    /**
     * The same suffix is used both to strip names in listEntries and to append in fixEntryName.
     */
    private final String suffix = ".properties";
}
