/*
 * Composite key for a personalization attribute row, pairing the attribute id with the gift item
 * id; the access bean builds one both to load a row and to detect an existing one. equals and
 * hashCode compare both parts and treat two null parts as equal.
 */
package com.ibm.commerce.component.giftregistry.objects;

import java.io.Serializable;

public class GiftRegistryPersonalizationAttributeKey implements Serializable {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private String personalAttrId;
	private Long giftItem;
	
	public GiftRegistryPersonalizationAttributeKey() { }
	
	public GiftRegistryPersonalizationAttributeKey(String personalAttrId, Long giftItem) {
		this.personalAttrId = personalAttrId;
		this.giftItem = giftItem;
	}
	
	public String getPersonalAttrId() {
		return personalAttrId;
	}
	public void setPersonalAttrId(String personalAttrId) {
		this.personalAttrId = personalAttrId;
	}
	public Long getGiftItem() {
		return giftItem;
	}
	public void setGiftItem(Long giftItem) {
		this.giftItem = giftItem;
	}
	public boolean equals(Object other) {
		boolean result = this == other;
		if (!result && other instanceof GiftRegistryPersonalizationAttributeKey) {
			GiftRegistryPersonalizationAttributeKey otherKey = (GiftRegistryPersonalizationAttributeKey) other;
			result = (this.personalAttrId == otherKey.personalAttrId || (this.personalAttrId != null && this.personalAttrId.equals(otherKey.personalAttrId)))
				&& (this.giftItem == otherKey.giftItem || (this.giftItem != null && this.giftItem.equals(otherKey.giftItem)));
		}
		return result;
	}
	public int hashCode() {
		// Example: attribute id "A" with gift item 7 gives 65 * 31 + 7 = 2022, since
		// "A".hashCode() is 65 and a Long's hash equals its value for small non-negative numbers.
		int hashCode = this.personalAttrId == null ? 0 : this.personalAttrId.hashCode();
		hashCode = hashCode * 31 + (this.giftItem == null ? 0 : this.giftItem.hashCode());
		return hashCode;
	}
}
