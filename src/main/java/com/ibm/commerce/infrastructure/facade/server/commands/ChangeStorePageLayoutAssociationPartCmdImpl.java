/*
 * Carries out add, change and delete actions on the layout associations of a store page by storing
 * them in the marketing component. A default association becomes default content of a layout
 * marketing spot. Any other association becomes a web activity with campaign elements that point
 * at that spot. validate() first runs read(), which resolves each association's page layout
 * identifier and loads the referenced page layouts into a physical data container that the
 * validate methods consult. validateChange and validateDelete look up the existing activity and
 * cache it in iActivity, which change() then edits. The marketing client and the cached activity
 * live in fields that reset() clears, so one instance can be reused for another request.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.contentmanagement.commands.SetContentContextCmd;
import com.ibm.commerce.contentmanagement.commands.SetContentContextCmdImpl;
import com.ibm.commerce.contentmanagement.workspace.WorkspaceUtility;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.task.TaskContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutAssociationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.exception.StorePageApplicationException;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.marketing.facade.client.ActivityException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.ras.ECTrace;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * <code>ChangeStorePageLayoutAssociationPartCmdImpl</code> is an implementation of the 
 * <code>ChangeStorePagePartActionCmd</code> for store page layout associations.
 * <p /> 
 */
public class ChangeStorePageLayoutAssociationPartCmdImpl extends AbstractChangeNounPartActionCmdImpl implements
		ChangeStorePagePartActionCmd {

	// ------------------------------------------------------------
	// Constant Definitions
	// -------------------------------------------------------------

	// The name of this class
	private static final String CLASSNAME = ChangeStorePageLayoutAssociationPartCmdImpl.class.getName();

	/**
	 * Besides trace output, this logger's resource bundle name is passed to every ApplicationError
	 * and StorePageApplicationException built here, so their message keys resolve against that
	 * bundle.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeStorePageLayoutAssociationPartCmdImpl.class);

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; 

	/** Unique ID specified Id Expression*/
	private static final String IDEXPRESSION_GET_ACTIVITY_BY_UNIQUE_ID = "/Activity[ActivityIdentifier[(UniqueID=''{0}'')]]";

	/** Name specified Id Expression*/
	private static final String IDEXPRESSION_RESOLVE_ACTIVITY_BY_NAME = "/Activity[search(ActivityIdentifier/ExternalIdentifier/Name=''{0}'')]";

	/** AccessProfile specified Id Expression*/

	private static final String GET_ACTIVITY_ACCESS_PROFILE_IBM_ADMIN_DETAILS = "IBM_Admin_Details";
	
	// -------------------------------------------------------------
	// Instance Variable Definitions
	// -------------------------------------------------------------

	private StorePageAssociationHelperCmd iStorePageAssociationHelper = null;

	// A container of Page Layout entities
	private PhysicalDataContainer iPageLayoutPhysicalDataContainer = null;

	// A single activity associated with the layout.
	private ActivityType iActivity = null;
	
	/**
	 * Created on the first call to getMarketingFacadeClient and reused for every marketing call of
	 * this command until reset() sets it back to null.
	 */
	private MarketingFacadeClient iMarketingClient = null;

	/**
	 * method to set the iActivity instance variable for an associations.
	 * @param pActivity ActivityType
	 */
	public void setActivity(ActivityType pActivity) {
		// validateActivity calls this after a successful lookup, and change() and
		// validateChangeSchedule read the value back, so those steps depend on validation having
		// run first for the same association.
		iActivity = pActivity;
	}
	
	/**
	 * method returning the iActivity instance variable for an associations.
	 * @return ActivityType
	 */	
	public ActivityType getActivity() {
		return iActivity;
	}

	//Method Override
	protected void add(Object pNoun, Object pNounPart, List pControlParameters) throws AbstractApplicationException {

		// The spot is always found or created first; after that the default case only updates the
		// spot's default content, while the non-default case creates an activity, its elements and
		// a new identifier, then activates the activity.
		final String METHODNAME = "add(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{pNoun,pNounPart,pControlParameters});
		}
		
		// Both casts throw ClassCastException if the framework passes other noun or part types.
		StorePageType storePage = (StorePageType)pNoun;
		StorePageLayoutAssociationType pageLayoutAssociation = (StorePageLayoutAssociationType)pNounPart;
		// Each call to getStorePageAssociationHelper returns a freshly reset helper, so no state
		// is carried between helper calls in this method.
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		
		// Obtain the base Layout EM Spot name.
		boolean isDefaultLayoutAssociation = isDefaultPageLayoutAssociation(pageLayoutAssociation);
		// A default association passes null instead of the page's object identifier, so the helper
		// builds a spot name that is not tied to one object; a non-default association gets a spot
		// name for this specific object.
		String layoutEMSpotName = cmd.constructLayoutEMSpotName(storePage.getPageType(), isDefaultLayoutAssociation ? null : 
				storePage.getObjectIdentifier(), 
				pageLayoutAssociation.getApplyToSubPage(), storePage, 
				pageLayoutAssociation, pControlParameters);

		// Only MarketingSpotException and ActivityException are turned into
		// StorePageApplicationException below; a NumberFormatException from parsing a non-numeric
		// store id is not caught here and leaves the method as it is.
		try {
			
			MarketingSpotType layoutEMSpot = null;

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Attempting to find layout e-marketing spot {0} under store {1}", 
						new Object[] {layoutEMSpotName, storePage.getStoreIdentifier().getUniqueID() });
			}
			
			// Resolve the store associated with the store-page.
			Integer requestStoreId = Integer.parseInt(storePage.getStoreIdentifier().getUniqueID());
			// The helper may choose a different store from the one that sent the request; the spot
			// is looked up and, if missing, created under that resolved store.
			Integer storeIdToUse = cmd.resolveStoreIdForStorePage(storePage, pageLayoutAssociation, 
					requestStoreId);
			
			// The content context is read before the lookup; it is null when the business context
			// service has no content context or fails, and then no workspace handling happens
			// below.
			ContentContext context = getWorkspaceContext();
			
			// First, check if the layout e-marketing spot exists. If so, continue; if not, we need to create it.
			layoutEMSpot = getLayoutEMarketingSpot(storeIdToUse, storePage, 
					pageLayoutAssociation, pControlParameters, layoutEMSpotName);
			
			// If the required layout e-marketing spot was not found, we need to create it.
            if (layoutEMSpot == null) {
            	
            	// Variables that are used to determine whether there is a 
	            // change in context.
	            String currentWorkspace = null;
	            // These hold the caller's workspace, task group and task so the same context can
	            // be put back after the spot is created.
	            String workspaceId = null;
	            String taskGroupId = null;
	            String taskId = null;
	            TaskContext taskContext = null;
	            boolean isInWorkspace = false;

	            // If current context exists, need to check for task.
	            if(context != null) {
	                // The task context is read only when a content context exists, since the task
	                // identifiers matter only when the caller may be in a workspace.
	                currentWorkspace = context.getWorkspace();
	                taskContext = getTaskContext();
	            }

	            // Check to see if caller is in a workspace.
	            isInWorkspace = currentWorkspace != null && currentWorkspace.length() > 0;

	            // If we're in a workspace, leave it while the spot is created.
	            if(isInWorkspace) {
	                // The identifiers must be captured before setContentContext clears the
	                // context, because after that call they can no longer be read from it.
	                workspaceId = WorkspaceUtility.getWorkspaceIdentifier(context);
	                taskGroupId = WorkspaceUtility.getTaskGroupIdentifier(taskContext);
	                taskId = WorkspaceUtility.getTaskIdentifier(taskContext);
	                // Passing null for all three identifiers runs SetContentContextCmd with no
	                // workspace, so the new spot is created outside the caller's workspace.
	                setContentContext(null, null, null);
	            }
				
				// The finally block puts the caller back into the workspace even when spot
				// creation throws, so a failure does not leave the request running without its
				// workspace.
				try {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No existing layout marketing spot found for the store page at store {1}. Creating new {0} ",
								new Object[] {layoutEMSpotName, storePage.getStoreIdentifier().getUniqueID() });
					}
					// The spot returned here is the one echoed back by the marketing service, so
					// it carries the identifier used below.
					layoutEMSpot = createLayoutEMarketingSpot(storeIdToUse, layoutEMSpotName.toString(), storePage, pageLayoutAssociation, pControlParameters);

				} finally {
            	    // isInWorkspace is false when the context was null or its workspace was null
            	    // or empty, and in that case nothing was cleared and nothing is restored.
            	    if(isInWorkspace) {
            	        // If caller was in the workspace, then reset the context as found.
            	        setContentContext(workspaceId, taskGroupId, taskId);
            	    }
				}
            }
			
            // In this case, we need go to update the layout e-marketing spot with the default layout.
			if (isDefaultLayoutAssociation) {
				// A default association creates no activity and keeps its state and identifier;
				// only the spot's default content for the association's store is created or
				// updated.
				updateDefaultPageLayoutAssociation(layoutEMSpot, storePage, pageLayoutAssociation, pControlParameters);
			} else {
			            
				// Dereferences the spot's identifier only for tracing; the spot is non-null here
				// because it was either found or created above.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Using marketing spot {0} to create the web activity", 
							layoutEMSpot.getMarketingSpotIdentifier().getUniqueID());
				}

				// Create the web activity and the campaign elements.
				ActivityType pageLayoutActivity = createWebActivityForStorePage(storePage, pageLayoutAssociation, pControlParameters);
		    	
		    	// The activity id comes from the activity returned by createActivity, not from the
		    	// request, so it is the identifier the marketing service assigned.
		    	String activityId = pageLayoutActivity.getActivityIdentifier().getUniqueID();
		    	// The spot's unique id ties the campaign elements built next to this layout spot.
		    	String layoutEMSpotId = layoutEMSpot.getMarketingSpotIdentifier().getUniqueID();
		
		    	// This must run before the association identifier is replaced below, because
		    	// createCampaignElementForActivity reads the store id from the association's
		    	// current external identifier.
		    	createCampaignElementForActivity(activityId, layoutEMSpotId, 
		    			storePage, pageLayoutAssociation, pControlParameters);
		
		    	// Update the layout association identifier with the activity identifier.
		    	LayoutAssociationIdentifierType layoutAssociationIdentifier = getCommerceFoundationFactory().createLayoutAssociationIdentifierType();
		    	// The association's identifier is replaced with one whose unique id is the new
		    	// activity id, so later change or delete requests that carry this identifier
		    	// locate the activity.
		    	layoutAssociationIdentifier.setUniqueID(activityId);
		    	
		    	// The new external identifier holds only the activity's name; the store identifier
		    	// set during validation is not copied into it.
		    	layoutAssociationIdentifier.setExternalIdentifier( getCommerceFoundationFactory().createLayoutAssociationExternalIdentifierType() );
		    	// Uses the name stored on the created activity, which is either the caller's name
		    	// or the one the helper built in createWebActivityForStorePage.
		    	layoutAssociationIdentifier.getExternalIdentifier().setName(pageLayoutActivity.getActivityIdentifier().getExternalIdentifier().getName());
		    	// The caller's noun part is changed in place, which is how the new identifier
		    	// reaches the response.
		    	pageLayoutAssociation.setLayoutAssociationIdentifier(layoutAssociationIdentifier);
		    	
		    	// Activation comes last, after the campaign elements exist, so the activity is
		    	// never active without its elements.
		    	getMarketingFacadeClient(null, null).activateActivity(activityId);
				
		    	// update the state to Active since the activity has been activated
		    	pageLayoutAssociation.setState("Active");
			}
			
		} catch ( MarketingSpotException e ) {
			
			// Tracing keeps the original marketing exception, while the thrown error reports only
			// page type, object identifier and layout id.
			if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {	
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while invoking the marketing services for creating the association", e );
			}
			
			// The thrown exception wraps the marketing failure under a single association-failed
			// message key with page type, object id and layout id as arguments.
			throw new StorePageApplicationException(
					"_ERR_PAGE_LAYOUT_ASSOCIATION_FAILED_FOR_STORE_PAGE", new Object[] {storePage.getPageType(), storePage.getObjectIdentifier(),
					pageLayoutAssociation.getLayoutIdentifier().getUniqueID() }, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME,e );
		} catch ( ActivityException e ) {
			
			// Same handling as the spot failure above, for failures while creating, linking or
			// activating the web activity.
			if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {	
				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while invoking the marketing services for creating the association", e );
			}
			
			// Reuses the same message key and arguments as the spot failure, so callers cannot
			// tell which of the two marketing steps failed from the key alone.
			throw new StorePageApplicationException(
					"_ERR_PAGE_LAYOUT_ASSOCIATION_FAILED_FOR_STORE_PAGE", new Object[] {storePage.getPageType(), storePage.getObjectIdentifier(),
					pageLayoutAssociation.getLayoutIdentifier().getUniqueID() }, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME,e );
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Creates or updates the default page layout content of the layout e-marketing spot
	 * for the store of the association.
	 * 
	 * @param layoutEMSpot
	 * @param pStorePage
	 * @param pPageLayoutAssociation
	 * @param pControlParameters
	 * @throws MarketingSpotException
	 */
	protected void updateDefaultPageLayoutAssociation(MarketingSpotType layoutEMSpot, StorePageType pStorePage, 
			StorePageLayoutAssociationType pPageLayoutAssociation, List pControlParameters) throws MarketingSpotException {


		// Looks for default content of the association's store in the spot, then creates it when
		// none exists, updates it when it points at a different layout, and otherwise makes no
		// marketing call.
		final String METHODNAME = "updateDefaultPageLayoutAssociation()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{layoutEMSpot, pStorePage, pPageLayoutAssociation, pControlParameters});
		}
		
		// Iterate through the default contents and check for a default layout.
		String layoutEMSpotId = layoutEMSpot.getMarketingSpotIdentifier().getUniqueID();
    	// validateAdd and validateChange fill this store id with the current store when the
    	// request had none, so it is set by the time this runs.
    	String requestStoreId = pPageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
		
    	// Stays null unless a matching entry is found below, and null selects the create branch.
    	DefaultContentType defaultContent = null;
		
		// Check the existing content to see if we already have a default layout.
		if (!layoutEMSpot.getDefaultContent().isEmpty()) {

			// Iterate through the default contents.
			List defaultContents = layoutEMSpot.getDefaultContent();
			// The first entry that matches wins; later entries for the same store and format are
			// ignored.
			for (int i = 0; i < defaultContents.size(); i++) {

				DefaultContentType aContent = (DefaultContentType) defaultContents.get(i);
				
				// Use the default page layout content of the requested store, if there is one.
				if (aContent.getStoreIdentifier().getUniqueID().equals(requestStoreId) && aContent.getFormat().equals("DefaultPageLayout")) {
			    	defaultContent = aContent;
			    	break;
				}
			}
		}

		// If we didn't have a store layout, add it.
		if (defaultContent == null) {
			// The new content records the layout's unique id, the default layout format and the
			// request store, the same three fields the search above matches on.
			defaultContent = getMarketingFactory().createDefaultContentType();
	    	defaultContent.setContentUniqueID(pPageLayoutAssociation.getLayoutIdentifier().getUniqueID());
	    	defaultContent.setFormat("DefaultPageLayout");
	    	StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
			storeIdentifier.setUniqueID(requestStoreId);
			defaultContent.setStoreIdentifier(storeIdentifier);
			// The content is created directly under the spot id, not as part of the spot object,
			// so the spot passed in is not changed.
			getMarketingFacadeClient(null, null).createMarketingSpotDefaultContent(defaultContent, layoutEMSpotId);
			
		}
		else {

			// Only update the existing content if it refers to a different page layout.
			if ( defaultContent.getContentUniqueID() == null || ! defaultContent.getContentUniqueID().equals(pPageLayoutAssociation.getLayoutIdentifier().getUniqueID())) {
				// The found entry is changed in place before being sent, so the spot object the
				// caller holds also reflects the new layout id.
				defaultContent.setContentUniqueID(pPageLayoutAssociation.getLayoutIdentifier().getUniqueID());
				getMarketingFacadeClient(null, null).updateMarketingSpotDefaultContent(defaultContent, layoutEMSpotId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Return the Foundation Factory
	protected CommerceFoundationFactory getCommerceFoundationFactory(){
		// Subclasses can override this to supply another factory for identifier types.
		return CommerceFoundationFactory.eINSTANCE;
	}

	// Return the Marketing Factory
	protected MarketingFactory getMarketingFactory(){
		// Subclasses can override this to supply another factory for default content.
		return MarketingFactory.eINSTANCE;
	}
	
	/**
	 * Creates the campaign elements of the layout activity.
	 * 
	 * @param pActivityId
	 * @param pLayoutEMSpotId
	 * @param pStorePage
	 * @param pPageLayoutAssociation
	 * @param pControlParameters
	 * @throws ActivityException
	 */
	protected void createCampaignElementForActivity(String pActivityId, String pLayoutEMSpotId, StorePageType pStorePage, 
			StorePageLayoutAssociationType pPageLayoutAssociation, List pControlParameters) throws ActivityException {
		
		// The helper builds the element objects, and this method sends each one to the marketing
		// service as a separate call.
		final String METHODNAME = "createCampaignElementForActivity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{pActivityId,pLayoutEMSpotId,pStorePage,pPageLayoutAssociation});
		}

		// Obtain the store and the page layout the elements refer to.
		String storeId = pPageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
		String pageLayoutId = pPageLayoutAssociation.getLayoutIdentifier().getUniqueID();
		
		// Create the campaign elements
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		// The helper receives the activity, the spot, the store and the layout ids, and returns
		// the list of elements to create.
		List campaignElements = cmd.createCampaignElementsForLayoutActivity(pActivityId, pLayoutEMSpotId, storeId, pageLayoutId, pStorePage, pPageLayoutAssociation, pControlParameters);
		
		// Do the Create calls on the facade for the elements
    	for (int i = 0; i < campaignElements.size(); i++) {
    		// Elements are created one by one in list order, each under the activity id; an
    		// exception stops the loop and leaves the elements created so far in place.
    		getMarketingFacadeClient(null, null).createElement((CampaignElementType)campaignElements.get(i), pActivityId);
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Return the Infrastructure Factory
	protected InfrastructureFactory getInfrastructureFactory(){
		// Subclasses can override this to supply another factory for the association types.
		return InfrastructureFactory.eINSTANCE;
	}
	
	/**
	 * Creates the web activity for the BOD submitted by the caller.
	 * 
	 * @param pStorePage
	 * @param pPageLayoutAssociation
	 * @param pControlParameters
	 * @return the created web activity
	 * @throws ActivityException
	 */
	protected ActivityType createWebActivityForStorePage(StorePageType pStorePage, StorePageLayoutAssociationType pPageLayoutAssociation, List pControlParameters) throws ActivityException {

		// Collects the schedule values, chooses the activity name, lets the helper build the
		// activity, then stores it and returns the stored copy.
		final String METHODNAME = "createWebActivityForStorePage(StorePageType, StorePageLayoutAssociationType, MarketingSpotType)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ pStorePage, pPageLayoutAssociation} );
		}
		
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		// The schedule is optional; without one the start date, end date and priority all stay
		// null.
		PageLayoutScheduleType schedule = pPageLayoutAssociation.getSchedule();
		Date startDate = null;
		Date endDate = null;
		BigInteger priority = null;
		if (schedule != null) {
			// getXMLDateTime converts the schedule's XML date-time values into java.util.Date for
			// the helper.
			startDate = SDODataTypeHelper.getXMLDateTime(schedule.getStartDate());
			endDate = SDODataTypeHelper.getXMLDateTime(schedule.getEndDate());
			priority = schedule.getPriority();
		}

		// Construct the activity's name.
		/*
		 * Check if an association name was supplied, if yes then use it, else let the
		 * helper construct the activity name.
		 */
		String layoutWebActivityName =  (pPageLayoutAssociation.getLayoutAssociationIdentifier() == null || 
				pPageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier() == null ||
				pPageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getName()==null) ? 
						cmd.constructLayoutWebActivityName(pStorePage, pPageLayoutAssociation) : 
							pPageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getName();

		// Integer.valueOf throws NumberFormatException if the store id is not numeric; validateAdd
		// has already parsed it or set it to the current store.
		Integer storeID = Integer.valueOf(pPageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
		// The helper builds the activity from the name, store, dates, page and association;
		// priority and format are set after it returns.
		ActivityType webActivity = cmd.createLayoutWebActivity( layoutWebActivityName, storeID, startDate, endDate, pStorePage, pPageLayoutAssociation, pControlParameters );
		// Priority is null when there is no schedule, and it is also null when the schedule gives
		// none.
		webActivity.setPriority(priority);
		// The format marks this activity as a layout association.
		webActivity.setFormat( "LayoutAssociation" );
		
		// createActivity sends the activity to the marketing service and returns an
		// acknowledgement listing the created activities.
		AcknowledgeActivityDataAreaType response = getMarketingFacadeClient( null, null ).createActivity(webActivity);
		// The first activity in the acknowledgement replaces the local object, so the returned
		// activity has the identifier the service assigned.
		webActivity = (ActivityType)response.getActivity().get( 0 );

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, webActivity);
		}

		return webActivity;
	}
	
	/**
	 * Creates an e-marketing spot for storing the layout.
	 * 
	 * @param eSpotStoreId
	 * @param layoutEMSpotName
	 * @param pStorePage
	 * @param pPageLayoutAssociation
	 * @param pControlParameters
	 * @return the created e-marketing spot
	 * @throws MarketingSpotException
	 */
	protected MarketingSpotType createLayoutEMarketingSpot( Integer eSpotStoreId, String layoutEMSpotName, StorePageType pStorePage, StorePageLayoutAssociationType pPageLayoutAssociation, 
			List pControlParameters ) throws MarketingSpotException {
		
		// The helper builds the spot and this method marks it as a layout spot before storing it.
		final String METHODNAME = "createLayoutEMarketingSpot";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{pStorePage,pPageLayoutAssociation,layoutEMSpotName});
		}
				
		// The helper is obtained freshly reset, as in every other method here.
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		
		// Construct a new Layout EMarketingSpot
		MarketingSpotType layoutEMSpot = cmd.createLayoutEMarketingSpot( eSpotStoreId, layoutEMSpotName, pStorePage, pPageLayoutAssociation, pControlParameters );

		// Mark the eSpot as containing layouts
		layoutEMSpot.setUsage( "LAYOUTMARKETINGSPOT" );
		
		// We'll be making Marketing calls in this.
		MarketingFacadeClient marketingClient = getMarketingFacadeClient(null, null);

		// Store the layout e-marketing spot

		AcknowledgeMarketingSpotDataAreaType response = marketingClient.createMarketingSpot(layoutEMSpot);
		// The first spot in the acknowledgement replaces the built one, so callers get the spot
		// with its assigned identifier.
		layoutEMSpot = (MarketingSpotType)response.getMarketingSpot().get( 0 );

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, layoutEMSpot);
		}

		return layoutEMSpot;
	}	
	
	
	/**
	 * Retrieves the layout e-marketing spot with the given name.
	 * 
	 * @param requestStoreId
	 * @param pStorePage
	 * @param pPageLayoutAssociation
	 * @param pControlParameters
	 * @param layoutEMSpotName
	 * @return the e-marketing spot, or null if it does not exist
	 */
	protected MarketingSpotType getLayoutEMarketingSpot(Integer requestStoreId, StorePageType pStorePage, StorePageLayoutAssociationType pPageLayoutAssociation, List pControlParameters,
			String layoutEMSpotName) throws MarketingSpotException {

		// The lookup is passed to the helper by spot name within the given store.
		final String METHODNAME = "getLayoutEMarketingSpot(StorePageType, StorePageLayoutAssociationType, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{pStorePage,pPageLayoutAssociation,layoutEMSpotName});
		}
		
		// Placeholder for the layout e-marketing spot that will be retrieved, if it exists.
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		// The third argument is passed as null; add and change treat a null result as "no such
		// spot" and create one.
		MarketingSpotType layoutEMSpot = cmd.getEMarketingSpotsByLayoutESpotName(layoutEMSpotName, requestStoreId, null);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, layoutEMSpot );
        }
		
		return layoutEMSpot;
	}
	
    // Method Override
	protected void change(Object pNoun, Object pNounPart, List pControlParameters) throws AbstractApplicationException {

		// Only a default association or a non-default one that has a schedule does any work; a
		// non-default association without a schedule returns without a marketing call.
		final String METHODNAME = "change(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{pNoun,pNounPart,pControlParameters});
		}
		
		// The schedule is read up front but is used only in the non-default branch.
		StorePageType storePage = (StorePageType)pNoun;
		StorePageLayoutAssociationType storePageLayoutAssociation = (StorePageLayoutAssociationType) pNounPart;
		PageLayoutScheduleType schedule = storePageLayoutAssociation.getSchedule();
		
		boolean isDefaultPageLaoutAssociation = isDefaultPageLayoutAssociation(storePageLayoutAssociation);

		// Default associations reuse the find-or-create spot step of add, but here the spot is
		// created without leaving the caller's workspace.
		if (isDefaultPageLaoutAssociation) {
			StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
			// Obtain the base Layout EM Spot name.
			String layoutEMSpotName = cmd.constructLayoutEMSpotName(storePage.getPageType(), null, 
					storePageLayoutAssociation.getApplyToSubPage(), 
					storePage, storePageLayoutAssociation, pControlParameters);	
			try {
				// Integer.parseInt throws NumberFormatException for a non-numeric page store id,
				// and that exception is not caught here.
				Integer requestStoreId = Integer.parseInt(storePage.getStoreIdentifier().getUniqueID());
				Integer storeIdToUse = cmd.resolveStoreIdForStorePage(storePage, storePageLayoutAssociation, 
						requestStoreId);
				
				// First, check if the layout e-marketing spot exists. If so, continue; if not, we need to create it.
				MarketingSpotType layoutEMSpot = getLayoutEMarketingSpot(storeIdToUse, storePage, storePageLayoutAssociation, pControlParameters,layoutEMSpotName);

				// If the required layout e-marketing spot was not found, we need to create it.
	            if (layoutEMSpot == null) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No existing layout marketing spot found for the store page at store {1}. Creating new {0} ",
								new Object[] { layoutEMSpotName, storePage.getStoreIdentifier().getUniqueID() });
					}
					// Creates the spot under the resolved store with the same name that the lookup
					// used.
					layoutEMSpot = createLayoutEMarketingSpot(storeIdToUse, layoutEMSpotName.toString(), storePage, storePageLayoutAssociation, pControlParameters);
	            }
				// The spot's default content for the association's store is then created or
				// pointed at the requested layout.
				updateDefaultPageLayoutAssociation(layoutEMSpot, storePage, storePageLayoutAssociation, pControlParameters);
			} catch(MarketingSpotException e) {				
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {	
					LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while invoking the marketing services for updating the e-marketing spot.",e );
				}				
				// Both a failed spot lookup or creation and a failed default content update
				// surface under the same message key.
				throw new StorePageApplicationException("_ERR_UPDATING_DEFAULT_CONTENT", new Object[]{storePage.getPageType()}, 
						LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME,e );
			}
		}
		else  if(schedule != null){
			//setup the schedule info
			ActivityType activity = getActivity();

			// An absent start date in the schedule clears the activity's start date rather than
			// keeping it. For example, a schedule with only an end date leaves the activity with
			// no start date.
			if(schedule.isSetStartDate()) {
				activity.setStartDate(schedule.getStartDate());
			} else {
				activity.unsetStartDate();
			}

			// The end date follows the same rule: when it is absent from the schedule, the
			// activity's end date is unset.
			if(schedule.isSetEndDate()) {
				activity.setEndDate(schedule.getEndDate());
			} else {
				activity.unsetEndDate();
			}

			// Priority is copied only when given, so a request cannot clear an existing priority.
			if(schedule.getPriority() != null ) {
				activity.setPriority(schedule.getPriority());
			}

			// Only update if the schedule is being set.
			try {
				// When the schedule has no dates and no priority, the local activity has had its
				// dates unset but nothing is sent, so the stored activity is unchanged.
				if(schedule.isSetStartDate() || schedule.isSetEndDate() || schedule.getPriority() != null) {
					
					// The activity is deactivated before the update and activated after it, so the
					// new schedule takes effect through a fresh activation.
					getMarketingFacadeClient(null, null).deactivateActivity(storePageLayoutAssociation.getLayoutAssociationIdentifier().getUniqueID());
					getMarketingFacadeClient(null, null).updateActivity(activity);
					getMarketingFacadeClient(null, null).activateActivity(storePageLayoutAssociation.getLayoutAssociationIdentifier().getUniqueID());
				}
			} catch(ActivityException e) {
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {	
					LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while invoking the marketing services to update the store page association",e );
				}

				// Any failure in the deactivate, update and activate sequence is reported with the
				// association's unique id.
				throw new StorePageApplicationException("_ERR_UPDATING_STORE_PAGE_ASSOCIATION",
						new Object[]{storePageLayoutAssociation.getLayoutAssociationIdentifier().getUniqueID()},
						LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME,e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	// Method to determine if the page layout association is default or not
	private boolean isDefaultPageLayoutAssociation(StorePageLayoutAssociationType storePageLayoutAssociation) {
		// Compares case-sensitively, and a null state counts as non-default.
		return "Default".equals(storePageLayoutAssociation.getState());
	}
	
    // Method Override
	protected void delete(Object pNoun, Object pNounPart, List pControlParameters) throws AbstractApplicationException {

		// Removes the association by deleting its activity; the spot and any default content are
		// not touched.
		final String METHODNAME = "delete(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{ pNoun, pNounPart, pControlParameters});
		}
		
		StorePageLayoutAssociationType storePageLayoutAssociation = (StorePageLayoutAssociationType) pNounPart;
		try{
			// The unique id is taken from the request as sent; validateDelete has already checked
			// that an activity with this identifier exists.
			getMarketingFacadeClient(null, null).deleteActivity(storePageLayoutAssociation.getLayoutAssociationIdentifier().getUniqueID());
		} catch(ActivityException e) {
			// A failed delete is reported with the same unique id that was passed to
			// deleteActivity.
			throw new StorePageApplicationException("_ERR_DELETING_STORE_PAGE_ASSOCIATION",
					new Object[]{storePageLayoutAssociation.getLayoutAssociationIdentifier().getUniqueID()},
					LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, e );
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Method Override
	protected void validateAdd(Object pNoun, Object pNounPart, List pControlParameters) throws AbstractApplicationException
	{
		// All collected errors are thrown together at the end, but some calls, such as a
		// NumberFormatException from the store id check, can end validation earlier.
		final String METHODNAME = "validateAdd(Object, Object, List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{pNoun, pNounPart,pControlParameters});
		}
		// A collection of validation errors.
		List validationErrors = new ArrayList();
		
		StorePageType storePage = (StorePageType)pNoun;
		StorePageLayoutAssociationType anAssociation = (StorePageLayoutAssociationType)pNounPart;
		
		// Missing identifier levels are created so later code here and in add can follow the chain
		// down to the store identifier without null checks.
		if (anAssociation.getLayoutAssociationIdentifier() == null) {
			anAssociation.setLayoutAssociationIdentifier(getCommerceFoundationFactory().createLayoutAssociationIdentifierType());
		}
		if (anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier() == null) {
			anAssociation.getLayoutAssociationIdentifier().setExternalIdentifier(getCommerceFoundationFactory().createLayoutAssociationExternalIdentifierType());
		}
		if (anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
			anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().setStoreIdentifier(getCommerceFoundationFactory().createStoreIdentifierType());
		}
		
		// A non-empty store id is parsed only to check that it is numeric; the result is
		// discarded, and a bad value throws NumberFormatException.
		if ( anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null &&
				anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID().length() != 0) {
				Integer.parseInt(anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
		}
        else{
			// A null or empty store id is replaced with the current store id, changing the
			// request's noun part in place.
			Integer storeID = InfrastructureComponentHelper.getStoreId();
			anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(Integer.toString(storeID));
		}
		
		// Only non-default associations become activities, so only they are checked for an
		// existing activity with the same identifier or name.
		if (!isDefaultPageLayoutAssociation(anAssociation)) {
			try {
				
				// The lookup uses the unique id when present and otherwise the name.
				ActivityType activity = getLayoutActivity(  anAssociation.getLayoutAssociationIdentifier() );
						
				// Finding any activity means the name or id is already taken, and the error
				// reports the requested name.
				if ( activity != null ) {
					validationErrors.add(new ApplicationError((short) 2,	
							"_ERR_LAYOUT_ASSOCIATION_NAME_ALREADY_EXISTS", new Object[] { anAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getName() }, LOGGER.getResourceBundleName() ));
				}
			} catch ( ActivityException e ) {
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {	
					LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving the activity {0}", e );
				}
			}
		}
		
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		// The layout identifier is checked through the helper before the applicability check,
		// which parses that identifier's unique id as a long.
		cmd.validatePageLayoutIdentifier(anAssociation.getLayoutIdentifier());
		
		// This check depends on read() having loaded the layout into the physical data container
		// through validate().
		List pageLayoutValidationErrors = checkPageLayoutApplicableForStorePage(storePage, anAssociation, pControlParameters);
		
		if (pageLayoutValidationErrors != null) {
			validationErrors.addAll(pageLayoutValidationErrors);
		}
				
		// Validate the schedule, if there is one defined and we aren't setting a default layout.
		if (!"Default".equals(anAssociation.getState()) && anAssociation.getSchedule() != null) {
			pageLayoutValidationErrors = validateSchedule(storePage, anAssociation, anAssociation.getSchedule());
		
			if (pageLayoutValidationErrors != null) {
				validationErrors.addAll(pageLayoutValidationErrors);
			}
		}
		
		// Every collected error is raised in one FoundationApplicationException, so the caller
		// sees all problems at once.
		if (!validationErrors.isEmpty()) {
			FoundationApplicationException exception = new FoundationApplicationException(validationErrors, CLASSNAME, 
					METHODNAME,
					null);
			
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			}

			throw exception;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
    /**
     * Retrieves the single activity associated with the layout.
     * 
     * @return an activity, or null if none is found
     */
    protected ActivityType getLayoutActivity(LayoutAssociationIdentifierType layoutAssociationIdentifier) throws ActivityException {

		// Returns the first activity matched by unique id or name, or null when there is nothing
		// to search by or nothing is found.
		final String METHODNAME = "getLayoutActivity(LayoutAssociationIdentifierType)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, layoutAssociationIdentifier );
		}

		// Stays null when the identifier has neither a unique id nor a name, and then no marketing
		// call is made.
		String xPath = null;

		// Obtain the activity, either by its Unique ID or its name. We'll do it by the unique ID if that is present.
		if (layoutAssociationIdentifier.getUniqueID() != null) {
			// MessageFormat turns each doubled single quote in the pattern into one literal quote.
			// For example, unique id 123 gives /Activity[ActivityIdentifier[(UniqueID='123')]].
			xPath = MessageFormat.format(IDEXPRESSION_GET_ACTIVITY_BY_UNIQUE_ID, layoutAssociationIdentifier.getUniqueID());
		} else if (layoutAssociationIdentifier.getExternalIdentifier() != null && layoutAssociationIdentifier.getExternalIdentifier().getName() != null) {
			// The name is used only when there is no unique id; this expression uses search() on
			// the external identifier's name.
			xPath = MessageFormat.format(IDEXPRESSION_RESOLVE_ACTIVITY_BY_NAME, layoutAssociationIdentifier.getExternalIdentifier().getName());
		}
		
		ActivityType layoutActivity = null;

		if (xPath != null) {
			 MarketingFacadeClient iClient = getMarketingFacadeClient(null, null);
			 SelectionCriteriaHelper helper = new SelectionCriteriaHelper(xPath);
			 // Requests the admin details access profile, so the returned activity includes
			 // details such as its dates.
			 helper.addAccessProfile("IBM_Admin_Details");
			 ExpressionType expression = helper.getSelectionCriteriaExpression();
			 // createGetVerb wraps the expression into a get request for the marketing facade.
			 ShowActivityDataAreaType activityDataArea = iClient.getActivity(MarketingFacadeClient.createGetVerb(expression));
				
			 // A null or empty activity list leaves the result null; when several activities
			 // match, only the first is used.
			 if (activityDataArea.getActivity() != null && !activityDataArea.getActivity().isEmpty()) {
				 layoutActivity = (ActivityType) activityDataArea.getActivity().get(0);
			 }
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}

		return layoutActivity;
	}		

	// Method Override
	protected void validateChange( Object pNoun, Object pNounPart, List pControlParameters ) throws AbstractApplicationException {
		// Default associations get layout checks and store id defaults as in validateAdd; others
		// need an existing activity and, when a schedule is given, a valid merged schedule.
		final String METHODNAME = "validateChange(Object, Object, List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{pNoun, pNounPart, pControlParameters});
		}
		
		// A collection of validation errors.
		List validationErrors = new ArrayList();
		StorePageType storePage = (StorePageType)pNoun;
		StorePageLayoutAssociationType storePageLayoutAssociation = (StorePageLayoutAssociationType) pNounPart;

		boolean isDefaultPageLaoutAssociation = isDefaultPageLayoutAssociation(storePageLayoutAssociation);
		
		if (isDefaultPageLaoutAssociation) {
			StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
			// A default change replaces the layout, so the new layout identifier is checked first.
			cmd.validatePageLayoutIdentifier(storePageLayoutAssociation.getLayoutIdentifier());
			
			// Same identifier filling as in validateAdd, so change() can read the store id from
			// the external identifier.
			if (storePageLayoutAssociation.getLayoutAssociationIdentifier() == null) {
				storePageLayoutAssociation.setLayoutAssociationIdentifier(getCommerceFoundationFactory().createLayoutAssociationIdentifierType());
			}
			if (storePageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier() == null) {
				storePageLayoutAssociation.getLayoutAssociationIdentifier().setExternalIdentifier(getCommerceFoundationFactory().createLayoutAssociationExternalIdentifierType());
			}
			if (storePageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
				storePageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().setStoreIdentifier(getCommerceFoundationFactory().createStoreIdentifierType());
			}
			
			// Parsed only to reject a non-numeric store id; the value is discarded.
			if ( storePageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null &&
					storePageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID().length() != 0) {
					Integer.parseInt(storePageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
			}
	        else{
				// A null or empty store id defaults to the current store.
				Integer storeID = InfrastructureComponentHelper.getStoreId();
				storePageLayoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(Integer.toString(storeID));
			}
			
			List pageLayoutValidationErrors = checkPageLayoutApplicableForStorePage(storePage, storePageLayoutAssociation, pControlParameters);
			
			if (pageLayoutValidationErrors != null) {
				validationErrors.addAll(pageLayoutValidationErrors);
			}
		}
		else {
			// The user can only update the activity- not the content.
			List activityValidationErrors = validateActivity(storePage, storePageLayoutAssociation);
			if (activityValidationErrors != null) {
				validationErrors.addAll(activityValidationErrors);
			}
			
			// If the user doesn't want to change the schedule, don't do any more validation.
			if ( storePageLayoutAssociation.getSchedule() != null ) {
				PageLayoutScheduleType schedule = storePageLayoutAssociation.getSchedule();
				
				// The schedule is merged with the cached activity's dates before the comparison.
				List scheduleValidationErrors = validateChangeSchedule(storePage, storePageLayoutAssociation, schedule);
				if (scheduleValidationErrors != null) {
					validationErrors.addAll(scheduleValidationErrors);
				}
			}
		}
		
		if (!validationErrors.isEmpty()) {
			FoundationApplicationException exception = new FoundationApplicationException(validationErrors, CLASSNAME, 
					METHODNAME,
					null);
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			}

			throw exception;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	// Method Override
	protected void validateDelete( Object pNoun, Object pNounPart, List pControlParameters ) throws AbstractApplicationException {
		// A delete only requires that the association's activity can be found.
		final String METHODNAME = "validateDelete(Object, Object, List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{ pNoun, pNounPart, pControlParameters});
		}
		
		// A collection of validation errors.
		List validationErrors = new ArrayList();
		StorePageType storePage = (StorePageType)pNoun;

		StorePageLayoutAssociationType pageLayoutAssociation = (StorePageLayoutAssociationType) pNounPart;

		// The activity found here is cached, although delete() uses only the unique id.
		List activityValidationErrors = validateActivity(storePage, pageLayoutAssociation);
		if (activityValidationErrors != null) {
			validationErrors.addAll(activityValidationErrors);
		}

		// Any missing identifier or lookup failure stops the delete with these errors.
		if (!validationErrors.isEmpty()) {
			FoundationApplicationException exception = new FoundationApplicationException(validationErrors, CLASSNAME, 
					METHODNAME,
					null);
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			}

			throw exception;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * The arguments matter only on the first call, because later calls return the cached client;
	 * every call in this class passes null for both, so the local identity callback handler is
	 * used.
	 */
	protected MarketingFacadeClient getMarketingFacadeClient(BusinessContextType businessContext,
	            CallbackHandler callbackHandler) {
	    	// A null callback handler is replaced with the local identity handler; the business
	    	// context passes through as given.
	    	if (iMarketingClient == null) {
	    		iMarketingClient = new MarketingFacadeClient(businessContext, callbackHandler == null ? new LocalComponentInvocationIdentityCallbackHandlerImpl()
	                : callbackHandler);
	    	}
	    	
	    	return iMarketingClient;
	  }
	
	/**
	 * Returns an empty list rather than null when the schedule is valid.
	 */
	protected List validateSchedule(StorePageType storePage, StorePageLayoutAssociationType pageLayoutAssociation, PageLayoutScheduleType schedule) throws AbstractApplicationException
	{
		final String METHODNAME = "validateSchedule";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{ storePage, pageLayoutAssociation, schedule });
		}

		List validationErrors = new ArrayList();

		Date startDate = null;
		Date endDate = null;
		
        // isSet separates an absent date from a present one; an absent date stays null and skips
        // the comparison.
        if(schedule.isSetStartDate()) {
    		startDate = SDODataTypeHelper.getXMLDateTime(schedule.getStartDate());
        }
        
        if(schedule.isSetEndDate()) {
    		endDate = SDODataTypeHelper.getXMLDateTime(schedule.getEndDate());
        }
		
		// The comparison is strict, so equal start and end dates pass; an end one day before the
		// start adds an error.
		if (endDate != null && startDate != null && endDate.before(startDate) ) {
    		// Can't define an end-date that is before the start-date.
    		validationErrors.add(new ApplicationError((short) 2,	
							"_ERR_END_DATE_BEFORE_START_DATE", new Object[] {storePage.getPageType(), 
									storePage.getObjectIdentifier(), endDate, startDate}, LOGGER.getResourceBundleName()));
    	}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}

	/**
	 * Checks the dates the activity will have after the change, so a request that sets only one
	 * date is checked against the other stored date.
	 */
	protected List validateChangeSchedule(StorePageType storePage, StorePageLayoutAssociationType pageLayoutAssociation, PageLayoutScheduleType schedule) throws AbstractApplicationException
	{
		final String METHODNAME = "validateChangeSchedule";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{storePage, pageLayoutAssociation, schedule});
		}

		List validationErrors = new ArrayList();

		//get the activity
		ActivityType activity = getActivity();

		// The activity is the one cached by validateActivity, which validateChange runs first in
		// the same branch.
		Date startDate = (activity.isSetStartDate() ? SDODataTypeHelper.getXMLDateTime(activity.getStartDate()) : null);
		Date endDate = (activity.isSetEndDate() ? SDODataTypeHelper.getXMLDateTime(activity.getEndDate()) : null);

		// Dates given in the schedule override the stored ones. For example, a stored start on day
		// 10 and end on day 20, with a schedule that sets only an end on day 5, compares day 5
		// against day 10 and adds an error.
		if(schedule.isSetStartDate()) {
			startDate = SDODataTypeHelper.getXMLDateTime(schedule.getStartDate());
		}
        
		if(schedule.isSetEndDate()) {
			endDate = SDODataTypeHelper.getXMLDateTime(schedule.getEndDate());		    		
		}

		// If either merged date is absent, no error is added.
		if (endDate != null && startDate != null && endDate.before(startDate) ) {
			// Can't define an end-date that is before the start-date.
			validationErrors.add( new ApplicationError( (short) 2,	
							"_ERR_END_DATE_BEFORE_START_DATE", new Object[] {storePage.getPageType(), 
									storePage.getObjectIdentifier(), endDate, startDate}, LOGGER.getResourceBundleName() ) );
    	}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting( CLASSNAME, METHODNAME, validationErrors );
		}
		
		return validationErrors;
	}
	
	/**
	 * Returns errors instead of throwing, and as a side effect stores the found activity for the
	 * later steps.
	 */
	protected List validateActivity(StorePageType storePage, StorePageLayoutAssociationType pageLayoutAssociation) {

		final String METHODNAME = "validateActivity";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[]{ storePage, pageLayoutAssociation } );
		}

		List validationErrors = new ArrayList();

		// Make sure that the activity exists. If the identifier exists, resolve the information
		// and set it, since it must be available for future steps.
		if (pageLayoutAssociation.getLayoutAssociationIdentifier() == null) {

			validationErrors.add( new ApplicationError( (short) 1,	
					"_ERR_LAYOUT_ASSOCIATION_ID_NOT_SPECIFIED", new Object[] {  }, LOGGER.getResourceBundleName()));

		} else {

			try {
				// Looks the activity up by unique id, or by name when no unique id is given.
				ActivityType activity =  getLayoutActivity(pageLayoutAssociation.getLayoutAssociationIdentifier());

				if (activity != null) {
					// Set the internal activity field, so we don't need to retrieve it again.
					setActivity(activity);
				} else {
					// The not-found error reports the unique id, which is null when the request
					// gave only a name.
					validationErrors.add(new ApplicationError((short) 0,	
							"_ERR_STORE_PAGE_ASSOCIATION_NOT_FOUND", new Object[] {pageLayoutAssociation.getLayoutAssociationIdentifier().getUniqueID() }, LOGGER.getResourceBundleName()));
				}
			} catch ( ActivityException e ) {
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {	
					LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while invoking the marketing services retrieve the store page association",e );
				}
				// A failed lookup becomes a validation error instead of an exception, so
				// validation still returns normally.
				validationErrors.add(new ApplicationError((short) 0,	
						"_ERR_ACCESSING_STORE_PAGE_ASSOCIATION", new Object[] {pageLayoutAssociation.getLayoutAssociationIdentifier().getUniqueID() }, LOGGER.getResourceBundleName()));
			}			
		}	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}
	

	
	/**
	 * Checks to see if the page layout is applicable for the store identifier of the Request.
	 * 
	 * @param storePage
	 * @param pageLayoutAssociation
	 * @param pControlParameters
	 * @return the validation errors found
	 * @throws AbstractApplicationException
	 */
	protected List checkPageLayoutApplicableForStorePage(StorePageType storePage, StorePageLayoutAssociationType pageLayoutAssociation, List pControlParameters) throws AbstractApplicationException {
		
		// Adds an error when the layout's store is not on the page's store path, when a page
		// layout type cannot be found, when static flags differ, or when the type ids differ and
		// the pairing is not allowed.
		final String METHODNAME = "checkPageLayoutApplicableForStorePage";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storePage, pageLayoutAssociation, pControlParameters });
		}
		
		// A collection of validation errors.
		List validationErrors = new ArrayList();
		
		// The unique id must be numeric, otherwise parseLong throws NumberFormatException.
		Long pageLayoutId = Long.parseLong(pageLayoutAssociation.getLayoutIdentifier().getUniqueID());
		// Reads from the container that initialize() filled; the result is null when this layout
		// was not loaded there.
		PageLayout pageLayoutToCheck = findPageLayoutPhysicalEntity(pageLayoutId);
		Integer storeIDOfStorePage = Integer.parseInt(storePage.getStoreIdentifier().getUniqueID());
		
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		
		// The helper decides from the page's store and the layout's owning store whether the
		// layout can be used for this page.
		boolean isPageLayoutApplicable = cmd.checkStorePathForPageLayout(storeIDOfStorePage, pageLayoutToCheck.getStoreentId());
		
		if (!isPageLayoutApplicable) {
			
			validationErrors.add(new ApplicationError((short) 2,	
					"_ERR_PAGELAYOUT_NOT_APPLICABLE_TO_STORE", 
					new Object[] {pageLayoutToCheck.getName(), storeIDOfStorePage,
							pageLayoutToCheck.getStoreentId() }, LOGGER.getResourceBundleName()));
			
		}
		else {
		
			// Need to perform additional validation to make sure the user is trying to apply a layout of the 
			// correct page type.
			String pageTypeOfLayout = pageLayoutToCheck.getPageLayoutTypeId();
			String pageTypeOfStore = storePage.getPageType();
			try {
				
				// The page type of the store page and the layout type of the layout are both
				// looked up as page layout types, so they can be compared.
				PageLayoutType storePageLayoutType = InfrastructureComponentHelper.getPageLayoutTypeById(pageTypeOfStore);
				PageLayoutType pageLayoutPageType = InfrastructureComponentHelper.getPageLayoutTypeById(pageTypeOfLayout);
				
				// If either page layout type is not found, the layout is not applicable.
				if (storePageLayoutType == null || pageLayoutPageType == null) {
					// When either type is not found, the store page gets the not-applicable error.
					validationErrors.add(new ApplicationError((short) 2, 
							"_ERR_PAGELAYOUT_NOT_APPLICABLE_FOR_STOREPAGE", 
							new Object[] {storePage.getPageType(),storePage.getObjectIdentifier(),pageLayoutId }, LOGGER.getResourceBundleName()));
				} else {
					
					// As a side effect, the store page's static flag is set from its page layout
					// type whenever both types were found.
					storePage.setStatic((storePageLayoutType.getIsStatic() != 0));
					
					// A static page type and a non-static layout type never match, whatever their
					// ids.
					if (storePageLayoutType.getIsStatic() != (pageLayoutPageType.getIsStatic())) {
						validationErrors.add(new ApplicationError((short) 2, 
								"_ERR_PAGELAYOUT_AND_STOREPAGE_TYPE_MISMATCH", 
								new Object[] {pageTypeOfLayout,pageLayoutId,storePageLayoutType.getPageLayoutTypeId() }, LOGGER.getResourceBundleName()));
					} else {
						// Same-id types are always accepted. With differing ids, a non-default
						// association is accepted only when the helper supports that pairing, and
						// a default association is always rejected: for a default association the
						// first test fails on its state check and the else-if adds the error.
						if(!storePageLayoutType.getPageLayoutTypeId().equals(pageLayoutPageType.getPageLayoutTypeId())) {
							if ( !"Default".equals(pageLayoutAssociation.getState()) && !cmd.checkIsSupportedPageTypeAssociation(storePageLayoutType.getPageLayoutTypeId().trim(), pageLayoutPageType.getPageLayoutTypeId().trim(), pageLayoutAssociation.getApplyToSubPage(), storePage, pageLayoutAssociation, pControlParameters)) {
								validationErrors.add(new ApplicationError((short) 2, 
										"_ERR_PAGELAYOUT_AND_STOREPAGE_TYPE_MISMATCH", 
										new Object[] {pageTypeOfLayout,pageLayoutId,pageTypeOfStore }, LOGGER.getResourceBundleName()));
							} else if ("Default".equals(pageLayoutAssociation.getState())) {
								validationErrors.add(new ApplicationError((short) 2, 
										"_ERR_PAGELAYOUT_AND_STOREPAGE_TYPE_MISMATCH", 
										new Object[] {pageTypeOfLayout,pageLayoutId,pageTypeOfStore }, LOGGER.getResourceBundleName()));
							}
						}
					}
					
				}
			} catch (DataMediatorException e) {
				// A data access failure during the type lookup is reported as the layout not being
				// applicable, not as an exception.
				validationErrors.add(new ApplicationError((short) 2, 
						"_ERR_PAGELAYOUT_NOT_APPLICABLE_FOR_STOREPAGE", 
						new Object[] {storePage.getPageType(),storePage.getObjectIdentifier(),pageLayoutId }, LOGGER.getResourceBundleName()));
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}

	@Override
	public void reset() {
		// Clears the layout container, cached activity, helper field and marketing client so a
		// reused instance starts without the previous request's data.
		super.reset();
		iPageLayoutPhysicalDataContainer = null;
		iActivity = null;
		iStorePageAssociationHelper = null;
		iMarketingClient = null;
	}

	/**
	 * @return a freshly reset store page association helper command
	 */
	private StorePageAssociationHelperCmd getStorePageAssociationHelper() {
		// The helper is obtained and reset on each call and returned without being stored.
		StorePageAssociationHelperCmd iStorePageAssociationHelper = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
		iStorePageAssociationHelper.reset();
		return iStorePageAssociationHelper;
	}

	@Override
	public void validate() throws AbstractApplicationException {
		// read() must run before the inherited validation, because the validate methods look up
		// page layouts in the container it fills.
		read();
		super.validate();
	}

	/**
	 * Retrieve PageLayoutAssociations involved with the Server side business object (or nouns). 
	 */
	protected final void read() throws AbstractApplicationException {
		
		final String METHODNAME = "read()";

		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering( CLASSNAME, METHODNAME );
		}
		
		// Retrieve a set of nouns associated with this command part.
		Set nouns = getNouns();
		
		// Create a map where the StorePageType is the key and its associated StorePageLayoutAssociationType is the value(s)
		Map aMapOfNounsAndNounParts = new HashMap();
		Iterator nounsIter = nouns.iterator();
		
		// Loop through all the nouns one by one.
		while (nounsIter.hasNext()) {
			
			Object objNoun = nounsIter.next();
			
			// To get a list of nounParts associated with an individual noun...
			List expressionsForNoun = getActionExpressions(objNoun);
			
			// Only parts whose layout identifier resolves are added, so the list can be shorter
			// than the expression list.
			List nounParts = new ArrayList(expressionsForNoun.size());
			
			for (Iterator iter = expressionsForNoun.iterator(); iter.hasNext();) {
				ActionExpression actionExpression = (ActionExpression) iter.next();
				Object nounPart = actionExpression.getActionExpressionObject();
				
				// Unresolved parts are left out of the map and so their layouts are not loaded,
				// but the map does not stop them being validated later.
				if (resolveNounPart(objNoun, nounPart)) {
					nounParts.add(nounPart);
				}
			}

			aMapOfNounsAndNounParts.put(objNoun, nounParts);
		}
		
		// The map is used only to gather layout ids for one data service query.
		initialize(aMapOfNounsAndNounParts);

		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.exiting( CLASSNAME, METHODNAME );
		}
	}
	
	/**
	 * Resolves the page layout identifier of the noun part.
	 * 
	 * @param objNoun
	 * @param nounPart
	 * @return true if the page layout identifier was resolved
	 * @throws AbstractApplicationException
	 */
	protected boolean resolveNounPart( Object objNoun, Object nounPart ) throws AbstractApplicationException {
		
		final String METHODNAME = "resolveNounPart(Object, Object)";
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {	
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { objNoun, nounPart } );
		}
		
		boolean resolved = false;
		StorePageLayoutAssociationType association = (StorePageLayoutAssociationType) nounPart;
		// A part without a layout identifier counts as unresolved.
		if (association.getLayoutIdentifier() != null) {
			PageLayoutIdentifierType layoutIdentifier = association.getLayoutIdentifier();
			StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
			try {
				
				// Any application exception from resolution is swallowed and reported only as
				// false.
				cmd.resolvePageLayoutIdentifier(layoutIdentifier);
				resolved = true;

			} catch (AbstractApplicationException e) {
				resolved = false;
			}
		}
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {	
			LOGGER.exiting( CLASSNAME, METHODNAME, Boolean.valueOf(resolved) );
		}
		return resolved;
	}

	/**
	 * Reads the page layouts referenced by the store page associations.
	 */
	protected void initialize(Map mapOfNounsAndNounParts) throws AbstractApplicationException {
	
		final String METHODNAME = "initialize()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Starts with an empty container, so findPageLayoutPhysicalEntity finds a non-null
		// container even when no layout ids are collected.
		iPageLayoutPhysicalDataContainer = InfrastructureMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
				
		Set entrySet = mapOfNounsAndNounParts.entrySet();
		List lstPageLayoutUniqueIds = new ArrayList();
		
		for (Iterator iter = entrySet.iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			List nounParts = (List) entry.getValue();
			for (Iterator iterNoundParts = nounParts.iterator(); iterNoundParts.hasNext();) {		
				Object objNounPart = iterNoundParts.next();
				StorePageLayoutAssociationType nounPart = (StorePageLayoutAssociationType) objNounPart;		
				// Only non-null, non-empty unique ids are collected; the same id may appear more
				// than once in the list.
				if (nounPart.getLayoutIdentifier() != null && nounPart.getLayoutIdentifier().getUniqueID() != null && nounPart.getLayoutIdentifier().getUniqueID().length() > 0 ){
					lstPageLayoutUniqueIds.add(nounPart.getLayoutIdentifier().getUniqueID());
				}
			}
		}
		
		if (lstPageLayoutUniqueIds.size() > 0) {
			SelectionCriteria criteria = new SelectionCriteria();
			criteria.setComponentId("com.ibm.commerce.infrastructure");
			criteria.setAccessProfile("IBM_PageLayout_Update");
			// One query fetches all collected layouts, with the whole id list bound to the
			// UniqueID parameter.
			criteria.setXPathKey("/PageLayout[PageLayoutIdentifier[(UniqueID=)]]");
			criteria.setXPathParameter(new RelationalExpression("UniqueID", lstPageLayoutUniqueIds));
			
			// Replaces the empty container with the query result.
			iPageLayoutPhysicalDataContainer = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * @return the pageLayoutPhysicalDataContainer
	 */
	protected PhysicalDataContainer getPageLayoutPhysicalDataContainer() {
		return iPageLayoutPhysicalDataContainer;
	}
	
	/**
	 * Finds the PageLayout physical object corresponding to the uniqueId passed in by reading from the physical data container
	 * fetched from the read function.
	 * @param pagelayoutId
	 * @return PageLayout
	 */
	protected PageLayout findPageLayoutPhysicalEntity(Long pagelayoutId) {

		final String METHODNAME = "findPageLayoutPhysicalEntity(String)";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, pagelayoutId);
		}

		PageLayout match = null;
		PhysicalDataContainer pdc = getPageLayoutPhysicalDataContainer();
		
		// Without a container or physical objects the method returns null.
		if (pdc != null && pdc.getPhysicalObjects() != null) {
			List physicalObjects = pdc.getPhysicalObjects();
			for (Iterator iterator = physicalObjects.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				PageLayout layout = (PageLayout) object;
				// Compares primitive long values, so boxing does not affect the match; the first
				// layout with the id wins.
				if (layout.getPageLayoutId() == pagelayoutId.longValue()) {
					match = layout;
					break;
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, match);
		}

		return match;
	}
	
	private static ContentContext getWorkspaceContext()
    {
        final String METHODNAME = "getWorkspaceContext()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        ContentContext context = null;
        try
        {
            // The activity token comes from the internal service interface, so the cast requires
            // the service to implement it.
            BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
            ActivityToken token = ((BusinessContextInternalService)service).getActivityToken();
            // Yields the current content context; a not-found or service failure is only traced
            // and the method returns null.
            context = (ContentContext)service.findContext(token, ContentContext.NAME);
        }
        catch(BusinessContextNotFoundException e)
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getWorkspaceContext()", ExceptionHandler.convertStackTraceToString(e));
        }
        catch(BusinessContextServiceException e)
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getWorkspaceContext()", ExceptionHandler.convertStackTraceToString(e));
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, context);
        return context;
    }

    private static TaskContext getTaskContext()
    {
        final String METHODNAME = "getTaskContext()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        TaskContext taskContext = null;
        try
        {
            // Same lookup as getWorkspaceContext but for the task context; on failure it returns
            // null.
            BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
            ActivityToken token = ((BusinessContextInternalService)service).getActivityToken();
            taskContext = (TaskContext)service.findContext(token, TaskContext.NAME);
        }
        catch(BusinessContextNotFoundException e)
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getTaskContext()", ExceptionHandler.convertStackTraceToString(e));
        }
        catch(BusinessContextServiceException e)
        {
            if(LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getTaskContext()", ExceptionHandler.convertStackTraceToString(e));
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, taskContext);
        return taskContext;
    }	
    
    private void setContentContext(String workspaceId, String taskGroupId, String taskId)
            throws StorePageApplicationException {
        final String METHODNAME = "setContentContext()";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        try {
            // The command is created by interface name through CommandFactory with store id 0, and
            // it runs in a command context built from the current activity token.
            SetContentContextCmd cmdSetContentContext = (SetContentContextCmd) CommandFactory.createCommand(
                    "com.ibm.commerce.contentmanagement.commands.SetContentContextCmd", new Integer(0));
            ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService())
                    .getActivityToken();
            CommandContext cmdContext = ContextHelper.createCommandContext(token);
            cmdSetContentContext.setCommandContext(cmdContext);
            // Task, task group and workspace are all set; add passes null for all three to leave
            // the workspace and the saved values to return to it.
            cmdSetContentContext.setTaskId(taskId);
            cmdSetContentContext.setTaskGroupId(taskGroupId);
            cmdSetContentContext.setWorkspaceId(workspaceId);
            // The dirty flag is cleared only when the created command is this implementation
            // class.
            if (cmdSetContentContext instanceof SetContentContextCmdImpl)
                ((SetContentContextCmdImpl) cmdSetContentContext).setDirty(false);
            cmdSetContentContext.execute();
        } catch (Exception ex) {
            ECTrace.trace(48L, CLASSNAME, METHODNAME, (new StringBuilder()).append(
                    "Unable to set content context.").append(ex).toString());
            throw new StorePageApplicationException("_ERR_PAGE_LAYOUT_ASSOCIATION_FAILED_FOR_STORE_PAGE",
            		new Object[] { workspaceId, taskGroupId, taskId }, LOGGER.getResourceBundleName(), CLASSNAME,
                    METHODNAME, ex);
        }
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }	
}
