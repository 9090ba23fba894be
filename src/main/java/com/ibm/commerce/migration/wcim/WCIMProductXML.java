/*
 * Reads values from a product.xml. Each public method parses the file again through read and picks
 * an element with getElementsByTagName. Product levels and editions come from the first
 * commerceserver or migrationFrom element, and the host name from the first system element. Any
 * read failure or missing element gives an empty string rather than null or an exception.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.migration.util.Logger;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the product file (product.xml) of the installed product: its level and edition
 * (element commerceserver), the level and edition it is migrated from (element migrationFrom,
 * filled from the old product's file) and the host name (element system).
 * <p>
 * A level is VERSION.RELEASE.MODIFICATION.FIXPAK of the element's children, e.g. 5.4.0.0.
 */
public class WCIMProductXML implements WCIMConstants {

    private static final String NEW_PRODUCT = "commerceserver";

    private static final String OLD_PRODUCT = "migrationFrom";

    /**
     * Order matters: the level is built from these children in this sequence and stops at the
     * first one missing.
     */
    private static final String[] LEVEL_PARTS = { "version", "release", "modification", "fixpak" };

    private WCIMProductXML() {
    }

    /**
     * @param mode the migration mode (the same product file serves every mode)
     * @return the product file of the installed product (wc.path/xml/product.xml), or "" when there
     *         is none
     */
    public static String getNewProdFile(int mode) {
        String wcPath = WCIMProperties.getWCIMProp().getProperty("wc.path", true);
        File file = new File(wcPath + "/xml/product.xml");
        // Returns the path only when it names an existing regular file. A missing file, or a
        // directory, gives an empty string.
        return file.isFile() ? file.getPath() : "";
    }

    /**
     * @param prodFile the product file
     * @param old whether the level migrated from is read, else the installed one
     * @return the level, e.g. 5.4.0.0; "" when the file does not give it
     */
    public static String getProductLevel(String prodFile, boolean old) {
        Element product = getProductElement(prodFile, old);
        if (product == null) {
            return "";
        }
        StringBuffer level = new StringBuffer();
        for (int i = 0; i < LEVEL_PARTS.length; i++) {
            String part = getChildText(product, LEVEL_PARTS[i]);
            // Stopping at the first missing part yields a shorter level: version 5 and release 4
            // with no modification give 5.4. An element that is present but empty still counts and
            // adds an empty field.
            if (part == null) {
                break;
            }
            if (i > 0) {
                level.append('.');
            }
            level.append(part);
        }
        return level.toString();
    }

    /**
     * @param prodFile the product file
     * @param old whether the edition migrated from is read, else the installed one
     * @return the edition, e.g. Pro or Business; "" when the file does not give it
     */
    public static String getEdition(String prodFile, boolean old) {
        Element product = getProductElement(prodFile, old);
        // A missing product element and a missing edition child both give an empty string.
        String edition = product == null ? null : getChildText(product, "edition");
        return edition == null ? "" : edition;
    }

    /**
     * @param prodFile the product file
     * @return the host name of the system the product is installed on, with its domain
     *         (HOSTNAME.DOMAIN); "" when the file does not give it
     */
    public static String getHostName(String prodFile) {
        Document doc = read(prodFile);
        if (doc == null) {
            return "";
        }
        NodeList systems = doc.getElementsByTagName("system");
        if (systems.getLength() == 0) {
            return "";
        }
        Element system = (Element) systems.item(0);
        String hostName = getChildText(system, "hostname");
        String domain = getChildText(system, "domain");
        if (hostName == null) {
            return "";
        }
        // Example: hostname shop and domain corp give shop.corp. An empty or absent domain gives
        // just shop, and an absent hostname gives an empty string even when a domain is set.
        return domain == null || domain.length() == 0 ? hostName : hostName + "." + domain;
    }

    private static Element getProductElement(String prodFile, boolean old) {
        Document doc = read(prodFile);
        if (doc == null) {
            return null;
        }
        // getElementsByTagName searches the whole document in order, so the first matching element
        // at any depth is taken.
        NodeList products = doc.getElementsByTagName(old ? OLD_PRODUCT : NEW_PRODUCT);
        return products.getLength() == 0 ? null : (Element) products.item(0);
    }

    /**
     * Any read or parse error is logged and mapped to null, so the public methods return empty
     * strings instead of throwing.
     */
    private static Document read(String prodFile) {
        try {
            return new WCIMXml(prodFile).getDOMTree();
        } catch (Exception e) {
            Logger.instance().writeError("The product file " + prodFile + " can not be read: " + e.getMessage());
            return null;
        }
    }

    /**
     * @return the trimmed text of the first child element of that name, or null
     */
    static String getChildText(Element parent, String name) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                // Only direct children are searched, and the text, including that of nested
                // elements, is trimmed. An empty element gives an empty string, not null.
                return child.getTextContent().trim();
            }
        }
        return null;
    }
}
