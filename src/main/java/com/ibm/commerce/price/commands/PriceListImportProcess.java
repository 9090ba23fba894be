/*
 * Runs the inherited data load process with entry and exit tracing. Before the load it adds the
 * request's priceListId to the data load parameter map, when the request supplies one, so that ID
 * is passed along with the other data load parameters.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.content.commands.DataLoadProcess;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.logging.Logger;

public class PriceListImportProcess
  extends DataLoadProcess
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = PriceListImportProcess.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(PriceListImportProcess.class);

  /**
   * Only adds tracing around the inherited run, so all of the loading work happens in the
   * superclass.
   */
  public void run()
  {
    String METHODNAME = "run";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    super.run();
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * When the request has no priceListId, getString returns the given default of null and the map
   * is left unchanged, so no null value is stored under that key.
   */
  protected void addExtraDataLoadParameters(Map parameterMap)
    throws Exception
  {
    String PRICELIST_ID = "priceListId";
    TypedProperty reqParms = getRequestProperties();
    String priceListId = reqParms.getString("priceListId", null);

    if (priceListId != null)
      parameterMap.put(PRICELIST_ID, priceListId);
  }
}
