/*
 * Wraps one language-specific description of a fulfillment center. The row key pairs the center
 * with the language, so both init keys must be set before a lazy load can happen. getEntity loads
 * on first use through instantiateEntity. getPrimaryKey builds the composite
 * FulfillmentCenterDescriptionKey from the attached entity or, failing that, from the init keys;
 * apart from refreshCopyHelper, the bean only reads.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.io.Serializable;

import javax.persistence.NoResultException;

/**
 * Wraps one FulfillmentCenterDescription (table FFMCENTDS), given directly or loaded lazily by
 * the fulfillment center and language set through the init keys.
 */
@SuppressWarnings("serial")
public class FulfillmentCenterDescriptionAccessBean extends AbstractJpaEntityAccessBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private FulfillmentCenterDescription iTypedEntity;
	/**
	 * This key and iInitKey_languageId are needed together; either one alone never triggers a
	 * find.
	 */
	private Integer iInitKey_fulfillmentCenterId;
	private Integer iInitKey_languageId;

	public FulfillmentCenterDescriptionAccessBean() {
		super();
		setClassForKey(FulfillmentCenterDescription.class);
	}

	public FulfillmentCenterDescriptionAccessBean(FulfillmentCenterDescription aEntity) {
		this();
		setEntity(aEntity);
	}

	public void setInitKey_fulfillmentCenterId(String fulfillmentCenterId) {
		iInitKey_fulfillmentCenterId = WCSStringConverter.StringToInteger(fulfillmentCenterId);
	}

	public void setInitKey_fulfillmentCenterId(Integer fulfillmentCenterId) {
		iInitKey_fulfillmentCenterId = fulfillmentCenterId;
	}

	public void setInitKey_languageId(String languageId) {
		iInitKey_languageId = WCSStringConverter.StringToInteger(languageId);
	}

	public void setInitKey_languageId(Integer languageId) {
		iInitKey_languageId = languageId;
	}

	protected Serializable getPrimaryKey() {
		Serializable l_pk = super.getPrimaryKey();
		if (l_pk == null) {
			if (iEntity != null) {
				// The key is built anew from the entity's two columns, and
				// FulfillmentCenterDescriptionKey compares both fields by value.
				l_pk = new FulfillmentCenterDescriptionKey(getEntity().getFulfillmentCenterId(), getEntity().getLanguageId());
			} else if (iInitKey_fulfillmentCenterId != null && iInitKey_languageId != null) {
				l_pk = new FulfillmentCenterDescriptionKey(iInitKey_fulfillmentCenterId, iInitKey_languageId);
			}
		}
		return l_pk;
	}

	/**
	 * Reads the entity again from the database.
	 */
	public void refreshCopyHelper() {
		// Loads the row when nothing is attached; otherwise overwrites the entity's state from the
		// database.
		if (iEntity == null) {
			instantiateEntity();
		} else {
			getEntityManager().refresh(iEntity);
		}
	}

	public Integer getFulfillmentCenterIdInEntityType() {
		return getEntity().getFulfillmentCenterId();
	}

	public Integer getLanguageIdInEntityType() {
		return getEntity().getLanguageId();
	}

	public String getDisplayName() {
		return getEntity().getDisplayName();
	}

	public String getDescription() {
		return getEntity().getDescription();
	}

	/**
	 * Loads by the init keys only when no entity is attached; an unknown or unset key throws
	 * NoResultException.
	 */
	public void instantiateEntity() {
		if (iEntity == null) {
			// For center 5 and language 1, the find uses the key (5, 1). If only one init key is
			// set, find is skipped and NoResultException follows.
			if (iInitKey_fulfillmentCenterId != null && iInitKey_languageId != null) {
				setEntity(getEntityManager().find(FulfillmentCenterDescription.class,
						new FulfillmentCenterDescriptionKey(iInitKey_fulfillmentCenterId, iInitKey_languageId)));
			}
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	protected void setEntity(Object pEntity) {
		// Keeps the typed field and the base entity on the same object; any other type fails the
		// cast.
		iTypedEntity = (FulfillmentCenterDescription) pEntity;
		super.setEntity(pEntity);
	}

	public FulfillmentCenterDescription getEntity() {
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
}
