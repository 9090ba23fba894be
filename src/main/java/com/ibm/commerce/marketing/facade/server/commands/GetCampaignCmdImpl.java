package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is responsible for the execution of the implementation of 
 * retrieving the details of a campaign. The class is a subclass of
 * {@link AbstractGetBusinessObjectDocumentCmdImpl}.
 * The input for this command is a GetCampaign business object document. This object
 * represents the details of the campaign to be retrieved.
 * The output is a ShowCampaign business object document that represents the retrieved
 * campaign details. 
 * 
 * </p>
 */
public class GetCampaignCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl
      implements GetCampaignCmd
{
   ////////////////////////////////////////////////////////////////////////////////
   // Constants
   ////////////////////////////////////////////////////////////////////////////////

   /**
    * Copyright statement
    */
   private static final String COPYRIGHT = "(c) Copyright " + 
      "International Business Machines Corporation " + 
      "1996,2008";

   /**
    * Class name
    */
   private static final String CLASSNAME = 
      GetCampaignCmdImpl.class.getName();

   /**
    * Logger
    */
   private static final Logger LOGGER = LoggingHelper.getLogger(
      GetCampaignCmdImpl.class);

   ////////////////////////////////////////////////////////////////////////////////
   // Constructors
   ////////////////////////////////////////////////////////////////////////////////

   /**
    * Default constructor calling its super class
    */
   public GetCampaignCmdImpl()
   {
      super();
   }

   /**
    * This method builds the result business object document.
    * @param show the show that corresponds to this result
    * @param nouns the noun for this result
    * </p>
    * @return the show result
    * </p>
    */
   protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
      ShowType show, 
      List nouns)
   {
      final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         LOGGER.entering(
            CLASSNAME, 
            METHODNAME, 
            new Object[] { show, nouns });
      
      // The data area is created and attached before the show and nouns are set, because those
      // calls go through getDataArea().
      ShowCampaignType bod = getMarketingFactory().createShowCampaignType();
      bod.setDataArea(getMarketingFactory().createShowCampaignDataAreaType());
      bod.getDataArea().setShow(show);
      // Nouns are appended in the order given. An empty list yields a data area with no campaigns
      // but still carrying the show.
      bod.getDataArea().getCampaign().addAll(nouns);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         LOGGER.exiting(
            CLASSNAME,
            METHODNAME,
            bod);

      return bod;
   }

   /**
    * This method is used to set the campaign details.
    * @param getCampaign Campaign details to be retrieved.
    */
   public void setGetCampaign(GetCampaignType getCampaign)
   {
      // The typed request is stored through the base class, so the generic BOD flow reads it from
      // there.
      setRequestBusinessObjectDocument(getCampaign);
   }

   /**
    * This method is used to return the campaign details that were retrieved.
    * @return campaign details that were retrieved.
    */
   public ShowCampaignType getShowCampaign()
   {
      // The cast holds because buildShowBusinessObjectDocument always builds a ShowCampaignType.
      // It returns whatever the base class holds, which may be null before the command has run.
      return (ShowCampaignType)getResultBusinessObjectDocument();
   }

   /**
    * Get the marketing factory.
    *
    * @return the marketing factory
    */
   protected MarketingFactory getMarketingFactory()
   {
      // All builders use this single factory instance, so subclasses can substitute the factory in
      // one place.
      return MarketingFactory.eINSTANCE;
   }

}
