package com.ibm.commerce.promotion.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.promotion.facade.PromoCodeFacade;
import com.ibm.commerce.promotion.facade.PromotionFacade;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.DocumentRoot;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * A collection of convenience methods that may be used by application developers to quickly
 * invoke the services provided by the PromotionFacade and PromoCodeFacade facades.
 * 
 * <p>The method names that appear in this class correspond to the verb names that appear
 * in the Promotion and PromoCode business object documents.  The get, process and change
 * methods are wrappers around the <code>sendBusinessObjectDocument</code> method defined in the
 * <code>AbstractBusinessObjectDocumentFacadeClient</code> class.  The check methods inspect a
 * response data area and throw an exception when the response reports an error.
 * 
 * <p>An example of using this class to retrieve promotion information.
 * 
 * <pre>
 * <code>
 * 
 * try {
 *    PromotionFacadeClient client = (PromotionFacadeClient) ... // Somehow get an instance of the PromotionFacadeClient object.
 *    List promotions = client.getPromotion("expressionLanguage", "expression");
 * 
 *    Iterator itPromotions = promotions.iterator();
 *    while (itPromotions.hasNext()) {
 *      Promotion promotion = (Promotion)itPromotions.next();
 * 	 // Do something with the promotion
 *    }
 * } catch(PromotionException exception) {
 *  // Handle the error.
 * }
 * 
 * </code>
 * </pre>	    
 * 
 * <p>Promo codes are retrieved the same way with <code>getPromoCode</code>, which throws
 * a <code>PromoCodeException</code>.
 */

public abstract class AbstractPromotionFacadeClient extends AbstractBusinessObjectDocumentFacadeClient
{
   private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";
   /**
    * Trace records always name this abstract class, even when the call is made on a subclass
    * instance.
    */
   private static final String CLASSNAME = AbstractPromotionFacadeClient.class.getName();
   private static final Logger LOGGER = LoggingHelper.getLogger(AbstractPromotionFacadeClient.class);

   /**
    * Creates a client without a business context or callback handler.
    */
   public AbstractPromotionFacadeClient()
   {
      super();
   }

   /**
    * Both values are handed unchanged to the base client constructor.
    */
   public AbstractPromotionFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler)
   {
      super(businessContext, callbackHandler);
   }

	/**
	 * Returns a PromotionFactory. The factory is used to create upper level Promotion objects.
	 *
	 * @return PromotionFactory
	 */
	protected PromotionFactory getPromotionFactory() {
		// Every document root, document and data area built in this class comes through this
		// method. Overriding it changes the factory for all of them at once.
		return PromotionFactory.eINSTANCE;
	}
   
   /**
    * Sends the given get document to the PromotionFacade and returns the resulting
    * show document.  The version of the document is set to the most recent
    * Promotion BOD version before it is sent.
    * 
    * @param aGetPromotion the get document to send.
    * 
    * @return ShowPromotionType the show document returned by the facade.
    */
   public ShowPromotionType getPromotion(GetPromotionType aGetPromotion)
   {
      // Three methods share the getPromotion name, so the parameter list is part of the traced
      // method name to tell the overloads apart.
      final String METHODNAME = "getPromotion(GetPromotionType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aGetPromotion);
		}
      
      // The document root is the single root element of the document
      // being built.  We use it below to get the promotion version.
      DocumentRoot docRoot = getPromotionFactory().createDocumentRoot();
      // The get document is attached to a fresh document root only so that the root can report the
      // Promotion BOD version. The root itself is never sent; only aGetPromotion goes to the
      // facade. Any VersionID the caller had already set is overwritten, so the caller's document
      // is still changed after this method returns. A null argument throws a NullPointerException
      // when the version is set on it just below.
      docRoot.setGetPromotion(aGetPromotion);
      
      // Use the most recent version of the promotion BOD. 
      aGetPromotion.setVersionID(docRoot.getPromotionBODVersion());
      
   	// Send the get verb to the facade.  A single object is used as the parameter.
      ShowPromotionType response = (ShowPromotionType)sendBusinessObjectDocument(PromotionFacade.class, "com.ibm.commerce.promotion", aGetPromotion);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Sends the given process document to the PromotionFacade and returns the resulting
    * acknowledge document.  The version of the document is set to the most recent
    * Promotion BOD version before it is sent.
    * 
    * @param aProcessPromotion the process document to send.
    * 
    * @return AcknowledgePromotionType the acknowledge document returned by the facade.
    */   
   public AcknowledgePromotionType processPromotion(ProcessPromotionType aProcessPromotion)
   {
      final String METHODNAME = "processPromotion(ProcessPromotionType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessPromotion);
		}
      
      // The document root is the single root element of the document
      // being built.  We use it below to get the promotion version.
      DocumentRoot docRoot = getPromotionFactory().createDocumentRoot();
      // As in getPromotion, the root exists only to read the Promotion version. The process
      // document is sent on its own and keeps the stamped version after the call.
      docRoot.setProcessPromotion(aProcessPromotion);
      
      // Use the most recent version of the Promotion BOD. 
      aProcessPromotion.setVersionID(docRoot.getPromotionBODVersion());
      
      // The cast relies on the PromotionFacade answering a process document with an acknowledge
      // document. Any other reply type ends in a ClassCastException here. No error check is made;
      // callers pass the data area to checkAcknowledgePromotion for that.
      AcknowledgePromotionType response = (AcknowledgePromotionType)sendBusinessObjectDocument(PromotionFacade.class, "com.ibm.commerce.promotion", aProcessPromotion);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
      
   /**
    * Sends the given change document to the PromotionFacade and returns the resulting
    * respond document.  The version of the document is set to the most recent
    * Promotion BOD version before it is sent.
    * 
    * @param aChangePromotion the change document to send.
    * 
    * @return RespondPromotionType the respond document returned by the facade.
    */
   public RespondPromotionType changePromotion(ChangePromotionType aChangePromotion)
   {
      final String METHODNAME = "changePromotion(ChangePromotionType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aChangePromotion);
		}
      
      // The document root is the single root element of the document
      // being built.  We use it below to get the promotion version.
      DocumentRoot docRoot = getPromotionFactory().createDocumentRoot();
      // The root is used only to read the Promotion version. The caller's change document is
      // modified in place before it is sent.
      docRoot.setChangePromotion(aChangePromotion);
      
      // Use the most recent version of the promotion BOD. 
      aChangePromotion.setVersionID(docRoot.getPromotionBODVersion());
      
      // The cast expects a respond document for a change. No error check is made here;
      // checkRespondPromotion exists for that.
      RespondPromotionType response = (RespondPromotionType)sendBusinessObjectDocument(PromotionFacade.class, "com.ibm.commerce.promotion", aChangePromotion);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Checks an acknowledge data area for errors.
    * 
    * <p>If the first <code>ResponseActionCriteria</code> of the <code>acknowledge</code> verb
    * contains a <code>ChangeStatus</code>, a <code>PromotionException</code> is thrown.
    * Otherwise the original data area argument is returned unchanged.
    * 
    * @param acknowledgePromotionDataArea to be checked
    * 
    * @return argument supplied original
    * @throws PromotionException if an error occured
    */
   protected AcknowledgePromotionDataAreaType checkAcknowledgePromotion(AcknowledgePromotionDataAreaType acknowledgePromotionDataArea) throws PromotionException
   {
      final String METHODNAME = "checkAcknowledgePromotion(AcknowledgePromotionDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePromotionDataArea);
		}      
      // Each null test guards the call that follows it. A missing acknowledge verb, a null
      // criteria list or an empty one all count as no error, and the argument is returned as is. A
      // null data area argument throws a NullPointerException on this line.
      if (acknowledgePromotionDataArea.getAcknowledge() != null && acknowledgePromotionDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgePromotionDataArea.getAcknowledge().getResponseCriteria().size() > 0)
      {
         // Only the first response criteria entry is examined. A change status carried by any
         // later entry does not raise an exception, and the data area is returned as if no error
         // were reported.
         ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)acknowledgePromotionDataArea.getAcknowledge().getResponseCriteria().get(0);
         ChangeStatusType changeStatus = responseActionCriteria.getChangeStatus();
         if (changeStatus != null)
         {
            // A change status signals an error reported by the facade.
            throw new PromotionException(changeStatus, acknowledgePromotionDataArea.getAcknowledge(), acknowledgePromotionDataArea.getPromotion());
         }
      }
      // The same instance that was passed in is returned rather than a new data area, so a caller
      // can wrap the check around an expression inline.
      AcknowledgePromotionDataAreaType response = acknowledgePromotionDataArea;
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Checks a respond data area for errors.
    * 
    * <p>If the first <code>ResponseActionCriteria</code> of the <code>respond</code> verb
    * contains a <code>ChangeStatus</code>, a <code>PromotionException</code> is thrown.
    * Otherwise the original data area argument is returned unchanged.
    * 
    * @param respondPromotionDataArea to be checked
    * 
    * @return argument supplied original
    * @throws PromotionException if an error occured
    */
   protected RespondPromotionDataAreaType checkRespondPromotion(RespondPromotionDataAreaType respondPromotionDataArea) throws PromotionException
   {
      final String METHODNAME = "checkRespondPromotion(RespondPromotionDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, respondPromotionDataArea);
		}
      // The rule is the same as in checkAcknowledgePromotion, applied to the respond verb. A
      // missing verb or a null or empty criteria list means no error, and a null argument throws a
      // NullPointerException here.
      if (respondPromotionDataArea.getRespond() != null && respondPromotionDataArea.getRespond().getResponseCriteria() != null && respondPromotionDataArea.getRespond().getResponseCriteria().size() > 0)
      {
         // Only index 0 is read; later criteria entries are ignored.
         ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)respondPromotionDataArea.getRespond().getResponseCriteria().get(0);
         ChangeStatusType changeStatus = responseActionCriteria.getChangeStatus();
         if (changeStatus != null)
         {
            // A change status signals an error reported by the facade.
            throw new PromotionException(changeStatus, respondPromotionDataArea.getRespond(), respondPromotionDataArea.getPromotion());
         }
      }
      RespondPromotionDataAreaType response = respondPromotionDataArea;
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Checks a show data area for errors.
    * 
    * <p>If the first <code>ResponseActionCriteria</code> of the <code>show</code> verb
    * contains a <code>ChangeStatus</code>, a <code>PromotionException</code> is thrown.
    * Otherwise the original data area argument is returned unchanged.
    * 
    * @param showPromotionDataArea to be checked
    * 
    * @return argument supplied original
    * @throws PromotionException if an error occured
    */
   protected ShowPromotionDataAreaType checkShowPromotion(ShowPromotionDataAreaType showPromotionDataArea) throws PromotionException
   {
      final String METHODNAME = "checkShowPromotion(ShowPromotionDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, showPromotionDataArea);
		}      if (showPromotionDataArea.getShow() != null && showPromotionDataArea.getShow().getResponseCriteria() != null && showPromotionDataArea.getShow().getResponseCriteria().size() > 0)
      {
         // The guard for this block sits on the trace line above, after the closing brace. As in
         // the other check methods, only the first criteria entry of the show verb decides whether
         // an exception is thrown.
         ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)showPromotionDataArea.getShow().getResponseCriteria().get(0);
         ChangeStatusType changeStatus = responseActionCriteria.getChangeStatus();
         if (changeStatus != null)
         {
            // A change status signals an error reported by the facade.
            throw new PromotionException(changeStatus, showPromotionDataArea.getShow(), showPromotionDataArea.getPromotion());
         }
      }
      ShowPromotionDataAreaType response = showPromotionDataArea;
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Wraps the given get verb in a get promotion document, sends it to the facade
    * and returns the checked show data area.
    * 
    * If the response reports an error, a <code>PromotionException</code>
    * is thrown to the caller.
    * 
    * @param getVerb the get argument to be passed into the data area.
    * @return response the show data area returned by the facade
    *
    * @throws PromotionException if an exception occurred
    *
    */
   public ShowPromotionDataAreaType getPromotion(GetType getVerb) throws PromotionException
   {
      final String METHODNAME = "getPromotion(GetType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
      
      // Build up and send off a get document.
      GetPromotionType getPromotion = getPromotionFactory().createGetPromotionType();
      // The document and its data area come from the same factory, so a subclass factory shapes
      // both.
      GetPromotionDataAreaType dataArea = getPromotionFactory().createGetPromotionDataAreaType();
      getPromotion.setDataArea(dataArea);

      dataArea.setGet(getVerb);

      // The argument's static type is GetPromotionType, so this resolves to the overload that
      // stamps the version and sends the document. It is not a call back into this method, and no
      // check runs inside that overload.
      ShowPromotionType show = getPromotion(getPromotion);
      
      // Throw an exception if the show response reports an error.
      ShowPromotionDataAreaType response = this.checkShowPromotion(show.getDataArea());
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Builds a get verb from the supplied expression language and expression, sends it
    * to the facade and returns the promotions found.
    * 
    * If the response reports an error, a <code>PromotionException</code>
    * is thrown to the caller.
    * 
    * An example of using this method to retrieve promotion information:
    * 
    * <pre>
    * <code>
    * try {
    *    PromotionFacadeClient client = (PromotionFacadeClient) ... // Somehow get an instance of the PromotionFacadeClient object.
    *    List promotions = client.getPromotion("expressionLanguage", "expression");
    * 
    *    Iterator itPromotions = promotions.iterator();
    *    while (itPromotions.hasNext()) {
    *      PromotionType promotion = (PromotionType)itPromotions.next();
    * 	 // Do something with the promotion
    *    }
    * } catch(PromotionException exception) {
    *  // Handle the error.
    * }
    * 
    * </code>
    * </pre>
    * 
    * @param expressionLanguage the language code for the expression parameter.
    * 
    * @param expression the expression to execute in the facade.
    *
    * @return response list of promotion
    *
    * @throws PromotionException if an exception occurred
    *
    */
   public List getPromotion(String expressionLanguage, String expression) throws PromotionException
   {
      final String METHODNAME = "getPromotion(String, String)";
		// Entry trace is guarded so that, for the two-string overload, the Object array of
		// arguments is allocated only when entry/exit tracing is on.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{expressionLanguage, expression} );
		}
      // Build up the method argument.
      GetType getVerb = this.createGetVerb(expressionLanguage, expression);
      
      // getPromotion(GetType) has already passed the show data area through checkShowPromotion. So
      // this line is reached only when the first response criteria entry carried no change status.
      List response = getPromotion(getVerb).getPromotion();
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Sends the given get document to the PromoCodeFacade and returns the resulting
    * show document.  The version of the document is set to the most recent
    * PromoCode BOD version before it is sent.
    * 
    * @param aGetPromoCode the get document to send.
    * 
    * @return ShowPromoCodeType the show document returned by the facade.
    */
   public ShowPromoCodeType getPromoCode(GetPromoCodeType aGetPromoCode)
   {
      final String METHODNAME = "getPromoCode(GetPromoCodeType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aGetPromoCode);
		}
      
      // The document root is the single root element of the document
      // being built.  We use it below to get the promo code version.
      DocumentRoot docRoot = getPromotionFactory().createDocumentRoot();
      // This follows the same pattern as getPromotion, but the version read from the root is
      // getPromoCodeBODVersion, not the Promotion one. Copying the promotion lines here unchanged
      // would stamp promo code documents with the promotion version. The caller's VersionID is
      // overwritten, and the root is never sent.
      docRoot.setGetPromoCode(aGetPromoCode);
      
      // Use the most recent version of the PromoCode BOD. 
      aGetPromoCode.setVersionID(docRoot.getPromoCodeBODVersion());
      
   	// Send the get verb to the facade.  A single object is used as the parameter.
      ShowPromoCodeType response = (ShowPromoCodeType)sendBusinessObjectDocument(PromoCodeFacade.class, "com.ibm.commerce.promotion", aGetPromoCode);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Sends the given process document to the PromoCodeFacade and returns the resulting
    * acknowledge document.  The version of the document is set to the most recent
    * PromoCode BOD version before it is sent.
    * 
    * @param aProcessPromoCode the process document to send.
    * 
    * @return AcknowledgePromoCodeType the acknowledge document returned by the facade.
    */   
   public AcknowledgePromoCodeType processPromoCode(ProcessPromoCodeType aProcessPromoCode)
   {
      final String METHODNAME = "processPromoCode(ProcessPromoCodeType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessPromoCode);
		}
      
      // The document root is the single root element of the document
      // being built.  We use it below to get the promocode version.
      DocumentRoot docRoot = getPromotionFactory().createDocumentRoot();
      // The root is used only to read the PromoCode version. The process document keeps that
      // version after the call.
      docRoot.setProcessPromoCode(aProcessPromoCode);
      
      // Use the most recent version of the PromoCode BOD. 
      aProcessPromoCode.setVersionID(docRoot.getPromoCodeBODVersion());
      
      // The document goes to PromoCodeFacade but under the same component name string as the
      // promotion calls; only the facade class differs. The reply is cast to
      // AcknowledgePromoCodeType without any error check.
      AcknowledgePromoCodeType response = (AcknowledgePromoCodeType)sendBusinessObjectDocument(PromoCodeFacade.class, "com.ibm.commerce.promotion", aProcessPromoCode);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Sends the given change document to the PromoCodeFacade and returns the resulting
    * respond document.  The version of the document is set to the most recent
    * PromoCode BOD version before it is sent.
    * 
    * @param aChangePromoCode the change document to send.
    * 
    * @return RespondPromoCodeType the respond document returned by the facade.
    */
   public RespondPromoCodeType changePromoCode(ChangePromoCodeType aChangePromoCode)
   {
      final String METHODNAME = "changePromoCode(ChangePromoCodeType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aChangePromoCode);
		}
      
      // The document root is the single root element of the document
      // being built.  We use it below to get the promocode version.
      DocumentRoot docRoot = getPromotionFactory().createDocumentRoot();
      // The root supplies the PromoCode version. The caller's change document is modified in place
      // before it is sent.
      docRoot.setChangePromoCode(aChangePromoCode);
      
      // Use the most recent version of the promocode BOD. 
      aChangePromoCode.setVersionID(docRoot.getPromoCodeBODVersion());
      
      // The cast expects a respond document from PromoCodeFacade. The reply is returned without
      // any error check; checkRespondPromoCode covers that.
      RespondPromoCodeType response = (RespondPromoCodeType)sendBusinessObjectDocument(PromoCodeFacade.class, "com.ibm.commerce.promotion", aChangePromoCode);
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Checks an acknowledge data area for errors.
    * 
    * <p>If the first <code>ResponseActionCriteria</code> of the <code>acknowledge</code> verb
    * contains a <code>ChangeStatus</code>, a <code>PromoCodeException</code> is thrown.
    * Otherwise the original data area argument is returned unchanged.
    * 
    * @param acknowledgePromoCodeDataArea to be checked
    * 
    * @return argument supplied original
    * @throws PromoCodeException if an error occured
    */
   protected AcknowledgePromoCodeDataAreaType checkAcknowledgePromoCode(AcknowledgePromoCodeDataAreaType acknowledgePromoCodeDataArea) throws PromoCodeException
   {
      final String METHODNAME = "checkAcknowledgePromoCode(AcknowledgePromoCodeDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePromoCodeDataArea);
		}
      // A missing acknowledge verb, a null criteria list or an empty list each count as no error.
      // A null data area argument throws a NullPointerException here.
      if (acknowledgePromoCodeDataArea.getAcknowledge() != null && acknowledgePromoCodeDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgePromoCodeDataArea.getAcknowledge().getResponseCriteria().size() > 0)
      {
         // Only entry 0 of the acknowledge criteria is examined. Later entries are never read, so
         // a change status there passes through unreported.
         ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)acknowledgePromoCodeDataArea.getAcknowledge().getResponseCriteria().get(0);
         ChangeStatusType changeStatus = responseActionCriteria.getChangeStatus();
         if (changeStatus != null)
         {
            // A change status signals an error reported by the facade.
            throw new PromoCodeException(changeStatus, acknowledgePromoCodeDataArea.getAcknowledge(), acknowledgePromoCodeDataArea.getPromoCode());
         }
      }
      
      // The argument is returned as the same instance, so the check can be chained inline.
      AcknowledgePromoCodeDataAreaType response = acknowledgePromoCodeDataArea;
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Checks a respond data area for errors.
    * 
    * <p>If the first <code>ResponseActionCriteria</code> of the <code>respond</code> verb
    * contains a <code>ChangeStatus</code>, a <code>PromoCodeException</code> is thrown.
    * Otherwise the original data area argument is returned unchanged.
    * 
    * @param respondPromoCodeDataArea to be checked
    * 
    * @return argument supplied original
    * @throws PromoCodeException if an error occured
    */
   protected RespondPromoCodeDataAreaType checkRespondPromoCode(RespondPromoCodeDataAreaType respondPromoCodeDataArea) throws PromoCodeException
   {
      final String METHODNAME = "checkRespondPromoCode(RespondPromoCodeDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, respondPromoCodeDataArea);
		}
      // This uses the same guard as the promotion respond check. A missing respond verb or a null
      // or empty criteria list returns the argument unchanged.
      if (respondPromoCodeDataArea.getRespond() != null && respondPromoCodeDataArea.getRespond().getResponseCriteria() != null && respondPromoCodeDataArea.getRespond().getResponseCriteria().size() > 0)
      {
         // Only the first respond criteria entry is examined.
         ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)respondPromoCodeDataArea.getRespond().getResponseCriteria().get(0);
         ChangeStatusType changeStatus = responseActionCriteria.getChangeStatus();
         if (changeStatus != null)
         {
            // A change status signals an error reported by the facade.
            throw new PromoCodeException(changeStatus, respondPromoCodeDataArea.getRespond(), respondPromoCodeDataArea.getPromoCode());
         }
      }
      
      RespondPromoCodeDataAreaType response = respondPromoCodeDataArea;
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Checks a show data area for errors.
    * 
    * <p>If the first <code>ResponseActionCriteria</code> of the <code>show</code> verb
    * contains a <code>ChangeStatus</code>, a <code>PromoCodeException</code> is thrown.
    * Otherwise the original data area argument is returned unchanged.
    * 
    * @param showPromoCodeDataArea to be checked
    * 
    * @return argument supplied original
    * @throws PromoCodeException if an error occured
    */
   protected ShowPromoCodeDataAreaType checkShowPromoCode(ShowPromoCodeDataAreaType showPromoCodeDataArea) throws PromoCodeException
   {
      final String METHODNAME = "checkShowPromoCode(ShowPromoCodeDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, showPromoCodeDataArea);
		}      if (showPromoCodeDataArea.getShow() != null && showPromoCodeDataArea.getShow().getResponseCriteria() != null && showPromoCodeDataArea.getShow().getResponseCriteria().size() > 0)
      {
         // The guard for this block is on the trace line above. Only the first criteria entry of
         // the show verb is examined; a missing show verb or an empty criteria list returns the
         // argument unchanged.
         ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)showPromoCodeDataArea.getShow().getResponseCriteria().get(0);
         ChangeStatusType changeStatus = responseActionCriteria.getChangeStatus();
         if (changeStatus != null)
         {
            // A change status signals an error reported by the facade.
            throw new PromoCodeException(changeStatus, showPromoCodeDataArea.getShow(), showPromoCodeDataArea.getPromoCode());
         }
      }
      ShowPromoCodeDataAreaType response = showPromoCodeDataArea;
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Wraps the given get verb in a get promo code document, sends it to the facade
    * and returns the checked show data area.
    * 
    * If the response reports an error, a <code>PromoCodeException</code>
    * is thrown to the caller.
    * 
    * @param getVerb the get argument to be passed into the data area.
    * @return response the show data area returned by the facade
    *
    * @throws PromoCodeException if an exception occurred
    *
    */
   public ShowPromoCodeDataAreaType getPromoCode(GetType getVerb) throws PromoCodeException
   {
      // The parameter list in the traced name separates this overload from the other getPromoCode
      // methods.
      final String METHODNAME = "getPromoCode(GetType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
      
      // Build up and send off a get document.
      GetPromoCodeType getPromoCode = getPromotionFactory().createGetPromoCodeType();
      GetPromoCodeDataAreaType dataArea = getPromotionFactory().createGetPromoCodeDataAreaType();
      getPromoCode.setDataArea(dataArea);

      dataArea.setGet(getVerb);

      // The argument's static type is GetPromoCodeType, so this resolves to the overload that
      // stamps the PromoCode version and sends the document. It is not a recursive call, and the
      // error check happens only on the next step.
      ShowPromoCodeType show = getPromoCode(getPromoCode);
      
      // Throw an exception if the show response reports an error.
      ShowPromoCodeDataAreaType response = this.checkShowPromoCode(show.getDataArea());
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
   
   /**
    * Builds a get verb from the supplied expression language and expression, sends it
    * to the facade and returns the promo codes found.
    * 
    * If the response reports an error, a <code>PromoCodeException</code>
    * is thrown to the caller.
    * 
    * An example of using this method to retrieve promo code information:
    * 
    * <pre>
    * <code>
    * try {
    *    PromoCodeFacadeClient client = (PromoCodeFacadeClient) ... // Somehow get an instance of the PromoCodeFacadeClient object.
    *    List promocodes = client.getPromoCode("expressionLanguage", "expression");
    * 
    *    Iterator itPromoCodes = promocodes.iterator();
    *    while (itPromoCodes.hasNext()) {
    *      PromoCodeType promocode = (PromoCodeType)itPromoCodes.next();
    * 	 // Do something with the promocode
    *    }
    * } catch(PromoCodeException exception) {
    *  // Handle the error.
    * }
    * 
    * </code>
    * </pre>
    * 
    * @param expressionLanguage the language code for the expression parameter.
    * 
    * @param expression the expression to execute in the facade.
    *
    * @return response list of promocode
    *
    * @throws PromoCodeException if an exception occurred
    *
    */
   public List getPromoCode(String expressionLanguage, String expression) throws PromoCodeException
   {
      final String METHODNAME = "getPromoCode(String, String)";
		// The guard keeps the argument array from being built when entry/exit tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{expressionLanguage, expression} );
		}
      // Build up the method argument.
      GetType getVerb = this.createGetVerb(expressionLanguage, expression);
      
      // checkShowPromoCode has already run inside getPromoCode(GetType). The list is therefore
      // read only when the first criteria entry carried no change status; otherwise a
      // PromoCodeException has already been thrown.
      List response = getPromoCode(getVerb).getPromoCode();
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, response);
      }
      return response;
   }
}
