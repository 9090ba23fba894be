/*
 * Collects the components of one returned item by running the access bean's finder for the item ID
 * and copying the enumeration into an array. Before populate, or when the ID is null or blank, the
 * list is empty rather than null.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ordermanagement.objects.RMAItemComponentAccessBean;

/**
 * The components of a returned item (rmaItemId), as a returned package or kit has them.
 */
public class RMAItemComponentListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String rmaItemId;
	private RMAItemComponentAccessBean[] rmaItemComponentList = new RMAItemComponentAccessBean[0];

	public RMAItemComponentListDataBean() {
	}

	public void setRmaItemId(String rmaItemId) {
		this.rmaItemId = rmaItemId;
	}

	public void populate() throws Exception {
		Vector components = new Vector();
		// A blank or missing ID skips the finder, so populate leaves an empty list instead of
		// failing; a non-numeric ID still throws.
		if (rmaItemId != null && rmaItemId.trim().length() > 0) {
			for (Enumeration e = new RMAItemComponentAccessBean().findByRmaItemId(Long.valueOf(rmaItemId.trim())); e
					.hasMoreElements();) {
				components.addElement(e.nextElement());
			}
		}
		rmaItemComponentList = new RMAItemComponentAccessBean[components.size()];
		components.copyInto(rmaItemComponentList);
	}

	public RMAItemComponentAccessBean[] getRMAItemComponentList() {
		return rmaItemComponentList;
	}
}
