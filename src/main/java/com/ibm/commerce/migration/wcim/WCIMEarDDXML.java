/*
 * Updates the display name in an application.xml. The constructor parses the file into a DOM tree
 * once, and setApplicationName edits that tree and writes it straight back to the same path. Read
 * errors are logged, not thrown.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.config.server.XMLFile;
import com.ibm.commerce.migration.util.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The deployment descriptor of the migrated enterprise application (META-INF/application.xml).
 */
public class WCIMEarDDXML implements WCIMConstants {

    private final String fileName;

    /**
     * Stays null when the constructor could not read the file, and setApplicationName then does
     * nothing.
     */
    private XMLFile xmlFile;

    /**
     * @param fileName the application.xml; a file that cannot be read is logged and left as it is
     */
    public WCIMEarDDXML(String fileName) {
        this.fileName = fileName;
        try {
            xmlFile = new WCIMXml(fileName);
        } catch (Exception e) {
            Logger.instance().writeError("The deployment descriptor " + fileName + " can not be read: " + e.getMessage());
        }
    }

    /**
     * Names the application (its display-name) and writes the descriptor.
     */
    public void setApplicationName(String applicationName) {
        if (xmlFile == null) {
            return;
        }
        Document doc = xmlFile.getDOMTree();
        Element application = doc.getDocumentElement();
        Element displayName = null;
        // Only direct children of the root are searched, and the first display-name wins.
        for (Node child = application.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && "display-name".equals(child.getNodeName())) {
                displayName = (Element) child;
                break;
            }
        }
        if (displayName == null) {
            displayName = doc.createElement("display-name");
            // Example: <application><module/></application> becomes
            // <application><display-name>WC_demo</display-name><module/></application>. With no
            // children at all, insertBefore with a null reference appends.
            application.insertBefore(displayName, application.getFirstChild());
        }
        displayName.setTextContent(applicationName);
        xmlFile.print(fileName);
    }
}
