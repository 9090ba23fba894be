/*
 * Lists the store's calculation codes that have a RLPROMOTION row, since the inner join drops the
 * others. The rows come ordered by code, and the base class's setOrderBy can sort them again.
 */
package com.ibm.commerce.tools.epromotion.databeans;

/**
 * The rule-based discounts of the store: its calculation codes that have a rule-based promotion
 * (RLPROMOTION), by code.
 */
public class RLPromotionListBean extends RLDiscountListBaseBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT C.CALCODE_ID, C.CODE, C.DESCRIPTION FROM CALCODE C JOIN RLPROMOTION R ON R.CALCODE_ID = C.CALCODE_ID"
			+ " WHERE C.STOREENT_ID = ? ORDER BY C.CODE";

	public RLPromotionListBean() {
	}

	protected String getQuery() {
		return SQL;
	}
}
