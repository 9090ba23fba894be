/*
 * Maps one row of STLOC to its Long key and an identifier of up to 64 characters, through the
 * annotated getters, with neither value defaulted or checked.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for StoreLocation (table STLOC): a physical store location,
 * named by its identifier.
 */
@MappedSuperclass
public class StoreLocationEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Long storeLocationId;
	private String identifier;

	@Id
	@Column(name = "STLOC_ID", nullable = false)
	public Long getStoreLocationId() {
		return storeLocationId;
	}

	public void setStoreLocationId(Long pStoreLocationId) {
		storeLocationId = pStoreLocationId;
	}

	/**
	 * This is the only non-key column and it is nullable, so a location can be stored with a null
	 * identifier.
	 */
	@Column(name = "IDENTIFIER", length = 64)
	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String pIdentifier) {
		identifier = pIdentifier;
	}
}
