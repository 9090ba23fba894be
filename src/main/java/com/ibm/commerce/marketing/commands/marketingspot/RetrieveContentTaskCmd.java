package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.List;

/**
 * This command will return a <code>List</code> of
 * MarketingSpotActivityContentData SDOs for the result data beans.
 *  
 */
public interface RetrieveContentTaskCmd extends
		MarketingSpotCommandBaseTaskCmd {

	//========================================================================
	// Constants
	//========================================================================

    //------------------------------------------------------------------------
    // Logging Constants
    //------------------------------------------------------------------------    
    
    /**
     * Standard IBM CopyRight.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";



	/**
	 * The class name constant, used to aid tracing and message logging.
	 */
	public static final String NAME = "com.ibm.commerce.marketing.commands.marketingspot.RetrieveContentTaskCmd";
	/**
	 * Default implementation used when no other command class is configured for NAME.
	 */
	public static final String defaultCommandClassName = RetrieveContentTaskCmdImpl.class.getName();

	//------------------------------------------------------------------------
	// Getters and Setters
	//------------------------------------------------------------------------

	/**
	 * Returns the result data beans.
	 */
	EMarketingSpotDataBean[] getResultDataBeans();

	/**
	 * Returns a list of the content SDO objects.
	 *
	 * @return the content root SDO objects
	 */
	List getMarketingContentSDOObjects();

	/**
	 * Returns the content objects. They are returned as serialized
	 * versions of the SDO objects.
	 *
	 * @return a <code>byte[]</code> for each content object.
	 */
	byte[][] getMarketingContentObjects();

	/**
	 * Sets the data beans that this command needs to execute
	 *
	 * @param resultDataBeans the data beans that were returned as part of the previous spot command.
	 */
	void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans);

	/**
	 * Sets up the input parameters so that the marketing spot data beans can be
	 * calculated.
	 *
	 * @param msId the ID of the marketing spot that we're processing.
	 * @param resultDataBeans should be true if we are retrieving data for the
	 * data beans provided versus PCS data objects
	 */
	void setMarketingSpotIdAndContentType(Integer msId, boolean resultDataBeans);
}
