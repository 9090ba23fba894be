/*
 * Maps the GRGFTREG table as a JPA entity named GiftRegistry, with its mapped state inherited from
 * GiftRegistryEntityBase, and declares six native SQL finders over that table. Each finder selects
 * the same column list from GRGFTREG aliased T1, filters on one or two positional parameters, and
 * maps every row back to a GiftRegistry instance. GiftRegistryAccessBean runs these queries by
 * name through its EntityManager and binds the parameters in order, starting at position 1.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * The queries are looked up by these exact name strings, so a rename must also change the matching
 * strings in GiftRegistryAccessBean. Because they are native SQL, they use GRGFTREG column names,
 * not entity field names. The same column list appears in every query and in the access bean's
 * query-helper select clause, so keep all of them in step with the entity's mapped columns.
 */
@NamedNativeQueries({
		// Each ? is a positional parameter, bound in order from 1. For example,
		// findGiftRegistryByEventTypeId(5) binds 5 to position 1 and returns every row whose
		// EVENTTYPE_ID is 5. In the two-parameter queries, the external id goes to position 1 and
		// the access key, store id or status to position 2. The location-and-status query also
		// orders its rows by EVENTDATE.
		@NamedNativeQuery(name = "GiftRegistry_findGiftRegistryByEventTypeId", query = "SELECT T1.GIFTREGISTRY_ID, T1.EVENTTYPE_ID, T1.GUESTACCESSOPTION, T1.PREEVENTADDRESS_ID, T1.POSTEVENTADDRESS_ID, T1.STATUS, T1.ACCEPTGIFTCARD, T1.STOREID, T1.OPTFOREMAIL, T1.REGTYPE, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATEDTIME, T1.LASTUPDATE, T1.EVENTDATE, T1.LOCATION, T1.EXTERNALID, T1.DESCRIPTION, T1.MESSAGEFORGUEST, T1.NAME, T1.GUESTACCESSKEY, T1.REGACCESSKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTREG T1 WHERE T1.EVENTTYPE_ID = ?", resultClass = GiftRegistry.class),
		@NamedNativeQuery(name = "GiftRegistry_findGiftRegistryByExternalId", query = "SELECT T1.GIFTREGISTRY_ID, T1.EVENTTYPE_ID, T1.GUESTACCESSOPTION, T1.PREEVENTADDRESS_ID, T1.POSTEVENTADDRESS_ID, T1.STATUS, T1.ACCEPTGIFTCARD, T1.STOREID, T1.OPTFOREMAIL, T1.REGTYPE, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATEDTIME, T1.LASTUPDATE, T1.EVENTDATE, T1.LOCATION, T1.EXTERNALID, T1.DESCRIPTION, T1.MESSAGEFORGUEST, T1.NAME, T1.GUESTACCESSKEY, T1.REGACCESSKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTREG T1 WHERE T1.EXTERNALID = ?", resultClass = GiftRegistry.class),
		@NamedNativeQuery(name = "GiftRegistry_findGiftRegistryByExternalIdAndGuestAccessKey", query = "SELECT T1.GIFTREGISTRY_ID, T1.EVENTTYPE_ID, T1.GUESTACCESSOPTION, T1.PREEVENTADDRESS_ID, T1.POSTEVENTADDRESS_ID, T1.STATUS, T1.ACCEPTGIFTCARD, T1.STOREID, T1.OPTFOREMAIL, T1.REGTYPE, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATEDTIME, T1.LASTUPDATE, T1.EVENTDATE, T1.LOCATION, T1.EXTERNALID, T1.DESCRIPTION, T1.MESSAGEFORGUEST, T1.NAME, T1.GUESTACCESSKEY, T1.REGACCESSKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTREG T1 WHERE T1.EXTERNALID = ? And T1.GUESTACCESSKEY = ?", resultClass = GiftRegistry.class),
		@NamedNativeQuery(name = "GiftRegistry_findGiftRegistryByLocationAndStatusOrderByEventDate", query = "SELECT T1.GIFTREGISTRY_ID, T1.EVENTTYPE_ID, T1.GUESTACCESSOPTION, T1.PREEVENTADDRESS_ID, T1.POSTEVENTADDRESS_ID, T1.STATUS, T1.ACCEPTGIFTCARD, T1.STOREID, T1.OPTFOREMAIL, T1.REGTYPE, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATEDTIME, T1.LASTUPDATE, T1.EVENTDATE, T1.LOCATION, T1.EXTERNALID, T1.DESCRIPTION, T1.MESSAGEFORGUEST, T1.NAME, T1.GUESTACCESSKEY, T1.REGACCESSKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTREG T1 WHERE T1.LOCATION = ? And T1.STATUS = ? ORDER BY T1.EVENTDATE", resultClass = GiftRegistry.class),
		@NamedNativeQuery(name = "GiftRegistry_findGiftRegistryByExternalIdAndStoreId", query = "SELECT T1.GIFTREGISTRY_ID, T1.EVENTTYPE_ID, T1.GUESTACCESSOPTION, T1.PREEVENTADDRESS_ID, T1.POSTEVENTADDRESS_ID, T1.STATUS, T1.ACCEPTGIFTCARD, T1.STOREID, T1.OPTFOREMAIL, T1.REGTYPE, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATEDTIME, T1.LASTUPDATE, T1.EVENTDATE, T1.LOCATION, T1.EXTERNALID, T1.DESCRIPTION, T1.MESSAGEFORGUEST, T1.NAME, T1.GUESTACCESSKEY, T1.REGACCESSKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTREG T1 WHERE T1.EXTERNALID = ? AND T1.STOREID = ?", resultClass = GiftRegistry.class),
		@NamedNativeQuery(name = "GiftRegistry_findGiftRegistryByExternalIdAndRegistrantAccessKey", query = "SELECT T1.GIFTREGISTRY_ID, T1.EVENTTYPE_ID, T1.GUESTACCESSOPTION, T1.PREEVENTADDRESS_ID, T1.POSTEVENTADDRESS_ID, T1.STATUS, T1.ACCEPTGIFTCARD, T1.STOREID, T1.OPTFOREMAIL, T1.REGTYPE, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATEDTIME, T1.LASTUPDATE, T1.EVENTDATE, T1.LOCATION, T1.EXTERNALID, T1.DESCRIPTION, T1.MESSAGEFORGUEST, T1.NAME, T1.GUESTACCESSKEY, T1.REGACCESSKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTREG T1 WHERE T1.EXTERNALID = ? And T1.REGACCESSKEY = ?", resultClass = GiftRegistry.class)
})
@Entity(name="GiftRegistry")
@Table(name="GRGFTREG")
public class GiftRegistry extends GiftRegistryEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
