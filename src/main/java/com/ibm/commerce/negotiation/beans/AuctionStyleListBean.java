/*
 * Lists an owner's auction styles. populate asks the access bean finder for them in the sort order
 * set and wraps each found style's EJB reference in an AuctionStyleDataBean that shares this
 * bean's command context. The result is kept as an array for the page. Set the owner and the sort
 * order before populate; getAuctionStyles is empty until then.
 */
package com.ibm.commerce.negotiation.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.negotiation.objects.AuctionStyleAccessBean;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * The auction styles of an owner (auctStyleOwnerId, as the auction pages set it), in the sort
 * order set.
 */
public class AuctionStyleListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String auctStyleOwnerId;
	private SortingAttribute sortAtt;
	private AuctionStyleDataBean[] auctionStyles = new AuctionStyleDataBean[0];

	public AuctionStyleListBean() {
	}

	public void setAuctStyleOwnerId(String auctStyleOwnerId) {
		this.auctStyleOwnerId = auctStyleOwnerId;
	}

	public String getAuctStyleOwnerId() {
		return auctStyleOwnerId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public SortingAttribute getSortAtt() {
		return sortAtt;
	}

	public void populate() throws Exception {
		Vector styles = new Vector();
		// A null or blank owner leaves the list empty rather than failing; the owner is trimmed
		// before parsing, so " 7 " reads as 7.
		if (auctStyleOwnerId != null && auctStyleOwnerId.trim().length() > 0) {
			for (Enumeration e = new AuctionStyleAccessBean().findAuctionStylesByOwner(Long.valueOf(auctStyleOwnerId.trim()),
					sortAtt); e.hasMoreElements();) {
				// Wrapping the EJB reference gives a data bean already bound to the style, so it
				// needs no ID set on it.
				AuctionStyleDataBean style = new AuctionStyleDataBean(((AuctionStyleAccessBean) e.nextElement()).getEJBRef());
				style.setCommandContext(getCommandContext());
				styles.addElement(style);
			}
		}
		auctionStyles = new AuctionStyleDataBean[styles.size()];
		styles.copyInto(auctionStyles);
	}

	public AuctionStyleDataBean[] getAuctionStyles() {
		return auctionStyles;
	}
}
