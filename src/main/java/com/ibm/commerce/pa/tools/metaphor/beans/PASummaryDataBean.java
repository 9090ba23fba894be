/*
 * Reads the store and language from the command context and the category from the request, then
 * looks up the product explorer and product comparison metaphor IDs through metaphor. Only when at
 * least one of them exists does it run a single query listing the category's features, with a
 * count for each metaphor of the PAMETAFEAT rows that show the feature. Each result row becomes a
 * PASummaryDataContainer in summary. Until populate has run, the getters return their defaults: an
 * empty summary, false flags and null IDs.
 */
package com.ibm.commerce.pa.tools.metaphor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.metaphor.containers.PASummaryDataContainer;

/**
 * The product advisor summary of the request's "categoryId" in the store of the command context: whether its product
 * explorer and product comparison metaphors exist (PAMETAPHOR) and, once one of them does, each feature of its search
 * space (PAFEATURE, in the command context's language) with whether each metaphor shows it (PAMETAFEAT).
 */
public class PASummaryDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The two subqueries count PAMETAFEAT rows with DISPLAYABLE 1 for the metaphor bound to the
	 * first and second placeholders. Bound as populate binds them, the fourth column is the
	 * product explorer's count and the fifth the product comparison's. Rows come in feature
	 * sequence, with ties broken by feature ID.
	 */
	private static final String SQL = "SELECT F.DISPLAYCOLUMN, F.FEATURECOLUMN, F.DESCRIPTION,"
			+ " (SELECT COUNT(*) FROM PAMETAFEAT MF WHERE MF.METAPHOR_ID = ? AND MF.FEATURE_ID = F.FEATURE_ID AND MF.DISPLAYABLE = 1),"
			+ " (SELECT COUNT(*) FROM PAMETAFEAT MF WHERE MF.METAPHOR_ID = ? AND MF.FEATURE_ID = F.FEATURE_ID AND MF.DISPLAYABLE = 1)"
			+ " FROM PAFEATURE F WHERE F.STOREENT_ID = ? AND F.CATGROUP_ID = ? AND F.LANGUAGE_ID = ? ORDER BY F.SEQUENCE, F.FEATURE_ID";

	private Vector summary = new Vector();
	private boolean peMetaphorAvailable;
	private boolean pcMetaphorAvailable;
	private Integer storeId;
	private Integer languageId;
	private String categoryId;

	public PASummaryDataBean() {
	}

	public void populate() throws Exception {
		storeId = getCommandContext().getStoreId();
		languageId = getCommandContext().getLanguageId();
		categoryId = getRequestProperties().getString("categoryId").trim();
		// A category that is not a decimal number makes Long.valueOf throw NumberFormatException,
		// so populate fails before any query runs.
		Long category = Long.valueOf(categoryId);
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Integer pe = metaphor(jdbc, category, MetaphorFeatureListDataBean.PRODUCT_EXPLORER);
		Integer pc = metaphor(jdbc, category, MetaphorFeatureListDataBean.PRODUCT_COMPARER);
		// -1 is the value metaphor returns when no PAMETAPHOR row matches the store, category and
		// name.
		peMetaphorAvailable = pe.intValue() != -1;
		pcMetaphorAvailable = pc.intValue() != -1;
		// A fresh Vector on every call, so calling populate again replaces the list rather than
		// appending to it, and the early return below leaves it empty.
		summary = new Vector();
		if (!peMetaphorAvailable && !pcMetaphorAvailable) {
			return;
		}
		// The arguments follow the placeholders: the two metaphor IDs for the subqueries, then
		// store, category and language. A missing metaphor still binds -1, so its column counts
		// only rows whose METAPHOR_ID is -1.
		Vector rows = jdbc.executeParameterizedQuery(SQL, new Object[] { pe, pc, storeId, category, languageId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			PASummaryDataContainer feature = new PASummaryDataContainer();
			// The display column name falls back to FEATURECOLUMN when DISPLAYCOLUMN is null.
			feature.setFeatureDisplayColumnName(MetaphorFeatureListDataBean.string(row.elementAt(0) == null ? row.elementAt(1) : row.elementAt(0)));
			feature.setFeatureDescription(row.elementAt(2) == null ? "" : row.elementAt(2).toString());
			// Any count above zero gives metaphorExist; for example, a count of 2 from two
			// matching PAMETAFEAT rows still gives metaphorExist, while 0 gives
			// metaphorDoesNotExist.
			feature.setHasProductExploration(((Number) row.elementAt(3)).intValue() > 0 ? "metaphorExist" : "metaphorDoesNotExist");
			feature.setHasProductComparision(((Number) row.elementAt(4)).intValue() > 0 ? "metaphorExist" : "metaphorDoesNotExist");
			summary.addElement(feature);
		}
	}

	/**
	 * Returns the first column of the first row of METAPHOR_SQL, bound with store, category and
	 * metaphor name, as an int. storeId must already be set, which populate does before calling
	 * this.
	 */
	private Integer metaphor(ServerJDBCHelperAccessBean jdbc, Long category, String name) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(MetaphorFeatureListDataBean.METAPHOR_SQL, new Object[] { storeId, category, name });
		return rows.isEmpty() ? Integer.valueOf(-1) : Integer.valueOf(((Number) ((Vector) rows.elementAt(0)).elementAt(0)).intValue());
	}

	/**
	 * @return the features (PASummaryDataContainer), after populate; empty while the category has neither metaphor
	 */
	public Vector getSummary() {
		return summary;
	}

	public boolean isPEMetaphorAvailable() {
		return peMetaphorAvailable;
	}

	public boolean isPCMetaphorAvailable() {
		return pcMetaphorAvailable;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public Integer getLanguageId() {
		return languageId;
	}

	public String getCategoryId() {
		return categoryId;
	}
}
