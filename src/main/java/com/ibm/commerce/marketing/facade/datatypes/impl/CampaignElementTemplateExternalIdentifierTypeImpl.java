/*
 * Holds a name, a format of unconstrained Object type and a contained store identifier child,
 * exposed through typed accessors and through the numeric-id generic methods. The two attributes
 * are plain fields with null defaults. The store identifier is owned, so setStoreIdentifier also
 * updates the container link of the old and new child, and eInverseRemove lets a child that moves
 * away clear the field. When listeners are attached, they receive the old and new value of every
 * change.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;

/**
 * Data object for CampaignElementTemplateExternalIdentifierType. Its own features have the ids 0, 1, 2; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class CampaignElementTemplateExternalIdentifierTypeImpl extends EDataObjectImpl implements CampaignElementTemplateExternalIdentifierType {

	private static final long serialVersionUID = 1L;

	protected static final java.lang.String NAME_EDEFAULT = null;
	protected java.lang.String name = NAME_EDEFAULT;
	protected static final Object CAMPAIGN_ELEMENT_FORMAT_EDEFAULT = null;
	/**
	 * Typed as Object, so any value is stored as given; eSet passes it on without a cast, and
	 * eIsSet only checks for non-null.
	 */
	protected Object campaignElementFormat = CAMPAIGN_ELEMENT_FORMAT_EDEFAULT;
	/**
	 * Contained child; null means absent.
	 */
	protected com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType storeIdentifier;

	protected CampaignElementTemplateExternalIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String newName) {
		java.lang.String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public Object getCampaignElementFormat() {
		return campaignElementFormat;
	}

	public void setCampaignElementFormat(Object newCampaignElementFormat) {
		Object oldCampaignElementFormat = campaignElementFormat;
		campaignElementFormat = newCampaignElementFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCampaignElementFormat, campaignElementFormat));
	}

	public com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetStoreIdentifier(com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType newStoreIdentifier) {
		// Identity check: re-setting the current instance skips detach and attach and only emits a
		// SET with equal old and new values.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			// The old child is detached first and the new one attached next. Their notifications
			// and the SET from basicSetStoreIdentifier travel in one chain dispatched at the end,
			// so listeners see the change only after the field holds the new value.
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newStoreIdentifier, newStoreIdentifier));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Called from the child side when it leaves this container; only the field is
				// cleared, with no inverse call back to the child.
				return basicSetStoreIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getCampaignElementFormat();
			case 2:
				return getStoreIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((java.lang.String)newValue);
				return;
			case 1:
				// No cast here, in line with the Object-typed field.
				setCampaignElementFormat(newValue);
				return;
			case 2:
				setStoreIdentifier((com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setCampaignElementFormat(CAMPAIGN_ELEMENT_FORMAT_EDEFAULT);
				return;
			case 2:
				// Going through the setter makes unset detach the current child, exactly like
				// setStoreIdentifier(null).
				setStoreIdentifier((com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				// A null default reduces this to a non-null check; equals is never reached while
				// the default stays null.
				return CAMPAIGN_ELEMENT_FORMAT_EDEFAULT == null ? campaignElementFormat != null : !CAMPAIGN_ELEMENT_FORMAT_EDEFAULT.equals(campaignElementFormat);
			case 2:
				return storeIdentifier != null;
		}
		return super.eIsSet(featureID);
	}
}
