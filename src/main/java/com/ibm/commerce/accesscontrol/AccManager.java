/*
 * Answers access questions for a command context through one shared instance that keeps no mutable
 * state. isAllowed picks a branch by the action and the resource's type, then chains
 * short-circuited tests: site administrator, administrator of the owning organization found by
 * getOwner, membership of a view in an action group, and a policy query that isAllowedByPolicy
 * builds from the resource's class names. User flags and roles come from the user and member role
 * access beans, where a FinderException counts as a denial. Table queries go through
 * ServerJDBCHelperAccessBean with bound parameters. isProgrammaticResourceLevelCheckEnabled stands
 * apart and reads only the server configuration.
 */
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
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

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
 * owns it, the users that an access control policy lets perform the action on it, and, for a
 * protectable object, the user who stands in the "creator" relationship to it.</li>
 * </ul>
 * A policy (ACPOLICY) lets the users of its member group perform the actions of its action group
 * (ACACTGRP, ACACTACTGP, ACACTION) on the resources of its resource group (ACRESGRP, ACRESGPRES):
 * resource categories (ACRESCGRY) named by a class or interface of the resource. Every user is in
 * the member group AllUsers, every registered user (not a guest) in RegisteredCustomers; the users
 * of another group are its members in MBRGRPMBR. A policy of
 * the root organization applies to every resource, the policy of another organization to the
 * resources that organization owns; a policy with a relationship (ACRELATION) only where the user
 * stands in that relationship to the resource.
 * An administrator of an organization is a user registered as an administrator who holds a role
 * in that organization, or in every store.
 */
public class AccManager {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Passed to every trace call and ECSystemException as the reporting class.
	 */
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

	/**
	 * Built once when the class loads; the class has no mutable fields, so this one instance
	 * serves every thread and every check.
	 */
	private static final AccManager singleton = new AccManager();

	/** The action group of the views that every user may show, logged on or not. */
	public static final String ALL_USERS_VIEWS = "AllUsersViews";

	/** Whether an action is in an action group: its ACACTION row in ACACTACTGP with the group's ACACTGRP row. */
	private static final String ACTION_IN_GROUP_SQL = "SELECT T1.ACACTION_ID FROM ACACTION T1"
			+ " JOIN ACACTACTGP T2 ON T2.ACACTION_ID = T1.ACACTION_ID"
			+ " JOIN ACACTGRP T3 ON T3.ACACTGRP_ID = T2.ACACTGRP_ID WHERE T1.ACTION = ? AND T3.GROUPNAME = ?";

	/** The member group of the access control policies for every user, logged on or not. */
	public static final String ALL_USERS_GROUP = "AllUsers";

	/** The member group of the access control policies for every registered user (not a guest). */
	public static final String REGISTERED_CUSTOMERS_GROUP = "RegisteredCustomers";

	/** The register type of a guest shopper, who is not in the registered users' group. */
	private static final String GUEST_REGISTER_TYPE = "G";

	/**
	 * The relationships of the policies that let the user perform an action on a resource of one of
	 * some classes (the IN list is appended) in the policies of the root organization and of an owner
	 * organization; a relationship's name, or null for a policy without one.
	 */
	private static final String POLICY_SQL = "SELECT T8.RELATIONNAME FROM ACPOLICY T1"
			+ " JOIN ACACTACTGP T2 ON T2.ACACTGRP_ID = T1.ACACTGRP_ID"
			+ " JOIN ACACTION T3 ON T3.ACACTION_ID = T2.ACACTION_ID"
			+ " JOIN ACRESGPRES T4 ON T4.ACRESGRP_ID = T1.ACRESGRP_ID"
			+ " JOIN ACRESCGRY T5 ON T5.ACRESCGRY_ID = T4.ACRESCGRY_ID"
			+ " JOIN MBRGRP T6 ON T6.MBRGRP_ID = T1.MBRGRP_ID"
			+ " LEFT OUTER JOIN ACRELATION T8 ON T8.ACRELATION_ID = T1.ACRELATION_ID"
			+ " WHERE T3.ACTION = ? AND T1.MEMBER_ID IN (?, ?)"
			+ " AND (T6.MBRGRPNAME IN (?, ?) OR EXISTS (SELECT 1 FROM MBRGRPMBR T7"
			+ " WHERE T7.MBRGRP_ID = T1.MBRGRP_ID AND T7.MEMBER_ID = ? AND T7.EXCLUDE = '0'))"
			+ " AND T5.RESCLASSNAME IN ";

