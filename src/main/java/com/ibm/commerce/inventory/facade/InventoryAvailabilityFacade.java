package com.ibm.commerce.inventory.facade;

import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;

/**
 * The interface InventoryAvailability Facade manages the availability of 
 * products for ordering, allocation of inventory, and keeping track of 
 * inventory amount. It maintains information such as counts of stock 
 * levels, inventory turnover, and minimum reorder amounts. This information 
 * can reflect current inventory positions and transactions.
 * 
  */
public interface InventoryAvailabilityFacade {

	/**
	 * Unique identifier for copyright notice.
	 */	
	public final static String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The Get operation delivers a message to request information about 
	 * the current availability level for a specified list of products 
	 * at retail. The request may either be for a specific set of products 
	 * limited to a specific selection, or it may be for an open-ended noun 
	 * that brings back all products that meet the noun selection criteria.
	 * <p>
	 * <b>Note 1:</b> Where corrective action is possible, applications are 
	 * required to include sufficient information for business users to be 
	 * able to take that action. 
	 *  
	 * @param aGetInventoryAvailability an object containing the input, the 
	 * get inventory availability, parameters used to execute this operation.
	 * @return the result of a get inventory availability operation. Includes 
	 * a <code>showInventoryAvailability</code> object if the operation was 
	 * executed successfully, or the <code>ResponseActionCriteria</code> object
	 * containing details describing the errors if the operation has failed.
	 */
	public ShowInventoryAvailabilityType getInventoryAvailability(GetInventoryAvailabilityType aGetInventoryAvailability);
	
	/**
	 * This operation is used to change an existing inventory availability.
	 * <p>
	 * <b>Note 1:</b> Where corrective action is possible, applications are 
	 * required to include sufficient information for business users to be 
	 * able to take that action. 
	 * 
	 * @param aChangeInventoryAvailability an object containing the input, the
	 *  change inventory availability, parameters used to execute this operation.
	 * @return the result of a change inventory availability operation. Either
	 * a <code>respondInventoryAvailability</code> object if the operation was 
	 * executed successfully, or the <code>ResponseActionCriteria</code> object
	 * containing details describing the errors if the operation has failed.
	 */
	public RespondInventoryAvailabilityType changeInventoryAvailability(ChangeInventoryAvailabilityType aChangeInventoryAvailability);
	
	/**
	 * A Sync message is used to synchronize the availability level of the products.
	 * <p>
	 * <b>Note 1:</b> Where corrective action is possible, applications are 
	 * required to include sufficient information for business users to be 
	 * able to take that action.
	 * 
	 * @param aSyncInventoryAvailability an object containing the input, the
	 *  sync inventory availability, parameters used to execute this operation.
	 * @return the result of a sync inventory availability operation. Either
	 * a <code>confirmBOD</code> object if the operation was executed 
	 * successfully, or the <code>ResponseActionCriteria</code> object 
	 * containing details describing the errors if the operation has failed.
	 */
  	public ConfirmBODType syncInventoryAvailability(SyncInventoryAvailabilityType aSyncInventoryAvailability);
}
