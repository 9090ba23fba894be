/*
 * Loads a store's merchant return reasons with one parameterized query into an array of
 * MerchantReturnReasonsDataBean. Callers set the store, the language and optionally the store
 * group, call populate, then read the list, which is null before populate.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The return reasons that a merchant may give (RTNREASON of reason type M, merchant, or B, both) of a
 * store or its store group, not marked for delete, with their descriptions in a language (RTNRSNDESC),
 * by code.
 */
public class MerchantReturnReasonsListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * A null MARKFORDELETE counts as not deleted, and the outer join keeps a reason with a null
	 * description when it has none in the language.
	 */
	private static final String SQL = "SELECT R.RTNREASON_ID, N.DESCRIPTION FROM RTNREASON R"
			+ " LEFT OUTER JOIN RTNRSNDESC N ON N.RTNREASON_ID = R.RTNREASON_ID AND N.LANGUAGE_ID = ?"
			+ " WHERE (R.STOREENT_ID = ? OR R.STOREENT_ID = ?) AND R.REASONTYPE IN ('M', 'B')"
			+ " AND (R.MARKFORDELETE IS NULL OR R.MARKFORDELETE = 0) ORDER BY R.CODE";

	private String storeentId;
	private String languageId;
	private String storeGroupId;
	private MerchantReturnReasonsDataBean[] list;

	public MerchantReturnReasonsListDataBean() {
	}

	public void setDataBeanKeyStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void setDataBeanKeyLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setDataBeanKeyStoreGroupId(String storeGroupId) {
		this.storeGroupId = storeGroupId;
	}

	public void populate() throws Exception {
		// The store and language ids must be set and numeric after trimming, or else
		// NullPointerException or NumberFormatException is thrown.
		Integer store = Integer.valueOf(storeentId.trim());
		// With no store group, the store id fills both store placeholders, so only the store's own
		// reasons match: store "10" with no group gives STOREENT_ID = 10 OR STOREENT_ID = 10.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] {
				Integer.valueOf(languageId.trim()), store, storeGroupId == null ? store : Integer.valueOf(storeGroupId.trim()) });
		list = new MerchantReturnReasonsDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			list[i] = new MerchantReturnReasonsDataBean(text(row.elementAt(0)), text(row.elementAt(1)));
		}
	}

	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the merchant's return reasons, after populate
	 */
	public MerchantReturnReasonsDataBean[] getMerchantReturnReasonsList() {
		return list;
	}
}
