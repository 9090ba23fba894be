/*
 * Runs one OAGIS business object document request from start to finish. It pushes the component
 * and version onto the execution context and opens a transaction. It then builds the command
 * through the command factory, starts a business-context request, executes the command and returns
 * the command's result document. Change history is captured around execution: deletes are echoed
 * before the command runs, while creates, adds and changes are echoed afterwards from the
 * response. A command-time failure becomes an error response carrying change statuses, with
 * configured exception classes masked; other failures are rethrown. Every failure path audits the
 * error and rolls back both the context request and the transaction.
 */
package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.internal.server.command.bod.BusinessObjectDocumentAuditProvider;
import com.ibm.commerce.foundation.internal.server.services.businesscontext.ContextInternalService;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryConstants;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryMediatorHelper;
import com.ibm.commerce.foundation.logging.ExtendedErrorInfo;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.EchoBusinessObjectChangeHistoryMediator;
import com.ibm.commerce.foundation.server.services.transaction.TransactionService;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.oagis9.datatypes.ApplicationAreaType;
import com.ibm.commerce.oagis9.datatypes.BODType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.CodeType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.ConfirmType;
import com.ibm.commerce.oagis9.datatypes.DescriptionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ResponseVerbType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.oagis9.datatypes.SyncType;
import com.ibm.commerce.oagis9.datatypes.TextType;
import com.ibm.commerce.oagis9.datatypes.impl.Oagis9PackageImpl;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.websphere.command.CommandException;
import com.ibm.websphere.command.TargetableCommand;

import commonj.sdo.DataObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.UserTransaction;

import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.SDOFactory;

/**
 * This is the processor of requests and responses of Bod command.
 *
 */
