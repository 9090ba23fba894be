/*
 * Lists the questions of one question tree in one language for a tools page. populate parses the
 * tree from the request and takes the language from the request, else from the command context. It
 * runs a single query that also counts the links into each question, and wraps each row in a
 * GuidedSellQuestionData with a link status text, borrowing bundle, text and string from
 * GuidedSellListDataBean.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellQuestionData;

/**
 * The questions of the question tree of the request's "treeId" (PACONCEPT) in the language of its "gsLanguageId" (else
 * the command context's): the root question first, then in their sequence; with whether the tree or an answer links to
 * each (PALINK) and that status's text; by link status when the request's "orderby" is "link".
 */
public class GuidedSellQuestionListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Columns by position: 1 ID, 2 ROOTQUESTION, 3 name, 4 elaboration, 5 number of PALINK rows
	 * that target the question; the ORDER BY suffix refers to them by number. The outer join keeps
	 * questions with no text in the language, their name then null.
	 */
	static final String QUESTIONS_SQL = "SELECT C.CONCEPT_ID, C.ROOTQUESTION, D.NAME, D.ELABORATION,"
			+ " (SELECT COUNT(*) FROM PALINK L WHERE L.TARGET_CONCEPT_ID = C.CONCEPT_ID) FROM PACONCEPT C"
			+ " LEFT OUTER JOIN PACONCEPTDS D ON D.CONCEPT_ID = C.CONCEPT_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE C.TREE_ID = ? AND C.CONCEPTTYPE = 'Q' ORDER BY ";

	private Vector guidedSellQuestionData = new Vector();

	public GuidedSellQuestionListDataBean() {
	}

	public void populate() throws Exception {
		// The trimmed treeId must be an integer, else Integer.valueOf throws NumberFormatException
		// before any query runs.
		Integer treeId = Integer.valueOf(getRequestProperties().getString("treeId").trim());
		Integer language = getRequestProperties().getInteger("gsLanguageId", getCommandContext().getLanguageId());
		// By default the root question comes first, then SEQUENCE, then name; "link" sorts by link
		// count descending first, so a root question with no links can follow linked ones.
		String order = "link".equals(getRequestProperties().getString("orderby", null)) ? "5 DESC, 2 DESC, 3" : "2 DESC, C.SEQUENCE, 3";
		Hashtable rb = GuidedSellListDataBean.bundle("guidedSell.guidedSellRB", this);
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(QUESTIONS_SQL + order, new Object[] { language, treeId });
		guidedSellQuestionData = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			GuidedSellQuestionData data = new GuidedSellQuestionData();
			data.setTreeId(treeId);
			data.setConceptId(Integer.valueOf(((Number) row.elementAt(0)).intValue()));
			data.setLanguageId(language);
			data.setRootQuestion(((Number) row.elementAt(1)).intValue() == 1);
			data.setConceptName(GuidedSellListDataBean.string(row.elementAt(2)));
			// The elaboration is kept untrimmed, unlike the name.
			data.setElaboration(row.elementAt(3) == null ? null : row.elementAt(3).toString());
			// the root question is where the tree starts, so it counts as linked
			data.setLinked(data.isRootQuestion() || ((Number) row.elementAt(4)).intValue() > 0);
			data.setLinkStatus(GuidedSellListDataBean.text(rb, data.isLinked() ? "gsqlLinked" : "gsqlNotLinked"));
			guidedSellQuestionData.addElement(data);
		}
	}

	/**
	 * @return the questions (GuidedSellQuestionData), after populate
	 */
	public Vector getGuidedSellQuestionData() {
		return guidedSellQuestionData;
	}
}
