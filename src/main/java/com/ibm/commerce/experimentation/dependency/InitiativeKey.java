/*
 * Stores an initiative's Integer ID, its name, and the identifier and owner DN of its store
 * exactly as the constructor receives them, with no checks or getters. These four private fields
 * make up the whole serialized state.
 */
package com.ibm.commerce.experimentation.dependency;

/**
 * Identifies a initiative that an experiment depends on by the values that find it again in another
 * environment (see ExperimentUtil.getInitiativeIdByNameAndStore), together with its ID here.
 */
public class InitiativeKey implements java.io.Serializable {

	/** The ID of the initiative. */
	private Integer initiativeId;

	/** Its name. */
	private String name;

	/** The identifier of its store. */
	private String storeIdentifier;

	/** The distinguished name of the owner of the store. */
	private String storeOwnerDN;

	/**
	 * @param initiativeId the ID of the initiative
	 * @param name its name
	 * @param storeIdentifier the identifier of its store
	 * @param storeOwnerDN the distinguished name of the owner of the store
	 */
	public InitiativeKey(Integer initiativeId, String name, String storeIdentifier, String storeOwnerDN) {
		// Nothing rejects nulls; each argument is stored unchanged.
		this.initiativeId = initiativeId;
		this.name = name;
		this.storeIdentifier = storeIdentifier;
		this.storeOwnerDN = storeOwnerDN;
	}
}
