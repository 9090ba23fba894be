/*
 * Walks the store path for the segmentation relationship, starting from the command context's
 * store. For each store in turn it finds that store's member groups of the customer segment usage
 * type, using the finder that matches the orderby property. Each group becomes a SegmentDataBean
 * tagged with its store and populated at once, so the list is ready to read. Results are
 * concatenated, so the ordering applies only within each store. Callers must set the command
 * context before populate, and getSegmentList is null until then.
 */
package com.ibm.commerce.tools.segmentation;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The customer segments that the store of the command context can use: those of the store and of
 * the stores on its segmentation store path, store by store in path order, each store's segments
 * in the order that the "orderby" request property asks for (name, description, lastupdate or
 * lastupdatedby).
 */
public class SegmentListDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/**
	 * The member group type of customer segments.
	 */
	private static final Integer CUSTOMER_SEGMENT_TYPE = new Integer(-1);

	/**
	 * The store relationship through which stores share segments.
	 */
	private static final String SEGMENTATION_STORE_RELATIONSHIP = "com.ibm.commerce.segmentation";

	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;
	private SegmentDataBean[] segmentList;

	public SegmentListDataBean() {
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
	 * @return the segments found by populate, or null before populate
	 */
	public SegmentDataBean[] getSegmentList() {
		return segmentList;
	}

	public void populate() throws Exception {
		String orderBy = null;
		if (requestProperties != null) {
			// A null or unknown value uses the unordered finder. The comparisons below are
			// case-sensitive, so "Name" does not sort by name.
			orderBy = requestProperties.getString("orderby", null);
		}

		Vector segments = new Vector();
		// Needs a command context; without one this dereference throws NullPointerException.
		Integer[] stores = StoreUtil.getStorePath(iCommandContext.getStoreId(), SEGMENTATION_STORE_RELATIONSHIP);
		for (int i = 0; i < stores.length; i++) {
			MemberGroupAccessBean finder = new MemberGroupAccessBean();
			Enumeration memberGroups;
			if ("name".equals(orderBy)) {
				memberGroups = finder.findByStoreAndMemberGroupOrderByNameUsage(stores[i], CUSTOMER_SEGMENT_TYPE);
			} else if ("description".equals(orderBy)) {
				memberGroups = finder.findByStoreAndMemberGroupOrderByDescriptionUsage(stores[i], CUSTOMER_SEGMENT_TYPE);
			} else if ("lastupdate".equals(orderBy)) {
				memberGroups = finder.findByStoreAndMemberGroupOrderByLastUpdateUsage(stores[i], CUSTOMER_SEGMENT_TYPE);
			} else if ("lastupdatedby".equals(orderBy)) {
				memberGroups = finder.findByStoreAndMemberGroupOrderByLastUpdatedByUsage(stores[i], CUSTOMER_SEGMENT_TYPE);
			} else {
				memberGroups = finder.findByStoreAndMemberGroupUsage(stores[i], CUSTOMER_SEGMENT_TYPE);
			}
			while (memberGroups.hasMoreElements()) {
				MemberGroupAccessBean memberGroup = (MemberGroupAccessBean) memberGroups.nextElement();
				// Wraps the found group's remote reference in a segment bean, so that populate
				// below loads the group's fields into it.
				SegmentDataBean segment = new SegmentDataBean(memberGroup.getEJBRef());
				segment.setStoreId(stores[i]);
				segment.setCommandContext(iCommandContext);
				// Each segment is loaded here, one refresh per group found.
				segment.populate();
				segments.addElement(segment);
			}
		}

		// The array is sized to the collected count, so an empty path or a path with no segments
		// gives an empty array rather than null.
		segmentList = new SegmentDataBean[segments.size()];
		segments.copyInto(segmentList);
	}
}
