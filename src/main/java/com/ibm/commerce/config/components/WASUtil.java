/*
 * Static helpers that find WebSphere application server profiles in the profile registry, point
 * the JVM's system properties at a chosen profile, query that profile's configuration through the
 * config service or an admin client, pick free port blocks, and create new profiles by running the
 * wasprofile command. setProfile is the central step: it sets user.install.root, the client
 * property file URLs, the repository root and the cell and node names. getPMWASAdminConsolePort
 * and isFederated call it first, and getConnectionProperties reads a file path that it sets, so it
 * must run before that method. Registry lookups are re-read on every call, while the ports used by
 * profiles are cached in a static field until a refresh is requested. Most registry, I/O and
 * management failures are rethrown as CMSysException carrying only the message; a few methods
 * print the stack trace and return false or 0 instead.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.profile.WSProfile;
import com.ibm.ws.profile.WSProfileException;
import com.ibm.ws.profile.registry.Profile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/*
* WASUtil
*   work with the WebSphere Application Server
*/

public class WASUtil {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    /*
    * constructor
    */
    private WASUtil() {

    }

    /*
    * get all application server profiles
    */
    public static Vector getAllAppServerProfiles(String wasInstallPath) 
      throws CMSysException {
	
	// Filled only with profiles built from the template named default, with case ignored; an empty
	// registry, or one without such profiles, yields an empty Vector, never null.
	Vector profileList = new Vector();
    
    try {
		// The registry is located from the install path passed in, unlike isProfileExisting, which
		// uses JNIAccess.GetWebspherePath(); every call re-reads it and nothing is cached.
		File profileRegistry = WSProfile.getRegistryFile(wasInstallPath);
		List list = WSProfile.listProfileNames(profileRegistry);
		Iterator i = list.iterator();

		while (i.hasNext())
		{
			String profileName = (String)i.next();
			Profile p = WSProfile.getProfile(profileName, profileRegistry);
			String profilePath = p.getPath().getAbsolutePath();
			String profileType = p.getTemplate().getName();
			
			// Profiles made from any other template are skipped, so the result lists only plain
			// application server profiles, each copied into a WASProfile with its name, absolute
			// path, template name and default flag.
			if (profileType.equalsIgnoreCase("default")) {
				WASProfile profile = new WASProfile();
				profile.setProfileName(profileName);
				profile.setProfilePath(profilePath);
				profile.setProfileTemplateType(profileType);
				profile.setIsDefault(p.isDefault());
				profileList.addElement(profile);
			}
		}
	} catch (WSProfileException wspe) {
		// Only the registry exception's message is carried over; its type and stack trace are not
		// kept.
		throw new CMSysException(wspe.getMessage());
	}

	return profileList;
    }

    /*
    * get default application server profile
    */
    public static WASProfile getDefaultAppServerProfile(String wasInstallPath) 
    	throws CMSysException {
    		
      	// Uses the same registry walk as getAllAppServerProfiles, but stops at the first profile
      	// that both uses the default template and is flagged as the registry's default profile.
      	try {
    		File profileRegistry = WSProfile.getRegistryFile(wasInstallPath);
    		List list = WSProfile.listProfileNames(profileRegistry);
    		Iterator i = list.iterator();

    		while (i.hasNext())
    		{
    			String profileName = (String)i.next();
    			Profile p = WSProfile.getProfile(profileName, profileRegistry);
    			
    			String profilePath = p.getPath().getAbsolutePath();
    			String profileType = p.getTemplate().getName();
    			
    			if (profileType.equalsIgnoreCase("default") && p.isDefault()) {
    				WASProfile profile = new WASProfile();
    				profile.setProfileName(profileName);
    				profile.setProfilePath(profilePath);
    				profile.setProfileTemplateType(profileType);
    				profile.setIsDefault(p.isDefault());
    				return profile;
    			}
    		}
    	} catch (WSProfileException wspe) {
    		throw new CMSysException(wspe.getMessage());
    	}

	    // Reached when no profile passes both tests, so callers must handle null.
	    return null;
    }

     /*
    * return whether there is a profile
    */
    public static boolean isThereProfile(String wasInstallPath) 
    	throws CMSysException {
    		
      	try {
    		File profileRegistry = WSProfile.getRegistryFile(wasInstallPath);
    		List list = WSProfile.listProfileNames(profileRegistry);
    		Iterator i = list.iterator();

    		while (i.hasNext())
    		{
    			String profileName = (String)i.next();
    			Profile p = WSProfile.getProfile(profileName, profileRegistry);
    			
    			String profileType = p.getTemplate().getName();
    			
    			// Any profile using the default template counts; whether it is the registry
    			// default does not matter.
    			if (profileType.equalsIgnoreCase("default"))
    				return true;
    		}
    	} catch (WSProfileException wspe) {
    		// Registry errors are printed and end in false, so an unreadable registry looks the
    		// same as one with no profiles.
    		wspe.printStackTrace();
    	}

	    return false;
    }

    
     /*
    * return whether a profile with the given name is registered
    */
    public static boolean isProfileNameValid(String wasInstallPath, String wasProfileName) 
    	throws CMSysException {
    		
      	try {
    		File profileRegistry = WSProfile.getRegistryFile(wasInstallPath);
    		List list = WSProfile.listProfileNames(profileRegistry);
    		Iterator i = list.iterator();

    		while (i.hasNext())
    		{
    			String profileName = (String)i.next();
    			
    			// Names are compared with case ignored, so PROFILE1 matches a registered profile1;
    			// templates are not checked, so any registered name passes.
    			if (profileName.equalsIgnoreCase(wasProfileName))
    				return true;
    		}
    	} catch (WSProfileException wspe) {
    		// As in isThereProfile, a registry failure is printed and reported as false rather
    		// than thrown.
    		wspe.printStackTrace();
    	}

	    return false;
    }
    
    /*
    * set the profile
    * This sets the local cell and local node.
    */
    public static void setProfile(String profileName) 
      throws CMSysException {

    	// Checked against the registry under JNIAccess.GetWebspherePath(); a missing profile fails
    	// with the err_ProfileNotExists message before any system property changes.
    	if (!isProfileExisting(profileName)) {
    		throw new CMSysException(ConfigManagerString.get("err_ProfileNotExists", profileName));
    	}

    	// Null cell and node are passed because, for an existing profile, the three-argument form
    	// reads both from the profile's setupCmdLine file.
    	setProfile(profileName, null, null);
    }


    /*
    * set the profile
    * This parses the environment file and sets the local cell and local node.
    */
    public static void setProfile(String profileName, String cellName, String nodeName) 
       	throws CMSysException {
    	
    	/*
    	* read the cell and node names from the profile's setupCmdLine file
    	*/
    	
    	BufferedReader in = null;
    	String profilePath = "";
    	
      	try {
    		// There are two paths here. An existing profile takes its canonical location from the
    		// registry and its names from the setup file. Otherwise the caller must pass both cell
    		// and node, and the path is built under the WebSphere user directory's profiles
    		// folder.
    		if (isProfileExisting(profileName)) {
    			profilePath = WSProfile.getProfileLocation(profileName).getCanonicalPath();
    			String envFilePath = 
    					profilePath + CMUtil.getFileSeparator() +
                        "bin" + CMUtil.getFileSeparator() +
	                    "setupCmdLine";
	            // The platform file extension is appended everywhere except OS/400, so the file
	            // read is bin/setupCmdLine plus that extension.
	            if (!CMUtil.isOS400()) {
	            	envFilePath = envFilePath + CMUtil.getFileExtension();
	            }
    						
    			in = new BufferedReader(new FileReader(new File(envFilePath)));
    			String line;
    			
    			// Every line is scanned and later matches overwrite earlier ones, so the last
    			// WAS_CELL and WAS_NODE lines win, and any value passed in is replaced when the
    			// file has such a line.
    			while ((line = in.readLine()) != null) {
    				if (line.indexOf("WAS_CELL=") != -1) {
    					// 9 is the length of WAS_CELL=, so a line such as set WAS_CELL=cell01
    					// yields cell01; any text before the key is ignored.
    					cellName = line.substring(line.indexOf("WAS_CELL=")+9).trim();
    				}
    				if (line.indexOf("WAS_NODE=") != -1) {
    					// WAS_NODE= is also 9 characters, so the same offset rule applies.
    					nodeName = line.substring(line.indexOf("WAS_NODE=")+9).trim();
    				}			
            	}
    		} else {
    			
    			// Without a setup file there is no other source for the names, so both must have
    			// been passed in.
    			if (cellName == null || nodeName == null) {
    				throw new CMSysException(ConfigManagerString.get("err_CellAndNodeEmpty"));
    			}

                profilePath = JNIAccess.GetWebsphereUserPath() + 
                              	CMUtil.getFileSeparator() + 
                              	"profiles" + 
                              	CMUtil.getFileSeparator() + 
                              	profileName;
            }
            
			String sep = System.getProperty( "file.separator" );
			String wasHome = System.getProperty( "was.install.root" );
    		// The entries are joined with semicolons on every platform: the Java runtime lib
    		// folder, followed by folders under the was.install.root system property as it stands
    		// when this runs.
    		String wsExtDir = 
    				System.getProperty( "java.home" ) + sep + "lib" + ";" +
					wasHome + sep + "classes" + ";" +
					wasHome + sep + "lib" + ";" +
					wasHome + sep + "installedChannels" + ";" +
					wasHome + sep + "lib" + sep + "ext" + ";" +
					wasHome + sep + "web" + sep + "help" + ";" +
					wasHome + sep + "deploytool" + sep + "itp" + sep + "plugins" + sep + "com.ibm.etools.ejbdeploy" + sep + "runtime";
			
            // These JVM-wide properties switch the whole process to this profile.
            // getConnectionProperties later reads the wsadmin.properties path set here, and a
            // later setProfile call replaces all of them.
            System.setProperty("user.install.root", profilePath);
            System.setProperty("com.ibm.CORBA.ConfigURL", profilePath + sep + "properties/sas.client.props");
            System.setProperty("com.ibm.SOAP.ConfigURL", profilePath + sep + "properties/soap.client.props");
            System.setProperty("com.ibm.ws.scripting.wsadminprops", profilePath + sep + "properties/wsadmin.properties");
			System.setProperty("was.repository.root", profilePath + sep + "config");
			System.setProperty("ws.ext.dirs", wsExtDir);
            // Cell and node are each stored under two property names, local.* and was.*, with the
            // same values.
            System.setProperty("local.cell", cellName);
            System.setProperty("local.node", nodeName);
            
            System.setProperty("was.cellname", cellName);
            System.setProperty("was.nodename", nodeName);
            
    	} catch (java.io.FileNotFoundException fne) {
    		// A missing setupCmdLine file surfaces as CMSysException with the file error's
    		// message; FileNotFoundException is caught before IOException because it is a
    		// subclass.
    		throw new CMSysException(fne.getMessage());
    	} catch (java.io.IOException io) {
    		throw new CMSysException(io.getMessage());    		
    	} catch (WSProfileException wspe) {
    		throw new CMSysException(wspe.getMessage());    		    		
    	} finally {
    		
     		// The reader exists only on the existing-profile path; a failure while closing it is
     		// also rethrown as CMSysException.
     		try {
     			if (in!=null)
    				in.close();
     		} catch (java.io.IOException ioe) {
    			throw new CMSysException(ioe.getMessage());    		    		    			
     		}
    	}
    }

