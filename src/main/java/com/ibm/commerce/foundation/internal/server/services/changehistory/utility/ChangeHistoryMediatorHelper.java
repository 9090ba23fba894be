/*
 * Extracts change history data from business object documents in two steps.
 * parseRequestBusinessObjectDocument walks the action verb in the request data area and turns each
 * action expression into an SDO path relative to that area. It then pairs the noun that path names
 * with a normalised action code in a TaskGroupChangeHistoryDataSet.
 * parseResponseBusinessObjectDocument takes that data set and sets its noun from the objects in
 * the response data area's list-valued properties. Given null, the response step returns null
 * without reading the response, so it must run after the request step and use its result.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.utility;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathUtil;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ActionVerbType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.codelists.ActionCodeEnumerationType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a helper class to extract change history data from the
 * request and response business object documents.
 */
public class ChangeHistoryMediatorHelper
{
  private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$
  private static final String CLASSNAME = ChangeHistoryMediatorHelper.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(ChangeHistoryMediatorHelper.class);

  /**
   * Constructor is made 'private' to ensure class is only accessed with static methods.   
   */
  private ChangeHistoryMediatorHelper()
  {
  }

  /**
   * The data area of the business object document contains a list of action verbs.  
   * If there are many elements in list, all will be processed but only the last will be returned.
   * Returns null if no noun is found or if parsing fails.
   */
  public static TaskGroupChangeHistoryDataSet parseRequestBusinessObjectDocument(BusinessObjectDocumentType requestBusinessObjectDocument)
    throws ChangeHistoryApplicationException
  {
    final String METHODNAME = "parseRequestBusinessObjectDocument()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "parseRequestBusinessObjectDocument()");
    }

    // Remains null unless some expression resolves to a noun. Any exception inside the loop resets
    // it to null, discarding a result already found.
    TaskGroupChangeHistoryDataSet changeHistoryData = null;

    // The cast and the DataArea lookup sit outside the try block. A null document, or one that is
    // not an SDO DataObject, therefore throws to the caller instead of returning null.
    DataObject requestDataObject = (DataObject)requestBusinessObjectDocument;
    DataObject dataArea = requestDataObject.getDataObject("DataArea");

