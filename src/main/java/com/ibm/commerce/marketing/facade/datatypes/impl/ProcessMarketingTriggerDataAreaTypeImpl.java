/*
 * Holds the data area of a process-trigger message: one contained ProcessType and a list of
 * contained MarketingTriggerType elements, both stored on an SDO data object. Feature 0 is the
 * process and feature 1 is the trigger list. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods switch on these two ids and pass any other id to the superclass.
 * setProcess detaches the old value, attaches the new one and records the change, collecting every
 * notification into one chain that is dispatched once at the end.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType;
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

public class ProcessMarketingTriggerDataAreaTypeImpl extends
		EDataObjectImpl implements ProcessMarketingTriggerDataAreaType
{

	private static final long serialVersionUID = 1L;
	/**
	 * The contained process, feature 0; it is null until set, and eIsSet(0) reports it unset while
	 * null.
	 */
	protected ProcessType process;
	/**
	 * Created lazily by getMarketingTrigger, so it stays null until the list is first read.
	 */
	protected EList marketingTrigger;

	protected ProcessMarketingTriggerDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE;
	}

	public ProcessType getProcess()
	{
		return this.process;
	}

	/**
	 * Swaps the field without making inverse calls; it adds a SET notification for feature 0 to
	 * msgs, or starts the chain with it when msgs is null, and leaves dispatch to the caller.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs)
	{
		NotificationChain result = msgs;
		ProcessType oldProcess = this.process;
		this.process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0,
					oldProcess, newProcess);
			if (result == null) result = notification;
			else result.add(notification);
		}
		return result;
	}

	public void setProcess(ProcessType newProcess)
	{
		// For a change from A to B, A drops this container, B is attached with -1 (the containment
		// code for feature 0), and the chain is dispatched only after the field is set. Passing
		// the current object again only fires a SET with equal old and new values, when listeners
		// exist.
		if (newProcess != this.process) {
			NotificationChain msgs = null;
			if (this.process != null)
				msgs = ((InternalEObject)this.process).eInverseRemove(this, -1, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newProcess, newProcess));
	}

	public List getMarketingTrigger()
	{
		if (this.marketingTrigger == null) {
			// The list owns its elements under feature 1, so each added trigger takes this object
			// as its container.
			this.marketingTrigger = new EObjectContainmentEList(
					MarketingTriggerType.class, this, 1);
		}
		return this.marketingTrigger;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs)
	{
		switch (featureID) {
		case 0 :
			// Clears the field only and returns the chain for the caller to dispatch.
			return basicSetProcess(null, msgs);
		case 1 :
			return ((InternalEList)getMarketingTrigger()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case 0 :
			return getProcess();
		case 1 :
			return getMarketingTrigger();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case 0 :
			setProcess((ProcessType)newValue);
			return;
		case 1 :
			// The contents are replaced, not merged: existing triggers are removed first, then the
			// given collection is added in its order.
			getMarketingTrigger().clear();
			getMarketingTrigger().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID) {
		case 0 :
			setProcess((ProcessType)null);
			return;
		case 1 :
			// The emptied list object is kept, and eIsSet below reports it as unset.
			getMarketingTrigger().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case 0 :
			return this.process != null;
		case 1 :
			// A list that was never read and one that is empty both count as unset, so calling
			// getMarketingTrigger() alone does not make feature 1 set.
			return (this.marketingTrigger != null)
					&& (!this.marketingTrigger
							.isEmpty());
		}
		return super.eIsSet(featureID);
	}
}
