package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;

/**
 * This interface represents the Campaign facade services. Campaigns can
 * be retrieved using the getCampaign method, processed using the
 * processCampaign method, or changed using the changeCampaign method.
 */
 
public interface CampaignFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets an campaign 
    * 
    * @param parameters The parameters are identifiers used to identify an campaign and set of
    * properties of an campaign to return.
    * @return An campaign with the some or all of the properties.
    *************************************************************************/
    public ShowCampaignType getCampaign( GetCampaignType parameters)  ;    
    
    
   /**************************************************************************     
    * Create or modify an Campaign.
    * 
    * @param parameters The parameters are identifiers used to identify an campaign and set of
    * properties of an campaign to process.
    * @return An acknowledgment of the process request.
    *************************************************************************/

    public AcknowledgeCampaignType processCampaign(ProcessCampaignType parameters)  ;    
    
   /**************************************************************************     
    * Change an Campaign.
    * 
    * @param parameters The parameters are identifiers used to identify an campaign and set of
    * properties of an campaign to update.
    * @return The identity of the updated object.
    *************************************************************************/
                                                                                
    public RespondCampaignType changeCampaign(ChangeCampaignType parameters)  ;
    
}
