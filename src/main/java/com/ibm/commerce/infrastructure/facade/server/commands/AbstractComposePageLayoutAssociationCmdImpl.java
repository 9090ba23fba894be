/*
 * Composes store page layout associations for a store page noun by reading a layout marketing spot
 * and its activities through the marketing facade. A subclass sets the layout spot name first,
 * because the spot lookup is keyed on that name and the result is cached in a field.
 * retrieveDefaultLayoutAssociation and retrievePageLayoutAssociation then supply raw items from
 * that spot. buildDefaultStorePageAssociation, buildStorePageAssociation and
 * populateLayoutInformation turn those items into StorePageLayoutAssociationType objects. The
 * cached spot, the lazily created marketing client, the noun, the search expression and the spot
 * name are per-instance state that reset clears.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutAssociationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.marketing.facade.client.ActivityException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * <p>
 * This abstract class provides the base implementations for the ComposePageLayoutAssociationCmd task command.
 * </p>
 */
public abstract class AbstractComposePageLayoutAssociationCmdImpl extends TaskCommandImpl implements ComposePageLayoutAssociationCmd {

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = AbstractComposePageLayoutAssociationCmdImpl.class.getName();
    /**
     * Logger for logging purposes.
     */
    private static final Logger LOGGER =
            LoggingHelper.getLogger(AbstractComposePageLayoutAssociationCmdImpl.class);

    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines " + "Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The IDExpression to find all activities for a marketing spot.
     */
    private static final String IDEXPRESSION_FIND_ACTIVITIES_FOR_ESPOT = "/Activity[CampaignElement[Name=''emsId'' and Value=''{0}'']]"; //$NON-NLS-1$

    /**
     * The IDExpression to find an activity by Id.
     */
    private static final String IDEXPRESSION_FIND_ACTIVITY_BY_ID = "/Activity[ActivityIdentifier[UniqueID=''{0}'']]"; //$NON-NLS-1$

    /**
     * The layout ESpot name.
     */
    private String iEMSpotName;

    /**
     * The noun to be executed.
     */
    private Object iNoun;

    /**
     * The marketing spot object.
     */
    private MarketingSpotType marketingSpot;

    /**
     * The search expression used on the noun.
     */
    private SearchExpression iSearchExpression;

    /**
     * The marketing client to invoke the business logic.
     */
    private MarketingFacadeClient iMarketingClient;

    /**
     * Sets the noun.
     *
     * @param noun the noun to set
     */
    @Override
    public void setNoun(Object noun) {
        iNoun = noun;
    }

    /**
     * @param searchExpression the searchExpression to set
     */
    @Override
    public void setSearchExpression(SearchExpression searchExpression) {
        iSearchExpression = searchExpression;
    }

