/*
 * Rewrites the portlet XML descriptor for a B2C or B2B store, filling in database IDs and the host
 * name inside portlet URLs. execute picks the source file (a template in toolkit mode, portlet.xml
 * for an instance) and copies it to temp.xml with the DOCTYPE line commented out. It then opens a
 * JDBC connection chosen by the configured database type and caches the member, store and catalog
 * IDs in fields. Next it walks the concrete-portlet elements and passes matching config-param URLs
 * through updateURL and, when needed, updateURLParam, both of which ask getID for values. The
 * edited temp file is printed, copied to the target with the DOCTYPE restored, and deleted.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.commerce.config.server.XMLFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/***************************************************************************
 *
 * This task modifies the portlet.xml file with store specific data.
 * This task can be executed from either from an Instance, or the Dev Toolkit. 
 *
 **************************************************************************/
public class ModifyPortlets extends ConfigureWCTask
{
	public static final String COPYRIGHT =
	   "(c) Copyright International Business Machines Corporation 1996,2006";
	private final static String CLASS_ID = 
	   "com.ibm.commerce.config.ant.tasks.ModifyPortlets";
	/**
	 * Replaces the hostname.domain token in URLs; it comes from the WebServer node, or from the
	 * local host name in toolkit mode.
	 */
	private String hostname;			// hostname
	private String storeType;			// store type
	/**
	 * Only "yes", ignoring case, selects toolkit mode; null or any other value means instance
	 * mode.
	 */
	private String bToolKit;    		// boolean to indicate if executing Dev Toolkit, or Instance
	private Document doc;				// dom tree like document
	private XMLFile file;  				// XML file
	/**
	 * These three hold the decimal text of IDs read by the set...ID methods; each is "0" when its
	 * query finds no row.
	 */
	private String catalog_id = null;		// catalog ID
	private String store_id = null;			// store ID
	private String member_id = null;		// member ID
	private static final String PORTLET_TAG = "concrete-portlet";
	private static final String LANG_TAG = "portlet-name";
	private static final String CONFIG_PARAM_TAG = "config-param";
	private static final String PARAM_NAME_TAG = "param-name";
	private static final String PARAM_VALUE_TAG = "param-value";
	private static final String URL_TAG = "InitialRemoteURL";
	private static final String SLAVE_URL_TAG = "_slave_action_url";
	private static final String HOST_DOMAIN = "hostname.domain";
	private static final String CATALOG_ID = "CATALOG_ID";
	private static final String STORE_ID = "STORE_ID";
	private static final String CATEGORY_ID = "CATEGORYID";
	private static final String PRODUCT_ID = "PRODUCTID";
	private static final String CATEGORY_ID_MAP = "CATGROUP_ID";
	private static final String PRODUCT_ID_MAP = "CATENTRY_ID";
	private static final String ACCOUNT_ID = "ACCOUNTID";
	private static final String ACCOUNT_ID_MAP = "ACCOUNT_ID";
	private static final String PARENT_CAT = "PARENT_CATEGORY_RN";  // this is really an ID variable
	private static final String MEMBER_ID = "MEMBER_ID";
	private static final String CATALOG = "CATALOG";
	private static final String STORE = "STORE";
	private static final String CATGROUP = "CATGROUP";
	private static final String CATENTDESC = "CATENTDESC";
	private static final String ACCOUNT = "ACCOUNT";
	private static final String STOREENT = "STOREENT";
	/**
	 * URL parameters with these two names are answered from the cached catalog_id and store_id
	 * instead of a query.
	 */
	private static final String CATALOGID = "catalogId";
	private static final String STOREID = "storeId";
	/**
	 * Store identifiers matched by setStoreID, setMemberID and setCatalogID; B2B selects the
	 * first, anything else the second.
	 */
	private static final String B2C_STORE = "Winstons";
	private static final String B2B_STORE = "ToolTech";
	/**
	 * Product names that getAdvTitle returns for B2C category title prefixes.
	 */
	private static final String TOOLS_AD = "Hammer Drill";
	private static final String FASHION_AD = "Cargo pants";
	private static final String MUSIC_AD = "Dela Sharp";
	private static final String SPORT_AD = "Retro-style helmet";
	private static final String MOVIE_AD = "The Beyonders";
	private static final String PORTALS_DIR = "Portals";
	private static final String B2C = "B2C";
	private static final String B2B = "B2B";
	private static final String B2B_DIR = "B2BPortletApp";
	private static final String B2C_DIR = "B2CPortletApp";
	private static final String WEB_INF = "WEB-INF";

