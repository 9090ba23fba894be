/*
 * Rewrites request parameters for creating an attachment asset from a file, then hands the request
 * to the superclass action. It strips the first directory from the path and fills in a MIME type
 * derived from that path when none was given. It also splits a comma-separated language list into
 * numbered parameters. Every change is made in the request's parameter map before super.execute
 * runs, so the superclass sees only the rewritten values.
 */
package com.ibm.commerce.content.facade.client.servlet.struts;

import com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentAction;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.MimeUtils;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreateAttachmentAssetWithFileTypeAction extends BusinessObjectDocumentAction
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASSNAME = "CreateAttachmentAssetWithFileTypeAction";

  private static final Logger LOGGER = LoggingHelper.getLogger(CreateAttachmentAssetWithFileTypeAction.class);

  /**
   * Joins the language parameter name to its index, as in assetLanguageIds.0.
   */
  private static final String TOKEN_DOT = ".";

  private static final String URLPARAM_ASSETLANGUAGE = "assetLanguageIds";
  private static final String URLPARAM_MIMETYPE = "mimeType";
  private static final String URLPARAM_PATH = "path";
  private static final String TOKEN_COMMA = ",";
  private static final String TOKEN_SEPARATOR = "/";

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

      //get the path and strip off its leading directory
      String path = "";
      // Only the first path value is read and rewritten; when no path is sent, path stays empty
      // for the MIME lookup below.
      if (requestMap.get(URLPARAM_PATH) != null)
      {
        String[] arrayPaths = (String[]) requestMap.get(URLPARAM_PATH);
        if (arrayPaths.length > 0)
        {
          path = arrayPaths[0];
        }
        if (path != null)
        {
          // The search starts at index 1, so a leading slash is skipped: for "/store/images/a.gif"
          // it finds the slash at 6, and the path becomes "images/a.gif"; "a.gif" has no such
          // slash and is kept.
          int index = path.indexOf(TOKEN_SEPARATOR, 1);
          if (index != -1)
          {
            index++;
            path = path.substring(index);
            // Writing into the same array makes later reads of the path parameter return the
            // stripped value.
            arrayPaths[0] = path;
          }
        }
      }

      //calculate the mimetype based on the path if none was given
      String[] arrayMimeTypes = (String[]) requestMap.get(URLPARAM_MIMETYPE);
      
      String mimeTypeParam = null;
      if(arrayMimeTypes != null && arrayMimeTypes.length > 0)
      {
        mimeTypeParam = arrayMimeTypes[0];
      }
      // An explicit non-empty mimeType is kept; a missing or empty one is derived from the
      // stripped path, and a null result becomes an empty string.
      if (mimeTypeParam == null || mimeTypeParam.equals(""))
      {
        String mimeType = MimeUtils.getContentTypeFromFilename(path);
        if (mimeType == null)
        {
          mimeType = "";
        }
        if(arrayMimeTypes != null)
        {
          arrayMimeTypes[0] = mimeType;
        }
        else
        {
          arrayMimeTypes = new String[1];
          arrayMimeTypes[0] = mimeType;
          // When the parameter was absent, a new one-element array is added to the map.
          requestMap.put(URLPARAM_MIMETYPE, arrayMimeTypes);
        }
      }

      //convert assetLanguageIds=en_US,fr_CA&
      //to assetLanguageIds.0=en_US&assetLanguageIds.1=fr_CA
      String assetLanguageIds = "";
      if (requestMap.get(URLPARAM_ASSETLANGUAGE) != null)
      {
        String[] arrayLanagueIds = (String[]) requestMap.get(URLPARAM_ASSETLANGUAGE);
        if (arrayLanagueIds != null && arrayLanagueIds.length > 0)
        {
          assetLanguageIds = arrayLanagueIds[0];
          // StringTokenizer drops empty tokens, so "en_US,,fr_CA," yields only assetLanguageIds.0
          // and assetLanguageIds.1.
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
          // The original comma-separated parameter is removed, leaving only the numbered ones for
          // the superclass.
          requestMap.remove(URLPARAM_ASSETLANGUAGE);
        }
      }
      return super.execute(actionMapping, actionForm, request, response);
    }
    finally
    {
      // Exit tracing runs whether execute returns or throws, and it records the arguments rather
      // than the returned forward.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        Object[]param ={actionMapping, actionForm, request, response};
        LOGGER.exiting(CLASSNAME, METHODNAME, param);
      }
    }
  }
}
