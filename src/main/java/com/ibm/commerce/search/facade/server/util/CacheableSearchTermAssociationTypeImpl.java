package com.ibm.commerce.search.facade.server.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableStoreIdentifierTypeImpl;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

/**
 * This class implements a cacheable SearchTermAssociationType.
 */
public final class CacheableSearchTermAssociationTypeImpl implements SearchTermAssociationType, Serializable, Sizeable{

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Returns an instance of SearchTermAssociationType created from
	 * aSearchTermAssociation (a non-cacheable DataType).
	 * 
	 * @param aSearchTermAssociation
	 *            the hydrated object from which to copy information.
	 * @return SearchTermAssociationType a decoupled object created from
	 *                       aSearchTermAssociation copies of information from the original.
	 */
	public static final SearchTermAssociationType createFrom(SearchTermAssociationType aSearchTermAssociation) {
		// Unlike the other factories here, a null argument is not accepted, because its getters
		// are called with no null check. Each reference-typed setter on the new instance wraps its
		// value again through that type's own createFrom, so the result holds cacheable copies
		// rather than the caller's objects.
		SearchTermAssociationType result = new CacheableSearchTermAssociationTypeImpl();
		result.setAssociatedTerms(aSearchTermAssociation.getAssociatedTerms());
		result.setAssociationType(aSearchTermAssociation.getAssociationType());
		result.setLanguageIdentifier(aSearchTermAssociation.getLanguageIdentifier());
		result.setSearchTerms(aSearchTermAssociation.getSearchTerms());
		result.setStoreIdentifier(aSearchTermAssociation.getStoreIdentifier());
		result.setUniqueID(aSearchTermAssociation.getUniqueID());
		result.setStatistics(aSearchTermAssociation.getStatistics());
		result.setUserData(aSearchTermAssociation.getUserData());
		return result;
	}

