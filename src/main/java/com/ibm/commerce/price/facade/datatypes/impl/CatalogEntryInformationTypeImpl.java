/*
 * Holds catalog entry data for the price model: a lazily created list of contained catalog
 * descriptions and one plain attribute value, the catalog entry type code. The description list is
 * edited in place through getDescription. The type code is a simple attribute with no container
 * links, so its setter just assigns and notifies. The reflective eGet, eSet, eUnset and eIsSet map
 * both feature ids onto these accessors, and toString adds the type code to the inherited text.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>CatalogEntryInformationType</b>: the EMF implementation of {@link CatalogEntryInformationType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class CatalogEntryInformationTypeImpl extends EDataObjectImpl implements CatalogEntryInformationType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until getDescription first runs. eIsSet reads the field directly and so treats null as
	 * empty.
	 */
	protected EList description;
	/**
	 * Default used by eUnset and eIsSet. Since it is null, unsetting stores null, and only a
	 * non-null code counts as set.
	 */
	protected static final Object CATALOG_ENTRY_TYPE_CODE_EDEFAULT = null;
	protected Object catalogEntryTypeCode = CATALOG_ENTRY_TYPE_CODE_EDEFAULT;
	protected CatalogEntryInformationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.CATALOG_ENTRY_INFORMATION_TYPE;
	}

	/**
	 * Builds the containment list on first access. Added descriptions become contained by this
	 * object, and those removed lose that link.
	 */
	public List getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList(CatalogDescriptionType.class, this, PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION);
		}
		return description;
	}

	public Object getCatalogEntryTypeCode() {
		return catalogEntryTypeCode;
	}

	/**
	 * Unlike the containment setters, this one does not compare old and new values: every call
	 * fires a SET when listeners are present, even if the value does not change. It has no inverse
	 * calls because the value is an attribute, not a contained object.
	 */
	public void setCatalogEntryTypeCode(Object newCatalogEntryTypeCode) {
		Object oldCatalogEntryTypeCode = catalogEntryTypeCode;
		catalogEntryTypeCode = newCatalogEntryTypeCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE, oldCatalogEntryTypeCode, catalogEntryTypeCode));
	}

	/**
	 * Only the description list can be the target of an inverse remove here; the child is dropped
	 * from the list without calling back into it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION:
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION:
				return getDescription();
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE:
				return getCatalogEntryTypeCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION:
				// newValue must be a Collection. The list is cleared first, so passing two
				// descriptions leaves exactly those two.
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE:
				setCatalogEntryTypeCode(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION:
				getDescription().clear();
				return;
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE:
				setCatalogEntryTypeCode(CATALOG_ENTRY_TYPE_CODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION:
				return description != null && !description.isEmpty();
			case PricePackage.CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE:
				// Because the default is null, the first branch always applies. For example, after
				// setting any non-null code the result is true, and after eUnset it is false.
				return CATALOG_ENTRY_TYPE_CODE_EDEFAULT == null ? catalogEntryTypeCode != null : !CATALOG_ENTRY_TYPE_CODE_EDEFAULT.equals(catalogEntryTypeCode);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies use the inherited text alone, without the type code.
		if (eIsProxy()) return super.toString();

		// Appends the attribute in parentheses after the inherited text. A code that was never set
		// is shown as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (catalogEntryTypeCode: ");
		result.append(catalogEntryTypeCode);
		result.append(')');
		return result.toString();
	}
} // CatalogEntryInformationTypeImpl
