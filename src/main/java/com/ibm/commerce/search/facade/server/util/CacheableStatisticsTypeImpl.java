package com.ibm.commerce.search.facade.server.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;
import com.ibm.commerce.search.facade.datatypes.StatisticsTypeType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

/**
 * This class implements a cacheable StatisticsType.
 */
public final class CacheableStatisticsTypeImpl implements StatisticsType, Serializable, Sizeable {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Returns an instance of StatisticsType created from aStatistics (a
	 * non-cacheable DataType), or null if aStatistics is null.
	 * 
	 * @param aStatistics
	 *            the hydrated object from which to copy information.
	 * @return StatisticsType a decoupled object created from
	 *         aStatistics copies of information from the original.
	 */
	public static final CacheableStatisticsTypeImpl createFrom(StatisticsType aStatistics) {
		// Gives null when aStatistics is null. The shared scalar and string fields are copied
		// first, and user data is then wrapped as a cacheable copy.
		CacheableStatisticsTypeImpl result = null;
		if (aStatistics != null) {
			result = new CacheableStatisticsTypeImpl();
			myCopyInto(result, aStatistics);
			result.setUserData(aStatistics.getUserData());
		}
		return result;
	}

	/**
	 * Returns an EMF data object of StatisticsType created from aStatistics,
	 * or null if aStatistics is null.
	 * 
	 * @param aStatistics
	 *            the object from which to copy information.
	 * @return StatisticsType an EMF data object holding
	 *         copies of information from the original.
	 */
	public static final StatisticsType createEMFDataObject(StatisticsType aStatistics) {
		StatisticsType dataObject = null;
		if (aStatistics != null) {
			dataObject = SearchFactory.eINSTANCE.createStatisticsType();
			// Copies the same fields that createFrom copies. Only the user data is converted
			// differently, here into an EMF data object.
			myCopyInto(dataObject, aStatistics);
			dataObject.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(aStatistics.getUserData()));
		}
		return dataObject;
	}

	/**
	 * Does nothing when either argument is null. The primitive setters used here always mark their
	 * target field as known, so each numeric value is only copied when it is set on the source,
	 * and a value that was never set stays unset on the copy.
	 */
	private static final void myCopyInto(StatisticsType aToStatisticsType, StatisticsType aFromStatisticsType) {
		if (aToStatisticsType != null && aFromStatisticsType != null) {
			aToStatisticsType.setLandingPage(aFromStatisticsType.getLandingPage());
			if (aFromStatisticsType.isSetPercentage()) {
				aToStatisticsType.setPercentage(aFromStatisticsType.getPercentage());
			}
			if (aFromStatisticsType.isSetSearchResults()) {
				aToStatisticsType.setSearchResults(aFromStatisticsType.getSearchResults());
			}
			if (aFromStatisticsType.isSetSearchSessions()) {
				aToStatisticsType.setSearchSessions(aFromStatisticsType.getSearchSessions());
			}
			aToStatisticsType.setStatisticsType(aFromStatisticsType.getStatisticsType());
			aToStatisticsType.setSuggestion(aFromStatisticsType.getSuggestion());
			if (aFromStatisticsType.isSetSuggestionResults()) {
				aToStatisticsType.setSuggestionResults(aFromStatisticsType.getSuggestionResults());
			}
			aToStatisticsType.setSynonyms(aFromStatisticsType.getSynonyms());
		}
	}

	private String istrLandingPage = null;
	private double idPercentage = 0.0;
	/**
	 * Each numeric value has a matching Known flag that backs its isSet method. This lets a value
	 * that was never set be told apart from an explicit 0.
	 */
	private boolean ibPercentageKnown = false;
	private long ilSearchResults = 0l;
	private boolean ibSearchResultsKnown = false;
	private long ilSearchSessions = 0l;
	private boolean ibSearchSessionsKnown = false;
	/**
	 * Holds an index into StatisticsTypeType.VALUES, not the literal itself. It is only meaningful
	 * while ibStatisticsTypeKnown is true.
	 */
	private int iStatisticsType = 0;
	private boolean ibStatisticsTypeKnown = false;
	private String istrSuggestion = null;
	private long ilSuggestionResults = 0l;
	private boolean ibSuggestionResultsKnown = false;
	private String istrSynonyms = null;
	private CacheableUserDataTypeImpl iUserData = null;

	/**
	 * Employs the FootprintSizeableHelper to obtain and return an estimate of
	 * the used heap memory for this cacheable data object.
	 * 
	 * @return the used heap memory for this cacheable data object.
	 */
	public long getObjectSize() {
		long result = -1;
		if (!FootprintSizeableHelper.isDisabled()) {
			// The constant part counts the declared fields: 4 references (three Strings and the
			// user data), 1 double, 5 booleans, 3 longs and 1 int. Only the referenced objects are
			// added through sizeOf.
			result = (FootprintSizeableHelper.getObjectBaseSize() + (4 * FootprintSizeableHelper.getReferenceSize())
					+ FootprintSizeableHelper.getDoubleSize() + (5 * FootprintSizeableHelper.getBooleanSize())
					+ (3 * FootprintSizeableHelper.getLongSize()) + FootprintSizeableHelper.getIntegerSize()
					+ FootprintSizeableHelper.sizeOf(istrLandingPage)
					+ FootprintSizeableHelper.sizeOf(istrSuggestion) + FootprintSizeableHelper.sizeOf(istrSynonyms) + FootprintSizeableHelper
					.sizeOf(iUserData));
		}
		return result;
	}

	/**
	 * wrapper for getting the current value of the LandingPage attribute.
	 * 
	 * @return the current value of the LandingPage attributes.
	 */
	public String getLandingPage() {
		return istrLandingPage;
	}

	/**
	 * wrapper for getting the current value of the Percentage attribute.
	 * 
	 * @return the current value of the Percentage attributes.
	 */
	public double getPercentage() {
		return idPercentage;
	}

	/**
	 * wrapper for getting the current value of the SearchResults attribute.
	 * 
	 * @return the current value of the SearchResults attributes.
	 */
	public long getSearchResults() {
		return ilSearchResults;
	}

	/**
	 * wrapper for getting the current value of the SearchSessions attribute.
	 * 
	 * @return the current value of the SearchSessions attributes.
	 */
	public long getSearchSessions() {
		return ilSearchSessions;
	}

	/**
	 * wrapper for getting the current value of the StatisticsType attribute.
	 * 
	 * @return the current value of the StatisticsType attributes.
	 */
	public StatisticsTypeType getStatisticsType() {
		// When the type is not set this gives null, so the stored default index 0 is never
		// returned as a literal.
		return ibStatisticsTypeKnown ? StatisticsTypeType.get(iStatisticsType) : null;
	}

	/**
	 * wrapper for getting the current value of the Suggestion attribute.
	 * 
	 * @return the current value of the Suggestion attributes.
	 */
	public String getSuggestion() {
		return istrSuggestion;
	}

	/**
	 * wrapper for getting the current value of the SuggestionResults attribute.
	 * 
	 * @return the current value of the SuggestionResults attributes.
	 */
	public long getSuggestionResults() {
		return ilSuggestionResults;
	}

	/**
	 * wrapper for getting the current value of the Synonyms attribute.
	 * 
	 * @return the current value of the Synonyms attributes.
	 */
	public String getSynonyms() {
		return istrSynonyms;
	}

	/**
	 * wrapper for knowing if the Percentage attribute is set.
	 * 
	 * @return boolean
	 */
	public boolean isSetPercentage() {
		return ibPercentageKnown;
	}

	/**
	 * wrapper for knowing if the SearchResults attribute is set.
	 * 
	 * @return boolean
	 */
	public boolean isSetSearchResults() {
		return ibSearchResultsKnown;
	}

	/**
	 * wrapper for knowing if the SearchSessions attribute is set.
	 * 
	 * @return boolean
	 */
	public boolean isSetSearchSessions() {
		return ibSearchSessionsKnown;
	}

	/**
	 * wrapper for knowing if the StatisticsType attribute is set.
	 * 
	 * @return boolean
	 */
	public boolean isSetStatisticsType() {
		return ibStatisticsTypeKnown;
	}

	/**
	 * wrapper for knowing if the SuggestionResults attribute is set.
	 * 
	 * @return boolean
	 */
	public boolean isSetSuggestionResults() {
		return ibSuggestionResultsKnown;
	}

	/**
	 * wrapper for setting the LandingPage attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setLandingPage(String value) {
		this.istrLandingPage = value;
	}

	/**
	 * wrapper for setting the Percentage attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setPercentage(double value) {
		idPercentage = value;
		ibPercentageKnown = true;
	}

	/**
	 * wrapper for setting the SearchResults attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setSearchResults(long value) {
		ilSearchResults = value;
		ibSearchResultsKnown = true;
	}

	/**
	 * wrapper for setting the SearchSessions attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setSearchSessions(long value) {
		ilSearchSessions = value;
		ibSearchSessionsKnown = true;
	}

	/**
	 * wrapper for setting the StatisticsType attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setStatisticsType(StatisticsTypeType value) {
		if (value != null) {
			// A null value leaves the old index in place. The known flag below is what marks the
			// type as unset.
			iStatisticsType = StatisticsTypeType.VALUES.indexOf(value);
		}
		ibStatisticsTypeKnown = value != null;
	}

	/**
	 * wrapper for setting the Suggestion attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setSuggestion(String value) {
		this.istrSuggestion = value;
	}

	/**
	 * wrapper for setting the SuggestionResults attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setSuggestionResults(long value) {
		ilSuggestionResults = value;
		ibSuggestionResultsKnown = true;
	}

	/**
	 * wrapper for setting the Synonyms attribute to a value.
	 * 
	 * @param value
	 *            is the new value for the attribute.
	 */
	public void setSynonyms(String value) {
		this.istrSynonyms = value;
	}

	/**
	 * wrapper for unsetting the Percentage attribute.
	 * 
	 */
	public void unsetPercentage() {
		// The value is reset to its default along with the flag, so a later unset-then-get call
		// returns 0.
		ibPercentageKnown = false;
		idPercentage = 0.0;
	}

	/**
	 * wrapper for unsetting the SearchResults attribute.
	 * 
	 */
	public void unsetSearchResults() {
		ibSearchResultsKnown = false;
		ilSearchResults = 0l;
	}

	/**
	 * wrapper for unsetting the SearchSessions attribute.
	 * 
	 */
	public void unsetSearchSessions() {
		ibSearchSessionsKnown = false;
		ilSearchSessions = 0l;
	}

	/**
	 * wrapper for unsetting the StatisticsType attribute.
	 * 
	 */
	public void unsetStatisticsType() {
		ibStatisticsTypeKnown = false;
		iStatisticsType = 0;
	}

	/**
	 * wrapper for unsetting the SuggestionResults attribute.
	 * 
	 */
	public void unsetSuggestionResults() {
		ibSuggestionResultsKnown = false;
		ilSuggestionResults = 0l;
	}

	/**
	 * Returns the current value of the userData attribute.
	 * 
	 * @return the current value of the userData attribute.
	 */
	public UserDataType getUserData() {
		return iUserData;
	}

	/**
	 * Sets the value of the userData attribute to aUserData.
	 * 
	 * @param aUserData
	 *            the new attribute value.
	 */
	public void setUserData(UserDataType aUserData) {
		this.iUserData = CacheableUserDataTypeImpl.createFrom(aUserData);
	}

}
