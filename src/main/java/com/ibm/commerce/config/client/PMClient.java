/*
 * Runs a desktop client that connects over RMI to a configuration server, asks for a login, and
 * then shows a table of users and roles in which an administrator can add, remove or edit users.
 * main parses command-line options into static host, port and protocol fields, opens the shared
 * connection in cmLoader, then calls initialize, which exports this object as a remote callback,
 * registers it with the server and shows the password dialog. CorrectPassword either builds the
 * user table for an administrator or opens a properties window for the logged-in user alone.
 * Static state (cmLoader, mainFrame, screenSize) is shared by every method, so parseCommandLine
 * must run before initialize.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.MyTableModel;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.Password;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Although it extends JApplet, it is started through main; it implements ClientUpdate so the
 * server can call back into it once exported.
 */
public class PMClient extends javax.swing.JApplet 
					implements Serializable, TableModelListener, 
					           ActionListener, ClientUpdate {
	/**
	 * The application window: main creates it, buildPasswordManager fills it, and CorrectPassword
	 * disposes of it for non-administrators.
	 */
	public static javax.swing.JFrame	mainFrame 		= null;
	public static javax.swing.JFrame	newUserFrame 	= null;

	// path to image
	private static final String ICON_PATH = "com/ibm/commerce/config/client/ui/icons/";
	// names of Image files
	private static final String CONFIG_ICON   = "config32.GIF";
	/**
	 * The single RMI connection, set by parseCommandLine; it stays null until then and is reset to
	 * null if shutting the server down fails.
	 */
	private static CMRMIConnection cmLoader = null; 
	
	/**
	 * Main window size, also used for centering: on a 1920x1080 screen the window is placed at
	 * 1920/2-300 = 660 and 1080/2-250 = 290.
	 */
	public final static int PM_WIDTH  = 600;
	public final static int PM_HEIGHT = 500;

	/**
	 * These are added to the frame insets to give the password dialog its initial size.
	 */
	public final static int RIGHT_MARGIN  = 300;
	public final static int BOTTOM_MARGIN = 220;
	public final static int DEFAULT_PORT = 1099;

	protected static Dimension screenSize		= null;

	/**
	 * Overwritten by -port and then checked against MIN_PORT_NUM..MAX_PORT_NUM.
	 */
	public static int 		nPort 		= DEFAULT_PORT;
	public final static int MIN_PORT_NUM = 1024;
	public final static int MAX_PORT_NUM = 65535;
	
	/**
	 * If this is still "localhost" after parsing, parseCommandLine replaces it with this machine's
	 * host name.
	 */
	public static String strHost		= "localhost";
	/**
	 * parseCommandLine accepts only "default" (exact) or "SSL" (any case).
	 */
	public static String strProtocol = "default";

	private transient JPanel 	mainPanel 	  = null;
	private transient JPanel  buttonPanel = null;
	private transient CMButton 	addButton 		= null;
	private transient CMButton 	removeButton 	= null;
	private transient CMButton 	propButton 		= null;
	private transient JTable  	userTable = null;

	private Vector vColClasses;
	
	private static boolean bTableChanged = false;
	
	private PMMenuBar menuBar;

	/**
	 * The login panel created in promptForPassword; CorrectPassword asks it whether the user is an
	 * administrator.
	 */
	private Password pwd;
	
	/**
	 * English role names used in comparisons and server calls; getEngRole maps the localized text
	 * shown in the table back to these.
	 */
	private static final String ROLE_ADMIN = "Administrator";
	private static final String ROLE_DBADMIN = "Database Administrator";
	private static final String ROLE_DBUSER = "Database User";
	private static final String ROLE_QPADMIN = "QuickPlace Administrator";
	private static final String ROLE_LDAP = "LDAP Administrator";
	private static final String ROLE_COLADMIN = "Collaboration Administrator";
	
	public final static String USER		= "User";
	public final static String ROLE		= "Role";
	public final static String LOGIN_PASSWORD = "LoginPassword";
	public final static String INSTANCE_LIST = "InstanceList";
	public final static String INSTANCE = "Instance";
	public final static String NAME = "Name";
	public final static String USER_PASSWORD = "UserPassword";

	/**
	 * Action commands set on the three buttons and matched in actionPerformed.
	 */
	private final String REMOVE = "Remove";
	private final String PROP = "Properties";
	private final String ADD = "Add";

	/**
	 * The row picked for the last Remove or Properties command; refresh replaces the row at this
	 * index.
	 */
	private int selectedRowIndex;

public PMClient() {
}
/**
 * ClientUpdate callbacks with empty bodies, so these server notifications have no effect on this
 * window.
 */
public void setProgressBar(int nIndex) throws RemoteException{};
public void setTimer(int nDefaultWait, int nMax) throws RemoteException{};
public void updateStatus(String strMsg) throws RemoteException{};
public void updateTree(CMTreeNode instanceTree) throws RemoteException{};
public void updateTree(CMTreeNode instanceTree, int instanceType) throws RemoteException{};

/**
 * Event handler for the 3 buttons in PMClient
 */
public void actionPerformed(ActionEvent e) {
  String strCommand = e.getActionCommand();
	// A dialog with no owner frame, used to show information and warning messages for the commands
	// below.
	CMDialog dialog = new CMDialog((JFrame)null, "", false, cmLoader);

  if (strCommand.equals(ADD)) {
  	PMNewUser newUser = new PMNewUser(this, cmLoader);
  	newUser.display();
  }
  else if (strCommand.equals(REMOVE)) {
  	// getSelectedRow returns -1 when no row is selected, which is handled just below.
  	selectedRowIndex = userTable.getSelectedRow();

		if (selectedRowIndex == -1) {
			dialog.addMessage(ConfigManagerString.get("info_selectUserToRemove"), CMDialog.INFO);		
			dialog.showMessages();
		}
		else {
			// Column 0 holds the user name and column 1 holds the localized role text.
			String user = (String)userTable.getValueAt(selectedRowIndex, 0);
			String role = (String)userTable.getValueAt(selectedRowIndex, 1);
			// Converted to English before the Administrator check and before the server call, both
			// of which expect the English names.
			role = getEngRole(role);
			// Administrator rows are never removed; a warning is shown instead.
			if (role.equals(ROLE_ADMIN)) {						
				dialog.addMessage(ConfigManagerString.get("warn_removeAdmin"), CMDialog.WARN);		
				dialog.showMessages();
			}
			else {
				int response = JOptionPane.showConfirmDialog(this, ConfigManagerString.get("PwdMgr_Q_removeUser"), ConfigManagerString.get("ttl_removeUser"), JOptionPane.YES_NO_OPTION);
				// YES_OPTION and OK_OPTION are both 0 in JOptionPane, so answering Yes removes the
				// user.
				if (response == JOptionPane.OK_OPTION) {			
					// The table row is dropped only after the server call returns normally.
					cmLoader.removeUser(user, role);
					((DefaultTableModel)userTable.getModel()).removeRow(selectedRowIndex);				
				}
			}
		}
  	} 
  else if (strCommand.equals(PROP)) {	
  	selectedRowIndex = userTable.getSelectedRow();
  		
 		if (selectedRowIndex == -1) {
 			dialog.addMessage(ConfigManagerString.get("info_selectUser"), CMDialog.INFO);		
			dialog.showMessages();
		}
 		else
 		{
			String user = (String)userTable.getValueAt(selectedRowIndex, 0);
			String role = (String)userTable.getValueAt(selectedRowIndex, 1);
			
			role = getEngRole(role);

			// Receives this client, the connection and the English role of the selected row.
			PMUserProperties userProp = new PMUserProperties(this, cmLoader, user, role);
			userProp.display();
		}
  	}
 }
 
 public void tableChanged(TableModelEvent e) {
    if (!bTableChanged) bTableChanged = true; 
 }

	/**
	 * 	Invoked from the PMClient.CorrectPassword
	 */
    private void buildPasswordManager(Vector vData) {
    	// Reuses mainFrame and centers it with screenSize, so initialize or main must already have
    	// set screenSize.
    	mainFrame.setTitle(ConfigManagerString.get("title_PwdMgr"));
    	mainFrame.setSize(PM_WIDTH, PM_HEIGHT);
    	mainFrame.setLocation(screenSize.width / 2 - PM_WIDTH / 2, screenSize.height / 2 - PM_HEIGHT / 2);

    	menuBar = new PMMenuBar(mainFrame, this, cmLoader);
    	mainFrame.setJMenuBar(menuBar.getMenuBar());

		  // Components are created only if absent; the frame is laid out with buttons at the
		  // bottom, a label at the top and the table in the center.
		  if (mainPanel == null)
		     mainPanel = new JPanel();

		  if (addButton == null)
		  	addButton = new CMButton(ConfigManagerString.get("button_CmdAdd"));

		  if (removeButton == null)
		  	removeButton = new CMButton(ConfigManagerString.get("button_CmdRemove"));

		  if (propButton == null) 
		    propButton = new CMButton(ConfigManagerString.get("title_UsrPrpt"));	

		  // All three buttons route to actionPerformed, which tells them apart by action command.
		  addButton.addActionListener(this);
		  removeButton.addActionListener(this);
		  propButton.addActionListener(this);
		  
	  	addButton.setActionCommand(ADD);
	  	removeButton.setActionCommand(REMOVE);
	  	propButton.setActionCommand(PROP);
	  		
	  	Container contentPane			= mainFrame.getContentPane();
	  	buttonPanel	= new JPanel();
	  	buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
	  	buttonPanel.add(addButton);
	  	buttonPanel.add(removeButton);
	  	buttonPanel.add(propButton);
	  	
	  	contentPane.add(buttonPanel, BorderLayout.SOUTH);  	

    	
			vColClasses = new Vector();
			vColClasses.add("String");
			vColClasses.add("String");
			Vector vColumns = new Vector();
			vColumns.add(ConfigManagerString.get("lbl_user"));
			vColumns.add(ConfigManagerString.get("lbl_role"));
			
			// The model starts empty and is filled from vData; each element of vData must be a
			// Vector holding a user and a role.
			MyTableModel myModel = new MyTableModel(new Vector(), vColumns);
			// create table from model
			userTable = new JTable(myModel);
			JLabel label = new JLabel(ConfigManagerString.get("title_usr_mgnt"));
			
			for (int i=0; i<vData.size(); i++) 
			{
				Vector vRow = (Vector)vData.elementAt(i);
				((DefaultTableModel)userTable.getModel()).addRow(vRow);
			}			

			// More than one contiguous row can be selected, but the commands act only on
			// getSelectedRow, the first selected row.
			userTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

			JScrollPane advScrollPanel = new JScrollPane(userTable);
			mainPanel.setVisible(true);
			buttonPanel.setVisible(true);
			contentPane.add(label, BorderLayout.NORTH);
			contentPane.add(advScrollPanel, BorderLayout.CENTER);
		}

	/**
	 * Administrators get the full user table, filled from the server's list of all users and
	 * roles; any other user gets only a properties window for their own account.
	 */
	public void CorrectPassword() {
		if (pwd.isAdmin()) {
			buildPasswordManager(cmLoader.getAllUsersRole()); 
			mainFrame.setVisible(true);
			mainFrame.show();
		}
		else {
			PMUserProperties userProp = new PMUserProperties(this, cmLoader, pwd);
			// For a non-administrator the main window is closed and only the properties window
			// remains.
			mainFrame.dispose();
			userProp.display();		
		}
	}	

/**
 * Prints the options and then ends the process through exitClient, so any bad option stops parsing
 * at once.
 */
private static void displayUsage()
	{
	  System.out.println( "" );
	  System.out.println
	    ( "Usage : java PMClient -protocol [protocol_name]");
	  System.out.println
	    ( "                      -hostname [location of server]");
	  System.out.println
	    ( "                      -port [RMI registry port]");
	  System.out.println("");
	  System.out.println
	    ( "where protocol is either SSL or default." );
	  System.out.println
	    ( "where hostname is the machine where the server resides." );
	  System.out.println
	    ( "where port is a port number between 1024 and 65535." );

	  exitClient();
	}

/**
 * If a server is connected, shows a message and asks the server to exit; a RemoteException is
 * swallowed, and in every case the process exits with status 0.
 */
public static void exitClient()
	{
	  try {
	   if (cmLoader != null) {
	   	CMServer server = cmLoader.getServerObj();
	   	if (server != null) {
		   	System.out.println (ConfigManagerString.get("msg_exitServer"));
				JOptionPane.showMessageDialog( mainFrame, ConfigManagerString.get("msg_exitServer"), "", JOptionPane.ERROR_MESSAGE );
				server.exit();
			}
	   }
	  }
	  catch (RemoteException re) {
	  	cmLoader = null;
	  }
	  System.exit(0);
	}
	
  	/**
  	 * Matches the localized role text against each bundle entry in turn; text that matches none of
  	 * the first five, including an unknown role, maps to ROLE_COLADMIN. For example, the localized
  	 * text for role_DBuser returns "Database User".
  	 */
  	private static String getEngRole(String tempRole)
	{				
		if (tempRole.equals(ConfigManagerString.get("role_Admin")))
			return ROLE_ADMIN;
		else if (tempRole.equals(ConfigManagerString.get("role_DBAdmin")))
			return ROLE_DBADMIN;
		else if (tempRole.equals(ConfigManagerString.get("role_DBuser")))
			return ROLE_DBUSER;
		else if (tempRole.equals(ConfigManagerString.get("role_QPAdmin")))
			return ROLE_QPADMIN;
		else if (tempRole.equals(ConfigManagerString.get("role_LDAP")))
			return ROLE_LDAP;
		else
			return ROLE_COLADMIN;
	}          	

	/**
	 * Depends on parseCommandLine having set cmLoader.
	 */
	public CMServer getServerObject() {
		return cmLoader.getServerObj();
	}
	
	/**
	 * set up server object and listener
	 */
  public void initialize(String[] args) {
    try
      {
	CMServer cms = getServerObject();
	// Exporting must come before registerClient, so the server is handed a remote reference it can
	// call back on.
	UnicastRemoteObject.exportObject((ClientUpdate)this);
	cms.registerClient((ClientUpdate)this);

	promptForPassword(args);
	
	screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
      }
    catch(RemoteException re)
      {
	// Errors are only printed; if one occurs before the screen size is read, main still sets
	// screenSize afterwards.
	re.printStackTrace();
      }
  }

public static void main(String[] args) {
  // Order matters: parsing opens the connection that initialize registers with.
  parseCommandLine(args);

  PMClient clientConsole = new PMClient();
  clientConsole.initialize(args);
 
  //////////////////////////////////////////////
  //  Fix Swing fonts for ja, ko and zh
  //////////////////////////////////////////////
  screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
  UIDefaults uiDefault = UIManager.getDefaults();
  // Adjusts Swing default fonts by the default locale before any main-window component is created.
  String lang = Locale.getDefault().getLanguage();
  {    
	String country = Locale.getDefault().getCountry();
	//change Chinese font size  
	if (lang.equals("zh") && country.equals("CN")) {	
		Font font = uiDefault.getFont("Label.font");
		uiDefault.put("Label.font",
				new Font(font.getName(),Font.PLAIN,font.getSize()+1));
		font = uiDefault.getFont("Menu.font");
		uiDefault.put("Menu.font",
				new Font(font.getName(),Font.PLAIN,font.getSize()+1));
		font = uiDefault.getFont("Button.font");
		uiDefault.put("Button.font",
				new Font(font.getName(),Font.PLAIN,font.getSize()+1));
		font = uiDefault.getFont("CheckBox.font");
		uiDefault.put("CheckBox.font",
				new Font(font.getName(),Font.PLAIN,font.getSize()+1));
		font = uiDefault.getFont("MenuItem.font");
		uiDefault.put("MenuItem.font",
				new Font(font.getName(),Font.PLAIN,font.getSize()+1));
		font = uiDefault.getFont("RadioButton.font");
		uiDefault.put("RadioButton.font",
				new Font(font.getName(),Font.PLAIN,font.getSize()+1));
		font = uiDefault.getFont("TabbedPane.font");
		uiDefault.put("TabbedPane.font", 
				new Font(font.getName(),Font.PLAIN,font.getSize()+1));
	} else {
		//fix garbage in Japanese
		if (lang.equals("ja") || lang.equals("zh")) {
			Font font = uiDefault.getFont("Label.font");
			uiDefault.put("Label.font",
					new Font(font.getName(),Font.PLAIN,
							font.getSize()));
			font = uiDefault.getFont("Menu.font");
			uiDefault.put("Menu.font",
					new Font(font.getName(),Font.PLAIN,
							font.getSize()));
			font = uiDefault.getFont("Button.font");
			uiDefault.put("Button.font",
					new Font(font.getName(),Font.PLAIN,
							font.getSize()));
			font = uiDefault.getFont("CheckBox.font");
			uiDefault.put("CheckBox.font",
					new Font(font.getName(),Font.PLAIN,
							font.getSize()));
			font = uiDefault.getFont("MenuItem.font");
			uiDefault.put("MenuItem.font",
					new Font(font.getName(),Font.PLAIN,
							font.getSize()));
			font = uiDefault.getFont("RadioButton.font");
			uiDefault.put("RadioButton.font",
					new Font(font.getName(),Font.PLAIN,
							font.getSize()));
			font = uiDefault.getFont("TabbedPane.font");
			uiDefault.put("TabbedPane.font",
					new Font(font.getName(),Font.PLAIN,
							font.getSize()));
		} else {
			//change Korean font size
			if (lang.equals("ko")) {
				// Korean: font names and a size offset are read from the fixFonts bundle using
				// keys built from the server's OS name, the component and "_ko". The OS name comes
				// from CMUtil, set in parseCommandLine. A missing key throws
				// MissingResourceException, and a non-numeric size throws NumberFormatException.
				ResourceBundle fixFonts = 
					ResourceBundle.getBundle("com.ibm.commerce.config.client.fixFonts",
											new Locale("fn", "FN"));
				Font font = uiDefault.getFont("Label.font");
				String fontName = fixFonts.getString(CMUtil.getOSName()+"LabelFontName" +"_"+ lang);
				int fontSize = Integer.parseInt(fixFonts.getString(CMUtil.getOSName()+"FontSize"+"_"+lang)); 
				uiDefault.put("Label.font",
						new Font(fontName,Font.PLAIN, font.getSize()+fontSize));
				font = uiDefault.getFont("Menu.font");
				fontName = fixFonts.getString(CMUtil.getOSName()+"MenuFontName" +"_"+ lang);
				uiDefault.put("Menu.font",
						new Font(fontName,Font.PLAIN, font.getSize()+fontSize));
				font = uiDefault.getFont("Button.font");
				fontName = fixFonts.getString(CMUtil.getOSName()+"ButtonFontName" +"_"+ lang);
				uiDefault.put("Button.font",
						new Font(fontName,Font.PLAIN, font.getSize()+fontSize));
				font = uiDefault.getFont("CheckBox.font");
				fontName = fixFonts.getString(CMUtil.getOSName()+"CheckBoxFontName" +"_"+ lang);
				uiDefault.put("CheckBox.font",
						new Font(fontName,Font.PLAIN, font.getSize()+fontSize));
				font = uiDefault.getFont("MenuItem.font");
				fontName = fixFonts.getString(CMUtil.getOSName()+"MenuItemFontName" +"_"+ lang);
				uiDefault.put("MenuItem.font",
						new Font(fontName,Font.PLAIN, font.getSize()+fontSize));
				font = uiDefault.getFont("RadioButton.font");
				fontName = fixFonts.getString(CMUtil.getOSName()+"RadioButtonFontName" +"_"+ lang);
				uiDefault.put("RadioButton.font",
						new Font(fontName,Font.PLAIN, font.getSize()+fontSize));
				font = uiDefault.getFont("TabbedPane.font");
				fontName = fixFonts.getString(CMUtil.getOSName()+"TabbedPaneFontName" +"_"+ lang);
				uiDefault.put("TabbedPane.font",
						new Font(fontName,Font.PLAIN, font.getSize()+fontSize));
			}
		}
	}	
  }
  
  // The frame is created only after initialize has shown the login dialog.
  mainFrame = new javax.swing.JFrame();
  
  //Retrieve the Image Icon
  ImageIcon  icon = null;
  URL      iconURL = null;
  
  // Looked up on the system class path; if it is not found, the frame keeps its default icon.
  iconURL = ClassLoader.getSystemResource(ICON_PATH + CONFIG_ICON);
  if (iconURL != null) {
  //Set the icon Image for the Title Bar
	icon      = new ImageIcon(iconURL);
	mainFrame.setIconImage(icon.getImage());
  }
  // sets up the window as a listener
  mainFrame.addWindowListener(new WindowAdapter() {
private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    // Unregisters this client by passing null, then shuts the client and the server down.
    public void windowClosing(WindowEvent e) {
      try {
	CMServer cms = cmLoader.getServerObj();
	cms.registerClient(null);
      }
      catch(RemoteException re) {
	re.printStackTrace();
      }	     
      
      exitClient();
    }
  });
}

// The protocol options
//  default --> server uses whatever registry it already has
//  SSL --> server uses SSL encrypted RMI connection

public static void parseCommandLine(String[] args)
	{
	// Always false, so the connection is always opened with this flag off.
	boolean bCmdLine = false;
	String strHostname = null;
	boolean bDefaultHost = true;

	int i=0;
	try 
		{
		// Used to replace "localhost"; if the lookup fails it stays null.
		strHostname = InetAddress.getLocalHost().getHostName();
	} 
	catch (UnknownHostException uhe)
		{
		uhe.printStackTrace();
	}
	
	// Each option consumes the argument after it; an option given without a value makes args[i++]
	// throw ArrayIndexOutOfBoundsException.
	while ( i < args.length )
		{
		// "-h" is matched ignoring case, so "-H" also shows usage.
		if ( args[i].equals("-help") || 
		         args[i].equalsIgnoreCase("-h") ||
		         args[i].equals("-?"))
			{
			displayUsage();
		}
		else if ( args[i].equals("-protocol") )
			{
			++i;
			strProtocol = args[i++];
		}
		else if ( args[i].equals("-hostname") )
			{
			++i;
			PMClient.strHost = args[i++];
			bDefaultHost = false;
		}
		else if ( args[i].equals("-port") )
			{
			++i;
			// "-port 2000" sets 2000; a non-numeric value throws NumberFormatException from
			// Integer.valueOf.
			nPort = Integer.valueOf(args[i++]).intValue();
		}
		else
			{	
			System.out.println("Unknown option " + args[i]);
			displayUsage();
		}
	}

	// For example, 80 or 70000 is rejected and the client exits.
	if ( nPort < MIN_PORT_NUM || nPort > MAX_PORT_NUM )
		{
		System.out.println
			("The port must be between " + MIN_PORT_NUM + 
			 " and " + MAX_PORT_NUM);
		displayUsage();
	}
	if (!strProtocol.equals("default") &&
		  !strProtocol.equalsIgnoreCase("SSL"))
		{
		System.out.println("The protocol must be specified.");
		displayUsage();
	}

	if (PMClient.strHost.equalsIgnoreCase("localhost"))
		PMClient.strHost = strHostname;
	// The shared connection is opened here, before initialize or any window uses it.
	cmLoader = new CMRMIConnection(PMClient.strHost, strProtocol, nPort, bCmdLine);

	// Without a server object nothing else can work, so the client exits.
	if(cmLoader.getServerObj() == null) {
		exitClient();
	}
	
	try
	{
		// Copies the server's OS name, separators and current user into CMUtil, so later client
		// code uses the server's platform details.
		CMUtil.setOSName(cmLoader.getServerObj().getOSName());
		CMUtil.setFileSeparator(cmLoader.getServerObj().getFileSeparator());
		CMUtil.setPathSeparator(cmLoader.getServerObj().getPathSeparator());
		CMUtil.setLineSeparator(cmLoader.getServerObj().getLineSeparator());
		CMUtil.setCurrentUser(cmLoader.getServerObj().getCurrentUser());

		// With an OS/400 server, the host name given must match the server's own reported host
		// name exactly (case-sensitive), or the client exits.
		if (CMUtil.isOS400() && !strHost.equals(cmLoader.getServerObj().getHostName()))
		{
		    System.out.println(ConfigManagerString.get("err_connection"));
			System.exit(0);
		}
	}
	catch (RemoteException re)
	{
		re.printStackTrace();
	}
}

	/**
	 * Executes on the client side to bring up a dialog asking for the user name
	 * and password
	 */
	public void promptForPassword(String[] args) {
		// Password reads its own options from the same arguments, and its static rootFrame is
		// created only once.
		Password.parseCommandLine(args);
		
		if (Password.rootFrame == null)
			Password.rootFrame = new JFrame();
			
		Insets insets = Password.rootFrame.getInsets();	
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		
		Password.rootFrame.setTitle(ConfigManagerString.get("sys_ttl_passwordDialog"));
		// The login panel receives the same protocol, host and port used for the main connection,
		// plus this client.
		pwd = new Password(strProtocol, strHost, nPort, this);
		Password.rootFrame.getContentPane().add(pwd, BorderLayout.CENTER);

		pwd.init();

		Password.rootFrame.setSize(insets.left + insets.right + RIGHT_MARGIN,
						   insets.top + insets.bottom + BOTTOM_MARGIN);

		// Centers the dialog using the size set just above.
		Password.rootFrame.setLocation(scrSize.width/2 - Password.rootFrame.getWidth()/2,
									   scrSize.height/2 - Password.rootFrame.getHeight()/2);
		Password.rootFrame.setResizable(true); 

		Password.rootFrame.pack();
		
		Password.rootFrame.show();
		// Run after show, so the focus request applies to a visible window.
		pwd.setFocusOnGUI();
	}

	public void showProgressBar(int status) {}
	public void hideProgressBar() {}

	/**
	 * Appends a row at the end; userTable exists only once the administrator view has been built.
	 */
	public void addUser(String user, String role) {
		Vector vRow = new Vector();
		vRow.add(user);
		vRow.add(role);
		((DefaultTableModel)userTable.getModel()).addRow(vRow);
	}

	/**
	 * Replaces the row in place: if row 2 was selected, it is removed and the new row is inserted
	 * at index 2, so the table order is kept.
	 */
	public void refresh(String user, String role) {
		Vector vRow = new Vector();
		vRow.add(user);
		vRow.add(role);

		((DefaultTableModel)userTable.getModel()).removeRow(selectedRowIndex);				
		((DefaultTableModel)userTable.getModel()).insertRow(selectedRowIndex, vRow);
	}
	/**
	 * The title comes from the string bundle; messageType is a JOptionPane message-type constant.
	 */
	public void showMessageDialog(String message, int messageType) {
		JOptionPane.showMessageDialog(mainFrame, message, ConfigManagerString.get("msg_UI_EndingTitle"), messageType);
	}
}
