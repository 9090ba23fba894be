/*
 * Models one file upload job as a tree of EMF objects: a job identifier, the uploaded file, a list
 * of process entries, an upload type string, a store identifier and user data. Each single-valued
 * child is managed by the same three-step setter: release the old child, claim the new one, swap
 * the field through basicSet. The setter gathers notifications in a chain and dispatches them
 * once. The process entries live in a containment list that is created on first use. The
 * feature-id methods eGet, eSet, eUnset and eIsSet map each feature onto these accessors, and
 * eInverseRemove is the callback each child uses to clear its slot here when it moves elsewhere.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobIdentifierType;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.JobProcessType;
import com.ibm.commerce.content.facade.datatypes.UploadFileType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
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
 * The model object <b>FileUploadJobType</b>: the EMF implementation of {@link FileUploadJobType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class FileUploadJobTypeImpl extends EDataObjectImpl implements FileUploadJobType {
	private static final long serialVersionUID = 1L;
	protected FileUploadJobIdentifierType fileUploadJobIdentifier;
	protected UploadFileType uploadFile;
	/**
	 * Stays null until getProcessFile is first called. eIsSet treats a null list the same as an
	 * empty one.
	 */
	protected EList processFile;
	protected static final String UPLOAD_TYPE_EDEFAULT = null;
	/**
	 * The only plain attribute of the job, and the only value toString prints.
	 */
	protected String uploadType = UPLOAD_TYPE_EDEFAULT;
	protected StoreIdentifierType storeIdentifier;
	protected UserDataType userData;
	/**
	 * The constructor is protected, so direct creation is limited to subclasses and this package.
	 */
	protected FileUploadJobTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.FILE_UPLOAD_JOB_TYPE;
	}

	public FileUploadJobIdentifierType getFileUploadJobIdentifier() {
		return fileUploadJobIdentifier;
	}

	/**
	 * Swaps the field without touching either child's container link. The SET notification is
	 * appended to msgs, or becomes the chain when msgs is null, and is left for the caller to
	 * dispatch. The callers are the public setter and eInverseRemove.
	 */
	public NotificationChain basicSetFileUploadJobIdentifier(FileUploadJobIdentifierType newFileUploadJobIdentifier, NotificationChain msgs) {
		FileUploadJobIdentifierType oldFileUploadJobIdentifier = fileUploadJobIdentifier;
		fileUploadJobIdentifier = newFileUploadJobIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER, oldFileUploadJobIdentifier, newFileUploadJobIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFileUploadJobIdentifier(FileUploadJobIdentifierType newFileUploadJobIdentifier) {
		// The branch is chosen by identity. Passing the object already held skips the release and
		// claim steps and sends only a touch notification with equal old and new values.
		if (newFileUploadJobIdentifier != fileUploadJobIdentifier) {
			NotificationChain msgs = null;
			if (fileUploadJobIdentifier != null)
				msgs = ((InternalEObject)fileUploadJobIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER, null, msgs);
			if (newFileUploadJobIdentifier != null)
				msgs = ((InternalEObject)newFileUploadJobIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER, null, msgs);
			msgs = basicSetFileUploadJobIdentifier(newFileUploadJobIdentifier, msgs);
			// Releasing, claiming and the field swap each add to one chain, which is fired once
			// here so listeners never see a half-finished change.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER, newFileUploadJobIdentifier, newFileUploadJobIdentifier));
	}

	public UploadFileType getUploadFile() {
		return uploadFile;
	}

	/**
	 * Same contract as basicSetFileUploadJobIdentifier: the field changes with no container
	 * bookkeeping, and the notification is queued in msgs instead of being sent.
	 */
	public NotificationChain basicSetUploadFile(UploadFileType newUploadFile, NotificationChain msgs) {
		UploadFileType oldUploadFile = uploadFile;
		uploadFile = newUploadFile;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE, oldUploadFile, newUploadFile);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting null performs only the release step, and setting a new child when none was held
	 * performs only the claim step. Either way, the swap and the single dispatch still follow.
	 */
	public void setUploadFile(UploadFileType newUploadFile) {
		if (newUploadFile != uploadFile) {
			NotificationChain msgs = null;
			if (uploadFile != null)
				msgs = ((InternalEObject)uploadFile).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE, null, msgs);
			if (newUploadFile != null)
				msgs = ((InternalEObject)newUploadFile).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE, null, msgs);
			msgs = basicSetUploadFile(newUploadFile, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE, newUploadFile, newUploadFile));
	}

	/**
	 * The list accepts JobProcessType elements and is a containment list, so adding an element
	 * makes this job its container and removing one clears that link. The list sends its own
	 * notifications under the PROCESS_FILE feature id.
	 */
	public List getProcessFile() {
		if (processFile == null) {
			processFile = new EObjectContainmentEList(JobProcessType.class, this, ContentPackage.FILE_UPLOAD_JOB_TYPE__PROCESS_FILE);
		}
		return processFile;
	}

	public String getUploadType() {
		return uploadType;
	}

	/**
	 * There is no equality check, so setting the same string again still fires a SET notification
	 * when listeners are present.
	 */
	public void setUploadType(String newUploadType) {
		String oldUploadType = uploadType;
		uploadType = newUploadType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_TYPE, oldUploadType, uploadType));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Changes only this job's field. The store identifier's container link is handled by
	 * setStoreIdentifier and eInverseRemove.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same release, claim, swap and dispatch order as the other single-child setters,
	 * under the STORE_IDENTIFIER feature id.
	 */
	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER, newStoreIdentifier, newStoreIdentifier));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Changes only this job's field. The user data's container link is handled by setUserData and
	 * eInverseRemove.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same release, claim, swap and dispatch order as the other single-child setters,
	 * under the USER_DATA feature id.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Each case clears only the slot the departing child held, without calling back into that
	 * child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER:
				return basicSetFileUploadJobIdentifier(null, msgs);
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE:
				return basicSetUploadFile(null, msgs);
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__PROCESS_FILE:
				// For the list, only the departing element is removed, and the removal makes no
				// inverse call because the element is already being moved.
				return ((InternalEList)getProcessFile()).basicRemove(otherEnd, msgs);
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER:
				return basicSetStoreIdentifier(null, msgs);
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER:
				return getFileUploadJobIdentifier();
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE:
				return getUploadFile();
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__PROCESS_FILE:
				// Returns the live list, creating it if needed, so editing the returned list
				// changes this job.
				return getProcessFile();
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_TYPE:
				return getUploadType();
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER:
				return getStoreIdentifier();
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER:
				setFileUploadJobIdentifier((FileUploadJobIdentifierType)newValue);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE:
				setUploadFile((UploadFileType)newValue);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__PROCESS_FILE:
				// The list is cleared first, so elements missing from newValue are released. For
				// example, a list [a, b] with newValue [b, c] becomes [] after clear and then [b,
				// c] after addAll. newValue must be a Collection.
				getProcessFile().clear();
				getProcessFile().addAll((Collection)newValue);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_TYPE:
				setUploadType((String)newValue);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER:
				// Each single-valued child is unset through its full setter, so the child loses
				// its container link and not just the field.
				setFileUploadJobIdentifier((FileUploadJobIdentifierType)null);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE:
				setUploadFile((UploadFileType)null);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__PROCESS_FILE:
				// Empties the list but keeps the list object, so processFile stays non-null and
				// eIsSet depends on isEmpty.
				getProcessFile().clear();
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_TYPE:
				setUploadType(UPLOAD_TYPE_EDEFAULT);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER:
				return fileUploadJobIdentifier != null;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE:
				return uploadFile != null;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__PROCESS_FILE:
				// Reads the field directly, so checking whether the list is set never creates it.
				return processFile != null && !processFile.isEmpty();
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__UPLOAD_TYPE:
				// With a null default this comes down to uploadType != null.
				return UPLOAD_TYPE_EDEFAULT == null ? uploadType != null : !UPLOAD_TYPE_EDEFAULT.equals(uploadType);
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER:
				return storeIdentifier != null;
			case ContentPackage.FILE_UPLOAD_JOB_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy's attributes have not been loaded, so only the superclass form is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only uploadType is appended. None of the contained children or process entries appear in
		// the text.
		result.append(" (uploadType: ");
		result.append(uploadType);
		result.append(')');
		return result.toString();
	}
} // FileUploadJobTypeImpl
