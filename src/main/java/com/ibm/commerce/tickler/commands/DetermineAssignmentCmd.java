package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

/**
 * Determines the member or role a new Tickler is assigned to.
 */
public interface DetermineAssignmentCmd extends TaskCommand {
    
	String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
    String CLASSNAME = 
    	"com.ibm.commerce.tickler.commands.DetermineAssignmentCmd";

    /**
     * Set by the caller before execute.
     */
    Integer getStoreId();

    /**
     * Specify the store id.
     */
    void setStoreId(Integer aintStoreID);

    /**
     * Selects the reason whose assignment rules apply.
     */
    Integer getTicklerReasonId();

    /**
     * Specify the TicklerReason id.
     */
    void setTicklerReasonId(Integer aintTicklerReasonId);

    /**
     * Passed together with the type; both may be null when the tickler has no action object.
     */
    Long getActionObjectId();

    /**
     * Specify the ActionObject ID.
     */
    void setActionObjectId(Long alngActionObjectId);

    String getActionObjectType();

    /**
     * Specify the ActionObject Type.
     */
    void setActionObjectType(String astrActionObjectType);

    /** 
     * Retrieve the value for the Output Parameter.
     * @return the AssignToMember ID.
     */
    Long getAssignToMemberId();

    /**
     * Retrieve the value for the Output Parameter (Assign To Role).
     * @return the AssignToRole
     */
    Integer getAssignToRole();

    /**
     * Inject the request properties.
     * @param reqParms com.ibm.commerce.datatype.TypedProperty
     */
    void setRequestProperties(TypedProperty reqParms) throws ECApplicationException;
}
