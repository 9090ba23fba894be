/*
 * Keeps four values of a collateral: its Integer ID, its name, and the identifier of its store
 * together with that store's owner DN, all taken as given with no checks or accessors. The store
 * is named by identifier and owner rather than by a store ID, and the four private fields are what
 * serialization carries.
 */
package com.ibm.commerce.experimentation.dependency;

/**
 * Identifies a collateral that an experiment depends on by the values that find it again in another
 * environment (see ExperimentUtil.getCollateralIdByNameAndStore), together with its ID here.
 */
public class CollateralKey implements java.io.Serializable {

	/** The ID of the collateral. */
	private Integer collateralId;

	/** Its name. */
	private String name;

	/** The identifier of its store. */
	private String storeIdentifier;

	/** The distinguished name of the owner of the store. */
	private String storeOwnerDN;

	/**
	 * @param collateralId the ID of the collateral
	 * @param name its name
	 * @param storeIdentifier the identifier of its store
	 * @param storeOwnerDN the distinguished name of the owner of the store
	 */
	public CollateralKey(Integer collateralId, String name, String storeIdentifier, String storeOwnerDN) {
		this.collateralId = collateralId;
		this.name = name;
		this.storeIdentifier = storeIdentifier;
		this.storeOwnerDN = storeOwnerDN;
	}
}
