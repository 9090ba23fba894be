/*
 * Collects the values of one product's attribute in one language into AttributeValueDataBean
 * objects. The IDs come from the setters or from setRequestProperties, and populate then queries
 * through AttributeValueAccessBean and replaces the whole list. getAttributeValueList and
 * getAttributeValues only read what the last populate stored, and both return empty arrays until
 * populate runs.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The values of a product's attribute in a language (ATTRVALUE), for the catalog tools' value
 * lists: the product is the request's productrfnbr and the attribute its attributeId (or the one
 * set on the bean), the language the one set on the bean (else the command context's).
 */
public class AttributeValueListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private Long productId;
	private Long attributeId;
	private Integer languageId;
	/**
	 * Starts empty so the getters never return null, even before populate or when populate finds
	 * nothing.
	 */
	private AttributeValueDataBean[] attributeValueList = new AttributeValueDataBean[0];

	public AttributeValueListDataBean() {
	}

	/**
	 * The request's product always replaces productId, but its attributeId is used only when none
	 * was set before, so an earlier setAttributeId call wins. Text that is not a whole number
	 * makes Long.valueOf throw NumberFormatException.
	 */
	public void setRequestProperties(TypedProperty requestProperties) throws Exception {
		super.setRequestProperties(requestProperties);
		if (requestProperties == null) {
			return;
		}
		String product = requestProperties.getString("productrfnbr", null);
		if (product != null && product.trim().length() > 0) {
			productId = Long.valueOf(product.trim());
		}
		String attribute = requestProperties.getString("attributeId", null);
		if (attributeId == null && attribute != null && attribute.trim().length() > 0) {
			attributeId = Long.valueOf(attribute.trim());
		}
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}

	public void populate() throws Exception {
		// Example: with no language set and a command context in language -1, the query runs for
		// -1; with neither, it runs with a null language.
		Integer language = languageId;
		if (language == null && getCommandContext() != null) {
			language = getCommandContext().getLanguageId();
		}
		Vector values = new Vector();
		// Without both IDs no query runs and the list becomes empty.
		if (productId != null && attributeId != null) {
			for (Enumeration e = new AttributeValueAccessBean().findByCatEntryIdLanguageIdAndAttributeId(productId,
					language, attributeId); e.hasMoreElements();) {
				AttributeValueDataBean value = new AttributeValueDataBean(
						((AttributeValueAccessBean) e.nextElement()).getEJBRef());
				// Each value bean shares this bean's command context.
				value.setCommandContext(getCommandContext());
				values.addElement(value);
			}
		}
		attributeValueList = new AttributeValueDataBean[values.size()];
		values.copyInto(attributeValueList);
	}

	public AttributeValueDataBean[] getAttributeValueList() {
		return attributeValueList;
	}

	/** The values as text, in the list's order. */
	public String[] getAttributeValues() throws Exception {
		String[] values = new String[attributeValueList.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = attributeValueList[i].getAttributeValue();
		}
		return values;
	}
}
