/*
 * Contract for a task command that builds sitemap URL records from a catalog node list data bean.
 * Callers set the request properties and the data bean, execute the command, and then read the
 * records from getURLRecordResult. Each record exposes its priority, change frequency, URL,
 * last-modified date and XML form; the alternate-language variant adds a DOM node and per-language
 * links.
 */
package com.ibm.commerce.seo.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.seo.beans.CatalogNodeListDataBean;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Node;

public interface CatalogTreeSiteMapGenerateCmd extends TaskCommand
{
	String NAME = CatalogTreeSiteMapGenerateCmd.class.getName();

	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public interface SiteMapURLRecord extends Serializable
	{
		public double getPriority();

		public String getChangeFrequency();

		public String getURL();

		public Date getLastModified();

		/**
		 * Declares UnsupportedEncodingException, so producing the XML bytes depends on a named
		 * character encoding being available.
		 */
		public byte[] toXMLURLRecord() throws UnsupportedEncodingException;
	}

	public interface SiteMapURLRecordWithAlternateLangSupport extends
			SiteMapURLRecord
	{
		public Node getNode();

		public List<AlternateLangLink> getAlternateLangURLs();
	}
	public interface AlternateLangLink extends Serializable
	{
		public String getURL();

		public String getLanguage();
	}

	public void setRequestProperties(TypedProperty p);

	public List<SiteMapURLRecord> getURLRecordResult();

	void setCatalogNodeListDataBean(
			CatalogNodeListDataBean catalogNodeListDataBean);

	public CatalogNodeListDataBean getCatalogNodeListDataBean();
	
}
