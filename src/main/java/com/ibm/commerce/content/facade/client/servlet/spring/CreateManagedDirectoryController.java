/*
 * Prepares a managed directory create request and adds path details to its response.
 * handleRequestInternal records the first displayName value as a request attribute. It joins
 * parentPath and parentName into one parent path, writes that back into the parentPath parameter,
 * stores it as another attribute, and then delegates to the base controller. buildResponseMap
 * reads those two attributes to add parentPath, displayName and fullPath to the base response map.
 * The attributes are the only state the two methods share, so the response values are null for a
 * request that did not pass through handleRequestInternal.
 */
package com.ibm.commerce.content.facade.client.servlet.spring;

import com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentController;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CreateManagedDirectoryController extends BusinessObjectDocumentController {
    
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    private static final String CLASSNAME = CreateManagedDirectoryController.class.getName();
    private static final Logger LOGGER  = LoggingHelper.getLogger(CreateManagedDirectoryController.class);
    /**
     * Request attribute keys that carry values from handleRequestInternal to buildResponseMap.
     */
    private static final String ATTRIBUTE_PARENT_PATH = "com.ibm.commerce.content.parentPath";
    private static final String ATTRIBUTE_DISPLAY_NAME = "com.ibm.commerce.content.displayName";
    
    /*
     * Extracts the parent path and display name from the request
     */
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
            // Stays null unless the request has a non-empty parentName parameter.
            String parentName = null;
            if (requestMap.get("displayName") != null) {
                String[] arraydisplayNames = (String[]) requestMap.get("displayName"); 
                if (arraydisplayNames.length > 0)
                {
                    String displayName = arraydisplayNames[0];
                    // The display name is kept as an attribute only. The displayName parameter
                    // itself is not changed.
                    request.setAttribute(ATTRIBUTE_DISPLAY_NAME, displayName);
                }
            }
            if (requestMap.get("parentName") != null) {
                String[] arrayParentNames = (String[]) requestMap.get("parentName"); 	
                if (arrayParentNames.length > 0)
                {
                    parentName = arrayParentNames[0];
                }
            }
            String reqParentPath = null;
            // This spare one-element array is used only when no parentPath parameter exists.
            // Otherwise it is replaced by the map's own array.
            String [] arrayParentPath = new String [1];
            if (requestMap.get("parentPath") != null) {
                arrayParentPath = (String[]) requestMap.get("parentPath"); 	
                if (arrayParentPath.length > 0)
                {
                    // Parent path and parent name are joined, e.g. "/docs" and "img" give
                    // "/docs/img"; a missing parentName leaves "/docs".
                    reqParentPath = (parentName != null) ? arrayParentPath[0] + "/" + parentName : arrayParentPath[0];
                }
                else reqParentPath = parentName;
                // Replaces the first parentPath value in the map's array, so the base controller
                // reads the joined path.
                arrayParentPath[0] = reqParentPath;                
            }
            else
            {
                // With no parentPath parameter, parentName alone is the parent path, and it is
                // added as parentPath only when it is not null.
                reqParentPath = parentName ;
                if (reqParentPath!=null)
                {
                    arrayParentPath[0] = reqParentPath;
                    requestMap.put("parentPath", arrayParentPath);  
                }
            }
            // Set even when null, and buildResponseMap treats null as having no parent.
            request.setAttribute(ATTRIBUTE_PARENT_PATH, reqParentPath);  
            return super.handleRequestInternal(request, response);
        }

        finally
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                Object params[] = new Object[] { request, response };
                LOGGER.exiting(CLASSNAME, METHODNAME, params);
            }
        }
    }
    
    
    /*
     * Adds parent path, display name and full path info to the response
     */
    @Override
    protected Map buildResponseMap(BusinessObjectDocumentType responseBusinessObjectDocument,
            HttpServletRequest request, HttpServletResponse response) throws Exception  {
        
        // The base response is built first, and the three path entries are added on top of it.
        Map resultMap = super.buildResponseMap(responseBusinessObjectDocument, request, response);
        resultMap.put("parentPath", request.getAttribute(ATTRIBUTE_PARENT_PATH));
        resultMap.put("displayName", request.getAttribute(ATTRIBUTE_DISPLAY_NAME));
        // A non-empty parent gives parent + "/" + name, e.g. "/docs/img" and "logo" give
        // "/docs/img/logo". A null or empty parent gives "/logo".
        if (request.getAttribute(ATTRIBUTE_PARENT_PATH) != null && !request.getAttribute(ATTRIBUTE_PARENT_PATH).equals(""))
        {
            resultMap.put("fullPath", request.getAttribute(ATTRIBUTE_PARENT_PATH) + "/" + request.getAttribute(ATTRIBUTE_DISPLAY_NAME));            
        }
        else resultMap.put("fullPath", "/" + request.getAttribute(ATTRIBUTE_DISPLAY_NAME));
        return resultMap;
    }
    
}
