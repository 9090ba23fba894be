/*
 * Records a catalog group's ID, identifier and owner DN exactly as passed, without validation or
 * accessors; as a Serializable object, its three private fields are what serialization carries.
 */
package com.ibm.commerce.experimentation.dependency;

/**
 * Identifies a catalog group that an experiment depends on by the values that find it again in another
 * environment (see ExperimentUtil.getCatgroupIdByIdentifierAndOwner), together with its ID here.
 */
public class CatalogGroupKey implements java.io.Serializable {

	/** The ID of the catalog group. */
	private Long catgroupId;

	/** Its identifier. */
	private String identifier;

	/** The distinguished name of its owner. */
	private String ownerDN;

	/**
	 * @param catgroupId the ID of the catalog group
	 * @param identifier its identifier
	 * @param ownerDN the distinguished name of its owner
	 */
	public CatalogGroupKey(Long catgroupId, String identifier, String ownerDN) {
		// Any of the three may be null; nothing here checks them.
		this.catgroupId = catgroupId;
		this.identifier = identifier;
		this.ownerDN = ownerDN;
	}
}
