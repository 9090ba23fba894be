package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.command.MeasuredCacheableCommandImpl;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.command.bod.BusinessObjectDocumentAuditProvider;
import com.ibm.commerce.foundation.internal.server.services.businesscontext.ContextInternalService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract implementation of the BusinessObjectDocumentCmd for action 
 * based Commands. This implementation provides
 * support for retrieving the processing context, creating 
 * a BusinessObjectDocument and returning a processed BusinessObjectDocument.
 * Concrete implementations extend this class.
 * @ibm-private-in-use
 */
public abstract class AbstractActionBusinessObjectDocumentCmdImpl extends MeasuredCacheableCommandImpl 
	implements BusinessObjectDocumentCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = AbstractActionBusinessObjectDocumentCmdImpl.class.getName();	
	
	private static final Logger LOGGER  = LoggingHelper.getLogger(AbstractActionBusinessObjectDocumentCmdImpl.class);
	private static final Logger SERVICELOGGER    = LoggingHelper.getServiceLogger();
	
	/**
	 * The request BusinesObjectDocument to be processed.
	 */
	private BusinessObjectDocumentType iRequestBusinessObjectDocument = null;
	/**
	 * The response BusinesObjectDocument returned from processing.
	 */	
	private BusinessObjectDocumentType iResponseBusinessObjectDocument = null;	
	/**
	 * The xpath to the container's unique id
	 */
	private String iUniqueIDXPath = null;
	/*
	 * Unique id key in the search fields map.
	 */
	private static final String UNIQUE_ID = "uniqueId";
	/*
	 * Used as a wildcard field in search fields. Helps identify a
	 * search that involves more than one entity.
	 */
	private static final String MULTIPLE_UNIQUE_ID = "*";
	/*
	 * The request user id that marks a generic request.
	 */
	private static final Long GENERIC_USER_ID = new Long(-1002L);

	
	
	/**
	 * Constructor.
	 */
	protected AbstractActionBusinessObjectDocumentCmdImpl(){
	}
	/**
	 * Returns the processed BusinessObjectDocument.
	 * @see BusinessObjectDocumentCmd#getResultBusinessObjectDocument()
	 */
	public BusinessObjectDocumentType getResultBusinessObjectDocument() {
		return iResponseBusinessObjectDocument;
	}
	/**
	 * Used to set the result BusinessObjectDocument. This is made protected
	 * so as not to expose results to outside callers directy.
	 * @param businessObjectDocument - the result BusinessObjectDocument to set.
	 */
	protected void setResultBusinessObjectDocument(BusinessObjectDocumentType businessObjectDocument){
		iResponseBusinessObjectDocument = businessObjectDocument;
	}
	/**
	 * Set the request BusinessObjectDocument.
	 * @param businessObjectDocument - the request BusinessObjectDocument.
	 */
	public void setRequestBusinessObjectDocument(BusinessObjectDocumentType businessObjectDocument){
		iRequestBusinessObjectDocument = businessObjectDocument;
	}
	/**
	 * Protected getter for the request BusinessObjectDocument. Exposed protected so
	 * that subclasses can create appropriate behaviors to modify/mutate or process
	 * a request.
	 * @return the request BusinessObjectDocument.
	 */
	protected BusinessObjectDocumentType getRequestBusinessObjectDocument(){
		return iRequestBusinessObjectDocument;
	}	
	
	/**
	 * A factory for accessing Oagis9Factory. This is protected so that subclasses may override 
	 * to return specialized Oagis9Factories
	 */
	protected Oagis9Factory getOagis9Factory(){
		return Oagis9Factory.eINSTANCE;
	}
	
	/**
	 * A factory for accessing CommerceFoundationFactory. This is protected so that subclasses may override 
	 * to return specialized CommerceFoundationFactories
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory(){
		return CommerceFoundationFactory.eINSTANCE;
	}
	
	/**
	 * Returns whether the command is ready to execute. A subclass can alter the behavior of
	 * this method, such as to return false, if the command is not ready to actually execute.
	 * Default implementation simply returns true.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * Validates and performs the action, recording audit entries when an audit provider
	 * is configured. Final so that a subclass implements validateAction() and
	 * performAction() instead.
	 */
	public final void performExecute() throws Exception {
		// Set only when FINEST service logging is on, since elapsed time is reported only then.
		long startTime = 0;
		boolean serviceLoggerFinestLoggable = SERVICELOGGER.isLoggable(Level.FINEST);
		if(serviceLoggerFinestLoggable){
			startTime = System.currentTimeMillis();
			SERVICELOGGER.finest("Action command " + this.getClass().getName() + "  ENTRY");	
		}
		
		BusinessObjectDocumentType requestDocument = getRequestBusinessObjectDocument();
		BusinessObjectDocumentAuditProvider auditProvider = BusinessObjectDocumentProcessor.getInstance()
		.getBusinessObjectDocumentAuditProvider();
		if(auditProvider != null){//create a new audit record.
			// The entry record is taken before validation, so it is written even when
			// validateAction or performAction then throws.
			auditProvider.entry(requestDocument, getSearchFields(requestDocument));
		}
		
		validateAction();
		performAction();
		
		if(auditProvider != null){//create a new audit record.
			//refresh request BOD.
			requestDocument = getRequestBusinessObjectDocument();
			BusinessObjectDocumentType responseDocument = getResultBusinessObjectDocument();
			/*
			 * Now, associate the result container model object to the request bod for use
			 * in audit.
			 */
			BusinessObjectDocumentProcessor.associateContainer(requestDocument,responseDocument);
			
			auditProvider.exit(requestDocument, responseDocument, getSearchFields(responseDocument));
		}
		
		if(serviceLoggerFinestLoggable){
			SERVICELOGGER.finest("Action command " + this.getClass().getName() + " <elapsed:" + (System.currentTimeMillis()-startTime)
					+ "ms>  RETURN");
		}
		
	}
	
	/**
	 * Handles an exception thrown in the execute or setup methods.
	 * Default implementation is to set the result Business Object Document to null.
	 * @param exception.
	 * @see Command#handleException(Exception)
	*/
	public void handleException(Exception exception) {
		/*
		 * Clear result Business Object Document on exception.
		 */
		this.setResultBusinessObjectDocument(null);	
	}
	
	/**
	 * Issues the actual action on the persistence store.
	 */
	protected abstract void performAction() throws Exception;
	
	/**
	 * Validates the action being performed.
	 */
	protected abstract void validateAction() throws Exception;
	
	/**
	 * Get the container unique id(s) from the result bod.
	 * @return a collection of distinct unique ids for the container, or null if no unique id
	 * xpath is set or the result bod has no data area.
	 * @see BusinessObjectDocumentCmd#getUniqueID()
	 */
	public Collection getUniqueID(){
		final String METHODNAME = "getUniqueID()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Collection ids = getUniqueID(getResultBusinessObjectDocument());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,ids);
		}
		return ids;
	}
	/**
	 * Sets the XPath to the unique identifier of the commands
	 * container.
	 * @param uniqueIDXPath - the xpath to the container's unique id.
	 * @see BusinessObjectDocumentCmd#setUniqueIDXPath(String)
	 */
	public void setUniqueIDXPath(String uniqueIDXPath){
		iUniqueIDXPath = uniqueIDXPath;
	}
	/** 
	 * @see BusinessObjectDocumentCmd#getUniqueIDXPath() 
	 */
	public String getUniqueIDXPath(){
		return iUniqueIDXPath;
	}
	
	/**
	 * Returns container search criteria that can be used for audit purposes.
	 * @param businessObjectDocument - the request BusinessObjectDocument
	 * @return a map of search fields.
	 */
	protected HashMap<String,String> getSearchFields(BusinessObjectDocumentType businessObjectDocument){
		HashMap<String,String> searchFields = new HashMap<String,String>(1);
		Collection uniqueIds = getUniqueID(businessObjectDocument);
		
		// An empty or null id set yields an empty map, so audit records then carry no uniqueId
		// entry.
		if(uniqueIds != null && uniqueIds.size()>0){
			String uniqueIdSearchField = null;
			// More than one id becomes the "*" wildcard, for example {"10","11"} is recorded as
			// "*".
			if(uniqueIds.size()>1){//if multiple just put multiple in the field.
				uniqueIdSearchField = MULTIPLE_UNIQUE_ID;
			}else{
				uniqueIdSearchField =(String) uniqueIds.toArray()[0];
			}
			
			// A single id read as null is left out of the map rather than stored as a null value.
			if(uniqueIdSearchField!=null){
				searchFields.put(UNIQUE_ID, uniqueIdSearchField);
			}
		}
		return searchFields;
	}
	
	/**
	 * Returns the unique ids of the container from the given bod.
	 * Provides ability to capture container context visible to the caller for auditing purposes.
	 * @param businessObjectDocument - the BusinessObjectDocument
	 * @return a set of unique ids for the container, or null if no unique id xpath is set
	 * or the bod has no data area.
	 */
	private Collection getUniqueID(BusinessObjectDocumentType businessObjectDocument){
		final String DATA_AREA_ELEMENT_NAME = "DataArea";
		final String METHODNAME = "getUniqueID(DataObject)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { businessObjectDocument  };
			LOGGER.entering(CLASSNAME, METHODNAME,param);
		}
		
		Set ids = null;//default return value.

		//We have an id for the container.
		if(iUniqueIDXPath!=null){
			/*
			 * Attempt to load the data area which should hold the container nouns and actions.
			 */
			DataObject dataArea = ((DataObject)businessObjectDocument).getDataObject(DATA_AREA_ELEMENT_NAME);
			if(dataArea!=null){//load the nouns that are in data area.
				// A set, so the same id appearing on several nouns is counted once.
				ids = new HashSet();
				//loop through the data area properties looking for id of
				//the container.
				Iterator properties = dataArea.getType().getProperties().iterator();
				while(properties.hasNext()){
					Property property = (Property)properties.next();
					
					Object obj = dataArea.get(property);
					// Only list-valued properties are scanned; a single, non-list noun under
					// DataArea is skipped.
					if (obj instanceof List){
						for(Iterator itr = ((List)obj).iterator(); itr.hasNext();){
							//wrap in a try catch and continue to next sibling if fails.
							try{
								DataObject noun = (DataObject)itr.next();
								String uniqueID = noun.getString(iUniqueIDXPath);
								ids.add(uniqueID);
							}catch(Exception e){
								// A noun that is not a DataObject or whose path cannot be read is
								// logged and skipped so the remaining nouns still give ids.
								LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,e.getMessage(),e);
							}
						}//end for each element in list
					}//end is list					
				}//end for each property
			}			
		}//end have an xpath to the id.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,ids);
		}
		return ids;
	}
	
	/**
	 * Provides a convention for naming post action commands for BOD actions.
	 * The post action command is declared on the same interface declaring the main command and will
	 * have the pre-fix PostAction.
	 * @return a string that can be used to look up a particular noun post action command instance.
	 */
	protected String getNounPostActionCommandInterface(){
		Class[] interfaceClasses = getClass().getInterfaces();
		// Only the interfaces declared directly on the concrete class are seen, not those of its
		// superclasses; with none, the class name is used.
		if(interfaceClasses == null || interfaceClasses.length==0 || (interfaceClasses!=null && interfaceClasses[0]== null)){
			//Fall back to the main command class
			return this.getClass().getName().replaceFirst("Cmd", "PostActionCmd");
		}
		return interfaceClasses[0].getName().replaceFirst("Cmd", "PostActionCmd");//always use the first declared interface.
	}
	/**
	 * Provides a convention for naming pre action commands for BOD actions.
	 * The pre action command is declared on the same interface declaring the main command and will
	 * have the pre-fix PreAction.
	 * @return a string that can be used to look up a particular noun pre action command instance.
	 */
	protected String getNounPreActionCommandInterface(){
		Class[] interfaceClasses = getClass().getInterfaces();
		if(interfaceClasses == null || interfaceClasses.length==0 || (interfaceClasses!=null && interfaceClasses[0]== null)){
			//Fall back to the main command class
			return this.getClass().getName().replaceFirst("Cmd", "PreActionCmd");
		}
		return interfaceClasses[0].getName().replaceFirst("Cmd", "PreActionCmd");//always use the first declared interface.
	}
	
	/**
	 * For internal framework use only. This method determines if the request currently active on the
	 * thread is "Generic", that is, whether the request user id of the context service is the
	 * generic user id (-1002).
	 * @return true if the current request is determined to be generic. False otherwise.
	 */
	protected boolean isGenericRequest(){
		final String METHODNAME = "isGenericRequest()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean genericRequest = false;
		ContextInternalService bcs = (ContextInternalService)ContextServiceFactory.getContextService();	
		// A context with a null request user id throws NullPointerException here instead of
		// returning false.
		if(bcs != null && bcs.getRequestUserId().equals(GENERIC_USER_ID)){
			genericRequest = true;
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,Boolean.valueOf(genericRequest));
		}
		
		return genericRequest;
	}	

}
