/*
 * Holds a data area with one contained ProcessType and a contained list of subscription objects,
 * readable and writable through typed methods and through feature-id switches in eGet, eSet,
 * eUnset and eIsSet. The process value changes only via setProcess, which releases the old child,
 * adopts the new one, stores it with basicSetProcess and dispatches the collected notifications
 * last. eInverseRemove covers the opposite case, when a child is taken away by another container.
 * Ids outside this class go to EDataObjectImpl.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>ProcessSubscriptionDataAreaType</b>: the EMF implementation of {@link ProcessSubscriptionDataAreaType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class ProcessSubscriptionDataAreaTypeImpl extends EDataObjectImpl implements ProcessSubscriptionDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ProcessType process;
	protected EList subscription;
	protected ProcessSubscriptionDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Does not dispatch: it adds the SET notification to msgs, or returns it as a new chain when
	 * msgs is null, leaving delivery to the caller.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// Compared by identity, so an equal but different instance still counts as a change and
		// replaces the current child.
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS, null, msgs);
			// EOPPOSITE_FEATURE_BASE minus the feature id tells the child that this object holds
			// it through the process feature.
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	public List getSubscription() {
		if (subscription == null) {
			// Allocated only when first asked for; being a containment list, it sets and clears
			// each element's container as elements are added and removed.
			subscription = new EObjectContainmentEList(EObject.class, this, SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);
		}
		return subscription;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS:
				// Invoked while the process child is being adopted elsewhere; clearing the field
				// with the basic setter avoids calling back into it.
				return basicSetProcess(null, msgs);
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return ((InternalEList)getSubscription()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not used for either feature of this class.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return getSubscription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Replacing the list: an old list [x] set to [y, z] becomes [y, z] and x loses
				// this container.
				getSubscription().clear();
				getSubscription().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				getSubscription().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case SubscriptionPackage.PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// An empty list counts as unset, so the subscription feature reads as set only
				// while it holds at least one element.
				return subscription != null && !subscription.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessSubscriptionDataAreaTypeImpl
