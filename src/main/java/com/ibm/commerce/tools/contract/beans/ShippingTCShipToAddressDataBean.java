/*
 * Builds, when populate runs, one row per ship-to address term of a contract. Each row pairs the
 * term's reference number with the nickname of the address that the term points to. Terms come
 * from TermConditionAccessBean, and each nickname is looked up with its own parameterized query
 * through one shared JDBC helper. The getters return the stored rows, which are empty until
 * populate.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The ship-to address terms of a contract, for the contract tools: for each term of subtype
 * ShippingTCShipToAddress, a Vector of the term's reference number (element 0) and the nickname
 * of its address (element 1; the address is kept in the term's BIGINTFIELD1).
 */
public class ShippingTCShipToAddressDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String TC_SUBTYPE = "ShippingTCShipToAddress";

	/**
	 * The join finds the ADDRESS whose ID is in the term's BIGINTFIELD1. A term with no matching
	 * address gives no row.
	 */
	private static final String NICKNAME_SQL = "SELECT ADDRESS.NICKNAME FROM TERMCOND, ADDRESS WHERE TERMCOND.TERMCOND_ID = ?"
			+ " AND ADDRESS.ADDRESS_ID = TERMCOND.BIGINTFIELD1";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long contractId;
	private Integer languageId;

	private Vector rows = new Vector();

	/**
	 * @param contractId the contract
	 * @param languageId the language of the page
	 */
	public ShippingTCShipToAddressDataBean(Long contractId, Integer languageId) {
		this.contractId = contractId;
		this.languageId = languageId;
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

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// The list is reset so that calling populate again replaces the rows instead of appending.
		rows = new Vector();
		for (Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType(contractId, TC_SUBTYPE); e.hasMoreElements();) {
			TermConditionAccessBean term = (TermConditionAccessBean) e.nextElement();
			Vector nicknames = jdbc.executeParameterizedQuery(NICKNAME_SQL, new Object[] { term.getReferenceNumberInEJBType() });
			// The nickname is the first column of the first row. With no row or a null nickname it
			// becomes "", so every term still yields exactly one row.
			Object nickname = nicknames.isEmpty() ? null : ((Vector) nicknames.elementAt(0)).elementAt(0);
			// The initial capacity of 2 fits the two elements each row holds.
			Vector row = new Vector(2);
			row.addElement(term.getReferenceNumber());
			row.addElement(nickname == null ? "" : nickname.toString().trim());
			rows.addElement(row);
		}
	}

	/**
	 * @return a Vector of {reference number, address nickname} per term
	 */
	public Vector getShippingAddress() {
		return rows;
	}

	/**
	 * @return the {reference number, address nickname} at the index
	 */
	public Vector getShippingAddress(int index) {
		// Throws ArrayIndexOutOfBoundsException for an index outside the rows, including any index
		// before populate.
		return (Vector) rows.elementAt(index);
	}
}