	private static final String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
	private static final String DB2_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
	private static final String OS400_DB2_DRIVER = "com.ibm.db2.jdbc.app.DB2Driver";
	private static final String DEFAULT_ORACLE_JDBCURL_PFX = "jdbc:oracle:thin:@";
	private static final String CLOUDSCAPE_DRIVER = "com.ibm.db2j.jdbc.DB2jDriver";
	/**
	 * A relative URL, so the embedded database path resolves against the process working
	 * directory.
	 */
	private static final String CLOUDSCAPE_URL = "jdbc:db2j:../db/mall";

	/**
	 * Opened in execute and shared by every query; each query closes its ResultSet before the next
	 * one runs on the same Statement.
	 */
	private Connection conn;
	private Statement stmt;
	private String dbUserID;
	private String dbUserPwd;
	private String dbType;
	private String dbName;
	private String remoteDB;
	private String dbServer;
	private String dbPort;
	private String portletXMLfile; 
	/**
	 * temp.xml in the same WEB-INF directory; commentDocType creates it and uncommentDocType
	 * deletes it.
	 */
	private String tempPortletXMLfile;
	/**
	 * Set only in toolkit mode, from wc-server.xml; in instance mode the tree comes from
	 * getInstanceTree instead.
	 */
	private CMTreeNode instTree;		// instance tree (in case of executing from Dev Toolkit)
	private boolean isToolKit;			// indicates if executing from Dev Toolkit 
	private static final String ENCODING = "UTF-8";
	
