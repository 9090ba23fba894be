/*
 * Holds one online store's data as an EMF SDO data object with thirteen features, numbered 0 to
 * 12. Four single containment references (0, 4, 5 and 10) change through a public setter that
 * updates the child's container link and then calls a basicSet method that assigns the field and
 * queues notifications. Seven containment lists (1, 2, 3 and 6 to 9) are created on first access,
 * and two plain attributes (11 and 12) are assigned directly. The reflective methods eGet, eSet,
 * eUnset, eIsSet and eInverseRemove all switch on these same feature numbers. Those numbers must
 * stay in step with the features of the class that eStaticClass returns.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;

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
 * Implements the generated OnlineStoreType interface on top of EDataObjectImpl, which supplies
 * notification, container tracking and the reflective fallbacks used in the default branches
 * below.
 */
public class OnlineStoreTypeImpl extends EDataObjectImpl implements OnlineStoreType {

	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getOnlineStoreIdentifier() <em>Online Store Identifier</em>}' containment reference.
	 * @see #getOnlineStoreIdentifier()
	 */
	protected StoreIdentifierType onlineStoreIdentifier = null;

	/**
	 * The cached value of the '{@link #getOnlineStoreDescription() <em>Online Store Description</em>}' containment reference list.
	 * @see #getOnlineStoreDescription()
	 */
	protected EList onlineStoreDescription = null;

	/**
	 * The cached value of the '{@link #getOnlineStoreContactInfo() <em>Online Store Contact Info</em>}' containment reference
	 * list.
	 * @see #getOnlineStoreContactInfo()
	 */
	protected EList onlineStoreContactInfo = null;

	/**
	 * The cached value of the '{@link #getOnlineStoreLocationInfo() <em>Online Store Location Info</em>}' containment reference
	 * list.
	 * @see #getOnlineStoreLocationInfo()
	 */
	protected EList onlineStoreLocationInfo = null;

	/**
	 * The cached value of the '{@link #getOnlineStoreSupportedCurrencies() <em>Online Store Supported Currencies</em>}'
	 * containment reference.
	 * @see #getOnlineStoreSupportedCurrencies()
	 */
	protected OnlineStoreSupportedCurrenciesType onlineStoreSupportedCurrencies = null;

	/**
	 * The cached value of the '{@link #getOnlineStoreSupportedLanguages() <em>Online Store Supported Languages</em>}' containment
	 * reference.
	 * @see #getOnlineStoreSupportedLanguages()
	 */
	protected OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguages = null;

	/**
	 * The cached value of the '{@link #getOnlineStoreRelatedStores() <em>Online Store Related Stores</em>}' containment
	 * reference list.
	 * @see #getOnlineStoreRelatedStores()
	 */
	protected EList onlineStoreRelatedStores = null;

	/**
	 * The cached value of the '{@link #getDefaultCatalog() <em>Default Catalog</em>}' containment reference list.
	 * @see #getDefaultCatalog()
	 */
	protected EList defaultCatalog = null;

	/**
	 * The cached value of the '{@link #getSEOContentURLs() <em>SEO Content UR Ls</em>}' containment reference list.
	 * @see #getSEOContentURLs()
	 */
	protected EList sEOContentURLs = null;

	/**
	 * The cached value of the '{@link #getSEOPageDefinitions() <em>SEO Page Definitions</em>}' containment reference list.
	 * @see #getSEOPageDefinitions()
	 */
	protected EList sEOPageDefinitions = null;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData = null;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final Object STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected Object state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreType() <em>Store Type</em>}' attribute.
	 * @see #getStoreType()
	 */
	protected static final String STORE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStoreType() <em>Store Type</em>}' attribute.
	 * @see #getStoreType()
	 */
	protected String storeType = STORE_TYPE_EDEFAULT;

	/**
	 * Protected, so only subclasses or code in this package can create instances; every field
	 * starts null or empty.
	 */
	protected OnlineStoreTypeImpl() {
		super();
	}

	/**
	 * Reports the metadata class whose feature indices 0 to 12 are the case labels in the
	 * reflective switches of this class.
	 */
	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ONLINE_STORE_TYPE;
	}

	/**
	 * Returns the cached child directly with no proxy resolution; null means the feature is unset.
	 */
	public StoreIdentifierType getOnlineStoreIdentifier() {
		return onlineStoreIdentifier;
	}

	/**
	 * Assigns the field without touching the child's container link, so callers must keep that
	 * link consistent themselves. When listeners exist, it builds a SET notification for feature 0
	 * with the old and new values. That notification becomes the head of the chain if msgs is
	 * null, or is appended to it otherwise; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetOnlineStoreIdentifier(StoreIdentifierType newOnlineStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldOnlineStoreIdentifier = onlineStoreIdentifier;
		onlineStoreIdentifier = newOnlineStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0,
				oldOnlineStoreIdentifier, newOnlineStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Compares by identity, not equals. For a new child, the old child's container link is
	 * released first, then the new child is attached, then the field is swapped, and all queued
	 * notifications go out in one dispatch once the state is consistent. Passing the current value
	 * again changes nothing, but listeners still get a SET notification whose old and new values
	 * are the same object.
	 */
	public void setOnlineStoreIdentifier(StoreIdentifierType newOnlineStoreIdentifier) {
		if (newOnlineStoreIdentifier != onlineStoreIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id marks a containment with no declared
			// opposite feature, so the child only clears its container pointer to this object.
			if (onlineStoreIdentifier != null)
				msgs = ((InternalEObject)onlineStoreIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0,
					null, msgs);
			if (newOnlineStoreIdentifier != null)
				msgs = ((InternalEObject)newOnlineStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0,
					null, msgs);
			// Runs after the inverse calls so that the field's own notification joins the same
			// chain.
			msgs = basicSetOnlineStoreIdentifier(newOnlineStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newOnlineStoreIdentifier, newOnlineStoreIdentifier));
	}

	/**
	 * Built only on first call, so the field stays null until then; eIsSet relies on that by
	 * reading the field rather than the getter. The containment list, bound to feature 1, makes
	 * this object the container of each element added and accepts only OnlineStoreDescriptionType
	 * instances.
	 */
	public List getOnlineStoreDescription() {
		if (onlineStoreDescription == null) {
			onlineStoreDescription = new EObjectContainmentEList(OnlineStoreDescriptionType.class, this, 1);
		}
		return onlineStoreDescription;
	}

	/**
	 * Contact info and location info below share ContactInfoType as the element type but are
	 * separate features, 2 and 3, with separate lists.
	 */
	public List getOnlineStoreContactInfo() {
		if (onlineStoreContactInfo == null) {
			onlineStoreContactInfo = new EObjectContainmentEList(ContactInfoType.class, this, 2);
		}
		return onlineStoreContactInfo;
	}

	/**
	 * Same lazy creation as the contact list, but bound to feature 3, so its elements report a
	 * different containing feature.
	 */
	public List getOnlineStoreLocationInfo() {
		if (onlineStoreLocationInfo == null) {
			onlineStoreLocationInfo = new EObjectContainmentEList(ContactInfoType.class, this, 3);
		}
		return onlineStoreLocationInfo;
	}

	/**
	 * Returns the cached supported-currencies child, or null when unset.
	 */
	public OnlineStoreSupportedCurrenciesType getOnlineStoreSupportedCurrencies() {
		return onlineStoreSupportedCurrencies;
	}

	/**
	 * Same assign-and-queue step as basicSetOnlineStoreIdentifier, tagged with feature 4.
	 */
	public NotificationChain basicSetOnlineStoreSupportedCurrencies(OnlineStoreSupportedCurrenciesType newOnlineStoreSupportedCurrencies, NotificationChain msgs) {
		OnlineStoreSupportedCurrenciesType oldOnlineStoreSupportedCurrencies = onlineStoreSupportedCurrencies;
		onlineStoreSupportedCurrencies = newOnlineStoreSupportedCurrencies;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4,
				oldOnlineStoreSupportedCurrencies, newOnlineStoreSupportedCurrencies);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same release, attach, swap and dispatch sequence as setOnlineStoreIdentifier, using feature
	 * 4 in both the inverse calls and the notification.
	 */
	public void setOnlineStoreSupportedCurrencies(OnlineStoreSupportedCurrenciesType newOnlineStoreSupportedCurrencies) {
		if (newOnlineStoreSupportedCurrencies != onlineStoreSupportedCurrencies) {
			NotificationChain msgs = null;
			if (onlineStoreSupportedCurrencies != null)
				msgs = ((InternalEObject)onlineStoreSupportedCurrencies).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- 4, null, msgs);
			if (newOnlineStoreSupportedCurrencies != null)
				msgs = ((InternalEObject)newOnlineStoreSupportedCurrencies).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 4, null, msgs);
			msgs = basicSetOnlineStoreSupportedCurrencies(newOnlineStoreSupportedCurrencies, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newOnlineStoreSupportedCurrencies,
				newOnlineStoreSupportedCurrencies));
	}

	/**
	 * Returns the cached supported-languages child, or null when unset.
	 */
	public OnlineStoreSupportedLanguagesType getOnlineStoreSupportedLanguages() {
		return onlineStoreSupportedLanguages;
	}

	/**
	 * Assign-and-queue step for feature 5; dispatching stays with the caller.
	 */
	public NotificationChain basicSetOnlineStoreSupportedLanguages(OnlineStoreSupportedLanguagesType newOnlineStoreSupportedLanguages, NotificationChain msgs) {
		OnlineStoreSupportedLanguagesType oldOnlineStoreSupportedLanguages = onlineStoreSupportedLanguages;
		onlineStoreSupportedLanguages = newOnlineStoreSupportedLanguages;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5,
				oldOnlineStoreSupportedLanguages, newOnlineStoreSupportedLanguages);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Release, attach, swap and dispatch sequence for feature 5; repeating the same object only
	 * sends a notification.
	 */
	public void setOnlineStoreSupportedLanguages(OnlineStoreSupportedLanguagesType newOnlineStoreSupportedLanguages) {
		if (newOnlineStoreSupportedLanguages != onlineStoreSupportedLanguages) {
			NotificationChain msgs = null;
			if (onlineStoreSupportedLanguages != null)
				msgs = ((InternalEObject)onlineStoreSupportedLanguages).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- 5, null, msgs);
			if (newOnlineStoreSupportedLanguages != null)
				msgs = ((InternalEObject)newOnlineStoreSupportedLanguages).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 5, null, msgs);
			msgs = basicSetOnlineStoreSupportedLanguages(newOnlineStoreSupportedLanguages, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newOnlineStoreSupportedLanguages,
				newOnlineStoreSupportedLanguages));
	}

	/**
	 * Lazily created containment list for feature 6, holding OnlineStoreRelatedStoresType
	 * elements.
	 */
	public List getOnlineStoreRelatedStores() {
		if (onlineStoreRelatedStores == null) {
			onlineStoreRelatedStores = new EObjectContainmentEList(OnlineStoreRelatedStoresType.class, this, 6);
		}
		return onlineStoreRelatedStores;
	}

	/**
	 * Lazily created containment list for feature 7; despite the singular name it can hold any
	 * number of DefaultCatalogType elements.
	 */
	public List getDefaultCatalog() {
		if (defaultCatalog == null) {
			defaultCatalog = new EObjectContainmentEList(DefaultCatalogType.class, this, 7);
		}
		return defaultCatalog;
	}

	/**
	 * Lazily created containment list for feature 8, holding SEOURLType elements.
	 */
	public List getSEOContentURLs() {
		if (sEOContentURLs == null) {
			sEOContentURLs = new EObjectContainmentEList(SEOURLType.class, this, 8);
		}
		return sEOContentURLs;
	}

	/**
	 * Lazily created containment list for feature 9, holding SEOPropertiesType elements.
	 */
	public List getSEOPageDefinitions() {
		if (sEOPageDefinitions == null) {
			sEOPageDefinitions = new EObjectContainmentEList(SEOPropertiesType.class, this, 9);
		}
		return sEOPageDefinitions;
	}

	/**
	 * Returns the cached user-data child, or null when unset.
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assign-and-queue step for feature 10, used both by setUserData and by eInverseRemove.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldUserData,
				newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Release, attach, swap and dispatch sequence for feature 10.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newUserData, newUserData));
	}

	/**
	 * Returns the state attribute as a plain Object; no type is enforced on it.
	 */
	public Object getState() {
		return state;
	}

	/**
	 * Has no equality check, so listeners are notified with feature 11 on every call, even when
	 * the value is unchanged. The new value is not attached to this object as a child.
	 */
	public void setState(Object newState) {
		Object oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldState, state));
	}

	public String getStoreType() {
		return storeType;
	}

	/**
	 * Stores the string as given and notifies with feature 12 on every call.
	 */
	public void setStoreType(String newStoreType) {
		String oldStoreType = storeType;
		storeType = newStoreType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldStoreType, storeType));
	}

	/**
	 * Called when a contained child detaches from this object, for example when it is added to
	 * another container. Single references are cleared through basicSet only, because calling the
	 * public setter here would call back into the child. List features remove just that child
	 * without a further inverse call. Unknown ids go to the superclass. A list feature whose list
	 * was never built is created empty here before the removal.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetOnlineStoreIdentifier(null, msgs);
			case 1:
				return ((InternalEList)getOnlineStoreDescription()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getOnlineStoreContactInfo()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList)getOnlineStoreLocationInfo()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetOnlineStoreSupportedCurrencies(null, msgs);
			case 5:
				return basicSetOnlineStoreSupportedLanguages(null, msgs);
			case 6:
				return ((InternalEList)getOnlineStoreRelatedStores()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList)getDefaultCatalog()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList)getSEOContentURLs()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList)getSEOPageDefinitions()).basicRemove(otherEnd, msgs);
			case 10:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are ignored for these features, since no proxy resolution is
	 * done. Reading a list feature through this method creates its empty list as a side effect.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getOnlineStoreIdentifier();
			case 1:
				return getOnlineStoreDescription();
			case 2:
				return getOnlineStoreContactInfo();
			case 3:
				return getOnlineStoreLocationInfo();
			case 4:
				return getOnlineStoreSupportedCurrencies();
			case 5:
				return getOnlineStoreSupportedLanguages();
			case 6:
				return getOnlineStoreRelatedStores();
			case 7:
				return getDefaultCatalog();
			case 8:
				return getSEOContentURLs();
			case 9:
				return getSEOPageDefinitions();
			case 10:
				return getUserData();
			case 11:
				return getState();
			case 12:
				return getStoreType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale: cleared, then filled from the given collection. For
	 * example, eSet(7, a list of two catalogs) leaves defaultCatalog holding exactly those two,
	 * each now contained by this object. Single references go through their public setters so
	 * container links and notifications stay consistent. Casts throw ClassCastException for a
	 * value of the wrong type.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setOnlineStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 1:
				// Clearing first also detaches the old elements from this container before the new
				// ones are added.
				getOnlineStoreDescription().clear();
				getOnlineStoreDescription().addAll((Collection)newValue);
				return;
			case 2:
				getOnlineStoreContactInfo().clear();
				getOnlineStoreContactInfo().addAll((Collection)newValue);
				return;
			case 3:
				getOnlineStoreLocationInfo().clear();
				getOnlineStoreLocationInfo().addAll((Collection)newValue);
				return;
			case 4:
				setOnlineStoreSupportedCurrencies((OnlineStoreSupportedCurrenciesType)newValue);
				return;
			case 5:
				setOnlineStoreSupportedLanguages((OnlineStoreSupportedLanguagesType)newValue);
				return;
			case 6:
				getOnlineStoreRelatedStores().clear();
				getOnlineStoreRelatedStores().addAll((Collection)newValue);
				return;
			case 7:
				getDefaultCatalog().clear();
				getDefaultCatalog().addAll((Collection)newValue);
				return;
			case 8:
				getSEOContentURLs().clear();
				getSEOContentURLs().addAll((Collection)newValue);
				return;
			case 9:
				getSEOPageDefinitions().clear();
				getSEOPageDefinitions().addAll((Collection)newValue);
				return;
			case 10:
				setUserData((UserDataType)newValue);
				return;
			case 11:
				setState(newValue);
				return;
			case 12:
				setStoreType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Single references are reset to null through their setters, so the old child is released from
	 * this container. Lists are cleared rather than set to null, so they stay allocated.
	 * Attributes return to their null defaults through their setters, which also notifies.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setOnlineStoreIdentifier((StoreIdentifierType)null);
				return;
			case 1:
				getOnlineStoreDescription().clear();
				return;
			case 2:
				getOnlineStoreContactInfo().clear();
				return;
			case 3:
				getOnlineStoreLocationInfo().clear();
				return;
			case 4:
				setOnlineStoreSupportedCurrencies((OnlineStoreSupportedCurrenciesType)null);
				return;
			case 5:
				setOnlineStoreSupportedLanguages((OnlineStoreSupportedLanguagesType)null);
				return;
			case 6:
				getOnlineStoreRelatedStores().clear();
				return;
			case 7:
				getDefaultCatalog().clear();
				return;
			case 8:
				getSEOContentURLs().clear();
				return;
			case 9:
				getSEOPageDefinitions().clear();
				return;
			case 10:
				setUserData((UserDataType)null);
				return;
			case 11:
				setState(STATE_EDEFAULT);
				return;
			case 12:
				setStoreType(STORE_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty list counts as unset, the same as a list never created. Fields are read directly so
	 * this check never allocates a list.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return onlineStoreIdentifier != null;
			case 1:
				return onlineStoreDescription != null && !onlineStoreDescription.isEmpty();
			case 2:
				return onlineStoreContactInfo != null && !onlineStoreContactInfo.isEmpty();
			case 3:
				return onlineStoreLocationInfo != null && !onlineStoreLocationInfo.isEmpty();
			case 4:
				return onlineStoreSupportedCurrencies != null;
			case 5:
				return onlineStoreSupportedLanguages != null;
			case 6:
				return onlineStoreRelatedStores != null && !onlineStoreRelatedStores.isEmpty();
			case 7:
				return defaultCatalog != null && !defaultCatalog.isEmpty();
			case 8:
				return sEOContentURLs != null && !sEOContentURLs.isEmpty();
			case 9:
				return sEOPageDefinitions != null && !sEOPageDefinitions.isEmpty();
			case 10:
				return userData != null;
			case 11:
				// The default is null, so this reduces to state != null; the equals branch applies
				// only if the default were non-null.
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 12:
				// Same default comparison as state: with a null default, any non-null storeType,
				// including an empty string, counts as set.
				return STORE_TYPE_EDEFAULT == null ? storeType != null : !STORE_TYPE_EDEFAULT.equals(storeType);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise only the two attributes are appended,
	 * never the containment features; a fresh instance ends with " (state: null, storeType:
	 * null)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (state: ");
		result.append(state);
		result.append(", storeType: ");
		result.append(storeType);
		result.append(')');
		return result.toString();
	}

} //OnlineStoreTypeImpl
