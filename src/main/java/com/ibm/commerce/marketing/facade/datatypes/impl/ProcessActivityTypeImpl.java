/*
 * Extends the business object document type with one more feature, a contained data area numbered
 * 5; every switch here handles only that ID and passes any other ID to the superclass. setDataArea
 * detaches the old data area and attaches the new one as a child of this document before storing
 * it, and all notifications go out together in one dispatch.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * This class implements the basic getter, setter, inverse and unset
 * implementations for process activity type.
 */
public class ProcessActivityTypeImpl extends BusinessObjectDocumentTypeImpl implements ProcessActivityType {
	private static final long serialVersionUID = 1L;

	/**
	 * Feature 5; contained, so change it through setDataArea to keep its container link right.
	 */
	protected ProcessActivityDataAreaType dataArea;

	protected ProcessActivityTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.PROCESS_ACTIVITY_TYPE;
	}

	public ProcessActivityDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * @param newDataArea data area.
	 * @param msgs notification chain to add to.
	 * @return notification chain.
	 */
	public NotificationChain basicSetDataArea(ProcessActivityDataAreaType newDataArea, NotificationChain msgs)
	{
		ProcessActivityDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
		    // The notification uses feature ID 5 to match eGet and the other switches; with no
		    // incoming chain it becomes the chain itself, and the caller must dispatch it.
		    ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5,
		            oldDataArea, newDataArea);
		    if (msgs == null)
		        msgs = notification;
		    else
		        msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @param newDataArea data area.
	 */
	public void setDataArea(ProcessActivityDataAreaType newDataArea)
	{
		// For the same reference there is no handshake, only a SET notification with equal old and
		// new values, sent if anyone listens.
		if (newDataArea != dataArea)
		{
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus 5 marks this document's containment link on the child;
			// the old data area is released before the new one is taken.
			if (dataArea != null)
			    msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
			    msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				// Reached when the data area is removed from its own side; it clears the field and
				// adds to the caller's chain without a second inverse call.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 5:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 5:
				setDataArea((ProcessActivityDataAreaType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 5:
				// Unsetting detaches the data area exactly as setting null would.
				setDataArea((ProcessActivityDataAreaType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 5:
				// Counts as set whenever a data area is present.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} // ProcessActivityTypeImpl
