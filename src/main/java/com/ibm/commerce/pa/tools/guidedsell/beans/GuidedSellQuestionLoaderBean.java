/*
 * Loads one question in each language its caller names, for the dialog that edits the question.
 * The caller sets the language IDs before populate. populate then runs one query per language and
 * keeps a GuidedSellQuestionData only where the question has a text in that language, so the
 * result follows the given language order with those languages left out.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellQuestionData;

/**
 * The question of the request's "conceptId" in each of the languages given (PACONCEPT, PACONCEPTDS), for the question
 * dialog to change it: one GuidedSellQuestionData for each language in which it has a text.
 */
public class GuidedSellQuestionLoaderBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The inner join returns no row when the question has no text in the language or does not
	 * exist at all, and populate skips both cases alike. Column 5 counts the links that target the
	 * question, as in the question list.
	 */
	private static final String SQL = "SELECT C.TREE_ID, C.ROOTQUESTION, D.NAME, D.ELABORATION,"
			+ " (SELECT COUNT(*) FROM PALINK L WHERE L.TARGET_CONCEPT_ID = C.CONCEPT_ID) FROM PACONCEPT C"
			+ " JOIN PACONCEPTDS D ON D.CONCEPT_ID = C.CONCEPT_ID WHERE C.CONCEPT_ID = ? AND D.LANGUAGE_ID = ?";

	/**
	 * Must be set before populate, or the default empty Vector gives an empty result; elements are
	 * read through toString and trimmed, so " 1 " or the number 1 both give 1.
	 */
	private Vector allLanguageIds = new Vector();
	private Vector allLanguageDescriptions = new Vector();
	private Vector questionData = new Vector();

	public GuidedSellQuestionLoaderBean() {
	}

	public void setAllLanguageIds(Vector allLanguageIds) {
		this.allLanguageIds = allLanguageIds;
	}

	public void setAllLanguageDescriptions(Vector allLanguageDescriptions) {
		this.allLanguageDescriptions = allLanguageDescriptions;
	}

	public void populate() throws Exception {
		Integer conceptId = Integer.valueOf(getRequestProperties().getString("conceptId").trim());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// Cleared on every populate, so results never accumulate across calls.
		questionData = new Vector();
		for (int i = 0; i < allLanguageIds.size(); i++) {
			Integer language = Integer.valueOf(allLanguageIds.elementAt(i).toString().trim());
			Vector rows = jdbc.executeParameterizedQuery(SQL, new Object[] { conceptId, language });
			if (rows.isEmpty()) {
				continue;
			}
			Vector row = (Vector) rows.elementAt(0);
			GuidedSellQuestionData data = new GuidedSellQuestionData();
			data.setConceptId(conceptId);
			data.setLanguageId(language);
			data.setTreeId(Integer.valueOf(((Number) row.elementAt(0)).intValue()));
			data.setRootQuestion(((Number) row.elementAt(1)).intValue() == 1);
			data.setConceptName(GuidedSellListDataBean.string(row.elementAt(2)));
			data.setElaboration(row.elementAt(3) == null ? null : row.elementAt(3).toString());
			// As in the question list, the root question counts as linked; no link status text is
			// set here, so it stays null.
			data.setLinked(data.isRootQuestion() || ((Number) row.elementAt(4)).intValue() > 0);
			questionData.addElement(data);
		}
	}

	/**
	 * @return the question in each language it has (GuidedSellQuestionData), after populate
	 */
	public Vector getQuestionData() {
		return questionData;
	}
}
