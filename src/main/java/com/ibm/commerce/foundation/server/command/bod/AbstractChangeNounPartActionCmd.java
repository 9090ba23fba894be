package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.websphere.command.Command;

import java.util.Map;

/**
 * This interface represents part change commands. There is one change noun part command per
 * context type. This change command handles one or more like noun parts. Typically these commands
 * are concrete and the BusinessObjectDocumentChangeObjectProcessorPart should handle the incoming 
 * request BOD by handling the actions that are supported and ignoring those that are not.
 * @ibm-client-private
 */
public interface AbstractChangeNounPartActionCmd extends Command {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Adds an action expression to be handled by this part change command using the persistent
	 * object specified.
	 * @param forObject - the persistent object to handle
	 * @param actionExpression - an expression specifying an action to be applied to the object.
	 */
	public void addActionExpression(Object forObject,ActionExpression actionExpression);
	/**
	 * Sets a Map of previously found persistent objects to be handled be this part change command.
	 * The output of the matchexpression processor part inside BusinessObjectChangeProcessor should be
	 * routed to this map.
	 * @param persistentObjects - a Map of persistent objects mapped to ActionExpressions
	 */
	public void setPersistentObjects(Map persistentObjects);
	/**
	 * Validates the actions for the part change command. For example this can be used to determine
	 * whether the combination of actions on persistent objects is valid.
	 * @throws AbstractApplicationException if the actions specify an invalid combination to carry out
	 * between objects and the next action taken should be rollback for examle.
	 */
	public void validate() throws AbstractApplicationException;
	/**
	 * Return whether or not this change action is generic. A generic action may be bypassed
	 * for example if the client is not a CSIntegration handler.
	 * @return a boolean indicating whether the action is generic. False by default.
	 */
	public boolean isGeneric();
}
