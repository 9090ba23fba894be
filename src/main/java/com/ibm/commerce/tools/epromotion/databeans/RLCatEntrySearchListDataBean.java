/*
 * Adds nothing to the advanced catalog entry search; its only constructor calls the parent, so
 * every search property and result comes from AdvancedCatEntrySearchListDataBean.
 */
package com.ibm.commerce.tools.epromotion.databeans;

import com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean;

/**
 * The catalog entry search of the promotion pages: the advanced catalog entry search, by which
 * the pages find the products and items (by SKU, name or store) that a promotion applies to.
 */
public class RLCatEntrySearchListDataBean extends AdvancedCatEntrySearchListDataBean {

	public RLCatEntrySearchListDataBean() {
		super();
	}
}
