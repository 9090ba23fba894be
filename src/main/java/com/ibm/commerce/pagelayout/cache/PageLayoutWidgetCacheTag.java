package com.ibm.commerce.pagelayout.cache;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.ws.cache.servlet.FragmentComposer;

import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class is used for cacheable widget JSP page tag. It is intended to 
 * check if a special dependency id named 'ignoreDoNotConsume' is added to the current 
 * fragment composer. If so, this should indicate a widget root is present for a widget 
 * JSP page. It will reset consuming of a cache entry regardless of the 
 * do-not-consume attribute that was set earlier.
 * 
 */
public class PageLayoutWidgetCacheTag extends TagSupport {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	public static final String CLASS_NAME = PageLayoutWidgetCacheTag.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(PageLayoutWidgetCacheTag.class);

	private static final String IGNORE_DO_NOT_CONSUME_DEPENDENCY_ID = "ignoreDoNotConsume";
	private static final String PL_WIDGET_ID_PARAM_NAME = "pgl_widgetId";
	private static final String PAGELAYOUT_WIDGETID_DEPENDENCY_NAME = "PageLayout:WidgetId";
	
	public PageLayoutWidgetCacheTag() {
		super();
	}

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspTagException {
		final String METHOD_NAME = "doStartTag";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		// With dynamic caching off there are no fragment composers to inspect, so the tag does
		// nothing.
		if (!DynamicCacheAccessor.isCachingEnabled()) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASS_NAME, METHOD_NAME,
						"dynamic caching is not enabled");
			}
			return Tag.SKIP_BODY;
		}   
		
        HttpServletRequest request = (HttpServletRequest) pageContext
                .getRequest();

        if (null == request) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME, "do not have a valid HttpServletRequest");
            }
            return Tag.SKIP_BODY;
        }			
        
        boolean setConsumableFlag = false;
        FragmentComposer fragmentComposer = PageLayoutTagHelper.getFragmentComposer(request);
        // Check to see if the special dependency ID name 'ignoreDoNotConsume" is added. 
        if (null != fragmentComposer) 
        {
            // Assumes that a composer always has fragment information; the later null check on
            // getFragmentInfo is not applied here.
            Enumeration dependencyIds = fragmentComposer.getFragmentInfo().getDataIds();
            while (dependencyIds.hasMoreElements()) 
            {     
                String dependencyId = (String)dependencyIds.nextElement();
                if (IGNORE_DO_NOT_CONSUME_DEPENDENCY_ID.equalsIgnoreCase(dependencyId)) 
                {
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "dependencyId with name " + IGNORE_DO_NOT_CONSUME_DEPENDENCY_ID + " found. Set the cache entry to be consumable.");
                    }
                    setConsumableFlag = true;
                    break;                    
                }
            }	                                
        }     
        // If the dependencyId named IGNORE_DO_NOT_CONSUME_DEPENDENCY_ID is present, 
        // that should indicate this cacheable widget has a widget root. It will set the 
        // cache entry consumable regardless of the do-not-consume attribute that was set earlier.
        if (setConsumableFlag) {
            // Passing false clears do-not-consume, which makes the entry consumable again even if
            // it was marked otherwise earlier.
            PageLayoutTagHelper.setUnconsumable(false, (HttpServletResponse) pageContext
                    .getResponse());            
        }
        else {
            // This message is logged at FINE without the trace check used elsewhere in this
            // method.
            LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "dependencyId with name " + IGNORE_DO_NOT_CONSUME_DEPENDENCY_ID + " NOT found. do-not-consume attribute value will not be changed.");            
        }               
        
        // Widget id dependencies are added whether or not the ignore marker was found, so
        // invalidation by widget id works in both cases.
        if (null != fragmentComposer && null != fragmentComposer.getFragmentInfo()) {
        	//Get the widgetId parameter to add to the dependencyId
        	String widgetId = request.getParameter(PL_WIDGET_ID_PARAM_NAME);
        	// With no pgl_widgetId parameter, no widget dependency is registered for this
        	// fragment.
        	if (widgetId != null) {
        		LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "widgetId is " + widgetId + " Set this as dependency Id");
        		PageLayoutTagHelper.setCachedObjectDependency(PAGELAYOUT_WIDGETID_DEPENDENCY_NAME, widgetId, fragmentComposer.getFragmentInfo());	           
        	}
        }    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
		// The tag has no body to render; all of its work happens in doStartTag.
		return Tag.SKIP_BODY;
	}

	/**
	 * Method doEndTag.
	 * 
	 * @return EVAL_PAGE
	 * 
	 * @throws javax.servlet.jsp.JspTagException
	 * 
	 * @see javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag() throws JspTagException {
		return Tag.EVAL_PAGE;
	}


}
