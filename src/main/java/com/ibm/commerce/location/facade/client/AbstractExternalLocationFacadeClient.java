package com.ibm.commerce.location.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.ClientLocationFacade;
import com.ibm.commerce.location.facade.ExternalLocationFacadeConstants;
import com.ibm.commerce.location.facade.PointOfInterestFacade;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The external location facade client. 
 */
public abstract class AbstractExternalLocationFacadeClient extends	AbstractLocationFacadeClient {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // Class level constants
    private static final String CLASSNAME = AbstractExternalLocationFacadeClient.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractExternalLocationFacadeClient.class);

	//---------------------------------------------------------
	//	CONSTRUCTOR(S)
	//---------------------------------------------------------
    
	/**
	 * Constructor for AbstractExternalLocationFacadeClient.
	 */
	public	AbstractExternalLocationFacadeClient()
	{
		// Leaves the business context and callback handler to the defaults of the superclass.
		super();
	}
    
	/**
	 * Constructor for AbstractExternalLocationFacadeClient.
	 * 
	 *  @param aBusinessContext
	 */
	public	AbstractExternalLocationFacadeClient(BusinessContextType aBusinessContext, CallbackHandler aCallbackHandler)
	{
		// The business context and callback handler are passed on unchanged to the superclass.
		super(aBusinessContext, aCallbackHandler);
	}

    //---------------------------------------------------------
    //	PROTECTED METHODS
    //---------------------------------------------------------
    
    /**
     * Returns the factory used to create the location BOD documents.
     * 
     * @return LocationFactory
     */
    @Override
    protected LocationFactory getLocationFactory() {
        // Returns the shared factory singleton, so every request document is built by the same
        // factory instance.
        return LocationFactory.eINSTANCE;
    }
    
    //---------------------------------------------------------
	//	PUBLIC METHODS
	//---------------------------------------------------------
    
	/**
	 * @param aGetPointOfInterest
	 *            The Point of Interest Get configuration data in the format of a <code>GetPointOfInterestType</code>.
	 */
    @Override
    public ShowPointOfInterestType getPointOfInterest(GetPointOfInterestType aGetPointOfInterest) {
    	// Every operation below follows the same order: wrap the request in a new document root,
    	// copy the root's version onto the request, then send the request to the external
    	// component name.
    	final String METHODNAME = "getPointOfInterest(GetPointOfInterestType)";
    	
		// Checking first avoids building trace records when entry and exit tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetPointOfInterest);
		}

        // Create the new BOD object. 
        DocumentRoot docRoot = getLocationFactory().createDocumentRoot();

        // Fill in the specific domain object within the BOD.
        docRoot.setGetPointOfInterest(aGetPointOfInterest);
        
        // get the version ID - these must be set on the sub-occurrence.
        aGetPointOfInterest.setVersionID(docRoot.getPointOfInterestBODVersion());

        // Send the BOD, returning the response in one step.
        ShowPointOfInterestType response = (ShowPointOfInterestType) 
            sendBusinessObjectDocument(PointOfInterestFacade.class, ExternalLocationFacadeConstants.COMPONENT_NAME, aGetPointOfInterest);
        
        // The response is cast to the expected document type, so a different reply from the
        // service fails with a ClassCastException before reaching this trace.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        // May be whatever sendBusinessObjectDocument returned, including null; no check is made
        // here.
        return response;
	}

	/**
	 * @param aProcessPointOfInterest
	 *            The Process Point of Interest configuration data in the format of a <code>ProcessPointOfInterestType</code>.
	 */
    @Override
    public AcknowledgePointOfInterestType processPointOfInterest(ProcessPointOfInterestType aProcessPointOfInterest) {
    	// The request is changed in place: it is attached to a new document root and its version
    	// ID is overwritten.
    	final String METHODNAME = "processPointOfInterest(ProcessPointOfInterestType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessPointOfInterest);
		}

        // Create the new BOD object. 
        DocumentRoot docRoot = getLocationFactory().createDocumentRoot();
        // Fill in the specific domain object within the BOD.
        docRoot.setProcessPointOfInterest(aProcessPointOfInterest);  
        
        // get the version ID - these must be set on the sub-occurrence.
        aProcessPointOfInterest.setVersionID(docRoot.getPointOfInterestBODVersion());

        // Send the BOD, returning the response in one step.
        AcknowledgePointOfInterestType response = (AcknowledgePointOfInterestType) 
            sendBusinessObjectDocument(PointOfInterestFacade.class, ExternalLocationFacadeConstants.COMPONENT_NAME, aProcessPointOfInterest);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        // The acknowledge document is returned unchecked; callers must inspect it for the outcome.
        return response;
	}

	/**
	 * @param aChangePointOfInterest
	 *            The Change Point of Interest configuration data in the format of a <code>ChangePointOfInterestType</code>.
	 */
    @Override
    public RespondPointOfInterestType changePointOfInterest(ChangePointOfInterestType aChangePointOfInterest) {
    	// A null argument fails with a NullPointerException when its version ID is set, before
    	// anything is sent.
    	final String METHODNAME = "changePointOfInterest(ChangePointOfInterestType)";
    	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangePointOfInterest);
		}

        // Create the new BOD object. 
        DocumentRoot docRoot = getLocationFactory().createDocumentRoot();
        // Fill in the specific domain object within the BOD.
        docRoot.setChangePointOfInterest(aChangePointOfInterest);
        
        // get the version ID - these must be set on the sub-occurrence.
        aChangePointOfInterest.setVersionID(docRoot.getPointOfInterestBODVersion());

        // Send the BOD, returning the response in one step.
        RespondPointOfInterestType response = (RespondPointOfInterestType) 
            sendBusinessObjectDocument(PointOfInterestFacade.class, ExternalLocationFacadeConstants.COMPONENT_NAME, aChangePointOfInterest);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        // The respond document is returned as received, with no further checks.
        return response;
	}

	/**
	 * @param aGetClientLocation
	 *            The Client Location Get configuration data in the format of a <code>GetClientLocationType</code>.
	 */
    @Override
    public ShowClientLocationType getClientLocation(GetClientLocationType aGetClientLocation) {
    	// Client location requests read their version from getClientLocationBODVersion, not the
    	// point of interest version, and are routed through the ClientLocationFacade interface.
    	final String METHODNAME = "getClientLocation(GetClientLocationType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetClientLocation);
		}

        // Create the new BOD object. 
        DocumentRoot docRoot = getLocationFactory().createDocumentRoot();

        // Fill in the specific domain object within the BOD.
        docRoot.setGetClientLocation(aGetClientLocation);
        
        // get the version ID - these must be set on the sub-occurrence.
        aGetClientLocation.setVersionID(docRoot.getClientLocationBODVersion());

        // Send the BOD, returning the response in one step.
        ShowClientLocationType response = (ShowClientLocationType) 
            sendBusinessObjectDocument(ClientLocationFacade.class, ExternalLocationFacadeConstants.COMPONENT_NAME, aGetClientLocation);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        // May be null if the send returns nothing; the cast lets a null value through.
        return response;
	}

	/**
	 * @param aProcessClientLocation
	 *            The Process Client Location configuration data in the format of a <code>ProcessClientLocationType</code>.
	 */
    @Override
    public AcknowledgeClientLocationType processClientLocation(ProcessClientLocationType aProcessClientLocation) {
    	// The version ID must be set after the request is attached to the root, because the value
    	// is read from that root.
    	final String METHODNAME = "processClientLocation(ProcessClientLocationType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessClientLocation);
		}

        // Create the new BOD object. 
        DocumentRoot docRoot = getLocationFactory().createDocumentRoot();

        // Fill in the specific domain object within the BOD.
        docRoot.setProcessClientLocation(aProcessClientLocation);
        
        // get the version ID - these must be set on the sub-occurrence.
        aProcessClientLocation.setVersionID(docRoot.getClientLocationBODVersion());

        // Send the BOD, returning the response in one step.
        AcknowledgeClientLocationType response = (AcknowledgeClientLocationType) 
            sendBusinessObjectDocument(ClientLocationFacade.class, ExternalLocationFacadeConstants.COMPONENT_NAME, aProcessClientLocation);
         
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        // The acknowledge document is returned to the caller without being checked.
        return response;
	}

	/**
	 * @param aChangeClientLocation
	 *            The Change Client Location configuration data in the format of a <code>ChangeClientLocationType</code>.
	 */
    @Override
    public RespondClientLocationType changeClientLocation(ChangeClientLocationType aChangeClientLocation) {
    	// The steps here match the other operations; only the document setter, the version source
    	// and the response type differ.
    	final String METHODNAME = "changeClientLocation(ChangeClientLocationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeClientLocation);
		}

        // Create the new BOD object. 
        DocumentRoot docRoot = getLocationFactory().createDocumentRoot();

        // Fill in the specific domain object within the BOD.
        docRoot.setChangeClientLocation(aChangeClientLocation);
        
        // get the version ID - these must be set on the sub-occurrence.
        aChangeClientLocation.setVersionID(docRoot.getClientLocationBODVersion());

        // Send the BOD, returning the response in one step.
        RespondClientLocationType response = (RespondClientLocationType) 
            sendBusinessObjectDocument(ClientLocationFacade.class, ExternalLocationFacadeConstants.COMPONENT_NAME, aChangeClientLocation);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        // The respond document is returned as received.
        return response;
	}

}
