/*
 * Serializable, cache-sizeable record that ties a content type, store id, emspot id and spot order
 * id to an ordering name and an interface name. Unlike the other sizeable records, it computes its
 * footprint once and caches it in iFootprint. The order of calls therefore matters: the reported
 * size reflects the field values at the first getObjectSize call.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class MarketingSpotOrder implements Serializable, Sizeable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Zero marks the footprint as not yet computed. The disabled marker -1 is non-zero, so a
	 * disabled result is cached as well.
	 */
	private static final long FOOTPRINT_UNKNOWN = 0;

	/**
	 * On the first call it stores -1 if sizing is disabled. Otherwise it stores the base size plus
	 * six reference slots, one long slot for iFootprint itself, and the helper's size of each
	 * field. Later calls return the cached value even if fields have changed.
	 */
	public long getObjectSize() {
		if (iFootprint == FOOTPRINT_UNKNOWN) {
			if (FootprintSizeableHelper.isDisabled()) {
				iFootprint = -1;
			} else {
				iFootprint = FootprintSizeableHelper.getObjectBaseSize();
				iFootprint += 6*FootprintSizeableHelper.getReferenceSize();
				iFootprint += FootprintSizeableHelper.getLongSize();
				iFootprint += FootprintSizeableHelper.sizeOf(contentType);
				iFootprint += FootprintSizeableHelper.sizeOf(storeId);
				iFootprint += FootprintSizeableHelper.sizeOf(emspotId);
				iFootprint += FootprintSizeableHelper.sizeOf(spotOrderId);
				iFootprint += FootprintSizeableHelper.sizeOf(orderingName);
				iFootprint += FootprintSizeableHelper.sizeOf(interfaceName);
			}
		}
		return iFootprint;
	}
	private java.lang.String contentType;
	private java.lang.Integer storeId;
	private java.lang.Integer emspotId;
	private java.lang.Integer	spotOrderId;
	private java.lang.String orderingName;
	private java.lang.String interfaceName;
	private long iFootprint = FOOTPRINT_UNKNOWN;
	
	public MarketingSpotOrder()
	{
		contentType = null;
		storeId = null;
		emspotId = null;
		spotOrderId = null;
		orderingName = null;
		interfaceName = null;
	}
	public java.lang.String getContentType()
	{
		return contentType;
	}
	public java.lang.Integer getStoreId()
	{
		return storeId;
	}
	public java.lang.Integer getEmspotId() 
	{
		return emspotId;
	}
	
	/**
	 * @return the spotOrderId
	 */
	public java.lang.Integer getSpotOrderId() {
		return spotOrderId;
	}
	
	public java.lang.String getOrderingName() 
	{
		return orderingName;
	}
	
	public java.lang.String getInterfaceName()
	{
		return interfaceName;
	}

	/**
	 * Setters do not clear iFootprint, so a size already computed is not refreshed after a field
	 * changes.
	 */
	public void setContentType(java.lang.String newContentType)
	{
		contentType = newContentType;
	}
	public void setStoreId(java.lang.Integer newStoreId)
	{
		storeId = newStoreId;
	}
	public void setEmspotId(java.lang.Integer newEmspotId) 
	{
		emspotId = newEmspotId;
	}
	
	/**
	 * @param newSpotOrderId the spotOrderId to set
	 */
	public void setSpotOrderId(java.lang.Integer newSpotOrderId) {
		spotOrderId = newSpotOrderId;
	}
	
	public void setOrderingName(java.lang.String newOrderingName) 
	{
		orderingName = newOrderingName;
	}
	
	public void setInterfaceName(java.lang.String newInterfaceName)
	{
		interfaceName = newInterfaceName;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() 
	{
		// Prints the fields as name= value pairs, with emspotId before storeId, and leaves out the
		// cached footprint.
		StringBuffer value = new StringBuffer();
		value.append("contentType= ");
		value.append(contentType);
		value.append(" emspotId= ");
		value.append(emspotId);
		value.append(" storeId= ");
		value.append(storeId);
		value.append(" spotOrderId= ");
		value.append(spotOrderId);
		value.append(" orderingName= ");
		value.append(orderingName);
		value.append(" interfaceName= ");
		value.append(interfaceName);
		return value.toString();
	}
}
