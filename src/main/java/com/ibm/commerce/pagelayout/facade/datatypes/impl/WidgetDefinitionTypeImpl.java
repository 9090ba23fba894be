/*
 * Models one widget definition as an EMF data object. It holds single contained children for its
 * identifier and user data, contained lists of descriptions, properties and configurable slots,
 * and plain attributes for names, type, vendor, path, state, definition XML and two timestamp-like
 * values stored as Object. Typed getters and setters own the fields. The reflective eGet, eSet,
 * eUnset and eIsSet methods switch on PageLayoutPackage feature IDs and call those same accessors,
 * so both paths report changes identically. Containment setters detach the old child, attach the
 * new one and send all notifications in one chain. Attribute setters assign the value and notify
 * directly.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;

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
 * An implementation of the model object '<em><b>Widget Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getWidgetDefinitionIdentifier <em>Widget Definition Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getWidgetObjectName <em>Widget Object Name</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getWidgetType <em>Widget Type</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getVendor <em>Vendor</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getDefinitionXML <em>Definition XML</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getWidgetProperty <em>Widget Property</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getConfigurableSlot <em>Configurable Slot</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getCreatedDate <em>Created Date</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getLastUpdate <em>Last Update</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetDefinitionTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class WidgetDefinitionTypeImpl extends EDataObjectImpl implements WidgetDefinitionType {
	/**
	 * The cached value of the '{@link #getWidgetDefinitionIdentifier() <em>Widget Definition Identifier</em>}' containment reference.
	 * @see #getWidgetDefinitionIdentifier()
	 */
	protected WidgetDefinitionIdentifierType widgetDefinitionIdentifier;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
	 * @see #getDescription()
	 */
	protected EList description;

	/**
	 * The default value of the '{@link #getWidgetObjectName() <em>Widget Object Name</em>}' attribute.
	 * @see #getWidgetObjectName()
	 */
	protected static final String WIDGET_OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWidgetObjectName() <em>Widget Object Name</em>}' attribute.
	 * @see #getWidgetObjectName()
	 */
	protected String widgetObjectName = WIDGET_OBJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getWidgetType() <em>Widget Type</em>}' attribute.
	 * @see #getWidgetType()
	 */
	protected static final String WIDGET_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWidgetType() <em>Widget Type</em>}' attribute.
	 * @see #getWidgetType()
	 */
	protected String widgetType = WIDGET_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVendor() <em>Vendor</em>}' attribute.
	 * @see #getVendor()
	 */
	protected static final String VENDOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVendor() <em>Vendor</em>}' attribute.
	 * @see #getVendor()
	 */
	protected String vendor = VENDOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefinitionXML() <em>Definition XML</em>}' attribute.
	 * @see #getDefinitionXML()
	 */
	protected static final String DEFINITION_XML_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefinitionXML() <em>Definition XML</em>}' attribute.
	 * @see #getDefinitionXML()
	 */
	protected String definitionXML = DEFINITION_XML_EDEFAULT;

	/**
	 * The cached value of the '{@link #getWidgetProperty() <em>Widget Property</em>}' containment reference list.
	 * @see #getWidgetProperty()
	 */
	protected EList widgetProperty;

	/**
	 * The cached value of the '{@link #getConfigurableSlot() <em>Configurable Slot</em>}' containment reference list.
	 * @see #getConfigurableSlot()
	 */
	protected EList configurableSlot;

	/**
	 * The default value of the '{@link #getCreatedDate() <em>Created Date</em>}' attribute.
	 * @see #getCreatedDate()
	 */
	protected static final Object CREATED_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedDate() <em>Created Date</em>}' attribute.
	 * @see #getCreatedDate()
	 */
	protected Object createdDate = CREATED_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

/**
 * Fixing the version tag keeps instances readable after recompiling, as long as the field layout
 * stays compatible.
 */
