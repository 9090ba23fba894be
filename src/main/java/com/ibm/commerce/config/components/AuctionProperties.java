package com.ibm.commerce.config.components;

import java.util.Hashtable;

// ---------------------------------------------------------------------//
/**
* AuctionProperties class 
* 
* This class is a wrapper for Auction Properties
*/
//-------------------------------------------------------------------------------
public class AuctionProperties extends CMTopLevelComponentProperties {

    /**
    * Class ID for tracing
    */
	public String classID = "com.ibm.commerce.config.components.AuctionProperties";
	
    /**
    * Method ID for tracing
    */
	public String methodID;

	/**
	 * Should Auction be enabled?
	 */
	private boolean	bAuctionEnable	= false;

	/**
	 * SMTP server
	 */
	private String 	strSMTPServer; 

	/**
	 * Reply email address
	 */
	private String 	strReplyEmail;

	private String	FILENAME = "AuctionProperties";

//-------------------------------------------------------------------------------
/**
* Constructor for AuctionProperties class
*/
//-------------------------------------------------------------------------------
public AuctionProperties() {

}

//-------------------------------------------------------------------------------
/**
* getAuctionEnable function is used to retrieve whether Auction is enabled or disabled
*
* @return Whether Auction is enabled 
*/
//------------------------------------------------------------------------------- 
public boolean getAuctionEnable() {
	// Defaults to false until setProperties or setAuctionEnable is called.
	return(bAuctionEnable); 
}

//-------------------------------------------------------------------------------
/**
 * Returns the ht_properties table populated with user's selection for Auction
 *
 * @return A hashtable containing all Auction properties
 */
//-------------------------------------------------------------------------------
public Hashtable getProperties() {

	super.getProperties();
	// The keys match the Auction panel's component order: 1 enable flag, 2 SMTP server, 3 reply
	// email.
	ht_properties.put(new Integer(1), 
			new Boolean(bAuctionEnable));
	if (strSMTPServer != null)
		ht_properties.put(new Integer(2),
				strSMTPServer);
	else
		ht_properties.remove(new Integer(2));
	if (strReplyEmail != null)
		ht_properties.put(new Integer(3),
				strReplyEmail);
	else
		ht_properties.remove(new Integer(3));
	return ht_properties;
}

//-------------------------------------------------------------------------------
/**
* getReplyEmail returns the e-mail address of the Auction administrator.
*
* @return reply e-mail address 
*/
//------------------------------------------------------------------------------- 
public String getReplyEmail()
{
	methodID = "getReplyEmail";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	return(strReplyEmail);
}

//-------------------------------------------------------------------------------
/**
* getSMTPServer returns the name of the SMTP server.
*
* @return SMTP Server name  
*/
//------------------------------------------------------------------------------- 
public String getSMTPServer()
{
	methodID = "getSMTPServer";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	return(strSMTPServer);
}

//-------------------------------------------------------------------------------
/**
* setAuctionEnable is used to set if Auction is enabled or disabled.
*
* @param bool Whether to enable or disable Auction.
*/
//-------------------------------------------------------------------------------
public void setAuctionEnable(boolean bool) {
	bAuctionEnable = bool;
}

//-------------------------------------------------------------------------------
/**
 * Auction has no parameters to set from the table.
 *
 * @param propertiesTable A hashtable containing attributes. 
 */
//-------------------------------------------------------------------------------
public void setParameters(Hashtable propertiesTable)
{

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
    // Key 1 must hold a Boolean; a missing entry throws NullPointerException, and keys 2 and 3 may
    // be null.
    bAuctionEnable = ((Boolean)attributes.get(
		new Integer(1))).booleanValue();
	strSMTPServer = (String)attributes.get(
		new Integer(2));
	strReplyEmail = (String)attributes.get(
		new Integer(3));
}


//-------------------------------------------------------------------------------
/**
 * setReplyEmail sets reply email address of the Auction administrator.
 *
 * @param strEmail reply email address
 */
//-------------------------------------------------------------------------------
public void setReplyEmail(String strEmail)
{
	methodID = "setReplyEmail";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	strReplyEmail = strEmail;
}

//-------------------------------------------------------------------------------
/**
 * setSMTPServer sets the name of the SMTP server.
 *
 * @param strServer SMTP Server name
 */
//-------------------------------------------------------------------------------
public void setSMTPServer(String strServer)
{
	methodID = "setSMTPServer";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	strSMTPServer = strServer;
}
}