	/*
	* Get connection properties (wsadmin.properties)
	*/
    public static Properties getConnectionProperties() throws CMSysException {
    
		Properties props = new java.util.Properties();
		FileInputStream fis = null;

		try {
			// The path comes from the com.ibm.ws.scripting.wsadminprops property that setProfile
			// sets, so setProfile must have run before this call.
			fis = new FileInputStream(new File(System.getProperty("com.ibm.ws.scripting.wsadminprops")));
			props.load(fis);
		} catch (Exception e) {
			// Every failure, including a missing file or an unset property, becomes a
			// CMSysException holding only the message.
			throw new CMSysException(e.getMessage());    
    	} finally {
    		try {
    			if (fis != null)
            		fis.close();
     		} catch (java.io.IOException io) {
    			throw new CMSysException(io.getMessage());    		    		    			
     		}
     	}

		return props;
    }

    /**
     * Tests reachability by trying to build an admin client from the profile's wsadmin.properties.
     * Success returns true, while any failure, such as no server listening, is thrown as
     * CMSysException instead of returning false.
     */
    public static boolean isWASAdminServerRunning() throws CMSysException{

		try {
			Properties myProps = getConnectionProperties();
			
			// Create a Properties object for use in the AdminClientFactory methods.
			Properties adminProps = new Properties();
			// The connection type, host and port come straight from the com.ibm.ws.scripting.*
			// entries of wsadmin.properties.
			adminProps.setProperty(AdminClient.CONNECTOR_TYPE, myProps.getProperty("com.ibm.ws.scripting.connectionType"));
			adminProps.setProperty(AdminClient.CONNECTOR_HOST, myProps.getProperty("com.ibm.ws.scripting.host"));
			adminProps.setProperty(AdminClient.CONNECTOR_PORT, myProps.getProperty("com.ibm.ws.scripting.port"));

			// The client object is discarded; only whether its creation throws matters.
			AdminClientFactory.createAdminClient( adminProps );
		} catch (Exception ex){
			throw new CMSysException(ex.getMessage());
		}
		
		return true;
    } 

