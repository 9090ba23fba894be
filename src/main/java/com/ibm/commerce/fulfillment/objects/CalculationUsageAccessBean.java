/*
 * Gives lazy, key-based access to one CALUSAGE row, loaded by calculation usage id when no entity
 * was passed to the constructor. Both delegating getters go through getEntity, so whichever runs
 * first triggers instantiateEntity and its entity manager lookup, and later calls reuse the loaded
 * entity.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.io.Serializable;

import javax.persistence.NoResultException;

/**
 * Wraps one CalculationUsage (table CALUSAGE), given directly or loaded lazily by the calculation
 * usage id set through the init key.
 */
@SuppressWarnings("serial")
public class CalculationUsageAccessBean extends AbstractJpaEntityAccessBean {

	private CalculationUsage iTypedEntity;
	private Integer iInitKey_calculationUsageId;

	public CalculationUsageAccessBean() {
		super();
		setClassForKey(CalculationUsage.class);
	}

	public CalculationUsageAccessBean(CalculationUsage aEntity) {
		this();
		setEntity(aEntity);
	}

	public void setInitKey_calculationUsageId(String calculationUsageId) {
		// Converted by WCSStringConverter; a null result means no lookup is attempted.
		iInitKey_calculationUsageId = WCSStringConverter.StringToInteger(calculationUsageId);
	}

	public void setInitKey_calculationUsageId(Integer calculationUsageId) {
		iInitKey_calculationUsageId = calculationUsageId;
	}

	protected Serializable getPrimaryKey() {
		Serializable l_pk = super.getPrimaryKey();
		if (l_pk == null) {
			// The key is the bare Integer id, taken from the attached entity first, then from the
			// init key, and otherwise null.
			l_pk = iEntity != null ? getEntity().getCalculationUsageId() : iInitKey_calculationUsageId;
		}
		return l_pk;
	}

	public String getConfigurationStoreRelationshipTypeName() {
		return getEntity().getConfigurationStoreRelationshipTypeName();
	}

	public String getRuntimeStoreRelationshipTypeName() {
		return getEntity().getRuntimeStoreRelationshipTypeName();
	}

	/**
	 * Loads by the init key only when no entity is attached; an unknown or unset key throws
	 * NoResultException.
	 */
	public void instantiateEntity() {
		if (iEntity == null) {
			if (iInitKey_calculationUsageId != null) {
				setEntity(getEntityManager().find(CalculationUsage.class, iInitKey_calculationUsageId));
			}
			// Covers both an unset key and an id with no CALUSAGE row.
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	protected void setEntity(Object pEntity) {
		// The cast comes first, so a wrong type fails before the superclass field changes.
		iTypedEntity = (CalculationUsage) pEntity;
		super.setEntity(pEntity);
	}

	public CalculationUsage getEntity() {
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
}
