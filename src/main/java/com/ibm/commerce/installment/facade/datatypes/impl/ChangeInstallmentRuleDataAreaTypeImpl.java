/*
 * Holds the data area of a change request for installment rules: one contained ChangeType verb and
 * a list of contained InstallmentRuleType objects. The typed accessors and the reflective eGet,
 * eSet, eUnset and eIsSet switches read and write the same two fields, picked by feature id from
 * InstallmentPackage, and any other id falls through to EDataObjectImpl. Setting the verb releases
 * the old child, attaches the new one and then records the field change. All of those
 * notifications go into one chain that is dispatched at the end. The rule list is created on first
 * use and owns its elements.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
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
 * The model object <b>ChangeInstallmentRuleDataAreaType</b>: the EMF implementation of {@link ChangeInstallmentRuleDataAreaType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class ChangeInstallmentRuleDataAreaTypeImpl extends EDataObjectImpl implements ChangeInstallmentRuleDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained verb object; it is null until set, and eIsSet reports the feature as set only
	 * while it is non-null.
	 */
	protected ChangeType change;
	/**
	 * Stays null until getInstallmentRule first runs, which is why eIsSet checks for null before
	 * asking whether the list is empty.
	 */
	protected EList installmentRule;
	protected ChangeInstallmentRuleDataAreaTypeImpl() {
		super();
	}

	/**
	 * Binds this class to its EClass in InstallmentPackage, whose feature ids the reflective
	 * switches below use.
	 */
	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Swaps the field without touching the child's container link. It returns the SET notification
	 * added to msgs, or as a new chain when msgs is null, and leaves dispatch to the caller;
	 * eInverseRemove calls it with null when the child is taken away.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		// Only a different object starts the container bookkeeping; assigning the same object
		// still sends a SET notification with equal old and new values, when listeners are
		// present.
		if (newChange != change) {
			NotificationChain msgs = null;
			// The old child is released first. EOPPOSITE_FEATURE_BASE minus the feature id marks a
			// containment with no opposite feature, so with EOPPOSITE_FEATURE_BASE at -1 a feature
			// id of 1 is passed as -2.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE, null, msgs);
			// The field is updated only after both children have been handled, and the combined
			// chain is dispatched once so listeners see the finished state.
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	public List getInstallmentRule() {
		// Because creation is lazy, a plain read allocates an empty list; the list accepts
		// InstallmentRuleType elements and makes this object their container.
		if (installmentRule == null) {
			installmentRule = new EObjectContainmentEList(InstallmentRuleType.class, this, InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE);
		}
		return installmentRule;
	}

	/**
	 * Called by a child that is being moved away: the verb is cleared without calling back into
	 * the child, and a rule leaves the list without further inverse calls.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE:
				return basicSetChange(null, msgs);
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return ((InternalEList)getInstallmentRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return getInstallmentRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// A list value replaces the whole contents: the old rules are cleared before the
				// given collection is added, so the list ends up holding exactly the new elements
				// in their iteration order.
				getInstallmentRule().clear();
				getInstallmentRule().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// Unsetting empties the list but keeps the list object, which eIsSet then reports
				// as unset.
				getInstallmentRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// An empty list counts as unset, so a list created only by a read, or emptied by
				// eUnset, gives false.
				return installmentRule != null && !installmentRule.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangeInstallmentRuleDataAreaTypeImpl
