package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLReader;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * &nbsp;
 * <P>
 * Reads the XML file and checks if the
 * particular efix is registered into the table of raDatabase.xml
 * 
 */
public class WASProductXMLFile extends ConfigXMLFile implements Serializable {
    private String wasVersion;
    /**
     * Static like in the efix file reader: the first file parsed serves all later instances
     * regardless of the name given.
     */
    private static CMTreeNode tree_;

    /**
     * <p>
     * &nbsp;
     * <P>
     * Loads the file and calls the function
     * to get the tree of the xml file.
     * 
     * @param XMLFilename
     *            java.lang.String
     * @exception CMSysException
     */
    public WASProductXMLFile(String XMLFilename)
            throws CMSysException {

        // only read the file the first time, the tree is shared afterwards
        if (tree_ == null) {
            CMXMLReader reader = new CMXMLReader(XMLFilename);
            Document doc = reader.getDOMTree();
            super.tree = createTreeNode(doc);
            tree_ = super.tree.findSubTree(ICCheckerVars.STRING_WEBSPHERE);
        }
        super.tree = tree_;

        // Runs on every construction, so the appserver/version path must exist in the shared tree.
        setWasVersion();
    }

    /**
     * <p>
     * &nbsp;
     * <P>
     * Writes the message to the console.
     * 
     * @param msg
     *            java.lang.String
     * @param nType
     *            int
     */
    private void writeLog(String msg, int nType) {
        System.out.println(msg);

        return;
    }

