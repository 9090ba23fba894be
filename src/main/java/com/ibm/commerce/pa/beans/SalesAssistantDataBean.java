/*
 * Drives a category's sales assistant pages. beforeSearch, called from the inherited populate,
 * turns each answer chosen so far into PACONSTR constraints, so the rows and the count reflect
 * them. populate then finds the question, taken from the request's conceptId or else the tree's
 * root, reads its text, and builds each answer as a DsData anchor. Each answer's link carries the
 * chosen answers plus itself, so the next request rebuilds the same constraints. Without a
 * category or a question tree, nothing runs beyond the inherited search.
 */
package com.ibm.commerce.pa.beans;

import java.net.URLEncoder;
import java.util.StringTokenizer;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.pa.datatype.DsData;
import com.ibm.commerce.pa.util.ConstraintCollector;

/**
 * The sales assistant of a category (com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor): the question tree of the
 * category's metaphor asks the shopper questions (PACONCEPT, PACONCEPTDS); the answers chosen so far (the request's
 * "answers", separated by commas) put their constraints on the search space (PACONSTR), so the count is that of the
 * entries that meet them. The question is that of the request's "conceptId", else the tree's root question ("0": no
 * more questions); each answer links where its link leads (PALINK): the next question, a metaphor page of a category
 * (with the constraints when it passes them on), a URL or a product page; an answer without a link ends the questions.
 */
public class SalesAssistantDataBean extends DynamicDataBeanImpl {

	private static final long serialVersionUID = 1L;

	static final String METAPHOR = "com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor";

	private static final String CONSTRAINTS_SQL = "SELECT FEATURECOLUMN, OPERATOR, UNFORMATTEDVALUE, FEATUREVALUE FROM PACONSTR"
			+ " WHERE CONCEPT_ID = ? AND LANGUAGE_ID = ? ORDER BY CONSTRAINT_NO";

	private static final String ROOT_SQL = "SELECT CONCEPT_ID FROM PACONCEPT WHERE TREE_ID = ? AND CONCEPTTYPE = 'Q' AND ROOTQUESTION = 1";

	private static final String TEXT_SQL = "SELECT NAME FROM PACONCEPTDS WHERE CONCEPT_ID = ? AND LANGUAGE_ID = ?";

	private static final String ANSWERS_SQL = "SELECT C.CONCEPT_ID, D.NAME, L.LINKTYPE, L.TARGET_CONCEPT_ID, L.TARGET_CATGROUP_ID, M.METAPHORNAME,"
			+ " M.TEMPLATENAME, L.URL, L.PARTNUMBER, L.PASSCONSTRAINT FROM PACONCEPT C"
			+ " LEFT OUTER JOIN PACONCEPTDS D ON D.CONCEPT_ID = C.CONCEPT_ID AND D.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN PALINK L ON L.TREE_ID = C.TREE_ID AND L.CONCEPT_ID = C.CONCEPT_ID"
			+ " LEFT OUTER JOIN PAMETAPHOR M ON M.METAPHOR_ID = L.TARGET_METAPHOR_ID"
			+ " WHERE C.PARENT_ID = ? AND C.CONCEPTTYPE = 'A' ORDER BY C.SEQUENCE, C.CONCEPT_ID";

	private static final String TEMPLATE_SQL = "SELECT TEMPLATENAME FROM PAMETAPHOR WHERE STOREENT_ID = ? AND CATGROUP_ID = ? AND METAPHORNAME = ?";

	/**
	 * Holds the request's answer concept ids, separated by commas; every token must parse as an
	 * integer or beforeSearch throws.
	 */
	private String answers = "";
	private String question = "";
	private DsData[] answerData = new DsData[0];

	public SalesAssistantDataBean() {
	}

	protected String getMetaphorName() {
		return METAPHOR;
	}

