/*
 * Puts the jurisdiction access bean under the smart data bean contract. The no-argument
 * constructor, followed by setDataBeanKeyJurisdictionId and populate, reads a jurisdiction by its
 * id. The EJBObject constructor instead gives the access bean an entity that was already found.
 * The command context and request properties are only held for the bean manager.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.fulfillment.objects.JurisdictionAccessBean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * A jurisdiction as a data bean: the jurisdiction's access bean that a page fills by its id
 * (setDataBeanKeyJurisdictionId, then the data bean manager's populate), or one already found.
 */
public class JurisdictionDataBean extends JurisdictionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is lost when the bean is serialized.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public JurisdictionDataBean() {
		super();
	}

	/** A data bean over a jurisdiction already found. */
	public JurisdictionDataBean(EJBObject jurisdiction) throws RemoteException {
		// RemoteException is declared because the access bean's constructor over an EJBObject can
		// throw it.
		super(jurisdiction);
	}

	public void setDataBeanKeyJurisdictionId(String jurisdictionId) {
		// Sets the access bean's init key that instantiateEntity later reads by.
		setInitKey_jurisdictionId(jurisdictionId);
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
	 * Reads the jurisdiction of the id set.
	 */
	public void populate() throws Exception {
		instantiateEntity();
	}
}
