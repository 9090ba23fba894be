/*
 * Holds the settings of a help component: an enabled flag, a host name, a registration URL, an
 * applet code-base URL, a monitor type (W, A or B), an initiation type (S or B), a help session
 * limit and an LDAP flag. Getters fill null values lazily from defaults, and the two URL defaults
 * are built from the host name, which is read from the WebServer node of the first server
 * instance. Settings are exchanged through getProperties/setProperties, which use Integer keys 1
 * to 11, and through setParameters(Hashtable), which uses string keys. The monitor and initiation
 * types are stored both as a string and as one-hot flags, and each exchange method brings the two
 * back into line.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

public class WCSSametimeProperties extends CMTopLevelComponentProperties {

	public String	classID = "com.ibm.commerce.config.components.WCSSametimeProperties";
	/**
	 * Each traced method writes its own name here before calling out(...), so the value left
	 * behind is that of the last traced call on the instance.
	 */
	public String	methodID;

	public static int	MAX_SAMETIME_HOSTNAME_FILENAME_LENGTH  = 1024;
	public static int	MAX_SAMETIME_REGISTERATION_URL_FILENAME_LENGTH = 1024;
	public static int	MAX_SAMETIME_APPLETCODEBASEURL_FILENAME_LENGTH = 1024;

	private boolean	bIsEnabled = true; // whether the component is configured
	/**
	 * Restored into bIsEnabled by setParameters().
	 */
	private boolean	bDefaultIsEnabled = true;

	private String	strHostName = null; // e.g. myhostname.mydomain.com
	private String	strDefaultHostName = null;

	private String	strRegisterationURL = null; // e.g. http://myhostname.mydomain.com/streg.nsf/557a6148a8f846d3852563e10000ca95?CreateDocument
	private String	strDefaultRegisterationURL = null;

	private String	strAppletCodeBaseURL = null; // e.g. http://myhostname.mydomain.com/liveHelp
	private String	strDefaultAppletCodeBaseURL = null;

	private String	strMonitorType = null; // e.g. W(whiteboard) monitor
	private String	strDefaultMonitorType = "W";
	/**
	 * One-hot flags that mirror strMonitorType; getProperties sends them as keys 5 to 7, and
	 * setProperties rebuilds the string from them.
	 */
	private boolean bMonitorTypeW =	false;
	private boolean bMonitorTypeA =	false;
	private boolean bMonitorTypeB =	false;

	private String	strInitiationType = null; // e.g. S(pecifc)
	private String	strDefaultInitiationType = "S";
	/**
	 * One-hot flags that mirror strInitiationType, sent as keys 8 and 9.
	 */
	private boolean bInitiationTypeS =	false;
	private boolean bInitiationTypeB =	false;

	private int iHelpSessionLimit = 7;
	/**
	 * setParameters() resets iHelpSessionLimit to this value.
	 */
	private final int iDefaultHelpSessionLimit = 7;

	private boolean	bLDAP = true; // whether the ldap enabled
	/**
	 * The field starts as true, but setParameters() resets it to this default of false.
	 */
	private boolean	bDefaultLDAP = false;

	public String getAppletCodeBaseURL()
	{
		methodID = "getAppletCodeBaseURL";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if(strAppletCodeBaseURL != null) {			
			return strAppletCodeBaseURL;		
		}	
		
		// The computed default is kept in both fields, so a later call returns the stored value
		// without rebuilding it.
		strDefaultAppletCodeBaseURL = getDefaultAppletCodeBaseURL();
		strAppletCodeBaseURL = strDefaultAppletCodeBaseURL;

		return strAppletCodeBaseURL;
	}

	/**
	 * Builds "http:" + separator + separator + host + separator + "liveHelp". It uses strHostName
	 * when set, otherwise the default host. The result is cached on the first call, so changing
	 * the host name afterwards does not change this default.
	 */
	public String getDefaultAppletCodeBaseURL()
	{
		if(strDefaultAppletCodeBaseURL != null) {			
			return strDefaultAppletCodeBaseURL;		
		}	

		String strCompleteURLPath 	= null;
		String tempHostNamePrefix	= new StringBuffer("http:").append(CMUtil.getWebPathSeparator()).append(CMUtil.getWebPathSeparator()).toString();
		String tempHostName		= null;
		if(strHostName == null) {
			tempHostName = getDefaultHostName();
		}
		else {
			tempHostName = strHostName;
		}
		String tempHostExt1	= "liveHelp";
		strCompleteURLPath = new StringBuffer(tempHostNamePrefix).append(tempHostName).append(CMUtil.getWebPathSeparator()).append(tempHostExt1).toString();
		
		strDefaultAppletCodeBaseURL = strCompleteURLPath;

		return strDefaultAppletCodeBaseURL;
	}

	public int getDefaultHelpSessionLimit()
	{
		return iDefaultHelpSessionLimit;
	}

	/**
	 * Takes the first entry of the server's instance list and uses element 1 of that String[] to
	 * fetch the instance's wizard tree. It then reads the "HostName" attribute of the "WebServer"
	 * subtree. RemoteException and CMSysException are swallowed, so a failed lookup, or a tree
	 * with no matching node, returns null.
	 */
	public String getDefaultHostName()
	{
		String tempHostName = null;
		Vector vInstances = null;


		try {
			vInstances = cmLoader.getServerObj().getInstances();
			String[] tempInst = (String[])vInstances.get(0);
			CMTreeNode node = cmLoader.getServerObj().getInstWizTree(tempInst[1]);
			CMTreeNode WSNode = node.findSubTree("WebServer");
			// findSubTree may return null, and the tag is checked again case-insensitively before
			// the attributes are read.
			if (WSNode!=null && WSNode.getTagName().equalsIgnoreCase("WebServer")) {
                		Hashtable ht_params = WSNode.getAttrs();
				String curHost = (String)ht_params.get("HostName");
				tempHostName = curHost;
			}
		} catch (RemoteException re) {
		} catch (CMSysException se) {
		}

		return tempHostName;
	}

	/**
	 * Each call also sets the flags to S = true and B = false, so calling it changes the state
	 * even when the cached string is returned.
	 */
	public String getDefaultInitiationType()
	{
		bInitiationTypeS = true;
		bInitiationTypeB = false;

		if(strDefaultInitiationType != null) {			
			return	strDefaultInitiationType;		
		}	

		strDefaultInitiationType = "S";

		return	strDefaultInitiationType;
	}

	public boolean getDefaultIsEnabled() 
	{
		return bDefaultIsEnabled;
	}

	public boolean getDefaultLDAP()
	{
		return bDefaultLDAP;
	}

	/**
	 * Each call sets the flags to W only, even when the cached "W" is returned.
	 */
	public String getDefaultMonitorType()
	{
		bMonitorTypeW = true;
		bMonitorTypeA = false;
		bMonitorTypeB = false;

		if(strDefaultMonitorType != null) {			
			return	strDefaultMonitorType;		
		}	

		strDefaultMonitorType = "W";

		return	strDefaultMonitorType;
	}

	/**
	 * Builds "http:" + separator + separator + host + separator + "streg.nsf" + separator + the
	 * fixed document segment. Like the code-base default, it takes the host from strHostName or
	 * the default lookup and is cached after the first build.
	 */
	public String getDefaultRegisterationURL()
	{
		if(strDefaultRegisterationURL != null) {			
			return strDefaultRegisterationURL;		
		}	


		String strCompleteURLPath 	= null;
		String tempHostNamePrefix	= new StringBuffer("http:").append(CMUtil.getWebPathSeparator()).append(CMUtil.getWebPathSeparator()).toString();
		String tempHostName		= null;
		if(strHostName == null) {
			tempHostName = getDefaultHostName();
		}
		else {
			tempHostName = strHostName;
		}
		String tempHostExt1	= "streg.nsf";
		String tempHostExt2	= "557a6148a8f846d3852563e10000ca95?CreateDocument";
		strCompleteURLPath = new StringBuffer(tempHostNamePrefix).append(tempHostName).append(CMUtil.getWebPathSeparator()).append(tempHostExt1).append(CMUtil.getWebPathSeparator()).append(tempHostExt2).toString();

		strDefaultRegisterationURL = strCompleteURLPath;

		return	strDefaultRegisterationURL;
	}

	public int getHelpSessionLimit()
	{
		methodID = "getHelpSessionLimit";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return	iHelpSessionLimit;
	}

	/**
	 * On the first call with no host set, the looked-up default is stored in strHostName. From
	 * then on, both URL defaults use that value and do not repeat the server lookup.
	 */
	public String getHostName()
	{
		methodID = "getHostNam";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if(strHostName != null) {			
			return strHostName;		
		}	
		
		strDefaultHostName = getDefaultHostName();

		strHostName = strDefaultHostName;

		return strHostName;
	}

	public String getInitiationType()
	{
		methodID = "getInitiationTyp";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// A stored string is returned as it is; only when it is null do the type flags decide
		// the result, "S" or "B". The string is never null after this block, so the code below
		// it never runs.
		if(strInitiationType != null) {
			return	strInitiationType;
		}
		if(bInitiationTypeS) {			
			strInitiationType = "S";
		}	
		else if(bInitiationTypeB) {			
			strInitiationType = "B";
		}
		else {			
			bInitiationTypeS = true;
			bInitiationTypeB = false;
			strInitiationType = "S";
		}

		if(strInitiationType != null) {			
			return	strInitiationType;		
		}	

		strDefaultInitiationType = getDefaultInitiationType();

		strInitiationType = strDefaultInitiationType;

		return	strInitiationType;
	}

	public boolean getIsEnabled()
	{
		methodID = "getIsEnabled";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return bIsEnabled;
	}

	public String getMonitorType()
	{
		methodID = "getMonitorType";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// As with the initiation type, a stored string is returned as it is, the W/A/B flags
		// decide only when it is null, and the code after the block never runs.
		if(strMonitorType != null) {
			return	strMonitorType;
		}
		if(bMonitorTypeW) {			
			strMonitorType = "W";
		}	
		else if(bMonitorTypeA) {			
			strMonitorType = "A";
		}
		else if(bMonitorTypeB) {			
			strMonitorType = "B";
		}
		else {			
			bMonitorTypeW = true;
			bMonitorTypeA = false;
			bMonitorTypeB = false;
			strMonitorType = "W";
		}

		if(strMonitorType != null) {			
			return	strMonitorType;		
		}	

		strDefaultMonitorType = getDefaultMonitorType();

		strMonitorType = strDefaultMonitorType;

		return	strMonitorType;
	}

	public boolean getLDAP()
	{
		methodID = "getgetLDAP";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return bLDAP;
	}

	/**
	 * Fills the inherited table, once super.getProperties() has run, with keys 1 to 11: 1 enabled,
	 * 2 host, 3 registration URL, 4 code-base URL, 5 to 7 the monitor flags W/A/B, 8 and 9 the
	 * initiation flags S/B, 10 the session limit as a String, 11 LDAP. Null strings are first
	 * filled from their defaults, so keys 2 to 4 hold the looked-up values.
	 */
	public Hashtable getProperties()
	{
		super.getProperties();

		ht_properties.put(new Integer(1), new Boolean(bIsEnabled));

		if(strHostName == null) {			
			strDefaultHostName = getDefaultHostName();
			strHostName = strDefaultHostName;
		}

		ht_properties.put(new Integer(2), strHostName);

		if(strRegisterationURL == null) {			
			strDefaultRegisterationURL = getDefaultRegisterationURL();
			strRegisterationURL = strDefaultRegisterationURL;
		}
		ht_properties.put(new Integer(3), strRegisterationURL);

		if(strAppletCodeBaseURL == null) {			
			strDefaultAppletCodeBaseURL = getDefaultAppletCodeBaseURL();
			strAppletCodeBaseURL = strDefaultAppletCodeBaseURL;
		}

		ht_properties.put(new Integer(4), strAppletCodeBaseURL);

		if(strMonitorType == null) {			
			strDefaultMonitorType = getDefaultMonitorType();
			strMonitorType = strDefaultMonitorType;
		}

		// The flags are derived from the string, and the string itself is not put in the table.
		// For example, an unknown type "X" yields W = true, A = false, B = false, while
		// strMonitorType stays "X".
		if(strMonitorType.equals("W")) {			
			bMonitorTypeW = true;
			bMonitorTypeA = false;
			bMonitorTypeB = false;
		}
		else if(strMonitorType.equals("A")) {			
			bMonitorTypeW = false;
			bMonitorTypeA = true;
			bMonitorTypeB = false;
		}
		else if(strMonitorType.equals("B")) {			
			bMonitorTypeW = false;
			bMonitorTypeA = false;
			bMonitorTypeB = true;
		}
		else {			
			bMonitorTypeW = true;
			bMonitorTypeA = false;
			bMonitorTypeB = false;
		}

		ht_properties.put(new Integer(5), new Boolean(bMonitorTypeW));
		ht_properties.put(new Integer(6), new Boolean(bMonitorTypeA));
		ht_properties.put(new Integer(7), new Boolean(bMonitorTypeB));

		if(strInitiationType == null) {			
			strDefaultInitiationType = getDefaultInitiationType();
			strInitiationType = strDefaultInitiationType;
		}

		if(strInitiationType.equals("S")) {			
			bInitiationTypeS = true;
			bInitiationTypeB = false;
		}
		else if(strInitiationType.equals("B")) {			
			bInitiationTypeS = false;
			bInitiationTypeB = true;
		}
		else {			
			bInitiationTypeS = true;
			bInitiationTypeB = false;
		}

		ht_properties.put(new Integer(8), new Boolean(bInitiationTypeS));
		ht_properties.put(new Integer(9), new Boolean(bInitiationTypeB));

		// Stored as a String, not an Integer, because setProperties reads key 10 back with
		// Integer.parseInt.
		ht_properties.put(new Integer(10), new String(String.valueOf(iHelpSessionLimit)));

		ht_properties.put(new Integer(11), new Boolean(bLDAP));


		return ht_properties;
	}

	/**
	 * Falls back to the host-based default, which is stored in strRegisterationURL, so later calls
	 * return the same value.
	 */
	public String getRegistrationURL()
	{

		methodID = "getRegistrationURL";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if(strRegisterationURL != null) {			
			return	strRegisterationURL;		
		}	

		strRegisterationURL = getDefaultRegisterationURL();

		return	strRegisterationURL;
	}

	/**
	 * No length or format check is made; the value is stored as given, and null makes the getter
	 * rebuild the default.
	 */
	public void setAppletCodeBaseURL(String strNewAppletCodeBaseURL)
	{

		methodID = "setAppletCodeBaseURL";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strAppletCodeBaseURL = strNewAppletCodeBaseURL;
	}

	public void setHelpSessionLimit(int iNewHelpSessionLimit)
	{
		methodID = "setHelpSessionLimit";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		iHelpSessionLimit = iNewHelpSessionLimit;
	}

	public void setHostName(String strNewHostName)
	{
		methodID = "setHostName";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strHostName = strNewHostName;

	}

	public void setInitiationType(String strNewInitiationType)
	{
		methodID = "setInitiationType";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strInitiationType = strNewInitiationType;
		// The new value is written to standard output on every call; the string is not validated,
		// and getInitiationType() returns it as given.
		System.out.println(new StringBuffer("SecInitiationType to ").append(strNewInitiationType).toString());
	}

	public void setIsEnabled(boolean bNewIsEnabled)
	{
		methodID = "setIsEnabled";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		bIsEnabled  = bNewIsEnabled;
	}

	/**
	 * The string is stored unchecked; its flags only change when getProperties next runs.
	 */
	public void setMonitorType(String strNewMonitorType)
	{
		methodID = "setMonitorType";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strMonitorType = strNewMonitorType;

	}

	public void setLDAP(boolean isLDAP)
	{
		methodID = "setLDAP";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		bLDAP = isLDAP;
	}

	/**
	 * Resets to defaults, but not uniformly. Enabled, host, session limit and LDAP are always
	 * overwritten. The two URLs are filled only when they are null. The type strings are rebuilt
	 * from the current flags, not from the default types.
	 */
	public void setParameters()
	{
                // Set to the default values
                bIsEnabled = bDefaultIsEnabled;

                if(strDefaultHostName == null) {
			strDefaultHostName = getDefaultHostName();
		}

	        // The host is always replaced by the looked-up default, even when one was set before.
	        strHostName = strDefaultHostName;

                if(strDefaultRegisterationURL == null) {
			strDefaultRegisterationURL = getDefaultRegisterationURL();
		}

                if(strRegisterationURL == null) {
			strRegisterationURL = strDefaultRegisterationURL;
		}

                if(strDefaultAppletCodeBaseURL == null) {
			strDefaultAppletCodeBaseURL = getDefaultAppletCodeBaseURL();
		}

                if(strAppletCodeBaseURL == null) {
			strAppletCodeBaseURL = strDefaultAppletCodeBaseURL;
		}

		// Priority is W, then A, then B, and W is used when no flag is set; the same order is used
		// in setProperties.
		if(bMonitorTypeW) {
			strMonitorType = "W";
		}
		else if(bMonitorTypeA) {
			strMonitorType = "A";
		}
		else if(bMonitorTypeB) {
			strMonitorType = "B";
		}
		else {
			strMonitorType = "W";
		}

		if(bInitiationTypeS) {
			strInitiationType = "S";
		}
		else if(bInitiationTypeB) {
			strInitiationType = "B";
		}
		else {
			strInitiationType = "S";
		}

                iHelpSessionLimit = iDefaultHelpSessionLimit;

                bLDAP = bDefaultLDAP;
	}

	/**
	 * Reads string keys. Boolean.valueOf returns false for null or for any text other than "true"
	 * (ignoring case), so a missing "enabled" or "LdapEnabled" disables that setting. Missing
	 * string keys leave the field null, and the getters then supply defaults.
	 */
	public void setParameters(Hashtable propertiesTable)
	{
                String tmpEnable = (String) propertiesTable.get("enabled");
                bIsEnabled = Boolean.valueOf(tmpEnable).booleanValue();

		strHostName = (String) propertiesTable.get("HostName");

		strRegisterationURL = (String) propertiesTable.get("RegistrationURL");

		strAppletCodeBaseURL = (String) propertiesTable.get("AppletCodeBaseURL");

		strMonitorType = (String) propertiesTable.get("MonitorType");

		strInitiationType = (String) propertiesTable.get("InitiationType");

		String strTempHelpSessionLimit = (String) propertiesTable.get("HelpSessionLimit");
		// "HelpSessionLimit" must be present and hold an integer; otherwise parseInt throws
		// NumberFormatException and the fields after this point keep their old values.
		iHelpSessionLimit = Integer.parseInt(strTempHelpSessionLimit);

                tmpEnable = (String) propertiesTable.get("LdapEnabled");
                bLDAP = Boolean.valueOf(tmpEnable).booleanValue();
	}

	/**
	 * The inverse of getProperties, using the same Integer keys. Keys 1, 5 to 9 and 11 must hold
	 * non-null Booleans, because booleanValue() is called on each, and key 10 must be an integer
	 * string.
	 */
	public void setProperties(Hashtable attributes)
	{
		super.setProperties(attributes);
		bIsEnabled		= ((Boolean)attributes.get(new Integer(1))).booleanValue();
		strHostName		= (String)attributes.get(new Integer(2));
		strRegisterationURL	= (String)attributes.get(new Integer(3));
		strAppletCodeBaseURL	= (String)attributes.get(new Integer(4));
		bMonitorTypeW		= ((Boolean)attributes.get(new Integer(5))).booleanValue();
		bMonitorTypeA		= ((Boolean)attributes.get(new Integer(6))).booleanValue();
		bMonitorTypeB		= ((Boolean)attributes.get(new Integer(7))).booleanValue();

		// The monitor string is rebuilt from the flags, not read from the table. For example,
		// flags W = false, A = true, B = true give "A".
		if(bMonitorTypeW) {			
			strMonitorType = "W";
		}	
		else if(bMonitorTypeA) {			
			strMonitorType = "A";
		}
		else if(bMonitorTypeB) {			
			strMonitorType = "B";
		}
		else {			
			strMonitorType = "W";
		}

		bInitiationTypeS	= ((Boolean)attributes.get(new Integer(8))).booleanValue();
		bInitiationTypeB	= ((Boolean)attributes.get(new Integer(9))).booleanValue();

		// S wins over B, and S is also used when both flags are false.
		if(bInitiationTypeS) {			
			strInitiationType = "S";
		}	
		else if(bInitiationTypeB) {			
			strInitiationType = "B";
		}
		else {			
			strInitiationType = "S";
		}

		// This runs after the earlier fields have been assigned, so a bad value here leaves those
		// fields already changed.
		iHelpSessionLimit	= Integer.parseInt((String)attributes.get(new Integer(10)));

		bLDAP	= ((Boolean)attributes.get(new Integer(11))).booleanValue();
	}

	public void setRegisterationURL(String strNewRegisterationURL)
	{
		methodID = "setRegisterationURL";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strRegisterationURL = strNewRegisterationURL;
	}

	/**
	 * Renders the fields in a fixed order. With defaults it gives, for example, "[ true host,
	 * regURL, codeURL, W, [ true, false, false ], S, [ true, false ], HelpSessionLimit7, false  ]"
	 * followed by a newline. Null strings appear as the text "null".
	 */
	public String toString()
	{
		methodID = "toString";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append("[ ");
		strBuffer.append(new StringBuffer().append(bIsEnabled).append(" ").toString());
		strBuffer.append(new StringBuffer().append(strHostName).append(", ").toString());
		strBuffer.append(new StringBuffer().append(strRegisterationURL).append(", ").toString());
		strBuffer.append(new StringBuffer().append(strAppletCodeBaseURL).append(", ").toString());
		strBuffer.append(new StringBuffer().append(strMonitorType).append(", ").toString());
		strBuffer.append("[ ");
		strBuffer.append(new StringBuffer().append(bMonitorTypeW).append(", ").toString());
		strBuffer.append(new StringBuffer().append(bMonitorTypeA).append(", ").toString());
		strBuffer.append(bMonitorTypeB);
		strBuffer.append(" ], ");
		strBuffer.append(new StringBuffer().append(strInitiationType).append(", ").toString());
		strBuffer.append("[ ");
		strBuffer.append(new StringBuffer().append(bInitiationTypeS).append(", ").toString());
		strBuffer.append(bInitiationTypeB);
		strBuffer.append(" ], ");
		strBuffer.append(new StringBuffer("HelpSessionLimit").append(iHelpSessionLimit).append(", ").toString());
		strBuffer.append(new StringBuffer().append(bLDAP).append(" ").toString());
		strBuffer.append(" ]\n");
		return strBuffer.toString();
	}

}
