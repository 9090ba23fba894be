package com.mycompany.award;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class AwardDataBean extends AwardDataBeanBase implements AwardSmartDataBean, AwardInputDataBean {
	
	private String iTradingId = null;
	private String iMemberId = null;
	protected CommandContext iCommandContext = null;
	protected TypedProperty iRequestProperties = null;
	
public AwardDataBean() {
	super();
}
/**
 * Returns command context.
 */
public CommandContext getCommandContext() {
	return iCommandContext;
}
/**
* Returns the memberId.
* @return String
*/
public String getMemberId() {
	return iMemberId;
}
/**
 * Returns the properties of the request used for initialization.
 */
public TypedProperty getRequestProperties() {
	return iRequestProperties;
}
/**
* Returns the tradingId.
* @return String
*/
public String getTradingId() {
	return iTradingId;
}
/**
 * Refreshes the award data from its key fields.
 */
public void populate() throws Exception 
{
	// Set both memberId and tradingId before calling this; the refresh looks the award up by those
	// keys.
	super.refreshCopyHelper();	
}
/**
 * Sets the command context.
 */
public void setCommandContext(CommandContext context)
{
	iCommandContext = context;
}
/**
 * Inits this object with key field values.
 */
public void setMemberId(String aMemberId) 
{
	iMemberId = aMemberId;
	// Keeps a local copy for the getter and also sets the access bean key that populate reads.
	super.setInitKey_memberId(aMemberId);
}
/**
 * Initializes this object with the properties of the request.
 */
public void setRequestProperties(TypedProperty aRequestProperties) throws CreateException, RemoteException, NamingException, FinderException 
{
    iRequestProperties = aRequestProperties;
    // Values already set through the setters win; the request only fills in keys still null. A
    // null aRequestProperties throws NullPointerException here.
    if (getMemberId() == null)
    	setMemberId(aRequestProperties.getString("memberId", null));
    if (getTradingId() == null)
    	setTradingId(aRequestProperties.getString("contractId", null));
               
}
/**
* Inits this object with key field values.
* @param aTradingId String the ID of the trading agreement.
*/
public void setTradingId(String aTradingId) 
{
	iTradingId = aTradingId;
	// Sets both the copy and the access bean key, as setMemberId does.
	super.setInitKey_tradingId(aTradingId);
}
}
