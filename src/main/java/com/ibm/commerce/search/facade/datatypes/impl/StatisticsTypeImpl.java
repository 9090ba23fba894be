/*
 * Holds one search statistics record as an EMF data object: a statistics kind, session and result
 * counts, a suggestion with its own result count, synonyms, a landing page, a percentage and an
 * attached user data object. The enum and numeric features each pair a value with an ESet flag, so
 * "never set" can be told apart from "explicitly set to the default". String features have no flag
 * and count as set when non-null. The typed accessors send EMF notifications when listeners need
 * them. The reflective eGet, eSet, eUnset and eIsSet map feature IDs 0 to 8 onto those accessors
 * and pass any other ID to the superclass.
 */
package com.ibm.commerce.search.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;
import com.ibm.commerce.search.facade.datatypes.StatisticsTypeType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

@SuppressWarnings("unchecked")
public class StatisticsTypeImpl extends EDataObjectImpl implements
		StatisticsType {

	private static final long serialVersionUID = 1L;

	/**
	 * Default kind for statisticsType. setStatisticsType also substitutes it for null, so the
	 * field is never null.
	 */
	protected static final StatisticsTypeType STATISTICS_TYPE_EDEFAULT = StatisticsTypeType.TOP_HITS_LITERAL;

	protected StatisticsTypeType statisticsType = STATISTICS_TYPE_EDEFAULT;

	/**
	 * Becomes true on any set call, even one that stores the default value. Only
	 * unsetStatisticsType clears it, and toString and eIsSet read it.
	 */
	protected boolean statisticsTypeESet;

	protected static final long SEARCH_SESSIONS_EDEFAULT = 0L;

	protected long searchSessions = SEARCH_SESSIONS_EDEFAULT;

	protected boolean searchSessionsESet;

	protected static final long SEARCH_RESULTS_EDEFAULT = 0L;

	protected long searchResults = SEARCH_RESULTS_EDEFAULT;

	protected boolean searchResultsESet;

	/**
	 * The string features (suggestion, synonyms, landingPage) have no ESet flag. Their set state
	 * is derived by comparing against this null default.
	 */
	protected static final String SUGGESTION_EDEFAULT = null;

	protected String suggestion = SUGGESTION_EDEFAULT;

	protected static final long SUGGESTION_RESULTS_EDEFAULT = 0L;

	protected long suggestionResults = SUGGESTION_RESULTS_EDEFAULT;

	protected boolean suggestionResultsESet;

	protected static final String SYNONYMS_EDEFAULT = null;

	protected String synonyms = SYNONYMS_EDEFAULT;

	protected static final String LANDING_PAGE_EDEFAULT = null;

	protected String landingPage = LANDING_PAGE_EDEFAULT;

	protected static final double PERCENTAGE_EDEFAULT = 0.0;

	protected double percentage = PERCENTAGE_EDEFAULT;

	protected boolean percentageESet;

	/**
	 * Reference to the attached user data, maintained by setUserData, basicSetUserData and
	 * eInverseRemove. Null means none is attached, and eIsSet then reports it as unset.
	 */
	protected UserDataType userData;

	/**
	 * Protected, so only code in this package or subclasses can create instances directly.
	 */
	protected StatisticsTypeImpl() {
		super();
	}

	/**
	 * Metadata class whose feature IDs 0 to 8 are the integers used in the notifications and the
	 * reflective switches below.
	 */
	protected EClass eStaticClass() {
		return SearchPackage.Literals.STATISTICS_TYPE;
	}

	public StatisticsTypeType getStatisticsType() {
		return statisticsType;
	}

	public void setStatisticsType(StatisticsTypeType newStatisticsType) {
		StatisticsTypeType oldStatisticsType = statisticsType;
		// A null argument stores TOP_HITS_LITERAL and still marks the feature set. For example,
		// setStatisticsType(null) makes getStatisticsType return TOP_HITS_LITERAL and
		// isSetStatisticsType return true.
		statisticsType = newStatisticsType == null ? STATISTICS_TYPE_EDEFAULT : newStatisticsType;
		boolean oldStatisticsTypeESet = statisticsTypeESet;
		statisticsTypeESet = true;
		// The last argument is true only when this call moved the feature from unset to set.
		// Listeners can use it to tell a first set from a change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStatisticsType, statisticsType, !oldStatisticsTypeESet));
	}

	/**
	 * Resets the value to the default and clears the flag. The UNSET notification's last argument
	 * is true only if the feature was set before this call.
	 */
	public void unsetStatisticsType() {
		StatisticsTypeType oldStatisticsType = statisticsType;
		boolean oldStatisticsTypeESet = statisticsTypeESet;
		statisticsType = STATISTICS_TYPE_EDEFAULT;
		statisticsTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldStatisticsType, STATISTICS_TYPE_EDEFAULT, oldStatisticsTypeESet));
	}

	public boolean isSetStatisticsType() {
		return statisticsTypeESet;
	}

	public long getSearchSessions() {
		return searchSessions;
	}

	/**
	 * No range check is made, so zero and negative counts are stored as given.
	 */
	public void setSearchSessions(long newSearchSessions) {
		long oldSearchSessions = searchSessions;
		searchSessions = newSearchSessions;
		boolean oldSearchSessionsESet = searchSessionsESet;
		searchSessionsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSearchSessions, searchSessions, !oldSearchSessionsESet));
	}

	public void unsetSearchSessions() {
		long oldSearchSessions = searchSessions;
		boolean oldSearchSessionsESet = searchSessionsESet;
		searchSessions = SEARCH_SESSIONS_EDEFAULT;
		searchSessionsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldSearchSessions, SEARCH_SESSIONS_EDEFAULT, oldSearchSessionsESet));
	}

	public boolean isSetSearchSessions() {
		return searchSessionsESet;
	}

	public long getSearchResults() {
		return searchResults;
	}

	public void setSearchResults(long newSearchResults) {
		long oldSearchResults = searchResults;
		searchResults = newSearchResults;
		boolean oldSearchResultsESet = searchResultsESet;
		searchResultsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSearchResults, searchResults, !oldSearchResultsESet));
	}

	public void unsetSearchResults() {
		long oldSearchResults = searchResults;
		boolean oldSearchResultsESet = searchResultsESet;
		searchResults = SEARCH_RESULTS_EDEFAULT;
		searchResultsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldSearchResults, SEARCH_RESULTS_EDEFAULT, oldSearchResultsESet));
	}

	public boolean isSetSearchResults() {
		return searchResultsESet;
	}

	public String getSuggestion() {
		return suggestion;
	}

	/**
	 * Without an ESet flag, setting null here is equivalent to unsetting; eUnset case 3 relies on
	 * this.
	 */
	public void setSuggestion(String newSuggestion) {
		String oldSuggestion = suggestion;
		suggestion = newSuggestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSuggestion, suggestion));
	}

	public long getSuggestionResults() {
		return suggestionResults;
	}

	public void setSuggestionResults(long newSuggestionResults) {
		long oldSuggestionResults = suggestionResults;
		suggestionResults = newSuggestionResults;
		boolean oldSuggestionResultsESet = suggestionResultsESet;
		suggestionResultsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSuggestionResults, suggestionResults, !oldSuggestionResultsESet));
	}

	public void unsetSuggestionResults() {
		long oldSuggestionResults = suggestionResults;
		boolean oldSuggestionResultsESet = suggestionResultsESet;
		suggestionResults = SUGGESTION_RESULTS_EDEFAULT;
		suggestionResultsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldSuggestionResults, SUGGESTION_RESULTS_EDEFAULT, oldSuggestionResultsESet));
	}

	public boolean isSetSuggestionResults() {
		return suggestionResultsESet;
	}

	public String getSynonyms() {
		return synonyms;
	}

	public void setSynonyms(String newSynonyms) {
		String oldSynonyms = synonyms;
		synonyms = newSynonyms;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSynonyms, synonyms));
	}

	public String getLandingPage() {
		return landingPage;
	}

	public void setLandingPage(String newLandingPage) {
		String oldLandingPage = landingPage;
		landingPage = newLandingPage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLandingPage, landingPage));
	}

	public double getPercentage() {
		return percentage;
	}

	/**
	 * Any double is accepted, including values outside 0 to 100 and NaN.
	 */
	public void setPercentage(double newPercentage) {
		double oldPercentage = percentage;
		percentage = newPercentage;
		boolean oldPercentageESet = percentageESet;
		percentageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPercentage, percentage, !oldPercentageESet));
	}

	public void unsetPercentage() {
		double oldPercentage = percentage;
		boolean oldPercentageESet = percentageESet;
		percentage = PERCENTAGE_EDEFAULT;
		percentageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldPercentage, PERCENTAGE_EDEFAULT, oldPercentageESet));
	}

	public boolean isSetPercentage() {
		return percentageESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the field and appends a SET notification to the chain, but does not touch the other
	 * object's side of the link. Callers must do that first, as setUserData does. With no chain
	 * given, the notification itself becomes the returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Uses identity comparison. Passing the same object skips all inverse bookkeeping but
		// still sends a SET notification with equal old and new values.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// The old object is detached first, then the new one is attached, and only then is the
			// field swapped. All notifications are gathered into one chain and dispatched together
			// at the end, so listeners see the finished state. -9 is EMF's opposite-feature base
			// (-1) minus feature ID 8.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -9, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -9, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newUserData, newUserData));
	}

	/**
	 * Called from the user data's side when it is detached from this object. Case 8 clears the
	 * field through basicSetUserData, which avoids calling back into the other object.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes the primitive features into Long and Double. The resolve and coreType flags have no
	 * effect on features 0 to 8.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getStatisticsType();
			case 1:
				return new Long(getSearchSessions());
			case 2:
				return new Long(getSearchResults());
			case 3:
				return getSuggestion();
			case 4:
				return new Long(getSuggestionResults());
			case 5:
				return getSynonyms();
			case 6:
				return getLandingPage();
			case 7:
				return new Double(getPercentage());
			case 8:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts and unboxes the argument. A wrong type throws ClassCastException, and null for a
	 * numeric feature throws NullPointerException on unboxing. Null for feature 0 stores the
	 * default kind.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setStatisticsType((StatisticsTypeType)newValue);
				return;
			case 1:
				setSearchSessions(((Long)newValue).longValue());
				return;
			case 2:
				setSearchResults(((Long)newValue).longValue());
				return;
			case 3:
				setSuggestion((String)newValue);
				return;
			case 4:
				setSuggestionResults(((Long)newValue).longValue());
				return;
			case 5:
				setSynonyms((String)newValue);
				return;
			case 6:
				setLandingPage((String)newValue);
				return;
			case 7:
				setPercentage(((Double)newValue).doubleValue());
				return;
			case 8:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * String features have no unset method, so they are reset to null through their setters, which
	 * send SET rather than UNSET notifications. Feature 8 detaches the user data through
	 * setUserData.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetStatisticsType();
				return;
			case 1:
				unsetSearchSessions();
				return;
			case 2:
				unsetSearchResults();
				return;
			case 3:
				setSuggestion(SUGGESTION_EDEFAULT);
				return;
			case 4:
				unsetSuggestionResults();
				return;
			case 5:
				setSynonyms(SYNONYMS_EDEFAULT);
				return;
			case 6:
				setLandingPage(LANDING_PAGE_EDEFAULT);
				return;
			case 7:
				unsetPercentage();
				return;
			case 8:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Flagged features report their flag, so a count explicitly set to 0 is set. With null
	 * defaults, the string checks reduce to "is non-null".
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetStatisticsType();
			case 1:
				return isSetSearchSessions();
			case 2:
				return isSetSearchResults();
			case 3:
				return SUGGESTION_EDEFAULT == null ? suggestion != null : !SUGGESTION_EDEFAULT.equals(suggestion);
			case 4:
				return isSetSuggestionResults();
			case 5:
				return SYNONYMS_EDEFAULT == null ? synonyms != null : !SYNONYMS_EDEFAULT.equals(synonyms);
			case 6:
				return LANDING_PAGE_EDEFAULT == null ? landingPage != null : !LANDING_PAGE_EDEFAULT.equals(landingPage);
			case 7:
				return isSetPercentage();
			case 8:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. Flagged features print "<unset>" whenever their flag
	 * is false, even though the field then holds the default, while strings print directly and
	 * show "null" when absent. userData is left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (statisticsType: ");
		if (statisticsTypeESet) result.append(statisticsType); else result.append("<unset>");
		result.append(", searchSessions: ");
		if (searchSessionsESet) result.append(searchSessions); else result.append("<unset>");
		result.append(", searchResults: ");
		if (searchResultsESet) result.append(searchResults); else result.append("<unset>");
		result.append(", suggestion: ");
		result.append(suggestion);
		result.append(", suggestionResults: ");
		if (suggestionResultsESet) result.append(suggestionResults); else result.append("<unset>");
		result.append(", synonyms: ");
		result.append(synonyms);
		result.append(", landingPage: ");
		result.append(landingPage);
		result.append(", percentage: ");
		if (percentageESet) result.append(percentage); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
