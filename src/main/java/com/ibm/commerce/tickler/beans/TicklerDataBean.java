/*
 * Wraps one tickler record. The key comes from setDataBeanKeyTicklerId or, when that key is still
 * null, from the request's ticklerId parameter at populate time. The access-bean constructor
 * supplies an EJB reference instead. populate then loads the fields through the base class's
 * refreshCopyHelper. When the key is to come from the request, setRequestProperties must be called
 * before populate.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.beansrc.TicklerDataBeanBase;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;

//--------------------------------------------------------------------------
/**
 * Read-only data bean for a tickler.
 */
// --------------------------------------------------------------------------
public class TicklerDataBean extends TicklerDataBeanBase implements TicklerSmartDataBean, TicklerInputDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = 
		"com.ibm.commerce.tickler.beans.TicklerDataBean";		
	private CommandContext commandContext;
	private TypedProperty requestProperties;
	/**
	 * Kept equal to the base class's init key because it is only assigned through
	 * setDataBeanKeyTicklerId.
	 */
	private Long dataBeanKeyTicklerId;

	//----------------------------------------------------------------------
	/**
	 * Constructor.
	 */
	// ----------------------------------------------------------------------
	public TicklerDataBean()
	{
		super();
	}

	//----------------------------------------------------------------------
	/**
	 * Constructor.
	 * @param anAccessBean com.ibm.commerce.tickler.objects.TicklerAccessBean
	 */
	// ----------------------------------------------------------------------
	public TicklerDataBean(TicklerAccessBean anAccessBean) throws Exception
	{
		super();
		// Binds the base class to the access bean's entity; dataBeanKeyTicklerId stays null, so
		// populate may still look in the request.
		super.setEJBRef(anAccessBean.getEJBRef());
	}

	//----------------------------------------------------------------------
	/**
	 * Invokes the refreshCopyHelper() method of the access bean to get the data from the 
	 * underlying object store.
	 * @exception Exception if the data cannot be refreshed.
	 */
	//----------------------------------------------------------------------
	public void populate() throws Exception
	{
		final String METHODNAME = "populate";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);
		// Initialize fields
		if (getDataBeanKeyTicklerId() == null && getRequestProperties() != null) {
			// The null default makes a missing parameter give null rather than an exception.
			Long nTicklerId = requestProperties.getLong("ticklerId", null);
			if (nTicklerId != null) {
				setDataBeanKeyTicklerId(nTicklerId);
			}
			else {
				// The refresh below still runs without a key; only this trace line records the
				// missing parameter.
				ECTrace.trace(49L, CLASSNAME, METHODNAME, "ticklerId was not set from the request parameters.");
			}
		}
		// initialize Copy Helper
		super.refreshCopyHelper();
		ECTrace.exit(49L, CLASSNAME, METHODNAME);
	}
	public TypedProperty getRequestProperties() 
	{
		return requestProperties;
	}
	public void setRequestProperties(TypedProperty newRequestProperties) 
	{
		this.requestProperties = newRequestProperties;
	}
	public CommandContext getCommandContext() 
	{
		return commandContext;
	}
	public void setCommandContext(CommandContext newCommandContext) 
	{
		this.commandContext = newCommandContext;
	}
	/**
	 * Returns only a key set through the setter or taken from the request; the access-bean
	 * constructor leaves it null.
	 */
	public Long getDataBeanKeyTicklerId()
	{
		return dataBeanKeyTicklerId;
	}

	/**
	 * Set the value of the dataBeanKeyTicklerId property and the tickler init key
	 * <p>
	 * @param ticklerId field
	 */
	public void setDataBeanKeyTicklerId(Long ticklerId)
	{
		dataBeanKeyTicklerId = ticklerId;
		// Setting both keeps the stored key and the base init key in step; for example 7L goes to
		// both.
		super.setInitKey_ticklerId(ticklerId);
	}

}
