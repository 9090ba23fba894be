package com.ibm.commerce.search.facade.server;

import com.ibm.commerce.search.facade.SearchTermAssociationFacade;

import java.io.Serializable;

/**
 * <p> This is the main facade interface for the Search component. <br>
 * @see com.ibm.commerce.search.facade.SearchTermAssociationFacade
 */
public interface SearchFacade extends SearchTermAssociationFacade, Serializable {

	/**
	 * Declared in an interface, so the constant is implicitly public, static and final.
	 */
	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	
}
