/*
 * Holds the four values that identify one content version from outside: an object type string, a
 * numeric object id, a store identifier object and a version number string. They can be read and
 * changed through typed accessors, or generically by feature id through eGet, eSet, eUnset and
 * eIsSet, which all route back to those accessors. Each setter first updates its field and then
 * sends an EMF notification with the old and new values, but only when eNotificationRequired()
 * reports that someone is listening. The store identifier is held as a contained child, so its
 * setter releases the old child, claims the new one, and then dispatches the collected
 * notifications together.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ContentVersionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ContentVersionExternalIdentifierType</b>: the EMF implementation of {@link ContentVersionExternalIdentifierType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ContentVersionExternalIdentifierTypeImpl extends EDataObjectImpl implements ContentVersionExternalIdentifierType {
	private static final long serialVersionUID = 1L;
	protected static final String OBJECT_TYPE_EDEFAULT = null;
	protected String objectType = OBJECT_TYPE_EDEFAULT;
	protected static final long OBJECT_ID_EDEFAULT = 0L;
	protected long objectId = OBJECT_ID_EDEFAULT;
	/**
	 * Records whether objectId was given explicitly. Because the default is 0, calling
	 * setObjectId(0) leaves the value unchanged but still sets this flag to true, and the flag is
	 * what eIsSet and toString report.
	 */
	protected boolean objectIdESet;
	protected StoreIdentifierType storeIdentifier;
	protected static final String VERSION_NUMBER_EDEFAULT = null;
	protected String versionNumber = VERSION_NUMBER_EDEFAULT;
	/**
	 * The constructor is protected, so only subclasses and classes in this package can create
	 * instances directly.
	 */
	protected ContentVersionExternalIdentifierTypeImpl() {
		super();
	}

	/**
	 * EMF reads the metaclass from here, and the feature ids used in the switch statements below
	 * are numbered within that class.
	 */
	protected EClass eStaticClass() {
		return ContentPackage.Literals.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String newObjectType) {
		String oldObjectType = objectType;
		objectType = newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_TYPE, oldObjectType, objectType));
	}

	public long getObjectId() {
		return objectId;
	}

	/**
	 * Always marks the id as set, even when the new value equals the old one. The last
	 * notification argument is true only when the id was not set before: 0 → 42 on a fresh object
	 * reports true, and a later 42 → 7 reports false.
	 */
	public void setObjectId(long newObjectId) {
		long oldObjectId = objectId;
		objectId = newObjectId;
		boolean oldObjectIdESet = objectIdESet;
		objectIdESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID, oldObjectId, objectId, !oldObjectIdESet));
	}

	/**
	 * Restores 0 and clears the flag. The UNSET notification carries the previous flag, so a
	 * listener can tell whether anything was actually unset.
	 */
	public void unsetObjectId() {
		long oldObjectId = objectId;
		boolean oldObjectIdESet = objectIdESet;
		objectId = OBJECT_ID_EDEFAULT;
		objectIdESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID, oldObjectId, OBJECT_ID_EDEFAULT, oldObjectIdESet));
	}

	public boolean isSetObjectId() {
		return objectIdESet;
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Swaps the field without changing the container link of either child. The SET notification is
	 * appended to msgs, or becomes the chain when msgs is null, instead of being fired, so the
	 * caller chooses when to dispatch. setStoreIdentifier and eInverseRemove call this after
	 * handling the link themselves.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// The branch is chosen by identity, not equals. Passing the object already held skips the
		// release and claim steps and sends only a touch notification whose old and new values are
		// the same.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE names this class's own feature for a
			// reference with no declared opposite, the form EMF uses to make this object the
			// child's container.
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, null, msgs);
			// Notifications from releasing, claiming and swapping the field are gathered first and
			// fired in one dispatch, so listeners see only the finished state.
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, newStoreIdentifier, newStoreIdentifier));
	}

	public String getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(String newVersionNumber) {
		String oldVersionNumber = versionNumber;
		versionNumber = newVersionNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__VERSION_NUMBER, oldVersionNumber, versionNumber));
	}

	/**
	 * The store identifier calls back here when it is taken out of this object. The field is
	 * cleared through basicSetStoreIdentifier so that no further inverse calls are made, and any
	 * other feature id goes to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return basicSetStoreIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_TYPE:
				return getObjectType();
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID:
				// Boxes the primitive. This returns 0 even when the id was never set, so use
				// eIsSet to tell the two cases apart.
				return new Long(getObjectId());
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return getStoreIdentifier();
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__VERSION_NUMBER:
				return getVersionNumber();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_TYPE:
				setObjectType((String)newValue);
				return;
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID:
				// The value must be a Long. A null value fails when it is unboxed, and any other
				// type fails the cast.
				setObjectId(((Long)newValue).longValue());
				return;
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__VERSION_NUMBER:
				setVersionNumber((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_TYPE:
				// Unsetting a string feature just writes the null default, so eIsSet then returns
				// false because it tests only for non-null.
				setObjectType(OBJECT_TYPE_EDEFAULT);
				return;
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID:
				unsetObjectId();
				return;
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				// Goes through the full setter, so the current child is released rather than only
				// the field being cleared.
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__VERSION_NUMBER:
				setVersionNumber(VERSION_NUMBER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_TYPE:
				// With a null default this comes down to objectType != null.
				return OBJECT_TYPE_EDEFAULT == null ? objectType != null : !OBJECT_TYPE_EDEFAULT.equals(objectType);
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID:
				return isSetObjectId();
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return storeIdentifier != null;
			case ContentPackage.CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__VERSION_NUMBER:
				return VERSION_NUMBER_EDEFAULT == null ? versionNumber != null : !VERSION_NUMBER_EDEFAULT.equals(versionNumber);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy's attributes have not been loaded, so only the superclass form is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (objectType: ");
		result.append(objectType);
		result.append(", objectId: ");
		// Prints <unset> instead of 0 when the flag is clear. The store identifier is never
		// printed.
		if (objectIdESet) result.append(objectId); else result.append("<unset>");
		result.append(", versionNumber: ");
		result.append(versionNumber);
		result.append(')');
		return result.toString();
	}
} // ContentVersionExternalIdentifierTypeImpl
