/*
 * Holds the data area of a process-point-of-interest request: one contained process element and an
 * ordered list of contained point-of-interest elements. The process reference is changed by
 * detaching the old child, attaching the new one, storing it with basicSetProcess and dispatching
 * all notices together. The list does its own containment bookkeeping on add and remove. The
 * reflective eGet, eSet, eUnset and eIsSet map this class's two feature ids to these members and
 * give every other id to the superclass.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType;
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
 * The model object <b>ProcessPointOfInterestDataAreaType</b>: the EMF implementation of {@link ProcessPointOfInterestDataAreaType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class ProcessPointOfInterestDataAreaTypeImpl extends EDataObjectImpl implements ProcessPointOfInterestDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained process element; null means unset.
	 */
	protected ProcessType process;
	/**
	 * Stays null until getPointOfInterest is first called, because the list is built lazily there.
	 */
	protected EList pointOfInterest;
	protected ProcessPointOfInterestDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Replaces the field and, if listeners exist, queues a SET notice into msgs without updating
	 * the child's container. setProcess or eInverseRemove then decides when the chain is
	 * dispatched.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		if (newProcess != process) {
			NotificationChain msgs = null;
			// The old process is detached before the new one is attached so both moves land in one
			// chain. For example, going from null to P runs only the attach step, and going from P
			// to null runs only the detach step.
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * The list accepts only PointOfInterestType elements and records this object as their
	 * container under the point-of-interest id. Adding an element that another container holds
	 * therefore moves it here.
	 */
	public List getPointOfInterest() {
		if (pointOfInterest == null) {
			pointOfInterest = new EObjectContainmentEList(PointOfInterestType.class, this, LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST);
		}
		return pointOfInterest;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			// A point of interest leaving for another container is dropped from the list without
			// calling back into it.
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				return ((InternalEList)getPointOfInterest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				return getPointOfInterest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// The whole list is replaced. Current children are removed and lose this
				// container, then the given collection's elements are added in its order. newValue
				// must be a Collection or the cast fails.
				getPointOfInterest().clear();
				getPointOfInterest().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// Unsetting empties the list but keeps the list object.
				getPointOfInterest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case LocationPackage.PROCESS_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// An empty list counts as unset, the same as a list that was never created.
				return pointOfInterest != null && !pointOfInterest.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessPointOfInterestDataAreaTypeImpl
