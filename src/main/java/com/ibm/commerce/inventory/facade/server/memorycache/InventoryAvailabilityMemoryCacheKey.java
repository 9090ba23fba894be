package com.ibm.commerce.inventory.facade.server.memorycache;

import java.io.Serializable;

/**
 * Cache key for inventory availability, built from the catalog entry ID,
 * the online store ID and the physical store ID.
 */
public class InventoryAvailabilityMemoryCacheKey implements Serializable {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/**
	 * Fully qualified name kept as a constant; it must be updated by hand if the class is moved or
	 * renamed.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCacheKey";


	/**
	 * Create a key from a catalog entry ID, an online store ID and a physical store ID.
	 */
	public InventoryAvailabilityMemoryCacheKey(String acatentryId, String aonlineStoreId, String aphysicalStoreId) {
		super();
		// Setters can change these fields after construction; changing one while the key sits in a
		// hash map or cache changes its hash code, so lookups would no longer find the entry.
		catentryId = acatentryId;
		onlineStoreId = aonlineStoreId;
		physicalStoreId = aphysicalStoreId;
	}
	/**
	 * Two keys are equal when all three IDs are equal or both null.
	 */
	public boolean equals(Object obj) {
		if( this == obj ) {
			return true;
		}
		// getClass rather than instanceof, so a subclass instance never equals this key even with
		// the same three IDs; this keeps equals symmetric.
		if (obj == null || obj.getClass() != this.getClass()) {
				return false;
		} else {
			InventoryAvailabilityMemoryCacheKey iickTemp = (InventoryAvailabilityMemoryCacheKey)obj;
			if( ((this.catentryId == null && iickTemp.getCatentryId() == null) || (this.catentryId != null && this.catentryId.equals(iickTemp.getCatentryId())))
					&& ((this.onlineStoreId == null && iickTemp.getOnlineStoreId() == null) || (this.onlineStoreId != null && this.onlineStoreId.equals(iickTemp.getOnlineStoreId())))
					&& ((this.physicalStoreId == null && iickTemp.getPhysicalStoreId() == null) || (this.physicalStoreId != null && this.physicalStoreId.equals(iickTemp.getPhysicalStoreId())))
			 ) {
				return true;
			} else {
				return false;
			}
		}
	}




	/**
	 * Hash code is built using catentryId, onlineStoreId, and physicalStoreId.
	 * 
	 */
	public int hashCode() {
		int hash = 7;
		// Null fields hash as 0, matching equals treating two nulls as equal. Example: all three
		// null gives ((7*31)+0)*31+0)*31+0 = 6727.
		hash = 31 * hash + (null == catentryId ? 0 : catentryId.hashCode());
		hash = 31 * hash + (null == onlineStoreId ? 0 : onlineStoreId.hashCode());
		hash = 31 * hash + (null == physicalStoreId ? 0 : physicalStoreId.hashCode());
		return hash;
	}



	/**
	 * To string
	 */
	public String toString() {
		
		// Output wraps each field in braces inside an outer pair, e.g. {{Catalog Entry ID:
		// 10001}{Online Store ID: 10101}{Physical Store ID: null}}; a null field prints as "null".
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("{");
		strBuf.append("{");	
		strBuf.append("Catalog Entry ID");
		strBuf.append(": ");
		strBuf.append(catentryId);
		strBuf.append("}");
		strBuf.append("{");	
		strBuf.append("Online Store ID");
		strBuf.append(": ");
		strBuf.append(onlineStoreId);
		strBuf.append("}");
		strBuf.append("{");	
		strBuf.append("Physical Store ID");
		strBuf.append(": ");
		strBuf.append(physicalStoreId);
		strBuf.append("}");
		strBuf.append("}");
		
		return strBuf.toString();
	}

	/**
	 * @returns the Catalog Entry ID
	 */

	public String getCatentryId() {
		return catentryId;
	}

	/**
	 * @param acatentryId Catalog Entry ID to set
	 */
	public void setCatentryId(String acatentryId) {
		catentryId = acatentryId;
	}

	/**
	 * @returns the Online Store id
	 */
	public String getOnlineStoreId() {
		return onlineStoreId;
	}

	/**
	 * @param aonlineStoreId Online Store Id to set
	 */
	public void setOnlineStoreId(String aonlineStoreId) {
		onlineStoreId = aonlineStoreId;
	}


	/**
	 * @returns the Physical Store Id
	 */
	public String getPhysicalStoreId() {
		return physicalStoreId;
	}


	/**
	 * @param aphysicalStoreId Physical Store Id to set
	 */
	public void setPhysicalStoreId(String aphysicalStoreId) {
		physicalStoreId = aphysicalStoreId;
	}


	/**
	 * Catalog Entry ID
	 */
	private String catentryId = null;


		/**
		 * The Online Store Id.
		 */
	private String onlineStoreId = null;

	/**
	 * The Physical Store Id.
	 */
	private String physicalStoreId = null;

}
