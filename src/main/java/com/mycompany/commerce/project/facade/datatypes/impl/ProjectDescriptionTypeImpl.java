/*
 * Holds a project description as three plain strings (short text, long text and language) plus one
 * contained user-data object. All four can be read and written through typed accessors or through
 * the reflective eGet, eSet, eUnset and eIsSet switches keyed by ProjectPackage feature ids. Every
 * setter stores the value first and then, only if an adapter is listening, emits a SET
 * notification carrying the old and new values. The user-data reference is a containment:
 * setUserData detaches the old child, attaches the new one and sends all resulting events through
 * one chain. eInverseRemove lets a child that leaves clear the field from its side, and unknown
 * feature ids fall through to the inherited handling.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDescriptionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ProjectDescriptionType</b>: the EMF implementation of {@link ProjectDescriptionType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ProjectDescriptionTypeImpl extends EDataObjectImpl implements ProjectDescriptionType {
	private static final long serialVersionUID = 1L;
	/**
	 * A null default means a string feature counts as set exactly when it is non-null, and eUnset
	 * writes this default back through the setter.
	 */
	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;
	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;
	protected static final String LONG_DESCRIPTION_EDEFAULT = null;
	protected String longDescription = LONG_DESCRIPTION_EDEFAULT;
	/**
	 * Contained child, not a plain reference: it has no default constant, starts null and changes
	 * only through setUserData or basicSetUserData, which keeps the child's container link in
	 * step.
	 */
	protected UserDataType userData;
	protected static final String LANGUAGE_EDEFAULT = null;
	protected String language = LANGUAGE_EDEFAULT;
	protected ProjectDescriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_DESCRIPTION_TYPE;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * Assigns unconditionally, even when the value is equal, and builds the notification only when
	 * eNotificationRequired reports listeners, so an unobserved object allocates nothing.
	 */
	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_DESCRIPTION_TYPE__SHORT_DESCRIPTION, oldShortDescription, shortDescription));
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String newLongDescription) {
		String oldLongDescription = longDescription;
		longDescription = newLongDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_DESCRIPTION_TYPE__LONG_DESCRIPTION, oldLongDescription, longDescription));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Low-level half of the containment update: swaps the field and appends a SET notification to
	 * msgs, or starts a chain when msgs is null, without touching the child's container link. It
	 * returns the chain for the caller to dispatch, so calling it alone leaves the child unaware
	 * of its new parent.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity comparison decides the path: a different object goes through the inverse handshake,
	 * while passing the current object again (including null when already null) only emits a SET
	 * notification whose old and new values are the same.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// Order matters: the old child is released first, then the new child is told this
			// object is its container, and only afterwards is the field replaced. The negative
			// offset from EOPPOSITE_FEATURE_BASE tells each child that the link is a containment
			// with no named opposite.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// All notifications gathered from the old child, the new child and the field change
			// fire together here, once the state is consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA, newUserData, newUserData));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_DESCRIPTION_TYPE__LANGUAGE, oldLanguage, language));
	}

	/**
	 * Called back by the child when it is removed or re-parented from its own side. Clearing
	 * through basicSetUserData rather than setUserData avoids calling back into the child a second
	 * time.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				return getShortDescription();
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LONG_DESCRIPTION:
				return getLongDescription();
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA:
				return getUserData();
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LANGUAGE:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast fails with ClassCastException when newValue is not of the feature's type, and null
	 * is accepted for every feature here.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				setShortDescription((String)newValue);
				return;
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LONG_DESCRIPTION:
				setLongDescription((String)newValue);
				return;
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LANGUAGE:
				setLanguage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature through its setter, so listeners see a SET to null rather than a
	 * separate unset event.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
				return;
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LONG_DESCRIPTION:
				setLongDescription(LONG_DESCRIPTION_EDEFAULT);
				return;
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LANGUAGE:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Example: shortDescription set to the empty string reports true, because only null matches
	 * the null default. userData counts as set whenever a child is attached.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__SHORT_DESCRIPTION:
				return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LONG_DESCRIPTION:
				return LONG_DESCRIPTION_EDEFAULT == null ? longDescription != null : !LONG_DESCRIPTION_EDEFAULT.equals(longDescription);
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__USER_DATA:
				return userData != null;
			case ProjectPackage.PROJECT_DESCRIPTION_TYPE__LANGUAGE:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists only the three strings and leaves out the user-data child. A proxy prints just the
	 * inherited form, without field values.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shortDescription: ");
		result.append(shortDescription);
		result.append(", longDescription: ");
		result.append(longDescription);
		result.append(", language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}
} // ProjectDescriptionTypeImpl
