/*
 * Holds one auctionable catalog entry's values, set only by the constructor since there are no
 * setters, and Serializable so the helper's results can be passed on whole.
 */
package com.ibm.commerce.negotiation.objimpl;

/**
 * Data class for a catalog entry that can be put up for auction, as the auction helper finds it by
 * its part number: the entry, its owner, its name and short description in a language.
 */
public class AuctionItemDataBean implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	protected Long catentryId;
	protected Long memberId;
	protected String itemName;
	protected String shortDesc;

	/**
	 * Stores the values as given, without checks; any of them may be null.
	 */
	public AuctionItemDataBean(Long catentryId, Long memberId, String itemName, String shortDesc)
	{
		this.catentryId = catentryId;
		this.memberId = memberId;
		this.itemName = itemName;
		this.shortDesc = shortDesc;
	}

	/** The catalog entry. */
	public Long getCatentryId() { return catentryId; }

	/** The member that owns the entry. */
	public Long getMemberId() { return memberId; }

	/** The entry's name in the language. */
	public String getItemName() { return itemName; }

	/** The entry's short description in the language. */
	public String getShortDesc() { return shortDesc; }
}
