/*
 * Wraps a member group as a customer segment bean for the pages. It adds the store under which the
 * group was found, plus the command context and request properties that the smart data bean
 * contract carries. populate refreshes the inherited copy of the group's fields, so getters such
 * as getSegmentName and getLastUpdateDate read what was loaded. storeId is only what a caller
 * sets, as SegmentListDataBean does.
 */
package com.ibm.commerce.tools.segmentation;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

/**
 * A customer segment: a member group used as a segment, together with the store that the segment
 * was found under. Access control goes to the member group itself.
 */
public class SegmentDataBean extends MemberGroupAccessBean implements SmartDataBean, Protectable
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/**
	 * Transient, so it is not serialized with the bean; nothing in this class reads it beyond its
	 * getter.
	 */
	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;
	/**
	 * populate does not load this field; it stays null unless a caller sets it, and
	 * SegmentDetailsDataBean then falls back to the command context's store.
	 */
	private Integer storeId;

	public SegmentDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders of the segment list return them.
	 */
	public SegmentDataBean(javax.ejb.EJBObject anEJBObject) throws java.rmi.RemoteException {
		super(anEJBObject);
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}

	public void setCommandContext(CommandContext newCommandContext) {
		iCommandContext = newCommandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty newRequestProperties) {
		requestProperties = newRequestProperties;
	}

	/**
	 * Loads the member group's fields.
	 */
	public void populate() throws Exception {
		// Loads the group's fields into the inherited copy, so the getters below must be called
		// after populate.
		refreshCopyHelper();
	}

	/**
	 * @return the id of the member group
	 */
	public String getId() throws Exception {
		return getMbrGrpId();
	}

	public String getSegmentName() throws Exception {
		return getMbrGrpName();
	}

	/**
	 * @return the time of the last update in milliseconds, or null when none is recorded
	 */
	public Long getLastUpdateDate() throws Exception {
		java.sql.Timestamp lastUpdate = getLastUpdateInEJBType();
		return lastUpdate == null ? null : new Long(lastUpdate.getTime());
	}

	/**
	 * @return the store the segment belongs to
	 */
	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer newStoreId) {
		storeId = newStoreId;
	}
}
