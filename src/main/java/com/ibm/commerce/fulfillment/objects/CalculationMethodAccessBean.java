/*
 * Gives lazy, key-based access to one CALMETHOD row. A caller passes an entity to the constructor
 * or sets the calculation method id as the init key. getTaskName goes through getEntity, which on
 * first use calls instantiateEntity to find the row by that id. The primary key here is the bare
 * Integer id, not a composite key.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.io.Serializable;

import javax.persistence.NoResultException;

/**
 * Wraps one CalculationMethod (table CALMETHOD), given directly or loaded lazily by the calculation
 * usage id set through the init key.
 */
@SuppressWarnings("serial")
public class CalculationMethodAccessBean extends AbstractJpaEntityAccessBean {

	private CalculationMethod iTypedEntity;
	private Integer iInitKey_calculationMethodId;

	public CalculationMethodAccessBean() {
		super();
		setClassForKey(CalculationMethod.class);
	}

	public CalculationMethodAccessBean(CalculationMethod aEntity) {
		this();
		setEntity(aEntity);
	}

	/**
	 * Stores WCSStringConverter's conversion, and the lookup runs only when that result is
	 * non-null.
	 */
	public void setInitKey_calculationMethodId(String calculationMethodId) {
		iInitKey_calculationMethodId = WCSStringConverter.StringToInteger(calculationMethodId);
	}

	public void setInitKey_calculationMethodId(Integer calculationMethodId) {
		iInitKey_calculationMethodId = calculationMethodId;
	}

	protected Serializable getPrimaryKey() {
		Serializable l_pk = super.getPrimaryKey();
		if (l_pk == null) {
			// An attached entity's id takes priority over the init key; with neither, the key is
			// null.
			l_pk = iEntity != null ? getEntity().getCalculationMethodId() : iInitKey_calculationMethodId;
		}
		return l_pk;
	}

	/**
	 * @return the interface name of the task command that performs the method
	 */
	public String getTaskName() {
		return getEntity().getTaskName();
	}

	/**
	 * Loads by the init key only when no entity is attached; an unknown or unset key throws
	 * NoResultException.
	 */
	public void instantiateEntity() {
		if (iEntity == null) {
			if (iInitKey_calculationMethodId != null) {
				setEntity(getEntityManager().find(CalculationMethod.class, iInitKey_calculationMethodId));
			}
			// Reached with iEntity still null both when the key was unset and when find found no
			// row.
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	protected void setEntity(Object pEntity) {
		// The cast comes before the superclass call, so a wrong type leaves both fields unchanged.
		iTypedEntity = (CalculationMethod) pEntity;
		super.setEntity(pEntity);
	}

	public CalculationMethod getEntity() {
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
}
