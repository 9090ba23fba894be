/*
 * Holds extended page layout data in a cacheable, serializable form: ids, a data type, a sequence
 * order with a set flag, attribute entries, user data and a store identifier. It also converts
 * this data to and from PageLayoutFactory objects. The constructor is private, so instances come
 * only from createFrom, which copies every field and wraps nested values in their cacheable types.
 * createEMFDataObject does the reverse with the EMF factory, and getObjectSize sums the footprint
 * of the same fields.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableStoreIdentifierTypeImpl;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CacheableExtendedDataTypeImpl implements ExtendedDataType, Serializable, Sizeable {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private String uniqueId;

	private String identifier;

	private String dataType;

	private List attributesList;

	private double sequenceOrder;

	private CacheableUserDataTypeImpl userData;

	private CacheableStoreIdentifierTypeImpl storeIdentifier;
	
	/**
	 * Tracks whether a sequence order was given; setSequenceOrder raises it and unsetSequenceOrder
	 * clears it.
	 */
	private boolean isSetSequenceOrder;

	private CacheableExtendedDataTypeImpl() {
	}

	/**
	 * Returns the same field as getUniqueID.
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	public double getSequenceOrder() {
		return sequenceOrder;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public void setSequenceOrder(double sequenceOrder) {
		this.sequenceOrder = sequenceOrder;
		isSetSequenceOrder = true;
	}

	public void setUserData(UserDataType userData) {
		// Stored as a CacheableUserDataTypeImpl built by its createFrom.
		this.userData = CacheableUserDataTypeImpl.createFrom(userData);
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	public void setStoreIdentifier(StoreIdentifierType storeIdentifier) {
		this.storeIdentifier = CacheableStoreIdentifierTypeImpl.createFrom(storeIdentifier);
	}

	public boolean isSetSequenceOrder() {
		return isSetSequenceOrder;
	}
	
	public void unsetSequenceOrder() {
		this.isSetSequenceOrder = false;
		// Resets the order to 0.0 while clearing the flag.
		this.sequenceOrder = BigDecimal.ZERO.doubleValue();
	}
	
	public long getObjectSize() {
		// Counts six reference slots (uniqueId, identifier, dataType, attributesList,
		// storeIdentifier, userData), one double and one boolean for the primitives, then adds the
		// measured size of each referenced value; returns -1 when sizing is disabled.
		return FootprintSizeableHelper.isDisabled() ? -1 : FootprintSizeableHelper.getObjectBaseSize()
				+ 6 * FootprintSizeableHelper.getReferenceSize() 
				+ FootprintSizeableHelper.sizeOf(uniqueId)
				+ FootprintSizeableHelper.getDoubleSize()
				+ FootprintSizeableHelper.getBooleanSize()
				+ FootprintSizeableHelper.sizeOf(identifier)
				+ FootprintSizeableHelper.sizeOf(dataType)
				+ FootprintSizeableHelper.sizeOf(attributesList)
				+ FootprintSizeableHelper.sizeOf(storeIdentifier)
				+ FootprintSizeableHelper.sizeOf(userData);
	}
	
	public static ExtendedDataType createEMFDataObject(
			ExtendedDataType extendedData) {
		ExtendedDataType toReturn = PageLayoutFactory.eINSTANCE.createExtendedDataType();
		
		toReturn.setUniqueID(extendedData.getUniqueID());
		toReturn.setSequenceOrder(extendedData.getSequenceOrder());
		toReturn.setDataType(extendedData.getDataType());
		toReturn.setIdentifier(extendedData.getIdentifier());
		
		// Each source entry is converted with CacheableAttributesTypeImpl.createEMFDataObject and
		// appended, in source order, to the new object's own list.
		List<AttributesType> attributesList = extendedData.getAttributes();
		for (AttributesType attributes : attributesList) {
			toReturn.getAttributes().add(CacheableAttributesTypeImpl.createEMFDataObject(attributes));
		}
		
		// The nested store identifier and user data are converted by the EMF factories of their
		// cacheable types.
		toReturn.setStoreIdentifier(CacheableStoreIdentifierTypeImpl.createEMFDataObject(extendedData.getStoreIdentifier()));
		toReturn.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(extendedData.getUserData()));
		
		return toReturn;
	}

	public static CacheableExtendedDataTypeImpl createFrom(
			ExtendedDataType aextendedData) {
		CacheableExtendedDataTypeImpl extendedData = new CacheableExtendedDataTypeImpl();
		
		extendedData.setUniqueID(aextendedData.getUniqueID());
		extendedData.setIdentifier(aextendedData.getIdentifier());
		extendedData.setDataType(aextendedData.getDataType());
		// setSequenceOrder also sets isSetSequenceOrder, so a copy made here reports the order as
		// set even when the source's flag was not.
		extendedData.setSequenceOrder(aextendedData.getSequenceOrder());

		// Store identifier and user data are copied only when present, so a missing value leaves
		// the field null instead of passing null to the wrapping setter.
		if (aextendedData.getStoreIdentifier() != null) {
			extendedData.setStoreIdentifier(aextendedData.getStoreIdentifier());
		}
		
		List<AttributesType> attributesList = aextendedData.getAttributes();
		for (AttributesType attributes : attributesList) {
			// Each attribute is added as a CacheableAttributesTypeImpl, so this cached instance
			// holds cacheable attribute objects in its list.
			extendedData.getAttributes().add(CacheableAttributesTypeImpl.createFrom(attributes));
		}
		
		if (aextendedData.getUserData() != null) {
			extendedData.setUserData(aextendedData.getUserData());
		}
		
		return extendedData;
	}
	
	public List getAttributes() {
		if (attributesList == null) {
			attributesList = new ArrayList();
		}
		return attributesList;
	}

	public String getDataType() {
		return dataType;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getUniqueID() {
		return uniqueId;
	}

	public void setDataType(String value) {
		dataType = value;
	}
	
	public void setIdentifier(String value) {
		identifier = value;
	}
	
	public void setUniqueID(String value) {
		uniqueId = value;
	}
}
