/*
 * Holds the eight features of a marketing email template as an EMF data object. Three of them
 * (identifier, email content, user data) are contained child objects, and five are plain
 * attributes. The reference setters first release the old child and attach the new one through
 * eInverseRemove and eInverseAdd. They then record the change with the matching basicSet method
 * and dispatch every collected notification in one pass. The reflective eGet, eSet, eUnset and
 * eIsSet methods route a feature id to these same getters and setters, so generic EMF and SDO code
 * reads and writes the same fields as the typed API.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;

/**
 * Data object for MarketingEmailTemplateType. Its own features have the ids 0, 1, 2, 3, 4, 5, 6, 7; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingEmailTemplateTypeImpl extends EDataObjectImpl implements MarketingEmailTemplateType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained identifier, feature 0. Change it through setMarketingEmailTemplateIdentifier or
	 * eSet so that the child's container link stays in step with this field.
	 */
	protected MarketingEmailTemplateIdentifierType marketingEmailTemplateIdentifier;
	protected static final String JSP_PATH_EDEFAULT = null;
	protected String jspPath = JSP_PATH_EDEFAULT;
	protected static final String PROPERTY_FILE_EDEFAULT = null;
	protected String propertyFile = PROPERTY_FILE_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * Status and body type are typed Object, so eSet passes any value to them without a cast. Both
	 * default to null.
	 */
	protected static final Object STATUS_EDEFAULT = null;
	protected Object status = STATUS_EDEFAULT;
	protected static final Object BODY_TYPE_EDEFAULT = null;
	protected Object bodyType = BODY_TYPE_EDEFAULT;
	/**
	 * Contained email content, feature 6, kept in step with its container link in the same way as
	 * the identifier.
	 */
	protected MarketingEmailContentType marketingEmailContent;
	protected UserDataType userData;

	protected MarketingEmailTemplateTypeImpl() {
		super();
	}

	/**
	 * Gives the metaclass of this object; EMF's eClass() falls back to it, and the feature ids
	 * used below are positions in its feature list.
	 */
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_TYPE;
	}

	public MarketingEmailTemplateIdentifierType getMarketingEmailTemplateIdentifier() {
		return marketingEmailTemplateIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetMarketingEmailTemplateIdentifier(MarketingEmailTemplateIdentifierType newMarketingEmailTemplateIdentifier, NotificationChain msgs) {
		MarketingEmailTemplateIdentifierType oldMarketingEmailTemplateIdentifier = marketingEmailTemplateIdentifier;
		marketingEmailTemplateIdentifier = newMarketingEmailTemplateIdentifier;
		if (eNotificationRequired()) {
			// The event is added to the caller's chain instead of being sent now, so that the
			// setter can dispatch it together with the container events. With no chain yet, the
			// event itself starts one.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMarketingEmailTemplateIdentifier, newMarketingEmailTemplateIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMarketingEmailTemplateIdentifier(MarketingEmailTemplateIdentifierType newMarketingEmailTemplateIdentifier) {
		// Identity, not equals, decides whether the reference changes. Setting the same object
		// skips all container work and only sends a notification whose old and new values are the
		// same.
		if (newMarketingEmailTemplateIdentifier != marketingEmailTemplateIdentifier) {
			NotificationChain msgs = null;
			// Detach comes before attach: the old child is released from this container, then the
			// new child takes this object as its container. EOPPOSITE_FEATURE_BASE - 0 names
			// feature 0 as a containment with no opposite reference.
			if (marketingEmailTemplateIdentifier != null)
				msgs = ((InternalEObject)marketingEmailTemplateIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMarketingEmailTemplateIdentifier != null)
				msgs = ((InternalEObject)newMarketingEmailTemplateIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMarketingEmailTemplateIdentifier(newMarketingEmailTemplateIdentifier, msgs);
			// The chain stays null when no listener is attached and the container updates produced
			// no events, so nothing is sent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMarketingEmailTemplateIdentifier, newMarketingEmailTemplateIdentifier));
	}

	public String getJspPath() {
		return jspPath;
	}

	public void setJspPath(String newJspPath) {
		// Unlike the reference setters, this setter makes no equality check, so assigning the
		// current value again still sends a SET event with equal old and new values.
		String oldJspPath = jspPath;
		jspPath = newJspPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldJspPath, jspPath));
	}

	public String getPropertyFile() {
		return propertyFile;
	}

	public void setPropertyFile(String newPropertyFile) {
		String oldPropertyFile = propertyFile;
		propertyFile = newPropertyFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPropertyFile, propertyFile));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	public Object getStatus() {
		return status;
	}

	public void setStatus(Object newStatus) {
		Object oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStatus, status));
	}

	public Object getBodyType() {
		return bodyType;
	}

	public void setBodyType(Object newBodyType) {
		Object oldBodyType = bodyType;
		bodyType = newBodyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBodyType, bodyType));
	}

	public MarketingEmailContentType getMarketingEmailContent() {
		return marketingEmailContent;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetMarketingEmailContent(MarketingEmailContentType newMarketingEmailContent, NotificationChain msgs) {
		MarketingEmailContentType oldMarketingEmailContent = marketingEmailContent;
		marketingEmailContent = newMarketingEmailContent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldMarketingEmailContent, newMarketingEmailContent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMarketingEmailContent(MarketingEmailContentType newMarketingEmailContent) {
		// Same sequence as for the identifier, with feature id 6: release the old content, attach
		// the new, assign the field, then dispatch once.
		if (newMarketingEmailContent != marketingEmailContent) {
			NotificationChain msgs = null;
			if (marketingEmailContent != null)
				msgs = ((InternalEObject)marketingEmailContent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newMarketingEmailContent != null)
				msgs = ((InternalEObject)newMarketingEmailContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetMarketingEmailContent(newMarketingEmailContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newMarketingEmailContent, newMarketingEmailContent));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData, newUserData));
	}

	/**
	 * Called when a contained child leaves this object, for example when it is added to another
	 * container. Only the field is cleared, through basicSet, so no second call goes back to the
	 * child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMarketingEmailTemplateIdentifier(null, msgs);
			case 6:
				return basicSetMarketingEmailContent(null, msgs);
			case 7:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType do not affect the own features; each id returns what its getter
	 * returns, for example eGet(1, true, false) gives the JSP path.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMarketingEmailTemplateIdentifier();
			case 1:
				return getJspPath();
			case 2:
				return getPropertyFile();
			case 3:
				return getDescription();
			case 4:
				return getStatus();
			case 5:
				return getBodyType();
			case 6:
				return getMarketingEmailContent();
			case 7:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each cast runs before its setter, so a value of the wrong type for ids 0 to 3, 6 or 7 throws
	 * ClassCastException and leaves the object unchanged. A null passes every cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMarketingEmailTemplateIdentifier((MarketingEmailTemplateIdentifierType)newValue);
				return;
			case 1:
				setJspPath((String)newValue);
				return;
			case 2:
				setPropertyFile((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setStatus(newValue);
				return;
			case 5:
				setBodyType(newValue);
				return;
			case 6:
				setMarketingEmailContent((MarketingEmailContentType)newValue);
				return;
			case 7:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default, which is null for every feature here, through the same
	 * setters, so contained children are detached and listeners are notified as on any set.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMarketingEmailTemplateIdentifier((MarketingEmailTemplateIdentifierType)null);
				return;
			case 1:
				setJspPath(JSP_PATH_EDEFAULT);
				return;
			case 2:
				setPropertyFile(PROPERTY_FILE_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setStatus(STATUS_EDEFAULT);
				return;
			case 5:
				setBodyType(BODY_TYPE_EDEFAULT);
				return;
			case 6:
				setMarketingEmailContent((MarketingEmailContentType)null);
				return;
			case 7:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. Since every default is null, each
	 * case reduces to a non-null test, so after setDescription(null), eIsSet(3) is false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return marketingEmailTemplateIdentifier != null;
			case 1:
				return JSP_PATH_EDEFAULT == null ? jspPath != null : !JSP_PATH_EDEFAULT.equals(jspPath);
			case 2:
				return PROPERTY_FILE_EDEFAULT == null ? propertyFile != null : !PROPERTY_FILE_EDEFAULT.equals(propertyFile);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 5:
				return BODY_TYPE_EDEFAULT == null ? bodyType != null : !BODY_TYPE_EDEFAULT.equals(bodyType);
			case 6:
				return marketingEmailContent != null;
			case 7:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
