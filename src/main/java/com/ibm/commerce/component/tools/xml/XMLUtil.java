package com.ibm.commerce.component.tools.xml;

import com.ibm.commerce.tools.util.OrderedHashtable;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to define common utility methods, such as Map operations.
 * 
 */
public abstract class XMLUtil
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  /**
   * Set the name of the class.
   */
  private static String className = "XMLUtil";

  /**
   * Get an Object from a Hashtable using dotted notation.
   * 
   * @param tree Hashtable containing the data.
   * @param path Key name that is dot (".") separated.
   * @return The Object for the path.
   */
  public static Object get(Hashtable tree, String path)
  {
    // If Hashtable is null, return null.
    if (tree == null)
    {
      return null;
    }

    String firstTok = "";
    // A dotted path walks nested Hashtables. It gives null when a step is missing or is not a
    // Hashtable, such as a Vector of repeated elements. Example: {a={b=x}} gives x for "a.b" and
    // null for "a.b.c".
    int pos = path.indexOf('.');

    // If path is not dotted, get element from tree.
    if (pos == -1)
    {
      firstTok = path;
      return getHelper(tree, firstTok);
    }

    firstTok = path.substring(0, pos);
    Object element = tree.get(firstTok);

    if (element instanceof Hashtable)
    {
      return get((Hashtable) element, path.substring(pos + 1));
    }
    return null;
  }

  /**
   * Get an Object from an Object.
   * 
   * @param tree The Object with which to get the key.
   * @param key The key to retrieve.
   * @return The Object related to the key.
   */
  private static Object getHelper(Object tree, String key)
  {
    if (tree instanceof Hashtable)
    {
      return ((Hashtable) tree).get(key);
    }
    return null;
  }

  /**
   * Default processNode implementation. tab sign is empty String.
   * 
   * @param node Node containing the data to be processed.
   * @return Object that represents the Node.
   */
  public static Object processNode(Node node)
  {
    return processNode(node, "");
  }

  /**
   * Process a Node into an OrderedHashtable.
   * 
   * @param node Node to process.
   * @param tabs Indentation prefix, extended by a tab for each nested level.
   * @return The OrderedHashtable representing the Node.
   */
  public static final Object processNode(Node node, String tabs)
  {
    // Documents and elements with attributes or child elements become an
    // OrderedHashtable; children sharing a name are collected in a Vector.
    // All others will return a String.

    OrderedHashtable root = new OrderedHashtable();

    String nodeName = node.getNodeName();
    String nodeValue = null;
    short nodeType = node.getNodeType();

    switch (nodeType)
    {
      case Node.DOCUMENT_NODE:
      {
        // The document element is wrapped under the document's node name, "#document".
        root.put(node.getNodeName(),
          processNode(((Document) node).getDocumentElement(), tabs + "\t"));
        break;
      }

      case Node.ELEMENT_NODE:
      {
        NamedNodeMap attrs = node.getAttributes();
        int numOfAttrs = attrs.getLength();
        NodeList children = node.getChildNodes();

        int numOfChild = 0;
        if (children != null)
          numOfChild = children.getLength();

        /*
         * If an element has no attributes and no children return an empty
         * string.
         */
        if (numOfAttrs == 0 && numOfChild == 0)
          return "";

        /*
         * If only child of element is a TEXT NODE and there are no attributes
         * return the TEXT NODE value as a string value.
         */
        if (numOfAttrs == 0 && numOfChild == 1)
        {
          // Whitespace between child elements counts as a child, so an element is reduced to plain
          // text only when text is its sole child.
          if (node.getFirstChild().getNodeType() == Node.TEXT_NODE)
            return node.getFirstChild().getNodeValue();
        }

        Vector foundList = new Vector();
        Vector list = null;
        // The first element with a given name collects all later siblings of that name into a
        // Vector, in document order. foundList makes the later ones skip. Example:
        // <r><i>1</i><i>2</i><j>3</j></r> gives {i=[1,2], j=3}. A name seen once stays a plain
        // value, not a one-element Vector.
        for (int j = 0; j < numOfChild; j++)
        {
          Node firstNode = children.item(j);

          // ignore text nodes for children.
          if (!foundList.contains(firstNode.getNodeName())
            && firstNode.getNodeType() != Node.TEXT_NODE)
          {
            boolean found = false;
            for (int k = j + 1; k < numOfChild; k++)
            {
              Node secondNode = children.item(k);

              if (firstNode.getNodeName().equals(secondNode.getNodeName()))
              {
                if (found == false)
                {
                  found = true;
                  foundList.addElement(firstNode.getNodeName());
                  list = new Vector();
                  list.addElement(processNode(firstNode, tabs + "\t"));
                }

                list.addElement(processNode(secondNode, tabs + "\t"));
              }
            }
            if (found == false)
            {
              root.put(firstNode.getNodeName(),
                processNode(firstNode, tabs + "\t"));
            }
            else
            {
              if (list.size() > 0)
              {
                root.put(firstNode.getNodeName(), list);
              }
              found = false;
            }
          }
        }

        // Attributes are stored after the child elements, so an attribute replaces a child element
        // of the same name.
        for (int i = 0; i < numOfAttrs; i++)
        {
          Node attr = attrs.item(i);
          nodeValue = attr.getNodeValue();
          root.put(attr.getNodeName(), nodeValue);
        }

        // Text in the first child is stored under the element's own name, unless it starts with a
        // newline. Example: <f name="x">abc</f> gives {name=x, f=abc}.
        if (node.getFirstChild() != null)
        {
          if (node.getFirstChild().getNodeValue() != null)
          {
            String nodeText = node.getFirstChild().getNodeValue();
            if (!nodeText.startsWith("\n"))
            {
              root.put(node.getNodeName(), nodeText);
            }
          }
        }

        break;
      }

      // Attribute, text and other nodes give their raw value. The DOM defines this as null for
      // types such as entity references.
      default:
      {
        nodeValue = node.getNodeValue();
        return nodeValue;
      }
    }
    return root;
  }
}
