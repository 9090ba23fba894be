package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.MessageGroup;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

import java.util.Iterator;

import javax.servlet.jsp.PageContext;

/**
 * <p>This is the worker tag that iterates through all the messages in a
 * message group.</p>
 */
public class ForEachMessageTag extends ForEachTagBase {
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
	public void setPageContext(PageContext pageContext) {
		super.setPageContext(pageContext);
		groupIterator = null;
	}

	public Iterator getGroupIterator() {
		// Kept across calls so each doAfterBody call moves on to the next message. It is reset
		// in release and whenever the handler is given a page context for a new use.
		if (groupIterator == null) {
			PageConfig pageConfig = (PageConfig) 
				pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", PageContext.REQUEST_SCOPE);
			// If the message group is missing, this returns null and the body is skipped.
			MessageGroup messageGroup = pageConfig.getMessageGroup(getGroup());
			if (messageGroup != null) {
				groupIterator = messageGroup.iterator();
			}                	
		}
		return groupIterator; 	
	}
}
