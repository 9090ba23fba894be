/*
 * Natural key of a promotion, made of its name, store key, version and revision, kept alongside
 * the numeric key that Key holds. equals and hashCode use only these four parts. A key built from
 * names and a key rebuilt from the database therefore compare equal, whatever numeric key each one
 * carries. toString shows the numeric key as well.
 */
package com.ibm.commerce.marketing.promotion;

import com.ibm.commerce.marketing.promotion.dependency.Key;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;

/**
 * Identifies a promotion by its name, its store, its version and its revision
 * (PX_PROMOTION.NAME, STOREENT_ID, VERSION and REVISION); the numeric key is its
 * PX_PROMOTION_ID.
 */
public class PromotionKey extends Key {

	/** The name of the promotion. */
	private String promotionName;

	/** The store of the promotion. */
	private StoreKey storeKey;

	/** The version of the promotion. */
	private Integer version;

	/** The revision of the version. */
	private Integer revision;

	/**
	 * @param promotionName the name of the promotion
	 * @param storeKey its store
	 * @param version its version
	 * @param revision the revision of the version
	 */
	public PromotionKey(String promotionName, StoreKey storeKey, Integer version, Integer revision) {
		this.promotionName = promotionName;
		this.storeKey = storeKey;
		this.version = version;
		this.revision = revision;
	}

	/**
	 * @return the name of the promotion
	 */
	public String getPromotionName() {
		return promotionName;
	}

	/**
	 * @return the store of the promotion
	 */
	public StoreKey getStoreKey() {
		return storeKey;
	}

	/**
	 * @return the version of the promotion
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * @return the revision of the version
	 */
	public Integer getRevision() {
		return revision;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PromotionKey)) {
			return false;
		}
		PromotionKey other = (PromotionKey) o;
		// The fields are compared with Key's same helper. The numeric key is not compared, so two
		// keys that differ only there are equal.
		return same(promotionName, other.promotionName) && same(storeKey, other.storeKey)
				&& same(version, other.version) && same(revision, other.revision);
	}

	public int hashCode() {
		// Combines the four part hashes with the multiply-by-31 step, in the same order that
		// equals compares them. For part hashes 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4
		// = 31810.
		return ((hash(promotionName) * 31 + hash(storeKey)) * 31 + hash(version)) * 31 + hash(revision);
	}

	public String toString() {
		return "PromotionKey[promotionName=" + promotionName + ", storeKey=" + storeKey + ", version=" + version
				+ ", revision=" + revision + ", numericKey=" + getNumericKey() + "]";
	}
}
