/*
 * Carries a content-version request's data area: a contained GetType child plus a containment list
 * of ContentVersionType elements. Typed accessors and the feature-id switches share the same two
 * fields, so a change made through either is seen by both. Setting get runs in a fixed order:
 * release the old child, adopt the new one, store the field, dispatch the notices. List changes
 * rely on EObjectContainmentEList to update each element's container.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ContentVersionType;
import com.ibm.commerce.content.facade.datatypes.GetContentVersionDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;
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
 * The model object <b>GetContentVersionDataAreaType</b>: the EMF implementation of {@link GetContentVersionDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class GetContentVersionDataAreaTypeImpl extends EDataObjectImpl implements GetContentVersionDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; null means unset for eIsSet.
	 */
	protected GetType get;
	/**
	 * Stays null until getContentVersion is first called, which is why eIsSet checks for null
	 * before checking for emptiness.
	 */
	protected EList contentVersion;
	protected GetContentVersionDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.GET_CONTENT_VERSION_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Writes the field and, when notification is required, adds a SET notice to the passed chain;
	 * it never touches the child's container link.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// Uses an identity comparison, so an equal but distinct object still goes through the full
		// relink.
		if (newGet != get) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id gives a negative id that marks a
			// containment link rather than an opposite reference; for a feature id of 0 it is -1.
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	public List getContentVersion() {
		if (contentVersion == null) {
			// Adding an element sets this object as its container, and removing one clears that
			// link.
			contentVersion = new EObjectContainmentEList(ContentVersionType.class, this, ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION);
		}
		return contentVersion;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION:
				// Removes the element without the inverse call, because the element is already
				// leaving.
				return ((InternalEList)getContentVersion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET:
				return getGet();
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION:
				return getContentVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION:
				// Full replacement: every existing element is removed before the collection's
				// elements are added, in the collection's iteration order.
				getContentVersion().clear();
				getContentVersion().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET:
				setGet((GetType)null);
				return;
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION:
				getContentVersion().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__GET:
				return get != null;
			case ContentPackage.GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION:
				// A null list and an empty list both read as unset.
				return contentVersion != null && !contentVersion.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetContentVersionDataAreaTypeImpl
