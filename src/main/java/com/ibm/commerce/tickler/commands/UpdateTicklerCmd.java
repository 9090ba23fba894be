package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

import java.sql.Timestamp;

/**
 * This task command updates a tickler record.
 *
 */
public interface UpdateTicklerCmd extends TaskCommand {
    static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
    /**
     * CLASSNAME - this contains the name of the class
     */
    static final String CLASSNAME = "com.ibm.commerce.tickler.commands.UpdateTicklerCmd";

    /**
    * Get the <font class="docCode">Tickler</font> comment do this user
    * want to update.
    * @return The comment of the Tickler.
    */
    public String getTicklerComment();

    /**
    * Set the <font class="docCode">Tickler</font> comment do this user
    * want to update.
    * @param astrTicklerComment The comment of the Tickler.
    */
    public void setTicklerComment(String astrTicklerComment);

    /**
    * Get the <font class="docCode">RemindOnDate</font> about the Tickler
    * do this user want to update.
    * @return The date this user need to be remind.
    */
    public Timestamp getRemindOnDate();

    /**
    * Set the <font class="docCode">RemindOnDate</font> about the Tickler
    * do this user want to update.
    * @param aTimestamp The date this user need to be remind.
    */
    public void setRemindOnDate(Timestamp aTimestamp);

    /**
    * Get the <font class="docCode">AssignToMemberId</font> to assign the
    * Tickler do this user want to update.
    * @return The Member ID of the user to assign to.
    */
    public Long getAssignToMemberId();

    /**
    * Set the <font class="docCode">AssignToMemberId</font> to assign the
    * Tickler do this user want to update.
    * @param aAssignToMemberId The Member ID of the user to assign to.
    */
    public void setAssignToMemberId(Long aAssignToMemberId);

    /**
     * This will store request properties (parameters) for the
     * <font class="docCode">Command</font>.
     * @param reqProperties Request properties.
     * @exception com.ibm.commerce.exception.ECApplicationException Thrown if a
     * required request property is not present
     * and cannot be mapped to a default value.
     */
    public void setRequestProperties(TypedProperty reqProperties) throws ECApplicationException;

    /**
    * Get the <font class="docCode">Tickler</font> does this user want
    * to update.
    * @return The IDs of the Ticklers.
    */
    public Long[] getTicklerIds();

    /** 
    * Set the <font class="docCode">Tickler</font> does this user want
    * to update.
    * @param aarrnTicklerIds The ID numbers of the Ticklers.
    */
    public void setTicklerIds(Long[] aarrnTicklerIds);

    /**
     * Get the <font class="docCode">Status</font> of the Tickler
     * do this user want to update.
     * @return The status of the Tickler.
    */
    public Short getStatus();

    /** 
    * Set the <font class="docCode">Status</font> of the Tickler
    * do this user want to update.
     * @param anStatus The status of the Tickler.
    */
    public void setStatus(Short anStatus);

    /**
     * Get whether the Tickler is to be unassigned.
     */
    public boolean getUnassigned();

    /**
     * Set whether the Tickler is to be unassigned.
     */
    public void setUnassigned(boolean aUnassigned);
}
