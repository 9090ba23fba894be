/*
 * Keeps per-request state in plain fields: the view name, the result flag, and the sticky user
 * with the active organization captured when it was established. The user, store and language
 * getters fall back to the thread's business context when the base context has no value, and wrap
 * any checked failure in RuntimeException.
 */
package com.ibm.commerce.store.context;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.helper.BusinessContextHelper;

/**
 * The command context of a storefront request: the command context of the request's business
 * activity, with the view it shows and the sticky user that the session keeps for the following
 * requests.
 */
public class StoreContextImpl extends CommandContextImpl implements CommandContext {

	private static final long serialVersionUID = 1L;

	private String viewCommand = null;

	private Long stickyUserId = null;

	private Long stickyActiveOrganizationId = null;

	private boolean result = false;

	/**
	 * A context for a request of the business activity given.
	 */
	public StoreContextImpl(ActivityToken activityToken) {
		super(activityToken);
	}

	/** The user of the context; else the user of the store's business context (the remote one's). */
	public Long getUserId() {
		Long userId = super.getUserId();
		try {
			// The base value wins when it is set; the business context is asked only on null, and
			// its checked exceptions are rethrown unchecked, so callers of the getter need not
			// handle them.
			return userId != null ? userId : BusinessContextHelper.getUserId();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The store of the context; else the store of the store's business context. */
	public Integer getStoreId() {
		Integer storeId = super.getStoreId();
		try {
			return storeId != null ? storeId : BusinessContextHelper.getStoreId();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The language of the context; else the language of the store's business context. */
	public Integer getLanguageId() {
		Integer languageId = super.getLanguageId();
		try {
			return languageId != null ? languageId : BusinessContextHelper.getLanguageId();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setViewCommand(String viewCommand) {
		this.viewCommand = viewCommand;
	}

	/** @return the name of the view the request shows, or null */
	public String getViewCommand() {
		return viewCommand;
	}

	/** The caller is the user of the context; a user acted for is its for user. */
	public void setCallerId(Long callerId) {
		// There is no separate caller field: the caller id is stored as the context's user id,
		// replacing whatever user was set before.
		setUserId(callerId);
	}

	/** Keeps the user, with the active organization of the context, as the sticky user. */
	public void establishStickyUser(Long userId) {
		stickyUserId = userId;
		// The organization is read at this moment, so call this after the active organization is
		// set; a later change to it is not reflected.
		stickyActiveOrganizationId = getActiveOrganizationId();
	}

	public void clearStickyUser() {
		stickyUserId = null;
		// Both fields are cleared together, so the sticky organization never outlives the sticky
		// user.
		stickyActiveOrganizationId = null;
	}

	public Long getStickyUserId() {
		return stickyUserId;
	}

	public Long getStickyActiveOrganizationId() {
		return stickyActiveOrganizationId;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public boolean getResult() {
		return result;
	}

	/** Drops the store looked up for the previous activity. */
	public void refresh() {
		// resetStoreRef is inherited from the base class; only the store reference is dropped,
		// while the view, result and sticky user stay.
		resetStoreRef();
	}
}
