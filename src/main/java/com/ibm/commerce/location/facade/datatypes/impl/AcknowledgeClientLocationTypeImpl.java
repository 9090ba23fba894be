/*
 * Wraps an acknowledge client location data area as the data area of a business object document,
 * adding one contained reference to what the superclass already holds. Feature ID 5 names that
 * reference in eGet, eSet, eUnset, eIsSet and eInverseRemove, and every other ID is passed to the
 * superclass. setDataArea keeps containment consistent by detaching the previous data area and
 * attaching the new one before it stores the field. It then dispatches the collected notifications
 * in one batch.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Acknowledge Client Location Type</b></em>'
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.AcknowledgeClientLocationTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 */
public class AcknowledgeClientLocationTypeImpl extends BusinessObjectDocumentTypeImpl implements AcknowledgeClientLocationType
{
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; eUnset puts it back to null.
	 */
	protected AcknowledgeClientLocationDataAreaType dataArea = null;

	protected AcknowledgeClientLocationTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return LocationPackage.Literals.ACKNOWLEDGE_CLIENT_LOCATION_TYPE;
	}

	public AcknowledgeClientLocationDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * Low-level assignment used by setDataArea and eInverseRemove: it swaps the field and appends
	 * a SET notification for feature 5 to msgs, or makes it the chain when msgs is null.
	 */
	public NotificationChain basicSetDataArea(AcknowledgeClientLocationDataAreaType newDataArea, NotificationChain msgs)
	{
		AcknowledgeClientLocationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeClientLocationDataAreaType newDataArea)
	{
		// The comparison is by identity, so an equal but distinct object still goes through detach
		// and attach.
		if (newDataArea != dataArea)
		{
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Notifications go out only after the field holds the new value, so listeners see the
			// final state.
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
				// Clears the field without touching the departing child, which is already handling
				// its own side.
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
				setDataArea((AcknowledgeClientLocationDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 5:
				// Unsetting goes through setDataArea, so the old child is detached and listeners
				// are notified.
				setDataArea((AcknowledgeClientLocationDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //AcknowledgeClientLocationTypeImpl
