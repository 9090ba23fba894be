package com.ibm.commerce.subscription.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.subscription.facade.ExternalSubscriptionFacadeConstants;
import com.ibm.commerce.subscription.facade.SubscriptionFacade;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.DocumentRoot;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class defines the abstract class of the ExternalSubscription business object document facade client.
 * The External Subscription component allows external interfaces to subscription services.
 */
public abstract class AbstractExternalSubscriptionFacadeClient extends AbstractSubscriptionFacadeClient {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractExternalSubscriptionFacadeClient.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractExternalSubscriptionFacadeClient.class);

	/**
	 * The default constructor.
	 */
	public AbstractExternalSubscriptionFacadeClient() {
		super();
	}

	/**
	 * This is a constructor that is nearly the same as the default constructor.
	 * 
	 * @param businessContext The business context of the request.
	 * @param callbackHandler The call back handler to obtain security information.
	 */
	public AbstractExternalSubscriptionFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		super( businessContext, callbackHandler);
	}
	
///////////////// Messaging ///////////////////////////////////////////////////////////////
	/**
	 * {@inheritDoc}
	 */
	protected SubscriptionFactory getSubscriptionFactory() {
        // Returns the same singleton as the parent. The request methods call this method rather
        // than the field, so a subclass can substitute its own factory.
        return SubscriptionFactory.eINSTANCE;
    }

    /**
	 * This interface returns a ShowSubscription with the input of GetSubscription. 
	 * The GetSubscription BODs define the input/output parameters.
	 * @param aGetSubscription This is the bod used as input to retrieve the subscription(s)
	 * @return The ShowSubscriptionType contains a list of Subscription(s) that satisfies the 
	 *  input criteria if any
	 */
    public ShowSubscriptionType getSubscription(GetSubscriptionType aGetSubscription) {
    	String METHODNAME = "getSubscription(GetSubscriptionType)"; //$NON-NLS-1$
   		
   		// The trace check keeps entry logging, including the request argument, off unless
   		// entry/exit tracing is enabled.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.entering(CLASSNAME, METHODNAME, aGetSubscription);
    	
        //Set the current BOD version
        DocumentRoot docRoot = getSubscriptionFactory().createDocumentRoot();
        docRoot.setGetSubscription(aGetSubscription);

        // Stamps the request with the BOD version reported by the document root it was just
        // attached to. A null request gets past the previous line but fails here with a
        // NullPointerException.
        aGetSubscription.setVersionID(docRoot.getSubscriptionBODVersion());

        // Only the component name differs from the inherited method, so requests go to the
        // external subscription component. The parent's helper methods call this overriding
        // method, so they route there too. A response of another type fails the cast.
        ShowSubscriptionType response = (ShowSubscriptionType) sendBusinessObjectDocument(SubscriptionFacade.class,
               ExternalSubscriptionFacadeConstants.COMPONENT_NAME, aGetSubscription);
     
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.exiting(CLASSNAME, METHODNAME, response);
          
        return response;
    }

    /**
	 * This interface processes the input subscription.
	 * Sample usage: process a create subscription with subscription items information.
	 * @param aProcessSubscription This is the bod thats used as input to create the appropriate subscription.
	 * @return Returns the bod that contains response information.  Contains the updated subscription.
	 */
    public AcknowledgeSubscriptionType processSubscription(ProcessSubscriptionType aProcessSubscription) {
    	String METHODNAME = "processSubscription(ProcessSubscriptionType)"; //$NON-NLS-1$
   		
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.entering(CLASSNAME, METHODNAME, aProcessSubscription);
        
        //Set the current BOD version
        DocumentRoot docRoot = getSubscriptionFactory().createDocumentRoot();
        docRoot.setProcessSubscription(aProcessSubscription);

        // Same version stamping as getSubscription. A null request fails here.
        aProcessSubscription.setVersionID(docRoot.getSubscriptionBODVersion());

        // Sent under the external component name, and the result is cast to the acknowledge type.
        AcknowledgeSubscriptionType response = (AcknowledgeSubscriptionType) sendBusinessObjectDocument(SubscriptionFacade.class,
              ExternalSubscriptionFacadeConstants.COMPONENT_NAME, aProcessSubscription);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.exiting(CLASSNAME, METHODNAME, response);
        
        return response;
    }

    /**
	 * This interface updates the subscription with input of change request.
	 * Sample usage: change the state of an active subscription from active to cancelled.
	 * @param aChangeSubscription This is the bod thats used to cancel the subscription
	 * @return Returns the bod that contains the response(s).  Contains the updated subscription.
	 */
    public RespondSubscriptionType changeSubscription(ChangeSubscriptionType aChangeSubscription) {
    	String METHODNAME = "changeSubscription(ChangeSubscriptionType)"; //$NON-NLS-1$
   		
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.entering(CLASSNAME, METHODNAME, aChangeSubscription);
        
        //Set the current BOD version
        DocumentRoot docRoot = getSubscriptionFactory().createDocumentRoot();
        docRoot.setChangeSubscription(aChangeSubscription);

        // Same version stamping as getSubscription. A null request fails here.
        aChangeSubscription.setVersionID(docRoot.getSubscriptionBODVersion());

        // Sent under the external component name, and the result is cast to the respond type.
        RespondSubscriptionType response = (RespondSubscriptionType) sendBusinessObjectDocument(SubscriptionFacade.class,
             ExternalSubscriptionFacadeConstants.COMPONENT_NAME, aChangeSubscription);
     
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.exiting(CLASSNAME, METHODNAME, response);
          
        return response;
    }
}