private static final long serialVersionUID = 1L;

	/**
	 * Attributes start at their null defaults, containment references start null, and the three
	 * lists are created only on first access.
	 */
	protected WidgetDefinitionTypeImpl() {
	}

	/**
	 * Returns the metaclass whose feature IDs the reflective switches below rely on. Adding a
	 * feature means adding a case to each of them.
	 */
	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.WIDGET_DEFINITION_TYPE;
	}

	/**
	 * Returns the contained identifier, or null when none has been set.
	 */
	public WidgetDefinitionIdentifierType getWidgetDefinitionIdentifier() {
		return widgetDefinitionIdentifier;
	}

	/**
	 * Updates only the field and queues a SET notification, starting a new chain when msgs is
	 * null. Container links of the old and new identifiers are the caller's job, as
	 * setWidgetDefinitionIdentifier and eInverseRemove show.
	 */
	public NotificationChain basicSetWidgetDefinitionIdentifier(
		WidgetDefinitionIdentifierType newWidgetDefinitionIdentifier,
		NotificationChain msgs) {
		WidgetDefinitionIdentifierType oldWidgetDefinitionIdentifier =
			widgetDefinitionIdentifier;
		widgetDefinitionIdentifier = newWidgetDefinitionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
				this,
				Notification.SET,
				PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER,
				oldWidgetDefinitionIdentifier,
				newWidgetDefinitionIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setWidgetDefinitionIdentifier(
		WidgetDefinitionIdentifierType newWidgetDefinitionIdentifier) {
		// The comparison is by identity: the same object again skips detach and attach, and falls
		// to the else branch, which still notifies with equal old and new values.
		if (newWidgetDefinitionIdentifier != widgetDefinitionIdentifier) {
			NotificationChain msgs = null;
			// The old identifier is released first. EOPPOSITE_FEATURE_BASE minus the feature ID
			// marks a containment with no named opposite, so the child knows which feature held
			// it.
			if (widgetDefinitionIdentifier != null)
				msgs =
					((InternalEObject)widgetDefinitionIdentifier).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
							- PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER,
						null,
						msgs);
			// Attaching the new identifier moves it out of any previous container, adding that
			// removal to the same chain.
			if (newWidgetDefinitionIdentifier != null)
				msgs =
					((InternalEObject)newWidgetDefinitionIdentifier).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
							- PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER,
						null,
						msgs);
			// The field changes only after both container updates have been queued, and one
			// dispatch then delivers everything in order.
			msgs =
				basicSetWidgetDefinitionIdentifier(
					newWidgetDefinitionIdentifier,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER,
					newWidgetDefinitionIdentifier,
					newWidgetDefinitionIdentifier));
	}

	/**
	 * Built on demand as a containment list of WidgetDescriptionType. Adding an element makes this
	 * object its container, and removing it clears that link.
	 */
	public List getDescription() {
		if (description == null) {
			description =
				new EObjectContainmentEList(
					WidgetDescriptionType.class,
					this,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__DESCRIPTION);
		}
		return description;
	}

	public String getWidgetObjectName() {
		return widgetObjectName;
	}

	/**
	 * Unlike the containment setters, attribute setters do not compare values. Calling
	 * setWidgetObjectName("A") twice sends two SET notifications, the second with old "A" and new
	 * "A". The notification reads the field back, so it reports what was stored.
	 */
	public void setWidgetObjectName(String newWidgetObjectName) {
		String oldWidgetObjectName = widgetObjectName;
		widgetObjectName = newWidgetObjectName;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_OBJECT_NAME,
					oldWidgetObjectName,
					widgetObjectName));
	}

	public String getWidgetType() {
		return widgetType;
	}

	/**
	 * Any string, including null, is stored as given. Null is also the value eUnset restores.
	 */
	public void setWidgetType(String newWidgetType) {
		String oldWidgetType = widgetType;
		widgetType = newWidgetType;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_TYPE,
					oldWidgetType,
					widgetType));
	}

	public String getVendor() {
		return vendor;
	}

	/**
	 * Follows the same pattern: assign, then notify with the previous value when anyone is
	 * listening.
	 */
	public void setVendor(String newVendor) {
		String oldVendor = vendor;
		vendor = newVendor;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__VENDOR,
					oldVendor,
					vendor));
	}

	public String getPath() {
		return path;
	}

	/**
	 * No validation of the path format happens here; the string is stored as passed.
	 */
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__PATH,
					oldPath,
					path));
	}

	public String getState() {
		return state;
	}

	/**
	 * The state is kept as a free string, with no check against a fixed set of values in this
	 * class.
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__STATE,
					oldState,
					state));
	}

	public String getDefinitionXML() {
		return definitionXML;
	}

	/**
	 * The definition XML is held as an opaque string. Nothing here parses or validates it.
	 */
	public void setDefinitionXML(String newDefinitionXML) {
		String oldDefinitionXML = definitionXML;
		definitionXML = newDefinitionXML;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__DEFINITION_XML,
					oldDefinitionXML,
					definitionXML));
	}

	/**
	 * Built on demand as a containment list restricted to WidgetPropertyType elements.
	 */
	public List getWidgetProperty() {
		if (widgetProperty == null) {
			widgetProperty =
				new EObjectContainmentEList(
					WidgetPropertyType.class,
					this,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY);
		}
		return widgetProperty;
	}

	/**
	 * Built on demand as a containment list restricted to GenericSlotType elements.
	 */
	public List getConfigurableSlot() {
		if (configurableSlot == null) {
			configurableSlot =
				new EObjectContainmentEList(
					GenericSlotType.class,
					this,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT);
		}
		return configurableSlot;
	}

	/**
	 * The created date is typed as Object, so whatever value was set comes back unchanged, with no
	 * conversion.
	 */
	public Object getCreatedDate() {
		return createdDate;
	}

	/**
	 * Accepts any object, since the field is untyped. Callers reading it must know what type was
	 * stored.
	 */
	public void setCreatedDate(Object newCreatedDate) {
		Object oldCreatedDate = createdDate;
		createdDate = newCreatedDate;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__CREATED_DATE,
					oldCreatedDate,
					createdDate));
	}

	/**
	 * Like the created date, the last update value is stored and returned as a raw Object.
	 */
	public Object getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__LAST_UPDATE,
					oldLastUpdate,
					lastUpdate));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the user data field and queues a SET, leaving detach and attach to setUserData or
	 * eInverseRemove.
	 */
	public NotificationChain basicSetUserData(
		UserDataType newUserData,
		NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
				this,
				Notification.SET,
				PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA,
				oldUserData,
				newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, set, dispatch sequence as setWidgetDefinitionIdentifier.
	 * Setting the current object again only emits a SET with equal old and new values.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs =
					((InternalEObject)userData).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
							- PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA,
						null,
						msgs);
			if (newUserData != null)
				msgs =
					((InternalEObject)newUserData).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
							- PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA,
						null,
						msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA,
					newUserData,
					newUserData));
	}

	/**
	 * A child being moved out of this object calls back here. Single references are cleared with
	 * basicSet, and list members are removed with basicRemove, so no call goes back to the child.
	 * Unknown IDs go to the superclass.
	 */
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		NotificationChain msgs) {
		switch (featureID) {
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER :
				return basicSetWidgetDefinitionIdentifier(null, msgs);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DESCRIPTION :
				return ((InternalEList)getDescription()).basicRemove(
					otherEnd,
					msgs);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY :
				return ((InternalEList)getWidgetProperty()).basicRemove(
					otherEnd,
					msgs);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT :
				return ((InternalEList)getConfigurableSlot()).basicRemove(
					otherEnd,
					msgs);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA :
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For these features the resolve and coreType flags are not consulted, since no proxies or
	 * value conversions are involved. Asking for a list feature creates the empty list if it does
	 * not exist yet.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER :
				return getWidgetDefinitionIdentifier();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DESCRIPTION :
				return getDescription();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_OBJECT_NAME :
				return getWidgetObjectName();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_TYPE :
				return getWidgetType();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__VENDOR :
				return getVendor();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__PATH :
				return getPath();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__STATE :
				return getState();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DEFINITION_XML :
				return getDefinitionXML();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY :
				return getWidgetProperty();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT :
				return getConfigurableSlot();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CREATED_DATE :
				return getCreatedDate();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__LAST_UPDATE :
				return getLastUpdate();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA :
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Single-valued features go through their typed setters, so containment and notification rules
	 * hold. List features are emptied, then filled from newValue, which must be a Collection or
	 * the cast fails after clearing. The two date features accept any object.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER :
				setWidgetDefinitionIdentifier(
					(WidgetDefinitionIdentifierType)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DESCRIPTION :
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_OBJECT_NAME :
				setWidgetObjectName((String)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_TYPE :
				setWidgetType((String)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__VENDOR :
				setVendor((String)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__PATH :
				setPath((String)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__STATE :
				setState((String)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DEFINITION_XML :
				setDefinitionXML((String)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY :
				getWidgetProperty().clear();
				getWidgetProperty().addAll((Collection)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT :
				getConfigurableSlot().clear();
				getConfigurableSlot().addAll((Collection)newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CREATED_DATE :
				setCreatedDate(newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__LAST_UPDATE :
				setLastUpdate(newValue);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA :
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each attribute to its EDEFAULT constant, which is null for every attribute here. It
	 * clears each list and sets each contained reference to null through its setter, so children
	 * are detached and listeners notified.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER :
				setWidgetDefinitionIdentifier((WidgetDefinitionIdentifierType)null);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DESCRIPTION :
				getDescription().clear();
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_OBJECT_NAME :
				setWidgetObjectName(WIDGET_OBJECT_NAME_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_TYPE :
				setWidgetType(WIDGET_TYPE_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__VENDOR :
				setVendor(VENDOR_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__PATH :
				setPath(PATH_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__STATE :
				setState(STATE_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DEFINITION_XML :
				setDefinitionXML(DEFINITION_XML_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY :
				getWidgetProperty().clear();
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT :
				getConfigurableSlot().clear();
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CREATED_DATE :
				setCreatedDate(CREATED_DATE_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__LAST_UPDATE :
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA :
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Every EDEFAULT here is null, so each attribute check reduces to a non-null test. The equals
	 * branch would matter only if a default became non-null. Lists count as set only when they
	 * exist and are non-empty, so a list fetched but left empty reads as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER :
				return widgetDefinitionIdentifier != null;
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DESCRIPTION :
				return description != null && !description.isEmpty();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_OBJECT_NAME :
				return WIDGET_OBJECT_NAME_EDEFAULT == null
					? widgetObjectName != null
					: !WIDGET_OBJECT_NAME_EDEFAULT.equals(widgetObjectName);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_TYPE :
				return WIDGET_TYPE_EDEFAULT == null
					? widgetType != null
					: !WIDGET_TYPE_EDEFAULT.equals(widgetType);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__VENDOR :
				return VENDOR_EDEFAULT == null
					? vendor != null
					: !VENDOR_EDEFAULT.equals(vendor);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__PATH :
				return PATH_EDEFAULT == null
					? path != null
					: !PATH_EDEFAULT.equals(path);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__STATE :
				return STATE_EDEFAULT == null
					? state != null
					: !STATE_EDEFAULT.equals(state);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__DEFINITION_XML :
				return DEFINITION_XML_EDEFAULT == null
					? definitionXML != null
					: !DEFINITION_XML_EDEFAULT.equals(definitionXML);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY :
				return widgetProperty != null && !widgetProperty.isEmpty();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT :
				return configurableSlot != null && !configurableSlot.isEmpty();
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__CREATED_DATE :
				return CREATED_DATE_EDEFAULT == null
					? createdDate != null
					: !CREATED_DATE_EDEFAULT.equals(createdDate);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__LAST_UPDATE :
				return LAST_UPDATE_EDEFAULT == null
					? lastUpdate != null
					: !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case PageLayoutPackage.WIDGET_DEFINITION_TYPE__USER_DATA :
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the attributes are appended, but no
	 * contained children or lists. For example, with only widgetType set to "X", the text after
	 * the superclass part is " (widgetObjectName: null, widgetType: X, vendor: null, path: null,
	 * state: null, definitionXML: null, createdDate: null, lastUpdate: null)".
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// The superclass text comes first, and the attribute list is added after it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (widgetObjectName: ");
		result.append(widgetObjectName);
		result.append(", widgetType: ");
		result.append(widgetType);
		result.append(", vendor: ");
		result.append(vendor);
		result.append(", path: ");
		result.append(path);
		result.append(", state: ");
		result.append(state);
		result.append(", definitionXML: ");
		result.append(definitionXML);
		result.append(", createdDate: ");
		result.append(createdDate);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(')');
		return result.toString();
	}

} //WidgetDefinitionTypeImpl
