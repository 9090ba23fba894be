/*
 * Holds one search-term association as an EMF data object: five plain values (an ID, the search
 * terms, an association type of any object type, the associated terms and a language identifier)
 * plus three contained child objects for store, statistics and user data. Each setter stores the
 * value and sends a SET notification with the old and new value, but only when
 * eNotificationRequired() reports a listener. The child setters also move containment: the old
 * child is detached and the new one attached before the field changes, and all resulting
 * notifications go out in one chain at the end. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature numbers 0 to 7 to these same accessors.
 */
package com.ibm.commerce.search.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class SearchTermAssociationTypeImpl extends EDataObjectImpl implements
		SearchTermAssociationType {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Default for uniqueID; because it is null, eIsSet counts any non-null uniqueID as set, and
	 * eUnset puts null back.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;


	protected String uniqueID = UNIQUE_ID_EDEFAULT;


	protected static final String SEARCH_TERMS_EDEFAULT = null;


	protected String searchTerms = SEARCH_TERMS_EDEFAULT;


	/**
	 * Typed as Object, so eSet passes the new value through without a cast and any object type is
	 * accepted.
	 */
	protected static final Object ASSOCIATION_TYPE_EDEFAULT = null;


	protected Object associationType = ASSOCIATION_TYPE_EDEFAULT;


	protected static final String ASSOCIATED_TERMS_EDEFAULT = null;


	protected String associatedTerms = ASSOCIATED_TERMS_EDEFAULT;


	/**
	 * Contained child with no default constant: null means unset, and a non-null value has this
	 * object as its container.
	 */
	protected StoreIdentifierType storeIdentifier;


	protected static final String LANGUAGE_IDENTIFIER_EDEFAULT = null;


	protected String languageIdentifier = LANGUAGE_IDENTIFIER_EDEFAULT;


	protected StatisticsType statistics;


	protected UserDataType userData;

	
	protected SearchTermAssociationTypeImpl() {
		super();
	}

	
	/**
	 * Metaclass that EMF uses to resolve the feature numbers 0 to 7 used throughout this class.
	 */
	protected EClass eStaticClass() {
		return SearchPackage.Literals.SEARCH_TERM_ASSOCIATION_TYPE;
	}


	public String getUniqueID() {
		return uniqueID;
	}

	
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		// Feature number 0 in the notification must match case 0 in eGet and eSet so listeners can
		// map it back to uniqueID.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldUniqueID, uniqueID));
	}

	
	public String getSearchTerms() {
		return searchTerms;
	}

	
	public void setSearchTerms(String newSearchTerms) {
		String oldSearchTerms = searchTerms;
		searchTerms = newSearchTerms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldSearchTerms, searchTerms));
	}

	
	public Object getAssociationType() {
		return associationType;
	}

	
	public void setAssociationType(Object newAssociationType) {
		Object oldAssociationType = associationType;
		associationType = newAssociationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldAssociationType, associationType));
	}

	
	public String getAssociatedTerms() {
		return associatedTerms;
	}

	
	public void setAssociatedTerms(String newAssociatedTerms) {
		String oldAssociatedTerms = associatedTerms;
		associatedTerms = newAssociatedTerms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldAssociatedTerms, associatedTerms));
	}

	
	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	
	/**
	 * Swaps the field without touching the child's container link; the notification starts a new
	 * chain when msgs is null or is appended to it otherwise, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetStoreIdentifier(
			StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					4,
					oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	
	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// Identity comparison: passing the current child again changes no containment but still
		// fires a SET notification whose old and new values are the same object.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 4 tells the child it is held through this object's feature
			// 4 with no opposite reference, so removal clears its container link.
			if (storeIdentifier != null)
				msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 4,
						null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 4,
						null, msgs);
			// Runs after both inverse calls so the detach, attach and field change reach listeners
			// together in one dispatch.
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					newStoreIdentifier, newStoreIdentifier));
	}

	
	public String getLanguageIdentifier() {
		return languageIdentifier;
	}

	
	public void setLanguageIdentifier(String newLanguageIdentifier) {
		String oldLanguageIdentifier = languageIdentifier;
		languageIdentifier = newLanguageIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					5,
					oldLanguageIdentifier, languageIdentifier));
	}

	
	public StatisticsType getStatistics() {
		return statistics;
	}

	
	/**
	 * Same chain-building rule as basicSetStoreIdentifier, for feature 6.
	 */
	public NotificationChain basicSetStatistics(StatisticsType newStatistics,
			NotificationChain msgs) {
		StatisticsType oldStatistics = statistics;
		statistics = newStatistics;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					6,
					oldStatistics, newStatistics);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	
	/**
	 * Same detach, attach, swap and single-dispatch sequence as setStoreIdentifier, using feature
	 * 6.
	 */
	public void setStatistics(StatisticsType newStatistics) {
		if (newStatistics != statistics) {
			NotificationChain msgs = null;
			if (statistics != null)
				msgs = ((InternalEObject) statistics).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 6,
						null, msgs);
			if (newStatistics != null)
				msgs = ((InternalEObject) newStatistics).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 6,
						null, msgs);
			msgs = basicSetStatistics(newStatistics, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					newStatistics, newStatistics));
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
					Notification.SET,
					7,
					oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	
	/**
	 * Same sequence again for feature 7; setting null only detaches the old child.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 7,
						null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 7,
						null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					newUserData, newUserData));
	}

	
	/**
	 * Reached when a contained child is detached from this object; it clears the matching field
	 * through basicSet so no further inverse call runs, and unknown feature numbers go to the
	 * superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return basicSetStoreIdentifier(null, msgs);
		case 6:
			return basicSetStatistics(null, msgs);
		case 7:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	
	/**
	 * resolve and coreType are ignored for this class's own features; for example, feature 5
	 * returns languageIdentifier.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getUniqueID();
		case 1:
			return getSearchTerms();
		case 2:
			return getAssociationType();
		case 3:
			return getAssociatedTerms();
		case 4:
			return getStoreIdentifier();
		case 5:
			return getLanguageIdentifier();
		case 6:
			return getStatistics();
		case 7:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	/**
	 * The value is cast to the feature's type, so a wrong type for features other than 2 fails
	 * with ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setUniqueID((String) newValue);
			return;
		case 1:
			setSearchTerms((String) newValue);
			return;
		case 2:
			setAssociationType(newValue);
			return;
		case 3:
			setAssociatedTerms((String) newValue);
			return;
		case 4:
			setStoreIdentifier((StoreIdentifierType) newValue);
			return;
		case 5:
			setLanguageIdentifier((String) newValue);
			return;
		case 6:
			setStatistics((StatisticsType) newValue);
			return;
		case 7:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	
	/**
	 * Goes through the normal setters, so unsetting a child detaches it and notifies listeners.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setUniqueID(UNIQUE_ID_EDEFAULT);
			return;
		case 1:
			setSearchTerms(SEARCH_TERMS_EDEFAULT);
			return;
		case 2:
			setAssociationType(ASSOCIATION_TYPE_EDEFAULT);
			return;
		case 3:
			setAssociatedTerms(ASSOCIATED_TERMS_EDEFAULT);
			return;
		case 4:
			setStoreIdentifier((StoreIdentifierType) null);
			return;
		case 5:
			setLanguageIdentifier(LANGUAGE_IDENTIFIER_EDEFAULT);
			return;
		case 6:
			setStatistics((StatisticsType) null);
			return;
		case 7:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	
	/**
	 * Every default here is null, so each plain-value test reduces to a non-null check.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT
					.equals(uniqueID);
		case 1:
			return SEARCH_TERMS_EDEFAULT == null ? searchTerms != null : !SEARCH_TERMS_EDEFAULT
					.equals(searchTerms);
		case 2:
			return ASSOCIATION_TYPE_EDEFAULT == null ? associationType != null : !ASSOCIATION_TYPE_EDEFAULT
					.equals(associationType);
		case 3:
			return ASSOCIATED_TERMS_EDEFAULT == null ? associatedTerms != null : !ASSOCIATED_TERMS_EDEFAULT
					.equals(associatedTerms);
		case 4:
			return storeIdentifier != null;
		case 5:
			return LANGUAGE_IDENTIFIER_EDEFAULT == null ? languageIdentifier != null : !LANGUAGE_IDENTIFIER_EDEFAULT
					.equals(languageIdentifier);
		case 6:
			return statistics != null;
		case 7:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

	
	/**
	 * A proxy prints only the superclass text; the three child objects are left out. For example,
	 * uniqueID "a1" and searchTerms "shoes" with the rest null yield " (uniqueID: a1, searchTerms:
	 * shoes, associationType: null, associatedTerms: null, languageIdentifier: null)" after the
	 * superclass text.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());

		result.append(" (uniqueID: ");  
		result.append(uniqueID);
		result.append(", searchTerms: "); 
		result.append(searchTerms);
		result.append(", associationType: ");
		result.append(associationType);
		result.append(", associatedTerms: "); 
		result.append(associatedTerms);
		result.append(", languageIdentifier: "); 
		result.append(languageIdentifier);
		result.append(')');
		return result.toString();
	}

}
