/*
 * Fills the link dialog's pick list with the targets a link type can point to. The request's
 * metaphorLinkName chooses the branch. The question type lists the question concepts of the
 * request's tree, root questions first. Any other value is taken as a metaphor name and matched
 * against the store's PAMETAPHOR rows. Every entry is a GuidedSellLinkData tagged with the type,
 * and the list is cleared first so an early return leaves it empty.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellLinkData;

/**
 * The targets that a link of the type of the request's "metaphorLinkName" can lead to: for a question
 * (com.ibm.commerce.pa.metaphor.Question), the questions of the tree of "treeId" with their texts; for a metaphor's
 * class name, the store's metaphors of that class (PAMETAPHOR) with their categories' names, store pages and usage.
 * Texts in the language of "gsLanguageId" (else the command context's).
 */
public class GuidedSellLinkListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The link type of a question target; the select bean offers this same constant, so the two
	 * sides agree on the value.
	 */
	static final String QUESTION = "com.ibm.commerce.pa.metaphor.Question";

	/**
	 * ROOTQUESTION DESC puts root questions before the rest, and SEQUENCE and then ID fix the
	 * order among them.
	 */
	private static final String QUESTIONS_SQL = "SELECT C.CONCEPT_ID, D.NAME FROM PACONCEPT C"
			+ " LEFT OUTER JOIN PACONCEPTDS D ON D.CONCEPT_ID = C.CONCEPT_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE C.TREE_ID = ? AND C.CONCEPTTYPE = 'Q' ORDER BY C.ROOTQUESTION DESC, C.SEQUENCE, C.CONCEPT_ID";

	/**
	 * COALESCE shows the category identifier when there is no description in the language; ORDER
	 * BY 3 sorts by that shown name.
	 */
	private static final String METAPHORS_SQL = "SELECT M.METAPHOR_ID, M.CATGROUP_ID, COALESCE(D.NAME, G.IDENTIFIER), M.TEMPLATENAME, M.TEMPLATEUSAGE"
			+ " FROM PAMETAPHOR M JOIN CATGROUP G ON G.CATGROUP_ID = M.CATGROUP_ID"
			+ " LEFT OUTER JOIN CATGRPDESC D ON D.CATGROUP_ID = M.CATGROUP_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE M.STOREENT_ID = ? AND M.METAPHORNAME = ? ORDER BY 3";

	private Vector metaphorLinkData = new Vector();

	public GuidedSellLinkListBean() {
	}

	public void populate() throws Exception {
		metaphorLinkData = new Vector();
		String name = getRequestProperties().getString("metaphorLinkName", null);
		if (name == null) {
			return;
		}
		// gsLanguageId falls back to the command context's language and sets the text language of
		// both queries.
		Integer language = getRequestProperties().getInteger("gsLanguageId", getCommandContext().getLanguageId());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		if (QUESTION.equals(name)) {
			String tree = getRequestProperties().getString("treeId", null);
			// Without a tree there are no questions to list, so the list stays empty.
			if (tree == null || tree.trim().length() == 0) {
				return;
			}
			// A non-numeric treeId throws here.
			Integer treeId = Integer.valueOf(tree.trim());
			Vector rows = jdbc.executeParameterizedQuery(QUESTIONS_SQL, new Object[] { language, treeId });
			for (int i = 0; i < rows.size(); i++) {
				Vector row = (Vector) rows.elementAt(i);
				GuidedSellLinkData data = new GuidedSellLinkData();
				data.setLinkType(name);
				data.setTreeId(treeId);
				data.setConceptId(Integer.valueOf(((Number) row.elementAt(0)).intValue()));
				data.setDisplayName(GuidedSellListDataBean.string(row.elementAt(1)));
				metaphorLinkData.addElement(data);
			}
			return;
		}
		// Every other type, including values such as GSMLL_URL, is looked up as a metaphor name; a
		// name with no PAMETAPHOR rows gives an empty list.
		Vector rows = jdbc.executeParameterizedQuery(METAPHORS_SQL, new Object[] { language, getCommandContext().getStoreId(), name });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			GuidedSellLinkData data = new GuidedSellLinkData();
			data.setLinkType(name);
			// The numeric columns are narrowed from whatever Number the query returns, with
			// CATGROUP_ID kept as a Long.
			data.setMetaphorId(Integer.valueOf(((Number) row.elementAt(0)).intValue()));
			data.setCategoryId(Long.valueOf(((Number) row.elementAt(1)).longValue()));
			data.setDisplayName(GuidedSellListDataBean.string(row.elementAt(2)));
			data.setTemplateName(GuidedSellListDataBean.string(row.elementAt(3)));
			data.setTemplateUsage(((Number) row.elementAt(4)).intValue());
			metaphorLinkData.addElement(data);
		}
	}

	/**
	 * @return the targets (GuidedSellLinkData), after populate
	 */
	public Vector getMetaphorLinkData() {
		return metaphorLinkData;
	}
}
