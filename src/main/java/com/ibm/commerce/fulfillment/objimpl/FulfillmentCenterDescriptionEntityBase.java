/*
 * Mapped superclass holding the JPA columns for a fulfillment center's name and description in one
 * language. The center id and language id form the composite key, matched by
 * FulfillmentCenterDescriptionKey, so a center has at most one row per language. Neither part is
 * generated, so both must be set before persist; the two texts may stay null.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterDescriptionKey;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for FulfillmentCenterDescription (table FFMCENTDS): the name
 * a fulfillment center is shown with in a language, and its description.
 */
@MappedSuperclass
@IdClass(FulfillmentCenterDescriptionKey.class)
public class FulfillmentCenterDescriptionEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Integer fulfillmentCenterId;
	private Integer languageId;
	private String displayName;
	private String description;

	@Id
	@Column(name = "FFMCENTER_ID", nullable = false)
	public Integer getFulfillmentCenterId() {
		return fulfillmentCenterId;
	}

	public void setFulfillmentCenterId(Integer pFulfillmentCenterId) {
		fulfillmentCenterId = pFulfillmentCenterId;
	}

	@Id
	@Column(name = "LANGUAGE_ID", nullable = false)
	public Integer getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Integer pLanguageId) {
		languageId = pLanguageId;
	}

	@Column(name = "DISPLAYNAME", length = 128)
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String pDisplayName) {
		displayName = pDisplayName;
	}

	@Column(name = "DESCRIPTION", length = 508)
	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}
}