    try 
    {
      // start retrieving additional information
      if (dataArea != null)
      {
        // Only the value of the data area's first property, by SDO property index, is treated as
        // the verb. If it is not an ActionVerbType, nothing is parsed and null is returned.
        DataObject verb = dataArea.getDataObject(0);
        if (verb != null && verb instanceof ActionVerbType)
        {
          ActionVerbType actionVerb = (ActionVerbType)verb;
          Iterator itr = actionVerb.getActionCriteria().iterator();
          while (itr.hasNext())
          {
            ActionCriteriaType criteria = (ActionCriteriaType)itr.next();

            Iterator actions = criteria.getActionExpression().iterator();
            while (actions.hasNext())
            {
              ActionExpressionType actionExpression = (ActionExpressionType)actions.next();

              // The action expression value is an expression that locates the changed noun in the data area.
              String actionExpressionValue = actionExpression.getValue();

              if (LoggingHelper.isTraceEnabled(LOGGER))
              {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            "parseRequestBusinessObjectDocument()",
                            "action expression : " + actionExpression);
              }

              if (actionExpressionValue != null && actionExpressionValue.length() > 0)
              {
                String actionCode = null;

                // The code is either an enumeration value, whose name is used, or a plain String.
                // Any other type fails the String cast, and the outer catch turns that into a null
                // result.
                if (actionExpression.getActionCode() instanceof ActionCodeEnumerationType)
                {
                  actionCode = ((ActionCodeEnumerationType)actionExpression.getActionCode()).getName();
                }
                else
                {
                  actionCode = (String)actionExpression.getActionCode();
                }

                String sdoPath = XPathUtil.getXPath(actionExpressionValue);

                // The leading slash is removed because dataArea.get resolves the path relative to
                // the data area.
                if (sdoPath.startsWith("/"))
                sdoPath = sdoPath.substring(1);

                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "parseRequestBusinessObjectDocument()", "SDO Path : " + sdoPath);
                }

                Object nounPart = dataArea.get(sdoPath);
                // A path naming a non-object value, or nothing, leaves noun null, so nothing is
                // recorded unless the branch below finds an enclosing noun.
                DataObject noun = (nounPart instanceof DataObject) ? (DataObject)nounPart : null;

                // A nested path means a part of the noun was changed; record the whole noun as changed.
                if(sdoPath.indexOf("/")>0)
                {
                  // Takes the first path segment as the owning noun. For example,
                  // CatalogEntry[1]/Description yields CatalogEntry[1], and the action is forced
                  // to Change, so a Delete on a child part is recorded as a Change of the parent.
                  noun=dataArea.getDataObject(new StringTokenizer(sdoPath,"/").nextToken());
                  actionCode=ChangeHistoryConstants.ACTION_CHANGE_STRING;
                }
                // Any code other than Add, Create, Delete or Restore becomes Change. A null code
                // also becomes Change, since each equals call is made on the constant.
                if(!ChangeHistoryConstants.ACTION_ADD_STRING.equals(actionCode) && 
                   !ChangeHistoryConstants.ACTION_CREATE_STRING.equals(actionCode) && 
                   !ChangeHistoryConstants.ACTION_DELETE_STRING.equals(actionCode) &&
                   !"Restore".equals(actionCode))
                {
                  actionCode=ChangeHistoryConstants.ACTION_CHANGE_STRING;
                }
                if ("Restore".equals(actionCode))
                {
                  actionCode = "Restore";
                }
                // When no noun is found, the data set from any earlier expression is kept.
                if (noun != null)
                {
	                changeHistoryData = new TaskGroupChangeHistoryDataSet(actionCode,noun);
	                
	                if (LoggingHelper.isTraceEnabled(LOGGER))
	                {
	                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	                		      CLASSNAME,
	                		      "parseRequestBusinessObjectDocument()",
	                		      "ActionCode is: " + actionCode );
	                  
	                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                		      CLASSNAME,
                		      "parseRequestBusinessObjectDocument()",
                		      "Noun is: " + noun.toString() );
	                }
                }
              }
            }
          }
        }
      }
    }
    catch (Exception e){ 
    	changeHistoryData = null;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "parseRequestBusinessObjectDocument()");
    }
    return changeHistoryData;
  }

  /**
   * Reads the data area of the response message and returns the task group workspace change history object.
   * @param responseBusinessObjectDocument
   * @param changeHistoryDataSet
   * @return TaskGroupChangeHistoryDataSet
   */
  public static TaskGroupChangeHistoryDataSet parseResponseBusinessObjectDocument(BusinessObjectDocumentType responseBusinessObjectDocument, TaskGroupChangeHistoryDataSet changeHistoryDataSet)
  {
    final String METHODNAME = "parseResponseBusinessObjectDocument()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "parseResponseBusinessObjectDocument()");
    }
    
    // A null data set means the request step found no noun; returning here also skips the exit
    // trace.
    if( changeHistoryDataSet == null ){
    	return null;
    }
    
    DataObject requestDataObject = (DataObject)responseBusinessObjectDocument;
    DataObject dataArea = requestDataObject.getDataObject("DataArea");
    
    // start retreiving additional information
    if (dataArea != null)
    {
	  // Unlike the request step, every property of the data area's type is examined, but only
	  // many-valued ones returned as Lists are read.
	  final Iterator properties = dataArea.getType().getProperties().iterator();
      while (properties.hasNext())
      {
        Property property = (Property)properties.next();
        Object obj = dataArea.get(property);
        if (obj instanceof List){
          Iterator itr = ((List)obj).iterator();
      	  while (itr.hasNext()){
      		try{
	            // setNoun runs once per element, so its last call gets the last DataObject of the
	            // last list-valued property. A non-DataObject element fails the cast, is logged as
	            // a warning, and the loop continues.
	            DataObject noun = (DataObject)itr.next();
	            changeHistoryDataSet.setNoun(noun);
	            if (LoggingHelper.isTraceEnabled(LOGGER)){
	            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	      		      CLASSNAME,
	      		      "parseResponseBusinessObjectDocument()",
	      		      "New Noun is: " + noun.toString() );
	            }
      		}catch(Exception e){
      			// Logged at WARNING even when trace is off.
      			LOGGER.logp(Level.WARNING,
			      CLASSNAME,
			      "parseResponseBusinessObjectDocument()",
			      e.getMessage(),
			      e );
      		}
         }
       }
     }
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "parseResponseBusinessObjectDocument()");
    }
    // Returns the same data set that was passed in, changed in place.
    return changeHistoryDataSet;
  }
}
