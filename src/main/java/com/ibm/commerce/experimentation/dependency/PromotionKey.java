/*
 * Stores six values for a calculation code: its Integer ID, code, calculation usage, store
 * identifier, store owner DN and optional promotion name, all as given and unchecked, with no
 * getters. Unlike the other dependency keys, it carries a usage ID and a name besides the store
 * values, and the name alone is documented as possibly null; serialization carries all six private
 * fields.
 */
package com.ibm.commerce.experimentation.dependency;

/**
 * Identifies a promotion (calculation code) that an experiment depends on by the values that find it again in another
 * environment (see ExperimentUtil.getCalcodeIdByCodeAndUsageAndStore), together with its ID here.
 */
public class PromotionKey implements java.io.Serializable {

	/** The ID of the calculation code. */
	private Integer calcodeId;

	/** Its code. */
	private String code;

	/** Its calculation usage. */
	private Integer calusageId;

	/** The identifier of its store. */
	private String storeIdentifier;

	/** The distinguished name of the owner of the store. */
	private String storeOwnerDN;

	/** The name of the promotion, or null when it has none. */
	private String name;

	/**
	 * @param calcodeId the ID of the calculation code
	 * @param code its code
	 * @param calusageId its calculation usage
	 * @param storeIdentifier the identifier of its store
	 * @param storeOwnerDN the distinguished name of the owner of the store
	 * @param name the name of the promotion, or null when it has none
	 */
	public PromotionKey(Integer calcodeId, String code, Integer calusageId, String storeIdentifier, String storeOwnerDN, String name) {
		// Each argument is stored as passed, and none is checked.
		this.calcodeId = calcodeId;
		this.code = code;
		this.calusageId = calusageId;
		this.storeIdentifier = storeIdentifier;
		this.storeOwnerDN = storeOwnerDN;
		this.name = name;
	}
}