	/**
	 * Private so that singleton() is the only way to reach an instance.
	 */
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
		// A RuntimeException while reading the configuration is traced and treated as no setting,
		// so the checks stay on; a missing server configuration, a missing node or a node that is
		// not an Element also fall through to true.
		try {
			if (WcsApp.serverConfiguration != null) {
				Node node = WcsApp.serverConfiguration.getConfigCache(CONFIG_NODE);
				if (node instanceof Element) {
					String value = ((Element) node).getAttribute(CONFIG_RESOURCE_LEVEL_CHECK);
					// Only the word false, in any case and with surrounding blanks ignored, turns
					// the checks off: " FALSE " does, while "0" or "no" leave them on.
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
		// Same decision as isAllowed, made without request data.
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
		// Gives exactly the answer isActionAllowed gives; both pass null as the request data.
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
		// Read once and reused at exit, so the entry and exit trace records of one call stay
		// paired.
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { action, resource });
		}

		boolean allowed;
		try {
			// A null context, or one without a user, leaves user and userId null; every
			// administrator test then denies, so only an open store, a store's view, an
			// AllUsersViews view, a policy for AllUsers without a relationship, or a policy for a
			// group the generic user belongs to can still allow.
			Long userId = context == null ? null : context.getUserId();
			UserAccessBean user = userId == null ? null : context.getUser();
			// The open-store test needs no user, so the administrator queries and the owner lookup
			// run only when the store is not open.
			if (ACTION_STORE_ACCESS.equals(action)) {
				// For example, a store with status 1 is open even to the generic user, while a
				// store in any other status is open only to a site administrator or an
				// administrator of its owner.
				allowed = isStoreOpen(resource) || isSiteAdministrator(user, userId)
						|| isAdministratorOf(user, userId, getOwner(resource, context));
			} else if (ACTION_PREVIEW_STORE.equals(action)) {
				// Unlike StoreAccess, the store's status plays no part: an open store is still
				// previewed only by administrators.
				allowed = isSiteAdministrator(user, userId) || isAdministratorOf(user, userId, getOwner(resource, context));
			} else if (resource instanceof ViewCommand) {
				Long owner = getOwner(resource, context);
				// Any owner other than the site organization makes the view public; a null owner
				// is handled like a site view, not like a store's.
				if (owner != null && !owner.equals(ECConstants.EC_SITE_ORGANIZATION)) {
					allowed = true;
				} else {
					// The group query comes first and needs no user, so a user with no session can
					// still reach the views of that group.
					allowed = isActionInGroup(action, ALL_USERS_VIEWS) || isSiteAdministrator(user, userId)
							|| isAdministratorOf(user, userId, ECConstants.EC_SITE_ORGANIZATION);
				}
			} else {
				// With a null owner, isAdministratorOf denies and the policy query falls back to
				// the site organization's policies alone.
				Long owner = getOwner(resource, context);
				allowed = isSiteAdministrator(user, userId) || isAdministratorOf(user, userId, owner)
						|| isAllowedByPolicy(userId, isRegistered(user, userId), action, resource, owner);
				// Runs only after every other test denied, and only for a known user; the creator
				// test is made whether or not any policy names that relationship.
				if (!allowed && resource instanceof Protectable && userId != null) {
					allowed = ((Protectable) resource).fulfills(userId, RELATIONSHIP_CREATOR);
				}
			}
		} catch (ECException e) {
			// An ECException passes through unchanged, keeping its own message; only other
			// exceptions are wrapped below.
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
		// Any returned row counts as membership; the row contents are never read.
		return !new ServerJDBCHelperAccessBean().executeParameterizedQuery(ACTION_IN_GROUP_SQL, new Object[] { action, group })
				.isEmpty();
	}

	/**
	 * Whether an access control policy lets the user perform the action on the resource: a policy of
	 * the root organization or of the resource's owner, for all users or a group the user is a member
	 * of, whose action group holds the action and whose resource group holds a class or interface of
	 * the resource (of a command: its command interface), without a relationship or with one that the
	 * user has to the resource.
	 */
	private static boolean isAllowedByPolicy(Long userId, boolean registered, String action, Object resource, Long owner)
			throws Exception {
		// With no action or resource there is nothing to match, so no query runs and the answer is
		// a denial.
		if (action == null || resource == null) {
			return false;
		}
		// An insertion-ordered set keeps each type name once, so a type reached along two paths
		// binds one parameter, and the IN list keeps the order the types were found in.
		Set names = new LinkedHashSet();
		// a protectable proxy is matched by the classes of the object it protects
		Object typed = resource instanceof AbstractProtectableProxy ? ((AbstractProtectableProxy) resource).getObject() : resource;
		if (typed instanceof ECCommand) {
			// a command is matched by its own command interface, not by the commands it extends
			String commandIfName = ((ECCommand) typed).getCommandIfName();
			// A command with an interface name is matched by that one name only.
			if (commandIfName != null) {
				names.add(commandIfName);
			} else {
				// Without an interface name, the command's concrete class and every interface it
				// implements, directly or through other interfaces, are matched; its superclasses
				// are not walked.
				addTypeNames(typed.getClass(), names);
			}
		} else {
			// Walks from the concrete class up to java.lang.Object; for a class B extending A and
			// implementing I, the names come out as B, I, A, java.lang.Object.
			for (Class type = typed.getClass(); type != null; type = type.getSuperclass()) {
				addTypeNames(type, names);
			}
		}
		// The open parenthesis starts the IN list that POLICY_SQL ends with; the closing one is
		// appended after the loop.
		StringBuffer sql = new StringBuffer(POLICY_SQL).append('(');
		List parameters = new ArrayList();
		// The first six values follow the placeholders of POLICY_SQL in order: the action, the
		// site organization and the owner for MEMBER_ID, the two group names, then the user for
		// MBRGRPMBR.
		parameters.add(action);
		parameters.add(ECConstants.EC_SITE_ORGANIZATION);
		// With no known owner both MEMBER_ID values are the site organization, so only its
		// policies can apply.
		parameters.add(owner != null ? owner : ECConstants.EC_SITE_ORGANIZATION);
		parameters.add(ALL_USERS_GROUP);
		// A guest or unknown user binds AllUsers twice, which matches the same rows as once; a
		// registered user also matches RegisteredCustomers.
		parameters.add(registered ? REGISTERED_CUSTOMERS_GROUP : ALL_USERS_GROUP);
		// Without a user, group membership is looked up for the generic user id.
		parameters.add(userId != null ? userId : GENERIC_USER_ID);
		for (Iterator it = names.iterator(); it.hasNext();) {
			// Six values are bound before the first class name, so every name but the first gets a
			// leading comma; three names give (?, ?, ?). The list is never empty, since the
			// resource's own class or command interface is always added.
			sql.append(parameters.size() > 6 ? ", ?" : "?");
			parameters.add(it.next());
		}
		sql.append(')');
		// Each row is a Vector whose first column is RELATIONNAME.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), parameters.toArray());
		for (int i = 0; i < rows.size(); i++) {
			Object relation = ((Vector) rows.elementAt(i)).elementAt(0);
			// A policy without a relationship, where the outer join leaves the name null, allows
			// at once without asking the resource.
			if (relation == null) {
				return true;
			}
			// It is the resource as passed in, a proxy included, that answers fulfills, while the
			// class matching above used the unwrapped object.
			if (resource instanceof Protectable && userId != null
					&& ((Protectable) resource).fulfills(userId, relation.toString().trim())) {
				return true;
			}
		}
		// No rows, or only relationship rows the user does not hold, mean a denial.
		return false;
	}

	/** Adds the name of the class or interface and of the interfaces it extends or implements. */
	private static void addTypeNames(Class type, Set names) {
		// Set.add returns false for a type already seen, which stops the recursion from walking an
		// interface reached along two paths twice.
		if (names.add(type.getName())) {
			Class[] interfaces = type.getInterfaces();
			for (int i = 0; i < interfaces.length; i++) {
				addTypeNames(interfaces[i], names);
			}
		}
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
			// The view must carry its command context; a context without a user makes both tests
			// deny.
			CommandContext context = viewImpl.getCommandContext();
			Long userId = context == null ? null : context.getUserId();
			UserAccessBean user = userId == null ? null : context.getUser();
			// The view's own owner is used without getOwner's fallback to a store, so a null owner
			// leaves only the site administrator test.
			allowed = isSiteAdministrator(user, userId) || isAdministratorOf(user, userId, viewImpl.getOwner());
		} catch (Exception e) {
			// Unlike isAllowed, this wraps every exception, an ECException included, in
			// ECSystemException.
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
		// The sources are tried in order and the first non-null owner wins: the command's set
		// owner, a protectable's owner, a store bean's owner, then the owner of a command's store.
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
			// The command's own store comes before the context's; a command created for store 10
			// and run in a context of store 20 belongs to store 10's owner.
			Integer storeId = ((ECCommand) resource).getCommandStoreId();
			if (storeId == null && context != null) {
				storeId = context.getStoreId();
			}
			StoreAccessBean store = storeId == null ? null : StoreRegistry.singleton().find(storeId);
			// When the registry gives no store, the owner stays null, which callers treat as
			// unknown.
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
			// Any other EJB object is taken to be a store and wrapped in a store access bean.
			store = new StoreAccessBean((EJBObject) resource);
		}
		if (store == null) {
			return false;
		}
		Integer status = store.getStatusInEJBType();
		// A null status counts as not open.
		return status != null && status.intValue() == STORE_STATUS_OPEN;
	}

