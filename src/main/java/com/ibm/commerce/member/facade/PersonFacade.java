package com.ibm.commerce.member.facade;

import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;

/**
 * This is the person facade, with the same four operations as OrganizationFacade but using the
 * Person message types. syncPerson returns ConfirmBODType from the oagis9 datatypes.
 */
public interface PersonFacade {
    /**
     * Like the other facade interfaces, this field is implicitly static and final and is inherited
     * by implementations.
     */
    public final static String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation " +
            "1996,2008";

    /** 
     * Retrieve a Person
     * 
     * Get
     * 
     * Parameter Message - GetPersonType

     * Return Message - ShowPersonType
     * 
     * @param getPersonType
     * @return showPersonType
     */
    public ShowPersonType getPerson(GetPersonType getPersonType);
    
    /** 
     * Send Person Data message
     * 
     * Process 
     * 
     * Parameter Message - ProcessPersonType

     * Return Message - AcknowledgePersonType
     * 
     * @param processPersonType
     * @return acknowledgePersonType
     */
    public AcknowledgePersonType processPerson(ProcessPersonType processPersonType);
    
    /** 
     * Send Person Data message
     * 
     * Change 
     * 
     * Parameter Message - ChangePersonType

     * Return Message - RespondPersonType
     * 
     * @param changePersonType
     * @return respondPersonType
     */
    public RespondPersonType changePerson(ChangePersonType changePersonType);
    
    /** 
     * Send the Sync Person request message
     * 
     * Parameter Message - SyncPerson
     * 
     * Return Message - ConfirmBOD
     * 
     * @param syncPersonType
     * @return confirmBODType
     */
    public ConfirmBODType syncPerson(SyncPersonType syncPersonType);
 

}
