package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.Element;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is the base class for all element tags.
 * It caters for setting the ID, label and access to the resource bundle.
 */
public abstract class ElementTagBase extends TagSupport {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	public ElementTagBase() {
		super();
	}
	
	/**
	 * Gets the label from the element object or resource bundle. Default is
	 * taken from the Element object.
	 *
	 * @param  element The element to get the label for
	 * @return the actual label value
	 */
    public String getLabel(Element element) {
		return getLabel(element.getId(), element.getLabel());
	}
	
    /**
     * Gets the label from the ID or resource bundle. Default is
     * passed in.
     *
     * @param  id           The resource bundle id to get the label for
     * @param  defaultLabel The default label to use
     * @return the actual label value for this label
     */
	public String getLabel(String id, String defaultLabel) {
		String label = defaultLabel;
		// Without a bundle in request scope, the default label is always used.
		ResourceBundle resourceBundle = (ResourceBundle) pageContext.getAttribute("com.ibm.commerce.retail.currentResourceBundle", PageContext.REQUEST_SCOPE);
		if (resourceBundle != null) {
			try {
				String value = resourceBundle.getString(id);
				if (value != null && !value.equals("")) {
					label = value;
				}
			}
			catch (MissingResourceException e) {
				label = defaultLabel;
			}
		}
		return label;
	}
}