   public ModifyPortlets()
   {
   }

//--------------------------------------------------------------------------------
// Execute method processes the task and is invoked automatically when the build file
// encounters the task as an element in the target.
//--------------------------------------------------------------------------------
public void execute() throws BuildException
{
	// check to see if executing the toolkit, or instance 
	isToolKit = false;
	// A null attribute is allowed here and leaves toolkit mode off.
	if (bToolKit != null && bToolKit.equalsIgnoreCase("yes"))
	{
		isToolKit = true;
	}

    // log method entry (if executing from an instance)
	if (!isToolKit)
	{
		writeLog("_DEBUG_METHOD_ENTRY", CLASS_ID, "execute");
	}    	

	// check if the instance exists (only check if not running toolkit)
	if (!isToolKit)
	{
		// In instance mode a missing instance stops the build before any file is read or written.
		if (!instanceExists())
		{
			// instance doesn't exist, so exit 
			System.out.println(ConfigManagerString.get("CP_INST_NO", getInstanceName()));
			throw new BuildException();
		}
		else
		{
			System.out.println(ConfigManagerString.get("CP_INST_YES", getInstanceName()));
		}
	}
	else
	{
		// loading the wc-server.xml is needed when executing from the toolkit environment
		// to find out db info and directory of instance
		try
		{
			// Path is <install dir>/xml/config/wc-server.xml; if loading fails only the stack
			// trace is printed and instTree stays null, and getDBUserInfoHostname reads it next.
			ConfigXMLFile configXMLFile = new ConfigXMLFile(CMUtil.removeLastSlash(getInstallDir())+
						CMUtil.getFileSeparator()+"xml"+CMUtil.getFileSeparator()+
						"config"+CMUtil.getFileSeparator()+"wc-server.xml");
			instTree = configXMLFile.getTree();
		}
		catch (CMSysException cmse)
		{
			cmse.printStackTrace();
		}
	}
	
	String portalDir = null;
	if (isToolKit) 
	{
		portalDir = "CommercePortal\\Portal";	
	}
	else
	{
		portalDir = PORTALS_DIR;
	}
	
	// determine full path to portlet.xml file
	String portletXMLDir = CMUtil.removeLastSlash(getInstallDir()) +
						   CMUtil.getFileSeparator() + portalDir;

	// storeType must be set before execute; any value other than B2C (ignoring case) takes the B2B
	// directory. Example: instance mode, install dir /opt/wc and B2C give
	// /opt/wc/Portals/B2CPortletApp/WEB-INF on a system using "/".
	if (storeType.equalsIgnoreCase(B2C))
	{
		portletXMLDir += CMUtil.getFileSeparator() + B2C_DIR + 
		CMUtil.getFileSeparator() + WEB_INF;
	}
	else
	{
		portletXMLDir += CMUtil.getFileSeparator() + B2B_DIR + 
		CMUtil.getFileSeparator() + WEB_INF;
	}
	
	// Toolkit mode reads portlet_template.xml and later writes portlet.xml beside it, so the
	// template itself is never overwritten.
	if (isToolKit)
	{
		portletXMLfile = portletXMLDir + CMUtil.getFileSeparator() + "portlet_template.xml";
	}
	else
	{
		portletXMLfile = portletXMLDir + CMUtil.getFileSeparator() + "portlet.xml";
	}
	tempPortletXMLfile = portletXMLDir + CMUtil.getFileSeparator() + "temp.xml";
	// From here on the code edits only temp.xml, which holds the source with its DOCTYPE line
	// commented out.
	commentDocType(portletXMLfile, tempPortletXMLfile);


	String title = "";
	String url = "";
	String dbURL = "";
	String dbDriver = "";

	// get DB user/password and hostname
	getDBUserInfoHostname();
	
	if (dbType.equalsIgnoreCase("DB2") || dbType.equalsIgnoreCase("DB2/390"))
	{
		if (CMUtil.isOS400())
		{
			dbURL=("jdbc:db2://"+dbName+"/"+dbUserID);
			dbDriver = OS400_DB2_DRIVER;
		}
		else
		{
			dbURL=("jdbc:db2:"+dbName);
			dbDriver = DB2_DRIVER;
		}
	}
	else if (dbType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")))
	{
		if (remoteDB.equalsIgnoreCase("true"))
		{
			dbURL = DEFAULT_ORACLE_JDBCURL_PFX + dbServer + ":"+dbPort+":"+dbName ;
		}
		else
		{
			dbURL = DEFAULT_ORACLE_JDBCURL_PFX + "localhost:" + dbPort + ":" + dbName; 
		}
		dbDriver = ORACLE_DRIVER;
	}
	else
	{
		// use cloudscape
		dbURL = CLOUDSCAPE_URL;
		dbDriver = CLOUDSCAPE_DRIVER;
	}
	
	try
	{
		// load driver
		Class.forName(dbDriver);
		conn = DriverManager.getConnection(dbURL, dbUserID, dbUserPwd);
		stmt = conn.createStatement();
	}
	catch (ClassNotFoundException nfe)
	{
		nfe.printStackTrace();
		throw new BuildException();
	}
	catch (SQLException se)
	{
		System.out.println(ConfigManagerString.get("CP_ERR_DB_CONN"));
		throw new BuildException();
	}
	
	// get the member_id
	setMemberID();
	// get store_id
	setStoreID();
	// get catalog id
	setCatalogID();
	
	// commentDocType only printed a message for a missing source, but a missing temp copy ends the
	// build here.
	File portletFile = new File(tempPortletXMLfile);
	if (!portletFile.exists())
	{
		// log error (if executing from an instance)
		if (!isToolKit)
		{
			writeLog("ERR_FIND_FILE", CLASS_ID, "execute", tempPortletXMLfile);
		}    
		System.out.println(tempPortletXMLfile+" "+ConfigManagerString.get("CP_FILE_MISSING"));
		throw new BuildException();
	}
	
	try
	{
		file = new XMLFile(tempPortletXMLfile);
	}
	catch (Exception e)
	{
		throw new BuildException();
	}

	file.setSubstitue(false);
	file.setEncoding("UTF-8");
	doc = file.getDocument();

   	NodeList theList;
	NodeList theConfigList;
	// getElementsByTagName returns every matching element at any depth, in document order.
	theList = doc.getElementsByTagName(PORTLET_TAG);
	int numOfChildren = theList.getLength();
	Node portletNode = null;

	// title carries across portlets: it changes only when a portlet-name child is met, so a URL
	// parameter listed before portlet-name uses the previous portlet's title.
	for (int i = 0; i < numOfChildren; i++)
	{
		portletNode = theList.item(i);
		theConfigList = portletNode.getChildNodes();
		int numOfConfigs = theConfigList.getLength();
		Node configNode = null;
		for (int j = 0; j < numOfConfigs; j++)
		{
			configNode = theConfigList.item(j);

			// A config-param qualifies when its param-name is exactly InitialRemoteURL or ends
			// with _slave_action_url; its param-value text node is then rewritten in place.
			if (configNode.getNodeName().equals(LANG_TAG))
			{
				// Assumes the first child of portlet-name is its text; surrounding whitespace is
				// trimmed.
				title = ((configNode.getFirstChild()).getNodeValue()).trim();
			}
			else if (configNode.getNodeName().equals(CONFIG_PARAM_TAG) &&  
			(((file.getChildTextNode(configNode, PARAM_NAME_TAG)).getNodeValue().equals(URL_TAG)) ||
			((file.getChildTextNode(configNode, PARAM_NAME_TAG)).getNodeValue().endsWith(SLAVE_URL_TAG))) )
			{
				// this is the configURL so get its value
				url = ((file.getChildTextNode(configNode, PARAM_VALUE_TAG)).getNodeValue());
	
				// modify the URLs
				String newURL;
				// updateURL fills parameters after a plain "?" and the host token; updateURLParam
				// then fills parameters encoded after %3F. The test below uses the original url,
				// but rewrites the already updated one.
				newURL = updateURL(title, url);

				if (url.indexOf("%3F") != -1)
				{
					newURL = updateURLParam(title, newURL);
				}

				// put new URL back into the configURL field.
				file.modifyNodeValue(file.getChildTextNode(configNode, PARAM_VALUE_TAG), newURL);
			
			}
		}
	}

	// Writes the edited DOM back over the same temp path before it is copied to the target.
	file.print(tempPortletXMLfile);
	file.setEncoding(null);

	// write the temp file back to the target path
	String targetPath = CMUtil.removeLastSlash(getInstallDir()) +
						CMUtil.getFileSeparator() + portalDir + CMUtil.getFileSeparator() + 
						"Misc" + CMUtil.getFileSeparator();						
	// Instance mode writes to <install dir>/Portals/Misc/b2c_portlet.xml or b2b_portlet.xml;
	// toolkit mode replaces that with WEB-INF/portlet.xml.
	if (storeType.equalsIgnoreCase(B2C))
	{
		targetPath += "b2c_portlet.xml";
	}
	else
	{
		targetPath += "b2b_portlet.xml";
	}
	if (isToolKit)
	{
		targetPath = portletXMLDir + CMUtil.getFileSeparator() + "portlet.xml";
	}
	// Reads temp.xml, writes the target with the DOCTYPE restored, then deletes temp.xml.
	uncommentDocType(targetPath, tempPortletXMLfile);

	try
	{
		conn.close();
	}
	catch (SQLException se)
	{
		se.printStackTrace();
		System.out.println(ConfigManagerString.get("CP_ERR_DB_TERM"));
		throw new BuildException();
	}
	
	// log method exit (if executing from an instance)
	if (!isToolKit)
	{
		writeLog("_DEBUG_METHOD_EXIT", CLASS_ID, "execute");
	}    	
} // end execute
	
//---------------------------------------------------------------------------------
// Comment the <!DOCTYPE> tag, so that it is saved properly when calling file.print
//---------------------------------------------------------------------------------
public void commentDocType(String pathToFile, String pathToTempFile)
{
	String line;
	BufferedReader in = null;
	PrintWriter out = null;
	InputStream inFile = null;
	OutputStream outFile = null;

	// A missing source only prints a message; execution still continues into the copy and open
	// below.
	if (!( new File(pathToFile).exists()))
	{
		System.out.println(pathToFile+" "+ConfigManagerString.get("CP_FILE_MISSING"));
	}
	
	try
	{
		// The copy is then truncated by the output stream below and refilled line by line, so only
		// the rewritten text remains.
		CMUtil.copyFile(pathToFile,pathToTempFile);
		
		inFile = new FileInputStream(pathToFile);
		outFile = new FileOutputStream(pathToTempFile);
		in = new BufferedReader(new InputStreamReader(inFile, "UTF-8"));
		out = new PrintWriter(new OutputStreamWriter(outFile, "UTF-8"));

		while ( (line = in.readLine()) != null )
		{
			// Any line containing <!DOCTYPE is wrapped whole, e.g. <!DOCTYPE portlet-app X>
			// becomes <!--<!DOCTYPE portlet-app X>-->; a DOCTYPE spanning several lines has only
			// its first line wrapped.
			if (line.indexOf("<!DOCTYPE") != -1)
			{
				line = "<!--" + line + "-->";
			}
			out.println(line);
		} 
	}
	catch (IOException ioe)
	{
		ioe.printStackTrace();
		System.out.println(ConfigManagerString.get("CP_ERR_PORTLET"));
		throw new BuildException();
	}
	finally
	{
		try
		{
			// Closing the PrintWriter flushes its buffer; without it the temp file could be left
			// short. If opening failed, in is still null, so this close throws and the
			// BuildException below replaces the earlier one.
			in.close();
			out.close();
			inFile.close();
			outFile.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new BuildException();
		}
	}


}

//---------------------------------------------------------------------------------
// Uncomment the <!DOCTYPE> tag (so that it can be verified as valid by portal server).
//---------------------------------------------------------------------------------
public void uncommentDocType(String pathToFile, String pathToTempFile)
{
	String line;
	BufferedReader in = null;
	PrintWriter out = null;
	InputStream inFile = null;
	OutputStream outFile = null;

	if (! (new File(pathToTempFile).exists()))
	{
		System.out.println(pathToTempFile+" "+ConfigManagerString.get("CP_FILE_MISSING"));
	}

	try
	{
		inFile = new FileInputStream(pathToTempFile);
		// Opening the target truncates it, so in instance mode the Misc file is fully replaced.
		outFile = new FileOutputStream(pathToFile);
		in = new BufferedReader(new InputStreamReader(inFile, "UTF-8"));
		out = new PrintWriter(new OutputStreamWriter(outFile, "UTF-8"));

		while ( (line = in.readLine()) != null )
		{
			// Any line containing <?xml version is replaced entirely with a fixed UTF-8
			// declaration, whatever else it held.
			if (line.indexOf("<?xml version") != -1)
			{
				line = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
			}

			if (line.indexOf("<!DOCTYPE") != -1)
			{
				// comment ends from DOCTYPE to -->
				line = line.substring(line.indexOf("<!DOCTYPE"), line.indexOf("-->"));
			}
			// replace every &apos; entity with a plain single quote
			int index;
			int nFrom = 0;
			// Example: "it&apos;s" becomes "it's". Resuming at index+1 steps past the inserted
			// quote.
			while ((index = line.indexOf("&apos;", nFrom)) != -1)
			{
				line = line.substring(0, index) + "'" + line.substring(index + 6);
				nFrom = index + 1;
			}
			out.println(line);
		} 
	}
	catch (IOException ioe)
	{
		ioe.printStackTrace();
		throw new BuildException();
	}
	finally
	{
		try
		{
			in.close();
			out.close();
			inFile.close();
			outFile.close();
			// The temp file is deleted only after every stream closes; a failing close skips the
			// deletion.
			CMUtil.deleteFile(pathToTempFile);
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
			throw new BuildException();
		}
	}
}

//---------------------------------------------------------------------------------
// Find corresponding ID for categories, products, catalog, store
//---------------------------------------------------------------------------------
public String getID(String idName, String title)
{
	String table = "";
	String attr = "";
	String sub_title;
	String condition = "";

	// if there are single quotes in title, then double each of them.
	if (title.indexOf("'") != -1)
	{
		// Doubling quotes lets the title sit inside an SQL string literal, e.g. Men's becomes
		// Men''s.
		title = title.replace("'", "''");
	}

	title = title.trim();
	
	// These two names are answered from fields set in execute, so no query runs for them.
	if (idName.equalsIgnoreCase(CATALOGID))
	{
		return catalog_id;
	}
	else if (idName.equalsIgnoreCase(STOREID))
	{
		return store_id;
	}
	else if (idName.equalsIgnoreCase(CATEGORY_ID))
	{
		table = CATGROUP;
		attr = CATEGORY_ID_MAP;
		// Category IDs match by identifier prefix within the store's member. Example: title Tools
		// gives WHERE IDENTIFIER LIKE 'Tools%' AND MEMBER_ID=<member_id>.
		condition = " WHERE IDENTIFIER LIKE '" + title + "%' AND MEMBER_ID=" + member_id;
	}
	else if (idName.equalsIgnoreCase(PRODUCT_ID))
	{
		table = CATENTDESC;
		attr = PRODUCT_ID_MAP;
		// A title with no mapped prefix is used as the pattern as it stands, with no trailing %,
		// so it must match the whole NAME.
		sub_title = title;

		if (storeType.equalsIgnoreCase(B2B))
		{
			// modify category titles
			if (title.startsWith("Woodworking"))
			{
				sub_title = "Circular%";
			}
			else if (title.startsWith("Sanders"))
			{
				sub_title = "Electric%";
			}
			else if (title.startsWith("Lathes"))
			{
				sub_title = "Second Operation%";
			}
			else if (title.startsWith("Drills"))
			{
				sub_title = "Hammer%";
			}
			else if (title.startsWith("Grinders"))
			{
				sub_title = "Small Angle%";
			}
			else if (title.startsWith("Screwdrivers"))
			{
				sub_title = "Drywall%";
			}
		}
		else if (storeType.equalsIgnoreCase(B2C))
		{
			// modify titles
			if (title.startsWith("Hammer"))
			{
				sub_title = "Hammer Drill%";
			}
			else if (title.startsWith("Cargo"))
			{
				sub_title = "Cargo pants%";
			}
			else if (title.startsWith("Dela"))
			{
				sub_title = "Dela Sharp%";
			}
			else if (title.startsWith("Retro-style"))
			{
				sub_title = "Retro-style helmet%";
			}
			else if (title.startsWith("The Beyonders"))
			{
				sub_title = "The Beyonders%";
			}
		}
		
		condition = " WHERE NAME LIKE '" + sub_title + "'";
	}
	else if (idName.equalsIgnoreCase(ACCOUNT_ID))
	{
		table = ACCOUNT;
		attr = ACCOUNT_ID_MAP;
		// The account lookup ignores the title and always uses the same name pattern.
		condition = " WHERE NAME LIKE 'ToolTech%'";
	}
	else if (idName.equalsIgnoreCase(PARENT_CAT))
	{
		table = CATGROUP;
		attr = CATEGORY_ID_MAP;
		// For B2B, six category prefixes fold into two parent identifiers; other titles must match
		// an identifier exactly.
		sub_title = title;

		if (storeType.equalsIgnoreCase(B2B))
		{
			// modify titles
			if (title.startsWith("Woodworking") || title.startsWith("Sanders") ||
				title.startsWith("Lathes"))
			{
				sub_title = "Woodworking";
			}
			else if (title.startsWith("Drills") || title.startsWith("Grinders") ||
				title.startsWith("Screwdrivers"))
			{
				sub_title = "Power%";
			}
		}
		condition = " WHERE IDENTIFIER LIKE '" + sub_title + "'";
	}
	else
	{
		// Unknown parameter names return null, so callers leave that parameter's value unchanged.
		return null;
	}
	
	// Only the first row is read; without ORDER BY, which row comes first is up to the database.
	String query = "SELECT "+attr+" FROM " + table + condition;
	long value = 0;
	ResultSet rs = null;
	
	try
	{
		rs = stmt.executeQuery(query);
		if (rs.next())
		{
	    	value = rs.getLong(attr);
		}
	}
	catch (SQLException se)
	{
		System.out.println(se.getMessage());
		System.out.println(ConfigManagerString.get("CP_ERR_SQL"));
		System.out.println("SQL:  "+query);
		throw new BuildException();
	}
	finally
	{
		try
		{
			rs.close();
		}
		catch (SQLException se)
		{
			System.out.println(se.getMessage());
			System.out.println(ConfigManagerString.get("CP_ERR_SQL"));
			System.out.println("SQL:  " + query);
			throw new BuildException();
		}
	}
	// Zero means not found: either no row, or a SQL NULL, which getLong reads as 0. Either way
	// callers keep the old value.
	if (value != 0)
	{
		return Long.toString(value);
	}
	else
	{
		return null;
	}
}

//---------------------------------------------------------------------------------
// Get appropriate advetisement title (for B2C).
//---------------------------------------------------------------------------------
public String getAdvTitle(String ititle)
{
	// Used for B2C URLs encoded after %3F: a category title is turned into a product name.
	// Example: a title starting with Tools gives Hammer Drill, which getID's B2C product branch
	// turns into the pattern Hammer Drill%.
	if (ititle.startsWith("Tools"))
	{
		return TOOLS_AD;
	}
	else if (ititle.startsWith("Fashion"))
	{
		return FASHION_AD;
	}
	else if (ititle.startsWith("Music"))
	{
		return MUSIC_AD;
	}
	else if (ititle.startsWith("Sports"))
	{
		return SPORT_AD;
	}
	else if (ititle.startsWith("VideoDVD"))
	{
		return MOVIE_AD;
	}
	else
	{
		return ititle;
	}
}

//-------------------------------------------------------------------------
// updateParam - filter out and insert new values
//-------------------------------------------------------------------------
public String updateURLParam(String title, String url)
{
	int index=0;
	String temp_id;
	String token;

	// get the url parameters after %3F (question marks)
	String attrs = url.substring(url.indexOf("%3F")+3);

	// get rid of all "%3D"
	while (attrs.indexOf("%3D", index) != -1)
	{
		// Each pass decodes one %3D, so the loop always ends; index only sets where the search
		// starts. Example: a%3D1%26b%3D2 becomes a=1%26b=2, then a=1&b=2 after the next loop.
		attrs = attrs.substring(0, attrs.indexOf("%3D", index)) + "=" + attrs.substring(attrs.indexOf("%3D", index) + 3);
		index = attrs.indexOf("=", index-1);
	}

	// get rid of all %26 (&)
	index=0;
	while (attrs.indexOf("%26", index) != -1)
	{
		attrs = attrs.substring(0, attrs.indexOf("%26", index)) + "&" + attrs.substring(attrs.indexOf("%26", index) + 3);
		index = attrs.indexOf("&", index-1);
	}

	String tempAttrs = attrs;
	// Each token must contain '=', otherwise substring throws; IDs are looked up with the
	// advertisement title, not the portlet title.
	StringTokenizer st = new StringTokenizer(attrs, "&");
	
	while (st.hasMoreElements())
	{
		int nextIndex;
		token = st.nextToken();
		token = token.substring(0, token.indexOf('='));
		String target = token+"=";
		temp_id = getID(token, getAdvTitle(title));
		
		if (temp_id != null)
		{
			// set param value
			nextIndex = attrs.indexOf('&', attrs.indexOf(target)+1);
			attrs = tempAttrs.substring(0, tempAttrs.indexOf(target)+target.length()) + temp_id;
			if (nextIndex != -1)
			{
				attrs = attrs + tempAttrs.substring(tempAttrs.indexOf('&', tempAttrs.indexOf(target)));
			}
			tempAttrs = attrs;
		}
	}

	// add all of the %3D's back
	index = 0;
	// index skips past each inserted %3D, which holds no '=', so every '=' is encoded exactly
	// once.
	while (attrs.indexOf("=", index) != -1)
	{
		attrs = attrs.substring(0, attrs.indexOf("=", index)) + "%3D" + attrs.substring(attrs.indexOf("=", index) + 1);
		index = attrs.indexOf("%3D", index) + 1;
	}

	// add all of the %26's back
	index = 0;
	while (attrs.indexOf("&", index) != -1)
	{
		attrs = attrs.substring(0, attrs.indexOf("&", index)) + "%26" + attrs.substring(attrs.indexOf("&", index) + 1);
		index = attrs.indexOf("%26", index) + 1;
	}

	// The prefix through %3F comes from the passed url, already updated by updateURL.
	return url.substring(0, url.indexOf("%3F") + 3) + attrs;

}


//-------------------------------------------------------------------------
// updateURL - filter out and insert new values
//------------------------------------------------------------------------- 
public String updateURL(String title, String url)
{
	String newURL = url;
	String token;
	String tempURL = url;
	int nextIndex;

	// get the url parameters after the "?"
	String attrs = url.substring(url.indexOf('?')+1);

	StringTokenizer st = new StringTokenizer(attrs, "&");
	while (st.hasMoreElements())
	{
		token = st.nextToken();
		token = token.substring(0, token.indexOf('='));
		String target = token+"=";
		String temp_id = getID(token, title);

		// set value
		if (temp_id != null)
		{
			// indexOf(target) searches the full URL, path included. Example:
			// ...?storeId=&catalogId= with IDs 10001 and 10051 gives
			// ...?storeId=10001&catalogId=10051.
			nextIndex = newURL.indexOf('&', newURL.indexOf(target)+1);
			newURL = tempURL.substring(0, tempURL.indexOf(target)+target.length()) + temp_id;
			if (nextIndex != -1)
			{
				newURL = newURL + tempURL.substring(tempURL.indexOf('&', tempURL.indexOf(target)));
			}
			tempURL = newURL;
		}
	}

	// set hostname.domain
	if (newURL.indexOf(HOST_DOMAIN) != -1)
	{
		newURL = newURL.substring(0, newURL.indexOf(HOST_DOMAIN)) + hostname + 
		newURL.substring(newURL.indexOf(HOST_DOMAIN) + HOST_DOMAIN.length());
	}

	return newURL;

}

//---------------------------------------------------------------------------------
// Get dbUserID, dbUserPwd, dbType and hostname.
//---------------------------------------------------------------------------------
public void getDBUserInfoHostname()
{
	 // Toolkit mode uses the tree from wc-server.xml; instance mode uses the instance tree.
	 CMTreeNode myTree = null;
	 if (isToolKit)
	 {
	 	myTree = instTree;
	 }
	 else
	 {
		 myTree = getInstanceTree();
	 }
	 CMTreeNode dbNode = myTree.findSubTree("DB");
	 dbUserID = dbNode.getAttrValue("DBUserID");
	 // The stored password is passed through CMUtil.decrypt before use as a JDBC credential.
	 dbUserPwd = CMUtil.decrypt(dbNode.getAttrValue("DBUserPwd"));
	 dbType = dbNode.getAttrValue("DBMSName");
	 remoteDB = dbNode.getAttrValue("RemoteDB");
	 dbName = dbNode.getAttrValue("name");
	 // RemoteDB must be present. In toolkit mode with a local database dbServer stays unset, which
	 // is harmless because only the remote Oracle URL reads it.
	 if (remoteDB.equalsIgnoreCase("true"))
	 {
		 dbServer = dbNode.getAttrValue("DBHost");
	 }
	 else
	 {
		if (!isToolKit)
		{
			dbServer = JNIAccess.GetHostName();
		}
	 }
	 dbPort = dbNode.getAttrValue("DBServerPort");
	 CMTreeNode wsNode = myTree.findSubTree("WebServer");
	 hostname = wsNode.getAttrValue("HostName");
	 // In toolkit mode the local host name overrides the WebServer value; if it cannot be
	 // resolved, the WebServer value is kept.
	 if (isToolKit)
	 {
		try
		{
		 hostname = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException uhe)
		{
			uhe.printStackTrace();
		}
	 }
}

//--------------------------------------------------------------------------------
// set the storeID by getting it from the store entity
//--------------------------------------------------------------------------------
public void setStoreID()
{
	// get correct store based on store type
	String storeName = null;
	// This check ignores case, like the store type checks in execute.
	if (storeType.equalsIgnoreCase("B2B"))
	{
		storeName = B2B_STORE;
	}
	else
	{
		storeName = B2C_STORE;
	}
	// Unlike getID, no matching row leaves value 0, and the resulting "0" is what getID later
	// returns for storeId.
	String query = "SELECT STORE_ID FROM STORE WHERE DIRECTORY='" + storeName + "'";
	int value = 0;
	ResultSet rs = null;

	try
	{
		rs = stmt.executeQuery(query);

		if (rs.next())
		{
			value = rs.getInt("STORE_ID");
		}
	}
	catch (SQLException se)
	{
		System.out.println(se.getMessage());
		System.out.println("SQL : "+query);
		System.out.println(ConfigManagerString.get("CP_ERR_SQL_GET", "store_id"));
		throw new BuildException();
	}
	finally
	{
		try
		{
			rs.close();
		}
		catch (SQLException se)
		{
			System.out.println(se.getMessage());
			throw new BuildException();
		}
	}

	String returnValue = Integer.toString(value);
	store_id = returnValue;
}

//--------------------------------------------------------------------------------
// set the MemberID by getting it from the store entity
//--------------------------------------------------------------------------------
public void setMemberID()
{
	// get correct store based on store type
	String storeName = null;
	if (storeType.equalsIgnoreCase("B2B"))
	{
		storeName = B2B_STORE;
	}
	else
	{
		storeName = B2C_STORE;
	}

	// member_id is later placed unquoted into the category query, so it must stay numeric text.
	String query = "SELECT MEMBER_ID FROM STOREENT WHERE IDENTIFIER='" + storeName + "'";
	long value = 0;
	ResultSet rs = null;

	try
	{
		rs = stmt.executeQuery(query);

		if (rs.next())
		{
		  	value = rs.getLong("MEMBER_ID");
		}
	}
	catch (SQLException se)
	{
		System.out.println(se.getMessage());
		System.out.println("SQL : "+query);
		System.out.println(ConfigManagerString.get("CP_ERR_SQL_GET", "member_id"));
		throw new BuildException();
	}
	finally
	{
		try
		{
			rs.close();
		}
		catch (SQLException se)
		{
			System.out.println(se.getMessage());
			throw new BuildException();
		}
	}

	String returnValue = Long.toString(value);
	member_id = returnValue;
}

//--------------------------------------------------------------------------------
// set the catalog id 
//--------------------------------------------------------------------------------
public void setCatalogID()
{
	// get correct store based on store type
	String storeName = null;
	// Here B2B is matched ignoring case; any other value selects the B2C catalog.
	if (storeType.equalsIgnoreCase(B2B))
	{
		storeName = B2B_STORE;
	}
	else
	{
		storeName = B2C_STORE;
	}

	// A missing catalog row also yields "0", which getID returns for catalogId as it stands.
	String query = "SELECT CATALOG_ID FROM CATALOG WHERE IDENTIFIER='" + storeName + "'";
	long value = 0;
	ResultSet rs = null;

	try
	{
		rs = stmt.executeQuery(query);

		if (rs.next())
		{
			value = rs.getLong("CATALOG_ID");
		}
	}
	catch (SQLException se)
	{
		se.printStackTrace();
		System.out.println(ConfigManagerString.get("CP_ERR_SQL_GET", "catalog_id"));
		throw new BuildException();
	}
	finally
	{
		try
		{
			rs.close();
		}
		catch (SQLException se)
		{
			System.out.println(se.getMessage());
			throw new BuildException();
		}
	}
	
	String returnValue = Long.toString(value);
	catalog_id = returnValue;
}

//--------------------------------------------------------------------------------
// getter and setter methods
//--------------------------------------------------------------------------------

public void setStoreType(String store)
{
	// Required before execute, since several steps read storeType.
	storeType = store;
}

public String getStoreType()
{
	return storeType;
}

/**
 * Only "yes", ignoring case, turns on toolkit mode.
 */
public void setbToolKit(String yes)
{
	bToolKit = yes;
}

public String getbToolKit()
{
	return bToolKit;
}

}  // end class
