package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;

/**
 * This interface represents the Marketing Email Template facade services. Marketing 
 * Email templates can be retrieved based on the specified filter criteria, and
 * processed or changed using the process and change methods.  
 */
 
public interface MarketingEmailTemplateFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets a marketingEmailTemplate based on the supplied filter criteria.
    * 
    * @param parameters The parameters are identifiers used to identify a
    *  marketingEmailTemplate to retrieve.
    * @return A showMarketingEmailTemplateType object with the some or all of the properties.
    *************************************************************************/
    public ShowMarketingEmailTemplateType getMarketingEmailTemplate( GetMarketingEmailTemplateType parameters)  ;    
    
   /**************************************************************************     
    * Create or update a marketingEmailTemplate.
    * 
    * @param parameters The parameters are identifiers used to identify a marketingEmailTemplate to create or update.
    * @return An acknowledgment of the process request.
    *************************************************************************/

    public AcknowledgeMarketingEmailTemplateType processMarketingEmailTemplate(ProcessMarketingEmailTemplateType parameters)  ;    
    
   /**************************************************************************     
    * Change a marketingEmailTemplate.
    * 
    * @param parameters The parameters are identifiers used to identify a marketingEmailTemplate to change.
    * @return The identity of the updated object.
    *************************************************************************/
                                                                                
    public RespondMarketingEmailTemplateType changeMarketingEmailTemplate(ChangeMarketingEmailTemplateType parameters)  ;
    
}