    /**
     * Answers whether the configuration already holds objects named for this instance, checking
     * names in a fixed order and stopping at the first hit.
     */
    public static boolean instanceNameUsed(String instanceName) throws CMSysException{

		try {
			Properties myProps = getConnectionProperties();
			
			// Create a Properties object for use in the AdminClientFactory methods.
			Properties adminProps = new Properties();
			adminProps.setProperty(AdminClient.CONNECTOR_TYPE, myProps.getProperty("com.ibm.ws.scripting.connectionType"));
			adminProps.setProperty(AdminClient.CONNECTOR_HOST, myProps.getProperty("com.ibm.ws.scripting.host"));
			adminProps.setProperty(AdminClient.CONNECTOR_PORT, myProps.getProperty("com.ibm.ws.scripting.port"));

			AdminClient adminClient = null;
			adminClient = AdminClientFactory.createAdminClient( adminProps );
			
			// Create the configuration service object that is used to modify the configuration.
			ConfigService configService = new ConfigServiceProxy(adminClient);

			// Initialize variables that are used throughout the method.
			Session session = new Session();
			ObjectName object = null;
			ObjectName[] matches = new ObjectName[0];

			boolean result = true;		
			
			// For instance name demo, the names tried are the Server WC_demo, then the
			// VirtualHosts VH_demo, VH_demo_Tools, VH_demo_Preview, VH_demo_Admin and
			// VH_demo_OrgAdmin; any match returns true.
			object = ConfigServiceHelper.createObjectName(null, "Server", "WC_" + instanceName);
			matches = configService.queryConfigObjects(session, null, object, null);
			if ( matches.length > 0 ) {
				// The match is in the zeroth element.
				object = matches[0];
				result = true;
			} else {
				object = ConfigServiceHelper.createObjectName(null, "VirtualHost", "VH_" + instanceName);
				matches = configService.queryConfigObjects(session, null, object, null);
				if ( matches.length > 0 ) {
					// The match is in the zeroth element.
					object = matches[0];
					result = true;
				} else {		
					object = ConfigServiceHelper.createObjectName(null, "VirtualHost", "VH_" + instanceName + "_Tools");
					matches = configService.queryConfigObjects(session, null, object, null);
					if ( matches.length > 0 ) {
						// The match is in the zeroth element.
						object = matches[0];
						result = true;
					} else {
						object = ConfigServiceHelper.createObjectName(null, "VirtualHost", "VH_" + instanceName + "_Preview");
						matches = configService.queryConfigObjects(session, null, object, null);
						if ( matches.length > 0 ) {
							// The match is in the zeroth element.
							object = matches[0];
							result = true;
						} else {
							object = ConfigServiceHelper.createObjectName(null, "VirtualHost", "VH_" + instanceName + "_Admin");
							matches = configService.queryConfigObjects(session, null, object, null);
							if ( matches.length > 0 ) {
								// The match is in the zeroth element.
								object = matches[0];
								result = true;
							} else {
								object = ConfigServiceHelper.createObjectName(null, "VirtualHost", "VH_" + instanceName + "_OrgAdmin");
								matches = configService.queryConfigObjects(session, null, object, null);
								if ( matches.length > 0 ) {
									// The match is in the zeroth element.
									object = matches[0];
									result = true;
								} else {
									// The session is saved, with false as the second argument,
									// only on the path where nothing matched.
									configService.save(session, false);
									result = false;
								}
							}
						}
					}
				}
			}
			
			return result;
		} catch (Exception ex){
			// Connection and query failures surface as CMSysException rather than false, so an
			// unreachable server is not mistaken for an unused name.
			throw new CMSysException(ex.getMessage());
		}
    } 
  
	/*
	* Uses vector portsUsedByWASProfiles to cache ports used by WAS
	*/    
	private static Vector portsUsedByWASProfiles = null;
	
