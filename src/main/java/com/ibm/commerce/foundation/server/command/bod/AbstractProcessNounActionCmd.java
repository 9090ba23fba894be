package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.websphere.command.Command;

import java.util.Map;

/**
 * All your noun action command classes must implement this interface!
 * 
 */
public interface AbstractProcessNounActionCmd extends Command {

	
	/**
	 * Called by validateAction before execute; errors thrown here are merged with those of the
	 * other noun commands.
	 */
	final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Validate your noun action request.
	 * 
	 * @throws AbstractApplicationException Throw your BOD specific application exception.
	 */
	void validate() throws AbstractApplicationException;
	
	/**
	 * Set the noun object.
	 *  
	 * @param noun java.lang.Object
	 */
	void setNoun( Object noun );
	
	/**
	 * Set the action expression of this noun object.
	 * 
	 * @param actionExpression ActionExpression
	 */
	void setActionExpression( ActionExpression actionExpression);
	
	/**
	 * Set all the read persitent objects.
	 * 
	 * @param persistentObjects Map of read persitent objects. The read() implementation 
	 * typically adds here.
	 */
	void setPersistentObjects( Map persistentObjects);
	
	/**
	 * Does this noun action command support been called by a generic user? 
	 * 
	 * @return boolean True if it is supported otherwise false
	 */
	boolean isGeneric();

}
