package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;

/**
 * This interface represents the Element Template facade services. This supports 
 * get, process and change operations for marketing campaign element templates.
 */
 
public interface CampaignElementTemplateFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets an campaign element template.
    * 
    * @param parameters The parameters are identifiers used to identify an campaign
    * element template and set of properties of an element template to return.
    * @return A campaign element template with the some or all of the properties.
    *************************************************************************/
    public ShowCampaignElementTemplateType getCampaignElementTemplate( GetCampaignElementTemplateType parameters)  ;    
    
    
   /**************************************************************************     
    * Create or modify an campaign element template.
    * 
    * @param parameters The parameters are identifiers used to identify an campaign
    * element template and set of properties of an element template to process.
    * @return An acknowledgment of the process request.
    *************************************************************************/

    public AcknowledgeCampaignElementTemplateType processCampaignElementTemplate(ProcessCampaignElementTemplateType parameters)  ;    
    
   /**************************************************************************     
    * Change an campaign element template.
    * 
    * @param parameters The parameters are identifiers used to identify an campaign
    * element template and set of properties of an element template to update.
    * @return The identity of the updated object.
    *************************************************************************/
                                                                                
    public RespondCampaignElementTemplateType changeCampaignElementTemplate(ChangeCampaignElementTemplateType parameters)  ;
    
}
