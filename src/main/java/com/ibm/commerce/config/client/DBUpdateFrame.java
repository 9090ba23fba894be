/*
 * Provides a Swing dialog that runs a database-update action, taken from a template tree fetched
 * from the configuration server, against all or one of an instance's configured databases. The
 * constructor loads the template over RMI and indexes its ActionItem nodes, then init collects the
 * instance's DB nodes. display builds the frame and must be called before any event arrives,
 * because actionPerformed relies on paramPanel, cbOneDB and the button groups it creates. On OK,
 * updateDB calls updateOneDB per database; that copies the typed parameters into the action node,
 * adds connection data, runs configTask and then the server-side update tool.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMHelpPane;
import com.ibm.commerce.config.components.CMTextField;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.InstanceProperties;
import com.ibm.commerce.config.components.SysOS400DB2;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.DBUpdateNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class  DBUpdateFrame implements ActionListener{

	
	public String classID = "com.ibm.commerce.config.client.DBUpdateFrame";
		/**
		 * Set at entry to actionPerformed and passed to the logging call as the method name.
		 */
		public  String 	   methodID;
		/**
		 * Action commands for the two scope radio buttons; actionPerformed and updateDB tell them
		 * apart from action-item buttons by these values.
		 */
		private final String RB_ALL_DB 			= "AllDB";		
		private final String RB_ONE_DB 			= "OneDB";		
		/**
		 * Action commands for the bottom buttons, matched in the non-radio branch of
		 * actionPerformed.
		 */
		private final String BUT_OK    			= "ButOK";		
		private final String BUT_CANCEL         = "ButCancel";		
		private final String BUT_HELP			= "ButHelp"; 
		
		/**
		 * DisplayID of the action item that gets the merchant-key check in configTask and is
		 * preselected in display.
		 */
		private final String MER_KEY_DISPLAY_ID	= "lbl_chgMerKey";		
		
		/**
		 * Initial frame size; display calls pack afterwards, so the final size comes from the
		 * layout.
		 */
		private final 	int  WIDTH     			= 500;
		private final 	int  HEIGHT    			= 300;

		private String CONFIG_ICON	 	=	 "config32.GIF";		
	
		private static String strIconPath  	= "com/ibm/commerce/config/client/ui/icons/";

		private		CMRMIConnection		cmLoader;
		private		DBUpdateNode		templateRoot;
    //Main Frame for the Wizard
		private 	JFrame      		wizFrame    = new JFrame();
    //store the parameter 
		private		JPanel				paramPanel;
		private 	ButtonGroup			bgDB;
		private		JComboBox			cbOneDB;
    
		/**
		 * Maps each ActionItem node of the template to a Vector of its Parameter children, as
		 * built by getActionItems; keys are DBUpdateNode objects, so iteration follows Hashtable
		 * order, not template order.
		 */
		private		Hashtable			actionItems;
    //group action radiobuttons
    private ButtonGroup bgAction;

		/**
		 * Subtree of the selected instance, set by init and read for the Instance, WebServer and
		 * Database nodes.
		 */
		CMTreeNode 		instTree;
		/**
		 * DB nodes of the instance in tree order; also the model of cbOneDB.
		 */
		Vector			dbNodeList;
    /**
     * Index in dbNodeList of the database named in the constructor, or -1 when none matched, in
     * which case display starts in all-databases mode.
     */
    int nSelIndex = -1;
    //stored merchant key as it was before the current update run
    private String strOrigMerKey;

	//constructor
	public DBUpdateFrame(String instName, String dbName) {
		// On a RemoteException or CMSysException here the error is only printed or logged and
		// construction goes on, leaving templateRoot and actionItems unset.
		cmLoader = new CMRMIConnection();
			try{
				templateRoot = cmLoader.getServerObj().getDBUpdateXML();
				actionItems  = getActionItems(templateRoot);				
			}
			catch(RemoteException re){
				re.printStackTrace();
			}
			catch(CMSysException ce){
				cmLoader.out("_EXCEPTION",classID,"DBUpdateFrame",null,ce);					
			}
		
		try {
			// Looks up the named instance under the config tree; init stores it in the field, so
			// the local variable here only carries it into init.
			CMTreeNode instTree = cmLoader.getServerObj().getCMTree().
															findSubTree
															("config",instName);
			init(instTree, dbName);
		}catch(RemoteException re){
								re.printStackTrace();
		}	
	}
	
	public void actionPerformed(ActionEvent e){
		methodID = "actionPerformed";
		cmLoader.out("_DEBUG_METHOD_ENTRY",classID,methodID);
		// Radio buttons carry either a scope command or an action item ID; the final else handles
		// the action items.
		if (e.getSource() instanceof JRadioButton) {
			if (e.getActionCommand().equals(RB_ALL_DB))
			{
        cbOneDB.setEnabled(false);			   				
			}
			else if
				(e.getActionCommand().equals(RB_ONE_DB))
					{
						cbOneDB.setEnabled(true);			   

					}
			else
				{
					// Rebuilds the parameter area from scratch for the chosen action: one row, a
					// label plus text field, for each Parameter child that has a DisplayID.
					paramPanel.removeAll();
					Enumeration		keys	 = actionItems.keys();
					boolean			bAddParam;
					DBUpdateNode	key;
					while (keys.hasMoreElements())
						{
							bAddParam = false;
							key = (DBUpdateNode)keys.nextElement();
							// Action items are matched by their ID attribute, which display set as
							// the button's action command.
							if (key.getAttrValue("ID").equals(e.getActionCommand())) 
								{
									Vector		children = key.getChildren();
									JLabel		lbl_Param = null;
									CMTextField	txt_ParamField = null;
									for (int i = 0; i < children.size(); i++)
										{
											JPanel			tempPanel		= new JPanel();
											DBUpdateNode 	child = (DBUpdateNode)children.get(i);
										  //choose only those parameter.
											if (child.getNodeName().equals("Parameter"))
												{
	      								
													String strParamTag = child.getAttrValue("DisplayID");
													if (strParamTag != null)
														{
															bAddParam = true;
															lbl_Param =new JLabel(ConfigManagerString.get(strParamTag));
															txt_ParamField = new CMTextField(20);
															lbl_Param.setLabelFor(txt_ParamField);
															// Restriction holds comma-separated method names;
															// each trimmed name is looked up on CMTextField as a
															// method taking one boolean and invoked with true.
															// Because the try wraps the whole loop, the first
															// failing name stops the remaining ones from being
															// applied.
															if (child.getAttrValue("Restriction")!=null)
																{
																	Class	c = txt_ParamField.getClass();
																	Class	argsClass[] = { boolean.class };
																	Object	args[]		= { new Boolean (true)};
																	try{
																		StringTokenizer token = new   StringTokenizer  (child.getAttrValue("Restriction"), ",", false);
																		while(token.hasMoreTokens())
																			{
																				String			restriction	= token.nextToken().trim();
																				Method			checkMethod = c.getMethod(restriction, argsClass);
																				checkMethod.invoke(txt_ParamField, args);
																			}
																	}
																	catch(NoSuchMethodException sme){
																		sme.printStackTrace();
																	}
																	catch(InvocationTargetException ite){
																		ite.printStackTrace();
																	}
																	catch(IllegalAccessException iae){
																		iae.printStackTrace();
						
																	}
																	catch(Exception ex)
																		{
																			ex.printStackTrace();
																		}
						
																}
														
		      								tempPanel.add(lbl_Param);
		      								tempPanel.add(txt_ParamField);
		      								paramPanel.add(tempPanel);
		  								}						
										}
							 	}
									// An action with no displayable parameters still gets one
									// empty label, so the panel has a row.
									if (!bAddParam)
										{
											paramPanel.add(new JLabel());
										}
									// pack and validate make the frame fit the new set of rows;
									// the method then returns since only one action can match.
									wizFrame.pack();
									wizFrame.validate();
									return;
								}
						  
						}
					
				}
		}
		else
			{
				if
					(e.getActionCommand().equals(BUT_CANCEL))
					{
						wizFrame.dispose();
					}  
			  else
			  	if
						(e.getActionCommand().equals(BUT_OK))
						{
							// The frame closes only when updateDB reports success, so a failed run
							// leaves the dialog open for correction.
							if (updateDB())
								{
									wizFrame.dispose();
								}
						}
						else
							if
								(e.getActionCommand().equals(BUT_HELP))
								{
                  try{
										// The help page path is built from the server's install
										// directory; the $locale$ segment is passed unchanged to
										// displayPage.
										String strInstallDir = cmLoader.getServerObj().getInstallDir();
										CMHelpPane		helpFrame						= null;
										helpFrame = helpFrame.instance();			      					
										helpFrame.displayPage(strInstallDir + "/web/doc/$locale$/f1/fcmmenc.htm", cmLoader);
                  }
									catch(RemoteException re){
										re.printStackTrace();
									}

								}
							
			}


	}

	/**
	 * Runs the client-side step that some actions need before the server tool. Only the
	 * merchant-key action has one; for any other action it returns true without doing anything.
	 * Errors are added to errDialog rather than thrown.
	 */
	private boolean configTask(DBUpdateNode selActionNode, CMDialog errDialog)
	{
		boolean	bRet = true;

		//examine if there is a configTask, if there is, perform it
		// DisplayID == lbl_chgMerKey perform MerchantKey changes

		String		strActionDisplayID = selActionNode.getAttrValue("DisplayID");

		//perform MerKey configTask
		if
			(strActionDisplayID.equals(MER_KEY_DISPLAY_ID))
				{
					CMTreeNode	instNode = instTree.findSubTree("Instance");
					String		oldMerKey = null;
					String		newMerKey = null;
					// Reads the old and new keys from the Value attributes that updateOneDB copied
					// from the text fields just before this call.
					Vector		children  = selActionNode.getChildren();
					for (int i = 0; i < children.size(); i++)
						{
							DBUpdateNode node = (DBUpdateNode)children.get(i);
							if (node.getNodeName().equals("Parameter"))
								{
									if (node.getAttrValue("DisplayID").equals("lbl_oldMerKey"))
										{
											oldMerKey = node.getAttrValue("Value");
										}
									else
										if (node.getAttrValue("DisplayID").equals("lbl_newMerKey"))
											{
												newMerKey = node.getAttrValue("Value");
											}
								}
						}
					
					// The old key must have the exact merchant key length and, once encrypted,
					// equal the key stored in the instance before this run; a length mismatch
					// skips the comparison.
					if (oldMerKey.length() != InstanceProperties.MERCHANT_KEY_LENGTH)
						{
							errDialog.addMessage(ConfigManagerString.get("err_oldMerKey"), CMDialog.ERROR);
							bRet &= false;
						}
					else if (!strOrigMerKey.
											 equals(CMUtil.encrypt(oldMerKey)))
						{
							errDialog.addMessage(ConfigManagerString.get
																	 ("err_MerKeyNotMatch"),CMDialog.ERROR);
							cmLoader.out("ERR_MERKEYNOTMATCH",classID,"configTask");
							bRet &= false;
						}

					// The new key is checked independently, so one call can report errors for both
					// keys.
					if (newMerKey.length() != InstanceProperties.MERCHANT_KEY_LENGTH)
						{
							errDialog.addMessage(ConfigManagerString.get("err_newMerKey"), CMDialog.ERROR);
							bRet &= false;
						}
					else
						{
							if (!CMUtil.checkPasswordStrength(newMerKey))
								{
									errDialog.addMessage(ConfigManagerString.get("err_MerchantKeyWeak"), CMDialog.ERROR);
									bRet &= false;									
								}
						}
					// Only when every check passed is the instance node's MerchantKey replaced,
					// stored encrypted like the original.
					if (bRet)
						{
							instNode.modifyAttrValue("MerchantKey", CMUtil.encrypt(newMerKey));							
						}
					return bRet;
				}
			return bRet;
	}
	
	/**
	 * Builds and shows the frame: scope choice on top, action items on the left, parameters in the
	 * centre, buttons at the bottom. Creation order matters: paramPanel exists before the action
	 * buttons are made because clicking the merchant-key button calls actionPerformed, which fills
	 * paramPanel.
	 */
	public	void	display()
		{
			JPanel			NPanel = new JPanel();
			NPanel.setLayout(new GridLayout(0,1,5,5));
			JPanel			allDBPanel = new JPanel();
			allDBPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			JPanel			oneDBPanel = new JPanel();
			oneDBPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

			JRadioButton	rbAllDB    = new JRadioButton(ConfigManagerString.get("lbl_runAllDB"));
			rbAllDB.setActionCommand(RB_ALL_DB);
			rbAllDB.addActionListener(this);
			
			JRadioButton	rbOneDB    = new JRadioButton(ConfigManagerString.get("lbl_runOneDB"));
			rbOneDB.setActionCommand(RB_ONE_DB);
			rbOneDB.addActionListener(this);
    
			// The combo box shows the DB nodes from init; its selection is what updateDB passes on
			// in one-database mode.
			cbOneDB    = new JComboBox(dbNodeList);

			oneDBPanel.add(rbOneDB);
			oneDBPanel.add(cbOneDB);

			NPanel.add(allDBPanel);
			NPanel.add(oneDBPanel);

      bgDB = new ButtonGroup();
			bgDB.add(rbAllDB);
			bgDB.add(rbOneDB);

			//create center panel
			paramPanel = new JPanel();
			paramPanel.setLayout(new GridLayout(0,1));
			JScrollPane 	paramPane = new JScrollPane(paramPanel);
			paramPane.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.black), ConfigManagerString.get("ttl_Param")));

			//Create West panel for the action type
			JPanel     WPanel = new JPanel();
			WPanel.setLayout(new GridLayout(0,1));
			WPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.black), ConfigManagerString.get("ttl_ActionItems")));

      JRadioButton rbAction = null;
			bgAction = new ButtonGroup();
      Enumeration		 keys   = actionItems.keys();
			while (keys.hasMoreElements())
				{
					DBUpdateNode	action = (DBUpdateNode) keys.nextElement();
					// Action items without a DisplayID get no button and so cannot be chosen.
					String strActionTag = action.getAttrValue("DisplayID");
					if (strActionTag != null)
						{
							rbAction =  new JRadioButton(ConfigManagerString.get(strActionTag));
							rbAction.setActionCommand(action.getAttrValue("ID"));
							rbAction.addActionListener(this);
							WPanel.add(rbAction);
							bgAction.add(rbAction);
						}
          // strActionTag equal to the constant implies it was non-null, so rbAction here is the
          // button just created.
          if (MER_KEY_DISPLAY_ID.equals(strActionTag))
						{
							//click MerKey radio button by default
							rbAction.doClick();
						}
				}
			
			// The parameter pane's minimum size is scaled from the action list's preferred size;
			// for example 100 by 200 becomes 220 by 300.
			Dimension dim = WPanel.getPreferredSize();
			dim.width = (int)(dim.width * 2.2);
			dim.height = (int)(dim.height * 1.5);
      paramPane.setMinimumSize(dim);

			// create the south panel
 			JPanel						buttonPanel	= new JPanel();
			buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));	
			buttonPanel.setBorder(BorderFactory.createEtchedBorder()); 
			CMButton	butOK 				= new CMButton(ConfigManagerString.get("OKButton"));
      butOK.setActionCommand(BUT_OK);
			butOK.addActionListener(this);
			CMButton 	butCancel 			= new CMButton(ConfigManagerString.get("CancelButton"));
      butCancel.setActionCommand(BUT_CANCEL);
			butCancel.addActionListener(this);
			CMButton	butHelp				= new CMButton(ConfigManagerString.get("HelpButton"));
      butHelp.setActionCommand(BUT_HELP);
			butHelp.addActionListener(this);

			buttonPanel.add(butOK);
			buttonPanel.add(butCancel);
			buttonPanel.add(butHelp);

			// create contentpane
			JPanel	displayPanel = new JPanel();
			displayPanel.setLayout(new BorderLayout(20,20));

			displayPanel.setBorder(new EmptyBorder(20, 20, 20, 20));
			displayPanel.add(NPanel, 	BorderLayout.NORTH);
			displayPanel.add(WPanel, 	BorderLayout.WEST);
			displayPanel.add(paramPane,	BorderLayout.CENTER);
			displayPanel.add(buttonPanel,	BorderLayout.SOUTH);

			wizFrame.getContentPane().add(displayPanel, BorderLayout.CENTER);

			wizFrame.setTitle(ConfigManagerString.get("ttl_DBUpdate"));
			wizFrame.setSize(WIDTH, HEIGHT);
			
			URL url = ClassLoader.getSystemResource(strIconPath + CONFIG_ICON);
			if (url != null)
				{
					ImageIcon   img = new ImageIcon(url);
					wizFrame.setIconImage(img.getImage());
				}
			wizFrame.pack();
			Dimension		frameSize;
			// Centers the packed frame: on a 1024 by 768 screen a 500 by 300 frame goes to 262,
			// 234.
			Dimension       screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			frameSize = wizFrame.getPreferredSize();
			wizFrame.setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/2);

      // doClick fires actionPerformed, which sets the combo box's enabled state to match the
      // chosen scope.
      if
				(nSelIndex == -1)
					{
						rbAllDB.doClick();
					}
				else
					{
						rbOneDB.doClick();
          	cbOneDB.setSelectedIndex(nSelIndex);
					}

			wizFrame.setVisible(true);
			wizFrame.show();

		}
	/**
	 * Returns a table from each ActionItem child of root to a Vector of that item's Parameter
	 * children, in their tree order; other child node types are ignored at both levels.
	 */
	private Hashtable getActionItems(DBUpdateNode root)
		{
			Vector		children = root.getChildren();
			Hashtable	ht       = new Hashtable();
			Vector      paramList;
			for (int i = 0; i < children.size(); i++)
				{
					DBUpdateNode child = (DBUpdateNode)children.elementAt(i);
					if (child.getNodeName().equals("ActionItem"))
						{
							paramList = new Vector();
							Vector		childrenList = child.getChildren();
							for (int j = 0; j < childrenList.size(); j++)
								{
									DBUpdateNode	node = (DBUpdateNode) childrenList.elementAt(j);
									if (node.getNodeName().equals("Parameter"))
										{
											paramList.add(node);
										}
								}
							ht.put(child, paramList);
						}
				}
			return 	ht;
		}
	/**
	 * Stores the instance subtree and lists its DB children under Database. If several DBs share
	 * the display value dbName, nSelIndex ends at the last one; for DBs a, b, a and dbName a it
	 * becomes 2.
	 */
	private void	init(CMTreeNode instTree, String dbName)
		{
			this.instTree   = instTree;
			
			dbNodeList		= new Vector();
			CMTreeNode dbNodes = instTree.findSubTree("Database");
			Enumeration children = dbNodes.children();
      int nIndex = 0;
			while (children.hasMoreElements())
				{
					CMTreeNode child = (CMTreeNode) children.nextElement();
					if (child.getTagName().equals("DB"))
						{
							dbNodeList.add(nIndex, child);
							if (child.getDisplayValue().equals(dbName))
								{
								  nSelIndex = nIndex;
								}
							nIndex++;
						}
	      				
				}
		}
	/**
	 * Runs the selected action on the chosen scope and reports through one dialog. Returns true
	 * only when no database produced error messages.
	 */
	private	boolean			updateDB()
		{
			boolean		bRet  = true;
			CMDialog	errDialog = new CMDialog(wizFrame, "", false, cmLoader);
			// Captured once before the loop, so every database in an all-databases run is checked
			// against the merchant key as it was before the run, even after configTask has written
			// the new key into the instance node.
			strOrigMerKey = instTree.findSubTree("Instance").getAttrValue("MerchantKey");
			
			if (bgDB.getSelection().getActionCommand().equals(RB_ALL_DB))
				{
					for (int i = 0; i < dbNodeList.size(); i++)
						{
							// setMessages replaces the dialog's messages with the latest
							// database's, and the loop stops at the first database with errors,
							// leaving later ones untouched.
							errDialog.setMessages
								(updateOneDB((CMTreeNode)dbNodeList.get(i)).
								 getMessages());
							if (errDialog.getErrorMessages().size() != 0)
								{
									bRet &= false;
									break;
								}
						}
				}
			else
				{
					errDialog.setMessages
						(updateOneDB((CMTreeNode)cbOneDB.getSelectedItem()).
						 getMessages());
					if (errDialog.getErrorMessages().size() != 0)
						{
							bRet &= false;
						}
				}
			if (bRet)
				{
					
          try{
          CMServer server		= cmLoader.getServerObj();
					ClientUpdate	treeUpdate = server.getClient();
					// When the server has a client to notify, the instance is flagged as having
					// updated configuration and the modified tree is pushed to it; a
					// RemoteException here is only printed and the run still counts as successful.
					if (treeUpdate != null)
						{
							CMTreeNode	 instNode = instTree.findSubTree("Instance");
							String instanceName = instNode.getAttrValue("InstanceName");
							server.setInstConfigUpdated
								(instanceName,true); //indicate config info is updated
							
							errDialog.addMessage(ConfigManagerString.get("info_updateEar"),CMDialog.INFO);
							treeUpdate.updateTree(instTree);
						}
          }
					catch(RemoteException re){
						re.printStackTrace();
					}

					errDialog.addMessage(ConfigManagerString.get("succ_DBUpdate"),CMDialog.INFO);
					cmLoader.out("SUCC_DBUPDATE",classID,"updateDB");
				}
			errDialog.showMessages();
			return bRet;
		}
	
	/**
	 * Runs the selected action against one database and returns a new dialog holding its messages;
	 * success or failure is carried only by the dialog's error messages, which updateDB inspects.
	 */
	private CMDialog	updateOneDB(CMTreeNode dbNode)
		{
			boolean		bRet  = true;
			DBUpdateNode selActionNode = null;
			String		 strAction = bgAction.getSelection().getActionCommand();
			//find the node for the selected Action
			Enumeration	 keys	   = actionItems.keys();
			while (keys.hasMoreElements())
				{
					DBUpdateNode	tempNode = (DBUpdateNode) keys.nextElement();
					String tempActionID = tempNode.getAttrValue("ID");
					
					if (tempActionID.equals(strAction))
						{
							selActionNode = tempNode;
							break;
						}
				}
      //set its parameter
			Vector  paramList = (Vector)actionItems.get(selActionNode);
			for (int i = 0; i < paramList.size();i++)
				{
					DBUpdateNode	paramNode = (DBUpdateNode) paramList.get(i);
					Container	   comp		        = (Container)paramPanel.getComponent(i);
					for (int j = 0; j < comp.getComponentCount(); j++)
						{
							Component innerComp = comp.getComponent(j);
							if (innerComp instanceof CMTextField)
								{
									paramNode.setAttrValue("Value", ((CMTextField) innerComp).
																				 getText());
									break;
								}
						}
				}

			//Get all global Param from <DB>,<WebServer> and others, located in CMTree Node
			// Get Web Server Host Name
			CMTreeNode		WSNode = instTree.findSubTree("WebServer");
			// With no HostName on the WebServer node, the local machine's host name is used; if
			// that lookup fails too, strHostname stays null.
			String strHostname       = WSNode.getAttrValue("HostName");
			if (strHostname == null)	
				{
					try{
						strHostname = InetAddress.getLocalHost().getHostName();
					}catch(UnknownHostException uhe){
            uhe.printStackTrace();
					}
				}
      // Get DB related attributes
      Hashtable dbAccessAttrs = new Hashtable();
			// The DB2 branch is chosen when DBMSName equals the localized DB2 choice or DB2/390;
			// the driver then depends on whether the client runs on OS/400, the port is left empty
			// and the host is the web server host.
			if 
				(dbNode.getAttrValue("DBMSName").equals(ConfigManagerString.get("DB_chce_DB2")) || dbNode.getAttrValue("DBMSName").equals("DB2/390"))
			  	{
						if (CMUtil.isOS400())
							{
								dbAccessAttrs.put
									("DriverClassName",SysOS400DB2.DB2_APP_DRIVER_400);
							}
            else
							{
								dbAccessAttrs.put
									("DriverClassName","COM.ibm.db2.jdbc.app.DB2Driver");
							}
							

						dbAccessAttrs.put
							("ConnectionPrefix", "jdbc:db2");
						dbAccessAttrs.put
							("HostJDBCPort", "");
						dbAccessAttrs.put
							("HostName",strHostname);
					}
				else
					{
						dbAccessAttrs.put
							("DriverClassName","oracle.jdbc.driver.OracleDriver");
						dbAccessAttrs.put
							("ConnectionPrefix","jdbc:oracle:thin:@");
						// Oracle: a local database uses the web server host and port 1521, a
						// remote one the DB node's DBHost and DBServerPort.
						if (dbNode.getAttrValue("RemoteDB").equals("false"))
							{
								//local Oracle
								dbAccessAttrs.put("HostName", strHostname);
								dbAccessAttrs.put("HostJDBCPort", "1521");
							}
						else
							{
								//remote Oracle
								dbAccessAttrs.put("HostName", dbNode.getAttrValue("DBHost"));
								dbAccessAttrs.put("HostJDBCPort",
																	dbNode.getAttrValue("DBServerPort"));
							}
				
					}

			//Add the global Param to selActionNode
			dbAccessAttrs.put("DBMSName", dbNode.getAttrValue("DBMSName"));
			dbAccessAttrs.put("DatabaseName", dbNode.getAttrValue("name"));
			dbAccessAttrs.put("DatabaseUserName", dbNode.getAttrValue("DBUserID"));
			// The stored password is decrypted before being passed to the update tool.
			dbAccessAttrs.put("DatabaseUserPassword", CMUtil.decrypt(dbNode.getAttrValue("DBUserPwd")));
			DBUpdateNode	dbAccessNode	= new DBUpdateNode("DBAccess", null, dbAccessAttrs, null);
			// The DBAccess node is appended to the action node's children, so the whole action,
			// with its parameters and connection data, goes to the server in one call.
			selActionNode.getChildren().add(dbAccessNode);
      CMDialog	errDialog = new CMDialog(wizFrame, "", false, cmLoader);
      //do configTask first
			bRet = configTask(selActionNode, errDialog);
      //if configTask successed run DBUpdate Tool
			if (bRet)
				{
					try
						{
							// Any text returned by the server tool is treated as an error message;
							// an empty buffer means success.
							StringBuffer		buffer = cmLoader.getServerObj().runDBUpdateTool(selActionNode);
							if (buffer.length() != 0)
								{
									errDialog.addMessage(buffer.toString(), CMDialog.ERROR);
									bRet &= false;
								}
						}	
					catch(RemoteException re)
						{
							errDialog.addMessage(re.getMessage(), CMDialog.ERROR);
							bRet &= false;
						}
				}
			//return any error information to the caller
			return errDialog;
		}
	/**
	 * Forwards a message and its type to the connection's log writer.
	 */
	private void writeLog(String msg, int nType)
		{
			cmLoader.WriteLogEntry(msg, nType);
		}
}
