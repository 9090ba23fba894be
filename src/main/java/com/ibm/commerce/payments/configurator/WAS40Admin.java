/*
 * Configures a WebSphere 4.0 node for one Payment Manager instance by filling XML templates and
 * handing them to the XMLConfig API. A template is filled in one of two ways. substXMLFile
 * replaces %key% tokens using substRules or instance properties and writes a file that importXML
 * loads. Otherwise a Hashtable of replacement pairs is passed to importXML or exportXML along with
 * the raw template. The shared state is the lazily opened xmlConfig connection, the vhost built by
 * create and update before any vhost template is substituted, and the Documents that queryWAS
 * caches. Every XMLConfig call runs while holding the lock on the WASAdmin Class object.
 */
package com.ibm.commerce.payments.configurator;

import com.ibm.websphere.xmlconfig.InvalidArgumentException;
import com.ibm.websphere.xmlconfig.XMLConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.NamingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  This is the WebSphere 4.0 implementation of WASAdmin.
 */
public class WAS40Admin extends WASAdmin {

	//----------------------------------------------------------------------
	//		Constant definitions.
	//----------------------------------------------------------------------
	static final String LINE_SEPARATOR =
		System.getProperty("line.separator");
	/**
	 * Compared with "OS/400" in several places to pick the JDBC driver, the default classpath, the
	 * blank-user rule, the user-id token and the ORB properties path.
	 */
	static final String OS_NAME = System.getProperty("os.name");

	// XML template file names (relative to the XML path):
	static final String WAS_CREATE_TEMPLATE      = "WAS40CreateWASTemplate.xml";
	/**
	 * Each template name is appended to TEMPLATE_DIR. It is either run through substXMLFile into
	 * XML_CONFIG_SUBDIR or passed as is to importXML or exportXML together with replacement pairs.
	 */
	static final String WAS_CREATE_DB_TEMPLATE   = "WAS40CreateDBDriverTemplate.xml";
	static final String WAS_CREATE_VH_TEMPLATE   = "WAS40CreateVHTemplate.xml";
	static final String WAS_UPDATE_TEMPLATE      = "WAS40UpdateWASTemplate.xml";
	static final String WAS_UPDATE_DS_TEMPLATE   = "WAS40UpdateDSTemplate.xml";
	/**
	 * Names the same file as WAS_CREATE_VH_TEMPLATE, so a vhost update re-imports the create
	 * template with the new aliases.
	 */
	static final String WAS_UPDATE_VH_TEMPLATE   = "WAS40CreateVHTemplate.xml";
	static final String WAS_DELETE_TEMPLATE      = "WAS40DeleteWASTemplate.xml";
	static final String WAS_DELETE_DB_TEMPLATE   = "WAS40DeleteDBDriverTemplate.xml";
	static final String WAS_DELETE_VH_TEMPLATE   = "WAS40DeleteVHTemplate.xml";
	static final String WAS_START_TEMPLATE       = "WAS40StartWASTemplate.xml";
	static final String WAS_STOP_TEMPLATE        = "WAS40StopWASTemplate.xml";
	static final String WAS_EXPORT_TEMPLATE      = "WAS40ExportWASTemplate.xml";
	static final String WAS_EXPORT_DS_TEMPLATE   = "WAS40ExportDSTemplate.xml";
	static final String WAS_EXPORT_EA_TEMPLATE   = "WAS40ExportEATemplate.xml";
	static final String WAS_EXPORT_VH_TEMPLATE   = "WAS40ExportVHTemplate.xml";
	static final String WAS_INSTALL_EAR_TEMPLATE = "WAS40InstallEARTemplate.xml";
	static final String WAS_REMOVE_EAR_TEMPLATE  = "WAS40RemoveEARTemplate.xml";
	
	// File names of our XML templates.
	static final String XML_CREATE       = "instCreate.xml";
	/**
	 * Output names for substituted templates and debug exports, each joined to XML_CONFIG_SUBDIR;
	 * delete removes every one of them.
	 */
	static final String XML_CREATE_VH    = "instCreateVH.xml";
	static final String XML_UPDATE       = "instUpdate.xml";
	/**
	 * Shares the file of XML_CREATE_VH, so update overwrites what create wrote there.
	 */
	static final String XML_UPDATE_VH    = XML_CREATE_VH;
	static final String XML_INSTALL_EAR  = "instInstallEAR.xml";
	/**
	 * Written by queryWAS purely so the exported configuration can be inspected; a failure to
	 * write one is only traced.
	 */
	static final String XML_DEBUG_EXPORT = "exportWAS.xml";
	static final String XML_DEBUG_EXPORT_DS = "exportDS.xml";
	static final String XML_DEBUG_EXPORT_EA = "exportEA.xml";
	static final String XML_DEBUG_EXPORT_VH = "exportVH.xml";

	// XML directories.
	static String TEMPLATE_DIR = NameBuilder.getDirectory("XML_PATH");
	static String WAS4_IDIR = NameBuilder.getDirectory("WAS_IDIR");

	// WAS admin directory.
	String WAS4_UDIR = null;
	
	// Ear and war directories of the WAS instance.
	private String WAS_EAR_DIR = null;
	/**
	 * Set once in the constructor; delete removes the whole ear directory tree.
	 */
	private String WAS_WAR_DIR = null;
	
	// Additional directories.
	private String XML_CONFIG_SUBDIR = null;
	 
	// unix dir mask
	static final int DIR_MASK  = 0775;

	//----------------------------------------------------------------------
	//		Config objects & fields.
	//----------------------------------------------------------------------
	private WASVHost vhost = null;
	
	// For XML API's.
	private XMLConfig xmlConfig = null;
	
	// Documents for export configs.
	private Document appServerConfig = null;
	/**
	 * Filled by queryWAS and reused by update, which calls queryWAS only while appServerConfig is
	 * still null. virtHostConfig stays null unless the enterprise application is bound to this
	 * instance's virtual host.
	 */
	private Document enterpriseAppConfig = null;
	private Document virtHostConfig = null;
	private Document dataSourceConfig = null;

	// Class object used to synchronize access to the XMLConfig.
	static Class wasAdminClass;
	
	//----------------------------------------------------------------------
	//		Substitution support.
	//----------------------------------------------------------------------
	/**
	 *  This is a kludge to get around the fact that Java doesn't have
	 *  pointers to methods. This class is the base class for substituters
	 * 	that provide substitution RHS for the parser.
	 */
	interface Substituter {
		/**
		 * The returned text replaces the whole %key% token, including both percent signs, in the
		 * current template line.
		 */
		String subst(WASAdmin w);
	}

	// Substitution rules.
	static Map substRules = new HashMap();
	static {
		// Keys are the token text between percent signs. A token with no rule here is looked up as
		// an instance property instead.
		substRules.put("parms"            , new SubstInitParms());
		substRules.put("classpath"        , new Substituter() {
			/** Trivial implementation: return the class path components that we've
			 *  built up in a String buffer.
			 */
			public String subst(WASAdmin w) {

				// Create a buffer for the classpath string.
				StringBuffer sb = new StringBuffer();

				// Read the classpath components of the instance.
				List cp = w.instance.getClasspathArray();

				// Create the additional classpath statements for the XML.
				for (int i = 0; i < cp.size(); i++) {
					// Adds one classpath element per component, each followed by a line separator.
					// An empty component list yields an empty replacement. The list includes
					// components that query adds to the instance.
					sb.append("<classpath>" + (String)cp.get(i) + "</classpath>");
					sb.append(LINE_SEPARATOR);	
				}

				return sb.toString();
			}
		});
		// Both vhost rules read instance state at substitution time. vh-alias depends on the vhost
		// field, which create and update set before substituting.
		substRules.put("vhost"            , 				new SubstVirtHost());
		// Expands to one alias element per alias of the current vhost.
		substRules.put("vh-alias"         , 				new SubstVHAlias());
		
		// Resolves to the path of xmlconfig.dtd, the same value that create and the other methods
		// put under "dtdpath" in their replacement pairs.
		substRules.put("dtdpath"          , new Substituter() {
			public String subst(WASAdmin w) {
				return NameBuilder.getPath("xmlconfig.dtd");
			}
		});

		// Resolves to the instance's own directory, computed from the instance name.
		substRules.put("instance-dir"     , new Substituter() {
			public String subst(WASAdmin w) {
				return NameBuilder.getInstancePath("INST_PATH", w.instance.getName());
			}
		});

		// Same directory that the constructor stores in WAS_EAR_DIR and that copyEAR fills. It is
		// computed again here from the WAS and Payment Manager instance names.
		substRules.put("was_ear_dir"	  , new Substituter() {
			public String subst(WASAdmin w) {
				String wasInstance = w.instance.getProperty("WASInstanceName");
				String pmInstance = w.instance.getName();
				return NameBuilder.getWASDirectory("WAS_EAR_PATH", wasInstance, pmInstance);
			}
		});
		
		// The server name comes from the instance name alone, matching the "app-server" pair used
		// by start, stop, delete and queryWAS.
		substRules.put("app-server"       , new Substituter() {
			public String subst(WASAdmin w) {
				return NameBuilder.getServerName(w.instance.getName());
			}
		});

		// The provider name depends on both the instance name and DBType, so changing DBType
		// changes which provider the templates refer to.
		substRules.put("jdbc-provider"    , new Substituter() {
			public String subst(WASAdmin w) {
				return NameBuilder.getJDBCName(w.instance.getName(),
								w.instance.getProperty("DBType"));
			}
		});

		// Points the server's log into the instance directory under the file name "WebSphere.log".
		substRules.put("websphere-log-file", new Substituter() {
			public String subst(WASAdmin w) {
				return NameBuilder.getInstancePath("WebSphere.log",
								w.instance.getName());
			}
		});
		// Matches the "enterprise-app" pair that delete and queryWAS use, so install, export and
		// removal all refer to the same application.
		substRules.put("enterprise-app",
			       new Substituter() {
			public String subst(WASAdmin w) {
				return NameBuilder.getApplicationName(
					   w.instance.getName());
			}
		});
		// Always the same war name; create and update also put it into their replacement pairs.
		substRules.put("war-file",
			       new Substituter() {
			public String subst(WASAdmin w) {
				// A constant; nothing from the instance affects it.
				return "Payments.war";
			}
		});
		// The value depends only on the operating system, not on the instance.
		substRules.put("user-id",
			       new Substituter() {
			public String subst(WASAdmin w) {
				// On OS/400 a fixed user profile name is substituted; on other systems the token
				// becomes an empty string.
				if ("OS/400".equals(OS_NAME)) {
					return "QPYMWEB";
				} else {
					return "";
        		}
 			}
		});
	}

	/** Creates the WebSphere 4.0 administration object for the given
	 *  Payment Manager instance.
	 */
	public WAS40Admin(IPMInstance instance) {
		// After super, the instance's properties are read; the instance has to carry
		// WASInstanceName for the directory lookups below.
		super(instance);
		Trace.entry("WAS40Admin", "WAS40Admin", Trace.MIDDLE);

		// Get the WAS4 instance name.
		String wasInstance = instance.getProperty("WASInstanceName");
		// Every derived directory uses both names, so two Payment Manager instances under one
		// WebSphere instance get separate ear, war and config directories.
		String pmInstance = instance.getName();

		// Calculate the ear and war file directories for the WAS4 instance including
		// the PM instance name.
		WAS_EAR_DIR = NameBuilder.getWASDirectory("WAS_EAR_PATH", wasInstance, pmInstance);
		// WAS_WAR_DIR is computed here but is not read anywhere in this class.
		WAS_WAR_DIR = NameBuilder.getWASDirectory("WAS_WAR_PATH", wasInstance, pmInstance);
		
		// Calculate the directory where all XML configuration files and other service
		// files will go.
		XML_CONFIG_SUBDIR = NameBuilder.getInstanceDirectory("SERVICE_PATH", pmInstance);
		// getXMLConfig later uses this as server.root and appends "properties/sas.client.props" to
		// it with no separator.
		WAS4_UDIR = NameBuilder.getWASDirectory("WAS_UDIR", wasInstance, pmInstance);

		Trace.exit("WAS40Admin", "WAS40Admin", Trace.MIDDLE);
	}
    
    /** This interface creates the Payment Server as a server
     * 	within a WebSphere 4 node.
     */	
	public void create() throws WASAdminException {
		// Installs in a fixed order: virtual host, then JDBC driver and data source, then the
		// server, then the ear copy and install, then the plug-in config. A failed import throws
		// and leaves the later steps undone.
		Trace.entry("WAS40Admin", "create", Trace.MIDDLE);

		// The vhost must exist before the VH template is substituted, because the %vh-alias% rule
		// reads it.
		vhost = new WASVHost();

		try {
			// An unresolvable host name is only traced, and the vhost then carries only whatever
			// ports are added below.
			vhost.addHost(
				instance.getProperty("wpmui.PaymentServerHostname"));
		}
		catch (UnknownHostException uhe) {
			Trace.exception(uhe, Trace.BASIC);
		}

		// A missing port is skipped rather than added, so the vhost can end up with only one port
		// or none.
		String port = instance.getProperty("HttpPort");	
		Trace.message("Adding http port: " + port, Trace.BASIC);	
		if (port != null) {
			vhost.addPort(port);
		} 
		
		port = instance.getProperty("HttpSSLPort");
		Trace.message("Adding ssl http port: " + port, Trace.BASIC);	
		if (port != null) {
			vhost.addPort(port);
		}
			
		// Replacement pairs for the data-source template, which importXML passes straight to
		// XMLConfig rather than through substXMLFile.
		Hashtable pairs = new Hashtable();
		String instanceName = instance.getName();

		// The dtdpath pair matches the "dtdpath" substituter, so substituted and pair-driven
		// templates point at the same DTD.
		pairs.put("dtdpath"        , NameBuilder.getPath("xmlconfig.dtd"));
		pairs.put("jdbc-provider"  , NameBuilder.getJDBCName(instanceName, instance.getProperty("DBType")));
		pairs.put("data-source"    , NameBuilder.getDataSourceName(instanceName));
		pairs.put("data-source-jndi",NameBuilder.getJNDIName(instanceName));
		pairs.put("dbname",			instance.getProperty("DBName"));
		pairs.put("pminstance",	    instanceName);
		pairs.put("wasadminnode",   instance.getProperty("WASAdminNodeName"));
		pairs.put("war-file",       "Payments.war");

		
		// On OS/400 the driver class is fixed and the classpath falls back to a fixed jar path.
		// The user and password are both blank unless both properties are set.
		if ("OS/400".equals(OS_NAME)) {
			pairs.put("was-db-driver",
					"com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");
			
			// DB classpath.
			String dbClasspath = instance.getProperty(
                "WASJDBCClasspath");

			if (dbClasspath == null) {
				pairs.put("db-classpath",   
						"/QIBM/ProdData/Java400/ext/db2_classes.jar");
			} else {
				pairs.put("db-classpath",   dbClasspath); 
            }
			// DB user.
			String dbuser		= instance.getProperty(
				"DBUserID");
			String dbpassword 	= instance.getProperty(
				"clear.DBPassword");
		
			// Both-or-neither: when only one of user or password is set, both are stored as empty
			// strings.
			if (dbuser != null && dbpassword != null) {
				pairs.put("dbuser", 		dbuser);
				pairs.put("dbpassword", 	dbpassword);
			} else {
				pairs.put("dbuser", "");
				pairs.put("dbpassword", "");
			}
		} else {
			// DB classpath.
			pairs.put("db-classpath",
				instance.getProperty("WASJDBCClasspath"));
			// DB user.
			pairs.put("dbuser", 		
				instance.getProperty("DBUserID"));
			pairs.put("dbpassword", 	
				instance.getProperty("clear.DBPassword"));
			
			// The driver class follows DBType. Any value other than the two checked here leaves
			// "was-db-driver" unset.
			if ("DB2".equals(instance.getProperty(
				"DBType"))) {
				pairs.put("was-db-driver",
							"COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource");
			}  else if ("Oracle".equals(instance.getProperty(
				"DBType"))) {
				pairs.put("was-db-driver",
							"oracle.jdbc.pool.OracleConnectionPoolDataSource");
			}
		}
		String value = null;
		value = instance.getProperty("DBHost");;
		
		// A Hashtable cannot hold null values, so a missing DBHost is stored as an empty string;
		// DBPort is treated the same way below.
		if (value == null) {
			pairs.put("dbhost", "");
		} 
		else {
			pairs.put("dbhost", value);
		}

		value = instance.getProperty("DBPort");
		
		if (value == null) {
			pairs.put("dbport", "");
		} 
		else {
			pairs.put("dbport", value);
		}
		
        // The vhost is written and imported first so that it exists before the server and
        // application that refer to it.
        substXMLFile(TEMPLATE_DIR + WAS_CREATE_VH_TEMPLATE, 
		XML_CONFIG_SUBDIR + XML_CREATE_VH);
		// Imported with no pairs, since every token was already resolved when the file was
		// written.
		importXML(XML_CONFIG_SUBDIR + XML_CREATE_VH);

		// Install the JDBC driver and datasource.
        importXML(TEMPLATE_DIR + WAS_CREATE_DB_TEMPLATE, pairs);
		
		// Install PM	
		substXMLFile(TEMPLATE_DIR + WAS_CREATE_TEMPLATE, 
		             XML_CONFIG_SUBDIR + XML_CREATE);
		// The server template is filled after the vhost, so its %vhost% and %classpath% tokens
		// resolve from the current instance state.
		importXML(XML_CONFIG_SUBDIR + XML_CREATE);
		
		// Copy cassettes to ear files directory.
		copyEAR(this);
		
		// Substitute publish directory path into the template and install it.
		substXMLFile(TEMPLATE_DIR + WAS_INSTALL_EAR_TEMPLATE, 
						XML_CONFIG_SUBDIR + XML_INSTALL_EAR);
		// The ear is copied into place just before this step, because the install template's
		// %was_ear_dir% points at that copy.
		importXML(XML_CONFIG_SUBDIR + XML_INSTALL_EAR);
		
		// Runs after every import so the plug-in configuration reflects the new server and virtual
		// host.
		genPluginCfg();
		
		Trace.exit("WAS40Admin", "create", Trace.MIDDLE);
	}
    
