/*
 * Loads the features of one category's search space as the product comparison or product explorer
 * metaphor uses them. setViewName picks the metaphor before populate. populate then finds the
 * store's metaphor of that kind, runs one feature query joined with its feature settings, and
 * stores a MetaphorFeatureDataContainer array for the picked view only. Subclasses get default
 * features by overriding isMetaphorFeatures, which decides whether those settings are joined and
 * read.
 */
package com.ibm.commerce.pa.tools.metaphor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.metaphor.containers.MetaphorFeatureDataContainer;

/**
 * The features of the search space of the request's "categoryId" (PAFEATURE, in the language of its "languageId", else
 * the command context's) as the category's product comparison (view ProductComparerListView) or product explorer (view
 * ProductExplorerListView) metaphor of the store (PAMETAPHOR) uses them (PAMETAFEAT): a feature that the metaphor does
 * not name is not shown. The metaphor's ID is -1 when the category has none yet.
 */
public class MetaphorFeatureListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Matched against PAMETAPHOR.METAPHORNAME; PACategoryListDataBean uses these names too.
	 */
	static final String PRODUCT_EXPLORER = "com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor";
	static final String PRODUCT_COMPARER = "com.ibm.commerce.pa.metaphor.ProductComparerMetaphor";

	static final String METAPHOR_SQL = "SELECT METAPHOR_ID FROM PAMETAPHOR WHERE STOREENT_ID = ? AND CATGROUP_ID = ? AND METAPHORNAME = ?";

	/**
	 * Columns by position: 1 to 6 from PAFEATURE (6 its SEQUENCE), 7 to 11 from PAMETAFEAT
	 * (displayable, sequence, sort order, product link, widget), read by index in populate. The
	 * outer join keeps every feature, with 7 to 11 null when the metaphor has no row for it, and
	 * such a feature sorts by its own SEQUENCE.
	 */
	private static final String FEATURES_SQL = "SELECT F.FEATURE_ID, F.FEATURENAME, F.FEATURECOLUMN, F.DISPLAYCOLUMN, F.DESCRIPTION, F.SEQUENCE,"
			+ " MF.DISPLAYABLE, MF.SEQUENCE, MF.SORTORDER, MF.PRODUCTLINK, MF.WIDGETCLASS FROM PAFEATURE F"
			+ " LEFT OUTER JOIN PAMETAFEAT MF ON MF.FEATURE_ID = F.FEATURE_ID AND MF.METAPHOR_ID = ?"
			+ " WHERE F.STOREENT_ID = ? AND F.CATGROUP_ID = ? AND F.LANGUAGE_ID = ? ORDER BY COALESCE(MF.SEQUENCE, F.SEQUENCE), F.FEATURE_ID";

	private static final String FIRST_WIDGET_SQL = "SELECT WIDGETCLASS FROM PAWIDGET ORDER BY SEQUENCE, WIDGETCLASS";

	private String viewName;
	/**
	 * -1 when the store has no metaphor of the chosen kind for the category.
	 */
	private Integer metaphorId = Integer.valueOf(-1);
	private MetaphorFeatureDataContainer[] peFeatures = new MetaphorFeatureDataContainer[0];
	private MetaphorFeatureDataContainer[] pcFeatures = new MetaphorFeatureDataContainer[0];

	public MetaphorFeatureListDataBean() {
	}

	/**
	 * @param viewName ProductComparerListView for the product comparison's features, ProductExplorerListView for the
	 *                 product explorer's
	 */
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	/** Whether the metaphor's own choice of features is read (the default features ignore it). */
	protected boolean isMetaphorFeatures() {
		return true;
	}

	public void populate() throws Exception {
		// Any view other than ProductComparerListView, including none set, loads the product
		// explorer.
		boolean comparer = "ProductComparerListView".equals(viewName);
		Integer store = getCommandContext().getStoreId();
		Long category = Long.valueOf(getRequestProperties().getString("categoryId").trim());
		Integer language = getRequestProperties().getInteger("languageId", getCommandContext().getLanguageId());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(METAPHOR_SQL, new Object[] { store, category, comparer ? PRODUCT_COMPARER : PRODUCT_EXPLORER });
		metaphorId = rows.isEmpty() ? Integer.valueOf(-1) : Integer.valueOf(((Number) ((Vector) rows.elementAt(0)).elementAt(0)).intValue());
		String firstWidget = null;
		// Only the product explorer's default features get a widget: the first PAWIDGET by
		// SEQUENCE, ties by class name; with no rows it stays null.
		if (!isMetaphorFeatures() && !comparer) {
			Vector widgets = jdbc.executeQuery(FIRST_WIDGET_SQL);
			if (!widgets.isEmpty()) {
				firstWidget = ((Vector) widgets.elementAt(0)).elementAt(0).toString().trim();
			}
		}
		// the default features ignore the metaphor's choice: no metaphor feature joins them
		rows = jdbc.executeParameterizedQuery(FEATURES_SQL, new Object[] { isMetaphorFeatures() ? metaphorId : Integer.valueOf(-1), store, category, language });
		MetaphorFeatureDataContainer[] features = new MetaphorFeatureDataContainer[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			MetaphorFeatureDataContainer feature = new MetaphorFeatureDataContainer();
			feature.setFeatureId(Integer.valueOf(((Number) row.elementAt(0)).intValue()));
			feature.setFeatureName(string(row.elementAt(1)));
			feature.setFeatureColumnName(string(row.elementAt(2)));
			// A null display column falls back to the feature column.
			feature.setFeatureDisplayColumnName(row.elementAt(3) == null ? feature.getFeatureColumnName() : string(row.elementAt(3)));
			feature.setDescription(row.elementAt(4) == null ? "" : row.elementAt(4).toString());
			// A feature is named when the metaphor has a PAMETAFEAT row for it with a non-null
			// DISPLAYABLE, which default features never do. Metaphor features show only when
			// DISPLAYABLE is 1, default features always. An unnamed feature takes PAFEATURE's
			// sequence, sort order 0, no product link and firstWidget.
			boolean named = isMetaphorFeatures() && row.elementAt(6) != null;
			boolean shown = isMetaphorFeatures() ? named && ((Number) row.elementAt(6)).intValue() == 1 : true;
			feature.setOrderSequence(named ? ((Number) row.elementAt(7)).intValue() : ((Number) row.elementAt(5)).intValue());
			feature.setSortOrder(named ? ((Number) row.elementAt(8)).intValue() : 0);
			feature.setProductLink(named && ((Number) row.elementAt(9)).intValue() == 1);
			feature.setWidgetClassName(named ? string(row.elementAt(10)) : firstWidget);
			// Only the chosen view's flag can be true; the other is always false.
			feature.setPCDisplayable(comparer && shown);
			feature.setPEDisplayable(!comparer && shown);
			features[i] = feature;
		}
		// Only the chosen view's array is replaced; the other keeps its earlier value, at first
		// empty.
		if (comparer) {
			pcFeatures = features;
		} else {
			peFeatures = features;
		}
	}

	/**
	 * @return the product comparison's features, after populate with the view ProductComparerListView
	 */
	public MetaphorFeatureDataContainer[] getPCFeatureDataBeanArray() {
		return pcFeatures;
	}

	/**
	 * @return the product explorer's features, after populate with the view ProductExplorerListView
	 */
	public MetaphorFeatureDataContainer[] getPEFeatureDataBeanArray() {
		return peFeatures;
	}

	/**
	 * Both getters return the one metaphorId of the last populate, whichever view it loaded.
	 */
	public Integer getPCMetaphorId() {
		return metaphorId;
	}

	public Integer getPEMetaphorId() {
		return metaphorId;
	}

	static String string(Object value) {
		return value == null ? null : value.toString().trim();
	}
}
