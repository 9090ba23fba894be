/*
 * Declares the task command that creates a tickler. Callers either set a comment, reason id,
 * target object id and type, remind date and assignee one by one, or pass them together as request
 * properties. The tickler id is read back through getTicklerId.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

import java.sql.Timestamp;

public interface CreateTicklerCmd extends TaskCommand
{
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Holds the interface's own fully qualified name as a string constant.
     */
    public static final String
            CLASSNAME = "com.ibm.commerce.tickler.commands.CreateTicklerCmd";

    public String getTicklerComment();    
    public void setTicklerComment(String newTicklerComment);
    
    public Integer getTicklerReasonId();
    public void setTicklerReasonId(Integer newTicklerReasonId);
    
    public Long getActionObjectId();
    public void setActionObjectId(Long newActionObjectId);
    
    public String getActionObjectType();
    /**
     * The type string goes with the id given to setActionObjectId, and together they name the
     * object the tickler acts on.
     */
    public void setActionObjectType(String newActionObject);
    
    public Timestamp getRemindOnDate();
    public void setRemindOnDate(Timestamp newRemindOnDate);
    
    public Long getAssignToMemberId();
    public void setAssignToMemberId(Long newMemberId);
    
    /**
     * The declared ECApplicationException is how this method rejects request properties.
     */
    public void setRequestProperties(TypedProperty reqProp)
            throws ECApplicationException;
    
    /**
     * Has no setter here, so the command itself supplies this value.
     */
    public Long getTicklerId();
}
