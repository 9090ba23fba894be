package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;

/**
 * This interface represents the Activity facade services. Activities can
 * be retrieved using the getActivity method, processed using the
 * processActivity method, or changed using the changeActivity method.
 */
 
public interface ActivityFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets an activity 
    * 
    * @param parameters The parameters are identifiers used to identify an activity and set of
    * properties of an activity to return.
    * @return An activity with the some or all of the properties.
    *************************************************************************/
    public ShowActivityType getActivity( GetActivityType parameters)  ;    
    
    
   /**************************************************************************     
    * Create or modify an Activity.
    * 
    * @param parameters The parameters are identifiers used to identify an activity and set of
    * properties of an activity to process.
    * @return An acknowledgment of the process request.
    *************************************************************************/

    public AcknowledgeActivityType processActivity(ProcessActivityType parameters)  ;    
    
   /**************************************************************************     
    * Change an Activity.
    * 
    * @param parameters The parameters are identifiers used to identify an activity and set of
    * properties of an activity to update.
    * @return The identity of the updated object.
    *************************************************************************/
                                                                                
    public RespondActivityType changeActivity(ChangeActivityType parameters)  ;
    
}
