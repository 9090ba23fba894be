/*
 * Rebuilds the shopper's path through the sales assistant from the request's comma-separated
 * answer IDs. populate looks up each answer once and pairs the text of its parent question with
 * the text of the answer. It also adds a link that reopens that question, carrying the answers
 * chosen before it, so following the link replays the history up to that question. The links go to
 * the category's template page from PAMETAPHOR when one exists, otherwise to a sample page.
 * getHistory shows the steps only after populate has run.
 */
package com.ibm.commerce.pa.beans;

import java.net.URLEncoder;
import java.util.StringTokenizer;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The answers that the shopper chose in the sales assistant (the request's "answers", separated by commas), in order:
 * each with its question and answer texts in the command context's language (PACONCEPTDS) and the link that asks the
 * question again with the answers chosen before it.
 */
public class SalesAssistantHistoryDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The language is bound twice, for the answer text and then the question text, followed by the
	 * answer ID. The outer joins keep the row when a text is missing, leaving that column null;
	 * PARENT_ID is the question that the link reopens.
	 */
	private static final String SQL = "SELECT C.PARENT_ID, Q.NAME, A.NAME FROM PACONCEPT C"
			+ " LEFT OUTER JOIN PACONCEPTDS A ON A.CONCEPT_ID = C.CONCEPT_ID AND A.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN PACONCEPTDS Q ON Q.CONCEPT_ID = C.PARENT_ID AND Q.LANGUAGE_ID = ? WHERE C.CONCEPT_ID = ?";

	/** A step of the history: the question, the answer chosen and the link back to the question. */
	public static class Step implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final String question;
		private final String answer;
		private final String link;

		Step(String question, String answer, String link) {
			this.question = question;
			this.answer = answer;
			this.link = link;
		}

		public String getQuestion() {
			return question;
		}

		public String getAnswer() {
			return answer;
		}

		public String getLink() {
			return link;
		}
	}

	/**
	 * Replaced on each populate, so repeated calls never pile up steps.
	 */
	private Vector history = new Vector();

	public SalesAssistantHistoryDataBean() {
	}

	public void populate() throws Exception {
		history = new Vector();
		// Missing request properties or an empty answer list give an empty history before any
		// context or database access.
		String answers = getRequestProperties() == null ? "" : getRequestProperties().getString("answers", "").trim();
		if (answers.length() == 0) {
			return;
		}
		Integer language = getCommandContext().getLanguageId();
		Integer store = getCommandContext().getStoreId();
		String category = getRequestProperties().getString("categoryId", "").trim();
		String page = GenericLinkDataBean.samplePage(SalesAssistantDataBean.METAPHOR);
		// Without a category the sample page is kept; with one, a non-numeric categoryId makes
		// Long.valueOf throw out of populate.
		if (category.length() > 0) {
			Vector template = new ServerJDBCHelperAccessBean().executeParameterizedQuery(
					"SELECT TEMPLATENAME FROM PAMETAPHOR WHERE STOREENT_ID = ? AND CATGROUP_ID = ? AND METAPHORNAME = ?",
					new Object[] { store, Long.valueOf(category), SalesAssistantDataBean.METAPHOR });
			if (!template.isEmpty() && ((Vector) template.elementAt(0)).elementAt(0) != null) {
				page = ((Vector) template.elementAt(0)).elementAt(0).toString().trim();
			}
		}
		String before = "";
		// before accumulates the answers already walked. For "11,12,13" the step of 13 links with
		// answers=11,12, and the step of 11 links with an empty answers.
		for (StringTokenizer chosen = new StringTokenizer(answers, ","); chosen.hasMoreTokens();) {
			String answer = chosen.nextToken().trim();
			// Each token must parse as an integer or populate throws. An answer ID with no
			// PACONCEPT row adds no step but is still appended to before.
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { language, language, Integer.valueOf(answer) });
			if (!rows.isEmpty()) {
				Vector row = (Vector) rows.elementAt(0);
				// The conceptId parameter is left out when the answer has no parent, and before is
				// URL-encoded so its commas travel as %2C.
				String link = page + "?categoryId=" + URLEncoder.encode(category, "UTF-8") + "&storeId=" + store + "&langId=" + language
						+ (row.elementAt(0) == null ? "" : "&conceptId=" + row.elementAt(0)) + "&answers=" + URLEncoder.encode(before, "UTF-8");
				history.addElement(new Step(row.elementAt(1) == null ? "" : row.elementAt(1).toString(),
						row.elementAt(2) == null ? "" : row.elementAt(2).toString(), link));
			}
			before = before.length() == 0 ? answer : before + "," + answer;
		}
	}

	/**
	 * @return the steps (Step) in the order they were taken, after populate
	 */
	public Vector getHistory() {
		return history;
	}
}
