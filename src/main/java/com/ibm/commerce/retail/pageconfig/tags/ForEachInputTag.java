package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.InputGroup;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

import java.util.Iterator;

import javax.servlet.jsp.PageContext;

/**
 * <p>This is a worker tag that iterates through all input elements
 * including the plain input element, files, hidden, checkboxes, radios, etc.</p>
 */
public class ForEachInputTag extends ForEachTagBase {
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private Iterator groupIterator;

	/**
	 * @see javax.servlet.jsp.tagext.Tag#release()
	 */
	public void release() {
		super.release();
		groupIterator = null;
	}

	/**
	 * @see javax.servlet.jsp.tagext.Tag#setPageContext(javax.servlet.jsp.PageContext)
	 */
	public void setPageContext(PageContext pc) {
		super.setPageContext(pc);
		groupIterator = null;
	}

	public Iterator getGroupIterator() {
		// Kept across calls so each doAfterBody call moves on to the next input. It is reset
		// when the handler is set up for a use and in release.
		if (groupIterator == null) {
			PageConfig pageConfig = (PageConfig) 
				pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", PageContext.REQUEST_SCOPE);
			// If the group is missing, this returns null and the loop body is not run.
			InputGroup inputGroup = pageConfig.getInputGroup(getGroup());
			if (inputGroup != null) {
				groupIterator = inputGroup.iterator();
			}                	
		}
		return groupIterator; 	
	}
}
