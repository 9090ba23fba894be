package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;

/**
 * This interface represents the Marketing Trigger facade services. Marketing Triggers can
 * be processed based on set of parameters.
 */
 
public interface MarketingTriggerFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Processes a MarketingTrigger.
    * 
    * @param parameters The parameters are identifiers used to identify a
    * marketing trigger to process.
    * @return An acknowledgment of the process request.
    *************************************************************************/
    public AcknowledgeMarketingTriggerType processMarketingTrigger( ProcessMarketingTriggerType parameters)  ;    

}
