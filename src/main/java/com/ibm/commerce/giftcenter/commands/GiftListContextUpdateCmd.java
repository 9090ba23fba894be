package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;

import java.util.List;
import java.util.Vector;

public interface GiftListContextUpdateCmd extends TaskCommand {
    static final String COPYRIGHT =
        "(c) Copyright Northwind Systems Group 1996,2008";

    /**
     * NAME comes from the interface's canonical name, so it follows the interface automatically if
     * it is renamed or moved.
     */
    static final String NAME = GiftListContextUpdateCmd.class.getCanonicalName();

    /**
     * Implementation used when no other class is registered for NAME; this string must be updated
     * by hand if the Impl class is renamed.
     */
    static final String defaultCommandClassName =
        "com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmdImpl";

    /**
     * Sets the user relationship used to identify the types of gift list entries the user is
     * requesting.
     * @param userRelationship A set of flags that identifies the list entries of
     * the requester's involvement.
     */
	void setUserRelationship(Integer userRelationship);

	/**
	 * The list of gift list external ids to be added to the gift list
	 * context.
	 * 
	 * @param listExternalIds
	 *            The gift list external ids.
	 */
	void setListExternalIds(Vector<String> listExternalIds);

	/**
	 * Sets the search expression to be added to the gift list context.
	 * 
	 * @param searchExpression
	 *            The search expression or request.
	 */
	void setSearchExpression(SearchExpression searchExpression);

	/**
	 * The list of nouns to be added to the gift list context.
	 * 
	 * @param nouns The list of nouns to be added to the gift list context.
	 */
	void setNouns(List nouns);
}
