/*
 * Lists the store's shipping calculation codes. populate runs the access bean finder for shipping
 * usage and the command context's store, and wraps each found entity in a CalculationCodeDataBean.
 * The beans keep the finder's order and are stored as an array for the getter.
 */
package com.ibm.commerce.tools.shipping;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.fulfillment.beans.CalculationCodeDataBean;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.order.calculation.CalculationConstants;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * The shipping calculation codes (calculation usage shipping) of the store of the command context,
 * by code, for the calculation code list of the shipping pages.
 */
public class CalculationCodeListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until populate has run.
	 */
	private CalculationCodeDataBean[] calcCodeList;

	public CalculationCodeListDataBean() {
	}

	public void populate() throws Exception {
		List list = new ArrayList();
		// A command context must be set before populate. The finder's own order is kept, with no
		// further sort here.
		for (Enumeration e = new CalculationCodeAccessBean().findByCalculationUsageAndStoreEntitySortByCode(
				CalculationConstants.USAGE_SHIPPING, getCommandContext().getStoreId()); e.hasMoreElements();) {
			list.add(new CalculationCodeDataBean(((CalculationCodeAccessBean) e.nextElement()).getEntity()));
		}
		calcCodeList = (CalculationCodeDataBean[]) list.toArray(new CalculationCodeDataBean[list.size()]);
	}

	/**
	 * @return the store's shipping calculation codes by code, after populate
	 */
	public CalculationCodeDataBean[] getCalcCodeList() {
		return calcCodeList;
	}
}