    /**
     * <p>
     * &nbsp;
     * <P>
     * Creates the Tree by given DOM parsed node object.
     * 
     * @param node
     *            org.w3c.dom.Node
     * @return CMTreeNode
     */
    public CMTreeNode createTreeNode(Node node) {
        switch (node.getNodeType()) {
        case Node.DOCUMENT_NODE:
            NodeList children = node.getChildNodes();
            Node child = null;
            for (int i = 0; i < children.getLength(); i++) {
                child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE)
                    break;
            }
            return this.createTreeNode(child); // chop off this tag
        case Node.ELEMENT_NODE:
            String tagName = node.getNodeName();
            Hashtable attrs = super.setAttrsToHash(node);

            String displayValue = null;
            if (attrs.isEmpty()) {
                displayValue = tagName;
            } else {
                displayValue = (String) attrs.get("name");
                if (displayValue == null) {
                    displayValue = tagName;
                }
            }
            try {
                String strDisplayValue = ConfigManagerString.get(tagName);
                if (strDisplayValue == null || strDisplayValue.equals(tagName)) {
                    // if found nothing, then leave default as tag name
                } else {
                    displayValue = strDisplayValue;
                }
            } catch (java.util.MissingResourceException e) {
                // keep the default display value
            }
            CMTreeNode treeNode = new CMTreeNode(tagName, displayValue, attrs);

            children = node.getChildNodes();
            int numOfChild = (children == null) ? 0 : children.getLength();

            // for each child node
            CMTreeNode prevNode = treeNode;
            for (int i = 0; i < numOfChild; i++) {
                child = children.item(i);
                // text nodes set the text value of the previous node if it
                // has none yet
                if (child.getNodeType() == Node.TEXT_NODE && prevNode != null) {
                    String textValue = child.getNodeValue();

                    if (prevNode.getTextValue() == null) {
                        if (prevNode != treeNode)
                            ((DefaultMutableTreeNode) treeNode).remove(prevNode);
                        prevNode.setTextValue(child.getNodeValue());
                        if (prevNode != treeNode)
                            ((DefaultMutableTreeNode) treeNode).add(prevNode);
                    }
                }
                CMTreeNode addNode = this.createTreeNode(child);
                if (addNode != null)
                    ((DefaultMutableTreeNode) treeNode).add(addNode);
                prevNode = addNode;
            }

            // return now full sub-tree
            return treeNode;
        default:
            return null;
        }
    }

    /**
     * <p>
     * &nbsp;
     * <P>
     * Returns the <TAG> in the tree based on the input string.
     * 
     * @param tagPath
     *            java.lang.String
     * @return CMTreeNode
     */
    private CMTreeNode getSpecifiedNode(String tagPath) {
        // Separator characters at either end produce no empty tokens, so "/appserver/version/"
        // walks two levels.
        StringTokenizer st = new StringTokenizer(tagPath, ICCheckerVars.XML_PATH_SEPARATOR);
        String tag = null;
        CMTreeNode node = null;
        if (st.countTokens() > 0) {
            node = super.tree;
            while (st.hasMoreTokens()) {
                tag = st.nextToken();
                // Each step searches the subtree under the node found by the previous step.
                node = node.findSubTree(tag);
            }
            return node; // return the last tag itself
        } else {
            // Only an input made solely of separators reaches here, and it returns null.
            writeLog("sth wrong with the input param", 1);
            return node;
        }
    }

    /**
     * <p>
     * &nbsp;
     * <P>
     * Constructor - of no use
     */
    public WASProductXMLFile() throws CMSysException {
    }

    /**
     * <p>
     * This list looks for event Nodes and
     * puts into the vector.
     * 
     * <P>
     * 
     * @return Vector
     */
    public Vector findAllEventNodes() {

        CMTreeNode node;
        // Only the first appserver subtree found is scanned for history.
        node = super.tree.findSubTree("appserver");

        Vector hNodes = node.findChildren("history");

        Iterator iterator;

        CMTreeNode hNode;
        CMTreeNode vNode;

        Vector vNodes = new Vector();
        Vector nNodes = new Vector();

        iterator = hNodes.iterator();
        while (iterator.hasNext()) {
            hNode = (CMTreeNode) iterator.next();
            vNodes = hNode.findChildren("event");
            Iterator newIterator = vNodes.iterator();

            while (newIterator.hasNext()) {
                vNode = (CMTreeNode) newIterator.next();
                WASEfixEvent wee = new WASEfixEvent(vNode);

                // Events without an apar are dropped. PTF events are excluded, compared ignoring
                // case; an event with an apar but no type would fail here.
                if (wee.getEfixName() != null) {
                    if (!(wee.getType().equalsIgnoreCase("PTF"))) {
                        nNodes.add(wee);
                    }
                }
            }
        }

        return nNodes;
    }

    /**
     * <p>
     * This function gets the event by efix name based on passed
     * efixName, wasVersion.
     * 
     * <P>
     * 
     * @param efixName
     *            java.lang.String
     * @return SortedMap
     */
    public Map getEventByEfixName(String efixName, String wasVersion) {
        Vector vNodes = findAllEventNodes();
        // TreeMap keys are the sqlTime values, so ordering is by string comparison of dates, and
        // events sharing a date overwrite each other with the later one winning.
        Map map = new TreeMap();
        WASEfixEvent wee = null;

        // get only the particular efix and sort them.

        Iterator iterator = vNodes.iterator();

        while (iterator.hasNext()) {
            wee = (WASEfixEvent) iterator.next();
            // Every event kept earlier has a non-null name, but a null WAS version would fail at
            // the next comparison.
            if (wee.getEfixName().equalsIgnoreCase(efixName)) {
                if ((wee.getWasVersion().equalsIgnoreCase(wasVersion))) {
                    map.put(wee.getDate(), wee);
                }
            }
        }

        List keys = new ArrayList(map.keySet());
        Collections.sort(keys);
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            keyIterator.next();
        }

        return map;
    }

    /**
     * <p>
     * &nbsp;
     * <P>
     * Gets the Version of the WebSphere.
     * 
     * @return java.lang.String
     */
    public String getWasVersion() {
        return wasVersion;
    }

    /**
     * <p>
     * This function just sets the version of the WebSphere.
     */
    public void setWasVersion() {
        // Trailing separator is harmless; the path resolves to appserver then version.
        CMTreeNode wasVersionNode = getSpecifiedNode("/appserver/version/");
        wasVersion = wasVersionNode.getTextValue();
    }

    /**
     * <p>
     * If this function is called passing it the efixname
     * and version it returns the value saying whether the Efix is on the system.
     * 
     * <P>
     * 
     * @return String
     */
    public String isEfixOnSys(String efixName, String wasVersion) {

        boolean on = false; // assume the worst
        String status = null;
        String statusString = null;
        // The cast depends on getEventByEfixName returning a TreeMap.
        SortedMap map = (SortedMap) getEventByEfixName(efixName, wasVersion);

        if (!map.isEmpty()) {
            // lastKey is the greatest date string, taken as the latest event.
            Object key = map.lastKey();
            WASEfixEvent wee = (WASEfixEvent) map.get(key);
            // Only an event of type "efix" counts as installed; any other type reports false.
            on = (wee.getType().equalsIgnoreCase("efix"));
            status = wee.getStatus();
        }

        // Result is "true:status" or "false:status", and "false:null" when no matching event
        // exists.
        statusString = new StringBuffer(String.valueOf(on)).append(":").append(status).toString();
        return statusString;
    }

}
