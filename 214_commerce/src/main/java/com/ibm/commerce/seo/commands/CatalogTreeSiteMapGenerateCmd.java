/*
 * Declares a task command that takes request properties and a catalog node list bean and exposes
 * the generated sitemap URL records; each record gives its change frequency, last modified date,
 * priority and URL, and can render itself as XML bytes.
 */
package com.ibm.commerce.seo.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.seo.beans.CatalogNodeListDataBean;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

/**
 * This interface represents the site map generate command.
 */
public interface CatalogTreeSiteMapGenerateCmd extends TaskCommand {	
	/**
	 * Command name.
	 */
	public static final String NAME = CatalogTreeSiteMapGenerateCmd.class.getName();
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public void setRequestProperties(com.ibm.commerce.datatype.TypedProperty p0);
	
	/**
	 * Results come back as a List of SiteMapURLRecord.
	 */
	public List<SiteMapURLRecord> getURLRecordResult();
	
	///--BEAN GETTER SETTER
	/**
	 * To set the input data
	 * @param catalogNodeListDataBean
	 */
	public void setCatalogNodeListDataBean(CatalogNodeListDataBean catalogNodeListDataBean);
	
	public CatalogNodeListDataBean getCatalogNodeListDataBean();
	
	public interface SiteMapURLRecord extends Serializable{
		public String getChangeFrequency();
		public Date getLastModified();
		public double getPriority();
		public String getURL();
		/**
		 * Throws UnsupportedEncodingException because the byte form depends on a named character
		 * encoding.
		 */
		public byte[] toXMLURLRecord() throws UnsupportedEncodingException;
	}
}
