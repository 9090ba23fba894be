package com.ibm.commerce.foundation.internal.server.command;

import com.ibm.websphere.command.Command;

/**
 * Setters carry the noun, verb, action, event and context ids that an implementation reads in
 * performExecute.
 */
public interface AbstractPostActionCmd extends Command{

    /**
     * This is the copyright for this source file.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Name.
     */
    public static final String NAME = AbstractPostActionCmd.class.getName();

    /**
     * Sets the UniqueID.
     *
     * @param uniqueId
     *            The UniqueID.
     */
    public void setUniqueID(String uniqueId);

    /**
     * Returns the UniqueID.
     *
     * @return The UniqueID.
     */
    public String getUniqueID();

    /**
     * Sets the Noun Name.
     * 
     * @param nounName
     *            The name of the Noun.
     */
    public void setNounName(String nounName);

    /**
     * Sets the Verb Name.
     * 
     * @param verbName
     *            The Verb Name
     */
    public void setVerbName(String verbName);

    /**
     * Sets the Action Name.
     * 
     * @param actionName
     *            The Action Name
     */
    public void setActionName(String actionName);
    
    /**
     * Set the event identifier related to the invocation of this command.
     * 
     * @param eventName
     *            event identifier.
     */
    public void setEventName(String eventName);
 
    /**
     * Set the workspace Id.
     * 
     * @param stringValue Workspace Id.
     */
    public void setWorkspaceId(String stringValue);

    /**
     * Set the Task Group Id.
     * 
     * @param stringValue Task Group Id.
     */
    public void setTaskGroupId(String stringValue);

    /**
     * Set the Task Id.
     * 
     * @param stringValue Task Id.
     */
    public void setTaskId(String stringValue);

    /**
     * Set the Store Id.
     * 
     * @param stringValue Store Id.
     */
    public void setStoreId(String stringValue);

 /**
  * The primary method which should implement the logic required for the 
  * post action.
  * 
  * @throws Exception 
  */
 public abstract void performExecute() throws Exception;
}
