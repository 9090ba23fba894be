/*
 * Drives creating a new Payments instance through a wizard, and changing an existing one through
 * an "apply" action. On Finish, actionPerformed validates the page, passes the instance name to
 * every sibling component, builds the shared instanceTree and starts a worker thread. That
 * thread's run calls configureComponents, which runs each sibling's ConfigureComponent in a fixed
 * order, moves a progress bar through each one's range and gathers their messages. This class's
 * own ConfigureComponent reads the tree's web server, database, instance and realm subtrees into a
 * Properties set, then creates a profile and instance or updates one. General-panel fields are
 * keyed 1..n in ht_GenGUIComps, and GetCurrentProperties and setFields copy values between those
 * fields and PMInstanceProperties.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMNodeObject;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Doubles as the worker thread's Runnable, so instance creation runs off the event thread. It is
 * also the DocumentListener on the instance name field, which keeps the derived name fields in
 * step with it.
 */
public class PMInstance extends CMTopLevelComponent implements Runnable, DocumentListener
{
   public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2006";

   /**
    * Class and method names passed to every out() trace call; each method overwrites methodID on
    * entry, so it always names the method entered most recently.
    */
   private String classID = "com.ibm.commerce.config.components.PMInstance";
   private String methodID;
   /**
    * Created only by SetAdvancedPanel, and only on OS/400. setAdvancedAttributes and
    * GetCurrentAdvancedProperties use it on that platform, so SetAdvancedPanel must have run
    * before either of them.
    */
   private CMComponent os400Options;

   /**
    * start() creates a thread only while this is null. configureComponents sets it back to null
    * after a failed run, so a later Finish can start a fresh thread. The field is transient, so it
    * is left out when the object is serialized.
    */
   private transient Thread thread_Instance = null;
   /**
    * Set by configureComponents once every component has configured without an error. run() then
    * refreshes the client tree and disposes the wizard frame.
    */
   private boolean bInstCreated = false;
   /**
    * Path of the wizard template XML, built in displayWizard and repeated in the error shown when
    * that file cannot be loaded.
    */
   private String strWizXMLFile;
   /**
    * On OS/400, configureComponents fills this from the database component's properties.
    * ConfigureComponent falls back to a fixed pool data source class when it is still empty.
    */
   private String strWASDBDriver = "";

   private static final String EMPTY_STRING = "";

   /**
    * Percent ranges given to the progress bar for each component: database 0-10, instance 11-80,
    * web server 81-95 and realm 96-100. Taken together in configuration order, they cover 0 to 100
    * with no gaps.
    */
   private static final int MIN_PROGRESS_INDEX_PMDATABASE  = 0;
   private static final int MAX_PROGRESS_INDEX_PMDATABASE  = 10;
   private static final int MIN_PROGRESS_INDEX_PMINSTANCE  = 11;
   private static final int MAX_PROGRESS_INDEX_PMINSTANCE  = 80;
   private static final int MIN_PROGRESS_INDEX_PMWEBSERVER = 81;
   private static final int MAX_PROGRESS_INDEX_PMWEBSERVER = 95;
   private static final int MIN_PROGRESS_INDEX_PMWCSREALM  = 96;
   private static final int MAX_PROGRESS_INDEX_PMWCSREALM  = 100;
   
   // indices of the general panel GUI components
   private static final int COMP_INDEX_PROFILE_NAME      = 5;
   /**
    * These are keys into ht_GenGUIComps, which starts at 1. Other keys appear as literals
    * elsewhere: 1 is the instance name, 3 and 4 the password and its confirmation, 11 the data
    * source, 19 the site admin ID and 20 the workspace path.
    */
   private static final int COMP_INDEX_CELL_NAME         = 6;
   private static final int COMP_INDEX_NODE_NAME         = 7;
   private static final int COMP_INDEX_PROFILE_START_PORT = 8;
   private static final int COMP_INDEX_SOCKS_PORT        = 18;
   private static final int PERCENT_100                  = 100;

   /**
    * Refilled by setFields from the server's list of profiles. Each entry is a Vector whose
    * element 0 is the profile name and whose element 3 is a Boolean marking the default profile.
    */
   private Vector profileList;
   
   private static final String NT      = "Windows NT";
   private static final String WIN2000 = "Windows 2000";
   private static final String WIN_UNKNOWN = "Windows 2000 (unknown)";
   private static final String WIN2003 = "Windows 2003";
   private static final String WINXP   = "Windows XP";
   private static final String OS400   = "OS/400";
   private static final String OS390   = "OS/390";
   private static final String AIX     = "AIX";
   private static final String SUN     = "SUN Solaris";
   private static final String LINUX   = "LINUX";


   /**
    * setAttributes writes this into the PMCassettes node's SelectedCassettesList whenever the
    * wizard is running, replacing any earlier selection.
    */
   public static final String DEFAULT_SELECTED_CASSETTES = "[OfflineCard, CustomOffline]";

	/**
	 * The two property objects start out as separate instances. SetData later points newProperties
	 * at originalProperties.
	 */
	public PMInstance()
   {
      originalProperties = new PMInstanceProperties();
      newProperties = new PMInstanceProperties();
   }

   /**
    * Handles three cases. The "apply" command on an existing instance reads the fields, validates
    * them, writes the node, configures and refreshes the client tree. The wizard's Finish button
    * validates the page, prepares all sibling components and starts the worker thread. Cancel
    * resets the database selections; every other event goes to the base class.
    */
   public void actionPerformed(ActionEvent e)
   {
      methodID = "actionPerformed";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      if ( "apply".equals(e.getActionCommand()) )
      {
         GetCurrentProperties();

         // Nothing is written to the node or configured unless validation passes. When it fails,
         // checkProperties has already shown its own dialog, unless checkForErrors was set.
         if ( checkProperties() )
         {
            changeNode();
            CMDialog errDialog = ConfigureComponent();

            // Any error message returned from configuration marks the modification as failed. The
            // info line is added to the same dialog, so it appears after those errors.
            if ( errDialog.getErrorMessages().size() > 0 )
            {
               out("ERR_INSTNOTMODIFIED", classID, methodID);
               errDialog.addMessage( ConfigManagerString.get("err_INSTNotModified"), CMDialog.INFO);
            }
            else
            {
               out("SUCC_INSTMODIFIED", classID, methodID);
               errDialog.addMessage( ConfigManagerString.get("succ_INSTModified"), CMDialog.INFO);

                  // update tree to reflect new node name
               try
               {
                  // The client tree is updated only on success. A RemoteException here is printed,
                  // and the result dialog is still shown below.
                  CMServer server = cmLoader.getServerObj();
                  ClientUpdate treeUpdate = server.getClient();
   
                  if ( treeUpdate != null )
                  {
                     treeUpdate.updateTree(instanceTree, 0);
                  }
               }
               catch (RemoteException re)
               {
                  re.printStackTrace();
               }
            }

            errDialog.showMessages();
         }
      }
      else if ( e.getSource() instanceof CMButton )
      {
         CMButton curButton = (CMButton)e.getSource();
         String strText = curButton.getText();

         if ( strText.equalsIgnoreCase( ConfigManagerString.get("lbl_finish") ) )
         {
            // Only the current wizard page, arrayComponent[wizardIndex], is validated here, and it
            // gates the whole creation. If it fails, nothing starts, and only the database
            // selections below are reset.
            if ( arrayComponent[wizardIndex].checkProperties() )
            {
               arrayComponent[wizardIndex].changeNode();
               boolean bStart = true;
               CMDialog dummyDialog=new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

               if (bStart)
               { 
                  String dbName = "";
   		            // Key 1 holds the instance name. It is copied into every sibling component, so
   		            // each of them builds its node under the same instance.
   		            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
   		            JComponent comp = cmgui.getSwingComponent();
                  instanceName = ((CMTextField)comp).getText();
                  for (int counter = 0; counter < numComponents; counter++)
                  {
                     arrayComponent[counter].setInputPanel( inputPanel );
                     arrayComponent[counter].setInstName( instanceName );
         	         // The "Database" component adds its node and hands back the tree used from
         	         // then on. Its item name is kept so that a "DatabaseNLV" component later in
         	         // arrayComponent receives the same name; this only works when Database comes
         	         // before DatabaseNLV.
         	         if( arrayComponent[counter].getComponentName().equals("Database") )
                     {
                        dbName = arrayComponent[counter].getItemName();
                        arrayComponent[counter].addNode();
                        instanceTree = arrayComponent[counter].getInstTree();
                     }
         	         if ( arrayComponent[counter].getComponentName().equals("DatabaseNLV") )
                        arrayComponent[counter].setItemName( dbName );
            		   // Pages the user never opened have no panel or data yet. Building them here
            		   // lets their default values reach the tree. The "Cache" component is
            		   // skipped.
            		   if( !arrayComponent[counter].getInit() && !(arrayComponent[counter].getComponentName()).equals("Cache") )
                     {
                        arrayComponent[counter].SetGeneralPanel();
            		      arrayComponent[counter].SetData();
                     }
                  }
                  
                  // All navigation is disabled while the worker runs. configureComponents
                  // re-enables the buttons only when creation fails.
                  buttBack.setEnabled(false);
                  buttNext.setEnabled(false);
                  buttFinish.setEnabled(false);
                  buttCancel.setEnabled(false);
                  buttHelp.setEnabled(false);

                  finishedButtPressed = true;

                  // createInstTree has to finish before start(), because the worker thread
                  // configures each component from the instanceTree built here.
                  createInstTree();
                  start();
               } else {
                  out("WAS_ERR_NOTSTARTED", classID, methodID);
                  dummyDialog.addMessage(ConfigManagerString.get("WAS_err_notStarted"), CMDialog.ERROR);
                  dummyDialog.showMessages();
               }
            }
            // Runs after every Finish press whether or not validation passed, except on OS/400. It
            // casts slots 1 and 2 to PMDBConfig and PMDatabase, so those pages must stay in those
            // positions.
            if( !CMUtil.isOS400() )
            {
               ((PMDBConfig)arrayComponent[1]).resetDatabaseSelection();
               ((PMDatabase)arrayComponent[2]).resetDatabaseSelection();
            }
         }
         else if( !CMUtil.isOS400() && strText.equalsIgnoreCase( ConfigManagerString.get("lbl_cancel") ) )
         {
            ((PMDBConfig)arrayComponent[1]).resetDatabaseSelection();
            ((PMDatabase)arrayComponent[2]).resetDatabaseSelection();
            // Cancel clears the same two database selections before the base class handles the
            // button.
            super.actionPerformed(e);
         }
         else
         {
            super.actionPerformed(e);
         }
      }
      else
      {
         super.actionPerformed(e);
      }
   }


   /**
    * Validates the general panel field by field and adds one message per problem to a single
    * dialog. bRet is only ever cleared, never set back to true, so every check still runs and all
    * problems are reported together. It returns true only when no check failed.
    */
   public boolean checkProperties()
   {
      methodID = "checkProperties";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);


      boolean bRet = true;
      CMDialog errorDialog=null;
      // The dialog is owned by the wizard frame while the wizard runs, and by the tab pane's
      // top-level frame otherwise.
      if(bWizard)
         errorDialog = new CMDialog(wizFrame, "", bCmdLine);
      else
         errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
      
      // the instance name field
      CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
      JComponent comp = cmgui.getSwingComponent();
      // An empty name skips the other name checks. Otherwise the else-if chain reports only the
      // first failing rule: longer than 10 on OS/400, longer than 12, or containing a space. For
      // example, an 11-character name passes on other platforms but fails on OS/400.
      if (comp instanceof CMTextField && ( (CMTextField)comp ).getText().length() == 0)
      {
			errorDialog.addMessage( ConfigManagerString.get("err_INSTNameNull"), CMDialog.ERROR);
		  	bRet &= false;
      }

   	else
      {
        String strInstName = ( (CMTextField)comp ).getText();
        if (CMUtil.isOS400() && strInstName.length() > 10)
        {
      	  errorDialog.addMessage( ConfigManagerString.get("err_400InstanceNameTooLong", String.valueOf(10)), CMDialog.ERROR);
   		  	bRet &= false;
        }
   		else if( strInstName.length() > 12 )
      	{
      		errorDialog.addMessage( ConfigManagerString.get("err_INSTNameTooLong"), CMDialog.ERROR);
   		  	bRet &= false;
      	}
	
	      // check space
   		else if(strInstName.indexOf(" ")!=-1)
      	{
      		errorDialog.addMessage( ConfigManagerString.get("err_INSTNameHasSpace"), CMDialog.ERROR);
   		  	bRet &= false;
      	}
         // The server is asked about a duplicate name only in the wizard, and only if the name
         // checks above passed; at this point bRet reflects those checks alone.
         if (bRet && bWizard) 
         { //Check for duplicate instance name
            if ( cmLoader.getInstanceInfo(strInstName, 0) != null )
            { //conflict found
      			errorDialog.addMessage( ConfigManagerString.get("err_dup_InstName_1")+" "+strInstName+
               ConfigManagerString.get("err_dup_InstName_2"),CMDialog.ERROR);
   			  	bRet &= false;
            }
         }
         
      }
      
      // Payments admin password
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
      comp = cmgui.getSwingComponent();
      // The password must have at least 8 characters and must also pass
      // CMUtil.checkPasswordStrength. The two checks are independent, so one password can produce
      // two messages.
      String strInstPassword = ( (JPasswordField)comp).getText();
      if (strInstPassword.length()<8)
      {
   		errorDialog.addMessage( ConfigManagerString.get("err_PaymentsPasswordLength"), CMDialog.ERROR);
   		bRet &= false;
      }
      
      // check password strength
      if (!CMUtil.checkPasswordStrength(strInstPassword))
      {
	      // Password is too weak
	      out("ERR_PAYMENTSPASSWORDWEAK", classID, methodID);
	      errorDialog.addMessage(ConfigManagerString.get("err_PaymentsPasswordWeak"), CMDialog.ERROR);
			bRet &= false;
      }
      
      // Payments confirm password
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
      comp = cmgui.getSwingComponent();
      String strInstPasswordCfm = ( (CMPasswordField)comp).getText();
      // Compares the raw text of keys 3 and 4 as typed, before GetCurrentProperties applies any
      // encryption.
      if (!strInstPassword.equals(strInstPasswordCfm))
      {
         // Passwords don't match
         errorDialog.addMessage(ConfigManagerString.get("err_PwdNotMatch"), CMDialog.ERROR);
         bRet &= false;
      }

      // WebSphere profile name
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
      comp = cmgui.getSwingComponent();
      String profileName = ((CMTextField)comp).getText();
      // An empty profile name, or one containing a space, is rejected locally. Only a well-formed
      // name is sent to the server to test whether such a profile already exists. A
      // RemoteException also counts as a failure, and its message is shown.
      if (comp instanceof CMTextField && profileName.length() == 0)
      {
			errorDialog.addMessage( ConfigManagerString.get("err_ProfileEmpty"), CMDialog.ERROR);
         bRet &= false;
      }
      else if ( profileName.indexOf(" ")!=-1 )
      {      
			errorDialog.addMessage( ConfigManagerString.get("err_ProfileNameHasSpace"), CMDialog.ERROR);
         bRet &= false;
      }
      else {
   		// check to see if this profile already exists
   		try
   		{
   			if ( cmLoader.getServerObj().isProfileExisting(profileName) ) {
		    		errorDialog.addMessage( ConfigManagerString.get("err_ProfileExists", profileName), CMDialog.ERROR);
   		      bRet &= false;
   			}
   		}
   		catch (RemoteException re) 
   		{
            errorDialog.addMessage( re.getMessage(), CMDialog.ERROR);
   		   bRet &= false;
   		}
      }

      // WebSphere cell name
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(COMP_INDEX_CELL_NAME));
      comp = cmgui.getSwingComponent();
      String cellName = ((CMTextField)comp).getText();
      if ( cellName == null || cellName.length() == 0)
      {
			errorDialog.addMessage( ConfigManagerString.get("err_CellEmpty"), CMDialog.ERROR);
         bRet &= false;
      }
      else if ( cellName.indexOf(" ")!=-1 )
      {      
			errorDialog.addMessage( ConfigManagerString.get("err_CellNameHasSpace"), CMDialog.ERROR);
         bRet &= false;
      }

      // WebSphere application server node name -- skip for 400
      if ( !CMUtil.isOS400() )
      {   
   	   // On OS/400 the node name field is not validated at all; elsewhere it must be non-empty and
   	   // free of spaces, like the cell name.
   	   cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(COMP_INDEX_NODE_NAME));
   	   comp = cmgui.getSwingComponent();
   	   String nodeName = ((CMTextField)comp).getText();
   	   if ( nodeName == null || nodeName.length() == 0)
   	   {
   	      errorDialog.addMessage( ConfigManagerString.get("err_NodeEmpty"), CMDialog.ERROR);
   	      bRet &= false;
   	   }
   	   else if ( nodeName.indexOf(" ")!=-1 )
   	   {      
   	      errorDialog.addMessage( ConfigManagerString.get("err_NodeNameHasSpace"), CMDialog.ERROR);
   	      bRet &= false;
   	   }
      }
      // end skip for 400

      // WebSphere application server profile starting port number
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(COMP_INDEX_PROFILE_START_PORT));
      comp = cmgui.getSwingComponent();
      String strStartingPort = ((CMNumericTextField)comp).getText();      	  
	  ((CMNumericTextField)comp).getText();
      // The start port reserves a block of 20 ports. Values above 65515 are refused so the block
      // stays within 65535: 65515 gives a block ending at 65535. Text that is not a number reaches
      // the NumberFormatException handler and gets the same message.
      if( strStartingPort.length()==0 )
      {
      	errorDialog.addMessage(ConfigManagerString.get("err_StartingPortEmpty"), CMDialog.ERROR);
      	bRet &=false;
      }
      else
      {
         try
         {
            int startingPortNum = Integer.parseInt(strStartingPort);
            if (startingPortNum > 65515 ) // because a port block of 20 ports must reside under 65535 
               {
               	errorDialog.addMessage(ConfigManagerString.get("err_StartingPORTNUMInvalid"), CMDialog.ERROR);
               	bRet &=false; 
               }
            else // check for port conflicts
            {
               try
               {
                  // The server returns where a free block would start for the requested port, and
                  // any other value is treated as a conflict. For example, asking for 9060 and
                  // getting 9080 produces a message naming 9060, 9080 (9060 + 20) and the
                  // suggested 9080.
                  int returnPort = cmLoader.getServerObj().getStartingPortOfPortBlock(startingPortNum);
                  if(returnPort!=startingPortNum)
                  {
                     int endPortOfBlock = startingPortNum + 20;
                     errorDialog.addMessage(ConfigManagerString.get("err_StartingPortConflict", new Integer(startingPortNum), new Integer(endPortOfBlock), new Integer(returnPort)), CMDialog.ERROR);
                     bRet &=false;
                  }
               }
               catch(RemoteException re)
               {
                  errorDialog.addMessage(re.getMessage(),CMDialog.ERROR);
            	  bRet &=false;
               }
            }
         }
         catch(NumberFormatException nfe)
         {
      	  errorDialog.addMessage(ConfigManagerString.get("err_StartingPORTNUMInvalid"), CMDialog.ERROR);
      	  bRet &=false;
         }
      }
 
      // UDB Data Source
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(11));
      comp = cmgui.getSwingComponent();

      String strDataSource = (( CMTextField)comp).getText();
      // The data source name is required and may have at most 52 characters.
      if( strDataSource.length()==0 )
      {
      	errorDialog.addMessage(ConfigManagerString.get("WAS_err_DataSource"), CMDialog.ERROR);
      	bRet &=false;

      }
      else if( strDataSource.length() > 52 )
      {
      	errorDialog.addMessage(ConfigManagerString.get("WAS_err_DSNameTooLong"), CMDialog.ERROR);
         
      	bRet &=false; 
      
         
      }

      // The site admin ID (key 19) is required only in the wizard. In studio, the workspace path
      // (key 20) must also pass the server's file check. If that call throws, bPathExist stays
      // false and the path is reported as missing.
      if (bWizard)
      {
         // site administrator ID
         cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
         comp = cmgui.getSwingComponent();
         String strSiteAdminID = ((CMTextField)comp).getText();
         if ( strSiteAdminID.length()==0)
         {
           	errorDialog.addMessage(ConfigManagerString.get("err_SiteAdminIDNull"), CMDialog.ERROR);
           	bRet &= false;
         }
         
 		if (bStudio)
         {
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(20));
 	        comp = cmgui.getSwingComponent();
 	        String strWorkspacePath = ((CMTextField)comp).getText();
 	        boolean bPathExist = false;
 	        try{
 		   bPathExist = cmLoader.getServerObj().checkFileProperties(strWorkspacePath, 2);
 	        }catch(RemoteException re){ 
		  re.printStackTrace();
 	        }
 	        if (!bPathExist)
            {
            	errorDialog.addMessage(ConfigManagerString.get("err_WorkspacePathNotExist"), CMDialog.ERROR);
            	bRet &=false;
            }
        }
      }
      // checkForErrors is a one-shot switch. When it is set, this call shows no dialog and clears
      // the switch, so only one call is silenced.
      if(checkForErrors)
      {
         checkForErrors = false;
      }
      else
      {
         errorDialog.showMessages();
      }

      return bRet;
   }

   /**
    * Creates the instance (wizard) or updates it (apply) using attributes of the instance tree's
    * PMWebServer, PMDatabase, PMInstance and PMWCSRealm subtrees. It returns a dialog holding any
    * messages. The tree must already contain all four subtrees.
    */
   public CMDialog ConfigureComponent()
   {
      methodID = "ConfigureComponent";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

      try
      {
         // A call on an object whose bRemoteExecute is false sets the flag, passes this object and
         // the flag to the server, and returns the dialog from the server's configureComponent.
         // The local steps below run only when the flag is already true. On OS/400, lbl_title is
         // cleared before the object is sent.
         if ( !bRemoteExecute )
         {
            bRemoteExecute = true; // Set flag so this section does not get executed again
            // set the value in the server
            if ( CMUtil.isOS400() )
               lbl_title = null;

            cmLoader.getServerObj().setRemoteExecute(this, bRemoteExecute);
            errDialog = cmLoader.getServerObj().configureComponent(this);
            return errDialog;
         }
      }
      catch (RemoteException re) {re.printStackTrace();}
      catch (Exception e) {return errDialog;}

      // This local hides the bStudio field and is read fresh from the server. When it is true, the
      // web server host name below is replaced by this machine's host name.
      boolean bStudio = false;
      if (cmLoader != null)
      {
         try {
            bStudio = cmLoader.getServerObj().isStudio();
         }
         catch (RemoteException re) { re.printStackTrace(); }
      }
   
      CMTreeNode wsNode = instanceTree.findSubTree("PMWebServer");
      String strHTTPPort = wsNode.getAttrValue("ServerPort");
      String strHTTPSSLPort = wsNode.getAttrValue("SSLPort");
      boolean bUseSSL=false;
      if (wsNode.getAttrValue("UseSSL").equalsIgnoreCase("true"))
         bUseSSL=true;
      String strHostname = wsNode.getAttrValue("HostName");
	  if (bStudio) strHostname = JNIAccess.GetHostName();
      String strSysStorePwd = wsNode.getAttrValue("SysStorePassword");
      String strCertAuthPwd = wsNode.getAttrValue("CertAuthPassword");
      // The two SSL store passwords are decrypted only when both are present. If either is empty,
      // both stay as stored, and the OS/400 step further down then leaves them out.
      if(strSysStorePwd.length()!=0 && strCertAuthPwd.length()!=0)
      {
         strSysStorePwd = CMUtil.decrypt(strSysStorePwd);
         strCertAuthPwd = CMUtil.decrypt(strCertAuthPwd);
      }
      String remoteWS = wsNode.getAttrValue("RemoteWS");
      String strRemoteSystem = wsNode.getAttrValue("RemoteServerName");      
      String strRemoteUser = wsNode.getAttrValue("RemoteServerUser");   
      String strRemotePwd = wsNode.getAttrValue("RemotebServerPwd");

      CMTreeNode dbNode = instanceTree.findSubTree("PMDatabase");
      String strDBType = dbNode.getAttrValue("DBMSName");
      String strDBName = dbNode.getAttrValue("DBName");
      String strDBHost = dbNode.getAttrValue("DBHost");
      String strDBPort = dbNode.getAttrValue("DBServerPort");
      String strDBUser = dbNode.getAttrValue("DBUserID");
      String strSID = dbNode.getAttrValue("ServiceName");
      String strDBSchemaOwner = dbNode.getAttrValue("DBSchema");
      // The database password is stored encrypted in the node and is decrypted here before it is
      // sent as DBPassword.
      String strDBUserPwd = CMUtil.decrypt(dbNode.getAttrValue("DBUserPwd"));
      String strDBSchema = dbNode.getAttrValue("SchemaName");
      String strCCID = dbNode.getAttrValue("ccsid");
      boolean bDBRemote = dbNode.getAttrValue("RemoteDB").equals("true");
      
      // The driver location depends on DBMSName. It is empty on OS/400; it is db2java.zip under
      // the server's DB2 path for "DB2" or "DB2/390"; otherwise it is ojdbc14.jar under the
      // server's Oracle path. A RemoteException leaves it empty.
      String strJDBCDriver="";
      if (CMUtil.isOS400())
      {
         strJDBCDriver=EMPTY_STRING;
      }
      else if (strDBType.equals("DB2") || strDBType.equals("DB2/390"))
      {
         try
         {
            String strDB2Path = cmLoader.getServerObj().getDB2Path();
            strJDBCDriver = strDB2Path + CMUtil.getFileSeparator() + "java"
                          + CMUtil.getFileSeparator() + "db2java.zip";
         }
         catch (RemoteException re) { re.printStackTrace(); }
      }
      else
      {
        try {
            String strOraclePath = cmLoader.getServerObj().getOraclePath();
            strJDBCDriver = strOraclePath + CMUtil.getFileSeparator() + "jdbc"
                          + CMUtil.getFileSeparator() + "lib"
                          + CMUtil.getFileSeparator() + "ojdbc14.jar";
        } catch (RemoteException re) { re.printStackTrace(); }
      }

      CMTreeNode instNode  = instanceTree.findSubTree("PMInstance");

      String strHTTPInstanceName = instNode.getAttrValue("HTTPInstanceName");
      String strWASNodeName = instNode.getAttrValue("WASNodeName");
      String strWASProfileName = instNode.getAttrValue("WASProfileName");
      String strWASCellName = instNode.getAttrValue("WASCellName");
      String strWASProfileStartPort = instNode.getAttrValue("WASProfileStartPort");
      String strWorkspacePath = instNode.getAttrValue("WorkspacePath");
	  
      // Example: a remote database with host dbhost, port 1521 and service ORCL gives
      // jdbc:oracle:thin:@dbhost:1521:ORCL. A local database uses this machine's host name and
      // port 1521. On OS/400, an empty database name becomes jdbc:db2:*LOCAL.
      String strJDBCURL="";
      String strJDBCDriverClass="";
      if (CMUtil.isOS400())
      {
         strJDBCDriverClass=EMPTY_STRING;
         if(strDBName.length()==0) strJDBCURL="jdbc:db2:*LOCAL";
         else strJDBCURL="jdbc:db2:"+strDBName;
      }
      else if (strDBType.equals("DB2")||strDBType.equals("DB2/390"))
      {
         strJDBCURL="jdbc:db2:"+strDBName;
         strJDBCDriverClass="COM.ibm.db2.jdbc.app.DB2Driver";
      }
      else
      {
		 if (bDBRemote)
            strJDBCURL="jdbc:oracle:thin:@"+strDBHost+":"+strDBPort+":"+strSID;
		 else 
			strJDBCURL="jdbc:oracle:thin:@"+JNIAccess.GetHostName()+":1521:"+strSID;  
         strJDBCDriverClass="oracle.jdbc.driver.OracleDriver"; 
      }

      // Now create the instance
      Properties createProps=new Properties();
      // Profile, cell, node, port and database settings are sent only when creating. A
      // modification sends just the admin ID plus the common values set after this block. The
      // database owner is added only for DB2/390, and the JDBC classpath everywhere except OS/400.
      if(bWizard)
      {
         createProps.setProperty("WASAdminNodeName", ((PMInstanceProperties)newProperties).getStrWASNodeName());
         createProps.setProperty("WASProfileName", strWASProfileName);
         createProps.setProperty("WASCellName", strWASCellName);
         createProps.setProperty("WASNodeName", strWASNodeName);
         createProps.setProperty("WASProfileStartPort", strWASProfileStartPort);
         createProps.setProperty("DBName", strDBName);
         createProps.setProperty("DBjdbcURL", strJDBCURL);
         createProps.setProperty("DBType", strDBType);
         if(strDBType.equals("DB2/390"))
         {
            createProps.setProperty("wpm.DBOwner", strDBSchemaOwner);
         }
         if (!CMUtil.isOS400())
         {
			createProps.setProperty("WASJDBCClasspath",strJDBCDriver);
         }
		             
         if (CMUtil.isOS400())
         {
            createProps.setProperty("SchemaName",strDBSchema);
            createProps.setProperty("CCSID",strCCID);

            if( bUseSSL && strSysStorePwd.length()!=0 && strCertAuthPwd.length()!=0 )
            {
               createProps.setProperty("SysStorePsswd",strSysStorePwd);
               createProps.setProperty("CertAuthPsswd",strCertAuthPwd);   
            }
         }
         createProps.setProperty("wcsadminID", ((PMInstanceProperties)newProperties).getSiteAdminID());
      }
      else // Modify Payments
      {
         createProps.setProperty("wcsadminID", ((PMInstanceProperties)newProperties).getSiteAdminID());
      }

      createProps.setProperty("DBUserID",strDBUser);
      createProps.setProperty("DBPassword",strDBUserPwd);
      createProps.setProperty("HttpPort",strHTTPPort);
      createProps.setProperty("HttpSSLPort",strHTTPSSLPort);
	  createProps.setProperty("wpmui.PaymentServerHostname",strHostname);
      // UnattendedRestart is the inverse of the password-required setting: "1" when no password is
      // required, "0" otherwise. The two SSL flags are added only when SSL is on; nothing is
      // written for them otherwise.
      if( !((PMInstanceProperties)newProperties).getPasswordRequired() )
         createProps.setProperty("UnattendedRestart","1");
      else createProps.setProperty("UnattendedRestart","0");
      
      if ( bUseSSL ) {
      	 createProps.setProperty("wpmui.DisableSSL","0");
         createProps.setProperty("EnableSSL","1");
	  }

      // On OS/400, the HTTP instance name falls back to the Payments instance name and the driver
      // to the pool data source class. Choosing the toolbox pool class replaces DBjdbcURL with
      // jdbc:as400:<DBName> and adds the toolbox driver. For a remote web server, its credentials
      // are added with the password decrypted.
      if( CMUtil.isOS400() ){               // if os400, set instance name
 		 if(strHTTPInstanceName.length()==0 ) strHTTPInstanceName = instanceName;
         if(strWASDBDriver.length()==0 ) strWASDBDriver="com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
		 createProps.setProperty("HttpInstanceName",strHTTPInstanceName);
		 createProps.setProperty("WASDBDriver",strWASDBDriver);
         if(strWASDBDriver.equalsIgnoreCase("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource")){
            createProps.setProperty("DBjdbcURL","jdbc:as400:"+strDBName);
            createProps.setProperty("DBDriver",DBMS.DB2_TOOLBOX_DRIVER_400);
            createProps.setProperty("DBType",strDBType);
         }
         if(remoteWS.equalsIgnoreCase("true"))
         {
      	    createProps.setProperty("HttpHost",strRemoteSystem);
      	    createProps.setProperty("HttpUserID",strRemoteUser);
      	    createProps.setProperty("HttpPassword",CMUtil.decrypt(strRemotePwd));            	
         }         
      }
      
      CMTreeNode wcsRealmNode = instanceTree.findSubTree("PMWCSRealm");
      createProps.setProperty("wpmRealm.WCSHostName", wcsRealmNode.getAttrValue("WCSHostname"));
      createProps.setProperty("wpmRealm.WCSWebPath", wcsRealmNode.getAttrValue("WCSWebPath"));
      createProps.setProperty("wpmRealm.WCSWebServerPort", wcsRealmNode.getAttrValue("WCSWebServerPort"));   
	  // A UseNonSSLWCSClient of "true" is sent as "1"; any other value, including an empty one, is
	  // sent as "0".
	  if (wcsRealmNode.getAttrValue("UseNonSSLWCSClient").equals("true")) 
	  	 createProps.setProperty("wpmRealm.UseNonSSLWCSClient", "1");
	  else createProps.setProperty("wpmRealm.UseNonSSLWCSClient", "0");


      // Get the Webserver paths
      CMTreeNode webServerNode = instanceTree.findSubTree("PMWebServer");
	  String webServerType = webServerNode.getAttrValue("WebServerType");
	  int nWebserverType = 0;
	  // The type string maps to a numeric code, later given to getWSInstallDir, and to a
	  // definition type: HTTP is 0/IHS, NES 1/IPLANET, IIS 3/IIS and MANUAL 4/MANUAL. Any other
	  // type keeps code 0 and sets no webserverDefinitionType.
	  if (webServerType.equals("HTTP"))
	  {
		  nWebserverType = 0;
		  createProps.setProperty("webserverDefinitionType", "IHS");
	  }
	  if (webServerType.equals("NES"))
	  {
		  nWebserverType = 1;
		  createProps.setProperty("webserverDefinitionType", "IPLANET");
	  }
	  if (webServerType.equals("IIS"))
      {
          nWebserverType = 3;
          createProps.setProperty("webserverDefinitionType", "IIS");
      }
      if (webServerType.equals("MANUAL"))
      {
          nWebserverType = 4;
          createProps.setProperty("webserverDefinitionType", "MANUAL");
      }
      
      String remoteInstallPath = webServerNode.getAttrValue("RemoteInstallPath");         
      createProps.setProperty("RemoteInstallPath", remoteInstallPath);
      String remoteConfigPath = webServerNode.getAttrValue("RemoteConfigPath");
      createProps.setProperty("remoteConfigPath", remoteConfigPath);
      String isRemoteWS = webServerNode.getAttrValue("RemoteWS");
      createProps.setProperty("isRemoteWS",isRemoteWS);

      // Fine-tuning parameters
      createProps.setProperty("webserverPort", webServerNode.getAttrValue("ServerPort"));
      createProps.setProperty("webserverHostname", webServerNode.getAttrValue("HostName"));
      // The thread pool sizes come from the properties object and are sent as decimal strings. The
      // merchant limit is always sent as 200.
      createProps.setProperty("wpm.ppoolsize", Integer.toString(((PMInstanceProperties)newProperties).getProtocolThreads()));
      createProps.setProperty("wpm.spoolsize", Integer.toString(((PMInstanceProperties)newProperties).getServiceThreads()));
      createProps.setProperty("wpm.MaxMerchantsNumber", "200");
      // The combo holds a localized label, which is mapped back to the fixed role keyword; for
      // example, the label for PM_chce_clerk becomes "clerk". A label that matches none of them is
      // passed through unchanged.
      String strTranslatedRole = ((PMInstanceProperties)newProperties).getMinimumAccessRole();
      String strRole=strTranslatedRole;
      if(strTranslatedRole.equalsIgnoreCase(ConfigManagerString.get("PM_chce_psadmin"))) strRole="psadmin";
      else if(strTranslatedRole.equalsIgnoreCase(ConfigManagerString.get("PM_chce_madmin"))) strRole="madmin";
      else if(strTranslatedRole.equalsIgnoreCase(ConfigManagerString.get("PM_chce_supervisor"))) strRole="supervisor";
      else if(strTranslatedRole.equalsIgnoreCase(ConfigManagerString.get("PM_chce_clerk"))) strRole="clerk";
      else if(strTranslatedRole.equalsIgnoreCase(ConfigManagerString.get("PM_chce_none"))) strRole="none";
      createProps.setProperty("wpm.MinSensitiveAccessRole", strRole);

	  // Admin Password
      String instName = ((PMInstanceProperties)newProperties).getStrInstName();
      // Creation builds Payments with the new password as stored, which GetCurrentProperties
      // encrypted. Modification builds it with the old stored password and keeps the decrypted new
      // one for changePassword.
      String instPasswordEncrypted=null, instPasswordNew=null;
      if(bWizard) instPasswordEncrypted = ((PMInstanceProperties)newProperties).getStrInstPassword();
      else
      {
         instPasswordEncrypted = ((PMInstanceProperties)newProperties).getStrInstPasswordOld();
         instPasswordNew = CMUtil.decrypt( ((PMInstanceProperties)newProperties).getStrInstPassword() );
      }

      // Configurator log file location
      String strConfiguratorLog = "";
      try {
	     strConfiguratorLog = cmLoader.getServerObj().getInstallDir() +
		                            CMUtil.getFileSeparator() + "payments" +
	                                CMUtil.getFileSeparator() + "service" +
	                                CMUtil.getFileSeparator() + "Configurator.log";
      }
      catch (RemoteException re) {re.printStackTrace();}

	  if ( CMUtil.isOS400() ) {
		  strConfiguratorLog = JNIAccess.GetPMUserPath() + CMUtil.getFileSeparator() +
			                                                "service" +
		                                                     CMUtil.getFileSeparator() +
                                                             "Configurator.log";
      }

      // Now do the deed
      Payments payments = new Payments(instName, instPasswordEncrypted, cmLoader);
      // In studio, the Payments object also receives the workspace path read from the PMInstance
      // node.
      if(bStudio)
      {
         payments.setWorkspacePath(strWorkspacePath);
         payments.setStudio(true);
      }
      boolean bRet=true;
      // With a remote web server, the profile is created under this machine's host name. Otherwise
      // it uses the web server node's host name, which in studio has already been replaced by the
      // local one.
      if(bWizard)
      {
	      if(remoteWS.equalsIgnoreCase("true"))
          bRet = WASUtil.createProfile(strWASProfileName,strWASCellName,strWASNodeName,strWASProfileStartPort,JNIAccess.GetHostName());
   	      else 	        
	     bRet = WASUtil.createProfile(strWASProfileName,strWASCellName,strWASNodeName,strWASProfileStartPort,strHostname);

	      // A failed profile creation ends the create path here: no profile is selected and
	      // createInstance is never called.
	      if(!bRet)
	      {
	         errDialog.addMessage( ConfigManagerString.get("PM_err_CreateInstance",clientLocale), CMDialog.ERROR);
	      }
	      else
	      { // set profile as current one
	         try
	         {
	            cmLoader.getServerObj().setProfile(strWASProfileName);
	         }
	         catch (RemoteException re) { re.printStackTrace(); }

	    	  // Paths get forward slashes. For a remote web server, the paths from the tree
	    	  // replace the local ones. The config file is httpd.conf under the config path
	    	  // (remote) or the install path (local), but only for type 0; for every other type it
	    	  // stays the literal "NULL".
	    	  String webserverInstallLocation = null;
	     	  String webserverConfigFile = "NULL";
			  String pluginInstallLocation = null;
	    	  try {
	    		  webserverInstallLocation = cmLoader.getServerObj().getWSInstallDir(nWebserverType).replace('\\', '/');
	    		  pluginInstallLocation = cmLoader.getServerObj().getPluginInstallDir().replace('\\', '/');
	    		  if("true".equals(isRemoteWS)){
	    			  webserverInstallLocation = remoteInstallPath.replace('\\','/');
	    			  if(nWebserverType == 0)
	    				  webserverConfigFile = remoteConfigPath.replace('\\','/')+"/conf/httpd.conf";
	    			  pluginInstallLocation = webServerNode.getAttrValue("RemotePluginInstallDir").replace('\\','/');
	    		  }
	    		  else if (nWebserverType == 0)
	    			  webserverConfigFile = webserverInstallLocation+"/conf/httpd.conf";
	    	  } catch (RemoteException re) { re.printStackTrace(); }
	     	  createProps.setProperty("webserverInstallLocation", webserverInstallLocation);     	  
	     	  createProps.setProperty("webserverConfigFile", webserverConfigFile);
			  createProps.setProperty("pluginInstallLocation", pluginInstallLocation);
	    	  
	         writeLog( ConfigManagerString.get("PM_msg_CreateInstance",clientLocale), 2);
	         // createInstance receives every property gathered above. Its result decides both the
	         // paymentsui.bat rewrite and the error message below.
	         bRet = payments.createInstance(createProps);

	         // Fill in placeholders for host name and Payments port in paymentsui.bat
	         if ((bRet == true) && CMUtil.isOSWin32()) {
	             // On Windows, after a successful create, payments/bin/paymentsui.bat is
	             // rewritten. Any old .bak is deleted and the file copied to .bak; the copy is
	             // then read back and written over the original, with HOSTNAME replaced by
	             // strHostname and $PAYMENTS_PORT$ by the SSL port when SSL is on, else the HTTP
	             // port.
	             String searchPaymentsPort = "$PAYMENTS_PORT$";
	             String searchHostName = "HOSTNAME";
	             // create the path to the paymentsui.bat file
	            
		        String strFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() +
		                         "payments"  + CMUtil.getFileSeparator() + "bin" +
		                         CMUtil.getFileSeparator() + "paymentsui.bat";

	             // move the file out of the way
	             String strBackupFile = strFile + ".bak";
	             CMUtil.deleteFile(strBackupFile);
	             
	             String strPaymentsPort;
	             if(bUseSSL) 
	             	 strPaymentsPort = strHTTPSSLPort;
	             else 
	                strPaymentsPort = strHTTPPort;

	             try {
	                 CMUtil.copyFile(strFile, strBackupFile);

	                 // open the file and save the string with the place holder value
	                 BufferedReader istream = new BufferedReader(
	                     new InputStreamReader(
	                         new FileInputStream(strBackupFile)));
	                 PrintStream ostream = new PrintStream(
	                     new FileOutputStream(strFile));

	                 // Every line of the file is read and written back, and only the first
	                 // match of each placeholder on a line is replaced.
	                 String line;
	                 while ((line = istream.readLine()) != null) {
	                 String newLine = line;

	                 // replace the placeholders with new values
	                 int index;
	                 // Example: with host h1 and SSL on port 443, the line set
	                 // X=HOSTNAME:$PAYMENTS_PORT$ is written out as set X=h1:443.
	                 if ((index = newLine.indexOf(searchHostName)) != -1) {
	                     newLine = newLine.substring(0, index) + strHostname +
	                         newLine.substring(index + searchHostName.length());
	                 }
	                 if ((index = newLine.indexOf(searchPaymentsPort)) != -1) {
	                     newLine = newLine.substring(0, index) + strPaymentsPort +
	                         newLine.substring(index + searchPaymentsPort.length());
	                 }

	                 ostream.println(newLine);
	                 }
	      
	                 istream.close();
	                 ostream.close();
	             }
	             catch (IOException ioe) {
	                 // An I/O failure is only printed and does not change bRet, so the create is
	                 // still reported as successful.
	                 ioe.printStackTrace();
	             }
	         }

	         else if(!bRet)
	         {
	            errDialog.addMessage( ConfigManagerString.get("PM_err_CreateInstance",clientLocale), CMDialog.ERROR);
	         }
	      }
      }
      else {
         writeLog( ConfigManagerString.get("PM_msg_ModifyInstance",clientLocale), 2);
         // && short-circuits: if changePassword fails, updateInstance is not called and the
         // modification is reported as failed.
         bRet = (payments.changePassword(instPasswordNew)) && (payments.updateInstance(createProps));
         if(!bRet)
         {
            errDialog.addMessage( ConfigManagerString.get("PM_err_ModifyInstance",clientLocale), CMDialog.ERROR);
         }
      }

      // Cassettes are configured only after a successful wizard creation outside command-line
      // mode. Since bCmdLine is false inside this block, cmd-wizard mode is chosen exactly when
      // bRemoteExecute is set.
      if(bRet && bWizard && !bCmdLine ) // configure cassettes
      {
         PMCassettes cassettes = new PMCassettes();
         cassettes.setStudio(bStudio);
         if( bCmdLine || bRemoteExecute ) cassettes.setCmdWizard(true);         
         else cassettes.setWizard(true);
         cassettes.setInstTree(instanceTree);
         cassettes.SetData();
         cassettes.ConfigureComponent();
      }
      
      return errDialog;
   } // end ConfigureComponent

   /**
    * Configures the wizard components and collects their messages into a dialog.
    * @return a CMDialog which can be displayed and/or accessed for errors (i.e. cmdline)
    */
   private CMDialog configureComponents()
   {
      // Called from run() on the worker thread. Runs each sibling's ConfigureComponent in turn,
      // moves the progress bar through that component's range and collects all messages, stopping
      // after the first component that reports an error. On success it registers the finished tree
      // with the server. On failure it restores the wizard buttons so the user can try again.
      methodID = "configureComponents";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      wizFrame.toBack();                                         // move wizard behind any CM windows

      Vector vMessages = new Vector();
      Vector vErrMessages = new Vector();

      boolean bOSUnix = false;        // assume false
      try {
         bOSUnix = CMUtil.isOSUnix( cmLoader.getServerObj().getOSName() );
      }
      catch (RemoteException re) { bOSUnix=false; }

		// determine values for progress bar (percentage range)
      int MinProgressIndex = 0;
      int MaxProgressIndex = 0;
      int nDefaultWait=2;      // wait value passed to the progress bar timer

      // list to iterate over for component loop
      CMComponent tmpComponents[] = new CMTopLevelComponent[numComponents];
      int indexInstance=0,indexDatabase=0;

      for (int i = 0; i < numComponents; i++)
      {
         if ( arrayComponent[i].getComponentName().equals("PMInstances") )
            indexInstance = i;
         else if ( arrayComponent[i].getComponentName().equals("PMDatabase") )
         {
            indexDatabase = i;
         }
         else 
            tmpComponents[i] = arrayComponent[i];
      }

      // swap the database with the instance component
      tmpComponents[indexInstance] = arrayComponent[indexDatabase];
      tmpComponents[indexDatabase] = arrayComponent[indexInstance];


      // The component's name picks its progress range; a name matching none of them keeps the
      // previous range. "PMDBConfig" is skipped entirely, with no progress update and no
      // configuration call.
      for (int i = 0; i < numComponents; i++)
      {
         CMDialog tmpDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

         if ( tmpComponents[i].getComponentName().equals("PMInstances") )
         {
            MinProgressIndex = MIN_PROGRESS_INDEX_PMINSTANCE;
            MaxProgressIndex = MAX_PROGRESS_INDEX_PMINSTANCE;
         }

         if ( tmpComponents[i].getComponentName().equals("PMInstance") )
         {
            MinProgressIndex = MIN_PROGRESS_INDEX_PMINSTANCE;
            MaxProgressIndex = MAX_PROGRESS_INDEX_PMINSTANCE;

			   // After the swap, the slot at indexInstance holds the database component. Its WAS
			   // data source driver is stored in strWASDBDriver, where this class's
			   // ConfigureComponent reads it later.
			   if (CMUtil.isOS400())
            {
			      PMDatabaseProperties newProperties = (PMDatabaseProperties)((CMTopLevelComponent)tmpComponents[indexInstance]).getNewProperties();
			      strWASDBDriver=newProperties.getWASDBDriver();
            }
         }
         else if ( tmpComponents[i].getComponentName().equals("PMDBConfig") )
         {
            continue;
         }
         else if ( tmpComponents[i].getComponentName().equals("PMDatabase") )
         {
            MinProgressIndex = MIN_PROGRESS_INDEX_PMDATABASE;
            MaxProgressIndex = MAX_PROGRESS_INDEX_PMDATABASE;
         }
         else if ( tmpComponents[i].getComponentName().equals("PMWebServer") )
         {
            MinProgressIndex = MIN_PROGRESS_INDEX_PMWEBSERVER;
            MaxProgressIndex = MAX_PROGRESS_INDEX_PMWEBSERVER;
         }
         if ( tmpComponents[i].getComponentName().equals("PMWCSRealm") )
         {
            MinProgressIndex = MIN_PROGRESS_INDEX_PMWCSREALM;
            MaxProgressIndex = MAX_PROGRESS_INDEX_PMWCSREALM;
         }

         // Example: the web server component calls setProgressBar(i, 2, 81, 95). This sets the bar
         // to 81 and starts a timer with wait 2 that runs up to 95.
         setProgressBar(i, nDefaultWait, MinProgressIndex, MaxProgressIndex); // i is index of component starting with 0

         tmpDialog  = tmpComponents[i].ConfigureComponent();

         Vector vCurMsgs = tmpDialog.getMessages();
         // iterate through localized messages from resource bundle
         for (Enumeration e = vCurMsgs.elements() ; e.hasMoreElements() ;)
         {
            // Each message is a String array whose element 1 holds the numeric type, where 0 means
            // error. vErrMessages is never cleared, so the loop breaks right after the first
            // component that produced an error, and later components are not configured.
            String[] curElement = (String[])e.nextElement();
            vMessages.add(curElement);

            // a message type of 0 is an error
            if(Integer.parseInt(curElement[1])==0)
               vErrMessages.add(curElement);
         }
         if (vErrMessages.size() > 0) break;
      }

      CMDialog errDialog = new CMDialog(wizFrame, "", bCmdLine);
      // On failure, only the error messages are shown, followed by err_INSTNotCreated. Finish,
      // Cancel, Help and Next are enabled again, and Back too unless the current page is
      // "Instance". finishedButtPressed and thread_Instance are reset so Finish can start a new
      // thread, and the progress bar is cleared.
      if( vErrMessages.size() > 0 )                      // instance failed to create correctly
      {
         errDialog.setMessages(vErrMessages);

         out("ERR_INSTNOTCREATED", classID, methodID);
         errDialog.addMessage( ConfigManagerString.get("err_INSTNotCreated"), CMDialog.ERROR);

         buttFinish.setEnabled(true);
         buttCancel.setEnabled(true);
         buttHelp.setEnabled(true);

         if(tmpComponents[wizardIndex].getComponentName().equals("Instance"))
         	buttNext.setEnabled(true);
         else
         {
            buttNext.setEnabled(true);
            buttBack.setEnabled(true);
         }

         finishedButtPressed = false;
         thread_Instance = null;

         setProgressBar(-1, -1, -1, 0);

         wizFrame.toFront(); 
      }
      else
      {
         // bInstCreated is set before the node is added, so run() still closes the wizard if
         // addInstance fails. In that case only the server error is shown, and the messages
         // collected from the components are dropped.
         bInstCreated = true;
         try
         {
            // add Node to the server
            CMServer server = cmLoader.getServerObj();
            server.addInstance(instanceTree, 0);
         }
         catch (RemoteException re)
         {
            out("_EXCEPTION", classID, methodID, null, re);
            errDialog.addMessage( re.getMessage(), CMDialog.ERROR);
         }
         catch(CMSysException cme)
         {
            out("_EXCEPTION", classID, methodID, null, cme);
            errDialog.addMessage( cme.getMessage(), CMDialog.ERROR);
         }

         // If error occurred while adding the node, dont set the message
         if ( errDialog.getErrorMessages().size() == 0 )
         {
            errDialog.setMessages(vMessages);
            out("SUCC_INSTCREATED", classID, methodID);
            errDialog.addMessage( ConfigManagerString.get("succ_INSTCreated"), CMDialog.INFO);
         }


         // With compIndex -1, setProgressBar only sets the image index, here to 100, and starts no
         // timer.
         setProgressBar(-1, -1, 100, 0);
      }

	 return errDialog;
   }

   /**
    * Passes the shared instanceTree through each component's changeNode, so each one writes its
    * node, then takes back the tree it returns. The last entry of arrayComponent is not visited.
    * Afterwards every node tagged "transports", in any letter case, gets a localized name
    * attribute.
    */
   public boolean createInstTree()
   {  // create instanceTree
      methodID = "createInstTree";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      for (int i=0; i<arrayComponent.length-1; i++)
      {
         arrayComponent[i].setInstTree(instanceTree);
         arrayComponent[i].changeNode();
         instanceTree = arrayComponent[i].getInstTree();
      }

      Enumeration e = instanceTree.breadthFirstEnumeration();
      while(e.hasMoreElements())
      {
         CMTreeNode n = (CMTreeNode)e.nextElement();
         if ((n.getTagName()).equalsIgnoreCase("transports"))
         {
            CMNodeObject x = (CMNodeObject)n.getUserObject();
            x.getAttrs().remove("name");
            x.getAttrs().put("name", ConfigManagerString.get("Transports", clientLocale));
         }
      }
      return true;
   }

   /**
    * Sets the page count: 5, or 4 when the server reports studio. OS/400 always gets 5 and the
    * studio query is not made there. It then loads the wizard tree from <install
    * dir>/instances/pm_default/xml/pm_default.xml, and only after that does the base class build
    * the wizard. A file that cannot be loaded surfaces as a CMSysException and is reported with
    * its path.
    */
   public void displayWizard()
   {
      methodID = "displayWizard";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      try {
        if (CMUtil.isOS400()) {
          numComponents = 5;
        } else if(cmLoader.getServerObj().isStudio()) {
          bStudio = true;
          numComponents = 4;
        }
        else
          numComponents = 5;

        String strInstallDir = cmLoader.getServerObj().getInstallDir();
        strWizXMLFile = strInstallDir + CMUtil.getFileSeparator() + "instances" +
                      CMUtil.getFileSeparator() + "pm_default" + CMUtil.getFileSeparator() + "xml" +
                      CMUtil.getFileSeparator() + "pm_default.xml";

        //get tree for instance wizard
        bLocal = true; 
        bPaymentsInstWiz = true; 
        instanceTree=cmLoader.getInstWizTree(strWizXMLFile);

        // now do the normal stuff
        super.displayWizard();
        wizFrame.setTitle( ConfigManagerString.get("treeNodeNamePayments")+" "+ConfigManagerString.get("ttl_InstanceWizard") );   
      }
      catch (RemoteException re) { re.printStackTrace(); } 
      catch (CMSysException e)
      {
         CMDialog.showMessage(bCmdLine, CMUtil.getTopLevelFrame(CompTabPane),
                              ConfigManagerString.get("err_find_file")+strWizXMLFile, "", CMDialog.ERROR);
         out("ERR_FIND_FILE", classID, methodID, strWizXMLFile);
      }
   }


   /**
    * Reads every general-panel field, keys 1 through size(), into a Hashtable with the same keys,
    * converting each value by component type, and hands it to newProperties.setProperties. This
    * relies on the keys running without gaps from 1.
    */
   public void GetCurrentProperties() // get from GUI
   {
      methodID = "GetCurrentProperties";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// get value from field and put it into the corresponding PMInstanceProperties field
      Hashtable attributes = new Hashtable();

      for (int i=0; i<ht_GenGUIComps.size(); i++)
      {
         CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
         JComponent comp = cmgui.getSwingComponent();

         if ( comp instanceof CMNumericTextField )
         {
            String strValue = ((CMNumericTextField)comp).getText();
            // An empty numeric field is stored as 0, which covers the optional socks port;
            // setFields turns a socks port of 0 back into an empty field. Text that is not a
            // decimal integer makes new Integer throw NumberFormatException.
            if ( strValue.equals("") ) // for the socks port
               attributes.put(new Integer(i+1), new Integer(0));
            else
               attributes.put(new Integer(i+1), new Integer(strValue));
         }
         else if ( comp instanceof CMTextField )
         {
            String strValue = ((CMTextField)comp).getText();
             attributes.put(new Integer(i+1), strValue);
         }
         else if ( comp instanceof javax.swing.JPasswordField )
         {
            String strValue = new String( ((javax.swing.JPasswordField)comp).getPassword() );
            
            // Loop indices 2 and 3 are keys 3 and 4, the password and its confirmation. A value
            // equal to the stored original is treated as already encrypted and kept as is; any
            // other value is encrypted before it is stored.
            if ((i==2) || (i==3)) { //password/confirm password field
			   // encrypt only if the value differs from the previously saved password
			   if (!((PMInstanceProperties)originalProperties).getStrInstPassword().equals(strValue))
                  strValue = CMUtil.encrypt(strValue);
            }
            attributes.put(new Integer(i+1), strValue);
         }
         else if ( comp instanceof CMComboBox )
         {
            String strValue = (String)((CMComboBox)comp).getSelectedItem();
            attributes.put(new Integer(i+1), strValue);
         }
         else if ( comp instanceof CMCheckBox )
         {
            boolean bSelected = ((CMCheckBox)comp).isSelected();
            attributes.put(new Integer(i+1), new Boolean(bSelected));
         }
         else
         {
            attributes.put(new Integer(i+1), EMPTY_STRING);
         }
      }

      newProperties.setProperties(attributes);
   }
   
   

   /**
    * Body of the thread started by start(). It configures all components and refreshes the
    * client's whole tree with updateTree(null) when creation succeeded or no errors came back. It
    * then shows the messages, closes the wizard on success and always clears the progress bar.
    */
   public void run()
   {   
      // create and configure database components
      CMDialog errDialog = configureComponents();

      // refresh the tree, then show the dialog
      if ( bInstCreated || errDialog.getErrorMessages().size() == 0 )
      {
         try
         {
            CMServer server = cmLoader.getServerObj();
            ClientUpdate treeUpdate = server.getClient();
            
            if ( treeUpdate != null )
            {
               treeUpdate.updateTree( null );
            }
         }
         catch (RemoteException re) { System.out.println("Remote Exception"); }
      }

      // Display the dialog
      errDialog.showMessages();

		// dispose the payments instance wizard
      if ( bInstCreated ) wizFrame.dispose();
      setProgressBar(-1, -1, -1, 0);
   }

   
   
   
   /**
    * Copies the current properties into the node's attribute table as strings: booleans become
    * "true"/"false" and numbers go through Integer.toString. It then writes the table back to the
    * node. ConfigFilePath is <user install dir>/instances/<instance name>, or empty if the server
    * call throws.
    */
   public CMTreeNode setAttributes(CMTreeNode node)
   {
      methodID = "setAttributes";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      PMInstanceProperties newProperties = (PMInstanceProperties)this.newProperties;
      Hashtable attributes = node.getAttrs();

      attributes.put("InstanceName", newProperties.getStrInstName());
      if( newProperties.getPasswordRequired() )
         attributes.put("PasswordRequired", "true");
      else attributes.put("PasswordRequired", "false");
      attributes.put("InstancePassword", newProperties.getStrInstPassword());
      attributes.put("WASNodeName", newProperties.getStrWASNodeName());
      attributes.put("WASPort", new Integer(newProperties.getWASPortNumber()).toString());
      attributes.put("JDBCDriverLocation", newProperties.getStrJDBCDriverLocation());
      attributes.put("DatasourceName", newProperties.getStrDatasourceName());
      String strRootPath=EMPTY_STRING;
      try {
         strRootPath = cmLoader.getServerObj().getUserInstallDir() +
                       CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
                       newProperties.getStrInstName() + "";
      }
      catch(RemoteException re) { re.printStackTrace(); }
      attributes.put("ConfigFilePath", strRootPath);
      attributes.put("ProtocolThreads", new Integer(newProperties.getProtocolThreads()).toString());
      attributes.put("ServiceThreads", new Integer(newProperties.getServiceThreads()).toString());

      attributes.put("MinimumAccessRole", newProperties.getMinimumAccessRole());
      attributes.put("SiteAdminID", newProperties.getSiteAdminID());
      if(newProperties.getUnattendedRestart())
         attributes.put("UnattendedRestart", "true");
      else attributes.put("UnattendedRestart", "false");
      attributes.put("SocksServerHost", newProperties.getSocksServerHost());
      attributes.put("SocksServerPort", new Integer(newProperties.getSocksServerPort()).toString());
      attributes.put("WASCellName", newProperties.getWASCellName());
      attributes.put("WASProfileName", newProperties.getWASProfileName());           
      attributes.put("WASProfileStartPort", new Integer(newProperties.getWASProfileStartPort()).toString());   
      // Only the wizard writes the workspace path and resets the cassette selection to
      // DEFAULT_SELECTED_CASSETTES. In studio, the web server node is hidden and its host name set
      // to this machine's.
      if(bWizard)
      {
	      attributes.put("WorkspacePath", newProperties.getWorkspacePath());
          // set pm cassettes 
    	  instanceTree.findSubTree("PMCassettes").modifyAttrValue("SelectedCassettesList", DEFAULT_SELECTED_CASSETTES);
      }

      if(bStudio)
      {
         instanceTree.findSubTree("PMWebServer").setAttrValue("display", "false");
		 instanceTree.findSubTree("PMWebServer").setAttrValue("HostName", JNIAccess.GetHostName());
      }		 
      node.setAttrs(attributes);
      return node;
   }


   /**
    * Sets the fields in the dialog with its properties
    */
   public void SetData()
   {
      methodID = "SetData";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      // Without a tree, the defaults come from setParameters(); with one, from the node whose
      // TAG_NAME value is "Instance". Either way, newProperties and originalProperties then refer
      // to one object. setInit(true) at the end ensures the wizard-only defaults below are applied
      // just once.
      if (instanceTree == null)
      {     
         setParameters();

         newProperties  = originalProperties;

         setWizFields();
      }
      else
      {
            CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, "Instance");

            if ( instNode != null )
            {
               setParameters( instNode );
               newProperties  = originalProperties;
               
               if (bWizard && !getInit())
               {
                  // On the first wizard pass, the WAS node name defaults to the server's host name
                  // up to its first dot, or to empty if the server call fails. The data source
                  // name gets the instance name as a prefix: instance shop1 turns DS into "shop1 -
                  // DS".
                  String strWASNode ="";
                  try {
                    strWASNode = cmLoader.getServerObj().getHostName();
                    StringTokenizer st = new StringTokenizer(strWASNode,".");
                    strWASNode = st.nextToken();
                  }
                  catch (RemoteException re) {strWASNode = "";}
                  
                  ((PMInstanceProperties)newProperties).setStrWASNodeName(strWASNode);
                  String strDatasourceName = ((PMInstanceProperties)newProperties).getStrInstName() + " - " + 
                                             ((PMInstanceProperties)newProperties).getStrDatasourceName();
                  ((PMInstanceProperties)newProperties).setStrDatasourceName( strDatasourceName );
               }

               // The fields are filled only when a GUI is present, not in command-line mode.
               if ( !bCmdLine  )
                  setFields();
            }
       }

      setInit(true);
   }

   /**
    * Writes newProperties into the general panel by key, converting each value by component type.
    * It then applies the wizard defaults: a free start port, names derived from the instance name,
    * the profile list and the role selection. It finishes with the base class's setFields.
    */
   public void setFields()
   {
      methodID = "setFields";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      
      // On the first wizard pass in studio, the server's workspace path is put into
      // originalProperties; after SetData this is the same object read below.
      if (bWizard && !getInit())
      {
        try {
            if (cmLoader.getServerObj().isStudio())
            	( (PMInstanceProperties)originalProperties).setWorkspacePath(cmLoader.getServerObj().getWorkspacePath());
        }
        catch (RemoteException re) { re.printStackTrace(); }
      }
      Hashtable curAttributes = newProperties.getProperties();
      String instName = (String)curAttributes.get(new Integer(1));

      for (int i=0; i<ht_GenGUIComps.size(); i++)
      {
         CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
         JComponent comp = cmgui.getSwingComponent();
         JComponent label = cmgui.getLabel();
         // If text field
         if ( comp instanceof CMNumericTextField )
         {
            String strValue = ((Integer)curAttributes.get(new Integer(i+1))).toString();
            if ( strValue!=null && strValue.length() > 0)
               ((CMNumericTextField)comp).setText(strValue);

            // In the wizard, key 8 (the start port) is overwritten. It becomes 9060 when no
            // profile uses any port, otherwise the first free 20-port block that
            // getStartingPortOfPortBlock finds starting from 9060. If the server call fails, 9060
            // is kept.
            if ( bWizard && ((i+1)==8))
            {
               int port = 9060;
               try
               {
                  // get the list of ports already used by WAS profiles
                  Vector usedPorts = cmLoader.getServerObj().getPortsUsedByWASProfiles(true);
                  if(usedPorts.size()==0)
                     port = 9060;
                  else
                  {
                  	// ports that refused a connection
                  	Hashtable connnectionRefusedSocketPorts = new Hashtable();
                  	port = getStartingPortOfPortBlock(usedPorts, port, connnectionRefusedSocketPorts);
                  }
               }
               catch (RemoteException re){ re.printStackTrace(); }
               catch (CMSysException e) { e.printStackTrace(); }
               ((CMNumericTextField)comp).setText(new Integer(port).toString());
            }
            if ( (i+1)==18 && strValue.equals("0") )  // socks port field
               ((CMNumericTextField)comp).setText(EMPTY_STRING);
         }
		 else if ( comp instanceof CMTextField )
         {
            String strValue = (String)curAttributes.get(new Integer(i+1));
            ((CMTextField)comp).setText(strValue);
            // Key 1, the instance name field, gets this object as its document listener, so each
            // edit rewrites keys 5, 6, 7 and 11. Keys 5 to 7 start out derived from the stored
            // name: shop1 gives profile shop1, cell WPM_shop1_cell and node WPM_shop1_node.
            if(i==0) ((CMTextField)comp).getDocument().addDocumentListener(this);
                
            if((i+1)==5) ((CMTextField)comp).setText(instName);
            if((i+1)==6) ((CMTextField)comp).setText("WPM_"+instName+"_cell");
            if((i+1)==7) ((CMTextField)comp).setText("WPM_"+instName+"_node");
         }
         else if ( comp instanceof CMCheckBox )
         {
            Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));            
            ((CMCheckBox)comp).setSelected(boolValue);
         }
         else if ( comp instanceof JPasswordField )
         {
            String strValue = (String)curAttributes.get(new Integer(i+1));            
            ((JPasswordField)comp).setText(strValue);
         }
         else if ( comp instanceof CMComboBox )
         {
            // The profile combo is identified by its label text and refilled from the server. With
            // no current value, the last profile whose element 3 is true is selected, or index 0
            // if there is none; otherwise the current name is selected.
            if (((JLabel)label).getText().equals( ConfigManagerString.get("lbl_WASProfile") ))
            {
               try
               {
                  ((CMComboBox)comp).removeAllItems();
   
                  // grab current value and use this value if our logic to set value fails
                  String strCurrentValue = (String)curAttributes.get(new Integer(i+1));
                  
                  int selectedItem = 0;
   
                  profileList = cmLoader.getServerObj().getAllAppServerProfiles();
                  for ( int k=0; k<profileList.size(); k++ )
                  {
                     Vector profile = (Vector)profileList.elementAt(k);
                     ((CMComboBox)comp).addItem((String)profile.elementAt(0));
                     if ((Boolean)profile.elementAt(3)) // value of 'true' indicates default profile
                        selectedItem = k;
                  }
                  
                  // if empty,  set the appropriate item as the default
                  if (strCurrentValue.trim().length()==0)
                     ((CMComboBox)comp).setSelectedIndex(selectedItem);
                  else  // otherwise set current value as default value
                     ((CMComboBox)comp).setSelectedItem(strCurrentValue);
   
               }
               catch (RemoteException re) { re.printStackTrace(); }
            }
            else
            {
               // grab the current value and match it to the combo box list
   			      String strValue = (String)curAttributes.get(new Integer(i+1));
   			      // Any other combo is treated as the access role list. The value is matched
   			      // against the localized labels psadmin, madmin, supervisor, clerk and none at
   			      // indices 0 to 4; an unmatched value selects index 0.
   			      int selectedIndex=0;
   
   			      if (strValue.equals(ConfigManagerString.get("PM_chce_psadmin")))
   			          selectedIndex=0;
   			      else if (strValue.equals(ConfigManagerString.get("PM_chce_madmin")))
   			          selectedIndex=1;
   			      else if(strValue.equals(ConfigManagerString.get("PM_chce_supervisor")))
   			          selectedIndex=2;
   			      else if(strValue.equals(ConfigManagerString.get("PM_chce_clerk")))
   			          selectedIndex=3;
   			      else if(strValue.equals(ConfigManagerString.get("PM_chce_none")))
   			          selectedIndex=4;
   			
   			      ((CMComboBox)comp).setSelectedIndex(selectedIndex);
            }
         }
      }
      super.setFields();
   }
	  
	// finds the first free block of 20 ports, skipping ports used by WAS profiles or already in use
    private static int getStartingPortOfPortBlock(
       Vector usedPorts,            // ports used by WAS profiles
       int startingPort,            // current port
       Hashtable connnectionRefusedSocketPorts) // hashtable of ports indexed by "Integer" objects
       throws CMSysException     
    {
       // Example: usedPorts holds 9060 and 9070 and the start is 9060. Block 9060-9079 holds both,
       // so the search restarts at 9071. Block 9071-9090 holds no profile port, so each port in it
       // is probed on localhost. If all refuse a connection, 9071 is returned. Refused ports are
       // remembered in the table across the recursion.
       int result = startingPort;
    	   
       int biggestPortUsedInThisBlock = 0; // if 0, nothing is using this port block
       // check if any ports in port block used by WAS profile already
       for (int i=0; i < 20; i++) // use static value for the block size
       {
    	  Integer port = new Integer(result+i);
    	  // The Integer is compared with the int through unboxing. usedPorts has to hold Integer
    	  // objects for contains to match.
    	  if (usedPorts.contains(port) && biggestPortUsedInThisBlock < port)
    	  {
    		  biggestPortUsedInThisBlock = port;
    	  }
       }
       
       // WAS Profile port comparison 
       if(biggestPortUsedInThisBlock > 0 )
       {
       	 // check for additional port conflicts
          result = getStartingPortOfPortBlock(usedPorts, biggestPortUsedInThisBlock + 1, connnectionRefusedSocketPorts);
       }
	   // try socket connections only if WAS profiles don't conflict
	   if (biggestPortUsedInThisBlock == 0)
       {
          // The socket probe runs only for a block free of profile ports. The highest port in it
          // that accepts a connection becomes biggestPortUsedInThisBlock.
          for (int i=0; i < 20; i++) // static 20 port block value
          {
    	  	try
    	  	{
    	     	if (!connnectionRefusedSocketPorts.containsKey(new Integer(result+i)))
    	     	{
    	         	// we have a port we haven't yet tried - must still check if it is already in use, so try to connect
    	         	Socket socket = new Socket();
    	         	try
    	         	{
    	               InetSocketAddress socketAddress = new InetSocketAddress("localhost",result+i);
    	        	   // connect throws on refusal, or when nothing answers within 30 ms. The
    	        	   // outer catch records that port, so later recursive calls skip it without
    	        	   // another attempt. The finally block closes the socket whatever the
    	        	   // outcome.
    	        	   socket.connect(socketAddress,30); 
	    			   // the connection succeeded, so the port is in use; start from beyond it (below)
    	        	   biggestPortUsedInThisBlock = result+i;
    	         	}
    	         	finally
    	         	{
    	         	   try { socket.close(); } catch (IOException ioe) { }
    	         	}
    	         }
    	  	}
            catch(Exception ex)
            {
        	   // connection refused or other error - remember the port so it is not tried again
               connnectionRefusedSocketPorts.put(new Integer(result+i), EMPTY_STRING);
            }
         }
      }
       
       // Recursion continues past each conflict until it reaches a block that has no profile port
       // and no port accepting a connection.
       if(biggestPortUsedInThisBlock > 0 )
         {
        	 // check for additional port conflicts
            result = getStartingPortOfPortBlock(usedPorts, biggestPortUsedInThisBlock + 1, connnectionRefusedSocketPorts);
         }
       
       return result;
     }
   


   public JPanel SetGeneralPanel()
   {
      return super.SetGeneralPanel();
   }

   /**
    * Besides the base behavior, sets TAG_NAME to "PMInstance" and builds the panel title from the
    * current instanceName, so instanceName must be set before this is called.
    */
   public void setItemName(String name)
   {
      super.setItemName(name);

      TAG_NAME = "PMInstance";
      DISPLAY_VALUE = "Instance";
      strPMTitle = ConfigManagerString.get("PMInstance") + " - " + instanceName;
   }

   /**
    * Method setProgressBar
    * set the index of which image should be set in the progress bar
    * @param compIndex index of the component, or -1 to only set the progress bar index
    * @param nDefaultWait wait value for the timer
    * @param nIndex the index of progress bar image
    * @param nMaxValue maximum value for the timer
    */
   private void setProgressBar(int compIndex, int nDefaultWait, int nIndex, int nMaxValue)
   {
      // compIndex only distinguishes -1 from everything else and is not otherwise used. A
      // RemoteException is printed and the bar is left as it was.
      methodID = "setProgressBar";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      try
      {
         CMServer server = cmLoader.getServerObj();
         ClientUpdate treeUpdate = server.getClient();

         if ( compIndex == -1 )
         {
            treeUpdate.setProgressBar( nIndex );
         }
         else
         {
            treeUpdate.setProgressBar( nIndex );
            treeUpdate.setTimer( nDefaultWait, nMaxValue );
         }
      }
      catch (RemoteException re) { re.printStackTrace(); }
   }

   /**
    * A call made while a thread reference is still held does nothing, so repeated Finish presses
    * cannot start a second worker.
    */
   public void start() {
      if (thread_Instance == null) {
         thread_Instance = new Thread(this);
         thread_Instance.start();
      }
   }
   
	   // keep the Payments profile name synced up with the Payments name field
   private void updateProfileName()
   {
      // grab the instance name field - this is the source we will sync to
      CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
      JComponent comp = cmgui.getSwingComponent();
      String strTempInstanceName = ((CMTextField)comp).getText();
   
      // locate the field we want to sync up
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(COMP_INDEX_PROFILE_NAME));
      comp = cmgui.getSwingComponent();
      String strProfileName = strTempInstanceName;
   
      ((CMTextField)comp).setText(strProfileName);
   }

   private void updateCellName()
   {      
      // grab the instance name field - this is the source we will sync to
      CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
      JComponent comp = cmgui.getSwingComponent();
      String strTempInstanceName = ((CMTextField)comp).getText();
  
      // locate the field we want to sync up
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
      comp = cmgui.getSwingComponent();
      String strCellName = "WPM_"+strTempInstanceName+"_cell";
   
      ((CMTextField)comp).setText(strCellName);
   }

   private void updateNodeName()
   {   
      // grab the instance name field - this is the source we will sync to
      CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
      JComponent comp = cmgui.getSwingComponent();
      String strTempInstanceName = ((CMTextField)comp).getText();
   
      // locate the field we want to sync up
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(7));
      comp = cmgui.getSwingComponent();
      String strNodeName = "WPM_"+strTempInstanceName+"_node";
     
      ((CMTextField)comp).setText(strNodeName);     
   }

   private void updateDatasourceName()
   {   
      // grab the instance name field - this is the source we will sync to
      CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
      JComponent comp = cmgui.getSwingComponent();
      String strTempInstanceName = ((CMTextField)comp).getText();
   
      // locate the field we want to sync up
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(11));
      comp = cmgui.getSwingComponent();
      // " Commerce Payments DataSource" is 29 characters, so with instance names capped at 12 the
      // result is at most 41 characters, inside the 52-character limit checkProperties enforces.
      String strDatasourceName = strTempInstanceName + " Commerce Payments DataSource";
     
      ((CMTextField)comp).setText(strDatasourceName);     
   }
   
   /**
    * Every insertion into or removal from the instance name text rewrites the profile, cell, node
    * and data source fields, replacing anything the user typed in them.
    */
   public void insertUpdate(DocumentEvent e)
   {
      updateProfileName();
      updateCellName();
      updateNodeName();
      updateDatasourceName();
   }
   public void removeUpdate(DocumentEvent e)
   {
      updateProfileName();
      updateCellName();
      updateNodeName();
      updateDatasourceName();
   }
   /**
    * Attribute-only changes leave the text unchanged, so nothing is synced.
    */
   public void changedUpdate(DocumentEvent e){}

   /**
    * Method SetAdvancedPanel()
    * @return Advanced options panel for instance.
    */
   public JScrollPane SetAdvancedPanel()
   {
      // Only on OS/400: creates the SysOS400PMOptions component through the loader and gives it
      // the tree, the instance name and the host. It then builds the component's panel and loads
      // its data. Elsewhere, or when creation throws a CMSysException, this returns null.
      methodID = "SetAdvancedPanel";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      if ( CMUtil.isOS400() )
      {
         JScrollPane advScrollPanel=null;
         try {
    	    os400Options = cmLoader.createClassInstance("SysOS400PMOptions", null);
	        os400Options.setComponentName("SysOS400PMOptions");
	        os400Options.setItemName("SysOS400PMOptions");

		    // get values
	        os400Options.setInstTree(instanceTree);
	        os400Options.setInstName(instanceName);
	        os400Options.setServerHostName(strHost);

      	    advScrollPanel = new JScrollPane(os400Options.SetGeneralPanel());
            os400Options.SetData();      	
	     } catch(CMSysException cse) { cse.printStackTrace(); }
	     return advScrollPanel;
      }
      else
         return null;

   }

   /**
    * Method setAdvancedAttributes()
    * Sets the advanced attributes of the given node.
    */
   public void setAdvancedAttributes(CMTreeNode node) {
      methodID = "setAdvancedAttributes";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      // On OS/400 this goes to os400Options, which SetAdvancedPanel must have created first.
      if ( CMUtil.isOS400() ) 
      {
         os400Options.setAttributes(node);
      }
      else
         super.setAdvancedAttributes(node);
   }

   /**
    * Method GetCurrentAdvancedProperties()
    * Reads the advanced properties from the GUI.
    */
   public void GetCurrentAdvancedProperties() {
      methodID = "GetCurrentAdvancedProperties";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      // On OS/400 the options component reads its own fields; elsewhere the base class's
      // GetCurrentProperties is called.
      if ( CMUtil.isOS400() )
      {
         ((SysOS400PMOptions)os400Options).GetCurrentProperties();
      }
      else
         super.GetCurrentProperties();
   }

}
