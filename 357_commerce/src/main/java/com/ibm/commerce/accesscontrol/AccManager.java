package com.ibm.commerce.accesscontrol;

import com.ibm.commerce.accesscontrol.util.AccessControlData;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.command.AccCommand;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.command.ViewCommand;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.Enumeration;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The access control manager: decides whether the user of a command context may perform an
 * action on a resource (a command, a view, a store or another protectable object). The decision
 * reads the user's administrator flags and the roles the user holds in organizations through the
 * user and member role access beans:
 * <ul>
 * <li>a site administrator may perform every action;</li>
 * <li>"StoreAccess": every user may enter an open store (status 1); a store in any other state
 * is open only to the administrators of its owning organization;</li>
 * <li>"PreviewStore": only the administrators of the store's owning organization;</li>
 * <li>a view (the action is the view name, the resource a view command): every user may show the
 * views of a store and the views of the action group for all users (AllUsersViews, such as the
 * tools logon page); the other views owned by the site organization (no store) are only for
 * administrators;</li>
 * <li>any other action on a command or an object: the administrators of the organization that
 * owns it, and, for a protectable object, the user who stands in the "creator" relationship to
 * it.</li>
 * </ul>
 * An administrator of an organization is a user registered as an administrator who holds a role
 * in that organization, or in every store.
 */
public class AccManager {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.accesscontrol.AccManager";

	/** The action of the check that a user may enter a store. */
	public static final String ACTION_STORE_ACCESS = "StoreAccess";

	/** The action of the check that a user may preview a store. */
	public static final String ACTION_PREVIEW_STORE = "PreviewStore";

	/** The relationship of the user that created a protectable resource. */
	public static final String RELATIONSHIP_CREATOR = "creator";

	/** The generic user: the user of a request without a session, who has no registration. */
	private static final Long GENERIC_USER_ID = SessionConstants.GENERIC_USER_ID;

	/** The status of an open store. */
	private static final int STORE_STATUS_OPEN = 1;

	/** The node of the server configuration that holds the access control settings. */
	private static final String CONFIG_NODE = "AccessControl";

	/** The attribute of that node that turns the programmatic resource level checks off. */
	private static final String CONFIG_RESOURCE_LEVEL_CHECK = "programmaticResourceLevelCheck";

	private static final AccManager singleton = new AccManager();

	/** The action group of the views that every user may show, logged on or not. */
	public static final String ALL_USERS_VIEWS = "AllUsersViews";

	/** Whether an action is in an action group: its ACACTION row in ACACTACTGP with the group's ACACTGRP row. */
	private static final String ACTION_IN_GROUP_SQL = "SELECT T1.ACACTION_ID FROM ACACTION T1"
			+ " JOIN ACACTACTGP T2 ON T2.ACACTION_ID = T1.ACACTION_ID"
			+ " JOIN ACACTGRP T3 ON T3.ACACTGRP_ID = T2.ACACTGRP_ID WHERE T1.ACTION = ? AND T3.GROUPNAME = ?";

	private AccManager() {
	}

	/**
	 * @return the access control manager
	 */
	public static AccManager singleton() {
		return singleton;
	}

	/**
	 * Whether commands check the resources they work on themselves (for example that a catalog
	 * belongs to the store's organization). On unless the "AccessControl" node of the server
	 * configuration says programmaticResourceLevelCheck="false".
	 * @return true if the resource level checks are on
	 */
	public static boolean isProgrammaticResourceLevelCheckEnabled() {
		try {
			if (WcsApp.serverConfiguration != null) {
				Node node = WcsApp.serverConfiguration.getConfigCache(CONFIG_NODE);
				if (node instanceof Element) {
					String value = ((Element) node).getAttribute(CONFIG_RESOURCE_LEVEL_CHECK);
					if (value != null && value.trim().equalsIgnoreCase("false")) {
						return false;
					}
				}
			}
		} catch (RuntimeException e) {
			ECTrace.trace(0L, CLASSNAME, "isProgrammaticResourceLevelCheckEnabled", "configuration not readable: " + e);
		}
		return true;
	}

	/**
	 * Whether the user of the command context may perform the action on the resource.
	 * @param context the command context of the user
	 * @param action the action (a view name, "Execute", "StoreAccess", ...)
	 * @param resource the resource
	 * @return true if the action is allowed
	 * @exception ECException if the user or the resource cannot be read
	 */
	public boolean isActionAllowed(CommandContext context, String action, Object resource) throws ECException {
		return isAllowed(context, action, resource, null);
	}

	/**
	 * Checks whether the user of the command context may perform the action on the resource, as
	 * the store list filters do for each usage of a store.
	 * @param context the command context of the user
	 * @param action the action (a usage such as "StoreAccess", a view name, ...)
	 * @param resource the resource
	 * @return true if the action is allowed
	 * @exception ECException if the user or the resource cannot be read
	 */
	public boolean isActionAllowedCheck(CommandContext context, String action, Object resource) throws ECException {
		return isAllowed(context, action, resource, null);
	}

