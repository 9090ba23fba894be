/*
 * Puts the shipping mode description access bean under the smart data bean contract, keyed by the
 * ship mode id and the language id. Both key setters pass straight to the access bean's init keys,
 * and populate loads the description that matches. The command context and request properties are
 * only held for the bean manager.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionAccessBean;

/**
 * The description of a shipping mode in a language as a data bean, filled by the shipping mode's
 * id and the language's id.
 */
public class ShippingModeDescriptionDataBean extends ShippingModeDescriptionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not kept across serialization.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public ShippingModeDescriptionDataBean() {
		super();
	}

	public void setDataBeanKeyShipModeId(String shipModeId) {
		setInitKey_shipModeId(shipModeId);
	}

	public void setDataBeanKeyLanguageId(String languageId) {
		setInitKey_languageId(languageId);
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
	 * Reads the row of the keys set.
	 */
	public void populate() throws Exception {
		// Both keys must be set first, because the row is found by the pair.
		instantiateEntity();
	}
}
