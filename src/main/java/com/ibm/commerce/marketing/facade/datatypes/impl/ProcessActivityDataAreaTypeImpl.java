/*
 * Combines a process object and a list of activities in one EMF data area. The process (feature ID
 * 0) is a single contained object, and the activities (feature ID 1) form a containment list of
 * ActivityType. Setting the process detaches the old object and attaches the new one before the
 * field changes, and the list does its own containment bookkeeping. The reflective methods map
 * both IDs onto these accessors and pass other IDs to the superclass.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType;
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
 * This class implements the basic getter, setter, inverse and unset
 * implementations for process activity data area type.
 */
public class ProcessActivityDataAreaTypeImpl extends EDataObjectImpl implements ProcessActivityDataAreaType {
	private static final long serialVersionUID = 1L;

	/**
	 * Feature 0; change it through setProcess so the container links of the old and new objects
	 * stay right.
	 */
	protected ProcessType process;

	protected EList activity;

	protected ProcessActivityDataAreaTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.PROCESS_ACTIVITY_DATA_AREA_TYPE;
	}

	public ProcessType getProcess()
	{
		return process;
	}

	/**
	 * @param newProcess process.
	 * @param msgs notification chain to add to.
	 * @return notification chain.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs)
	{
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired())
		{
		    ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0,
		            oldProcess, newProcess);
		    if (msgs == null)
		        msgs = notification;
		    else
		        msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess)
	{
		if (newProcess != process)
		{
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus feature ID 0 is the base itself; it marks this object's
			// containment link for the process.
			if (process != null)
			    msgs = ((InternalEObject) process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newProcess != null)
			    msgs = ((InternalEObject) newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 0, newProcess, newProcess));
	}

	public List getActivity()
	{
		// Built on first access; because it is a containment list, items added to it get this
		// object as their container, and an item owned elsewhere is taken from its old container.
		if (activity == null) {
			activity = new EObjectContainmentEList(ActivityType.class, this, 1);
		}
		return activity;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetProcess(null, msgs);
			case 1:
				// Removes the activity from the list without calling back into it, since the
				// activity started the removal.
				return ((InternalEList) getActivity()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getProcess();
			case 1:
				return getActivity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setProcess((ProcessType) newValue);
				return;
			case 1:
				// Replaces the list by clearing it and then adding every item of newValue, which
				// must be a Collection; listeners see a removal and then an addition rather than
				// one replacement.
				getActivity().clear();
				getActivity().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setProcess((ProcessType) null);
				return;
			case 1:
				getActivity().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return process != null;
			case 1:
				// Unset when the list was never created or is empty.
				return activity != null && !activity.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ProcessActivityDataAreaTypeImpl
