/*
 * Wraps one tickler reason for display. The bean either takes over an existing access bean's EJB
 * reference, or is created empty and keyed through setTicklerReasonId, after which populate loads
 * the row. Command context and request properties are only stored here. The id getter turns any
 * failure into null so that page code does not have to handle exceptions.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.beansrc.TicklerReasonDataBeanBase;
import com.ibm.commerce.tickler.objects.TicklerReasonAccessBean;

/**
 * Data Bean that contains data about a tickler reason.
 * 
 * @see com.ibm.commerce.tickler.beansrc.TicklerReasonDataBeanBase
 * 
 */

public class TicklerReasonDataBean extends TicklerReasonDataBeanBase implements TicklerReasonInputDataBean,
		TicklerReasonSmartDataBean, SmartDataBean {
	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

	/**
	 * Class name used only as the trace label.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.tickler.beans.TicklerReasonDataBean";

	private CommandContext commandContext;

	private TypedProperty requestProperties;

	// ========================================================================
	// Constructors
	// ========================================================================
	/**
	 * Constructor.
	 * 
	 */
	public TicklerReasonDataBean() {
	}

	/**
	 * Constructor.
	 * 
	 * @param anAccessBean
	 *            com.ibm.commerce.tickler.objects.TicklerReasonAccessBean
	 * @throws Exception
	 */
	public TicklerReasonDataBean(TicklerReasonAccessBean anAccessBean) throws Exception {
		// Shares the access bean's EJB reference, so no separate key needs to be set before
		// populate.
		super.setEJBRef(anAccessBean.getEJBRef());
	}

	// *******************************************************************
	// populate
	// *******************************************************************
	/**
	 * Retrieves the actual tickler reason data from the database and stores
	 * them in the data bean.
	 * 
	 * @exception Exception
	 */
	public void populate() throws Exception {
		final String methodName = "populate";
		ECTrace.entry(49L, CLASSNAME,
				methodName);

		// Loads the fields for whichever key is set, either by setTicklerReasonId or through the
		// shared EJB reference.
		super.refreshCopyHelper();

		ECTrace.exit(49L, CLASSNAME,
				methodName);
	}

	// ========================================================================
	// Data bean properties
	// ========================================================================

	// --------------------------------------------------------
	// requestProperties
	// --------------------------------------------------------

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	/**
	 * Only stored. No code in this class reads the request properties.
	 */
	public void setRequestProperties(TypedProperty newRequestProperties) {
		this.requestProperties = newRequestProperties;
	}

	// --------------------------------------------------------
	// commandContext
	// --------------------------------------------------------

	public CommandContext getCommandContext() {
		return commandContext;
	}

	/**
	 * Only stored. Callers such as TicklerListDataBean set it when creating related beans.
	 */
	public void setCommandContext(CommandContext newCommandContext) {
		this.commandContext = newCommandContext;
	}

	// --------------------------------------------------------
	// ticklerReasonId
	// --------------------------------------------------------
	/**
	 * Gets the tickler reason id.
	 * 
	 * @return Integer The tickler reason id.
	 */
	@Override
	public Integer getTicklerReasonId() {
		try {
			// Any exception is printed and null is returned, so null means either no row or a
			// failed read.
			return super.getTicklerReasonId();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Sets the tickler reason id.
	 * 
	 * @param newTicklerReasonId
	 *            Integer The tickler reason id.
	 */
	@Override
	public void setTicklerReasonId(Integer newTicklerReasonId) {
		// Sets only the key; populate must follow before any other field can be read.
		super.setInitKey_ticklerReasonId(newTicklerReasonId);
	}
	
}
