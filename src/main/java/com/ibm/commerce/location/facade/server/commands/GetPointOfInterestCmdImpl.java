/*
 * Builds the Show response document for a point-of-interest Get request. setGetPointOfInterest
 * hands the incoming document to the inherited request setter. buildShowBusinessObjectDocument
 * places a given Show verb and noun list into a new ShowPointOfInterest document from the location
 * factory. getShowPointOfInterest casts the inherited result document back to that type. The class
 * differs from the client location variant only in the document, data area and noun list types it
 * uses.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Fetch a PointOfInterest Information Business Object Document.
 * 
 * 
 */
public class GetPointOfInterestCmdImpl
   extends AbstractGetBusinessObjectDocumentCmdImpl
   implements GetPointOfInterestCmd
{   
   private static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * Canonical class name.
    */
   private static final String CLASSNAME =
      GetPointOfInterestCmdImpl.class.getName();

   /**
    * Logger associated with this class.
    */
   private static final Logger LOGGER =
      LoggingHelper.getLogger(GetPointOfInterestCmdImpl.class);

   /**
    * Creates a new instance of {@link GetPointOfInterestCmdImpl}.
    */
   public GetPointOfInterestCmdImpl()
   {
   }
   
   /* (non-Javadoc)
    * @see
    * com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#buildShowBusinessObjectDocument
    */
   @SuppressWarnings("unchecked")
   protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show,
                                                                        List nouns)
   {
     final String METHODNAME =
         "buildShowBusinessObjectDocument(ShowType,List)";
     if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
     {
       LOGGER.entering(CLASSNAME, METHODNAME,
                       new Object[]
                       { show, nouns });
     }

     // Points of interest are appended in the order given; an empty list still yields a valid
     // document carrying only the Show verb.
     ShowPointOfInterestType bod = getLocationFactory().createShowPointOfInterestType();
     // The data area has to exist before the next two statements, since both dereference
     // getDataArea() to attach the verb and the nouns.
     bod.setDataArea(getLocationFactory().createShowPointOfInterestDataAreaType());
     bod.getDataArea().setShow(show);
     // noinspection unchecked
     bod.getDataArea().getPointOfInterest().addAll(nouns);

     if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
     {
       LOGGER.exiting(CLASSNAME, METHODNAME, bod);
     }
     return bod;
   }

   /* (non-Javadoc)
    * @see com.ibm.commerce.location.facade.server.commands.GetPointOfInterestCmd#setGetPointOfInterest
    */
   public void setGetPointOfInterest(GetPointOfInterestType getPointOfInterest)
   {
     setRequestBusinessObjectDocument(getPointOfInterest);
   }

   /* (non-Javadoc)
    * @see com.ibm.commerce.location.facade.server.commands.GetPointOfInterestCmd#getShowPointOfInterest
    */
   public ShowPointOfInterestType getShowPointOfInterest()
   {
     // The cast returns null when no result is stored, and throws ClassCastException if the result
     // is some other document type.
     return (ShowPointOfInterestType) getResultBusinessObjectDocument();
   }

   /**
    * Returns the point of interest factory.
    *
    * @return LocationFactory.
    */
   protected LocationFactory getLocationFactory()
   {
      // Both creation calls above go through this method, so overriding it changes the factory
      // used for the whole response document.
      return LocationFactory.eINSTANCE;
   }
   
}
