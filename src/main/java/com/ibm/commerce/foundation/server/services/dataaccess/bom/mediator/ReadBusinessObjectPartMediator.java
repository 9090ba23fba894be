/*
 * Declares one operation that builds a part of a given noun, picked by a part key object, on top
 * of the shared configuration hook.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

public interface ReadBusinessObjectPartMediator extends BusinessObjectMediator {

	public static final String COPYRIGHT =
	"(c) Copyright Example Vendor Ltd. 1996,2008";
	
	public void buildNounPart(Object aNoun, Object anEntityPartKey) throws AbstractApplicationException ;  

}
