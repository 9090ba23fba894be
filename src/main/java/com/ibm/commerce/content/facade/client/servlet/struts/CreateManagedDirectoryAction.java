/*
 * Merges separate parentPath and parentName request parameters into one parentPath, records it
 * together with displayName, and then lets the superclass action process the request. execute
 * stores both values as request attributes and in instance fields. buildResponseMap reads the
 * attributes back and adds parentPath, displayName and a fullPath built from them to the
 * superclass response map. execute sets both attributes before it delegates.
 */
package com.ibm.commerce.content.facade.client.servlet.struts;

import com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentAction;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreateManagedDirectoryAction extends BusinessObjectDocumentAction
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASSNAME = "CreateManagedDirectoryAction";

  private static final Logger LOGGER = LoggingHelper.getLogger(CreateManagedDirectoryAction.class);

  /**
   * Attribute keys are prefixed with the class name.
   */
  private static final String PARENT_PATH_ATTRIBUTE = CLASSNAME + ".parentPath";
  private static final String DISPLAY_NAME_ATTRIBUTE = CLASSNAME + ".displayName";

  /**
   * These are instance fields, set during execute; buildResponseMap reads each request's values
   * from request attributes.
   */
  private String parentPath = null;
  private String displayName = null;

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
      
      String parentName = null;
      // This local shadows the field of the same name; the field is set only through
      // setDisplayName.
      String displayName = null;
      // Only the first displayName value is used.
      if(requestMap.get("displayName") != null)
      {
        String[] arraydisplayNames = (String[])requestMap.get("displayName");
        if(arraydisplayNames.length > 0)
        {
          displayName = arraydisplayNames[0];
          this.setDisplayName(displayName);
          request.setAttribute(DISPLAY_NAME_ATTRIBUTE, displayName);
        }
      }
      if(requestMap.get("parentName") != null)
      {
        String[] arrayParentNames = (String[])requestMap.get("parentName");
        if(arrayParentNames.length > 0)
        {
          parentName = arrayParentNames[0];
        }
      }
      
      String reqParentPath = null;
      // This new array is used only when the request has no parentPath parameter.
      String[] arrayParentPath = new String[1];
      if(requestMap.get("parentPath") != null)
      {
        arrayParentPath = (String[])requestMap.get("parentPath");
        if(arrayParentPath.length > 0)
        {
          // For example, parentPath "/a" with parentName "b" gives "/a/b". If parentName is
          // missing, this leaves "/a".
          reqParentPath = (parentName != null) ? arrayParentPath[0] + "/" + parentName : arrayParentPath[0];
        }
        else
        {
          reqParentPath = parentName;
        }
        // Writing into the request's own array replaces the parentPath value that the superclass
        // reads.
        arrayParentPath[0] = reqParentPath;
      }
      else
      {
        // Without parentPath, parentName alone becomes the parentPath and is added as a new
        // parameter; if neither is sent, nothing is added.
        reqParentPath = parentName;
        if(reqParentPath != null)
        {
          arrayParentPath[0] = reqParentPath;
          requestMap.put("parentPath", arrayParentPath);
        }
      }

      this.setParentPath(reqParentPath);
      // Under the servlet API, setting a null value removes the attribute, so buildResponseMap
      // then reads null for this request.
      request.setAttribute(PARENT_PATH_ATTRIBUTE, reqParentPath);

      return super.execute(actionMapping, actionForm, request, response);
    }
    finally
    {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
        Object[]param ={actionMapping, actionForm, request, response};
        LOGGER.exiting(CLASSNAME, METHODNAME, param);
      }
    }
  }
  protected Map buildResponseMap(BusinessObjectDocumentType responseBusinessObjectDocument,
                                 ActionMapping actionMapping,
                                 ActionForm actionForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception
    {
    Map resultMap = super.buildResponseMap(responseBusinessObjectDocument, actionMapping, actionForm, request, response);
    
    String parentPath = (String) request.getAttribute(PARENT_PATH_ATTRIBUTE);
    String displayName = (String) request.getAttribute(DISPLAY_NAME_ATTRIBUTE);
    // Both keys are put even when the attribute is null.
    resultMap.put("parentPath", parentPath);
    resultMap.put("displayName", displayName);

    // For example, parentPath "/a/b" and displayName "d" give fullPath "/a/b/d"; a null or empty
    // parentPath gives "/d".
    if(parentPath != null && !parentPath.equals(""))
    {
      resultMap.put("fullPath", parentPath + "/" + displayName);
    }
    else
    {
      resultMap.put("fullPath", "/" + displayName);
    }
    return resultMap;
  }
  /**
   * Returns the value from the latest execute on this instance, which may belong to a different
   * request than the current one.
   */
  public String getParentPath()
  {
    return this.parentPath;
  }

  public void setParentPath(String localParentPath)
  {
    this.parentPath = localParentPath;
  }
  /**
   * Like getParentPath, this holds whatever the latest execute set, and it keeps the old value
   * when a request has no displayName.
   */
  public String getDisplayName()
  {
    return this.displayName;
  }

  public void setDisplayName(String localDisplayName)
  {
    this.displayName = localDisplayName;
  }
}
