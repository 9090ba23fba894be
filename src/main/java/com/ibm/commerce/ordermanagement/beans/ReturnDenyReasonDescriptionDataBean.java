/*
 * Reads one deny reason description for a language with a parameterized query on RTNDNYDESC and
 * keeps the text of the first row. Both keys are set first. The result is null when a key is
 * missing or no row matches.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The description of a return deny reason (dataBeanKeyRtnDnyRsnId) in a language
 * (dataBeanKeyLanguageId); none where the reason has no description in that language.
 */
public class ReturnDenyReasonDescriptionDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT DESCRIPTION FROM RTNDNYDESC WHERE RTNDNYRSN_ID = ? AND LANGUAGE_ID = ?";

	private String rtnDnyRsnId;
	private String languageId;
	private String description;

	public ReturnDenyReasonDescriptionDataBean() {
	}

	public void setDataBeanKeyRtnDnyRsnId(String rtnDnyRsnId) {
		this.rtnDnyRsnId = rtnDnyRsnId;
	}

	public void setDataBeanKeyLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void populate() throws Exception {
		// Cleared first, so a second populate with new keys never shows the previous description.
		description = null;
		// A missing key returns without a query instead of throwing, which leaves the description
		// null.
		if (rtnDnyRsnId == null || languageId == null) {
			return;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Integer.valueOf(rtnDnyRsnId.trim()), Integer.valueOf(languageId.trim()) });
		if (!rows.isEmpty()) {
			description = (String) ((Vector) rows.elementAt(0)).elementAt(0);
		}
	}

	/**
	 * @return the description, or null where the reason has none in the language
	 */
	public String getDescription() {
		return description;
	}
}
