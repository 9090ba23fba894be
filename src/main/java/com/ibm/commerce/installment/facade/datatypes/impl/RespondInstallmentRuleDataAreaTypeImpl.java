/*
 * Holds a response data area made of one RespondType and an ordered list of InstallmentRuleType
 * entries, and it owns both as containment features. setRespond changes the single value by
 * detaching the old child, attaching the new one, and then recording and dispatching the change.
 * The rule list is built on first access and keeps its members' container links itself. Reflective
 * calls are routed by InstallmentPackage feature id to the same accessors, and unknown ids fall
 * through to EDataObjectImpl.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleDataAreaType;
import com.ibm.commerce.oagis9.datatypes.RespondType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>RespondInstallmentRuleDataAreaType</b>: the EMF implementation of {@link RespondInstallmentRuleDataAreaType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class RespondInstallmentRuleDataAreaTypeImpl extends EDataObjectImpl implements RespondInstallmentRuleDataAreaType {
	private static final long serialVersionUID = 1L;
	protected RespondType respond;
	/**
	 * Stays null until getInstallmentRule is first called, which is why eIsSet checks for null
	 * before checking emptiness.
	 */
	protected EList installmentRule;
	protected RespondInstallmentRuleDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Assigns respond and adds a SET notification to msgs only when listeners are attached. It
	 * does not touch the child's container, so setRespond or eInverseRemove must handle that side.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// When the same instance is passed again, no container changes happen and only a SET with
		// equal old and new values is sent.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// The old respond is released before the new one is claimed, and any notifications
			// either produces join msgs ahead of this object's own SET.
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Creates the list lazily as a containment list typed to InstallmentRuleType, so adding a rule
	 * makes this object its container and removing one clears that link; later calls return the
	 * same instance.
	 */
	public List getInstallmentRule() {
		if (installmentRule == null) {
			installmentRule = new EObjectContainmentEList(InstallmentRuleType.class, this, InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE);
		}
		return installmentRule;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// basicRemove drops the rule from the list without calling back into it, since the
				// rule is already changing its own container.
				return ((InternalEList)getInstallmentRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return getInstallmentRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// The list is replaced by clearing and then adding, so listeners see the removals
				// before the additions; rules in newValue are taken from whatever container held
				// them.
				getInstallmentRule().clear();
				getInstallmentRule().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// Unsetting empties the list but keeps the list object.
				getInstallmentRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// Example: a list created by a get call but still holding 0 rules counts as not
				// set, the same as one never created; with 2 rules this is true.
				return installmentRule != null && !installmentRule.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondInstallmentRuleDataAreaTypeImpl
