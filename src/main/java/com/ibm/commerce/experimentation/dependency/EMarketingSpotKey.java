/*
 * Keeps an e-marketing spot's Integer ID and name together with its store's identifier and owner
 * DN, as passed and unchecked, with no accessors. Because the store is given by identifier and
 * owner DN rather than by a numeric ID, the key holds no store ID; serialization carries all four
 * private fields.
 */
package com.ibm.commerce.experimentation.dependency;

/**
 * Identifies a e-marketing spot that an experiment depends on by the values that find it again in another
 * environment (see ExperimentUtil.getEMarketingSpotIdByNameAndStore), together with its ID here.
 */
public class EMarketingSpotKey implements java.io.Serializable {

	/** The ID of the e-marketing spot. */
	private Integer emarketingspotId;

	/** Its name. */
	private String name;

	/** The identifier of its store. */
	private String storeIdentifier;

	/** The distinguished name of the owner of the store. */
	private String storeOwnerDN;

	/**
	 * @param emarketingspotId the ID of the e-marketing spot
	 * @param name its name
	 * @param storeIdentifier the identifier of its store
	 * @param storeOwnerDN the distinguished name of the owner of the store
	 */
	public EMarketingSpotKey(Integer emarketingspotId, String name, String storeIdentifier, String storeOwnerDN) {
		this.emarketingspotId = emarketingspotId;
		this.name = name;
		this.storeIdentifier = storeIdentifier;
		this.storeOwnerDN = storeOwnerDN;
	}
}
