/*
 * Maps the CATENCALCD rows that attach a calculation code to a catalog entry in a store. Its
 * columns come from the entity base it extends, and it declares the native query that selects
 * those rows by calculation code and store.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.CatalogEntryCalculationCodeEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * A calculation code attached to a catalog entry in a store.
 */
@NamedNativeQueries({
		// Parameter 1 is CALCODE_ID and parameter 2 is STORE_ID; the access bean binds them in
		// that order, and the selected columns must cover what the entity base maps because each
		// row is built as this class.
		@NamedNativeQuery(
				name = "CatalogEntryCalculationCode_findByCalculationCodeAndStore",
				query = "SELECT T1.CATENCALCD_ID, T1.STORE_ID, T1.CATENTRY_ID, T1.CALCODE_ID, T1.TRADING_ID, T1.CALFLAGS"
						+ " FROM CATENCALCD T1 WHERE T1.CALCODE_ID = ? AND T1.STORE_ID = ?",
				resultClass = CatalogEntryCalculationCode.class) })
@Entity(name = "CatalogEntryCalculationCode")
@Table(name = "CATENCALCD")
public class CatalogEntryCalculationCode extends CatalogEntryCalculationCodeEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
