/*
 * Wraps a control rule access bean for the pages: setId sets the access bean key, populate reads
 * the rule, and the getters hand back the rule's fields under the names the pages use. getRuleType
 * overrides the access bean getter to trim the padded type, so callers can compare it with
 * OPEN_CRY and SEALED_BID. The open cry and sealed bid subclasses inherit all of this.
 */
package com.ibm.commerce.negotiation.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.negotiation.objects.ControlRuleAccessBean;

/**
 * Data bean of a control (bid) rule: the access bean, populated for the rule ID set (id, as the
 * auction pages set it), with the names the pages read the rule by.
 */
public class ControlRuleDataBean extends ControlRuleAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/** The rule type of an open cry rule. */
	public static final String OPEN_CRY = "O";

	/** The rule type of a sealed bid rule. */
	public static final String SEALED_BID = "SB";

	/**
	 * Transient, so it is dropped when the bean is serialized.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	public ControlRuleDataBean() {
		super();
	}

	public ControlRuleDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param id the ID of the rule to populate
	 */
	public void setId(String id) {
		// The ID goes only into the access bean key; populate then reads the rule of this key.
		setInitKey_id(id);
	}

	/**
	 * Reads the rule of the ID set.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}

	public String getRuleName() throws RemoteException, CreateException, FinderException, NamingException {
		return getName();
	}

	public String getRuleDesc() throws RemoteException, CreateException, FinderException, NamingException {
		return getDescription();
	}

	/** The rule type with its padding trimmed (O or SB). */
	public String getRuleType() throws RemoteException, CreateException, FinderException, NamingException {
		// super is needed here, since an unqualified getRuleType call would recurse into this
		// override.
		String ruleType = super.getRuleType();
		// Null stays null rather than becoming "", unlike the list bean, which maps a null type to
		// "" before comparing.
		return ruleType == null ? null : ruleType.trim();
	}

	/** The ID of the class that interprets the rule. */
	public String getRuleInterpreterClassId() throws RemoteException, CreateException, FinderException, NamingException {
		// Passes through the access bean's class ID under the name the pages read.
		return getClassId();
	}

	/** The lowest value a bid under the rule may have. */
	public String getMinValue() throws RemoteException, CreateException, FinderException, NamingException {
		return getMinimumValue();
	}

	/** The lowest quantity a bid under the rule may have. */
	public String getMinQuant() throws RemoteException, CreateException, FinderException, NamingException {
		return getMinimumQuantity();
	}
}
