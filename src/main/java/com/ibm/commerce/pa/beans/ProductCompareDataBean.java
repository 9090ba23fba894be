/*
 * Compares a category's entries by the features of the product comparer metaphor, reusing
 * DynamicDataBeanImpl for the search space and constraints. A JSP sets the product link page and
 * parameters, calls populate, and then calls getProductLink for each row under a feature marked as
 * a product link.
 */
package com.ibm.commerce.pa.beans;

import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The product comparison of a category (com.ibm.commerce.pa.metaphor.ProductComparerMetaphor): the entries that meet
 * the constraints side by side, by the features the metaphor shows; a feature marked as product link links to the
 * product link page with the product link parameters (productId, storeId, langId) of the entry.
 */
public class ProductCompareDataBean extends DynamicDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String productLinkName;
	private String productLinkParameters;

	public ProductCompareDataBean() {
	}

	protected String getMetaphorName() {
		return "com.ibm.commerce.pa.metaphor.ProductComparerMetaphor";
	}

	/**
	 * @param productLinkName the page (URL) that a product link leads to
	 */
	public void setProductLinkName(String productLinkName) {
		this.productLinkName = productLinkName;
	}

	public String getProductLinkName() {
		return productLinkName;
	}

	/**
	 * @param productLinkParameters the parameters that a product link carries, separated by commas: productId (the
	 *                              entry), storeId, langId, or a search space column
	 */
	public void setProductLinkParameters(String productLinkParameters) {
		this.productLinkParameters = productLinkParameters;
	}

	public String getProductLinkParameters() {
		return productLinkParameters;
	}

	/**
	 * @return the address of the product page of the row; null without a product link page
	 */
	public String getProductLink(Hashtable row) throws Exception {
		if (productLinkName == null || productLinkName.length() == 0) {
			return null;
		}
		StringBuffer link = new StringBuffer(productLinkName);
		// The first parameter appended uses "?" unless the page already has a query string; every
		// later one uses "&".
		char separator = productLinkName.indexOf('?') < 0 ? '?' : '&';
		if (productLinkParameters != null) {
			for (StringTokenizer names = new StringTokenizer(productLinkParameters, ","); names.hasMoreTokens();) {
				String name = names.nextToken().trim();
				Object value;
				if ("productId".equals(name)) {
					value = row.get("CATENTRY_ID");
				} else if ("storeId".equals(name)) {
					value = getStoreId();
				} else if ("langId".equals(name)) {
					value = getLanguageId();
				} else {
					// Other names are looked up as upper-case columns, so "partNumber" reads
					// PARTNUMBER. A name with no value is left out: with page "p.jsp", parameters
					// "productId, storeId", CATENTRY_ID 123 and store 1, the result is
					// "p.jsp?productId=123&storeId=1".
					value = row.get(name.toUpperCase());
				}
				if (value != null) {
					link.append(separator).append(name).append('=').append(URLEncoder.encode(value.toString(), "UTF-8"));
					separator = '&';
				}
			}
		}
		return link.toString();
	}
}
