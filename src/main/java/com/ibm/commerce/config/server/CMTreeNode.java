/*
 * Swing tree node whose user object is a CMNodeObject holding a tag name, display value,
 * attributes and text value; each accessor here casts the user object and delegates to it, so
 * setting a user object of another type makes those calls throw ClassCastException. CMServer
 * passes and returns these nodes over RMI, which needs the Serializable declaration. On top of the
 * inherited parent/child links it adds copying of one node or a whole subtree, a breadth-first
 * search by tag and display value with a locale fallback, filtering of direct children, attribute
 * editing, and an indented dump to standard output.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.ConfigManagerString;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is responsible for communication between server and client
 */
public class CMTreeNode
  extends DefaultMutableTreeNode
  implements Serializable {

	/**
	 * constructor 
	 */
	public CMTreeNode() {
		// Empty tag and display value with no attribute table, built through the same chain as the
		// other constructors.
		this("", "");
	}

	public CMTreeNode(CMTreeNode node) {
		// Copies only the node's own data through clone(); the new node gets no parent and none of
		// the source's children.
		setUserObject( ((CMTreeNode) node.clone()).getUserObject());
	}

	public CMTreeNode(String tagName, String displayValue) {
		this(tagName, displayValue, null);
	}

	public CMTreeNode(String tagName, String displayValue, Hashtable attrs) {
		CMNodeObject newNodeObject;
		newNodeObject = new CMNodeObject(tagName, displayValue, attrs);

		// Each node gets its own CMNodeObject, so attribute changes on one node do not reach nodes
		// built from other calls.
		setUserObject(newNodeObject);
	}

	/**
	 * clear all attributes
	 */
	public void clearAttrs() {
		CMNodeObject curNodeObject = (CMNodeObject) getUserObject();
		curNodeObject.clearAttrs();
	}

	/**
	 * Replaces the inherited shallow clone, which would share the user object; the copy is built
	 * from a cloned CMNodeObject and starts with no parent and no children.
	 */
	public Object clone() {
		CMNodeObject curNodeObject = (CMNodeObject) ((CMNodeObject) getUserObject()).clone();
		CMTreeNode newTreeNode = new CMTreeNode(curNodeObject.getTagName(), curNodeObject.getDisplayValue(), curNodeObject.getAttrs());

		return newTreeNode;
	}

	/**
	 * With true, copies the subtree depth-first, keeping child order, and add() links each copy to
	 * its new parent; a root with two children, each holding one child, yields five new nodes.
	 * With false it acts like clone().
	 */
	public Object clone(boolean cloneChildren) {
		CMTreeNode newTreeNode = (CMTreeNode) clone();

		if (cloneChildren == true) {
			Enumeration enumeration = this.children();
			CMTreeNode threadNode;

			while (enumeration.hasMoreElements()) {
				threadNode = (CMTreeNode) enumeration.nextElement();
				CMTreeNode childClone = (CMTreeNode) threadNode.clone(cloneChildren);
				newTreeNode.add(childClone);
			}

			return newTreeNode;
		} else {
			return newTreeNode;
		}
	}

	/**
	 * Returns false for a null node; otherwise the result comes from the CMNodeObject calls.
	 */
	public boolean detachAttrs(CMTreeNode node) {
		if (node != null) {
			CMNodeObject srcNodeObject = (CMNodeObject) node.getUserObject();
			CMNodeObject curNodeObject = (CMNodeObject) getUserObject();

			return curNodeObject.detachAttrs(srcNodeObject);
		} else {
			return false;
		}
	}

	/**
	 * Overloads rather than overrides equals(Object), so Vector.contains and hash lookups still
	 * compare nodes by identity; a null argument gives false.
	 */
	public boolean equals(CMTreeNode node) {
		if (node != null) {
			CMNodeObject nodeObject = (CMNodeObject) node.getUserObject();
			CMNodeObject curNodeObject = (CMNodeObject) getUserObject();

			return curNodeObject.equals(nodeObject);
		} else {
			return false;
		}
	}

	public boolean equals(String tagName, String displayValue) {
		CMNodeObject curNodeObject = (CMNodeObject) getUserObject();

		return curNodeObject.equals(tagName, displayValue);
	}

	/**
	 * Given the tagName find the tree
	 * @param tagName
	 * @return
	 */
	public CMTreeNode findSubTree(String tagName) {
		return findSubTree(tagName, null);
	}

	/**
	 * Given the tagName and the displayValue find the tree
	 * @param tagName
	 * @param displayValue
	 * @return
	 */
	public CMTreeNode findSubTree(String tagName, String displayValue) {
		// The breadth-first walk starts with this node itself, so the shallowest match is
		// returned, and null when none matches.
		Enumeration enumeration = this.breadthFirstEnumeration();
		CMTreeNode curNode;

		while (enumeration.hasMoreElements()) {
			curNode = (CMTreeNode)enumeration.nextElement();
			if (curNode.equals(tagName, displayValue)) {
				return curNode;
			}
			// Fallback for a case-insensitive tag match: the node is returned when the given
			// display value equals the string ConfigManagerString gives for the tag in any
			// available locale, so localized display text still finds it.
			if (curNode.getTagName().equalsIgnoreCase(tagName)){
				Locale[] aLocale = Locale.getAvailableLocales();
				for (int i=0; i < aLocale.length; i++){
					if (displayValue.equals(ConfigManagerString.get(tagName, aLocale[i]))){
						return curNode;
					}
				}
			}
		}

		return null;
	}

	public Vector findChildren(String tagName) {
		return findChildren(tagName, null);
	}

	/**
	 * Looks only at direct children, not deeper levels, and returns an empty Vector rather than
	 * null when nothing matches.
	 */
	public Vector findChildren(String tagName, String displayValue) {
		Vector vNodes = new Vector();
		Enumeration enumeration = this.children();
		CMTreeNode curNode;

		while (enumeration.hasMoreElements()) {
			curNode = (CMTreeNode)enumeration.nextElement();
			if (curNode.equals(tagName, displayValue)) {
				vNodes.add(curNode);
			}
		}

		return vNodes;
	}

	public Hashtable getAttrs() {
		return ((CMNodeObject)getUserObject()).getAttrs();
	}

	public String getAttrValue(String attrName) {
		return ((CMNodeObject)getUserObject()).getAttrValue(attrName);
	}

	public String getDisplayValue() {
		CMNodeObject c_nodeObject = (CMNodeObject) getUserObject();
		return c_nodeObject.getDisplayValue();
	}

	public String getTagName() {
		CMNodeObject c_nodeObject = (CMNodeObject) getUserObject();
		return c_nodeObject.getTagName();
	}

	public boolean isAttrsEmpty() {
		CMNodeObject c_nodeObject = (CMNodeObject) getUserObject();
		return c_nodeObject.isAttrsEmpty();
	}

	public void mergeAttrs(CMTreeNode node) {
		if (node != null) {
			CMNodeObject srcNodeObject = (CMNodeObject) node.getUserObject();
			CMNodeObject curNodeObject = (CMNodeObject) getUserObject();

			curNodeObject.mergeAttrs(srcNodeObject);
		}
	}

	public boolean modifyAttrValue(String attrName, String attrValue) {
		this.removeAttr(attrName);
		// The result of the removal is ignored; only the result of setting the new value is
		// returned.
		return this.setAttrValue(attrName, attrValue);
	}

	public void print(String tagName, String displayValue, int nDepth) {
		CMTreeNode curNode;

		// The starting node is found from this node by tag and display value, so with duplicate
		// pairs the first breadth-first match is printed; nested levels start from each child.
		CMTreeNode searchNode = findSubTree(tagName, displayValue);
		if (searchNode == null) {
			return;
		}
		Enumeration enumeration = searchNode.children();
		while (enumeration.hasMoreElements()) {
			curNode = (CMTreeNode) enumeration.nextElement();
			// Each child and its attribute lines get nDepth tabs, so a call with 0 prints children
			// flush left and grandchildren one tab in.
			for (int i = 0; i < nDepth; i++) {
				System.out.print("\t");
			}
			System.out.println(curNode.toString());
			// print the keySet values
			Enumeration keyIter = curNode.getAttrs().keys();
			String curKey;
			String element;
			while (keyIter.hasMoreElements()) {
				curKey =(String) keyIter.nextElement();
				element = (String) curNode.getAttrs().get(curKey);
				for (int i = 0; i < nDepth; i++) {
					System.out.print("\t");
				}
				System.out.println("Attribute key : " + curKey + " element : " + element);
			}
			if (curNode.getChildCount() > 0) {
				// The nested call searches from the child, which the breadth-first walk reaches
				// first, so it prints that child's own children.
				curNode.print(curNode.getTagName(),curNode.getDisplayValue(), nDepth + 1);
			}
		}
	}

	public boolean removeAttr(String attrName) {
		CMNodeObject curNodeObject = (CMNodeObject) getUserObject();
		return curNodeObject.removeAttr(attrName);
	}

	public void removeNode(CMTreeNode oldNode) {
		// Uses the inherited remove(), which throws IllegalArgumentException when the node is null
		// or not a child of this node.
		remove(oldNode);
	}

	public void setAttrs(Hashtable attrs) {
		CMNodeObject curNodeObject = (CMNodeObject) getUserObject();
		curNodeObject.setAttrs(attrs);
	}

	public boolean setAttrValue(String attrName, String attrValue) {
		CMNodeObject curNodeObject = (CMNodeObject) getUserObject();
		return curNodeObject.setAttrValue(attrName, attrValue);
	}

	public String getTextValue() {
		CMNodeObject curNodeObject = (CMNodeObject) getUserObject();
		return curNodeObject.getTextValue();
	}

	public void setTextValue(String strValue) {
		CMNodeObject curNodeObject = (CMNodeObject) getUserObject();
		curNodeObject.setTextValue(strValue);	
	}
}
