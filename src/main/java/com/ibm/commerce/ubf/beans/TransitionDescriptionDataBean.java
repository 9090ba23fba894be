/*
 * Reads one transition description from FLTRANSDSC with a parameterized query on the transition
 * and language IDs given to the setters. Set both IDs before calling getTransitionDescription.
 * Nothing is kept between calls, so every call queries again.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Vector;

import javax.ejb.ObjectNotFoundException;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;

/**
 * The description of a transition of a business flow in a language (FLTRANSDSC), found by the
 * transition and the language; a transition without a description in the language is not found
 * (ObjectNotFoundException).
 */
public class TransitionDescriptionDataBean {

	private static final String SQL = "SELECT DESCRIPTION FROM FLTRANSDSC WHERE FLTRANSITN_ID = ? AND LANGUAGE_ID = ?";

	private String transitionId;
	private String languageId;

	public TransitionDescriptionDataBean() {
	}

	public void setTransitionId(String transitionId) {
		this.transitionId = transitionId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	/**
	 * @return the description of the transition in the language
	 * @throws ObjectNotFoundException where the transition has none in the language
	 */
	public String getTransitionDescription() throws Exception {
		Long transition = WCSStringConverter.StringToLong(transitionId);
		Integer language = WCSStringConverter.StringToInteger(languageId);
		// If either ID converts to null, no query runs and the case is treated like a missing row.
		Vector rows = transition == null || language == null ? new Vector()
				: new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { transition, language });
		if (rows.isEmpty()) {
			// The message names both IDs as they were given, for example "FLTRANSDSC 2001, -1".
			throw new ObjectNotFoundException("FLTRANSDSC " + transitionId + ", " + languageId);
		}
		// Only the first row's DESCRIPTION is used. A null column value gives null rather than an
		// exception.
		Object description = ((Vector) rows.elementAt(0)).elementAt(0);
		return description == null ? null : description.toString();
	}
}
