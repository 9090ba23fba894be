package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;

/**
 * This interface represents the Marketing Trigger Filter facade services. 
 */
 
public interface MarketingTriggerFilterFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets a Marketing Trigger Filter.
    * @param parameters The parameters are identifiers used to identify a
    * marketing triggerfilter to retrieve.
    * @return A triggerfilter with the some or all of the properties.
    *************************************************************************/
    public ShowMarketingTriggerFilterType getMarketingTriggerFilter( GetMarketingTriggerFilterType parameters)  ;    
}
