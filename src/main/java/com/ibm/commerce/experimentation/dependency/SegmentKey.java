/*
 * Holds a member group's Long ID, its name and its owner DN as given, with no checks and no
 * accessors; serialization carries the three private fields. Its ID is a Long, as in
 * CatalogEntryKey and CatalogGroupKey, unlike the Integer IDs of the store-scoped keys.
 */
package com.ibm.commerce.experimentation.dependency;

/**
 * Identifies a customer segment (member group) that an experiment depends on by the values that find it again in another
 * environment (see ExperimentUtil.getSegmentIdByIdentifierAndOwner), together with its ID here.
 */
public class SegmentKey implements java.io.Serializable {

	/** The ID of the member group. */
	private Long segmentId;

	/** Its name. */
	private String name;

	/** The distinguished name of its owner. */
	private String ownerDN;

	/**
	 * @param segmentId the ID of the member group
	 * @param name its name
	 * @param ownerDN the distinguished name of its owner
	 */
	public SegmentKey(Long segmentId, String name, String ownerDN) {
		this.segmentId = segmentId;
		this.name = name;
		this.ownerDN = ownerDN;
	}
}
