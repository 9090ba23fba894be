/*
 * Handles a Get request for Subscription nouns. setGetSubscription stores the request as the
 * request document. buildShowBusinessObjectDocument wraps the nouns and Show verb handed to it in
 * a ShowSubscription document. getShowSubscription returns the stored result document cast to that
 * type, so callers set the request, run the command and only then read the result.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;

import java.util.List;
import java.util.logging.Logger;

/**
 * This command implementation is responsible for the fetch operation to the <code>Subscription</code> noun 
 * in the WebSphere Commerce environment.
 */
public class GetSubscriptionCmdImpl extends
	AbstractGetBusinessObjectDocumentCmdImpl implements
    GetSubscriptionCmd {
	  /**
	    * COPYRIGHT statement.
	    */
	   public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	   
	   /**
	    * Cache classname for logging purposes.
	    */
	   private static final String CLASSNAME =
			 GetSubscriptionCmdImpl.class.getName(); 

	   /**
	    * Cache reference to the logger for output logging purposes.
	    */
	   private static final Logger LOGGER =
			 LoggingHelper.getLogger(GetSubscriptionCmdImpl.class);

	   /**
	    * Builds the show business object document from the nouns retrieved through the get command.
	    * 
	    * @param show - ShowType
	    * @param nouns - List of nouns
	    * @return the successfully built show Subscription BOD.
	    * 
	    * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#buildShowBusinessObjectDocument(com.ibm.commerce.oagis9.datatypes.ShowType, java.util.List)
	    */
	   protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
	         ShowType show, List nouns) {
	      final String METHODNAME =
	         "buildShowBusinessObjectDocument(ShowType,List)"; 
	      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show, nouns});
	      }

	      // The data area must be attached before the next two lines, which reach the Show verb
	      // and the subscription list through getDataArea().
	      final ShowSubscriptionType bod = getSubscriptionFactory().createShowSubscriptionType();
	      bod.setDataArea(getSubscriptionFactory().createShowSubscriptionDataAreaType());
	      // The Show verb is placed as given, not created or copied here.
	      bod.getDataArea().setShow(show);
	      // An empty nouns list gives a Show document with no Subscription nouns. Otherwise the
	      // nouns are appended in list order.
	      bod.getDataArea().getSubscription().addAll(nouns);

	      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	         LOGGER.exiting(CLASSNAME, METHODNAME, bod);
	      }

	      return bod;
	   }

	   /**
	    * @param getSubscription - the get Subscription as input
	    * 
	    * @see com.ibm.commerce.subscription.facade.server.commands.GetSubscriptionCmd#setGetSubscription(com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType)
	    */
	   @Override
	   public void setGetSubscription(GetSubscriptionType getSubscription) {
	      // Stores the request through the inherited setter with no check here, so a null request
	      // is passed on as it is.
	      setRequestBusinessObjectDocument(getSubscription);
	   }
	   
	   /**
	    * @return - the show Subscription as output
	    * 
	    * @see com.ibm.commerce.subscription.facade.server.commands.GetSubscriptionCmd#getShowSubscription()
	    */
	   @Override
	   public ShowSubscriptionType getShowSubscription() {
	      // The cast assumes the result document is a ShowSubscriptionType, the type
	      // buildShowBusinessObjectDocument creates. Any other result type throws
	      // ClassCastException.
	      return (ShowSubscriptionType)getResultBusinessObjectDocument();
	   }
	   
	   /**
	    * Gets the <code>SubscriptionFactory</code> to be used for manipulating business object documents.
	    * 
	    * @return an EMF implementation of a <code>SubscriptionFactory</code> for manipulating business object documents.
	    */
	   protected SubscriptionFactory getSubscriptionFactory() {
	      // Overriding this changes which factory builds the Show document and its data area.
	      return SubscriptionFactory.eINSTANCE;
	   }
}
