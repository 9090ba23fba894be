package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.util.uuid.UuidGenerator;
import com.ibm.commerce.oagis9.datatypes.ApplicationAreaType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.IdentifierType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ResponseVerbType;
import com.ibm.websphere.command.CommandException;
import com.ibm.websphere.command.CommandTarget;
import com.ibm.websphere.command.TargetableCommand;

import commonj.sdo.DataObject;

import java.sql.Timestamp;
import java.util.logging.Logger;

/**
 * The command target for commands processing business object documents.
 * It executes the command and sets the application areas on the response
 * business object document.
 */
class BusinessObjectCommandTargetImpl implements CommandTarget {
	
	/**
	 * Copyright identifier.
	 **/
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Fully Qualified Name of the class
	 */
    private static final String CLASSNAME = BusinessObjectCommandTargetImpl.class.getName();
	
	/**
	 * Logger field for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectCommandTargetImpl.class);
	
	/**
	 * The inbound business object document payload for this target. 
	 */
	private BusinessObjectDocumentType iRequestBusinessObjectDocument = null;
	
	/**
	 * The component identifier for this target.
	 */
	private String iComponentId = null;
	
	/**
	 * The oagis release identifier
	 */
	private final static String OAGIS_RELEASE_ID = "9.0";
	
	/**
	 * Creates a command target for the given component and request business object document.
	 * @param componentId String.
	 * @param businessObjectDocument BusinessObjectDocumentType.
	 */
	protected BusinessObjectCommandTargetImpl(final String componentId, final BusinessObjectDocumentType businessObjectDocument){
		
    	this.iComponentId = componentId;
    	this.iRequestBusinessObjectDocument = businessObjectDocument;
		
	}
	
	/**
	 * Set or overrides the business object document
	 * for this command target.
	 * @param businessObjectDocument BusinessObjectDocumentType.
	 */
	protected void setBusinessObjectDocument(final BusinessObjectDocumentType businessObjectDocument){
		
    	this.iRequestBusinessObjectDocument = businessObjectDocument;
		
	}

	@Override
	public TargetableCommand executeCommand(final TargetableCommand targetableCommand) throws CommandException {
		
		final String DATA_AREA_ELEMENT_NAME = "DataArea";
		final String METHODNAME = "executeCommand(TargetableCommand)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, targetableCommand );
        }
        
        try{
		    //Retrieve a reference to the original application area to set onto the respond verb DataArea...
        	ApplicationAreaType origAppArea = getOriginalApplicationArea(this.iRequestBusinessObjectDocument);

            //Execute command...
          	targetableCommand.performExecute();

        	// Throws ClassCastException for commands that are not BusinessObjectDocumentCmd; the
        	// catch below turns it into a CommandException.
        	BusinessObjectDocumentCmd bodCmd = (BusinessObjectDocumentCmd) targetableCommand;
        	
        	//Set ApplicationArea on response BOD type...
        	BusinessObjectDocumentType response = bodCmd.getResultBusinessObjectDocument();
        	// Every response gets a new application area with the current time and a fresh UUID as
        	// its BOD ID, replacing any area the command set.
        	ApplicationAreaType applicationArea = getResponseApplicationArea();
      	    response.setApplicationArea(applicationArea);
        	// A null, empty or blank release ID, such as "  ", becomes "9.0"; a value set by the
        	// command is kept.
        	if(response.getReleaseID() == null || response.getReleaseID().trim().length() == 0){
        		response.setReleaseID(OAGIS_RELEASE_ID);
        	}
        	
        	//Cast the response bod to a data object. Upon successful invocation
    		//of executeCommand, the response BOD should be available...
        	final DataObject responseBOD = (DataObject) response;
        	// The cast cannot produce null from a non-null response; a null response already
        	// failed at setApplicationArea above.
        	if(responseBOD != null){
        		
        		final DataObject responseDataArea = responseBOD.getDataObject(DATA_AREA_ELEMENT_NAME);
        		if(responseDataArea != null){
        			
        			// Assumes the first child of DataArea is the response verb; any other type
        			// there causes ClassCastException, wrapped below.
        			final ResponseVerbType verb = (ResponseVerbType) responseDataArea.getDataObject(0);
        			if(verb != null){
        				
        		    	//Set original application area on the respective response verb type...
        		    	verb.setOriginalApplicationArea(origAppArea);
        			}
        		}
        	}
        } catch (Exception e){

            // Every failure, including runtime exceptions, reaches the caller as a
            // CommandException carrying the original cause.
            final CommandException cmdException = new CommandException(e);
            cmdException.initCause(e);
            throw cmdException;
    	}

         // On failure this exit trace is skipped because the exception leaves the method first.
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
             LOGGER.exiting(CLASSNAME, METHODNAME, targetableCommand);
         }
        return targetableCommand;
	}
	
	/**
	 * Sets the component identifier for which the target
	 * is invoked on or applicable to. 
	 * @param componentId String.
	 */
	protected void setComponentId(String componentId){
		
		this.iComponentId = componentId;
	}
	
	/**
	 * Gets the component identifier for which the target
	 * is invoked on or applicable to. 
	 * @return String
	 */
	protected String getComponentId(){
		
		return this.iComponentId;
	}

	/**
	 * Builds the application area for the response object.
	 * @return ApplicationAreaType
	 */
    protected static ApplicationAreaType getResponseApplicationArea()
    {	
    	com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType applicationArea = CommerceFoundationFactory.eINSTANCE.createApplicationAreaType();
    	
 		applicationArea.setCreationDateTime(SDODataTypeHelper.formatXMLDateTime(new Timestamp(System.currentTimeMillis())));

		//Generate BOD Id...
        IdentifierType bodId = Oagis9Factory.eINSTANCE.createIdentifierType();
        bodId.setValue(UuidGenerator.generateUUID());
      	applicationArea.setBODID(bodId);
    	
    	return applicationArea;
    }
    
	/**
	 * Builds the original application area for the response object.
	 * @param request One of the BusinessObjectDocumentType types.
	 * @return ApplicationAreaType
	 */
    protected static ApplicationAreaType getOriginalApplicationArea(final BusinessObjectDocumentType request)
    {
        String METHODNAME = "getOriginalApplicationArea(BusinessObjectDocumentType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, request);
        }
    	// Always returns a new area; if the request has none, the returned area is empty but not
    	// null.
    	ApplicationAreaType applicationArea = Oagis9Factory.eINSTANCE.createApplicationAreaType();

    	// Throws NullPointerException when request is null.
    	final ApplicationAreaType requestApplicationArea = request.getApplicationArea();
    	if(requestApplicationArea != null){
    		
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "original application area creation timestamp : " + requestApplicationArea.getCreationDateTime());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "original application area bod id : " + requestApplicationArea.getBODID());
            }
    	    applicationArea.setCreationDateTime(requestApplicationArea.getCreationDateTime());
    	    if(requestApplicationArea.getBODID() != null){
    			// The BOD ID value is copied into a new identifier instead of reusing the
    			// request's object, so the response does not share that instance with the request.
    			IdentifierType id = Oagis9Factory.eINSTANCE.createIdentifierType();
    			id.setValue(requestApplicationArea.getBODID().getValue());
    			applicationArea.setBODID(id);
            }
        }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, applicationArea);
		}
    	return applicationArea;
    }
}