    /**
     * Validates that the noun is a {@link StorePageType}.
     */
    @Override
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // instanceof is false for null, so a missing noun fails here with the same error as a noun
        // of the wrong type.
        if (!(getNoun() instanceof StorePageType)) {
            throw new FoundationSystemException("_ERR_OBJECT_NOT_AN_INSTANCE_OF_STOREPAGE", //$NON-NLS-1$
                    new Object[] { getNoun() }, CLASSNAME, "validateParameters"); //$NON-NLS-1$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the noun.
     *
     * @return the noun
     */
    @Override
    public Object getNoun() {

        return iNoun;
    }

    /**
     * Returns the search expression.
     *
     * @return the search expression
     */
    @Override
    public SearchExpression getSearchExpression() {

        return iSearchExpression;
    }

    /**
     * Sets the layout ESpot Name.
     * 
     * @param layoutSpotName
     *            Name of the Marketing spot representing the layout ESpot.
     */
    protected void setLayoutEMSpotName(String layoutSpotName) {
        // Changing the name does not clear the cached marketing spot. getLayoutEMarketingSpot
        // detects the mismatch by comparing names and fetches again.
        iEMSpotName = layoutSpotName;
    }

    /**
     * Returns the layout ESpot Name.
     * 
     * @return Name of the Marketing spot representing the layout ESpot.
     */
    protected String getLayoutEMSpotName() {
        return iEMSpotName;
    }

    /**
     * Returns the Layout Marketing Spot object for this instance of a {@link StorePageType}.
     * 
     * @return {@link MarketingSpotType}
     */
    protected MarketingSpotType getLayoutEMarketingSpot() {

        final String METHODNAME = "getLayoutEMarketingSpot"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // This local variable shadows the field of the same name. The field, which is the cache,
        // is only reached through this.
        MarketingSpotType marketingSpot = null;
        String emspotName = getLayoutEMSpotName();
        // The cached spot is reused only when its external identifier name equals the current spot
        // name. For example, a spot cached for name A is fetched again after the name changes to
        // B. A null spot name never reuses the cache.
        if (this.marketingSpot != null && this.marketingSpot.getMarketingSpotIdentifier() != null
                && this.marketingSpot.getMarketingSpotIdentifier().getExternalIdentifier() != null && emspotName != null
                && emspotName.equals(this.marketingSpot.getMarketingSpotIdentifier().getExternalIdentifier().getName())) {
            marketingSpot = this.marketingSpot;
        }
        if (marketingSpot == null) {
            StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
            try {
                // The lookup uses the store from the command context, with null as the third
                // argument. Whatever comes back, including null, replaces the cache.
                marketingSpot = cmd.getEMarketingSpotsByLayoutESpotName(emspotName, commandContext.getStoreId(), null);
                this.marketingSpot = marketingSpot;
            } catch (MarketingSpotException e) {
                // A MarketingSpotException is only traced at FINE level and leaves the cache
                // untouched. The method then returns null, which callers treat as there being no
                // spot.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occured while retrieving the" //$NON-NLS-1$
                            + " marketing spot for {0}", emspotName);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return marketingSpot;
    }

    /**
     * Returns the Commerce Foundation factory.
     * 
     * @return CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Returns the Infrastructure factory.
     * 
     * @return InfrastructureFactory
     */
    protected InfrastructureFactory getInfrastructureFacatory() {
        return InfrastructureFactory.eINSTANCE;
    }

    /**
     * Returns the marketing client, creating it on first use.
     * 
     * @param businessContext
     *            The business context for the client.
     * @param callbackHandler
     *            The callback handler; a local invocation handler is used if null.
     * @return The marketing facade client.
     */
    protected MarketingFacadeClient getMarketingFacadeClient(BusinessContextType businessContext,
        CallbackHandler callbackHandler) {
        // The client is built once per instance from the arguments of the first call, and later
        // arguments are ignored until reset. Both callers in this class pass null twice, so the
        // client gets a null business context and a new local invocation identity callback
        // handler.
        if (iMarketingClient == null) {
            iMarketingClient = new MarketingFacadeClient(businessContext, callbackHandler != null ? callbackHandler
                    : new LocalComponentInvocationIdentityCallbackHandlerImpl());
        }
        return iMarketingClient;
    }

    /**
     * Returns the default contents of the layout marketing spot that have the DefaultPageLayout format.
     * 
     * @return List of {@link DefaultContentType}
     */
    protected List retrieveDefaultLayoutAssociation() throws ECException {

        final String METHODNAME = "retrieveDefaultLayoutAssociation"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        MarketingSpotType marketingSpot = getLayoutEMarketingSpot();
        // When the spot cannot be resolved, the result is an empty list rather than null.
        List defaultContent = new ArrayList();
        if (marketingSpot != null) {
            List defaultContentTypes = marketingSpot.getDefaultContent();
            for (Object object : defaultContentTypes) {
                DefaultContentType content = (DefaultContentType) object;
                // The match is exact and case-sensitive. Matching contents keep the order in which
                // the spot lists them.
                if (content.getFormat().equals("DefaultPageLayout")) { //$NON-NLS-1$
                    defaultContent.add(content);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultContent);
        }

        return defaultContent;
    }

    /**
     * Builds a default {@link StorePageLayoutAssociationType} from a {@link DefaultContentType}.
     * 
     * @return {@link StorePageLayoutAssociationType}
     */
    protected StorePageLayoutAssociationType buildDefaultStorePageAssociation(Object objContent) {

        final String METHODNAME = "buildDefaultStorePageAssociation"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, objContent);
        }

        // The association built here carries the fixed state Default. It has no schedule and no
        // association unique ID or name, only the store identifier taken from the content.
        StorePageLayoutAssociationType association = getInfrastructureFacatory().createStorePageLayoutAssociationType();
        association.setState("Default");

        // The argument must be a DefaultContentType, such as an element of the list from
        // retrieveDefaultLayoutAssociation; any other type fails with ClassCastException.
        DefaultContentType content = (DefaultContentType) objContent;
        LayoutAssociationIdentifierType identifier = getCommerceFoundationFactory().createLayoutAssociationIdentifierType();
        identifier.setExternalIdentifier(getCommerceFoundationFactory()
                .createLayoutAssociationExternalIdentifierType());
        identifier.getExternalIdentifier().setStoreIdentifier(content.getStoreIdentifier());
        association.setLayoutAssociationIdentifier(identifier);
        PageLayoutIdentifierType layoutIdentifier = getCommerceFoundationFactory().createPageLayoutIdentifierType();
        // The content's unique ID becomes the page layout unique ID. No external identifier is set
        // for the layout here.
        layoutIdentifier.setUniqueID(content.getContentUniqueID());
        association.setLayoutIdentifier(layoutIdentifier);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, association);
        }

