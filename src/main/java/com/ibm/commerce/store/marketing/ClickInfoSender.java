package com.ibm.commerce.store.marketing;

import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * ClickInfoSender is responsible for calling the Marketing ClickInfo marketingEvent service via REST
 * in its own thread.
 */
public class ClickInfoSender extends Thread
{
  private static final String COPYRIGHT = "(c) Copyright Sample Software Inc. 1996,2008";
	private static final String CLASSNAME = ClickInfoSender.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(ClickInfoSender.class);
  
  private static final String SERVICE_NAME_CLICK_INFO = "marketingEvent.clickInfo";
  
  Integer storeId = null;
  Map     clickInfo = null;
  List<String> cookieHeaders = null;
  
  /**
   * The map is held by reference, not copied; the caller should not modify it after starting this
   * thread.
   */
  public ClickInfoSender(Integer storeId, Map clickInfo)
  {
    this.storeId = storeId;
    this.clickInfo = clickInfo;
  }
  
  /**
   * The click info is sent with the cookie headers of the user's request, so that the service
   * records the click for the user's session.
   */
  public ClickInfoSender(Integer storeId, Map clickInfo, List<String> cookieHeaders)
  {
    this(storeId, clickInfo);
    this.cookieHeaders = cookieHeaders;
  }
  
  /** Sends the click info to the marketing event REST service */
  @Override
  public void run()
  {
    final String METHODNAME = "run()";
    boolean entryExistEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if( entryExistEnabled )
    {
      LOGGER.entering(CLASSNAME, METHODNAME, clickInfo);
    }
    
    try
    {
      // storeId must be non-null: toString() would throw here, and that exception is caught and
      // only traced, so the click is silently dropped.
      if (cookieHeaders != null && !cookieHeaders.isEmpty())
      {
        Map extraHeaders = new HashMap();
        extraHeaders.put("Cookie", String.join("; ", cookieHeaders));
        RestTemplateHelper.issueRestServiceRequestByTemplateWithExtraHeader(storeId.toString(), null, null , SERVICE_NAME_CLICK_INFO, null, clickInfo, null, "json", null, null, extraHeaders);
      }
      else
      {
        RestTemplateHelper.issueRestServiceRequestByTemplate(storeId.toString(), null, null , SERVICE_NAME_CLICK_INFO, null, clickInfo, null, "json", null, null);
      }
    }
    catch( Exception e )
    {
      // Do not interrupt caller
      if( LoggingHelper.isTraceEnabled(LOGGER) )
      {
        // Failures are only traced, never rethrown, because this runs on its own thread and no
        // caller is waiting on the result.
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: " + e );
      }
    }
    
    if( entryExistEnabled )
    {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  } // run()
  
} // ClickInfoSender
