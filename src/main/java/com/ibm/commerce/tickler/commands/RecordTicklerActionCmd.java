package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

import java.sql.Timestamp;

/**
 * Command interface for recording an action against one or more ticklers. It carries the action
 * id, comment and date, along with assignment options.
 */
public interface RecordTicklerActionCmd
extends TaskCommand
{
public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
   
public final static String CLASSNAME = "com.ibm.commerce.tickler.commands.RecordTicklerActionCmd";
    
    /**
     * Returns the value of the ticklerIds property. 
     * @return Long[]
     */
    public Long[] getTicklerIds();

    /**
     * Sets the value of the ticklerIds property.
     * @param anTicklerIds java.lang.Long[]
     */
    public void setTicklerIds(Long[] anTicklerIds);
    
    /**
     * Returns the value of the actionComment property. 
     * @return String
     */
    public String getActionComment();

    /**
     * Sets the value of the actionComment property.
     * @param astrActionComment java.lang.String
     */
    public void setActionComment(String astrActionComment);
    
    /**
     * Returns the value of the ticklerActionId property. 
     * @return Integer
     */
    public Integer getTicklerActionId();

    /**
     * Sets the value of the ticklerActionId property.
     * @param anTicklerActionId java.lang.Integer
     */
    public void setTicklerActionId(Integer anTicklerActionId);
    
    /**
     * Returns the value of the actionDate property. 
     * @return Timestamp
     */
    public Timestamp getActionDate();

    /**
     * Sets the value of the actionDate property.
     * @param atsActionDate java.sql.Timestamp
     */
    public void setActionDate(Timestamp atsActionDate);
    
    /**
     * Returns the value of the assignToMemberId property. 
     * @return Long
     */
    public Long getAssignToMemberId();

    /**
     * Sets the value of the assignToMemberId property.
     * @param anAssignToMemberId java.lang.Long
     */
    public void setAssignToMemberId(Long anAssignToMemberId);

    /**
     * Returns the value of the unassigned property. 
     * @return boolean
     */
    public boolean getUnassigned();

    /**
     * Sets the value of the unassigned property.
     * @param abUnassigned boolean
     */
    public void setUnassigned(boolean abUnassigned);  

    /**
     * Sets the value of the requestProperties property.
     * @param reqParms TypedProperty
     * @exception ECApplicationException
     */
    public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException;
}
