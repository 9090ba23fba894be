/*
 * Rewrites request parameters for creating a URL attachment asset, then hands the request to the
 * base controller. The path is read but not changed. It decides the mime type: a path starting
 * with http is given an empty type, and any other path keeps a supplied non-empty type or gets one
 * derived from its file name. A comma-separated language id list is then split into numbered
 * parameters. All edits go into the arrays and map from getParameterMap before
 * super.handleRequestInternal runs, and entry and exit are traced in a try/finally when enabled.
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

public class CreateAttachmentAssetWithURLTypeController extends BusinessObjectDocumentController {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    private static final String CLASSNAME = CreateAttachmentAssetWithURLTypeController.class.getName();
    private static final Logger LOGGER  = LoggingHelper.getLogger(CreateAttachmentAssetWithURLTypeController.class);
    private static final String TOKEN_DOT = ".";
    private static final String URLPARAM_ASSETLANGUAGE = "assetLanguageIds";
    private static final String URLPARAM_MIMETYPE = "mimeType";
    private static final String URLPARAM_PATH = "path";
    private static final String TOKEN_COMMA = ",";
    private static final String TOKEN_HTTP = "http";
    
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
                // When the path parameter is absent or its array is empty, path stays the empty
                // string. That counts as a local path, and its derived type is whatever MimeUtils
                // returns for an empty name, or "" if that is null.
                String[] arrayPaths = (String[]) requestMap.get(URLPARAM_PATH);

                if (arrayPaths.length > 0)
                {
                    path = arrayPaths[0];
                }
            }
            
            // Checks for non null path
            if (path != null){
	            // mimeType starts empty, which is the value kept for http paths whatever the
	            // request supplied.
	            String[] arrayMimeTypes = (String[]) requestMap.get(URLPARAM_MIMETYPE);	            
	            String mimeType = "";
	            
	            // if path doesn't begin with http/HTTP, then it is a local file and mimetype should
	            // be derived based on file extension, else the mimetype is left empty
	            if (!(path.trim().toLowerCase().startsWith(TOKEN_HTTP))){
		            String mimeTypeParam = null;
		            if (arrayMimeTypes != null && arrayMimeTypes.length>0) {
		                mimeTypeParam = arrayMimeTypes[0];
		            }	            
		            if (mimeTypeParam==null || mimeTypeParam.equals("")) {
		            		// Only an absent or empty supplied type triggers the file name lookup,
		            		// and a null result becomes an empty string.
		            		mimeType = MimeUtils.getContentTypeFromFilename(path);
		                if (mimeType == null){
		                    mimeType = "";
		                }
		            }
		            else {
		                mimeType = mimeTypeParam;
		            }
	            }            
               
	            // formulate mimetype array
	            if (arrayMimeTypes != null) {
	                // Overwrites the first supplied value in place. For http paths this clears any
	                // mime type the client sent.
	                arrayMimeTypes[0] =  mimeType;
	            }
	            else {
	                // With no mimeType parameter present, a one-element array holding the chosen
	                // type is added.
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
                    // Each comma-separated id becomes its own parameter, numbered from zero. For
                    // example "-1,-2" gives assetLanguageIds.0 and assetLanguageIds.1. Empty
                    // tokens are skipped by StringTokenizer.
                    StringTokenizer stringTokenizer = new StringTokenizer(assetLanguageIds, TOKEN_COMMA);
                    int count = 0;
                    while(stringTokenizer.hasMoreElements()) {
                        String languageId = stringTokenizer.nextToken();
                        String[] urlValues = new String[1];
                        urlValues[0] = languageId;
                        String urlParamName = URLPARAM_ASSETLANGUAGE + TOKEN_DOT + count++;
                        requestMap.put(urlParamName, urlValues);
                    }
                    // The original combined parameter is dropped once the numbered ones exist.
                    requestMap.remove(URLPARAM_ASSETLANGUAGE);
                }
            }
            // The base controller runs after the mime type and language parameters have been
            // rewritten.
            return super.handleRequestInternal(request, response);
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
