/*
 * Lists the answers under one question for the guided sell tools. setConceptId names the question;
 * populate then reads its child concepts of type A in SEQUENCE order, with ties broken by ID. Each
 * becomes a GuidedSellAnswerData with its name, elaboration, parent and language. The text
 * language is the request's gsLanguageId, falling back to the command context's.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellAnswerData;

/**
 * The answers of a question (PACONCEPT of type A whose parent is the question) in their sequence, with their texts in
 * the language of the request's "gsLanguageId" (else the command context's).
 */
public class GuidedSellAnswerListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT C.CONCEPT_ID, D.NAME, D.ELABORATION FROM PACONCEPT C"
			+ " LEFT OUTER JOIN PACONCEPTDS D ON D.CONCEPT_ID = C.CONCEPT_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE C.PARENT_ID = ? AND C.CONCEPTTYPE = 'A' ORDER BY C.SEQUENCE, C.CONCEPT_ID";

	/**
	 * The question's concept ID as text; it must be set before populate or the list stays empty.
	 */
	private String conceptId;
	private Vector guidedSellAnswerData = new Vector();

	public GuidedSellAnswerListDataBean() {
	}

	/**
	 * @param conceptId the question whose answers are listed
	 */
	public void setConceptId(String conceptId) {
		this.conceptId = conceptId;
	}

	public void populate() throws Exception {
		guidedSellAnswerData = new Vector();
		// The list is cleared first, so a missing or blank question yields an empty list rather
		// than the previous one.
		if (conceptId == null || conceptId.trim().length() == 0) {
			return;
		}
		// With no request properties, the context's language is used directly.
		Integer language = getRequestProperties() == null ? getCommandContext().getLanguageId()
				: getRequestProperties().getInteger("gsLanguageId", getCommandContext().getLanguageId());
		// A non-numeric conceptId makes Integer.valueOf throw out of populate.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { language, Integer.valueOf(conceptId.trim()) });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			GuidedSellAnswerData data = new GuidedSellAnswerData();
			data.setConceptId(row.elementAt(0).toString());
			data.setParentConceptId(conceptId.trim());
			data.setLanguageId(language.toString());
			data.setConceptName(GuidedSellListDataBean.string(row.elementAt(1)));
			// A missing elaboration becomes an empty string. An answer with no text in the
			// language is still listed, because the join is outer.
			data.setElaboration(row.elementAt(2) == null ? "" : row.elementAt(2).toString());
			guidedSellAnswerData.addElement(data);
		}
	}

	/**
	 * @return the answers (GuidedSellAnswerData), after populate
	 */
	public Vector getGuidedSellAnswerData() {
		return guidedSellAnswerData;
	}
}
