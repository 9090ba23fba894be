/*
 * Supplies the query that the inherited list bean runs: the ID, code and description of the
 * store's calculation codes with usage -1, ordered by code.
 */
package com.ibm.commerce.tools.promotions;

import com.ibm.commerce.tools.epromotion.databeans.RLDiscountListBaseBean;

/**
 * The discounts of the store without the rule-based promotions: its calculation codes of the
 * discount usage (-1), by code.
 */
public class DiscountCalculationCodeListBean extends RLDiscountListBaseBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT CALCODE_ID, CODE, DESCRIPTION FROM CALCODE WHERE STOREENT_ID = ? AND CALUSAGE_ID = -1 ORDER BY CODE";

	public DiscountCalculationCodeListBean() {
	}

	protected String getQuery() {
		return SQL;
	}
}
