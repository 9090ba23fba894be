package com.ibm.commerce.infrastructure.facade;

import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;

/** 
 * This is an interface for the StorePage facade.
 * It provides clients of the Store Infrastructure Layer with means of retrieving and changing 
 * store pages.
 */
public interface StorePageFacade
{
	/**
	 * As an interface field this is implicitly public static final, so it is inlined into classes
	 * that reference it and is shared by every implementation of this facade.
	 */
	final static String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";



	/** 
     * getStorePage
	 */
    ShowStorePageType getStorePage(GetStorePageType getStorePageType);

	/** 
     * changeStorePage
	 */
    RespondStorePageType changeStorePage(ChangeStorePageType changeStorePageType);
} // StorePageFacade
