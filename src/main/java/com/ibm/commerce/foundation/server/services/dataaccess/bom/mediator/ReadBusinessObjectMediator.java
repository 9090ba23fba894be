/*
 * Declares a read mediator that is first initialized with a PhysicalDataContainer and
 * SelectionCriteria and then asked for the nouns.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.List;

public interface ReadBusinessObjectMediator extends BusinessObjectMediator {

	public static final String COPYRIGHT =
	"(c) Copyright Example Vendor Ltd. 1996,2008";
	
	public void initialize(PhysicalDataContainer aPhysicalDataContainer, SelectionCriteria aSelectionCriteria);
	public PhysicalDataContainer getPhysicalDataContainer();  
	/**
	 * The only method here declared to throw AbstractApplicationException.
	 */
	public List getNouns() throws AbstractApplicationException ;  

}
