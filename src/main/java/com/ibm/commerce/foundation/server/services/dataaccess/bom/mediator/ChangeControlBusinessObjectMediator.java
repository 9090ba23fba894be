package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

import java.util.List;
import java.util.Map;

/**
 * This is an interface of the ChangeControlBusinessObjectMediator view of an Entity.
 *
 * The ChangeControlBusinessObjectMediator is the UOW logic to implement the rules for
 * ChangeControlBusinessObject. An instance of an ChangeControlBusinessObjectMediator can
 * be responsible for more than one business object.
 */
public interface ChangeControlBusinessObjectMediator extends BusinessObjectMediator {

	/**
	 * Lock and unlock are expected to bracket a modification; canModify lets callers check
	 * permission before taking a lock.
	 */
	public static final String COPYRIGHT =
	"(c) Copyright Example Vendor Ltd. 1996,2008";

	/*
	 * A constant representing the action of creating a business object
	 */
	public static final short ACTION_CREATE = 0; 
	
	/*
	 * A constant representing the action of updating a business object
	 */
	public static final short ACTION_UPDATE = 1; 
	
	/*
	 * A constant representing the action of deleting a business object
	 */
	public static final short ACTION_DELETE = 2; 
	
	public void initialize(List nouns) throws Exception;

	/**
	 * Get business objects metadata from change control system.
	 * 
	 * @param aBusinessObject The business object being operated on.
	 * @param theCurrentContext The current business context.
	 * @return metadata A map (name/value pairs) containing metadata from the change control system.
	 */
	public Map getMetadata(Object aBusinessObject, Object theCurrentContext);
	
	/**
	 * Determine if user has sufficient privileges to modify a business object in
	 * a change control system.
	 * 
	 * @param aBusinessObject The business object
	 * @param theCurrentContext The current business context.
	 * @return a boolean value indicating whether user can modify given business object.
	 */
	public boolean canModify(Object aBusinessObject, Object theCurrentContext);
	
	/**
	 * Lock or check-out a business object in a change control system.
	 * 
	 * @param aBusinessObject The business object
	 * @param theCurrentContext The current business context.
	 * @param theAction The action used to obtain the lock
	 */
	public void lock(Object aBusinessObject, Object theCurrentContext, short theAction) throws AbstractApplicationException;
	
	/**
	 * Unlock or check-in a business object in a change control system
	 * 
	 * @param aBusinessObject The business object
	 * @param theCurrentContext The current business context.
	 */
	public void unlock(Object aBusinessObject, Object theCurrentContext) throws AbstractApplicationException;
	
	/**
	 * This method gets the change controlled parts of this NounPart.
	 *
	 * @return aList
	 */
	public List getChangeControlNounParts();

}
