/*
 * Extends the verb model object with an ordered list of contained action criteria, created lazily
 * on first access. The reflective methods handle only this list's feature ID and pass every other
 * ID, including those of inherited features, up to the verb base class. That delegation must stay
 * in place for the inherited features to keep working.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionVerbType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ActionVerbType</b></em>'.
 */
public class ActionVerbTypeImpl extends VerbTypeImpl implements ActionVerbType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getActionCriteria() <em>ActionCriteria</em>}' containment reference list.
	 */
	protected EList actionCriteria = null;

	protected ActionVerbTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.ACTION_VERB_TYPE;
	}

	/**
	 * Children added here take this object as their container and leave any container they had
	 * before.
	 */
	public EList getActionCriteria() {
		if (actionCriteria == null) {
			actionCriteria = new EObjectContainmentEList(ActionCriteriaType.class, this, Oagis9Package.ACTION_VERB_TYPE__ACTION_CRITERIA);
		}
		return actionCriteria;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.ACTION_VERB_TYPE__ACTION_CRITERIA:
				// Invoked when a criteria object is moved elsewhere; basicRemove takes it out of
				// the list without calling back into the child.
				return ((InternalEList) getActionCriteria()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.ACTION_VERB_TYPE__ACTION_CRITERIA:
				return getActionCriteria();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.ACTION_VERB_TYPE__ACTION_CRITERIA:
				// Replacement clears the list and then adds everything, so newValue must be a
				// Collection; eUnset reuses only the clear step.
				getActionCriteria().clear();
				getActionCriteria().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.ACTION_VERB_TYPE__ACTION_CRITERIA:
				getActionCriteria().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.ACTION_VERB_TYPE__ACTION_CRITERIA:
				// Checks the field rather than the getter, so the list is never created just to be
				// tested.
				return actionCriteria != null && !actionCriteria.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
