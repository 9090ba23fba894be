/*
 * Holds a marketing trigger as an EMF data object with three features: the trigger event string
 * (ID 0), a map of trigger parameters stored as name-value pair entries (ID 1) and contained user
 * data (ID 2). The parameter map is created on first access. It is reached through its Map view,
 * and reflective core access reaches it through its underlying entry list. The user data setter
 * detaches the old object, attaches the new one and dispatches all notifications together. The
 * reflective methods map these IDs to the accessors and hand other IDs to the superclass.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * This class implements the basic getter, setter, inverse and unset
 * implementations for marketing trigger type.
 */
public class MarketingTriggerTypeImpl extends EDataObjectImpl implements MarketingTriggerType {
	private static final long serialVersionUID = 1L;

	protected static final String TRIGGER_EVENT_EDEFAULT = null;

	protected String triggerEvent = TRIGGER_EVENT_EDEFAULT;

	/**
	 * Created on the first call to getTriggerParameter; null means the parameters have never been
	 * accessed.
	 */
	protected EMap triggerParameter;

	protected UserDataType userData;

	protected MarketingTriggerTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.MARKETING_TRIGGER_TYPE;
	}

	public String getTriggerEvent()
	{
		return triggerEvent;
	}

	/**
	 * @param newTriggerEvent trigger event.
	 */
	public void setTriggerEvent(String newTriggerEvent)
	{
		String oldTriggerEvent = triggerEvent;
		triggerEvent = newTriggerEvent;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTriggerEvent,
		            triggerEvent));
	}

	@SuppressWarnings("unchecked")
	public Map getTriggerParameter()
	{
		// Builds the map on first use with name-value pair entries under feature ID 1, so changes
		// to its entries are reported against that feature; callers receive the Map view, not the
		// entry list.
		if (triggerParameter == null) {
			triggerParameter = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class,
					this, 1);
		}
		return triggerParameter.map();
	}

	public UserDataType getUserData()
	{
		return userData;
	}

	/**
	 * @param newUserData user data.
	 * @param msgs notification chain to add to.
	 * @return notification chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
	{
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired())
		{
		    ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2,
		            oldUserData, newUserData);
		    if (msgs == null)
		        msgs = notification;
		    else
		        msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @param newUserData user data.
	 */
	public void setUserData(UserDataType newUserData)
	{
		// A real change removes the old user data from this container and adds the new one before
		// storing it, using feature ID 2; passing the same reference only produces a SET
		// notification with equal old and new values.
		if (newUserData != userData)
		{
			NotificationChain msgs = null;
			if (userData != null)
			    msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUserData != null)
			    msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 1:
				// Removes the entry from the underlying entry list without a new inverse call;
				// getTriggerParameter first creates the map if it is still null.
				return ((InternalEList) ((EMap.InternalMapView) getTriggerParameter()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getTriggerEvent();
			case 1:
				// Core access wants the EMap entry list itself, while ordinary callers get the Map
				// view.
				if (coreType)
					return ((EMap.InternalMapView) getTriggerParameter()).eMap();
				else
					return getTriggerParameter();
			case 2:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setTriggerEvent((String) newValue);
				return;
			case 1:
				((EStructuralFeature.Setting) ((EMap.InternalMapView) getTriggerParameter()).eMap()).set(newValue);
				return;
			case 2:
				setUserData((UserDataType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setTriggerEvent(TRIGGER_EVENT_EDEFAULT);
				return;
			case 1:
				// Goes through the getter, so a map that was never accessed is created only to be
				// cleared.
				getTriggerParameter().clear();
				return;
			case 2:
				setUserData((UserDataType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return TRIGGER_EVENT_EDEFAULT == null ? triggerEvent != null : !TRIGGER_EVENT_EDEFAULT.equals(triggerEvent);
			case 1:
				// A map that was never created and an empty map both count as unset.
				return triggerParameter != null && !triggerParameter.isEmpty();
			case 2:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the trigger event is printed; the parameters and user data are left out.
		result.append(" (triggerEvent: ");// $NON-NLS-1$
		result.append(triggerEvent);
		result.append(')');
		return result.toString();
	}

} // MarketingTriggerTypeImpl