	protected void beforeSearch(ServerJDBCHelperAccessBean jdbc) throws Exception {
		answers = getRequestProperties().getString("answers", "").trim();
		for (StringTokenizer chosen = new StringTokenizer(answers, ","); chosen.hasMoreTokens();) {
			// Each chosen answer's PACONSTR rows, in CONSTRAINT_NO order, become constraints
			// without a data type, so they compare as numbers only when both sides parse.
			Vector rows = jdbc.executeParameterizedQuery(CONSTRAINTS_SQL, new Object[] { Integer.valueOf(chosen.nextToken().trim()), getLanguageId() });
			for (int i = 0; i < rows.size(); i++) {
				Vector row = (Vector) rows.elementAt(i);
				addConstraint(row.elementAt(0).toString().trim(), row.elementAt(1).toString().trim(), value(row), null, getLanguageId().toString());
			}
		}
	}

	private static String value(Vector constraintRow) {
		// UNFORMATTEDVALUE wins over FEATUREVALUE; with both null the value is an empty string,
		// which a LIKE constraint matches against any present value.
		Object value = constraintRow.elementAt(2) != null ? constraintRow.elementAt(2) : constraintRow.elementAt(3);
		return value == null ? "" : value.toString();
	}

	public void populate() throws Exception {
		super.populate();
		// getTreeId is null when there is no metaphor row or the row has no tree; question and
		// answerData then keep their empty values.
		if (getCategoryId() == null || getTreeId() == null) {
			return;
		}
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		String concept = getRequestProperties().getString("conceptId", "").trim();
		Integer questionId = null;
		if (concept.length() > 0) {
			questionId = Integer.valueOf(concept);
		} else {
			Vector root = jdbc.executeParameterizedQuery(ROOT_SQL, new Object[] { getTreeId() });
			if (!root.isEmpty()) {
				questionId = Integer.valueOf(((Number) ((Vector) root.elementAt(0)).elementAt(0)).intValue());
			}
		}
		// A conceptId of 0, from an answer that ends the questions, means there is no further
		// question to ask.
		if (questionId == null || questionId.intValue() == 0) {
			return;
		}
		Vector text = jdbc.executeParameterizedQuery(TEXT_SQL, new Object[] { questionId, getLanguageId() });
		question = text.isEmpty() || ((Vector) text.elementAt(0)).elementAt(0) == null ? "" : ((Vector) text.elementAt(0)).elementAt(0).toString();
		// This category's sales assistant page, used by the answer links that stay within the
		// assistant.
		String page = template(jdbc, getCategoryId(), METAPHOR, null);
		Vector rows = jdbc.executeParameterizedQuery(ANSWERS_SQL, new Object[] { getLanguageId(), questionId });
		answerData = new DsData[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String answerId = row.elementAt(0).toString();
			// Answers "12,15" and answer 20 give "12,15,20".
			String chosen = answers.length() == 0 ? answerId : answers + "," + answerId;
			String link = link(jdbc, row, page, answerId, chosen);
			String name = row.elementAt(1) == null ? "" : row.elementAt(1).toString();
			answerData[i] = new DsData(answerId, "<A HREF=\"" + html(link) + "\">" + html(name) + "</A>");
		}
	}

	/**
	 * LINKTYPE chooses the target. A null type, NO_LINK or Question links back to the assistant
	 * page with the next concept: the target concept for a Question, else "0". GSMLL_URL returns
	 * the stored URL. GSMLL_PRODUCT_PAGE adds partNumber, storeId and langId to the URL. Any other
	 * type is taken as a metaphor name for the target category, which defaults to this one.
	 */
	private String link(ServerJDBCHelperAccessBean jdbc, Vector row, String page, String answerId, String chosen) throws Exception {
		String type = row.elementAt(2) == null ? null : row.elementAt(2).toString().trim();
		String common = "storeId=" + getStoreId() + "&langId=" + getLanguageId();
		if (type == null || "NO_LINK".equals(type) || "com.ibm.commerce.pa.metaphor.Question".equals(type)) {
			String next = type == null || row.elementAt(3) == null || "NO_LINK".equals(type) ? "0" : row.elementAt(3).toString();
			return page + "?categoryId=" + getCategoryId() + "&" + common + "&conceptId=" + next + "&answers=" + URLEncoder.encode(chosen, "UTF-8")
					+ passed(null, Integer.valueOf(answerId));
		}
		if ("GSMLL_URL".equals(type)) {
			return row.elementAt(7) == null ? "" : row.elementAt(7).toString().trim();
		}
		if ("GSMLL_PRODUCT_PAGE".equals(type)) {
			String url = row.elementAt(7) == null ? "" : row.elementAt(7).toString().trim();
			String partNumber = row.elementAt(8) == null ? "" : row.elementAt(8).toString().trim();
			return url + (url.indexOf('?') < 0 ? "?" : "&") + "partNumber=" + URLEncoder.encode(partNumber, "UTF-8") + "&" + common;
		}
		Object targetCategory = row.elementAt(4) == null ? getCategoryId() : row.elementAt(4);
		// The linked metaphor row's TEMPLATENAME comes first, then the target category's template
		// for that metaphor, then the sample page.
		String target = template(jdbc, Long.valueOf(targetCategory.toString().trim()), type, row.elementAt(6));
		// A null PASSCONSTRAINT counts as passing. When passing, the answer constraints are
		// spelled out as parameters, since the other metaphor beans read constraints and not
		// answers.
		boolean pass = row.elementAt(9) == null || ((Number) row.elementAt(9)).intValue() == 1;
		return target + "?categoryId=" + targetCategory.toString().trim() + "&" + common + (pass ? passed(jdbc, Integer.valueOf(answerId)) : "");
	}

	/** The constraints of the request, and with a connection those of the answers chosen and of the answer, as parameters. */
	private String passed(ServerJDBCHelperAccessBean jdbc, Integer answerId) throws Exception {
		StringBuffer parameters = new StringBuffer();
		Vector requested = ConstraintCollector.collect(getRequestProperties());
		for (int i = 0; i < requested.size(); i++) {
			String[] constraint = (String[]) requested.elementAt(i);
			append(parameters, constraint[0], constraint[1], constraint[2]);
		}
		if (jdbc == null) {
			return parameters.toString();
		}
		// The answer being linked is included with those already chosen, so its own constraints
		// travel too.
		String all = answers.length() == 0 ? answerId.toString() : answers + "," + answerId;
		for (StringTokenizer chosen = new StringTokenizer(all, ","); chosen.hasMoreTokens();) {
			Vector rows = jdbc.executeParameterizedQuery(CONSTRAINTS_SQL, new Object[] { Integer.valueOf(chosen.nextToken().trim()), getLanguageId() });
			for (int i = 0; i < rows.size(); i++) {
				Vector row = (Vector) rows.elementAt(i);
				append(parameters, row.elementAt(0).toString().trim(), row.elementAt(1).toString().trim(), value(row));
			}
		}
		return parameters.toString();
	}

	private static void append(StringBuffer parameters, String column, String operator, String value) throws Exception {
		parameters.append('&').append(ConstraintCollector.PARAMETER).append('=')
				.append(URLEncoder.encode(ConstraintCollector.format(column, operator, value), "UTF-8"));
	}

	/**
	 * @return the store page of the category's metaphor (PAMETAPHOR.TEMPLATENAME), else the one given, else the
	 *         metaphor's sample page (pe51.jsp, pc51.jsp, sa51.jsp)
	 */
	String template(ServerJDBCHelperAccessBean jdbc, Long category, String metaphorName, Object given) throws Exception {
		// A non-blank given name wins without a query.
		if (given != null && given.toString().trim().length() > 0) {
			return given.toString().trim();
		}
		Vector rows = jdbc.executeParameterizedQuery(TEMPLATE_SQL, new Object[] { getStoreId(), category, metaphorName });
		if (!rows.isEmpty() && ((Vector) rows.elementAt(0)).elementAt(0) != null) {
			return ((Vector) rows.elementAt(0)).elementAt(0).toString().trim();
		}
		return GenericLinkDataBean.samplePage(metaphorName);
	}

	static String html(String text) {
		StringBuffer escaped = new StringBuffer();
		// Escapes the four characters that can end a tag or a double-quoted attribute: a<b & "c"
		// becomes a&lt;b &amp; &quot;c&quot;.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '&':
				escaped.append("&amp;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * @return the text of the question asked; empty when there is none
	 */
	public String getQuestion() {
		return question;
	}

	/**
	 * @return the answers of the question, each a link to where it leads
	 */
	public DsData[] getAnswers() {
		return answerData;
	}

	/**
	 * @return the answers chosen so far, separated by commas
	 */
	public String getAnswersChosen() {
		return answers;
	}
}
