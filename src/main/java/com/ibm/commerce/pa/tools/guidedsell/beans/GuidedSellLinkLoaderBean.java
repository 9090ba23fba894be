/*
 * Reads the current PALINK row of a tree and concept so the link dialog can show it. This covers
 * the link's type, its target tree, concept, category or metaphor, URL, part number and
 * pass-constraint flag, plus a display name. One query joins in the target question's text, the
 * target category's name and the target metaphor's template, and populate copies the first row
 * into a GuidedSellLinkData. Both results are reset at the start, so any early return leaves them
 * null.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellLinkData;

/**
 * The link that the link dialog changes (PALINK): that of the answer of the request's "conceptId" in the tree of its
 * "treeId", or the tree's own link (concept 0) when the request names no answer; with the name of the question,
 * category or metaphor page it leads to in the language of "gsLanguageId" (else the command context's).
 */
public class GuidedSellLinkLoaderBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The language is bound twice, for the question text and the category name. Every join is
	 * outer, so a link keeps its row whatever kind of target it has.
	 */
	private static final String SQL = "SELECT L.LINKTYPE, L.TARGET_TREE_ID, L.TARGET_CONCEPT_ID, L.TARGET_CATGROUP_ID, L.TARGET_METAPHOR_ID,"
			+ " L.URL, L.PARTNUMBER, L.PASSCONSTRAINT, Q.NAME, COALESCE(G.NAME, C.IDENTIFIER), M.TEMPLATENAME, M.TEMPLATEUSAGE FROM PALINK L"
			+ " LEFT OUTER JOIN PACONCEPTDS Q ON Q.CONCEPT_ID = L.TARGET_CONCEPT_ID AND Q.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN CATGROUP C ON C.CATGROUP_ID = L.TARGET_CATGROUP_ID"
			+ " LEFT OUTER JOIN CATGRPDESC G ON G.CATGROUP_ID = L.TARGET_CATGROUP_ID AND G.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN PAMETAPHOR M ON M.METAPHOR_ID = L.TARGET_METAPHOR_ID WHERE L.TREE_ID = ? AND L.CONCEPT_ID = ?";

	private GuidedSellLinkData oldLinkData;
	private String linkName;

	public GuidedSellLinkLoaderBean() {
	}

	public void populate() throws Exception {
		oldLinkData = null;
		linkName = null;
		String tree = getRequestProperties().getString("treeId", null);
		// A missing, blank or literal "null" treeId means there is no link to load.
		if (tree == null || tree.trim().length() == 0 || "null".equals(tree.trim())) {
			return;
		}
		Integer treeId = Integer.valueOf(tree.trim());
		String concept = getRequestProperties().getString("conceptId", null);
		// A blank conceptId selects concept 0, the tree's own link. For example, treeId=5 with no
		// conceptId looks up TREE_ID 5 and CONCEPT_ID 0.
		Integer conceptId = concept == null || concept.trim().length() == 0 ? Integer.valueOf(0) : Integer.valueOf(concept.trim());
		Integer language = getRequestProperties().getInteger("gsLanguageId", getCommandContext().getLanguageId());
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { language, language, treeId, conceptId });
		// No link exists yet, so both getters stay null.
		if (rows.isEmpty()) {
			return;
		}
		Vector row = (Vector) rows.elementAt(0);
		GuidedSellLinkData data = new GuidedSellLinkData();
		data.setLinkType(GuidedSellListDataBean.string(row.elementAt(0)));
		// Only the target columns that match the link's kind are filled; the others are null and
		// their setters are skipped.
		if (row.elementAt(1) != null) {
			data.setTreeId(Integer.valueOf(((Number) row.elementAt(1)).intValue()));
		}
		if (row.elementAt(2) != null) {
			data.setConceptId(Integer.valueOf(((Number) row.elementAt(2)).intValue()));
		}
		if (row.elementAt(3) != null) {
			data.setCategoryId(Long.valueOf(((Number) row.elementAt(3)).longValue()));
		}
		if (row.elementAt(4) != null) {
			data.setMetaphorId(Integer.valueOf(((Number) row.elementAt(4)).intValue()));
		}
		data.setUrl(GuidedSellListDataBean.string(row.elementAt(5)));
		data.setPartNumber(GuidedSellListDataBean.string(row.elementAt(6)));
		// PASSCONSTRAINT counts as true only when it is 1.
		data.setPassConstraint(((Number) row.elementAt(7)).intValue() == 1);
		// The question text takes precedence over the category name. A question link is therefore
		// named by its question, and a category link by its description or, failing that, its
		// identifier.
		data.setDisplayName(GuidedSellListDataBean.string(row.elementAt(8) != null ? row.elementAt(8) : row.elementAt(9)));
		data.setTemplateName(GuidedSellListDataBean.string(row.elementAt(10)));
		// TEMPLATEUSAGE is null when the link has no metaphor target, and the usage is then left
		// unset.
		if (row.elementAt(11) != null) {
			data.setTemplateUsage(((Number) row.elementAt(11)).intValue());
		}
		oldLinkData = data;
		// linkName is the same type string, exposed on its own.
		linkName = data.getLinkType();
	}

	/**
	 * @return the link as it stands, or null when there is none
	 */
	public GuidedSellLinkData getOldLinkData() {
		return oldLinkData;
	}

	/**
	 * @return the type of the link as it stands (a metaphor's class name, GSMLL_URL, ...), or null when there is none
	 */
	public String getLinkName() {
		return linkName;
	}
}
