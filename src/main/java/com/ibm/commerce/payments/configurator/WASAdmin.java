package com.ibm.commerce.payments.configurator;

import com.ibm.ejs.sm.ejscp.wscpcommand.WscpCommand;
import com.ibm.ejs.sm.ejscp.wscpcommand.WscpResult;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This abstract class implements and/or defines calls common to WAS administrative tasks.
 */
abstract class WASAdmin
  implements IWASAdmin {

  // The Payment Manager instance to manage
  protected IPMInstance instance;


  /**
   * @param  instance  The Payment Manager instance to administer.
   */
  WASAdmin(IPMInstance instance) {
    Trace.entry("WASAdmin", "WASAdmin", Trace.MIDDLE);
    this.instance = instance;
    Trace.exit("WASAdmin", "WASAdmin", Trace.MIDDLE);
  }


  ///////////////////////////////////////
  //
  // Primary methods implemented in WASAdmin.java 
  //
  ///////////////////////////////////////

  /*
   * Return true if the WebSphere Payment Manager Instance is up and running 
   */
  public boolean isAppServerStarted() {
    Trace.entry("WASAdmin", "isAppServerStarted", Trace.MIDDLE);

    final int STATUS_STOPPED = 0;
    final int STATUS_RUNNING = 1;
    final int STATUS_UNKNOWN = 2;

    String pmInstance  = instance.getName();
    String adminNode   = instance.getProperty("WASAdminNodeName");
    String adminPort   = instance.getProperty("WASAdminPort");

    String was_idir  = NameBuilder.getDirectory("WAS_IDIR");
    int      exitStatus = STATUS_UNKNOWN;

    try {

      // The wscp client reads these system properties, so they are set before the WscpCommand is
      // built; they stay set for the whole JVM afterwards.
      System.setProperty("was.install.root", was_idir);
      System.setProperty("was.install.library", "QEJBADV4");
      System.setProperty("server.root",  was_idir);

      // A port of "0" means no admin server is configured, so no wscp call is tried. A null port
      // property would throw here and be reported as unknown, which returns false.
      if (adminPort.equals("0")) {
        // admin server port was not set - treat the app server as stopped
        exitStatus = STATUS_STOPPED;
      }
      else {
        // check app server status through wscp
        WscpCommand wscpCommand = new WscpCommand(adminNode, adminPort);
        String command =
          new StringBuffer("ApplicationServer show {/Node:").append(adminNode).append("/ApplicationServer:")
            .append(NameBuilder.getServerName(pmInstance)).append("/} -attribute {Name CurrentState StartTime}")
            .toString();
        Trace.message(new StringBuffer("Run WSCPCommand: ").append(command).toString(), Trace.VERBOSE);
        WscpResult results = wscpCommand.evalCommand(command);
        Trace.message(new StringBuffer("Command results: ").append(results.toString()).toString(), Trace.VERBOSE);
        // make sure that the command was successful
        if (!results.success()) {
           // if command failed get the reason
           Trace.error(new StringBuffer("Command failed; exception information: ").append(results.getErrorInfo()).toString(), Trace.VERBOSE);
           Trace.error(new StringBuffer("Command failed: ").append(results.getErrorInfo()).toString(), Trace.VERBOSE);
           String errorInfo = results.getErrorInfo();
           // WSCP0061E and a TclException are both read as "server not defined", which counts as
           // stopped; any other failure is unknown. Either way the method returns false.
           if (errorInfo.indexOf("WSCP0061E") != -1) {
              // Could not find server instance
              exitStatus = STATUS_STOPPED;
           }
           else if (errorInfo.indexOf("TclException") != -1) {
              // Could not find server instance
              exitStatus = STATUS_STOPPED;
           } else {
              exitStatus = STATUS_UNKNOWN;
           }
        } else {
           // Check for running state: a positive "StartTime" means the server is running.
           Hashtable ht = results.attribPairsToHashTable();
           // StartTime is read rather than CurrentState; a missing attribute gives null,
           // Long.parseLong throws, and the catch below turns that into unknown.
           String appSvrState = (String)ht.get("StartTime");
           Trace.message(new StringBuffer("Application Server State = ").append(appSvrState).toString(), Trace.VERBOSE);
           long startTime = Long.parseLong(appSvrState);
           // Any parsed long is either positive or not, so the final else branch can never run.
           if (startTime > 0) {
              exitStatus = STATUS_RUNNING;
           } else if (startTime <= 0) {
              exitStatus = STATUS_STOPPED;
           } else {
              exitStatus = STATUS_UNKNOWN;
           }
        }
      } 
    } catch (Exception e) {
      Trace.error(new StringBuffer("Exception information: ").append(e.toString()).toString(), Trace.VERBOSE);
      e.printStackTrace();
      exitStatus = STATUS_UNKNOWN;
    } 

    Trace.exit("WASAdmin", "isAppServerStarted", Trace.MIDDLE);

    // Stopped and unknown both give false; callers cannot tell them apart.
    if (exitStatus == STATUS_RUNNING)
      return true;
    else
      return false;
  }

  /**
   * Returns the version of the current install of WebSphere.
   * @return The version of the current install of WebSphere.
   */
  protected String wasVersion()
    throws WASAdminConnectException {
    Trace.entry("WASAdmin", "wasVersion", Trace.MIDDLE);

    String version = null;
    String[] versionPath = { "appserver", "version", "#text" };
    // The path walks appserver, then version, then its text node, starting from the document
    // element's children. For example, <product><appserver><version>4.0</version> gives "4.0".
    Node node = findNode(wasProductInfo().getDocumentElement(), versionPath);
    if (node != null) {
      version = node.getNodeValue();
    }

    Trace.exit("WASAdmin", "wasVersion", Trace.MIDDLE);
    return version;
  }


  /**
   * Returns the edition of the current install of WebSphere.
   * @return The edition of the current install of WebSphere.
   */
  protected String wasEdition()
    throws WASAdminConnectException {
    Trace.entry("WASAdmin", "wasEdition", Trace.MIDDLE);

    String edition = null;
    // Edition is one level deeper than version: appserver, edition, value, then the text.
    String[] editionPath = { "appserver", "edition", "value", "#text" };
    Node node = findNode(wasProductInfo().getDocumentElement(), editionPath);
    if (node != null) {
      edition = node.getNodeValue();
    }

    Trace.exit("WASAdmin", "wasEdition", Trace.MIDDLE);
    return edition;
  }


  /**
   * This holds the parsed product.xml, loaded on first use and kept for the life of this object. A
   * failed parse leaves it null, so the next call tries again.
   */
  private Document prodInfo = null;
  /**
   * Retrieve's the XML document for the product.xml file.
   * @return The XML document for the product.xml file.
   */
  protected Document wasProductInfo()
    throws WASAdminConnectException {
    Trace.entry("WASAdmin", "wasProductInfo", Trace.MIDDLE);

    if (prodInfo == null) {
      String xmlFile = NameBuilder.getPath("product.xml");
      DOMParser parser = new DOMParser();
      try {
        parser.parse(xmlFile);
      } catch (Exception e) {
        Trace.exception(e, Trace.BASIC);
        // Any parse or read failure is reported as a connect failure, so callers handle it as they
        // would an unreachable admin server.
        throw new WASAdminConnectException(e);
      }
      prodInfo = parser.getDocument();
    }

    Trace.exit("WASAdmin", "wasProductInfo", Trace.MIDDLE);
    return prodInfo;
  }


  /**
   * Finds the position of the nodeNames path in the parent.
   * @param  parent  The subtree to walk down.
   * @param  nodeNames  The path of node names to walk down.
   * @return  The node at the end of the path, or null.
   */
  protected static Node findNode(Node parent, 
                                 String[] nodeNames) {

    Node child;
    int i = 0;
    // Each step takes the first child whose node name matches exactly. If nothing matches, parent
    // becomes null and the loop stops, so the method returns null. An empty path returns the
    // parent itself.
    while ((i < nodeNames.length)
           && (parent != null)) {
      for (child = parent.getFirstChild(); 
           ((child != null) && (!child.getNodeName().equals(nodeNames[i]))); 
           child = child.getNextSibling()) {
      } // end - for [through siblings, looking for a match]
      parent = child;
      i++ ;
    } // end - while [through node names]
    return parent;
  }


  /**
   * Writes a document (or individual node) out in nice, indented XML form,
   * with a trailing newline.
   * @param  node  The document (or individual node) to print.
   * @param  out  The PrintWriter to write the representation to.
   */
  public static void printWithFormat(Node node, 
                                     PrintWriter out) {
    // Only a whole document gets the XML declaration and DOCTYPE, and its top-level children start
    // at level 1 (two spaces). Any other node starts at level 0.
    if (node.getNodeType() == Node.DOCUMENT_NODE) {
      DocumentType docType = ((Document) node).getDoctype();
      out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      if (docType != null) {
        out.print(new StringBuffer("<!DOCTYPE ").append(docType.getName()).toString());
        // A SYSTEM id is written bare only when there is no PUBLIC id; with a PUBLIC id it follows
        // as the second literal.
        if (docType.getPublicId() != null) {
          out.print(new StringBuffer(" PUBLIC \"").append(docType.getPublicId()).append("\"").toString());
          if (docType.getSystemId() != null) {
            out.print(new StringBuffer(" \"").append(docType.getSystemId()).append("\"").toString());
          }
        }
        else if (docType.getSystemId() != null) {
          out.print(new StringBuffer(" SYSTEM \"").append(docType.getSystemId()).append("\"").toString());
        }
        out.println(">");
      }
      NodeList children = node.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
        printNode(children.item(i), 1, out);
      }
    }
    else {
      printNode(node, 0, out);
    }
  }


  /**
   * Handles printing of the actual nodes in printWithFormat.
   * @param  node  Node to print.
   * @param  level  Level in the document tree.
   * @param  out  The PrintWriter to write the representation to.
   */
  private static void printNode(Node node, 
                                int level, 
                                PrintWriter out) {
    if (node == null)
      return ;

    switch (node.getNodeType()) {
    case Node.ELEMENT_NODE:
      out.print(new StringBuffer(String.valueOf(indent(level))).append("<").toString());
      out.print(node.getNodeName());
      // Print attributes:
      NamedNodeMap attrs = node.getAttributes();
      int numAttrs = (attrs == null) ? 0 : attrs.getLength();
      for (int i = 0; i < numAttrs; i++) {
        Node attr = attrs.item(i);
        out.print(' ');
        out.print(attr.getNodeName());
        out.print("=\"");
        // '&', '<' and '"' are written as entities, so the value parses back as it was.
        out.print(attr.getNodeValue().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"));
        out.print('"');
      }
      // Print children - recurse
      NodeList children = node.getChildNodes();
      // An element whose only child is text goes on one line, for example <a>x</a>. Any other
      // children are indented on their own lines.
      if ((children == null) || (children.getLength() == 0)) {
        out.println("/>");
      }
      else if ((children.getLength() == 1)
               && (children.item(0).getNodeType() == Node.TEXT_NODE)) {
        out.print(">");
        printNode(children.item(0), 0, out);
        out.println(new StringBuffer("</").append(node.getNodeName()).append(">").toString());
      }
      else {
        out.println(">");
        int numChildren = children.getLength();
        for (int i = 0; i < numChildren; i++) {
          printNode(children.item(i), level + 1, out);
        }
        out.println(new StringBuffer(String.valueOf(indent(level))).append("</").append(node.getNodeName()).append(">")
          .toString());
      }
      break;

    case Node.DOCUMENT_TYPE_NODE:
      // Ignored - handled in printWithFormat
      break;

    case Node.TEXT_NODE:
      String text = node.getNodeValue();
      if (text == null)
        break;
      // Text is trimmed, so whitespace-only nodes print as nothing; with mixed content this can
      // join words together.
      out.print(text.trim().replace("&", "&amp;").replace("<", "&lt;"));
      break;

    // Comments, CDATA and other node types are not serialized; a marker line goes into the output
    // in their place.
    default:
      out.println(new StringBuffer("Unsupported node: ").append(node.getNodeType()).append(" - ").append(node.getNodeName())
        .toString());
      break;
    }
    // The writer is flushed after every node, including each recursive call.
    out.flush();
    return ;
  }


  /**
   * Creates a string consiting of leading spaces.
   * @param  level  Number of levels (of 2 spaces) to indent.
   * @return  Indent string.
   */
  private static String indent(int level) {
    if (level == 0)
      return "";
    StringBuffer sb = new StringBuffer(level * INDENT_EACH_LEVEL);
    // The loop runs up to the buffer's capacity, which is level * 2 here, so level 3 gives 6
    // spaces.
    for (int i = 0; i < sb.capacity(); i++) {
      sb.append(' ');
    }
    return sb.toString();
  }


  static final int INDENT_EACH_LEVEL = 2;

  public abstract void create()
    throws WASAdminException;

  public abstract void delete()
    throws WASAdminException;

  public abstract void update(Properties props)
    throws WASAdminException;

  public abstract Properties query()
    throws WASAdminException;

  public abstract void start()
    throws WASAdminException;

  public abstract void stop()
    throws WASAdminException;

  public abstract void copyCassettes()
    throws IOException, InterruptedException;

  public abstract void redeploy()
    throws WASAdminException;

  public abstract boolean isAdminStarted();

  public abstract void federateVirtualHost()
    throws WASAdminException;

}
