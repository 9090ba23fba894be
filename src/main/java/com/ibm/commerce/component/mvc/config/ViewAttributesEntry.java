/*
 * View configuration entry: it adds a store directory, a URL, a target servlet name and an
 * arbitrary view object to the store-aware attributes inherited from HttpRequestAttributesMapping.
 * The fields are plain holders; only toString and isRelativeToStoreDir do any work.
 */
package com.ibm.commerce.component.mvc.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

public class ViewAttributesEntry extends HttpRequestAttributesMapping
{
	private static final String CLASSNAME = ViewAttributesEntry.class.getName();
	
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ViewAttributesEntry.class);

	private String storeDir = null;
	private String url =null;
	private String targetServletName =null;

	private Object viewObj = null;
	
	public String getTargetServletName() {
		return targetServletName;
	}

	public void setTargetServletName(String targetServletName) {
		this.targetServletName = targetServletName;
	}

	public void setStoreDir(String storeDir) {
		this.storeDir = storeDir;
	}

	public String getStoreDir() {
		return storeDir;
	}
	
	/**
	 * True unless storeDir is exactly the lowercase string "no", so an unset (null) directory also
	 * counts as relative.
	 */
	public boolean isRelativeToStoreDir() {
		return (!("no".equals(storeDir) ) );
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	
	/**
	 * Appends storeDir and url only; the target servlet name and the view object are left out of
	 * the dump.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append(" storeDir?"+getStoreDir() + NEWLINE);
		sb.append(" url?"+getUrl() + NEWLINE);
		
		return sb.toString();
	}

	public void setViewObj(Object theView) 
	{
		viewObj =  theView;
	}
	public Object getViewObject() 
	{
		return viewObj;
	}

}
