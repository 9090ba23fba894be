package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

/**
 * Task command that clears the lock on one or more ticklers given by ID.
 */
public interface UnlockTicklerCmd extends TaskCommand {
    static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
    /**
     * CLASSNAME - this contains the name of the class
     */
    static final String CLASSNAME = "com.ibm.commerce.tickler.commands.UnlockTicklerCmd";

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
     * to unlock.
     * @return The ID numbers of the Ticklers.
     */
    public Long[] getTicklerIds();

    /** 
     * Set the <font class="docCode">Tickler</font> does this user want
     * to unlock.
     * @param ticklerIds The ID numbers of the Ticklers.
     */
    public void setTicklerIds(Long[] ticklerIds);
}
