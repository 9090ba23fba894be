/*
 * Links one identifier object for the association and one catalog entry identifier with a
 * free-form associationType value, as an EMF SDO data object. The two identifiers are contained
 * references: setting one tells the old child it was released and the new child that this object
 * now holds it, and gathers every resulting notification into one chain that is dispatched at the
 * end. When a child is taken away from outside, eInverseRemove clears the matching field without
 * calling back into the child. The reflective eGet, eSet, eUnset and eIsSet route by feature id to
 * the typed accessors. The associationType attribute is a plain notifying field.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>InstallmentRuleCatalogEntryAssociationType</b>: the EMF implementation of {@link InstallmentRuleCatalogEntryAssociationType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class InstallmentRuleCatalogEntryAssociationTypeImpl extends EDataObjectImpl implements InstallmentRuleCatalogEntryAssociationType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child reference. Null means unset, and it is only changed through the basicSet or
	 * set pair so that the child's container link stays in step with this field.
	 */
	protected InstallmentRuleCatalogEntryAssociationIdentifierType installmentRuleCatalogEntryAssociationIdentifier;
	/**
	 * Second contained child, kept under the same rules as the association identifier above.
	 */
	protected CatalogEntryIdentifierType catalogEntryIdentifier;
	/**
	 * Untyped attribute with a null default, so eIsSet treats any non-null object as set.
	 */
	protected static final Object ASSOCIATION_TYPE_EDEFAULT = null;
	protected Object associationType = ASSOCIATION_TYPE_EDEFAULT;
	protected InstallmentRuleCatalogEntryAssociationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE;
	}

	public InstallmentRuleCatalogEntryAssociationIdentifierType getInstallmentRuleCatalogEntryAssociationIdentifier() {
		return installmentRuleCatalogEntryAssociationIdentifier;
	}

	/**
	 * Low-level half of the setter. It only swaps the field and appends a SET event to the chain
	 * passed in, creating the chain if it was null. It never touches the child's container link
	 * and never dispatches, so the caller must handle both. It returns the chain so several
	 * changes can be sent together.
	 */
	public NotificationChain basicSetInstallmentRuleCatalogEntryAssociationIdentifier(InstallmentRuleCatalogEntryAssociationIdentifierType newInstallmentRuleCatalogEntryAssociationIdentifier, NotificationChain msgs) {
		InstallmentRuleCatalogEntryAssociationIdentifierType oldInstallmentRuleCatalogEntryAssociationIdentifier = installmentRuleCatalogEntryAssociationIdentifier;
		installmentRuleCatalogEntryAssociationIdentifier = newInstallmentRuleCatalogEntryAssociationIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER, oldInstallmentRuleCatalogEntryAssociationIdentifier, newInstallmentRuleCatalogEntryAssociationIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the value really changes, the old child is first told it is no longer held here
	 * (eInverseRemove), then the new child is told it is (eInverseAdd, which in EMF also detaches
	 * it from any earlier container). The field is swapped only after that, and all collected
	 * events are dispatched once, so listeners see the finished state. Passing the current object
	 * again skips all this and only fires a SET event whose old and new values are the same
	 * object.
	 */
	public void setInstallmentRuleCatalogEntryAssociationIdentifier(InstallmentRuleCatalogEntryAssociationIdentifierType newInstallmentRuleCatalogEntryAssociationIdentifier) {
		if (newInstallmentRuleCatalogEntryAssociationIdentifier != installmentRuleCatalogEntryAssociationIdentifier) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE marks a containment with no opposite
			// feature, so the child records this object and feature as its container.
			if (installmentRuleCatalogEntryAssociationIdentifier != null)
				msgs = ((InternalEObject)installmentRuleCatalogEntryAssociationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER, null, msgs);
			if (newInstallmentRuleCatalogEntryAssociationIdentifier != null)
				msgs = ((InternalEObject)newInstallmentRuleCatalogEntryAssociationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER, null, msgs);
			msgs = basicSetInstallmentRuleCatalogEntryAssociationIdentifier(newInstallmentRuleCatalogEntryAssociationIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER, newInstallmentRuleCatalogEntryAssociationIdentifier, newInstallmentRuleCatalogEntryAssociationIdentifier));
	}

	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return catalogEntryIdentifier;
	}

	/**
	 * Same contract as the other basicSet: assigns the field, appends an event to msgs when
	 * listeners exist, and leaves dispatching and the child's container link to the caller.
	 */
	public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
		CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
		catalogEntryIdentifier = newCatalogEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters. The old child is released before the new one is adopted, and the field is
	 * written last, so each container link is updated before anyone is notified. With null as the
	 * argument only the release runs, leaving the field null.
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
			NotificationChain msgs = null;
			if (catalogEntryIdentifier != null)
				msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			if (newCatalogEntryIdentifier != null)
				msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
	}

	public Object getAssociationType() {
		return associationType;
	}

	/**
	 * Stores any object without a type check or an equality check; a notification is sent whenever
	 * listeners exist, even if the value did not change.
	 */
	public void setAssociationType(Object newAssociationType) {
		Object oldAssociationType = associationType;
		associationType = newAssociationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__ASSOCIATION_TYPE, oldAssociationType, associationType));
	}

	/**
	 * Called from the child's side when it is removed from this container, for example when it is
	 * adopted elsewhere. Only the field is cleared through basicSet, with no callback to the
	 * child, which avoids looping back into eInverseRemove. The event joins the caller's chain
	 * rather than being sent here.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER:
				return basicSetInstallmentRuleCatalogEntryAssociationIdentifier(null, msgs);
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return basicSetCatalogEntryIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER:
				return getInstallmentRuleCatalogEntryAssociationIdentifier();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return getCatalogEntryIdentifier();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				return getAssociationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts to the reference type, so a wrong-typed value throws ClassCastException.
	 * associationType accepts any object unchanged.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER:
				setInstallmentRuleCatalogEntryAssociationIdentifier((InstallmentRuleCatalogEntryAssociationIdentifierType)newValue);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				setAssociationType(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a reference goes through the full setter with null, so the old child is released
	 * and notified; the attribute is reset to its null default.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER:
				setInstallmentRuleCatalogEntryAssociationIdentifier((InstallmentRuleCatalogEntryAssociationIdentifierType)null);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				setAssociationType(ASSOCIATION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For both references, set simply means non-null; the attribute check reduces to
	 * associationType != null because its default is null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER:
				return installmentRuleCatalogEntryAssociationIdentifier != null;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return catalogEntryIdentifier != null;
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE__ASSOCIATION_TYPE:
				return ASSOCIATION_TYPE_EDEFAULT == null ? associationType != null : !ASSOCIATION_TYPE_EDEFAULT.equals(associationType);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only associationType is printed; the two contained identifiers are left out. For example, a
	 * value "PRIMARY" yields the base text followed by " (associationType: PRIMARY)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (associationType: ");
		result.append(associationType);
		result.append(')');
		return result.toString();
	}
} // InstallmentRuleCatalogEntryAssociationTypeImpl
