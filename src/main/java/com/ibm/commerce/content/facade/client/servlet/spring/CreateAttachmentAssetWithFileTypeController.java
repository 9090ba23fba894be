/*
 * Rewrites request parameters for creating a file attachment asset, then hands the request to the
 * base controller. The first path value loses its leading directory, an empty or missing mime type
 * is derived from that shortened path, and a comma-separated language id list is split into
 * numbered parameters. All edits go into the arrays and map returned by getParameterMap before
 * super.handleRequestInternal is called. Entry and exit are traced when enabled, and the exit
 * trace sits in a finally block so it also runs when the base call throws.
 */
package com.ibm.commerce.content.facade.client.servlet.spring;

import com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.MimeUtils;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CreateAttachmentAssetWithFileTypeController extends BusinessObjectDocumentController {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    private static final String CLASSNAME = CreateAttachmentAssetWithFileTypeController.class.getName();
    private static final Logger LOGGER  = LoggingHelper.getLogger(CreateAttachmentAssetWithFileTypeController.class);
    /**
     * Separators and parameter names used when rewriting the parameter map.
     */
    private static final String TOKEN_DOT = ".";
    private static final String URLPARAM_ASSETLANGUAGE = "assetLanguageIds";
    private static final String URLPARAM_MIMETYPE = "mimeType";
    private static final String URLPARAM_PATH = "path";
    private static final String TOKEN_COMMA = ",";
    private static final String TOKEN_SEPARATOR = "/";

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {

        final String METHODNAME = "handleRequestInternal(HttpServletRequest,HttpServletResponse)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object params[] = new Object[] { request, response };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        try {

            Map requestMap = request.getParameterMap();
            String path = "";

            if (requestMap.get(URLPARAM_PATH) != null) {
                String[] arrayPaths = (String[]) requestMap.get(URLPARAM_PATH);

                // An empty path array leaves path as the empty string, which has no separator and
                // so is not changed below.
                if (arrayPaths.length > 0)
                {
                    path = arrayPaths[0];
                }

                // remove the first directory from path
                if (path != null) {
                    // The search starts at index 1 so a leading slash is skipped. For
                    // "/root/img/a.gif" the next slash is at 5, so the path becomes "img/a.gif". A
                    // path with no later slash is left as it is.
                    int index = path.indexOf(TOKEN_SEPARATOR, 1);
                    if (index != -1)
                    {
                        index++;
                        path = path.substring(index);
                        // The array came from the parameter map, so this replaces the value the
                        // base controller will read.
                        arrayPaths[0] = path;
                    }
                }
            }

            String[] arrayMimeTypes = (String[]) requestMap.get(URLPARAM_MIMETYPE);
            String mimeTypeParam = null;
            if (arrayMimeTypes != null && arrayMimeTypes.length>0) {
                mimeTypeParam = arrayMimeTypes[0];
            }

            // A supplied non-empty mime type is kept. Otherwise the type comes from the shortened
            // path's file name, and a null lookup result is stored as an empty string.
            if (mimeTypeParam==null || mimeTypeParam.equals("")) {
                String mimeType = MimeUtils.getContentTypeFromFilename(path);
                if (mimeType == null){
                    mimeType = "";
                }

                // An existing array is reused in place. If the parameter is absent, a new
                // one-element array is put under mimeType.
                if (arrayMimeTypes != null) {
                    arrayMimeTypes[0] =  mimeType;
                }
                else {
                    arrayMimeTypes = new String[1];
                    arrayMimeTypes[0] = mimeType;
                    requestMap.put(URLPARAM_MIMETYPE, arrayMimeTypes);
                }
            }

            String assetLanguageIds = "";
            if (requestMap.get(URLPARAM_ASSETLANGUAGE) != null) {
                String[] arrayLanagueIds = (String[]) requestMap.get(URLPARAM_ASSETLANGUAGE);
                if (arrayLanagueIds != null && arrayLanagueIds.length > 0) {
                    assetLanguageIds = arrayLanagueIds[0];
                    // The first assetLanguageIds value is split on commas into parameters numbered
                    // from zero. For example "-1,-2" becomes assetLanguageIds.0="-1" and
                    // assetLanguageIds.1="-2". StringTokenizer skips empty tokens, so "1,,2" gives
                    // only .0 and .1.
                    StringTokenizer stringTokenizer = new StringTokenizer(assetLanguageIds, TOKEN_COMMA);
                    int count = 0;
                    while(stringTokenizer.hasMoreElements()) {
                        String languageId = stringTokenizer.nextToken();
                        String[] urlValues = new String[1];
                        urlValues[0] = languageId;
                        String urlParamName = URLPARAM_ASSETLANGUAGE + TOKEN_DOT + count++;
                        requestMap.put(urlParamName, urlValues);
                    }
                    // The combined parameter is removed so only the numbered form remains.
                    requestMap.remove(URLPARAM_ASSETLANGUAGE);                      
                }
            }

            // Delegation happens only after every rewrite above is done.
            return super.handleRequestInternal(request, response);

        // end main try-block
        }

        finally {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object params[] = new Object[] { request, response };
                LOGGER.exiting(CLASSNAME, METHODNAME, params);
            }
        }

    }
}
