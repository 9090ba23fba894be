package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.List;

/**
 * Task command that retrieves catalog entries for marketing spot results. The entries are exposed
 * both as data objects and in serialized form, with one byte array per entry.
 */
public interface RetrieveCatalogEntryTaskCmd extends MarketingSpotCommandBaseTaskCmd {
	String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

	/**
	 * The fully qualified name of this interface, kept as a constant.
	 */
	String NAME = "com.ibm.commerce.marketing.commands.marketingspot.RetrieveCatalogEntryTaskCmd";
    
    /**
     * The implementation class used by default for this command.
     */
    final String defaultCommandClassName = RetrieveCatalogEntryTaskCmdImpl.class.getName();

    /*
     * This is a list of EMarketingSpotDataBeans
     */
	void setResultDataBeans(EMarketingSpotDataBean resultDataBeans[]);
    
	/*
	 * This is a list of EMarketingSpotDataBeans
	 */
	EMarketingSpotDataBean[] getResultDataBeans();
    
	/**
	 * Returns the catalog entries as data objects.
	 */
	List getCatalogEntrySDOObjects();
    
	/**
	 * Returns the catalog entries in serialized form.
	 */
	byte[][] getCatalogEntryObjects();
}
