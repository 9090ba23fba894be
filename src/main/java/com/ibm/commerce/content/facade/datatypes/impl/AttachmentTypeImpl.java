/*
 * Models an attachment with four containment features: an identifier and a user-data child, each
 * held in a single field, and asset and description children, each held in a list created on first
 * use. The single-valued setters move each child's container link together with the field and
 * dispatch their notifications as one batch. The lists do the same container bookkeeping on their
 * own as elements come and go. eGet, eSet, eUnset and eIsSet map each ContentPackage feature id to
 * these accessors and pass any other id to EDataObjectImpl.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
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
 * The model object <b>AttachmentType</b>: the EMF implementation of {@link AttachmentType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class AttachmentTypeImpl extends EDataObjectImpl implements AttachmentType {
	private static final long serialVersionUID = 1L;
	protected AttachmentIdentifierType attachmentIdentifier;
	/**
	 * Stays null until getAttachmentAsset first runs, so an attachment with no assets never
	 * allocates a list.
	 */
	protected EList attachmentAsset;
	protected EList attachmentDescription;
	protected UserDataType userData;
	protected AttachmentTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.ATTACHMENT_TYPE;
	}

	public AttachmentIdentifierType getAttachmentIdentifier() {
		return attachmentIdentifier;
	}

	/**
	 * Assigns the identifier without touching its container link. It queues a SET notification,
	 * old and new value, only when listeners are present, and returns the chain, which the caller
	 * must dispatch.
	 */
	public NotificationChain basicSetAttachmentIdentifier(AttachmentIdentifierType newAttachmentIdentifier, NotificationChain msgs) {
		AttachmentIdentifierType oldAttachmentIdentifier = attachmentIdentifier;
		attachmentIdentifier = newAttachmentIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER, oldAttachmentIdentifier, newAttachmentIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses identity. Passing the current identifier only sends a touch SET with equal old and new
	 * values when someone listens. Otherwise the old identifier is released as a contained child
	 * before the new one is adopted, using the negative containment id EOPPOSITE_FEATURE_BASE
	 * minus the feature id. The field is then set, and every queued notification is dispatched
	 * together.
	 */
	public void setAttachmentIdentifier(AttachmentIdentifierType newAttachmentIdentifier) {
		if (newAttachmentIdentifier != attachmentIdentifier) {
			NotificationChain msgs = null;
			if (attachmentIdentifier != null)
				msgs = ((InternalEObject)attachmentIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER, null, msgs);
			if (newAttachmentIdentifier != null)
				msgs = ((InternalEObject)newAttachmentIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER, null, msgs);
			msgs = basicSetAttachmentIdentifier(newAttachmentIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER, newAttachmentIdentifier, newAttachmentIdentifier));
	}

	/**
	 * Builds the containment list on first call, bound to this owner and the asset feature id.
	 * Adding an element through it makes this object the element's container, and removing one
	 * releases it. Later calls return the same list.
	 */
	public List getAttachmentAsset() {
		if (attachmentAsset == null) {
			attachmentAsset = new EObjectContainmentEList(AttachmentAssetType.class, this, ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_ASSET);
		}
		return attachmentAsset;
	}

	/**
	 * Created lazily in the same way as the asset list, but under the description feature id, so
	 * the two lists keep separate containment.
	 */
	public List getAttachmentDescription() {
		if (attachmentDescription == null) {
			attachmentDescription = new EObjectContainmentEList(AttachmentDescriptionType.class, this, ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION);
		}
		return attachmentDescription;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same contract as basicSetAttachmentIdentifier, for the user-data field: it assigns, queues
	 * an optional notification, and leaves dispatch to the caller.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.ATTACHMENT_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same order as setAttachmentIdentifier: detach the old user data, attach the new
	 * one, assign the field, then dispatch once.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ATTACHMENT_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ATTACHMENT_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.ATTACHMENT_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Runs when a contained child moves elsewhere. Single fields are simply cleared, and list
	 * members are removed with basicRemove, so no inverse call goes back to the departing child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER:
				return basicSetAttachmentIdentifier(null, msgs);
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_ASSET:
				return ((InternalEList)getAttachmentAsset()).basicRemove(otherEnd, msgs);
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION:
				return ((InternalEList)getAttachmentDescription()).basicRemove(otherEnd, msgs);
			case ContentPackage.ATTACHMENT_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER:
				return getAttachmentIdentifier();
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_ASSET:
				return getAttachmentAsset();
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION:
				return getAttachmentDescription();
			case ContentPackage.ATTACHMENT_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Collection features are replaced, not merged. Clearing first releases every old element,
	 * then addAll adopts the new ones. For example, a list of three assets set to a collection of
	 * two ends with exactly those two. A value that is not a Collection fails at the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER:
				setAttachmentIdentifier((AttachmentIdentifierType)newValue);
				return;
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_ASSET:
				getAttachmentAsset().clear();
				getAttachmentAsset().addAll((Collection)newValue);
				return;
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION:
				getAttachmentDescription().clear();
				getAttachmentDescription().addAll((Collection)newValue);
				return;
			case ContentPackage.ATTACHMENT_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties a list but keeps the list object. eIsSet still reports false afterwards
	 * because it checks emptiness.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER:
				setAttachmentIdentifier((AttachmentIdentifierType)null);
				return;
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_ASSET:
				getAttachmentAsset().clear();
				return;
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION:
				getAttachmentDescription().clear();
				return;
			case ContentPackage.ATTACHMENT_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the list fields directly so that the check never creates a list. A list that was
	 * created by a getter but is still empty counts as not set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER:
				return attachmentIdentifier != null;
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_ASSET:
				return attachmentAsset != null && !attachmentAsset.isEmpty();
			case ContentPackage.ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION:
				return attachmentDescription != null && !attachmentDescription.isEmpty();
			case ContentPackage.ATTACHMENT_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
} // AttachmentTypeImpl
