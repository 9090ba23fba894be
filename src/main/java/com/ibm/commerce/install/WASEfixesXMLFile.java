package com.ibm.commerce.install;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLReader;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the WASEfixes file and keeps only its websphere section as the tree.
 */
public class WASEfixesXMLFile extends ConfigXMLFile implements Serializable {
    
    
    /**
     * Shared by all instances, so the first path read wins for the rest of the JVM.
     */
    private static CMTreeNode tree_;

    /**
     * Empty constructor for WASEfixesXMLFile.
     */
    public WASEfixesXMLFile() throws CMSysException
    {
    }   
    /**
     * Constructor for WASEfixesXMLFile.  This reads in the XML file the first
     * time and creates a  CMTreeNode representation of this file, then
     * it stores internal reference to this tree in a static variable.
     * On all subsequent uses, the file is not read again, only the 
     * root node is used without even looking at the filename.
     *
     * @param path is the path of the XML file.
     */
    public WASEfixesXMLFile(String path) throws CMSysException{
        // read in the path for the first time
        if (tree_ == null) {
            // read in and convert the file to a CMTree using DOM
            Node root = new CMXMLReader(path).getDOMTree();
            // convert from DOM to CMTree
            super.tree = createTreeNode(root);
            // now find the WebSphere section
            tree_ = super.tree.findSubTree(ICCheckerVars.STRING_WEBSPHERE);
        }
        // super.tree always points to the WebSphere section
        super.tree = tree_;
    }
    
    /**
         * Converts a XML DOM node to a CMTreeNode.
         *
         * The name of the tag is used as the CMTreeNode tag.
         * The name attribute or tag (in that order), is used as the user friendly
         * name that appears in the grid.
         * 
         * Localized strings are supported by ConfigManagerString, but only the
         * user friendly name are translated.
         */
        public CMTreeNode createTreeNode(Node node){
            
            CMTreeNode ret  = null;
            switch (node.getNodeType()) {

            // The top level node is an entity
            case Node.ELEMENT_NODE :
                {
                    String tag = node.getNodeName();
                    Hashtable attrs = setAttrsToHash(node);
                    String name;
    
                    // The display name falls back to the tag when there is no name attribute.
                    if (attrs.isEmpty()) {
                        name = tag;
                    } else if ((name = (String)attrs.get("name")) == null) {
                        name = tag;
                    }
    
                    // check the properties file
                    try{
                        // A localized string replaces the display name only when it differs from
                        // the tag.
                        String str = ConfigManagerString.get(tag);
                        if(str!=null) {
                            if(!str.equals(tag))
                                name = str;
                        }
                        
                    }catch(MissingResourceException e){
                    }
                
                    ret = new CMTreeNode (tag, name, attrs);
                    
                    NodeList childNodes = node.getChildNodes();
                    int numChildren = (childNodes == null ) ? 0 : childNodes.getLength();
        
                    CMTreeNode lastNode = ret;
                    Node childNode;
                    
                    for (int i = 0; i < numChildren; i++) {
                        childNode = childNodes.item(i);
                        // A text child becomes the text value of the previous node if that node
                        // has none; later text is dropped.
                        if( childNode.getNodeType() == Node.TEXT_NODE){
                            String textNode = childNode.getNodeValue();
                            // if this lastNode prior TextValue is null
                            if(lastNode.getTextValue()==null){
                                // add the next items as the text node associated with 
                                // this node.  This is for PCDATA inline markup
                                // for right now, any text following this is
                                // throw away but *should* really become
                                // associated with their own new node somehow
                                // need to store the existing node
                                if(lastNode!=ret)
                                    ret.remove(lastNode);
                                lastNode.setTextValue(childNode.getNodeValue());
                                if(lastNode!=ret)
                                    ret.add(lastNode);
    
                            }
                        }
                        
                        CMTreeNode convertedChild = createTreeNode(childNode);
                        
                        if(convertedChild!=null){
                            // add it to the current node
                            ret.add(convertedChild);
                        }
                        // Text and other nodes convert to null, so a later text node sets the text
                        // of ret itself.
                        lastNode = (convertedChild != null) ? convertedChild : ret;
                    } 
                    
                }
                break;
    
            // This top level document node is skipped
            case Node.DOCUMENT_NODE : {
        
                // root is the first element child of the document
                NodeList childNodes = node.getChildNodes();
                Node root = null;
                // If no element is found, root is the last child.
                for (int i = 0; i < childNodes.getLength(); i++) {
                    root = childNodes.item(i);
                    if(root.getNodeType() ==  Node.ELEMENT_NODE)
                        break;
                }
        
                // Assume only one root element
                ret = createTreeNode(root);
                break;                      
            }
                    
            default:
                break;
            }
            
            return ret;
    }	
        
    /**
	 * returns a list of efixes given the version string
	 * @param version
	 * @return a list of efixes
	 */
	public Vector getEfixList(String version) {
		Vector efixList = new Vector();
		// get a list of the appserver objects
		AbstractList appServerNodes = super.tree.findChildren("appserver");
		String efixName = null;
		Iterator iterator = appServerNodes.iterator();
		while(iterator.hasNext()) {
			CMTreeNode node = (CMTreeNode)iterator.next();
			// An appserver node without a version attribute would fail here.
			if (node.getAttrValue("version").equalsIgnoreCase(version)) {
				Enumeration subNodes = ((DefaultMutableTreeNode)node).children();
				while (subNodes.hasMoreElements()) {
					CMTreeNode subNode = (CMTreeNode)subNodes.nextElement();
					// Every child of a matching appserver must contain an apar subtree, or this
					// line fails.
					efixList.add(subNode.findSubTree("apar").getTextValue());	
				} // while subNodes
			} //if version string is found
		} // while iterator
		return efixList;
	}
}
