/*
 * Extends the RFQ access bean with the data bean contract and with four RFQ columns read by a
 * query of its own: the closing rule, the response count, and the start and end times. setRfqId
 * keys both this bean and the access bean. populate first refreshes the access bean from the
 * entity, then runs that query, and the getters return what the last populate found.
 */
package com.ibm.commerce.utf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.utf.objects.RFQAccessBean;

/**
 * Data bean of an RFQ: the access bean, populated for the RFQ id set on it ("rfqId").
 */
public class RFQDataBean extends RFQAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not serialized and a deserialized bean needs the context set again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	private String rfqId;

	/** The closing rule, the responses it waits for and the time the RFQ is open, read at populate. */
	private static final String RULES_SQL = "SELECT RULETYPE, NUMRESPONSES, STARTTIME, ENDTIME FROM RFQ WHERE RFQ_ID = ?";
	private String ruleType;
	private String numOfResponses;
	private java.sql.Timestamp startTime;
	private java.sql.Timestamp endTime;

	public RFQDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public RFQDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** Sets the RFQ to populate. */
	public void setRfqId(String rfqId) {
		this.rfqId = rfqId;
		// populate finds the entity by this init key, not by the rfqId field, so both must be set
		// together.
		setInitKey_referenceNumber(rfqId);
	}

	public String getRfqId() {
		return rfqId;
	}

	public void populate() throws Exception {
		// The refresh must come first, because the rule query is keyed by the reference number the
		// access bean holds after it.
		refreshCopyHelper();
		java.util.Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
				RULES_SQL, new Object[] { getReferenceNumberInEJBType() });
		// If the RFQ row is missing, the four fields keep their earlier values, which are null on
		// a fresh bean.
		if (!rows.isEmpty()) {
			java.util.Vector row = (java.util.Vector) rows.elementAt(0);
			// RULETYPE and NUMRESPONSES are handed out as trimmed text, with null kept as null.
			// The two time columns are cast straight to Timestamp.
			ruleType = row.elementAt(0) == null ? null : row.elementAt(0).toString().trim();
			numOfResponses = row.elementAt(1) == null ? null : row.elementAt(1).toString().trim();
			startTime = (java.sql.Timestamp) row.elementAt(2);
			endTime = (java.sql.Timestamp) row.elementAt(3);
		}
	}

	/**
	 * @return how the RFQ closes (RFQ.RULETYPE): 1 to 4, as the RFQ pages name the rules
	 */
	public String getRuleType() {
		return ruleType;
	}

	/**
	 * @return the number of responses after which the RFQ may close (RFQ.NUMRESPONSES)
	 */
	public String getNumOfResponses() {
		return numOfResponses;
	}

	public java.sql.Timestamp getStartTimeInEJBType() {
		return startTime;
	}

	public java.sql.Timestamp getEndTimeInEJBType() {
		return endTime;
	}

	/**
	 * @return the store of the RFQ (RFQ.STOREENT_ID)
	 */
	public String getStoreId() throws RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Reads from the access bean's cache, so populate must have run first. The value is
		// converted to text, or null when it is absent.
		Object storeId = __getCache("storeId");
		return storeId == null ? null : storeId.toString();
	}
}
