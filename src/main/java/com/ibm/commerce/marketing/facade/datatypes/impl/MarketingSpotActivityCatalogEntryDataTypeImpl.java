/*
 * Holds one contained catalog entry on top of the inherited marketing spot activity features. The
 * entry can be reached through the typed accessors or through EMF's reflective eGet, eSet, eUnset
 * and eIsSet, which handle feature id 10 here and pass every other id up. setCatalogEntry keeps
 * both ends of the containment link in step: it calls eInverseRemove on the old child and
 * eInverseAdd on the new one, lets basicSetCatalogEntry write the field, and then dispatches every
 * gathered notification in one batch. When the child is detached from the other side, EMF calls
 * back eInverseRemove here, which clears only the field.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;

/**
 * Data object for MarketingSpotActivityCatalogEntryDataType. Its own features have the ids 10, after the 10 features of its supertype; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingSpotActivityCatalogEntryDataTypeImpl extends BaseMarketingSpotActivityDataTypeImpl implements MarketingSpotActivityCatalogEntryDataType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained child for feature 10. Null means unset, and any non-null value makes eIsSet report
	 * true.
	 */
	protected CatalogEntryType catalogEntry;

	protected MarketingSpotActivityCatalogEntryDataTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE;
	}

	public CatalogEntryType getCatalogEntry() {
		return catalogEntry;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetCatalogEntry(CatalogEntryType newCatalogEntry, NotificationChain msgs) {
		CatalogEntryType oldCatalogEntry = catalogEntry;
		catalogEntry = newCatalogEntry;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldCatalogEntry, newCatalogEntry);
			// The SET notification is added to the caller's chain rather than sent at once.
			// Listeners therefore hear of it only when the caller dispatches, after both container
			// links are already updated.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCatalogEntry(CatalogEntryType newCatalogEntry) {
		// The check is by identity. Passing the entry already held skips all container work and
		// sends only a notification whose old and new values are the same object, provided someone
		// is listening.
		if (newCatalogEntry != catalogEntry) {
			NotificationChain msgs = null;
			if (catalogEntry != null)
				msgs = ((InternalEObject)catalogEntry).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newCatalogEntry != null)
				msgs = ((InternalEObject)newCatalogEntry).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetCatalogEntry(newCatalogEntry, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newCatalogEntry, newCatalogEntry));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				// Reached when the child leaves this container by some other route. Only the field
				// is cleared here, because the child has already dropped its own link.
				return basicSetCatalogEntry(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getCatalogEntry();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				setCatalogEntry((CatalogEntryType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setCatalogEntry((CatalogEntryType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return catalogEntry != null;
		}
		return super.eIsSet(featureID);
	}
}
