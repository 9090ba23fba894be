/*
 * Holds one store address's persistent fields and moves them to and from the access bean as a
 * table of named values. _copyFromEJB packs every field, storeAddressId included, plus the
 * entity's primary key, while _copyToEJB writes back only the names the table holds. The names are
 * shared with StoreAddressAccessBean's getters, so each must match exactly.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: StoreAddress. An address of a store entity's contact or location.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (STADDRESS).
 */
public class StoreAddressBean extends ECEntityBean {

	/**
	 * memberId is the only Long besides the key, and the access bean turns it into a String for
	 * callers.
	 */
	public java.lang.Long memberId;
	public java.lang.String address1;
	public java.lang.String address2;
	public java.lang.String address3;
	public java.lang.String businessTitle;
	public java.lang.String city;
	public java.lang.String country;
	public java.lang.String email1;
	public java.lang.String email2;
	public java.lang.String fax1;
	public java.lang.String fax2;
	public java.lang.String field1;
	public java.lang.String field2;
	public java.lang.String firstName;
	public java.lang.String lastName;
	public java.lang.String middleName;
	public java.lang.String nickName;
	public java.lang.String personTitle;
	public java.lang.String phone1;
	public java.lang.String phone2;
	public java.lang.String shippingGeoCode;
	public java.lang.String state;
	public java.lang.String taxGeoCode;
	public java.lang.String zipCode;
	/**
	 * Identity of the row, matching StoreAddressKey.storeAddressId; _copyToEJB never sets it, so a
	 * copy from the access bean cannot move the bean to another key.
	 */
	public java.lang.Long storeAddressId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// Each call builds a new table, so the caller owns the result and later changes to the
		// fields do not reach it.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("memberId", memberId);
		h.put("address1", address1);
		h.put("address2", address2);
		h.put("address3", address3);
		h.put("businessTitle", businessTitle);
		h.put("city", city);
		h.put("country", country);
		h.put("email1", email1);
		h.put("email2", email2);
		h.put("fax1", fax1);
		h.put("fax2", fax2);
		h.put("field1", field1);
		h.put("field2", field2);
		h.put("firstName", firstName);
		h.put("lastName", lastName);
		h.put("middleName", middleName);
		h.put("nickName", nickName);
		h.put("personTitle", personTitle);
		h.put("phone1", phone1);
		h.put("phone2", phone2);
		h.put("shippingGeoCode", shippingGeoCode);
		h.put("state", state);
		h.put("taxGeoCode", taxGeoCode);
		h.put("zipCode", zipCode);
		h.put("storeAddressId", storeAddressId);

		// The key comes from the entity context rather than from storeAddressId, and goes in under
		// the name __Key next to the field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is set only when its name is present, so a table holding just city changes
		// city and leaves the other 23 fields as they were; a value of the wrong type fails its
		// cast with a ClassCastException.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("address1")) address1 = (java.lang.String) h.get("address1");
		if (h.containsKey("address2")) address2 = (java.lang.String) h.get("address2");
		if (h.containsKey("address3")) address3 = (java.lang.String) h.get("address3");
		if (h.containsKey("businessTitle")) businessTitle = (java.lang.String) h.get("businessTitle");
		if (h.containsKey("city")) city = (java.lang.String) h.get("city");
		if (h.containsKey("country")) country = (java.lang.String) h.get("country");
		if (h.containsKey("email1")) email1 = (java.lang.String) h.get("email1");
		if (h.containsKey("email2")) email2 = (java.lang.String) h.get("email2");
		if (h.containsKey("fax1")) fax1 = (java.lang.String) h.get("fax1");
		if (h.containsKey("fax2")) fax2 = (java.lang.String) h.get("fax2");
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.lang.String) h.get("field2");
		if (h.containsKey("firstName")) firstName = (java.lang.String) h.get("firstName");
		if (h.containsKey("lastName")) lastName = (java.lang.String) h.get("lastName");
		if (h.containsKey("middleName")) middleName = (java.lang.String) h.get("middleName");
		if (h.containsKey("nickName")) nickName = (java.lang.String) h.get("nickName");
		if (h.containsKey("personTitle")) personTitle = (java.lang.String) h.get("personTitle");
		if (h.containsKey("phone1")) phone1 = (java.lang.String) h.get("phone1");
		if (h.containsKey("phone2")) phone2 = (java.lang.String) h.get("phone2");
		if (h.containsKey("shippingGeoCode")) shippingGeoCode = (java.lang.String) h.get("shippingGeoCode");
		if (h.containsKey("state")) state = (java.lang.String) h.get("state");
		if (h.containsKey("taxGeoCode")) taxGeoCode = (java.lang.String) h.get("taxGeoCode");
		if (h.containsKey("zipCode")) zipCode = (java.lang.String) h.get("zipCode");
	}
}
