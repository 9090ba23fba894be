/*
 * Removes the page layout assignments of a category when a delete event for that catalog group
 * arrives. processEvent passes the event to the base consumer, then continues only when NounName
 * is CatalogGroup, Verb is Process and Action is delete. It then hands the UniqueId property to
 * deleteLayoutAssignments, which runs a DeleteLayoutAssignmentCmd with page group Category in a
 * command context built from the current activity token. deleteLayoutAssignments is protected, so
 * a subclass can replace the deletion step while keeping the event filtering. Any exception from
 * deletion is logged rather than rethrown.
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
 * This class is the catalog group event consumer which will delete the layout
 * assignments in relation to one category.
 *
 */
public class CatalogGroupEventConsumerForLayoutAssignment extends
		AbstractCommonEventConsumer implements EventConsumer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(CatalogGroupEventConsumerForLayoutAssignment.class);
	private static final String CLASSNAME = CatalogGroupEventConsumerForLayoutAssignment.class
			.getName();
	/**
	 * The type of page group associated with the event.
	 */
	private static final String PAGE_GROUP_CATEGORY = "Category";

	@Override
	public void processEvent(CommonEvent commonEvent)
			throws CommonEventApplicationException {
		final String METHODNAME = "processEvent(CommonEvent commonEvent)";

		LOGGER.entering(CLASSNAME, METHODNAME, commonEvent);

		// The base consumer receives every event given to this method, whether or not the checks
		// below accept it.
		super.processEvent(commonEvent);

		String nounName = commonEvent.getProperty("NounName");
		if (nounName != null) {
			// The noun comparison is case-sensitive, while verb and action ignore case: NounName
			// CatalogGroup with Verb process and Action DELETE is accepted, but NounName
			// catalogGroup is skipped.
			if (nounName.equals("CatalogGroup")) {
				// The noun is CatalogGroup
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
												"This event is for deleting the Cataloge Group,so next the layout assignment for the Catalog Group will be deleted.");

								// The action is delete.
								String categoryId = commonEvent
										.getProperty("UniqueId");
								
								// A failure in deletion, checked or unchecked, is logged at FINE
								// level and swallowed, so processEvent returns normally and still
								// logs its exit.
								try {
									this.deleteLayoutAssignments(categoryId);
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
	 * Deletes all layout assignments currently referencing categoryId.
	 *
	 * @param categoryId
	 *            the catalog group Id whose layout assignments are deleted.
	 *
	 */
	protected void deleteLayoutAssignments(String categoryId)
			throws ECException {
		final String METHODNAME = "deleteLayoutAssignments(String categoryId)";

		LOGGER.entering(CLASSNAME, METHODNAME, categoryId);

		// The cast requires the returned service to be the internal type, which provides the
		// activity token of the current business context for the command context.
		BusinessContextInternalService bcService = (BusinessContextInternalService) BusinessContextServiceFactory
				.getBusinessContextService();
		ActivityToken accessToken = bcService.getActivityToken();

		CommandContext cmdContext = ContextHelper
				.createCommandContext(accessToken);
		// The command is created with the store id taken from the command context built just
		// above.
		DeleteLayoutAssignmentCmd deleteCmd = (DeleteLayoutAssignmentCmd) CommandFactory
				.createCommand(DeleteLayoutAssignmentCmd.CLASSNAME, cmdContext
						.getStoreId());
		// set the values for the command.
		deleteCmd.setCommandContext(cmdContext);
		// Page group Category with the category id selects the assignments to remove; the id is
		// taken as-is from UniqueId and may arrive null.
		deleteCmd.setPageGroup(PAGE_GROUP_CATEGORY);
		deleteCmd.setPageId(categoryId);

		// An ECException from execute leaves this method and reaches the catch in processEvent.
		deleteCmd.execute();

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}
