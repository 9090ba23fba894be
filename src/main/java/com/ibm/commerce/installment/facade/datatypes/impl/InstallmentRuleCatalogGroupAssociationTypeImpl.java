/*
 * Ties an association identifier object and a catalog group identifier to an untyped
 * associationType value, as an EMF SDO data object. Both identifiers are contained references.
 * Their setters update the old and new child's container link before swapping the field, then send
 * all resulting notifications together from one chain. When a child is removed from outside,
 * eInverseRemove clears the matching field quietly so the two sides stay consistent. The
 * reflective accessors map feature ids onto the typed methods, and associationType is a simple
 * attribute that notifies on every write.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>InstallmentRuleCatalogGroupAssociationType</b>: the EMF implementation of {@link InstallmentRuleCatalogGroupAssociationType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class InstallmentRuleCatalogGroupAssociationTypeImpl extends EDataObjectImpl implements InstallmentRuleCatalogGroupAssociationType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child. Null means unset, and the field should only change through its basicSet or
	 * set method so that the child's container link matches.
	 */
	protected InstallmentRuleCatalogGroupAssociationIdentifierType installmentRuleCatalogGroupAssociationIdentifier;
	/**
	 * Second contained child, under the same rules as the association identifier.
	 */
	protected CatalogGroupIdentifierType catalogGroupIdentifier;
	/**
	 * Null default for the untyped attribute, so any non-null value counts as set.
	 */
	protected static final Object ASSOCIATION_TYPE_EDEFAULT = null;
	protected Object associationType = ASSOCIATION_TYPE_EDEFAULT;
	protected InstallmentRuleCatalogGroupAssociationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE;
	}

	public InstallmentRuleCatalogGroupAssociationIdentifierType getInstallmentRuleCatalogGroupAssociationIdentifier() {
		return installmentRuleCatalogGroupAssociationIdentifier;
	}

	/**
	 * Swaps the field and, if listeners exist, adds a SET event to msgs, starting a new chain when
	 * msgs is null. It neither updates the child's container link nor dispatches; the returned
	 * chain lets the caller send everything at once.
	 */
	public NotificationChain basicSetInstallmentRuleCatalogGroupAssociationIdentifier(InstallmentRuleCatalogGroupAssociationIdentifierType newInstallmentRuleCatalogGroupAssociationIdentifier, NotificationChain msgs) {
		InstallmentRuleCatalogGroupAssociationIdentifierType oldInstallmentRuleCatalogGroupAssociationIdentifier = installmentRuleCatalogGroupAssociationIdentifier;
		installmentRuleCatalogGroupAssociationIdentifier = newInstallmentRuleCatalogGroupAssociationIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER, oldInstallmentRuleCatalogGroupAssociationIdentifier, newInstallmentRuleCatalogGroupAssociationIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a real change, the old child is released through eInverseRemove and the new child
	 * adopted through eInverseAdd (EMF also detaches it from any prior container). Only then is
	 * the field swapped, and the whole chain is dispatched once. Setting the same object again
	 * does none of this and fires just a SET event whose old and new values are identical.
	 */
	public void setInstallmentRuleCatalogGroupAssociationIdentifier(InstallmentRuleCatalogGroupAssociationIdentifierType newInstallmentRuleCatalogGroupAssociationIdentifier) {
		if (newInstallmentRuleCatalogGroupAssociationIdentifier != installmentRuleCatalogGroupAssociationIdentifier) {
			NotificationChain msgs = null;
			// The negative id built from EOPPOSITE_FEATURE_BASE marks a containment without an
			// opposite feature, which is how the child learns which feature of this object holds
			// it.
			if (installmentRuleCatalogGroupAssociationIdentifier != null)
				msgs = ((InternalEObject)installmentRuleCatalogGroupAssociationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER, null, msgs);
			if (newInstallmentRuleCatalogGroupAssociationIdentifier != null)
				msgs = ((InternalEObject)newInstallmentRuleCatalogGroupAssociationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER, null, msgs);
			msgs = basicSetInstallmentRuleCatalogGroupAssociationIdentifier(newInstallmentRuleCatalogGroupAssociationIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER, newInstallmentRuleCatalogGroupAssociationIdentifier, newInstallmentRuleCatalogGroupAssociationIdentifier));
	}

	public CatalogGroupIdentifierType getCatalogGroupIdentifier() {
		return catalogGroupIdentifier;
	}

	/**
	 * Mirrors the other basicSet: field swap plus an optional event appended to the chain, with
	 * container links and dispatch left to the caller.
	 */
	public NotificationChain basicSetCatalogGroupIdentifier(CatalogGroupIdentifierType newCatalogGroupIdentifier, NotificationChain msgs) {
		CatalogGroupIdentifierType oldCatalogGroupIdentifier = catalogGroupIdentifier;
		catalogGroupIdentifier = newCatalogGroupIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER, oldCatalogGroupIdentifier, newCatalogGroupIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The release of the old child must come before adoption of the new one, and the field write
	 * comes last, so no notification goes out while links are half-updated. A null argument only
	 * releases the old child and leaves the field null.
	 */
	public void setCatalogGroupIdentifier(CatalogGroupIdentifierType newCatalogGroupIdentifier) {
		if (newCatalogGroupIdentifier != catalogGroupIdentifier) {
			NotificationChain msgs = null;
			if (catalogGroupIdentifier != null)
				msgs = ((InternalEObject)catalogGroupIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER, null, msgs);
			if (newCatalogGroupIdentifier != null)
				msgs = ((InternalEObject)newCatalogGroupIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER, null, msgs);
			msgs = basicSetCatalogGroupIdentifier(newCatalogGroupIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER, newCatalogGroupIdentifier, newCatalogGroupIdentifier));
	}

	public Object getAssociationType() {
		return associationType;
	}

	/**
	 * Accepts any object with no type or equality check; a SET event is sent whenever listeners
	 * exist, even for an unchanged value.
	 */
	public void setAssociationType(Object newAssociationType) {
		Object oldAssociationType = associationType;
		associationType = newAssociationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__ASSOCIATION_TYPE, oldAssociationType, associationType));
	}

	/**
	 * Runs when a contained child is taken away from this object from the child's side. The field
	 * is cleared through basicSet only, without calling back into the child, which would otherwise
	 * loop. The event is added to the caller's chain, not sent here.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER:
				return basicSetInstallmentRuleCatalogGroupAssociationIdentifier(null, msgs);
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER:
				return basicSetCatalogGroupIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER:
				return getInstallmentRuleCatalogGroupAssociationIdentifier();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER:
				return getCatalogGroupIdentifier();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				return getAssociationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The reference cases cast, so a wrongly typed value throws ClassCastException;
	 * associationType is stored as given.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER:
				setInstallmentRuleCatalogGroupAssociationIdentifier((InstallmentRuleCatalogGroupAssociationIdentifierType)newValue);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER:
				setCatalogGroupIdentifier((CatalogGroupIdentifierType)newValue);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				setAssociationType(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * References are unset through the full setter with null, which releases the old child and
	 * notifies; the attribute returns to its null default.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER:
				setInstallmentRuleCatalogGroupAssociationIdentifier((InstallmentRuleCatalogGroupAssociationIdentifierType)null);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER:
				setCatalogGroupIdentifier((CatalogGroupIdentifierType)null);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				setAssociationType(ASSOCIATION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Both references count as set when non-null; the attribute check becomes associationType !=
	 * null since its default is null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER:
				return installmentRuleCatalogGroupAssociationIdentifier != null;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__CATALOG_GROUP_IDENTIFIER:
				return catalogGroupIdentifier != null;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				return ASSOCIATION_TYPE_EDEFAULT == null ? associationType != null : !ASSOCIATION_TYPE_EDEFAULT.equals(associationType);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints associationType only, not the contained identifiers. For example, a value "SECONDARY"
	 * ends the text with " (associationType: SECONDARY)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (associationType: ");
		result.append(associationType);
		result.append(')');
		return result.toString();
	}
} // InstallmentRuleCatalogGroupAssociationTypeImpl
