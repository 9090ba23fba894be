package com.ibm.commerce.tools.segmentation;

import com.ibm.commerce.datatype.TypedProperty;

/**
 * The customer segment a segment page shows: the segment data bean of the member group named by
 * the request's segmentId.
 */
public class SegmentDetailsDataBean extends SegmentDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/** The request property of the segment's member group ID. */
	public static final String SEGMENT_ID = "segmentId";

	public SegmentDetailsDataBean() {
		super();
	}

	public SegmentDetailsDataBean(javax.ejb.EJBObject anEJBObject) throws java.rmi.RemoteException {
		super(anEJBObject);
	}

	/**
	 * Takes the segment's ID from the request's segmentId.
	 */
	public void setRequestProperties(TypedProperty newRequestProperties) {
		super.setRequestProperties(newRequestProperties);
		String segmentId = newRequestProperties == null ? null : newRequestProperties.getString(SEGMENT_ID, null);
		if (segmentId != null && segmentId.trim().length() > 0) {
			setInitKey_MemberId(segmentId.trim());
		}
	}
}
