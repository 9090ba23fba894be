/*
 * Reads one state description from FLSTDCTDSC with a parameterized query on the state and language
 * IDs given to the setters. Set both IDs before calling getDescription. Nothing is kept between
 * calls, so every getDescription call queries again.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Vector;

import javax.ejb.ObjectNotFoundException;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;

/**
 * The description of a state of the state dictionary in a language (FLSTDCTDSC), found by the
 * state (flowStateId) and the language; a state without a description in the language is not found
 * (ObjectNotFoundException).
 */
public class FlowStateDescriptionDataBean {

	private static final String SQL = "SELECT DESCRIPTION FROM FLSTDCTDSC WHERE FLSTATEDCT_ID = ? AND LANGUAGE_ID = ?";

	private String flowStateId;
	private String languageId;

	public FlowStateDescriptionDataBean() {
	}

	public void setFlowStateId(String flowStateId) {
		this.flowStateId = flowStateId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	/**
	 * @return the description of the state in the language
	 * @throws ObjectNotFoundException where the state has none in the language
	 */
	public String getDescription() throws Exception {
		Long state = WCSStringConverter.StringToLong(flowStateId);
		Integer language = WCSStringConverter.StringToInteger(languageId);
		// If either ID converts to null, no query runs and the case is treated like a missing row.
		Vector rows = state == null || language == null ? new Vector()
				: new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { state, language });
		if (rows.isEmpty()) {
			// The message names both IDs as they were given, for example "FLSTDCTDSC 1001, -1".
			throw new ObjectNotFoundException("FLSTDCTDSC " + flowStateId + ", " + languageId);
		}
		// Only the first row's DESCRIPTION is used. A null column value gives null rather than an
		// exception.
		Object description = ((Vector) rows.elementAt(0)).elementAt(0);
		return description == null ? null : description.toString();
	}
}
