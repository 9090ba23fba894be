/*
 * Fetches e-marketing spot data through named REST service templates and reshapes the JSON reply
 * into a raw List. Both lookups put their key into a URL context map and call RestTemplateHelper
 * with format "json" and no request-context or parameter maps. Each then reads only the first
 * element of the reply's MarketingSpotData array. The feature-and-usage lookup flattens each
 * activity of that element into a delimited string, while the name lookup returns the element
 * itself in a one-item list. Entry and exit tracing runs only when the logging helper reports it
 * enabled.
 */
package com.ibm.commerce.component.util.service.impl;

import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.component.util.service.ComponentMarketingService;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Corresponding Implementation of the component Marketing Service, backed by REST services.
 */
public class RESTComponentMarketingServiceImpl implements ComponentMarketingService {
  private static final Logger LOGGER = LoggingHelper
      .getLogger(RESTComponentMarketingServiceImpl.class);

  private final static String CLASSNAME = RESTComponentMarketingServiceImpl.class.getName();

  /**
   * Joins data type and activity name in each entry of the feature-and-usage result; for example,
   * type "MarketingContent" and name "Spring" become "MarketingContent|Spring".
   */
  private final static String DEFAULT_CONTENT_NVP_DELIMITER = "|";

  /**
   * @see com.ibm.commerce.component.util.service.ComponentMarketingService#getMarketingSpotData(java.lang.String,
   *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse,
   *      java.lang.String, java.lang.String)
   */
  @Override
  public List getMarketingSpotData(String storeId,
                                   HttpServletRequest request,
                                   HttpServletResponse response,
                                   String feature,
                                   String usage) throws Exception {
    final String METHODNAME =
        "getMarketingSpotData(String storeId,HttpServletRequest request, HttpServletResponse response,"
            + "String feature, String usage)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER
          .entering(
              CLASSNAME,
              "getMarketingSpotData(String storeId,HttpServletRequest request, HttpServletResponse response,"
                  + "String feature, String usage)");
    }

    // Feature and usage travel as URL context under the keys espotFeature and espotUsage. The
    // request-context and parameter arguments of the call stay null.
    Map urlContextMap = new HashMap();
    urlContextMap.put("espotFeature", feature);
    urlContextMap.put("espotUsage", usage);

    // Argument order matches the call in handleError of the member service, so the trailing nulls
    // fill the propagateResponseCookies and forcePreview slots.
    JSONObject json =
        RestTemplateHelper.issueRestServiceRequestByTemplate(
            storeId,
            request,
            response,
            SERVICE_NAME_ESPOT_BY_FEATURE_AND_USAGE,
            urlContextMap,
            null,
            null,
            "json",
            null,
            null);

    // Only the first MarketingSpotData element is read. If it has no
    // baseMarketingSpotActivityData, the cast of null yields null and the method returns an empty
    // list.
    JSONArray jsonArray =
        (JSONArray) ((JSONObject) ((JSONArray) json
            .get("MarketingSpotData")).get(0)).get("baseMarketingSpotActivityData");

    // Each entry: baseMarketingSpotDataType|baseMarketingSpotActivityName
    List list = new ArrayList();
    if (jsonArray != null) {
      // One string is added per activity, in the order the reply lists them, so the list size
      // equals the number of activities.
      for (int i = 0; i < jsonArray.size(); i++) {
        JSONObject obj = (JSONObject) jsonArray.get(i);
        list.add(obj.get("baseMarketingSpotDataType").toString()
            + DEFAULT_CONTENT_NVP_DELIMITER
            + obj.get("baseMarketingSpotActivityName").toString());
      }
    }

    // The exit trace records the built list as the method's result.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER
          .exiting(
              CLASSNAME,
              "getMarketingSpotData(String storeId,HttpServletRequest request, HttpServletResponse response,"
                  + "String feature, String usage)",
              list);
    }
    return list;
  }

  /**
   * @see com.ibm.commerce.component.util.service.ComponentMarketingService#getMarketingSpotData(java.lang.String,
   *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse,
   *      java.lang.String)
   */
  @Override
  public List getMarketingSpotData(String storeId,
                                   HttpServletRequest request,
                                   HttpServletResponse response,
                                   String name) throws Exception {
    final String METHODNAME =
        "getMarketingSpotData(String storeId,HttpServletRequest request, HttpServletResponse response,"
            + "String name)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER
          .entering(
              CLASSNAME,
              "getMarketingSpotData(String storeId,HttpServletRequest request, HttpServletResponse response,"
                  + "String name)");
    }

    Map urlContextMap = new HashMap();
    // A single key, espotName, selects the spot; no feature or usage is sent.
    urlContextMap.put("espotName", name);

    JSONObject json =
        RestTemplateHelper.issueRestServiceRequestByTemplate(
            storeId,
            request,
            response,
            SERVICE_NAME_ESPOT_BY_NAME,
            urlContextMap,
            null,
            null,
            "json",
            null,
            null);

    // The first matching spot is kept whole as a JSONObject, with none of the delimiter reshaping
    // done by the feature-and-usage lookup.
    JSONObject jsonObject = (JSONObject) ((JSONArray) json.get("MarketingSpotData")).get(0);

    List list = new ArrayList();
    // The list therefore holds zero or one element.
    if (jsonObject != null) {
      list.add(jsonObject);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER
          .exiting(
              CLASSNAME,
              "getMarketingSpotData(String storeId,HttpServletRequest request, HttpServletResponse response,"
                  + "String name)",
              list);
    }
    return list;
  }

  /**
   * Passed to RestTemplateHelper as the service name of each call; the two lookups differ only in
   * this name and the URL context keys.
   */
  private static final String SERVICE_NAME_ESPOT_BY_FEATURE_AND_USAGE =
      "espot.getByFeatureAndUsage";

  private static final String SERVICE_NAME_ESPOT_BY_NAME = "espot.getByName";

}
