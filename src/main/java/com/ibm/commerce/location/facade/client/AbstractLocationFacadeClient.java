package com.ibm.commerce.location.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.ClientLocationFacade;
import com.ibm.commerce.location.facade.PointOfInterestFacade;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Base client for the location component that wraps point-of-interest and client-location request
 * documents, stamps their version ID and sends them through the business object document facade.
 * Subclasses supply the connection context through the constructors.
 */
public abstract class AbstractLocationFacadeClient extends
		AbstractBusinessObjectDocumentFacadeClient {

	
	
	//---------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------
	
	private static final String COPYRIGHT =
		"(c) Copyright Example Software Group 1996,2008";

	/**
	 * The class name.
	 */
	private static final String CLASSNAME =
		AbstractLocationFacadeClient.class.getName();

	/**
	 * The logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractLocationFacadeClient.class);
	
	public AbstractLocationFacadeClient() {
		super();
	}

	/**
	 * The business context and callback handler are passed unchanged to the superclass, which uses
	 * them when documents are sent.
	 */
	public AbstractLocationFacadeClient(
		BusinessContextType businessContext,
		CallbackHandler callbackHandler) {

		super(businessContext, callbackHandler);
	}

	/**
	 * Get the document factory for this client.
	 */
	protected LocationFactory getLocationFactory() {
		// Every document and data area in this class is built from this single factory instance,
		// so overriding this method changes how all messages are constructed.
		return LocationFactory.eINSTANCE;
	}
	
	//
	// getPointOfInterest/showPointOfInterest
	//
	
	/**
	 * Processes a GetPointOfInterestType message and returns a
	 * ShowPointOfInterestType result message.
	 * 
	 * @param aGetPointOfInterest      The GetPointOfInterestType implementation.
	 * Its version ID is set before it is sent.
	 * 
	 * @return ShowPointOfInterestType The result message.
	 */
	public ShowPointOfInterestType getPointOfInterest(
		GetPointOfInterestType aGetPointOfInterest) {

		final String METHODNAME =
			"getPointOfInterest(GetPointOfInterestType)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				aGetPointOfInterest); 
		}

		// The request is first attached to a fresh document root so that the root can report the
		// point-of-interest BOD version. The version ID must be set before sending, because it is
		// carried on the request itself.
		DocumentRoot docRoot = 
			getLocationFactory().createDocumentRoot();
		docRoot.setGetPointOfInterest(aGetPointOfInterest);
		
		// The version comes from the document root rather than a constant, so it always matches
		// the schema the factory builds.
		aGetPointOfInterest.setVersionID(docRoot.getPointOfInterestBODVersion());

		// The cast assumes the facade answers a Get request with a Show document. A different
		// response type would raise a ClassCastException here. The request is sent under the
		// "com.ibm.commerce.location" component name.
		ShowPointOfInterestType response =
			(ShowPointOfInterestType) sendBusinessObjectDocument(
				PointOfInterestFacade.class,
				"com.ibm.commerce.location",
				aGetPointOfInterest);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				response); 
		}

		return response;
	}
	
	/**
	 * Processes a ProcessPointOfInterestType message and returns an
	 * AcknowledgePointOfInterestType result message.
	 * 
	 * @param aProcessPointOfInterest      The ProcessPointOfInterestType implementation.
	 * Its version ID is set before it is sent.
	 * 
	 * @return AcknowledgePointOfInterestType The result message.
	 */
	public AcknowledgePointOfInterestType processPointOfInterest(
			ProcessPointOfInterestType aProcessPointOfInterest) {

			final String METHODNAME =
				"processPointOfInterest(ProcessPointOfInterestType)";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					aProcessPointOfInterest); 
			}

			// As with the get request, the version ID is stamped only after the request is
			// attached to a document root.
			DocumentRoot docRoot = 
				getLocationFactory().createDocumentRoot();
			docRoot.setProcessPointOfInterest(aProcessPointOfInterest);
			
			aProcessPointOfInterest.setVersionID(docRoot.getPointOfInterestBODVersion());

			// A Process request is expected to return an Acknowledge document. This method does
			// not check the response for errors; callers can use checkAcknowledgePointOfInterest
			// for that.
			AcknowledgePointOfInterestType response =
					(AcknowledgePointOfInterestType) sendBusinessObjectDocument(
							PointOfInterestFacade.class,
						"com.ibm.commerce.location",
							aProcessPointOfInterest);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					response); 
			}

			return response;
		}
	
	/**
	 * Processes a ChangePointOfInterestType message and returns an
	 * RespondPointOfInterestType result message.
	 * 
	 * @param aChangePointOfInterest      The ChangePointOfInterestType implementation.
	 * Its version ID is set before it is sent.
	 * 
	 * @return RespondPointOfInterestType The result message.
	 */	
	public RespondPointOfInterestType changePointOfInterest(
			ChangePointOfInterestType aChangePointOfInterest) {

			final String METHODNAME =
				"changePointOfInterest(ChangePointOfInterestType)";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					aChangePointOfInterest); 
			}

			DocumentRoot docRoot = 
				getLocationFactory().createDocumentRoot();
			docRoot.setChangePointOfInterest(aChangePointOfInterest);
			
			aChangePointOfInterest.setVersionID(docRoot.getPointOfInterestBODVersion());

			// A Change request is expected to return a Respond document. Errors are not checked
			// here; checkRespondPointOfInterest does that.
			RespondPointOfInterestType response =
				(RespondPointOfInterestType) sendBusinessObjectDocument(
					PointOfInterestFacade.class,
					"com.ibm.commerce.location",
					aChangePointOfInterest);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					response); 
			}

			return response;
		}
	
	/*
	 * Check to see if the acknowledgePointOfInterest data area contains
	 * any exception.  If so, handle appropriately
	 */
	protected AcknowledgePointOfInterestDataAreaType checkAcknowledgePointOfInterest(
			AcknowledgePointOfInterestDataAreaType acknowledgePointOfInterestDataArea)
			throws PointOfInterestException {
			
			final String METHODNAME = "checkAcknowledgePointOfInterest(AcknowledgePointOfInterestDataAreaType)";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					acknowledgePointOfInterestDataArea); 
			}
				
			// Only the first response criteria entry is examined. Entries after index 0 are
			// ignored. A null acknowledge verb, null criteria or an empty criteria list all count
			// as success.
			if (acknowledgePointOfInterestDataArea.getAcknowledge() != null &&
				acknowledgePointOfInterestDataArea.getAcknowledge().getResponseCriteria() != null &&
				acknowledgePointOfInterestDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
					ResponseActionCriteriaType response = (ResponseActionCriteriaType)
						acknowledgePointOfInterestDataArea.getAcknowledge().getResponseCriteria().get(0);
					ChangeStatusType change = response.getChangeStatus();
					// Any change status on the first criteria entry is treated as failure. The
					// exception carries the status, the verb and the returned nouns so callers can
					// inspect them.
					if (change != null) {
						throw new PointOfInterestException(
							change,
							acknowledgePointOfInterestDataArea.getAcknowledge(),
							acknowledgePointOfInterestDataArea.getPointOfInterest());
					}
				
			}
					
			// On success the same data area is returned unchanged, so callers can chain this check
			// onto a send.
			AcknowledgePointOfInterestDataAreaType response = acknowledgePointOfInterestDataArea;
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					response); 
			}
			
			// No exception
			return response;
		}
	
	/*
	 * Check to see if the respondPointOfInterest data area contains
	 * any exception.  If so, handle appropriately
	 */
	protected RespondPointOfInterestDataAreaType checkRespondPointOfInterest(
			RespondPointOfInterestDataAreaType respondPointOfInterestDataArea)
			throws PointOfInterestException {
			
			final String METHODNAME = "checkRespondPointOfInterest(RespondPointOfInterestDataAreaType)";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					respondPointOfInterestDataArea); 
			}
				
			// The same rule applies as for acknowledge: only criteria entry 0 is checked, and a
			// missing or empty criteria list counts as success.
			if (respondPointOfInterestDataArea.getRespond() != null &&
					respondPointOfInterestDataArea.getRespond().getResponseCriteria() != null &&
					respondPointOfInterestDataArea.getRespond().getResponseCriteria().size() > 0) {
						ResponseActionCriteriaType response = (ResponseActionCriteriaType)
							respondPointOfInterestDataArea.getRespond().getResponseCriteria().get(0);
						ChangeStatusType change = response.getChangeStatus();
						if (change != null) {
							throw new PointOfInterestException(
								change,
								respondPointOfInterestDataArea.getRespond(),
								respondPointOfInterestDataArea.getPointOfInterest());
						}
					
				}
					
				RespondPointOfInterestDataAreaType response = respondPointOfInterestDataArea;
				
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(
						CLASSNAME,
						METHODNAME,
						response); 
				}
				
				// No exception
				return response;
			}
		
		/*
		 * Check to see if the showPointOfInterest data area contains
		 * any exception.  If so, handle appropriately
		 */
		protected ShowPointOfInterestDataAreaType checkShowPointOfInterest(
				ShowPointOfInterestDataAreaType showPointOfInterestDataArea)
				throws PointOfInterestException {
				
				final String METHODNAME = "checkShowPointOfInterest(ShowPointOfInterestDataAreaType)";
				
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.entering(
						CLASSNAME,
						METHODNAME,
						showPointOfInterestDataArea); 
				}
					
				// The same rule applies as for acknowledge: only criteria entry 0 is checked, and
				// a missing or empty criteria list counts as success.
				if (showPointOfInterestDataArea.getShow() != null &&
						showPointOfInterestDataArea.getShow().getResponseCriteria() != null &&
						showPointOfInterestDataArea.getShow().getResponseCriteria().size() > 0) {
							ResponseActionCriteriaType response = (ResponseActionCriteriaType)
								showPointOfInterestDataArea.getShow().getResponseCriteria().get(0);
							ChangeStatusType change = response.getChangeStatus();
							if (change != null) {
								throw new PointOfInterestException(
									change,
									showPointOfInterestDataArea.getShow(),
									showPointOfInterestDataArea.getPointOfInterest());
							}
						
					}
						
					ShowPointOfInterestDataAreaType response = showPointOfInterestDataArea;
					
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(
							CLASSNAME,
							METHODNAME,
							response); 
					}
					
					// No exception
					return response;
				}
	
	/**
	 * This method will retrieve the point of interest given the get verb.
     *
     * @param getVerb GetType to be used to perform the get.
     *
     * @return The point of interest that is specified By the getVerb.
	 *
	 */
	public ShowPointOfInterestDataAreaType getPointOfInterest(GetType getVerb) throws PointOfInterestException { 

		final String METHODNAME = "getPointOfInterest(GetType)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				getVerb); 
		}

		// The get verb is wrapped in a new request and data area here. The version ID is set later
		// by getPointOfInterest(GetPointOfInterestType).
		GetPointOfInterestType getPointOfInterest = getLocationFactory().createGetPointOfInterestType();
		GetPointOfInterestDataAreaType dataArea = getLocationFactory().createGetPointOfInterestDataAreaType();
		getPointOfInterest.setDataArea(dataArea);
		dataArea.setGet(getVerb);

		// The Show response is checked before it is returned, so this overload throws
		// PointOfInterestException on a change status, whereas the typed overload returns errors
		// unchecked.
		ShowPointOfInterestDataAreaType response =
				checkShowPointOfInterest(
					getPointOfInterest(getPointOfInterest).getDataArea());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				response); 
		}

		return response;
	}
	
	/**
	 * This method will retrieve the point of interest given the get verb's CDATA (an 
	 * expressionLanguage and an expression).
     *
     * @param expressionLanguage Expression Language to use to perform the get.
     * @param expression Expression to use to perform the get.
     *
     * @return The list of point of interest that is specified By the getVerb.
	 *
	 * @throws PointOfInterestException
	 */
		
	public List getPointOfInterest(String expressionLanguage, String expression)
		throws PointOfInterestException {
		
		final String METHODNAME = "getPointOfInterest(String, String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression }); 
		}

		// createGetVerb is inherited. The expression language and expression become the get verb's
		// expression criteria.
		GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Returns the list of points of interest from the checked Show data area. If the response
		// carries an error status, the exception propagates instead of a list being returned.
		List response = getPointOfInterest(getVerb).getPointOfInterest();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				response); 
		}

		return response;
	}
	
	
	//
	// getClientLocation/showClientLocation
	//
	
	/**
	 * Processes a GetClientLocationType message and returns a
	 * ShowClientLocationType result message.
	 * 
	 * @param aGetClientLocation      The GetClientLocationType implementation.
	 * Its version ID is set before it is sent.
	 * 
	 * @return ShowClientLocationType The result message.
	 */
	public ShowClientLocationType getClientLocation(
		GetClientLocationType aGetClientLocation) {

		final String METHODNAME =
			"getClientLocation(GetClientLocationType)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				aGetClientLocation); 
		}
			
		// The client-location BOD version is read from the document root after the request is
		// attached, mirroring the point-of-interest flow.
		DocumentRoot docRoot = 
			getLocationFactory().createDocumentRoot();
		docRoot.setGetClientLocation(aGetClientLocation);
			
		aGetClientLocation.setVersionID(docRoot.getClientLocationBODVersion());

		// The request is sent to ClientLocationFacade rather than PointOfInterestFacade, but under
		// the same component name. The response is cast to a Show document.
		ShowClientLocationType response =
			(ShowClientLocationType) sendBusinessObjectDocument(
					ClientLocationFacade.class,
				"com.ibm.commerce.location",
					aGetClientLocation);


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				response); 
		}

		return response;
	}
	
	/**
	 * Processes a ProcessClientLocationType message and returns an
	 * AcknowledgeClientLocationType result message.
	 * 
	 * @param aProcessClientLocation      The ProcessClientLocationType implementation.
	 * Its version ID is set before it is sent.
	 * 
	 * @return AcknowledgeClientLocationType The result message.
	 */
	public AcknowledgeClientLocationType processClientLocation(
			ProcessClientLocationType aProcessClientLocation) {

			final String METHODNAME =
				"processClientLocation(ProcessClientLocationType)";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					aProcessClientLocation); 
			}

			DocumentRoot docRoot = 
				getLocationFactory().createDocumentRoot();
			docRoot.setProcessClientLocation(aProcessClientLocation);
			
			aProcessClientLocation.setVersionID(docRoot.getClientLocationBODVersion());

			// An Acknowledge document is expected. This method does no error checking;
			// checkAcknowledgeClientLocation does that.
			AcknowledgeClientLocationType response =
					(AcknowledgeClientLocationType) sendBusinessObjectDocument(
							ClientLocationFacade.class,
						"com.ibm.commerce.location",
							aProcessClientLocation);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					response); 
			}

			return response;
		}
	
	/**
	 * Processes a ChangeClientLocationType message and returns an
	 * RespondClientLocationType result message.
	 * 
	 * @param aChangeClientLocation      The ChangeClientLocationType implementation.
	 * Its version ID is set before it is sent.
	 * 
	 * @return RespondClientLocationType The result message.
	 */	
	public RespondClientLocationType changeClientLocation(
			ChangeClientLocationType aChangeClientLocation) {

			final String METHODNAME =
				"changeClientLocation(ChangeClientLocationType)";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					aChangeClientLocation); 
			}

			DocumentRoot docRoot = 
				getLocationFactory().createDocumentRoot();
			docRoot.setChangeClientLocation(aChangeClientLocation);
			
			aChangeClientLocation.setVersionID(docRoot.getClientLocationBODVersion());

			// A Respond document is expected. This method does no error checking;
			// checkRespondClientLocation does that.
			RespondClientLocationType response =
				(RespondClientLocationType) sendBusinessObjectDocument(
					ClientLocationFacade.class,
					"com.ibm.commerce.location",
					aChangeClientLocation);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					response); 
			}

			return response;
		}
	
	/*
	 * Check to see if the acknowledgeClientLocation data area contains
	 * any exception.  If so, handle appropriately
	 */
	protected AcknowledgeClientLocationDataAreaType checkAcknowledgeClientLocation(
			AcknowledgeClientLocationDataAreaType acknowledgeClientLocationDataArea)
			throws ClientLocationException {
			
			final String METHODNAME = "checkAcknowledgeClientLocation(AcknowledgeClientLocationDataAreaType)";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					acknowledgeClientLocationDataArea); 
			}
				
			// Only the first response criteria entry is examined. A null verb or a missing or
			// empty criteria list counts as success.
			if (acknowledgeClientLocationDataArea.getAcknowledge() != null &&
				acknowledgeClientLocationDataArea.getAcknowledge().getResponseCriteria() != null &&
				acknowledgeClientLocationDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
					ResponseActionCriteriaType response = (ResponseActionCriteriaType)
						acknowledgeClientLocationDataArea.getAcknowledge().getResponseCriteria().get(0);
					ChangeStatusType change = response.getChangeStatus();
					// A change status on the first entry raises ClientLocationException, which
					// carries the status, the verb and the returned client locations.
					if (change != null) {
						throw new ClientLocationException(
							change,
							acknowledgeClientLocationDataArea.getAcknowledge(),
							acknowledgeClientLocationDataArea.getClientLocation());
					}
				
			}
					
			AcknowledgeClientLocationDataAreaType response = acknowledgeClientLocationDataArea;
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					response); 
			}
			
			// No exception
			return response;
		}
	
	/*
	 * Check to see if the respondClientLocation data area contains
	 * any exception.  If so, handle appropriately
	 */
	protected RespondClientLocationDataAreaType checkRespondClientLocation(
			RespondClientLocationDataAreaType respondClientLocationDataArea)
			throws ClientLocationException {
			
			final String METHODNAME = "checkRespondClientLocation(RespondClientLocationDataAreaType)";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					respondClientLocationDataArea); 
			}
				
			// Only criteria entry 0 is checked, using the same success rules as the acknowledge
			// check.
			if (respondClientLocationDataArea.getRespond() != null &&
					respondClientLocationDataArea.getRespond().getResponseCriteria() != null &&
					respondClientLocationDataArea.getRespond().getResponseCriteria().size() > 0) {
						ResponseActionCriteriaType response = (ResponseActionCriteriaType)
							respondClientLocationDataArea.getRespond().getResponseCriteria().get(0);
						ChangeStatusType change = response.getChangeStatus();
						if (change != null) {
							throw new ClientLocationException(
								change,
								respondClientLocationDataArea.getRespond(),
								respondClientLocationDataArea.getClientLocation());
						}
					
				}
					
				RespondClientLocationDataAreaType response = respondClientLocationDataArea;
				
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(
						CLASSNAME,
						METHODNAME,
						response); 
				}
				
				// No exception
				return response;
			}
		
		/*
		 * Check to see if the showClientLocation data area contains
		 * any exception.  If so, handle appropriately
		 */
		protected ShowClientLocationDataAreaType checkShowClientLocation(
				ShowClientLocationDataAreaType showClientLocationDataArea)
				throws ClientLocationException {
				
				final String METHODNAME = "checkShowClientLocation(ShowClientLocationDataAreaType)";
				
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.entering(
						CLASSNAME,
						METHODNAME,
						showClientLocationDataArea); 
				}
					
				// Only criteria entry 0 is checked, using the same success rules as the
				// acknowledge check.
				if (showClientLocationDataArea.getShow() != null &&
						showClientLocationDataArea.getShow().getResponseCriteria() != null &&
						showClientLocationDataArea.getShow().getResponseCriteria().size() > 0) {
							ResponseActionCriteriaType response = (ResponseActionCriteriaType)
								showClientLocationDataArea.getShow().getResponseCriteria().get(0);
							ChangeStatusType change = response.getChangeStatus();
							if (change != null) {
								throw new ClientLocationException(
									change,
									showClientLocationDataArea.getShow(),
									showClientLocationDataArea.getClientLocation());
							}
						
					}
						
					ShowClientLocationDataAreaType response = showClientLocationDataArea;
					
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(
							CLASSNAME,
							METHODNAME,
							response); 
					}
					
					// No exception
					return response;
				}
	
	/**
	 * This method will retrieve the client location given the get verb.
     *
     * @param getVerb GetType to be used to perform the get.
     *
     * @return The client location that is specified By the getVerb.
	 *
	 */
	public ShowClientLocationDataAreaType getClientLocation(GetType getVerb) throws ClientLocationException { 

		final String METHODNAME = "getClientLocation(GetType)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				getVerb); 
		}

		GetClientLocationType getClientLocation = getLocationFactory().createGetClientLocationType();
		GetClientLocationDataAreaType dataArea = getLocationFactory().createGetClientLocationDataAreaType();
		getClientLocation.setDataArea(dataArea);
		dataArea.setGet(getVerb);

		// The response is checked, so an error status raises ClientLocationException instead of
		// being returned.
		ShowClientLocationDataAreaType response =
				checkShowClientLocation(
					getClientLocation(getClientLocation).getDataArea());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				response); 
		}

		return response;
	}
	
	/**
	 * This method will retrieve the client location given the get verb's CDATA (an 
	 * expressionLanguage and an expression).
     *
     * @param expressionLanguage Expression Language to use to perform the get.
     * @param expression Expression to use to perform the get.
     *
     * @return The list of client locations that is specified By the getVerb.
	 *
	 * @throws ClientLocationException
	 */
		
	public List getClientLocation(String expressionLanguage, String expression)
		throws ClientLocationException {
		
		final String METHODNAME = "getClientLocation(String, String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression }); 
		}

		GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Returns the client-location nouns from the checked Show data area.
		List response = getClientLocation(getVerb).getClientLocation();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				response); 
		}

		return response;
	}
	
}
