package com.ibm.commerce.member.facade;

import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;

/**
 * This is the member group facade. Get returns Show, Process returns Acknowledge and Change
 * returns Respond. Unlike the Person and Organization facades it declares no sync operation.
 */
public interface MemberGroupFacade {

    /**
     * As an interface field this is implicitly public, static and final, and every implementing
     * class inherits it.
     */
    public final static String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation " +
            "1996,2008";

    /** 
     * Retrieve a Member Group
     * 
     * Get
     * 
     * Parameter Message - GetMemberGroupType

     * Return Message - ShowMemberGroupType

     * @param getMemberGroupType
     * @return showMemberGroupType
     */
    public ShowMemberGroupType getMemberGroup(GetMemberGroupType getMemberGroupType);
    
    /** 
     * Process a Member Group
     * 
     * Process 
     * 
     * Parameter Message - ProcessMemberGroupType

     * Return Message - AcknowledgeMemberGroupType

     * @param processMemberGroupType
     * @return acknowledgeMemberGroupType
     */
    public AcknowledgeMemberGroupType processMemberGroup(ProcessMemberGroupType processMemberGroupType);
    
    /** 
     * Change a Member Group
     * 
     * Change 
     * 
     * Parameter Message - ChangeMemberGroupType

     * Return Message - RespondMemberGroupType

     * @param changeMemberGroupType
     * @return respondMemberGroupType
     */
    public RespondMemberGroupType changeMemberGroup(ChangeMemberGroupType changeMemberGroupType);    

}
