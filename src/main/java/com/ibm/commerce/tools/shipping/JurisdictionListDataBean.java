/*
 * Lists the store's shipping zones. populate looks up the jurisdictions of the command context's
 * store that have the shipping subclass. Each found EJB reference is wrapped in a
 * JurisdictionDataBean and kept in an array for the getter.
 */
package com.ibm.commerce.tools.shipping;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.fulfillment.beans.JurisdictionDataBean;
import com.ibm.commerce.fulfillment.objects.JurisdictionAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * The shipping jurisdictions (zones, JURST subclass 1) of the store of the command context, by code,
 * for the zone list of the shipping pages.
 */
public class JurisdictionListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The subclass of the jurisdictions of shipping; those of tax are 2. */
	private static final Integer SHIPPING = Integer.valueOf(1);

	/**
	 * Null until populate has run.
	 */
	private JurisdictionDataBean[] jurisdictionList;

	public JurisdictionListDataBean() {
	}

	public void populate() throws Exception {
		List list = new ArrayList();
		// A command context must be set before populate. The finder's order is kept as is, with no
		// sort here.
		for (Enumeration e = new JurisdictionAccessBean().findByStoreEntityAndSubclass(getCommandContext().getStoreId(),
				SHIPPING); e.hasMoreElements();) {
			list.add(new JurisdictionDataBean(((JurisdictionAccessBean) e.nextElement()).getEJBRef()));
		}
		jurisdictionList = (JurisdictionDataBean[]) list.toArray(new JurisdictionDataBean[list.size()]);
	}

	/**
	 * @return the store's shipping jurisdictions by code, after populate
	 */
	public JurisdictionDataBean[] getJurisdictionList() {
		return jurisdictionList;
	}
}
