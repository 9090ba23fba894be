package com.ibm.commerce.foundation.server.command.bod;

import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.DEFAULT_TRACE_LOG_LEVEL;
import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isEntryExitTraceEnabled;
import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isTraceEnabled;

import com.ibm.commerce.command.MeasuredCacheableCommandImpl;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.command.bod.BusinessObjectDocumentAuditProvider;
import com.ibm.commerce.foundation.internal.server.command.impl.AllowedAccessProfileRegistryImpl;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationException;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.jdbc.JDBCMediatorSupplyQuery;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.websphere.command.TargetableCommand;

import commonj.sdo.DataObject;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.SDOFactory;

/**
 * <code>AbstractGetBusinessObjectDocumentCmdImpl</code>  is the abstract super class
 * for all BOD Get commands. It provides default implementation for many operations
 * that each Get command should implement. GetBusinessObjectDocument has separate but cooperative
 * roles: (1)Processing the request Get-BOD, (2)Invoking the associated Fetch[NounType]Cmd
 * (3)Invoking zero or more associated InsertMore[NounType]DataCmd and (4)Building 
 * Show-BOD  instance  based on processing the request Get-BOD
 * An extension of this abstract class must implement buildShowBusinessObjectDocument(ShowType, List).
 * 
 */
public abstract class AbstractGetBusinessObjectDocumentCmdImpl extends MeasuredCacheableCommandImpl
        implements BusinessObjectDocumentCmd {

    private static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

    private static final String CLASSNAME = AbstractGetBusinessObjectDocumentCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractGetBusinessObjectDocumentCmdImpl.class);

    private final static Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");

    /**
     * Get Business Object Document instance.
     */
    private transient BusinessObjectDocumentType iRequestBusinessObjectDocument = null;

    /**
     * Show Business Object Document instance. The result is an output property
     */
    private BusinessObjectDocumentType iResponseBusinessObjectDocument = null;

    /**
     * Fetch noun command interface.
     */
    private String iFetchCommand = null;

    /**
     * Insert more noun data command interface.
     */
    private String iInsertMoreDataCommand = null;

    /**
     * Get Verb instance, taken from the request Business Object Document instance.
     */
    private transient GetType iGetVerb = null;

    /**
     * Selection expression, built from parsing the Get Verb.
     */
    private transient SearchExpression iSearchExpression = null;

    /**
     * List of fetched nouns.
     */
    private transient List iNouns = null;

    /**
     * Show instance.
     */
    private transient ShowType iShow = null;

    // Keeps track of the unique identifier XPath of the noun.
    private String iUniqueIDXPath = null;

    /**
     * @see BusinessObjectDocumentCmd#getResultBusinessObjectDocument()
     */
    public BusinessObjectDocumentType getResultBusinessObjectDocument()
    {
        return iResponseBusinessObjectDocument;
    }
    
    protected void setResultBusinessObjectDocument(BusinessObjectDocumentType businessObjectDocument)
    {
        iResponseBusinessObjectDocument = businessObjectDocument;
    }

    /**
     * @see BusinessObjectDocumentCmd#setRequestBusinessObjectDocument(BusinessObjectDocumentType)
     */
    public void setRequestBusinessObjectDocument(BusinessObjectDocumentType businessObjectDocument)
    {
        iRequestBusinessObjectDocument = businessObjectDocument;
    }

    /**
     * Return the request business object document instance.
     * 
     * @return the request business object document instance.
     */
    protected BusinessObjectDocumentType getRequestBusinessObjectDocument()
    {
        return iRequestBusinessObjectDocument;
    }

    /**
     * Return Oagis factory instance.
     * 
     * @return Oagis factory instance.
     */
    protected Oagis9Factory getOagis9Factory()
    {
        return Oagis9Factory.eINSTANCE;
    }

    /**
     * Return CommerceFoundation factory instance.
     * 
     * @return CommerceFoundation factory instance.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Return whether the command is ready to call <code>execute()</code> or not.
     * GetBusinessObjectDocument is ready by default.
     * 
     * @return whether the command is ready to call <code>execute()</code> or not
     *         for execution.
     */
    public boolean isReadyToCallExecute()
    {
        return true;
    }

    /**
     * Execute GetBusinessObjectDocument command.
     */
    public final void performExecute()
            throws Exception
    {
        long startTime = 0L;
        final boolean serviceLoggerFinestLoggable;
        // The loggability result is stored so the RETURN message is written only if the ENTRY
        // message was, and so startTime is only meaningful when it is used. No RETURN message is
        // logged when an exception propagates.
        if (serviceLoggerFinestLoggable = SERVICELOGGER.isLoggable(Level.FINEST))
        {
            startTime = System.currentTimeMillis();
            SERVICELOGGER.finest(new StringBuilder().append("Get command ").append(getClass().getName()).append("  ENTRY") //$NON-NLS-1$ //$NON-NLS-2$
                            .toString());
        }
        
        // Start Caching for JDBCMediator
        Boolean bCachingPrev = JDBCMediatorSupplyQuery.setCaching(Boolean.TRUE);
        try
        {       
            // set up Search Expression and validate it.
            validateExpression();
            
            // perform the get request.
            performExpression();
        }
        finally
        {
            // Stop Caching for JDBCMediator restore old setting
            JDBCMediatorSupplyQuery.setCaching(bCachingPrev);
        }       
        if (serviceLoggerFinestLoggable)
            SERVICELOGGER.finest(new StringBuilder().append("Get command ").append(getClass().getName()).append(" <elapsed:").append((System.currentTimeMillis()-startTime))//$NON-NLS-1$ //$NON-NLS-2$
                        .append("ms>  RETURN").toString()); //$NON-NLS-1$
    }

    /**
     * <code>{@inheritDoc}</code>
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd#handleException(java.lang.Exception)
     */
    public void handleException(Exception exception)
    {
        if(exception != null)
        {
            return;
        }
    }

    /**
     * Return Fetch[NounType]Command interface.
     * 
     * @return Fetch[NounType]Command interface.
     */
    public String getFetchCommandInterface()
    {
        // The derived name is cached in the field. A value passed to setFetchCommandInterface
        // before the first call takes precedence over the derived one.
        if(iFetchCommand == null)
        {
            Class[] interfaceClasses = this.getClass().getInterfaces();

            if(interfaceClasses == null || interfaceClasses.length == 0 //
                            || interfaceClasses[0] == null)
            {
                // Derive the interface name from the implementation class name.
                iFetchCommand = this.getClass().getName().replaceFirst("Get", "Fetch");//$NON-NLS-1$//$NON-NLS-2$
                iFetchCommand = iFetchCommand.replaceFirst("Impl", "");
            }
            else
            {
                // Only the first directly implemented interface is used. Interfaces declared on
                // superclasses are not returned by getInterfaces(), so a subclass that declares
                // none falls back to the class-name branch above.
                iFetchCommand = interfaceClasses[0].getName().replaceFirst("Get", "Fetch");//$NON-NLS-1$//$NON-NLS-2$
            }

        }

        return iFetchCommand;
    }

    /**
     * Set Fetch[NounType]Command interface.
     * 
     * @param fetchCommandInterface Fetch[NounType]Command interface.
     */
    public void setFetchCommandInterface(String fetchCommandInterface)
    {
        iFetchCommand = fetchCommandInterface;
    }

    /**
     * Return InsertMoreNounDataCommand interface.
     * 
     * @return InsertMoreNounDataCommand interface.
     */
    public String getInsertMoreDataCommandInterface()
    {
        if(iInsertMoreDataCommand == null)
        {
            Class[] interfaceClasses = this.getClass().getInterfaces();

            if(interfaceClasses == null || interfaceClasses.length == 0 //
                            || interfaceClasses[0] == null)
            {
                iInsertMoreDataCommand = this.getClass().getName().replaceFirst("Get", "InsertMore");//$NON-NLS-1$ //$NON-NLS-2$
                iInsertMoreDataCommand = iInsertMoreDataCommand.replaceFirst("Impl", "");
            }
            else
            {
                iInsertMoreDataCommand = interfaceClasses[0].getName().replaceFirst("Get", "InsertMore");//$NON-NLS-1$ //$NON-NLS-2$
            }
            if(iInsertMoreDataCommand != null)
            {
                // Worked example: an interface named GetCatalogEntryCmd becomes
                // InsertMoreCatalogEntryCmd and then InsertMoreCatalogEntryDataCmd. Only the first
                // "Cmd" is rewritten.
                iInsertMoreDataCommand = iInsertMoreDataCommand.replaceFirst("Cmd", "DataCmd");
            }
        }

        return iInsertMoreDataCommand;
    }

    /**
     * Set InsertMoreNounDataCommand interface.
     * 
     * @param insertMoreDataCommand InsertMoreNounDataCommand interface.
     */
    public void setInsertMoreDataCommandInterface(String insertMoreDataCommand)
    {
        iInsertMoreDataCommand = insertMoreDataCommand;
    }

    /**
     * Perform get expression.
     * 
     * @throws Exception if something goes wrong during get expression execution.
     */
    protected void performExpression()
            throws Exception
    {
        final String METHODNAME = "performExpression()"; //$NON-NLS-1$
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Received Get-BOD.
        BusinessObjectDocumentType requestDocument = getRequestBusinessObjectDocument();

        BusinessObjectDocumentAuditProvider auditProvider = BusinessObjectDocumentProcessor
                .getInstance().getBusinessObjectDocumentAuditProvider();

        if(auditProvider != null)
        {
            auditProvider.entry(requestDocument);
        }

        // Generate Search Expression on requested Get Verb.
        SearchExpression searchExpression = getSearchExpression();

        if(isTraceEnabled(LOGGER))
        {
            LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "fetch command interface : " //$NON-NLS-1$
                            + getFetchCommandInterface());
            LOGGER.logp(
                    DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "XPath key : " //$NON-NLS-1$
                            + searchExpression.getXPathKey());
            LOGGER
                    .logp(
                            DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, "insert more data command interface : " //$NON-NLS-1$
                            + getInsertMoreDataCommandInterface());
            LOGGER.logp(
                    DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "access profile : " //$NON-NLS-1$
                            + searchExpression.getAccessProfile());
        }

        // Get Fetch[NounType]Command from factory based on Search Expression XPath Key.
        AbstractFetchNounCmd fetchCmd = (AbstractFetchNounCmd)CommandFactory.getInstance()
            .createCommand(new GenericCommandKeyImpl(getFetchCommandInterface(), //
                searchExpression.getXPathKey(), //
                true));

        if(isTraceEnabled(LOGGER))
        {
            LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "fetch cmd : " + fetchCmd); //$NON-NLS-1$
        }

        // Pass the Get verb to the fetch command.
        GetType getVerb = getGetVerb();
        fetchCmd.setGet(getVerb);

        // Set search expression.
        fetchCmd.setSearchExpression(searchExpression);

        // Execute search expression.
        fetchCmd.execute();

        // Return list of recognized fetched nouns.
        List nouns = fetchCmd.getNouns();

        // Return show instance.
        ShowType show = fetchCmd.getShow();

        // Filter nouns through the authorization service.
        filterNouns(nouns);

        // A fetch command may return no Show. In that case one is synthesized as a complete record
        // set starting at 0. Total and count are the noun count after filterNouns has run, and
        // they are left unset when nouns is null.
        if(show == null)
        {
            show = getOagis9Factory().createShowType();
            setShow(show);

            show.setRecordSetStartNumber(BigInteger.valueOf(0L));//$NON-NLS-1$
            show.setRecordSetCompleteIndicator(true);

            if(nouns != null)
            {
                int size = nouns.size();

                show.setRecordSetTotal(BigInteger.valueOf(size));//$NON-NLS-1$
                show.setRecordSetCount(BigInteger.valueOf(size));//$NON-NLS-1$
            }
        }

        // Insert data in returned nouns.
        if(getInsertMoreDataCommandInterface() != null)
        {
            AbstractInsertMoreNounDataCmd insertMoreDataCmd = (AbstractInsertMoreNounDataCmd)
                CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(
                    getInsertMoreDataCommandInterface(), //
                    searchExpression.getAccessProfile(), //
                    false));

            // Check if we need to execute one or several insert more nounData Commands
            if(insertMoreDataCmd == null)
            {
                // No command for the plain access profile: look for numbered ones
                // (<accessProfile>.0 to .29). Each group of ten stops at its first missing index.
                if(isTraceEnabled(LOGGER))
                {
                    LOGGER
                            .logp(
                                    DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "insert more data cmd is null, lets see if there is multiple : "
                                            + insertMoreDataCmd);
                }
                // The probe covers indexes 0-9, 10-19 and 20-29. Within each group, the first
                // missing index ends that group only; the next group is still tried. If .3 is
                // missing, then .4 to .9 are never run, but .10 is still looked up.
                int tensCounter = 0, maxTens = 30;
                // The variable named day is only the index within a group of ten. The key appended
                // to the access profile is day + tensCounter; for example, day 2 in the second
                // group gives "<profile>.12".
                for(tensCounter = 0; tensCounter < maxTens; tensCounter = tensCounter + 10)
                {
                    // If the command is not null we execute it.
                    for(int day = 0; day < 10; day++)
                    {
                        // retrieve the command and execute
                        insertMoreDataCmd = (AbstractInsertMoreNounDataCmd)CommandFactory.getInstance()
                                .createCommand(
                                        new GenericCommandKeyImpl(
                                                getInsertMoreDataCommandInterface(),
                                                searchExpression.getAccessProfile()
                                                        + "."   // $NON-NLS-1$
                                                        + (day + tensCounter), false));
                        if(insertMoreDataCmd != null)
                        {
                            if(isTraceEnabled(LOGGER))
                            {
                                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                        "found insert more data cmd for index : "
                                                + (day + tensCounter)
                                                + "[" + insertMoreDataCmd + "]"); // $NON-NLS-1$
                            }

                            insertMoreDataCmd.setGet(getVerb);

                            // Set search expression.
                            insertMoreDataCmd.setSearchExpression(searchExpression);

                            // Set list of nouns to be inserted.
                            insertMoreDataCmd.setNouns(nouns);

                            // Set show instance.
                            insertMoreDataCmd.setShow(show);

                            // Execute more data command.
                            insertMoreDataCmd.execute();
                        }
                        else
                        {
                            if(isTraceEnabled(LOGGER))
                            {
                                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                        "insert more data cmd is null for index : "
                                                + (day + tensCounter));
                            }
                            // if command is null break from the for
                            break;
                        }
                    }
                }
            }
            else
            {
                //If the command is not null we execute it.
                if(isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "insert more data cmd : " //$NON-NLS-1$
                            + insertMoreDataCmd);
                }

                insertMoreDataCmd.setGet(getVerb);

                // Set search expression.
                insertMoreDataCmd.setSearchExpression(searchExpression);

                // Set list of nouns to be inserted.
                insertMoreDataCmd.setNouns(nouns);

                // Set show instance.
                insertMoreDataCmd.setShow(show);

                // Execute more data command.
                insertMoreDataCmd.execute();
            }
        }

        // Carry the request's application area over to the show instance.
        show.setOriginalApplicationArea(getRequestBusinessObjectDocument().getApplicationArea());
                
        // Save list of nouns.
        setNouns(nouns);

        // Save show instance.
        setShow(show);

        // Generate the Show business object document.
        BusinessObjectDocumentType showResponse = buildShowBusinessObjectDocument(show, nouns);
        DataObject getRequest = (DataObject)getRequestBusinessObjectDocument();
        // The data graph exists only for its side effect of giving the response a container whose
        // root type matches the request's container. The graph itself is not kept.
        if (getRequest.getContainer() != null)
        {
            // Attach the response to a new data graph whose root has the type of the request's container.
            EDataGraph dataGraph = SDOFactory.eINSTANCE.createEDataGraph();
            DataObject docRoot = dataGraph.createRootObject(getRequest.getContainer().getType());
            // The property name is the response type name with its first "Type" removed; for
            // example, ShowCatalogEntryType gives ShowCatalogEntry.
            docRoot.setDataObject(((DataObject)showResponse).getType().getName().replaceFirst("Type", ""), (DataObject)showResponse);            
        }
        setResultBusinessObjectDocument(showResponse);

        // associateContainer runs only when an audit provider is configured.
        if(auditProvider != null)
        {
            // Associate container between request and response document.
            requestDocument = getRequestBusinessObjectDocument();
            BusinessObjectDocumentType responseDocument = getResultBusinessObjectDocument();
            BusinessObjectDocumentProcessor.associateContainer(requestDocument, responseDocument);

            auditProvider.exit(requestDocument, responseDocument);
        }
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Subclass must implement this method to generate Show-BOD
     * 
     * @param show Show instance.
     * @param nouns List of nouns.
     * 
     * @return BOD instance.
     */
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
    {
        // Subclasses must override this method. The default always throws, after the fetch and
        // insert-more commands have already run.
        throw new RuntimeException(getClass().getName()
                        + ".buildShowBusinessObjectDocument() needs to be implemented."); //$NON-NLS-1$
    }

    /**
     * Filter nouns using the authorization service of the command target's component.
     * 
     * @param nouns to be filtered.
     */
    protected void filterNouns(List nouns)
    {
        final String METHODNAME = "filterNouns(java.util.List)"; //$NON-NLS-1$
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, nouns);
        }

        // Filter nouns using authorization service factory
        if (this.getCommandTarget() instanceof BusinessObjectCommandTargetImpl) {
	        AuthorizationServiceFactory.getInstance(((BusinessObjectCommandTargetImpl)this.getCommandTarget()).getComponentId()).filter(nouns);
        }
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Validate search expression.
     * 
     * @throws Exception if search expression is not valid.
     */
    protected void validateExpression()
            throws Exception
    {
        final String METHODNAME = "validateExpression()"; //$NON-NLS-1$
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Get search expression to be validated.
        SearchExpression searchExpression = getSearchExpression();

        // Check if access profile / XPath key combination is valid using 
        // registry mechanisms.
        String componentId = ExecutionContext.getInstance().getComponentId();
        String verb = ((DataObject)getRequestBusinessObjectDocument()).getType().getName();
        // Worked example: a request type named GetCatalogEntryType gives the verb CatalogEntry.
        // This assumes the type name starts with "Get" and ends with "Type"; a shorter name makes
        // substring throw.
        verb = verb.substring("Get".length(), verb.length() - "Type".length()); // $NON-NLS-1$ //$NON-NLS-2$
        if(AllowedAccessProfileRegistryImpl.isValidCombination(componentId, 
        		verb, searchExpression.getAccessProfile(), searchExpression.getXPathKey()))
        {
            // Perform fine authorization check.
            if(canPerformExpression(searchExpression))
            {
                if(isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "can perform expression : " + searchExpression);
                }

                if(isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }

                return;
            }
            else
            {
                if(isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "can NOT perform expression : " + searchExpression); //$NON-NLS-1$
                }

                // Generate authorization exception.
                Exception exception = new AuthorizationException(searchExpression.getAccessProfile());

                LOGGER.throwing(CLASSNAME, METHODNAME, exception);

                throw exception;
            }
        }
        else
        {
            if(isTraceEnabled(LOGGER))
            {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "the access profile / XPath key combination is not valid : "
                                    + searchExpression.getAccessProfile() + " / "
                                    + searchExpression.getXPathKey());
            }

            // Generate application exception.
            Exception exception = new FoundationApplicationException("APP.CWXFR0103I", //$NON-NLS-1$
                new Object[] {searchExpression.getAccessProfile(), searchExpression.getXPath()}, //
                LOGGER.getResourceBundleName(), //
                CLASSNAME, //
                METHODNAME, //
                null);

            LOGGER.throwing(CLASSNAME, METHODNAME, exception);

            throw exception;
        }
    }

    /**
     * Default implementation to create Search Expression from the Get verb of the
     * request document and the component id of the command target.
     */
    private SearchExpression buildSearchExpression()
    {
        final String METHODNAME = "buildSearchExpression"; //$NON-NLS-1$
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Get Get Verb type instance from request Business Object Document data object.
        BusinessObjectDocumentType requestBOD = getRequestBusinessObjectDocument();
        DataObject requestDataObject = (DataObject)requestBOD;
        DataObject dataArea = requestDataObject.getDataObject(STR_DATA_AREA);
        DataObject getVerbDataObject = dataArea.getDataObject(STR_GET);
        // The request must contain DataArea/Get. If either is missing, dataArea or the later calls
        // fail with a NullPointerException, because no check is made.
        setGetVerb((GetType)getVerbDataObject);

        GetType getVerb = getGetVerb();
        // The component id is taken from the command target rather than the ExecutionContext.
        String componentId = ((BusinessObjectCommandTargetImpl)getCommandTarget()).getComponentId();
        
       
        // Build Search Expression.
        SearchExpression searchExpression = new SearchExpression(getVerb, componentId);
                 
        // Save Search Expression.
        setSearchExpression(searchExpression);

        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, searchExpression);
        }

        return searchExpression;
    }

    /**
     * Global authorization check for a given search expression on a business object. 
     * 
     * @param searchExpression Search expression.
     * @return whether the search expression may be executed.
     */
    protected boolean canPerformExpression(SearchExpression searchExpression)
    {
        final String METHODNAME = "canPerformExpression(SelectionExpression)"; //$NON-NLS-1$
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, searchExpression);
        }

        boolean result = false;

        String componentId = ExecutionContext.getInstance().getComponentId();

        
        Boolean isInternalComponentServiceCall = ExecutionContext.getInstance().isAccessControlCheckOff();
        // When access control is switched off in the execution context, the check returns true
        // before consulting the authorization service, and the access profile is left unchanged.
        if(isInternalComponentServiceCall != null && isInternalComponentServiceCall)
        {
            if(isTraceEnabled(LOGGER))
            {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "internal component service invocation, bypass the access control"); //$NON-NLS-1$
            }

            return true;
        }

        // Prefix the access profile with the action: the request's containment property name with its first char in uppercase.
        String origAccessProfile = searchExpression.getAccessProfile();
        String action = "?";
        BusinessObjectDocumentType businessObjectDocument = getRequestBusinessObjectDocument();
        if (((DataObject) businessObjectDocument).getContainmentProperty() != null)
        {
        	char action_char[] = ((DataObject) businessObjectDocument).getContainmentProperty().getName().toCharArray();
        	action_char[0] = Character.toUpperCase(action_char[0]);
        	action =  new String(action_char);
        }
        searchExpression.setAccessProfile(action + "." + origAccessProfile);

        // Check with AuthorizationService for permission
        result = com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationServiceFactory.getInstance(componentId).canExecute(searchExpression);

        // Put original access profile back so any caller of this method is unaffected.
        searchExpression.setAccessProfile(origAccessProfile);

        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Boolean(result));
        }

        return result;
    }

    public SearchExpression getSearchExpression()
    {
        // The expression is built once and cached. The first call also sets the Get verb, which
        // performExpression later reads through getGetVerb.
        if(iSearchExpression == null)
        {
            iSearchExpression = buildSearchExpression();
        }

        return iSearchExpression;
    }

    protected void setSearchExpression(SearchExpression searchExpression)
    {
        iSearchExpression = searchExpression;
    }

    protected GetType getGetVerb()
    {
        return iGetVerb;
    }

    protected void setGetVerb(GetType verb)
    {
        iGetVerb = verb;
    }

    protected List getNouns()
    {
        return iNouns;
    }

    protected void setNouns(List nouns)
    {
        iNouns = nouns;
    }

    protected ShowType getShow()
    {
        return iShow;
    }

    protected void setShow(ShowType show)
    {
        iShow = show;
    }

    /**
     * <code>{@inheritDoc}</code>
     */
    public Collection getUniqueID()
    {
        Set ids = null;
        try
        {
            // Iterate over the current set of nouns, and pick out the
            // values of the unique identifiers.
            List nouns = getNouns();
            // The result is null when no unique-ID XPath has been set, when no nouns are stored
            // yet, or when reading a value fails. Duplicate IDs are collapsed by the set.
            if (iUniqueIDXPath != null && nouns != null)
            {
                ids = new HashSet();
                for (Iterator itr = nouns.iterator(); itr.hasNext();)
                {
                    DataObject noun = (DataObject) itr.next();
                    String uniqueID = noun.getString(iUniqueIDXPath);
                    ids.add(uniqueID);
                }
                
                return ids;
            }
        }
        catch (Exception e)
        {
            // We didn't succeed to return the unique ids, so just print what
            // happened.
            e.printStackTrace();
        }
        
        // Return the Set of unique ids or null if we didn't succeed.
        return ids;
    }

    public void setUniqueIDXPath(String uniqueIDXPath)
    {
        iUniqueIDXPath = uniqueIDXPath;
    }
    
    /**
     * Sets the properties associated with the instance thru a 
     * <code>TargetableCommand</code>.
     * 
     * @param targetableCommand <code>TargetableCommand</code>.
     *            
     */
    public void setOutputProperties(TargetableCommand targetableCommand)
    {
        final String METHODNAME = "setOutputProperties(TargetableCommand)"; //$NON-NLS-1$
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, targetableCommand);
        }
                
        // Set result Business Object Document instance.
        AbstractGetBusinessObjectDocumentCmdImpl getCmd = (AbstractGetBusinessObjectDocumentCmdImpl)targetableCommand;
        // Only the response document is copied back from the executed command instance; the nouns,
        // Show, and search expression stay on that instance.
        this.iResponseBusinessObjectDocument = getCmd.iResponseBusinessObjectDocument;
        
        if(isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
            
    }
    
    // Element names and command name parts.
    private static final String STR_DATA_AREA = "DataArea"; //$NON-NLS-1$

    private static final String STR_GET = "Get"; //$NON-NLS-1$

    private static final String STR_INSERTMORE = "InsertMore"; //$NON-NLS-1$

    private static final String STR_FETCH = "Fetch"; //$NON-NLS-1$
}