public class BusinessObjectDocumentProcessor
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Passed as the source class on every trace and log call here, and as the class argument of
     * the exceptions built in createResponse and createChangeStatus.
     */
    private static final String CLASSNAME = BusinessObjectDocumentProcessor.class.getName();

    /**
     * Shared by all methods; entry and exit tracing is guarded by isEntryExitTraceEnabled, so the
     * SDOHelper.toString work on documents only happens when tracing is on.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(
        BusinessObjectDocumentProcessor.class);

    /**
     * Property name read in the static initializer; the config grouping it lives under is this
     * class's simple name, inside the foundation component configuration.
     */
    private static final String MASKED_EXCEPTION_CLASS_LIST = "maskedExceptionClassList";

    /**
     * StringTokenizer treats each character as its own delimiter, so commas and spaces both split
     * names. For example, "a.X, b.Y" yields the two tokens "a.X" and "b.Y", and runs of delimiters
     * never produce empty tokens.
     */
    private static final String MASKED_EXCEPTION_CLASS_LIST_DELIMITERS = ", ";

    /**
     * list of classes which should be masked from the user
     */
    private static final List<Class> maskedExceptionClassList = new ArrayList<Class>();

    /**
     * @return the singleton
     */
    public static BusinessObjectDocumentProcessor getInstance()
    {
        // The instance is built during class initialization, before the static block below fills
        // the mask list. The constructor therefore sees an empty list, and only createChangeStatus
        // reads the list, at request time.
        return SINGLETON;
    }

    /**
     * Singleton
     */
    private static final BusinessObjectDocumentProcessor SINGLETON = new BusinessObjectDocumentProcessor();

    /**
     * the open applications group, integration service, release id
     */
    private static final String OAGIS_RELEASE_ID = "9.0";

    /**
     * Static initializer for initializing this class.
     */
    static
    {
        // Used only as the method label in the trace and log calls of this initializer.
        final String METHODNAME = "static";
        
        // The mask list comes from the foundation component configuration, under a grouping named
        // after this class and the property maskedExceptionClassList.
        ComponentConfiguration foundationConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.foundation");
        String value = foundationConfig.getValueByConfigGroupingNameAndPropertyName(
                        BusinessObjectDocumentProcessor.class.getSimpleName(),
                        MASKED_EXCEPTION_CLASS_LIST);

        // When the property is missing or empty, the list stays empty and createChangeStatus skips
        // masking for every exception.
        if (value != null && value.length() != 0)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "Initialize maskedExceptionClassList using value \"" + value + "\"");
            }

            // tokenize the CSV to retrieve list of classes which should be masked
            StringTokenizer tokenizer = new StringTokenizer(
                    value, MASKED_EXCEPTION_CLASS_LIST_DELIMITERS);
            while (tokenizer.hasMoreTokens())
            {
                try
                {
                    String className = tokenizer.nextToken();
                    if (className != null && className.length() != 0)
                    {
                        // Class.forName loads and initializes each listed class. A name that
                        // cannot be found is logged at FINER and skipped, so one bad entry does
                        // not stop the remaining names from loading.
                        maskedExceptionClassList.add(Class.forName(className));
                    }
                }
                catch (ClassNotFoundException e)
                {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, e.getMessage());
                }
            }
       
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "maskedExceptionClassList initialized to " + maskedExceptionClassList);
            }
        }
    }

    /**
     * Instance of BusinessObjectDocumentAuditProvider.
     */
    private BusinessObjectDocumentAuditProvider iBusinessObjectDocumentAuditProvider = null;

    /**
     * Constructor.
     */
    private BusinessObjectDocumentProcessor()
    {
        // Base name of the resource bundle that names the audit provider class. When no such
        // bundle exists, getBundle throws MissingResourceException and
        // iBusinessObjectDocumentAuditProvider stays null, which turns auditing off in
        // processException.
        final String BUSINESS_OBJECT_DOCUMENT_AUDIT_PROVIDER = "com.ibm.commerce.foundation.internal.server.command.bod.BusinessObjectDocumentAuditProvider";

        try
        {
            // initialize the SDO packages and load the SDO helper class
            SDOInternalHelper.initializePackage(Oagis9PackageImpl.class.getName());
            // Both SDO packages are registered before this class builds or reads any OAGIS or
            // foundation data objects, including the response verbs made through Oagis9Factory in
            // createResponse.
            SDOInternalHelper.initializePackage(CommerceFoundationPackageImpl.class.getName());

            SDOHelper.class.getName();

            // the first key of the bundle names the audit provider class
            ResourceBundle bundle = ResourceBundle.getBundle(BUSINESS_OBJECT_DOCUMENT_AUDIT_PROVIDER);
            Enumeration enm = bundle.getKeys();
            while (enm.hasMoreElements())
            {
                // Only the first key the enumeration yields is used; the break ends the loop after
                // one instantiation, so any further keys are ignored. The named class needs an
                // accessible no-argument constructor for newInstance to succeed.
                String businessObjectDocumentAuditProviderClassName = (String)enm.nextElement();

                iBusinessObjectDocumentAuditProvider = (BusinessObjectDocumentAuditProvider)Class
                    .forName(businessObjectDocumentAuditProviderClassName).newInstance();

                break;
            }
        }
        catch (MissingResourceException e)
        {
            LOGGER.log(Level.FINE, e.getMessage(), e);
            // do nothing, auditing not turned on
        }
        catch (InstantiationException e)
        {
            LOGGER.log(Level.FINE, e.getMessage(), e);
            // do nothing
        }
        catch (IllegalAccessException e)
        {
            LOGGER.log(Level.FINE, e.getMessage(), e);
            // do nothing
        }
        catch (ClassNotFoundException e)
        {
            LOGGER.log(Level.FINE, e.getMessage(), e);
            // do nothing
        }
    }

    /**
     * process an oagis business object document
     * 
     * @param aBusinessObjectDocument request business object document
     * @param aComponentId core component Id
     * 
     * @return response business object document or null
     */
    public BusinessObjectDocumentType processBusinessObjectDocument(
            final BusinessObjectDocumentType aBusinessObjectDocument,
            final String aComponentId)
    {
        // The property whose first child is the verb; it is used when patching an error response
        // with its original application area.
        final String DATA_AREA_ELEMENT_NAME = "DataArea";

        final String METHODNAME = "processBusinessObjectDocument(BusinessObjectDocumentType, String)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = {
                SDOHelper.toString( (commonj.sdo.DataObject)aBusinessObjectDocument), aComponentId
            };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        BusinessObjectDocumentType response = null;
        UserTransaction userTransaction = null;
		BusinessObjectDocumentCmd cmd = null;
		// Set to true while the command is being created and while it executes. The catch block
		// uses it to separate command-time failures, which produce an error response, from
		// failures in setup, response handling or commit, which are rethrown.
		boolean isRunningInCmdExecution = false;
		
		try
		{
		    // add core component id and bod to the ERROR info
		    if (ExtendedErrorInfo.isErrorInfoEnabled())
		    {
		        // The componentId and, when BOD info is enabled, the serialized request are
		        // attached to the extended error info. The outer finally resets that info on every
		        // exit path.
		        final HashMap extErroInfo = new HashMap();
		        extErroInfo.put("componentId", aComponentId);
		        if (ExtendedErrorInfo.isBODInfoEnabled())
		        {
		            extErroInfo.put("BOD", SDOHelper.toString((DataObject)aBusinessObjectDocument));
		        }
		        ExtendedErrorInfo.getInstance();
		        ExtendedErrorInfo.getInstance().setExtendedInformationAndIncrementCounter(extErroInfo);
		    }
		    
		    // always set/push the component Id and  version Id to the stack
			ExecutionContext.push(aComponentId, aBusinessObjectDocument.getVersionID());
	
			// This transaction is committed only after postprocessRequest succeeds; every failure
			// path rolls it back in the finally block below.
			userTransaction = TransactionService.getInstance().begin();

			// Create the command according to the type of the request
			//
			isRunningInCmdExecution = true;
			// Besides creating the command, preprocessRequest starts a business-context request.
			// That request must later be ended by postprocessRequest on success, or rolled back by
			// processException on failure.
			cmd = preprocessRequest(aComponentId, aBusinessObjectDocument);
			// initialize change history
			EchoBusinessObjectChangeHistoryMediator changeHistoryMediator = captureChangeHistoryForPreAction(aBusinessObjectDocument, aComponentId);
			// The pre-action capture catches its own exceptions and returns null, so within this
			// window only preprocessRequest can raise a command-time failure.
			isRunningInCmdExecution = false;

			// set the request business object document
			//
			cmd.setRequestBusinessObjectDocument(aBusinessObjectDocument);

			// Commands that implement TargetableCommand get a target built from the component id
			// and the request document before execute is called.
			if (cmd instanceof TargetableCommand)
			{
				((TargetableCommand) cmd).setCommandTarget(
						new BusinessObjectCommandTargetImpl(aComponentId,
								aBusinessObjectDocument));
			}

			isRunningInCmdExecution = true;
			// The flag is cleared right after execute. An exception from execute therefore leaves
			// it true, and that failure is turned into an error response instead of being
			// rethrown.
			cmd.execute();
			isRunningInCmdExecution = false;

			// Create the response business object document
			//
			response = cmd.getResultBusinessObjectDocument();
			
			// set container for the response to be the same as request's container
			associateContainer(aBusinessObjectDocument, response);
			
			// if we have change history data to echo
			if (changeHistoryMediator != null)
			{
                // set business specific change history information and echo to change history service
                captureChangeHistoryForPostAction(response, changeHistoryMediator);
			}

			// Ends the business-context request before commit, so a failure here still reaches the
			// catch block with the flag false and rolls back the transaction.
			postprocessRequest(aComponentId, aBusinessObjectDocument, response);
		    
			// Reached only when every prior step succeeded. On this path the catch and its finally
			// are skipped, so processException and rollback do not run.
			userTransaction.commit();
		}
		catch (Throwable throwable)
		{
	        if (LoggingHelper.isTraceEnabled(LOGGER))
	        {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "catch throwable", throwable);
	        }
			// Unwraps nested CommandExceptions, preferring getCause and falling back to
			// getException. For example, a CommandException whose cause is an ECException ends as
			// that ECException. An ECException stops the loop at once, and so does a
			// CommandException that has neither a cause nor a wrapped exception.
			while (!(throwable instanceof ECException)
	                       && throwable instanceof CommandException  && ( ( ( throwable.getCause() != null) || (((CommandException)throwable).getException() != null) )))
			{
				Throwable     newThrowable                  = throwable.getCause();

				if (newThrowable == null)
				{
					newThrowable = ((CommandException) throwable).getException();
				}
				throwable = newThrowable;
			}
			
			try
			{
				if ((throwable instanceof Exception))
				{
					Exception ex = (Exception) throwable;
					// A RuntimeException from any phase is logged at SEVERE and rethrown
					// unchanged. The finally block still audits and rolls back before it leaves
					// the method, and no response is returned.
					if((ex != null) && (ex instanceof RuntimeException))
					{
						LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
						throw (RuntimeException) ex;
					}
					
					// Log all exceptions not occurred during command execution to SEVERE 
				    if (!isRunningInCmdExecution)
				    {
					       LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
					       throw new RuntimeException(ex);
				    }
						
					// Captured before the command or createResponse touch the documents. It is
					// later set on the error response's verb and cloned into a ConfirmBOD.
					ApplicationAreaType origAppArea = BusinessObjectCommandTargetImpl.getOriginalApplicationArea(aBusinessObjectDocument);
					LOGGER.log(Level.FINER, ex.getMessage(), ex);
					if (cmd != null)
					{
						// The command gets the first chance to build its own error response. When
						// preprocessRequest itself failed, cmd is null and this step is skipped.
						cmd.handleException(ex);
						response = cmd.getResultBusinessObjectDocument();
					}
					// If response still null at this point, create exception response here
					if (response == null)
					{
					    if (LoggingHelper.isTraceEnabled(LOGGER))
					    {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "the response object is null, need to build one.");
					    }
						// The fallback builds a response whose verb is derived from the request
						// verb and whose change statuses describe the exception.
						response = createResponse(aBusinessObjectDocument, origAppArea, ex);
					}
			
					// set the response application area and the original application area on the response verb
					ApplicationAreaType applicationArea = BusinessObjectCommandTargetImpl.getResponseApplicationArea();
			
						response.setApplicationArea(applicationArea);
						// The verb is taken as the first child of the DataArea. When the response
						// has no DataArea, or that child is null, the original application area is
						// not set.
						DataObject responseDataArea = ((DataObject) response).getDataObject(DATA_AREA_ELEMENT_NAME);
						if (responseDataArea != null)
						{
							ResponseVerbType verb = (ResponseVerbType) responseDataArea.getDataObject(0);
							if (verb != null)
								verb.setOriginalApplicationArea(origAppArea);
						}
					
					
				}
				else
				{
					// Any Throwable that is not an Exception is cast to Error and rethrown, after
					// the finally block has audited and rolled back.
					throw (Error) throwable;
				}
			}
			finally 
			{ 
				try
				{
					try 
					{
						// Audits the failure and rolls back the context request. A failure here is
						// only logged, so the transaction rollback that follows still runs.
						processException(aComponentId, aBusinessObjectDocument, response, throwable);
					} 
					catch (Exception e) 
					{
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getStackTrace().toString(), e);
					}
					// userTransaction is null when the failure happened before or inside
					// TransactionService.begin, and then there is nothing to roll back.
					if (userTransaction != null)
					{
						userTransaction.rollback();
					}
				}
				catch (Exception e)
				{
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getStackTrace().toString(), e);
				}
			}
		}
		finally
		{
			// Runs on every exit, including rethrown exceptions, so the ExecutionContext.push made
			// before begin is always matched by this pop.
			ExtendedErrorInfo.getInstance().reset();
			ExecutionContext.pop();
		}

		// An empty or blank release id on the response is replaced with "9.0"; a response whose
		// release id is already set keeps its own value.
		if (response != null)
		{
			if (response.getReleaseID() == null || response.getReleaseID().trim().length() == 0)
			{
				response.setReleaseID(OAGIS_RELEASE_ID);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			// need to attach container else the trace will fail
			associateContainer(aBusinessObjectDocument, response);

			LOGGER.exiting(CLASSNAME, METHODNAME, SDOHelper.toString((DataObject) response));
		}        	
		return response;
	}

	/**
	 * 
	 * @param aRequest
	 * @param aResponse
	 */
	public static void associateContainer(final BusinessObjectDocumentType aRequest, final BusinessObjectDocumentType aResponse)
	{
		// attach the response to the root object of the request 
		// if the container of the response is null
		
		if (aResponse != null)
		{
			// Only a response that has no container is touched; a response already held by a
			// container keeps it.
			if (((DataObject) aResponse).getContainer() == null)
			{
				// attach to a new root object of the request container's type
				EDataGraph dataGraph = SDOFactory.eINSTANCE.createEDataGraph();
				// Requires the request to have a container. The new data graph's root is given the
				// same type as that container, so it can hold a document of the response's kind.
				DataObject docRoot = dataGraph.createRootObject(((DataObject) aRequest).getContainer().getType());
				// The property name is the response type name with its first "Type" removed. For
				// example, a type named "ShowWidgetType" is set under "ShowWidget" on the new
				// root, which becomes the response's container.
				docRoot.setDataObject(((DataObject) aResponse).getType().getName().replaceFirst("Type", ""), (DataObject) aResponse);
			}
		}
	}
	
    /**
     * Preprocess the request and create the command for the request
     * 
     * @param aComponentId - component id
     * @param aRequestBusinessObjectDocument - the request business object document
     * 
     * @return BusinessObjectDocumentCmd - the command
     * 
     * @throws Exception anything bad happens
     */
    @SuppressWarnings("unchecked")
    private BusinessObjectDocumentCmd preprocessRequest(final String aComponentId,
            final BusinessObjectDocumentType aRequestBusinessObjectDocument)
            throws Exception
    {
        // Used only as the method label for entry and exit tracing and for the store id trace.
        final String METHODNAME = "preprocessRequest(String,BusinessObjectDocumentType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = {
                aComponentId, aRequestBusinessObjectDocument
            };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        
        // Create the command
        //
        BusinessObjectDocumentCmd command = null;
        // A business context is read only when the request's application area is the foundation
        // subtype. A plain OAGIS application area leaves applicationArea null, so no context data
        // is extracted and no store id is found.
        com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType applicationArea = null;
        if (aRequestBusinessObjectDocument.getApplicationArea() instanceof com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType)
        {
            applicationArea = (com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType) aRequestBusinessObjectDocument.getApplicationArea();
        }
            // When no context service is available, no context request is started, and the command
            // is built without a store id in the else branch below.
            ContextInternalService bcs = (ContextInternalService) ContextServiceFactory.getContextService();
            if (bcs != null)
            {
                Integer storeId = null;
                // Collects the context set name and every context data pair; it is handed to
                // startRequest together with the created command.
                ActivityData sessionData = new ActivityData();
                if (applicationArea != null)
                {
                    // extract businessContext from request
                    BusinessContextType businessContext = applicationArea.getBusinessContext();
                    if (businessContext != null)
                    {
                        // A non-empty intent becomes the context set name; a null or empty intent
                        // leaves the default set.
                        String busContextIntent = businessContext.getIntent();
                        if (busContextIntent != null && busContextIntent.length() > 0)
                        {
                            sessionData.setContextSetName(busContextIntent);
                        }
                        // The execution context saves the business context for the duration of the
                        // transaction where it will be accessible to the command factory.
                        ExecutionContext.getInstance().setBusinessContext(businessContext);
    
                        // extract context elements from businessContext
                        List contextDataList = businessContext.getContextData();
                        // Only the last versionId entry is remembered. With duplicates, the
                        // earlier ones stay in the list after the removal below; with none, the
                        // removal looks for a null element.
                        ContextDataType requestedVersionContext = null;
                        for (int i = 0; i < contextDataList.size(); i++)
                        {
                            ContextDataType contextData = (ContextDataType) contextDataList.get(i);
                            String name = contextData.getName();
                            String value = contextData.getValue();
                            // Every pair is copied into the session data, including versionId,
                            // before that entry is removed from the request.
                            sessionData.set(name,value);
                            if (name.equals("versionId"))
                            {
                                ExecutionContext.getInstance().setRequestedVersion(value);
                                requestedVersionContext = contextData;
                            }
                            else if (name.equals("storeId"))
                            {
                                if (value != null && value.length() > 0)
                                {
                                    // A non-numeric storeId makes Integer.valueOf throw
                                    // NumberFormatException. That is a RuntimeException, so
                                    // processBusinessObjectDocument logs and rethrows it. With
                                    // duplicate entries, the last non-empty value wins.
                                    storeId = Integer.valueOf(value);
                                    if (LoggingHelper.isTraceEnabled(LOGGER))
                                    {
                                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME
                                            , "The store Id found in the ContextData: " + storeId);
                                    }
                                }
                            }
                        }
                        // The versionId context data has already been consumed and should not be included in the outgoing message
                        // so remove it.
                        contextDataList.remove(requestedVersionContext);
                    }
                }
                // build command here
                if(storeId == null)
                {
                    // The command key is built from the request alone when no store id was
                    // supplied.
                    command = (BusinessObjectDocumentCmd) CommandFactory
                    .getInstance().createCommand(
                            new BusinessObjectDocumentCommandKeyImpl(
                                    aRequestBusinessObjectDocument));
                }
                else
                {
                    // The store id is included in the command key, so the factory can pick a
                    // store-specific command for the same request.
                    command = (BusinessObjectDocumentCmd) CommandFactory
                    .getInstance().createCommand(
                            new BusinessObjectDocumentCommandKeyImpl(
                                    aRequestBusinessObjectDocument, storeId));
    
                }
                // The created command instance is placed in the session data under
                // cmdImplementationClass before the context request starts.
                sessionData.set("cmdImplementationClass", command);
                // Starts the context request that postprocessRequest ends or processException
                // rolls back.
                bcs.startRequest(sessionData);
            }
            else
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME
                            , "the business context service could not be created");
                }
                // Same key as the no-store path above, but no context request is started.
                command = (BusinessObjectDocumentCmd) CommandFactory.getInstance().createCommand(
                    new BusinessObjectDocumentCommandKeyImpl(aRequestBusinessObjectDocument));
                    
            }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, command);
        }
        return command;
    }

    /**
     * @param aComponentId - component id
     * @param aRequestBusinessObjectDocument - the request business object document
     * @param aResponseBusinessObjectDocument - the response business object document
     * @throws Exception anything bad happens
     */
    private void postprocessRequest(final String aComponentId,
            final BusinessObjectDocumentType aRequestBusinessObjectDocument,
            final BusinessObjectDocumentType aResponseBusinessObjectDocument)
            throws Exception
    {
        // Used only as the method label for entry and exit tracing and for the trace written when
        // no context service exists.
        final String METHODNAME = "postprocessRequest(String,BusinessObjectDocumentType,BusinessObjectDocumentType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = {
                aComponentId, aRequestBusinessObjectDocument,
                aResponseBusinessObjectDocument
            };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }  

        // end the business context request
        //
        ContextInternalService bcs = (ContextInternalService) ContextServiceFactory.getContextService();
        // Ends the context request opened in preprocessRequest. When the service is unavailable,
        // nothing was started, so only a trace is written.
        if (bcs != null)
        {
            bcs.endRequest();
        }
        else
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME
                        , "the business context service could not be created");
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }           
    }

    /**
     * Process exceptions
     * 
     * @param aComponentId - component id
     * @param aRequestBusinessObjectDocument - the request business object document
     * @param aResponseBusinessObjectDocument - the response business object document
     * @param aThrowable - the error that occurred
     * 
     * @throws Exception anything bad happens
     */
    private void processException(final String aComponentId,
            final BusinessObjectDocumentType aRequestBusinessObjectDocument,
            final BusinessObjectDocumentType aResponseBusinessObjectDocument,
            final Throwable aThrowable)
            throws Exception
    {
        // Used only as the method label for entry and exit tracing and for the trace written when
        // no context service exists.
        final String METHODNAME = "processException(String,BusinessObjectDocumentType,BusinessObjectDocumentType,Thowable)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = {
                aComponentId, aRequestBusinessObjectDocument,
                aResponseBusinessObjectDocument, aThrowable
            };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        
        // Auditing runs only when the constructor found and built a provider; otherwise this step
        // is skipped.
        if (iBusinessObjectDocumentAuditProvider != null)
        {
        	// need to attach container else the audit will fail
            associateContainer(aRequestBusinessObjectDocument, aResponseBusinessObjectDocument);
            // The response passed to the provider may be null, for example when the failure was
            // rethrown before any response was built.
            iBusinessObjectDocumentAuditProvider.error(aComponentId,
                aRequestBusinessObjectDocument, aResponseBusinessObjectDocument, aThrowable);
        }

        ContextInternalService bcs = (ContextInternalService) ContextServiceFactory.getContextService();
        if (bcs != null)
        {
            // Rolls back the context request opened in preprocessRequest. The same call runs on
            // every failure path, even when the failure happened before startRequest.
            bcs.rollbackRequest();
        }
        else
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME
                        , "the business context service could not be created");
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }           
    }

    /**
     * Create exception response.
     * 
     * @param aRequest - the request business object document.
     * @param origAppArea - the original application area of the request
     * @param aException - the exception
     * 
     * @return the response business object document
     */
    private static BusinessObjectDocumentType createResponse(
            final BusinessObjectDocumentType aRequest,
            final ApplicationAreaType origAppArea,
            final Exception aException)
    {
        // The mapping table below pairs each request verb prefix with the response prefix applied
        // through replaceFirst. Only the first three rows are used to rename documents; sync
        // builds a ConfirmBOD directly.
        final String DATA_AREA_ELEMENT_NAME = "DataArea";

        // Map 1st element is request verb local name
        // Map 2nd element is response verb local name
        final String[][] REQUEST_RESPONSE_VERB_MAPPING = {
            {
                "get", "Show"
            },
            {
                "process", "Acknowledge"
            },
            {
                "change", "Respond"
            },
            {
                "sync", "ConfirmBOD"
            },
            {
                "load", "ConfirmBOD"
            }
        };

        final String METHODNAME = "createResponse(BusinessObjectDocumentType, Exception)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = {
                aRequest, origAppArea, aException
            };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        commonj.sdo.DataObject requestBOD = (commonj.sdo.DataObject) aRequest;
        commonj.sdo.DataObject requestDataArea = requestBOD.getDataObject(DATA_AREA_ELEMENT_NAME);
        // The first child of the request's DataArea is the verb, and its type selects the response
        // branch below.
        commonj.sdo.DataObject requestVerb = requestDataArea.getDataObject(0);
        // The request's name is taken from its containment property, and the response is created
        // under the renamed property of the same container.
        String requestBODName = requestBOD.getContainmentProperty().getName();
        // Each change status derived from the exception is wrapped in its own response action.
        // When the list is empty, the response verb gets no criteria.
        ChangeStatusType[] changeStatuses = createChangeStatus(aException);
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "requestBOD : " + requestBOD);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "requestDataArea : " + requestDataArea);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "verb : " + requestVerb);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "bod name : " + requestBODName);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "change status : " + changeStatuses);
        }
        
        List responseActions = new ArrayList();
        if (changeStatuses != null)
        {
            for (int i = 0; i < changeStatuses.length; i++)
            {
                ResponseActionCriteriaType responseAction = Oagis9Factory.eINSTANCE.createResponseActionCriteriaType();
                responseAction.setChangeStatus(changeStatuses[i]);
                responseActions.add(responseAction);
            }
        }

        BusinessObjectDocumentType response = null;
        // The request's container is deleted before the response is created; the get, process and
        // change branches then create the response document through that same container.
        commonj.sdo.DataObject container = requestBOD.getContainer();
        // delete the current bod in the sdo
        container.delete();
        // A request verb that is none of Get, Process, Change or Sync is logged, and
        // FoundationSystemException CWXFD3012E is thrown. That exception leaves the catch block in
        // processBusinessObjectDocument after the rollback.
        if (requestVerb instanceof GetType)
        {
            // create denotes object for the response verb
            ShowType responseVerb = Oagis9Factory.eINSTANCE.createShowType();
            if (responseActions.size() > 0)
            {
                responseVerb.getResponseCriteria().addAll(responseActions);
            }
            // create bod for the response
            String responseBODName = requestBODName.replaceFirst(REQUEST_RESPONSE_VERB_MAPPING[0][0], REQUEST_RESPONSE_VERB_MAPPING[0][1]);
            // replaceFirst is case-sensitive and swaps only the first match. For example, a
            // request property named "getWidget" gives a response property named "ShowWidget".
            commonj.sdo.DataObject responseBOD = container.createDataObject(responseBODName);
            commonj.sdo.DataObject dataArea = responseBOD.createDataObject(DATA_AREA_ELEMENT_NAME);
            dataArea.setDataObject(0, (commonj.sdo.DataObject) responseVerb);
            response = (BusinessObjectDocumentType) responseBOD;
        }
        else if (requestVerb instanceof ProcessType)
        {
            // create denotes object for the response verb
            AcknowledgeType responseVerb = Oagis9Factory.eINSTANCE.createAcknowledgeType();
            if (responseActions.size() > 0)
            {
                responseVerb.getResponseCriteria().addAll(responseActions);
            }
            // create bod for the response
            String responseBODName = requestBODName.replaceFirst(REQUEST_RESPONSE_VERB_MAPPING[1][0], REQUEST_RESPONSE_VERB_MAPPING[1][1]);
            // Process requests get an Acknowledge verb; the request property name's "process"
            // prefix is swapped for "Acknowledge".
            commonj.sdo.DataObject responseBOD = container.createDataObject(responseBODName);
            commonj.sdo.DataObject dataArea = responseBOD.createDataObject(DATA_AREA_ELEMENT_NAME);
            dataArea.setDataObject(0, (commonj.sdo.DataObject) responseVerb);
            response = (BusinessObjectDocumentType) responseBOD;
            // In the process and change branches, the request document itself is deleted once its
            // response exists.
            requestBOD.delete();
        }
        else if (requestVerb instanceof ChangeType)
        {
            // create denotes object for the response verb
            RespondType responseVerb = Oagis9Factory.eINSTANCE.createRespondType();
            if (responseActions.size() > 0)
            {
                responseVerb.getResponseCriteria().addAll(responseActions);
            }
            // create bod for the response
            String responseBODName = requestBODName.replaceFirst(REQUEST_RESPONSE_VERB_MAPPING[2][0], REQUEST_RESPONSE_VERB_MAPPING[2][1]);
            // Change requests get a Respond verb; the request property name's "change" prefix is
            // swapped for "Respond".
            commonj.sdo.DataObject responseBOD = container.createDataObject(responseBODName);
            commonj.sdo.DataObject dataArea = responseBOD.createDataObject(DATA_AREA_ELEMENT_NAME);
            dataArea.setDataObject(0, (commonj.sdo.DataObject) responseVerb);
            response = (BusinessObjectDocumentType) responseBOD;
            requestBOD.delete();
        }
        else if (requestVerb instanceof SyncType)
        {
            // create denotes object for the response verb
            ConfirmType responseVerb = Oagis9Factory.eINSTANCE.createConfirmType();
            if (responseActions.size() > 0)
            {
                responseVerb.getResponseCriteria().addAll(responseActions);
            }
            // create confirm bod for the response
            ConfirmBODType confirmBOD = Oagis9Factory.eINSTANCE.createConfirmBODType();
            // Sync requests are not renamed. A ConfirmBOD is built with a Confirm verb in its data
            // area instead.
            confirmBOD.setDataArea(Oagis9Factory.eINSTANCE.createConfirmBODDataAreaType());
            confirmBOD.getDataArea().setConfirm(responseVerb);

            // need to add BOD from original application area
            BODType bod = Oagis9Factory.eINSTANCE.createBODType();
            // The BOD entry carries a clone of the original application area, so the request's own
            // application area object is not moved into the response.
            bod.setOriginalApplicationArea((ApplicationAreaType) SDOHelper.clone((commonj.sdo.DataObject) origAppArea));
            confirmBOD.getDataArea().getBOD().add(bod);

            // Placing the ConfirmBOD under a new document root gives it a container, which
            // associateContainer and tracing rely on.
            Oagis9Factory.eINSTANCE.createDocumentRoot().setConfirmBOD(confirmBOD);

            response = confirmBOD;
        }
        else
        {
            // Log the error message, just in case
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "CWXFD3012E", requestVerb);
            // Unexpected verb detected
			throw new FoundationSystemException("CWXFD3012E",
					new Object[] { requestVerb }, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }        
        
        return response;
    }

    /**
     * Create change status for exception message
     * 
     * @param aException - Exception occurred
     * 
     * @return ChangeStatusType[] - Array of change status for the exception message
     */
    private static ChangeStatusType[] createChangeStatus(Exception aException)
    {
        final String METHODNAME = "createChangeStatus(Exception)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aException });
        }
        
        // Stays null when the exception is null, and createResponse then adds no response actions.
        ChangeStatusType[] statuses = null;

        if (aException != null)
        {
            // mask the exception if required
            if (!maskedExceptionClassList.isEmpty())
            {
                // The first masked class that matches ends the search. isInstance returns false
                // for a null cause, so an exception without a cause is tested only against itself.
                outerloop:
                for (Class maskedExceptionClass : maskedExceptionClassList)
                {
                    // check if exception or its cause is instance of a class which should be masked
                    if (maskedExceptionClass.isInstance(aException)
                            || maskedExceptionClass.isInstance(aException.getCause()))
                    {
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Exception or its cause is instance of " + maskedExceptionClass
                                    + " and is masked");
                        }

                        // The real exception is replaced by a generic application error with key
                        // CWXFR0001E and no parameters, so none of its messages reach the
                        // response.
                        aException = new FoundationApplicationException("CWXFR0001E", null, CLASSNAME,
                            METHODNAME);
                        break outerloop;
                    }
                }
            }

            AbstractApplicationException appException = null;
            boolean bIsApplicationException = false;
            // Application exceptions are used as they are. An ECException is copied into a
            // FoundationApplicationException, and any other exception is wrapped with its message
            // used as the message key.
            if (aException instanceof AbstractApplicationException)
            {
                appException = (AbstractApplicationException) aException;
                bIsApplicationException = true;
            }
            else if (aException instanceof ECException)
            {
                ECException ece = (ECException) aException;
                ECMessage ecm = ece.getECMessage();
                // A missing ECMessage leaves the message key, system message id and resource
                // bundle null; the localized message and parameters still come from the exception.
                String messageKey = (ecm == null) ? null : ecm.getMessageKey();
                String localizedMsg = ece.getLocalizedMessage();
                String errorCode = (ecm == null) ? null : ecm.getSystemMessageIdentifier();
                Object[] params = ece.getMessageParameters();
                String resourceBundle = (ecm == null) ? null : ecm.getDefaultResourceProperty();

                appException = new FoundationApplicationException(messageKey, localizedMsg,
                    errorCode, params, resourceBundle, CLASSNAME, METHODNAME, ece);
            }
            else
            {
                String messageKey = aException.getMessage();
                String localizedMsg = aException.getLocalizedMessage();

                appException = new FoundationApplicationException(messageKey, localizedMsg,
                    null, null, null, CLASSNAME, METHODNAME, aException);
            }

            // One change status is built for each application error, in the order of
            // getApplicationErrors.
            statuses = new ChangeStatusType[appException.getApplicationErrors().size()];
            int i = 0;

            for (Iterator itr = appException.getApplicationErrors().iterator(); itr.hasNext();)
            {
                ApplicationError appError = (ApplicationError) itr.next();

                ChangeStatusType status = Oagis9Factory.eINSTANCE.createChangeStatusType();

                CodeType code = Oagis9Factory.eINSTANCE.createCodeType();
                // Every status gets the code ERROR, whatever the exception type.
                code.setValue("ERROR");
                status.setCode(code);
                DescriptionType status_desc = Oagis9Factory.eINSTANCE.createDescriptionType();

                // Only original application exceptions use the client locale; converted exceptions
                // use the default localized message.
                String strErrorMsg = bIsApplicationException ?
                                        getLocalizedMessageByClientLocale(appError)
                                        : appError.getLocalizedMessage();
                status_desc.setValue(strErrorMsg);
                status.setDescription(status_desc);

                CodeType status_reasonCode = Oagis9Factory.eINSTANCE.createCodeType();
                String reasonCode = appError.getErrorKey();

                String errorCode = appError.getErrorCode();
                // The error code is appended unless it is null, blank or "-1". For example, key
                // "KEY" with code "1234" gives "KEY+1234", while code "-1" leaves "KEY".
                if (errorCode != null && !"".equals(errorCode.trim()) && !"-1".equals(errorCode.trim()))
                {
                    reasonCode = reasonCode + "+" + errorCode;
                }

                status_reasonCode.setValue(reasonCode);
                status.setReasonCode(status_reasonCode);

                Object[] parameters = appError.getErrorParameters();
                if (parameters != null)
                {
                    for (int j = 0; j < parameters.length; j++)
                    {
                        TextType reason = Oagis9Factory.eINSTANCE.createTextType();
                        // Each error parameter becomes one Reason text in order; a null parameter
                        // gives a Reason with a null value.
                        reason.setValue(parameters[j] == null ? null : parameters[j].toString());
                        status.getReason().add(reason);
                    }
                }
                statuses[i++] = status;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Arrays.asList(statuses));
        }        
        
        return statuses;
    }

    /**
     * @param aObj
     * @param aMethodName
     * @return the object returned by the method provided
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private static Object invokeMethod(Object aObj, String aMethodName)
            throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException,
            InvocationTargetException
    {
        // Finds a public method with no parameters by name; passing null for the parameter types
        // and arguments means an empty list.
        Method method = aObj.getClass().getMethod(aMethodName, null);

        return method.invoke(aObj, null);
    }

    /**
     * Obtain the localized error message based on the client locale
     * if it exists.  If the GlobalizationContext does not exist here
     * please ensure that your environment is correctly configured
     * for Globalization.
     *
     * @param anAppError ApplicationError object.
     *
     * @return The string value of the localized message.
     */
    private static String getLocalizedMessageByClientLocale(ApplicationError anAppError)
    {
        final String METHODNAME = "getLocalizedMessageByClientLocale";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, anAppError);
        }   

        String strLocalizedMessage = null;

        try
        {
            // Looks up the globalization context by class name through the context service; the
            // returned object is used only through reflection.
            Object context = ContextServiceFactory.getContextService()
                    .findContext("com.ibm.commerce.context.globalization.GlobalizationContext");

            if (context == null)
            {
                // set The default system locale
                strLocalizedMessage = anAppError.getLocalizedMessage();
            }
            else
            {
                // Get locale from context object
                Locale locale = (Locale) invokeMethod(context, "getLocale");

                // The locale is read with a reflective getLocale call and used to localize the
                // error message.
                strLocalizedMessage = anAppError.getLocalizedMessage(locale);
            }
        }
        catch (Exception e)
        {
            // Any failure, including a missing context service, a missing getLocale method or a
            // result that is not a Locale, falls back to the default localized message.
            strLocalizedMessage = anAppError.getLocalizedMessage();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, strLocalizedMessage);
        } 
        
        return strLocalizedMessage;
    }

    /**
     * @return the business object document audit provider
     */
    public BusinessObjectDocumentAuditProvider getBusinessObjectDocumentAuditProvider()
    {
        // Null when the constructor found no provider bundle or could not build the named class.
        return iBusinessObjectDocumentAuditProvider;
    }
    
	/**
	 * get an EchoBusinessObjectChangeHistoryMediator for the given DataObject using the given component id
	 * 
	 * @param componentId core component Id
	 * @param iDataObject DataObject for noun
	 * 
	 * @return EchoBusinessObjectChangeHistoryMediator mediator if found; null if not found
	 * @throws Exception 
	 */
	private EchoBusinessObjectChangeHistoryMediator getChangeHistoryMediator(String componentId, Object iDataObject) throws AbstractApplicationException, Exception 
	{
		final String METHODNAME = "getChangeHistoryMediator()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		EchoBusinessObjectChangeHistoryMediator echoChangeHistoryMediator = null;
		// The mediator factory is per component. The lookup asks for a mediator of the echo change
		// history kind for the given noun and returns null when none is registered.
		BusinessObjectMediatorFactory factory = BusinessObjectMediatorFactory.getInstance(componentId);
		echoChangeHistoryMediator = (EchoBusinessObjectChangeHistoryMediator)factory.getBusinessObjectMediator(iDataObject, EchoBusinessObjectChangeHistoryMediator.class);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME, METHODNAME, echoChangeHistoryMediator);
        }
		
		return echoChangeHistoryMediator;
	}
	
	/**
	 * set business specific change history information and echo to change history service
	 * 
	 * @param businessObjectDocument
	 * @param componentId core component Id
	 * @return Change History Mediator
	 */
	private EchoBusinessObjectChangeHistoryMediator captureChangeHistoryForPreAction(BusinessObjectDocumentType businessObjectDocument, String componentId)
	{
		final String METHODNAME = "captureChangeHistoryForPreAction()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		EchoBusinessObjectChangeHistoryMediator changeHistoryMediator = null;
		try 
		{
			// parse request business object document to get noun and action
			TaskGroupChangeHistoryDataSet changeHistoryData = ChangeHistoryMediatorHelper.parseRequestBusinessObjectDocument(businessObjectDocument);

			// A request that yields no change history data gets no mediator, so the post-action
			// step is skipped as well.
			if (changeHistoryData == null)
				return null;

			DataObject noun = changeHistoryData.getNoun();
	
			String actionString = changeHistoryData.getAction();

			// find change history mediator that will handle the actual change history processing
			changeHistoryMediator = getChangeHistoryMediator(componentId, noun);
			
			// exit if none found
			if (changeHistoryMediator == null)
			{
				return null;
			}
			
			// For a Delete, history is echoed now, before the command runs. Delete is not among
			// the actions handled in the post-action step, so it is echoed only once.
			if("Delete".equals(actionString))
			{
				// pass noun for type-specific processing
				changeHistoryMediator.initialize(noun, ChangeHistoryConstants.SOURCE_SERVICE);
				changeHistoryMediator.populateContextData(changeHistoryData);
				changeHistoryMediator.echoChangeHistory(changeHistoryData);
			}
			else
			{
				// pass noun for type-specific processing
				changeHistoryMediator.initialize(noun, ChangeHistoryConstants.SOURCE_SERVICE);
				// Other actions are only initialized here. captureChangeHistoryForPostAction
				// echoes them later from the response, if their action is one it handles.
				changeHistoryMediator.populateContextData(changeHistoryData);
			}
		} 
		catch (Exception e)
		{
			// Any failure is logged as a warning and null is returned, so change history problems
			// never stop the request or mark it as failed.
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), "Error capture change history for preAction");
			return null;
		}

		// The returned mediator holds the parsed data that captureChangeHistoryForPostAction reads
		// back through getChangeHistoryData.
		return changeHistoryMediator;
	}

	/**
	 * set business specific change history information and echo to change history service
	 * 
	 * @param response
	 * @param changeHistoryMediator 
	 */
	private void captureChangeHistoryForPostAction( BusinessObjectDocumentType response, EchoBusinessObjectChangeHistoryMediator changeHistoryMediator)
	{
		final String METHODNAME = "captureChangeHistoryForPostAction()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// if a change history mediator was previously found
		if(changeHistoryMediator != null )
		{
			// get extracted change history data obtained from preAction
			TaskGroupChangeHistoryDataSet changeHistoryData = changeHistoryMediator.getChangeHistoryData();
			
			// Only Create, Add, N, U, Change and Restore are echoed after execution; any other
			// action, including Delete, leaves this method without an echo.
			if(changeHistoryData != null &&
					("Create".equals(changeHistoryData.getAction()) ||
							"Add".equals(changeHistoryData.getAction()) ||
							"N".equals(changeHistoryData.getAction()) ||
							"U".equals(changeHistoryData.getAction()) ||
							"Change".equals(changeHistoryData.getAction())||
							"Restore".equals(changeHistoryData.getAction())
					))
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The action is: " + changeHistoryData.getAction() + ", change history will be populated.");
				
				// extract old and new change history data obtained from postAction 
				changeHistoryData = ChangeHistoryMediatorHelper.parseResponseBusinessObjectDocument(response, changeHistoryData);

				// This step has no catch of its own. An exception here reaches
				// processBusinessObjectDocument with the flag false, so it is rethrown (checked
				// ones wrapped) after the rollback.
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The change history data is: " + changeHistoryData.toString());

				// echo change history
				changeHistoryMediator.echoChangeHistory(changeHistoryData);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
