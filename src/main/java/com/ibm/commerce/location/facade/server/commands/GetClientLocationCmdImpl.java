/*
 * Builds the Show response document for a client location Get request. setGetClientLocation stores
 * the incoming document through the inherited request setter. buildShowBusinessObjectDocument
 * wraps a given Show verb and noun list in a new ShowClientLocation document made by the location
 * factory. getShowClientLocation reads the inherited result document back as that type. Both parts
 * of the document are created through getLocationFactory, so a subclass can swap the factory in
 * one place.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Fetch a Client Location Information Business Object Document.
 * 
 * 
 */
public class GetClientLocationCmdImpl
extends AbstractGetBusinessObjectDocumentCmdImpl
implements GetClientLocationCmd
{
  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Canonical class name.
   */
  private static final String CLASSNAME =
    GetClientLocationCmdImpl.class.getName();

  /**
   * Logger associated with this class.
   */
  private static final Logger LOGGER =
    LoggingHelper.getLogger(GetClientLocationCmdImpl.class);

  /**
   * Creates a new instance of {@link GetClientLocationCmdImpl}.
   */
  public GetClientLocationCmdImpl()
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

    // The nouns are appended as given and in order; an empty list yields a document with a Show
    // verb and no client locations.
    ShowClientLocationType bod = getLocationFactory().createShowClientLocationType();
    // The data area must be set before the following lines, which reach it through getDataArea()
    // to attach the Show verb and the nouns.
    bod.setDataArea(getLocationFactory().createShowClientLocationDataAreaType());
    bod.getDataArea().setShow(show);
    // noinspection unchecked
    bod.getDataArea().getClientLocation().addAll(nouns);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, bod);
    }
    return bod;
  }

  /* (non-Javadoc)
   * @see com.ibm.commerce.location.facade.server.commands.GetClientLocationCmd#setGetClientLocation
   */
  public void setGetClientLocation(GetClientLocationType getClientLocation)
  {
    setRequestBusinessObjectDocument(getClientLocation);
  }

  /* (non-Javadoc)
   * @see com.ibm.commerce.location.facade.server.commands.GetClientLocationCmd#getShowClientLocation
   */
  public ShowClientLocationType getShowClientLocation()
  {
    // A null result casts to null; a result of any other document type throws ClassCastException
    // here.
    return (ShowClientLocationType) getResultBusinessObjectDocument();
  }

  /**
   * Returns the client location factory.
   *
   * @return LocationFactory.
   */
  protected LocationFactory getLocationFactory()
  {
    // Returns the factory's shared eINSTANCE; overriding this one method changes how both the
    // document and its data area above are created.
    return LocationFactory.eINSTANCE;
  }

}
