package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.ButtonGroup;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

import java.util.Iterator;

import javax.servlet.jsp.PageContext;

/**
 * <p>This is the iterator tag to handle all buttons.</p>
 */
public class ForEachButtonTag extends ForEachTagBase {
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
        // The iterator is kept across calls so the loop moves forward. It is reset when the
        // tag is given a page context and in release.
        if (groupIterator == null) {
            PageConfig pageConfig = (PageConfig) 
                pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", PageContext.REQUEST_SCOPE);
            ButtonGroup buttonGroup = pageConfig.getButtonGroup(getGroup());
            // If the group is missing, this returns null and the tag skips its body.
            if (buttonGroup != null) {
            	groupIterator = buttonGroup.iterator();
            }                	
		}
		return groupIterator; 	
    }
}
