/*
 * Extends the offer price model inherited from OfferPriceTypeImpl with two contained children: a
 * catalog entry identifier and a catalog entry information object. Each child has a getter, a
 * basicSet method that only assigns the field and queues a notification, and a public setter. The
 * setter moves the old child out of, and the new child into, this container and then dispatches
 * the queued notifications together. The reflective switches serve only these two feature ids and
 * pass every other id to OfferPriceTypeImpl, so the inherited price features keep working through
 * the same entry points. eInverseRemove is what a child calls when it leaves this object.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.impl.OfferPriceTypeImpl;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>PriceEntryType</b>: the EMF implementation of {@link PriceEntryType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceEntryTypeImpl extends OfferPriceTypeImpl implements PriceEntryType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier child; assign it only through setCatalogEntryIdentifier so that its
	 * container link stays consistent.
	 */
	protected CatalogEntryIdentifierType catalogEntryIdentifier;
	/**
	 * Contained information child, kept under the same rule as the identifier.
	 */
	protected CatalogEntryInformationType catalogEntryInformation;
	protected PriceEntryTypeImpl() {
		super();
	}

	/**
	 * Returns this subclass's metaclass, whose feature ids include the inherited OfferPriceType
	 * features as well as the two declared here.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_ENTRY_TYPE;
	}

	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return catalogEntryIdentifier;
	}

	/**
	 * Low-level assignment: it makes no inverse calls and queues the SET event into msgs, or
	 * starts a chain when msgs is null, leaving dispatch to the caller. It is used by the setter
	 * and by eInverseRemove.
	 */
	public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
		CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
		catalogEntryIdentifier = newCatalogEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing an identifier with a different object (compared by identity) detaches the old one
	 * and attaches the new one before the field changes. Setting the same object only fires a SET
	 * notification with equal old and new values.
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
			NotificationChain msgs = null;
			// The order is detach old, attach new, assign, and only then dispatch. That way the
			// single dispatch reports a consistent state, and the new child's container is this
			// object by the time listeners run.
			if (catalogEntryIdentifier != null)
				msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			if (newCatalogEntryIdentifier != null)
				msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
	}

	public CatalogEntryInformationType getCatalogEntryInformation() {
		return catalogEntryInformation;
	}

	/**
	 * Same queue-only assignment as basicSetCatalogEntryIdentifier, applied to the information
	 * child.
	 */
	public NotificationChain basicSetCatalogEntryInformation(CatalogEntryInformationType newCatalogEntryInformation, NotificationChain msgs) {
		CatalogEntryInformationType oldCatalogEntryInformation = catalogEntryInformation;
		catalogEntryInformation = newCatalogEntryInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION, oldCatalogEntryInformation, newCatalogEntryInformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, assign, dispatch sequence as setCatalogEntryIdentifier. The
	 * identity check means a fresh copy of the current information object is still treated as a
	 * replacement.
	 */
	public void setCatalogEntryInformation(CatalogEntryInformationType newCatalogEntryInformation) {
		if (newCatalogEntryInformation != catalogEntryInformation) {
			NotificationChain msgs = null;
			if (catalogEntryInformation != null)
				msgs = ((InternalEObject)catalogEntryInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION, null, msgs);
			if (newCatalogEntryInformation != null)
				msgs = ((InternalEObject)newCatalogEntryInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION, null, msgs);
			msgs = basicSetCatalogEntryInformation(newCatalogEntryInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION, newCatalogEntryInformation, newCatalogEntryInformation));
	}

	/**
	 * Each local child id maps to the matching basicSet with null, which clears the field without
	 * calling back into the child. Other ids, including inherited containment features, fall
	 * through to OfferPriceTypeImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return basicSetCatalogEntryIdentifier(null, msgs);
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION:
				return basicSetCatalogEntryInformation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Both children are held directly, so resolve and coreType matter only for the inherited
	 * features handled by the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return getCatalogEntryIdentifier();
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION:
				return getCatalogEntryInformation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast to the feature type means a value of the wrong class throws ClassCastException
	 * before anything changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
				return;
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION:
				setCatalogEntryInformation((CatalogEntryInformationType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a child calls its public setter with null, so the removed child is detached and a
	 * notification fires; this is not a silent field reset.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
				return;
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION:
				setCatalogEntryInformation((CatalogEntryInformationType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A child counts as set exactly when its field is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return catalogEntryIdentifier != null;
			case PricePackage.PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION:
				return catalogEntryInformation != null;
		}
		return super.eIsSet(featureID);
	}
} // PriceEntryTypeImpl