    /** This interface deletes the instance.
     */   
    
    public void delete() throws WASAdminException {
        // Each removal is tried even if an earlier one fails. The names that could not be removed
        // are gathered and reported together in one exception at the end.
        Trace.entry("WAS40Admin", "delete", Trace.MIDDLE);
		// Holds one name or path per line for each object that could not be removed.
		StringBuffer notDeleted = new StringBuffer();
		
		// We collect objects that should be deleted but aren't, so as not
		// to stop the deletion process.  Users will have to delete them by hand.
		vhost = new WASVHost();
		
		// The vhost is rebuilt from the current properties in the same way as in create.
		try {
			vhost.addHost(instance.getProperty("wpmui.PaymentServerHostname"));
		} catch (UnknownHostException uhe) {
			Trace.exception(uhe, Trace.BASIC);
		}
		String port = instance.getProperty("HttpPort");
		Trace.message("Adding http port: " + port, Trace.BASIC);
		if (port != null) {
			vhost.addPort(port);
		} else {
			Trace.message("wpmui.PaymentServerPort is null.", Trace.VERBOSE);
		}
		
		port = instance.getProperty("HttpSSLPort");
		Trace.message("Adding ssl http port: " + port, Trace.BASIC);
		if (port != null) {
			vhost.addPort(port);
		}
        	
		// Removal runs application first, then server and data source, then JDBC provider, then
		// virtual host.
		String instanceName = instance.getName();

		Hashtable pairs = new Hashtable();
		String node = instance.getProperty("WASAdminNodeName");

		pairs.put("dtdpath"        , NameBuilder.getPath("xmlconfig.dtd"));
		// Only dtdpath and enterprise-app are needed to remove the application; the later
		// templates add keys to the same Hashtable.
		pairs.put("enterprise-app" , NameBuilder.getApplicationName(instanceName));

		try {
			// A failed import is caught so the remaining removals still run.
			importXML(TEMPLATE_DIR + WAS_REMOVE_EAR_TEMPLATE, pairs);
		} catch (WASAdminImportException waie) {
			notDeleted.append(NameBuilder.getApplicationName(instanceName)).append(LINE_SEPARATOR);
		}

		// The pairs keep growing, so each later template also sees every key put earlier.
		pairs.put("wasadminnode"   , node);
		pairs.put("app-server"     , NameBuilder.getServerName(instanceName));
		pairs.put("jdbc-provider"  , NameBuilder.getJDBCName(instanceName, instance.getProperty("DBType")));
		pairs.put("data-source"    , NameBuilder.getDataSourceName(instanceName));

		// This template removes both the server and the data source, so a failure records both
		// names.
		try {
			importXML(TEMPLATE_DIR + WAS_DELETE_TEMPLATE, pairs);
		} catch (WASAdminImportException waie) {
			// The same name functions used for creation are used here, so the reported names match
			// what create installed.
			notDeleted.append(NameBuilder.getServerName(instanceName)).append(LINE_SEPARATOR);
			notDeleted.append(NameBuilder.getDataSourceName(instanceName)).append(LINE_SEPARATOR);
		}
        	
		try {
			// The same pairs are reused; the JDBC provider pair was added before the server
			// template ran.
			importXML(TEMPLATE_DIR + WAS_DELETE_DB_TEMPLATE, pairs);
		} catch (WASAdminImportException waie) {
			notDeleted.append(NameBuilder.getJDBCName(instanceName, instance.getProperty("DBType"))).append(LINE_SEPARATOR);
		}
        
		// The vhost name is added last, since only the final template needs it.
		pairs.put("vhost"          , NameBuilder.getVirtualHostName(instanceName));

		try {
			importXML(TEMPLATE_DIR + WAS_DELETE_VH_TEMPLATE, pairs);
		} catch (WASAdminImportException waie) {
			notDeleted.append(NameBuilder.getVirtualHostName(instanceName)).append(LINE_SEPARATOR);
		}
		// Remove the generated XML files.
		new File(XML_CONFIG_SUBDIR + XML_CREATE).delete();
        // File.delete simply returns false for a file that was never generated, so missing files
        // cause no error.
        new File(XML_CONFIG_SUBDIR + XML_CREATE_VH).delete();
		new File(XML_CONFIG_SUBDIR + XML_INSTALL_EAR).delete();
		new File(XML_CONFIG_SUBDIR + XML_UPDATE).delete();
		new File(XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT).delete();
        new File(XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT_DS).delete();
        new File(XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT_EA).delete();
		// The debug export files exist only if queryWAS has run for this instance.
		new File(XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT_VH).delete();

		// The copied ear tree is removed last, after WebSphere no longer refers to it.
		String earDirStr = WAS_EAR_DIR;
		File earDir = new File(earDirStr);

		try {
			// A failure while deleting the tree is recorded like the other leftovers instead of
			// stopping delete.
			deleteDir(earDir);
		} catch (Exception e) {
			Trace.error("Error deleting ear directory: " + e.getLocalizedMessage(), Trace.MIDDLE);
			notDeleted.append(earDir.getAbsolutePath()).append(LINE_SEPARATOR);
		}
		// The exception carries the whole list as its single argument. The exit trace below runs
		// only when everything was removed.
		if (notDeleted.length() > 0) {
			Object[] obj = {notDeleted.toString()};
			throw new WASAdminException(null, obj);
		}
		Trace.exit("WAS40Admin", "delete", Trace.MIDDLE);
    }

    /**
     * Only traces a message; nothing is copied.
     */
    public void copyCassettes() throws IOException {
		Trace.entry("WAS50Admin", "copyCassettes", Trace.MIDDLE);
		Trace.message("Redeploy not supported for WAS 4.0", Trace.BASIC);
		Trace.exit("WAS50Admin", "copyCassettes", Trace.MIDDLE);
    }
    
	/**
	 * Copies the ear directory into the WebSphere ear path again; no import or reinstall follows.
	 */
	public void redeploy() throws WASAdminException {
		// Copy cassettes to ear files directory.
		copyEAR(this);
	}
	
