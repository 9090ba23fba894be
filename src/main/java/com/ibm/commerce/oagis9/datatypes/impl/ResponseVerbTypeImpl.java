/*
 * Adds to VerbTypeImpl a containment list of ResponseActionCriteriaType children, the criteria a
 * response verb carries. The list is made lazily on first read. The reflective methods handle only
 * its feature ID and pass every other ID, including the original application area, up to
 * VerbTypeImpl. ShowTypeImpl builds on this class.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ResponseVerbType;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ResponseVerbType</b></em>'.
 */
public class ResponseVerbTypeImpl extends VerbTypeImpl implements ResponseVerbType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getResponseCriteria() <em>ResponseCriteria</em>}' containment reference list.
	 */
	protected EList responseCriteria = null;

	protected ResponseVerbTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.RESPONSE_VERB_TYPE;
	}

	public EList getResponseCriteria() {
		// Created on first read only; the list becomes the container of every criteria object
		// added to it.
		if (responseCriteria == null) {
			responseCriteria = new EObjectContainmentEList(ResponseActionCriteriaType.class, this, Oagis9Package.RESPONSE_VERB_TYPE__RESPONSE_CRITERIA);
		}
		return responseCriteria;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.RESPONSE_VERB_TYPE__RESPONSE_CRITERIA:
				// Drops the child from the list without calling back into it, as the caller is
				// already removing it from this container.
				return ((InternalEList) getResponseCriteria()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.RESPONSE_VERB_TYPE__RESPONSE_CRITERIA:
				return getResponseCriteria();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.RESPONSE_VERB_TYPE__RESPONSE_CRITERIA:
				// Replaces the whole list with the given Collection, clearing first.
				getResponseCriteria().clear();
				getResponseCriteria().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.RESPONSE_VERB_TYPE__RESPONSE_CRITERIA:
				// Unset leaves an empty list, not null.
				getResponseCriteria().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.RESPONSE_VERB_TYPE__RESPONSE_CRITERIA:
				// Only a non-empty list counts as set, so a list that was read but never filled
				// stays unset.
				return responseCriteria != null && !responseCriteria.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
