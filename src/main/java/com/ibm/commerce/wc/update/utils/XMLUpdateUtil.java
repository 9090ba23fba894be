package com.ibm.commerce.wc.update.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.TransformerException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A set of utility methods useful to manipulate XML documents.
 **/
public class XMLUpdateUtil
{

  //-----------------------------------------------------------
  // Member variables.
  //-----------------------------------------------------------

  /** Copyright statement. */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /** Feature name for attempting to load external DTDs during XML parsing. */
  private static final String XML_FEATURE_LOAD_EXT_DTD = "http://apache.org/xml/features/nonvalidating/load-external-dtd";

  /** Feature name for enabling/disabling external general entity resolution during XML parsing. */
  private static final String SAX_FEATURE_EXT_GENERAL_ENT = "http://xml.org/sax/features/external-general-entities";

  /** Feature name for enabling/disabling external parameter entity resolution during XML parsing. */
  private static final String SAX_FEATURE_EXT_PARAM_ENT = "http://xml.org/sax/features/external-parameter-entities";

  /** Regular expression pattern for validating the attribute name and value in an XML declaration. */
  private static final String REGEX_ATTR = "([:_A-Za-z][:A-Za-z0-9\\-\\._]*)\\s*=\\s*(\\\"[^\\\"]*\\\"|'[^']*')";  // Start character includes alphabets (both uppercase and lowercase).

  /** The name of the encoding attribute in an XML declaration. */
  public static final String ATTR_NAME_ENC = "encoding";

  /** Ampersand character. */
  private static final String AMP = "&";

  /** Temporary string used as a replacement of an ampersand when escaping entity references. */
  private static final String ESCAPED_AMP = "___AMP___"; // Use three underscores as a prefix.

  /** Regular expression pattern for the suffix portion of an entity reference. */
  private static final String REGEX_ENTITY_REF_SUFFIX = "([:_A-Za-z][:A-Za-z0-9\\-\\._]*);"; // Start character includes alphabets (both uppercase and lowercase).

  /** Regular express pattern denoting negative look behinds for the 5 escaped XML characters. */
  private static final String REGEX_ESCAPED_XML_CHARS_ENTITY_REF = "(?<!&amp;)(?<!&apos;)(?<!&gt;)(?<!&lt;)(?<!&quot;)";
  /**
   * Escaped counterpart of the look-behind set above. During unescaping it keeps the five
   * predefined entities from matching if they appear in their escaped form.
   */
  private static final String REGEX_ESCAPED_XML_CHARS_ESCAPED_ENTITY_REF = "(?<!___AMP___amp;)(?<!___AMP___apos;)(?<!___AMP___gt;)(?<!___AMP___lt;)(?<!___AMP___quot;)";

  /** Regular expression pattern for an entity reference. */
  private static final String REGEX_ENTITY_REF = AMP + REGEX_ENTITY_REF_SUFFIX + REGEX_ESCAPED_XML_CHARS_ENTITY_REF;

  /** Regular expression pattern for an escaped ampersand ('___AMP___') followed by the rest of an entity reference. */
  private static final String REGEX_ESCAPED_ENTITY_REF = ESCAPED_AMP + REGEX_ENTITY_REF_SUFFIX + REGEX_ESCAPED_XML_CHARS_ESCAPED_ENTITY_REF;

  /** Regular expression pattern for the XML declaration. */
  private static final String REGEX_XML_DECL = "<\\?xml.+?\\?>";

  /** The size of a modest buffer for accumulating bytes. */
  private static final int BYTE_BUFFER_SIZE = 8 * 1024;

  //-----------------------------------------------------------
  // Document updating methods.
  //-----------------------------------------------------------

  /**
   * Appends a node (whose type is element, document fragment, entity reference, and so forth) specified by the new node
   * to nodes specified by the matched node list.
   * @param doc XML document.
   * @param matchedNodeList Nodes to which the specified node is appended.
   * @param newNode XML node to be appended.
   **/
  public static void appendChild(Document doc, NodeList matchedNodeList, Node newNode)
  {
    // Every matched node gets its own deep clone, so one source node can be placed under many
    // parents.
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);
      // First, import the specified node as well as its sub-trees into the document.
      Node importedNode = doc.importNode(newNode, true);

