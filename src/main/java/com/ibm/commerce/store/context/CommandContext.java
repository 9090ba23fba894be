/*
 * Extends the base command context with the setters and sticky-user operations that the store
 * layer applies to a request's context. establishStickyUser and clearStickyUser record and forget
 * a user, and the two sticky getters read what was last recorded. StoreContextImpl implements it.
 */
package com.ibm.commerce.store.context;

import com.ibm.commerce.component.contextservice.ActivityToken;

/**
 * The command context of the store layer: the command context of a storefront request, built for
 * the view and the controller commands of that request, with what the store layer changes on it
 * (the view to show, the user acting for another user and the sticky user kept in the session).
 */
public interface CommandContext extends com.ibm.commerce.command.CommandContext {

	/** Sets the name of the view the request shows. */
	void setViewCommand(String viewCommand);

	void setActiveOrganizationId(Long activeOrganizationId);

	/** Sets the user another user (a customer service representative) acts for, or null. */
	void setForUserId(Long forUserId);

	/** Sets the user who made the request when it runs as another user. */
	void setCallerId(Long callerId);

	/** Keeps the user the request runs as for the following requests of the session. */
	void establishStickyUser(Long userId);

	/** Forgets the sticky user. */
	void clearStickyUser();

	/** @return the sticky user, or null when there is none */
	Long getStickyUserId();

	/** @return the active organization of the sticky user */
	Long getStickyActiveOrganizationId();

	/** Makes the context run in the activity of the token. */
	void setActivityToken(ActivityToken activityToken);

	/** Marks whether the request was handled without an exception. */
	void setResult(boolean result);

	/** @return whether the request was handled without an exception */
	boolean getResult();

	/** Drops what the context looked up for the previous activity, before a new one is set. */
	void refresh();
}
