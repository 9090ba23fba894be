package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tickler.beansrc.TicklerActionHistoryDataBeanBase;

//--------------------------------------------------------------------------
/**
 * Read-only data bean for a tickler action history entry.
 */
// --------------------------------------------------------------------------
public class TicklerActionHistoryDataBean extends TicklerActionHistoryDataBeanBase implements SmartDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long ticklerActionHistoryId;

	//----------------------------------------------------------------------
	/**
	 * Invokes the refreshCopyHelper() method of the access bean to get the data from the 
	 * underlying object store.
	 * @exception Exception if the data cannot be refreshed.
	 */
	//----------------------------------------------------------------------
	public void populate() throws Exception
	{
		// Initialize fields
		if (ticklerActionHistoryId != null){ 
			// When no id came from the request, whatever init key the caller set directly is kept,
			// so the list bean can set the key itself and still call this.
			super.setInitKey_ticklerActionHistoryId(this.ticklerActionHistoryId);
		}
		// initialize Copy Helper
		super.refreshCopyHelper();
	}
	public TypedProperty getRequestProperties() 
	{
		return requestProperties;
	}
	public void setRequestProperties(TypedProperty newRequestProperties) 
	{
		this.requestProperties = newRequestProperties;
		// Get parameters
		this.ticklerActionHistoryId = requestProperties.getLong("ticklerActionHistoryId", null);
	}
	public CommandContext getCommandContext() 
	{
		return commandContext;
	}
	public void setCommandContext(CommandContext newCommandContext) 
	{
		this.commandContext = newCommandContext;
	}
}
