package com.ibm.commerce.store.context;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;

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

	public void setViewCommand(String viewCommand) {
		this.viewCommand = viewCommand;
	}

	/** @return the name of the view the request shows, or null */
	public String getViewCommand() {
		return viewCommand;
	}

	/** The caller is the user of the context; a user acted for is its for user. */
	public void setCallerId(Long callerId) {
		setUserId(callerId);
	}

	/** Keeps the user, with the active organization of the context, as the sticky user. */
	public void establishStickyUser(Long userId) {
		stickyUserId = userId;
		stickyActiveOrganizationId = getActiveOrganizationId();
	}

	public void clearStickyUser() {
		stickyUserId = null;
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
		resetStoreRef();
	}
}
