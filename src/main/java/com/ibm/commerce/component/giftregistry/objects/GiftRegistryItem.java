/*
 * Declares the JPA entity for rows of the GRGFTITM table, taking all mapped fields and behaviour
 * from GiftRegistryItemEntityBase, and registers seven native SQL lookups that return
 * GiftRegistryItem instances. Every lookup selects the same fifteen columns and always filters on
 * GIFTREGISTRY_ID, optionally narrowed by LOCATION, PARTNUMBER or PARTAUXKEY. Callers fetch a
 * query by its name string and bind values by position, so each query's name and the order of its
 * ? markers form a contract with GiftRegistryItemAccessBean, which always binds the registry id as
 * parameter 1.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryItemEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * Maps to the GiftRegistryItem table. This entity bean contains the items that the
 * requestor selects from the catalog.
 */
@Entity(name = "GiftRegistryItem")

@Table(name = "GRGFTITM")

@NamedNativeQueries({                                  
	// Each query maps whole rows onto the entity through resultClass, so its select list has to
	// cover the entity's mapped columns, and a column added to the mapping must be added to all
	// seven lists. In the ORDER BY variants, rows with QUANTITYBOUGHT 5, 0 and 2 come back as 5,
	// 2, 0, and the SQL fixes no order among rows with equal counts. In this query, parameter 1 is
	// the registry id and parameter 2 the location.
	@NamedNativeQuery( // contains 2 parameter(s)...
			name="GiftRegistryItem_findGiftItemsByGiftRegistryIdAndLocation",
			query= "SELECT T1.GIFTITEM_ID, T1.GIFTREGISTRY_ID, "
					+ "T1.QUANTITYREQUESTED, T1.QUANTITYBOUGHT, "
					+ "T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATETIME, "
					+ "T1.LASTUPDATE, T1.LOCATION, T1.PARTNUMBER, "
					+ "T1.PARTAUXKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 "
					+ "FROM GRGFTITM T1 "
					+ "WHERE T1.GIFTREGISTRY_ID = ? And T1.LOCATION = ?",
					resultClass=GiftRegistryItem.class
	)
	,
	@NamedNativeQuery( // contains 3 parameter(s)...
			name="GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey",
			query= "SELECT T1.GIFTITEM_ID, T1.GIFTREGISTRY_ID, "
					+ "T1.QUANTITYREQUESTED, T1.QUANTITYBOUGHT, "
					+ "T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATETIME, "
					+ "T1.LASTUPDATE, T1.LOCATION, T1.PARTNUMBER, "
					+ "T1.PARTAUXKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 "
					+ "FROM GRGFTITM T1 "
					+ "WHERE T1.GIFTREGISTRY_ID = ? And T1.PARTNUMBER = ? And T1.PARTAUXKEY = ?",
					resultClass=GiftRegistryItem.class
	)
	,
	@NamedNativeQuery( // contains 2 parameter(s)...
			name="GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumber",
			query= "SELECT T1.GIFTITEM_ID, T1.GIFTREGISTRY_ID, "
					+ "T1.QUANTITYREQUESTED, T1.QUANTITYBOUGHT, "
					+ "T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATETIME, "
					+ "T1.LASTUPDATE, T1.LOCATION, T1.PARTNUMBER, "
					+ "T1.PARTAUXKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 "
					+ "FROM GRGFTITM T1 "
					+ "WHERE T1.GIFTREGISTRY_ID = ? And T1.PARTNUMBER = ?",
					resultClass=GiftRegistryItem.class
	)
	,
	@NamedNativeQuery( // contains 3 parameter(s)...
			name="GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought",
			query= "SELECT T1.GIFTITEM_ID, T1.GIFTREGISTRY_ID, "
					+ "T1.QUANTITYREQUESTED, T1.QUANTITYBOUGHT, "
					+ "T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATETIME, "
					+ "T1.LASTUPDATE, T1.LOCATION, T1.PARTNUMBER, "
					+ "T1.PARTAUXKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 "
					+ "FROM GRGFTITM T1 "
					+ "WHERE T1.GIFTREGISTRY_ID = ? And T1.PARTNUMBER = ? "
					+ "And T1.PARTAUXKEY = ? ORDER BY T1.QUANTITYBOUGHT DESC",
					resultClass=GiftRegistryItem.class
	)
	,
	@NamedNativeQuery( // contains 1 parameter(s)...
			name="GiftRegistryItem_findGiftItemsByGiftRegistryIdOrderByQuantityBought",
			query= "SELECT T1.GIFTITEM_ID, T1.GIFTREGISTRY_ID, "
					+ "T1.QUANTITYREQUESTED, T1.QUANTITYBOUGHT, "
					+ "T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATETIME, "
					+ "T1.LASTUPDATE, T1.LOCATION, T1.PARTNUMBER, "
					+ "T1.PARTAUXKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 "
					+ "FROM GRGFTITM T1 "
					+ "WHERE T1.GIFTREGISTRY_ID = ? ORDER BY T1.QUANTITYBOUGHT "
					+ "DESC",
					resultClass=GiftRegistryItem.class
	)
	,
	@NamedNativeQuery( // contains 2 parameter(s)...
			name="GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought",
			query= "SELECT T1.GIFTITEM_ID, T1.GIFTREGISTRY_ID, T1.QUANTITYREQUESTED, T1.QUANTITYBOUGHT, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATETIME, T1.LASTUPDATE, T1.LOCATION, T1.PARTNUMBER, T1.PARTAUXKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTITM T1 WHERE T1.GIFTREGISTRY_ID = ? And T1.PARTNUMBER = ? ORDER BY T1.QUANTITYBOUGHT DESC",
					resultClass=GiftRegistryItem.class
	)
	,
	@NamedNativeQuery( // contains 1 parameter(s)...
			name="GiftRegistryItem_findGiftItemsByGiftRegistryId",
			query= "SELECT T1.GIFTITEM_ID, T1.GIFTREGISTRY_ID, T1.QUANTITYREQUESTED, T1.QUANTITYBOUGHT, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATETIME, T1.LASTUPDATE, T1.LOCATION, T1.PARTNUMBER, T1.PARTAUXKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTITM T1 WHERE T1.GIFTREGISTRY_ID = ?",
					resultClass=GiftRegistryItem.class
	)
})
public class GiftRegistryItem extends GiftRegistryItemEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
