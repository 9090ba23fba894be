package com.ibm.commerce.giftcenter.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.GiftListFacade;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.DocumentRoot;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The GiftCenter Facade Client API supports the exchange of BOD messages to
 * manage GiftList objects.
 * 
 * @component Gift Center Facade Client
 * @see ShowGiftListDataAreaType
 * @see AbstractBusinessObjectDocumentFacadeClient
 */
public abstract class AbstractGiftCenterFacadeClient extends AbstractBusinessObjectDocumentFacadeClient
{
   public static final String COPYRIGHT =
     "(c) Copyright International Business Machines Corporation 1996,2008";
   private static final String CLASSNAME = AbstractGiftCenterFacadeClient.class.getName();	
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractGiftCenterFacadeClient.class);

	/**
 	 * Default constructor.
 	 */
	public AbstractGiftCenterFacadeClient()
	{
		super();
	}

	/**
 	 * Constructor using the given business context and callback handler.
	 * 
 	 * @param businessContext The business context of the caller
 	 * @param aCallbackHandler A reference to the client defined JAAS callback handler.
 	 */
	public AbstractGiftCenterFacadeClient(BusinessContextType businessContext,
									 CallbackHandler aCallbackHandler)
	{
		super(businessContext, aCallbackHandler);
	}

	/**
	 * Return the gift center factory from the underlying contract model
	 * 
	 * @return the gift center factory 
	 */
	protected GiftCenterFactory getGiftCenterFactory() 
	{
		return GiftCenterFactory.eINSTANCE;
	}

	/**
	 * Sends a GetGiftList BOD to the gift list facade.
	 *
	 * @param aGetGiftList the GetGiftList request
     * @return the ShowGiftList response
	 */
	public ShowGiftListType getGiftList(GetGiftListType aGetGiftList)
	{
      String METHODNAME = "getGiftList(GetGiftListType)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, aGetGiftList );
      }
		// The document root is built and given the request, but only the request itself is passed
		// to sendBusinessObjectDocument below; the root exists so the request is attached to a
		// document root before it is sent.
		DocumentRoot docRoot = getGiftCenterFactory().createDocumentRoot();
		docRoot.setGetGiftList(aGetGiftList);

      // The cast assumes the facade answers a GetGiftList with a ShowGiftList; any other response
      // type fails here with a ClassCastException.
      ShowGiftListType response = (ShowGiftListType)sendBusinessObjectDocument(GiftListFacade.class,
                                                                               "com.ibm.commerce.giftcenter",
                                                                               aGetGiftList);
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }

	/**
	 * Sends a ProcessGiftList BOD to the gift list facade.
	 * 
	 * @param aProcessGiftList the ProcessGiftList request
	 * @return the AcknowledgeGiftList response
	 */
	public AcknowledgeGiftListType processGiftList(ProcessGiftListType aProcessGiftList)
	{
      String METHODNAME = "processGiftList(ProcessGiftListType)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, aProcessGiftList );
      }
		DocumentRoot docRoot = getGiftCenterFactory().createDocumentRoot();
		docRoot.setProcessGiftList(aProcessGiftList);

		// The cast assumes the facade answers a ProcessGiftList with an AcknowledgeGiftList.
		AcknowledgeGiftListType response = (AcknowledgeGiftListType)sendBusinessObjectDocument(GiftListFacade.class,
		    								                           									     "com.ibm.commerce.giftcenter",
		    								                           									     aProcessGiftList);
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }

	/**
	 * Sends a ChangeGiftList BOD to the gift list facade.
	 * 
	 * @param aChangeGiftList the ChangeGiftList request
	 * @return the RespondGiftList response
	 */
	public RespondGiftListType changeGiftList(ChangeGiftListType aChangeGiftList)
	{
      String METHODNAME = "changeGiftList(ChangeGiftListType)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, aChangeGiftList );
      }
		DocumentRoot docRoot = getGiftCenterFactory().createDocumentRoot();
		docRoot.setChangeGiftList(aChangeGiftList);

		// The cast assumes the facade answers a ChangeGiftList with a RespondGiftList.
		RespondGiftListType response = (RespondGiftListType)sendBusinessObjectDocument(GiftListFacade.class,
		    								                           									   "com.ibm.commerce.giftcenter",
		    								                           									   aChangeGiftList);
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }

	/**
	 * Check for errors in the acknowledge data area.  If any are present, throw an exception.
	 * 
	 * @param acknowledgeGiftListDataArea
	 * @return the data area if it has no errors
	 */
	protected AcknowledgeGiftListDataAreaType  checkAcknowledgeGiftList(AcknowledgeGiftListDataAreaType acknowledgeGiftListDataArea)
		throws GiftListException
	{
      String METHODNAME = "checkAcknowledgeGiftList(AcknowledgeGiftListDataAreaType)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, acknowledgeGiftListDataArea );
      }
		// A null data area fails here with a NullPointerException. A missing acknowledge verb or
		// an empty criteria list is treated as success and the data area is returned unchanged.
		if (acknowledgeGiftListDataArea.getAcknowledge() != null)
			if (	acknowledgeGiftListDataArea.getAcknowledge().getResponseCriteria() != null &&
					acknowledgeGiftListDataArea.getAcknowledge().getResponseCriteria().size() > 0)
			{
				// Only the first response criteria entry is inspected; a change status on any
				// later entry does not raise an error.
				ResponseActionCriteriaType response = (ResponseActionCriteriaType)
					acknowledgeGiftListDataArea.getAcknowledge().getResponseCriteria().get(0);
				ChangeStatusType changeStatus = response.getChangeStatus();
				// A change status on the first criteria entry is the error signal; the exception
				// carries the status, the acknowledge verb and the gift lists from the response.
				if(changeStatus != null)
				{															
					throw new GiftListException(
						changeStatus, 
						acknowledgeGiftListDataArea.getAcknowledge(), 
						acknowledgeGiftListDataArea.getGiftList());
				}	
			}
      AcknowledgeGiftListDataAreaType response = acknowledgeGiftListDataArea;
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }

	/**
	 * Check for errors in the respond data area.  If any are present, throw an exception.
	 * 
	 * @param respondGiftListDataArea
	 * @return the data area if it has no errors
	 */
	protected RespondGiftListDataAreaType  checkRespondGiftList(RespondGiftListDataAreaType respondGiftListDataArea)
		throws GiftListException
	{
      String METHODNAME = "checkRespondGiftList(RespondGiftListDataAreaType)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, respondGiftListDataArea );
      }
		// Same rule as checkAcknowledgeGiftList, applied to the respond verb: null or empty
		// criteria means success, and only the first entry counts.
		if (respondGiftListDataArea.getRespond() != null)
			if (	respondGiftListDataArea.getRespond().getResponseCriteria() != null &&
					respondGiftListDataArea.getRespond().getResponseCriteria().size() > 0)
			{
				ResponseActionCriteriaType response = (ResponseActionCriteriaType)
					respondGiftListDataArea.getRespond().getResponseCriteria().get(0);
				ChangeStatusType changeStatus = response.getChangeStatus();
				if(changeStatus != null)
				{															
					throw new GiftListException(
						changeStatus, 
						respondGiftListDataArea.getRespond(), 
						respondGiftListDataArea.getGiftList());
				}	
			}
      RespondGiftListDataAreaType response = respondGiftListDataArea;
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }

	/**
	 * Check for errors in the show data area.  If any are present, throw an exception.
	 * 
	 * @param showGiftListDataArea
	 * @return the data area if it has no errors
	 */
	protected ShowGiftListDataAreaType  checkShowGiftList(ShowGiftListDataAreaType showGiftListDataArea)
		throws GiftListException
	{
      String METHODNAME = "checkShowGiftList(ShowGiftListDataAreaType)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, showGiftListDataArea );
      }
		// Same rule as checkAcknowledgeGiftList, applied to the show verb: null or empty criteria
		// means success, and only the first entry counts.
		if (showGiftListDataArea.getShow() != null)
			if (	showGiftListDataArea.getShow().getResponseCriteria() != null &&
					showGiftListDataArea.getShow().getResponseCriteria().size() > 0)
			{
				ResponseActionCriteriaType response = (ResponseActionCriteriaType)
					showGiftListDataArea.getShow().getResponseCriteria().get(0);
				ChangeStatusType changeStatus = response.getChangeStatus();
				if(changeStatus != null)
				{															
					throw new GiftListException(
						changeStatus, 
						showGiftListDataArea.getShow(), 
						showGiftListDataArea.getGiftList());
				}	
			}
      ShowGiftListDataAreaType response = showGiftListDataArea;
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }


	/**
	 * Invoke a retrieval request for gift lists using the given get verb.
	 * 
	 * @param getVerb the get/retrieval criteria for the gift list selection.
	 * @return The show data area of the response, checked for errors.
	 */
	public ShowGiftListDataAreaType getGiftList(GetType getVerb)
      throws GiftListException
	{
      String METHODNAME = "getGiftList(GetType)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, getVerb );
      }
		// The request is assembled in this order: request, data area attached to it, then the get
		// verb set on the data area.
		GetGiftListType getGiftList = getGiftCenterFactory().createGetGiftListType();

		GetGiftListDataAreaType dataArea = getGiftCenterFactory().createGetGiftListDataAreaType();
		getGiftList.setDataArea(dataArea);
		
		dataArea.setGet(getVerb);
		
      // The response's show data area is checked before it is returned, so a first criteria entry
      // that carries a change status reaches the caller as a GiftListException, not as data.
      ShowGiftListDataAreaType response = checkShowGiftList(getGiftList(getGiftList).getDataArea());
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }

	/**
	 * Invoke a gift list retrieval request using the specified expression.
	 * 
     * @param expressionLanguage the language of the expression
     * @param expression the expression selecting the gift lists
     * @return the list of gift lists returned
 	 */
	public List getGiftList(String expressionLanguage, String expression)
		throws GiftListException
	{
      String METHODNAME = "getGiftList(String, String)";
      if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression} );
      }
		// createGetVerb comes from the superclass and builds the selection criteria from the
		// expression language and expression.
		GetType getVerb = createGetVerb(expressionLanguage, expression);
		
      // The gift lists are read only after the response check, so this line is never reached for a
      // response flagged with a change status.
      List response = getGiftList(getVerb).getGiftList();
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
      {
         LOGGER.exiting( CLASSNAME, METHODNAME, response);
      }
      return response;
   }
}