	/**
	 * Returns an EMF data object of SearchTermAssociationType created from
	 * aSearchTermAssociation, or null if aSearchTermAssociation is null.
	 * 
	 * @param aSearchTermAssociation
	 *            the object from which to copy information.
	 * @return SearchTermAssociationType an EMF data object holding
	 *                       copies of information from the original.
	 */
	public static final SearchTermAssociationType createEMFDataObject(SearchTermAssociationType aSearchTermAssociation) {
		SearchTermAssociationType dataObject = null;
		if (aSearchTermAssociation != null) {
			dataObject = SearchFactory.eINSTANCE.createSearchTermAssociationType();
			dataObject.setAssociatedTerms(aSearchTermAssociation.getAssociatedTerms());
			dataObject.setAssociationType(aSearchTermAssociation.getAssociationType());
			dataObject.setLanguageIdentifier(aSearchTermAssociation.getLanguageIdentifier());
			dataObject.setSearchTerms(aSearchTermAssociation.getSearchTerms());
			// The nested values are turned back into EMF data objects by each type's own
			// createEMFDataObject, so the result never holds the cacheable wrappers kept by this
			// class.
			dataObject.setStoreIdentifier(CacheableStoreIdentifierTypeImpl.createEMFDataObject(aSearchTermAssociation.getStoreIdentifier()));
			dataObject.setUniqueID(aSearchTermAssociation.getUniqueID());
			dataObject.setStatistics(CacheableStatisticsTypeImpl.createEMFDataObject(aSearchTermAssociation.getStatistics()));
			dataObject.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(aSearchTermAssociation.getUserData()));
		}
		return dataObject;
	}

	private String                                          istrAssociatedTerms                        = null;
	/**
	 * Holds either the raw value or, when the flag below is true, an Integer index into
	 * AssociationEnumerationType.VALUES.
	 */
	private Object                                          iAssociationType                           = null;
	/**
	 * Tells getAssociationType whether iAssociationType must be mapped back from an index to an
	 * enumeration literal.
	 */
	private boolean                                         ibAssociationTypeInstanceOfAssociationEnumerationType = false;
	private String                                          istrLanguageIdentifier                     = null;
	private String                                          istrSearchTerms                            = null;
	private CacheableStoreIdentifierTypeImpl                iStoreIdentifier                           = null;
	private String                                          istrUniqueId                               = null;
	private CacheableStatisticsTypeImpl                     iStatistics                                = null;
	private CacheableUserDataTypeImpl                       iUserData                                  = null;
	
	/**
	 * Employs the FootprintSizeableHelper to obtain and return an estimate of
	 * the used heap memory for this cacheable data object.
	 * 
	 * @return the used heap memory for this cacheable data object.
	 */
	public long getObjectSize() {
		// A result of -1 means sizing is disabled and no estimate was made.
		long result = -1;
       if (!FootprintSizeableHelper.isDisabled()) {
 	      // The constant part counts the eight reference fields and the one boolean field declared
 	      // above. The sizeOf terms add the objects those references point to. Adding or removing
 	      // a field means changing these counts as well.
 	      result = (FootprintSizeableHelper.getObjectBaseSize() + (8 *
 	          FootprintSizeableHelper.getReferenceSize())  +
             FootprintSizeableHelper.getBooleanSize() +
             FootprintSizeableHelper.sizeOf(istrAssociatedTerms) +
             FootprintSizeableHelper.sizeOf(iAssociationType) +
             FootprintSizeableHelper.sizeOf(istrLanguageIdentifier) +
             FootprintSizeableHelper.sizeOf(istrSearchTerms) +
             FootprintSizeableHelper.sizeOf(iStoreIdentifier) +
             FootprintSizeableHelper.sizeOf(istrUniqueId) +
             FootprintSizeableHelper.sizeOf(iStatistics) +
             FootprintSizeableHelper.sizeOf(iUserData)
 	      );
       }
		return result;
	}

	/**
	 * Returns the current value of the associatedTerms attribute.
	 * 
	 * @return the current value of the associatedTerms attribute.
	 */
	public String getAssociatedTerms() {
		return istrAssociatedTerms;
	}

	/**
	 * Returns the current value of the associationType attribute.
	 * 
	 * @return the current value of the associationType attribute.
	 */
	public Object getAssociationType() {
		Object result = iAssociationType;
		// When the flag is set, the stored Integer is turned back into the enumeration literal.
		// For example, an index of 2 gives AssociationEnumerationType.get(2).
		if (ibAssociationTypeInstanceOfAssociationEnumerationType) {
			result = AssociationEnumerationType.get(((Integer)
			    iAssociationType).intValue());
		}
		return result;
	}

	/**
	 * Returns the current value of the languageIdentifier attribute.
	 * 
	 * @return the current value of the languageIdentifier attribute.
	 */
	public String getLanguageIdentifier() {
		return istrLanguageIdentifier;
	}

	/**
	 * Returns the current value of the searchTerms attribute.
	 * 
	 * @return the current value of the searchTerms attribute.
	 */
	public String getSearchTerms() {
		return istrSearchTerms;
	}

	/**
	 * Returns the current value of the storeIdentifier attribute.
	 * 
	 * @return the current value of the storeIdentifier attribute.
	 */
	public StoreIdentifierType getStoreIdentifier() {
		return iStoreIdentifier;
	}

	/**
	 * Returns the current value of the uniqueId attribute.
	 * 
	 * @return the current value of the uniqueId attribute.
	 */
	public String getUniqueID() {
		return istrUniqueId;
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
	 * Sets the value of the associatedTerms attribute to astrAssociatedTerms.
	 * 
	 * @param astrAssociatedTerms
	 *                    the new attribute value.
	 */
	public void setAssociatedTerms(String astrAssociatedTerms) {
		this.istrAssociatedTerms = astrAssociatedTerms;
	}

	/**
	 * Sets the value of the associationType attribute to aAssociationType.
	 * 
	 * @param aAssociationType
	 *            the new attribute value.
	 */
	public void setAssociationType(Object aAssociationType) {
		iAssociationType = aAssociationType;
		// The flag is worked out from the incoming value before that value is replaced, so the
		// instanceof test still sees the enumeration literal and not the Integer.
		ibAssociationTypeInstanceOfAssociationEnumerationType = aAssociationType instanceof AssociationEnumerationType;
		// enumeration values are kept as their index in VALUES
		if (ibAssociationTypeInstanceOfAssociationEnumerationType) {
			// Only the index is stored in place of the literal. A literal not found in VALUES is
			// stored as -1.
			iAssociationType = Integer.valueOf(AssociationEnumerationType.VALUES.indexOf(aAssociationType));
		}
	}

	/**
	 * Sets the value of the languageIdentifier attribute to
	 * astrLanguageIdentifier.
	 * 
	 * @param astrLanguageIdentifier
	 *            the new attribute value.
	 */
	public void setLanguageIdentifier(String astrLanguageIdentifier) {
		this.istrLanguageIdentifier = astrLanguageIdentifier;
	}

	/**
	 * Sets the value of the searchTerms attribute to astrSearchTerms.
	 * 
	 * @param astrSearchTerms
	 *            the new attribute value.
	 */
	public void setSearchTerms(String astrSearchTerms) {
		this.istrSearchTerms = astrSearchTerms;
	}

	/**
	 * Sets the value of the storeIdentifier attribute to aStoreIdentifier.
	 * 
	 * @param aStoreIdentifier
	 *            the new attribute value.
	 */
	public void setStoreIdentifier(StoreIdentifierType aStoreIdentifier) {
		// The value is wrapped by the cacheable createFrom, so later changes to the caller's
		// object are not seen here.
		this.iStoreIdentifier = CacheableStoreIdentifierTypeImpl.createFrom(aStoreIdentifier);
	}

	/**
	 * Sets the value of the uniqueId attribute to astrUniqueId.
	 * 
	 * @param astrUniqueId
	 *            the new attribute value.
	 */
	public void setUniqueID(String astrUniqueId) {
		this.istrUniqueId = astrUniqueId;
	}

	/**
	 * Sets the value of the userData attribute to aUserData.
	 * 
	 * @param aUserData
	 *            the new attribute value.
	 */
	public void setUserData(UserDataType aUserData) {
		// The value is wrapped by the cacheable createFrom, so later changes to the caller's
		// object are not seen here.
		this.iUserData = CacheableUserDataTypeImpl.createFrom(aUserData);
	}

	public StatisticsType getStatistics() {
		return iStatistics;
	}

	public void setStatistics(StatisticsType aStatisticsType) {
		// The value is wrapped by CacheableStatisticsTypeImpl.createFrom, which gives null when
		// the argument is null.
		this.iStatistics = CacheableStatisticsTypeImpl.createFrom(aStatisticsType);
	}

}
