/*
 * populate gets the store path of the command context's store under the segmentation relationship.
 * For each store on that path, in order, it finds the member groups of the set type and appends
 * each group's ID and name to two parallel vectors. Index i of both vectors refers to the same
 * group, which is how the getters pair them. The command context and memberGroupTypeId must be set
 * before populate, and both vectors are rebuilt on each call.
 */
package com.ibm.commerce.tools.promotions;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The member groups of one member group type (for example -1, the customer segments) that the
 * store of the command context can use in its promotions: those of the store and of the stores on
 * its segmentation store path, by name.
 */
public class CustomerGroupDataBean implements SmartDataBean
{
	/**
	 * The store relationship through which stores share customer groups.
	 */
	private static final String SEGMENTATION_STORE_RELATIONSHIP = "com.ibm.commerce.segmentation";

	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;
	private Integer memberGroupTypeId;
	/**
	 * Kept parallel to memberGroupNames, with the same size and order.
	 */
	private Vector memberGroupIds = new Vector();
	private Vector memberGroupNames = new Vector();

	public CustomerGroupDataBean() {
		super();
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
	 * @param newMemberGroupTypeId the type of the member groups to list
	 */
	public void setMemberGroupTypeId(Integer newMemberGroupTypeId) {
		memberGroupTypeId = newMemberGroupTypeId;
	}

	public void populate() throws Exception {
		memberGroupIds = new Vector();
		memberGroupNames = new Vector();
		Integer[] stores = StoreUtil.getStorePath(iCommandContext.getStoreId(), SEGMENTATION_STORE_RELATIONSHIP);
		for (int i = 0; i < stores.length; i++) {
			// Groups are appended store by store in path order, so the full list is sorted by name
			// only within each store, not across stores.
			Enumeration memberGroups = new MemberGroupAccessBean().findByStoreAndMemberGroupOrderByNameUsage(stores[i], memberGroupTypeId);
			while (memberGroups.hasMoreElements()) {
				MemberGroupAccessBean memberGroup = (MemberGroupAccessBean) memberGroups.nextElement();
				memberGroupIds.addElement(memberGroup.getMbrGrpId());
				memberGroupNames.addElement(memberGroup.getMbrGrpName());
			}
		}
	}

	/**
	 * @return the number of member groups found
	 */
	public int getLength() {
		return memberGroupIds.size();
	}

	/**
	 * @return the id of the member group at the index
	 */
	public String getMemberGroupId(int index) {
		// An index outside 0 to getLength() - 1 throws ArrayIndexOutOfBoundsException.
		return (String) memberGroupIds.elementAt(index);
	}

	/**
	 * @return the name of the member group at the index
	 */
	public String getMemberGroupName(int index) {
		return (String) memberGroupNames.elementAt(index);
	}
}
