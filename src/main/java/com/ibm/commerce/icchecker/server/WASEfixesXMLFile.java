package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLReader;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * &nbsp;
 * <P>
 * This is the class that reads the XML file and gets the list of efixes into
 * the vector.
 * 
 */
public class WASEfixesXMLFile extends ConfigXMLFile implements Serializable {

    /**
     * Static and shared across all instances: the file passed on the first construction is the
     * only one ever parsed, and later file names are ignored.
     */
    private static CMTreeNode tree_;

    /**
     * <p>
     * 
     * @param XMLFilename
     *            java.lang.String
     * @exception CMSysException
     */
    public WASEfixesXMLFile(String XMLFilename)
            throws CMSysException {

        // only read the file the first time, the tree is shared afterwards
        if (tree_ == null) {
            CMXMLReader reader = new CMXMLReader(XMLFilename);
            Document doc = reader.getDOMTree();
            // The full tree is built first and only the WebSphere subtree is kept, so every lookup
            // below is relative to that subtree.
            super.tree = createTreeNode(doc);
            // only concerns WebSphere xml things
            tree_ = super.tree.findSubTree(ICCheckerVars.STRING_WEBSPHERE);
        }
        // Every instance points its inherited tree at the shared subtree, including the one that
        // just parsed it.
        super.tree = tree_;

    }

    /**
     * <p>
     * This function gets the Efixlist in the WAS and puts into a vector and
     * returns it.
     * 
     * <P>
     * 
     * @return Vector
     */
    public Vector getEfixList(String wasVersion) {

        // Only direct children tagged appserver are considered.
        Vector wasNodes = super.tree.findChildren("appserver");

        String efixName = null;
        CMTreeNode wasNode;

        Vector aparVector = new Vector();

        Iterator iterator = wasNodes.iterator();

        while (iterator.hasNext()) {

            wasNode = (CMTreeNode) iterator.next();

            // check with was Version
            if (wasNode.getAttrValue("version").equalsIgnoreCase(wasVersion)) {

                java.util.Enumeration e = ((DefaultMutableTreeNode) wasNode).children();
                while (e.hasMoreElements()) {
                    CMTreeNode curNode = (CMTreeNode) e.nextElement();
                    // Every child of a matching appserver is expected to contain an apar subtree,
                    // and its text is taken as the efix name.
                    efixName = curNode.findSubTree("apar").getTextValue();
                    aparVector.add(efixName);
                }
            }
        }

        // Empty when no appserver matches the version; duplicates are kept in document order.
        return aparVector;

    }

    /**
     * <p>
     * &nbsp;
     * <P>
     * This function returns the tree
     * 
     * @param node
     *            org.w3c.dom.Node
     * @return CMTreeNode
     */
    public CMTreeNode createTreeNode(Node node) {

        // Only the document and element nodes produce tree nodes; any other node type yields null
        // and is not added as a child.
        switch (node.getNodeType()) {
        case Node.DOCUMENT_NODE:
            NodeList children = node.getChildNodes();
            Node child = null;
            for (int i = 0; i < children.getLength(); i++) {
                child = children.item(i);
                // If the document has no element child, the last child seen is passed on, or null
                // when there are none.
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
                // The name attribute, when present, is the display label; otherwise the tag name
                // is used.
                displayValue = (String) attrs.get("name");
                if (displayValue == null) {
                    displayValue = tagName;
                }
            }
            try {
                // A resource string for the tag overrides the label; a missing entry keeps the
                // label chosen above.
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
                        // The child is removed and appended again, which moves it to the end of
                        // the child list while its text is set.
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
                // After a text or other non-element child this becomes null, and a following text
                // node is then not attached to any node.
                prevNode = addNode;
            }

            // return now full sub-tree
            return treeNode;
        default:
            return null;
        }
    }

    /**
     *<p>
     * &nbsp;
     *<P>
     * This does a constructor that does nothing
     */
    public WASEfixesXMLFile() throws CMSysException {
    }

}
