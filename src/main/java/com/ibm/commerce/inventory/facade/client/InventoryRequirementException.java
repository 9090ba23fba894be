package com.ibm.commerce.inventory.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * This exception is thrown if error occurs when requesting for inventory requirement object from the server.
 */
public class InventoryRequirementException extends AbstractBusinessObjectDocumentException {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	 
	/**
	   * Creates a new InventoryRequirementException with the passed in parameters. 
	   * 
	   * @param changeStatus The ChangeStatus corresponding to this exception.
	   * @param verb The verb through which the error was detected.
	   * @param inventoryrequirements The InventoryRequirements to which this is relevant or null if it isn't
	   */
	  public InventoryRequirementException (ChangeStatusType changeStatus, VerbType verb, List inventoryrequirements) {
	    super (changeStatus, verb, inventoryrequirements);
	  }
	  
	  /**
	   * Creates a new InventoryRequirementException with the passed in Client Errors.
	   * 
	   * @param clientErrors The Client Errors to which this is relevant or null if they aren't
	   */
	  public InventoryRequirementException (List clientErrors)
	  {
	    // Used when fetching the order fails, so no change status or verb is attached, only the
	    // order client's errors.
	    super(clientErrors);
	  }
	
	  /**
	   * Convenience method that gets the InventoryRequirement for which this exception has been thrown. 
	   * 
	   * @return Returns the InventoryRequirement attribute of this object.
	   */
	  public List getInventoryRequirement() {
	    // The nouns passed to the three-argument constructor are the inventory requirements, which
	    // may be null.
	    return getNouns();
	  }
}
