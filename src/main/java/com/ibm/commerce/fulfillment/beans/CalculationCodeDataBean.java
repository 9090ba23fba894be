/*
 * Exposes a calculation code to pages through the data bean contract. The key setter feeds the
 * access bean's init key, and populate() instantiates the entity. The command context and request
 * properties are only stored here, not used.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.fulfillment.objects.CalculationCode;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;

/**
 * A calculation code as a data bean: the calculation code's access bean that a page fills by its id
 * (setDataBeanKeyCalculationCodeId, then the data bean manager's populate), or one already read.
 */
public class CalculationCodeDataBean extends CalculationCodeAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so the command context is not serialized with the bean and stays null after
	 * deserialization until it is set again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public CalculationCodeDataBean() {
		super();
	}

	/** A data bean over a calculation code already read. */
	public CalculationCodeDataBean(CalculationCode calculationCode) {
		super(calculationCode);
	}

	public String getDataBeanKeyCalculationCodeId() {
		return getCalculationCodeId();
	}

	public void setDataBeanKeyCalculationCodeId(String calculationCodeId) {
		// Only passes the id on as the init key; populate() must run afterwards for the entity to
		// be instantiated.
		setInitKey_calculationCodeId(calculationCodeId);
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/**
	 * Reads the calculation code of the id set.
	 */
	public void populate() throws Exception {
		instantiateEntity();
	}
}
