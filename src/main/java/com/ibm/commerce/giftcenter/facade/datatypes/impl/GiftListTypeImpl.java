/*
 * Holds one gift list as an EMF data object whose sixteen features, numbered 0 to 15, can be
 * reached both through typed accessors and through the reflective eGet, eSet, eUnset and eIsSet
 * switches, which map a feature number onto the same fields. The six single-valued child objects
 * are containment references (identifier, description, event information, registrant, access
 * specifier, user data). Their setters detach the old child and attach the new one before
 * assigning the field, and collect the change notifications into one chain that is dispatched at
 * the end. The four multi-valued children (co-registrants, items, announcements, purchase records)
 * live in containment lists that are created lazily on first access. The two boolean attributes
 * carry a separate set flag, so an explicit false differs from never set, while the string and
 * time attributes count as set whenever they are non-null.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Gift List Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getGiftListIdentifier <em>Gift List Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getEventInformation <em>Event Information</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getRegistrant <em>Registrant</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getCoRegistrant <em>Co Registrant</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getAccessSpecifier <em>Access Specifier</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getAnnouncement <em>Announcement</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#isRegistry <em>Registry</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#isOptForEmail <em>Opt For Email</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getLocation <em>Location</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getCreatedTime <em>Created Time</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getLastUpdate <em>Last Update</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getPurchaseRecord <em>Purchase Record</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class GiftListTypeImpl extends EDataObjectImpl implements GiftListType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getGiftListIdentifier() <em>Gift List Identifier</em>}' containment reference.
	 * @see #getGiftListIdentifier()
	 */
	protected GiftListIdentifierType giftListIdentifier;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
	 * @see #getDescription()
	 */
	protected GiftListDescriptionType description;

	/**
	 * The cached value of the '{@link #getEventInformation() <em>Event Information</em>}' containment reference.
	 * @see #getEventInformation()
	 */
	protected GiftListEventInformationType eventInformation;

	/**
	 * The cached value of the '{@link #getRegistrant() <em>Registrant</em>}' containment reference.
	 * @see #getRegistrant()
	 */
	protected GiftListRegistrantType registrant;

	/**
	 * The cached value of the '{@link #getCoRegistrant() <em>Co Registrant</em>}' containment reference list.
	 * @see #getCoRegistrant()
	 */
	protected EList coRegistrant;

	/**
	 * The cached value of the '{@link #getAccessSpecifier() <em>Access Specifier</em>}' containment reference.
	 * @see #getAccessSpecifier()
	 */
	protected GiftListAccessSpecifierType accessSpecifier;

	/**
	 * The cached value of the '{@link #getItem() <em>Item</em>}' containment reference list.
	 * @see #getItem()
	 */
	protected EList item;

	/**
	 * The cached value of the '{@link #getAnnouncement() <em>Announcement</em>}' containment reference list.
	 * @see #getAnnouncement()
	 */
	protected EList announcement;

	/**
	 * The default value of the '{@link #isRegistry() <em>Registry</em>}' attribute.
	 * @see #isRegistry()
	 */
	protected static final boolean REGISTRY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRegistry() <em>Registry</em>}' attribute.
	 * @see #isRegistry()
	 */
	protected boolean registry = REGISTRY_EDEFAULT;

	/**
	 * This is true if the Registry attribute has been set.
	 */
	protected boolean registryESet;

	/**
	 * The default value of the '{@link #isOptForEmail() <em>Opt For Email</em>}' attribute.
	 * @see #isOptForEmail()
	 */
	protected static final boolean OPT_FOR_EMAIL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOptForEmail() <em>Opt For Email</em>}' attribute.
	 * @see #isOptForEmail()
	 */
	protected boolean optForEmail = OPT_FOR_EMAIL_EDEFAULT;

	/**
	 * This is true if the Opt For Email attribute has been set.
	 */
	protected boolean optForEmailESet;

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
	 * The default value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * @see #getLocation()
	 */
	protected static final String LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * @see #getLocation()
	 */
	protected String location = LOCATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedTime() <em>Created Time</em>}' attribute.
	 * @see #getCreatedTime()
	 */
	protected static final Object CREATED_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedTime() <em>Created Time</em>}' attribute.
	 * @see #getCreatedTime()
	 */
	protected Object createdTime = CREATED_TIME_EDEFAULT;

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
	 * The cached value of the '{@link #getPurchaseRecord() <em>Purchase Record</em>}' containment reference list.
	 * @see #getPurchaseRecord()
	 */
	protected EList purchaseRecord;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so code outside this package and its subclasses cannot construct one directly; it
	 * only runs the EDataObjectImpl constructor, leaving every reference null, every list
	 * uncreated and both booleans unset.
	 */
	protected GiftListTypeImpl() {
		super();
	}

	/**
	 * Supplies the metadata class that the inherited EMF reflective code consults for this object;
	 * the switches below handle feature numbers 0 to 15 themselves and pass any other number to
	 * the superclass.
	 */
	protected EClass eStaticClass() {
		return GiftCenterPackage.Literals.GIFT_LIST_TYPE;
	}

	/**
	 * Returns the cached child as is; no proxy resolution is done, so the resolve flag passed to
	 * eGet has no effect on it.
	 */
	public GiftListIdentifierType getGiftListIdentifier() {
		return giftListIdentifier;
	}

	/**
	 * Assigns the field without touching the child's container link, so it is only the second half
	 * of a containment change: setGiftListIdentifier and eInverseRemove call it after the link has
	 * been handled. When listeners need notifying, a SET notification for feature 0 is appended to
	 * msgs, or becomes the chain itself when msgs is null; the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetGiftListIdentifier(GiftListIdentifierType newGiftListIdentifier, NotificationChain msgs) {
		GiftListIdentifierType oldGiftListIdentifier = giftListIdentifier;
		giftListIdentifier = newGiftListIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGiftListIdentifier, newGiftListIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Public setter that keeps containment consistent: the old child is detached and the new one
	 * attached before the field changes.
	 */
	public void setGiftListIdentifier(GiftListIdentifierType newGiftListIdentifier) {
		// Identity comparison, not equals: assigning the same object skips the detach and attach
		// work and only fires a notification whose old and new values are that same object.
		if (newGiftListIdentifier != giftListIdentifier) {
			NotificationChain msgs = null;
			// The offset -1 is -1 minus feature ID 0, the EMF encoding for a containment with no
			// opposite feature; the child's eInverseRemove clears its container pointer to this
			// object.
			if (giftListIdentifier != null)
				msgs = ((InternalEObject)giftListIdentifier).eInverseRemove(this, -1, null, msgs);
			// Attaching makes this object the new child's container; a child already held
			// elsewhere is first removed from its former container, which may add further
			// notifications to msgs.
			if (newGiftListIdentifier != null)
				msgs = ((InternalEObject)newGiftListIdentifier).eInverseAdd(this, -1, null, msgs);
			// The field is assigned after the link updates, so the SET notification comes last in
			// the chain.
			msgs = basicSetGiftListIdentifier(newGiftListIdentifier, msgs);
			// One dispatch delivers every queued notification together; msgs stays null when
			// nobody listens and the container changes produced no notifications.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGiftListIdentifier, newGiftListIdentifier));
	}

	public GiftListDescriptionType getDescription() {
		return description;
	}

	/**
	 * Same pattern as basicSetGiftListIdentifier, with feature ID 1.
	 */
	public NotificationChain basicSetDescription(GiftListDescriptionType newDescription, NotificationChain msgs) {
		GiftListDescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment handling as setGiftListIdentifier; the offset -2 is -1 minus feature ID 1.
	 */
	public void setDescription(GiftListDescriptionType newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, -2, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newDescription, newDescription));
	}

	public GiftListEventInformationType getEventInformation() {
		return eventInformation;
	}

	/**
	 * Same pattern as basicSetGiftListIdentifier, with feature ID 2.
	 */
	public NotificationChain basicSetEventInformation(GiftListEventInformationType newEventInformation, NotificationChain msgs) {
		GiftListEventInformationType oldEventInformation = eventInformation;
		eventInformation = newEventInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldEventInformation, newEventInformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment handling as setGiftListIdentifier; the offset -3 is -1 minus feature ID 2.
	 */
	public void setEventInformation(GiftListEventInformationType newEventInformation) {
		if (newEventInformation != eventInformation) {
			NotificationChain msgs = null;
			if (eventInformation != null)
				msgs = ((InternalEObject)eventInformation).eInverseRemove(this, -3, null, msgs);
			if (newEventInformation != null)
				msgs = ((InternalEObject)newEventInformation).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetEventInformation(newEventInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newEventInformation, newEventInformation));
	}

	public GiftListRegistrantType getRegistrant() {
		return registrant;
	}

	/**
	 * Same pattern as basicSetGiftListIdentifier, with feature ID 3.
	 */
	public NotificationChain basicSetRegistrant(GiftListRegistrantType newRegistrant, NotificationChain msgs) {
		GiftListRegistrantType oldRegistrant = registrant;
		registrant = newRegistrant;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldRegistrant, newRegistrant);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment handling as setGiftListIdentifier; the offset -4 is -1 minus feature ID 3.
	 */
	public void setRegistrant(GiftListRegistrantType newRegistrant) {
		if (newRegistrant != registrant) {
			NotificationChain msgs = null;
			if (registrant != null)
				msgs = ((InternalEObject)registrant).eInverseRemove(this, -4, null, msgs);
			if (newRegistrant != null)
				msgs = ((InternalEObject)newRegistrant).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetRegistrant(newRegistrant, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newRegistrant, newRegistrant));
	}

	/**
	 * Created on first call, so reading it allocates the list; eIsSet reads the field directly to
	 * avoid that. The element type given is GiftListRegistrantType, the same type as the single
	 * registrant, and feature ID 4 is what the list reports in its notifications and container
	 * links.
	 */
	public List getCoRegistrant() {
		if (coRegistrant == null) {
			coRegistrant = new EObjectContainmentEList(GiftListRegistrantType.class, this, 4);
		}
		return coRegistrant;
	}

	public GiftListAccessSpecifierType getAccessSpecifier() {
		return accessSpecifier;
	}

	/**
	 * Same pattern as basicSetGiftListIdentifier, with feature ID 5.
	 */
	public NotificationChain basicSetAccessSpecifier(GiftListAccessSpecifierType newAccessSpecifier, NotificationChain msgs) {
		GiftListAccessSpecifierType oldAccessSpecifier = accessSpecifier;
		accessSpecifier = newAccessSpecifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldAccessSpecifier, newAccessSpecifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment handling as setGiftListIdentifier; the offset -6 is -1 minus feature ID 5.
	 */
	public void setAccessSpecifier(GiftListAccessSpecifierType newAccessSpecifier) {
		if (newAccessSpecifier != accessSpecifier) {
			NotificationChain msgs = null;
			if (accessSpecifier != null)
				msgs = ((InternalEObject)accessSpecifier).eInverseRemove(this, -6, null, msgs);
			if (newAccessSpecifier != null)
				msgs = ((InternalEObject)newAccessSpecifier).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetAccessSpecifier(newAccessSpecifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newAccessSpecifier, newAccessSpecifier));
	}

	/**
	 * Lazily created like getCoRegistrant; feature ID 6 ties the list's notifications to the item
	 * feature.
	 */
	public List getItem() {
		if (item == null) {
			item = new EObjectContainmentEList(GiftListItemType.class, this, 6);
		}
		return item;
	}

	/**
	 * Lazily created like getCoRegistrant, with feature ID 7.
	 */
	public List getAnnouncement() {
		if (announcement == null) {
			announcement = new EObjectContainmentEList(GiftListAnnouncementType.class, this, 7);
		}
		return announcement;
	}

	public boolean isRegistry() {
		return registry;
	}

	/**
	 * Always marks the attribute as set, even when the new value equals the old one or the
	 * default; for example, setRegistry(false) on a fresh object leaves isRegistry() false but
	 * makes isSetRegistry() and eIsSet(8) true.
	 */
	public void setRegistry(boolean newRegistry) {
		boolean oldRegistry = registry;
		registry = newRegistry;
		boolean oldRegistryESet = registryESet;
		registryESet = true;
		// The last notification argument is true only on the first move from unset to set, which
		// tells listeners that the set state changed as well as the value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldRegistry, registry, !oldRegistryESet));
	}

	/**
	 * Restores the default false and clears the set flag; the UNSET notification's last argument
	 * reports whether the attribute had been set before this call.
	 */
	public void unsetRegistry() {
		boolean oldRegistry = registry;
		boolean oldRegistryESet = registryESet;
		registry = REGISTRY_EDEFAULT;
		registryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldRegistry, REGISTRY_EDEFAULT, oldRegistryESet));
	}

	/**
	 * Reports whether a value was assigned explicitly, independent of the value itself.
	 */
	public boolean isSetRegistry() {
		return registryESet;
	}

	public boolean isOptForEmail() {
		return optForEmail;
	}

	/**
	 * Same set-flag handling as setRegistry, for feature 9.
	 */
	public void setOptForEmail(boolean newOptForEmail) {
		boolean oldOptForEmail = optForEmail;
		optForEmail = newOptForEmail;
		boolean oldOptForEmailESet = optForEmailESet;
		optForEmailESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOptForEmail, optForEmail, !oldOptForEmailESet));
	}

	/**
	 * Mirror of unsetRegistry for feature 9.
	 */
	public void unsetOptForEmail() {
		boolean oldOptForEmail = optForEmail;
		boolean oldOptForEmailESet = optForEmailESet;
		optForEmail = OPT_FOR_EMAIL_EDEFAULT;
		optForEmailESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldOptForEmail, OPT_FOR_EMAIL_EDEFAULT, oldOptForEmailESet));
	}

	public boolean isSetOptForEmail() {
		return optForEmailESet;
	}

	public String getState() {
		return state;
	}

	/**
	 * No set flag is kept for state, and a SET notification for feature 10 goes out even when the
	 * value is unchanged; eIsSet treats null as unset, so setState(null) behaves like eUnset(10).
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldState, state));
	}

	public String getLocation() {
		return location;
	}

	/**
	 * Same as setState, for feature 11; null is the unset value.
	 */
	public void setLocation(String newLocation) {
		String oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldLocation, location));
	}

	/**
	 * Typed as Object, so any value is accepted and returned without conversion; eSet passes its
	 * argument through with no cast.
	 */
	public Object getCreatedTime() {
		return createdTime;
	}

	/**
	 * Feature 12; null counts as unset.
	 */
	public void setCreatedTime(Object newCreatedTime) {
		Object oldCreatedTime = createdTime;
		createdTime = newCreatedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCreatedTime, createdTime));
	}

	public Object getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * Feature 13; same handling as setCreatedTime.
	 */
	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldLastUpdate, lastUpdate));
	}

	/**
	 * Lazily created like getCoRegistrant, with feature ID 14.
	 */
	public List getPurchaseRecord() {
		if (purchaseRecord == null) {
			purchaseRecord = new EObjectContainmentEList(GiftListPurchaseRecordType.class, this, 14);
		}
		return purchaseRecord;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same pattern as basicSetGiftListIdentifier, with feature ID 15.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment handling as setGiftListIdentifier; the offset -16 is -1 minus feature ID
	 * 15.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -16, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -16, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newUserData, newUserData));
	}

	/**
	 * Called by EMF when a contained child leaves this object, for instance when it is attached to
	 * another container. It only drops this side's reference and returns notifications for the
	 * caller to dispatch. Attribute features 8 to 13 have no case here and go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGiftListIdentifier(null, msgs);
			case 1:
				return basicSetDescription(null, msgs);
			case 2:
				return basicSetEventInformation(null, msgs);
			case 3:
				return basicSetRegistrant(null, msgs);
			case 4:
				// List features remove just the given child, otherEnd, through basicRemove, which
				// changes the list without calling back into the child.
				return ((InternalEList)getCoRegistrant()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetAccessSpecifier(null, msgs);
			case 6:
				return ((InternalEList)getItem()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList)getAnnouncement()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList)getPurchaseRecord()).basicRemove(otherEnd, msgs);
			case 15:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID; resolve and coreType are forwarded only to the superclass,
	 * for IDs outside 0 to 15. List features return the live list, creating it if needed, so
	 * changes made through the result change this object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGiftListIdentifier();
			case 1:
				return getDescription();
			case 2:
				return getEventInformation();
			case 3:
				return getRegistrant();
			case 4:
				return getCoRegistrant();
			case 5:
				return getAccessSpecifier();
			case 6:
				return getItem();
			case 7:
				return getAnnouncement();
			case 8:
				// Booleans are boxed to the shared Boolean constants, so an unset attribute yields
				// Boolean.FALSE, the default, not null.
				return isRegistry() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isOptForEmail() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return getState();
			case 11:
				return getLocation();
			case 12:
				return getCreatedTime();
			case 13:
				return getLastUpdate();
			case 14:
				return getPurchaseRecord();
			case 15:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write by feature ID; newValue is cast to the feature's type, so a value of the
	 * wrong type throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGiftListIdentifier((GiftListIdentifierType)newValue);
				return;
			case 1:
				setDescription((GiftListDescriptionType)newValue);
				return;
			case 2:
				setEventInformation((GiftListEventInformationType)newValue);
				return;
			case 3:
				setRegistrant((GiftListRegistrantType)newValue);
				return;
			case 4:
				// List features are replaced wholesale: clear, then addAll of the supplied
				// Collection; because the list is a containment list, the added elements take this
				// object as their container.
				getCoRegistrant().clear();
				getCoRegistrant().addAll((Collection)newValue);
				return;
			case 5:
				setAccessSpecifier((GiftListAccessSpecifierType)newValue);
				return;
			case 6:
				getItem().clear();
				getItem().addAll((Collection)newValue);
				return;
			case 7:
				getAnnouncement().clear();
				getAnnouncement().addAll((Collection)newValue);
				return;
			case 8:
				// Expects a Boolean; going through setRegistry means the set flag becomes true
				// even when the value is false.
				setRegistry(((Boolean)newValue).booleanValue());
				return;
			case 9:
				setOptForEmail(((Boolean)newValue).booleanValue());
				return;
			case 10:
				setState((String)newValue);
				return;
			case 11:
				setLocation((String)newValue);
				return;
			case 12:
				// No cast for the two time features, because they are typed as Object.
				setCreatedTime(newValue);
				return;
			case 13:
				setLastUpdate(newValue);
				return;
			case 14:
				getPurchaseRecord().clear();
				getPurchaseRecord().addAll((Collection)newValue);
				return;
			case 15:
				setUserData((UserDataType)newValue);
				return;
		}
		// IDs outside 0 to 15 fall through to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to the state that eIsSet reports as unset. It goes through the public
	 * setters, so listeners are notified and contained children are detached.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGiftListIdentifier((GiftListIdentifierType)null);
				return;
			case 1:
				setDescription((GiftListDescriptionType)null);
				return;
			case 2:
				setEventInformation((GiftListEventInformationType)null);
				return;
			case 3:
				setRegistrant((GiftListRegistrantType)null);
				return;
			case 4:
				// A cleared list stays allocated but empty, which eIsSet treats as unset.
				getCoRegistrant().clear();
				return;
			case 5:
				setAccessSpecifier((GiftListAccessSpecifierType)null);
				return;
			case 6:
				getItem().clear();
				return;
			case 7:
				getAnnouncement().clear();
				return;
			case 8:
				// The boolean features use their unset methods, which clear the set flag; setting
				// them to false would leave the flag true.
				unsetRegistry();
				return;
			case 9:
				unsetOptForEmail();
				return;
			case 10:
				// State, location and the time features have no flag, so unsetting assigns the
				// null default.
				setState(STATE_EDEFAULT);
				return;
			case 11:
				setLocation(LOCATION_EDEFAULT);
				return;
			case 12:
				setCreatedTime(CREATED_TIME_EDEFAULT);
				return;
			case 13:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 14:
				getPurchaseRecord().clear();
				return;
			case 15:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads fields directly rather than through the getters, so checking a list feature never
	 * allocates its list.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return giftListIdentifier != null;
			case 1:
				return description != null;
			case 2:
				return eventInformation != null;
			case 3:
				return registrant != null;
			case 4:
				// A list counts as set only when it exists and holds at least one element; a list
				// that was emptied reads as unset.
				return coRegistrant != null && !coRegistrant.isEmpty();
			case 5:
				return accessSpecifier != null;
			case 6:
				return item != null && !item.isEmpty();
			case 7:
				return announcement != null && !announcement.isEmpty();
			case 8:
				// Booleans answer from the set flag, not the value, so false from
				// setRegistry(false) counts as set while the default false does not.
				return isSetRegistry();
			case 9:
				return isSetOptForEmail();
			case 10:
				// Because the default is null, this reduces to state != null; the equals branch
				// would matter only for a non-null default. The same holds for the three cases
				// below.
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 11:
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
			case 12:
				return CREATED_TIME_EDEFAULT == null ? createdTime != null : !CREATED_TIME_EDEFAULT.equals(createdTime);
			case 13:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 14:
				return purchaseRecord != null && !purchaseRecord.isEmpty();
			case 15:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Appends the attribute values, not the child objects, after the superclass description; for
	 * example, a fresh object given only setRegistry(true) ends with " (registry: true,
	 * optForEmail: <unset>, state: null, location: null, createdTime: null, lastUpdate: null)".
	 */
	public String toString() {
		// A proxy gets only the superclass description.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (registry: ");
		// The set flag decides between the value and the <unset> marker, matching eIsSet; the
		// string and time fields print as null when unset.
		if (registryESet) result.append(registry); else result.append("<unset>");
		result.append(", optForEmail: ");
		if (optForEmailESet) result.append(optForEmail); else result.append("<unset>");
		result.append(", state: ");
		result.append(state);
		result.append(", location: ");
		result.append(location);
		result.append(", createdTime: ");
		result.append(createdTime);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(')');
		return result.toString();
	}

} //GiftListTypeImpl
