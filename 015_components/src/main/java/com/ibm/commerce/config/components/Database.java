/*
 * Drives an edit screen and a creation wizard for one database entry in an instance tree of
 * CMTreeNode objects. Screen values live in GUI components held in ht_GenGUIComps under Integer
 * keys. checkProperties validates them, GetCurrentProperties copies them into a DatabaseProperties
 * object, and setAttributes writes that object into a "DB" node under the "Database" subtree
 * through addNode. In the wizard, Finish feeds the tree through every wizard component and then
 * starts a worker thread. That thread's run calls configureComponents, which runs each component's
 * ConfigureComponent in turn; this class's version either hands itself to the remote server or
 * loads a platform-named DBMS class by reflection to create and populate the database. Static
 * flags hold the selected database type, the remote choice and the first-time port defaults, so
 * all instances in one JVM share them.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultMutableTreeNode;

/** 
* This class handles the WebSphere Commerce Configuration Manager database 
* configuration screen and  the database creation screen.
*  
*/

public class Database extends CMTopLevelComponent implements Runnable, Serializable, DocumentListener
{
   /**
    * Creates a Database component with empty original and new
    * DatabaseProperties objects.
    */
   public Database()
   {
      super();
      // Both property objects start empty. SetData later rebuilds newProperties from
      // originalProperties, so values placed in newProperties before SetData runs do not survive
      // it.
      originalProperties = new DatabaseProperties();
      newProperties = new DatabaseProperties();
   }

