/*
 * Removes the page layout assignments of a catalog entry when a delete event for that entry
 * arrives. processEvent first hands the event to the base consumer, then reads the NounName, Verb
 * and Action properties and goes on only when they are CatalogEntry, Process and delete. In that
 * case the UniqueId property is passed to deleteLayoutAssignments. That method builds a command
 * context from the current activity token and runs a DeleteLayoutAssignmentCmd with page group
 * CatalogEntry and the entry id as page id. Failures in that step are logged and not rethrown.
 */
package com.ibm.commerce.pagelayout.facade.server.event.consumer;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.AbstractCommonEventConsumer;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventConsumer;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;
import com.ibm.commerce.pagelayout.commands.DeleteLayoutAssignmentCmd;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the catalog entry event consumer which will delete the layout
 * assignments in relation to one catalog entry.
 *
 */

public class CatalogEntryEventConsumerForLayoutAssignment extends
		AbstractCommonEventConsumer implements EventConsumer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(CatalogEntryEventConsumerForLayoutAssignment.class);
	private static final String CLASSNAME = CatalogEntryEventConsumerForLayoutAssignment.class
			.getName();
	/**
	 * The type of page group associated with the event.
	 */
	private static final String PAGE_GROUP_CATALOG_ENTRY = "CatalogEntry";

	@Override
	public void processEvent(CommonEvent commonEvent)
			throws CommonEventApplicationException {
		final String METHODNAME = "processEvent(CommonEvent commonEvent)";

		LOGGER.entering(CLASSNAME, METHODNAME, commonEvent);

		// The base consumer receives each event passed to this method before any filtering,
		// including events this class then ignores.
		super.processEvent(commonEvent);

		String nounName = commonEvent.getProperty("NounName");
		if (nounName != null) {
			// The noun must match CatalogEntry exactly, while the verb and action below ignore
			// case: NounName CatalogEntry, Verb PROCESS and Action Delete lead to the deletion,
			// but NounName catalogentry does not.
			if (nounName.equals("CatalogEntry")) {
				// The noun is CatalogEntry
				String verb = commonEvent.getProperty("Verb");
				if (verb != null) {
					if (verb.equalsIgnoreCase("Process")) {
						// The verb is Process
						String actionName = commonEvent
								.getProperty("Action");
						if (actionName != null) {
							if (actionName.equalsIgnoreCase("delete")) {
								LOGGER
										.logp(
												Level.FINE,
												CLASSNAME,
												METHODNAME,
												"This event is for deleting the Cataloge Entry,so next the layout assignment for the Catalog Entry will be deleted.");

								// The action is delete.
								String catalogEntryId = commonEvent
										.getProperty("UniqueId");
								
								// Any exception from the deletion, unchecked ones included, is
								// caught and logged at FINE level, so processEvent does not throw
								// for it and still logs its exit.
								try {
									this.deleteLayoutAssignments(catalogEntryId);
								} catch (Exception e) {
									LOGGER
											.logp(
													Level.FINE,
													CLASSNAME,
													METHODNAME,
													"An exception occurred while deleting layout assinments {0} ",
													ExceptionHandler
															.convertStackTraceToString(e));
								}
							}
						}
					}
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Deletes all layout assignments currently referencing catalogEntryId.
	 *
	 * @param catalogEntryId
	 *            the catalog entry Id whose layout assignments are deleted.
	 *
	 */
	private void deleteLayoutAssignments(String catalogEntryId)
			throws ECException {
		final String METHODNAME = "deleteLayoutAssignments(String catalogEntryId)";

		LOGGER.entering(CLASSNAME, METHODNAME, catalogEntryId);

		// The cast requires the factory to return the internal service type, which gives access to
		// the activity token of the current business context for the new command context.
		BusinessContextInternalService bcService = (BusinessContextInternalService) BusinessContextServiceFactory
				.getBusinessContextService();
		ActivityToken accessToken = bcService.getActivityToken();

		CommandContext cmdContext = ContextHelper
				.createCommandContext(accessToken);
		// The store id held in the new command context is passed to the factory when the command
		// is created.
		DeleteLayoutAssignmentCmd deleteCmd = (DeleteLayoutAssignmentCmd) CommandFactory
				.createCommand(DeleteLayoutAssignmentCmd.CLASSNAME, cmdContext
						.getStoreId());
		// set the values for the command.
		deleteCmd.setCommandContext(cmdContext);
		// Page group CatalogEntry and the entry id together pick the assignments to remove; the id
		// comes unchanged from the UniqueId property and is not checked for null here.
		deleteCmd.setPageGroup(PAGE_GROUP_CATALOG_ENTRY);
		deleteCmd.setPageId(catalogEntryId);

		// An ECException thrown here leaves this method and is caught and logged by processEvent.
		deleteCmd.execute();

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}
