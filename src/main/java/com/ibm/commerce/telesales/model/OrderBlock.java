/*
 * Holds one block placed on an order as keyed values: its id, reason code, comment, active flag
 * and last-modified text. The derived getters read through the stored BlockReasonCode and return
 * null or false when no reason code is set.
 */
package com.ibm.commerce.telesales.model;

/**
 * A block on an order: the reason code, the comment and whether it is active.
 */
public class OrderBlock extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_BLOCK_ID = "blockId"; //$NON-NLS-1$
	public static final String PROP_BLOCK_REASON_CODE = "blockReasonCode"; //$NON-NLS-1$
	public static final String PROP_COMMENT = "comment"; //$NON-NLS-1$
	public static final String PROP_BLOCK_ACTIVE = "blockActive"; //$NON-NLS-1$
	public static final String PROP_LAST_MODIFIED = "lastModified"; //$NON-NLS-1$

	public OrderBlock() {
		super();
		// Registers the block id with addSignificantProperty, in the same way the other model
		// types here register their key property.
		addSignificantProperty(PROP_BLOCK_ID);
	}

	public String getBlockId() {
		return (String) getData(PROP_BLOCK_ID);
	}

	public void setBlockId(String blockId) {
		setData(PROP_BLOCK_ID, blockId);
	}

	public BlockReasonCode getBlockReasonCode() {
		return (BlockReasonCode) getData(PROP_BLOCK_REASON_CODE);
	}

	public void setBlockReasonCode(BlockReasonCode blockReasonCode) {
		setData(PROP_BLOCK_REASON_CODE, blockReasonCode);
	}

	public String getComment() {
		return (String) getData(PROP_COMMENT);
	}

	public void setComment(String comment) {
		setData(PROP_COMMENT, comment);
	}

	public boolean isBlockActive() {
		// The slot may hold null, either because it was never set or because the Boolean overload
		// stored null.
		Boolean blockActive = (Boolean) getData(PROP_BLOCK_ACTIVE);
		// Reads a missing value as false, so a block whose flag is unset counts as inactive.
		return blockActive != null && blockActive.booleanValue();
	}

	public void setBlockActive(boolean blockActive) {
		// Boolean.valueOf stores one of the two shared Boolean constants.
		setData(PROP_BLOCK_ACTIVE, Boolean.valueOf(blockActive));
	}

	/**
	 * Accepts null, unlike the primitive overload; isBlockActive then reads the flag as false.
	 */
	public void setBlockActive(Boolean blockActive) {
		setData(PROP_BLOCK_ACTIVE, blockActive);
	}

	public void setLastModified(String lastModified) {
		setData(PROP_LAST_MODIFIED, lastModified);
	}

	/**
	 * Returns the id of the block reason code, or null when there is none.
	 */
	public String getReasonCodeId() {
		BlockReasonCode code = getBlockReasonCode();
		// Guards against a missing reason code so that callers get null and not a
		// NullPointerException.
		return code == null ? null : code.getReasonCode();
	}

	/**
	 * Returns the description of the block reason code, or null when there is none.
	 */
	public String getReasonDescription() {
		BlockReasonCode code = getBlockReasonCode();
		return code == null ? null : code.getDescription();
	}

	/**
	 * Returns whether the block reason code is one that is set by hand.
	 */
	public boolean isManualType() {
		BlockReasonCode code = getBlockReasonCode();
		// A missing reason code counts as not manual.
		return code != null && code.isManualType();
	}
}
