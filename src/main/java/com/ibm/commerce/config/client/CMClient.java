/*
 * Runs the Configuration Manager client: main passes the command-line arguments to
 * parseCommandLine, which opens the RMI connection in cmLoader, copies the server's platform
 * details into CMUtil and may end the process early for help, errors, shutdown-only or
 * command-line mode. Otherwise main adjusts Swing fonts for the locale, creates the shared static
 * mainFrame and calls init, which registers this object with the server, may prompt for a password
 * and then builds the console. Later calls such as updateTree, updateStatus and the progress-bar
 * methods read the panels and toolbar built there, so they need buildConsole to have run. Closing
 * the window runs updateEAR and then exitClient, which may tell the server to exit before
 * System.exit.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.Password;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.tree.TreePath;

/**
 * The Configuration Manager client console.
 */
public class CMClient extends JApplet implements ClientUpdate, Serializable
{
   //UI constants
   public static JFrame mainFrame;
   /**
    * Default frame size in pixels, applied in main and used to centre the frame on the screen.
    */
   public static final int CMC_WIDTH = 800;
   public static final int CMC_HEIGHT = 600;

   //Connection info
   private static CMRMIConnection   cmLoader;
   /**
    * Set in init just before buildConsole; buildConsole and main both read it, so it is null until
    * init has reached that point.
    */
   protected static Dimension      screenSize;
   /**
    * Replaced by the local machine's host name in parseCommandLine when it is still "localhost"
    * after the arguments are read.
    */
   public static String strHost = "localhost";
   /**
    * Only "default" or "SSL" (any case) pass the check in parseCommandLine; anything else prints
    * usage and exits.
    */
   public static String strProtocol = "default";
   private String strUIFileLoc = null;
   /**
    * Must lie between 1024 and 65535 after parsing, or parseCommandLine prints usage and exits.
    */
   public static int nPort = 1099;

   /**
    * When true (or when bStudio is true) init skips the password prompt and main shows the frame
    * directly.
    */
   public static boolean fTest = false;
  
   /**
    * Set from the server's isStudio answer in init; it has the same effect as fTest on the prompt
    * and on showing the frame.
    */
   public static boolean bStudio = false;

   //UI components
   public StatusPanel statusPanel;
   private ActionPanel actionPanel;
   private CMMenuBar menuBar;
   private CMToolBar toolBar;

   /**
    * Resource path searched by the system class loader in main for the frame icon; a missing
    * resource just leaves the default icon.
    */
   private static String strIconPath = "com/ibm/commerce/config/client/ui/icons/";
   private static String CONFIG_ICON = "config32.GIF";

    /**
     * Set in buildConsole to 18% of the screen width and reapplied on every tree update, so the
     * action panel's divider returns to this position each time.
     */
    private int nOrigDividerLocation = 0;

    /**
     * When true, exitClient tells the server to exit before ending the JVM; "-servershut
     * noshutdown" clears it, and "-shutdownServerOnly" forces it back on.
     */
    private static boolean bServerShutDown = true;
    /**
     * Set by "-shutdownServerOnly"; besides forcing command-line mode it suppresses the exit
     * message dialog.
     */
    private static boolean bShutdownServerOnly = false;
    private static boolean bSkipVersionCheck = false;
    /**
     * Stays true unless "-hostname" is given; it turns on the version check in init and turns off
     * the user check in checkUser.
     */
    private static boolean bDefaultHost = true;

   /**
    * Create the Configuration Manager console with the standard menus, toolbars, panels
    * and status bar
    */
   private void buildConsole()
   {
      //menu bar
      menuBar = new CMMenuBar(mainFrame, this);
      // The frame must already exist, so main creates mainFrame before calling init, which calls
      // this method.
      mainFrame.setJMenuBar(menuBar.getMenuBar());

      //tool bar
      toolBar = new CMToolBar();
      toolBar.addItemsToTopBar();

      //action panel
      actionPanel = new ActionPanel(screenSize.width, this);
      // The action panel takes the screen width, so screenSize must be set before this method
      // runs, as init does.
      actionPanel.setDefaultSelection();

      //status panel
      statusPanel = new StatusPanel();
      // The two panels name each other as next focus, so keyboard focus cycles between them.
      actionPanel.setNextFocusableComponent(statusPanel);
      statusPanel.setNextFocusableComponent(actionPanel);
      //split between the action panel and the status panel
      JSplitPane mainSplitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, actionPanel, statusPanel);

