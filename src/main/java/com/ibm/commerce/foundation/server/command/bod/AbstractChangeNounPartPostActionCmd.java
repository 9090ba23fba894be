package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.websphere.command.Command;

import java.util.Map;

/**
 * This interface defines the methods of a post action command that acts
 * upon a noun and its noun parts.  Callers set the noun to act against, add
 * the action expressions to perform and provide any persistent objects that
 * have been assembled before this command.
 * <p>
 * The AbstractChangeNounPartPostActionCmdImpl provides a convenience
 * implementation of this interface.
 * <p>
 * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmdImpl
 */
public interface AbstractChangeNounPartPostActionCmd
    extends Command
{
    
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
	
    /**
     * Callers should use this setter to indicate which noun is to act against.
     * @param noun The modifier noun to be added.
     */
    void setNoun(Object noun);
    
    /**
     * Callers should use this method to add the action Expressions that the command
     * will perform.
     * @param changeAction The subdocument object that represents the
     * action taken.
     */
    void addActionExpression(ActionExpression changeAction);
    
    /**
     * Callers should use this setter to provide any persistent objects that may
     * have been assembled before this postaction command.
     * @param persistentObjects A Map of the persistent objects assembled
     * before this command.
     */
    void setPersistentObjects(Map persistentObjects);
    
}
