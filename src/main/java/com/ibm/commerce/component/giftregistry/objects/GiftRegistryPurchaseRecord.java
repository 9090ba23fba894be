/*
 * Maps the purchase record entity to the GRPURREC table and declares four native SQL lookups: by
 * purchase record id, by gift registry id, by gift item id and by transaction id. Each query
 * selects the same seventeen columns and binds a single positional parameter, and resultClass
 * turns every returned row into this entity. The class body adds no fields or methods, so the
 * entity's state and accessors come from its superclass. The access bean runs these queries by
 * name through the entity manager and wraps the results.
 */
package com.ibm.commerce.component.giftregistry.objects;

/**
 * The JPA entity class for {@link com.ibm.commerce.component.giftregistry.objects.GiftRegistryPurchaseRecord GiftRegistryPurchaseRecord} entity.
 */

@javax.persistence.Entity(name = "GiftRegistryPurchaseRecord")
@javax.persistence.Table(name = "GRPURREC")
@javax.persistence.NamedNativeQueries({
        // The query names are the exact strings the access bean passes to createNamedQuery, so
        // renaming one here breaks that finder. Keeping the column list identical across all four
        // queries lets resultClass build a complete entity whichever lookup produced the row.
        @javax.persistence.NamedNativeQuery(name = "GiftRegistryPurchaseRecord_findByPurchaseRecordId", query = "SELECT T1.PURCHASERECORD_ID, T1.GIFTREGISTRY_ID, T1.ADDRESS_ID, T1.ORDERITEMID, T1.GIFTITEM_ID, T1.CREATETIME, T1.UPDATETIME, T1.PURCHASEDATE, T1.STATUS, T1.ISNOTESENT, T1.PURCHASEQUANTITY, T1.OPTCOUNTER, T1.TRANSACTIONID, T1.REGISTRANTMEMO, T1.PURCHASELOCATION, T1.PARTNUMBER, T1.PARTAUXKEY FROM GRPURREC T1 WHERE T1.PURCHASERECORD_ID=?", resultClass = GiftRegistryPurchaseRecord.class),
        @javax.persistence.NamedNativeQuery(name = "GiftRegistryPurchaseRecord_findByGiftRegistryId", query = "SELECT T1.PURCHASERECORD_ID, T1.GIFTREGISTRY_ID, T1.ADDRESS_ID, T1.ORDERITEMID, T1.GIFTITEM_ID, T1.CREATETIME, T1.UPDATETIME, T1.PURCHASEDATE, T1.STATUS, T1.ISNOTESENT, T1.PURCHASEQUANTITY, T1.OPTCOUNTER, T1.TRANSACTIONID, T1.REGISTRANTMEMO, T1.PURCHASELOCATION, T1.PARTNUMBER, T1.PARTAUXKEY FROM GRPURREC T1 WHERE T1.GIFTREGISTRY_ID=?", resultClass = GiftRegistryPurchaseRecord.class),
        @javax.persistence.NamedNativeQuery(name = "GiftRegistryPurchaseRecord_findByGiftItemId", query = "SELECT T1.PURCHASERECORD_ID, T1.GIFTREGISTRY_ID, T1.ADDRESS_ID, T1.ORDERITEMID, T1.GIFTITEM_ID, T1.CREATETIME, T1.UPDATETIME, T1.PURCHASEDATE, T1.STATUS, T1.ISNOTESENT, T1.PURCHASEQUANTITY, T1.OPTCOUNTER, T1.TRANSACTIONID, T1.REGISTRANTMEMO, T1.PURCHASELOCATION, T1.PARTNUMBER, T1.PARTAUXKEY FROM GRPURREC T1 WHERE T1.GIFTITEM_ID=?", resultClass = GiftRegistryPurchaseRecord.class),
        @javax.persistence.NamedNativeQuery(name = "GiftRegistryPurchaseRecord_findByTransactionId", query = "SELECT T1.PURCHASERECORD_ID, T1.GIFTREGISTRY_ID, T1.ADDRESS_ID, T1.ORDERITEMID, T1.GIFTITEM_ID, T1.CREATETIME, T1.UPDATETIME, T1.PURCHASEDATE, T1.STATUS, T1.ISNOTESENT, T1.PURCHASEQUANTITY, T1.OPTCOUNTER, T1.TRANSACTIONID, T1.REGISTRANTMEMO, T1.PURCHASELOCATION, T1.PARTNUMBER, T1.PARTAUXKEY FROM GRPURREC T1 WHERE T1.TRANSACTIONID=?", resultClass = GiftRegistryPurchaseRecord.class)
})
public class GiftRegistryPurchaseRecord extends com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryPurchaseRecordEntityBase {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