	/**
	 * Whether the user is registered as an administrator and holds a role in the organization, or
	 * in every store.
	 */
	private static boolean isAdministratorOf(UserAccessBean user, Long userId, Long organization) throws Exception {
		// Missing input or the generic user is never an administrator; the administrator flag is
		// checked before the role query, so a non-administrator costs no role lookup.
		if (user == null || userId == null || organization == null || GENERIC_USER_ID.equals(userId)) {
			return false;
		}
		try {
			if (!user.isAdministrator()) {
				return false;
			}
			// A role that covers all stores makes the user an administrator of every organization
			// without a role query.
			if (user.isRoleForAllStores()) {
				return true;
			}
			Enumeration roles = new MemberRoleAccessBean().findByMemberIdOrgEntityId(userId, organization);
			// Any role at all in the organization counts; the kind of role is not examined.
			return roles != null && roles.hasMoreElements();
		} catch (FinderException e) {
			// a user that has no registration has no roles
			return false;
		}
	}

	/** Whether the user is registered (a register type other than guest); the generic user never is. */
	private static boolean isRegistered(UserAccessBean user, Long userId) throws Exception {
		if (user == null || userId == null || GENERIC_USER_ID.equals(userId)) {
			return false;
		}
		try {
			String type = user.getRegisterType();
			// A null register type counts as unregistered; the type is trimmed before it is
			// compared with G, so a blank-padded guest value still reads as a guest.
			return type != null && !GUEST_REGISTER_TYPE.equals(type.trim());
		} catch (FinderException e) {
			// A user that cannot be found counts as unregistered.
			return false;
		}
	}

	/** Whether the user is registered as a site administrator; the generic user never is. */
	private static boolean isSiteAdministrator(UserAccessBean user, Long userId) throws Exception {
		if (user == null || userId == null || GENERIC_USER_ID.equals(userId)) {
			return false;
		}
		try {
			// A user that cannot be found is no site administrator.
			return user.isSiteAdministrator();
		} catch (FinderException e) {
			return false;
		}
	}
}