        return association;
    }

    /**
     * Returns the activities associated with the layout marketing spot.
     * 
     * @return List of {@link ActivityType}, or null if none could be retrieved
     */
    protected List retrievePageLayoutAssociation() throws ECException {

        final String METHODNAME = "retrievePageLayoutAssociation"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        MarketingSpotType marketingSpot = getLayoutEMarketingSpot();
        // activities stays null both when no spot is found and when the activity query fails.
        // Callers must therefore check for null, unlike with retrieveDefaultLayoutAssociation,
        // which returns an empty list.
        List activities = null;
        String emspotName = getLayoutEMSpotName();
        try {
            if (marketingSpot != null) {
                // The activity query matches on the spot's unique ID, not on its name.
                String marketingSpotID = marketingSpot.getMarketingSpotIdentifier().getUniqueID();
                // A failed query surfaces as ActivityException. It is caught below and only
                // traced, so the method still returns normally.
                activities = findAllActivitiesForESpot(marketingSpotID);

            }
        } catch (ActivityException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "An error occurred while retrieving the default page layout associations " + "for {0}", //$NON-NLS-1$
                        emspotName);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Original Exception", e); //$NON-NLS-1$
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activities);
        }
        return activities;

    }

    /**
     * Sets the page layout identifier of the association from the showPageLayout campaign element of the activity.
     */
    protected void populateLayoutInformation(Object content, StorePageLayoutAssociationType association) {

        final String METHODNAME = "buildLayoutInformation"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ActivityType activity = (ActivityType) content;
        // A null activity leaves the association unchanged.
        if (activity != null) {
            try {

                // The activity is fetched again by its unique ID under the
                // IBM_Admin_CampaignElements access profile. The fetched copy, not the argument,
                // is scanned, and nothing is set if no activity comes back.
                activity = findCampaignElementsForActivityById(activity.getActivityIdentifier().getUniqueID());

                if (activity != null) {
                    List campaignElements = activity.getCampaignElement();
                    for (Object object : campaignElements) {
                        CampaignElementType campaignElement = (CampaignElementType) object;
                        // Only campaign elements that have an identifier named showPageLayout are
                        // examined. Elements with no identifier are skipped.
                        if (campaignElement.getCampaignElementIdentifier() != null && "showPageLayout".equals(campaignElement.getCampaignElementIdentifier().getName())) {//$NON-NLS-1$
                            List variables = campaignElement.getCampaignElementVariable();
                            for (Object objVariable : variables) {
                                CampaignElementVariableType campaignVariable = (CampaignElementVariableType) objVariable;
                                // Each pageLayoutId variable that matches replaces the layout
                                // identifier set by an earlier match, so the last one in iteration
                                // order wins.
                                if ("pageLayoutId".equals(campaignVariable.getName())) {//$NON-NLS-1$
                                    // This is the layoutId
                                    String strPageLayoutId = campaignVariable.getValue();
                                    // The text must be a decimal long. A non-numeric value raises
                                    // NumberFormatException, which neither catch block below
                                    // handles, so it reaches the caller.
                                    Long pageLayoutId = Long.parseLong(strPageLayoutId);
                                    PageLayoutIdentifierType pageLayoutIdentifier = getCommerceFoundationFactory()
                                            .createPageLayoutIdentifierType();
                                    // The unique ID keeps the variable's original text, while the
                                    // parsed number is only used for the database lookup.
                                    pageLayoutIdentifier.setUniqueID(strPageLayoutId);

                                    PhysicalDataContainer pdc = InfrastructureComponentHelper
                                            .getPageLayoutById(pageLayoutId);
                                    // A store identifier is attached only when the lookup returns
                                    // at least one physical object, and only the first object is
                                    // used. Otherwise the layout identifier carries just the
                                    // unique ID.
                                    if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
                                        PageLayout pageLayout = (PageLayout) pdc.getPhysicalObjects().get(0);
                                        PageLayoutExternalIdentifierType externalIdentifier = getCommerceFoundationFactory().createPageLayoutExternalIdentifierType();
                                        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
                                        // The layout's integer store entity ID becomes the store
                                        // unique ID as decimal text, for example 10101 becomes
                                        // "10101".
                                        storeIdentifier.setUniqueID(Integer.toString(pageLayout.getStoreentId()));
                                        externalIdentifier.setStoreIdentifier(storeIdentifier);
                                        pageLayoutIdentifier.setExternalIdentifier(externalIdentifier);
                                    }
                                    association.setLayoutIdentifier(pageLayoutIdentifier);
                                }
                            }
                        }
                    }

                }

            } catch (ActivityException e) {
                // Failures in the activity or layout lookups are only traced. The association
                // keeps whatever layout identifier it had before the failure, possibly none.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception occurred while populating page layout associations for {0}", getNoun()); //$NON-NLS-1$
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception {0}", e); //$NON-NLS-1$
                }
            } catch(DataMediatorException e) {
                if(LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while populating page layout associations for {0}", getNoun());
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception {0}", e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds a {@link StorePageLayoutAssociationType} from an {@link ActivityType}.
     * 
     * @return {@link StorePageLayoutAssociationType}
     */
    protected StorePageLayoutAssociationType buildStorePageAssociation(Object content) {

        final String METHODNAME = "buildStorePageAssociation"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, content);
        }

        StorePageLayoutAssociationType association = getInfrastructureFacatory().createStorePageLayoutAssociationType();
        ActivityType activity = (ActivityType) content;
        // The association identifier is set only when the activity has both an identifier and an
        // external identifier. It copies the activity's unique ID and its external name and store.
        if (activity.getActivityIdentifier() != null && activity.getActivityIdentifier().getExternalIdentifier() != null) {
            LayoutAssociationIdentifierType identifier = getCommerceFoundationFactory()
                    .createLayoutAssociationIdentifierType();
            identifier.setExternalIdentifier(getCommerceFoundationFactory()
                    .createLayoutAssociationExternalIdentifierType());
            identifier.setUniqueID(activity.getActivityIdentifier().getUniqueID());
            identifier.getExternalIdentifier().setName(activity.getActivityIdentifier().getExternalIdentifier().getName());
            identifier.getExternalIdentifier().setStoreIdentifier(
                    activity.getActivityIdentifier().getExternalIdentifier().getStoreIdentifier());
            association.setLayoutAssociationIdentifier(identifier);
        }
        // The activity state is turned into text with String.valueOf before being stored on the
        // association.
        association.setState(String.valueOf(activity.getState()));
        // The schedule copies the start date, end date and priority from the activity. The page
        // layout identifier is not set here; populateLayoutInformation fills it in.
        PageLayoutScheduleType schedule = getInfrastructureFacatory().createPageLayoutScheduleType();
        schedule.setStartDate(activity.getStartDate());
        schedule.setEndDate(activity.getEndDate());
        schedule.setPriority(activity.getPriority());
        association.setSchedule(schedule);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, association);
        }
        return association;
    }

    /**
     * Finds an activity with its campaign elements by Id using the Marketing Client.
     * 
     * @param uniqueID
     *            The unique ID of the activity.
     * 
     * @return The first activity found, or null if none was found.
     */
    private ActivityType findCampaignElementsForActivityById(String uniqueID) throws ActivityException {

        final String METHODNAME = "findActivityById"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, uniqueID);
        }

        // MessageFormat turns each doubled single quote in the pattern into one literal quote. An
        // ID of 12345 therefore yields /Activity[ActivityIdentifier[UniqueID='12345']].
        SelectionCriteriaHelper helper =
                new SelectionCriteriaHelper(MessageFormat.format(IDEXPRESSION_FIND_ACTIVITY_BY_ID, new Object[] { uniqueID }));

        helper.addAccessProfile("IBM_Admin_CampaignElements"); //$NON-NLS-1$

        // Passing null for both arguments creates the client, on first use, with a local
        // invocation identity handler. An instance that already has a client reuses it.
        ShowActivityDataAreaType showActivityDataArea =
                getMarketingFacadeClient(null, null).getActivity(AbstractBusinessObjectDocumentFacadeClient.createGetVerb(helper.getSelectionCriteriaExpression()));

        List activities = showActivityDataArea.getActivity();

        ActivityType activity = null;

        // Only the first activity returned is used. An empty result gives null, which
        // populateLayoutInformation treats as nothing to populate.
        if (!activities.isEmpty()) {
            activity = (ActivityType) activities.get(0);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activity);
        }

        return activity;
    }

    /**
     * Finds all activities that reference the given marketing spot using the Marketing Client.
     *
     * @param marketingSpotID
     *            The unique ID of the marketing spot.
     *
     * @return The activities found.
     */
    private List findAllActivitiesForESpot(String marketingSpotID) throws ActivityException {


        final String METHODNAME = "findAllActivitiesForESpot"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, marketingSpotID);
        }

        List activities = null;

        // With a spot ID of 10001, the expression becomes /Activity[CampaignElement[Name='emsId'
        // and Value='10001']]. That selects activities having a campaign element named emsId whose
        // value is the spot ID.
        SelectionCriteriaHelper helper =
                new SelectionCriteriaHelper(MessageFormat.format(IDEXPRESSION_FIND_ACTIVITIES_FOR_ESPOT, new Object[] { marketingSpotID }));

        // IBM_Admin_Details is the access profile for this query, whereas the single-activity
        // lookup asks for IBM_Admin_CampaignElements.
        helper.addAccessProfile("IBM_Admin_Details"); //$NON-NLS-1$

        ShowActivityDataAreaType showActivityDataArea = getMarketingFacadeClient(null, null).getActivity(
                AbstractBusinessObjectDocumentFacadeClient.createGetVerb(helper.getSelectionCriteriaExpression()));

        // The list from the response is returned as is, possibly empty, with no filtering or
        // copying here.
        activities = showActivityDataArea.getActivity();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activities);
        }

        return activities;
    }

    /**
     * @see com.ibm.commerce.command.TaskCommandImpl#reset()
     */
    @Override
    public void reset() {

        // The superclass is reset first, then every field of this class is cleared. A reused
        // instance therefore resolves the spot again and builds a new marketing client instead of
        // keeping results from an earlier run.
        super.reset();

        iEMSpotName = null;
        iNoun = null;
        iSearchExpression = null;
        marketingSpot = null;
        // Clearing the client lets the next getMarketingFacadeClient call create it again with the
        // arguments it is given.
        iMarketingClient = null;

    }

}
