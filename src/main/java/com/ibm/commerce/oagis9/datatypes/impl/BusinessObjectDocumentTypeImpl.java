/*
 * Models a document header made of one owned application-area child and four plain string
 * attributes: language code, release ID, system environment code and version ID. The child
 * reference goes through EMF containment bookkeeping: the old child is detached, the new one is
 * attached, and the notifications are collected and dispatched together. The string attributes are
 * simply stored and announced. Every attribute defaults to null, and eUnset and eIsSet both
 * measure against those defaults. The reflective methods map the package's feature IDs onto the
 * typed accessors, and unknown IDs fall through to the superclass.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ApplicationAreaType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>BusinessObjectDocumentType</b></em>'.
 */
public class BusinessObjectDocumentTypeImpl extends EDataObjectImpl implements BusinessObjectDocumentType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getApplicationArea() <em>ApplicationArea</em>}' containment reference.
	 */
	protected ApplicationAreaType applicationArea = null;

	/**
	 * The default value of the '{@link #getLanguageCode() <em>LanguageCode</em>}' attribute.
	 */
	protected static final String LANGUAGE_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguageCode() <em>LanguageCode</em>}' attribute.
	 */
	protected String languageCode = LANGUAGE_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getReleaseID() <em>ReleaseID</em>}' attribute.
	 */
	protected static final String RELEASE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReleaseID() <em>ReleaseID</em>}' attribute.
	 */
	protected String releaseID = RELEASE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSystemEnvironmentCode() <em>SystemEnvironmentCode</em>}' attribute.
	 */
	protected static final String SYSTEM_ENVIRONMENT_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSystemEnvironmentCode() <em>SystemEnvironmentCode</em>}' attribute.
	 */
	protected String systemEnvironmentCode = SYSTEM_ENVIRONMENT_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersionID() <em>VersionID</em>}' attribute.
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>VersionID</em>}' attribute.
	 */
	protected String versionID = VERSION_ID_EDEFAULT;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createBusinessObjectDocumentType()}.
	 */
	protected BusinessObjectDocumentTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.BUSINESS_OBJECT_DOCUMENT_TYPE;
	}

	public ApplicationAreaType getApplicationArea() {
		return applicationArea;
	}

	/**
	 * Assigns the field and, when listeners exist, chains a SET notification onto msgs, or starts
	 * the chain if msgs is null. Nothing is dispatched here and no container pointer changes.
	 * Callers are setApplicationArea, which dispatches afterward, and eInverseRemove, which
	 * returns the chain to the child side.
	 */
	public NotificationChain basicSetApplicationArea(ApplicationAreaType newApplicationArea, NotificationChain msgs) {
		ApplicationAreaType oldApplicationArea = applicationArea;
		applicationArea = newApplicationArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA, oldApplicationArea, newApplicationArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity comparison decides whether work is needed. Example: with area A stored and B
	 * passed, A's container is cleared, B is attached here, the field becomes B, and one dispatch
	 * sends every queued notification. Passing A again only sends a SET with equal old and new
	 * values, if anyone listens.
	 */
	public void setApplicationArea(ApplicationAreaType newApplicationArea) {
		if (newApplicationArea != applicationArea) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE marks this as the containment side
			// of the link, so the child knows which container feature it is leaving or joining.
			if (applicationArea != null)
				msgs = ((InternalEObject) applicationArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA, null, msgs);
			if (newApplicationArea != null)
				msgs = ((InternalEObject) newApplicationArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA, null, msgs);
			// Storing comes last so that the field changes only after both inverse calls have been
			// queued on the same chain.
			msgs = basicSetApplicationArea(newApplicationArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA, newApplicationArea, newApplicationArea));
	}

	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * Unlike the containment setter, there is no equality check. Every call replaces the value
	 * and, when listeners exist, notifies them even if old and new are equal.
	 */
	public void setLanguageCode(String newLanguageCode) {
		String oldLanguageCode = languageCode;
		languageCode = newLanguageCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE, oldLanguageCode, languageCode));
	}

	public String getReleaseID() {
		return releaseID;
	}

	/**
	 * Same store-then-notify pattern as setLanguageCode, with no container bookkeeping because the
	 * value is a plain string.
	 */
	public void setReleaseID(String newReleaseID) {
		String oldReleaseID = releaseID;
		releaseID = newReleaseID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID, oldReleaseID, releaseID));
	}

	public String getSystemEnvironmentCode() {
		return systemEnvironmentCode;
	}

	/**
	 * Same store-then-notify pattern as setLanguageCode.
	 */
	public void setSystemEnvironmentCode(String newSystemEnvironmentCode) {
		String oldSystemEnvironmentCode = systemEnvironmentCode;
		systemEnvironmentCode = newSystemEnvironmentCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE, oldSystemEnvironmentCode, systemEnvironmentCode));
	}

	public String getVersionID() {
		return versionID;
	}

	/**
	 * Same store-then-notify pattern as setLanguageCode.
	 */
	public void setVersionID(String newVersionID) {
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID, oldVersionID, versionID));
	}

	/**
	 * Only the application area needs handling on removal, because it is the sole containment
	 * feature. The field is cleared through basicSet so the departing child is not called back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA:
				return basicSetApplicationArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. The resolve and coreType flags change nothing for these
	 * features, and unrecognised IDs go to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA:
				return getApplicationArea();
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE:
				return getLanguageCode();
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID:
				return getReleaseID();
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE:
				return getSystemEnvironmentCode();
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID:
				return getVersionID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type, so a value of the wrong class throws
	 * ClassCastException and leaves the object untouched. The setters do the actual work, so
	 * notifications and container links behave exactly as for direct calls.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA:
				setApplicationArea((ApplicationAreaType) newValue);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE:
				setLanguageCode((String) newValue);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID:
				setReleaseID((String) newValue);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE:
				setSystemEnvironmentCode((String) newValue);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID:
				setVersionID((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default through the public setter: null for the child, which also
	 * detaches it, and the EDEFAULT constant for each string. Listeners are notified either way.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA:
				setApplicationArea((ApplicationAreaType) null);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE:
				setLanguageCode(LANGUAGE_CODE_EDEFAULT);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID:
				setReleaseID(RELEASE_ID_EDEFAULT);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE:
				setSystemEnvironmentCode(SYSTEM_ENVIRONMENT_CODE_EDEFAULT);
				return;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__APPLICATION_AREA:
				return applicationArea != null;
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__LANGUAGE_CODE:
				// Because the default is null, the attribute counts as set exactly when a value is
				// held. If a non-null default were ever introduced, the equals branch would
				// compare against it instead.
				return LANGUAGE_CODE_EDEFAULT == null ? languageCode != null : !LANGUAGE_CODE_EDEFAULT.equals(languageCode);
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__RELEASE_ID:
				return RELEASE_ID_EDEFAULT == null ? releaseID != null : !RELEASE_ID_EDEFAULT.equals(releaseID);
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__SYSTEM_ENVIRONMENT_CODE:
				return SYSTEM_ENVIRONMENT_CODE_EDEFAULT == null ? systemEnvironmentCode != null : !SYSTEM_ENVIRONMENT_CODE_EDEFAULT.equals(systemEnvironmentCode);
			case Oagis9Package.BUSINESS_OBJECT_DOCUMENT_TYPE__VERSION_ID:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form, since their attributes are not loaded.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the four string attributes are appended, for example " (languageCode: en,
		// releaseID: null, systemEnvironmentCode: null, versionID: null)". The application-area
		// child is never included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (languageCode: ");
		result.append(languageCode);
		result.append(", releaseID: ");
		result.append(releaseID);
		result.append(", systemEnvironmentCode: ");
		result.append(systemEnvironmentCode);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(')');
		return result.toString();
	}
}
