/*
 * Wraps the description of one tickler action in one language. The record is chosen in one of two
 * ways: by an access bean handed to the constructor, or by two init keys, the tickler action id
 * and the language id, set through the setters. populate then loads the fields via the base
 * class's refreshCopyHelper. TicklerActionListBean builds one such bean per listed action and sets
 * both keys before calling populate. Both getters swallow exceptions and return null instead.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.beansrc.TicklerActionDescriptionDataBeanBase;
import com.ibm.commerce.tickler.objects.TicklerActionDescriptionAccessBean;

//--------------------------------------------------------------------------
/**
 * Read-only data bean for the language-specific description of a tickler action.
 */
// --------------------------------------------------------------------------
public class TicklerActionDescriptionDataBean extends TicklerActionDescriptionDataBeanBase implements TicklerActionDescriptionInputDataBean, TicklerActionDescriptionSmartDataBean, SmartDataBean{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = 
		"com.ibm.commerce.tickler.beans.TicklerActionDescriptionDataBean";		
	/**
	 * Held only for callers through the getter and setter; nothing in this class reads it or the
	 * request properties below.
	 */
	private CommandContext commandContext;
	private TypedProperty requestProperties;

	//----------------------------------------------------------------------
	/**
	 * Constructor.
	 */
	// ----------------------------------------------------------------------
	public TicklerActionDescriptionDataBean()
	{
		super();
	}

	//----------------------------------------------------------------------
	/**
	 * Constructor.
	 * @param anAccessBean com.ibm.commerce.tickler.objects.TicklerActionDescriptionAccessBean
	 */
	// ----------------------------------------------------------------------
	public TicklerActionDescriptionDataBean(TicklerActionDescriptionAccessBean anAccessBean) throws Exception
	{
		super();
		// Binds the base class to the entity the access bean references, so populate can refresh
		// from it without the two init keys being set.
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
		// Exceptions from the refresh propagate out of populate, while the getters below turn them
		// into a null result.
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
	 * If the base getter throws, the stack trace is printed and null is returned instead of the
	 * id.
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
		// One half of the composite key; the language id must also be set before populate when no
		// access bean was given.
		super.setInitKey_ticklerActionId(newTicklerActionId);
	}

	/**
	 * Same pattern as the id getter: a failing read prints the stack trace and yields null.
	 */
	public Integer getLanguageId()
	{
		try {
			return super.getLanguageId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setLanguageId(Integer newLanguageId)
	{
		// Stores only the init key; the description is not read until populate runs.
		super.setInitKey_languageId(newLanguageId);
	}
}
