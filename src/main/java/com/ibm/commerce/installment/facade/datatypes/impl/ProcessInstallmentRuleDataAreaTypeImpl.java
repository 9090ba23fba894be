/*
 * Forms the data area of a process request for installment rules: one contained process object
 * that holds the request action, plus a lazily created containment list of installment rules. The
 * process reference uses the usual detach, attach, write, dispatch sequence. The rule list, once
 * created, tracks containment itself, so adding a rule makes this object its container and
 * removing one releases it. eInverseRemove handles a child leaving through either feature, and the
 * feature-id methods map onto the typed accessors, with a reflective set of the list replacing its
 * whole contents.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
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
 * The model object <b>ProcessInstallmentRuleDataAreaType</b>: the EMF implementation of {@link ProcessInstallmentRuleDataAreaType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class ProcessInstallmentRuleDataAreaTypeImpl extends EDataObjectImpl implements ProcessInstallmentRuleDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained process object; this object becomes its container when it is assigned through
	 * setProcess.
	 */
	protected ProcessType process;
	/**
	 * Stays null until getInstallmentRule first runs, so eIsSet can answer without creating the
	 * list.
	 */
	protected EList installmentRule;
	protected ProcessInstallmentRuleDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Writes the field only; the caller handles the child's container link and later dispatches
	 * msgs, which this call extends or starts.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// Identity check: reassigning the same process object only sends an equal-values SET when
		// someone listens.
		if (newProcess != process) {
			NotificationChain msgs = null;
			// The current process object is released from this container before the new one is
			// attached.
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS, null, msgs);
			// The field changes after both inverse updates, and dispatch sends all queued
			// notifications together.
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * Creates the list on first access, so callers always receive a non-null list. The list
	 * accepts only InstallmentRuleType elements, sets this object as each added rule's container,
	 * and does not hold the same rule twice.
	 */
	public List getInstallmentRule() {
		if (installmentRule == null) {
			installmentRule = new EObjectContainmentEList(InstallmentRuleType.class, this, InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE);
		}
		return installmentRule;
	}

	/**
	 * Handles a contained child leaving this object. For the process it nulls the field; for a
	 * rule it removes only that element through basicRemove, which skips further inverse calls
	 * back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return ((InternalEList)getInstallmentRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				return getInstallmentRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			// Replaces rather than appends: the list is cleared first, releasing the current
			// rules, and then filled from newValue. A value that is not a Collection fails the
			// cast with ClassCastException.
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				getInstallmentRule().clear();
				getInstallmentRule().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// Clearing forces the list into existence if it was still null, leaving it empty.
				getInstallmentRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE__INSTALLMENT_RULE:
				// The list counts as set only when it exists and holds at least one rule, so an
				// empty or never-created list reads as unset.
				return installmentRule != null && !installmentRule.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessInstallmentRuleDataAreaTypeImpl
