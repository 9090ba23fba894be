/*
 * Presents an installment rule request as a business object document by adding a contained data
 * area to the features inherited from BusinessObjectDocumentTypeImpl. The typed accessors and the
 * reflective switches keyed by InstallmentPackage feature ids both use the one dataArea field, and
 * other ids pass to the superclass. A new data area is adopted only after the previous one is
 * released, and all resulting notifications are dispatched together.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>GetInstallmentRuleType</b>: the EMF implementation of {@link GetInstallmentRuleType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class GetInstallmentRuleTypeImpl extends BusinessObjectDocumentTypeImpl implements GetInstallmentRuleType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area; null is the unset state.
	 */
	protected GetInstallmentRuleDataAreaType dataArea;
	protected GetInstallmentRuleTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.GET_INSTALLMENT_RULE_TYPE;
	}

	public GetInstallmentRuleDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field and adds a SET notification to msgs, or starts the chain when msgs is
	 * null, without dispatching or touching container links.
	 */
	public NotificationChain basicSetDataArea(GetInstallmentRuleDataAreaType newDataArea, NotificationChain msgs) {
		GetInstallmentRuleDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetInstallmentRuleDataAreaType newDataArea) {
		// A different object is detached, attached and stored before one dispatch; the same object
		// only yields an equal old-and-new notification when listeners exist.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * When the data area moves to another container, only this field is cleared and the child is
	 * not called back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Ids not declared here are resolved by the superclass's document features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA:
				setDataArea((GetInstallmentRuleDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset uses setDataArea with null, so detachment and notification happen just as for an
	 * explicit null set.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA:
				setDataArea((GetInstallmentRuleDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.GET_INSTALLMENT_RULE_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // GetInstallmentRuleTypeImpl