	/**
	 * Whether the user of the command context may perform the action on the resource.
	 * @param context the command context of the user
	 * @param action the action (a view name, "Execute", "StoreAccess", ...)
	 * @param resource the resource
	 * @param data the data of the request the check is made for, or null
	 * @return true if the action is allowed
	 * @exception ECException if the user or the resource cannot be read
	 */
	public boolean isAllowed(CommandContext context, String action, Object resource, AccessControlData data)
			throws ECException {
		final String METHODNAME = "isAllowed";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { action, resource });
		}

		boolean allowed;
		try {
			Long userId = context == null ? null : context.getUserId();
			UserAccessBean user = userId == null ? null : context.getUser();
			if (ACTION_STORE_ACCESS.equals(action)) {
				allowed = isStoreOpen(resource) || isSiteAdministrator(user, userId)
						|| isAdministratorOf(user, userId, getOwner(resource, context));
			} else if (ACTION_PREVIEW_STORE.equals(action)) {
				allowed = isSiteAdministrator(user, userId) || isAdministratorOf(user, userId, getOwner(resource, context));
			} else if (resource instanceof ViewCommand) {
				Long owner = getOwner(resource, context);
				if (owner != null && !owner.equals(ECConstants.EC_SITE_ORGANIZATION)) {
					allowed = true;
				} else {
					allowed = isActionInGroup(action, ALL_USERS_VIEWS) || isSiteAdministrator(user, userId)
							|| isAdministratorOf(user, userId, ECConstants.EC_SITE_ORGANIZATION);
				}
			} else {
				allowed = isSiteAdministrator(user, userId) || isAdministratorOf(user, userId, getOwner(resource, context));
				if (!allowed && resource instanceof Protectable && userId != null) {
					allowed = ((Protectable) resource).fulfills(userId, RELATIONSHIP_CREATOR);
				}
			}
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}

		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, Boolean.valueOf(allowed));
		}
		return allowed;
	}

	/**
	 * @return whether the action (a view name) is one of the actions of the action group
	 */
	private boolean isActionInGroup(String action, String group) throws Exception {
		return !new ServerJDBCHelperAccessBean().executeParameterizedQuery(ACTION_IN_GROUP_SQL, new Object[] { action, group })
				.isEmpty();
	}

	/**
	 * Whether the user of the view's command context may act for another user: only a site
	 * administrator, or an administrator of the organization that owns the view (the store's
	 * organization).
	 * @param viewImpl the view, with its command context and owner set
	 * @return true if the user may act for another user
	 * @exception ECException if the user cannot be read
	 */
	public boolean performForUserAuthorizationCheck(ViewCommand viewImpl) throws ECException {
		final String METHODNAME = "performForUserAuthorizationCheck";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, viewImpl);
		}
		boolean allowed;
		try {
			CommandContext context = viewImpl.getCommandContext();
			Long userId = context == null ? null : context.getUserId();
			UserAccessBean user = userId == null ? null : context.getUser();
			allowed = isSiteAdministrator(user, userId) || isAdministratorOf(user, userId, viewImpl.getOwner());
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, Boolean.valueOf(allowed));
		}
		return allowed;
	}

	/**
	 * The organization that owns the resource, or null if it is not known. A command whose owner
	 * is not set belongs to the owner of its store: the store it was created for, or else the
	 * store of the check's command context.
	 */
	private static Long getOwner(Object resource, CommandContext context) throws Exception {
		Long owner = null;
		if (resource instanceof AccCommand) {
			owner = ((AccCommand) resource).getOwner();
		}
		if (owner == null && resource instanceof Protectable) {
			owner = ((Protectable) resource).getOwner();
		}
		if (owner == null && resource instanceof StoreAccessBean) {
			owner = ((StoreAccessBean) resource).getOwner();
		}
		if (owner == null && resource instanceof ECCommand) {
			Integer storeId = ((ECCommand) resource).getCommandStoreId();
			if (storeId == null && context != null) {
				storeId = context.getStoreId();
			}
			StoreAccessBean store = storeId == null ? null : StoreRegistry.singleton().find(storeId);
			if (store != null) {
				owner = store.getOwner();
			}
		}
		return owner;
	}

	/** Whether the resource is a store in the open state. */
	private static boolean isStoreOpen(Object resource) throws Exception {
		StoreAccessBean store = null;
		if (resource instanceof StoreAccessBean) {
			store = (StoreAccessBean) resource;
		} else if (resource instanceof EJBObject) {
			store = new StoreAccessBean((EJBObject) resource);
		}
		if (store == null) {
			return false;
		}
		Integer status = store.getStatusInEJBType();
		return status != null && status.intValue() == STORE_STATUS_OPEN;
	}

	/**
	 * Whether the user is registered as an administrator and holds a role in the organization, or
	 * in every store.
	 */
	private static boolean isAdministratorOf(UserAccessBean user, Long userId, Long organization) throws Exception {
		if (user == null || userId == null || organization == null || GENERIC_USER_ID.equals(userId)) {
			return false;
		}
		try {
			if (!user.isAdministrator()) {
				return false;
			}
			if (user.isRoleForAllStores()) {
				return true;
			}
			Enumeration roles = new MemberRoleAccessBean().findByMemberIdOrgEntityId(userId, organization);
			return roles != null && roles.hasMoreElements();
		} catch (FinderException e) {
			// a user that has no registration has no roles
			return false;
		}
	}

	/** Whether the user is registered as a site administrator; the generic user never is. */
	private static boolean isSiteAdministrator(UserAccessBean user, Long userId) throws Exception {
		if (user == null || userId == null || GENERIC_USER_ID.equals(userId)) {
			return false;
		}
		try {
			return user.isSiteAdministrator();
		} catch (FinderException e) {
			return false;
		}
	}
}
