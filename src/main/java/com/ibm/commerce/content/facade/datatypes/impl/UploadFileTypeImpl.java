/*
 * Holds one uploaded file's data as an EMF data object: a contained file-info child (feature 0), a
 * user name (1), an object id (2), a properties map (3) and an untyped upload time (4). Setters
 * store values and send SET notifications with those numbers when listeners are present, and the
 * reflective eGet, eSet, eUnset and eIsSet methods route the same numbers to them. The properties
 * map is created on first access and holds name-value pair entries owned by this object as feature
 * 3.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.FileInfoType;
import com.ibm.commerce.content.facade.datatypes.UploadFileType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Upload File Type</b></em>'.
 */
public class UploadFileTypeImpl extends EDataObjectImpl implements UploadFileType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getFileInfo() <em>File Info</em>}' containment reference.
	 * 
	 * @see #getFileInfo()
	 */
	protected FileInfoType fileInfo;

	/**
	 * The default value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * 
	 * @see #getUserName()
	 */
	protected static final String USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * 
	 * @see #getUserName()
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
	 * 
	 * @see #getObjectId()
	 */
	protected static final String OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
	 * 
	 * @see #getObjectId()
	 */
	protected String objectId = OBJECT_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' map.
	 * 
	 * @see #getProperties()
	 */
	protected EMap properties;

	/**
	 * The default value of the '{@link #getUploadTime() <em>Upload Time</em>}' attribute.
	 * 
	 * @see #getUploadTime()
	 */
	protected static final Object UPLOAD_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUploadTime() <em>Upload Time</em>}' attribute.
	 * 
	 * @see #getUploadTime()
	 */
	protected Object uploadTime = UPLOAD_TIME_EDEFAULT;

	protected UploadFileTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContentPackage.Literals.UPLOAD_FILE_TYPE;
	}

	public FileInfoType getFileInfo() {
		return fileInfo;
	}

	/**
	 * Updates the field and appends a feature-0 notification to the chain, which the caller must
	 * dispatch; eInverseRemove calls it with null when the child leaves.
	 */
	public NotificationChain basicSetFileInfo(FileInfoType newFileInfo,
			NotificationChain msgs) {
		FileInfoType oldFileInfo = fileInfo;
		fileInfo = newFileInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldFileInfo, newFileInfo);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * A different object makes the old file info leave this container and the new one join, and
	 * the collected notifications go out together; the same object only sends an unchanged SET
	 * notice if anyone listens.
	 */
	public void setFileInfo(FileInfoType newFileInfo) {
		if (newFileInfo != fileInfo) {
			NotificationChain msgs = null;
			if (fileInfo != null)
				msgs = ((InternalEObject) fileInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newFileInfo != null)
				msgs = ((InternalEObject) newFileInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetFileInfo(newFileInfo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newFileInfo, newFileInfo));
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Plain string attribute; notifies as feature 1 even when the value is unchanged.
	 */
	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldUserName, userName));
	}

	public String getObjectId() {
		return objectId;
	}

	/**
	 * Plain string attribute; notifies as feature 2 even when the value is unchanged.
	 */
	public void setObjectId(String newObjectId) {
		String oldObjectId = objectId;
		objectId = newObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldObjectId, objectId));
	}

	public Map getProperties() {
		// The backing map is built on first call, typed as name-value pair entries and bound to
		// this object as feature 3, so added entries become contained children; later calls return
		// a view of the same backing map.
		if (properties == null) {
			properties = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE,
					NameValuePairTypeImpl.class, this, 3);
		}
		return properties.map();
	}

	public Object getUploadTime() {
		return uploadTime;
	}

	/**
	 * Any object is accepted; notifies as feature 4 even when the value is unchanged.
	 */
	public void setUploadTime(Object newUploadTime) {
		Object oldUploadTime = uploadTime;
		uploadTime = newUploadTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldUploadTime, uploadTime));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetFileInfo(null, msgs);
		case 3:
			// A departing entry is taken out of the backing list with basicRemove, which skips
			// further inverse calls; going through getProperties creates the map if it was never
			// used.
			return ((InternalEList) ((EMap.InternalMapView) getProperties())
					.eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getFileInfo();
		case 1:
			return getUserName();
		case 2:
			return getObjectId();
		case 3:
			// coreType asks for the underlying EMap used by EMF internals; other callers get the
			// plain Map view.
			if (coreType)
				return ((EMap.InternalMapView) getProperties()).eMap();
			else
				return getProperties();
		case 4:
			return getUploadTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setFileInfo((FileInfoType) newValue);
			return;
		case 1:
			setUserName((String) newValue);
			return;
		case 2:
			setObjectId((String) newValue);
			return;
		case 3:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getProperties())
					.eMap()).set(newValue);
			return;
		case 4:
			setUploadTime(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setFileInfo((FileInfoType) null);
			return;
		case 1:
			setUserName(USER_NAME_EDEFAULT);
			return;
		case 2:
			setObjectId(OBJECT_ID_EDEFAULT);
			return;
		case 3:
			// Unsetting empties the map rather than discarding it, and creates it first if it
			// never existed.
			getProperties().clear();
			return;
		case 4:
			setUploadTime(UPLOAD_TIME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return fileInfo != null;
		case 1:
			return USER_NAME_EDEFAULT == null ? userName != null
					: !USER_NAME_EDEFAULT.equals(userName);
		case 2:
			return OBJECT_ID_EDEFAULT == null ? objectId != null
					: !OBJECT_ID_EDEFAULT.equals(objectId);
		case 3:
			// An empty or never-created map counts as unset, so clearing it through eUnset makes
			// this false.
			return properties != null && !properties.isEmpty();
		case 4:
			return UPLOAD_TIME_EDEFAULT == null ? uploadTime != null
					: !UPLOAD_TIME_EDEFAULT.equals(uploadTime);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy holds no real values, so only the base description is returned.
		if (eIsProxy())
			return super.toString();

		// Only the three simple values are printed; file info and properties are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (userName: ");
		result.append(userName);
		result.append(", objectId: ");
		result.append(objectId);
		result.append(", uploadTime: ");
		result.append(uploadTime);
		result.append(')');
		return result.toString();
	}

} // UploadFileTypeImpl
