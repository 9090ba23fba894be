/*
 * Gives lazy, key-based access to one CALCODEDSC row. A caller either passes an entity to the
 * constructor or sets both init keys, the code id and the language id. The first getter then calls
 * getEntity, which runs instantiateEntity to find the row through the entity manager by a
 * CalculationCodeDescriptionKey. setEntity keeps the typed copy and the superclass's iEntity in
 * step, and getPrimaryKey derives the key from whichever of these sources is present.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.io.Serializable;

import javax.persistence.NoResultException;

/**
 * Wraps one CalculationCodeDescription (table CALCODEDSC), given directly or loaded lazily by the
 * calculation code and language set through the init keys.
 */
@SuppressWarnings("serial")
public class CalculationCodeDescriptionAccessBean extends AbstractJpaEntityAccessBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * A typed twin of the superclass's iEntity; here only setEntity writes it, and that method
	 * updates the superclass field as well.
	 */
	private CalculationCodeDescription iTypedEntity;
	private Integer iInitKey_calculationCodeId;
	private Integer iInitKey_languageId;

	public CalculationCodeDescriptionAccessBean() {
		super();
		setClassForKey(CalculationCodeDescription.class);
	}

	public CalculationCodeDescriptionAccessBean(CalculationCodeDescription aEntity) {
		this();
		setEntity(aEntity);
	}

	/**
	 * The String overloads store WCSStringConverter's conversion; a lookup runs only when both
	 * keys end up non-null.
	 */
	public void setInitKey_calculationCodeId(String calculationCodeId) {
		iInitKey_calculationCodeId = WCSStringConverter.StringToInteger(calculationCodeId);
	}

	public void setInitKey_calculationCodeId(Integer calculationCodeId) {
		iInitKey_calculationCodeId = calculationCodeId;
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
				// The key is built language first, then code, in the order of
				// CalculationCodeDescriptionKey's constructor; swapping the two would address a
				// different row.
				l_pk = new CalculationCodeDescriptionKey(getEntity().getLanguageId(), getEntity().getCalculationCode());
			} else if (iInitKey_calculationCodeId != null && iInitKey_languageId != null) {
				l_pk = new CalculationCodeDescriptionKey(iInitKey_languageId, iInitKey_calculationCodeId);
			}
		}
		// Null when the superclass has no key, no entity is attached and either init key is
		// missing.
		return l_pk;
	}

	public Integer getCalculationCodeIdInEntityType() {
		return getEntity().getCalculationCode();
	}

	public String getCalculationCodeId() {
		return WCSStringConverter.IntegerToString(getEntity().getCalculationCode());
	}

	public Integer getLanguageIdInEntityType() {
		return getEntity().getLanguageId();
	}

	public String getLanguageId() {
		return WCSStringConverter.IntegerToString(getEntity().getLanguageId());
	}

	public String getDescription() {
		return getEntity().getDescription();
	}

	public void setDescription(String description) {
		getEntity().setDescription(description);
	}

	public String getLongDescription() {
		return getEntity().getLongDescription();
	}

	/**
	 * Loads by the init keys only when no entity is attached; an unknown or unset key throws
	 * NoResultException.
	 */
	public void instantiateEntity() {
		if (iEntity == null) {
			if (iInitKey_calculationCodeId != null && iInitKey_languageId != null) {
				setEntity(getEntityManager().find(CalculationCodeDescription.class,
						new CalculationCodeDescriptionKey(iInitKey_languageId, iInitKey_calculationCodeId)));
			}
			// Also reached when only one init key is set, because find is skipped and iEntity
			// stays null.
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	protected void setEntity(Object pEntity) {
		// The cast comes before the superclass call, so an argument of another type fails here and
		// neither field changes.
		iTypedEntity = (CalculationCodeDescription) pEntity;
		super.setEntity(pEntity);
	}

	public CalculationCodeDescription getEntity() {
		// Every delegating getter and setDescription pass through here, so on an unloaded bean any
		// of them can throw NoResultException.
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
}
