/*
 * Holds the data area of a process request: one contained Process object and a list of contained
 * client locations. Both are reachable through typed accessors and through the reflective eGet,
 * eSet, eUnset and eIsSet switches, which map LocationPackage feature ids onto those accessors and
 * pass any other id to EDataObjectImpl. setProcess detaches the old child, attaches the new one,
 * records the change through basicSetProcess and dispatches every collected notification in one
 * go. The client-location list is built on first access and maintains its own containment links.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType;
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
 * The model object <b>ProcessClientLocationDataAreaType</b>: the EMF implementation of {@link ProcessClientLocationDataAreaType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class ProcessClientLocationDataAreaTypeImpl extends EDataObjectImpl implements ProcessClientLocationDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained Process object; null means unset, which is what eIsSet tests.
	 */
	protected ProcessType process;
	/**
	 * Stays null until getClientLocation is first called; eIsSet reports false for a null or empty
	 * list alike.
	 */
	protected EList clientLocation;
	protected ProcessClientLocationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Swaps the field and appends a SET notification to msgs, or makes it the chain when msgs is
	 * null, without sending it; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// Identity decides the branch: the same object skips the containment work and only sends a
		// SET whose old and new values are equal.
		if (newProcess != process) {
			NotificationChain msgs = null;
			// The negative id EOPPOSITE_FEATURE_BASE minus the feature id tells each child that
			// its container link through this feature is what changes.
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	public List getClientLocation() {
		if (clientLocation == null) {
			// A containment list accepting only ClientLocationType; adding an element makes this
			// object its container and notifies under the CLIENT_LOCATION feature id.
			clientLocation = new EObjectContainmentEList(ClientLocationType.class, this, LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION);
		}
		return clientLocation;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS:
				// Reached when the Process child leaves from its own side; the field is cleared
				// with basicSetProcess(null) so the child is not called back.
				return basicSetProcess(null, msgs);
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				return ((InternalEList)getClientLocation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				return getClientLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// Replaces the contents with clear then addAll, so listeners see removals before
				// additions; newValue must be a Collection or the cast fails.
				getClientLocation().clear();
				getClientLocation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// Unset only empties the list and keeps the list object, so eIsSet then reports
				// false.
				getClientLocation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case LocationPackage.PROCESS_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				return clientLocation != null && !clientLocation.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessClientLocationDataAreaTypeImpl
