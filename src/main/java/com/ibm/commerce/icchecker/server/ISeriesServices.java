/*
 * Runs a series of installation and runtime checks against an iSeries host and reports each result
 * through SystemInfo.writeChecker. checkRunningService is the driver: it always checks the OS
 * level, the required products and the PTFs first, then resolves the selected instance's
 * configuration. It then probes the application server, host names, web servers, commerce server
 * and database. getInstProperties and getConfigFileName fill the instance fields (ports, host
 * name, DB node, password, server name) that the later probes read, so they must run first.
 * Connection details for the iSeries sign-on come from SystemInfo's target_sys fields.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.websphere.xmlconfig.XMLConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *  ISeries implementation of system checks
 */

public class ISeriesServices implements Services
{
	
	// instance attributes
	 public String wasPort;
	 /**
	  * Node name derived from the local host name in checkWasService and passed to XMLConfig.
	  */
	 public String wasNodeName;
	 /**
	  * Set from the AdminServer attribute of the instance configuration; used to build the
	  * /QIBM/UserData paths and system properties in checkWasService.
	  */
	 public String wasServerName;
	 /**
	  * Set by getConfigFileName to the part of the config file path before "/xml/", or to a
	  * default under the instances directory.
	  */
	 public String instanceRoot;
	 /**
	  * Host probed by checkWebServer, checkWCServer and checkHostnames; either the user-supplied
	  * web server host or the WebServer HostName attribute.
	  */
	 public String instHostname;
	 /**
	  * Port used for the tools HTTPS probes; read from the ToolsPort attribute.
	  */
	 public String toolsPort;
	 public String instanceName;
	 /**
	  * Database name used as the host part of the JDBC URL in db2Connect.
	  */
	 public String instDBNode;
	 /**
	  * Database password after CMUtil.decrypt; it is never written to the checker output.
	  */
	 public String instDBPwd;
	 public static final String DB2_APP_DRIVER = "com.ibm.db2.jdbc.app.DB2Driver";
	 public static final String DB2_URL_PFX = "jdbc:db2:";

	
	public boolean checkDB2Services(String service, SystemInfo si) throws Throwable{ 
		return false;
	}
	
	
	/**
	 * Signs on to the target system and formats its level as V<version>R<release>M<modification>.
	 * It stores the result in si.target_osVersion and returns false if any step throws.
	 */
	public boolean checkOSversion(SystemInfo si) {
		AS400 theSystem = null;
		
		try {
			// Connect to the user profile on the system you want to run the command on.
			theSystem = new AS400 (si.target_sysName, si.target_sysUid, si.target_sysPwd);
			// validateSignon forces the connection here, so a bad system name or credential
			// surfaces before any version query.
			theSystem.validateSignon();
			
			int sysV = theSystem.getVersion();
			int sysR = theSystem.getRelease();
			// The modification level is taken from the last eight characters of the binary VRM
			// string, which are parsed by Byte.valueOf. For example, a low byte of zero gives
			// "00000000" and a modification of 0. A binary string shorter than eight characters
			// makes substring throw, which ends up in the catch below.
			String systemVRM = Integer.toBinaryString(theSystem.getVRM());;
	      	int length = systemVRM.length();
	      	Byte byte1 = Byte.valueOf(systemVRM.substring(length - 8, length)); 
	      	int sysM = byte1.intValue();
	      	
	      	// Format the level as VxRxMx
			String oslevel = new StringBuffer("V").append(String.valueOf(sysV).trim()).append("R").append(String.valueOf(sysR).trim()).append("M").append(String.valueOf(sysM).trim()).toString();

			// Stored on si so that later reporting can use the detected level.
			si.target_osVersion = oslevel;
			si.writeChecker(new StringBuffer("Host Operating System is OS/400, version ").append(oslevel).append(".").toString(), ICCheckerVars.INFO_MESSAGE, si);
			return true;
		} catch (Exception e) {
			System.out.println("Could not connect to AS/400");
			e.printStackTrace();
			return false;
		}
	}
	
	
	public boolean checkPaymentManager(String service, SystemInfo si) {
			return false;
		}
	
	
	/**
	 * Reads a comma-separated product list from the 400Product bundle and expands it into exact
	 * product IDs. It queries each ID with the QSZRTVPR program call and logs its load state. It
	 * returns false on a missing bundle, a badly sized ID, a sign-on failure or a program-call
	 * error, and true otherwise, even when products are missing.
	 */
	public boolean checkProduct(SystemInfo si) throws IOException {

		AS400 theSystem = null;
		String sysName = si.target_sysName;
		String sysUser = si.target_sysUid;
		String sysPwd = si.target_sysPwd;
		ProgramCallDocument pcml = null;
		String resourceBundleName = "400Product";
		String rbProds = null;
		
		try {
			ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
			// A missing bundle or key throws MissingResourceException, which ends the check with
			// false.
			rbProds = rb.getString("RequiredProducts");
			if (rbProds == null) {
				si.writeChecker("Error getting required products from resource bunder.", ICCheckerVars.ERROR_MESSAGE, si);
			}
		} catch (MissingResourceException e) {
			si.writeChecker(new StringBuffer("Error reading 400ProductBundle.proprety: ").append(e.getMessage()).toString(),
					ICCheckerVars.ERROR_MESSAGE, si);
			return false;
		}

		StringTokenizer tokens = null;
		tokens = new StringTokenizer (rbProds, ",");
		if (tokens == null) {
			si.writeChecker("Error formating required product list.", ICCheckerVars.ERROR_MESSAGE, si);
		}

		Vector requiredProds = new Vector(tokens.countTokens());
		
		while (tokens.hasMoreElements()) {
			String prod = tokens.nextToken();
			// The prefix is tested on the untrimmed token, so a token with a leading space fails
			// this test and is handled by the branches below. A 13-character 5733WC5 entry is
			// expanded to four IDs: the base ID plus 17-character variants ending in 0001, 0002
			// and 0003. These are the four entries counted by wc54prod.
			if (prod.startsWith("5733WC5") && prod.trim().length() == 13) {
				requiredProds.addElement(prod.trim());
				requiredProds.addElement(new StringBuffer(String.valueOf(prod.trim())).append("0001").toString());
				requiredProds.addElement(new StringBuffer(String.valueOf(prod.trim())).append("0002").toString());
				requiredProds.addElement(new StringBuffer(String.valueOf(prod.trim())).append("0003").toString());
			} else if (si.isPayManSelected != true ) {
				if (prod.startsWith("5733PY3") == true) {
					continue;
				} else {
					requiredProds.addElement(prod.trim());
				}
			} else {
				requiredProds.addElement(prod.trim());
			}
		}
		
		try {
			// One signed-on connection is shared by every program call in the loop below.
			theSystem = new AS400 (sysName, sysUser, sysPwd);
			theSystem.validateSignon();
		} catch(Exception e) {
			si.writeChecker(new StringBuffer("Could not connect to the iSeries system: ").append(sysName).append(": ").append(e.getMessage()).toString(), 
					ICCheckerVars.ERROR_MESSAGE, si);
			e.printStackTrace();
			return false;
		}
		
		Enumeration e = requiredProds.elements();
    	int wc54prod = 0;
    	boolean wc54prodErr = false;
		while (e.hasMoreElements()) {
			String productInfo = e.nextElement().toString();
			String prodInfo = null;
			// Every ID is padded to 21 characters before the call: 13 characters plus "00005050",
			// or 17 characters plus "5050". An ID of any other length stops the whole check with
			// false.
			if (productInfo.length() == 13) {
				prodInfo = new StringBuffer(String.valueOf(productInfo)).append("00005050").toString();
			} else if (productInfo.length() == 17) {
				prodInfo = new StringBuffer(String.valueOf(productInfo)).append("5050").toString();
			} else if (productInfo.length() == 21) {
				prodInfo = productInfo;
			} else {
				si.writeChecker(new StringBuffer("Wrong product ID format: ").append(productInfo).toString(), ICCheckerVars.ERROR_MESSAGE, si);
				return false;
			}
			
			si.writeChecker(new StringBuffer("Checking product install: ").append(productInfo).append("....").toString(), ICCheckerVars.INFO_MESSAGE, si);
			boolean rc = true;
			try {
				pcml = new ProgramCallDocument(theSystem, "QSZRTVPR");
				// The receiver length must be set from the PCML output size before the call, so
				// the program is told how much space the receiver has.
				pcml.setValue("QSZRTVPR.receiverLength", new Integer(pcml.getOutputsize("QSZRTVPR.receiver")));
				pcml.setValue("QSZRTVPR.productinfo", prodInfo);
				rc = pcml.callProgram("QSZRTVPR");
			} catch (PcmlException pme) {
				si.writeChecker(new StringBuffer("API QSZETVPR call failed: ").append(pme.getLocalizedMessage()).toString(),
						ICCheckerVars.ERROR_MESSAGE, si);
				System.out.println(pme.getLocalizedMessage());
				pme.printStackTrace();
				return false;
			}
			
			// A false return from callProgram only logs the system messages and moves on to the
			// next product; just a failure to read those messages aborts.
			if (rc != true) {
				// get iSeries error messages
				try {
					AS400Message [] msgs = pcml.getMessageList("QSZRTVPR");
					for (int m = 0; m < msgs.length; m++) {
						si.writeChecker(new StringBuffer(String.valueOf(msgs[m].getID())).append("\t   ").append(msgs[m].getText()).toString(), 
								ICCheckerVars.ERROR_MESSAGE, si);;
					}
				} catch (Exception ae) {
					si.writeChecker(new StringBuffer("Could not get iSeries error messages: ").append(ae.getMessage()).toString(), ICCheckerVars.ERROR_MESSAGE, si);
					ae.printStackTrace();
					return false;
				}
			} else {
				// check symbolic load state and load error indicator
				Object sLoadState = null;
				Object loadErrorInd = null;
				
				try {
					sLoadState = pcml.getValue("QSZRTVPR.receiver.symbolicloadstate");
					loadErrorInd = pcml.getValue("QSZRTVPR.receiver.loaderrorindicator");
					// A product counts as installed only when the load state is *INSTALLED and the
					// error indicator is *NONE, both compared without regard to case.
					if (sLoadState.toString().equalsIgnoreCase("*INSTALLED") && loadErrorInd.toString().equalsIgnoreCase("*NONE")) {
						// 5733WC5 entries are counted silently rather than reported one by one;
						// their summary comes after the loop.
						if(prodInfo.startsWith("5733WC5") == true) {
							wc54prod++;
						} else {
							si.writeChecker(new StringBuffer("Product: ").append(productInfo).append(" is installed successfully.").toString(), 
									ICCheckerVars.INFO_MESSAGE, si);
						}
					} else {
						if(prodInfo.startsWith("5733WC5") == true) {
							// One bad 5733WC5 entry suppresses the whole summary block below.
							wc54prodErr = true;
						}
						si.writeChecker(new StringBuffer("Product: ").append(productInfo).append(" may not be installed successfully.").toString(), 
								ICCheckerVars.WARNING_MESSAGE, si);
						si.writeChecker(new StringBuffer("Symbolic Load state is ").append(sLoadState).append(".  Load Error Indicator is ").append(loadErrorInd).append(".").toString(),
								ICCheckerVars.WARNING_MESSAGE, si);
					}
				} catch (PcmlException pcmle) {
					si.writeChecker(new StringBuffer("Error processing API return values: ").append(pcmle.getLocalizedMessage()).toString(),
							ICCheckerVars.ERROR_MESSAGE, si);
					pcmle.printStackTrace();
					return false;
				}
			} // end else
		} // end main product loop
		
		// summarize wc 5.4 product install status
		if (wc54prodErr == false) {
			// Four installed 5733WC5 entries are reported as Business Edition and three as
			// Professional. Any other count is an error. The edition text in si.wcs is compared
			// only to add a mismatch warning.
			if (wc54prod == 4) {
				si.writeChecker("WebSphere Commerce 5.4 BE is installed successfully.", ICCheckerVars.INFO_MESSAGE, si);
				if (si.wcs.indexOf("Pro Edition") != -1) {
					si.writeChecker("User selected WebSphere Commerce 5.4 Professhional edition.  However, Business ediction is installed.", ICCheckerVars.WARNING_MESSAGE, si);
				} 
			} else if (wc54prod == 3) {
				si.writeChecker("WebSphere Commerce 5.4 Professional is installed successfully.", ICCheckerVars.INFO_MESSAGE, si);
				if (si.wcs.indexOf("Business Edition") != -1) {
					si.writeChecker("User selected WebSphere Commerce 5.4 Business edition.  However, Professhional edition is installed.", ICCheckerVars.WARNING_MESSAGE, si);
				}
			} else {
				si.writeChecker("WebSphere Commerce 5.4 is either not installed successfully or has missing required components.", ICCheckerVars.ERROR_MESSAGE, si);
			} 
		}
		
		return true;
	}
	
	
	/**
	 * For each product in the bundle's RequiredProducts list, hands the product and version to
	 * ISeriesPTFList and reports whether getUninstalledPTFs returns a non-empty list. It always
	 * returns true.
	 */
	public boolean checkPTFs(SystemInfo si) throws IOException {
				
		ISeriesPTFList WCS5 = null;
		ResourceBundle resBundle = ResourceBundle.getBundle("400Product");
		
		// Create a Vector of the required products from the properties file
		Vector products = ISeriesPTFList.getListFromBundle("RequiredProducts", resBundle);
		Enumeration enumeration = products.elements();

	    while(enumeration.hasMoreElements()) {

	      String s = (String)enumeration.nextElement();
	      boolean chk_PM = false;
	      

	      // chk_PM is false only for 5733PY3 products when Payment Manager is not selected; such
	      // products are skipped silently.
	      if (si.isPayManSelected != true ) {
	      	if (s.startsWith("5733PY3") == true) {
	      		chk_PM = false;
	      	} else {
	      		chk_PM = true;
	      	}
	      } else {
	      	chk_PM = true;
	      }
	      
	      // The first seven characters are the product and the next six the version. For example,
	      // "ABCDEFG123456" gives product "ABCDEFG" and version "123456". Entries shorter than 13
	      // characters only produce a warning.
	      if (s.length() >= 13) {
	        String product = s.substring(0, 7);
	        String version = s.substring(7, 13);
	        if (chk_PM) {
		        si.writeChecker(new StringBuffer("Checking PTFs for product :  ").append(s).append("......").toString(), ICCheckerVars.INFO_MESSAGE, si);
		        // A new ISeriesPTFList is built per product with the same credentials and bundle.
		        WCS5 = new ISeriesPTFList(si.target_sysName, si.target_sysUid, si.target_sysPwd, product, version, resBundle, si);
		        Vector uninstalledPTFs = WCS5.getUninstalledPTFs();
			    if ((uninstalledPTFs != null) && (!uninstalledPTFs.isEmpty())) {
			  		si.writeChecker(new StringBuffer("Missing PTFs for ").append(product).append(": ").append(WCS5.getUninstalledPTFs()).toString(), ICCheckerVars.WARNING_MESSAGE, si);
			  } else {
			  		si.writeChecker(new StringBuffer("No missing PTFs for product ").append(product).toString(), ICCheckerVars.INFO_MESSAGE, si);
			  }
	        }
	      } else {
	        si.writeChecker(new StringBuffer("Wrong product format: ").append(s).toString(), ICCheckerVars.WARNING_MESSAGE, si);
	      }
		}
		return true;

	}
	
	
	
	/**
	 * The OS, product and PTF checks run unconditionally, before the instance count is looked at.
	 */
	public boolean checkRunningService(String service, SystemInfo si) throws Throwable {
		try {
			
			boolean chkOS = checkOSversion(si);
			boolean chkProd = checkProduct(si);
			boolean chkPTF = checkPTFs(si);
			
			// With no instance selected, the remaining instance-specific checks are skipped.
			if (SystemInfo.INSTANCES == 0) {
				si.writeChecker("No instance selected.  Done.", ICCheckerVars.INFO_MESSAGE, si);
				return false;
			}
			
			// The instance fields must be filled here first, because every probe below reads them.
			if (getInstProperties(si) == true) {
				// instance properties are valid; check WCS components
				boolean chkWAS = checkWasService(si);
				// The result of checkHostnames is not kept; it only writes its messages.
				checkHostnames(si);
				boolean chkWeb = checkWebServer(null, si);
				boolean chkWC = checkWCServer(si);
				boolean chkDB = db2Connect(si);
				
				if (chkOS && chkProd && chkPTF && chkWAS && chkWC && chkWeb && chkDB) {
					// the combined result does not change the return value
				}
			} else {	
				si.writeChecker("Failed to get instance properties.", ICCheckerVars.ERROR_MESSAGE, si);
				// A failure to read instance properties returns true, as does any Throwable caught
				// below; a completed run or an absent instance returns false.
				return true;
			}
		}  catch (Throwable e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
			return true;
		}
		return false;
	}

	
	public String checkWasService(String service, int tiers) {
		return null; 
	}
	
	
	public boolean checkWcsConfigServer(SystemInfo si) throws Throwable {
		return false;
	}
	
	
	public boolean checkWasService(InstalledProducts cip, SystemInfo si) throws Throwable {
		return false;
	}

	
	/**
	 * Derives the node name from the local host and sets the application-server system properties.
	 * It treats a successful XMLConfig construction as proof that the admin server is reachable on
	 * wasPort.
	 */
	public boolean checkWasService(SystemInfo si) throws IOException {
		String sysHostname;
		
		try {
			sysHostname = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException uhe) {
			si.writeChecker(new StringBuffer("Cannot get WAS node name!  Exception: ").append(uhe.getMessage()).toString(), ICCheckerVars.ERROR_MESSAGE, si);
			return false;
		}
		
			int index;
			// The node name is the host name up to the first dot. A host name without a dot is
			// used whole as the node name.
			if((index = sysHostname.indexOf(".")) != -1) {
				wasNodeName = sysHostname.substring(0, index);
			} else {
				wasNodeName = sysHostname;
			}
			if (wasNodeName != null && wasNodeName.trim().length() != 0) {
				si.writeChecker("Checking WAS Security... ", ICCheckerVars.INFO_MESSAGE, si);
				// wasServerName must already be set by getInstProperties, or the path ends in
				// "null".
				Security.isWASSecurityEnabled(si, new StringBuffer("/Qibm/UserData/WebASAdv4/").append(wasServerName).toString());				
				// These are JVM-wide properties and must be set before the XMLConfig constructor
				// below runs, so that it finds the install root, the client security properties
				// and the timeouts.
				System.setProperty("was.install.root","/qibm/proddata/webasadv4");
				System.setProperty("was.install.library","/qibm/proddata/webasadv4/lib");
				System.setProperty("was.standalone","true");
				System.setProperty("com.ibm.CORBA.ConfigURL",
									new StringBuffer("/qibm/userdata/webasadv4/").append(wasServerName).append("/properties/sas.client.props ").toString());
				System.setProperty("server.root",new StringBuffer("/QIBM/UserData/WebAsadv4/").append(wasServerName).toString());
				System.setProperty("com.ibm.CORBA.requestTimeout","600000");
				System.setProperty("com.ibm.CORBA.locateRequestTimeout","600000");
				
				boolean init = true;
				try {
					// Only a NamingException is turned into a failed check. A non-numeric wasPort
					// makes parseInt throw NumberFormatException, which is not caught here and
					// reaches the caller.
					new XMLConfig(wasNodeName, true, wasNodeName, Integer.parseInt(wasPort));
				} catch (NamingException e)	{
					init = false;
				}
				if (init) {
					si.writeChecker(new StringBuffer("WAS server instance ").append(wasServerName).append(" is active and listening on port ").append(wasPort).append(".").toString(), ICCheckerVars.INFO_MESSAGE, si);
					return true;
				} else {
					si.writeChecker(new StringBuffer("WAS server instance ").append(wasServerName).append(" is not active or listening on port ").append(wasPort).append("!").toString(), ICCheckerVars.ERROR_MESSAGE, si);
					return false;
				}
			} else {
				si.writeChecker("Cannot get WAS node name.", ICCheckerVars.ERROR_MESSAGE, si);
				return false;
			}

	}
	
	
	/**
	 * check to see if a WC instance is running
	 */
	public boolean checkWCServer(SystemInfo si) throws IOException {
		boolean bReturn = false;
		
		// check if WCS instance non-ssl port is listening
		if (urlconnect(new StringBuffer("http://").append(instHostname).append("/webapp/wcs/stores/servlet/?DEBUG=1").toString(), si)) {
			si.writeChecker("WebSphere Commerce server is running.", ICCheckerVars.INFO_MESSAGE, si);
			
			// check if store services answer on the tools ssl port
			if (urlconnect(new StringBuffer("https://").append(instHostname).append(":").append(toolsPort).append("/storeservices").toString(), si)) {
				si.writeChecker("WebSphere Commerce Store services is running.", ICCheckerVars.INFO_MESSAGE, si);
				// True only when both the servlet and the store services answer.
				bReturn = true;
			} else {
				si.writeChecker("WebSphere Commerce Store services may not be running.", ICCheckerVars.WARNING_MESSAGE, si);
			}
		} else {
			si.writeChecker("WebSphere Commerce instance is not running.", ICCheckerVars.ERROR_MESSAGE, si);
		}
		
		return bReturn;
	}
	
	
	/**
	 * check to see if a webserver instance is running
	 */
	public boolean checkWebServer(String service, SystemInfo si) throws IOException {
		// All three probes always run; the method returns true if any one of them succeeds.
		boolean bReturn = false;
		
		// check if stores web server non-ssl port is listening
		if (urlconnect(new StringBuffer("http://").append(instHostname).toString(), si)) {
			bReturn = true;
			si.writeChecker(new StringBuffer("Stores Web Server instance is running on non SSL port, host: ").append(instHostname).toString(), ICCheckerVars.INFO_MESSAGE, si);
		} else {
			si.writeChecker(new StringBuffer("Stores Web Server instance may not be running on non SSL port, host:").append(instHostname).toString(), ICCheckerVars.WARNING_MESSAGE, si);
		}
		
		// check if stores web server ssl port is listening
		if (urlconnect(new StringBuffer("https://").append(instHostname).toString(), si)) {
			bReturn = true;
			si.writeChecker(new StringBuffer("Stores Web Server instance is running on SSL port, host: ").append(instHostname).toString(), ICCheckerVars.INFO_MESSAGE, si);
		} else {
			si.writeChecker(new StringBuffer("Stores Web Server instance may not be running on SSL port, host:").append(instHostname).toString(), ICCheckerVars.WARNING_MESSAGE, si);
		}

		// check if tools web server ssl port is listening
		if (urlconnect(new StringBuffer("https://").append(instHostname.trim()).append(":").append(toolsPort).toString(), si)) {
			bReturn = true;
			si.writeChecker(new StringBuffer("Tools Web Server instance is running on SSL port: ").append(toolsPort).append(", host: ").append(instHostname).toString(), 
					ICCheckerVars.INFO_MESSAGE, si);
		} else {
			si.writeChecker(new StringBuffer("Tools Web Server instance may not be running on SSL port: ").append(toolsPort).append(", host: ").append(instHostname).toString(), 
					ICCheckerVars.WARNING_MESSAGE, si);
		}

		return bReturn;
	}
	
	
	/**
	 * Builds a DB2 URL from the instance fields, connects as the instance name, and checks for the
	 * SHIPITEMS stored procedure. It returns true only when the connection is open and
	 * ICUtil.isStoreProcLoaded reports the procedure.
	 */
	public boolean db2Connect(SystemInfo si) throws IOException {
		boolean retVal = false;
		String msg = "Attempting connection to database...";
		si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);		
		String JDBCDriver = "com.ibm.db2.jdbc.app.DB2Driver";
		String url = "jdbc:db2:";
		
		// All three values must be non-null and non-blank; otherwise only an error is logged and
		// false is returned.
		if (instDBNode != null && instDBPwd != null && instanceName != null) {
			if (instDBNode.trim().length() != 0 && instDBPwd.trim().length() != 0 && instanceName.trim().length() != 0) {
				try {					
					// Loading the driver class registers it with DriverManager before
					// getConnection is called.
					Class.forName(JDBCDriver).newInstance();
					url = new StringBuffer(String.valueOf(url)).append("//").append(instDBNode.trim()).append("/").append(instanceName.trim()).toString();   
					Connection con = DriverManager.getConnection(url, instanceName, instDBPwd);
					if(!con.isClosed()) {
						si.writeChecker(new StringBuffer("Successful connection to database: ").append(instDBNode).append(" , schema: ").append(instanceName).toString(),
							ICCheckerVars.INFO_MESSAGE, si);
						boolean sp = ICUtil.isStoreProcLoaded(si, con);
						if (sp) {
							si.writeChecker("SHIPITEMS stored procedure found in DB", ICCheckerVars.INFO_MESSAGE, si);
							retVal = true;
						} else {
							si.writeChecker("SHIPITEMS stored procedure not found in DB", ICCheckerVars.WARNING_MESSAGE, si);
						}
						// The connection is closed only on this path; it is not reached if an
						// exception is thrown earlier.
						con.close();
					}
				} catch (Exception e) {
					String tmpPasswd = "";
					for(int i = 1; i <= instDBPwd.length(); i++) {
						tmpPasswd = new StringBuffer(String.valueOf(tmpPasswd)).append("*").toString();
					}
					// The message shows driver, URL, database and user, but not the password. If
					// the exception came before the URL was built, only the "jdbc:db2:" prefix
					// appears.
					msg = new StringBuffer("SQL Exception raised.  Driver: ").append(JDBCDriver).append(", URL: ").append(url).append(", DB: ").append(instDBNode).append(", Schema/User: ").append(instanceName).toString();
					si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si); 
					si.writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
					retVal = false;
				}
			} else {
				si.writeChecker("Error getting database connection information.", ICCheckerVars.ERROR_MESSAGE, si);		
			}			
		} else {
			si.writeChecker("Error getting database connection information.", ICCheckerVars.ERROR_MESSAGE, si);
		}
		
		return retVal;
	}
	

	
		
	
	public String getActivityStatus(boolean actStatus) {
		return null;
	}

	
	public boolean getDBInfo(String service) {
		return false;
	}

	
	/**
	 * Get WebSphere Commerce instance properties
	 * @return true if the instance properties were read
	 * @throws IOException
	 * @throws CMSysException
	 */
	private boolean getInstProperties(SystemInfo si) throws IOException, CMSysException {
		// A null or blank instance name is first refreshed through si.getInstanceName.
		if (si.instanceName == null) {
			si.getInstanceName();
		} else if (si.instanceName.trim().length() == 0 || si.instanceName.length() == 0) {
			si.getInstanceName();
		} 
		
		instanceName = si.instanceName;

		if (instanceName != null && instanceName.trim().length() != 0) {
			
			// The instance registry gives the path of the XML configuration file; null or blank
			// means the instance is not registered.
			String cfgFile = getConfigFileName(instanceName, si);
			if (cfgFile != null && cfgFile.trim().length() != 0) {
				ConfigXMLFile cfgXmlFile = new ConfigXMLFile(cfgFile);
				CMTreeNode instTree = cfgXmlFile.getTree();

				// get WAS AdminServer and Port
				CMTreeNode WASNode = instTree.findSubTree("Websphere");
				// Each findSubTree result is used directly, so the configuration must contain
				// Websphere, WebServer, Database/DB and Instance nodes.
				Hashtable WASAttr = WASNode.getAttrs();
				wasServerName = (String)WASAttr.get("AdminServer");
				wasPort = (String)WASAttr.get("port");
				toolsPort = (String)WASAttr.get("ToolsPort");

				// get web server host name - either user input or the instance configuration
				if (SystemInfo.webServerHost.trim().length() != 0 && !SystemInfo.webServerHost.trim().equals("")) {
					instHostname = si.getWebServerHost();
				} else {
					CMTreeNode WebServerNode = instTree.findSubTree("WebServer");
					Hashtable WEBAttr = WebServerNode.getAttrs();
					instHostname = (String)WEBAttr.get("HostName");
					si.setWebServerHost(instHostname);
				}
				
				// get DB name (to make JDBC connection string) and db password
				CMTreeNode DatabaseNode = instTree.findSubTree("Database");
				CMTreeNode  DBNode = DatabaseNode.findSubTree("DB");
				Hashtable DBAttr = DBNode.getAttrs();
				instDBNode = (String)DBAttr.get("name");
				// The stored DBUserPwd is decrypted here; db2Connect uses this plain value.
				instDBPwd = CMUtil.decrypt((String)DBAttr.get("DBUserPwd"));

				CMTreeNode  InstanceNode = instTree.findSubTree("Instance");
				Hashtable InstAttr = InstanceNode.getAttrs();
				// The instance's configuration path is published through a static field on
				// SystemInfo.
				SystemInfo.WCSInstancePath = (String)InstAttr.get("ConfigFilePath");

				return true;
			} else {
				si.writeChecker(new StringBuffer("Instance, ").append(instanceName).append(", doe not exist in instance registry.").toString(), 
							ICCheckerVars.ERROR_MESSAGE, si);
				return false;
			}
		} else {
			si.writeChecker("Cannot get instance name", ICCheckerVars.ERROR_MESSAGE, si);
			return false;
		}
	}

	
	public void getWcsInstallPath(SystemInfo si) throws IOException {
		
	}

	
	public void initialize(SystemInfo si) {
		
	}

	
	public void loadWinServiceArray(SystemInfo si) {
		
	}

	
	/**
	 * Opens an HTTP(S) connection to the trimmed URL and returns true only for response code 200
	 * or for an IOException whose message contains "HTTPS hostname wrong". Every other outcome
	 * logs an error and returns false.
	 */
	public boolean urlconnect(String urlStr, SystemInfo si) throws IOException {
		boolean bReturn = false;
		try {
			// an "HTTPS hostname wrong" IOException still means the host answered
			URL url = new URL(urlStr.trim());

			HttpURLConnection urlConnection = ((HttpURLConnection) url.openConnection());
			// getResponseCode performs the request, so connection failures surface here as
			// IOException.
			int responseCode = urlConnection.getResponseCode();
			String responseMsg = urlConnection.getResponseMessage();
			if (responseCode == 200) {
				bReturn = true;
			} else {
				si.writeChecker(new StringBuffer("Could not establish connection to ").append(urlStr.trim()).append(". rc= ").append(String.valueOf(responseCode)).append("\t").append(responseMsg).append(".").toString(), 
						ICCheckerVars.ERROR_MESSAGE, si);
				bReturn = false;
			}
		} catch (MalformedURLException mue) {
			si.writeChecker(new StringBuffer("Could not establish connection to ").append(urlStr.trim()).append(". Exception: MalforMedURLException, ").append(mue.getMessage()).toString(), ICCheckerVars.ERROR_MESSAGE, si);
		} catch (NumberFormatException nfe) {
			si.writeChecker(new StringBuffer("Could not establish connection to ").append(urlStr.trim()).append(". Exception: NumberFormatException, ").append(nfe.getMessage()).toString(), ICCheckerVars.ERROR_MESSAGE, si);
		} catch (IOException ioe) {
			// A certificate host-name mismatch still means the server answered, so it is reported
			// as a warning and counted as success.
			if (ioe.getMessage().indexOf("HTTPS hostname wrong") != -1) {
				si.writeChecker(new StringBuffer("Established connection to ").append(urlStr.trim()).append(". However, the following condition exists:").toString(), ICCheckerVars.WARNING_MESSAGE, si);
				si.writeChecker(ioe.getMessage(), ICCheckerVars.WARNING_MESSAGE, si);
				bReturn = true;
			} else {
				si.writeChecker(new StringBuffer("Could not establish connection to ").append(urlStr.trim()).append(". Exception: IOException, ").append(ioe.getMessage()).toString(), 
						ICCheckerVars.ERROR_MESSAGE, si);
			}
		}
		
		return bReturn;
	}
	
	
	public boolean checkHostnames(SystemInfo si) throws IOException {
		
		try {
			si.writeChecker("Checking localhost.....", ICCheckerVars.INFO_MESSAGE, si);
			String localIP = InetAddress.getByName("localhost").getHostAddress();
			if (!localIP.equalsIgnoreCase("127.0.0.1")) {
				si.writeChecker(new StringBuffer("Invalid localhost IP address!  It is ").append(localIP).append(".  It should be 127.0.0.1").toString(),
								ICCheckerVars.ERROR_MESSAGE, si);
			} else {
				si.writeChecker("Localhost has a valid IP address of 127.0.0.1", ICCheckerVars.INFO_MESSAGE, si);
			}
			
			si.writeChecker("Checking instance hostname....", ICCheckerVars.INFO_MESSAGE, si);
			// instHostname must be set by getInstProperties first.
			String instIP = InetAddress.getByName(instHostname).getHostAddress();
			si.writeChecker(new StringBuffer("Instance hostname: ").append(instHostname).append(" has an IP address: ").append(instIP).toString(), ICCheckerVars.INFO_MESSAGE, si);
			
		} catch (UnknownHostException e) { 
			si.writeChecker("Invalid hostname.", ICCheckerVars.ERROR_MESSAGE, si);
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Static sign-on probe: returns true only if validateSignon succeeds and swallows every
	 * exception as false.
	 */
	public static boolean checkISeriesConnt(String system, String user, String pwd) {
		try {
			// Connect to the user profile on the system you want to run the command on.
			AS400 theSystem = new AS400 (system, user, pwd);		
			theSystem.validateSignon();	
			return true;
		} catch (Exception e) {
			return false;
		}
		
	}
	
	
	/**
	 * Scans the registry file for the [instance] section and returns the path from the matched
	 * instance's "local" entry, or null if the file or the entry is absent. As a side effect it
	 * sets instanceRoot when a path is found.
	 */
	private String getConfigFileName(String instanceName, SystemInfo si) throws IOException, FileNotFoundException {
		final String PFX_COMMENT = "#";
		final String HEADER_INSTANCE = "[instance]";

		String initFilename = "/qibm/userdata/WebCommerce/instances/wcs_instances";
		String configFileName = null;

		// Read the init file for WebSphere Commerce instance information
		File initFile = new File(initFilename);
		if (!initFile.exists()) {
			si.writeChecker(new StringBuffer("File: ").append(initFilename).append(" does not exit").toString(), ICCheckerVars.ERROR_MESSAGE, si);
			return null;
		}
		// read the file to find the configuration file name
		BufferedReader br = new BufferedReader(new FileReader(initFile));
		boolean sectionFound = false;
		for (String entry = br.readLine() ; entry != null; entry = br.readLine()) {
			entry = entry.trim();
			// Lines starting with "#" and blank lines are skipped before any section handling.
			if (entry.startsWith(PFX_COMMENT) || entry.equals("")) {
				continue;
			}
			// The section header is matched without regard to case; any other bracketed header
			// ends the section.
			if (entry.equalsIgnoreCase(HEADER_INSTANCE)) {
				sectionFound = true;
				continue;
			}
			if (entry.startsWith("[") && entry.endsWith("]")) {
				sectionFound = false;
			}
			if (sectionFound) {
				// Entries have the form name;local...=path. The name is matched without regard to
				// case, and the value after the first '=' is taken. With no '=', indexOf gives -1
				// and the whole token is used.
				StringTokenizer st = new StringTokenizer(entry, ";");
				if (st.hasMoreTokens()) {
					String token = st.nextToken();
					if (token.equalsIgnoreCase(instanceName)) {
						// If the second token does not start with "local", scanning continues, so
						// a later line for the same name can still match.
						token = st.nextToken();
						if (token.startsWith("local")) {
							configFileName = token.substring(token.indexOf('=') + 1);
							break;
						}
					}
				}
			}
		}
		br.close();

		if (configFileName != null) {
			// For example, "/inst/shop1/xml/shop1.xml" gives the instance root "/inst/shop1". A
			// path without "/xml/" falls back to the instances directory plus the instance name.
			int pos = configFileName.indexOf("/xml/");
			if ( pos != -1) {
				instanceRoot = configFileName.substring(0, pos);
			} else {
				instanceRoot = new StringBuffer("/qibm/userdata/WebCommerce/instances/").append(instanceName).toString();
			}
		}
		
		return configFileName;
	}
	
}
