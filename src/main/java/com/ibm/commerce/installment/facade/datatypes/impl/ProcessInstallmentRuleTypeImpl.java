/*
 * Holds a process document whose own content is one ProcessInstallmentRuleDataAreaType, kept as a
 * containment reference so that the data area has this object as its container. getDataArea and
 * setDataArea give typed access. The reflective eGet, eSet, eUnset and eIsSet route the data
 * area's InstallmentPackage feature id to those accessors and pass every other id to
 * BusinessObjectDocumentTypeImpl. A change detaches the old child, attaches the new one, and then
 * records the field, dispatching all gathered notifications together.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ProcessInstallmentRuleType</b>: the EMF implementation of {@link ProcessInstallmentRuleType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class ProcessInstallmentRuleTypeImpl extends BusinessObjectDocumentTypeImpl implements ProcessInstallmentRuleType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained data area, null until one is set; eIsSet reports the feature as set exactly
	 * when this is non-null.
	 */
	protected ProcessInstallmentRuleDataAreaType dataArea;
	protected ProcessInstallmentRuleTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.PROCESS_INSTALLMENT_RULE_TYPE;
	}

	public ProcessInstallmentRuleDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Only assigns the field and queues the change, leaving the child's container link alone. When
	 * listeners are attached, a SET notification with old and new values starts msgs or is added
	 * to it. The caller owns the returned chain and must dispatch it.
	 */
	public NotificationChain basicSetDataArea(ProcessInstallmentRuleDataAreaType newDataArea, NotificationChain msgs) {
		ProcessInstallmentRuleDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ProcessInstallmentRuleDataAreaType newDataArea) {
		// Compared by identity: setting the object already held skips all container work and, with
		// listeners present, only sends a SET whose old and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Example: holding A and setting B, A first drops this object as container, then B
			// takes it on. The negative id built from EOPPOSITE_FEATURE_BASE marks a containment
			// with no opposite feature on the child.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Reached when the child moves to another container; basicSetDataArea clears the field without
	 * calling back into the child, so it is not detached twice.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA:
				setDataArea((ProcessInstallmentRuleDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA:
				setDataArea((ProcessInstallmentRuleDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ProcessInstallmentRuleTypeImpl
