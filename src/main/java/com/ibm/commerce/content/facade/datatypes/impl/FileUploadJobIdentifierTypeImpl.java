/*
 * Holds one string identifier for a file upload job as an EMF SDO data object. The identifier can
 * be read and written through getUniqueID and setUniqueID, or reflectively as feature 0 through
 * eGet, eSet, eUnset and eIsSet. The setter notifies listening adapters with the old and new
 * values.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobIdentifierType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>File Upload Job Identifier Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.FileUploadJobIdentifierTypeImpl#getUniqueID <em>Unique ID</em>}</li>
 * </ul>
 * </p>
 */
public class FileUploadJobIdentifierTypeImpl extends EDataObjectImpl implements FileUploadJobIdentifierType {
	/**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	private static final long serialVersionUID = 1L;

	protected FileUploadJobIdentifierTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContentPackage.Literals.FILE_UPLOAD_JOB_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * There is no equality check, so setting the same value again still sends a SET notification
	 * with ID 0.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting just stores the null default through the setter, so listeners receive
				// a SET event, not an UNSET.
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default, any non-null identifier counts as set.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed in the superclass form alone; otherwise the identifier is appended in
		// parentheses.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}

} //FileUploadJobIdentifierTypeImpl
