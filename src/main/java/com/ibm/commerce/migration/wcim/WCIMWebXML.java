/*
 * Edits parameter values in a web.xml held in memory. The constructor parses the file once, any
 * number of modifyInitParamValue calls change the DOM tree, and print writes it back to the same
 * path. Nothing reaches the disk until print is called.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.config.server.XMLFile;
import com.ibm.commerce.migration.util.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The deployment descriptor of a web module of the migrated application (WEB-INF/web.xml): the
 * values of its servlets' and the module's initialization parameters.
 */
public class WCIMWebXML implements WCIMConstants {

    private final String fileName;

    /**
     * Null when the file could not be read; both methods then do nothing.
     */
    private XMLFile xmlFile;

    /**
     * @param fileName the web.xml; a file that cannot be read is logged and left as it is
     */
    public WCIMWebXML(String fileName) {
        this.fileName = fileName;
        try {
            xmlFile = new WCIMXml(fileName);
        } catch (Exception e) {
            Logger.instance().writeError("The deployment descriptor " + fileName + " can not be read: " + e.getMessage());
        }
    }

    /**
     * Sets the value of every initialization parameter (init-param, context-param) of that name.
     */
    public void modifyInitParamValue(String paramName, String paramValue) {
        if (xmlFile == null) {
            return;
        }
        // Both servlet init-params and context-params anywhere in the file are searched, and every
        // match is changed, not just the first.
        String[] paramTags = { "init-param", "context-param" };
        for (int t = 0; t < paramTags.length; t++) {
            NodeList params = xmlFile.getDOMTree().getElementsByTagName(paramTags[t]);
            for (int i = 0; i < params.getLength(); i++) {
                Element param = (Element) params.item(i);
                Element name = child(param, "param-name");
                // The name is trimmed and compared case-sensitively.
                if (name != null && paramName.equals(name.getTextContent().trim())) {
                    Element value = child(param, "param-value");
                    if (value == null) {
                        value = xmlFile.getDOMTree().createElement("param-value");
                        // A missing param-value is placed right after param-name. When param-name
                        // is the last child, insertBefore with a null reference appends.
                        param.insertBefore(value, name.getNextSibling());
                    }
                    value.setTextContent(paramValue);
                }
            }
        }
    }

    /**
     * Writes the descriptor.
     */
    public void print() {
        if (xmlFile != null) {
            xmlFile.print(fileName);
        }
    }

    /**
     * Searches direct children only and returns the first element of that name.
     */
    private static Element child(Element parent, String name) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                return (Element) child;
            }
        }
        return null;
    }
}
