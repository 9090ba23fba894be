/*
 * Holds an acknowledge verb and a list of installment rules as an EMF data object, both kept as
 * contained children whose container is this object. setAcknowledge swaps the single child by
 * detaching the old one, attaching the new one and then recording the change, so container links
 * and notifications stay in step. The reflective eGet, eSet, eUnset and eIsSet route each feature
 * id to those same accessors. The rule list is built on first access and keeps its own container
 * links.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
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
 * The model object <b>AcknowledgeInstallmentRuleDataAreaType</b>: the EMF implementation of {@link AcknowledgeInstallmentRuleDataAreaType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class AcknowledgeInstallmentRuleDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeInstallmentRuleDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained acknowledge verb; null means unset, which is what eIsSet reports.
	 */
	protected AcknowledgeType acknowledge;
	/**
	 * Stays null until getInstallmentRule first runs, so any direct read of this field inside the
	 * class must allow for null.
	 */
	protected EList installmentRule;
	/**
	 * Protected, so only subclasses and code in this package can construct it directly.
	 */
	protected AcknowledgeInstallmentRuleDataAreaTypeImpl() {
		super();
	}

	/**
	 * Gives the inherited reflective code the metadata class it uses to resolve this object's
	 * feature ids.
	 */
	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Stores the value and queues a SET notification without touching container links, for callers
	 * that have already handled the child side. When msgs is null the new notification becomes the
	 * chain; the caller must dispatch whatever is returned.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters: the old child is detached, the new one attached, the field changed, and only
	 * then is the whole chain dispatched. For example, going from A to B queues removal from A,
	 * adding to B and one SET from A to B. Setting the same instance again skips relinking but
	 * still sends a SET with equal old and new values when someone listens.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// The negative id built from EOPPOSITE_FEATURE_BASE tells the child it is held through
			// this containment feature rather than through an opposite reference.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	/**
	 * Builds the containment list on first call, restricted to InstallmentRuleType, so adding a
	 * rule makes this object its container and removing one clears that link.
	 */
	public List getInstallmentRule() {
		if (installmentRule == null) {
			installmentRule = new EObjectContainmentEList(InstallmentRuleType.class, this, InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE);
		}
		return installmentRule;
	}

	/**
	 * Runs when a contained child leaves from its own side; basicSet and basicRemove update only
	 * this end, so no call goes back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return ((InternalEList)getInstallmentRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return getInstallmentRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the rule list wholesale by clearing it and then adding every element of newValue,
	 * which must be a Collection; unknown ids go to the superclass.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				getInstallmentRule().clear();
				getInstallmentRule().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its default: acknowledge goes to null through the same detach and
	 * notify path as setAcknowledge, and the rule list is emptied but kept.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				getInstallmentRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty rule list counts as unset, the same as one never built, so eIsSet agrees with the
	 * state that eUnset leaves behind.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return installmentRule != null && !installmentRule.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeInstallmentRuleDataAreaTypeImpl
