/*
 * Holds a marketing trigger filter as an EMF data object with five features, numbered 0 to 4 in
 * every switch and notification: the behavior rule XML string, an activity identifier, a campaign
 * element identifier, a campaign element format value and user data. Features 0 and 3 are plain
 * attributes that are only stored and announced. Features 1, 2 and 4 are objects owned by this
 * one, so their setters detach the old child, attach the new one and notify listeners through one
 * shared chain. The reflective eGet, eSet, eUnset and eIsSet methods route a feature number to
 * these accessors and pass any other number to the superclass.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * This class implements the basic getter, setter, inverse and unset
 * implementations for marketing trigger filter type.
 */
public class MarketingTriggerFilterTypeImpl extends EDataObjectImpl implements MarketingTriggerFilterType {
	private static final long serialVersionUID = 1L;

	/**
	 * Default for feature 0; because it is null, eIsSet treats any non-null string, even an empty
	 * one, as set.
	 */
	protected static final String BEHAVIOR_RULE_XML_EDEFAULT = null;

	protected String behaviorRuleXML = BEHAVIOR_RULE_XML_EDEFAULT;

	/**
	 * Feature 1, a contained child; change it through setActivityIdentifier or
	 * basicSetActivityIdentifier so the child's container link stays in step with this field.
	 */
	protected ActivityIdentifierType activityIdentifier;

	/**
	 * Feature 2, a contained child handled like activityIdentifier.
	 */
	protected CampaignElementIdentifierType camapignElementIdentifier;

	protected static final Object CAMPAIGN_ELEMENT_FORMAT_EDEFAULT = null;

	/**
	 * Feature 3, an untyped value that eSet stores without a cast.
	 */
	protected Object campaignElementFormat = CAMPAIGN_ELEMENT_FORMAT_EDEFAULT;

	/**
	 * Feature 4, a contained child handled like activityIdentifier.
	 */
	protected UserDataType userData;

	protected MarketingTriggerFilterTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Returns the metadata class that the reflective EMF machinery uses to map feature numbers
		// to features.
		return MarketingPackage.Literals.MARKETING_TRIGGER_FILTER_TYPE;
	}

	public String getBehaviorRuleXML()
	{
		return behaviorRuleXML;
	}

	public void setBehaviorRuleXML(String newBehaviorRuleXML)
	{
		String oldBehaviorRuleXML = behaviorRuleXML;
		behaviorRuleXML = newBehaviorRuleXML;
		// A plain attribute needs no container bookkeeping; a SET notification with feature ID 0
		// carries the old and new values and is built only when some adapter listens.
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 0,
		            oldBehaviorRuleXML, behaviorRuleXML));
	}

	public ActivityIdentifierType getActivityIdentifier()
	{
		return activityIdentifier;
	}

	/**
	 * @param newActivityIdentifier activity identifier.
	 * @param msgs notification chain to add to.
	 * @return notification chain.
	 */
	public NotificationChain basicSetActivityIdentifier(ActivityIdentifierType newActivityIdentifier, NotificationChain msgs)
	{
		// Stores the value without touching the child's container link and without dispatching;
		// the notification is returned so the caller can dispatch it along with the rest of the
		// chain.
		ActivityIdentifierType oldActivityIdentifier = activityIdentifier;
		activityIdentifier = newActivityIdentifier;
		if (eNotificationRequired())
		{
		    ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1,
		            oldActivityIdentifier, newActivityIdentifier);
		    // When no chain was passed in, the notification itself becomes the chain, since
		    // ENotificationImpl is also a NotificationChain.
		    if (msgs == null)
		        msgs = notification;
		    else
		        msgs.add(notification);
		}
		return msgs;
	}

	public void setActivityIdentifier(ActivityIdentifierType newActivityIdentifier)
	{
		// Only a real change runs the container handshake; passing the same reference again just
		// sends a SET notification whose old and new values are equal.
		if (newActivityIdentifier != activityIdentifier)
		{
			NotificationChain msgs = null;
			// The old child is detached first and the new one attached second;
			// EOPPOSITE_FEATURE_BASE minus feature ID 1 marks the link as this object's
			// containment of the child rather than a named opposite reference.
			if (activityIdentifier != null)
			    msgs = ((InternalEObject) activityIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newActivityIdentifier != null)
			    msgs = ((InternalEObject) newActivityIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			// The field is updated last, and every collected notification goes out in one
			// dispatch, so listeners see the finished state.
			msgs = basicSetActivityIdentifier(newActivityIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 1, newActivityIdentifier, newActivityIdentifier));
	}

	public CampaignElementIdentifierType getCamapignElementIdentifier()
	{
		return camapignElementIdentifier;
	}

	/**
	 * @param newCamapignElementIdentifier campaign element identifier.
	 * @param msgs notification chain to add to.
	 * @return notification chain.
	 */
	public NotificationChain basicSetCamapignElementIdentifier(CampaignElementIdentifierType newCamapignElementIdentifier, NotificationChain msgs)
	{
		CampaignElementIdentifierType oldCamapignElementIdentifier = camapignElementIdentifier;
		camapignElementIdentifier = newCamapignElementIdentifier;
		if (eNotificationRequired())
		{
		    ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2,
		            oldCamapignElementIdentifier, newCamapignElementIdentifier);
		    if (msgs == null)
		        msgs = notification;
		    else
		        msgs.add(notification);
		}
		return msgs;
	}

	public void setCamapignElementIdentifier(CampaignElementIdentifierType newCamapignElementIdentifier)
	{
		// Same handshake as setActivityIdentifier, using feature ID 2.
		if (newCamapignElementIdentifier != camapignElementIdentifier)
		{
			NotificationChain msgs = null;
			if (camapignElementIdentifier != null)
			    msgs = ((InternalEObject) camapignElementIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newCamapignElementIdentifier != null)
			    msgs = ((InternalEObject) newCamapignElementIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetCamapignElementIdentifier(newCamapignElementIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 2, newCamapignElementIdentifier, newCamapignElementIdentifier));
	}

	public Object getCampaignElementFormat()
	{
		return campaignElementFormat;
	}

	/**
	 * @param newCampaignElementFormat campaign element format.
	 */
	public void setCampaignElementFormat(Object newCampaignElementFormat)
	{
		// Like setBehaviorRuleXML, an attribute change announced with feature ID 3.
		Object oldCampaignElementFormat = campaignElementFormat;
		campaignElementFormat = newCampaignElementFormat;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 3,
		            oldCampaignElementFormat, campaignElementFormat));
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
		    ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4,
		            oldUserData, newUserData);
		    if (msgs == null)
		        msgs = notification;
		    else
		        msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData)
	{
		// Same handshake as setActivityIdentifier, using feature ID 4.
		if (newUserData != userData)
		{
			NotificationChain msgs = null;
			if (userData != null)
			    msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUserData != null)
			    msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
	}

	/**
	 * Called when a contained child is moved or removed from its own side; the field is cleared
	 * with basicSet and the notification is added to the caller's chain, so no second handshake
	 * with the child starts. Features 0 and 3 have no case because they hold no child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 1:
				return basicSetActivityIdentifier(null, msgs);
			case 2:
				return basicSetCamapignElementIdentifier(null, msgs);
			case 4:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Maps feature IDs to the getters; resolve and coreType matter only for the IDs passed up to
	 * the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getBehaviorRuleXML();
			case 1:
				return getActivityIdentifier();
			case 2:
				return getCamapignElementIdentifier();
			case 3:
				return getCampaignElementFormat();
			case 4:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		// Casts newValue to the feature's type, so a value of the wrong type throws
		// ClassCastException; going through the public setters keeps the handshake and the
		// notifications.
		switch (featureID)
		{
			case 0:
				setBehaviorRuleXML((String) newValue);
				return;
			case 1:
				setActivityIdentifier((ActivityIdentifierType) newValue);
				return;
			case 2:
				setCamapignElementIdentifier((CampaignElementIdentifierType) newValue);
				return;
			case 3:
				setCampaignElementFormat(newValue);
				return;
			case 4:
				setUserData((UserDataType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature through its setter, so unsetting a contained child detaches it exactly
	 * as setting null would.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setBehaviorRuleXML(BEHAVIOR_RULE_XML_EDEFAULT);
				return;
			case 1:
				setActivityIdentifier((ActivityIdentifierType) null);
				return;
			case 2:
				setCamapignElementIdentifier((CampaignElementIdentifierType) null);
				return;
			case 3:
				setCampaignElementFormat(CAMPAIGN_ELEMENT_FORMAT_EDEFAULT);
				return;
			case 4:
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
				// With a null default this reduces to a null check: null is unset, and any string,
				// including an empty one, is set.
				return BEHAVIOR_RULE_XML_EDEFAULT == null ? behaviorRuleXML != null
						: !BEHAVIOR_RULE_XML_EDEFAULT.equals(behaviorRuleXML);
			case 1:
				return activityIdentifier != null;
			case 2:
				return camapignElementIdentifier != null;
			case 3:
				return CAMPAIGN_ELEMENT_FORMAT_EDEFAULT == null ? campaignElementFormat != null : !CAMPAIGN_ELEMENT_FORMAT_EDEFAULT.equals(campaignElementFormat);
			case 4:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the superclass form, without reading its fields.
		if (eIsProxy()) return super.toString();

		// Only the two attributes are printed and the contained objects are left out; for example,
		// a rule of <rule/> and a null format append " (behaviorRuleXML: <rule/>,
		// campaignElementFormat: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (behaviorRuleXML: ");// $NON-NLS-1$
		result.append(behaviorRuleXML);
		result.append(", campaignElementFormat: ");// $NON-NLS-1$
		result.append(campaignElementFormat);
		result.append(')');
		return result.toString();
	}

} // MarketingTriggerFilterTypeImpl
