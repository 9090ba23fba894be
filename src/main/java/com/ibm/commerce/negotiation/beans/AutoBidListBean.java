/*
 * Lists an auction's automatic bids in one status. It hands the auction ID and status to the
 * access bean finder and copies the found access beans, unwrapped, into an array. Set both values
 * before populate; getAutoBids gives an empty array until then, or when no auction is set.
 */
package com.ibm.commerce.negotiation.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.negotiation.objects.AutoBidAccessBean;

/**
 * The automatic bids on an auction (auctionId) in a status (autoBidStatus, A for the active
 * ones), as the auction pages set them.
 */
public class AutoBidListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String auctionId;
	private String autoBidStatus;
	private AutoBidAccessBean[] autoBids = new AutoBidAccessBean[0];

	public AutoBidListBean() {
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}

	public void setAutoBidStatus(String autoBidStatus) {
		this.autoBidStatus = autoBidStatus;
	}

	public void populate() throws Exception {
		Vector found = new Vector();
		// A null or blank auction ID gives an empty list without a lookup; a null status goes to
		// the finder as it is.
		if (auctionId != null && auctionId.trim().length() > 0) {
			for (Enumeration e = new AutoBidAccessBean().findAutoBidsByAuctionAndStatus(Long.valueOf(auctionId.trim()),
					autoBidStatus, null); e.hasMoreElements();) {
				found.addElement(e.nextElement());
			}
		}
		autoBids = new AutoBidAccessBean[found.size()];
		found.copyInto(autoBids);
	}

	public AutoBidAccessBean[] getAutoBids() {
		return autoBids;
	}
}