	/** Copy the payments ear directory into the WebSphere ear files
	 *  directory.
	 */
	private static void copyEAR(WASAdmin w) {
		// The target is computed with getWASPath from the same names and key that the constructor
		// passes to getWASDirectory.
		String toDir = 
			NameBuilder.getWASPath("WAS_EAR_PATH",
					w.instance.getProperty("WASInstanceName"),
					w.instance.getName());
                    
		File fromDir = 
			new File(NameBuilder.getProperty("wc.mpf.ear")); 
		// Null filters make copyDir copy every file.
		copyDir(fromDir, toDir, null);
	}

	/** Delete all files in the given directory. If there are subdirectories
	 *  then recursively delete them and their files. The given directory will
	 *  also be deleted.
	 */   
	private static void deleteDir(File top) {
		// Each child is deleted outright first. If that fails and the child is a directory, the
		// recursion empties it and then deletes it. A file that cannot be deleted is only
		// reported.
		File[] children = top.listFiles();
		int length = children.length;
		try {
			for (int i = 0; i < length; i++) {
				if (children[i].delete() == false) {
					if (children[i].isDirectory())
						deleteDir(children[i]);
					else
						Trace.error("Unable to delete " + children[i].toString(), Trace.BASIC);
				}
			}
			// The directory itself is deleted last, once its children are gone; if anything is
			// left, the delete just returns false.
			top.delete();
		} catch (SecurityException se) {
			// A SecurityException ends the loop at that child, and the remaining children and the
			// directory are left in place.
			Trace.exception(se, Trace.BASIC);
		}
	}

	//----------------------------------------------------------------------
	//		Install methods.
	//----------------------------------------------------------------------
	public void update(Properties props) throws WASAdminException {
		// Re-imports the vhost only when it changed, then always updates the server and data
		// source and regenerates the plug-in config.
		Trace.entry("WAS40Admin", "update", Trace.MIDDLE);
		
    	// If the http port changed, then we must update the virtual host
    	// entries.

		vhost = new WASVHost();

		// Build the vhost object for the new url.
		try {
			// The new vhost is built from the current instance properties exactly as create builds
			// it.
			Trace.message("Payment servlet host: "		
				+ instance.getProperty("wpmui.PaymentServerHostname"), Trace.VERBOSE);
		    vhost.addHost(
		       instance.getProperty("wpmui.PaymentServerHostname"));
		}
		catch (UnknownHostException uhe) {
			Trace.exception(uhe, Trace.BASIC);
		}

		// Now add the ports.
		String port = instance.getProperty("HttpPort");	
		Trace.message("Adding http port: " + port, Trace.BASIC);	
		if (port != null) {
			vhost.addPort(port);
		}
       	
		port = instance.getProperty("HttpSSLPort");
		Trace.message("Adding ssl http port: " + port, Trace.BASIC);	
		if (port != null) {
			vhost.addPort(port);
		}
            	
		// If IP addresses or ports have changed, then we have to update
		// the vhosts.
		if (appServerConfig == null) {
			// The export runs only when nothing is cached yet, so repeated calls on the same
			// object compare against the configuration exported the first time.
			queryWAS();
		}
		
		// curVHost is filled only from exported aliases. When no vhost export exists it stays
		// empty, so the comparison below triggers a vhost import.
		WASVHost curVHost = new WASVHost();
		
    	// Build an object describing the current vhost. Use the exported config.
		if (virtHostConfig != null) {
			// Only a document whose root is websphere-sa-config is searched.
			String root = virtHostConfig.getDocumentElement().getNodeName();
			if ( (root != null) && (root.equals("websphere-sa-config")) ) {
				Node rootNode = virtHostConfig.getDocumentElement();
				
				// Search for alias list
				String[] vhostAliasPath = {"virtual-host", "alias-list", "alias"};
				// findNode returns the first alias element. The loop then walks its siblings and
				// takes the text of each alias element.
				Node child = findNode(rootNode, vhostAliasPath);
                
				String alias = null;
				while (child != null) {
					if (child.getNodeName().equals("alias")) {
						// Assumes every alias element has a text child holding the host:port
						// string.
						alias = child.getFirstChild().getNodeValue();
						try {
							// An alias that cannot be resolved is left out of curVHost.
							curVHost.addAlias(alias);
						} catch (UnknownHostException e) {
							// Aliases that can't be resolved are skipped.
						}
						
					}
					child = child.getNextSibling();
				}
			}
		}
		
		// Equality is decided by WASVHost. For example, after HttpPort changes, the new vhost's
		// aliases no longer match the exported ones and the vhost is re-imported.
		if (! vhost.equals(curVHost)) {
			// The create template is reused and written to the shared vhost file.
			substXMLFile(TEMPLATE_DIR + WAS_CREATE_VH_TEMPLATE, XML_CONFIG_SUBDIR + XML_UPDATE_VH);
			importXML(XML_CONFIG_SUBDIR + XML_UPDATE_VH);
		}

		// Update server.
		substXMLFile(TEMPLATE_DIR + WAS_UPDATE_TEMPLATE, 
					 XML_CONFIG_SUBDIR + XML_UPDATE);
		// The server update is substituted from the current instance, so %parms% and %classpath%
		// reflect its present properties.
		importXML(XML_CONFIG_SUBDIR + XML_UPDATE);
                    
		// Update datasource (similar to create datasource)

		Hashtable pairs = new Hashtable();
		// The same pairs as in create are built again here for the data-source update template.
		String instanceName = instance.getName();

		// These keys mirror create, so the updated data source keeps the same provider, name and
		// JNDI name.
		pairs.put("dtdpath"        , NameBuilder.getPath("xmlconfig.dtd"));
		pairs.put("jdbc-provider"  , NameBuilder.getJDBCName(instanceName, instance.getProperty("DBType")));
		pairs.put("data-source"    , NameBuilder.getDataSourceName(instanceName));
		pairs.put("data-source-jndi",NameBuilder.getJNDIName(instanceName));
		pairs.put("dbname",			instance.getProperty("DBName"));
		pairs.put("pminstance",	    instanceName);
		pairs.put("wasadminnode",   instance.getProperty("WASAdminNodeName"));
		pairs.put("war-file",       "Payments.war");

		// Same OS/400 rules as create: fixed driver, default jar path, and both-or-neither user
		// and password.
		if ("OS/400".equals(OS_NAME)) {
			pairs.put("was-db-driver",
					"com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");
			
			// DB classpath.
			String dbClasspath = instance.getProperty("WASJDBCClasspath");
			if (dbClasspath == null) {
				pairs.put("db-classpath",   "/QIBM/ProdData/Java400/ext/db2_classes.jar");
			} else {
				pairs.put("db-classpath",   dbClasspath);
			}
			// DB user.
			String dbuser = instance.getProperty("DBUserID");
			String dbpassword = instance.getProperty("clear.DBPassword");

			if (dbuser != null && dbpassword != null) {
				pairs.put("dbuser", 		dbuser);
				pairs.put("dbpassword", 	dbpassword);
			} else {
				pairs.put("dbuser", "");
				pairs.put("dbpassword", "");
			}
		} else {
			// DB classpath.
			pairs.put("db-classpath", instance.getProperty("WASJDBCClasspath"));
			// DB user.
			pairs.put("dbuser", 		  instance.getProperty("DBUserID"));
			pairs.put("dbpassword", 	  instance.getProperty("clear.DBPassword"));
			
			// A DBType other than the two checked here leaves "was-db-driver" unset.
			if ("DB2".equals(instance.getProperty("DBType"))) {
				// DB2.
				pairs.put("was-db-driver", "COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource");
			} else if ("Oracle".equals(instance.getProperty("DBType"))) {
				// Oracle.
				pairs.put("was-db-driver", "oracle.jdbc.pool.OracleConnectionPoolDataSource");
			}
		}
		String value = null;
		value = instance.getProperty("DBHost");;
		
		// Empty strings replace missing host and port, since a Hashtable cannot hold nulls.
		if (value == null) {
			pairs.put("dbhost", "");
		}
		else {
			pairs.put("dbhost", value);
		}

		value = instance.getProperty("DBPort");
		
		if (value == null) {
			pairs.put("dbport", "");
		}
		else {
			pairs.put("dbport", value);
		}
		
		// Applies the data-source changes through the pair-driven update template.
		importXML(TEMPLATE_DIR + WAS_UPDATE_DS_TEMPLATE, pairs);
			
		// Regenerated because the vhost or server may have changed above.
		genPluginCfg();
					
		Trace.exit("WAS40Admin", "update", Trace.MIDDLE);
	}
    
