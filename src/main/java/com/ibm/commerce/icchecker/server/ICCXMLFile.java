package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLReader;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;

/**
 * This class is to extend the ConfigXMLFile to access the data of
 * InstallStatus.xml file.
 */

public class ICCXMLFile extends ConfigXMLFile
    implements Serializable {


  /**
   * Each of these three values stays 0 when its node or attribute is missing or blank, so 0 means
   * "not specified", not a real measured value.
   */
  protected int pagingSize;
  protected int processorSpeed;
  protected int ramSize;

  // Consists of 8 related nodes of the software: OS,Database,JDK,AppServer,
  //   WebServer,CommerceServer,WebBrowser and CommerceComponent.

  private String[] softwareComponents = {ICCheckerVars.XML_SOFTWARE_OS,
                     ICCheckerVars.XML_SOFTWARE_WEBBROWSER,
                     ICCheckerVars.XML_SOFTWARE_COMMERCESERVER,
                     ICCheckerVars.XML_SOFTWARE_DATABASE,
                     ICCheckerVars.XML_SOFTWARE_APPSERVER,
                     ICCheckerVars.XML_SOFTWARE_JDK,
                     ICCheckerVars.XML_SOFTWARE_WEBSERVER,
                     ICCheckerVars.XML_SOFTWARE_COMMERCECOMPONENT};

  // This table maps the tag name of each software node
  // to its SoftwareInfo.
  protected Hashtable softwareTable;


  // The parsed "websphere" subtree of this instance's file (install status or required versions)
  private CMTreeNode tree_;

  /**
   * ICCXMLFile constrcutor
   *
   * @param  xmlFilename The name of the XML file
   * @exception CMSysException Any exception
   */
  public ICCXMLFile(String xmlFilename) throws CMSysException {

    // The parsed subtree is static, so only the first file ever opened is read. Later instances
    // reuse that tree even if they pass a different file name.
    if (tree_ == null)
      {
        CMXMLReader reader = new CMXMLReader(xmlFilename);

        Document doc = reader.getDOMTree();

        // The full document tree is kept in the inherited field only until the next line, which
        // narrows it to the "websphere" subtree.
        tree = createTreeNode(doc);

        tree_ = tree.findSubTree(ICCheckerVars.STRING_WEBSPHERE);
      }

      // Every path lookup in this class starts from the "websphere" subtree, not from the document
      // root.
      tree = tree_;

  }

  /**
   * ICCXMLFile constrcutor
   *
   * @param  xmlFilename The name of the XML file
   * @param  wcsCurrentVersion The name of the WC version
   * @exception CMSysException Any exception
   */
  public ICCXMLFile(String xmlFilename, String wcsCurrentVersion) throws CMSysException {

    // Same one-time static parse as the single-argument constructor; xmlFilename is ignored once
    // any instance has loaded a tree.
    if (tree_ == null)
      {
        CMXMLReader reader = new CMXMLReader(xmlFilename);

        Document doc = reader.getDOMTree();

        tree = createTreeNode(doc);

        tree_ = tree.findSubTree(ICCheckerVars.STRING_WEBSPHERE);
      }

      tree = tree_;

    // Processor Speed

    String strProcPath = ICCheckerVars.XML_SYSTEM_PREFIX
                       + wcsCurrentVersion
                       + ICCheckerVars.XML_PROCESSOR_POSTFIX;

    // The path is built from the version, e.g. "/System/" + "v51pro" + "/Processor/" gives tokens
    // System, v51pro, Processor.
    setProcessorSpeed(strProcPath);

    // RAM Size

    String strRamPath = ICCheckerVars.XML_SYSTEM_PREFIX
                       + wcsCurrentVersion
                       + ICCheckerVars.XML_RAM_POSTFIX;
    // For example "/System/v51pro/RAM" is looked up as System, then v51pro, then RAM.
    setRamSize(strRamPath);

    // Paging Size

    String strPagingPath = ICCheckerVars.XML_SYSTEM_PREFIX
                       + wcsCurrentVersion
                       + ICCheckerVars.XML_PAGING_POSTFIX;
    setPagingSize(strPagingPath);

    // Software Table

    String strSoftwarePath = ICCheckerVars.XML_SOFTWARE_PREFIX
                + wcsCurrentVersion
                + ICCheckerVars.XML_PATH_SEPARATOR;
    // The software path keeps a trailing separator, and setSoftwareTable adds another one, giving
    // "/Software/v51pro//OS". The tokenizer skips the empty token, so this works the same as a
    // single separator.
    setSoftwareTable(strSoftwarePath);

  }

  // Getters to access the returned data of XML
  /**
   * public int getPagingSize()
   * This method returns the paging size.
   * @return int pagingSize
   */
  public int getPagingSize() {
    return pagingSize;
  }

  /**
   * public int getProcessorSpeed()
   * This method returns the processor speed.
   * @return int processorSpeed
   */
  public int getProcessorSpeed() {
    return processorSpeed;
  }

  /**
   * public int getRamSize()
   * This method returns ram size.
   * @return int ramSize
   */
  public int getRamSize() {
    return ramSize;
  }

  /**
   * public String[] getsoftwareComponents()
   * This method returns String[] of software components.
   * @return String[] software components
   */
  public String[] getSoftwareComponents() {
    return softwareComponents;
  }

  /**
   * public Hashtable getSoftwareTable()
   * This method returns software table.
   * @return Hashtable software table
   */
  public Hashtable getSoftwareTable() {
    return softwareTable;
  }

  // specified node
  /**
   * protected CMTreeNode getSpecifiedNode
   * This method gets specified node
   * @param tagPath The "/"-separated path of tag names
   * @return CMTreeNode The subtree from a specific node
   */
  protected CMTreeNode getSpecifiedNode(String tagPath) {
    // Leading, trailing and doubled separators produce no empty tokens, so "/a//b/" walks a, then
    // b.
    StringTokenizer st = new StringTokenizer(tagPath,
        ICCheckerVars.XML_PATH_SEPARATOR);

    String tag = null;
    CMTreeNode node = null;

    // A path that is empty, or made only of separators, returns null instead of the tree root.
    if (st.countTokens() > 0) {
      node = tree;
      while (st.hasMoreTokens() == true) {
        tag = st.nextToken();

        // Each token is searched for under the node found by the previous one, so the order of the
        // tags in the path matters.
        node = node.findSubTree(tag);
      }
    } else {
      System.out.println("sth wrong with the input param");
    }
    return node;

  }

  // test main()
  public static void main(String[] args) throws CMSysException {
    String ISFileName = "c:\\WCSDEV\\icchecker\\develop\\InstallStatus.xml";

    String wcsVersion = "v51pro";

    new ICCXMLFile(ISFileName, wcsVersion);
    // Exits with status 1 even after a normal run.
    System.exit(1);
  }

  // sets
  public void setPagingSize(String pagingPath) {

    // A missing node or a null attribute throws NullPointerException here, which is caught below
    // and turned into 0. A non-numeric value throws NumberFormatException, which is not caught and
    // reaches the caller.
    try {
    CMTreeNode pagingNode = getSpecifiedNode(pagingPath);
    String strPagingSize = pagingNode.getAttrValue(ICCheckerVars.XML_SIZE);

    // The value is trimmed for the emptiness test only, so " 256" passes this test but then fails
    // to parse as an integer.
    if (!strPagingSize.equals(null) && !strPagingSize.trim()
        .equalsIgnoreCase(ICCheckerVars.CHARACTER_EMPTY))
    pagingSize = new Integer(strPagingSize).intValue();
    else
      pagingSize = 0;

    }
    catch (NullPointerException e)
      {
        pagingSize = 0;
      }
  }

  /**
   * Follows the same rules as setPagingSize, but reads the "speed" attribute instead of "size".
   */
  public void setProcessorSpeed(String procPath) {

    try {
      CMTreeNode procNode = getSpecifiedNode(procPath);
      String strProcSpeed = procNode.getAttrValue(ICCheckerVars.XML_SPEED);

      if (!strProcSpeed.equals(null) && !strProcSpeed.trim()
       .equalsIgnoreCase(ICCheckerVars.CHARACTER_EMPTY))
    processorSpeed = new Integer(strProcSpeed).intValue();
    else
      processorSpeed = 0;
    }
    catch (NullPointerException e)
      {
         processorSpeed=0;
      }
  }

  /**
   * Follows the same rules as setPagingSize. A missing node, a null value or a blank value gives
   * 0, while non-numeric text throws NumberFormatException.
   */
  public void setRamSize(String ramPath) {

    try
      {
        CMTreeNode ramNode = getSpecifiedNode(ramPath);

        String strRamSize = ramNode.getAttrValue(ICCheckerVars.XML_SIZE);

        if (!strRamSize.equals(null) && !strRamSize.trim()
            .equalsIgnoreCase(ICCheckerVars.CHARACTER_EMPTY))
    ramSize = new Integer(strRamSize).intValue();
        else
      ramSize = 0;
      }
    catch ( NullPointerException e )
      {
        ramSize=0;
    }

  }


  /**
   * Builds a new table on every call, so entries from an earlier call are dropped.
   */
  public void setSoftwareTable(String softwarePath) {

    softwareTable = new Hashtable();
    SoftwareInfo softInfo = null;

    String softKey = ICCheckerVars.CHARACTER_EMPTY;

    // Components are processed in array order. When two components have a child with the same tag
    // name, the later component's entry replaces the earlier one.
    for (int i = 0; i < softwareComponents.length; i++) {
      String tmpPath = softwarePath + ICCheckerVars.XML_PATH_SEPARATOR
               + softwareComponents[i];
      CMTreeNode softNode = getSpecifiedNode(tmpPath);

      // If a component node is not found, softNode is null, and the component is skipped.
      if (softNode == null)
        continue;
      Enumeration e = ((DefaultMutableTreeNode) softNode).children();

      while (e.hasMoreElements()) {
        softNode = (CMTreeNode) e.nextElement();

        softInfo = new SoftwareInfo(softNode, softwareComponents[i]);

        // Get the node's tag name
        softKey = softNode.getTagName();
        // The key is only the child's tag name, not the component name. The component name is kept
        // inside the SoftwareInfo instead.
        softwareTable.put(softKey, softInfo);

      }

    }
  }


}
