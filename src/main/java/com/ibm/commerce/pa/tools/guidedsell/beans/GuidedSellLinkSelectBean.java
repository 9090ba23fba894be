/*
 * Builds three parallel Vectors for the link dialog: the link type values, their display names
 * from the guided sell resource bundle, and the address of each type's target list view. Each
 * address carries on the request's category, metaphor, tree, page and change-mode parameters and
 * ends with metaphorLinkName set to the type. The fromPage and forChange parameters decide which
 * types appear and in what order.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The link types that the link dialog offers, with their names (guided sell resource bundle) and the address of the
 * list of targets of each (GSLinkListView with the request's category, metaphor, tree, page and change mode): a guided
 * sell (from its category) links to a product explorer or product comparison; an answer links to a question, a
 * product explorer, a product comparison, a sales assistant, a URL or a product page, and, when its link is changed,
 * to nothing.
 */
public class GuidedSellLinkSelectBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String LIST_VIEW = "/webapp/wcs/tools/servlet/GSLinkListView";

	/**
	 * The request parameters copied, in this order and only when present, into every list address.
	 */
	private static final String[] PARAMETERS = { "categoryId", "metaphorId", "treeId", "fromPage", "forChange" };

	private Vector linkTypes = new Vector();
	private Vector linkNames = new Vector();
	private Vector linkAddresses = new Vector();

	public GuidedSellLinkSelectBean() {
	}

	public void populate() throws Exception {
		linkTypes = new Vector();
		linkNames = new Vector();
		linkAddresses = new Vector();
		String fromPage = getRequestProperties().getString("fromPage", "");
		// Only the exact text true, after trimming, turns change mode on.
		boolean forChange = "true".equals(getRequestProperties().getString("forChange", "false").trim());
		StringBuffer base = new StringBuffer(LIST_VIEW);
		// The first parameter present takes ? and every later one &. With only treeId=3, the base
		// is GSLinkListView?treeId=3&metaphorLinkName=.
		char separator = '?';
		for (int i = 0; i < PARAMETERS.length; i++) {
			String value = getRequestProperties().getString(PARAMETERS[i], null);
			if (value != null) {
				base.append(separator).append(PARAMETERS[i]).append('=').append(URLEncoder.encode(value, "UTF-8"));
				separator = '&';
			}
		}
		// The base ends with an empty metaphorLinkName because add appends each type's value.
		base.append(separator).append("metaphorLinkName=");
		Hashtable rb = GuidedSellListDataBean.bundle("guidedSell.guidedSellRB", this);
		// A guided sell opened from a category offers only the explorer and the comparer.
		if ("fromNewChangeCategory".equals(fromPage)) {
			add(rb, base, "com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor", "gsmllProductExplorer");
			add(rb, base, "com.ibm.commerce.pa.metaphor.ProductComparerMetaphor", "gsmllProductComparer");
			return;
		}
		add(rb, base, GuidedSellLinkListBean.QUESTION, "gsmllQuestion");
		add(rb, base, "com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor", "gsmllProductExplorer");
		add(rb, base, "com.ibm.commerce.pa.metaphor.ProductComparerMetaphor", "gsmllProductComparer");
		add(rb, base, "com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor", "gsmllSalesAssistant");
		add(rb, base, "GSMLL_URL", "gsmllURL");
		add(rb, base, "GSMLL_PRODUCT_PAGE", "gsmllProductPage");
		// The no-link choice is offered only while an existing link is being changed.
		if (forChange) {
			add(rb, base, "NO_LINK", "gsmllNoLink");
		}
	}

	/**
	 * Adds one entry to each Vector in the same call, so index i of all three refers to the same
	 * type; the type is URL-encoded onto the shared base.
	 */
	private void add(Hashtable rb, StringBuffer base, String type, String nameKey) throws Exception {
		linkTypes.addElement(type);
		linkNames.addElement(GuidedSellListDataBean.text(rb, nameKey));
		linkAddresses.addElement(base.toString() + URLEncoder.encode(type, "UTF-8"));
	}

	/**
	 * @return the link types, after populate
	 */
	public Vector getLinkTypes() {
		return linkTypes;
	}

	/**
	 * @return the names of the link types
	 */
	public Vector getLinkNames() {
		return linkNames;
	}

	/**
	 * @return the addresses of the lists of targets of the link types
	 */
	public Vector getLinkAddresses() {
		return linkAddresses;
	}
}
