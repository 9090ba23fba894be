/*
 * Lists the bids on one auction. populate asks the bid access bean finder for them in the sort
 * order set, wraps each one's EJB reference in a BidDataBean that carries this bean's command
 * context, and stores them as an array. Set the auction ID and the sort order first.
 */
package com.ibm.commerce.negotiation.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.negotiation.objects.BidAccessBean;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * The bids on an auction (bidAuctionId, as the bid list page sets it), in the sort order set.
 */
public class BidListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String bidAuctionId;
	private SortingAttribute sortAtt;
	private BidDataBean[] bids = new BidDataBean[0];

	public BidListBean() {
	}

	public void setBidAuctionId(String bidAuctionId) {
		this.bidAuctionId = bidAuctionId;
	}

	public String getBidAuctionId() {
		return bidAuctionId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public SortingAttribute getSortAtt() {
		return sortAtt;
	}

	public void populate() throws Exception {
		Vector found = new Vector();
		// A null or blank auction ID leaves the list empty; the ID is trimmed before Long.valueOf,
		// which throws for a value that is not a number.
		if (bidAuctionId != null && bidAuctionId.trim().length() > 0) {
			for (Enumeration e = new BidAccessBean().findBidsByAuction(Long.valueOf(bidAuctionId.trim()), sortAtt); e
					.hasMoreElements();) {
				BidDataBean bid = new BidDataBean(((BidAccessBean) e.nextElement()).getEJBRef());
				// The context is copied so that each wrapped bid carries the same one as the list
				// that built it.
				bid.setCommandContext(getCommandContext());
				found.addElement(bid);
			}
		}
		bids = new BidDataBean[found.size()];
		found.copyInto(bids);
	}

	public BidDataBean[] getBids() {
		return bids;
	}
}