	/**
	 * Builds a list of the distinct ports used by all registered profiles and keeps it in
	 * portsUsedByWASProfiles; later calls return the same Vector unless bRefresh is true.
	 */
	public static Vector getPortsUsedByWASProfiles(boolean bRefresh) 
		throws CMSysException {
		
		if (portsUsedByWASProfiles == null || bRefresh)	{
		
			// The cached field is replaced before scanning starts. If a profile's scan throws, the
			// field keeps the ports gathered up to that point, and a later call with bRefresh
			// false returns them.
			portsUsedByWASProfiles = new Vector();
			
			try {
				File profileRegistry = WSProfile.getRegistryFile(JNIAccess.GetWebspherePath());
				List list = WSProfile.listProfileNames(profileRegistry);
				Iterator i = list.iterator();

				while (i.hasNext())	{
					
					String profileName = (String)i.next();
					// One child process runs per profile: the getPortsUsedByProfile script in the
					// install bin folder, given the profile name as its argument.
					String execcmd = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
                        			 "bin" + CMUtil.getFileSeparator() + 
                        			 "getPortsUsedByProfile" + CMUtil.getFileExtension() + " " + profileName;

                    Process child = Runtime.getRuntime().exec(execcmd);

                    // Both output streams are read on their own threads so the child cannot stall
                    // on a full pipe.
                    ExecStream errorStream = new ExecStream(child.getErrorStream(),"ERR");
                    ExecStream outStream = new ExecStream(child.getInputStream(),"OUT");

                    errorStream.start();
                    outStream.start();
                    child.waitFor();

            		// After the child exits, the text gathered by the OUT reader is split on the
            		// platform line separator.
            		StringTokenizer tokenizer = new StringTokenizer(outStream.getOutputString(), CMUtil.getLineSeparator());

            		while (tokenizer.hasMoreTokens()) {
            		
            			String tmp = tokenizer.nextToken();

            			// Only lines starting with port and a blank carry data; substring(5) drops
            			// that prefix, so port 9060 yields 9060. A non-numeric remainder throws
            			// and is rethrown as CMSysException.
            			if (tmp.startsWith("port ")) {
            				String p = tmp.substring(5);
            				Integer port = new Integer(p);

            				// A port shared by several profiles is stored once.
            				if (!portsUsedByWASProfiles.contains(port))
            					portsUsedByWASProfiles.add(port);
            			}
            		}
				}
			} catch (Exception ex) {
        		throw new CMSysException(ex.getMessage());
			}
		}

		return portsUsedByWASProfiles;
	}

	/**
	 * Connect timeout in milliseconds for Socket.connect, used when probing local ports.
	 */
	private static final int SOCKET_TIMEOUT = 30;

	/*
	* input: 
	* 
	*  startingPort--starting port of the block (e.g. 11000)
	*  
	*  The function figures out the range of available port for a block.
	*  
	*  Return value is the actual starting port. 
	* 
	*/
	public static int getStartingPortOfPortBlock(int startingPort) 
		throws CMSysException {
		
		// Uses the cached list, so ports of profiles created after the first scan show up only
		// after a refresh.
		Vector usedPorts = getPortsUsedByWASProfiles(false);
		
		// With no recorded ports the requested start is returned unchanged, and no local sockets
		// are probed.
		if (usedPorts.size()==0)
			return startingPort;

		// Shared by all recursive calls, so each port that refused a connection is probed only
		// once.
		Hashtable connnectionRefusedSocketPorts = new Hashtable();
		
		return getStartingPortOfPortBlock(usedPorts, startingPort, connnectionRefusedSocketPorts);
	}

	/**
	 * Checks a block of 20 ports starting at startingPort. If any port is taken, the search
	 * restarts just past the highest taken port; recursion ends at the first block with no hit.
	 */
	private static int getStartingPortOfPortBlock(
			Vector usedPorts, 
			int startingPort, 
			Hashtable connnectionRefusedSocketPorts)
		throws CMSysException {
		
		int result = startingPort;

		int biggestPortUsedInThisBlock = 0;
		
		// Example: start 11000 with profile ports 11005 and 11012 recorded. The highest hit,
		// 11012, moves the search to 11013, and the next block checked is 11013 to 11032.
		for(int i=0; i<20; i++) {
		
			Integer port = new Integer(result + i);

			if (usedPorts.contains(port) && biggestPortUsedInThisBlock < port.intValue())
				biggestPortUsedInThisBlock = port;			
		}

		if (biggestPortUsedInThisBlock > 0) {
			// means that WAS or WAS ND is installed on the same port block.
			// Increse the available port by one.
			result = getStartingPortOfPortBlock(usedPorts, biggestPortUsedInThisBlock+1, connnectionRefusedSocketPorts);												
		}
		
		// Socket probing runs only when the registry list showed the block as free; it catches
		// ports held by other programs.
		if (biggestPortUsedInThisBlock == 0) {
			//check if there is other exe opened on the port			
			for(int i=0; i<20; i++) {

				try {
					//skip ports already known to refuse connections
					if (!connnectionRefusedSocketPorts.containsKey(new Integer(result + i))) {
						Socket socket = new Socket();
						InetSocketAddress socketAddress = new InetSocketAddress("localhost", result + i);
						// A connection accepted within the timeout means something is listening
						// there; any exception, whether refused or timed out, leaves the port
						// counted as free and remembers it.
						socket.connect(socketAddress, SOCKET_TIMEOUT);
						biggestPortUsedInThisBlock = result + i; // something is listening on the port.
					}											
				} catch (Exception ex) {
					// The empty string is a placeholder value; only the key is used for the skip
					// test.
					connnectionRefusedSocketPorts.put(new Integer(result + i), "");
				}
			}
		}

		// A listener anywhere in the block moves the search to one past the highest busy port,
		// carrying the table of refused ports along.
		if (biggestPortUsedInThisBlock > 0) {
			// means that there is exe opened on the port or WAS or WAS ND is installed on the same port block.
			// Increse the available port by one.
			result = getStartingPortOfPortBlock(usedPorts, biggestPortUsedInThisBlock+1, connnectionRefusedSocketPorts);
		}

		// The value returned starts a 20-port range in which no registry port and no listener was
		// found.
		return result;
	}	
	
