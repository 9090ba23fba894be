package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;

/**
 * This interface represents the Marketing spot data facade services. 
 */
 
public interface MarketingSpotDataFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets an marketing spot data to return.
    * 
    * @param parameters The parameters are identifiers used to identify an marketing spot and set of
    * properties of an marketing spot to return.
    * @return A marketing spot data with the some or all of the properties.
    *************************************************************************/
    public ShowMarketingSpotDataType getMarketingSpotData( GetMarketingSpotDataType parameters)  ;    
    
                                                                                    
}
