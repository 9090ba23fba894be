package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.rmi.RemoteException;
import java.util.Hashtable;

//-------------------------------------------------------------------------------
/**
* CAProperties class
* 
* This class is a wrapper for Commerce Accelerator properties
*/
//-------------------------------------------------------------------------------
public class CAProperties extends CMTopLevelComponentProperties {

    /**
    * Class ID for tracing
    */
	public String classID = "com.ibm.commerce.config.components.CAProperties";
	
    /**
    * Method ID for tracing
    */
	public String methodID;

	/**
	 * Not used in this class; setParameters() takes the statistics source from the server instead.
	 */
	public static final String DEFAULT_STATISTICS_SOURCE = "localhost";
	public static final String DEFAULT_BI_REPORTS = "/WCA/reports";
	public static final String DEFAULT_WCA_DATASOURCE = "WCA DataSource";

	private String	strStatisticsSource = null;
	private boolean bBIInstalled;
	private boolean bAdvInstalled;
	private boolean bIMInstalled;
	private boolean bTWSAInstalled;
	/**
	 * strTWSAInstalled is assigned only from BaseDirectoryForBIReports and nothing in this class
	 * reads it.
	 */
	private String	strBIReports = null;
	private String  strTWSAInstalled = null;
	private String strWCADataSource;
	private String strDatamartName = "";
	private String strDatamartUser = "";
	private String strDatamartUserPwd = "";
	private String strDatamartUserPwd2 = "";
	private String strJDBCDriverPath = "";
	private String strDatamartHostname = "";
	/**
	 * 50000 is the default until a tree node or attribute table replaces it.
	 */
	private String strDatamartPortNum = "50000";

//-------------------------------------------------------------------------------
/**
* Constructor for CAProperties class
*/
//-------------------------------------------------------------------------------
public CAProperties()
{

}

//-------------------------------------------------------------------------------
/**
* getBIInstalled function is used to retrieve whether Business Intelligence
* is installed
*
* @return The bBIInstalled property.
*/
//-------------------------------------------------------------------------------
public boolean getBIInstalled() {

	methodID = "getBIInstalled";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	return(bBIInstalled);
}

//-------------------------------------------------------------------------------
/**
* getAdvInstalled function is used to retrieve whether the advanced edition
* is installed
*
* @return The Com Advisor property.
*/
//-----------------------------------------------------------------------------

public boolean getAdvInstalled() {

	methodID = "getAdvInstalled";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	return(bAdvInstalled);
}

//-------------------------------------------------------------------------------
/**
* getIMInstalled function is used to retrieve whether Intelligent Miner
* is installed
*
* @return The IM Installed property.
*/
//-------------------------------------------------------------------------------

public boolean getIMInstalled() {

	methodID = "getIMInstalled";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	return(bIMInstalled);
}

//-------------------------------------------------------------------------------
/**
* getBIReports function is used to retrieve the location of the BI reports
* for Commerce Accelerators
*
* @return Base directory for the BI reports.
*/
//------------------------------------------------------------------------------- 
public String getBIReports()
{
	methodID = "getBIReports";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	return(strBIReports);
}

//-------------------------------------------------------------------------------
/**
* Method getProperties returns the ht_properties table populated with user's
* selection for Com Accelerators
*
* Return a hashtable containing all CA properties
*/
//-------------------------------------------------------------------------------
public Hashtable getProperties() 
{

	super.getProperties();
	// Each boolean is followed by its inverse, so keys 1/2, 3/4 and 5/6 form radio-button pairs;
	// for example, bAdvInstalled false gives key 1 false and key 2 true.
	ht_properties.put(new Integer(1), new Boolean(bAdvInstalled));
	ht_properties.put(new Integer(2), new Boolean(!bAdvInstalled));
  	ht_properties.put(new Integer(3), new Boolean(bIMInstalled));
  	ht_properties.put(new Integer(4), new Boolean(!bIMInstalled));
  	ht_properties.put(new Integer(5), new Boolean(bTWSAInstalled));
  	ht_properties.put(new Integer(6), new Boolean(!bTWSAInstalled));
  	ht_properties.put(new Integer(7), strWCADataSource);
  	
  	ht_properties.put(new Integer(8), strDatamartName);
  	ht_properties.put(new Integer(9), strDatamartUser);
  	ht_properties.put(new Integer(10), strDatamartUserPwd);
  	ht_properties.put(new Integer(11), strDatamartUserPwd2);
  	ht_properties.put(new Integer(12), strJDBCDriverPath);
  	ht_properties.put(new Integer(13), strDatamartHostname);
  	ht_properties.put(new Integer(14), strDatamartPortNum);
  	
  	return(ht_properties);
}
//-------------------------------------------------------------------------------
/**
 * getStatisticsSource method is used to retrieve the system that
 * will be used as the Statistics Source.
 *
 * @return Name of the Statistics Source
 */
//-------------------------------------------------------------------------------
public String getStatisticsSource()
{
	methodID = "getStatisticsSource";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	
	return(strStatisticsSource);
}


//-------------------------------------------------------------------------------
/**
 * setBIInstalled function is used to set whether Business Intelligence is installed.
 *
 * @param bBIInstalled Whether Business Intelligence is installed
 */
//-------------------------------------------------------------------------------
public void setBIInstalled(boolean bBIInstalled)
{
	methodID = "setBIInstalled";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.bBIInstalled = bBIInstalled;
}

//-------------------------------------------------------------------------------
/**
 * setAdvInstalled function is used to set whether the advanced edition
 * is installed.
 *
 * @param bAdvInstalled Whether the advanced edition is installed
 */
//-------------------------------------------------------------------------------
public void setAdvInstalled(boolean bAdvInstalled) {

	methodID = "setAdvInstalled";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	this.bAdvInstalled = bAdvInstalled;
}

//-------------------------------------------------------------------------------
/**
 * setIMInstalled function is used to set whether Intelligent Miner
 * is installed.
 *
 * @param bIMInstalled Whether Intelligent Miner is installed
 */
//-------------------------------------------------------------------------------
public void setIMInstalled(boolean bIMInstalled) {

	methodID = "setIMInstalled";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	this.bIMInstalled = bIMInstalled;
}

//-------------------------------------------------------------------------------
/**
 * setBIReports function is used to set the base directory for the BI reports
 *
 * @param strBIReports Base directory for the BI reports
 */
//-------------------------------------------------------------------------------
public void setBIReports(String strBIReports)
{
	methodID = "setBIReports";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strBIReports = strBIReports;
}

//-------------------------------------------------------------------------------
/**
 * This method is used to set the required attribute values of an instance in 
 * the CAProperties object
 */
//-------------------------------------------------------------------------------
public void setParameters()
{
	// Obtain the server host name.
	try{
		// If the server cannot be reached, the exception is only printed and the statistics source
		// stays unchanged, null by default.
		strStatisticsSource = cmLoader.getServerObj().getHostName();
	} catch(RemoteException re) {
		re.printStackTrace();
	}
	
	bBIInstalled = false;
	strBIReports = DEFAULT_BI_REPORTS;
	bAdvInstalled = false;
	bIMInstalled = false;
	bTWSAInstalled = false;
	strWCADataSource = DEFAULT_WCA_DATASOURCE;
}
//-------------------------------------------------------------------------------
/**
 * This method reads the BusinessIntelligence node and sets the
 * attributes in the CAProperties object
 */
//-------------------------------------------------------------------------------
public void setParameters(CMTreeNode node)
{

	CMTreeNode BINode;

	BINode =  node.findSubTree("BusinessIntelligence");

	Hashtable BIAttrs = BINode.getAttrs();

	strStatisticsSource = (String)BIAttrs.get("StatisticsSource"); 

	// A missing AdvancedEditionInstalled or IntelligentMinerInstalled attribute throws
	// NullPointerException, because equalsIgnoreCase is called on the result.
	if (((String)BIAttrs.get("AdvancedEditionInstalled")).equalsIgnoreCase("true")) {
		bAdvInstalled = true;
		strBIReports = (String)BIAttrs.get("BaseDirectoryForBIReports");

		if (((String)BIAttrs.get("IntelligentMinerInstalled")).equalsIgnoreCase("true")) {
			bIMInstalled = true;
		}
		else {
			bIMInstalled = false;
		}	
		strTWSAInstalled = (String)BIAttrs.get("BaseDirectoryForBIReports");
	}
	else {
		// When the advanced edition is absent, strBIReports keeps whatever value it held before.
		bAdvInstalled = false;
		bIMInstalled = false;
		bTWSAInstalled = false;	
	}
	
	strWCADataSource = (String)BIAttrs.get("WCADataSourceName");

	strDatamartName = (String)BIAttrs.get("WCADatamartName");

	strDatamartUser = (String)BIAttrs.get("WCADatamartUser");

	// The second password field is not read from the node, so strDatamartUserPwd2 keeps its
	// earlier value.
	strDatamartUserPwd = (String)BIAttrs.get("WCADatamartPwd");

	strJDBCDriverPath = (String)BIAttrs.get("WCAJDBCDriverPath");

	strDatamartHostname = (String)BIAttrs.get("WCADatamartHostname");

	// Missing attributes replace the defaults with null, including the 50000 port.
	strDatamartPortNum = (String)BIAttrs.get("WCADatamartPort");
		
	return;
}
//-------------------------------------------------------------------------------
/**
 * setProperties method is responsible for setting property values from the
 * values passed in a hashtable.  Key identifies the name of the property and
 * value represents the value.
 *
 * @param attributes A hashtable containing the required attribute data
 */
//-------------------------------------------------------------------------------
public void setProperties( Hashtable attributes )
{

	super.setProperties( attributes );
	// Only the odd keys of each pair are read; the even keys 2, 4 and 6 are ignored. Keys 1, 3 and
	// 5 must hold Booleans or this throws.
	bAdvInstalled = ((Boolean)attributes.get(new Integer(1))).booleanValue();
	
	bIMInstalled = ((Boolean)attributes.get(new Integer(3))).booleanValue();
	bTWSAInstalled = ((Boolean)attributes.get(new Integer(5))).booleanValue();
	strWCADataSource = (String)attributes.get(new Integer(7));

	strDatamartName = (String)attributes.get(new Integer(8));
	
	strDatamartUser = (String)attributes.get(new Integer(9));
	
	strDatamartUserPwd = (String)attributes.get(new Integer(10));
	
	strDatamartUserPwd2 = (String)attributes.get(new Integer(11));
	
	strJDBCDriverPath = (String)attributes.get(new Integer(12));

	strDatamartHostname = (String)attributes.get(new Integer(13));

	strDatamartPortNum = (String)attributes.get(new Integer(14));

	
}


//-------------------------------------------------------------------------------
/**
 * setStatisticsSource sets the name of the Statistics Source.
 *
 * @param strStatisticsSource Name of the Statistics Source
 */
//-------------------------------------------------------------------------------
public void setStatisticsSource(String strStatisticsSource)
{
	methodID = "setStatisticsSource";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	this.strStatisticsSource = strStatisticsSource;
}

/**
 * Returns the strWCADataSource.
 * @return String
 */
public String getWCADataSource()
{
	return strWCADataSource;
}

/**
 * Sets the strWCADataSource.
 * @param strWCADataSource The strWCADataSource to set
 */
public void setWCADataSource(String strWCADataSource)
{
	this.strWCADataSource = strWCADataSource;
}

public String getStrDatamartName() {
	return strDatamartName;
}

public String getStrDatamartUser() {
	return strDatamartUser;
}

public String getStrDatamartUserPwd() {
	return strDatamartUserPwd;
}


public void setStrDatamartName(String string) {
	strDatamartName = string;
}

public void setStrDatamartUser(String string) {
	strDatamartUser = string;
}

public void setStrDatamartUserPwd(String string) {
	strDatamartUserPwd = string;
}


public String getStrDatamartUserPwd2() {
	return strDatamartUserPwd2;
}

public void setStrDatamartUserPwd2(String string) {
	strDatamartUserPwd2 = string;
}

public boolean isBTWSAInstalled() {
	return bTWSAInstalled;
}

public void setBTWSAInstalled(boolean b) {
	bTWSAInstalled = b;
}

public String getStrJDBCDriverPath() {
	return strJDBCDriverPath;
}

public void setStrJDBCDriverPath(String strJDBCDriverPath) {
	this.strJDBCDriverPath = strJDBCDriverPath;
}

public String getStrDatamartHostname() {
	return strDatamartHostname;
}

public String getStrDatamartPortNum() {
	return strDatamartPortNum;
}

public void setStrDatamartHostname(String hostname) {
	strDatamartHostname = hostname;
}

public void setStrDatamartPortNum(String port) {
	strDatamartPortNum = port;
}

}
