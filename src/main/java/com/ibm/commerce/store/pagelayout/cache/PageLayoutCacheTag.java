package com.ibm.commerce.store.pagelayout.cache;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.cache.PageLayoutTagHelper;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.FragmentInfo;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class PageLayoutCacheTag extends TagSupport {
	private static final String CLASSNAME = PageLayoutCacheTag.class.getName();
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Logger */
	public static final String CLASS_NAME = PageLayoutCacheTag.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PageLayoutCacheTag.class);

	// class variables
	private String pageLayoutId = null;
	private String pageId = null;
	private int nextTimeLimit = 0;

	private static final String PAGE_LAYOUT_DEPENDENCY_NAME = "pageLayoutId";
    private static final String PL_PAGE_DEPENDENCY_NAME = "pageId";
	private static final String PAGE_GROUP_CONTENT = "Content";
	private static final String EMS_DEPENDENCY_NAME = "emsName";
	/**
	 * Adds the page layout and page cache dependencies to the current fragment
	 * and lowers the parent's cache time limit if needed. The body is skipped.
	 * 
	 */
	public int doStartTag() throws JspTagException {
		final String METHOD_NAME = "doStartTag";
		// entering
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (!DynamicCacheAccessor.isCachingEnabled()) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, "dynamic caching is not enabled");
			}
			return SKIP_BODY;
		}
		// The cast fails with ClassCastException for a non-HTTP request.
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		if (request == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME, "do not have a valid HttpServletRequest");
			}
		    return SKIP_BODY;
		}
		
		// The layout and page dependencies are independent; either may be added without the other,
		// and only non-empty ids count.
		if(this.pageLayoutId != null && this.pageLayoutId.length() > 0) {
		    // Retrieve the currently running FragmentInfo object...
			FragmentInfo coFragmentInfo = PageLayoutTagHelper.getCachedObjectFragmentInfo(request);
			if (coFragmentInfo != null) {
			    // Cache Design type dependency
				PageLayoutTagHelper.setCachedObjectDependency(PAGE_LAYOUT_DEPENDENCY_NAME, this.pageLayoutId, coFragmentInfo);
			} else if (traceEnabled){
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "do not have a FragmentInfo object");
			}
		} else if (traceEnabled) {
			// Only a trace-level exit record is written here; the method carries on with the page
			// id and time limit steps.
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, "do not have valid pageLayoutId or pageLayoutDesign data object");
		}
		
		if(this.pageId != null && this.pageId.length() > 0) {
		    // Retrieve the currently running FragmentInfo object...
			FragmentInfo coFragmentInfo = PageLayoutTagHelper.getCachedObjectFragmentInfo(request);
			if (coFragmentInfo != null) {
			    // Cache page dependency
				PageLayoutTagHelper.setCachedObjectDependency(PL_PAGE_DEPENDENCY_NAME, this.pageId, coFragmentInfo);
				// Cache EMS dependency
				PageLayoutTagHelper.setCachedObjectDependency(EMS_DEPENDENCY_NAME, PAGE_GROUP_CONTENT+"_"+this.pageId, coFragmentInfo);
			} else if (traceEnabled) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "do not have a FragmentInfo object");
			}
		}
		
		ServletCacheRequest parent = null;
		ServletRequest scr = pageContext.getRequest();
		
		// The parent is found only when the page request wraps a cache request directly, as in the
		// meta data generator.
		if (scr instanceof HttpServletRequestWrapper) {
			ServletRequest wrapped = ((HttpServletRequestWrapper) scr).getRequest();
			if (wrapped instanceof ServletCacheRequest) {
				parent = (ServletCacheRequest) wrapped;
			}
		}	
		
		// A next limit of 0 means no limit was given, and the parent is then left unchanged.
		if(this.nextTimeLimit != 0 && parent != null){			
				if (traceEnabled) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
							   "parent servlet is not null and nextTimeLimit = " + nextTimeLimit);
				}
				FragmentInfo fInfo = null;
				int currentTimeLimit = 0;
				fInfo = parent.getFragmentInfo();
				if(null!=fInfo){
					currentTimeLimit = fInfo.getTimeLimit();						
					// The parent's limit is only shortened: a limit of 0 or less is treated as
					// unlimited and replaced. Example: parent 600 and next 120 sets 120.
					if (nextTimeLimit != 0 && (currentTimeLimit <= 0 || nextTimeLimit < currentTimeLimit)) {
					
						if (traceEnabled) {
							LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
										"setting cache entry timeout value to " + nextTimeLimit);
						}	
						
						//setting the timelimit to fInfo
				     	fInfo.setTimeLimit(nextTimeLimit);
				    }
				}
		
			}		
		
		// exiting
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		// The tag has no body to evaluate; it only records cache metadata.
		return SKIP_BODY;
	}

	/**
	* Continues evaluating the rest of the page.
	* 
	* @return an integer code telling the system to continue evaluating the JSP.
	* @exception JspTagException
	*                if an error occurred while processing this tag
	*/
	public int doEndTag() throws JspTagException {
		return EVAL_PAGE;
	}
	
	/**
	 * Sets the attribute <code>pageLayoutId</code>
	 * 
	 * @param id - the id identifying the pageLayout (page design/catalog design template) content 
	 */
	public void setPageLayoutId(String id)
	{
		this.pageLayoutId = id;
	}
	
	/**
	 * Sets the attribute <code>pageId</code>
	 * 
	 * @param id - the id identifying the page (presentation page/catalog page) information 
	 */
	public void setPageId(String id)
	{
		this.pageId = id;
	}	
	
	/**
	 * Zero, the default, turns the parent limit adjustment off.
	 */
	public void setNextTimeLimit(int nextTimeLimit) {
		this.nextTimeLimit = nextTimeLimit;		
    }

}