      // The top toolbar goes NORTH; the toolBar field is then replaced by a second bar for the
      // bottom, so after this method the field refers to the bottom bar.
      mainFrame.getContentPane().add(toolBar.getToolBar(), BorderLayout.NORTH);
      mainFrame.getContentPane().add(mainSplitPanel, BorderLayout.CENTER);

      //tool bar
      toolBar = new CMToolBar();
      // The later progress-bar and timer calls all go through this bottom bar, because it is the
      // last value stored in toolBar.
      toolBar.addItemsToBottomBar();
      mainFrame.getContentPane().add(toolBar.getToolBar(), BorderLayout.SOUTH);

      // The frame stays hidden here; CorrectPassword or main makes it visible, depending on the
      // password mode.
      mainFrame.setVisible(false);

      // Packing and validating give the components real sizes, which the proportional divider and
      // the left component's preferred size below rely on.
      mainFrame.pack();
      mainFrame.validate();

      ( (JScrollPane) actionPanel.getLeftComponent()).setMinimumSize(actionPanel.getLeftComponent().getPreferredSize());

      // A proportional location is measured against the pane's current size, so 0.7 gives the
      // action panel 70% of the height above the status panel.
      mainSplitPanel.setDividerLocation(0.7);
      // For example, a 1280-pixel-wide screen gives (int)(1280 * .18) = 230.
      nOrigDividerLocation = (int) (screenSize.width*.18);
   }//end buildConsole

   /**
    * Check the userid of the user starting the client
    */
   public static boolean checkUser(boolean bDefault)
   {
      // The OS name comes from CMUtil, which parseCommandLine fills from the server before calling
      // this method, so it describes the server's platform and not the client's.
      String strOS = CMUtil.getOSName();

      // Only Sun, Aix and Linux (any case) are checked; every other platform passes.
      if( ( ! strOS.equalsIgnoreCase("Sun") ) && ( ! strOS.equalsIgnoreCase("Aix") ) && ( ! strOS.equalsIgnoreCase("Linux")) )
      {
         return true;
      }

      // The caller passes bDefaultHost, so a run with an explicit "-hostname" skips the user
      // comparison.
      if( bDefault == false ){
         return true;
      }

      // If the user is using default connection settings, check them against
      // who installed
      String curUser = System.getProperty("user.name");
      // On the checked platforms the local "user.name" must equal the user reported by the server,
      // or the caller prints an error and exits.
      if( ! CMUtil.getCurrentUser().equals(curUser) ){
         return false;
      }

      return true;
   }//end checkUser


   /**
    * If the user enter the correct password for SSL login, proceed with
    * building the main Configuration Manager console
    */
   public void CorrectPassword()
   {
      //check for a valid server object
      getServerObject();

      // Passing null still makes the server refresh its tree with instance type 1 and then redraws
      // the display tree; this reads actionPanel, so buildConsole must have run first.
      updateTree(null); //update the tree with the currently instances

      //make the Configuration Manager UI visible
      mainFrame.setVisible(true);
      mainFrame.show();

   }//end CorrectPassword

   /**
    * Display the usage for starting the Configuration Manager client
    */
   private static void displayUsage()
   {
      // Printing the usage always ends the process, because it finishes with exitClient, which
      // calls System.exit.
      System.out.println("");
      System.out.println("Usage : java CMClient -protocol [protocol_name]");
      System.out.println("                      -hostname [location of server]");
      System.out.println("                      -port [RMI registry port]");
      System.out.println("                      -servershut [shutdown|noshutdown]");
      System.out.println("                      -startCmdLineConfig [command] [parameter]");
      System.out.println("");
      System.out.println("where protocol is either SSL or default.");
      System.out.println("where hostname is the machine where the server resides.");
      System.out.println("where port is a port number between 1024 and 65535.");
      System.out.println("where servershut is an option to shut down server when config manager terminates.");
      System.out.println("where startCmdLineConfig will start configuration in command line mode.");
      System.out.println("         if startCmdLineConfig follows with no parameter,");
      System.out.println("         it will be run in listener mode waiting for command to be entered.");
      System.out.println("         command: addInstance [instance xml file location]");
      System.out.println("                  addPaymentsInstance [instance xml file location]");
      System.out.println("                  deleteInstance [instance name]");
      System.out.println("                  deletePaymentsInstance [instance name]");
      System.out.println("                  updateInstance [modified xml file location]");
      System.out.println("                  getInstances");
      System.out.println("                  getInstanceInfo [instance name]");
      System.out.println("                  getInstanceConfig [instance name] [[filename to print xml file to]]");
      // If the connection is already open and server shutdown is enabled, this also shuts down the
      // server; during argument parsing cmLoader is still null, so only the JVM exits.
      exitClient();
   }//end displayUsage

   /**
    * Quit the Configuration Manager client
    */
   public static void exitClient()
   {
      // Uses GUI mode, so the exit message may be shown in a dialog.
      exitClient(false);
   }

   /**
    * Quit the Configuration Manager client
    */
   public static void exitClient(boolean bCmdLine)
   {
      // Every step that talks to the server is skipped when shutdown is disabled or no server
      // object exists; a RemoteException from any step is ignored, and System.exit runs in all
      // cases.
      if( bServerShutDown == true ){
         try{
            if( cmLoader != null ){
               CMServer server = cmLoader.getServerObj();
               if( server != null ){
                  String OSName = server.getOSName();
                  // On the checked Unix-like platforms the two instance log files under the
                  // install directory are set to mode 600 before the server stops.
                  if( OSName.equalsIgnoreCase("Sun") || OSName.equalsIgnoreCase("Aix") || OSName.equalsIgnoreCase("Linux") ){
                     String installDir = server.getInstallDir();
                     server.chmod(installDir + CMUtil.getFileSeparator() + "instances" + 
                                  CMUtil.getFileSeparator() + "instMigrate.log", "600", false);
                     server.chmod(installDir + CMUtil.getFileSeparator() + "instances" + 
                                  CMUtil.getFileSeparator() + "WCSconfig.log", "600", false);
                  }

                  System.out.println(ConfigManagerString.get("msg_exitServer"));
                  // The dialog appears only in GUI mode and not for a shutdown-only run; the
                  // message is always printed to the console.
                  if( bCmdLine == false && bShutdownServerOnly == false ){
                     JOptionPane.showMessageDialog(mainFrame,
                                                   ConfigManagerString.get("msg_exitServer"),
                                                   "",
                                                   JOptionPane.ERROR_MESSAGE);
                  }
                  // Asking the server to exit comes last, after the chmod and message calls that
                  // still need the live server.
                  server.exit(); //tell the server to shutdown
               }
            }
         }
         catch (RemoteException e){
         }
      }
      System.exit(0);
   }//end exitClient

   /**
    * Call UpdateEAR automatically when CM is exited
    */
   public static void updateEAR()
   {
      // Runs from the window-closing handler before exitClient, so any pending rebuild happens
      // while the server is still running.
      try{
         if( cmLoader != null ){
            CMServer server = cmLoader.getServerObj();
            if( server != null ){
               Vector vInstanceList = server.getInstanceList();
               if( vInstanceList != null ){
                  for(Enumeration e = vInstanceList.elements(); e.hasMoreElements();){
                     // Each list entry is a String array whose first element is used as the
                     // instance name.
                     String instanceInfo[] = (String[])e.nextElement();
                     String instanceName = instanceInfo[0];

                     //check if update is needed for this instance
                     if( server.isInstConfigUpdated(instanceName) ){
                        //ear generation must occur
                        Vector vTargets = new Vector();
                        vTargets.add("UpdateEAR");

                        System.out.println(ConfigManagerString.get("msg_updateEar",instanceName));
                        JOptionPane.showMessageDialog(mainFrame, ConfigManagerString.get("msg_updateEar",instanceName),
                                                                 "",
                                                                 JOptionPane.INFORMATION_MESSAGE);

                        // Runs the single "UpdateEAR" target for the instance, sending output to
                        // updateEAR.log and errors to updateEAR.err.log.
                        server.runTargets(vTargets, instanceName, "updateEAR.log", "updateEAR.err.log",
                                          3);

                        // The flag is cleared after the run, so a later exit does not run the
                        // rebuild again; a RemoteException stops the loop and leaves the remaining
                        // instances untouched.
                        server.setInstConfigUpdated(instanceName, false);
                     }
                  }
               }
            }
         }
      }
      catch (RemoteException re){
         re.printStackTrace();
      }
   }//end updateEAR


   /**
    * Get the access to the tab panels.
    */
   public ActionPanel getActionPanel()
   {
      return actionPanel;
   }//end getActionPanel

   /**
    * Get the version of the Configuration Manager client
    */
   public String getClientVersion()
   {
      return null;
   }//end getClientVersion

   /**
    * Get the handle to the menubar
    */
    public JMenuBar getMenuBar()
   {
        // menuBar is only set in buildConsole, so this needs the console to be built.
        return menuBar.getMenuBar();
   }//end getMenubar


   /**
    * Return the server object
    */
   public CMServer getServerObject()
   {
      // cmLoader is set in parseCommandLine, so this depends on the arguments having been parsed
      // first.
      return cmLoader.getServerObj();
   }//end getServerObject

   /**
    * Get the handle to the status panel
    */
   public StatusPanel getStatusPanel()
   {
      return statusPanel;
   }//end getStatusPanel

   /**
    * Get the JTree
    */
   public JTree getTree()
   {
      return actionPanel.getTree();
   }//end getTree

    public String getUIFile(){
        return strUIFileLoc;
    }

   /**
    * initialize the Configuration Manager client and the RMI connection
    */
   public void init(String[] args)
   {
      try{
         // The server object must be fetched before exporting this client, since every later step
         // in this method calls it.
         CMServer cms = getServerObject();
         UnicastRemoteObject.exportObject(this, 0);	// a dynamic stub: the generated CMClient_Stub lacks methods of ClientUpdate

         // The version check runs only when "-hostname" was given and "-skipVersionCheck" was not;
         // otherwise the client registers at once.
         if( (bSkipVersionCheck == false) && (bDefaultHost == false) ){
            String[] clientVersion = CMUtil.getWCVersion(); 
            // The four version parts are trimmed and joined into one string, so parts "A ", "B",
            // "C", "D" are sent as "ABCD"; a mismatch prints the client details and exits.
            if(cms.compareVersion(clientVersion[0].trim() + clientVersion[1].trim() +
                                  clientVersion[2].trim() + clientVersion[3].trim()) == true){
               cms.registerClient(this);
            }
            else{
               System.out.println("Configuration Manager Client");
               System.out.println("----------------------------");
               System.out.println("Edition: " + clientVersion[0]);
               System.out.println("Version: " + clientVersion[1]);
               System.out.println("Build date: " + clientVersion[2]);
               System.out.println("Level: " + clientVersion[3]);
               System.out.println("The client version does not match the server version.");
               CMClient.exitClient();
            }
         }
         else{
            cms.registerClient(this);
         } 


         // When the server holds a UI settings file, its location is remembered and those settings
         // are loaded before the console is built.
         String strUIFile = cms.getUIFileLoc();
         if( strUIFile != null ){
            strUIFileLoc = strUIFile;
            CMUISettingsFrame uiFrame = new CMUISettingsFrame( this, null);
            uiFrame.loadCurrentUI(strUIFile);
         }


         // The server's studio answer is read before the prompt decision below, so it can suppress
         // the password prompt.
         if( cms.isStudio() )
            bStudio = true;

         //prompts the user to enter the password to connect to server
         if( ( ! fTest ) && ( ! bStudio ) )
            promptForPassword(args);

         // The screen size has to be read before buildConsole, which sizes the action panel from
         // its width.
         screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         buildConsole();
      }
      catch (RemoteException re){
         // A RemoteException anywhere here is only printed, which leaves the rest of init,
         // including building the console, undone.
         re.printStackTrace();
      }
   }//end init

   /**
    * The main method will parse the command line arguments that are passed.
    */
   public static void main(String[] args)
   {
      // Parsing comes first because it opens the server connection that init and the close handler
      // use, and because it may end the process before any window exists.
      parseCommandLine(args);

      CMClient clientConsole = new CMClient();

      // look and feel
      UIDefaults uiDefault = UIManager.getDefaults();
      Font font;
      // The default locale decides the font adjustment: zh_CN adds one point, other Chinese and
      // Japanese keep the size but force plain style, and Korean takes names and a size change
      // from a bundle.
      String lang = Locale.getDefault().getLanguage();
      String country =Locale.getDefault().getCountry();

      if( lang.equals("zh") && country.equals("CN") ){
          // Label.font
          font = uiDefault.getFont("Label.font");
          // Each entry is rebuilt from the current default font's name with plain style and one
          // point more, so a 12-point label font becomes 13.
          uiDefault.put("Label.font", new Font(font.getName(),
                                               Font.PLAIN,
                                               font.getSize()+1));
          // Menu.font
          font = uiDefault.getFont("Menu.font");
          uiDefault.put("Menu.font", new Font(font.getName(),
                                              Font.PLAIN,
                                              font.getSize()+1));
          // Button.font
          font = uiDefault.getFont("Button.font");
          uiDefault.put("Button.font", new Font(font.getName(),
                                                Font.PLAIN,
                                                font.getSize()+1));
          // CheckBox.font
          font = uiDefault.getFont("CheckBox.font");
          uiDefault.put("CheckBox.font", new Font(font.getName(),
                                                  Font.PLAIN,
                                                  font.getSize()+1));
          // MenuItem.font
          font = uiDefault.getFont("MenuItem.font");
          uiDefault.put("MenuItem.font", new Font(font.getName(),
                                                  Font.PLAIN,
                                                  font.getSize()+1));
          // RadioButton.font
          font = uiDefault.getFont("RadioButton.font");
          uiDefault.put("RadioButton.font", new Font(font.getName(),
                                                     Font.PLAIN,
                                                     font.getSize()+1));
          // TabbedPane.font
          font = uiDefault.getFont("TabbedPane.font");
          uiDefault.put("TabbedPane.font", new Font(font.getName(),
                                                    Font.PLAIN,
                                                    font.getSize()+1));
      }
      else if( (lang.equals("ja")) || (lang.equals("zh")) ){
          // Label.font
          font = uiDefault.getFont("Label.font");
          uiDefault.put("Label.font", new Font(font.getName(),
                                               Font.PLAIN,
                                               font.getSize()));
          // Menu.font
          font = uiDefault.getFont("Menu.font");
          uiDefault.put("Menu.font", new Font(font.getName(),
                                              Font.PLAIN,
                                              font.getSize()));
          // Button.font
          font = uiDefault.getFont("Button.font");
          uiDefault.put("Button.font", new Font(font.getName(),
                                                Font.PLAIN,
                                                font.getSize()));
          // CheckBox.font
          font = uiDefault.getFont("CheckBox.font");
          uiDefault.put("CheckBox.font", new Font(font.getName(),
                                                  Font.PLAIN,
                                                  font.getSize()));
          // MenuItem.font
          font = uiDefault.getFont("MenuItem.font");
          uiDefault.put("MenuItem.font", new Font(font.getName(),
                                                  Font.PLAIN,
                                                  font.getSize()));
          // RadioButton.font
          font = uiDefault.getFont("RadioButton.font");
          uiDefault.put("RadioButton.font", new Font(font.getName(),
                                                     Font.PLAIN,
                                                     font.getSize()));
          // TabbedPane.font
          font = uiDefault.getFont("TabbedPane.font");
          uiDefault.put("TabbedPane.font", new Font(font.getName(),
                                                    Font.PLAIN,
                                                    font.getSize()));
      }
      else if( lang.equals("ko") ){
          // The bundle is loaded for the locale "fn_FN", and its keys join the server OS name, a
          // component font key and the language, such as the OS name followed by
          // "LabelFontName_ko".
          ResourceBundle fixFonts =
              ResourceBundle.getBundle("com.ibm.commerce.config.client.fixFonts", new Locale("fn", "FN"));

          String fontName;
          int fontSize;

          // Label.font
          font = uiDefault.getFont("Label.font");
          fontName = fixFonts.getString(CMUtil.getOSName() + "LabelFontName" + "_" + lang);
          // A single size change read once is added to every component's base size below; a value
          // that is not a number raises NumberFormatException here.
          fontSize = Integer.parseInt(fixFonts.getString(CMUtil.getOSName() + "FontSize" + "_" + lang));
          uiDefault.put("Label.font", new Font(fontName,
                                               Font.PLAIN,
                                               font.getSize() + fontSize));
          // Menu.font
          font = uiDefault.getFont("Menu.font");
          fontName = fixFonts.getString(CMUtil.getOSName() + "MenuFontName" + "_" + lang);
          uiDefault.put("Menu.font", new Font(fontName,
                                              Font.PLAIN,
                                              font.getSize() + fontSize ));
          // Button.font
          font = uiDefault.getFont("Button.font");
          fontName = fixFonts.getString(CMUtil.getOSName() + "ButtonFontName" + "_" + lang);
          uiDefault.put("Button.font", new Font(fontName,
                                                Font.PLAIN,
                                                font.getSize() + fontSize));
          // CheckBox.font
          font = uiDefault.getFont("CheckBox.font");
          fontName = fixFonts.getString(CMUtil.getOSName() + "CheckBoxFontName" + "_" + lang);
          uiDefault.put("CheckBox.font", new Font(fontName,
                                                  Font.PLAIN,
                                                  font.getSize() + fontSize));
          // MenuItem.font
          font = uiDefault.getFont("MenuItem.font");
          fontName = fixFonts.getString(CMUtil.getOSName() + "MenuItemFontName" + "_" + lang);
          uiDefault.put("MenuItem.font", new Font(fontName,
                                                  Font.PLAIN,
                                                  font.getSize() + fontSize));

          // RadioButton.font
          font = uiDefault.getFont("RadioButton.font");
          fontName = fixFonts.getString(CMUtil.getOSName() + "RadioButtonFontName" + "_" + lang);
          uiDefault.put("RadioButton.font", new Font(fontName,
                                                     Font.PLAIN,
                                                     font.getSize() + fontSize));
          // TabbedPane.font
          font = uiDefault.getFont("TabbedPane.font");
          fontName = fixFonts.getString(CMUtil.getOSName() + "TabbedPaneFontName" + "_" + lang);
          // TabbedPane takes the bundle's font name but keeps its base size, without the size
          // change.
          uiDefault.put("TabbedPane.font", new Font(fontName,
                                                    Font.PLAIN,
                                                    font.getSize()));
      }

      mainFrame = new JFrame();
      ImageIcon icon = null;
      URL iconURL = ClassLoader.getSystemResource( strIconPath + CONFIG_ICON );
      if (iconURL != null){
         icon = new ImageIcon(iconURL);
         mainFrame.setIconImage(icon.getImage());
      }

      mainFrame.setTitle(ConfigManagerString.get("title_ConfigMgr"));
      // init registers with the server, may show the password prompt and builds the console; it
      // needs mainFrame, so the frame is created just above.
      clientConsole.init(args);

      //Shutting down the server when closing the Configuration Manager client
      mainFrame.addWindowListener(new WindowAdapter(){
         public void windowClosing(WindowEvent e){

            try{
               CMServer cms = cmLoader.getServerObj();
               // The client is unregistered by sending null before the rebuild and exit, and a
               // RemoteException here is printed and does not stop the shutdown.
               cms.registerClient(null);
            } catch(RemoteException re){
               re.printStackTrace();
            }

            updateEAR();

            exitClient();
         }
      });

      //set the size and location of the Configuration Manager client
      mainFrame.setSize(CMC_WIDTH, CMC_HEIGHT);
      // Centres the frame: on a 1280x1024 screen it goes to 1280/2 - 800/2 = 240 and 1024/2 -
      // 600/2 = 212.
      mainFrame.setLocation(screenSize.width/2 - CMC_WIDTH/2, screenSize.height/2 - CMC_HEIGHT/2);

      // In test or studio mode the frame is shown here; in other modes CorrectPassword shows it
      // after the password step.
      if(fTest || bStudio){
         mainFrame.show();
      }

   }//end main

   /**
    * Parse the command line arguments that can be passed to the Configuration Manager 
    * client command line
    */
   public static void parseCommandLine(String[] args)
   {
      boolean bCmdLine = false;
      String strCommand = null;
      Vector parameters = new Vector();
      String strHostname = null;
      boolean bShutdownServer = false;

      try{
         // The local host name is looked up first so that "localhost" can be replaced later; if
         // the lookup fails it stays null.
         strHostname = InetAddress.getLocalHost().getHostName();
      }
      catch(UnknownHostException uhe){
         uhe.printStackTrace();
      }

      // Options that take a value read it by advancing i, so a value is never treated as an
      // option; an option that ends the list with no value throws ArrayIndexOutOfBoundsException.
      for(int i=0; i < args.length; i++)
      {
         if(  args[i].equals("-help") || args[i].equalsIgnoreCase("-h") || args[i].equals("-?") )
            displayUsage();
         //sets the protocol
         else if( args[i].equals("-protocol") ){
            // The protocol is checked only after the loop, so a later invalid value still leads to
            // the usage exit.
            strProtocol = new String(args[++i]);
         }
         //sets the hostname
         else if( args[i].equals("-hostname") ){
            strHost = new String(args[++i]);
            bDefaultHost = false;
         }
         //skip version check
         else if( args[i].equals("-skipVersionCheck") ){
            bSkipVersionCheck = true;
         }
         //sets the port number
         else if( args[i].equals("-port") ){
            i++;
            // A value that is not an integer throws NumberFormatException here instead of reaching
            // the range check.
            nPort = Integer.valueOf(args[i]).intValue();
         }
         else if( args[i].equals("-servershut")){
            i++;
            // Any value other than "noshutdown" (any case) leaves server shutdown enabled.
            if( args[i].equalsIgnoreCase("noshutdown") )
               bServerShutDown = false;
         }
         //sets the flag to run configuration in command line mode
         else if( args[i].equals("-startCmdLineConfig") ){
            bCmdLine = true;
            try{
               // The command and its parameters are the following arguments up to the next one
               // starting with "-": "-startCmdLineConfig getInstanceConfig demo out.xml" gives
               // command "getInstanceConfig" and parameters demo and out.xml, and reaching the end
               // of args is caught below.
               if( args[i+1].trim().startsWith("-") == false ){
                  strCommand = new String(args[++i]);
                  while( args[i+1].trim().startsWith("-") == false ){
                     parameters.add(new String(args[++i]));
                  }
               }
            }
            catch(ArrayIndexOutOfBoundsException e){
            }
         }
         else if( args[i].equals("-shutdownServerOnly") ){
            bShutdownServerOnly = true;
            // Shutdown-only implies command-line mode, so no dialogs are shown on the way out.
            bCmdLine = true;
         }
         //invalid options
         else{
            System.out.println("Unknown option " + args[i]);
            displayUsage();
         }
      }


      //error check
      if((nPort < 1024) || (nPort > 65535) ){
         System.out.println("The port must be between 1024 and 65535");
         displayUsage();
      }

      if( (! strProtocol.equals("default")) && (! strProtocol.equalsIgnoreCase("SSL")) ){
         System.out.println("The protocol must be specified.");
         displayUsage();
      }

      //check the host server address
      if(strHost.equalsIgnoreCase("localhost"))
      {
         strHost = strHostname;
      }

      // The connection uses the final host, protocol and port values; the flag tells it whether
      // the run is in command-line mode.
      cmLoader = new CMRMIConnection(strHost, strProtocol, nPort, bCmdLine);

      // Without a server object nothing else can work, so the client exits at once, without
      // dialogs in command-line mode.
      if( cmLoader.getServerObj() == null ){
         if( bCmdLine == true ){
            exitClient(true);
         }
         else{
            exitClient();
         }
      }

      // Shutdown is forced on even if "-servershut noshutdown" was also given, and exitClient then
      // stops the server and ends the JVM.
      if( bShutdownServerOnly == true ){
         bServerShutDown = true;
         exitClient(bCmdLine);
      }

      try{
         // The server's OS name, separators and current user are copied into CMUtil so that later
         // path building and checkUser describe the server machine, not the client.
         CMUtil.setOSName(cmLoader.getServerObj().getOSName());
         CMUtil.setFileSeparator(cmLoader.getServerObj().getFileSeparator());
         CMUtil.setPathSeparator(cmLoader.getServerObj().getPathSeparator());
         CMUtil.setLineSeparator(cmLoader.getServerObj().getLineSeparator());
         CMUtil.setCurrentUser(cmLoader.getServerObj().getCurrentUser());

         // For OS/400 the host name given must match the server's own host name exactly, or the
         // client prints a connection error and exits.
         if( CMUtil.isOS400() && ! strHost.equals(cmLoader.getServerObj().getHostName()) ){
            System.out.println(ConfigManagerString.get("err_connection"));
            System.exit(0);
         }

         // The user check runs only after CMUtil holds the server's OS name and user, which it
         // reads.
         if( checkUser(bDefaultHost) == false ){
            System.out.println(ConfigManagerString.get("sys_err_incorrectUser"));
            JOptionPane.showMessageDialog(null, ConfigManagerString.get("sys_err_incorrectUser"), "", JOptionPane.ERROR_MESSAGE);
            if( bCmdLine == true ){
               exitClient(true);
            }
            else{
               exitClient();
            }
         }
      }
      catch (RemoteException re){
         re.printStackTrace();
      }

      //run configuration in command line mode
      if( bCmdLine == true ){
         // In command-line mode the command runs without any GUI and the process ends afterwards,
         // so main never gets past parseCommandLine.
         CMCmdLineClient.start(strCommand, parameters);
         exitClient(true);
      }
   }//end parseCommandLine


   /**
    * Prompt the user for the password for SSL login.
    */
   public void promptForPassword(String[] args)
   {
      // The password dialog is given the original arguments as well as the protocol, host and port
      // already chosen.
      Password.parseCommandLine(args);
      if (Password.rootFrame == null)
         Password.rootFrame = new JFrame();
      Insets insets = Password.rootFrame.getInsets();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Password.rootFrame.setTitle(ConfigManagerString.get("sys_ttl_passwordDialog"));
      Password pwd = new Password(strProtocol, strHost, nPort, this);
      Password.rootFrame.getContentPane().add(pwd, BorderLayout.CENTER);
      pwd.init();
      // The dialog is 300 by 180 pixels of content plus the frame insets, centred on the screen
      // the same way as the main frame.
      Password.rootFrame.setSize(insets.left + insets.right + 300,
                                 insets.top + insets.bottom + 180);

      //Specify the frame's location
      Password.rootFrame.setLocation(screenSize.width/2 -
                                     Password.rootFrame.getWidth()/2,
                                     screenSize.height/2 -
                                     Password.rootFrame.getHeight()/2);
      Password.rootFrame.setResizable(true);
      Password.rootFrame.show();
      pwd.setFocusOnGUI();
   }//end promptForPassword

    // Calls toolbar method
    public void setProgressBar(int nIndex) throws RemoteException
    {
        // toolBar refers to the bottom toolbar created last in buildConsole, so this and the other
        // progress methods act on that bar.
        toolBar.setProgressBar(nIndex);
    }//end setProgressBar

    public void setTimer(int nDefaultWait, int nMax) throws RemoteException
    {
        toolBar.setTimer(nDefaultWait, nMax);
    }

   /**
    * Set the UI File and store it for later
    */
   public void setUIFile( String uiFile ){
      // Only the stored location changes; no settings are loaded here, unlike in init.
      strUIFileLoc = uiFile;
   }// end setUIFile

   /**
    * Update the status area with the give text message
    */
   public void updateStatus(String strMsg){
      // Messages that arrive before the status panel exists are dropped without error.
      if (statusPanel != null){
         statusPanel.getStatusArea().append (strMsg);
         // Moving the caret to the end of the text scrolls the status area so the newest message
         // stays visible.
         statusPanel.getStatusArea().setCaretPosition(statusPanel.getStatusArea().getText().length());
      }
   }//end updateStatus

   public void updateTree(CMTreeNode instanceTree){
      // Uses instance type 1 when the caller gives none.
      updateTree(instanceTree, 1);
   } 

   /**
    * Update the tree with a new root node
    */
   public void updateTree(CMTreeNode instanceTree, int instanceType){
      // The current selection is saved before the refresh so the action panel can restore it in
      // the rebuilt tree.
      TreePath curTree = actionPanel.getTree().getSelectionPath();
      CMTreeNode rootNode = null;


      // Calls server side method to refresh XML trees
      try{ 
         // The server refreshes its tree from the given node and type, then the display tree is
         // fetched in the default locale.
         getServerObject().refreshCMTree(instanceTree, instanceType);  

         rootNode = getServerObject().getCMDisplayTree(Locale.getDefault());
      }
      catch (RemoteException re){
         re.printStackTrace();
      }


      // If either server call fails, rootNode stays null and the displayed tree is left as it was.
      if( rootNode != null )
      { 

         actionPanel.updateTree( curTree, rootNode);
         // Resets the divider to the width stored in buildConsole, so each refresh undoes any
         // manual resizing.
         actionPanel.setDividerLocation(nOrigDividerLocation);
         validate();
         
      }

   }//end updateTree

   /**
    * Show and hide the progress bar to give the audio and visual display that 
    * some thing is happening. The progress bar has no info related to how long 
    * the task will take and when the task will be done.
    */
   public void showProgressBar(int status)
   {
      // Progress is shown on the bottom toolbar held in toolBar.
      toolBar.showProgressBar(status);
   }//end showProgressBar
 
   public void hideProgressBar(){
      toolBar.hideProgressBar();
   }

   public void showMessageDialog(String message, int messageType){
      // The dialog is centred on mainFrame with a fixed title from the message strings, and the
      // caller chooses the message type.
      JOptionPane.showMessageDialog(mainFrame, 
                                    message, 
                                    ConfigManagerString.get("msg_UI_EndingTitle"),
                                    messageType);
   }

}//end CMClient
