/*
 * Wraps an acknowledge point of interest data area as the data area of a business object document,
 * adding one contained reference to the superclass's features. The reflective methods handle
 * feature ID 5 for that reference and pass any other ID to the superclass. setDataArea detaches
 * the previous data area, attaches the new one, stores it through basicSetDataArea and dispatches
 * the collected notifications together.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Acknowledge Point Of Interest Type</b></em>'
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.AcknowledgePointOfInterestTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 */
public class AcknowledgePointOfInterestTypeImpl extends BusinessObjectDocumentTypeImpl implements AcknowledgePointOfInterestType
{
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area; null until set and again after eUnset.
	 */
	protected AcknowledgePointOfInterestDataAreaType dataArea = null;

	protected AcknowledgePointOfInterestTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return LocationPackage.Literals.ACKNOWLEDGE_POINT_OF_INTEREST_TYPE;
	}

	public AcknowledgePointOfInterestDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * Swaps the field and appends a SET notification for feature 5 to msgs, or returns the
	 * notification as the new chain when msgs is null; it never touches the children's container
	 * links.
	 */
	public NotificationChain basicSetDataArea(AcknowledgePointOfInterestDataAreaType newDataArea, NotificationChain msgs)
	{
		AcknowledgePointOfInterestDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgePointOfInterestDataAreaType newDataArea)
	{
		// Compared by identity: passing the current object again only sends a SET notification
		// with old and new values equal.
		if (newDataArea != dataArea)
		{
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Dispatching after basicSetDataArea means listeners never see the field in a
			// half-updated state.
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
				// The departing child already handles its own side, so only the field is cleared
				// here.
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
				setDataArea((AcknowledgePointOfInterestDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 5:
				// Going through setDataArea instead of the field makes unset detach the child and
				// notify like any other change.
				setDataArea((AcknowledgePointOfInterestDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 5:
				// A data area counts as set only when it is non-null.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //AcknowledgePointOfInterestTypeImpl
