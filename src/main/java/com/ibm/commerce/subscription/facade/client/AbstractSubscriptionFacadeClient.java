package com.ibm.commerce.subscription.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.subscription.facade.SubscriptionFacade;
import com.ibm.commerce.subscription.facade.SubscriptionFacadeConstants;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.DocumentRoot;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class defines the abstract class of the Subscription business object document facade client.
 * The Subscription component configures and manages subscriptions
 * 
 */
public abstract class AbstractSubscriptionFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {
  public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

  private static final String CLASSNAME = AbstractSubscriptionFacadeClient.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSubscriptionFacadeClient.class);

  /**
   * The default constructor.
   */
  public AbstractSubscriptionFacadeClient() {
      super();
  }

  /**
   * This is a constructor that is nearly the same as the default constructor.
   * 
   * @param businessContext The business context of the request.
   * @param callbackHandler The call back handler to obtain security information.
   */
  public AbstractSubscriptionFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
      super( businessContext, callbackHandler);
  }
  
///////////////// Messaging ///////////////////////////////////////////////////////////////
  /**
   * This methods returns a factory of the Subscription BOD SDO classes.
   * 
   * @return This method returns a factory of the Subscription BOD SDO classes.
   */
  protected SubscriptionFactory getSubscriptionFactory() {
      // Single factory instance for every Subscription SDO object built here. The request methods
      // and the get helper call this method rather than the field, so one override changes them
      // all.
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
       
       // Entry and the request argument are logged only when entry/exit tracing is enabled.
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
           LOGGER.entering(CLASSNAME, METHODNAME, aGetSubscription);
      
      //Set the current BOD version
      DocumentRoot docRoot = getSubscriptionFactory().createDocumentRoot();
      docRoot.setGetSubscription(aGetSubscription);

      // The request is first attached to a fresh document root, then stamped with the BOD version
      // that root reports, so every outgoing request carries the current version. A null request
      // fails here with a NullPointerException.
      aGetSubscription.setVersionID(docRoot.getSubscriptionBODVersion());

      // Sent to SubscriptionFacade under the base subscription component name. The external client
      // overrides these three methods to use its own component name. A response of any other type
      // fails the cast.
      ShowSubscriptionType response = (ShowSubscriptionType) sendBusinessObjectDocument(SubscriptionFacade.class,
            SubscriptionFacadeConstants.COMPONENT_NAME, aGetSubscription);
   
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

      // An error status in the acknowledgement is not raised here. checkAcknowledgeSubscription
      // does that for its data area.
      AcknowledgeSubscriptionType response = (AcknowledgeSubscriptionType) sendBusinessObjectDocument(SubscriptionFacade.class,
            SubscriptionFacadeConstants.COMPONENT_NAME, aProcessSubscription);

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

      // An error status in the response is not raised here. checkRespondSubscription does that for
      // its data area.
      RespondSubscriptionType response = (RespondSubscriptionType) sendBusinessObjectDocument(SubscriptionFacade.class,
           SubscriptionFacadeConstants.COMPONENT_NAME, aChangeSubscription);
   
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
           LOGGER.exiting(CLASSNAME, METHODNAME, response);
        
      return response;
  }
  
  
  
  /**
	 * Check the acknowledge resulting from a acknowledge subscription call.
	 * If the first response criteria carries a change status, this method will 
	 * throw a subscription service exception with that change status, the 
	 * acknowledge verb and the list of subscription business object documents.
	 * 
	 * @param acknowledgeSubscriptionDataArea The AcknowledgeSubscriptionDataAreaType 
	 *  object that is being inspected for errors.
     * 
     * @return Returns the acknowledge data area type when no SubscriptionException 
     * occurs.
     * 
     * @throws SubscriptionException When a subscription error occurs.
	 */
	protected AcknowledgeSubscriptionDataAreaType checkAcknowledgeSubscription(AcknowledgeSubscriptionDataAreaType acknowledgeSubscriptionDataArea) throws SubscriptionException {
		String METHODNAME = "checkAcknowledgeSubscription(AcknowledgeSubscriptionDataAreaType)"; //$NON-NLS-1$
   		
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeSubscriptionDataArea);
   		
		//Decompose the acknowledgement criteria, if any.
		if (acknowledgeSubscriptionDataArea.getAcknowledge() != null 
				&& acknowledgeSubscriptionDataArea.getAcknowledge().getResponseCriteria() != null 
				&& acknowledgeSubscriptionDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// Only the first response criteria is examined, and later entries never raise. A null
			// Acknowledge, a null list or an empty list skips the check and returns the data area
			// unchanged. A null data area itself throws a NullPointerException.
			ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgeSubscriptionDataArea.getAcknowledge().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();

			// Any change status at all is treated as an error; its content is not inspected.
			if (changeStatus != null ) {
				// The exception carries the status, the acknowledge verb and the subscription
				// list, so the caller sees what the service returned.
				SubscriptionException subscriptionException = new SubscriptionException( changeStatus, acknowledgeSubscriptionDataArea.getAcknowledge(), acknowledgeSubscriptionDataArea.getSubscription() );
			
				throw subscriptionException;
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.exiting(CLASSNAME, METHODNAME, acknowledgeSubscriptionDataArea);
		
		return acknowledgeSubscriptionDataArea;
	}

	/**
	 * Check the response resulting from a respond subscription call.
	 * If the first response criteria carries a change status, this method will 
	 * throw a subscription service exception with that change status, the 
	 * respond verb and the list of subscription business object documents.
	 * 
	 * @param respondSubscriptionDataArea The RespondSubscriptionDataAreaType
	 *  object that is being validated for consistency.
	 * 
	 * @return Returns the respond data area type when no SubscriptionException 
	 * occurs.
	 * 
	 * @throws SubscriptionException When a subscription error occurs.
	 */
	protected RespondSubscriptionDataAreaType checkRespondSubscription(RespondSubscriptionDataAreaType respondSubscriptionDataArea) throws SubscriptionException {
		String METHODNAME = "checkRespondSubscription(RespondSubscriptionDataAreaType)"; //$NON-NLS-1$
   		
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.entering(CLASSNAME, METHODNAME, respondSubscriptionDataArea);
   		
		//Decompose the response criteria, if any.
		if (respondSubscriptionDataArea.getRespond() != null 
				&& respondSubscriptionDataArea.getRespond().getResponseCriteria() != null
				&& respondSubscriptionDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			// Same rule as checkAcknowledgeSubscription. Only the first criteria counts, and a
			// missing Respond or an empty list returns the data area unchanged.
			ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondSubscriptionDataArea.getRespond().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();

			if (changeStatus != null ) {
				SubscriptionException subscriptionException = new SubscriptionException( changeStatus, respondSubscriptionDataArea.getRespond(), respondSubscriptionDataArea.getSubscription() );
			
				throw subscriptionException;
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.exiting(CLASSNAME, METHODNAME, respondSubscriptionDataArea);
		
		return respondSubscriptionDataArea;
	}

	/**
	 * Check the response resulting from a show subscription call.
	 * If the first response criteria carries a change status, this method will 
	 * throw a subscription service exception with that change status, the 
	 * show verb and the list of subscription business object documents.
	 * 
	 * @param showSubscriptionDataArea The ShowSubscriptionDataAreaType
	 *  object that is being validated for consistency.
	 * 
	 * @return Returns the show data area type when no SubscriptionException 
	 * occurs.
	 * 
	 * @throws SubscriptionException When a subscription error occurs.
	 */
	protected ShowSubscriptionDataAreaType checkShowSubscription(ShowSubscriptionDataAreaType showSubscriptionDataArea) throws SubscriptionException {
		String METHODNAME = "checkShowSubscription(ShowSubscriptionDataAreaType)"; //$NON-NLS-1$
   		
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.entering(CLASSNAME, METHODNAME, showSubscriptionDataArea);
   		
		//Decompose the response criteria, if any.
		if (showSubscriptionDataArea.getShow() != null 
				&& showSubscriptionDataArea.getShow().getResponseCriteria() != null 
				&& showSubscriptionDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Same rule for Show. Only the first criteria counts, and a missing Show or an empty
			// criteria list counts as success.
			ResponseActionCriteriaType response = (ResponseActionCriteriaType) showSubscriptionDataArea.getShow().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();

			if (changeStatus != null ) {
				SubscriptionException subscriptionException = new SubscriptionException( changeStatus, showSubscriptionDataArea.getShow(), showSubscriptionDataArea.getSubscription() );
			
				throw subscriptionException;
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   			LOGGER.exiting(CLASSNAME, METHODNAME, showSubscriptionDataArea);
		
		return showSubscriptionDataArea;
	}

	/**
	 * This helper method gets a list of subscription by doing a get verb call. 
	 * 
	 * @param getVerb - OAGIS Get verb containing the selection criteria for a 
	 * list of subscription.
	 * 
	 * @return This method return a list of subscription in the OAG showSubscription format.
	 * @throws SubscriptionException This exception might indicate Subscription object has not been found 
	 * raised from get verb doing selection.
	 */
	public ShowSubscriptionDataAreaType getSubscription(GetType getVerb) throws SubscriptionException {
		String METHODNAME = "getSubscription(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);

		//Create the BOD that will be sent as the request.
		GetSubscriptionType getSubscription = getSubscriptionFactory().createGetSubscriptionType();
		// Wraps the caller's Get verb in a new GetSubscription request. The call below resolves to
		// the overridable getSubscription(GetSubscriptionType), so on an external client this
		// helper reaches the external component.
		GetSubscriptionDataAreaType dataArea = getSubscriptionFactory().createGetSubscriptionDataAreaType();
		getSubscription.setDataArea(dataArea);

		//Set the get verb
	    dataArea.setGet(getVerb);

	    //Get the subscription from the backing service
	    ShowSubscriptionType response = getSubscription(getSubscription);

	    // Check the result
		ShowSubscriptionDataAreaType result = checkShowSubscription( response.getDataArea() ); 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		
		// The returned data area has already passed checkShowSubscription. A response without a
		// data area fails there with a NullPointerException.
		return result;
	}
	  
	/**
	 * This helper method gets a list of subscription by doing getVerb call. 
	 * 
	 * @param queryLanguage - The name of the query language supported by a 
	 * participant.
	 * 
	 * @param expression - A language-specific expression describing what 
	 * business objects are to be retrieved.
	 * @return This method return a list of subscription in the OAG show subscription format.
	 * @throws SubscriptionException This exception might indicate Subscription object has not been found 
	 * raised from get verb doing selection.
	 */
	public List getSubscription(String queryLanguage, String expression ) throws SubscriptionException {
		String METHODNAME = "getSubscription(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{queryLanguage, expression});

		//translate the inputs to a get verb.
		GetType getVerb = createGetVerb(queryLanguage, expression);
		
		//Pass the verb and return the list of subscription.
	    List result = getSubscription( getVerb ).getSubscription();

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
	    
		// This is the Subscription list from the checked Show data area. An error status in the
		// response throws SubscriptionException before this point.
		return result;
	}
	
}
