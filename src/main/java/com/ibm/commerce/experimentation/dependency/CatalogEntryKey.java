/*
 * Stores the catalog entry's ID, part number and owner DN as given, with no checks and no
 * accessors; because the class is Serializable, the three fields travel with the object when it is
 * serialized.
 */
package com.ibm.commerce.experimentation.dependency;

/**
 * Identifies a catalog entry that an experiment depends on by the values that find it again in another
 * environment (see ExperimentUtil.getCatentryIdByIdentifierAndOwner), together with its ID here.
 */
public class CatalogEntryKey implements java.io.Serializable {

	/** The ID of the catalog entry. */
	private Long catentryId;

	/** Its part number. */
	private String partNumber;

	/** The distinguished name of its owner. */
	private String ownerDN;

	/**
	 * @param catentryId the ID of the catalog entry
	 * @param partNumber its part number
	 * @param ownerDN the distinguished name of its owner
	 */
	public CatalogEntryKey(Long catentryId, String partNumber, String ownerDN) {
		// Null values are accepted for all three.
		this.catentryId = catentryId;
		this.partNumber = partNumber;
		this.ownerDN = ownerDN;
	}
}
