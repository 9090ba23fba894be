package com.ibm.commerce.giftcenter.context;

import com.ibm.commerce.context.base.Context;

import java.util.Vector;

/**
 * <code>GiftCenterContext</code> provides service for storing and retrieval of
 * Gift Center User Context and is a subcontext of <code>Context</code>. It
 * includes operations for manipulating a shopper's relationship with the gift
 * lists involved.
 */
public interface GiftCenterContext extends Context {

	/**
	 * The relationship codes are REGISTRANT_TYPE 0, COREGISTRANT_TYPE 1 and GIFT_GIVER 2. Each is
	 * a distinct Integer instance built with new, so compare relationship values with equals
	 * rather than ==, because an equal Integer from elsewhere is not the same object. In the
	 * serialized form, SER_ELEMENT_SEP separates entries and SER_KEY_SEP separates each key from
	 * its value, so two pairs read "k1:v1,k2:v2".
	 */
	String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
	
	/***
	 * Static reference to the JavaBean bean name.
	 */
	public static final String CONTEXT_NAME = "com.ibm.commerce.giftcenter.context.GiftCenterContext";
	
	/**
	 * Separator for the elements in the serialized input stream
	 */
	public static final String SER_ELEMENT_SEP = ",";
	/**
	 * Separator for the key-value pairs in the serialized input stream
	 */
	public static final String SER_KEY_SEP = ":";
	/**
	 * Registrant of the gift list
	 */
	public static final Integer REGISTRANT_TYPE = new Integer(0);
	/**
	 * Co-Registrant of the gift list
	 */
	public static final Integer COREGISTRANT_TYPE = new Integer(1);
	
	/**
	 * Gift Giver of the gift list
	 */
	public static final Integer GIFT_GIVER = new Integer(2);
	
	/**
	 * Returns the list of gift list external IDs for all of the gift lists that the
	 * user has accessed. This may include gift lists that the user is the registrant or coregistrant
	 * of, as well as those for which the user is a gift giver.
	 * 
	 * @return Vector of Strings
	 */
	Vector getGiftListExtIdsAccessed();

	/**
	 * Returns a {@link Integer} indicating the relationship between the user and
	 * the gift list identified by giftListExtId.
	 * 
	 * @param giftListExtId  {@link String} identifying the gift list
	 * @return {@link Integer} specifies the relationship
	 */
	Integer getGiftListRelationship(String giftListExtId);

	/**
	 * Returns all the gift lists external IDs that the user has a Co-Registrant
	 * relationship with.
	 * 
	 * @return {@link Vector} of {@link String}s
	 */
	Vector getGiftListExtIdsByCoRegistrantRelationship();

	/**
	 * Return all the gift lists that the user has a Gift Giver relationship with.
	 * 
	 * @return {@link Vector} of {@link String}s
	 */
	Vector getGiftListExtIdsByGiftGiverRelationship();

	/**
	 * Returns the gift list of the user that is being completed.
	 * @return {@link String} representing the gift list identifer
	 */
	String getGiftListBeingCompleted();

	/**
	 * Set the given <code>giftListExtId</code> as the gift list that is being completed.
	 * @param newGiftListExtId {@link String}
	 */
	void setGiftListBeingCompleted(String newGiftListExtId);

	/**
	 * Returns a list of gift registry identifiers owned by the user.
	 * 
	 * @return {@link Vector} of {@link String}s
	 */
	Vector getGiftRegistiesOwnedByUser();

	/**
	 * Returns a list of wish list identifiers owned by the user.
	 * 
	 * @return {@link Vector} of {@link String}s
	 */
	Vector getWishListsOwnedByUser();

	/**
	 * Add the identifier of a gift list to the the user's set of gift lists
	 * with which they have a gift-giver relationship.
	 * 
	 * @param giftListExtId
	 *           {@link String} the gift list identifier
	 */
	void addToGiftListExtIdAccessedWithGiftGiverRelationship(String giftListExtId);

	/**
	 * Add the identifier of a gift list to the the user's set of gift lists
	 * with which they have a co-registrant relationship.
	 * 
	 * @param giftListExtId
	 *           {@link String} the gift list identifier
	 */
	void addToGiftListExtIdAccessedWithCoRegistrantRelationship(String giftListExtId);

	/**
	 * Add the identifier of a gift list to the the user's set of gift lists. The type of
	 * relationship established is identified by <code>relationshipType</code>.
	 * 
	 * <p/>
	 * To add a co-registrant gift list relationship use <code>addToGiftListExtIdAccessedWithCoRegistrantRelationship</code>.
	 * 
	 * @param giftListExtId
	 * <dd><code>{@link String}</code>  identifying the gift list
	 * @param relationshipType
	 * <dd><code>{@link Integer}</code> value of either <code>REGISTRANT_TYPE</code>,
	 * <code>COREGISTRANT_TYPE</code> or <code>GIFT_GIVER</code>
	 */
	void addToGiftListExtIdAccessed(String giftListExtId, Integer relationshipType);

	/**
	 * Removes the recorded relationship for the gift list identified by
	 * <code>guestId</code>.
	 */
	void removeGiftListExtIdAccessed(String guestId);

	/**
	 * Removes all the gift list ids accessed.
	 */
	void removeAllAccessedGiftListExtIds();
}
