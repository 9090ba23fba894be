/*
 * Holds one workspace record as a fixed value. The constructor sets all five fields, and there are
 * no setters.
 */
package com.ibm.commerce.collaboration.beans;

/**
 * A collaborative workspace of a store (COLLABWS): a place on the collaboration server that the
 * commerce server records with its name and the business account it serves, if any.
 */
public class CollabWorkspaceInfo implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Long collabWorkspaceId;
	private Integer storeId;
	private Long accountId;
	private String name;
	private String description;

	/**
	 * The arguments are stored as given, nulls included; nothing is checked or trimmed. Their
	 * order is workspace, store, account, name, description.
	 */
	public CollabWorkspaceInfo(Long collabWorkspaceId, Integer storeId, Long accountId, String name, String description) {
		this.collabWorkspaceId = collabWorkspaceId;
		this.storeId = storeId;
		this.accountId = accountId;
		this.name = name;
		this.description = description;
	}

	public Long getCollabWorkspaceId() {
		return collabWorkspaceId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	/**
	 * @return the business account that the workspace serves, null for none
	 */
	public Long getAccountId() {
		return accountId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
