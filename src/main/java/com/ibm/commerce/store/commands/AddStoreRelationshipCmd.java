/*
 * Declares the inputs of the command that adds a store relationship. defaultCommandClassName names
 * the implementation by appending Impl to NAME. The store, the related store and the type name are
 * required, while the sequence and state have defaults in the implementation.
 */
package com.ibm.commerce.store.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Relates a store to another store for a type of relationship (STOREREL): the store uses the related store's assets
 * of that type (catalog, view, ...) in the order of the sequence.
 */
public interface AddStoreRelationshipCmd extends TaskCommand {

	/**
	 * The fully qualified name of this interface, from which defaultCommandClassName is derived.
	 */
	public static final String NAME = "com.ibm.commerce.store.commands.AddStoreRelationshipCmd";

	public static final String defaultCommandClassName = NAME + "Impl";

	/** Sets the store that uses the related store. */
	public void setStore(Integer storeId);

	/** Sets the related store. */
	public void setRelatedStore(Integer relatedStoreId);

	/** Sets the type of the relationship by its name (STRELTYP.NAME), such as com.ibm.commerce.catalog. */
	public void setStoreRelationshipType(String storeRelationshipTypeName);

	/** Sets the place of the related store among the store's related stores of the type. */
	public void setSequence(Float sequence);

	/** Sets the state of the relationship (ECConstants.EC_STOREREL_ACTIVE). */
	public void setState(Integer state);
}