      // Second, append a copy of the specified node to the node.
      node.appendChild(importedNode);
    }
  }

  /**
   * Appends a node (whose type is element, document fragment, entity reference, and so forth) specified by the new node
   * to nodes specified by the XPath expression.
   * @param doc XML document.
   * @param path XPath expression denoting nodes to which the specified node is appended.
   * @param newNode XML node to be appended.
   **/
  public static void appendChild(Document doc, String path, Node newNode)
    throws TransformerException, NoXPathMatchException
  {
    appendChild(doc, selectNodeList(doc, path), newNode);
  }

  /**
   * Appends nodes (that could be of any type--element, document fragment, entity reference, and so forth)
   * (specified by the new node list) to nodes specified by the XPath expression.
   * @param doc XML document.
   * @param path XPath expression denoting nodes to which the specified node list is appended.
   * @param newNodes List of XML nodes to be appended.
   **/
  public static void appendChild(Document doc, String path, NodeList newNodes)
    throws TransformerException, NoXPathMatchException
  {
    // The new nodes are gathered into one fragment. Each match then receives a clone of the whole
    // list, in order, as a single unit.
    DocumentFragment frag = doc.createDocumentFragment();
    for (int i = 0; i < newNodes.getLength(); i++)
      frag.appendChild(doc.importNode(newNodes.item(i), true));
    appendChild(doc, path, frag);
  }

  /**
   * Removes specific nodes specified by the matched node list.
   * @param doc XML document.
   * @param matchedNodeList Nodes to be removed from the document.
   **/
  public static void delete(Document doc, NodeList matchedNodeList)
  {
    // Each matched node is removed on its own. If a node was already removed together with an
    // earlier matched ancestor, it is detached here, and its getParentNode() returns null.
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);
      // An attribute has no parent node, so it must be removed through its owner element.
      if (node.getNodeType() == Node.ATTRIBUTE_NODE)
        ((Attr) node).getOwnerElement().removeAttributeNode((Attr) node);
      else
        node.getParentNode().removeChild(node);
    }
  }

  /**
   * Removes specific nodes specified by the XPath expression.
   * @param doc XML document.
   * @param path XPath expression denoting nodes to be deleted.
   **/
  public static void delete(Document doc, String path)
    throws TransformerException, NoXPathMatchException
  {
    delete(doc, selectNodeList(doc, path));
  }

  /**
   * Inserts a node (whose type is element, document fragment, entity reference, and so forth) specified by the new node
   * before nodes specified by the matched node list.
   * @param doc XML document.
   * @param matchedNodeList Nodes before which the specified node is inserted.
   * @param newNode XML node to be inserted.
   **/
  public static void insertBefore(Document doc, NodeList matchedNodeList, Node newNode)
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);

      // First, import the specified node as well as its sub-trees into the document.
      Node importedNode = doc.importNode(newNode, true);

      // Second, insert the specified node before the matched node.
      node.getParentNode().insertBefore(importedNode, node);
    }
  }

  /**
   * Inserts a node (whose type is element, document fragment, entity reference, and so forth)
   * specified by the new node before nodes specified by the XPath expression.
   * @param doc XML document.
   * @param path XPath expression denoting nodes before which the specified node is inserted.
   * @param newNode XML node to be inserted.
   **/
  public static void insertBefore(Document doc, String path, Node newNode)
    throws TransformerException, NoXPathMatchException
  {
    insertBefore(doc, selectNodeList(doc, path), newNode);
  }

  /**
   * Inserts nodes (that could be of any type--element, document fragment, entity reference, and so forth)
   * (specified by the new node list) before nodes specified by the matched node list.
   * @param doc XML document.
   * @param matchedNodeList Nodes before which the specified node list is inserted.
   * @param newNodes List of XML nodes to be inserted.
   **/
  public static void insertBefore(Document doc, NodeList matchedNodeList, NodeList newNodes)
    throws TransformerException, NoXPathMatchException
  {
    // The same fragment approach is used, so the inserted nodes keep their original order in front
    // of each matched node.
    DocumentFragment frag = doc.createDocumentFragment();
    for (int i = 0; i < newNodes.getLength(); i++)
      frag.appendChild(doc.importNode(newNodes.item(i), true));
    insertBefore(doc, matchedNodeList, frag);
  }

  /**
   * Inserts nodes (that could be of any type--element, document fragment, entity reference, and so forth)
   * (specified by the new node list) before nodes specified by the XPath expression.
   * @param doc XML document.
   * @param path XPath expression denoting nodes before which the specified node list is inserted.
   * @param newNodes List of XML nodes to be inserted.
   **/
  public static void insertBefore(Document doc, String path, NodeList newNodes)
    throws TransformerException, NoXPathMatchException
  {
    DocumentFragment frag = doc.createDocumentFragment();
    for (int i = 0; i < newNodes.getLength(); i++)
      frag.appendChild(doc.importNode(newNodes.item(i), true));
    insertBefore(doc, path, frag);
  }

  /**
   * Inserts a node (whose type is element, document fragment, entity reference, and so forth)
   * specified by the new node after nodes specified by the matched node list.
   * @param doc XML document.
   * @param matchedNodeList Nodes after which the specified node is inserted.
   * @param newNode XML node to be inserted.
   **/
  public static void insertAfter(Document doc, NodeList matchedNodeList, Node newNode)
    throws TransformerException
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);
      // The next sibling is captured before the insertion. The new node then lands directly after
      // the matched node, ahead of any nodes inserted on earlier passes.
      Node nextSibling = node.getNextSibling();

      // First, import the specified node as well as its sub-trees into the document.
      Node importedNode = doc.importNode(newNode, true);

      // Second, insert the specified node after the matched node.
      if (nextSibling == null)
        node.getParentNode().appendChild(importedNode);
      else
        node.getParentNode().insertBefore(importedNode, nextSibling);
    }
  }

  /**
   * Inserts a node (whose type is element, document fragment, entity reference, and so forth) specified by the new node
   * after nodes specified by the XPath expression.
   * @param doc XML document.
   * @param path XPath expression denoting nodes after which the specified node is inserted.
   * @param newNode XML node to be inserted.
   **/
  public static void insertAfter(Document doc, String path, Node newNode)
    throws TransformerException, NoXPathMatchException
  {
    insertAfter(doc, selectNodeList(doc, path), newNode);
  }

  /**
   * Inserts nodes (that could be of any type--element, document fragment, entity reference, and so forth)
   * (specified by the new node list) after nodes specified by the matched node list.
   * @param doc XML document.
   * @param matchedNodeList Nodes after which the specified node list is inserted.
   * @param newNodes List of XML nodes to be inserted.
   **/
  public static void insertAfter(Document doc, NodeList matchedNodeList, NodeList newNodes)
    throws TransformerException, NoXPathMatchException
  {
    // The fragment is inserted as one unit, so the new nodes appear after the match in list order.
    DocumentFragment frag = doc.createDocumentFragment();
    for (int i = 0; i < newNodes.getLength(); i++)
      frag.appendChild(doc.importNode(newNodes.item(i), true));
    insertAfter(doc, matchedNodeList, frag);
  }

  /**
   * Inserts nodes (that could be of any type--element, document fragment, entity reference, and so forth)
   * (specified by the new node list) after nodes specified by the XPath expression.
   * @param doc XML document.
   * @param path XPath expression denoting nodes after which the specified node list is inserted.
   * @param newNodes List of XML nodes to be inserted.
   **/
  public static void insertAfter(Document doc, String path, NodeList newNodes)
    throws TransformerException, NoXPathMatchException
  {
    DocumentFragment frag = doc.createDocumentFragment();
    for (int i = 0; i < newNodes.getLength(); i++)
      frag.appendChild(doc.importNode(newNodes.item(i), true));
    insertAfter(doc, path, frag);
  }

  /**
   * Replaces specific nodes (specified by the matched node list) with a new node (whose type is element, document fragment, entity reference, and so forth).
   * @param doc XML document.
   * @param matchedNodeList Nodes to be replaced by the specified node.
   * @param newNode XML node to replace matched nodes.
   **/
  public static void replace(Document doc, NodeList matchedNodeList, Node newNode)
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);

      // First, import the specified node as well as its sub-trees into the document.
      Node importedNode = doc.importNode(newNode, true);

      // Second, replace each matched node with a copy of the specified node.
      node.getParentNode().replaceChild(importedNode, node);
    }
  }

  /**
   * Replaces specific nodes (specified by the XPath expression) with a new node (whose type is element, document fragment, entity reference, and so forth).
   * @param doc XML document.
   * @param path XPath expression denoting nodes to be replaced by the specified node.
   * @param newNode XML node to replace matched nodes.
   **/
  public static void replace(Document doc, String path, Node newNode)
    throws TransformerException, NoXPathMatchException
  {
    replace(doc, selectNodeList(doc, path), newNode);
  }

  /**
   * Replaces specific nodes (specified by the matched node list) with a list of new nodes (whose type could be element, document fragment, entity reference, and so forth).
   * @param doc XML document.
   * @param matchedNodeList Nodes to be replaced by the specified node.
   * @param newNodes List of XML nodes to replace matched nodes.
   **/
  public static void replace(Document doc, NodeList matchedNodeList, NodeList newNodes)
    throws TransformerException, NoXPathMatchException
  {
    // Each match is replaced by a clone of the fragment, that is, by all the new nodes in order.
    DocumentFragment frag = doc.createDocumentFragment();
    for (int i = 0; i < newNodes.getLength(); i++)
      frag.appendChild(doc.importNode(newNodes.item(i), true));
    replace(doc, matchedNodeList, frag);
  }

  /**
   * Replaces specific nodes (specified by the XPath expression) with a list of new nodes (whose type could be element, document fragment, entity reference, and so forth).
   * @param doc XML document.
   * @param path XPath expression denoting nodes to be replaced by the specified node.
   * @param newNodes List of XML nodes to replace matched nodes.
   **/
  public static void replace(Document doc, String path, NodeList newNodes)
    throws TransformerException, NoXPathMatchException
  {
    DocumentFragment frag = doc.createDocumentFragment();
    for (int i = 0; i < newNodes.getLength(); i++)
      frag.appendChild(doc.importNode(newNodes.item(i), true));
    replace(doc, path, frag);
  }

  /**
   * Appends the string value to the value of the nodes (specified by the matched node list).
   * The matched node types must be Attr, CDATASection, Comment, or Text.
   * @param doc XML document.
   * @param matchedNodeList Nodes whose values are to be modified.
   * @param value String to append.
   **/
  public static void appendString(Document doc, NodeList matchedNodeList, String value) throws TransformerException
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);

      // Only these four node types carry a string value that can be extended. Any other type stops
      // the loop with an exception, and nodes earlier in the list have already been changed.
      if ((node.getNodeType() != Node.ATTRIBUTE_NODE) &&
          (node.getNodeType() != Node.CDATA_SECTION_NODE) &&
          (node.getNodeType() != Node.COMMENT_NODE) &&
          (node.getNodeType() != Node.TEXT_NODE))
        throw new TransformerException("Matched node is not one of the " +
            "following types: Attribute, CDATA, Comment, Text.");

      // The value is appended to the node's current value as it is, with no escaping.
      node.setNodeValue(node.getNodeValue() + value);
    }
  }


  /**
   * Appends the string value to the value of the nodes (specified by the XPath expression).
   * The matched node types must be Attr, CDATASection, Comment, or Text.
   * @param doc XML document.
   * @param path XPath expression denoting nodes whose values are to be modified.
   * @param value String to append.
   **/
  public static void appendString(Document doc, String path, String value) throws TransformerException, NoXPathMatchException
  {
    appendString(doc, selectNodeList(doc, path), value);
  }

  
  /**
   * Deletes all occurrences of the supplied string from the value of the nodes
   * (specified by the matched node list).
   * The matched node types must be Attr, CDATASection, Comment, or Text.
   * @param doc XML document.
   * @param matchedNodeList Nodes whose values are to be modified.
   * @param value String to delete from the matched nodes.
   **/
  public static void deleteSubstring(Document doc, NodeList matchedNodeList, String value) throws TransformerException
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);

      // The same type rule applies as in appendString. A bad node ends the loop after earlier
      // nodes have already been updated.
      if ((node.getNodeType() != Node.ATTRIBUTE_NODE) &&
          (node.getNodeType() != Node.CDATA_SECTION_NODE) &&
          (node.getNodeType() != Node.COMMENT_NODE) &&
          (node.getNodeType() != Node.TEXT_NODE))
        throw new TransformerException("Matched node is not one of the " +
            "following types: Attribute, CDATA, Comment, Text.");

      // An empty value would match at index 0 forever in the loop below, so it is skipped. The
      // node's type is still checked before the skip.
      if (value.length() == 0) // Nothing to delete.
        continue;
      
      // Delete all occurrences of the supplied substring.
      String nodeValue = node.getNodeValue();
      int index = -1;
      // Each pass searches again from the start of the already-shortened value, so joins created
      // by a removal are also removed. For example, removing "ab" from "aabb" gives "ab" first and
      // then "".
      while ((index = nodeValue.indexOf(value)) != -1)
        nodeValue = nodeValue.substring(0, index) + nodeValue.substring(index + value.length());

      node.setNodeValue(nodeValue);
    }
  }

  /**
   * Deletes all occurrences of the supplied string from the value of the nodes
   * (specified by the XPath expression).
   * The matched node types must be Attr, CDATASection, Comment, or Text.
   * @param doc XML document.
   * @param path XPath expression denoting nodes whose values are to be modified.
   * @param value String to delete from the matched nodes.
   **/
  public static void deleteSubstring(Document doc, String path, String value) throws TransformerException, NoXPathMatchException
  {
    deleteSubstring(doc, selectNodeList(doc, path), value);
  }

  
  /**
   * Sets an attribute specified by the attribute name and the supplied value on
   * the elements (specified by the matched node list). If the same attribute
   * already exists, its value is reset to the supplied value.
   * The matched node types must be elements.
   * @param doc XML document.
   * @param matchedNodeList Nodes to which an attribute is set.
   * @param name Attribute name.
   * @param value Attribute value.
   **/
  public static void setAttribute(Document doc, NodeList matchedNodeList, String name, String value) throws TransformerException
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);

      // The matched node must be an element.
      if (node.getNodeType() != Node.ELEMENT_NODE)
        throw new TransformerException("Matched node is not an element.");

      // Add an attribute of the specified name and value.
      ((Element) node).setAttribute(name, value);
    }
  }

  /**
   * Sets an attribute specified by the attribute name and the supplied value on
   * the elements (specified by the XPath expression). If the same attribute
   * already exists, its value is reset to the supplied value.
   * The matched node types must be elements.
   * @param doc XML document.
   * @param path XPath expression denoting nodes to which an attribute is set.
   * @param name Attribute name.
   * @param value Attribute value.
   **/
  public static void setAttribute(Document doc, String path, String name, String value) throws TransformerException, NoXPathMatchException
  {
    setAttribute(doc, selectNodeList(doc, path), name, value);
  }

  
  /**
   * Inserts a comment before the matched nodes (specified by the matched node list).
   * @param doc XML document.
   * @param matchedNodeList Nodes (as the basis of insertion point) to which the specified comment is inserted.
   * @param comment XML comment (without <!-- and -->).
   **/
  public static void insertCommentBefore(Document doc, NodeList matchedNodeList, String comment) throws TransformerException, NoXPathMatchException
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);  // Matched node to which a comment gets inserted.

      // Find the matched node's parent element if the matched node is an attribute,
      //   CDATASection, or Text.
      if ((node.getNodeType() == Node.ATTRIBUTE_NODE) ||
          (node.getNodeType() == Node.CDATA_SECTION_NODE) ||
          (node.getNodeType() == Node.TEXT_NODE))
          node = (node.getNodeType() == Node.ATTRIBUTE_NODE) ? ((Attr) node).getOwnerElement() : node.getParentNode();  // Find the parent element.

      // Insert a comment before the element node.
      Node commentNode = doc.createComment(comment);
      // A fresh comment is created for each match, so every insertion gets its own node.
      node.getParentNode().insertBefore(commentNode.cloneNode(true), node);
    }
  }

  /**
   * Inserts a comment after the matched nodes (specified by the matched node list).
   * @param doc XML document.
   * @param matchedNodeList Nodes (as the basis of insertion point) to which the specified comment is inserted.
   * @param comment XML comment (without <!-- and -->).
   **/
  public static void insertCommentAfter(Document doc, NodeList matchedNodeList, String comment) throws TransformerException, NoXPathMatchException
  {
    for (int i = 0; i < matchedNodeList.getLength(); i++) {
      Node node = matchedNodeList.item(i);  // Matched node to which a comment gets inserted.

      // Find the matched node's parent element if the matched node is an attribute,
      //   CDATASection, or Text.
      if ((node.getNodeType() == Node.ATTRIBUTE_NODE) ||
          (node.getNodeType() == Node.CDATA_SECTION_NODE) ||
          (node.getNodeType() == Node.TEXT_NODE))
          node = (node.getNodeType() == Node.ATTRIBUTE_NODE) ? ((Attr) node).getOwnerElement() : node.getParentNode();  // Find the parent element.

      // Insert a comment after (or as the last child of) the element node.
      if (node.getNextSibling() == null) {  // Append as the last child.
        Node commentNode = doc.createComment(comment);
        node.getParentNode().appendChild(commentNode.cloneNode(true));
      }
      else {  // Insert after the matched node.
        Node commentNode = doc.createComment(comment);
        node.getParentNode().insertBefore(commentNode.cloneNode(true), node.getNextSibling());
      }
    }
  }


  //-----------------------------------------------------------
  // XPath query methods.
  //-----------------------------------------------------------

  /**
   * Counts the nodes selected by the XPath expression against a context node.
   * @param doc XML document (a context node).
   * @param path XPath expression.
   **/
  public static int countMatches(Document doc, String path) throws TransformerException
  {
    // This count does not throw on zero matches, unlike selectNodeList. This lets callers test a
    // path before updating.
    return XPathAPI.selectNodeList(doc.getDocumentElement(), path).getLength();
  }

  /**
   * Queries whether or not the XPath expression has a non-null match against a context node.
   * @param doc XML document (a context node).
   * @param path XPath expression.
   **/
  public static boolean matches(Document doc, String path) throws TransformerException
  {
    // This only asks whether the path matched at least one node.
    if (countMatches(doc, path) != 0)  // Got matched node(s).
      return true;

    return false;  // No matched node.
  }

  /**
   * Selects/finds nodes that match the XPath expression.
   * @param doc XML document (a context node).
   * @param path XPath expression.
   **/
  public static NodeList selectNodeList(Document doc, String path) throws TransformerException, NoXPathMatchException
  {
    // The XPath is evaluated with the document element as its context node. Relative paths
    // therefore start at the root element, not at the document node.
    NodeList nodeList = XPathAPI.selectNodeList(doc.getDocumentElement(), path);

    // An empty result is reported as an exception. Because of this, every path-based update method
    // fails rather than silently doing nothing. Methods that take a NodeList do nothing for an
    // empty list.
    if (nodeList.getLength() == 0)  // Got no matched node.
      throw new NoXPathMatchException(path);

    return nodeList;  // Return node-set.
  }


  //-----------------------------------------------------------
  // XML encoding and escaping entity references (specifically, an ampersand) methods.
  //-----------------------------------------------------------

  /**
   * Returns the encoding attribute value in the XML declaration.
   * @param xmlFile XML file.
   **/
  public static String getEncoding(File xmlFile) throws IOException
  {
    // There is no declaration on the first line, so no encoding is reported.
    String xmlDecl = getXMLDeclaration(xmlFile);
    if (xmlDecl == null)
      return null;

    java.util.regex.Matcher matcher;
    java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(REGEX_ATTR);

    // Search through all attributes in the XML declaration.
    matcher = pattern.matcher(xmlDecl);
    while (matcher.find()) {
      String attrName = matcher.group(1);
      // Attribute names are compared in lower case, so "Encoding" also matches.
      if (attrName.toLowerCase().equals(ATTR_NAME_ENC)) {
        // Trim the heading and trailing string delimiter.
        String attrValue = matcher.group(2);
        // Group 2 still includes its quotes. For example, encoding='UTF-8' gives 'UTF-8', and this
        // line returns UTF-8.
        return attrValue.substring(1, attrValue.length() - 1);
      }
    }

    // If we reach here, it means the attribute is not found.
    return null;
  }

  /**
   * Returns the XML declaration read from an XML text file.
   * @param xmlFile XML file.
   **/
  public static String getXMLDeclaration(File xmlFile)
    throws IOException
  {
    int byteRead = -1;
    FileInputStream fis = null;
    String line = null;

    try {
      // Read in the first line.
      fis = new FileInputStream(xmlFile);
      StringBuffer firstLine = new StringBuffer();
      // Bytes are read one at a time and cast straight to char. This is enough for an
      // ASCII-compatible declaration. A declaration that is not on the first line is not found.
      while ((byteRead = fis.read()) != -1) {
        if (byteRead == '\n' || byteRead == '\r')
          break;
        firstLine.append((char) byteRead);
      }

      // Try to find the XML declaration in the first line.
      java.util.regex.Matcher matcher;
      // The match is case-insensitive, so "<?XML ... ?>" is also accepted. The reluctant ".+?"
      // stops at the first "?>".
      java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(REGEX_XML_DECL, java.util.regex.Pattern.CASE_INSENSITIVE);
      matcher = pattern.matcher(firstLine);
      if (matcher.find())
        return matcher.group(0);

      return null;
    }
    catch (IOException e) {
      throw e;
    }
    finally {
      if (fis != null)
        fis.close();
    }
  }

  /**
   * Escapes unescaped entity references (with ampersands) (or preceded by {@link #AMP} (&amp;)) in a plain text file, recording
   * this operation to the input file.
   * @param xmlFile XML file to be updated.
   *
   * @return True if the file gets updated. Otherwise false.
   **/
  public static boolean escapeEntityReferences(File xmlFile) throws IOException
  {
    // The input file is rewritten in place, and only when a reference was escaped.
    return escapeEntityReferences(xmlFile, xmlFile);
  }

  /**
   * Escapes unescaped entity references (with ampersands) (or preceded by {@link #AMP} (&amp;)) in an input file, recording
   * this operation to the output file.
   * If an ampersand is escaped, then its escaped-ampersand-followed-by-the-rest-of-the-entity-reference
   * form pattern is like this: "___AMP___[:_A-Za-z][:A-Za-z0-9\-\._]*;"
   * @param inputFile Input XML file to be updated.
   * @param outputFile Output XML file.
   *
   * @return True if the input file gets updated. Otherwise false.
   **/
  public static boolean escapeEntityReferences(File inputFile, File outputFile) throws IOException
  {
    // Escape an ampersand for unescaped entity references.
    return replaceValues(inputFile, outputFile, REGEX_ENTITY_REF, AMP, ESCAPED_AMP);  // Escape an ampersand.
  }

  /**
   * Unescapes escaped entity references (with ampersands) in a plain text file, recording
   * this operation to the input file.
   * @param inputFile XML file to be updated.
   *
   * @return True if the input file gets updated. Otherwise false.
   **/
  public static boolean unescapeEntityReferences(File inputFile) throws IOException
  {
    // The input file is rewritten in place, and only when a reference was unescaped.
    return unescapeEntityReferences(inputFile, inputFile);
  }

  /**
   * Unescapes escaped entity references (with ampersands) in an input file, recording
   * this operation to the output file.
   * If an ampersand is escaped, then its escaped-ampersand-followed-by-the-rest-of-the-entity-reference
   * form pattern is like this: "___AMP___[:_A-Za-z][:A-Za-z0-9\-\._]*;"
   * @param inputFile Input XML file to be updated.
   * @param outputFile Output XML file.
   *
   * @return True if the input file gets updated. Otherwise false.
   **/
  public static boolean unescapeEntityReferences(File inputFile, File outputFile) throws IOException
  {
    // This reverses escapeEntityReferences. For example, "___AMP___nbsp;" goes back to "&nbsp;".
    // Only text in the escaped-reference form is touched; a bare "___AMP___" with no name and ';'
    // is left alone.
    return replaceValues(inputFile, outputFile, REGEX_ESCAPED_ENTITY_REF, ESCAPED_AMP, AMP);  // Unescape an ampersand.
  }

  /**
   * Returns a string that temporarily replaces an ampersand during the execution
   * of any escaping or unescaping operations of entity references.
   * Therefore, callers need to make sure that the string is not used within
   * XML text or post-processing methods in order for the above escaping or
   * unescaping operations to work properly.
   **/
  public static String getEscapedAmp()
  {
    // This marker must not already appear in the XML text. Otherwise unescaping would turn it into
    // an ampersand.
    return ESCAPED_AMP;
  }

  /**
   * Replaces, at the start of each match of the regular expression, the leading
   * fromStr with toStr within the input file content.
   * @param inputFile Input file whose content is to be read to get replaced.
   * @param outputFile Output file to which the input content is written after
   *        the replacement (if any).
   * @param regex Regular expression, used to match a target within the input file.
   * @param fromStr Target string to be replaced.
   * @param toStr Replacement string.
   * @return True if any replacement was made and the output file written. Otherwise false.
   **/
  private static boolean replaceValues(File inputFile, File outputFile, String regex, String fromStr, String toStr) throws IOException
  {
    // The same encoding is used for reading and for writing, so the output keeps the input's
    // declared encoding. If none is declared, the platform default is used both ways.
    String encoding = getEncoding(inputFile);  // Grab any encoding from the XML declaration.

    // Read in the input file as a whole.
    StringBuffer buffer = new StringBuffer();
    BufferedReader br = null;
    try {
      if (encoding == null)
        br = new BufferedReader(new FileReader(inputFile));
      else  // The specified encoding was explicitly provided.
        br = new BufferedReader(new InputStreamReader(new FileInputStream(inputFile), encoding));

      // The size is counted in chars here, so each read takes up to 8192 characters.
      char[] charBuffer = new char[BYTE_BUFFER_SIZE];
      int readSize = 0;
      while ((readSize = br.read(charBuffer)) != -1)
        buffer.append(new String(charBuffer, 0, readSize));
    }
    catch (IOException e) {
      throw e;
    }
    finally { // Close up unconditionally.
      if (br != null)
        br.close();
    }

    // Defines an extended set of state variables.
    boolean updated = false;

    // Define a pattern and match for a target string.
    java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
    java.util.regex.Matcher matcher = pattern.matcher(buffer);

    // Replace the matched items.
    while (matcher.find()) {
      // Only the leading fromStr of the match is replaced. The entity name and the ';' stay as
      // they are.
      int startIndex = matcher.start();  // Start index of the match.

      updated = true;
      
      // Replace the target within the range specified by fromStr length.
      buffer.replace(startIndex, startIndex + fromStr.length(), toStr);
      
      // The buffer length changes with each replacement, so a fresh matcher scans from the start
      // again. The loop ends because the replaced text no longer begins with fromStr. For example,
      // "&nbsp;" becomes "___AMP___nbsp;", and the new text cannot start a match for
      // REGEX_ENTITY_REF.
      matcher = pattern.matcher(buffer);  // Need to match again.
    }

    // The output file is written only when something changed. When the output is a different file
    // and nothing matched, that file is not created or touched.
    if (updated) {
      // Write out the buffer.
      PrintWriter pw = null;
      try {
        if (encoding == null)
          pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(outputFile)));
        else  // The specified encoding was explicitly provided.
          pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(outputFile), encoding));
        pw.write(buffer.toString());
        if (pw.checkError())
          throw new IOException("Error writing file: " + outputFile);
      }
      catch (IOException e) {
        throw e;
      }
      finally {  // Close up unconditionally.
        if (pw != null)
          pw.close();
      }

      return true; // Something was found (AND UPDATED).
    }
    else
      return false;  // Nothing was found.
  }


  //-----------------------------------------------------------
  // File reading and writing methods.
  //-----------------------------------------------------------

  /**
   * Reads an XML file into an XML document.
   * @param inputFile XML file to be read.
   */
  public static Document readXMLFile(File inputFile) throws IOException, SAXException
  {
    // The encoding comes from the first-line declaration. If there is none, it is null, and the
    // parser detects the encoding.
    return readXMLFile(inputFile, getEncoding(inputFile));
  }

  /**
   * Reads an XML file into an XML document.
   * @param inputFile XML file to be read.
   * @param encoding Encoding in which content in the file is written.
   *   If the encoding is not specified (by a null parameter value), the parser
   *   determines the encoding from the file itself.
   *   If the specified encoding is incorrect, this method may not work as intended.
   * @see #getEncoding
   */
  public static Document readXMLFile(File inputFile, String encoding) throws IOException, SAXException
  {
    // Parse the specified file.
    InputSource is = new InputSource(new FileInputStream(inputFile));
    // A given encoding overrides the parser's own detection. When none is given, the parser reads
    // the declaration or byte-order mark itself.
    if (encoding != null)
      is.setEncoding(encoding);
    DOMParser dp = new DOMParser();  // Create an XML parser.

    // Disable loading of external DTDs and external entity resolution.
    dp.setFeature(XML_FEATURE_LOAD_EXT_DTD, false);
    dp.setFeature(SAX_FEATURE_EXT_GENERAL_ENT, false);
    dp.setFeature(SAX_FEATURE_EXT_PARAM_ENT, false);

    dp.parse(is);  // Parse the file content.
    return dp.getDocument();
  }

  /**
   * Writes an XML document into an XML file.
   * @param doc XML document.
   * @param outputFile XML output file.
   * @param encoding Encoding in which content in the document is written.
   * @param indenting True to emit indents; otherwise, false.
   */
  public static void writeXMLFile(Document doc, File outputFile, String encoding, boolean indenting) throws IOException
  {
    OutputFormat of = new OutputFormat();

    of.setIndenting(indenting);
    // When no encoding is given, the serializer's default encoding applies.
    if (encoding != null)
      of.setEncoding(encoding);

    writeXMLFile(doc, outputFile, of);
  }

  /**
   * Writes an XML document into an XML file.
   * @param doc XML document.
   * @param outputFile XML output file.
   * @param of OutputFormat specifying an alternative way of serializing XML documents.
   */
  public static void writeXMLFile(Document doc, File outputFile, OutputFormat of)
    throws IOException
  {
    // Create (if necessary) a directory in which the output file is written.
    if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists())
      outputFile.getParentFile().mkdirs();

    FileOutputStream fos = null;
    try {
      // Write out the document.
      fos = new FileOutputStream(outputFile);

      // The document is serialized straight to the file stream, using the encoding set in the
      // output format.
      XMLSerializer xs = new XMLSerializer(fos, of);
      xs.asDOMSerializer().serialize(doc);
    }
    catch (IOException e) {
      throw e;
    }
    finally {
      if (fos != null)
        fos.close();
    }
  }

  /**
   * Serialize an XML document into a string with the specified encoding.
   * @param doc XML document.
   * @param encoding Encoding in which content in the document is written.
   * @param indenting True to emit indents; otherwise, false.
   * @return The document in a serialized string with the specified encoding.
   */
  public static String serializeToString(Document doc, String encoding, boolean indenting) throws IOException
  {
    OutputFormat of = new OutputFormat();

    of.setIndenting(indenting);
    if (encoding != null)
      of.setEncoding(encoding);

    return serializeToString(doc, of);
  }

  /**
   * Serialize an XML document into a string with the specified output format.
   * @param doc XML document.
   * @param of OutputFormat specifying an alternative way of serializing XML documents.
   * @return The document in a serialized string.
   */
  public static String serializeToString(Document doc, OutputFormat of) throws IOException
  {
    StringWriter sw = new StringWriter();

    // This writes to characters rather than bytes. The encoding in the output format only affects
    // the declaration and escaping, not the Java string returned.
    XMLSerializer xs = new XMLSerializer(sw, of);
    xs.asDOMSerializer().serialize(doc);

    return sw.getBuffer().toString();
  }

}