   /**
    * The actionPerformed method in this class
    * is called when the user makes a selection 
    * within this component's UI screen.
    * <p>
    * A request for help display content handling
    * will be routed to this class from the user
    * clicking the help button.
    *
    * @param e ActionEvent knows which component(button,
    * textfield) generated the event.
    * @see  java.awt.event.ActionListener#actionPerformed
    * @see  java.awt.AWTEvent#getSource() 
    * @see java.awt.Event
    * @see  java.awt.Toolkit
    *
    */
   public void actionPerformed(ActionEvent e)
   {
      methodID = "actionPerformed";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      writeLog(componentName + " actionPerformed()", 8);
      // Apply path: validate the screen, rewrite this database's node, deactivate competing
      // databases, let the advanced NLV component handle the same event, push the tree to the
      // client and report success. When checkProperties returns false nothing is changed here;
      // that method has normally already shown its own messages.
      if("apply".equals(e.getActionCommand())) 
      {        
         if(checkProperties())
         {
            DatabaseProperties originalProperties = (DatabaseProperties) super.originalProperties;
            DatabaseProperties newProperties = (DatabaseProperties) super.newProperties;            
            // The node is rewritten before setDBActive runs, because setDBActive scans the
            // siblings under "Database" and skips only the one whose display value equals the new
            // database name.
            changeNode();            
            // When the new properties are marked active, every other active database node is
            // switched off and the Websphere component is reconfigured; the boolean result is not
            // used on this path.
            setDBActive();
            // dbNLV is created only in SetAdvancedPanel, and the apply event is forwarded to it so
            // the advanced panel acts on the same apply as the general panel.
            dbNLV.actionPerformed(e);
     
      		try
      		{
      			// The client callback may be absent, in which case getClient returns null and the
      			// tree is not pushed. A RemoteException only prints a trace, and the success
      			// message below is still shown.
      			CMServer server = cmLoader.getServerObj();
      			ClientUpdate treeUpdate = server.getClient(); 
      		
      			if(treeUpdate != null)
      				treeUpdate.updateTree(instanceTree);
      		}
      		catch(RemoteException re)
      		{
      			re.printStackTrace();
      		}		
                
            // The message dialog is parented on the frame that holds the tab pane so that it
            // appears over the edit screen.
            CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
            
            out("SUCC_DBMODIFIED", classID, methodID);
            errDialog.addMessage(ConfigManagerString.get("succ_DBModified"), 1);
            errDialog.showMessages();          
         }
      }
      else if(e.getSource() instanceof CMButton && ((CMButton) e.getSource()).getText().equalsIgnoreCase(ConfigManagerString.get("lbl_finish"))) //createDB
      {         
         // Finish is recognised by comparing the button's localized label, not by an action
         // command. After validation all five wizard buttons are disabled so the background work
         // started below cannot be triggered a second time; run and configureComponents re-enable
         // them when configuration fails.
         if(checkWizardProperties()) 
         {
            // Stores the name typed on the screen as databaseName and fixes TAG_NAME to "DB"
            // before addNode looks the node up and builds it.
            setItemName(getItemName());
            buttBack.setEnabled(false);
            buttNext.setEnabled(false);
            buttFinish.setEnabled(false);
            buttCancel.setEnabled(false);
            buttHelp.setEnabled(false);            
            // Records that Finish has been accepted; run and configureComponents clear it again
            // when configuration fails.
            finishedButtPressed = true;    
            // Wizard pages the user never opened still need their panels built and their data
            // loaded, because createInstTree calls changeNode on each of them. Components
            // reporting getInit() true were already loaded and are left alone.
            for(int counter=0; counter<(numComponents); counter++)
            {
                if(!arrayComponent[counter].getInit())
                {
                    // The "Cache" and "Database" components are excluded by name from this late
                    // initialisation.
                    if (!arrayComponent[counter].getComponentName().equals("Cache") &&
                            !arrayComponent[counter].getComponentName().equals("Database")) {

                        arrayComponent[counter].SetGeneralPanel(); 
                        arrayComponent[counter].SetData();
                    }
                }
            }  
            // The order matters: addNode writes this database's node first, createInstTree lets
            // the other components update their nodes on that same tree, and start runs the
            // configuration on a background thread so the event handler returns at once.
            addNode();
            createInstTree();
            start();
         }  
         // The per-type port defaults are rearmed whether or not validation passed.
         // arrayComponent[0] is cast to DBConfig, so in the database wizard the first component
         // has to be a DBConfig.
         if (!CMUtil.isOS400() && bDBWizard) {
            ((DBConfig)arrayComponent[0]).resetDatabaseSelection();
            resetDatabaseSelection();
         }
      }
      else if(!bWizard && "help".equals(e.getActionCommand()))
      {
            // Help: the General tab falls back to the superclass handler. Any other tab shows the
            // page named by the "help" attribute of the NLV component's GUI tree, prefixed with
            // the install directory.
            String strTitle = (String) CompTabPane.getTitleAt(CompTabPane.getSelectedIndex());            
             if(strTitle.equals(ConfigManagerString.get("lbl_General")))
             {
            super.actionPerformed(e);
             }
             else
             {
            try
            {
               String strInstallDir = JNIAccess.GetInstallDir();
               // On OS400 the page is shown through the server object. Elsewhere the local
               // helpFrame displays it. A RemoteException only prints a message and a trace.
               if(cmLoader.getServerObj().isOS400())
               {
                  cmLoader.getServerObj().display400Help(strInstallDir+(String) ((DatabaseNLV)dbNLV).guiTree.getAttrs().get("help"), cmLoader);
               }
               else
               {
                  helpFrame.displayPage(strInstallDir+(String) ((DatabaseNLV)dbNLV).guiTree.getAttrs().get("help"), cmLoader);
               }
            }
            catch(RemoteException rme)
            {               
               System.out.println("cannot display help for AS400");
               System.out.println(rme.getMessage());
               rme.printStackTrace();
            }               
             }
      }     
      else if(e.getSource() instanceof CMComboBox)
      {
         // Combo box events: the selected text decides whether the remote-database fields are
         // shown (OS400) or which type flag and port default apply (other platforms). The
         // superclass receives the event afterwards in either case.
         String strType = (String)((CMComboBox) e.getSource()).getSelectedItem();
 
         // On OS400 the combo lists relational database names held in vRDBList, filled by
         // setFields. A name not in that list changes nothing here.
         if (CMUtil.isOS400()) {
         	if (vRDBList.contains(strType)) {
			// Picking the local name marks the database local. The checkbox at key 18 is cleared
			// and locked, the label of key 19 is hidden, and the key 19 field is filled with
			// strHost and hidden, so checkProperties sees the host as the server name.
			if (strType.equals(strLocalRDB)) {
			  bRemoteDB = false;
			  CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
			  JComponent comp = cmgui.getSwingComponent();
			  if (comp instanceof CMCheckBox) {
			      // reset the checkbox for "local Database"
			      ((CMCheckBox)comp).setSelected(false);
			      ((CMCheckBox)comp).setEnabled(false);
			  }

			  cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
			  cmgui.getLabel().setVisible(false);
			  comp = cmgui.getSwingComponent();
			  if (comp instanceof CMTextField) {
			     ((CMTextField)comp).setText(strHost);
			     ((CMTextField)comp).setEditable(false);
			     ((CMTextField)comp).setVisible(false);
			  }
			} else {
			  // Any other listed name marks the database remote. The checkbox at key 18 is ticked
			  // and locked, and the server is asked where that database lives.
			  bRemoteDB = true;
			  CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));			  
			  JComponent comp = cmgui.getSwingComponent();
			  if (comp instanceof CMCheckBox) {
			      // set the checkbox for remote database
			      ((CMCheckBox)comp).setSelected(true);
			      ((CMCheckBox)comp).setEnabled(false);
			      ((CMCheckBox)comp).addActionListener(this);
			  }

			  // get the remote database location
			  String strRemoteLocation = "";
			  // A RemoteException is logged and leaves strRemoteLocation empty, which falls into
			  // the editable-field branch below so the user can type the location.
			  try {
			 	strRemoteLocation = cmLoader.getServerObj().get400RDBLocation(strType);
			  } catch (RemoteException rme) { 
                        	out("_EXCEPTION", classID, methodID, null, rme); }

			  // A known location is shown read-only. An unknown (empty) one leaves the field
			  // visible and editable.
			  cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
			  cmgui.getLabel().setVisible(true);
			  comp = cmgui.getSwingComponent();

			  if (comp instanceof CMTextField) {
			 	// Set remote location
				if (strRemoteLocation.length() != 0) {
				  ((CMTextField)comp).setText(strRemoteLocation);
				  ((CMTextField)comp).setEditable(false);
				  ((CMTextField)comp).setVisible(true);
				} else {
				  ((CMTextField)comp).setEditable(true);
				  ((CMTextField)comp).setVisible(true);
				}
			  }
			}
		}
         } else {

	         // The selected text is matched, ignoring case, against the localized type names, and
	         // exactly one static type flag is set to match. Text that matches none leaves the
	         // flags unchanged.
	         if (strType != null) {
	  	 	if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2")))
                 	{
                  		setDB2Active();
                 	}
                 	else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390")))
                 	{
                  		setDB2_390Active();
                 	}   
                 	else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")))
                 	{
                  		setOracleActive();                  
                 	}
	
	         // The three first-time flags make the port field (key 20) reset only when the type
	         // actually changes. Choosing Oracle writes 1521 and arms the two DB2 flags; choosing
	         // a DB2 type empties the field and arms the others. Example: Oracle puts 1521 in the
	         // field, the user types 1600, reselecting Oracle keeps 1600, switching to DB2 clears
	         // it, and going back to Oracle puts 1521 in again.
	         if (!CMUtil.isOS400())
	         {
	   	 	if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")) && bFirstTimeOracle)
                	 {
                  		bFirstTimeOracle = false;
                  		bFirstTimeDB2 = true;
                  		bFirstTimeDB2_390 = true;

                  		// need to set port to 1521
                  		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(20));
                  		JComponent comp = cmgui.getSwingComponent();
                  		((CMTextField)comp).setText("1521");
                	 }
			 else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2")) && bFirstTimeDB2)
                	 {
                  		bFirstTimeDB2 = false;
                  		bFirstTimeDB2_390 = true;
                  		bFirstTimeOracle = true;

                  		// need to set port to empty
                  		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(20));
                  		JComponent comp = cmgui.getSwingComponent();
                  		((CMTextField)comp).setText("");
                	 }
			 else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390")) && bFirstTimeDB2_390)
                	 {
                  		bFirstTimeDB2_390 = false;
                  		bFirstTimeOracle = true;
                  		bFirstTimeDB2 = true;

                  		// need to set port to empty
                  		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(20));
                  		JComponent comp = cmgui.getSwingComponent();
                  		((CMTextField)comp).setText("");
                	 }
        	 }
	         }
	}
         // Local handling comes first, then the superclass still gets the combo event.
         super.actionPerformed(e);
      } //  end of combo box check
      else if (!CMUtil.isOS400() && (e.getSource() instanceof CMButton)) 
      {
		// Remaining buttons outside OS400. Cancel in the database wizard rearms the port defaults
		// both here and in the DBConfig component, so the next run of the wizard starts afresh.
		CMButton curButton = (CMButton)e.getSource();
		String strText = (String) curButton.getText();

		if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_cancel")) && bDBWizard) {
		    ((DBConfig)arrayComponent[0]).resetDatabaseSelection();
		    resetDatabaseSelection();
		}
         	super.actionPerformed(e);
      }
      else
      {
         // Every other event goes straight to the superclass.
         super.actionPerformed(e);
      }
   }

   /** 
    * Replaces the Database node associated with this component in the
    * instance tree with one built from the component's 
    * DatabaseProperties object.
    */
   public CMTreeNode addNode()
   {
      methodID = "addNode";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      // A node already filed under this tag and the current screen name is removed first, so the
      // tree never holds two entries for one database. The new node is appended at the end of the
      // "Database" subtree, so its position among the siblings can change.
      CMTreeNode oldDBNode = instanceTree.findSubTree(TAG_NAME, getItemName());
      if(oldDBNode != null)
         ((DefaultMutableTreeNode)oldDBNode).removeFromParent();
      // The node is created with the name read from the screen, not with databaseName, so it
      // matches the lookup above.
      CMTreeNode DBNode = new CMTreeNode(TAG_NAME, getItemName()); // creating a new DBnode instance
      setCurrentProperties();
      setAttributes(DBNode);
      ((DefaultMutableTreeNode)(instanceTree.findSubTree("Database"))).add(DBNode);
   
      // Returns the whole instance tree, not the new node.
      return instanceTree;
   }
   

   /**
    * Checks to see if the user entered properly formatted values
    * for this Database component.
    */
   public boolean checkProperties()
   {
      methodID = "checkProperties";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      // bRet starts true and every failed check clears it. The checks do not stop at the first
      // failure, so all messages end up in one dialog; "bRet &= false" has the same effect as
      // "bRet = false".
      boolean bRet = true;
      CMDialog errorDialog = null;  
      // The dialog is parented on the wizard's general panel in wizard mode and on the tab pane
      // otherwise.
      if(bWizard)
      {
         errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
      }
      else
      {
         errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
      }
      
      // Key 6 is the type combo. Its text is compared below with the literals "DB2", "DB2/390" and
      // "Oracle", case-sensitively in most checks.
      CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
      JComponent comp = cmgui.getSwingComponent();
      String strType = (String)((CMComboBox) comp).getSelectedItem();
      
      cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
      comp = cmgui.getSwingComponent();
 
      // Key 18 is the remote-database checkbox. Its state decides between the local user-account
      // checks and the remote server checks further down.
      boolean bUseRemoteDB = false;
      if (((CMCheckBox)comp).isSelected())
	bUseRemoteDB = true;


      // The name checks form one chain, so only the first failing rule adds a message. Non-Oracle
      // names longer than 8 characters are rejected, except on OS400, where up to 18 are allowed.
      // Example: a 9-character name passes for Oracle, passes on OS400, and fails for DB2
      // elsewhere.
      if(getItemName() == null)
      {
         errorDialog.addMessage(ConfigManagerString.get("err_400DBNameNull"), 0);
      }
      else if(getItemName().length() == 0)
      {
         if(CMUtil.isOS400())
         {
            errorDialog.addMessage(ConfigManagerString.get("err_400DBNameNull"), 0);
         }
         else
         {
            errorDialog.addMessage(ConfigManagerString.get("err_DBNameNull"), 0);
         }
         bRet &= false;
      }
      else if(!strType.equals("Oracle") && getItemName().length() > 8)
      {
         if(CMUtil.isOS400())
         {
            if(getItemName().length() > 18)
            {
               errorDialog.addMessage(ConfigManagerString.get("err_DB400NameTooLong"), 0);
               bRet &= false;
            }
         }
         else
         {
            errorDialog.addMessage(ConfigManagerString.get("err_DBNameTooLong"), 0);
            bRet &= false;
         }
      }
      else if(getItemName().equalsIgnoreCase("VAJ_Demo"))
      {
         out("ERR_DBNAMERESERVED",classID,methodID);
         errorDialog.addMessage(ConfigManagerString.get("err_DBNameReserved"), 0);
         bRet &= false;
      }
      else if(!CMUtil.isOS400() && (strType.equals("DB2") || strType.equals("DB2/390")))
      {
         // For DB2 types the name must not equal the server's short host name, compared ignoring
         // case. Example: host "alpha.beta" is cut at the first dot to "alpha", so a database
         // called "ALPHA" is rejected. A RemoteException skips this check without a message.
         try{
            String strHostname = cmLoader.getServerObj().getHostName();
            int i = strHostname.indexOf(".");
            if(i != -1)
               strHostname = strHostname.substring(0, i);
            if(getItemName().equalsIgnoreCase(strHostname))
            {
               out("ERR_DBNAMERESERVED",classID,methodID);
               errorDialog.addMessage(ConfigManagerString.get("err_DBNameReserved"), 0);
               bRet &= false;
            }
         }
         catch(RemoteException e)
         {
         }
      }
        
      // The type combo is read again. The install checks below use case-insensitive comparisons,
      // while the checks above use exact ones.
      cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
      comp = cmgui.getSwingComponent();
      String strDBType = (String)((CMComboBox) comp).getSelectedItem();
      
      // Both flags start false. If the remote calls fail, a trace is printed and the checks below
      // then report the selected product as not installed.
      boolean bDB2Installed = false;
      boolean bOracleInstalled = false;
      try {
           bDB2Installed = cmLoader.getServerObj().isDB2Installed();
           bOracleInstalled = cmLoader.getServerObj().isOracleInstalled();
      } catch (RemoteException re) {
          re.printStackTrace();
      }

      // Unlike the other checks, these two assign false directly; the result is the same.
      if ((strDBType.equalsIgnoreCase("DB2") || strDBType.equalsIgnoreCase("DB2/390")) &&
							!bDB2Installed) {
           out("ERR_DB2NOTINSTALLED",classID,methodID);
           errorDialog.addMessage(ConfigManagerString.get("err_DB2NotInstalled"), 0);
           bRet = false;
      }

      if (strDBType.equalsIgnoreCase("Oracle") &&
                                                    !bOracleInstalled) {
           out("ERR_ORACLENOTINSTALLED",classID,methodID);
           errorDialog.addMessage(ConfigManagerString.get("err_OracleNotInstalled"), 0);
           bRet = false;
      }

      // The static type flags are synced with the validated combo value as well, so
      // getDataSourceType matches even if no combo event fired.
      if(strDBType.equalsIgnoreCase("DB2"))
      {
            setDB2Active();
      } else
          if (strDBType.equalsIgnoreCase("DB2/390"))
          {
              setDB2_390Active();
          } else 
              if (strDBType.equalsIgnoreCase("Oracle"))
              {
                  setOracleActive();
              } 

      if(!CMUtil.isOS400())
      {
         // Outside OS400 the database user name (key 8) is required and may be at most 20
         // characters. Only when both hold and the database is a local DB2 one does the account
         // check below run.
         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
         comp = cmgui.getSwingComponent();
         String strName = ((CMTextField) comp).getText();
         if(strName.length() == 0)
         {
            errorDialog.addMessage(ConfigManagerString.get("err_DBUserNameNull"), 0);
            bRet &= false;
         }
         else if(strName.length()>20)
         {
            errorDialog.addMessage(ConfigManagerString.get("err_DBUserNameTooLong"), 0);
            bRet &= false;
         }
         else if (!bUseRemoteDB && strType.equals("DB2"))
         {
             // The account is looked up where the database lives. When strHost differs from this
             // machine's host name the server object checks it; otherwise JNIAccess checks it
             // directly. In both cases a root session uses the stricter DB2-user test, and any
             // other session only tests that the account exists.
             try{
                 if(!InetAddress.getLocalHost().getHostName().equals(strHost))
                 {
                     // need to see if root on the remote system before calling this
                     if (cmLoader.getServerObj().getCurrentUser().equalsIgnoreCase("root")) {
	                     if(!cmLoader.getServerObj().isDB2User(strName))
    	                 {
        	                 errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), 0);
            	             bRet &= false;
                 	     }
                     } else {
	                     if(!cmLoader.getServerObj().isUserExist(strName))
    	                 {
        	                 errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), 0);
                             if(CMUtil.isOSWin32())
                             {
                                 errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"), 0);
                             }
                	         bRet &= false;
                 	     }
                     }
                 }
                 else 
                 {
                     // On Windows a missing account adds a second, Windows-specific message after
                     // the general one.
                     if (CMUtil.getCurrentUser().equalsIgnoreCase("root")) {
                     	if(!JNIAccess.ICIsDB2User(strName))
                         {
                             errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), 0);
                             bRet &= false;
                         }
                     } else {
                     	if(!JNIAccess.ICIsUserExist(strName))
                         {
                             errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), 0);
                             if(CMUtil.isOSWin32())
                             {
                                 errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"), 0);
                             }
                             bRet &= false;
                         }
                     }
                 }
             }
             catch(UnknownHostException uhe)
             {
                 uhe.printStackTrace();
             }
             catch(RemoteException re)
             {
                 re.printStackTrace();
             }
         }
         
         // validate against the register password if the user name was provided
         // and the OS is Windows.  If it doesn't match, log the error.  If it
         // does, err doesn't matter and nothing is done.
         //
         if ((strName.length() > 0)&& CMUtil.isOSWin32() && (strType.equals("DB2"))){
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
            comp = cmgui.getSwingComponent();
            char[] cPswd = ((JPasswordField)comp).getPassword();
            // Only for a named DB2 user on Windows: the key 9 password is checked against the
            // system account, and a result of 1 is treated as a wrong password. Any other result
            // passes.
            int result = JNIAccess.validateUserPwd(
                         strName,
                         new String(cPswd)
                         );

            if(result == 1){
                // Password error.
                // this error was generated so log an error.  If the password was blank
                // error Message is not needed here, since it is already being made
                // when the password and confpwd are checked later
                //
                errorDialog.addMessage(ConfigManagerString.get("err_DBUserPwdIncorrect"), 0);
                bRet &= false;
            }
         }

         // In wizard mode the password (key 9) and its confirmation (key 10) must match exactly,
         // case included.
         if (super.bWizard) {
              cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
              comp = cmgui.getSwingComponent();
              String strDBUserPassword = ((CMPasswordField) comp).getText();
              
              cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(10));
              comp = cmgui.getSwingComponent();
              String strDBUserPasswordCfm = ((CMPasswordField) comp).getText();

              if (!strDBUserPassword.equals(strDBUserPasswordCfm)) {
                 errorDialog.addMessage(ConfigManagerString.get("err_PwdNotMatch"), 0);
                 bRet &= false;
              }
         }
      }      
      
      // The password lives at key 9, or at key 14 on OS400. An empty password fails on every
      // platform, and cPswd is reused below for the OS400 sign-on and schema checks.
      int pnldbip= 9;
      if(CMUtil.isOS400())
      {
         pnldbip = 14;
      }
      cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(pnldbip));
      comp = cmgui.getSwingComponent();
      char[] cPswd= ((JPasswordField)comp).getPassword();
      if(comp instanceof JPasswordField && cPswd.length == 0)
      {
         if(CMUtil.isOS400())
         {
            errorDialog.addMessage(ConfigManagerString.get("err_400DBUserPwdNull"), 0);
         }
         else
         {
            errorDialog.addMessage(ConfigManagerString.get("err_DBUserPwdNull"), 0);
         }
         bRet &= false;
      }
      
      // OS400 passwords are limited to 10 characters in the wizard. The confirmation at key 15
      // must always match, because setFields copies the same text into both fields when loading.
      if(CMUtil.isOS400())
      {
         if(super.bWizard && cPswd.length > 10)
         {
            errorDialog.addMessage(ConfigManagerString.get("err_DB400PswdTooLong"), 0);
            bRet &= false;
         }
      
         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(15));
         comp = cmgui.getSwingComponent();
         char[] cPswdCfrm = ((JPasswordField)comp).getPassword();
         String strPswd1 = String.valueOf(cPswd);
         String strPswd2 = String.valueOf(cPswdCfrm);
         if(!strPswd1.equals(strPswd2))
         {
             errorDialog.addMessage(ConfigManagerString.get("err_400PwdDoseNotMatch"), 0);
             bRet &= false;
         }
      }
      
      // Outside Windows an Oracle database needs an operating-system user id in key 7. That
      // account must exist on the machine named by strHost, checked through the server or locally
      // in the same way as the DB2 user.
      if(!CMUtil.isOSWin32()) {
         if (strType.equals("Oracle")) {

            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
            comp = cmgui.getSwingComponent();
            String strOraUser = ((CMTextField)comp).getText();
            if(comp instanceof CMTextField && strOraUser.length() == 0)
            {
                 errorDialog.addMessage(ConfigManagerString.get("err_DBOraUserIDNull"), 0);
                 bRet &= false;
            }
            else {
               try{
                 if(!InetAddress.getLocalHost().getHostName().equals(strHost))
                 {
                         if(!cmLoader.getServerObj().isUserExist(strOraUser))
                         {
                             errorDialog.addMessage(ConfigManagerString.get("err_DBOraUserID"), 0);
                             bRet &= false;
                         }
                 }
                 else        
                 {    
                         if(!JNIAccess.ICIsUserExist(strOraUser))
                         {
                             errorDialog.addMessage(ConfigManagerString.get("err_DBOraUserID"), 0);
                             bRet &= false;
                         }
                 }
               } catch(UnknownHostException uhe) {
                   uhe.printStackTrace();
               } catch(RemoteException re) {
                   re.printStackTrace();
               }
            }
         }
      }

      // Remote-database checks. strDBServer stays empty for a local database, and that empty value
      // is later part of the OS400 schema-check key.
      cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
      comp = cmgui.getSwingComponent();
      String strDBServer = "";
      if(comp instanceof CMCheckBox && ((CMCheckBox)comp).isSelected())
      {
          // A remote DB2 database needs a catalog node name (key 21) of 1 to 8 characters.
          if(!CMUtil.isOS400() && (strType.equals("DB2") || strType.equals("DB2/390")))
          {
              cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(21));
              comp = cmgui.getSwingComponent();
              String strNode = ((CMTextField) comp).getText();
              if(strNode.length() == 0)
	      {
                  errorDialog.addMessage(ConfigManagerString.get("err_DBNodeNameNull"), 0);
                  bRet &= false;
              }
              else if (strNode.length() > 8)
 	      {
                  errorDialog.addMessage(ConfigManagerString.get("err_DBNodeNameTooLong"), 0);
                  bRet &= false;
              }
          }
          // Oracle or OS400 remote databases need a server name (key 19) that
          // InetAddress.getByName can resolve; a failed lookup rejects it.
          if(strType.equals("Oracle") || CMUtil.isOS400())
          {
              cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
              comp = cmgui.getSwingComponent();
              strDBServer = ((CMTextField)comp).getText();
              if(strDBServer.length() == 0)
	          {
                  errorDialog.addMessage(ConfigManagerString.get("err_DBServerNameNull"), 0);
                  bRet &= false;
              }
              else
              {
                  try
                  {
                      InetAddress.getByName(strDBServer);
                  }
                  catch(UnknownHostException uhe)
                  {
                      uhe.printStackTrace();
                      errorDialog.addMessage(ConfigManagerString.get("err_InvalidDBServerName"), 0);
                      bRet &= false;
                  }
              }
          }                
                   
          if(!CMUtil.isOS400())
          {
              if(strType.equals("Oracle"))
              {
                  // The Oracle port (key 20) must be present, must be a whole number, and must not
                  // exceed 65535. Examples: "70000" fails the range test, and "15x1" fails in
                  // parseInt and gets the same message.
                  cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(20));
                  comp = cmgui.getSwingComponent();
                  String strDBServerPort = ((CMNumericTextField)comp).getText();
                  if(strDBServerPort.length() == 0)
	              {
                      errorDialog.addMessage(ConfigManagerString.get("err_ServerPortNull"), 0);
                      bRet &= false;
                  }
                  else
                  {
                      try
                      {
                          int DBServerPort = Integer.parseInt(strDBServerPort);
                          if(DBServerPort > 65535)
                          {
                              errorDialog.addMessage(ConfigManagerString.get("err_ServerPortInvalid"), 0);
                              bRet &= false;
                          }
                      }
                      catch(NumberFormatException nfe)
                      {
                          errorDialog.addMessage(ConfigManagerString.get("err_ServerPortInvalid"), 0);
                          bRet &= false;
                      }
                  }
              }
          }
          else
          {           
              // OS400 remote: the signon check must return the text "true" in any case, otherwise
              // the returned text is added as the reason. A RemoteException leaves strRet empty,
              // which then fails here as well.
              String strRet = "";
              try
              {
                  strRet  = cmLoader.getServerObj().validate400signon(strDBServer, instanceName, String.valueOf(cPswd));
              }
              catch(RemoteException rme)
              {
                  System.out.println(rme.getMessage());
                  bRet &= false;
              }
              
              if(!strRet.equalsIgnoreCase("true"))
              {

                  errorDialog.addMessage(ConfigManagerString.get("gen_err_entryInvalid", instanceName), 0);

                  errorDialog.addMessage(strRet, 0);
                  bRet &= false;
              }
              else
	      {    
                  // isUserDatabase returns -1 for an unknown relational database name and 0 for a
                  // name that needs checking; both reject the entry. nRet starts at 1, so a
                  // RemoteException adds no message here, although it still clears bRet.
                  int nRet = 1;
                  try
                  {
                      nRet = cmLoader.getServerObj().isUserDatabase(instanceName, String.valueOf(cPswd), strDBServer, getItemName());
                  }
                  catch(RemoteException rme)
                  {
                      System.out.println(rme.getMessage());
                      bRet &= false;
                  }
                  
                  if(nRet == -1)
                  {
                      errorDialog.addMessage(ConfigManagerString.get("err_400InvalidRDBName", getItemName()), 0);
                      bRet &= false;
                  }
                  else if(nRet == 0)
                  {
                      errorDialog.addMessage(ConfigManagerString.get("warn_400CheckRDBName"), 0);
                      bRet &= false;
                  }
              }              
          }
      } // end if (comp instanceof CMCheckBox && ((CMCheckBox) comp).isSelected())

      // For Oracle the DBA name from the DBConfig properties must differ from the database user
      // (key 8), compared case-sensitively. When no DBConfig properties or no DBA name are
      // present, the check is skipped.
      if(strType.equals("Oracle"))
      {
	  String strDBA = null;
    	        DBConfigProperties dbConfigProps = ((DatabaseProperties)newProperties).getDbConfigProps();
	        if (dbConfigProps != null) {
	 		 strDBA = dbConfigProps.getDBAName();
        }
        
	if (strDBA != null) {
	        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
	        comp = cmgui.getSwingComponent();
	        String strDBUser = ((CMTextField) comp).getText();
	        if(strDBA.equals(strDBUser))
	        {
	            errorDialog.addMessage(ConfigManagerString.get("err_DBASameAsDBUser"), 0);
	            bRet &= false;
	        }
         }
      }
      // For DB2: if the checkbox is not selected, some other database in the
      // instance tree must be active.
      //
	if(!CMUtil.isOS400() && strType.equals("DB2"))
	{
			// For DB2 with the key 17 checkbox cleared, at least one other database under
			// "Database" must still be marked active. The node sharing this database's name is
			// skipped because it is the one being changed, so with no other siblings this check
			// always fails.
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(17));
			comp = cmgui.getSwingComponent();
			if (comp instanceof CMCheckBox && !((CMCheckBox)comp).isSelected()) 
			{
      	   	CMTreeNode DBEntry = instanceTree.findSubTree("Database");
      		boolean oneDBisActive = false;
      		Enumeration DB = ((DefaultMutableTreeNode)DBEntry).children();
      		while(DB.hasMoreElements())
      		{
        			CMTreeNode DBchild = (CMTreeNode)DB.nextElement();
        			if( !(DBchild.getDisplayValue().equals(getItemName()))) //skip this database node because it is the node we are going to change
        			{
            		Hashtable attributes = DBchild.getAttrs();
            		if( ((String)attributes.get("active")).equals("true") )
            		{
               			oneDBisActive = true;
                			break;               
            		}
        		   }
      		} 
      		if(!oneDBisActive)
      		{
        			bRet &= false;
        			errorDialog.addMessage(ConfigManagerString.get("err_NoDBActive"), 0);
      		}
	    	}
      }
      // Check that we aren't trying to create a database that already exists within the DBWizard
      
      if(bDBWizard) {
                                                     
         // In the database wizard, an existing child with the same name, ignoring case, rejects
         // the entry; the first match ends the scan.
         CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");
         Enumeration children = DatabaseNode.children();
                                                                                                                             
         while (children.hasMoreElements()) {
            CMTreeNode child = (CMTreeNode)children.nextElement();
            if ( child.getDisplayValue().equalsIgnoreCase(getItemName()) ) {
               bRet &= false;
               out("MSG_DBEXIST", classID, methodID);
               errorDialog.addMessage(ConfigManagerString.get("msg_DBExist"), 0);
               break;
            }
         }
      }
      
      // OS400 wizard, only when every earlier check passed: if a user profile named after the
      // upper-cased instance name exists, signing on at localhost with the entered password must
      // succeed. Any RemoteException rejects the entry.
      if(CMUtil.isOS400() && super.bWizard && bRet)
      {
          try
          {
              if(cmLoader.getServerObj().check400UsrPrf(instanceName.toUpperCase()))
              {
                  String sRet = cmLoader.getServerObj().validate400signon("localhost",instanceName.toUpperCase(),String.valueOf(cPswd));
                  if (!sRet.equalsIgnoreCase("true"))
                  {
                      errorDialog.addMessage(ConfigManagerString.get("gen_err_entryInvalid", instanceName), 0);
                      errorDialog.addMessage(sRet, 0);
                      bRet&=false;
                  }
              }
          }
          catch (RemoteException rme)
          {
              errorDialog.addMessage(ConfigManagerString.get("gen_err_entryInvalid", instanceName), 0);
              bRet&=false;
          }
      }
      
      // The schema check is skipped when instance name, server, password and database name all
      // match, ignoring case, the values last confirmed below, so the user is not asked the same
      // question again.
      if(CMUtil.isOS400() && super.bWizard && bRet)
      {
          try
          {
             if(!strLastInstname.equalsIgnoreCase(instanceName)
               || !strLastDBServer.equalsIgnoreCase(strDBServer)
               || !strLastPwd.equalsIgnoreCase(String.valueOf(cPswd))
               || !strLastRDBName.equalsIgnoreCase(getItemName()))
             {   
              // When the schema check reports one, validate400Schema decides. A result of 0 asks
              // the user, -1 rejects, and other results pass silently.
              if(cmLoader.getServerObj().check400Schema(instanceName.toUpperCase(), strDBServer, String.valueOf(cPswd), bUseRemoteDB))
              {
                  int nValidate = cmLoader.getServerObj().validate400Schema(instanceName, strDBServer, String.valueOf(cPswd), getItemName());
                  if(nValidate == 0)
                  {                          
                      // An answer of 1 rejects the entry and clears b400DBExist. Any other answer
                      // records the four values as confirmed and sets b400DBExist, which
                      // GetCurrentProperties stores under key 22 and setAttributes writes as
                      // DBExist.
                      int nRet = CMDialog.showQuestion(false, CMUtil.getTopLevelFrame(generalPanel), ConfigManagerString.get("msg_validate_SchemaName", instanceName), "", 0, 2);
                      if(nRet == 1)
                      {
                          b400DBExist = false;
                          bRet&=false;
                      }
                      else
                      {
                          strLastInstname = instanceName;
                          strLastDBServer = strDBServer;
                          strLastPwd = String.valueOf(cPswd);
                          strLastRDBName = getItemName();
                          b400DBExist = true;
                      }
                  }
                  else if(nValidate == -1)
                  {
                      errorDialog.addMessage(ConfigManagerString.get("err_validate_SchemaName", instanceName), 0);
                      bRet&= false;
                  }
             }
            }
          }
          catch(RemoteException rme)
          {
              errorDialog.addMessage(ConfigManagerString.get("err_check_SchemaName", instanceName), 0);
              bRet&= false;
          }
      } 
      
      // Check database server admin password
      //
      boolean bCreateDb = true;
      // Oracle database that is not going to be created: the user name (key 8) and password (key
      // 9) are tried against the database through the server. Only the service name (key 5), host
      // and port take part in the connection; the key 4 value is read but not passed on.
      if (!((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate() && strType.equals("Oracle")) {
         String strDBServiceName = null, strDBUser = null, strDBUserPwd = null, 
                strDBHost = null, strDBPort = null;

         // Get the Database Properties
         //
         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
         comp = cmgui.getSwingComponent();
         String strDBName = ((CMTextField) comp).getText();

         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));
         comp = cmgui.getSwingComponent();
         strDBServiceName = ((CMTextField) comp).getText();

         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
         comp = cmgui.getSwingComponent();
         strDBUser = ((CMTextField) comp).getText();

         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
         comp = cmgui.getSwingComponent();
         char[] cDBUserPwd = ((JPasswordField) comp).getPassword();
         strDBUserPwd = new String(cDBUserPwd);

         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(20));
         comp = cmgui.getSwingComponent();
         strDBPort = ((CMNumericTextField) comp).getText();

         // Host name depends on whether database is remote
         //
         if (bUseRemoteDB) {
            // A remote database is reached through the server name at key 19 and the port at key
            // 20; a local one through this machine's host name.
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
            comp = cmgui.getSwingComponent();
            strDBHost = ((CMTextField) comp).getText();

            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(20));
            comp = cmgui.getSwingComponent();
            strDBPort = ((CMTextField) comp).getText();
         }
         else {
            try {
               strDBHost = InetAddress.getLocalHost().getHostName();
            }
            catch(UnknownHostException uhe) {
               uhe.printStackTrace();
            }
         }
         // bSuccess starts true, so a RemoteException adds no wrong-password message.
         // strOriginalEncryptedDBUserPassword is static, so the encrypted value stored here is
         // shared by all instances and compared on the next check.
         boolean bSuccess = true;
         try {
            
		// if we got an encyrpted password then decrypt it
    		if (strOriginalEncryptedDBUserPassword != null && strDBUserPwd.equals(strOriginalEncryptedDBUserPassword))
    			strDBUserPwd = CMUtil.decrypt(strOriginalEncryptedDBUserPassword);

    		// encrypt the password    		
    		strOriginalEncryptedDBUserPassword = CMUtil.encrypt(strDBUserPwd);    		


            bSuccess = cmLoader.getServerObj().checkOracleDBAPassword(strDBHost, strDBPort,
                                                                      strDBServiceName, strDBUser, strDBUserPwd);
         }
         catch(RemoteException re) {
	         re.printStackTrace();
         }
         if (!bSuccess) {
            errorDialog.addMessage(ConfigManagerString.get("err_DBUserPwdIncorrect"), 0);
            bRet &= false;
         }
      }
      // Check to determine if the database is in UTF-8 (unicode)
      //
      if (strType.equals("DB2"))
      {
          // For DB2, the code-set test below runs only when the database is not being created and
          // every earlier check has passed; it connects with the key 4 name, key 8 user and key 9
          // password.
          DBConfigProperties dbConfigProps = ((DatabaseProperties)newProperties).getDbConfigProps();
          if (dbConfigProps != null)
                    bCreateDb = dbConfigProps.getDBCreate();
              
          if (!bCreateDb && bRet) {
             String strDBUserPassword = null, strDBName = null, strDBUser = null;
                  
             cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
             comp = cmgui.getSwingComponent();
             strDBName = ((CMTextField)comp).getText();

             cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
             comp = cmgui.getSwingComponent();
             strDBUser = ((CMTextField) comp).getText();

             cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
             comp = cmgui.getSwingComponent();
             strDBUserPassword = ((CMPasswordField)comp).getText();

             // bCodesetChecked tells apart a code-set line that was found but not UTF-8 from no
             // answer at all; in the second case the connection itself is reported as failed,
             // along with the code-set message.
             if (!isCodesetUTF8(strDBName, strDBUser, strDBUserPassword)) 
             {
                if (bCodesetChecked) 
                {
                   errorDialog.addMessage(ConfigManagerString.get("err_DB2_codeset_invalid"), 0);
                }
                else 
                {
                   errorDialog.addMessage(ConfigManagerString.get("err_ConnectOracleDatabase"), 0);
                   errorDialog.addMessage(ConfigManagerString.get("err_DB2_codeset"), 0);
                  }
                bRet &= false;
             }
         }
      }
      
      // checkForErrors acts once. When it is set the dialog is not shown and the flag is cleared,
      // so a caller can validate silently a single time and read only the boolean.
      if(checkForErrors)
         checkForErrors = false;
      else
         errorDialog.showMessages();
      return bRet;
   }

   /** 
    * This method configures this component on the local machine or 
    * hands the configuration to the remote server.
    */
   public CMDialog ConfigureComponent()
   {
      methodID = "ConfigureComponent";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      boolean bRet = true;
      CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"", bCmdLine, cmLoader);
      // The default locale in effect on entry is put back just before the final return.
      Locale originalLocale = LocaleVariables.getLocale();
     
      boolean bStudio = false;
      // Local run outside OS400: for Oracle, or when an existing database is used, the user must
      // confirm populating it. Any answer other than 0 returns the still-empty dialog with nothing
      // done. The user password is decrypted while the question is shown and encrypted again
      // afterwards.
      if(!CMUtil.isOS400() && !bRemoteExecute) {
         try {
            boolean bOracle = ( ((DatabaseProperties)newProperties).getDBType().equals("Oracle") );
            if(bOracle || !((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate())
            {
                CMTreeNode WSNode = instanceTree.findSubTree("WebServer");
                String strWSHost = ((String)WSNode.getAttrValue("HostName"));
                // decrypt the password in memory
                
                 ((DatabaseProperties)newProperties).setDBUserPwd(
                    CMUtil.decrypt(((DatabaseProperties)newProperties).getDBUserPwd()));
                 int nRet = CMDialog.showQuestion(bCmdLine, CMUtil.getTopLevelFrame(inputPanel), ConfigManagerString.get("msg_DBOraPopulate"),
                                      ConfigManagerString.get("ttl_DBOraQuestion"), 0, 2);
                 if(nRet != 0)
                     return errDialog;
                  
                 // encrypt the password in memory
                 ((DatabaseProperties)newProperties).setDBUserPwd(
                    CMUtil.encrypt(((DatabaseProperties)newProperties).getDBUserPwd()));
               
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
     	try {
             // When strHost is not this machine, the object itself (Serializable) is passed to the
             // server's configureComponent and that result is returned. bRemoteExecute is set
             // first, so when ConfigureComponent runs again on this object the confirmation block
             // above is skipped.
             if(!InetAddress.getLocalHost().getHostName().equals(strHost))
              {
                  bRemoteExecute = true;
                  if(CMUtil.isOS400())
                     lbl_title = null;
                  errDialog = cmLoader.getServerObj().configureComponent(this);
                  return errDialog;
              }
              else
                  bStudio = cmLoader.getServerObj().isStudio();
         } catch (UnknownHostException uhe) {
              uhe.printStackTrace();
         } catch (RemoteException re) {
              re.printStackTrace();
         }

     	// In command-line mode a "do not create" setting ends the work here, with an empty dialog.
     	if(bCmdLine && ((DatabaseProperties)newProperties).isDoNotCreate()) {
     		 return errDialog;
     	}
     
      DatabaseProperties newProperties = (DatabaseProperties) this.newProperties;
      try {
	      // OS400 takes the default language and the user name from the Instance node, and the
	      // JDBC driver type from the "Websphere" node, which is also copied onto the "Database"
	      // node. Other platforms decrypt both passwords in memory so the DBMS wrapper receives
	      // plain values.
	      if (CMUtil.isOS400())
	      {
	         CMTreeNode InstanceNode = instanceTree.findSubTree("Instance");
	         String strDefaultLang = InstanceNode.getAttrValue("DefaultLang");
	         newProperties.setDBDefaultLang(Integer.parseInt(strDefaultLang));
	         newProperties.setDBUserName(instanceName);
	      
	         CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
	         String strJDBCDriverType = WASNode.getAttrValue("JDBCDriverType");
	         newProperties.setJDBCDriverType(strJDBCDriverType);
	      
           CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");
           DatabaseNode.setAttrValue("JDBCDriverType",strJDBCDriverType);
	      }
	      else
	      {
	         // decrypt the password in memory
	         newProperties.setDBAPwd(CMUtil.decrypt(newProperties.getDBAPwd()));
	         newProperties.setDBUserPwd(CMUtil.decrypt(newProperties.getDBUserPwd()));
	      }
	      
	      // The wrapper class name is "com.ibm.commerce.config.components.Sys" +
	      // CMUtil.getOSName() + a type suffix. Example: if getOSName returns "Linux" and the type
	      // is DB2/390, the class loaded is SysLinuxDB2_390, the same class cast below. Any
	      // reflection failure is caught by the outer catch and reported as err_DBCreate.
	      DBMS db;
	      if(newProperties.getDBType().equals("DB2"))
	      {
	         // Both DB2 variants are built with a constructor taking (DatabaseProperties,
	         // CMRMIConnection).
	         Class dbClass = Class.forName(
	         	  "com.ibm.commerce.config.components.Sys" +
	              CMUtil.getOSName() + "DB2");
	
	        Constructor myConstructor = dbClass.getConstructor(
				  new Class[]{ Class.forName("com.ibm.commerce.config.components.DatabaseProperties"), 
						  		Class.forName("com.ibm.commerce.config.client.CMRMIConnection")});
			  
	         Object[] args = new Object[]{newProperties, cmLoader};
	  			
	         db = (DBMS)myConstructor.newInstance(args);
	            // A local DB2 instance that is not running ends the call with an error. For a
	            // remote database this test is skipped.
	            if(!db.isActive() && !newProperties.getDBRemote()){
	            errDialog.addMessage(ConfigManagerString.get("DB2_err_notStarted"), 0);
	            return errDialog;
	         }
	      }
	      else if (newProperties.getDBType().equals("DB2/390"))
	      {
	    	  Class dbClass = Class.forName(
	              "com.ibm.commerce.config.components.Sys" +
				  CMUtil.getOSName() + "DB2_390");

	          Constructor myConstructor = dbClass.getConstructor(
			  new Class[]{ Class.forName("com.ibm.commerce.config.components.DatabaseProperties"), 
			  		Class.forName("com.ibm.commerce.config.client.CMRMIConnection")});
	
              	Object[] args = new Object[]{newProperties, cmLoader};
              	db = (DBMS)myConstructor.newInstance(args);
              	if (!db.isActive() && !newProperties.getDBRemote())
		{
                   errDialog.addMessage(ConfigManagerString.get("DB2_err_notStarted"), 0);
                   return errDialog;
              	}
		// Only the Linux DB2/390 wrapper is told whether it runs from the command line.
		if (CMUtil.isOSLinux())
		{
			((SysLinuxDB2_390)db).setCmdLine(bCmdLine);
		}
		
	      }
              else
              {
		  // The Oracle wrapper also receives the short host name: empty for a remote database,
		  // otherwise strHost cut at the first dot. Example: "alpha.beta" becomes "alpha".
		  String strHostname = "";
		  if(!newProperties.getDBRemote())
		  		strHostname = strHost;
                  int nIndex = strHostname.indexOf(".");
                  if(nIndex != -1)
                  {
                      strHostname = strHostname.substring(0, nIndex);
                  }
	          
		  // Create the database wrapper
		  Class dbClass = Class.forName(
				  "com.ibm.commerce.config.components.Sys" +
				  CMUtil.getOSName() + "Oracle");
		  
		  Constructor myConstructor = dbClass.getConstructor(
				  new Class[]{ Class.forName("com.ibm.commerce.config.components.DatabaseProperties"), 
						  Class.forName("com.ibm.commerce.config.client.CMRMIConnection"), 
						  Class.forName("java.lang.String") });
		  
		  Object[] args = new Object[]{ newProperties, cmLoader, strHostname };
		  
	         db = (DBMS)myConstructor.newInstance(args);
              }
    		  
    		  // The wrapper gets the client locale, the instance path, the host, and the install
    		  // locale taken from the Instance node's DefaultLang.
    		  db.setClientLocale(clientLocale);
	      db.setInstPath(getInstancePath());
	      db.setHost(strHost);
	           
             CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");	           
             String defaultLang = (String) WCSNode.getAttrValue("DefaultLang");
	 
    	  db.setInstallLocale(defaultLang);
    
    	  // On OS400 the empty database is created before the existence check, so the check below
    	  // sees the new shell.
    	  if (CMUtil.isOS400()) {
      	    db.createEmptyDB(); 		
    	  }
 		  
    	  boolean bDBExist = db.checkDBExist();
    	  boolean bDBCreate = newProperties.getDbConfigProps().getDBCreate();
    	  
    	  // A database that neither exists nor is to be created is an error. Otherwise, outside
    	  // OS400, a requested database is created as an empty shell and checked again, and only
    	  // an existing database goes on to createDB and populateDB.
    	  if(!bDBExist && !bDBCreate) 
    	  {  
    	      if (CMUtil.isOS400()) {
	           out("OS400_ERR_DBNOTEXIST", classID, methodID);
     	     errDialog.addMessage(ConfigManagerString.get("msg_400DBNotExist", clientLocale), 0);
    	      }
     	     else
     	     {
     	         out("MSG_DBNOTEXIST", classID, methodID);
     	         errDialog.addMessage(ConfigManagerString.get("msg_DBNotExist", clientLocale), 0);
     	     }
    	     	  
    	     bRet &= false;
    	  } 
    	  else
    	  {  
    		  //create DB on top of the shell                   
    	     if(bDBCreate && !CMUtil.isOS400())
    	     {
                db.createEmptyDB();
                bDBExist = db.checkDBExist();    //check again to make sure that the db is created
                if(!bDBExist)
                {                 
                    out("ERR_DBCREATE", classID, methodID);
                    errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), 0);					
                    bRet &= false;
                }    
    	     } 
    		
            if(bDBExist)
            {
                // populateDB runs only after createDB succeeds. On either failure both passwords
                // are encrypted again in newProperties.
                boolean bDBPopulate = db.createDB();
                if (bDBPopulate)
                {
		    bDBPopulate = db.populateDB();
		    if(!bDBPopulate)
        	    {
                        out("ERR_DBPOPULATE", classID, methodID);
                        errDialog.addMessage(ConfigManagerString.get("err_DBPopulate", clientLocale), 0);										
                        bRet &= false;
	                   // encrypt the password in memory
	                   newProperties.setDBAPwd(CMUtil.encrypt(newProperties.getDBAPwd()));
	                   newProperties.setDBUserPwd(CMUtil.encrypt(newProperties.getDBUserPwd()));			
                    }	
		    
		    // create the staging triggers even if the database population fails.        	            
		    if(newProperties.getDBStaging() && newProperties.getDBType().equals("DB2/390") )
		    {
		    	// Staging triggers are created for DB2/390 with staging enabled, even when
		    	// population failed.
		    	db.createStagingTriggers();
		    }
	         
	             // Get the merchant key and site admin credentials from the instance node and update the table.
	             CMTreeNode instNode = instanceTree.findSubTree("Instance", "Instance");
	             // The merchant key and site administrator credentials are read from the Instance
	             // node's attributes and handed to the wrapper so it can update the stored
	             // passwords.
	             Hashtable ht_WCS = instNode.getAttrs();
	             String strMerchantKey = (String)ht_WCS.get("MerchantKey");
	             String strSiteAdminID = (String)ht_WCS.get("SiteAdminID");
	             String strSiteAdminPassword = (String)ht_WCS.get("SiteAdminPassword");
		 
	             db.updatePassword(strMerchantKey, strSiteAdminID, strSiteAdminPassword);
		 
                }
                else
                {
                     out("ERR_DBCREATE", classID, methodID);
                     errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), 0);                                          
                     bRet &= false;
                     // encrypt the password in memory
                     newProperties.setDBAPwd(CMUtil.encrypt(newProperties.getDBAPwd()));
                     newProperties.setDBUserPwd(CMUtil.encrypt(newProperties.getDBUserPwd()));                  
               } 								
	 }
       }                         
      } catch (Exception e) {
      	  // Any exception, including reflection failures, prints a trace and adds err_DBCreate;
      	  // the DevTools update and the locale restore below still run.
      	  e.printStackTrace();
      	  errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), 0);
      }               
      
      // Database type to DevTools IDResolverCustomizerFile: "DB2" gives DB2ConnectionCustomizer,
      // "DB2/390" gives DB2390ConnectionCustomizer, and any other type gives
      // OracleConnectionCustomizer. setAttributes applies the same mapping.
      if(!CMUtil.isOS400() && (bWizard || bDBWizard)) 
      {
          CMTreeNode DevToolsNode = instanceTree.findSubTree("DevTools");
          if( newProperties.getDBType().equals("DB2") )
             DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2ConnectionCustomizer");
          else if( newProperties.getDBType().equals("DB2/390") )
                DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2390ConnectionCustomizer");
          else
             DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","OracleConnectionCustomizer");      
      }
      
      Locale.setDefault(originalLocale);
      return errDialog;
   }
   
   private CMDialog configureComponents()
   {
      // Called from run on the worker thread. Each wizard component gets the new database name and
      // configures itself. Messages are gathered, and a message whose level field parses to 0
      // counts as an error.
      methodID = "configureComponents";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      Vector vMessages = new Vector();
      Vector vErrMessages = new Vector();
      CMDialog tmpDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
      // The progress bar moves to the component's index, out of a range of 100, before each
      // component runs.
      for(int i = 0; i < numComponents; i++)
      {     
         setProgressBar(i, 0, 100);
         arrayComponent[i].setItemName(((DatabaseProperties) newProperties).getDBName());
         tmpDialog = arrayComponent[i].ConfigureComponent();
         Vector vCurMsgs = tmpDialog.getMessages();
         Enumeration e = vCurMsgs.elements();
         while(e.hasMoreElements())
         {
            String[] curElement = (String[])e.nextElement();
            vMessages.add(curElement);
            if(Integer.parseInt(curElement[1])==0)
               vErrMessages.add(curElement);
         }
         // The loop stops after the first component that reports an error, so later components are
         // not configured.
         if(vErrMessages.size()>0)
            break;
      }
      // On failure the result dialog holds only the error messages plus err_DBCreate. The buttons
      // are restored according to the current wizard page, and thread_Database is cleared so start
      // can launch a new attempt.
      CMDialog errDialog = new CMDialog(wizFrame,"", bCmdLine);
      if(vErrMessages.size()>0)
      {
         errDialog.setMessages(vErrMessages);   
         out("ERR_DBCREATE", classID, methodID);
         errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), 0);			   
         buttFinish.setEnabled(true);
         buttCancel.setEnabled(true);
         buttHelp.setEnabled(true);
         // The Instance page gets Next back, the Messaging page gets Back, and any other page gets
         // both.
         if( arrayComponent[wizardIndex].getComponentName().equals("Instance") )
            buttNext.setEnabled(true);
         else if( arrayComponent[wizardIndex].getComponentName().equals("Messaging") )
            buttBack.setEnabled(true);
         else{
            buttNext.setEnabled(true);
            buttBack.setEnabled(true);
         }
   
         finishedButtPressed = false;
         thread_Database = null;   
         setProgressBar(-1, -1, 0);
      }
      else
      {
         out("SUCC_DBCREATE", classID, methodID);
         // On success the dialog holds a single information message at level 1, and the individual
         // component messages are dropped.
         errDialog.addMessage(ConfigManagerString.get("succ_DBCreate", clientLocale), 1);
      }  
      return errDialog;
   }
   /**
    * Runs a short script that connects with the given credentials and asks for the database
    * configuration, captures its standard output, and looks for the code-set line. Returns true
    * only when that line contains "UTF-8". bCodesetChecked records whether the line was seen at
    * all, and checkProperties uses that to choose its messages.
    */
   public boolean isCodesetUTF8(String dbName, String dbUser, String password)
   {
   
      methodID = "isCodesetUTF8";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      boolean retValue = false;
      // Cleared on every call, so a failed run never leaves an earlier call's result in place.
      bCodesetChecked = false;
      Process dbProcess = null;
      Runtime runtime = Runtime.getRuntime();
      ExecStream outStream = null;
      // Scripts are written to a temp directory under the user install directory, created here if
      // missing; the names are built from tempCodeCheckFile.
      String tempDir = JNIAccess.GetUserInstallDir() + 
                       CMUtil.getFileSeparator() + "temp";
      CMUtil.createPathToFile(tempDir);
      String tempFile = null;
      String tempFile2 = tempDir + CMUtil.getFileSeparator() +
                         tempCodeCheckFile + "2.sh";
      if (CMUtil.isOSUnix())
        tempFile = tempDir + CMUtil.getFileSeparator() + 
                         tempCodeCheckFile + ".sh";
      else
        tempFile = tempDir + CMUtil.getFileSeparator() + 
                         tempCodeCheckFile + ".bat";
      // The default command runs the script through db2cmd. On Unix it is replaced below by the
      // script itself or by the su wrapper.
      String command = "db2cmd -c -i -w \"" + tempFile + "\"";
   
      try 
      {
      	FileWriter fw = new FileWriter(tempFile);
        // The script holds the password: it is made readable by its owner only before it is
        // written, and is removed at exit if the cleanup below is not reached.
        CMUtil.chmod(tempFile, "700", false);
        new File(tempFile).deleteOnExit();
        // Each value is quoted by quoteScriptArg, so spaces or quote characters in the name, user
        // or password stay one argument and are not read as script syntax.
        fw.write("db2 connect to " + quoteScriptArg(dbName) + " user " + quoteScriptArg(dbUser) + 
                         " using " + quoteScriptArg(password));
        fw.write(CMUtil.getLineSeparator());
        fw.write("db2 get db cfg for " + quoteScriptArg(dbName));
        fw.close();
   
         if (CMUtil.isOSUnix())
         {
            // As root, a second script switches to the database user with "su -", changes into the
            // temp directory and runs the first script. That script is owner-only and now owned by
            // that user, so the wrapper is what actually gets executed.
            if (CMUtil.getCurrentUser().equalsIgnoreCase("root")) {
                    // The database user runs the owner-only script, so it becomes that user's.
                    CMUtil.chown(tempFile, dbUser, null, false);
	            FileWriter fw2 = new FileWriter(tempFile2);
                     fw2.write("su - " + quoteScriptArg(dbUser) + " -c \"cd " + tempDir + "; " +
		                     "./" + tempCodeCheckFile + ".sh\"");
	            fw2.close();
	            CMUtil.chmod(tempFile2, "775", false);
	            command = tempFile2;
            } else {
	            command = tempFile;
            }
         }
        // waitFor blocks this thread until the script ends; the captured output is read only after
        // that.
        dbProcess = runtime.exec(command);
        if (outStream == null)
        {
           outStream = new ExecStream(dbProcess.getInputStream(),
                                         "OUT");
           outStream.start();
        }
   
        dbProcess.waitFor();
      }
      catch( IOException io )
      {
      	// Both scripts are deleted before any early return. tempFile2 is deleted even when it was
      	// never written.
      	CMUtil.deleteFile(tempFile);
      	CMUtil.deleteFile(tempFile2);
        io.printStackTrace();
        return false;
      }
      catch( InterruptedException ie )
      {    
      	CMUtil.deleteFile(tempFile);
	   CMUtil.deleteFile(tempFile2);
        ie.printStackTrace();
        return false;
      }
      
      // The reader is closed in the finally block whatever happens. An IOException leaves the
      // labelled block, and the method then returns false from its last line.
      String output = outStream.getOutputString();
      boolean resultReturned = false;
      outStream = null;
      BufferedReader in = null;
      attemptConn:
      {
         try 
         {
            in = new BufferedReader(new StringReader(output));
            String line;
            int count = 0;
            while( (line = in.readLine() ) != null ) 
            {
               line = line.trim();
               // Lines are trimmed before matching. Example: "Database code set = UTF-8" returns
               // true, while "Database code set = ISO8859-1" returns false but still sets
               // bCodesetChecked.
               if (line.startsWith("Database code set")) 
               {
                  resultReturned = true;
                  if (line.indexOf("UTF-8") == -1) 
                  {
                     out("_ERR_CONFIG_DB_DB2_CODESET", classID, methodID, dbName);
                  }
                  else 
                  {
                     out("_INFO_CONFIG_DB_DB2_CODESET", classID, methodID, 
                                   dbName, "UTF-8");
                     retValue = true;
                  }
                  bCodesetChecked = true;
               }
            }
         } 
         catch(IOException ioe) 
         {
         	CMUtil.deleteFile(tempFile);
         	CMUtil.deleteFile(tempFile2);
            ioe.printStackTrace();
            out("_ERR_CONFIG_DB_DB2_GET_CFG", classID, methodID, dbName);
            break attemptConn;
         }
         finally {
            try 
            {
               in.close();
            }
            catch (Exception e) 
            {
            	CMUtil.deleteFile(tempFile);
            	CMUtil.deleteFile(tempFile2);
               e.printStackTrace();
            }
         }
         // On the normal path the missing-line case is logged, both scripts are deleted, and the
         // result is returned.
         if (!resultReturned)
            out("_ERR_CONFIG_DB_DB2_GET_CFG", classID, methodID, dbName);
      	 CMUtil.deleteFile(tempFile);
    	 CMUtil.deleteFile(tempFile2);
         return retValue;
      }
      return false;
   }

   /**
    * Quotes a value so that the script interpreter passes it on as a
    * single literal argument.
    */
   private static String quoteScriptArg(String value)
   {
      // String.valueOf turns a null value into the text "null" instead of throwing.
      String strValue = String.valueOf(value);
      StringBuffer sb = new StringBuffer();
      if (CMUtil.isOSUnix())
      {
         // Unix shells: the whole value goes in single quotes, and each embedded quote becomes '
         // \' ' written together (close, escaped quote, reopen). Example: it's becomes 'it'\''s'.
         sb.append('\'');
         for (int i = 0; i < strValue.length(); i++)
         {
            char c = strValue.charAt(i);
            if (c == '\'')
               sb.append("'\\''");
            else
               sb.append(c);
         }
         sb.append('\'');
      }
      else
      {
         // Batch files: the value goes in double quotes, embedded double quotes are doubled, and
         // percent signs are doubled so they are not taken as variable markers. Example: 50%"x
         // becomes "50%%""x".
         sb.append('"');
         for (int i = 0; i < strValue.length(); i++)
         {
            char c = strValue.charAt(i);
            if (c == '"')
               sb.append("\"\"");
            else if (c == '%')
               sb.append("%%");
            else
               sb.append(c);
         }
         sb.append('"');
      }
      return sb.toString();
   }

   /**
    * Passes the instance tree through the wizard's components so
    * that each one updates its node.
    */
   
   public void createInstTree()
   {
      methodID = "createInstTree";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      DatabaseProperties newProperties = (DatabaseProperties) this.newProperties;

      // Pass the instance tree to the other components
      for(int i = 0; i < (arrayComponent.length - 1); i++)
      {
         // Each component in turn receives the tree, takes the new database name, updates its node
         // and hands the tree back, so later components see earlier changes. The loop stops one
         // short of the array length; with three components only indices 0 and 1 are visited.
         arrayComponent[i].setInstTree(instanceTree);
         arrayComponent[i].setItemName(newProperties.getDBName());
         arrayComponent[i].changeNode();
         instanceTree = arrayComponent[i].getInstTree();
      }
   }

   /**
    * Displays this component's UI onto the passed
    * JPanel.
    * @param panel JPanel to add this component's UI
    */
   public void displayComponent(JPanel panel)
   {
      methodID = "displayComponent";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      // The window title is the localized word for "Database" followed by DISPLAY_VALUE, set
      // before the superclass builds the screen.
      strTitle = ConfigManagerString.get("Database") + " - " + DISPLAY_VALUE;
      super.displayComponent(panel);
   }

   /**
    * Displays the wizard's UI for this component.
    * The wizard handles database configuration
    * as well as database creation based on user
    * inputs.
    */
   public void displayWizard()
   {
      methodID = "displayWizard";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      // bDBWizard switches on the wizard-only rules: the duplicate-name check in checkProperties
      // and the Cancel and Finish resets in actionPerformed.
      bDBWizard = true;
      if(!CMUtil.isOS400()) {
         // Outside OS400 the wizard has three components. The first one's panel is built, its data
         // loaded and the tree handed to it at once, because it is the page shown first.
         numComponents = 3;
         super.displayWizard();
         wizFrame.setTitle(ConfigManagerString.get("title_wizard"));
         inputPanel.removeAll();
         addSteps();			
         inputPanel.add(arrayComponent[0].SetGeneralPanel());	//Display the JPanel for the first component
         arrayComponent[0].SetData();							//Perform any initial calculations on the given components, etc
         arrayComponent[0].setInstTree(instanceTree);				//Set the wizard's instTree to the component.  It's the only one there right now.
      }
      else {
         // On OS400 the wizard has two components, and the superclass alone builds the first page.
         numComponents = 2;
         super.displayWizard();
         wizFrame.setTitle(ConfigManagerString.get("title_wizard"));
      }     
      // Finish is enabled from the start, so the wizard can finish from its first page.
      buttFinish.setEnabled(true);         
   }
   
   /**
    * Opens a JDBC connection for one statement, appends the statement to "<log>.log" before
    * running it, then runs it as an update. On an SQLException the SQL state, message and vendor
    * code are appended to "<log>.err" and the exception is rethrown.
    */
   public static void executeSQL(String statement, String log, String url, String user, String decrypt_passwd) throws IOException,
   SQLException {
      try {
         // Credentials go in a Properties object. "prompt" is set to "false" so the driver is
         // given that option along with the user and password.
         Properties props = new Properties();
         props.put("user", user);
         props.put("password", decrypt_passwd);
         props.put("prompt", "false");
         Connection con = DriverManager.getConnection(url,props);
         Statement stmt = con.createStatement();
         try {
            // Seeking to the current length makes each call append to the log instead of
            // overwriting it. A failure here is rethrown before the statement runs.
            RandomAccessFile raf = new RandomAccessFile(log + ".log", "rw");
            raf.seek(raf.length());
            String message = getUniqueResourceHandler().getString("_n") + statement + getUniqueResourceHandler().getString("_n");
            byte[] bytes = message.getBytes();
            raf.write(bytes);
            raf.close();
         }
         catch (IOException e) {
            e.printStackTrace();
            System.out.println(getUniqueResourceHandler().getString("*****Error_opening_or_writ"));
            throw e;
         }
         stmt.executeUpdate(statement);
         con.close();
      }
      catch (SQLException ex) {
         try {
            System.out.println(getUniqueResourceHandler().getString("*****Please_check_log_file") + " " + log + ".err");
            // The error file is opened the same way, in append position, and lines are separated
            // with the "_n" text from the resource bundle.
            RandomAccessFile raf = new RandomAccessFile(log + ".err", "rw");
            raf.seek(raf.length());
            String message = getUniqueResourceHandler().getString("_n");
            byte[] bytes = message.getBytes();
            message = getUniqueResourceHandler().getString("_n") + statement + getUniqueResourceHandler().getString("_n");
            bytes = message.getBytes();
            message = getUniqueResourceHandler().getString("*The_SQLException_caught_*");
            bytes = message.getBytes();
            raf.write(bytes);
            message = getUniqueResourceHandler().getString("SQLState_____") + ex.getSQLState() + getUniqueResourceHandler().getString("_n");
            bytes = message.getBytes();
            raf.write(bytes);
            message = getUniqueResourceHandler().getString("Message______") + ex.getMessage() + getUniqueResourceHandler().getString("_n");
            bytes = message.getBytes();
            raf.write(bytes);
            message = getUniqueResourceHandler().getString("Vendor_Code__") + ex.getErrorCode() + getUniqueResourceHandler().getString("_n");
            bytes = message.getBytes();
            raf.write(bytes);
            message = getUniqueResourceHandler().getString("_n");
            bytes = message.getBytes();
            raf.write(bytes);
            raf.close();
         }
         catch (IOException e) {
            System.out.println(getUniqueResourceHandler().getString("*****Error_opening_or_writ"));
            throw e;
         }
         // The original SQLException is rethrown after logging, unless writing the error file
         // failed, in which case that IOException is thrown instead.
         throw ex;
      }
   }
   
   /** 
    * Reads the values of the GUI components into this component's
    * new properties, encrypting changed passwords.
    */
   public void GetCurrentProperties()
   {
      methodID = "GetCurrentProperties";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      // Keys run from 1 to the table's size, looked up as i+1, so the GUI components must be
      // stored under contiguous keys starting at 1. Each value is stored under the same key in the
      // map handed to newProperties.
      Hashtable attributes = new Hashtable();
   
      for(int i = 0; i < ht_GenGUIComps.size(); i++)
      {
         CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1)); //Retrieve the CMGuiComponent from this component's hashtable and store it locally
         JComponent comp = cmgui.getSwingComponent();
         JLabel label = (JLabel) cmgui.getLabel();
         if(comp instanceof CMTextField)
         {
            String strValue = ((CMTextField)comp).getText(); // Keep members in sync with TextField's current string value if user has entered something
            attributes.put(new Integer(i+1), strValue);
         }
         else if(comp instanceof CMNumericTextField)
         {
            String strValue = ((CMNumericTextField)comp).getText(); // Keep members in sync with TextField's current string value if user has entered something
            attributes.put(new Integer(i+1), strValue);
         }
         else if(comp instanceof JPasswordField)
         {
            // Password fields are told apart by their label text. A value is encrypted only when
            // it differs from what newProperties already holds, so an unchanged, already encrypted
            // value is not encrypted twice. Example: newProperties holds encrypted text E and the
            // field still shows E, so E is kept; the user types abc, so encrypt("abc") is stored.
            String strValue = new String( ((JPasswordField)comp).getPassword() );
            if( label.getText().equalsIgnoreCase( ConfigManagerString.get("lbl_DBAPwd") ))
            {
               if(!( ((DatabaseProperties)newProperties).getDBAPwd() ).equals(strValue))
                  strValue = CMUtil.encrypt(strValue);
            }
            else if( label.getText().equalsIgnoreCase( ConfigManagerString.get("lbl_DBUserPwd") ))
            {
               if(!( ((DatabaseProperties)newProperties).getDBUserPwd() ).equals(strValue))
                  strValue = CMUtil.encrypt(strValue);
            }
            else if( label.getText().equalsIgnoreCase( ConfigManagerString.get("lbl_DBUserPwdCfm") ))
            { 
               if(!( ((DatabaseProperties)newProperties).getDBUserPwdCfm() ).equals(strValue))
                  strValue = CMUtil.encrypt(strValue);
            }
            attributes.put(new Integer(i+1), strValue);
         }
         else if(comp instanceof CMComboBox)
         {
            // A combo with no selection leaves its key out of the map altogether.
            String strValue= (String)((CMComboBox)comp).getSelectedItem();
            if(strValue != null) 
               attributes.put(new Integer(i+1), strValue);
         }
         else if(comp instanceof CMCheckBox)
         {
            // Checkboxes are stored as Boolean objects; component types with no case above are
            // stored as empty strings.
            boolean bSelected = ((CMCheckBox)comp).isSelected();
            attributes.put(new Integer(i+1), new Boolean(bSelected));
         }
         else
         {
            attributes.put(new Integer(i+1), new String(""));
         }
      }
      // OS400 adds two extra keys: 22 holds whether the schema was accepted as existing, and 23 is
      // left empty.
      if(CMUtil.isOS400()) 
      {
         attributes.put(new Integer(22), new Boolean(b400DBExist));
         attributes.put(new Integer(23),"");
      }
   
      newProperties.setProperties(attributes);
   }
   
   /**
    * Reads the static type flags in a fixed order and returns the localized name of the first one
    * set. With no flag set it returns the err_DataSourceType text.
    */
   public static String getDataSourceType(){
      String strDataSourceType = null;
      if(bDB2Selected)
         strDataSourceType = ConfigManagerString.get("DB_chce_DB2");
      else if(bDB2_390Selected)
         strDataSourceType = ConfigManagerString.get("DB_chce_DB2");
      else if(bOracleSelected)
         strDataSourceType = ConfigManagerString.get("DB_chce_Oracle");
      else if(bSQLSelected)
         strDataSourceType = ConfigManagerString.get("DB_chce_SQL");
      else
         strDataSourceType = ConfigManagerString.get("err_DataSourceType");
      return strDataSourceType;
   }
   
   public static boolean isRemoteDB(){
      // bRemoteDB is static and set only by the OS400 database-name combo in actionPerformed.
      return bRemoteDB;
   }
   
   public boolean getDB2Active()
   {
      return bDB2Selected;
   }
   
   public boolean getDB2_390Active()
   {
      return bDB2_390Selected;
   }

   private String getInstanceKey() {
      methodID = "getInstanceKey";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      	
      // Pull the key out of the instance members
      CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
      // The merchant key is the MerchantKey attribute of the Instance node; null if the attribute
      // is missing.
      Hashtable ht_WCS = WCSNode.getAttrs();
      String strKey = (String)ht_WCS.get("MerchantKey");
   
      return strKey;
   }	

   public String getItemName()
   {
      methodID = "getItemName";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      String itemName = null;
   		// The name field is key 4, or key 13 on OS400. When it is neither a text field nor an
   		// OS400 combo, null is returned.
   		int pnldb = 4;
   		if(CMUtil.isOS400()) {
     	   pnldb = 13;
   		}
      CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(pnldb));
      JComponent comp = cmgui.getSwingComponent();
      if(comp instanceof CMTextField)
      {
         itemName = ((CMTextField)comp).getText();
      }		
      else if(comp instanceof CMComboBox && CMUtil.isOS400())
      {
         itemName = (String)((CMComboBox)comp).getSelectedItem();
         // An OS400 combo with no selection selects and returns its first item, so a name is
         // always taken from the list when it has entries.
         if(itemName == null) {
            itemName = (String)((CMComboBox)comp).getItemAt(0);
            ((CMComboBox)comp).setSelectedIndex(0);
         }
      }
   
      return itemName;
   }
   
   public boolean getOracleActive()
   {
      return bOracleSelected;
   }
   
   public boolean getSQLActive()
   {
      return bSQLSelected;
   }
   /**
    * The resource bundle is loaded on the first call and kept in a static field for all later
    * calls.
    */
   public static ResourceBundle getUniqueResourceHandler()
   {
   	if( resSchemaResourceBundle == null )
  		resSchemaResourceBundle = ResourceBundle.getBundle("com.ibm.commerce.util.schema.Schema");
  
   	return resSchemaResourceBundle;
    }
    public void resetDatabaseSelection()
    {
 	// Rearms all three port defaults so the next type change in actionPerformed writes the default
 	// port again.
 	bFirstTimeDB2 = true;
        bFirstTimeDB2_390 = true;
        bFirstTimeOracle = true;
    }
   
   public void run()
   {
      // Worker-thread body started by start. Success and failure both reset the progress bar at
      // the end.
      CMDialog errDialog = configureComponents();
      if(errDialog.getErrorMessages().size()==0)
      {
          setProgressBar(-1, 100, 0);
         // On success, competing databases are deactivated and the client's tree refreshed before
         // the result is shown and the wizard frame closed.
         boolean bChangeDB = setDBActive();
         try {
           CMServer server = cmLoader.getServerObj();
           ClientUpdate treeUpdate = server.getClient(); 
            
           if(treeUpdate != null)
      	    treeUpdate.updateTree(instanceTree);
         } catch(RemoteException re){   
            re.printStackTrace();
         } 
         if(bChangeDB)
            out("MSG_DBCHANGEINFO", classID, methodID);
         errDialog.addMessage(ConfigManagerString.get("msg_DBChangeInfo"), 1);
         errDialog.showMessages();        
         wizFrame.dispose();
         
          setProgressBar(-1, -1, 0);
      }
      else
      {
         setProgressBar(-1, -1, 0);
         // On failure the thread reference and the Finish flag are cleared and the buttons
         // re-enabled, so the user can correct the input and press Finish again.
         thread_Database = null;
         finishedButtPressed = false;
         buttFinish.setEnabled(true);
         buttCancel.setEnabled(true);
         buttHelp.setEnabled(true);
         errDialog.showMessages();
      }
   }
   
   /**
    * Creates and displays the advanced panel required 
    * by this component.
    */
   public JScrollPane SetAdvancedPanel()
   {
      methodID = "SetAdvancedPanel";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      JScrollPane advScrollPanel = null;
      try
      {
         // The advanced panel is a DatabaseNLV component made by the loader. It gets the database
         // name, tree, instance and host before its panel is built, and SetData fills the panel
         // after the scroll pane wraps it.
         dbNLV = cmLoader.createClassInstance("DatabaseNLV", null);
         dbNLV.setComponentName("DatabaseNLV");
         dbNLV.setItemName(databaseName);
         dbNLV.setInstTree(instanceTree);
         dbNLV.setInstName(instanceName);
         dbNLV.setServerHostName(strHost);
         advScrollPanel = new JScrollPane(dbNLV.SetGeneralPanel());
         dbNLV.SetData();	  
      }
      catch(CMSysException cse)
      {
         cse.printStackTrace();
      }
      // Returns null when the component cannot be created; dbNLV then keeps whatever value it had
      // before.
      return advScrollPanel;
   }
   
   /**
    * The setAttributes method will set the attributes for this objects
    * tree node.
    * @param node CMTreeNode
    */
   public CMTreeNode setAttributes(CMTreeNode node)
   {	
      methodID = "setAttributes";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      DatabaseProperties originalProperties = (DatabaseProperties) this.originalProperties;
      DatabaseProperties newProperties = (DatabaseProperties) this.newProperties;
   
      // Values are written into the node's own attribute table and stored back with setAttrs.
      // Boolean properties become the strings "true" and "false".
      Hashtable attributes = node.getAttrs();
   
      attributes.put("DBAName", newProperties.getDBAName());
      attributes.put("DBAHomeDir", newProperties.getDBAHomeDir());
      attributes.put("DBMSName", newProperties.getDBType());      
      attributes.put("name", newProperties.getDBName());
      attributes.put("ServiceName", newProperties.getDBServiceName());
      // On OS400 the user ID is always the instance name, whatever the screen holds.
      if(CMUtil.isOS400()) 
         attributes.put("DBUserID", instanceName);
      else 
         attributes.put("DBUserID", newProperties.getDBUserName());
      attributes.put("DBUserHomeDir", newProperties.getDBUserHomeDir());
      String strPswd;
      // On OS400 the user password is encrypted only when it differs from the original properties;
      // an unchanged value is stored as it stands. Elsewhere it is stored as newProperties holds
      // it.
      if(CMUtil.isOS400()) 
      {
         if(!newProperties.getDBUserPwd().equals(originalProperties.getDBUserPwd()))
            strPswd = CMUtil.encrypt(newProperties.getDBUserPwd());
         else
            strPswd = newProperties.getDBUserPwd();
      }
      else
         strPswd = newProperties.getDBUserPwd();   
      attributes.put("DBUserPwd", strPswd);
      strPswd = newProperties.getDBAPwd();
      attributes.put("DBAPwd",strPswd);
      
      if( newProperties.getDBRemote() )
         attributes.put("RemoteDB", "true");
      else
         attributes.put("RemoteDB", "false");         
      if( newProperties.getDBStaging() )
         attributes.put("StagingEnable", "true");
      else
         attributes.put("StagingEnable", "false");         
      if( newProperties.getDBActive() )
         attributes.put("active", "true");
      else
         attributes.put("active", "false");
   
      attributes.put("DBHost", newProperties.getDBServerName());
      attributes.put("DBServerPort", newProperties.getDBServerPort());   
      if (CMUtil.isOS400()) {
      	attributes.put("DBNode", instanceName);
      } else {
	attributes.put("DBNode", newProperties.getDBNodeName());
      }
      // Location, schema owner and name prefix are written only for DB2/390.
      if (newProperties.getDBType().equals("DB2/390")) {
	attributes.put("DBLocation", newProperties.getDBLocationName());
	attributes.put("DBSchema", newProperties.getDBSchemaOwner());	
	attributes.put("DBNamePrefix", newProperties.getDBNamePrefix());	
      }
   
      // For either DB2 type OraUserID is blanked and RunDB2SG follows the property; for any other
      // type RunDB2SG is always "false".
      if( newProperties.getDBType().equals("DB2") || newProperties.getDBType().equals("DB2/390") )
      {
         attributes.put("OraUserID","");
         if( newProperties.getRunDB2SG() )
            attributes.put("RunDB2SG", "true");
         else
            attributes.put("RunDB2SG", "false");
      }
      else
      {
         attributes.put("OraUserID", newProperties.getDBOraUserID());   
         attributes.put("RunDB2SG", "false");
      }
   
      // OS400 extras: default language, whether the schema exists, and the JDBC driver type copied
      // from the "Websphere" node.
      if(CMUtil.isOS400()) 
      {
         attributes.put("DefaultLang", newProperties.getDBDefaultLang());
         if(b400DBExist)
            attributes.put("DBExist", "true");
         else
            attributes.put("DBExist", "false");
            
         CMTreeNode instanceNode = instanceTree.findSubTree("Websphere");
         String strJDBCDriverType = (String) instanceNode.getAttrs().get("JDBCDriverType");
         attributes.put("JDBCDriverType", strJDBCDriverType);
         
         // default db server to WAS host
         if(newProperties.getDBServerName().length() == 0)
         {
             // An empty server name defaults to strHost, both in the node and in newProperties.
             attributes.put("DBHost", strHost);
             newProperties.setDBServerName(strHost);
         }
      }
      
      // outside OS/400, record whether the database is to be created
      //
      if(!CMUtil.isOS400()){
	    // Outside OS400 the node records whether the database is to be created, taken from the
	    // DBConfig properties.
	    if (newProperties.getDbConfigProps().getDBCreate())
	         attributes.put("CreateDB", "true");
	    else
	         attributes.put("CreateDB", "false");
      }
   
      node.setAttrs(attributes);// Save the instance attributes in the node
      // In the OS400 wizard the chosen default language is also written to the Instance node.
      if(bWizard && CMUtil.isOS400())
         setInstAttributes(newProperties.getDBDefaultLang());
   
      // The same DevTools mapping as ConfigureComponent, applied in either wizard.
      if(!CMUtil.isOS400() && (bWizard || bDBWizard) )
      {
         CMTreeNode DevToolsNode = instanceTree.findSubTree("DevTools");
         if( newProperties.getDBType().equals("DB2") )
            DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2ConnectionCustomizer");
         else if( newProperties.getDBType().equals("DB2/390") )   
            DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2390ConnectionCustomizer");
         else
            DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","OracleConnectionCustomizer");      
      }
   
      return node;
   }
   
   /**
    * Retrieves data from the instance tree to this component's 
    * DatabseProperties object. This method sets the initialise 
    * variable to true.
    */
   public void SetData()
   {
      methodID = "SetData";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      // The node is found by TAG_NAME and DISPLAY_VALUE when both are set. Without a node,
      // setParameters runs without one; otherwise it loads values from the node.
      originalProperties.setServerConnection(cmLoader);
      CMTreeNode DBNode = null;
      
      if (TAG_NAME != null && DISPLAY_VALUE != null) 
      	DBNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
      else
      	DBNode = null;

      if(DBNode == null)
         setParameters();
      else
         setParameters(DBNode);
         
      // Only the first SetData in wizard mode, since setInit(true) at the end blocks later runs.
      // It fetches the DBA and database-user credentials stored for the instance by role, takes
      // the first entry of each, and encrypts the passwords at once.
      if(bWizard && !getInit())
      {
         String DBAname = "";
         String DBApwd = "";
         String DBuser = "";
         String DBUpwd= "";
         
         CMTreeNode InstanceNode = instanceTree.findSubTree("Instance");
         String instanceName = (String)InstanceNode.getAttrs().get("InstanceName");
         Vector DBA_Pwd = cmLoader.getUserPassword(instanceName, ConfigManagerString.get("role_DBAdmin"));
         if(DBA_Pwd.size()>0)
         {
            String [] dbapwd = (String []) DBA_Pwd.elementAt(0);   
            DBAname = dbapwd[0];        
         // encrypt the password in memory
            DBApwd = CMUtil.encrypt(dbapwd[1]);
         }
         Vector DBU_Pwd = cmLoader.getUserPassword(instanceName, ConfigManagerString.get("role_DBuser"));
         if(DBU_Pwd.size()>0)
         {
           String [] dbupwd = (String []) DBU_Pwd.elementAt(0);   
            DBuser = dbupwd[0];	     
            // encrypt the password in memory
            DBUpwd = CMUtil.encrypt(dbupwd[1]);
         }
         
         // Take the database type from the database configuration when the
         // database is to be created, otherwise from the original properties.
         //
         boolean bIsDB2 = false;
         // The type comes from the DBConfig properties when the database is to be created outside
         // OS400, otherwise from the original properties, compared ignoring case.
         DBConfigProperties dbConfigProps = ((DatabaseProperties)newProperties).getDbConfigProps();
         if(!CMUtil.isOS400() && dbConfigProps != null && dbConfigProps.getDBCreate()) 
         {
            bIsDB2 = dbConfigProps.getDBType().equalsIgnoreCase("DB2");
         }
         else
            bIsDB2 = ((DatabaseProperties)originalProperties).getDBType().equalsIgnoreCase("DB2");
         
         // The two DB2 branches set type, user, passwords and empty home directories. The DBA name
         // is set only on non-Unix systems. The last branch sets only the type, user and DBA name.
         if(bIsDB2)
         {
            ((DatabaseProperties)originalProperties).setDBType("DB2");
            ((DatabaseProperties)originalProperties).setDBUserName(DBuser);
	    if (!CMUtil.isOSUnix()) {
            	((DatabaseProperties)originalProperties).setDBAName(DBAname);
            }
	    ((DatabaseProperties)originalProperties).setDBAPwd(DBApwd);
            ((DatabaseProperties)originalProperties).setDBUserPwd(DBUpwd);
            ((DatabaseProperties)originalProperties).setDBAHomeDir("");
            ((DatabaseProperties)originalProperties).setDBUserHomeDir("");
         }
         else if(((DatabaseProperties)originalProperties).getDBType().equalsIgnoreCase("DB2/390"))
         {
            ((DatabaseProperties)originalProperties).setDBType("DB2/390");
            ((DatabaseProperties)originalProperties).setDBUserName(DBuser);
	    if (!CMUtil.isOSUnix()) {
	    	((DatabaseProperties)originalProperties).setDBAName(DBAname);
            }
	    ((DatabaseProperties)originalProperties).setDBAPwd(DBApwd);
            ((DatabaseProperties)originalProperties).setDBUserPwd(DBUpwd);
            ((DatabaseProperties)originalProperties).setDBAHomeDir("");
            ((DatabaseProperties)originalProperties).setDBUserHomeDir("");
         }
         else
         {
            ((DatabaseProperties)originalProperties).setDBType("Oracle");
            ((DatabaseProperties)originalProperties).setDBUserName(DBuser);
	    if (!CMUtil.isOSUnix()) {
	    	((DatabaseProperties)originalProperties).setDBAName(DBAname);
            }
         }       
         // On OS400 the wizard starts with an empty database name.
         if(CMUtil.isOS400())
            ((DatabaseProperties)originalProperties).setDBName("");
      }
      // dbConfigProps here is the field given through setDBConfigProperties. In GUI wizard mode it
      // becomes part of the original properties.
      if(bWizard && !bCmdLine && !CMUtil.isOS400() && dbConfigProps != null) 
      {
         ((DatabaseProperties)originalProperties).setDbConfigProps(dbConfigProps);
      }         
      
      if(bCmdLine)
      {
      	 // In command-line mode the field is replaced by new DBConfig properties built from the
      	 // original properties and the node. DBNode has to exist in this mode, since its
      	 // attributes are read directly.
      	 dbConfigProps = new DBConfigProperties();
      	 
      	 String strDBHost = DBNode.getAttrValue("DBHost");
         String strDBPort = ((DatabaseProperties)originalProperties).getDBServerPort();   
         String strOraDefaultDataFile = "";
         
         if (((DatabaseProperties)originalProperties).getDBType().equalsIgnoreCase("Oracle"))
         {
                 // The OracleDataFile attribute is read once and then removed from the node.
                 // Without it, the default file is wcs.dbf under the Oracle path, in "database" on
                 // non-Unix systems or in "dbs" on Unix.
                 strOraDefaultDataFile = DBNode.getAttrValue("OracleDataFile");
        		 DBNode.removeAttr("OracleDataFile");	 
                 if (strOraDefaultDataFile == null) {
                 	String strOraclePath = "";
                        try {
                        	strOraclePath = cmLoader.getServerObj().getOraclePath(); 
                        } catch (RemoteException re) {
                        	re.printStackTrace();
                        }
                 	if (!CMUtil.isOSUnix())
                 		strOraDefaultDataFile = strOraclePath + CMUtil.getFileSeparator() +
            				"database" + CMUtil.getFileSeparator() +
						"wcs.dbf";
                 	else
                 		strOraDefaultDataFile = strOraclePath + CMUtil.getFileSeparator() +
            				"dbs" + CMUtil.getFileSeparator() +
						"wcs.dbf";
                 }      
         }
         // An empty host falls back to the server's host name, and an empty port to 1521.
         if(strDBHost.trim().length()==0)
         {
            try
            {
               strDBHost = cmLoader.getServerObj().getHostName();
            }
            catch(RemoteException re)
            {
               re.printStackTrace();
            }
         }
         if(strDBPort.trim().length()==0)
            strDBPort = "1521";

         dbConfigProps.setStrOraDatafilePath(strOraDefaultDataFile);   
         dbConfigProps.setDBType(((DatabaseProperties)originalProperties).getDBType());
	      dbConfigProps.setDBName(((DatabaseProperties)originalProperties).getDBName());
	      dbConfigProps.setDBServiceName(((DatabaseProperties)originalProperties).getDBServiceName());
	      dbConfigProps.setDBServerName(strDBHost);
	      dbConfigProps.setDBServerPort(strDBPort);
	      dbConfigProps.setDBAName(((DatabaseProperties)originalProperties).getDBAName());
	      dbConfigProps.setDBAPwd(((DatabaseProperties)originalProperties).getDBAPwd());
	      dbConfigProps.setDBAHomeDir(((DatabaseProperties)originalProperties).getDBAHomeDir());
	      dbConfigProps.setDBRemote(((DatabaseProperties)originalProperties).getDBRemote());
	      dbConfigProps.setDBNodeName(((DatabaseProperties)originalProperties).getDBNodeName());
	      dbConfigProps.setDBLocationName(((DatabaseProperties)originalProperties).getDBLocationName());
	      dbConfigProps.setDBSchemaOwner(((DatabaseProperties)originalProperties).getDBSchemaOwner()); 
	      dbConfigProps.setDBNamePrefix(((DatabaseProperties)originalProperties).getDBNamePrefix()); 

	      ((DatabaseProperties)originalProperties).setDbConfigProps(dbConfigProps);
	      ((DatabaseProperties)originalProperties).setDBServerName(strDBHost);
	   }
      
      // newProperties is rebuilt from the original properties here. In GUI mode setFields then
      // fills the screen from it, so anything typed earlier is replaced.
      newProperties = new DatabaseProperties((DatabaseProperties)originalProperties, cmLoader);
      if(!bCmdLine)
      {
         setFields();
      }
      
      // In OS400 command-line mode the user password is decrypted through the server, so
      // newProperties holds plain text.
      if(bCmdLine && CMUtil.isOS400()) 
      {
         try
         {
            ((DatabaseProperties)newProperties).setDBUserPwd(cmLoader.getServerObj().decrypt(((DatabaseProperties)newProperties).getDBUserPwd()));
         }
         catch(RemoteException re)
         {
            re.printStackTrace();
         }
      }
      // Marks the component as loaded, which stops the wizard credential block above from running
      // again and lets actionPerformed skip it in its initialisation loop.
      setInit(true);
   }
   
   public void setDB2Active()
   {
      // Each of these setters leaves exactly one of the four static type flags true.
      bDB2Selected = true;
      bDB2_390Selected = false;
      bOracleSelected = false;
      bSQLSelected = false;
   }
   public void setDB2_390Active()
   {
      bDB2Selected = false;
      bDB2_390Selected = true;
      bOracleSelected = false;
      bSQLSelected = false;
   }
   
   private boolean setDBActive()
   {
      methodID = "setDBActive";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      DatabaseProperties newProperties = (DatabaseProperties)this.newProperties;
      // Returns true when an active database of another type (DBMSName) was switched off, telling
      // the caller that the active database type changed.
      boolean bRetVal = false;
      if(newProperties.getDBActive())
      {
         CMTreeNode databaseNode = instanceTree.findSubTree("Database");
         Enumeration e = ((DefaultMutableTreeNode)databaseNode).children();
         while(e.hasMoreElements())
         {
            CMTreeNode curNode = (CMTreeNode)e.nextElement();
            // The node named like the new database is skipped, and every other active node is set
            // to "false".
            if(curNode.getDisplayValue().equals(newProperties.getDBName()))
               continue;
            Hashtable attributes = curNode.getAttrs();
            if( ((String)attributes.get("active")).equals("true") )
            {
               if( !(newProperties.getDBType().equals((String)attributes.get("DBMSName"))) )
               {
                  bRetVal = true;
               }
               attributes.put("active", "false");
            }
            curNode.setAttrs(attributes);
         }
      }
      // Only an active database reconfigures Websphere, using the static RMI connection settings;
      // the section name is "DB" in the wizard and "DB_APPLY" on the edit screen.
      if(newProperties.getDBActive())
      {
         Websphere was = new Websphere();
         was.setConnectionProperties(CMRMIConnection.nPort, CMRMIConnection.strProtocol, CMRMIConnection.strHost);
         was.setComponentName("Websphere");
         was.setInstTree(instanceTree);
         was.setInstName(instanceName);
         was.setServerHostName(strHost);
         if (bWizard)
         	was.setWASSectionName("DB");
         else
         	was.setWASSectionName("DB_APPLY");
         was.ConfigureComponent();
      }
      return bRetVal;
   }
    /** 
     * Fills the fields on the screen from the new properties.
     */
   	
   public void setFields()
   {
      methodID = "setFields";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      // i counts from 0 while the keys start at 1. So i==3 is key 4 (name), i==4 key 5 (service
      // name), i==12 key 13 (OS400 name combo), i==13 key 14 (OS400 password), i==17 key 18
      // (remote checkbox), i==18 key 19 (server) and i==19 key 20 (port).
      Hashtable curAttributes = newProperties.getProperties();
      Vector vFieldsToDisable = new Vector();
      for(int i = 0; i < ht_GenGUIComps.size(); i++)
      {         
         CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1)); //Retrieve the CMGuiComponent from this component's hashtable and store it locally
         JComponent comp = cmgui.getSwingComponent();
         cmgui.getLabel();

         // Numeric fields keep their text when no value is stored. When the database is to be
         // created, the port field is disabled outside OS400.
         if(comp instanceof CMNumericTextField){
            String strValue = (String)curAttributes.get(new Integer(i+1));               
            if(strValue != null && strValue.length() > 0) { //check to see if attribute is there
              		((CMNumericTextField)comp).setText(strValue);
            }
            // fields already set when the database is created stay disabled
			   if (!CMUtil.isOS400() && 
            	   i == 19 && ((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate()) {
			   	  ((CMTextField)comp).setEnabled(false);
			   	  vFieldsToDisable.add(comp)	;	   	
			   }            
         }      
         else if(comp instanceof CMTextField)
         {  
            String strValue = (String)curAttributes.get(new Integer(i+1));
            ((CMTextField)comp).setText(strValue);
            // The name field gets a document listener so that, for Oracle, typing copies the name
            // into the service name. A name from the DBConfig properties replaces the stored one.
            if(i == 3) {
               ((CMTextField)comp).getDocument().addDocumentListener((DocumentListener)this);
          String strDBName = (String)((DatabaseProperties)newProperties).getDbConfigProps().getDBName();
          if(strDBName.length()>0){
            ((CMTextField)comp).setText(strDBName);
          }
            }
            // A server name from the DBConfig properties replaces the stored one.
            if(i == 18) {
               String strServerName = ((DatabaseProperties)newProperties).getDbConfigProps().getDBServerName();
               if(strServerName.length()>0){
                  ((CMTextField)comp).setText(strServerName);
               }
            }
            // fields already set when the database is created stay disabled
   	     if (!CMUtil.isOS400() && (i == 3 ||
			   	  i == 4 || 
			   	  i == 18 ) && ((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate()) {
			   	  ((CMTextField)comp).setEnabled(false);
			   	  vFieldsToDisable.add(comp)	;
               }
         }
         else if(comp instanceof JPasswordField)      
         {
            // On OS400 the confirmation password (key 15) is skipped in the loop. Instead it
            // receives the same text as key 14, so a loaded entry passes the match check.
            if(!CMUtil.isOS400() || i!=14)
            {
               String strValue = (String)curAttributes.get(new Integer(i+1));
               ((JPasswordField)comp).setText(strValue);
               if(CMUtil.isOS400() && i==13)
               {
                  cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+2)); //Retrieve the CMGuiComponent from this component's hashtable and store it locally
                  comp = cmgui.getSwingComponent();
                  ((JPasswordField)comp).setText(strValue);
               }
							   
            }
         }
         else if(comp instanceof CMCheckBox)
         {
            Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));
            ((CMCheckBox)comp).setSelected(boolValue.booleanValue());
            ((CMCheckBox)comp).addActionListener(this);
            // Outside OS400 the remote checkbox follows the DBConfig properties and is locked when
            // the database is to be created.
            if (!CMUtil.isOS400() && i == 17) {
            	   if (((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate())
            	   {
            	   	  ((CMCheckBox)comp).setEnabled(false);
            	   	  vFieldsToDisable.add(comp);            	   	
            	   }
            	   boolean bRemote = 
            	   	((DatabaseProperties)newProperties).getDbConfigProps().getDBRemote();
            	   ((CMCheckBox)comp).setSelected(bRemote);            	    	            	   
            }
         }
         else if(comp instanceof CMComboBox)
         {
            String strValue = (String)curAttributes.get(new Integer(i+1));
            // OS400 name combo in the wizard: the server's relational database names are loaded
            // with the local one moved to the front. Example: [A, LOCAL, B] becomes [LOCAL, A, B].
            // With no names at all, the combo becomes editable for free entry. In update mode it
            // holds only the stored name.
            if(CMUtil.isOS400() && i == 12) 
			   {
               if(bWizard)
               {
                  vRDBList = new Vector();
                  strLocalRDB = "";
                  try 
                  {
                        strLocalRDB = cmLoader.getServerObj().getLocalRDBName();
                        vRDBList = cmLoader.getServerObj().get400RDBList();
                  } 
              	  catch (RemoteException rme) { 
                  	out("_EXCEPTION", classID, methodID, null, rme); }
                  if(vRDBList.size()==0 && strLocalRDB.length()==0)
                  {
                     ((CMComboBox)comp).setEditable(true);
                  }
                  else
                  {  
                     vRDBList.remove(strLocalRDB);
                     vRDBList.add(0,strLocalRDB);
                     ((CMComboBox)comp).setMaximumRowCount(vRDBList.size());
                     for(int j=0;j<vRDBList.size();j++)
                     	((CMComboBox)comp).insertItemAt((String)vRDBList.get(j), j);
                  }
               }
               else
               {
                  ((CMComboBox)comp).removeAllItems();
                  ((CMComboBox)comp).addItem((String)curAttributes.get(new Integer(i+1)));
               }
               ((CMComboBox)comp).addActionListener(this);
            } 
			   // Other platforms, when the database is to be created: the type combo is forced to
			   // index 0 for DB2 and index 1 otherwise, then locked.
			   if (!CMUtil.isOS400() && i != 12) {
			   	  if (((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate()) {
			   	     if( ((DatabaseProperties)newProperties).getDBType().equals("DB2") )
			   	     	((CMComboBox)comp).setSelectedIndex(0);
			   	     else
			   	     	((CMComboBox)comp).setSelectedIndex(1);
			   	     ((CMComboBox)comp).setEnabled(false);   
			   	     vFieldsToDisable.add(comp);	
			   	  }
                        } else {
                                    try {
                                         if(bWizard && i!= 12) {
                                                // First fill in the wizard picks DB2 if installed,
                                                // else Oracle if installed, else index 0. Later
                                                // fills follow the static type flags. The shown item
                                                // then becomes the type in newProperties.
                                                if (bFirstTime) {
                                                   if (cmLoader.getServerObj().isDB2Installed()) {
                                                        ((CMComboBox)comp).setSelectedIndex(0);
                                                        setDB2Active();
                                                   } else {
                                                     if (cmLoader.getServerObj().isOracleInstalled()) {
                                                          ((CMComboBox)comp).setSelectedIndex(1);
                                                          setOracleActive();
                                                          } else
                                                               ((CMComboBox)comp).setSelectedIndex(0);
                                                        }
                                                } else if ( getDB2Active() ) {
                                                    ((CMComboBox)comp).setSelectedIndex(0);
                                                } else if ( getOracleActive() ) {
                                                    ((CMComboBox)comp).setSelectedIndex(1);
                                                } else {
                                                    ((CMComboBox)comp).setSelectedIndex(0);
                                                }
                                                if(((CMComboBox)comp).getItemCount() > 0) {
                                                	String selectedItem = (String)((CMComboBox)comp).getSelectedItem();
                                                	((DatabaseProperties)newProperties).setDBType(selectedItem);
                                                }
                                         } else {
                                             ((CMComboBox)comp).setSelectedItem(strValue);
                                         }
                                    } catch( RemoteException re ) {
                                        re.printStackTrace();
                                    }
                        }
               ((CMComboBox)comp).addActionListener(this);
        }
      } 
      // Fields locked above are disabled again after the superclass has filled its part, in wizard
      // mode only.
      super.setFields();
      if(bWizard)
      {
      	 Enumeration e = vFieldsToDisable.elements();
      	 while (e.hasMoreElements())
      	 	((JComponent)e.nextElement()).setEnabled(false);
      }
	   if(CMUtil.isOS400())	   
	   {
	      // On the OS400 edit screen the database name and its label cannot be changed.
	      if(!bWizard)   // in update mode
	      {
	      	 CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(13)); //Retrieve the CMGuiComponent from this component's hashtable and store it locally
	      	 JComponent comp = cmgui.getSwingComponent();
	      	 JComponent label = cmgui.getLabel();
	      	 label.setEnabled(false);
	      	 comp.setEnabled(false);
	      }

	      CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(14)); //Retrieve the CMGuiComponent from this component's hashtable and store it locally
	      JComponent comp = cmgui.getSwingComponent();
	      char[] cPswd = ((JPasswordField)comp).getPassword();
        if (cPswd != null)
        {
           cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(14)); //Retrieve the CMGuiComponent from this component's hashtable and store it locally
           comp = cmgui.getSwingComponent();
           ((JPasswordField)comp).setText(String.valueOf(cPswd));
        }
	   }
      
      // bFirstTime is static, so only the first fill in this JVM uses the installed-product rule
      // for the type combo.
      if(bFirstTime)
         bFirstTime = false;
   }
   public void setInstAttributes(String ListedLang){
      // Replaces the DefaultLang attribute on the Instance node and stores the table back.
      CMTreeNode instanceNode = instanceTree.findSubTree("Instance");// Pull the original Instance node's attributes into memory
      Hashtable instAttributes = instanceNode.getAttrs();
   
      instAttributes.put("DefaultLang", ListedLang);
      instanceNode.setAttrs(instAttributes);// Save the instance attributes in the node
   }
   
   /** 
    * This method assigns a name to this component. This method is mainly
    * used when adding/replacing elements to the core CMTreeNode.
    */
   public void setItemName(String name)
   {	
      super.setItemName(name);
      // Nodes for this component are always filed under tag "DB". databaseName is what
      // SetAdvancedPanel passes to the NLV component.
      TAG_NAME = "DB";
      databaseName = name;
   }


 
   public void setOracleActive()
   {
      bDB2Selected = false;
      bDB2_390Selected = false;
      bOracleSelected = true;
      bSQLSelected = false;
   }
   
   private void setProgressBar(int compIndex, int nIndex, int nMaxValue)
   {
      methodID = "setProgressBar";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
   	
   	try{
   		CMServer server = cmLoader.getServerObj();
   		ClientUpdate treeUpdate = server.getClient(); 
      	
      	// An index of -1 only resets the bar. Other values set the bar and start a timer whose
      	// first argument is 1 on Windows and 10 elsewhere. A RemoteException only prints a trace.
      	if (nIndex == -1)
	           treeUpdate.setProgressBar(nIndex);
   		else
   		{
	           treeUpdate.setProgressBar(nIndex);
		        if (CMUtil.isOSWin32())
		        	  treeUpdate.setTimer(1, nMaxValue);
		        else
		        	  treeUpdate.setTimer(10, nMaxValue);   	
   	     }
   	}
   	catch(RemoteException re){
   		re.printStackTrace();
   	}
   }
   
   public void setSQLActive()
   {
      bDB2Selected = false;
      bDB2_390Selected = false;
      bOracleSelected = false;
      bSQLSelected = true;
   }

   public void start()
   {
      //create the thread
      if(thread_Database == null)
      {
         // Only one worker thread at a time: a new one starts only after run or
         // configureComponents has cleared thread_Database following a failure.
         thread_Database = new Thread(this);
         thread_Database.start();
      }
   }
   
   private void updateServiceName(){
      CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
      JComponent comp = cmgui.getSwingComponent();
      String strType = (String)((CMComboBox) comp).getSelectedItem();
   
      // For Oracle the service name (key 5) mirrors the database name (key 4). Example: typing
      // "mall" as the name also sets the service name to "mall". Other types are left alone.
      if(strType.equalsIgnoreCase("Oracle"))
      {
         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
         comp = cmgui.getSwingComponent();
         String strDBName = ((CMTextField) comp).getText();
   
         cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));
         comp = cmgui.getSwingComponent();
         ((CMTextField)comp).setText(strDBName);
      }
   
   }
   
   public void insertUpdate(DocumentEvent e) {
      // Insertions and removals both copy the name again, so every edit keeps the service name in
      // step.
      updateServiceName();
   }   
   
   public void removeUpdate(DocumentEvent e) {
      updateServiceName();   
   }
   
   /**
    * Attribute-only changes do not alter the text, so nothing is copied.
    */
   public void changedUpdate(DocumentEvent e) {
   
   }
   
   public void setDBConfigProperties(DBConfigProperties dbProps)   
   {
   	// Read by SetData; in command-line mode SetData replaces it with values built from the node.
   	this.dbConfigProps = dbProps;
   }
   /**
    * DBConfig settings given from outside, which decide among other things whether a new database
    * is created.
    */
   private DBConfigProperties dbConfigProps = null;

   /**
    * Name last set through setItemName, handed to the NLV component.
    */
   protected String databaseName = null;
   public String classID = "com.ibm.commerce.config.components.Database";
   public String methodID;
   /**
    * The advanced-panel component; it stays null until SetAdvancedPanel succeeds.
    */
   protected CMComponent dbNLV;
   
   /**
    * Transient, so a copy of this object sent to the server carries no thread; start checks it
    * before launching a new one.
    */
   protected transient Thread thread_Database = null;

   /**
    * Type flags are static and therefore shared by every instance and by the static
    * getDataSourceType.
    */
   private static boolean bDB2Selected = false;
   private static boolean bDB2_390Selected = false;
   private static boolean bOracleSelected = false;
   private static boolean bSQLSelected = false;
   private static boolean bFirstTime = true;
   /**
    * Armed flags make the next switch to that type write its default port; see actionPerformed.
    */
   private static boolean bFirstTimeOracle = true;
   private static boolean bFirstTimeDB2 = true;
   private static boolean bFirstTimeDB2_390 = true;
   /**
    * Encrypted user password from the last Oracle check, shared by all instances and compared on
    * the next check.
    */
   private static String strOriginalEncryptedDBUserPassword = null;
   byte data[];
   String text;
   String driver;
   String logPath;
   String errPath;
   String urlName;
   String encrypt_passwd;
   String language;
   String infile;
   StringTokenizer infilelist;
   /**
    * Values last confirmed at the OS400 schema question, used to avoid asking it twice for the
    * same input.
    */
   private String strLastInstname = "";
   private String strLastDBServer = "";
   private String strLastPwd = "";
   private String strLastRDBName = "";
   /**
    * Whether the OS400 schema was accepted as existing; written to key 22 and to the DBExist
    * attribute.
    */
   boolean b400DBExist = false;
   /**
    * OS400 relational database names loaded by setFields and consulted by the combo handler.
    */
   private Vector vRDBList = new Vector();
   private String strLocalRDB = "";
   private static boolean bRemoteDB = false;
   /**
    * Base name of the code-set scripts: "checkUTF" gives checkUTF.sh or checkUTF.bat, plus
    * checkUTF2.sh for the su wrapper.
    */
   private static String tempCodeCheckFile = "checkUTF";
   /**
    * True once the last isCodesetUTF8 call found a code-set line in the output.
    */
   private boolean bCodesetChecked = false;
   /**
    * Cached schema resource bundle, loaded on first use by getUniqueResourceHandler.
    */
   private static ResourceBundle resSchemaResourceBundle = null; 
}
