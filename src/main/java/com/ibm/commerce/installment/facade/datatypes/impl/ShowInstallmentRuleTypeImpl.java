/*
 * Holds a show document whose own content is one ShowInstallmentRuleDataAreaType, held as a
 * containment reference so that the data area knows this object as its container. getDataArea and
 * setDataArea give typed access. The reflective eGet, eSet, eUnset and eIsSet translate this
 * feature's InstallmentPackage id into those calls and send other ids to
 * BusinessObjectDocumentTypeImpl. setDataArea keeps both children's container links in step, and
 * eInverseRemove covers the child leaving on its own.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ShowInstallmentRuleType</b>: the EMF implementation of {@link ShowInstallmentRuleType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class ShowInstallmentRuleTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowInstallmentRuleType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained data area; null means not set.
	 */
	protected ShowInstallmentRuleDataAreaType dataArea;
	protected ShowInstallmentRuleTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.SHOW_INSTALLMENT_RULE_TYPE;
	}

	public ShowInstallmentRuleDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the new value and, only when someone is listening, adds a SET from old to new to
	 * msgs; container links are left to the caller, who must dispatch the result.
	 */
	public NotificationChain basicSetDataArea(ShowInstallmentRuleDataAreaType newDataArea, NotificationChain msgs) {
		ShowInstallmentRuleDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowInstallmentRuleDataAreaType newDataArea) {
		// Identity check: the same instance produces only a SET with equal old and new values and
		// no change to container links.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Example: holding D1 and setting D2, D1 is detached first, then D2 is attached and
			// removed from any former container, and their notifications gather in msgs.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA, null, msgs);
			// Writing the field last puts its SET after the children's notifications, and dispatch
			// is skipped when nothing was queued.
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Invoked when the data area is moved elsewhere; basicSetDataArea clears only this side, so
	 * the child is not detached again.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA:
				setDataArea((ShowInstallmentRuleDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA:
				setDataArea((ShowInstallmentRuleDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ShowInstallmentRuleTypeImpl
