/*
 * Every public check funnels into isAllowed, and the checks differ only in the action string they
 * pass. isAllowed builds a command context from the current activity token, swaps a noun for its
 * protectable proxy when one exists, and asks AccManager; any exception ends in false. filter
 * applies the Display check to each element and removes refused ones from the caller's list in
 * place.
 */
package com.ibm.commerce.foundation.internal.server.services.authorization;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.security.AbstractProtectableProxy;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;

/**
 * The authorization service of a component (registered in its wc-component.xml): asks the access
 * control policy manager whether the user of the current activity may perform an action on a
 * resource. A Get expression is the action of its access profile (for example
 * Get.IBM_Admin_Details) on the expression; an action expression of a Change or Process request is
 * its action code on the noun it acts on; a command is executed (Execute); a noun of a Get response
 * is displayed (Display); an operation for another user is ForUser on the command. When the check
 * cannot be made, the action is refused.
 */
public class PolicyManagerAuthorizationServiceImpl extends AbstractConfigNodeImpl implements AuthorizationService {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = PolicyManagerAuthorizationServiceImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PolicyManagerAuthorizationServiceImpl.class);

	private static final String ACTION_EXECUTE = "Execute";

	private static final String ACTION_DISPLAY = "Display";

	private static final String ACTION_FOR_USER = "ForUser";

	public String getInterfaceName() {
		return AuthorizationService.class.getName();
	}

	public boolean isOverridable() {
		return true;
	}

	/**
	 * Nothing is read from the configuration element; the service has no settings of its own.
	 */
	protected void parseElement(Element aElement) throws Exception {
	}

	public boolean canExecute(Object object) {
		if (object instanceof SearchExpression) {
			return isAllowed(((SearchExpression) object).getAccessProfile(), object);
		}
		return isAllowed(ACTION_EXECUTE, object);
	}

	public boolean canPerformActionExpression(ActionExpression actionExpression) {
		// When the expression has no object of its own, its parent object is the resource checked.
		Object resource = actionExpression.getActionExpressionObject() != null ? actionExpression
				.getActionExpressionObject() : actionExpression.getActionExpressionParentObject();
		return isAllowed(actionExpression.getActionCode(), resource);
	}

	public void filter(List list) {
		// Removal goes through the iterator, so the list must support remove; an unmodifiable list
		// would throw UnsupportedOperationException out of filter.
		for (Iterator it = list.iterator(); it.hasNext();) {
			if (!isAllowed(ACTION_DISPLAY, it.next())) {
				it.remove();
			}
		}
	}

	public boolean canPerformForUserOperation(Object object) {
		return isAllowed(ACTION_FOR_USER, object);
	}

	public boolean checkIsAllowed(Object object, String action) {
		// Arguments are taken in the opposite order from isAllowed.
		return isAllowed(action, object);
	}

	/**
	 * Asks the policy manager in the command context of the current activity. A noun is handed over in its
	 * protectable proxy (the noun type's name in the component's facade.server.authorization package, suffix
	 * ProtectableProxy), which answers its owner and the user's relationships to it.
	 */
	private boolean isAllowed(String action, Object resource) {
		final String METHODNAME = "isAllowed(String, Object)";
		try {
			ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService())
					.getActivityToken();
			CommandContext context = ContextHelper.createCommandContext(token);
			// getInterfaces lists only the interfaces the runtime class declares itself, not those
			// of its superclasses; a null resource skips the search and reaches AccManager as
			// null.
			for (Class type : resource == null ? new Class[0] : resource.getClass().getInterfaces()) {
				if (type.getName().contains(".facade.datatypes.")) {
					try {
						// The proxy name is derived from the interface name:
						// x.facade.datatypes.FooType gives
						// x.facade.server.authorization.FooTypeProtectableProxy.
						AbstractProtectableProxy proxy = (AbstractProtectableProxy) Class.forName(type.getName().replace(
								".facade.datatypes.", ".facade.server.authorization.") + "ProtectableProxy").newInstance();
						proxy.setObject(resource);
						proxy.setCommandContext(context);
						proxy.setActionCode(action);
						resource = proxy;
						// The first interface with a proxy wins; a missing proxy class only moves
						// on to the next interface, while any other failure here reaches the outer
						// catch.
						break;
					} catch (ClassNotFoundException e) {
						// no proxy: the noun itself
					}
				}
			}
			boolean allowed = AccManager.singleton().isAllowed(context, action, resource, null);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				// The trace line calls toString on the resource, which by now may be the proxy.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, action + " on " + resource + ": " + allowed);
			}
			return allowed;
		} catch (Exception e) {
			// Failures are logged only at FINE, so a refusal caused by an error shows only with
			// fine tracing.
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, e.getMessage(), e);
			return false;
		}
	}
}
