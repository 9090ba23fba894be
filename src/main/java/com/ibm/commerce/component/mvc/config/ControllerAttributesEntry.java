/*
 * Controller configuration entry: it adds a parameter string and a class name to the store-aware
 * attribute handling inherited from HttpRequestAttributesMapping, whose setters parse configured
 * values and whose readers resolve them per store. Its toString appends both fields after the
 * inherited dump, one per line.
 */
package com.ibm.commerce.component.mvc.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

public class ControllerAttributesEntry extends HttpRequestAttributesMapping
{
	private static final String CLASSNAME = ControllerAttributesEntry.class.getName();
	
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ControllerAttributesEntry.class);

	private String parameter =null;
	private String className = null;
	
	
	public ControllerAttributesEntry() 
	{
		super();
	}
	
	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
	
	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}
	

	
	/**
	 * Starts from the parent's dump, so every inherited attribute line comes before these two.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append(" parameter?"+getParameter() + NEWLINE);
		sb.append(" className?"+getClassName() + NEWLINE);
		return sb.toString();
	}
}
