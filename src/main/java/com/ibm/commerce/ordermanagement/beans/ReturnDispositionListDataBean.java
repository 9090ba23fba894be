/*
 * Lists the disposition codes a store can use in one query and wraps each row as a
 * ReturnDispositionDataBean of ID and description. The language key and first store key must be
 * set before populate; the second store key is optional. The list is null until populate runs.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The disposition codes (RTNDSPCODE) of a store and of its store group, not marked for delete, with
 * their descriptions in a language (RTNDSPDESC), by code.
 */
public class ReturnDispositionListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The outer join keeps codes that have no description in the language, giving them a null
	 * description. A null MARKFORDELETE counts as not deleted.
	 */
	private static final String SQL = "SELECT C.RTNDSPCODE_ID, N.DESCRIPTION FROM RTNDSPCODE C"
			+ " LEFT OUTER JOIN RTNDSPDESC N ON N.RTNDSPCODE_ID = C.RTNDSPCODE_ID AND N.LANGUAGE_ID = ?"
			+ " WHERE (C.STOREENT_ID = ? OR C.STOREENT_ID = ?) AND (C.MARKFORDELETE IS NULL OR C.MARKFORDELETE = 0)"
			+ " ORDER BY C.CODE";

	private String languageId;
	private String storeentId1;
	private String storeentId2;
	private ReturnDispositionDataBean[] list;

	public ReturnDispositionListDataBean() {
	}

	public void setDataBeanKeyLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setDataBeanKeyStoreentId1(String storeentId) {
		storeentId1 = storeentId;
	}

	public void setDataBeanKeyStoreentId2(String storeentId) {
		storeentId2 = storeentId;
	}

	public void populate() throws Exception {
		Integer store = Integer.valueOf(storeentId1.trim());
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] {
				Integer.valueOf(languageId.trim()), store, storeentId2 == null ? store : Integer.valueOf(storeentId2.trim()) });
		list = new ReturnDispositionDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			list[i] = new ReturnDispositionDataBean(text(row.elementAt(0)), text(row.elementAt(1)));
		}
	}

	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the disposition codes, after populate
	 */
	public ReturnDispositionDataBean[] getReturnDispositionList() {
		return list;
	}
}
