/*
 * Answers small questions about guided sell data with one query each. The class holds no state, so
 * one instance serves any number of calls; each call opens a new ServerJDBCHelperAccessBean and
 * lets its failures pass on as exceptions.
 */
package com.ibm.commerce.pa.tools.guidedsell.utils;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * What the guided sell pages ask of the question trees and search spaces: whether a tree has its root question
 * (PACONCEPT), the text of a question or answer in a language (PACONCEPTDS) and whether a category's search space was
 * created (PACATEGORY).
 */
public class GuidedSellHelper {

	/**
	 * More than one root question in the tree also makes hasRootQuestion true.
	 */
	private static final String ROOT_QUESTION_SQL = "SELECT COUNT(*) FROM PACONCEPT WHERE TREE_ID = ? AND CONCEPTTYPE = 'Q' AND ROOTQUESTION = 1";

	private static final String CONCEPT_DESCRIPTION_SQL = "SELECT NAME FROM PACONCEPTDS WHERE CONCEPT_ID = ? AND LANGUAGE_ID = ?";

	private static final String SEARCH_SPACE_SQL = "SELECT COUNT(*) FROM PACATEGORY WHERE CATGROUP_ID = ? AND SSSTATUS = 'ssCreateSuccess'";

	public GuidedSellHelper() {
	}

	/**
	 * @return whether the question tree has a root question
	 */
	public boolean hasRootQuestion(Integer treeId) throws Exception {
		return count(ROOT_QUESTION_SQL, new Object[] { treeId }) > 0;
	}

	/**
	 * @return the text of the question or answer in the language; null when it has none in that language
	 */
	public String getConceptDescription(Integer conceptId, Integer languageId) throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(CONCEPT_DESCRIPTION_SQL, new Object[] { conceptId, languageId });
		// No row means no text in that language; a row whose NAME is null also gives null.
		if (rows.isEmpty()) {
			return null;
		}
		Object name = ((Vector) rows.elementAt(0)).elementAt(0);
		return name == null ? null : name.toString();
	}

	/**
	 * @return whether the search space of the category was created
	 */
	public boolean isSearchSpaceDefined(String categoryId) throws Exception {
		// A null or blank ID answers false without a query; any other value must parse as a Long
		// after trimming, else NumberFormatException.
		if (categoryId == null || categoryId.trim().length() == 0) {
			return false;
		}
		return count(SEARCH_SPACE_SQL, new Object[] { Long.valueOf(categoryId.trim()) }) > 0;
	}

	private static int count(String sql, Object[] parameters) throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters);
		// Reads the first column of the first row, so a COUNT(*) of 2 gives 2; an empty result
		// counts as 0.
		return rows.isEmpty() ? 0 : ((Number) ((Vector) rows.elementAt(0)).elementAt(0)).intValue();
	}
}
