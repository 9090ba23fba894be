package com.ibm.commerce.member.facade;

import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;

/**
 * This is the organization facade with four request and response pairs. Sync returns
 * ConfirmBODType from the oagis9 datatypes rather than a type from the member facade datatypes.
 */
public interface OrganizationFacade {
    /**
     * Implementing classes inherit this field, which is implicitly public, static and final.
     */
    public final static String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation " +
            "1996,2008";

    /** 
     * Retrieve an Organization
     * 
     * Get
     * 
     * Parameter Message - GetOrganizationType

     * Return Message - ShowOrganizationType
     * 
     * @param getOrganizationType
     * @return showOrganizationType
     */
    public ShowOrganizationType getOrganization(GetOrganizationType getOrganizationType);
    
    /** 
     * Send Organization Data message
     * 
     * Process 
     * 
     * Parameter Message - ProcessOrganizationType

     * Return Message - AcknowledgeOrganizationType
     * 
     * @param processOrganizationType
     * @return acknowledgeOrganizationType
     */
    public AcknowledgeOrganizationType processOrganization(ProcessOrganizationType processOrganizationType);
    
    /** 
     * Send Organization Data message
     * 
     * Change
     * 
     * Parameter Message - ChangeOrganizationType

     * Return Message - RespondOrganizationType
     * 
     * @param changeOrganizationType
     * @return respondOrganizationType
     */
    public RespondOrganizationType changeOrganization(ChangeOrganizationType changeOrganizationType);
    
    /** 
     * Send the Sync Organization request message
     * Parameter Message - SyncOrganization
     * Return Message - ConfirmBOD
     * @param syncOrganizationType
     * @return confirmBODType
     */
    public ConfirmBODType syncOrganization(SyncOrganizationType syncOrganizationType);

}