	//----------------------------------------------------------------------
	//		Query methods.
	//----------------------------------------------------------------------
    public Properties query() throws WASAdminException {
		// Always exports afresh, replacing the cached Documents. It then reads the JVM settings of
		// the server from the appserver export.
		Trace.entry("WAS40Admin", "query", Trace.MIDDLE);

    	// Query WAS to populate XML config structures.
    	queryWAS();
    	
    	// A null export is reported as an unknown failure rather than being parsed.
    	if (appServerConfig == null) {
    	    throw new WASAdminExportException("UNKNOWN_EXPORT_FAILURE", null);
    	}
    	
		// The root must be websphere-sa-config and must contain node/application-server; otherwise
		// an export exception names the problem.
		String root = appServerConfig.getDocumentElement().getNodeName();
		Node rootNode = appServerConfig.getDocumentElement();
		//
		// Look for the appserver configuration.
		//
		if ( (root != null) && (root.equals("websphere-sa-config")) ) {
			// Only the presence of the server element is checked here; it is searched again below
			// for its jvm-config child.
			String[] appServerPath = {"node", "application-server"};
			Node child = findNode(rootNode, appServerPath);

			if (child == null) {
			    throw new WASAdminExportException("APP_SERVER_NOT_FOUND", null);
			}
		}
		else {
		    Object[] o = {root};
		    // The unexpected root name is passed as the message argument.
		    throw new WASAdminExportException("NOT_WAS_SA_CONFIG", o);
		}
		
    	Properties props = new Properties();
		
		// Of the jvm-config children, system properties become the returned Properties and
		// classpath entries are added to the instance. Additional arguments are only parsed.
		String[] jvmPath = {"node", "application-server", "jvm-config"};
		Node parent = findNode(rootNode, jvmPath);
		if (parent != null) {
			Node child = parent.getFirstChild();
			while (child != null) {
				String nodeName = child.getNodeName();
        		
				if (nodeName.equals("system-properties") && child.hasChildNodes()) {
					Trace.message("system-properties", Trace.VERBOSE);
				
					// Collect system properties.
					Node propertyChild = child.getFirstChild();
					while (propertyChild != null) {
						// Any child with attributes is read as a property element through its name
						// and value attributes.
						if (propertyChild.hasAttributes()) {
							String name =
								((Element)propertyChild).getAttribute("name");
							String value =
								((Element)propertyChild).getAttribute("value");
        				
							if (name != null && !name.equals("")) {
								Trace.message("name: " + name, Trace.VERBOSE);
							}
							if (value != null && !value.equals("")) {
								Trace.message("value " + value, Trace.VERBOSE);
							}
							props.setProperty(name, value);
						}
						propertyChild = propertyChild.getNextSibling();
					}
				} else if (nodeName.equals("classpaths")) {
					Trace.message("classpaths", Trace.VERBOSE);
        			
					Node classpathChild = child.getFirstChild();
					while (classpathChild != null) {
						if (classpathChild.getNodeName().equals("classpath")) {
							// Assumes each classpath element has a text child.
							String cp = classpathChild.getFirstChild().getNodeValue();
							if (cp != null) {
								Trace.message("classpath += " + cp, Trace.VERBOSE);
								// Adds the component to the instance, so a later %classpath%
								// substitution includes it.
								instance.addClasspathComponent(cp);
							} else {
								Trace.message("no more classpath entries", Trace.VERBOSE);
							}
						} else {
							Trace.message("not classpath", Trace.VERBOSE);
						}
						classpathChild = classpathChild.getNextSibling();
					}
				}
				else if (nodeName.equals("additional-command-line-arguments")) {
					Trace.message("additional-command-line-arguments", Trace.VERBOSE);
        		
					// The value of this element is the full "-Dname=value" string.
					String arg = child.getFirstChild().getNodeValue();
					String value = null;
					// For "-Dfoo=bar", substring(2) gives "foo=bar"; the first token is "foo" and
					// the second is "bar".
					if (arg != null && arg.startsWith("-D")) {
						StringTokenizer st = new StringTokenizer(arg.substring(2), "=");
						st.nextToken();
						if (st.hasMoreTokens()) {
							value = st.nextToken();
						}
					}
				}
				child = child.getNextSibling();
			}
			
		}
				
		Trace.exit("WAS40Admin", "query", Trace.MIDDLE);
		return props;
    }
// Start, stop, etc.
    
    public void start() throws WASAdminException {
        Trace.entry("WAS40Admin", "start", Trace.MIDDLE);
    	// Start and stop import pair-driven templates that identify the server by node name and
    	// server name.
    	String start = TEMPLATE_DIR + WAS_START_TEMPLATE;
    	Hashtable pairs = new Hashtable();
    	pairs.put("dtdpath"        , NameBuilder.getPath("xmlconfig.dtd"));
		pairs.put("wasadminnode"   , instance.getProperty("WASAdminNodeName"));
		pairs.put("app-server"     , NameBuilder.getServerName(instance.getName()));
		importXML(start, pairs);
        Trace.exit("WAS40Admin", "start", Trace.MIDDLE);
    }
    
    public void stop() throws WASAdminException {
        Trace.entry("WAS40Admin", "end", Trace.MIDDLE);
    	// Uses the same three pairs as start; only the template differs.
    	String stop = TEMPLATE_DIR + WAS_STOP_TEMPLATE;
    	Hashtable pairs = new Hashtable();
    	pairs.put("dtdpath"        , NameBuilder.getPath("xmlconfig.dtd"));
		pairs.put("wasadminnode"   , instance.getProperty("WASAdminNodeName"));
		pairs.put("app-server"     , NameBuilder.getServerName(instance.getName()));
		importXML(stop, pairs);
        Trace.exit("WAS40Admin", "end", Trace.MIDDLE);
    }

    /**
     * WASAdmin is active if we can obtain an XMLConfig connection to it.
     */
    public boolean isAdminStarted() {
    	Trace.entry("WAS40Admin", "isAdminStarted", Trace.MIDDLE);
		boolean started = false;
		
		// Allows up to six connection attempts with a 10 s sleep after each failure, including the
		// last. A node that never answers therefore takes about 60 s to return false.
		int time  = 10000;
		int tries = 6;
		
		while (!started && tries > 0) {
			try {

				// Get the WASAdmin class to synchronize on.
				Class c = wasAdminClass;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.commerce.payments.configurator.WASAdmin");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					wasAdminClass = c;
				}
				synchronized (c) {
					// Success caches the connection in xmlConfig, so later imports and exports
					// reuse it.
					getXMLConfig();
					started = true;
				}
			} catch (WASAdminConnectException waice) {
				// The retry message is traced only when another attempt will follow.
				if (--tries > 0) {
					Trace.message("Attempting to connect to WAS Admin...", Trace.MIDDLE);
				}
				try {
					Thread.sleep(time); // 10 secs
				} catch (InterruptedException ie) {
					Trace.exception(ie, Trace.MIDDLE);
				}
			}
		}
	        
		Trace.exit("WAS40Admin", "isAdminStarted", Trace.MIDDLE);
        
