package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.websphere.command.Command;

import java.util.Map;

/**
 * This interface defines the methods of a pre action command that acts
 * upon a noun and its noun parts.  Callers set the noun to act against, add
 * the action expressions to perform and provide the persistent objects for
 * the command.
 */
public interface AbstractChangeNounPartPreActionCmd
    extends Command
{
    
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
	
    /**
     * Sets the noun this command acts against.
     * @param noun The modifier noun to be added.
     */
    void setNoun(Object noun);
    
    /**
     * Callers should use this method to add the noun expression that the command
     * will perform.
     * @param changeAction The action expression to perform.
     */
    void addActionExpression(ActionExpression changeAction);
    
    /**
     * Sets the persistent objects for this command.
     * @param persistentObjects The Map of persistent objects.
     */
    void setPersistentObjects(Map persistentObjects);
    
}
