/*
 * Keeps an in-memory tree of configured instances, read from an init file, together with a
 * filtered display copy of it. When instances are added, deleted or edited, it keeps that tree,
 * the init file and each instance's XML file in step. The constructor loads the init file, builds
 * the full tree (root, host node, Commerce and Payments branches, one subtree per listed instance)
 * and then derives the display tree from it. addInstance, deleteInstance and refreshCMTree rebuild
 * the display tree after changing the full tree, and the first two write the init file before
 * touching the instance XML or the tree. Instance type 1 selects entries under the [instance]
 * header; any other type selects [wpm_instance].
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.util.InstanceUtil;

import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.TreePath;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CMXMLParser implements Serializable
{
    public String classID = "com.ibm.commerce.config.server.CMXMLParser";
    /**
     * Several methods overwrite this with their own name on entry; writeLog does not read it, so
     * it just holds the name of the last of those methods entered.
     */
    public String methodID;
    private final String PRODUCT_NAME = "WebSphere Commerce";

    /**
     * The full instance tree built by initCMTree; its root node is created once and only cleared
     * on later rebuilds.
     */
    private CMTreeNode CMTree = null;
    /**
     * Copy of CMTree without the nodes marked display=false; initCMDisplayTree replaces it whole
     * after each structural change.
     */
    private CMTreeNode CMDisplayTree = null;
    /**
     * The last localized tree and its locale from getDisplayTree(Locale); each call overwrites
     * both.
     */
    private CMTreeNode CMClientDisplayTree = null;
    private Locale CMClientLocale = null;

    private ConfigInitFile initFile;

    public CMXMLParser(String filename)
    {
        initFile = new ConfigInitFile(filename);

        // Order matters: initCMDisplayTree copies CMTree, so the full tree has to exist first.
        initCMTree();
        initCMDisplayTree();
    }

    public boolean addInstance(CMTreeNode node) throws CMSysException
    {
        // Defaults to a Commerce instance (type 1).
        return addInstance(node, 1);
    }

    /**
     * Saves and attaches a new instance described by node. It records the name and XML path in the
     * init file, writes the instance XML, adds the instance tree and rebuilds the display tree. A
     * name already listed for the same type throws CMSysException before anything is written. Only
     * type 1 then runs the delta-file migration on the new instance file.
     */
    public boolean addInstance(CMTreeNode node, int instanceType) throws CMSysException
    {
        methodID = "addInstance";
        writeLog("Adding instance " + node + ".", 8);

        // Built from the submitted node before the branch, so both instance types write this same
        // tree to disk.
        ConfigXMLFile newInstXML = new ConfigXMLFile(node);

        // Slot 0 holds the instance name and slot 1 its XML path; slot 2 stays null here.
        String newInstInfo[] = new String[3];

        if (instanceType == 1)
        {
            // Expects an Instance subtree; its InstanceName and ConfigFilePath attributes give the
            // name and the folder for the XML file.
            CMTreeNode WCSNode = node.findSubTree("Instance");
            Hashtable newInstAttrs = WCSNode.getAttrs();

            newInstInfo[0] = (String) newInstAttrs.get("InstanceName");

            if (getInstanceInfo(newInstInfo[0]) != null)
                throw new CMSysException(ConfigManagerString.get("xmlParser_dup_instName_1") + newInstInfo[0] + ConfigManagerString.get("xmlParser_dup_instName_2"));

            // XML file for this instance
            newInstInfo[1] = (String) newInstAttrs.get("ConfigFilePath") + CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + newInstInfo[0] + ".xml";

            // add the instance name and XML file information to the init file
            initFile.addInstance(newInstInfo, 1);
            // The init file is saved before the XML is printed to newInstInfo[1]. For
            // ConfigFilePath /opt/cfg and name demo on a '/' separator, that path is
            // /opt/cfg/xml/demo.xml.
            initFile.writeInitFile();

            // write out the XML file
            newInstXML.print(newInstInfo[1]);

            // add the instance node to the CMTree
            newInstXML.setRootName(newInstInfo[0]);
            // setRootName before getNewTree gives the attached subtree the instance name as its
            // root label.
            CMTree.findSubTree("Instances").add(newInstXML.getNewTree());
            
            // recreate display tree
            initCMDisplayTree();            
            // Called only after the tree has been taken and the display tree rebuilt.
            newInstXML.removeRootName();

            // Migrating config files from BaseInstance.xml
            String strIncludeFile = JNIAccess.GetInstallDir() + CMUtil. getFileSeparator() + "xml" + CMUtil.getFileSeparator() +
                                    "config" + CMUtil.getFileSeparator() + "BaseInstance.xml";
            // The chain of delta files starts at BaseInstance.xml in the install directory's
            // xml/config folder.
            File includeFile = new File(strIncludeFile);

            Vector vDeltaFile = new Vector();

            // Walks the Include chain. Each existing file is queued, and the Include child of its
            // InstFileUpdate element names the next file. The walk ends when that next file does
            // not exist or a file has no Include. If there are several Include children, the last
            // one wins.
            while(includeFile.exists()) {
            	vDeltaFile.add(strIncludeFile);

	            Node instFileUpdateNode = null;
	            CompXMLFile xmlFile = new CompXMLFile(strIncludeFile);
	            // Expects every file in the chain to contain an InstFileUpdate element.
	            instFileUpdateNode = xmlFile.getNodeByName("InstFileUpdate");

	           	boolean bFound = false;

	            NodeList nodes = instFileUpdateNode.getChildNodes();
	            for (int i=0; i < nodes.getLength(); i++)
	            {
	            	Node currentNode = nodes.item(i);
	
	            	if (currentNode.getNodeName().equals("Include")) {
	            		// Takes the text after '=' up to the last character. When the attribute's
	            		// string form is file="$WCS_INSTALL$/xml/a.xml", the token sits at index 1
	            		// and the part after it, /xml/a.xml, is appended to the install directory.
	            		strIncludeFile = currentNode.getAttributes().getNamedItem("file").toString();
	            		strIncludeFile = strIncludeFile.substring(strIncludeFile.indexOf("=")+1, strIncludeFile.length()-1);

	            		String wcsInstallVar = "$WCS_INSTALL$";
	            		int index = strIncludeFile.indexOf(wcsInstallVar);

	            		// WCS_INSTALL + the rest of the included file
	            		strIncludeFile = JNIAccess.GetInstallDir() + strIncludeFile.substring(index + wcsInstallVar.length());
	            		bFound = true;
	            	}
	            }

	            if (bFound)
	            	includeFile = new File(strIncludeFile);
	            else
	            	break;
            }

            // When CEP is detected, its instance delta file is queued after the whole base chain.
            if (InstanceUtil.isCEPInstalled(JNIAccess.GetInstallDir())) {
				String strCEPIncludeFile = JNIAccess.GetInstallDir() + CMUtil. getFileSeparator() + "xml" + CMUtil.getFileSeparator() +
				                        "config" + CMUtil.getFileSeparator() + "cep" + CMUtil.getFileSeparator() + "CEPInstance.xml";
            	vDeltaFile.add(strCEPIncludeFile);
			}

            String strLogFile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + newInstInfo[0] + 
            					CMUtil.getFileSeparator() + "logs" + CMUtil.getFileSeparator() + "instanceUpdate.log";

            String tempInstFile = newInstInfo[1];

            // Update Instance file.
            CMMigration updateInstance = new CMMigration(node, null, tempInstFile);
            // The queued list is passed, in order, to a CMMigration bound to the node and to the
            // instance file just written.
            updateInstance.updateInstFile(vDeltaFile);
            
            
            return true;
        }
        else
        {
            // Payments path: the name and file path come from the PMInstance subtree, and the
            // duplicate check uses the [wpm_instance] list.
            CMTreeNode pmInstNode = node.findSubTree("PMInstance");
            Hashtable pmInstAttrs = pmInstNode.getAttrs();

            newInstInfo[0] = (String) pmInstAttrs.get("InstanceName");
            // XML file for this instance
            newInstInfo[1] = (String) pmInstAttrs.get("ConfigFilePath") + CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + newInstInfo[0] + ".xml";

            // Check if there is already Payment instance
            if (getInstanceInfo(newInstInfo[0], 0) != null)
            {
                throw new CMSysException(ConfigManagerString.get("xmlParser_dup_instName_1") + newInstInfo[0] + ConfigManagerString.get("xmlParser_dup_instName_2"));
            }
            else
            {
                initFile.addInstance(newInstInfo, 0);
            }
            initFile.writeInitFile();

            // write out the XML file
            newInstXML.print(newInstInfo[1]);

            // add the instance node to the CMTree
            newInstXML.setRootName(newInstInfo[0]);
            // Attached under PMInstances; no delta-file migration runs for this type.
            CMTree.findSubTree("PMInstances").add( newInstXML.getNewTree() ) ;   
            
            // recreate display tree
            initCMDisplayTree();            
            newInstXML.removeRootName();

            return true;
        }
    }
  
    /**
     * Create a display copy of the given node, leaving out nodes marked as not displayed
     *
     * @param node the node to copy
     *
     * @return the node that was created, or null if the node is not displayed
     */
    private CMTreeNode createDisplayNode(CMTreeNode node) {

        String displayAttribute = (String) node.getAttrs().get("display");

        if (displayAttribute != null) {
            // Boolean(String) is true only for "true" in any letter case, so any other value, such
            // as "no" or "0", drops this node and its whole subtree. A node with no display
            // attribute is kept.
            Boolean bTemp = new Boolean(displayAttribute);
            if (!bTemp.booleanValue()) return null;
        }

        CMTreeNode newNode = new CMTreeNode();

        // Only the user object is carried over; the children are rebuilt below by recursion, one
        // filtered copy per kept child.
        newNode.setUserObject(node.getUserObject());

        for (Enumeration children = node.children(); children.hasMoreElements();)
        {
           CMTreeNode child = (CMTreeNode) children.nextElement();

           CMTreeNode newChild = createDisplayNode(child);

           if (newChild != null) {
               newNode.add(newChild);
           }
        }

        return newNode;
    }

    public boolean deleteInstance(String instName) throws CMSysException
    {
        // Defaults to a Commerce instance (type 1).
        return deleteInstance(instName, 1);
    }   

    /**
     * Removes an instance from the init file and from CMTree and backs up its XML file. It throws
     * CMSysException if the name is not listed for the given type, or if the name's file is used
     * as another entry's local XML file.
     */
    public boolean deleteInstance(String instName, int instanceType) throws CMSysException
    {
        methodID = "deleteInstance";
        String instInfo[];

        // Lookup the information for this instance
        instInfo = getInstanceInfo(instName, instanceType);

        if (instInfo != null)
        {
           // Check if it is local instance (site instance) or not.
           File instLocalXMLFile = new File(instInfo[1]);

           Vector instanceList = null;

           if (instanceType == 1) {
              instanceList = getInstances("[instance]"); 
           }
           else {
              instanceList = getInstances("[wpm_instance]"); 
           }

           for (int i = 0; i < instanceList.size(); i++)
           {
               String tempInst[] = (String[]) instanceList.get(i);
       
               // Site instance info has local xml file name.
               if ((tempInst[2]) != null)
               {
                   File tempInstFile = new File(tempInst[2]);
                   if (instLocalXMLFile.equals(tempInstFile))
                   {
                       throw new CMSysException(ConfigManagerString.get("xmlParser_err_delGlobalInst"));
                   }
               }
           }

           // Removes the entry and returns the XML path recorded for it; the init file is saved
           // right away.
           String instXMLFile = initFile.deleteInstance(instName, instanceType);
           initFile.writeInitFile();

           //need to change permission for the file being updated
           String initfile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator()
                             + "instances"
                             + CMUtil.getFileSeparator()
                             + "wcs_instances";

           // Sets the rewritten init file's permissions to 750. On OS/400 the same chmod runs as a
           // command string of the form QSH CMD('chmod 750 <userdir>/instances/wcs_instances').
           if (CMUtil.isOSUnix())
           {
               CMUtil.chmod(initfile, "750", false);
           }
           else if (CMUtil.isOS400())
           {
        	   StringBuffer strBuffer = new StringBuffer();
        	   strBuffer = new StringBuffer();

        	   strBuffer.append("QSH CMD('");
   		 	   strBuffer.append("chmod 750 " + initfile);
        	   strBuffer.append("')");
        	   CMUtil.run400Cmd(strBuffer.toString());
           }
           
           // Backup XML file of deleted instance.
           CMUtil.backupFile(instXMLFile);

           // remove the instance node from the CMTree
           CMTreeNode instNode = CMTree.findSubTree("config", instName);
           // The subtree is found by its config tag and the instance name. A missing subtree is
           // tolerated, because the init file has already been updated.
           if (instNode != null)
               instNode.removeFromParent();

           // refresh the display tree
           initCMDisplayTree();

           return true;
        }
        else
            throw new CMSysException(ConfigManagerString.get("xmlParser_err_delInst_1") + instName + ConfigManagerString.get("xmlParser_err_delInst_2"));
    }
  
    /**
     * Returns the first child whose display value equals strTarget exactly, or whose tag name
     * translated in any available locale equals it ignoring case. If nothing matches, the last
     * child checked is returned, or null if there are no children.
     */
    private CMTreeNode findNode( CMTreeNode rootNode, String strTarget)
    {
        CMTreeNode curNode = null;
        for (Enumeration e = rootNode.children(); e.hasMoreElements();)
        {
            curNode = (CMTreeNode) e.nextElement();
            if (curNode.getDisplayValue().equals(strTarget))
                break;
            else
            {
                String tagName = curNode.getTagName();
                // Checks every locale the JVM offers, so a label shown in any client language
                // still resolves.
                Locale[] aLocale = Locale.getAvailableLocales();        
                for ( int i = 0;i < aLocale.length;i++ )
                {
                    if ( ConfigManagerString.get(tagName, aLocale[i]).equalsIgnoreCase(strTarget) )
                        return curNode ;
                }
            }
        }
        return curNode;
    }

    public CMTreeNode getComponents()
    {
        return CMTree;
    }

    public CMTreeNode getDisplayTree()
    {
        return CMDisplayTree;
    }

    public CMTreeNode getDisplayTree(Locale clientLocale)
    {
        // Recomputed from CMDisplayTree on each call; the result and the locale are kept in
        // fields.
        CMClientDisplayTree = refreshDisplayTree(CMDisplayTree, clientLocale);
        CMClientLocale = clientLocale;
        return CMClientDisplayTree;
    }
  
  public CMTreeNode getInstance(String instName, String xmlFile) throws CMSysException
  {
    ConfigXMLFile instXML = null;

    // Reads xmlFile fresh on each call; a read or parse failure surfaces as CMSysException.
    instXML = new ConfigXMLFile(xmlFile);
    instXML.setRootName(instName);

    return instXML.getNewTree();
  }

  public String[] getInstanceInfo(String instName)
  {
    return getInstanceInfo(instName, 1);
  }

  public String[] getInstanceInfo(String instName, int instanceType)
  {
    // Linear, case-sensitive search by name over the chosen section; returns the matching entry
    // array, or null if there is none.
    methodID = "getInstanceInfo";
    writeLog("Retrieving instance information for " + instName + ".", 8);
    Vector instanceList = null;

    if (instanceType == 1) {
      instanceList = getInstances("[instance]");
    }  
    else {
      instanceList = getInstances("[wpm_instance]");
    }
    
    for (int i = 0; i < instanceList.size(); i++)
    {
      String instInfo[] = (String []) instanceList.get(i);
      if (instName.equals(instInfo[0]))
        return instInfo;
    }

    return null;
  }  

  /*
     @params the header for the given section
  */
  public Vector getInstances(String strHeader)
  {
    // The header, for example "[instance]" or "[wpm_instance]", picks the init-file section to
    // list.
    return initFile.getInstanceList(strHeader);
  } 

  public Vector getInstances()
  {
    return initFile.getInstanceList();
  }  

  public CMTreeNode getInstanceTree()
  {
    return CMTree;
  }  
  
  /**
   * Initialize the display tree from the CM tree.
   *
   */
  private void initCMDisplayTree() 
  {
      CMDisplayTree = createDisplayNode(CMTree);
  }

  /**
   * Rebuilds CMTree from the init file as root, then host node, then the Commerce/Instances and
   * Payments/PMInstances branches, each installed branch holding one subtree per listed instance.
   */
  private void initCMTree()
  {
      methodID = "initCMTree";
      writeLog("Initializing tree for Config Manager display.", 8);
      String IPAddr;
      String strDisplayValue;

      // The root is reused and cleared on later calls, so a root already handed out by
      // getComponents stays the live tree.
      if (CMTree == null)
        CMTree = new CMTreeNode("root", PRODUCT_NAME);
      else
        CMTree.removeAllChildren();

      writeLog("Creating the root node, " + CMTree + ", " + "for the CM tree.", 8);
      CMTreeNode parent = CMTree;   
      CMTreeNode child;
      CMTreeNode hostnameNode=null;

      try
      {
          IPAddr = InetAddress.getLocalHost().getHostName();

          //remove domain from the host name
          //if there is one.....
          int nIndex = IPAddr.indexOf( "." );
          // Keeps only the text before the first dot, so alpha.beta.net becomes alpha.
          if ( nIndex != -1 )
              IPAddr = IPAddr.substring( 0, nIndex );
          
          child = new CMTreeNode( "hostname", IPAddr );

          parent.add(child);

          //save the hostname node
          hostnameNode = child;
          //change the parent to point to the host node
          parent = child;
          writeLog("Creating the hostname node, " + child + ", " + "for the CM tree.", 8);
      }
      catch ( UnknownHostException e )
      {

          // If the lookup fails, no hostname node is made and the Commerce branch hangs directly
          // off the root.
          writeLog(ConfigManagerString.get("xmlParser_err_IPNotFound"), 1);

          e.printStackTrace();
      }

      //////// WebSphere Commerce components handling ////////

      if (initFile.isCommerceInstalled())
      {
          // create the Commerce node and add it to the tree
          child = new CMTreeNode("Commerce", ConfigManagerString.get("Commerce", ConfigManagerString.get("treeNodeNameCommerce")));
          parent.add(child);

          parent = child;

          strDisplayValue = "";
          // Falls back to the literal "Instances" when there is no localized text.
          if ( (strDisplayValue = ConfigManagerString.get("Instances")) == null )
              strDisplayValue = "Instances";

          // create the Instances node and add it to the tree
          child = new CMTreeNode("Instances", strDisplayValue );
          parent.add(child);

          parent = child;

          // go through the Instance list and get the trees for each one
          Vector instanceList = getInstances();
          // Each entry gives a name and an XML path. An instance whose file fails to load is
          // logged and skipped, so the others still appear.
          for (int i = 0; i < instanceList.size(); i++)
          {
              String instInfo[] = (String []) instanceList.elementAt(i);
              ConfigXMLFile instXML = null;

              try 
              {
                instXML = new ConfigXMLFile(instInfo[1]);
                instXML.setRootName(instInfo[0]);
                child = getInstance(instInfo[0], instInfo[1]);
                parent.add(child);
              }
              catch (CMSysException e) 
              {
                  writeLog(e.getMessage(), 1);
                  e.printStackTrace();
              }
          }
      }
      //////// WebSphere Payment Manager components handling ////////

      if (initFile.isPaymentsInstalled())
      {
          // parent was moved down while the Commerce branch was built, so it is reset here;
          // Payments sits beside Commerce, not under it.
          parent = (hostnameNode != null) ? hostnameNode : CMTree;
          // create the Payments node and add it to the tree
          child = new CMTreeNode("Payments", ConfigManagerString.get("treeNodeNamePayments"));
          parent.add(child);
          
          parent = child;

          if ( ( strDisplayValue = ConfigManagerString.get("Instances") ) == null )
              strDisplayValue = "Instances";

          // create the Instances node and add it to the tree
          child = new CMTreeNode("PMInstances", strDisplayValue );
          parent.add(child);

          parent = child;

          // go through the Instance list and get the trees for each one
          Vector wpmInstanceList = getInstances("[wpm_instance]");

          if (wpmInstanceList != null)
          {
              for (int i = 0; i < wpmInstanceList.size(); i++)
              {
                  String instInfo[] = (String []) wpmInstanceList.elementAt(i);
                  ConfigXMLFile instXML = null;

                  try 
                  {
                      instXML = new ConfigXMLFile(instInfo[1]);
                      instXML.setRootName(instInfo[0]);
                      child = getInstance(instInfo[0], instInfo[1]);                  
                      parent.add(child);
                  }
                  catch (CMSysException e) 
                  {
                      writeLog(e.getMessage(), 1);
                      e.printStackTrace();
                  }
              }
          }
      }
  }

  public void refreshCMTree()
  {
    // Rereads the init file first, so both trees reflect its current contents.
    initFile.refresh();
    initCMTree();
    initCMDisplayTree();
  }

   /**
   * Refresh the GUI display in the target locale
   *
   * @param curRoot the root node of the boiler plate tree
   * @param clientLocale the target locale
   *
   * @return the refreshed boiler plate tree in the target locale
   */
   public CMTreeNode refreshDisplayTree(CMTreeNode curRoot, Locale clientLocale)
   {
     methodID = "refreshDisplayTree";
     Hashtable curAttrs;
     String tagName;
     String dispValue;

     // Builds a parallel tree: each level starts from a clone of curRoot and gets one refreshed
     // copy of each of its children. curRoot's own label is not changed; only its descendants are
     // relabeled.
     CMTreeNode newNode = (CMTreeNode)curRoot.clone(false);
     for (Enumeration children = curRoot.children(); children.hasMoreElements();)
     {
       CMTreeNode child = (CMTreeNode) children.nextElement();

       tagName = child.getTagName();

       dispValue=ConfigManagerString.get(tagName, clientLocale);
       try {
         // A translation that differs from the tag becomes the child's name attribute. This edits
         // the source child itself, so CMDisplayTree carries the last requested locale's labels.
         if( (dispValue != null) && (!dispValue.equals(tagName) ) ) {
           curAttrs = child.getAttrs();
           child.modifyAttrValue("name", dispValue);
           child.setAttrs(curAttrs);
         }
         else if((dispValue != null) && (dispValue.equals(tagName)))
         {
             // When the lookup returns the tag itself, only two tags are relabeled: hostname gets
             // the short host name looked up now, and Instances gets the Instances text for the
             // locale.
             if (tagName.equalsIgnoreCase("hostname"))
             {
                 String hString = "";
                 hString = InetAddress.getLocalHost().getHostName();
                 int nIndex = hString.indexOf( "." );
                 if ( nIndex != -1 )
                     hString = hString.substring( 0, nIndex );
                 
                 child.modifyAttrValue("name", hString);
             }
             else if (tagName.equalsIgnoreCase("Instances"))
                 child.modifyAttrValue("name", ConfigManagerString.get("Instances",clientLocale));
         }
       }
       catch ( UnknownHostException e )
       {
           // A failed host lookup leaves that child's label as it was, and the copy still
           // continues.
           writeLog(ConfigManagerString.get("xmlParser_err_IPNotFound"), 1);
           e.printStackTrace();
       }         
       newNode.add(refreshDisplayTree(child, clientLocale ));
     }
     return newNode;
   }

    /**
    * remove the selected tree node (curPath) 
    * on the client tree.
    *
    * @param curPath the location of the node to be removed
    *
    */
   public void removeNode(TreePath curPath)
   {

     // locate the same node in CMTree
     CMTreeNode tempNode = CMTree.findSubTree(((CMTreeNode)curPath.getPathComponent(0)).getTagName());

     // The first client path component is matched in CMTree by tag name; if it is not found,
     // nothing is removed.
     if (tempNode == null)
     {
         System.out.println("Cannot find the node : " + ((CMTreeNode)curPath.getPathComponent(0)).getTagName());
         return;
     }

     String strInstance = "";
     CMTreeNode curNode;

     TreePath curTreePath = new TreePath(tempNode);

     // Each later component is resolved among the children of the node resolved before it, by
     // display value or translated tag. The display value of the last config node passed becomes
     // the instance whose file is rewritten.
     for ( int i = 1;i < curPath.getPathCount();i++ )
     {
         tempNode = findNode((CMTreeNode)curTreePath.getPathComponent(i - 1), ((CMTreeNode)curPath.getPathComponent(i)).getDisplayValue());
         if (tempNode == null)
         {
             System.out.println("Cannot build tree path properly.");
     
             break;
         }
         curTreePath = curTreePath.pathByAddingChild(tempNode);
       
         if (tempNode.getTagName().equals("config"))
            strInstance = tempNode.getDisplayValue();
     }

     // Takes the node at the client path's depth and its parent, so the path needs at least two
     // components. For example, a four-component path removes component 3 from component 2
     // (counting from 0).
     curNode = (CMTreeNode)curTreePath.getPathComponent(curPath.getPathCount()-1);
     CMTreeNode parentNode = (CMTreeNode)curTreePath.getPathComponent(curPath.getPathCount()-2);

     parentNode.remove(curNode);

     // update the xml cfg file
     Vector instanceList = initFile.getInstanceList();
     // The file is looked up first among all init-file entries, then among the Payments entries.
     String strFilename = "";
     for ( int i = 0;i < instanceList.size();i++ )
     {
         String instInfo[] = (String [])instanceList.elementAt(i);
         if (strInstance.equals(instInfo[0]))
         {
            strFilename = instInfo[1];
            break;
        }
     }
     if (strFilename.equals(""))
     {
         String wpmInfo[] = getInstanceInfo(strInstance, 0);
         if (wpmInfo != null)
             strFilename = wpmInfo[1];
     }
     // The whole config subtree of the instance is printed over its XML file, so the removal is
     // persisted.
     ConfigXMLFile newFile = new ConfigXMLFile(CMTree.findSubTree("config", strInstance));
     newFile.print(strFilename);
   }

   private void writeLog(String msg, int nType)
   {
       // The level number is passed unchanged to the shared Log instance.
       Log.instance().write(msg, nType);
   }
}
