/*
 * Maps gift registry addresses onto the GRADDR table and declares two native SQL lookups, which
 * GiftRegistryAddressAccessBean runs by query name; the mapped fields and behaviour come from
 * GiftRegistryAddressEntityBase. This class adds only the table binding and the queries.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryAddressEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

@Entity(name = "GiftRegistryAddress")
@Table(name = "GRADDR")
@NamedNativeQueries({
		// Both queries bind three positional parameters in order: first name, last name, then
		// state or country. They use LIKE, so a value such as "J%" matches "John". Rows become
		// GiftRegistryAddress entities through resultClass, so a column added to the entity
		// mapping must also be added to these select lists.
		@NamedNativeQuery(name = "GiftRegistryAddress_findAddressByFirstNameAndLastNameAndState", query = "SELECT T1.ADDRESS_ID, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.LASTNAME, T1.FIRSTNAME, T1.MIDDLENAME, T1.ADDRESS1, T1.ADDRESS2, T1.ADDRESS3, T1.CITY, T1.STATE, T1.COUNTRY, T1.ZIPCODE, T1.EMAIL1, T1.EMAIL2, T1.TITLE, T1.PHONE1, T1.PHONE2, T1.PHONE3, T1.SUFFIX, T1.FAX, T1.FIELD3, T1.FIELD4, T1.FIELD5, T1.SEARCHKEYFIRSTNAME, T1.SEARCHKEYLASTNAME FROM GRADDR T1 WHERE T1.FIRSTNAME LIKE ? And T1.LASTNAME LIKE ? And T1.STATE LIKE ?", resultClass = GiftRegistryAddress.class),
		@NamedNativeQuery(name = "GiftRegistryAddress_findAddressByFirstNameAndLastNameAndCountry", query = "SELECT T1.ADDRESS_ID, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.LASTNAME, T1.FIRSTNAME, T1.MIDDLENAME, T1.ADDRESS1, T1.ADDRESS2, T1.ADDRESS3, T1.CITY, T1.STATE, T1.COUNTRY, T1.ZIPCODE, T1.EMAIL1, T1.EMAIL2, T1.TITLE, T1.PHONE1, T1.PHONE2, T1.PHONE3, T1.SUFFIX, T1.FAX, T1.FIELD3, T1.FIELD4, T1.FIELD5, T1.SEARCHKEYFIRSTNAME, T1.SEARCHKEYLASTNAME FROM GRADDR T1 WHERE T1.FIRSTNAME LIKE ? And T1.LASTNAME LIKE ? And T1.COUNTRY LIKE ?", resultClass = GiftRegistryAddress.class) })
public class GiftRegistryAddress extends GiftRegistryAddressEntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
