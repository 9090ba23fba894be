package com.ibm.commerce.marketing.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Client-side entry point for the marketing services. Each noun has up to five kinds of method. A
 * typed request method stamps the version and sends the document. A GetType method wraps a verb in
 * a Get document. A String method builds the verb from an expression. Check methods turn a failed
 * reply into the noun's exception.
 */
public abstract class AbstractMarketingFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {

	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008"; //$NON-NLS-1$

	/**
	 * The name of this class (for use in logging).
	 */
	private static final String CLASSNAME =
			AbstractMarketingFacadeClient.class.getName();
	
	/**
	 * The logger for this class.
	 */
	private static final Logger LOGGER =
			LoggingHelper.getLogger(AbstractMarketingFacadeClient.class);
	
	/**
	 * Leaves the business context and callback handler to the superclass defaults. Use the
	 * two-argument constructor when the caller must supply them.
	 */
	public AbstractMarketingFacadeClient() {
		
		// empty constructor
		super();
	}

	public AbstractMarketingFacadeClient(final BusinessContextType businessContext, final CallbackHandler callbackHandler) {
		
		// The context and handler are passed straight through. This class keeps no state of its
		// own.
		super(businessContext, callbackHandler);
	}

    /**
     * Returns the factory used to create the marketing business object documents.
     */
    protected MarketingFactory getMarketingFactory() {
        // The Get methods and the versioned send methods all build their documents through this
        // factory. A subclass that overrides it changes every document this class creates.
        return MarketingFactory.eINSTANCE;
    }
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads current details for a content spot with specified ContentSpotDataID as filter 
	 * parameter.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType getContentSpotData(final com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType aGetContentSpotData) {

		// Only the trace calls below use this name. It must match the signature so that the
		// entering and exiting records pair up.
		String METHODNAME = "getContentSpotData(GetContentSpotDataType)"; //$NON-NLS-1$
		
		// The guard skips the trace call when entry/exit tracing is off. The String methods also
		// skip allocating their argument array this way.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetContentSpotData);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached to a document root first, and the version is read from that root
		// afterwards. Keep this order so the version is taken from the root that holds this
		// request.
		docRoot.setGetContentSpotData(aGetContentSpotData);
		final String bodVersion = docRoot.getContentSpotDataBODVersion();
		// This writes the version into the caller's own request object. The caller's version ID is
		// replaced on every call, so the same object can be sent again.
		aGetContentSpotData.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType response =(com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.ContentSpotDataFacade.class, "com.ibm.commerce.marketing", aGetContentSpotData); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply comes back unchecked, and a failure status does not throw here. Callers that
		// want an exception on failure must pass the data area through checkShowContentSpotData.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getContentSpotData(GetType) methods and will handle checking
	 * the data area for success or failure.  It will throw a ContentSpotDataException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType checkShowContentSpotData(final com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType showContentSpotDataDataArea) throws ContentSpotDataException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowContentSpotData(ShowContentSpotDataDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showContentSpotDataDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showContentSpotDataDataArea.getShow() != null && showContentSpotDataDataArea.getShow().getResponseCriteria() != null && showContentSpotDataDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first response criteria entry is examined. Any failures reported in later
			// entries are ignored.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showContentSpotDataDataArea.getShow().getResponseCriteria().get(0);
			// The status value is not inspected. Any non-null change status counts as a failure.
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The content spot data that is returned along with the exception in most cases might 
			// be null, because it an error has occurred on the server, it might not have been
			// able to construct a content spot data.
			if (changeStatus != null) {
				// The exception carries the Show and the payload so the caller can read what the
				// server returned. The payload may be null or empty.
				throw new ContentSpotDataException(changeStatus, showContentSpotDataDataArea.getShow(), showContentSpotDataDataArea.getContentSpotData());
			}
		}
		
		// The data area is returned unchanged on success. On success the method only checks, and
		// the same object is passed back. A data area with no Show, or with no response criteria,
		// also counts as success. A null data area argument throws a NullPointerException at the
		// first getShow call.
		com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType response = showContentSpotDataDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads current details for a content spot with specified ContentSpotDataID as filter 
	 * parameter.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType getContentSpotData(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws ContentSpotDataException {

		// Only the trace calls use this name.
		String METHODNAME = "getContentSpotData(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType getContentSpotData = getMarketingFactory().createGetContentSpotDataType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataDataAreaType dataArea = getMarketingFactory().createGetContentSpotDataDataAreaType();
		
		// Set the data area onto the business object document:
		getContentSpotData.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType showContentSpotData = getContentSpotData(getContentSpotData);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType response = checkShowContentSpotData(showContentSpotData.getDataArea());
		
		// The reply's data area is dereferenced above. A null reply from the typed call would
		// therefore fail with a NullPointerException before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more content spot data objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws ContentSpotDataException
	 */
	public java.util.List getContentSpotData(final java.lang.String expressionLanguage, final java.lang.String expression) throws ContentSpotDataException {

		// Only the trace calls use this name. The array in the entering call holds both arguments,
		// so they are logged together.
		String METHODNAME = "getContentSpotData(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType responseDataArea = getContentSpotData(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getContentSpotData();

		// Despite the doc comment, failures are not hidden. The failure exception from the check
		// step propagates from here. The returned list is the reply's own list, not a copy, and it
		// can be empty when nothing matches.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied marketing spot data.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType getMarketingSpotData(final com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType aGetMarketingSpotData) {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingSpotData(GetMarketingSpotDataType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetMarketingSpotData);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read, as in getContentSpotData.
		docRoot.setGetMarketingSpotData(aGetMarketingSpotData);
		final String bodVersion = docRoot.getMarketingSpotDataBODVersion();
		// This overwrites the caller's version ID.
		aGetMarketingSpotData.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType response =(com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingSpotDataFacade.class, "com.ibm.commerce.marketing", aGetMarketingSpotData); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// This reply is unchecked. The GetType overload applies checkShowMarketingSpotData.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getMarketingSpotData(GetType) methods and will handle checking
	 * the data area for success or failure.  It will throw a MarketingSpotDataException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType checkShowMarketingSpotData(final com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType showMarketingSpotDataDataArea) throws MarketingSpotDataException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowMarketingSpotData(ShowMarketingSpotDataDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showMarketingSpotDataDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showMarketingSpotDataDataArea.getShow() != null && showMarketingSpotDataDataArea.getShow().getResponseCriteria() != null && showMarketingSpotDataDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry decides the outcome.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showMarketingSpotDataDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing spot data that is returned along with the exception in most cases might 
			// be null, because it an error has occurred on the server, it might not have been
			// able to construct a marketing spot data.
			if (changeStatus != null) {
				// Any non-null change status throws. The payload may be null.
				throw new MarketingSpotDataException(changeStatus, showMarketingSpotDataDataArea.getShow(), showMarketingSpotDataDataArea.getMarketingSpotData());
			}
		}
		
		// The argument is returned as-is. A missing Show or an empty criteria list counts as
		// success.
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType response = showMarketingSpotDataDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied marketing spot data.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType getMarketingSpotData(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws MarketingSpotDataException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingSpotData(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType getMarketingSpotData = getMarketingFactory().createGetMarketingSpotDataType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataDataAreaType dataArea = getMarketingFactory().createGetMarketingSpotDataDataAreaType();
		
		// Set the data area onto the business object document:
		getMarketingSpotData.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType showMarketingSpotData = getMarketingSpotData(getMarketingSpotData);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType response = checkShowMarketingSpotData(showMarketingSpotData.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more marketing spot data objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws MarketingSpotDataException
	 */
	public java.util.List getMarketingSpotData(final java.lang.String expressionLanguage, final java.lang.String expression) throws MarketingSpotDataException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingSpotData(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType responseDataArea = getMarketingSpotData(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getMarketingSpotData();

		// Check failures still propagate as MarketingSpotDataException. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Processes the specified marketing trigger.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType processMarketingTrigger(final com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType aProcessMarketingTrigger) {

		// Only the trace calls use this name.
		String METHODNAME = "processMarketingTrigger(ProcessMarketingTriggerType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessMarketingTrigger);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setProcessMarketingTrigger(aProcessMarketingTrigger);
		final String bodVersion = docRoot.getMarketingTriggerBODVersion();
		// This overwrites the caller's version ID.
		aProcessMarketingTrigger.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType response =(com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingTriggerFacade.class, "com.ibm.commerce.marketing", aProcessMarketingTrigger); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The acknowledgement is returned unchecked. Pass its data area to
		// checkAcknowledgeMarketingTrigger to turn a failure into an exception.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a MarketingTriggerException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType checkAcknowledgeMarketingTrigger(final com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType acknowledgeMarketingTriggerDataArea) throws MarketingTriggerException {

		// Only the trace calls use this name.
		String METHODNAME = "checkAcknowledgeMarketingTrigger(AcknowledgeMarketingTriggerDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeMarketingTriggerDataArea);
		}

		// If an Acknowledge was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (acknowledgeMarketingTriggerDataArea.getAcknowledge() != null && acknowledgeMarketingTriggerDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeMarketingTriggerDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// This checker reads the Acknowledge element rather than Show. Only the first criteria
			// entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) acknowledgeMarketingTriggerDataArea.getAcknowledge().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing trigger that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing trigger.
			if (changeStatus != null) {
				// Any non-null change status throws. The trigger payload may be null.
				throw new MarketingTriggerException(changeStatus, acknowledgeMarketingTriggerDataArea.getAcknowledge(), acknowledgeMarketingTriggerDataArea.getMarketingTrigger());
			}
		}
		
		// The argument is returned unchanged when no failure is found.
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType response = acknowledgeMarketingTriggerDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied marketing trigger filter.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType getMarketingTriggerFilter(final com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType aGetMarketingTriggerFilter) {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingTriggerFilter(GetMarketingTriggerFilterType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetMarketingTriggerFilter);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setGetMarketingTriggerFilter(aGetMarketingTriggerFilter);
		final String bodVersion = docRoot.getMarketingTriggerFilterBODVersion();
		// This overwrites the caller's version ID.
		aGetMarketingTriggerFilter.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType response =(com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingTriggerFilterFacade.class, "com.ibm.commerce.marketing", aGetMarketingTriggerFilter); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getMarketingTriggerFilter(GetType) methods and will handle 
	 * checking the data area for success or failure.  It will throw a MarketingTriggerFilterException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType checkShowMarketingTriggerFilter(final com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType showMarketingTriggerFilterDataArea) throws MarketingTriggerFilterException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowMarketingTriggerFilter(ShowMarketingTriggerFilterDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showMarketingTriggerFilterDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showMarketingTriggerFilterDataArea.getShow() != null && showMarketingTriggerFilterDataArea.getShow().getResponseCriteria() != null && showMarketingTriggerFilterDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showMarketingTriggerFilterDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing trigger filter that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing trigger filter.
			if (changeStatus != null) {
				// Any non-null change status throws. The filter payload may be null.
				throw new MarketingTriggerFilterException(changeStatus, showMarketingTriggerFilterDataArea.getShow(), showMarketingTriggerFilterDataArea.getMarketingTriggerFilter());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType response = showMarketingTriggerFilterDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied marketing trigger filter.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType getMarketingTriggerFilter(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws MarketingTriggerFilterException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingTriggerFilter(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType getMarketingTriggerFilter = getMarketingFactory().createGetMarketingTriggerFilterType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterDataAreaType dataArea = getMarketingFactory().createGetMarketingTriggerFilterDataAreaType();
		
		// Set the data area onto the business object document:
		getMarketingTriggerFilter.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType showMarketingTriggerFilter = getMarketingTriggerFilter(getMarketingTriggerFilter);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType response = checkShowMarketingTriggerFilter(showMarketingTriggerFilter.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more marketing trigger filter objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws MarketingTriggerFilterException
	 */
	public java.util.List getMarketingTriggerFilter(final java.lang.String expressionLanguage, final java.lang.String expression) throws MarketingTriggerFilterException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingTriggerFilter(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType responseDataArea = getMarketingTriggerFilter(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getMarketingTriggerFilter();

		// Check failures propagate. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Spot.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType getMarketingSpot(final com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType aGetMarketingSpot) {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingSpot(GetMarketingSpotType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetMarketingSpot);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setGetMarketingSpot(aGetMarketingSpot);
		// Get, process and change for marketing spots all read this same version and send to the
		// same facade.
		final String bodVersion = docRoot.getMarketingSpotBODVersion();
		aGetMarketingSpot.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType response =(com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingSpotFacade.class, "com.ibm.commerce.marketing", aGetMarketingSpot); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Processes details for the specified Marketing Spot.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType processMarketingSpot(final com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType aProcessMarketingSpot) {

		// Only the trace calls use this name.
		String METHODNAME = "processMarketingSpot(ProcessMarketingSpotType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessMarketingSpot);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setProcessMarketingSpot(aProcessMarketingSpot);
		final String bodVersion = docRoot.getMarketingSpotBODVersion();
		// This overwrites the caller's version ID.
		aProcessMarketingSpot.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType response =(com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingSpotFacade.class, "com.ibm.commerce.marketing", aProcessMarketingSpot); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The acknowledgement is unchecked. Pass it to checkAcknowledgeMarketingSpot to get an
		// exception on failure.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Updates details for the specied Marketing Spot.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType changeMarketingSpot(final com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType aChangeMarketingSpot) {

		// Only the trace calls use this name.
		String METHODNAME = "changeMarketingSpot(ChangeMarketingSpotType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeMarketingSpot);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setChangeMarketingSpot(aChangeMarketingSpot);
		final String bodVersion = docRoot.getMarketingSpotBODVersion();
		// This overwrites the caller's version ID.
		aChangeMarketingSpot.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType response =(com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingSpotFacade.class, "com.ibm.commerce.marketing", aChangeMarketingSpot); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The respond reply is unchecked. Pass it to checkRespondMarketingSpot to get an exception
		// on failure.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a MarketingSpotException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType checkAcknowledgeMarketingSpot(final com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType acknowledgeMarketingSpotDataArea) throws MarketingSpotException {

		// Only the trace calls use this name.
		String METHODNAME = "checkAcknowledgeMarketingSpot(AcknowledgeMarketingSpotDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeMarketingSpotDataArea);
		}

		// If an Acknowledge was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (acknowledgeMarketingSpotDataArea.getAcknowledge() != null && acknowledgeMarketingSpotDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeMarketingSpotDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry of the Acknowledge is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) acknowledgeMarketingSpotDataArea.getAcknowledge().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing spot that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing spot.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingSpotException(changeStatus, acknowledgeMarketingSpotDataArea.getAcknowledge(), acknowledgeMarketingSpotDataArea.getMarketingSpot());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType response = acknowledgeMarketingSpotDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a MarketingSpotException
	 * if the data area is associated with an response that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType checkRespondMarketingSpot(final com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType respondMarketingSpotDataArea) throws MarketingSpotException {

		// Only the trace calls use this name.
		String METHODNAME = "checkRespondMarketingSpot(RespondMarketingSpotDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, respondMarketingSpotDataArea);
		}

		// If an Respond was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (respondMarketingSpotDataArea.getRespond() != null && respondMarketingSpotDataArea.getRespond().getResponseCriteria() != null && respondMarketingSpotDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			// This checker reads the Respond element. Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) respondMarketingSpotDataArea.getRespond().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing spot that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing spot.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingSpotException(changeStatus, respondMarketingSpotDataArea.getRespond(), respondMarketingSpotDataArea.getMarketingSpot());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType response = respondMarketingSpotDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getMarketingSpot(GetType) methods and will handle 
	 * checking the data area for success or failure.  It will throw a MarketingSpotException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType checkShowMarketingSpot(final com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType showMarketingSpotDataArea) throws MarketingSpotException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowMarketingSpot(ShowMarketingSpotDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showMarketingSpotDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showMarketingSpotDataArea.getShow() != null && showMarketingSpotDataArea.getShow().getResponseCriteria() != null && showMarketingSpotDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showMarketingSpotDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing spot that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing spot.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingSpotException(changeStatus, showMarketingSpotDataArea.getShow(), showMarketingSpotDataArea.getMarketingSpot());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType response = showMarketingSpotDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Spot.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType getMarketingSpot(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws MarketingSpotException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingSpot(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType getMarketingSpot = getMarketingFactory().createGetMarketingSpotType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataAreaType dataArea = getMarketingFactory().createGetMarketingSpotDataAreaType();
		
		// Set the data area onto the business object document:
		getMarketingSpot.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType showMarketingSpot = getMarketingSpot(getMarketingSpot);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType response = checkShowMarketingSpot(showMarketingSpot.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more marketing spot objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws MarketingSpotException
	 */
	public java.util.List getMarketingSpot(final java.lang.String expressionLanguage, final java.lang.String expression) throws MarketingSpotException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingSpot(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType responseDataArea = getMarketingSpot(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getMarketingSpot();

		// Check failures propagate. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Content Item.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType getMarketingContent(final com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType aGetMarketingContent) {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingContent(GetMarketingContentType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetMarketingContent);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read. Get, process and change for
		// marketing content share this version and facade.
		docRoot.setGetMarketingContent(aGetMarketingContent);
		final String bodVersion = docRoot.getMarketingContentBODVersion();
		// This overwrites the caller's version ID.
		aGetMarketingContent.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType response =(com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingContentFacade.class, "com.ibm.commerce.marketing", aGetMarketingContent); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Processes details for the specified Marketing Content Item.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType processMarketingContent(final com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType aProcessMarketingContent) {

		// Only the trace calls use this name.
		String METHODNAME = "processMarketingContent(ProcessMarketingContentType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessMarketingContent);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setProcessMarketingContent(aProcessMarketingContent);
		final String bodVersion = docRoot.getMarketingContentBODVersion();
		// This overwrites the caller's version ID.
		aProcessMarketingContent.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType response =(com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingContentFacade.class, "com.ibm.commerce.marketing", aProcessMarketingContent); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The acknowledgement is unchecked. Use checkAcknowledgeMarketingContent to turn a failure
		// into an exception.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Updates details for the specied Marketing Content Item.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType changeMarketingContent(final com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType aChangeMarketingContent) {

		// Only the trace calls use this name.
		String METHODNAME = "changeMarketingContent(ChangeMarketingContentType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeMarketingContent);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setChangeMarketingContent(aChangeMarketingContent);
		final String bodVersion = docRoot.getMarketingContentBODVersion();
		// This overwrites the caller's version ID.
		aChangeMarketingContent.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType response =(com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingContentFacade.class, "com.ibm.commerce.marketing", aChangeMarketingContent); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The respond reply is unchecked. Use checkRespondMarketingContent to turn a failure into
		// an exception.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a MarketingContentException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType checkAcknowledgeMarketingContent(final com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType acknowledgeMarketingContentDataArea) throws MarketingContentException {

		// Only the trace calls use this name.
		String METHODNAME = "checkAcknowledgeMarketingContent(AcknowledgeMarketingContentDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeMarketingContentDataArea);
		}

		// If an Acknowledge was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (acknowledgeMarketingContentDataArea.getAcknowledge() != null && acknowledgeMarketingContentDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeMarketingContentDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) acknowledgeMarketingContentDataArea.getAcknowledge().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing content that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing content.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingContentException(changeStatus, acknowledgeMarketingContentDataArea.getAcknowledge(), acknowledgeMarketingContentDataArea.getMarketingContent());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType response = acknowledgeMarketingContentDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a MarketingContentException
	 * if the data area is associated with an response that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType checkRespondMarketingContent(final com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType respondMarketingContentDataArea) throws MarketingContentException {

		// Only the trace calls use this name.
		String METHODNAME = "checkRespondMarketingContent(RespondMarketingContentDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, respondMarketingContentDataArea);
		}

		// If an Respond was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (respondMarketingContentDataArea.getRespond() != null && respondMarketingContentDataArea.getRespond().getResponseCriteria() != null && respondMarketingContentDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) respondMarketingContentDataArea.getRespond().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing content that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing content.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingContentException(changeStatus, respondMarketingContentDataArea.getRespond(), respondMarketingContentDataArea.getMarketingContent());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType response = respondMarketingContentDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getMarketingContent(GetType) methods and will handle 
	 * checking the data area for success or failure.  It will throw a MarketingContentException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType checkShowMarketingContent(final com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType showMarketingContentDataArea) throws MarketingContentException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowMarketingContent(ShowMarketingContentDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showMarketingContentDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showMarketingContentDataArea.getShow() != null && showMarketingContentDataArea.getShow().getResponseCriteria() != null && showMarketingContentDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showMarketingContentDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing content that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing content.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingContentException(changeStatus, showMarketingContentDataArea.getShow(), showMarketingContentDataArea.getMarketingContent());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType response = showMarketingContentDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Content Item.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType getMarketingContent(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws MarketingContentException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingContent(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType getMarketingContent = getMarketingFactory().createGetMarketingContentType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentDataAreaType dataArea = getMarketingFactory().createGetMarketingContentDataAreaType();
		
		// Set the data area onto the business object document:
		getMarketingContent.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType showMarketingContent = getMarketingContent(getMarketingContent);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType response = checkShowMarketingContent(showMarketingContent.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more marketing content objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws MarketingContentException
	 */
	public java.util.List getMarketingContent(final java.lang.String expressionLanguage, final java.lang.String expression) throws MarketingContentException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingContent(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType responseDataArea = getMarketingContent(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getMarketingContent();

		// Check failures propagate. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Email Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType getMarketingEmailTemplate(final com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType aGetMarketingEmailTemplate) {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingEmailTemplate(GetMarketingEmailTemplateType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetMarketingEmailTemplate);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read. Get, process and change for email
		// templates share this version and facade.
		docRoot.setGetMarketingEmailTemplate(aGetMarketingEmailTemplate);
		final String bodVersion = docRoot.getMarketingEmailTemplateBODVersion();
		// This overwrites the caller's version ID.
		aGetMarketingEmailTemplate.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType response =(com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingEmailTemplateFacade.class, "com.ibm.commerce.marketing", aGetMarketingEmailTemplate); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Processes details for the specied Marketing Email Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType processMarketingEmailTemplate(final com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType aProcessMarketingEmailTemplate) {

		// Only the trace calls use this name.
		String METHODNAME = "processMarketingEmailTemplate(ProcessMarketingEmailTemplateType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessMarketingEmailTemplate);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setProcessMarketingEmailTemplate(aProcessMarketingEmailTemplate);
		final String bodVersion = docRoot.getMarketingEmailTemplateBODVersion();
		// This overwrites the caller's version ID.
		aProcessMarketingEmailTemplate.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType response =(com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingEmailTemplateFacade.class, "com.ibm.commerce.marketing", aProcessMarketingEmailTemplate); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The acknowledgement is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Updates details for the specied Marketing Email Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType changeMarketingEmailTemplate(final com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType aChangeMarketingEmailTemplate) {

		// Only the trace calls use this name.
		String METHODNAME = "changeMarketingEmailTemplate(ChangeMarketingEmailTemplateType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeMarketingEmailTemplate);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setChangeMarketingEmailTemplate(aChangeMarketingEmailTemplate);
		final String bodVersion = docRoot.getMarketingEmailTemplateBODVersion();
		// This overwrites the caller's version ID.
		aChangeMarketingEmailTemplate.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType response =(com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.MarketingEmailTemplateFacade.class, "com.ibm.commerce.marketing", aChangeMarketingEmailTemplate); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The respond reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a MarketingEmailTemplateException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType checkAcknowledgeMarketingEmailTemplate(final com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType acknowledgeMarketingEmailTemplateDataArea) throws MarketingEmailTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "checkAcknowledgeMarketingEmailTemplate(AcknowledgeMarketingEmailTemplateDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeMarketingEmailTemplateDataArea);
		}

		// If an Acknowledge was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (acknowledgeMarketingEmailTemplateDataArea.getAcknowledge() != null && acknowledgeMarketingEmailTemplateDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeMarketingEmailTemplateDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) acknowledgeMarketingEmailTemplateDataArea.getAcknowledge().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing email that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing email.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingEmailTemplateException(changeStatus, acknowledgeMarketingEmailTemplateDataArea.getAcknowledge(), acknowledgeMarketingEmailTemplateDataArea.getMarketingEmailTemplate());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType response = acknowledgeMarketingEmailTemplateDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a MarketingEmailTemplateException
	 * if the data area is associated with an response that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType checkRespondMarketingEmailTemplate(final com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType respondMarketingEmailTemplateDataArea) throws MarketingEmailTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "checkRespondMarketingEmailTemplate(RespondMarketingEmailTemplateDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, respondMarketingEmailTemplateDataArea);
		}

		// If an Respond was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (respondMarketingEmailTemplateDataArea.getRespond() != null && respondMarketingEmailTemplateDataArea.getRespond().getResponseCriteria() != null && respondMarketingEmailTemplateDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) respondMarketingEmailTemplateDataArea.getRespond().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing email that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing email.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingEmailTemplateException(changeStatus, respondMarketingEmailTemplateDataArea.getRespond(), respondMarketingEmailTemplateDataArea.getMarketingEmailTemplate());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType response = respondMarketingEmailTemplateDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getMarketingEmailTemplate(GetType) methods and will handle 
	 * checking the data area for success or failure.  It will throw a MarketingEmailTemplateException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType checkShowMarketingEmailTemplate(final com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType showMarketingEmailTemplateDataArea) throws MarketingEmailTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowMarketingEmailTemplate(ShowMarketingEmailTemplateDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showMarketingEmailTemplateDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showMarketingEmailTemplateDataArea.getShow() != null && showMarketingEmailTemplateDataArea.getShow().getResponseCriteria() != null && showMarketingEmailTemplateDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showMarketingEmailTemplateDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The marketing email that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a marketing email.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new MarketingEmailTemplateException(changeStatus, showMarketingEmailTemplateDataArea.getShow(), showMarketingEmailTemplateDataArea.getMarketingEmailTemplate());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType response = showMarketingEmailTemplateDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Email Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType getMarketingEmailTemplate(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws MarketingEmailTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingEmailTemplate(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType getMarketingEmailTemplate = getMarketingFactory().createGetMarketingEmailTemplateType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateDataAreaType dataArea = getMarketingFactory().createGetMarketingEmailTemplateDataAreaType();
		
		// Set the data area onto the business object document:
		getMarketingEmailTemplate.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType showMarketingEmailTemplate = getMarketingEmailTemplate(getMarketingEmailTemplate);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType response = checkShowMarketingEmailTemplate(showMarketingEmailTemplate.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more marketing email template objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws MarketingEmailTemplateException
	 */
	public java.util.List getMarketingEmailTemplate(final java.lang.String expressionLanguage, final java.lang.String expression) throws MarketingEmailTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "getMarketingEmailTemplate(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType responseDataArea = getMarketingEmailTemplate(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getMarketingEmailTemplate();

		// Check failures propagate. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specified Campaign.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType getCampaign(final com.ibm.commerce.marketing.facade.datatypes.GetCampaignType aGetCampaign) {

		// Only the trace calls use this name.
		String METHODNAME = "getCampaign(GetCampaignType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetCampaign);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read. Get, process and change for
		// campaigns share this version and facade.
		docRoot.setGetCampaign(aGetCampaign);
		final String bodVersion = docRoot.getCampaignBODVersion();
		// This overwrites the caller's version ID.
		aGetCampaign.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType response =(com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.CampaignFacade.class, "com.ibm.commerce.marketing", aGetCampaign); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Processes details for the specified Campaign.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType processCampaign(final com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType aProcessCampaign) {

		// Only the trace calls use this name.
		String METHODNAME = "processCampaign(ProcessCampaignType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessCampaign);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setProcessCampaign(aProcessCampaign);
		final String bodVersion = docRoot.getCampaignBODVersion();
		// This overwrites the caller's version ID.
		aProcessCampaign.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType response =(com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.CampaignFacade.class, "com.ibm.commerce.marketing", aProcessCampaign); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The acknowledgement is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Updates details for the specied Campaign.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType changeCampaign(final com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType aChangeCampaign) {

		// Only the trace calls use this name.
		String METHODNAME = "changeCampaign(ChangeCampaignType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeCampaign);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setChangeCampaign(aChangeCampaign);
		final String bodVersion = docRoot.getCampaignBODVersion();
		// This overwrites the caller's version ID.
		aChangeCampaign.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType response =(com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.CampaignFacade.class, "com.ibm.commerce.marketing", aChangeCampaign); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The respond reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a CampaignException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType checkAcknowledgeCampaign(final com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType acknowledgeCampaignDataArea) throws CampaignException {

		// Only the trace calls use this name.
		String METHODNAME = "checkAcknowledgeCampaign(AcknowledgeCampaignDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeCampaignDataArea);
		}

		// If an Acknowledge was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (acknowledgeCampaignDataArea.getAcknowledge() != null && acknowledgeCampaignDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeCampaignDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) acknowledgeCampaignDataArea.getAcknowledge().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The campaign that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a campaign.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new CampaignException(changeStatus, acknowledgeCampaignDataArea.getAcknowledge(), acknowledgeCampaignDataArea.getCampaign());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType response = acknowledgeCampaignDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a CampaignException
	 * if the data area is associated with an response that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType checkRespondCampaign(final com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType respondCampaignDataArea) throws CampaignException {

		// Only the trace calls use this name.
		String METHODNAME = "checkRespondCampaign(RespondCampaignDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, respondCampaignDataArea);
		}

		// If an Respond was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (respondCampaignDataArea.getRespond() != null && respondCampaignDataArea.getRespond().getResponseCriteria() != null && respondCampaignDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) respondCampaignDataArea.getRespond().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The campaign that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a campaign.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new CampaignException(changeStatus, respondCampaignDataArea.getRespond(), respondCampaignDataArea.getCampaign());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType response = respondCampaignDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getCampaign(GetType) methods and will handle 
	 * checking the data area for success or failure.  It will throw a CampaignException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType checkShowCampaign(final com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType showCampaignDataArea) throws CampaignException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowCampaign(ShowCampaignDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showCampaignDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showCampaignDataArea.getShow() != null && showCampaignDataArea.getShow().getResponseCriteria() != null && showCampaignDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showCampaignDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The campaign that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a campaign.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new CampaignException(changeStatus, showCampaignDataArea.getShow(), showCampaignDataArea.getCampaign());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType response = showCampaignDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Campaign.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType getCampaign(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws CampaignException {

		// Only the trace calls use this name.
		String METHODNAME = "getCampaign(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetCampaignType getCampaign = getMarketingFactory().createGetCampaignType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetCampaignDataAreaType dataArea = getMarketingFactory().createGetCampaignDataAreaType();
		
		// Set the data area onto the business object document:
		getCampaign.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType showCampaign = getCampaign(getCampaign);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType response = checkShowCampaign(showCampaign.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more campaign objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws CampaignException
	 */
	public java.util.List getCampaign(final java.lang.String expressionLanguage, final java.lang.String expression) throws CampaignException {

		// Only the trace calls use this name.
		String METHODNAME = "getCampaign(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType responseDataArea = getCampaign(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getCampaign();

		// Check failures propagate. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Activity.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowActivityType getActivity(final com.ibm.commerce.marketing.facade.datatypes.GetActivityType aGetActivity) {

		// Only the trace calls use this name.
		String METHODNAME = "getActivity(GetActivityType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetActivity);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read. Get, process and change for
		// activities share this version and facade.
		docRoot.setGetActivity(aGetActivity);
		final String bodVersion = docRoot.getActivityBODVersion();
		// This overwrites the caller's version ID.
		aGetActivity.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowActivityType response =(com.ibm.commerce.marketing.facade.datatypes.ShowActivityType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.ActivityFacade.class, "com.ibm.commerce.marketing", aGetActivity); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Processes details for the specified Marketing Activity.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType processActivity(final com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType aProcessActivity) {

		// Only the trace calls use this name.
		String METHODNAME = "processActivity(ProcessActivityType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessActivity);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setProcessActivity(aProcessActivity);
		final String bodVersion = docRoot.getActivityBODVersion();
		// This overwrites the caller's version ID.
		aProcessActivity.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType response =(com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.ActivityFacade.class, "com.ibm.commerce.marketing", aProcessActivity); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The acknowledgement is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Updates details for the specied Marketing Activity.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.RespondActivityType changeActivity(final com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType aChangeActivity) {

		// Only the trace calls use this name.
		String METHODNAME = "changeActivity(ChangeActivityType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeActivity);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setChangeActivity(aChangeActivity);
		final String bodVersion = docRoot.getActivityBODVersion();
		// This overwrites the caller's version ID.
		aChangeActivity.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.RespondActivityType response =(com.ibm.commerce.marketing.facade.datatypes.RespondActivityType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.ActivityFacade.class, "com.ibm.commerce.marketing", aChangeActivity); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The respond reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a ActivityException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType checkAcknowledgeActivity(final com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType acknowledgeActivityDataArea) throws ActivityException {

		// Only the trace calls use this name.
		String METHODNAME = "checkAcknowledgeActivity(AcknowledgeActivityDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeActivityDataArea);
		}

		// If an Acknowledge was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (acknowledgeActivityDataArea.getAcknowledge() != null && acknowledgeActivityDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeActivityDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) acknowledgeActivityDataArea.getAcknowledge().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The activity that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct an activity.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new ActivityException(changeStatus, acknowledgeActivityDataArea.getAcknowledge(), acknowledgeActivityDataArea.getActivity());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType response = acknowledgeActivityDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a ActivityException
	 * if the data area is associated with an response that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType checkRespondActivity(final com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType respondActivityDataArea) throws ActivityException {

		// Only the trace calls use this name.
		String METHODNAME = "checkRespondActivity(RespondActivityDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, respondActivityDataArea);
		}

		// If an Respond was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (respondActivityDataArea.getRespond() != null && respondActivityDataArea.getRespond().getResponseCriteria() != null && respondActivityDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) respondActivityDataArea.getRespond().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The activity that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct an activity.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new ActivityException(changeStatus, respondActivityDataArea.getRespond(), respondActivityDataArea.getActivity());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType response = respondActivityDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getActivity(GetType) methods and will handle 
	 * checking the data area for success or failure.  It will throw a ActivityException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType checkShowActivity(final com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType showActivityDataArea) throws ActivityException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowActivity(ShowActivityDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showActivityDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showActivityDataArea.getShow() != null && showActivityDataArea.getShow().getResponseCriteria() != null && showActivityDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showActivityDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The activity that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct an activity.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new ActivityException(changeStatus, showActivityDataArea.getShow(), showActivityDataArea.getActivity());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType response = showActivityDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Activity.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType getActivity(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws ActivityException {

		// Only the trace calls use this name.
		String METHODNAME = "getActivity(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetActivityType getActivity = getMarketingFactory().createGetActivityType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetActivityDataAreaType dataArea = getMarketingFactory().createGetActivityDataAreaType();
		
		// Set the data area onto the business object document:
		getActivity.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowActivityType showActivity = getActivity(getActivity);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType response = checkShowActivity(showActivity.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more activity objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws ActivityException
	 */
	public java.util.List getActivity(final java.lang.String expressionLanguage, final java.lang.String expression) throws ActivityException {

		// Only the trace calls use this name.
		String METHODNAME = "getActivity(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType responseDataArea = getActivity(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getActivity();

		// Check failures propagate. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Element Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType getCampaignElementTemplate(final com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType aGetCampaignElementTemplate) {

		// Only the trace calls use this name.
		String METHODNAME = "getCampaignElementTemplate(GetCampaignElementTemplateType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetCampaignElementTemplate);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read. Get, process and change for element
		// templates share this version and facade.
		docRoot.setGetCampaignElementTemplate(aGetCampaignElementTemplate);
		final String bodVersion = docRoot.getCampaignElementTemplateBODVersion();
		// This overwrites the caller's version ID.
		aGetCampaignElementTemplate.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType response =(com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.CampaignElementTemplateFacade.class, "com.ibm.commerce.marketing", aGetCampaignElementTemplate); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Processes details for the specied Marketing Element Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType processCampaignElementTemplate(final com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType aProcessCampaignElementTemplate) {

		// Only the trace calls use this name.
		String METHODNAME = "processCampaignElementTemplate(ProcessCampaignElementTemplateType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessCampaignElementTemplate);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setProcessCampaignElementTemplate(aProcessCampaignElementTemplate);
		final String bodVersion = docRoot.getCampaignElementTemplateBODVersion();
		// This overwrites the caller's version ID.
		aProcessCampaignElementTemplate.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType response =(com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.CampaignElementTemplateFacade.class, "com.ibm.commerce.marketing", aProcessCampaignElementTemplate); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The acknowledgement is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Updates details for the specied Marketing Element Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType changeCampaignElementTemplate(final com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType aChangeCampaignElementTemplate) {

		// Only the trace calls use this name.
		String METHODNAME = "changeCampaignElementTemplate(ChangeCampaignElementTemplateType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeCampaignElementTemplate);
		}

		// Set the BOD:
		final DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		// The request is attached before the version is read.
		docRoot.setChangeCampaignElementTemplate(aChangeCampaignElementTemplate);
		final String bodVersion = docRoot.getCampaignElementTemplateBODVersion();
		// This overwrites the caller's version ID.
		aChangeCampaignElementTemplate.setVersionID(bodVersion);

		// Send the request:
		com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType response =(com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType) sendBusinessObjectDocument(com.ibm.commerce.marketing.facade.CampaignElementTemplateFacade.class, "com.ibm.commerce.marketing", aChangeCampaignElementTemplate); //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// The respond reply is unchecked here.
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a CampaignElementTemplateException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType checkAcknowledgeCampaignElementTemplate(final com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType acknowledgeCampaignElementTemplateDataArea) throws CampaignElementTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "checkAcknowledgeCampaignElementTemplate(AcknowledgeCampaignElementTemplateDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeCampaignElementTemplateDataArea);
		}

		// If an Acknowledge was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (acknowledgeCampaignElementTemplateDataArea.getAcknowledge() != null && acknowledgeCampaignElementTemplateDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeCampaignElementTemplateDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) acknowledgeCampaignElementTemplateDataArea.getAcknowledge().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The campaignElementTemplate that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a campaignElementTemplate.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new CampaignElementTemplateException(changeStatus, acknowledgeCampaignElementTemplateDataArea.getAcknowledge(), acknowledgeCampaignElementTemplateDataArea.getCampaignElementTemplate());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType response = acknowledgeCampaignElementTemplateDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method will handle checking
	 * the data area for success or failure.  It will throw a CampaignElementTemplateException
	 * if the data area is associated with an response that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType checkRespondCampaignElementTemplate(final com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType respondCampaignElementTemplateDataArea) throws CampaignElementTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "checkRespondCampaignElementTemplate(RespondCampaignElementTemplateDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, respondCampaignElementTemplateDataArea);
		}

		// If an Respond was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (respondCampaignElementTemplateDataArea.getRespond() != null && respondCampaignElementTemplateDataArea.getRespond().getResponseCriteria() != null && respondCampaignElementTemplateDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) respondCampaignElementTemplateDataArea.getRespond().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The campaignElementTemplate that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a campaignElementTemplate.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new CampaignElementTemplateException(changeStatus, respondCampaignElementTemplateDataArea.getRespond(), respondCampaignElementTemplateDataArea.getCampaignElementTemplate());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType response = respondCampaignElementTemplateDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * This method is called by the getCampaignElementTemplate(GetType) methods and will handle 
	 * checking the data area for success or failure.  It will throw a CampaignElementTemplateException
	 * if the data area is associated with an acknowledgement that doesn't equal Ok.
	 * <!-- end-model-doc -->
	 */
	protected com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType checkShowCampaignElementTemplate(final com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType showCampaignElementTemplateDataArea) throws CampaignElementTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "checkShowCampaignElementTemplate(ShowCampaignElementTemplateDataAreaType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, showCampaignElementTemplateDataArea);
		}

		// If a Show was returned, check to see if there were any response criteria.
		// If there are, check the status for failure.
		if (showCampaignElementTemplateDataArea.getShow() != null && showCampaignElementTemplateDataArea.getShow().getResponseCriteria() != null && showCampaignElementTemplateDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// Only the first criteria entry is examined.
			com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType response = (com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType) showCampaignElementTemplateDataArea.getShow().getResponseCriteria().get(0);
			com.ibm.commerce.oagis9.datatypes.ChangeStatusType changeStatus = response.getChangeStatus();

			// If the response action is not null, then it represents a failure.
			// The campaignElementTemplate that is returned might be null, because it an error 
			// occurred on the server, it might not have been able to construct a campaignElementTemplate.
			if (changeStatus != null) {
				// Any non-null change status throws.
				throw new CampaignElementTemplateException(changeStatus, showCampaignElementTemplateDataArea.getShow(), showCampaignElementTemplateDataArea.getCampaignElementTemplate());
			}
		}
		
		// The argument is returned unchanged on success.
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType response = showCampaignElementTemplateDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * <!-- begin-model-doc -->
	 * Reads details for the specied Marketing Element Template.
	 * <!-- end-model-doc -->
	 */
	public com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType getCampaignElementTemplate(final com.ibm.commerce.oagis9.datatypes.GetType getVerb) throws CampaignElementTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "getCampaignElementTemplate(GetType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Create the business object document:
		com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType getCampaignElementTemplate = getMarketingFactory().createGetCampaignElementTemplateType();
		
		// Create the data area:
		com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateDataAreaType dataArea = getMarketingFactory().createGetCampaignElementTemplateDataAreaType();
		
		// Set the data area onto the business object document:
		getCampaignElementTemplate.setDataArea(dataArea);
		
		// Set the verb:
		dataArea.setGet(getVerb);
		
		// Send the request, save the response:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType showCampaignElementTemplate = getCampaignElementTemplate(getCampaignElementTemplate);
		
		// Check the response for failure:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType response = checkShowCampaignElementTemplate(showCampaignElementTemplate.getDataArea());
		
		// A null reply from the typed call would fail before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		// Return the response:
		return response;
	}

	/**
	 * This method is used for convenience if you do not need to deal with error handling.  It will
	 * return one or more campaignElementTemplate objects in a List based on the expression used to filter.
	 * 
	 * @param expressionLanguage Specifies what expression language is being used in the expression
	 * @param expression Specifies the expression to apply
	 * @throws CampaignElementTemplateException
	 */
	public java.util.List getCampaignElementTemplate(final java.lang.String expressionLanguage, final java.lang.String expression) throws CampaignElementTemplateException {

		// Only the trace calls use this name.
		String METHODNAME = "getCampaignElementTemplate(String, String)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// Create the GetType verb:
		com.ibm.commerce.oagis9.datatypes.GetType getVerb = createGetVerb(expressionLanguage, expression);
		
		// Call the other method implementation:
		com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType responseDataArea = getCampaignElementTemplate(getVerb);
		
		// Get the list of data:
		java.util.List response = responseDataArea.getCampaignElementTemplate();

		// Check failures propagate. The list may be empty.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
}
