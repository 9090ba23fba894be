package com.ibm.commerce.store.util;

/**
 * Constants of stores: the states of a store (STORE.STATUS).
 */
public interface StoreConstants {

	/** The store is open: its shoppers can browse and buy. */
	Integer STATUS_OPEN = Integer.valueOf(1);

	/** The store is closed. */
	Integer STATUS_CLOSE = Integer.valueOf(0);

	/** The store is suspended. */
	Integer STATUS_SUSPEND = Integer.valueOf(-1);
}
