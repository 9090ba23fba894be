package com.ibm.commerce.storemodels.tests.madisons;

import com.ibm.commerce.storemodels.tests.StoreModelTestCase;

/**
 * The store model tests FSTOREB2C_04 of the store, which a store built on it extends with its own.
 */
public class FSTOREB2C_04 extends StoreModelTestCase {

	public FSTOREB2C_04() {
		super();
	}
}