		return started;
    }

	/** This method reads the given template file, replaces placeholder
	 *  tokens with values and writes the resulting XML data out.
	 *
	 * @param xmlTemplate  the template file to be copied.
	 * @param xmlOutput    the output file
	 */
	void substXMLFile(String xmlTemplate, String xmlOutput) throws WASAdminException {
		// Reads the template line by line, replaces %key% tokens and writes the result to
		// xmlOutput, overwriting any earlier file.
		Trace.entry("WAS40Admin", "substXMLFile (" + xmlOutput + ")", Trace.VERBOSE);
		BufferedReader input = null;
		String s;      
		PrintWriter output;
			
		try {
			// A missing template is reported as FILE_NOT_FOUND with the template path.
			input = new BufferedReader(new FileReader(xmlTemplate));
			output = null;
		} catch (FileNotFoundException fnfe) {
			Trace.exception(fnfe, Trace.BASIC);
			Object[] o = {xmlTemplate};
		 	throw new WASAdminException(fnfe, "FILE_NOT_FOUND", o);
		} 
        
		try {
			// An output file that cannot be created is reported as FILE_CREATE_ERROR with the
			// output path.
			output = new PrintWriter(new BufferedWriter(new FileWriter(xmlOutput)));
			s = null;
		} catch (IOException ioe) {
			Trace.exception(ioe, Trace.BASIC);
			Object[] o = {xmlOutput};
			throw new WASAdminException(ioe, "FILE_CREATE_ERROR", o);
		}
        
		try { 
			while ((s = input.readLine()) != null) {
				// Look for the substitution hits.
				int substStart = 0;
				String substValue = null;
				
				// Scans each line for pairs of percent signs. For "<a>%app-server%</a>",
				// substStart is 3, substEnd is 14 and the key is "app-server".
				while ((substStart = s.indexOf('%', substStart)) >= 0) {
					int substEnd = s.indexOf('%', substStart + 1);
					// A lone percent sign with no closing one ends the scan of this line, and the
					// rest of the line is written unchanged.
					if (substEnd < 0) {
						//
						// Didn't find another %, so we return the string 
						// as-is.
						//
						break;
					}
					// An empty key comes from "%%", which is written as one literal percent sign;
					// for example "100%%" becomes "100%".
					String substKey = s.substring(substStart + 1, substEnd);
					if (substKey.equals("")) {
						substValue = "%";    // escape
					}
					else {
						// A rule from substRules takes priority. Otherwise the key is read as an
						// instance property name.
						Substituter sub = (Substituter)substRules.get(substKey);
					
						if (sub != null) { 
							substValue = sub.subst(this);
						}
						else {
							substValue = instance.getProperty(substKey);
						}
					}
					if (substValue != null) {					
						// The line is rebuilt from the text before the token, the value and the
						// text after the closing percent sign.
						s = ((substStart > 0) ? s.substring(0, substStart)
											: "") +
							substValue +
							s.substring(substEnd + 1);
					}
					// The next search starts one character past the old token start, which lies
					// inside the inserted value.
					substStart++;
				}
				// println ends each line with the platform line separator.
				output.println(s);
			}
			input.close();
			output.close();
			// Ownership is changed only after the file is complete and closed.
			FileUtil.chown(xmlOutput, "QPYMSVR");
		}
		catch (IOException ioe) {
			Trace.exception(ioe, Trace.BASIC);
			// A read or write failure part way through leaves a partial output file and is
			// reported as XML_SUBST_FAILURE.
			throw new WASAdminException(ioe, "XML_SUBST_FAILURE", null);
		}
		Trace.exit("WAS40Admin", "substXMLFile", Trace.VERBOSE);
	}

	// Builds "-Dkey=value" additional command line arguments from the
	// WAS 4.0 properties - one per line.
	private static class SubstJavaArgs implements Substituter {
		SubstJavaArgs() {}

		/**
		 * Writes one argument element per property, separated by line separators. Key "a" with
		 * value "b" gives -Da=b, and a null value gives just -Da.
		 */
		public String subst(WASAdmin w) {
			StringBuffer sb = new StringBuffer();
			Properties parms = w.instance.getWAS40Properties();
			Enumeration e = parms.propertyNames();

			while (e.hasMoreElements()) {
				String key = (String)e.nextElement();
				if (sb.length() > 0) sb.append(LINE_SEPARATOR);
				String value = parms.getProperty(key);
				if (value != null) {
					sb.append("<additional-command-line-arguments>-D" + key + "=" +
						   parms.getProperty(key) + "</additional-command-line-arguments>");
				} else {
					sb.append("<additional-command-line-arguments>-D" + key +
						   "</additional-command-line-arguments>");
				}
			}
			return sb.toString();
		}
	}

	/**
	 *  Replaces all occurrences of "%parms%" with the stringified set
	 *  of additional init parameters.
	 */
	private static class SubstInitParms implements Substituter {
		public SubstInitParms() {}
		/**
		 * Writes one property element per entry, separated by line separators; an empty set yields
		 * an empty string.
		 */
		public String subst(WASAdmin w) {
			StringBuffer sb = new StringBuffer();
			Properties parms = w.instance.getWAS40Properties();
			// keys() lists only entries stored directly in the Properties, not its defaults, and
			// Hashtable enumeration order is not fixed.
			Enumeration e = parms.keys();

			while (e.hasMoreElements()) {
				String key = (String)e.nextElement();
				if (sb.length() > 0) sb.append(LINE_SEPARATOR);
				sb.append("<property name=\"" + key + "\" value=\"" + 
					   parms.getProperty(key) + "\"/>");
			}
			return sb.toString();
		}
	}
	
	// Replaces occurrences of %vh-alias% with
	// the stringified vhost aliases.
	private static class SubstVHAlias implements Substituter {
		SubstVHAlias() {}

		public String subst(WASAdmin w) {
			StringBuffer sb = new StringBuffer();

			// Casts to WAS40Admin and reads its vhost, so the substituting object must have had
			// vhost set by create or update.
			Iterator i = ((WAS40Admin)w).vhost.aliases().iterator();
			while (i.hasNext()) {
				if (sb.length() > 0) sb.append(LINE_SEPARATOR);
				// Each alias is written with its own string form.
				sb.append(
					"<alias>" + i.next() + "</alias>");
			}
			return sb.toString();
		}
	}

	// Replaces occurrences of %vhost% with the name of our
	// virtual host.
	private static class SubstVirtHost implements Substituter {
		SubstVirtHost() {}

		public String subst(WASAdmin w) {
			// Derived from the instance name, and the same name delete and queryWAS use for the
			// virtual host.
			return NameBuilder.getVirtualHostName(w.instance.getName());
		}
	}

	//----------------------------------------------------------------------
	//		WASAdmin interaction methods.
	//----------------------------------------------------------------------

	/**
	 * Gets instance of XMLConfig to access WASAdmin API.
	 */
	protected XMLConfig getXMLConfig() throws WASAdminConnectException {
		Trace.entry("WAS40Admin", "getXMLConfig", Trace.VERBOSE);
		// The connection is opened once per object and then cached; the JVM-wide system properties
		// below are set only on that first call.
		if (xmlConfig == null) {
			String serverRoot = 
				WAS4_UDIR; 
			String configURL = "file://" + 
				serverRoot.replace('\\', '/') + "properties/sas.client.props";
                
			Trace.message("server.root=" + serverRoot, Trace.VERBOSE);
			Trace.message("com.ibm.CORBA.ConfigURL=" + configURL, Trace.VERBOSE);
            
			// These are JVM-wide system properties, set before the XMLConfig object is built.
			System.setProperty("server.root", serverRoot);
			System.setProperty("com.ibm.CORBA.ConfigURL", configURL);
			
			if ("OS/400".equals(OS_NAME)) {
				Trace.message("Adding system property to find orb.properties...", Trace.VERBOSE);
				System.setProperty("os400.websphere.orb.properties",
							"/QIBM/ProdData/WebASAdv4/Java/extlib/orb.properties");
			}

			String nodeName = instance.getProperty("WASAdminNodeName");
			
			// Port 900 is used when WASAdminPort is missing or empty. A non-numeric value throws
			// NumberFormatException out of this method.
			int wasAdminPort = 900;
			String wasAdminPortStr = instance.getProperty("WASAdminPort");
			
			if ((wasAdminPortStr != null) && (!wasAdminPortStr.equals(""))) {
				wasAdminPort = Integer.parseInt(wasAdminPortStr);
			} else {
				Trace.error("Could not get WAS Admin Port: will use " + wasAdminPort, Trace.BASIC);
			}
			
			String wasEdition = wasEdition();
			
			// Without a known edition no connection is tried, and WAS_PROD_ERROR is thrown.
			if (wasEdition == null) {
				Trace.error("Could not get WebSphere edition.", Trace.BASIC);
				throw new WASAdminConnectException(
						"WAS_PROD_ERROR", null);
			}
			
			// Only "AE" in any letter case selects advanced mode; any other edition string is
			// treated as the single-server edition.
			boolean advanced = wasEdition.equalsIgnoreCase("AE");
			
			Trace.message(
				"Accessing WebSphere " + (advanced ? "AE" : "AEs"), Trace.VERBOSE);
			Trace.message(
				"WAS Admin Node: " + nodeName, Trace.VERBOSE);
			Trace.message(
				"WAS Admin Port: " + wasAdminPort, Trace.VERBOSE);
			
			try {
				// Always connects to localhost with the node name and port found above. A
				// NamingException is wrapped as a connect failure, and xmlConfig stays null so a
				// later call tries again.
				xmlConfig = new XMLConfig(nodeName, advanced, "localhost",
						wasAdminPort);
			} catch (NamingException ne) {
				Trace.exception(ne,Trace.VERBOSE);
				throw new WASAdminConnectException(ne);
			}
		}
		Trace.exit("WAS40Admin", "getXMLConfig", Trace.VERBOSE);
		return xmlConfig;
	}
	
	/**
	 * Imports xml using XMLConfig.
	 */
	void importXML(String xmlFile) throws WASAdminException {
		Trace.entry("WAS40Admin", "importXML(" + xmlFile + ")", Trace.VERBOSE);
		// Delegates with null pairs, so no replacement pairs are set for this import.
		importXML(xmlFile, null);
		Trace.exit("WAS40Admin", "importXML(" + xmlFile + ")", Trace.VERBOSE);
	}

	/**
	 * Imports xml using XMLConfig, with name-value pair
	 * substitution.
	 */
	void importXML(String xmlFile, Hashtable replacementPairs) 
		throws WASAdminException {
		Trace.entry("WAS40Admin", "importXML(" + xmlFile + ")", Trace.VERBOSE);
		
		// First create a File object with which to refer to the XML doc.
		File f = new File(xmlFile);
		XMLConfig xmlc = null;

		// Get the WASAdmin class to synchronize on.
		Class c = wasAdminClass;
		// Same lazy lookup of the shared lock Class as in isAdminStarted, exportXML and
		// genPluginCfg.
		if (c == null) {
			try {
				c = Class.forName("com.ibm.commerce.payments.configurator.WASAdmin");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			wasAdminClass = c;
		}
		
		// Synchronize while accessing the xmlconfig to make sure that two
		// instances doing things concurrently don't interfere.
		synchronized (c) {
			// Opening the connection, setting the replacement pairs and importing all happen under
			// one lock, so no other admin object in the JVM can swap the pairs in between.
			xmlc = getXMLConfig();
		 
			if (replacementPairs != null) {
				// setVariableReplacementPairs is a static call, which is why it has to stay inside
				// the synchronized block.
				XMLConfig.setVariableReplacementPairs(replacementPairs);
			}

			try {
				// Any exception from the import, of any type, is rethrown as a
				// WASAdminImportException.
				xmlc.importFromFile(f);
			} catch (InvalidArgumentException iae) {
				Trace.exception(iae, Trace.BASIC);
				throw new WASAdminImportException(iae);
			} catch (Exception e) {
				Trace.exception(e, Trace.BASIC);
				throw new WASAdminImportException(e);
			}
		}

		// Warnings are only traced, while any error fails the import.
		if (xmlc.getNoOfWarnings() > 0) {
			StringBuffer sb = new StringBuffer(1000);
			sb.append("Import warnings:" + LINE_SEPARATOR);
    		
			Enumeration e = xmlc.getWarnings().elements();
			while(e.hasMoreElements()) {
				sb.append("  " + e.nextElement() + LINE_SEPARATOR);
			}
			Trace.message(sb.toString(), Trace.MIDDLE);
		}

		if (xmlc.getNoOfErrors() > 0) {
			StringBuffer sb = new StringBuffer(1000);
			sb.append("Import errors:" + LINE_SEPARATOR);
    		
			Enumeration e = xmlc.getErrors().elements();
			while(e.hasMoreElements()) {
				sb.append("  " + e.nextElement() + LINE_SEPARATOR);
			}
			Trace.message(sb.toString(), Trace.BASIC);

			// The individual errors go only to the trace; the exception carries just the
			// IMPORT_ERROR key.
			throw new WASAdminImportException("IMPORT_ERROR", null);
		}
		Trace.exit("WAS40Admin", "importXML(" + xmlFile + ")", Trace.VERBOSE);
	}

	/**
	 * Gathers various exported XML documents to reduce overhead.
	 */
	private void queryWAS() throws WASAdminException {
		Trace.entry("WAS40Admin", "queryWAS", Trace.VERBOSE);
		
		// Vars needed for substitution.
		String instanceName = instance.getName();
		// The pairs keep growing across the four exports, so each later template also sees the
		// keys added earlier.
		Hashtable pairs = new Hashtable();
		
		pairs.put("dtdpath"        , NameBuilder.getPath("xmlconfig.dtd"));
		pairs.put("wasadminnode"   , instance.getProperty("WASAdminNodeName"));
		pairs.put("app-server"     , NameBuilder.getServerName(instanceName));
		
		// An export error throws out of queryWAS, and the caches set before it keep their values.
		appServerConfig = exportXML(TEMPLATE_DIR + WAS_EXPORT_TEMPLATE, pairs);
		
		// Write out appServerConfig for debug.
		try {			
			String exportFile = XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT;
			// Writing the debug copy can fail without affecting the export; such failures are only
			// traced.
			WASAdmin.printWithFormat(appServerConfig, 
						new PrintWriter(new FileOutputStream(exportFile)));
		} catch (IOException ioe) {
			Trace.exception(ioe, Trace.MIDDLE);
		}
		
		// Extract all Payment Manager related portions of configuration.

		// Query the datasource.
		pairs.put("jdbc-provider"  , NameBuilder.getJDBCName(instanceName,
						instance.getProperty("DBType")));
		pairs.put("data-source"    , NameBuilder.getDataSourceName(instanceName));
			
		// Needs the JDBC provider and data source names added just above.
		dataSourceConfig =  exportXML(TEMPLATE_DIR + WAS_EXPORT_DS_TEMPLATE, pairs);
        	
		// Write out dataSourceConfig for debug.
		try {
			String exportFile = XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT_DS;
			WASAdmin.printWithFormat(dataSourceConfig, 
						new PrintWriter(new FileOutputStream(exportFile)));
		} catch (IOException ioe) {
			Trace.exception(ioe, Trace.MIDDLE);
		}
           	
		// Query EA, to get the virtual host and application name.
		pairs.put("enterprise-app", NameBuilder.getApplicationName(instanceName));
		// The application export is what reveals which virtual host the web module is bound to.
		enterpriseAppConfig =
			exportXML(TEMPLATE_DIR + WAS_EXPORT_EA_TEMPLATE, pairs);
                
		// Write out enterpriseAppConfig for debug.
		try {
			String exportFile = XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT_EA;
			WASAdmin.printWithFormat(enterpriseAppConfig, 
						new PrintWriter(new FileOutputStream(exportFile)));
		} catch (IOException ioe) {
			Trace.exception(ioe, Trace.MIDDLE);
		}
        
		// Reads the virtual host name bound to the web module from the application export.
		String vh = extractVHostName(enterpriseAppConfig);
		
		// The vhost is exported only when the application uses this instance's own vhost name.
		// Otherwise virtHostConfig is cleared, and update then treats the vhost as changed.
		if (vh != null && vh.equals(NameBuilder.getVirtualHostName(instanceName))) {
			// Query virtual host of EA before query the VH. (No point
			// querying if not currently configured.)
			pairs.put("vhost", vh);
			virtHostConfig =
				exportXML(TEMPLATE_DIR + WAS_EXPORT_VH_TEMPLATE, pairs);
		
			// Write out virtHostConfig for debug.
			try {
				String exportFile = XML_CONFIG_SUBDIR + XML_DEBUG_EXPORT_VH;
				WASAdmin.printWithFormat(virtHostConfig, 
							new PrintWriter(new FileOutputStream(exportFile)));
			} catch (IOException ioe) {
				Trace.exception(ioe, Trace.MIDDLE);
			}
		} else {
			// Assume vhost doesn't exist.
			virtHostConfig = null;
		}
		Trace.exit("WAS40Admin", "queryWAS", Trace.VERBOSE);
	}
		
	private static String extractVHostName(Document doc) {
		Trace.entry("WAS40Admin", "extractVHostName", Trace.VERBOSE);
		
		String vh = null;
		// The last step "#text" is the DOM node name of a text node, so the node found is the host
		// name text itself.
		String[] vhostPath = {"enterprise-application", 
                                        "web-module", 
                                        "web-module-binding",
                                        "virtual-host-name",
                                        "#text"};
                                        
		// A root other than websphere-sa-config, or a missing path, yields null.
		String root = doc.getDocumentElement().getNodeName();
		if ( (root != null) && (root.equals("websphere-sa-config")) ) {
			Node rootNode = doc.getDocumentElement();
			Node node = findNode(rootNode, vhostPath);
			if (node != null) {
				vh = node.getNodeValue();
			}
		}

		Trace.message("Virtual Host: " + vh, Trace.VERBOSE);
		Trace.exit("WAS40Admin", "extractVHostName", Trace.VERBOSE);
		return vh;
	}
		
	/**
	 * Performs export using XMLConfig.  Allows name-value replacments.
	 */
	Document exportXML(String xmlFile, Hashtable replacementPairs) 
		throws WASAdminException {
		// Mirrors importXML but returns the Document from a partial export, and turns failures
		// into export exceptions.
		Trace.entry("WAS40Admin", "exportXML(" + xmlFile + ")", Trace.VERBOSE);
		
		// First create a File object with which to refer to the XML doc.
		File f = new File(xmlFile);
		XMLConfig xmlc = null;  

		Document doc = null;
		
		// Get the WASAdmin class to synchronize on.
		Class c = wasAdminClass;
		// Same lazy lookup of the shared lock Class as in importXML.
		if (c == null) {
			try {
				c = Class.forName("com.ibm.commerce.payments.configurator.WASAdmin");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			wasAdminClass = c;
		}
		
		// Synchronize while accessing the xmlconfig to make sure that two
		// instances doing things concurrently don't interfere.
		synchronized (c) {
			xmlc = getXMLConfig();		 

			// The pairs are set and the export runs under the same lock, for the same reason as in
			// importXML.
			if (replacementPairs != null) {
				XMLConfig.setVariableReplacementPairs(replacementPairs);
				Trace.message("XMLConfig replacement pairs:\n" + replacementPairs.toString(), Trace.VERBOSE);

			}

			try {
				// Any exception from the export, of any type, is rethrown as a
				// WASAdminExportException.
				doc = xmlc.executePartialExport(f);
			} catch (InvalidArgumentException iae) {
				Trace.exception(iae, Trace.BASIC);
				throw new WASAdminExportException(iae);
			} catch (Exception e) {
				Trace.exception(e, Trace.BASIC);
				throw new WASAdminExportException(e);
			}
		}

		// Warnings are only traced, while any error throws EXPORT_ERROR.
		if (xmlc.getNoOfWarnings() > 0) {
			StringBuffer sb = new StringBuffer(1000);
			sb.append("Export warnings:" + LINE_SEPARATOR);
    		
			Enumeration e = xmlc.getWarnings().elements();
			while(e.hasMoreElements()) {
				sb.append("  " + e.nextElement() + LINE_SEPARATOR);
			}
			Trace.message(sb.toString(), Trace.MIDDLE);
		}

		// The individual errors go only to the trace; the exception carries just the EXPORT_ERROR
		// key.
		if (xmlc.getNoOfErrors() > 0) {
			StringBuffer sb = new StringBuffer(1000);
			sb.append("Export errors:" + LINE_SEPARATOR);
    		
			Enumeration e = xmlc.getErrors().elements();
			while(e.hasMoreElements()) {
				sb.append("  " + e.nextElement() + LINE_SEPARATOR);
			}
			Trace.message(sb.toString(), Trace.BASIC);

			throw new WASAdminExportException("EXPORT_ERROR", null);
		}
		Trace.exit("WAS40Admin", "exportXML(" + xmlFile + ")", Trace.VERBOSE);
		return doc;
	}         

    void genPluginCfg() throws WASAdminException {
        // Asks XMLConfig to regenerate the plug-in configuration, then judges the outcome by its
        // warning and error counts.
        Trace.entry("WAS40Admin", "genPluginCfg", Trace.VERBOSE);
        XMLConfig xmlc = null;

		// Get the WASAdmin class to synchronize on.
		Class c = wasAdminClass;
		// Same lazy lookup of the shared lock Class as in importXML.
		if (c == null) {
			try {
				c = Class.forName("com.ibm.commerce.payments.configurator.WASAdmin");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			wasAdminClass = c;
		}
		
		// Synchronize while accessing the xmlconfig to make sure that two
		// instances doing things concurrently don't interfere.
		synchronized (c) {
			xmlc = getXMLConfig();

			try {
				// An exception here is only traced; whether the step failed is decided afterwards
				// by the error count.
				xmlc.generatePluginCfg();
			}
			catch (Exception e) {
				Trace.exception(e, Trace.BASIC);
			}
		}

		// Warnings are only traced, and any error throws IMPORT_ERROR, as in importXML.
		if (xmlc.getNoOfWarnings() > 0) {
			StringBuffer sb = new StringBuffer(1000);
			sb.append("Import warnings:" + LINE_SEPARATOR);
    		
			Enumeration e = xmlc.getWarnings().elements();
			while(e.hasMoreElements()) {
				sb.append("  " + e.nextElement() + LINE_SEPARATOR);
			}
			Trace.message(sb.toString(), Trace.MIDDLE);
		}

		if (xmlc.getNoOfErrors() > 0) {
			StringBuffer sb = new StringBuffer(1000);
			sb.append("Import errors:" + LINE_SEPARATOR);
    		
			Enumeration e = xmlc.getErrors().elements();
			while(e.hasMoreElements()) {
				sb.append("  " + e.nextElement() + LINE_SEPARATOR);
			}
			Trace.message(sb.toString(), Trace.BASIC);

			// The individual errors go only to the trace; the exception carries just the
			// IMPORT_ERROR key.
			throw new WASAdminImportException("IMPORT_ERROR", null);
		}
		Trace.exit("WAS40Admin", "genPluginCfg", Trace.VERBOSE);
	}
	
	
	/** Copy all (or selected) files from a directory to another directory,
	 *  recursing into subdirectories.
	 */
	private static void copyDir(File fromDir, String toDir, String[] filters) {
		// Recreates the source tree under toDir, copying each file that passes the filters.
		Trace.entry("WAS40Admin", "copyDir", Trace.VERBOSE);
                Trace.message("From dir: " + fromDir.getAbsolutePath(), Trace.VERBOSE);
                Trace.message("To dir:   " + toDir, Trace.VERBOSE);
		
		// Make directories as necessary.
		FileUtil.mkdir(toDir,DIR_MASK);
		
		File[] files = fromDir.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				// Each subdirectory is copied into a subdirectory of the same name, so the
				// relative layout is kept.
				copyDir(files[i],
						toDir + File.separator + files[i].getName(), filters);
			} else {
				
				// Without filters every file is copied; otherwise only files
				// ending with one of the filters.
				boolean copy = false;
                
				if (filters == null) {
					copy = true;
				} else {
					int j = 0;
					while (!copy && j < filters.length) {
						// Filters are file-name suffixes; the first one that matches stops the
						// search.
						copy = files[i].getName().endsWith(filters[j]);
						j++;
					}
				}
				if (copy) {
					// A failed copy is only traced, and copying of the remaining files continues.
					boolean success = FileUtil.copyFile(files[i].getAbsolutePath(),
									   toDir + File.separator + files[i].getName());
					if (!success) {
						Trace.error("Copy of " + files[i].getAbsolutePath() + " failed.", Trace.MIDDLE);
					}        	
				}
			}
		}
		Trace.exit("WAS40Admin", "copyDir", Trace.VERBOSE);
	}
    
	/** Not supported for WebSphere 4.0; does nothing.
	 */
	public void federateVirtualHost() throws WASAdminException {
	
	}
}
