/*
 * Maps the GRUSERAUTH table, which holds per-registry password, salt, access type and status, to a
 * JPA entity whose fields and mapping come from the base class.
 * GiftRegistryUserAuthenticationAccessBean runs the named native queries here, and each one
 * returns full rows as GiftRegistryUserAuthentication.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryUserAuthenticationEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

@Entity(name = "GiftRegistryUserAuthentication")
@Table(name = "GRUSERAUTH")
@NamedNativeQueries({
		// The access bean finds rows by registry id plus ACCESSTYPE as a composite key. The
		// id-and-type lookup therefore expects at most one row, while the id-only lookup can
		// return several.
		@NamedNativeQuery(name = "GiftRegistryUserAuthentication_findByGiftRegistryIdAndType", query = "SELECT T1.GIFTREGISTRY_ID, T1.PASSWORD, T1.OPTCOUNTER, T1.ACCESSTYPE, T1.STATUS, T1.PASSWORDCREATION, T1.SALT FROM GRUSERAUTH T1 WHERE T1.giftRegistry_Id=? and T1.ACCESSTYPE=?", resultClass = GiftRegistryUserAuthentication.class),
		@NamedNativeQuery(name = "GiftRegistryUserAuthentication_findByGiftRegistryId", query = "SELECT T1.GIFTREGISTRY_ID, T1.PASSWORD, T1.OPTCOUNTER, T1.ACCESSTYPE, T1.STATUS, T1.PASSWORDCREATION, T1.SALT FROM GRUSERAUTH T1 WHERE T1.GIFTREGISTRY_ID=?", resultClass = GiftRegistryUserAuthentication.class),
		@NamedNativeQuery(name = "GiftRegistryUserAuthentication_findByGiftRegistryIdAndPassword", query = "SELECT T1.GIFTREGISTRY_ID, T1.PASSWORD, T1.OPTCOUNTER, T1.ACCESSTYPE, T1.STATUS, T1.PASSWORDCREATION, T1.SALT FROM GRUSERAUTH T1 WHERE T1.GIFTREGISTRY_ID=? and T1.PASSWORD=?", resultClass = GiftRegistryUserAuthentication.class) })
public class GiftRegistryUserAuthentication extends
		GiftRegistryUserAuthenticationEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
