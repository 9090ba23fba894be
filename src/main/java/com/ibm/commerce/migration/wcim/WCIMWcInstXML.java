/*
 * Locates an instance's configuration XML before and after migration from the resolved
 * WorkingDirectory, wc.user.path and instance settings, and reads two values from such a file.
 * Each lookup parses the file afresh through WCIMXml. A lookup returns null when the file or the
 * element is missing.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.migration.util.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The instance's configuration file (INSTANCE.xml) before and after the migration: where each
 * one is, and the database it names (the active node under Database, attribute DBMSName) and
 * its data source (the Websphere node's DatasourceName).
 */
public class WCIMWcInstXML implements WCIMConstants {

    private WCIMWcInstXML() {
    }

    /**
     * @return the old instance's file, as unzipped from its backup:
     *         WorkingDirectory/migrate/unzip/wc/instances/INSTANCE/xml/INSTANCE.xml
     */
    public static String getOldInstanceXMLPath() {
        String instance = getProperty("instance");
        // Example: WorkingDirectory /tmp/w and instance demo give
        // /tmp/w/migrate/unzip/wc/instances/demo/xml/demo.xml.
        return getProperty("WorkingDirectory") + "/migrate/unzip/wc/instances/" + instance + "/xml/" + instance + ".xml";
    }

    /**
     * @return the migrated instance's file: wc.user.path/instances/INSTANCE/xml/INSTANCE.xml
     */
    public static String getNewInstanceFile() {
        String instance = getProperty("instance");
        return getProperty("wc.user.path") + "/instances/" + instance + "/xml/" + instance + ".xml";
    }

    /**
     * @param instanceFile an instance's file
     * @return the DBMS of its active database (e.g. DB2, Oracle), or null
     */
    public static String getDBMSName(String instanceFile) {
        Document doc = read(instanceFile);
        if (doc == null) {
            return null;
        }
        NodeList databases = doc.getElementsByTagName("Database");
        if (databases.getLength() == 0) {
            return null;
        }
        String first = null;
        // Every descendant element of the first Database element is checked in document order,
        // whatever its name.
        NodeList nodes = ((Element) databases.item(0)).getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);
            if (node.hasAttribute("DBMSName")) {
                // The first node with active exactly "true" wins; otherwise the first node
                // carrying DBMSName is returned. Example: a DB2 node with active false followed by
                // an Oracle node with active true gives Oracle; with neither active, it gives DB2.
                if ("true".equals(node.getAttribute("active"))) {
                    return node.getAttribute("DBMSName");
                }
                if (first == null) {
                    first = node.getAttribute("DBMSName");
                }
            }
        }
        return first;
    }

    /**
     * @param instanceFile an instance's file
     * @return the name of its data source, or null
     */
    public static String getDataSourceName(String instanceFile) {
        Document doc = read(instanceFile);
        if (doc == null) {
            return null;
        }
        NodeList websphere = doc.getElementsByTagName("Websphere");
        // hasAttribute is checked because getAttribute returns an empty string, not null, for a
        // missing attribute. Only the first Websphere element is looked at.
        if (websphere.getLength() == 0 || !((Element) websphere.item(0)).hasAttribute("DatasourceName")) {
            return null;
        }
        return ((Element) websphere.item(0)).getAttribute("DatasourceName");
    }

    private static String getProperty(String key) {
        return WCIMProperties.getWCIMProp().getProperty(key, true);
    }

    /**
     * Any read or parse error is logged and turned into null, which both lookups pass on.
     */
    private static Document read(String instanceFile) {
        try {
            return new WCIMXml(instanceFile).getDOMTree();
        } catch (Exception e) {
            Logger.instance().writeError("The instance file " + instanceFile + " can not be read: " + e.getMessage());
            return null;
        }
    }
}
