/*
 * Holds one content version as an EMF SDO data object: an identifier, a name, a comment, a user,
 * two activity flags, a creation time and user data. Each value has typed getters and setters, and
 * the reflective eGet, eSet, eUnset and eIsSet route the integer feature IDs 0 to 7 to those typed
 * methods. Each setter stores the value and, when an adapter is listening, sends a Notification
 * with that ID and the old and new values. The identifier, user and user data use two steps: the
 * public setter detaches the old object and attaches the new one, then a basicSet method swaps the
 * field, and all the resulting notifications go out in one chain. The two boolean flags keep a
 * separate ESet flag, so a flag set to false can be told apart from one never set.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ContentVersionIdentifierType;
import com.ibm.commerce.content.facade.datatypes.ContentVersionType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Content Version Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#getContentVersionIdentifier <em>Content Version Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#getVersionName <em>Version Name</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#getUser <em>User</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#isActiveInProductionServer <em>Active In Production Server</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#isActiveInCurrentSession <em>Active In Current Session</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#getCreateTime <em>Create Time</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.ContentVersionTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class ContentVersionTypeImpl extends EDataObjectImpl implements ContentVersionType {
	/**
	 * The cached value of the '{@link #getContentVersionIdentifier() <em>Content Version Identifier</em>}' containment reference.
	 * @see #getContentVersionIdentifier()
	 */
	protected ContentVersionIdentifierType contentVersionIdentifier;

	/**
	 * The default value of the '{@link #getVersionName() <em>Version Name</em>}' attribute.
	 * @see #getVersionName()
	 */
	protected static final String VERSION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionName() <em>Version Name</em>}' attribute.
	 * @see #getVersionName()
	 */
	protected String versionName = VERSION_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUser() <em>User</em>}' reference.
	 * @see #getUser()
	 */
	protected PersonIdentifierType user;

	/**
	 * The default value of the '{@link #isActiveInProductionServer() <em>Active In Production Server</em>}' attribute.
	 * @see #isActiveInProductionServer()
	 */
	protected static final boolean ACTIVE_IN_PRODUCTION_SERVER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isActiveInProductionServer() <em>Active In Production Server</em>}' attribute.
	 * @see #isActiveInProductionServer()
	 */
	protected boolean activeInProductionServer = ACTIVE_IN_PRODUCTION_SERVER_EDEFAULT;

	/**
	 * This is true if the Active In Production Server attribute has been set.
	 */
	protected boolean activeInProductionServerESet;

	/**
	 * The default value of the '{@link #isActiveInCurrentSession() <em>Active In Current Session</em>}' attribute.
	 * @see #isActiveInCurrentSession()
	 */
	protected static final boolean ACTIVE_IN_CURRENT_SESSION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isActiveInCurrentSession() <em>Active In Current Session</em>}' attribute.
	 * @see #isActiveInCurrentSession()
	 */
	protected boolean activeInCurrentSession = ACTIVE_IN_CURRENT_SESSION_EDEFAULT;

	/**
	 * This is true if the Active In Current Session attribute has been set.
	 */
	protected boolean activeInCurrentSessionESet;

	/**
	 * The default value of the '{@link #getCreateTime() <em>Create Time</em>}' attribute.
	 * @see #getCreateTime()
	 */
	protected static final Object CREATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreateTime() <em>Create Time</em>}' attribute.
	 * @see #getCreateTime()
	 */
	protected Object createTime = CREATE_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	private static final long serialVersionUID = 1L;

	protected ContentVersionTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass that EMF's reflective layer reads for this object's metadata.
		return ContentPackage.Literals.CONTENT_VERSION_TYPE;
	}

	public ContentVersionIdentifierType getContentVersionIdentifier() {
		return contentVersionIdentifier;
	}

	/**
	 * Swaps the field without touching either child's container link and only queues a SET
	 * notification with ID 0 onto msgs, using the notification itself as the chain when msgs is
	 * null. Callers such as setContentVersionIdentifier and eInverseRemove must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetContentVersionIdentifier(
			ContentVersionIdentifierType newContentVersionIdentifier,
			NotificationChain msgs) {
		ContentVersionIdentifierType oldContentVersionIdentifier = contentVersionIdentifier;
		contentVersionIdentifier = newContentVersionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldContentVersionIdentifier,
					newContentVersionIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setContentVersionIdentifier(
			ContentVersionIdentifierType newContentVersionIdentifier) {
		// This is an identity comparison. Only a different object triggers detach and attach;
		// passing the same instance again just emits a SET whose old and new values are that same
		// object.
		if (newContentVersionIdentifier != contentVersionIdentifier) {
			NotificationChain msgs = null;
			// Detaches the old identifier first, and EOPPOSITE_FEATURE_BASE - 0 tells it the link
			// belongs to this object's feature 0. Attaching the new one follows and can add its
			// own notifications to msgs.
			if (contentVersionIdentifier != null)
				msgs = ((InternalEObject) contentVersionIdentifier)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0,
								null, msgs);
			if (newContentVersionIdentifier != null)
				msgs = ((InternalEObject) newContentVersionIdentifier)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0,
								null, msgs);
			// The field swap comes last, so the chain holds the detach, attach and SET
			// notifications in that order before the single dispatch.
			msgs = basicSetContentVersionIdentifier(newContentVersionIdentifier,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newContentVersionIdentifier, newContentVersionIdentifier));
	}

	public String getVersionName() {
		return versionName;
	}

	/**
	 * Plain attribute with no equality check, so setting the same string again still notifies with
	 * ID 1.
	 */
	public void setVersionName(String newVersionName) {
		String oldVersionName = versionName;
		versionName = newVersionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldVersionName, versionName));
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldComment, comment));
	}

	public PersonIdentifierType getUser() {
		return user;
	}

	public NotificationChain basicSetUser(PersonIdentifierType newUser,
			NotificationChain msgs) {
		PersonIdentifierType oldUser = user;
		user = newUser;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 3, oldUser, newUser);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, swap and single-dispatch sequence as
	 * setContentVersionIdentifier, using feature ID 3 and EOPPOSITE_FEATURE_BASE - 3.
	 */
	public void setUser(PersonIdentifierType newUser) {
		if (newUser != user) {
			NotificationChain msgs = null;
			if (user != null)
				msgs = ((InternalEObject) user).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUser != null)
				msgs = ((InternalEObject) newUser).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUser(newUser, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					newUser, newUser));
	}

	public boolean isActiveInProductionServer() {
		return activeInProductionServer;
	}

	/**
	 * Marks the flag as set even when the value equals the default. For example, on a fresh object
	 * setActiveInProductionServer(false) leaves the value false but flips
	 * activeInProductionServerESet to true. The notification then reports a set-state change
	 * (!false is true), eIsSet(4) returns true, and toString prints false instead of <unset>.
	 */
	public void setActiveInProductionServer(boolean newActiveInProductionServer) {
		boolean oldActiveInProductionServer = activeInProductionServer;
		activeInProductionServer = newActiveInProductionServer;
		boolean oldActiveInProductionServerESet = activeInProductionServerESet;
		activeInProductionServerESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldActiveInProductionServer, activeInProductionServer,
					!oldActiveInProductionServerESet));
	}

	/**
	 * Restores false and clears the ESet flag. The notification's last argument is the old flag,
	 * so it reports a set-state change only if the attribute had been set.
	 */
	public void unsetActiveInProductionServer() {
		boolean oldActiveInProductionServer = activeInProductionServer;
		boolean oldActiveInProductionServerESet = activeInProductionServerESet;
		activeInProductionServer = ACTIVE_IN_PRODUCTION_SERVER_EDEFAULT;
		activeInProductionServerESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4,
					oldActiveInProductionServer,
					ACTIVE_IN_PRODUCTION_SERVER_EDEFAULT,
					oldActiveInProductionServerESet));
	}

	public boolean isSetActiveInProductionServer() {
		return activeInProductionServerESet;
	}

	public boolean isActiveInCurrentSession() {
		return activeInCurrentSession;
	}

	/**
	 * Uses the same set and unset bookkeeping as the production-server flag, with feature ID 5 and
	 * its own ESet flag.
	 */
	public void setActiveInCurrentSession(boolean newActiveInCurrentSession) {
		boolean oldActiveInCurrentSession = activeInCurrentSession;
		activeInCurrentSession = newActiveInCurrentSession;
		boolean oldActiveInCurrentSessionESet = activeInCurrentSessionESet;
		activeInCurrentSessionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldActiveInCurrentSession, activeInCurrentSession,
					!oldActiveInCurrentSessionESet));
	}

	public void unsetActiveInCurrentSession() {
		boolean oldActiveInCurrentSession = activeInCurrentSession;
		boolean oldActiveInCurrentSessionESet = activeInCurrentSessionESet;
		activeInCurrentSession = ACTIVE_IN_CURRENT_SESSION_EDEFAULT;
		activeInCurrentSessionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5,
					oldActiveInCurrentSession,
					ACTIVE_IN_CURRENT_SESSION_EDEFAULT,
					oldActiveInCurrentSessionESet));
	}

	public boolean isSetActiveInCurrentSession() {
		return activeInCurrentSessionESet;
	}

	public Object getCreateTime() {
		return createTime;
	}

	/**
	 * createTime is an untyped Object with a null default, so any value is stored as given, and
	 * eIsSet(6) is true for any non-null value.
	 */
	public void setCreateTime(Object newCreateTime) {
		Object oldCreateTime = createTime;
		createTime = newCreateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldCreateTime, createTime));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 7, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, swap and dispatch sequence as the other two object-valued
	 * features, with feature ID 7.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7,
					newUserData, newUserData));
	}

	/**
	 * Called back when a child held in feature 0, 3 or 7 detaches itself from this object. It
	 * clears the field through the basicSet method, so no inverse call is sent back, and returns
	 * the chain for the caller to dispatch; other IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetContentVersionIdentifier(null, msgs);
		case 3:
			return basicSetUser(null, msgs);
		case 7:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs follow field declaration order, from 0 for the identifier to 7 for user
		// data. The booleans are boxed as Boolean.TRUE or Boolean.FALSE.
		switch (featureID) {
		case 0:
			return getContentVersionIdentifier();
		case 1:
			return getVersionName();
		case 2:
			return getComment();
		case 3:
			return getUser();
		case 4:
			return isActiveInProductionServer() ? Boolean.TRUE : Boolean.FALSE;
		case 5:
			return isActiveInCurrentSession() ? Boolean.TRUE : Boolean.FALSE;
		case 6:
			return getCreateTime();
		case 7:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Routes through the typed setters, so reflective writes get the same notifications and
		// detach/attach handling. A null for ID 4 or 5 throws NullPointerException when unboxed,
		// so those flags return to their default only through eUnset.
		switch (featureID) {
		case 0:
			setContentVersionIdentifier((ContentVersionIdentifierType) newValue);
			return;
		case 1:
			setVersionName((String) newValue);
			return;
		case 2:
			setComment((String) newValue);
			return;
		case 3:
			setUser((PersonIdentifierType) newValue);
			return;
		case 4:
			setActiveInProductionServer(((Boolean) newValue).booleanValue());
			return;
		case 5:
			setActiveInCurrentSession(((Boolean) newValue).booleanValue());
			return;
		case 6:
			setCreateTime(newValue);
			return;
		case 7:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// References are cleared with null through their setters, which also detaches the old
		// child. The strings and createTime take their null defaults, and the booleans use their
		// unset methods so their ESet flags go back to false.
		switch (featureID) {
		case 0:
			setContentVersionIdentifier((ContentVersionIdentifierType) null);
			return;
		case 1:
			setVersionName(VERSION_NAME_EDEFAULT);
			return;
		case 2:
			setComment(COMMENT_EDEFAULT);
			return;
		case 3:
			setUser((PersonIdentifierType) null);
			return;
		case 4:
			unsetActiveInProductionServer();
			return;
		case 5:
			unsetActiveInCurrentSession();
			return;
		case 6:
			setCreateTime(CREATE_TIME_EDEFAULT);
			return;
		case 7:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A reference, string or createTime counts as set when it is not null. The booleans report
		// their ESet flags rather than their values, so a flag explicitly set to false still
		// counts as set.
		switch (featureID) {
		case 0:
			return contentVersionIdentifier != null;
		case 1:
			return VERSION_NAME_EDEFAULT == null ? versionName != null
					: !VERSION_NAME_EDEFAULT.equals(versionName);
		case 2:
			return COMMENT_EDEFAULT == null ? comment != null
					: !COMMENT_EDEFAULT.equals(comment);
		case 3:
			return user != null;
		case 4:
			return isSetActiveInProductionServer();
		case 5:
			return isSetActiveInCurrentSession();
		case 6:
			return CREATE_TIME_EDEFAULT == null ? createTime != null
					: !CREATE_TIME_EDEFAULT.equals(createTime);
		case 7:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed in the superclass form alone, with no attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (versionName: ");
		result.append(versionName);
		result.append(", comment: ");
		result.append(comment);
		result.append(", activeInProductionServer: ");
		// An unset boolean prints <unset> rather than false, so a never-set flag reads differently
		// from one set to false. The three references are not included in this text.
		if (activeInProductionServerESet)
			result.append(activeInProductionServer);
		else
			result.append("<unset>");
		result.append(", activeInCurrentSession: ");
		if (activeInCurrentSessionESet)
			result.append(activeInCurrentSession);
		else
			result.append("<unset>");
		result.append(", createTime: ");
		result.append(createTime);
		result.append(')');
		return result.toString();
	}

} //ContentVersionTypeImpl
