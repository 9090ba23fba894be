/*
 * A smart data bean that is the contract access bean itself. setDataBeanKeyReferenceNumber sets
 * its key and populate then reloads the inherited contract fields. The command context and request
 * properties are only stored and returned for the framework.
 */
package com.ibm.commerce.contract.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a contract: the contract access bean, populated for the reference number set on
 * it.
 */
public class ContractDataBean extends ContractAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is lost when the bean is serialized and must be set again afterwards.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public ContractDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public ContractDataBean(javax.ejb.EJBObject inEJBObject) throws java.rmi.RemoteException {
		super(inEJBObject);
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
	 * @param referenceNumber the ID of the contract to populate
	 */
	public void setDataBeanKeyReferenceNumber(String referenceNumber) {
		// Sets the access bean's init key, so a later populate loads the contract with this
		// reference number.
		setInitKey_referenceNumber(referenceNumber);
	}

	public void populate() throws Exception {
		// Fills the access bean's cached fields; the reference number must be set first.
		refreshCopyHelper();
	}
}
