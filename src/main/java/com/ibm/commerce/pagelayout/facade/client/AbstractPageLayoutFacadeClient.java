package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.pagelayout.facade.LayoutFacade;
import com.ibm.commerce.pagelayout.facade.PageDesignFacade;
import com.ibm.commerce.pagelayout.facade.PageFacade;
import com.ibm.commerce.pagelayout.facade.WidgetDefinitionFacade;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * <code>AbstractPageLayoutFacadeClient</code> is the Abstract Java Facade client class.
 * 
 */
public abstract class AbstractPageLayoutFacadeClient
    extends AbstractBusinessObjectDocumentFacadeClient
{

    /** Defines the copyright. */
    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008"; //$NON-NLS-1$

    /** Classname for logging purpose. */
    private static final String CLASSNAME = AbstractPageLayoutFacadeClient.class.getName();

    /** Defines a Logger variable for this class. */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractPageLayoutFacadeClient.class);


    /**
     * Creates a <code>AbstractPageLayoutFacadeClient</code>.
     */
    public AbstractPageLayoutFacadeClient()
    {
        super();
    }


    /**
     * Creates a <code>AbstractPageLayoutFacadeClient</code>.
     * 
     * @param businessContext
     *            business context to send with requests.
     * @param callbackHandler
     *            callback handler used for authentication.
     */
    public AbstractPageLayoutFacadeClient(final BusinessContextType businessContext,
            final CallbackHandler callbackHandler)
    {
        super(businessContext, callbackHandler);
    }


    /**
     * Get the Page Layout BOD Factory.
     * 
     * @return BOD Factory.
     * 
     */
    protected PageLayoutFactory getPageLayoutFactory()
    {
        // Every message in this client is built from this one factory instance, so a subclass that
        // overrides this method changes the factory for all requests and data areas created here.
        return PageLayoutFactory.eINSTANCE;
    }


    /**
     * Send GetLayout business object document to Facade and receive response.
     * 
     * @param aGetLayout
     *            GetLayout message.
     * 
     * @return ShowLayout message.
     */
    public ShowLayoutType getLayout(GetLayoutType aGetLayout)
    {
        final String METHODNAME = "getLayout(GetLayoutType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetLayout);
        }

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setGetLayout(aGetLayout);
        // The version must be read after the noun is attached to the document root, because the
        // root supplies the BOD version stamped on the outgoing message. Moving this above
        // setGetLayout or dropping the root would send the request without the version the facade
        // expects.
        aGetLayout.setVersionID(docRoot.getLayoutBODVersion());

        // The facade reply is cast straight to ShowLayoutType, so a reply of any other type
        // surfaces as a ClassCastException here. This raw overload does not run checkShowLayout;
        // callers that need error detection use getLayout(GetType).
        final ShowLayoutType response =
            (ShowLayoutType) sendBusinessObjectDocument(LayoutFacade.class,
                    "com.ibm.commerce.pagelayout", aGetLayout); //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }


    /**
     * Send ProcessLayout business object document to Facade and receive response.
     * 
     * @param aProcessLayout
     *            ProcessLayout message.
     * 
     * @return AcknowledgeLayout message.
     * 
     * @throws LayoutException
     *             if the response contains errors.
     */
    public AcknowledgeLayoutType processLayout(ProcessLayoutType aProcessLayout)
        throws LayoutException
    {
        final String METHODNAME =
            "processLayout(ProcessLayoutType aProcessLayout)"; //$NON-NLS-1$

        LOGGER.entering(CLASSNAME, METHODNAME, aProcessLayout);

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setProcessLayout(aProcessLayout);
        // The ProcessLayout message is stamped with the same Layout BOD version as Get and Change
        // requests, taken from the root it was just attached to.
        aProcessLayout.setVersionID(docRoot.getLayoutBODVersion());

        final AcknowledgeLayoutType response =
            (AcknowledgeLayoutType) sendBusinessObjectDocument(LayoutFacade.class,
                    "com.ibm.commerce.pagelayout", aProcessLayout); //$NON-NLS-1$

        // An error in the acknowledge data area is turned into a LayoutException before the
        // response is returned, so a caller only receives the AcknowledgeLayout when no change
        // status was reported. The data area must not be null, since the check dereferences it
        // directly.
        checkAcknowledgeLayout(response.getDataArea());

        LOGGER.exiting(CLASSNAME, METHODNAME, response);

        return response;
    }


    /**
     * Send ChangeLayout business object document to Facade and receive response.
     * 
     * @param aChangeLayout
     *            ChangeLayout message.
     * 
     * @return RespondLayout message.
     * 
     * @throws LayoutException
     *             if the response contains errors.
     */
    public RespondLayoutType changeLayout(ChangeLayoutType aChangeLayout)
        throws LayoutException
    {
        final String METHODNAME =
            "changeLayout(ChangeLayoutType aChangeLayout)"; //$NON-NLS-1$

        LOGGER.entering(CLASSNAME, METHODNAME, aChangeLayout);

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setChangeLayout(aChangeLayout);
        aChangeLayout.setVersionID(docRoot.getLayoutBODVersion());

        final RespondLayoutType response =
            (RespondLayoutType) sendBusinessObjectDocument(LayoutFacade.class,
                    "com.ibm.commerce.pagelayout", aChangeLayout); //$NON-NLS-1$

        // The respond data area is checked the same way as an acknowledge, so a reported change
        // status becomes a LayoutException instead of a returned RespondLayout.
        checkRespondLayout(response.getDataArea());

        LOGGER.exiting(CLASSNAME, METHODNAME, response);

        return response;
    }


    /**
     * Checks the error response of the acknowledge layout data area.
     * 
     * @param acknowledgeLayoutDataArea
     *            acknowledge layout data area.
     * 
     * @return acknowledge layout data area if no errors.
     * 
     * @throws LayoutException
     *             thrown when there is an error.
     */
    protected AcknowledgeLayoutDataAreaType checkAcknowledgeLayout(AcknowledgeLayoutDataAreaType acknowledgeLayoutDataArea)
        throws LayoutException
    {
        final String METHODNAME = "checkAcknowledgeLayout(AcknowledgeLayoutDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeLayoutDataArea);
        }
        // A missing Acknowledge verb, a null criteria list or an empty list all count as success
        // and the data area is returned unchanged. Only the data area argument itself is required
        // to be non-null.
        if (acknowledgeLayoutDataArea.getAcknowledge() != null)
        {
            if (acknowledgeLayoutDataArea.getAcknowledge().getResponseCriteria() != null)
            {
                if (acknowledgeLayoutDataArea.getAcknowledge().getResponseCriteria().size() > 0)
                {
                    // Only the first response criteria entry is examined; any later entries are
                    // ignored even if they carry a change status.
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgeLayoutDataArea.getAcknowledge()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    // The presence of a change status is what marks the reply as failed; its
                    // content is not inspected here but handed to the exception together with the
                    // verb and the returned Layout nouns.
                    if (changeStatus != null)
                    {
                        throw new LayoutException(changeStatus, acknowledgeLayoutDataArea.getAcknowledge(), acknowledgeLayoutDataArea.getLayout());
                    }
                }
            }
        }
        final AcknowledgeLayoutDataAreaType response = acknowledgeLayoutDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Checks the error response of the respond layout data area.
     * 
     * @param respondLayoutDataArea
     *            respond layout data area.
     * 
     * @return respond layout data area if no errors.
     * 
     * @throws LayoutException
     *             thrown when there is an error.
     */
    protected RespondLayoutDataAreaType checkRespondLayout(RespondLayoutDataAreaType respondLayoutDataArea)
        throws LayoutException
    {
        final String METHODNAME = "checkRespondLayout(RespondLayoutDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, respondLayoutDataArea);
        }
        // Same rule as checkAcknowledgeLayout: null Respond, null or empty criteria mean success,
        // and only the first entry's change status can raise a LayoutException.
        if (respondLayoutDataArea.getRespond() != null)
        {
            if (respondLayoutDataArea.getRespond().getResponseCriteria() != null)
            {
                if (respondLayoutDataArea.getRespond().getResponseCriteria().size() > 0)
                {
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondLayoutDataArea.getRespond()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null)
                    {
                        throw new LayoutException(changeStatus, respondLayoutDataArea.getRespond(), respondLayoutDataArea.getLayout());
                    }
                }
            }
        }
        final RespondLayoutDataAreaType response = respondLayoutDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Checks the error response of the show layout data area.
     * 
     * @param showLayoutDataArea
     *            show layout data area.
     * 
     * @return show layout data area if no errors.
     * 
     * @throws LayoutException
     *             thrown when there is an error.
     */
    protected ShowLayoutDataAreaType checkShowLayout(ShowLayoutDataAreaType showLayoutDataArea)
        throws LayoutException
    {
        final String METHODNAME = "checkShowLayout(ShowLayoutDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showLayoutDataArea);
        }
        // Same rule as the other checks: null Show, null or empty criteria mean success, and only
        // the first criteria entry is consulted.
        if (showLayoutDataArea.getShow() != null)
        {
            if (showLayoutDataArea.getShow().getResponseCriteria() != null)
            {
                if (showLayoutDataArea.getShow().getResponseCriteria().size() > 0)
                {
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showLayoutDataArea.getShow()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null)
                    {
                        throw new LayoutException(changeStatus, showLayoutDataArea.getShow(), showLayoutDataArea.getLayout());
                    }
                }
            }
        }
        final ShowLayoutDataAreaType response = showLayoutDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Get a list of Layout.
     * 
     * @param getVerb
     *            Get parameters.
     * 
     * @return show layout data area holding the Layout list.
     * 
     * @throws LayoutException
     *             Thrown if the response contains errors.
     */
    public ShowLayoutDataAreaType getLayout(GetType getVerb)
        throws LayoutException
    {
        final String METHODNAME = "getLayout(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        // The Get verb is wrapped in a fresh GetLayout message and data area on every call, so the
        // caller's GetType is reused by reference rather than copied into the request.
        final GetLayoutType getLayout = getPageLayoutFactory().createGetLayoutType();
        final GetLayoutDataAreaType dataArea = getPageLayoutFactory().createGetLayoutDataAreaType();
        getLayout.setDataArea(dataArea);
        dataArea.setGet(getVerb);
        // The raw getLayout overload sends the message and checkShowLayout then rejects a reply
        // whose first response criteria holds a change status; a reply without a data area would
        // fail here with a NullPointerException.
        final ShowLayoutDataAreaType response = checkShowLayout(getLayout(getLayout).getDataArea());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

            

    

    /**
     * Get a list of Layout
     * 
     * @param expressionLanguage
     *            name of expression language used in expression.
     * @param expression
     *            expression.
     * 
     * @return A list of Layout.
     * 
     * @throws LayoutException
     *             Thrown if the response contains errors.
     */
    public List getLayout(String expressionLanguage, String expression)
        throws LayoutException
    {
        final String METHODNAME = "getLayout(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage,expression});
        }
        // The expression language and expression are turned into a Get verb by the inherited
        // createGetVerb, then routed through getLayout(GetType) so the same error check applies.
        final GetType getVerb = createGetVerb(expressionLanguage, expression);

        // The returned raw List holds the Layout nouns of the Show data area; an empty result
        // comes back as whatever list the data area supplies, not as an exception.
        final List response = getLayout(getVerb).getLayout();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Send GetPage business object document to Facade and receive response.
     * 
     * @param aGetPage
     *            GetPage message.
     * 
     * @return ShowPage message.
     */
    public ShowPageType getPage(GetPageType aGetPage)
    {
        final String METHODNAME = "getPage(GetPageType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetPage);
        }

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setGetPage(aGetPage);
        // Page requests take the Page BOD version from the document root, not the Layout one; each
        // noun family keeps its own version.
        aGetPage.setVersionID(docRoot.getPageBODVersion());

        // The cast ties this overload to PageFacade replying with a ShowPageType. No error check
        // is made here; getPage(GetType) adds checkShowPage.
        final ShowPageType response =
            (ShowPageType) sendBusinessObjectDocument(PageFacade.class,
                    "com.ibm.commerce.pagelayout", aGetPage); //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }


    /**
     * Send ProcessPage business object document to Facade and receive response.
     * 
     * @param aProcessPage
     *            ProcessPage message.
     * 
     * @return AcknowledgePage message.
     * 
     * @throws PageException
     *             if the response contains errors.
     */
    public AcknowledgePageType processPage(ProcessPageType aProcessPage)
        throws PageException
    {
        final String METHODNAME =
            "processPage(ProcessPageType aProcessPage)"; //$NON-NLS-1$

        LOGGER.entering(CLASSNAME, METHODNAME, aProcessPage);

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setProcessPage(aProcessPage);
        aProcessPage.setVersionID(docRoot.getPageBODVersion());

        final AcknowledgePageType response =
            (AcknowledgePageType) sendBusinessObjectDocument(PageFacade.class,
                    "com.ibm.commerce.pagelayout", aProcessPage); //$NON-NLS-1$

        // A change status in the first acknowledge criteria raises a PageException, so the
        // AcknowledgePage is returned only on success.
        checkAcknowledgePage(response.getDataArea());

        LOGGER.exiting(CLASSNAME, METHODNAME, response);

        return response;
    }


    /**
     * Send ChangePage business object document to Facade and receive response.
     * 
     * @param aChangePage
     *            ChangePage message.
     * 
     * @return RespondPage message.
     * 
     * @throws PageException
     *             if the response contains errors.
     */
    public RespondPageType changePage(ChangePageType aChangePage)
        throws PageException
    {
        final String METHODNAME =
            "changePage(ChangePageType aChangePage)"; //$NON-NLS-1$

        LOGGER.entering(CLASSNAME, METHODNAME, aChangePage);

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setChangePage(aChangePage);
        aChangePage.setVersionID(docRoot.getPageBODVersion());

        final RespondPageType response =
            (RespondPageType) sendBusinessObjectDocument(PageFacade.class,
                    "com.ibm.commerce.pagelayout", aChangePage); //$NON-NLS-1$

        // A change status in the first respond criteria raises a PageException before the
        // RespondPage reaches the caller.
        checkRespondPage(response.getDataArea());

        LOGGER.exiting(CLASSNAME, METHODNAME, response);

        return response;
    }


    /**
     * Checks the error response of the acknowledge page data area.
     * 
     * @param acknowledgePageDataArea
     *            acknowledge page data area.
     * 
     * @return acknowledge page data area if no errors.
     * 
     * @throws PageException
     *             thrown when there is an error.
     */
    protected AcknowledgePageDataAreaType checkAcknowledgePage(AcknowledgePageDataAreaType acknowledgePageDataArea)
        throws PageException
    {
        final String METHODNAME = "checkAcknowledgePage(AcknowledgePageDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePageDataArea);
        }
        // Null Acknowledge, null or empty criteria pass unchanged; only the first criteria entry
        // can raise a PageException.
        if (acknowledgePageDataArea.getAcknowledge() != null)
        {
            if (acknowledgePageDataArea.getAcknowledge().getResponseCriteria() != null)
            {
                if (acknowledgePageDataArea.getAcknowledge().getResponseCriteria().size() > 0)
                {
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgePageDataArea.getAcknowledge()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null)
                    {
                        throw new PageException(changeStatus, acknowledgePageDataArea.getAcknowledge(), acknowledgePageDataArea.getPage());
                    }
                }
            }
        }
        final AcknowledgePageDataAreaType response = acknowledgePageDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Checks the error response of the respond page data area.
     * 
     * @param respondPageDataArea
     *            respond page data area.
     * 
     * @return respond page data area if no errors.
     * 
     * @throws PageException
     *             thrown when there is an error.
     */
    protected RespondPageDataAreaType checkRespondPage(RespondPageDataAreaType respondPageDataArea)
        throws PageException
    {
        final String METHODNAME = "checkRespondPage(RespondPageDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, respondPageDataArea);
        }
        // Null Respond, null or empty criteria pass unchanged; only the first criteria entry can
        // raise a PageException.
        if (respondPageDataArea.getRespond() != null)
        {
            if (respondPageDataArea.getRespond().getResponseCriteria() != null)
            {
                if (respondPageDataArea.getRespond().getResponseCriteria().size() > 0)
                {
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondPageDataArea.getRespond()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null)
                    {
                        throw new PageException(changeStatus, respondPageDataArea.getRespond(), respondPageDataArea.getPage());
                    }
                }
            }
        }
        final RespondPageDataAreaType response = respondPageDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Checks the error response of the show page data area.
     * 
     * @param showPageDataArea
     *            show page data area.
     * 
     * @return show page data area if no errors.
     * 
     * @throws PageException
     *             thrown when there is an error.
     */
    protected ShowPageDataAreaType checkShowPage(ShowPageDataAreaType showPageDataArea)
        throws PageException
    {
        final String METHODNAME = "checkShowPage(ShowPageDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showPageDataArea);
        }
        // Null Show, null or empty criteria pass unchanged; only the first criteria entry can
        // raise a PageException.
        if (showPageDataArea.getShow() != null)
        {
            if (showPageDataArea.getShow().getResponseCriteria() != null)
            {
                if (showPageDataArea.getShow().getResponseCriteria().size() > 0)
                {
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showPageDataArea.getShow()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null)
                    {
                        throw new PageException(changeStatus, showPageDataArea.getShow(), showPageDataArea.getPage());
                    }
                }
            }
        }
        final ShowPageDataAreaType response = showPageDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Get a list of Page.
     * 
     * @param getVerb
     *            Get parameters.
     * 
     * @return show page data area holding the Page list.
     * 
     * @throws PageException
     *             Thrown if the response contains errors.
     */
    public ShowPageDataAreaType getPage(GetType getVerb)
        throws PageException
    {
        final String METHODNAME = "getPage(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        final GetPageType getPage = getPageLayoutFactory().createGetPageType();
        final GetPageDataAreaType dataArea = getPageLayoutFactory().createGetPageDataAreaType();
        getPage.setDataArea(dataArea);
        dataArea.setGet(getVerb);
        // The raw getPage overload is sent first and its Show data area checked afterwards, so a
        // failed query surfaces as a PageException rather than an empty list.
        final ShowPageDataAreaType response = checkShowPage(getPage(getPage).getDataArea());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

            

    

    /**
     * Get a list of Page
     * 
     * @param expressionLanguage
     *            name of expression language used in expression.
     * @param expression
     *            expression.
     * 
     * @return A list of Page.
     * 
     * @throws PageException
     *             Thrown if the response contains errors.
     */
    public List getPage(String expressionLanguage, String expression)
        throws PageException
    {
        final String METHODNAME = "getPage(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage,expression});
        }
        final GetType getVerb = createGetVerb(expressionLanguage, expression);

        // The returned list holds the Page nouns of the checked Show data area.
        final List response = getPage(getVerb).getPage();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Send GetPageDesign business object document to Facade and receive response.
     * 
     * @param aGetPageDesign
     *            GetPageDesign message.
     * 
     * @return ShowPageDesign message.
     */
    public ShowPageDesignType getPageDesign(GetPageDesignType aGetPageDesign)
    {
        final String METHODNAME = "getPageDesign(GetPageDesignType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetPageDesign);
        }

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setGetPageDesign(aGetPageDesign);
        // PageDesign requests are stamped with the PageDesign BOD version from the root they were
        // attached to.
        aGetPageDesign.setVersionID(docRoot.getPageDesignBODVersion());

        // Only Get is offered for PageDesign; the reply is cast to ShowPageDesignType without an
        // error check, which getPageDesign(GetType) adds.
        final ShowPageDesignType response =
            (ShowPageDesignType) sendBusinessObjectDocument(PageDesignFacade.class,
                    "com.ibm.commerce.pagelayout", aGetPageDesign); //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }


    /**
     * Checks the error response of the show pageDesign data area.
     * 
     * @param showPageDesignDataArea
     *            show pageDesign data area.
     * 
     * @return show pageDesign data area if no errors.
     * 
     * @throws PageDesignException
     *             thrown when there is an error.
     */
    protected ShowPageDesignDataAreaType checkShowPageDesign(ShowPageDesignDataAreaType showPageDesignDataArea)
        throws PageDesignException
    {
        final String METHODNAME = "checkShowPageDesign(ShowPageDesignDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showPageDesignDataArea);
        }
        // Null Show, null or empty criteria pass unchanged; only the first criteria entry can
        // raise a PageDesignException.
        if (showPageDesignDataArea.getShow() != null)
        {
            if (showPageDesignDataArea.getShow().getResponseCriteria() != null)
            {
                if (showPageDesignDataArea.getShow().getResponseCriteria().size() > 0)
                {
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showPageDesignDataArea.getShow()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null)
                    {
                        throw new PageDesignException(changeStatus, showPageDesignDataArea.getShow(), showPageDesignDataArea.getPageDesign());
                    }
                }
            }
        }
        final ShowPageDesignDataAreaType response = showPageDesignDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Get a list of PageDesign.
     * 
     * @param getVerb
     *            Get parameters.
     * 
     * @return show pageDesign data area holding the PageDesign list.
     * 
     * @throws PageDesignException
     *             Thrown if the response contains errors.
     */
    public ShowPageDesignDataAreaType getPageDesign(GetType getVerb)
        throws PageDesignException
    {
        final String METHODNAME = "getPageDesign(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        final GetPageDesignType getPageDesign = getPageLayoutFactory().createGetPageDesignType();
        final GetPageDesignDataAreaType dataArea = getPageLayoutFactory().createGetPageDesignDataAreaType();
        getPageDesign.setDataArea(dataArea);
        dataArea.setGet(getVerb);
        // The Show data area of the raw reply is checked so a reported change status becomes a
        // PageDesignException.
        final ShowPageDesignDataAreaType response = checkShowPageDesign(getPageDesign(getPageDesign).getDataArea());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

            

    

    /**
     * Get a list of PageDesign
     * 
     * @param expressionLanguage
     *            name of expression language used in expression.
     * @param expression
     *            expression.
     * 
     * @return A list of PageDesign.
     * 
     * @throws PageDesignException
     *             Thrown if the response contains errors.
     */
    public List getPageDesign(String expressionLanguage, String expression)
        throws PageDesignException
    {
        final String METHODNAME = "getPageDesign(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage,expression});
        }
        final GetType getVerb = createGetVerb(expressionLanguage, expression);

        // The returned list holds the PageDesign nouns of the checked Show data area.
        final List response = getPageDesign(getVerb).getPageDesign();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Send GetWidgetDefinition business object document to Facade and receive response.
     * 
     * @param aGetWidgetDefinition
     *            GetWidgetDefinition message.
     * 
     * @return ShowWidgetDefinition message.
     */
    public ShowWidgetDefinitionType getWidgetDefinition(GetWidgetDefinitionType aGetWidgetDefinition)
    {
        final String METHODNAME = "getWidgetDefinition(GetWidgetDefinitionType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetWidgetDefinition);
        }

        final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
        docRoot.setGetWidgetDefinition(aGetWidgetDefinition);
        // WidgetDefinition requests are stamped with the WidgetDefinition BOD version from the
        // root they were attached to.
        aGetWidgetDefinition.setVersionID(docRoot.getWidgetDefinitionBODVersion());

        // Only Get is offered for WidgetDefinition; the reply is cast to ShowWidgetDefinitionType
        // without an error check, which getWidgetDefinition(GetType) adds.
        final ShowWidgetDefinitionType response =
            (ShowWidgetDefinitionType) sendBusinessObjectDocument(WidgetDefinitionFacade.class,
                    "com.ibm.commerce.pagelayout", aGetWidgetDefinition); //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }


    /**
     * Checks the error response of the show widgetDefinition data area.
     * 
     * @param showWidgetDefinitionDataArea
     *            show widgetDefinition data area.
     * 
     * @return show widgetDefinition data area if no errors.
     * 
     * @throws WidgetDefinitionException
     *             thrown when there is an error.
     */
    protected ShowWidgetDefinitionDataAreaType checkShowWidgetDefinition(ShowWidgetDefinitionDataAreaType showWidgetDefinitionDataArea)
        throws WidgetDefinitionException
    {
        final String METHODNAME = "checkShowWidgetDefinition(ShowWidgetDefinitionDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showWidgetDefinitionDataArea);
        }
        // Null Show, null or empty criteria pass unchanged; only the first criteria entry can
        // raise a WidgetDefinitionException.
        if (showWidgetDefinitionDataArea.getShow() != null)
        {
            if (showWidgetDefinitionDataArea.getShow().getResponseCriteria() != null)
            {
                if (showWidgetDefinitionDataArea.getShow().getResponseCriteria().size() > 0)
                {
                    final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showWidgetDefinitionDataArea.getShow()
                        .getResponseCriteria()
                        .get(0);
                    final ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null)
                    {
                        throw new WidgetDefinitionException(changeStatus, showWidgetDefinitionDataArea.getShow(), showWidgetDefinitionDataArea.getWidgetDefinition());
                    }
                }
            }
        }
        final ShowWidgetDefinitionDataAreaType response = showWidgetDefinitionDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }


    /**
     * Get a list of WidgetDefinition.
     * 
     * @param getVerb
     *            Get parameters.
     * 
     * @return show widgetDefinition data area holding the WidgetDefinition list.
     * 
     * @throws WidgetDefinitionException
     *             Thrown if the response contains errors.
     */
    public ShowWidgetDefinitionDataAreaType getWidgetDefinition(GetType getVerb)
        throws WidgetDefinitionException
    {
        final String METHODNAME = "getWidgetDefinition(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        final GetWidgetDefinitionType getWidgetDefinition = getPageLayoutFactory().createGetWidgetDefinitionType();
        final GetWidgetDefinitionDataAreaType dataArea = getPageLayoutFactory().createGetWidgetDefinitionDataAreaType();
        getWidgetDefinition.setDataArea(dataArea);
        dataArea.setGet(getVerb);
        // The Show data area of the raw reply is checked so a reported change status becomes a
        // WidgetDefinitionException.
        final ShowWidgetDefinitionDataAreaType response = checkShowWidgetDefinition(getWidgetDefinition(getWidgetDefinition).getDataArea());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

            

    

    /**
     * Get a list of WidgetDefinition
     * 
     * @param expressionLanguage
     *            name of expression language used in expression.
     * @param expression
     *            expression.
     * 
     * @return A list of WidgetDefinition.
     * 
     * @throws WidgetDefinitionException
     *             Thrown if the response contains errors.
     */
    public List getWidgetDefinition(String expressionLanguage, String expression)
        throws WidgetDefinitionException
    {
        final String METHODNAME = "getWidgetDefinition(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage,expression});
        }
        final GetType getVerb = createGetVerb(expressionLanguage, expression);

        // The returned list holds the WidgetDefinition nouns of the checked Show data area.
        final List response = getWidgetDefinition(getVerb).getWidgetDefinition();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    }
