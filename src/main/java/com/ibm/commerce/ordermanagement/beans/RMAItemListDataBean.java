/*
 * Finds the items of one return with the access bean finder and wraps each one as an
 * RMAItemDataBean around the same remote object, passing on this bean's command context. Before
 * populate, or with a null or blank RMA ID, the list is empty.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;

/**
 * The items of a return merchandise authorization (rmaId).
 */
public class RMAItemListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String rmaId;
	private RMAItemDataBean[] rmaItemList = new RMAItemDataBean[0];

	public RMAItemListDataBean() {
	}

	public void setRmaId(String rmaId) {
		this.rmaId = rmaId;
	}

	public void populate() throws Exception {
		Vector items = new Vector();
		// A null or blank ID skips the finder and leaves an empty list; a non-numeric ID throws
		// NumberFormatException.
		if (rmaId != null && rmaId.trim().length() > 0) {
			for (Enumeration e = new RMAItemAccessBean().findByRmaId(Long.valueOf(rmaId.trim())); e.hasMoreElements();) {
				RMAItemDataBean item = new RMAItemDataBean(((RMAItemAccessBean) e.nextElement()).getEJBRef());
				item.setCommandContext(getCommandContext());
				items.addElement(item);
			}
		}
		rmaItemList = new RMAItemDataBean[items.size()];
		items.copyInto(rmaItemList);
	}

	public RMAItemDataBean[] getRMAItemList() {
		return rmaItemList;
	}
}
