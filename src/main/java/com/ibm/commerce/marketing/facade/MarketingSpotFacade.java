package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;

/**
 * This interface represents the Marketingspot facade services. 
 */
 
public interface MarketingSpotFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets an marketing spot 
    * 
    * @param parameters The parameters are identifiers used to identify an marketing spot and set of
    * properties of an marketing spot to return.
    * @return A marketing spot with the some or all of the properties.
    *************************************************************************/
    public ShowMarketingSpotType getMarketingSpot( GetMarketingSpotType parameters)  ;    
    
    
   /**************************************************************************     
    * Create or modify an Marketing Spot.
    * 
    * @param parameters The parameters are identifiers used to identify an marketing spot and set of
    * properties of an marketing spot to process.
    * @return An acknowledgment of the process request.
    *************************************************************************/

    public AcknowledgeMarketingSpotType processMarketingSpot(ProcessMarketingSpotType parameters)  ;    
    
   /**************************************************************************     
    * Change an Marketing Spot.
    * 
    * @param parameters The parameters are identifiers used to identify an marketing spot and set of
    * properties of an marketing spot to update.
    * @return The identity of the updated object.
    *************************************************************************/
                                                                                
    public RespondMarketingSpotType changeMarketingSpot(ChangeMarketingSpotType parameters)  ;
    
}
