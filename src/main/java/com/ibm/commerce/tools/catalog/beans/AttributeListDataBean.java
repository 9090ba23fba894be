/*
 * Lists a product's attributes for the catalog tools. The product comes from the request's
 * productrfnbr or setProductId, the language from setLanguageId or the command context. populate
 * finds the attributes and wraps each found reference in an AttributeDataBean sharing the list's
 * context.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The attributes of a product in a language (ATTRIBUTE), for the catalog tools' attribute lists:
 * the product is the request's productrfnbr, the language the one set on the bean (else the
 * command context's).
 */
public class AttributeListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private Long productId;
	private Integer languageId;
	/**
	 * Starts as an empty array so getAttributeList never returns null.
	 */
	private AttributeDataBean[] attributeList = new AttributeDataBean[0];

	public AttributeListDataBean() {
	}

	public void setRequestProperties(TypedProperty requestProperties) throws Exception {
		super.setRequestProperties(requestProperties);
		// " 10001 " is trimmed to 10001; a missing or blank value keeps any product id already
		// set, and non-numeric text throws NumberFormatException.
		String product = requestProperties == null ? null : requestProperties.getString("productrfnbr", null);
		if (product != null && product.trim().length() > 0) {
			productId = Long.valueOf(product.trim());
		}
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}

	public void populate() throws Exception {
		Integer language = languageId;
		// A language set on the bean wins; otherwise the context's is used, and with no context
		// the finder gets null.
		if (language == null && getCommandContext() != null) {
			language = getCommandContext().getLanguageId();
		}
		Vector attributes = new Vector();
		// Without a product nothing is searched and the list becomes empty.
		if (productId != null) {
			for (Enumeration e = new AttributeAccessBean().findByProduct(productId, language); e.hasMoreElements();) {
				// Wraps the found EJB reference instead of copying values, so each attribute data
				// bean reads from the same entity.
				AttributeDataBean attribute = new AttributeDataBean(((AttributeAccessBean) e.nextElement()).getEJBRef());
				attribute.setCommandContext(getCommandContext());
				attributes.addElement(attribute);
			}
		}
		attributeList = new AttributeDataBean[attributes.size()];
		attributes.copyInto(attributeList);
	}

	public AttributeDataBean[] getAttributeList() {
		return attributeList;
	}
}
