package com.ibm.commerce.infrastructure.facade;

import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;

/**
 * This is an interface for the StorePageData facade. 
 * It provides clients of the Store Infrastructure Layer with means of retrieving 
 * store page data.
 *
 */
public interface StorePageDataFacade
{
	/**
	 * Interface fields are implicitly public, static and final, so this string is a compile-time
	 * constant visible to every implementer.
	 */
	final static String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

	
	/** 
     * getStorePageData
	 */
    ShowStorePageDataType getStorePageData(GetStorePageDataType getStorePageDataType);

} // StorePageDataFacade