	/*
	* check whether profile name is existing
	*/
	public static boolean isProfileExisting(String wasProfileName)
        throws CMSysException {
        	
		// Walks the registry under JNIAccess.GetWebspherePath() and compares names with case
		// ignored; unlike isProfileNameValid, registry errors are thrown rather than reported as
		// false.
		try {
			File profileRegistry = WSProfile.getRegistryFile(JNIAccess.GetWebspherePath());
			List list = WSProfile.listProfileNames(profileRegistry);
			Iterator i = list.iterator();

			while (i.hasNext())	{
			
				String profileName = (String)i.next();
				
				if (profileName.equalsIgnoreCase(wasProfileName))
					return true;
			}
		} catch (WSProfileException wspe) {
			throw new CMSysException(wspe.getMessage());
		}

		return false;
	}

	/**
	 * Switches the JVM's profile properties to profileName first, then reads the port from that
	 * profile's configuration; a missing profile makes setProfile throw.
	 */
	public static Integer getPMWASAdminConsolePort(String profileName) throws CMSysException {

		setProfile(profileName);
    	
    	return getWASAdminConsolePort();
    }

	public static Integer getWASAdminConsolePort(String instanceName) throws CMSysException {

		// The file read is instances/<instanceName>/logs/webserverNode.properties under the user
		// install directory; on OS/400 a fixed file in /tmp is read instead.
		String propertyFilePath = JNIAccess.GetUserInstallDir() + 
								CMUtil.getFileSeparator() + 
								"instances" + 
								CMUtil.getFileSeparator() + 
								instanceName + 
								CMUtil.getFileSeparator() + 
								"logs" +
								CMUtil.getFileSeparator() + 
								"webserverNode.properties";

		if (CMUtil.isOS400()) {
			propertyFilePath = "/tmp/webserverNode.properties";
		}
		
		// This default is returned when the file cannot be read or has fewer than two lines,
		// because those failures are only printed.
		String adminport = "0";

		try {
			File file = new File(propertyFilePath);

			BufferedReader reader = new BufferedReader(new FileReader(file));
			// the admin port is on the second line
			reader.readLine();
			adminport = reader.readLine().trim();
			reader.close();
			// The file is deleted after a successful read, so a second call for the same instance
			// finds no file and returns 0.
			file.delete();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// A non-numeric second line makes this constructor throw NumberFormatException, which is
		// outside the try and so reaches the caller.
		return new Integer(adminport);	
	}
	
    /**
     * Reads the admin console port from the local configuration. It searches all NamedEndPoint
     * objects for the one named WC_adminhost, with case ignored, and returns the port attribute of
     * its endPoint value.
     */
    public static Integer getWASAdminConsolePort() throws CMSysException {
	
		ConfigService configService = null;
		
		try {
			Properties props = new Properties();
 
			props.setProperty("location", "local");
            // An existing process-wide config service is reused; a local one is created only when
            // none exists yet.
            configService = ConfigServiceFactory.getConfigService();
            
            if (configService == null) {
            	configService = ConfigServiceFactory.createConfigService(true, props);		
	        }
			Session session = new Session();
			ObjectName[] namedEndPoints = 
				getJMXObjectName(session, configService, null, "NamedEndPoint", null);

			for (int i = 0; i < namedEndPoints.length; i++) {
	
				String endPointName = (String) configService.
					getAttribute(session, namedEndPoints[i], 
					"endPointName");
	
				if (endPointName.equalsIgnoreCase("WC_adminhost")) {
	
				AttributeList list = (AttributeList) configService.
					getAttribute(session, namedEndPoints[i], "endPoint");
	
				Iterator it = list.iterator();
				
				while (it.hasNext()) {
				
					Attribute attribute = (Attribute) it.next();
	
					if (attribute.getName().equalsIgnoreCase("port")) {
						// The first port attribute found wins; endpoints with other names are
						// ignored.
						return (Integer) attribute.getValue();
					}
				}
			    }
		    }
	   } catch (Exception ex) {
	        throw new CMSysException(ex.getMessage());
	   }
	        
	   // Reached when there is no WC_adminhost endpoint or no port attribute; the caller gets
	   // null, while lookup errors are thrown as CMSysException.
	   System.out.println("PortsUsedByProfile.getWASAdminConsolePort: can not retrieve the admin console port");
	   return null;
	}
     
 	/**
 	 * Wraps a config query. The template holds only a type and an optional display name, so a null
 	 * display name matches every object of that type, and a null scope searches the whole
 	 * configuration; the result may be empty.
 	 */
 	public static ObjectName[] getJMXObjectName(
			Session session,
			ConfigService configService,
			ObjectName scope,
			String type,
			String displayName) throws ConnectorException, ConfigServiceException {

			ObjectName objNameTemplate = null;
			ObjectName[] objNames = (ObjectName[]) null;

	        objNameTemplate =
	                ConfigServiceHelper.createObjectName(null, type, displayName);

	        objNames = configService.queryConfigObjects(session, scope, objNameTemplate, null);

	        return objNames;
	}


	/*
	* create profile
	*/	
    public static boolean createProfile(
    		String profileName, 
    		String cellName,
    		String nodeName,
    		String profileStartPort,
    		String hostName
    		) {

		// Builds and runs a wasprofile -create command for a profile under the WebSphere user
		// path's profiles folder, made from the default template with server name server1.
		boolean result = true; 
		String profilePath = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() +
							 "profiles" + CMUtil.getFileSeparator() + 
							 profileName;

		String templatePath = JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() +
							  "profileTemplates" + CMUtil.getFileSeparator() +
							  "default";
							 
			StringBuffer execcmd = new StringBuffer();
			
			// There are three command forms. OS/400 runs wasprofile without an extension, other
			// non-Windows systems add the platform extension, and Windows quotes the executable
			// path plus any profile or template path containing a blank.
			if (!CMUtil.isOSW2K() && !CMUtil.isOSWin32()) {
				if (CMUtil.isOS400()) {
 		        	// WAS_HOME is read here as a Java system property, not an environment
 		        	// variable, so it must be set for the JVM.
 		        	execcmd.append(System.getProperty("WAS_HOME"))
 		        	.append(CMUtil.getFileSeparator())
 	                .append("bin")
 	                .append(CMUtil.getFileSeparator())
 	                .append("wasprofile")
 	                .append(" -create")
 	                .append(" -profileName ")
 	                .append(profileName)
 	                .append(" -profilePath ")
 	                .append(profilePath)
 	                .append(" -templatePath ")
 	                .append(templatePath)
 	                .append(" -nodeName ")
 	                .append(nodeName)
 	                .append(" -cellName ")
 	                .append(cellName)
 	                .append(" -hostName ")
 	                .append(hostName)
 	                .append(" -serverName ")
 	                .append("server1")
 	                .append(" -startingPort ")
 	                .append(profileStartPort);
				} else {
					execcmd.append(System.getProperty("WAS_HOME"))
		        	.append(CMUtil.getFileSeparator())
	                .append("bin")
	                .append(CMUtil.getFileSeparator())
	                .append("wasprofile")
	                .append(CMUtil.getFileExtension())
	                .append(" -create")
	                .append(" -profileName ")
	                .append(profileName)
	                .append(" -profilePath ")
	                .append(profilePath)
	                .append(" -templatePath ")
	                .append(templatePath)
	                .append(" -nodeName ")
	                .append(nodeName)
	                .append(" -cellName ")
	                .append(cellName)
	                .append(" -hostName ")
	                .append(hostName)
	                .append(" -serverName ")
	                .append("server1")
	                .append(" -startingPort ")
	                .append(profileStartPort);
                }
			} else {
			
				String profilePathtmp = null;
				String templatePathtmp = null;
				
				// quote paths that contain blanks
				if (profilePath.indexOf(" ") > 0) {
					profilePathtmp = (new StringBuffer()).append("\"").append(profilePath).append("\"").toString();
				} else {
					profilePathtmp = profilePath;
				}
				
				if (templatePath.indexOf(" ") > 0) {
					templatePathtmp = (new StringBuffer()).append("\"").append(templatePath).append("\"").toString();
				} else {
					templatePathtmp = templatePath;
				}
									
				execcmd.append("\"")
				.append(System.getProperty("WAS_HOME"))
				.append(CMUtil.getFileSeparator())
				.append("bin")
				.append(CMUtil.getFileSeparator())
				.append("wasprofile")
				.append(CMUtil.getFileExtension())
				.append("\" -create")
				.append(" -profileName ")
				.append(profileName)
				.append(" -profilePath ")
				.append(profilePathtmp)
				.append(" -templatePath ")
				.append(templatePathtmp)
				.append(" -nodeName ")
				.append(nodeName)
				.append(" -cellName ")
				.append(cellName)
				.append(" -hostName ")
				.append(hostName)
				.append(" -serverName ")
				.append("server1")
				.append(" -startingPort ")
				.append(profileStartPort);
			}

			// The full command is echoed to standard output before it runs.
			System.out.println("Creating profile... "+execcmd.toString());

 			try {
	 			Process process = Runtime.getRuntime().exec(execcmd.toString());
	
 	 			ExecStream errorStream = new ExecStream(process.getErrorStream(),"ERR");
 	 			ExecStream outStream = new ExecStream(process.getInputStream(),"OUT");

 	 			errorStream.start();
 	 			outStream.start();
	 	 	 			 	 			
				// wait until both stream readers have started
				while ((errorStream.getState() == Thread.State.NEW) || (outStream.getState() == Thread.State.NEW)) {
					Thread.yield();
				}
				// waitFor blocks until the child ends and returns its exit code, which decides the
				// result below.
				int returnCode = process.waitFor();

				// Waits until both reader threads finish, so all output is drained before the
				// process is destroyed.
				while (errorStream.isAlive() || outStream.isAlive()) {
					Thread.yield();
				}
				
				process.destroy();

 	 			// Only exit code 0 counts as success; any other code, or any exception while
 	 			// starting or waiting, yields false.
 	 			if (returnCode == 0) {
	 	 			System.out.println("Profile "+profileName+" has been successfully created.");
	 	 			result = true;
				} else {
	 	 			System.out.println("Profile "+profileName +" failed to be created.");
	 	 			result = false;
				}
			} catch (Exception ex) {
        			ex.printStackTrace();
        			result = false;
			}

		return result;
    }
    
    /**
     * Loads the named profile's settings, opens the local config service and reports whether the
     * first Cell object's cellType is DISTRIBUTED; any CMSysException, config or connector error
     * is printed and gives false.
     */
    public static boolean isFederated(String profileName) {
            
		try { 
           
            // Null cell and node mean the profile must exist in the registry; otherwise setProfile
            // throws and the method returns false.
            setProfile(profileName, null, null); 
            
            // The session is named with a timestamp from getTimestamp, which changes every second.
            Session session = new Session(getTimestamp(), true); 

            Properties props = new Properties();

            props.setProperty("location","local");

            ConfigService tmpConfigService = null;
            
	    try {
		    
	        // An existing process-wide config service is reused; otherwise a local one is created.
	        tmpConfigService = ConfigServiceFactory.getConfigService();
            if (tmpConfigService == null) {
            	tmpConfigService = ConfigServiceFactory.createConfigService(true, props); 
            	tmpConfigService = ConfigServiceFactory.getConfigService();
            }            

	    } catch (AdminException ae) { 
            ae.printStackTrace(); 
        }

            ObjectName cell = ConfigServiceHelper.createObjectName(null, 
					 "Cell", 
					 null); 


            // Only the first returned cell is examined.
            ObjectName cells[] = tmpConfigService.queryConfigObjects( 
                            session, 
			    null, 
                            cell, 
                            null); 

            // equals compares the attribute value with DISTRIBUTED, with case respected.
            return tmpConfigService.getAttribute(session, 
					     cells[0], 
			    "cellType").equals("DISTRIBUTED");
			
		} catch (CMSysException ce) {
			ce.printStackTrace();
		} catch (ConfigServiceException cse) {
			cse.printStackTrace();
		} catch (ConnectorException cce) {
			cce.printStackTrace();
		}
		
		return false;
    }
    /**
     * Builds a 12-character name: two-digit year, then month, day, hour on the 24-hour clock,
     * minute and second, each padded to two digits.
     */
    private static String getTimestamp() {
            
            Calendar c = Calendar.getInstance();
            
            String strYear = getString(c.get(Calendar.YEAR));
	    // Keeps only the last two digits of the year.
	    strYear = strYear.substring(strYear.length()-2);
            // Calendar months count from 0, so 1 is added to get 1 to 12.
            String strMonth = getString(c.get(Calendar.MONTH)+1);
            String strDay = getString(c.get(Calendar.DAY_OF_MONTH));

            String strHour = getString(c.get(Calendar.HOUR_OF_DAY));
            String strMinute = getString(c.get(Calendar.MINUTE));
            String strSecond = getString(c.get(Calendar.SECOND));
            
            return strYear + strMonth + strDay + strHour + strMinute + strSecond;
    }
    
    /**
     * Pads values below 10 with a leading zero: 7 becomes 07, while 12 stays 12.
     */
    private static String getString(int num){
        StringBuffer buf = new StringBuffer();
        if (num < 10){
            buf = buf.append("0");
            buf = buf.append(num);
        }
        else {
            buf = buf.append(num);            
        }
        return buf.toString();
    } 

}
