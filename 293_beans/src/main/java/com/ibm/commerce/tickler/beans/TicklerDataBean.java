/*
 * Holds one tickler for display. Its primary key comes from an access bean, from a direct setter
 * call, or, in populate, from the ticklerId request parameter. Each non-null key is also pushed
 * into the inherited init key, so the base class getters can load the entity's attributes. The
 * command context and request properties are plain holders that the caller sets before populate
 * runs.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.beansrc.TicklerDataBeanBase;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;

/**
 * DataBean class for the tickler entity.
 */
public class TicklerDataBean extends TicklerDataBeanBase implements TicklerSmartDataBean, TicklerInputDataBean {
    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = "com.ibm.commerce.tickler.beans.TicklerDataBean";
	private CommandContext commandContext;
    private TypedProperty requestProperties;
    // Primary key of the tickler
    private Long dataBeanKeyTicklerId;
    
    /**
     * TicklerDataBean default constructor
     */
    public TicklerDataBean() {
    }

	/**
     * Create a tickler DataBean with the specified access bean.
     * @param anAccessBean com.ibm.commerce.tickler.objects.TicklerAccessBean
     * @exception Exception The exception is thrown if an exception occurs during the initialization from the access bean.
     */
	public TicklerDataBean (TicklerAccessBean anAccessBean)
			throws Exception {
		// The id is read first, then the base copies the access bean's data, and then the id is
		// recorded as both this bean's key and the base init key.
		Long nTicklerId = ((TicklerAccessBean) anAccessBean).getTicklerId();
		// Initialize the entity primary key information
		super.initialize((TicklerAccessBean) anAccessBean);
		this.setDataBeanKeyTicklerId(nTicklerId);
	}

	
	public void populate() throws Exception {
		final String methodName = "populate";
		ECTrace.entry(49L,
				CLASSNAME, methodName);
		// A key set earlier, by the constructor or the setter, takes precedence; the request is
		// consulted only when no key exists and properties were supplied.
		if ((this.getDataBeanKeyTicklerId() == null) && (this.getRequestProperties() != null)) {
			// A null default is passed, so the null check below covers the case where the
			// parameter is absent.
			Long nTicklerId = this.requestProperties.getLong("ticklerId", null);
			if (nTicklerId != null) {
				this.setDataBeanKeyTicklerId(nTicklerId);
			} else {
				ECTrace.trace(49L,
						CLASSNAME, methodName, "ticklerId was not set from the request parameters.");
			}
		}
		// Calling a get populates the data bean attribute
		super.getTicklerId();
		
		ECTrace.exit(49L,
				CLASSNAME, methodName);
	}

	public TypedProperty getRequestProperties() {
		return this.requestProperties;
	}

	public void setRequestProperties(TypedProperty newRequestProperties) {
		this.requestProperties = newRequestProperties;
	}

	public CommandContext getCommandContext() {
		return this.commandContext;
	}

	public void setCommandContext(CommandContext newCommandContext) {
		this.commandContext = newCommandContext;
	}

	@Override
	public Long getDataBeanKeyTicklerId() {
		return this.dataBeanKeyTicklerId;
	}

	@Override
	public void setDataBeanKeyTicklerId(Long ticklerId) {
		this.dataBeanKeyTicklerId = ticklerId;
		// A null key only clears the local field; the base init key keeps whatever value it had
		// before.
		if (ticklerId != null) {
			super.setInitKey_ticklerId(ticklerId);
		}
	}
	

}
