/*
 * Wraps one tickler action record for pages and commands. The bean is keyed in one of two ways: by
 * an access bean passed to the constructor, or by setTicklerActionId. populate then loads the
 * record's fields through the base class's refreshCopyHelper. The command context and request
 * properties are only stored and handed back; no method in this class reads them.
 * TicklerActionListBean builds these beans from access beans and calls populate on each.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.beansrc.TicklerActionDataBeanBase;
import com.ibm.commerce.tickler.objects.TicklerActionAccessBean;

//--------------------------------------------------------------------------
/**
 * Read-only data bean for a tickler action.
 */
// --------------------------------------------------------------------------
public class TicklerActionDataBean extends TicklerActionDataBeanBase implements TicklerActionInputDataBean, TicklerActionSmartDataBean, SmartDataBean{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = 
		"com.ibm.commerce.tickler.beans.TicklerActionDataBean";		
	private CommandContext commandContext;
	private TypedProperty requestProperties;

	//----------------------------------------------------------------------
	/**
	 * Constructor.
	 */
	// ----------------------------------------------------------------------
	public TicklerActionDataBean()
	{
		super();
	}

	//----------------------------------------------------------------------
	/**
	 * Constructor.
	 * @param anAccessBean com.ibm.commerce.tickler.objects.TicklerActionAccessBean
	 */
	// ----------------------------------------------------------------------
	public TicklerActionDataBean(TicklerActionAccessBean anAccessBean) throws Exception
	{
		super();
		// Binds the base class to the entity the access bean already references, so populate can
		// refresh from that reference; the ticklerActionId init key is left unset here.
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
		// Entry and exit traces bracket the refresh so the call shows up in trace output.
		ECTrace.entry(49L, CLASSNAME, METHODNAME);
		// Any exception from the refresh propagates out of populate, unlike the getter below,
		// which swallows it.
		refreshCopyHelper();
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
	 * On any exception from the base getter the stack trace is printed and null is returned, so
	 * callers such as TicklerActionListBean must expect a null id.
	 */
	public Integer getTicklerActionId()
	{
		try {
			return super.getTicklerActionId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setTicklerActionId(Integer newTicklerActionId)
	{
		// Only records the base class's init key; nothing is loaded until populate is called.
		super.setInitKey_ticklerActionId(newTicklerActionId);
	}
}
