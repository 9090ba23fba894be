/*
 * Handles the delete action for a price rule and refuses it while other components still refer to
 * the rule. Validation reads the noun's unique ID and queries the command registry for
 * reference-check commands registered for price rules, either site-wide or for the current store.
 * Each distinct command found is created, given the rule's ID and a shared command context, and
 * executed. If any reports referees, validation throws, and the delete is stopped. Database,
 * naming, creation and command errors are each rethrown as a PriceApplicationException carrying
 * the cause's message.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * @see OAGIS Business Object Document (BOD) "ProcessPriceRule"
 */
public class ProcessPriceRuleDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
		implements ProcessPriceRuleActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ProcessPriceRuleDeleteActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceRuleDeleteActionCmdImpl.class);

	private static final String BOD_NAME = "PriceRule";

	/**
	 * Matches registry rows whose interface name starts with PriceReferenceCheckCmd.INTERFACENAME
	 * followed by "+PriceRule"; in LIKE the "+" is literal and "%" allows any suffix. The store
	 * clause takes rows for store 0 or for the store bound as the single parameter.
	 */
	private static final String REFERRENCE_CHECK_COMMAND_SQL = new StringBuilder(
			  "select INTERFACENAME from CMDREG where INTERFACENAME LIKE '")
	          .append(PriceReferenceCheckCmd.INTERFACENAME).append("+").append(BOD_NAME).append("%'")
	          .append(" AND (STOREENT_ID = 0 OR  STOREENT_ID=?)")
	          .toString();

	@Override
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * Rejects the delete when any registered price reference check command
	 * reports that the price rule is still referenced.
	 *
	 * @throws AbstractApplicationException
	 *             if the price rule is referenced or the check fails
	 */
	@Override
	public void validate() throws AbstractApplicationException {
		String METHODNAME = "validate()";

		// trace the method's entrance
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		PriceRuleType priceRule = (PriceRuleType) getNoun();
		// Without a unique ID there is nothing a reference check could look up, so the registry is
		// not queried.
		if (priceRule.getPriceRuleIdentifier() == null || priceRule.getPriceRuleIdentifier().getUniqueID() == null) {
			// No unique ID, so there is nothing to check for references.
			return;
		} else {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			// A set removes duplicates, so an interface registered both for store 0 and for the
			// current store runs only once.
			Set<String> interfaceNameSet = new HashSet<String>();
			// The same store ID filters the registry query and is passed to CommandFactory when
			// each check command is created.
			Integer storeId = PriceRuleComponentHelper.getStoreId();
			try {
				Vector<Vector<String>> cmdInterfaces = jdbcHelper.executeParameterizedQuery(REFERRENCE_CHECK_COMMAND_SQL,
						new Object[] { storeId });
				for (Iterator<Vector<String>> cmdItor = cmdInterfaces.iterator(); cmdItor.hasNext();) {
					Vector<String> cmdRow = cmdItor.next();
					// Column 0 is INTERFACENAME, the only column the query selects.
					String interfaceName = cmdRow.get(0);
					interfaceNameSet.add(interfaceName);
				}

				// The command context is built lazily inside the loop, so when no check command is
				// registered the context service is never consulted and validation passes.
				CommandContext cmdCtx = null;
				for (Iterator<String> interfaceItor = interfaceNameSet.iterator(); interfaceItor.hasNext();) {
					if (cmdCtx == null) {
						try {
							ContextService bcs = ContextServiceFactory.getContextService();
							BaseContext baseCtx = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
							ActivityToken acToken = baseCtx.getActivityToken();
							cmdCtx = new CommandContextImpl(acToken);
						} catch (Exception e) {
							// Any failure while obtaining the base context or its activity token
							// is reported under the same generic message key as the other errors.
							throw new PriceApplicationException("_SYS_GENERIC",  new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
						
						}
					}
					String interfaceName = interfaceItor.next();
					// The registered interface name selects the implementation, which must
					// implement PriceReferenceCheckCmd for the cast to succeed.
					PriceReferenceCheckCmd command = (PriceReferenceCheckCmd) CommandFactory
							.createCommand(interfaceName, storeId);
					// The check command receives the rule's unique ID as the reference to search
					// for.
					command.setReferenceId(priceRule.getPriceRuleIdentifier().getUniqueID());
					command.setCommandContext(cmdCtx);
					command.execute();
					List<String> referees = command.getReferees();
					// A null or empty list means no references; the first command reporting any
					// referee ends the loop with an exception, so later checks do not run.
					if (referees != null && !referees.isEmpty()) {
						String errorMessage = "The price rule can't be deleted since it is referred by others. Please "
								+ "check the references for more details.";
						throw new PriceApplicationException("_SYS_GENERIC", new Object[] { errorMessage }, CLASSNAME,
								METHODNAME);
					}
				}
			} catch (RemoteException e) {
				// Each checked failure is rethrown with its message as the argument and the
				// original exception as the cause.
				throw new PriceApplicationException("_SYS_GENERIC",  new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
			} catch (NamingException e) {
				throw new PriceApplicationException("_SYS_GENERIC",  new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
			} catch (CreateException e) {
				throw new PriceApplicationException("_SYS_GENERIC",  new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
			} catch (SQLException e) {
				throw new PriceApplicationException("_SYS_GENERIC",  new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
			} catch (ECException e) {
				throw new PriceApplicationException("_SYS_GENERIC",  new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
			} 
		}
		// trace the method's exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
