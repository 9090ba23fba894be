/*
 * Holds one contained catalog group in addition to the inherited marketing spot activity features,
 * using feature id 10 in every reflective switch. A typed call to setCatalogGroup, or eSet and
 * eUnset through it, first tells the old group it is no longer contained here. It then tells the
 * new group that this object now contains it, writes the field through basicSetCatalogGroup, and
 * finally sends the collected SET notifications together. eInverseRemove is the reverse entry
 * point: EMF uses it when the group is taken away from this container, and it only nulls the
 * field.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;

/**
 * Data object for MarketingSpotActivityCatalogGroupDataType. Its own features have the ids 10, after the 10 features of its supertype; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingSpotActivityCatalogGroupDataTypeImpl extends BaseMarketingSpotActivityDataTypeImpl implements MarketingSpotActivityCatalogGroupDataType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained group for feature 10. Null is the unset state, so eUnset and setCatalogGroup(null)
	 * both end here with eIsSet false.
	 */
	protected CatalogGroupType catalogGroup;

	protected MarketingSpotActivityCatalogGroupDataTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE;
	}

	public CatalogGroupType getCatalogGroup() {
		return catalogGroup;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetCatalogGroup(CatalogGroupType newCatalogGroup, NotificationChain msgs) {
		CatalogGroupType oldCatalogGroup = catalogGroup;
		catalogGroup = newCatalogGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldCatalogGroup, newCatalogGroup);
			// If no chain was passed in, this notification starts one. Otherwise it joins the
			// chain built by setCatalogGroup, so one dispatch delivers them all.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCatalogGroup(CatalogGroupType newCatalogGroup) {
		// Identity comparison. Example: calling setCatalogGroup(g) twice leaves the containment
		// untouched on the second call, and the only effect is a SET event carrying g as both old
		// and new value.
		if (newCatalogGroup != catalogGroup) {
			NotificationChain msgs = null;
			if (catalogGroup != null)
				msgs = ((InternalEObject)catalogGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newCatalogGroup != null)
				msgs = ((InternalEObject)newCatalogGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetCatalogGroup(newCatalogGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newCatalogGroup, newCatalogGroup));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				// The child's side is already handled when this runs, so only the field is
				// cleared, with no further inverse calls that would loop back.
				return basicSetCatalogGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getCatalogGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				setCatalogGroup((CatalogGroupType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setCatalogGroup((CatalogGroupType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return catalogGroup != null;
		}
		return super.eIsSet(featureID);
	}
}
