package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This class provides Command Key configuration capability in the work bench.
 */

//----------------------------------------------------------------------------
public class Keys extends CMTopLevelComponent
   {
   private KeySet refKeySet;
   private CacheableURL refCacheableURL;
   private Vector vKeys = null;
   private Vector vKeySets = null;
   private boolean bFirstTime = true;

   //--------------------------------------------------------------------------
   /**
    * Command Key constructor.   Calls superclass CMTopLevelComponent
    */
   public Keys()
      {
      originalProperties = new CacheProperties();
      newProperties = new CacheProperties();

   } // End ()

   //--------------------------------------------------------------------------
   /**
   * ConfigureComponent - configures component
   *
   */
   public CMDialog ConfigureComponent()
   {
      // display log information
      writeLog(componentName + " : ConfigureComponent()", 8);

      CMDialog fResults = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"",bCmdLine,cmLoader);

      try
      {
         // Any host name other than strHost sends the configuration to the server object, and that
         // server's result is returned. If the remote call fails, the trace is printed and the
         // dialog is returned without the success message; if the host lookup fails, the trace is
         // printed and the method falls through to report success locally.
         if(!( InetAddress.getLocalHost().getHostName().equals(strHost) ) )
         {
            bRemoteExecute = true;
            fResults = (cmLoader.getServerObj()).configureComponent(this);
            return fResults;
         }
      } // end try
      catch( UnknownHostException ue)
      {
         ue.printStackTrace();
      }
      catch( RemoteException re )
      {
          re.printStackTrace();
          return fResults;
      }
      catch( Exception ex )
      {
         // Other exceptions return the dialog without the success message.
         return fResults;
      }

      // successfully configured
      fResults.addMessage(ConfigManagerString.get("Cache_succ_Config", clientLocale),CMDialog.INFO);

      return fResults;

   } // end ConfigureComponent()

   //--------------------------------------------------------------------------
   /**
    * Get Current Properties. Retrieves current properties and sets them to
    * the GUI components
    */
   public void GetCurrentProperties()
   {
       // display log information
       writeLog(componentName + " : GetCurrentProperties()", 8);


       if (ht_GenGUIComps!= null && ht_GenGUIComps.size() > 0)
       {
          // get the check box
          CMCheckBox cmCheckBox = (CMCheckBox)((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent();

          if (newProperties == null)
             newProperties = new CacheProperties(cmLoader);

          ((CacheProperties)newProperties).setMandatoryKey(cmCheckBox.isSelected());
          if (bWizard == true)
          {
             CMTextField cmtf = (CMTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent();

             DISPLAY_VALUE = cmtf.getText();

             // In the wizard the name is forced to the singular "Key" before the key text is
             // stored.
             setComponentName("Key");

             ((CacheProperties)newProperties).setKey(DISPLAY_VALUE);
          }
       }


   } // end GetCurrentProperties()

   //--------------------------------------------------------------------------
   /**
    * Get Values From File.  Gets all the properties for the component and
    * sets the default and current values
    */
   private boolean GetValuesFromFile()
   {
      // display log information
      writeLog(componentName + " : GetValuesFromFile()", 8);

      // get all the nodes for the parent type
      CMTreeNode treeNode = instanceTree.findSubTree("CacheableURL", strParentOfParent);
      // get enumeration of that list of parent types
      Enumeration enumCacheURLs = treeNode.children();
      // for each CacheableURL
      while (enumCacheURLs.hasMoreElements())
         {
         // get next node on CacheableURL
         CMTreeNode curTreeNode = (CMTreeNode)enumCacheURLs.nextElement();
         // If we have found the right one
         if (curTreeNode.getDisplayValue().equals(strParent))
            {

            // get enumeration of the keyset children
            Enumeration enumTree = curTreeNode.children();
            // for each keyset
            while (enumTree.hasMoreElements())
               {
               // get next keyset in the tree
               CMTreeNode curTree = (CMTreeNode)enumTree.nextElement();

               // if the CommandKey node name matches our display value
               if ((curTree.getDisplayValue()).equals(DISPLAY_VALUE))
                  {
                  Hashtable ht_genAttrs;
                  // Get the attributes of that node
                  ht_genAttrs = curTree.getAttrs();

                  // if found the isMandatory flag
                  if (ht_genAttrs.get("isMandatory") != null)
                     {
                     // see if it is true
                     if (((String)ht_genAttrs.get("isMandatory")).equalsIgnoreCase("True"))
                        ((CacheProperties)originalProperties).setMandatoryKey((new Boolean("true")));
                     else
                        ((CacheProperties)originalProperties).setMandatoryKey(new Boolean("false"));
                     }
                  // Only the first node whose display value matches is used. The outer break then
                  // stops after the first CacheableURL named strParent.
                  break;
                  }
               }
            break;
            }
         }
     // This always returns true, even when no matching CacheableURL or key node was found.
     return true;
   }

   //-----------------------------------------------------------------------
   /**
    * Refresh the Tree. Dynamically refresh the Tree drawn on the left hand
    * side of the workbench.
    */
   public boolean RefreshTree()
   {
       // display log information
       writeLog(componentName + " : RefreshTree()", 8);

       // create a local DefaultTreeModel reference to easily access the model
       // associated with the input JTree, and create a local CMTreeNode Reference
       // for easy access to the root Node.  Also create a local empty TreeNode
       // reference and initialize to the root Node.
       DefaultTreeModel model = (DefaultTreeModel)Cache.cacheTree.getModel();
       CMTreeNode root = (CMTreeNode)model.getRoot();
       CMTreeNode nodeInsert = null;
       CMTreeNode templNode = root;

       // create a local tree node reference to the tree node in the data
       // model which corresponds to the node which must be modified.
       // then set the model properties of this node
       CMTreeNode cmn = null;
       cmn = root.findSubTree(this.TAG_NAME, this.DISPLAY_VALUE);

       // get the current and original properties for the keyset
       int iKeysTotal=0;
       int iStartKey=0;
       // Keys of all keysets sit back to back in vKeys, so keyset ii owns the index range from
       // iStartKey up to iKeysTotal. With keysets holding 2 and 3 keys, the first owns indices 0-1
       // and the second 2-4. vKeys must therefore be at least as long as the sum of all getNumKeys
       // values, or elementAt throws.
       for (int ii=0; ii<vKeySets.size(); ii++)
       {
          CMComponent cmcKeySet = (CMComponent)vKeySets.elementAt(ii);
          cmcKeySet.setCurrentProperties();

          // find the keyset node
          cmn=root;
          cmn = cmn.findSubTree(cmcKeySet.getComponentName(), cmcKeySet.getDisplayValue());
          // get the number of keys in this keyset
          int iNumKeys = ((CacheProperties)((KeySet)cmcKeySet).getNewProperties()).getNumKeys();
          iKeysTotal += iNumKeys;
          // Only keys that have no node under their keyset are inserted. A key already present in
          // the tree is left as it is, so its attributes are not refreshed here.
          for (int jj=iStartKey; jj<iKeysTotal; jj++)
          {
             CMComponent cmcKey = (CMComponent)vKeys.elementAt(jj);
             cmcKey.setCurrentProperties();
             // check to see if the key already exists
             CMTreeNode cmnKey = cmn.findSubTree( cmcKey.getComponentName(), cmcKey.getDisplayValue());
             if (cmnKey == null)
             {
                // insert the new key
                model.insertNodeInto( cmcKey.setAttributes(new CMTreeNode(cmcKey.getComponentName(), cmcKey.getDisplayValue(), null)), cmn, cmn.getChildCount());
             }
          }
          // The next keyset begins where this one ended. This keeps the flat vKeys index in step
          // with the keyset order of vKeySets.
          iStartKey = iKeysTotal;
       }

       /// selects the node
       cmn =null;
       TreePath tp = getCurrentSelectionPath(getComponentName(), getDisplayValue(), 0, -1);
       // The expand listener is removed while the selection is set and added back afterwards.
       // Selecting a path can expand nodes, and without this the listener's expansion handling
       // would run for the programmatic selection.
       Cache.cacheTree.removeTreeWillExpandListener(Cache.mtel);
       Cache.cacheTree.setSelectionPath(tp);
       Cache.cacheTree.addTreeWillExpandListener(Cache.mtel);
       stepPanel.validate();

       return true;

   }// End of RefreshTree


    //--------------------------------------------------------------------------
    /**
     * Set Data. Sets the server connection on the original properties and
     * calls the superclass with the tag name temporarily set to the
     * component name.
     */
    public void SetData()
    {
       // display log information
       writeLog(componentName + " : SetData()", 8);

       // set the connection object in originalProperties
       originalProperties.setServerConnection(cmLoader);
       // temporarily use the component name as the tag name
       String strTempTagname = TAG_NAME;
       // TAG_NAME is swapped only around the superclass call and restored right after. If
       // super.SetData throws, the swap is not undone.
       TAG_NAME = componentName;
       super.SetData();
       TAG_NAME = strTempTagname;

    }


   //--------------------------------------------------------------------------
   /**
    * Gets general panel
    *
    */
   public JPanel SetGeneralPanel()
   {
       // display log information
       writeLog(componentName + " : SetGeneralPanel()", 8);

       if (bWizard == true)
          {
          // we are going to build a JTabbedPane to attach each keys general panel, under
          // their keysets
          Keys cmcKey=null;
          JTabbedPane jtpKeys;

          String strTemp = componentName;
          // remove the trailing 's'
          componentName = componentName.substring(0, componentName.length()-1);

          // get the total # of keysets
          int iNumKeys = refCacheableURL.getNumKeySets();

          // create the main panel
          JPanel jpKeys = new JPanel();
          jpKeys.setLayout(new BorderLayout());
          JTabbedPane jtpKeySets = new JTabbedPane();
          // if vKeys vector doesn't exist, it's the first time
          if (bFirstTime==true && vKeys==null)
             vKeys = new Vector();
          int iStartKey=0;
          // The loop is bounded by getNumKeySets, but the keyset objects are read from vKeySets.
          // Both must agree in length.
          for (int ii=0; ii<iNumKeys; ii++)
          {
             // get set the current properties for the keyset
             CMComponent cmcKeyset = (CMComponent)vKeySets.elementAt(ii);

             // create a JTabbedPane for Keys
             jtpKeys = new JTabbedPane();
             // set the num of keys for the keyset
             int iNumKeysInSet = ((CacheProperties)((KeySet)cmcKeyset).getNewProperties()).getNumKeys();
             if (iNumKeysInSet>0)
             {
                for (int jj=0; jj<iNumKeysInSet; jj++)
                {
                   // create the key
                   cmcKey=null;
                   JPanel tmpPanel=null;
                   CMComponent cmcTmpKey=null;
                   // if not the first time, get the component on the vKeys array
                   // at index==this (iStartKey + jj)
                   if (bFirstTime==false && iStartKey+jj < vKeys.size())
                      {
                      cmcTmpKey = (CMComponent)vKeys.elementAt(iStartKey+jj);
                      cmcTmpKey.setWizard(false);
                      // componentName was cut to its singular form above. It is put back here
                      // before delegating, and it stays restored for the rest of the loop.
                      componentName = strTemp;
                      tmpPanel = cmcTmpKey.SetGeneralPanel();
                      cmcTmpKey.setWizard(true);
                      }
                   else
                      {
                      // On the very first build, this object itself stands for the first key. It
                      // takes the superclass panel, which avoids creating an extra instance.
                      if (bFirstTime == true)
                         {
                         // just do this one, to save time
                         cmcTmpKey = this;
                         tmpPanel = super.SetGeneralPanel();
                         bFirstTime = false;
                         }
                      else
                         {
                         try
                            {
                            // If creation fails, cmcTmpKey stays null and the SetGeneralPanel call
                            // below throws a NullPointerException. The message is only printed.
                            cmcTmpKey = cmLoader.createClassInstance("Keys", null);

                            cmcTmpKey.setComponentName("Key");

                            ((Keys)cmcTmpKey).setKeySet(refKeySet);
                            }
                          catch( CMSysException cmse )
                            {
                            System.out.println(cmse.getMessage());
                            }
                         tmpPanel = cmcTmpKey.SetGeneralPanel();

                         cmcTmpKey.setWizard(true);
                         }
                      // Components are appended in visiting order. This is what makes the flat
                      // index iStartKey+jj line up with keyset ii on later passes and in
                      // checkProperties and setWizFields.
                      vKeys.addElement(cmcTmpKey);
                      }
                   cmcTmpKey.setCurrentProperties();
                   // Keys with no display value get a numbered tab title. The number is 1-based
                   // and counted across all keysets, not within one.
                   if (cmcTmpKey.getDisplayValue()==null || cmcTmpKey.getDisplayValue().length()==0)
                      jtpKeys.add(ConfigManagerString.get("CacheWiz_ttl_keys")+(iStartKey+jj+1), tmpPanel);
                   else
                      jtpKeys.add( cmcTmpKey.getDisplayValue(), tmpPanel);
                 }
                iStartKey += iNumKeysInSet;
                // add the tab for the keyset, if there is at least 1 key
                jtpKeySets.add(cmcKeyset.getDisplayValue(), jtpKeys);
                }
             else
                {
                // A keyset with zero keys still gets a tab, showing a message panel in place of
                // key tabs.
                JPanel jpEmpty = setupEmptyPanel(ConfigManagerString.get("CacheWiz_empty_KeySets"));
                jtpKeySets.add(cmcKeyset.getDisplayValue(), jpEmpty);
                }
          }
          // This is set again in case no keyset had any key. Without it, the first-time branch
          // would run on the next call.
          bFirstTime=false;
          jpKeys.add(jtpKeySets, BorderLayout.CENTER);
          return jpKeys;
          }
      else
      {
         return super.SetGeneralPanel();
      }

   } // end SetGeneralPanel

   // change the node
   public void changeNode()
   {
      // display log information
      writeLog(componentName + " : changeNode()", 8);

      // set the current properties for the obj
      setCurrentProperties();
      setCurrentAdvancedProperties();



      // now change the node
      // get all the nodes for the parent type
      CMTreeNode treeNode = instanceTree.findSubTree("CacheableURL", strParentOfParent);
      // get enumeration of that list of parent types
      Enumeration enumCacheURLs = treeNode.children();
      // for each CacheableURL
      while (enumCacheURLs.hasMoreElements())
         {
         // get next node on CacheableURL
         CMTreeNode curTreeNode = (CMTreeNode)enumCacheURLs.nextElement();
         // If we have found the right one
         if (curTreeNode.getDisplayValue().equals(strParent))
            {

            // get enumeration of the keyset children
            Enumeration enumTree = curTreeNode.children();
            // for each keyset
            while (enumTree.hasMoreElements())
               {
               // get next keyset in the tree
               CMTreeNode curTree = (CMTreeNode)enumTree.nextElement();
               // if the Key node name matches our display value
               if ((curTree.getDisplayValue()).equals(DISPLAY_VALUE))
                  {
                  // setAttributes replaces curTree with a new node outside the wizard, so curTree
                  // is stale after this call. The break ends the loop before it could be used
                  // again.
                  setAttributes(curTree);
                  break;
                  }
               }
            break;
            }
         }
      return;
   }

   //--------------------------------------------------------------------------
   /**
    * Check the Current Property attributes and ensure that they conform to what
    * the server expects.  Return an error if one is found.
    *
    * @param   CMDialog - cmdCurrent, dialog that collects the messages
    * @return  boolean indicating success or failure
    */
  public boolean checkCurrentProperties(CMDialog cmdCurrent)
  {
      // display log information
      writeLog(componentName + " : checkCurrentProperties()", 8);

      CMDialog cmdTmp;
      boolean bEverythingIsGood=true;
      if (cmdCurrent==null)
         cmdTmp = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"",bCmdLine);
      else
         cmdTmp = cmdCurrent;

      //this is from the wizard
      if (bWizard==true)
      {
         CMTextField cmtfKey = (CMTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent();

         String strKeyName = cmtfKey.getText();

         if( strKeyName.length() == 0 )
         {
            cmdTmp.addMessage(ConfigManagerString.get("Cache_err_txtKeys"), CMDialog.ERROR);
            // Both errors are added to one dialog that is shown once at the end. An empty name and
            // a name over 50 characters are reported alike with code 0.
            bEverythingIsGood &= false;
         } // end if
         else if (strKeyName.length()>50)
             {
             cmdTmp.addMessage(ConfigManagerString.get("Cache_err_InvalidtxtKeys"), CMDialog.ERROR);
             bEverythingIsGood &= false;
             }

         // remove the children of the key set node
         removeNodes(wizardIndex, getComponentName(), getDisplayValue());

      }
      cmdTmp.showMessages();

      return bEverythingIsGood;

   } // end checkCurrentProperties


  //--------------------------------------------------------------------------
  /**
   * Check the  Property attributes and ensure that they conform to what
   * the server expects.  Return an error if one is found.
   *
   * @return  boolean indicating success or failure
   */
  public boolean checkProperties()
  {
      // display log information
      writeLog(componentName + " : checkProperties()", 8);

      boolean bEverythingIsGood=true;
      int iTotalKeys=0;

      // is this from the wizard?
      if (bWizard==true)
      {
         int i=0;
         Keys cmKeys=null;
         int iNumKeys=0;
         CMDialog cmdTmp;
         boolean bFirstKey=true;

         Hashtable htFirstGui=null;

         for (i=0; i<refCacheableURL.getNumKeySets(); i++)
         {
            // get the num of keys
            iNumKeys = ((CacheProperties)((KeySet) vKeySets.elementAt(i)).getNewProperties()).getNumKeys();
            for (int j=0; j<iNumKeys; j++)
            {
               // The flat index j+iTotalKeys uses the same back-to-back layout that
               // SetGeneralPanel built.
               cmKeys = (Keys)vKeys.elementAt(j+iTotalKeys);
               cmKeys.setWizard(true);
               // ht_GenGUIComps is overwritten with each key's table so later code reads that
               // key's fields. The first table is saved and restored after the loop, leaving this
               // object with its own components.
               ht_GenGUIComps = cmKeys.getGenGUI();
               if (bFirstKey==true)
                  {
                  htFirstGui=ht_GenGUIComps;
                  bFirstKey=false;
                  }
               // The fallback title number j+1 restarts at 1 in each keyset. SetGeneralPanel
               // numbers its tabs across all keysets instead.
               if(cmKeys.getDisplayValue()==null || cmKeys.getDisplayValue().length()==0)
                  cmdTmp = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),ConfigManagerString.get("CacheWiz_ttl_keys")+(j+1),bCmdLine);
               else
                  cmdTmp = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),cmKeys.getDisplayValue(),bCmdLine);
               // The &= keeps validating every key even after a failure, so every key's messages
               // are shown.
               bEverythingIsGood &= cmKeys.checkCurrentProperties(cmdTmp);
            }
            iTotalKeys+=iNumKeys;
         }

         ht_GenGUIComps = htFirstGui;

      }
      else
      {
         bEverythingIsGood = checkCurrentProperties(null);
      }

      return bEverythingIsGood;

   } // end checkProperties

   public void displayComponent( JPanel jpDisplayPanel )
   {
      strTitle = componentName + " - " + DISPLAY_VALUE;
      // if we are not in the wizard, set the componentName to a commandkey
      if (getValidComponentName(componentName)==false && 
          getValidComponentName(componentName.substring(0, componentName.length()-1))==false )
         getValidComponentName("CommandKey");

      super.displayComponent(jpDisplayPanel);
   }

   //--------------------------------------------------------------------------
  /**
   * Get the hashtable of generated GUI components
   *
   * @return  Hashtable ht_GenGUIComps
   */
   public Hashtable getGenGUI()
   {
      return ht_GenGUIComps;
   }

   public Vector getKeys()
   {
      return vKeys;
   }
    //--------------------------------------------------------------------------
    /**
     * Get the Valid name for this component
     *
     * @param strCompName
     * @return true if a node with this name and display value exists
     */
    public boolean getValidComponentName(String strCompName)
    {
        // display log information
        writeLog(componentName + " : getValidComponentName()", 8);
        if (instanceTree.findSubTree(strCompName, DISPLAY_VALUE)!=null)
           {
           // A successful lookup has a side effect: it changes componentName.
           componentName = strCompName;
           return true;
           }
        return false;
    }

   //-----------------------------------------------------------------------
   // removeNodes
   //-----------------------------------------------------------------------
   public void removeNodes(int i, String strComponentName, String strDisplayVal)
   {
      // display log information
      writeLog(componentName + " : removeNodes()", 8);

      // create a local DefaultTreeModel reference to easily access the model
      // associated with the input JTree, and create a local CMTreeNode Reference
      // for easy access to the root Node.
      DefaultTreeModel model = (DefaultTreeModel)Cache.cacheTree.getModel();
      CMTreeNode root = (CMTreeNode)model.getRoot();

      // find the node of the key set this key belongs to
      CMTreeNode cmn = null;
      // The parameters are ignored. The node is located only through refKeySet, so setKeySet must
      // have been called first.
      cmn = root.findSubTree(refKeySet.getComponentName(), refKeySet.getDisplayValue());
      if (cmn!= null)
      {
         cmn.removeAllChildren();
      }

   } // End removeNodes()

   //--------------------------------------------------------------------------
   /**
    * Sets the attributes of the given tree node.  Used to set the attrs after
    * properties are changed.
    *
    * @param tn - tree node to set attributes of
    */ 
    public CMTreeNode setAttributes(CMTreeNode tn)
    {
        // display log information
        writeLog(componentName + " : setAttributes()", 8);

       Object[] oaAttrs = null;

      // remove the node add the new one
      DefaultMutableTreeNode dmtnPar = (CMTreeNode)tn.getParent();
      //remove the current tree node from the tree
      Hashtable vAttrs = null;

      // Outside the wizard, the old node is swapped in place for a fresh "Key" node holding only
      // isMandatory. Any other attributes on the old node are dropped. In the wizard the new node
      // is returned unattached so the caller can insert it.
      if (!bWizard)
         dmtnPar.remove(tn);

      tn = new CMTreeNode("Key", DISPLAY_VALUE, vAttrs);

      if (!bWizard)
         dmtnPar.add(tn);

      Hashtable attrs = tn.getAttrs();

      // The flag is stored as the string "true" or "false". This is the form GetValuesFromFile and
      // setWizFields read back, case-insensitively.
      attrs.put("isMandatory", (new Boolean(((CacheProperties)newProperties).getMandatoryKey())).toString());

      tn.setAttrs(attrs);

      return tn;

   } // end setAttributes

    //--------------------------------------------------------------------------
    /**
     * Set Component Name
     *
     * @param strCompName
     */
    public void setComponentName(String strCompName)
    {
        writeLog(strCompName + " : Setting component name to : " + strCompName, 8);
        // set the component name
        componentName = strCompName;
    } // end setComponentName()

   //--------------------------------------------------------------------------
   /**
    * Set GUI components on the left panel to the current values
    */
   public void setCurrentWizFields()
   {
      // display log information
      writeLog(componentName + " : setCurrentWizFields()", 8);

      CMTextField cmtfWizKey = (CMTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent();

      CMCheckBox cmcb = (CMCheckBox)((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent();

      cmtfWizKey.setText(((CacheProperties)newProperties).getKey());
      cmcb.setSelected(((CacheProperties)newProperties).getMandatoryKey());

   } // End setCurrentWizFields()

   //--------------------------------------------------------------------------
   /**
    * Set GUI components on the left panel to the current values
    */
   public void setFields()
   {
      // display log information
      writeLog(componentName + " : setFields()", 8);
      CMCheckBox cmcb = (CMCheckBox)((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent();
      cmcb.setSelected( ((CacheProperties)newProperties).getMandatoryKey());

      super.setFields();

   } // End setFields()

   /**
    * This must be called before any wizard method, since they all rely on refCacheableURL,
    * vKeySets and refKeySet.
    */
   public void setKeySet(CMComponent cmcKeySet)
   {
      refKeySet = (KeySet)cmcKeySet;
      refCacheableURL = refKeySet.getCacheableURL();
      vKeySets  = refKeySet.getKeySets();
   }
   
   public void setParameters(CMTreeNode cmTn)
   {
      // display log information
      writeLog(componentName + " : setParameters(CMTreeNode)", 8);


      String strCompName = getComponentName();

      // The superclass reads its parameters under the plural name "Keys". The caller's name is
      // restored afterwards, and only then are the stored values read.
      setComponentName("Keys");

      super.setParameters(cmTn);

      setComponentName(strCompName);

      // read the stored values for this key
      GetValuesFromFile();

   }

   //--------------------------------------------------------------------------
   /**
    * Set GUI components on the left panel to the current wizard values
    */
   public void setWizFields()
   {
      // display log information
      writeLog(componentName + " : setWizFields()", 8);

      Hashtable htFirstGenGui;
      boolean bFirstOne=true;

      if (bWizard==true)
      {
         // save the hashtable
         htFirstGenGui = ht_GenGUIComps;
         int iTotalKeys=0;
         for (int i=0; i<refCacheableURL.getNumKeySets(); i++)
         {
            // get the num of keys
            int iNumKeys = ((CacheProperties)((KeySet)vKeySets.elementAt(i)).getNewProperties()).getNumKeys();
            for (int j=0; j<iNumKeys; j++)
            {

               CMComponent cmcKey = (CMComponent)vKeys.elementAt(j+iTotalKeys);
               cmcKey.setWizard(true);
               ht_GenGUIComps = ((Keys)cmcKey).getGenGUI();
               ((Keys)cmcKey).setCurrentWizFields();
            }
            iTotalKeys+=iNumKeys;
         }
         ht_GenGUIComps = htFirstGenGui;
      }
      else
         setCurrentWizFields();

   } // End setWizFields()

   //--------------------------------------------------------------------------
   /**
    * Set GUI component on the left panel the given values for wiz config for
    * initial configuration if defaults exist node
    *
    * @param Hashtable ht_genAttrs, CMTreeNode cmTreeNode
    */
   public void setWizFields(Hashtable ht_genAttrs, CMTreeNode cmTreeNode)
   {
      // display log information
      writeLog(componentName + " : setWizFields(Hashtable)", 8);

      // set the display value for the tree
      CMTextField cmtfWizKey = (CMTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent();
      cmtfWizKey.setText(DISPLAY_VALUE);
      // if found the isMandatory flag
      if (ht_genAttrs.get("isMandatory") != null)
      {
         JComponent cmcb = ((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent();

         // see if it is true
         if (((String)ht_genAttrs.get("isMandatory")).equalsIgnoreCase("True"))
            ((CMCheckBox)cmcb).setSelected(new Boolean("true"));
         else
            ((CMCheckBox)cmcb).setSelected(new Boolean("false"));
      }
   } // End setWizFields(Hashtable ht_genAttrs, CMTreeNode cmTreeNode)

   private JPanel setupEmptyPanel(String strMsg)
   {
   // display log information
   writeLog(componentName + " : setupEmptyPanel()", 8);

   JPanel jpNonEmpty = new JPanel();

   jpNonEmpty.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
   jpNonEmpty.setLayout(new BoxLayout(jpNonEmpty, BoxLayout.Y_AXIS));

   CompoundBorder cmpbdrEmpty = BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createLoweredBevelBorder());
   JPanel jpDescPanel = new JPanel(false);
   // create a text area to set a description of the GUI
   JTextArea jtaDesc = new JTextArea();
   jtaDesc.setEditable(false);
   jtaDesc.setText(strMsg);
   jpDescPanel.setLayout(new BorderLayout());
   jpDescPanel.add(Box.createRigidArea(new Dimension(10,10)));
   jpDescPanel.add(jtaDesc, BorderLayout.CENTER);
   jpDescPanel.setBorder(cmpbdrEmpty);
   jpNonEmpty.add(Box.createRigidArea(new Dimension(20,30)));
   jpNonEmpty.add(jpDescPanel);

   return jpNonEmpty;
   }


}
