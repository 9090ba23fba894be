/*
 * Switches MetaphorFeatureListDataBean to the default features by answering false to
 * isMetaphorFeatures; populate, the queries and the getters are inherited unchanged.
 */
package com.ibm.commerce.pa.tools.metaphor.beans;

/**
 * The features that a new product comparison or product explorer metaphor of the request's "categoryId" starts with:
 * every feature of the category's search space (PAFEATURE) shown, in the search space's order, ascending, without a
 * product link, with the first widget (PAWIDGET) for the product explorer.
 */
public class DefaultFeatureListDataBean extends MetaphorFeatureListDataBean {

	private static final long serialVersionUID = 1L;

	public DefaultFeatureListDataBean() {
	}

	protected boolean isMetaphorFeatures() {
		return false;
	}
}
