/*
 * Maps the registrant entity to the GRRGSTRNT table and declares four native lookups that return
 * whole rows: by address id, by gift registry id, by user id, and by gift registry id together
 * with registrant type. Each query selects the same seven columns so resultClass can build a
 * complete entity. The registry-and-type query binds two positional parameters, registry first and
 * type second, and the others bind one.
 */
package com.ibm.commerce.component.giftregistry.objects;

/**
 * The JPA entity class for {@link com.ibm.commerce.component.giftregistry.objects.GiftRegistryRegistrant GiftRegistryRegistrant} entity.
 */

@javax.persistence.Entity(name = "GiftRegistryRegistrant")
@javax.persistence.Table(name = "GRRGSTRNT")
@javax.persistence.NamedNativeQueries({
    // These names are the strings the access bean's finders pass to createNamedQuery, and its
    // setParameter calls follow the order of the ? marks.
    @javax.persistence.NamedNativeQuery(name="GiftRegistryRegistrant_findRegistrantByAddressId",
    	query="SELECT T1.REGISTRANT_ID, T1.ADDRESS_ID, T1.GIFTREGISTRY_ID, T1.RGSTRNTTYPE, T1.OPTCOUNTER, T1.USERID, T1.RELATION FROM GRRGSTRNT T1 WHERE T1.ADDRESS_ID=?",
    	resultClass=GiftRegistryRegistrant.class),
    @javax.persistence.NamedNativeQuery(name="GiftRegistryRegistrant_findRegistrantByGiftRegistryId",
    	query="SELECT T1.REGISTRANT_ID, T1.ADDRESS_ID, T1.GIFTREGISTRY_ID, T1.RGSTRNTTYPE, T1.OPTCOUNTER, T1.USERID, T1.RELATION FROM GRRGSTRNT T1 WHERE T1.GIFTREGISTRY_ID = ?",
    	resultClass=GiftRegistryRegistrant.class),
    @javax.persistence.NamedNativeQuery(name="GiftRegistryRegistrant_findRegistrantByUserId",
    	query="SELECT T1.REGISTRANT_ID, T1.ADDRESS_ID, T1.GIFTREGISTRY_ID, T1.RGSTRNTTYPE, T1.OPTCOUNTER, T1.USERID, T1.RELATION FROM GRRGSTRNT T1 WHERE T1.USERID=?",
    	resultClass=GiftRegistryRegistrant.class),
    @javax.persistence.NamedNativeQuery(name="GiftRegistryRegistrant_findRegistrantByGiftRegistryIdAndType",
    	query="SELECT T1.REGISTRANT_ID, T1.ADDRESS_ID, T1.GIFTREGISTRY_ID, T1.RGSTRNTTYPE, T1.OPTCOUNTER, T1.USERID, T1.RELATION FROM GRRGSTRNT T1 WHERE T1.GIFTREGISTRY_ID = ? AND T1.RGSTRNTTYPE = ?",
    	resultClass=GiftRegistryRegistrant.class)
})
public class GiftRegistryRegistrant extends com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryRegistrantEntityBase {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
