/*
 * Splits a comma-separated assetLanguageIds parameter into numbered parameters, then passes the
 * request to the superclass action for creating an attachment asset from a URL. No other parameter
 * is touched.
 */
package com.ibm.commerce.content.facade.client.servlet.struts;

import com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentAction;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreateAttachmentAssetWithURLTypeAction extends BusinessObjectDocumentAction
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASSNAME = "CreateAttachmentAssetWithURLTypeAction";

  private static final Logger LOGGER = LoggingHelper.getLogger(CreateAttachmentAssetWithURLTypeAction.class);

  private static final String TOKEN_DOT = ".";

  private static final String URLPARAM_ASSETLANGUAGE = "assetLanguageIds";
  private static final String TOKEN_COMMA = ",";

  public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
      throws Exception
  {
    final String METHODNAME = "execute(ActionMapping,ActionForm,HttpServletRequest,HttpServletResponse)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[]param ={actionMapping, actionForm, request, response};
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }
    try
    {
      Map requestMap = request.getParameterMap();

      //convert assetLanguageIds=en_US,fr_CA&
      //to assetLanguageIds.0=en_US&assetLanguageIds.1=fr_CA
      String assetLanguageIds = "";
      // Only the first value of assetLanguageIds is split, and the loop numbers the tokens from 0
      // in order.
      if (requestMap.get(URLPARAM_ASSETLANGUAGE) != null)
      {
        String[] arrayLanagueIds = (String[]) requestMap.get(URLPARAM_ASSETLANGUAGE);
        if (arrayLanagueIds != null && arrayLanagueIds.length > 0)
        {
          assetLanguageIds = arrayLanagueIds[0];
          // Empty tokens are skipped, so "en_US,,fr_CA" gives assetLanguageIds.0=en_US and
          // assetLanguageIds.1=fr_CA with no gap.
          StringTokenizer stringTokenizer = new StringTokenizer(assetLanguageIds, TOKEN_COMMA);
          int count = 0;
          while (stringTokenizer.hasMoreElements())
          {
            String languageId = stringTokenizer.nextToken();
            String[] urlValues = new String[1];
            urlValues[0] = languageId;
            String urlParamName = URLPARAM_ASSETLANGUAGE + TOKEN_DOT + count;
            count++;

            requestMap.put(urlParamName, urlValues);
          }
          // Removing the original leaves only the numbered form; a value with no tokens, such as
          // ",", is removed without adding any.
          requestMap.remove(URLPARAM_ASSETLANGUAGE);
        }
      }
      // The superclass receives the same request whose parameter map was just changed.
      return super.execute(actionMapping, actionForm, request, response);
    }
    finally
    {
      // Runs on both normal return and exception; the exit record lists the arguments, not the
      // returned forward.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        Object[]param ={actionMapping, actionForm, request, response};
        LOGGER.exiting(CLASSNAME, METHODNAME, param);
      }
    }
  }
}
