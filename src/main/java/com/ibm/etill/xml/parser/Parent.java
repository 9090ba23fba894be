/*
 * Keeps the ordered child list and parent link that document and element nodes share. Children are
 * added only through appendChild, which takes the node out of the list of a former Parent, points
 * it back at this node and puts it last. getChildNodes hands out a copy wrapped in ChildList,
 * which TXAttribute and TXText also use for their empty child lists.
 */
package com.ibm.etill.xml.parser;

import com.ibm.etill.org.w3c.dom.NamedNodeMap;
import com.ibm.etill.org.w3c.dom.Node;
import com.ibm.etill.org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the payment server's XML tree that can hold children: documents and elements. The
 * children are kept in order; a node appended to another parent leaves its former one.
 */
public abstract class Parent implements Node {

	private final List<Node> children = new ArrayList<Node>();

	private Node parentNode;

	public Node getParentNode() {
		return parentNode;
	}

	/** Sets the node this one hangs under. */
	protected void setParentNode(Node parent) {
		parentNode = parent;
	}

	public NodeList getChildNodes() {
		// The list is copied, so a NodeList taken before a later appendChild keeps its old length
		// and items.
		return new ChildList(new ArrayList<Node>(children));
	}

	public Node getFirstChild() {
		return children.isEmpty() ? null : children.get(0);
	}

	public Node getLastChild() {
		return children.isEmpty() ? null : children.get(children.size() - 1);
	}

	public boolean hasChildNodes() {
		return !children.isEmpty();
	}

	public String getNodeValue() {
		return null;
	}

	public NamedNodeMap getAttributes() {
		return null;
	}

	public Node appendChild(Node newChild) {
		Node oldParent = newChild.getParentNode();
		// Removing the node from its former parent's list first keeps it in one list at a time;
		// appending a node that is already a child here moves it to the end instead of listing it
		// twice.
		if (oldParent instanceof Parent) {
			((Parent) oldParent).children.remove(newChild);
		}
		// Only Parent and TXText nodes record their parent; any other node, such as a TXAttribute,
		// is listed without one.
		if (newChild instanceof Parent) {
			((Parent) newChild).setParentNode(this);
		} else if (newChild instanceof TXText) {
			((TXText) newChild).setParentNode(this);
		}
		children.add(newChild);
		return newChild;
	}

	/**
	 * @return the text of the text children, joined
	 */
	public String getText() {
		StringBuilder sb = new StringBuilder();
		// Only direct text children count: text inside child elements is skipped, and a node with
		// no text children gives "".
		for (Node child : children) {
			if (child.getNodeType() == TEXT_NODE) {
				sb.append(child.getNodeValue());
			}
		}
		return sb.toString();
	}

	/** The nodes of a list, as the DOM's node list. */
	static final class ChildList implements NodeList {

		private final List<Node> nodes;

		ChildList(List<Node> nodes) {
			this.nodes = nodes;
		}

		public Node item(int index) {
			return index < 0 || index >= nodes.size() ? null : nodes.get(index);
		}

		public int getLength() {
			return nodes.size();
		}
	}
}
