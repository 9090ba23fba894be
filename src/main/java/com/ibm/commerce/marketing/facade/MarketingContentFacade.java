package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;

/**
 * This interface represents the Content facade services. Contents can
 * be retrieved based on the specified filter criteria, and
 * processed or changed using the process and change methods.  
 */
 
public interface MarketingContentFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets a marketingContent based on the supplied filter criteria.
    * 
    * @param parameters The parameters are identifiers used to identify marketingContent to retrieve.
    * @return A marketingContent with the some or all of the properties.
    *************************************************************************/
    public ShowMarketingContentType getMarketingContent( GetMarketingContentType parameters)  ;    
        
    
   /**************************************************************************     
    * Create or modify a marketingContent.
    * 
    * @param parameters The parameters are identifiers used to identify a marketingContent to create or modify.
    * @return An acknowledgment of the process request.
    *************************************************************************/

    public AcknowledgeMarketingContentType processMarketingContent(ProcessMarketingContentType parameters)  ;    
    
   /**************************************************************************     
    * Change a marketingContent.
    * 
    * @param parameters The parameters are identifiers used to identify a marketingContent to change.
    * @return The identity of the updated object.
    *************************************************************************/
                                                                                
    public RespondMarketingContentType changeMarketingContent(ChangeMarketingContentType parameters)  ;
    
}
