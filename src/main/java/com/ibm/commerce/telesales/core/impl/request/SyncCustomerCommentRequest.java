package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * InitMessage request for synchronizing customer comment.
 */

public class SyncCustomerCommentRequest extends CustomerCommentRequest
{
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
   private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncCustomerCommentRequest";	//$NON-NLS-1$
    
   
   protected Element syncCriteriaElement_;
   protected Element syncElement_;
   

  /**
   * This method creates the XML message string to be sent to the server
   * to synchronize a customer comment.
   */
   protected Element createAppendOrReplaceElement()
   {
    final String METHODNAME = "createAppendOrReplaceElement()";	//$NON-NLS-1$
    Element appendorReplaceElement;

    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// The comment is always sent in REPLACE mode, so a sync overwrites the stored text rather
		// than adding to it.
		appendorReplaceElement = createWCDocumentElement(commentElement_, "wc:appendOrReplace","REPLACE");
		
	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {appendorReplaceElement});
		}
		
		return appendorReplaceElement;
   }

   	
  /**
   * This method creates the XML message string to be sent to the server
   * to synchronize a customer comment.
   */
   protected Element createCustCommentIdElement()
   {
       final String METHODNAME = "createCustCommentIdElement()";	//$NON-NLS-1$
       Element custCommentIdElement;

       	if (CoreImplPlugin.DEBUG_TRACING)
   		{
   			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
   		}

   		custCommentIdElement = createWCDocumentElement(commentElement_, "wc:CustCommentId", customerComment_.getId());
   		
   	    if (CoreImplPlugin.DEBUG_TRACING)
   		{
   			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {custCommentIdElement});
   		}
   		
   		return custCommentIdElement;
   }

   
  /**
   * This method creates the XML message string to be sent to the server
   * to synchronize a customer comment.
   */
   protected Element createCommentElement()
   {
       final String METHODNAME = "createCommentElement()";	//$NON-NLS-1$
       
       	if (CoreImplPlugin.DEBUG_TRACING)
   		{
   			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
   		}

   		// The Comment element has to exist before its children are built, since the
   		// appendOrReplace, CustCommentId, description and user data helpers all attach to
   		// commentElement_.
   		commentElement_ = createWCDocumentElement(dataAreaElement_, "wc:Comment");
   		
   		// Child order here fixes the element order in the message: appendOrReplace first, then
   		// CustCommentId, then description and user data, as the schema named by getXSDFileName
   		// expects.
   		createAppendOrReplaceElement();
   		createCustCommentIdElement();

   		createDescriptionElement();
   		
   		createUserDataElement(commentElement_, customerComment_);
  		
   	    if (CoreImplPlugin.DEBUG_TRACING)
   		{
   			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {commentElement_});
   		}
   		
   		return commentElement_;
   }

   
  /**
   * This method creates the XML message string to be sent to the server
   * to synchronize a customer comment.
   */
   protected Element createDataAreaElement()
   {
    final String METHODNAME = "createDataAreaElement()";	//$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// The superclass builds dataAreaElement_ first; Sync and Comment are then appended to it
		// in that order, so Sync always comes before Comment.
		super.createDataAreaElement();

		createSyncElement();

		createCommentElement();

	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
		}
		
		return dataAreaElement_;
   }

   
 /**
  * Adds the SyncComment task to the Sender element.
  */
   protected Element createSenderElement()
   {
    final String METHODNAME = "createSenderElement()";	//$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
    	
    	super.createSenderElement();
    	
    	// The Task value added after the superclass fills the Sender tells the server which
    	// operation this document carries.
    	createOADocumentElement(senderElement_, "oa:Task", "SyncComment");
    	
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
		}
    	
    	return senderElement_;
   }

   
  /**
   * This method creates the XML message string to be sent to the server
   * to synchronize a customer comment.
   */
   protected Element createSyncCriteriaElement()
   {
    final String METHODNAME = "createSyncCriteriaElement()";	//$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Needs syncElement_ already set, which holds only when this is reached through
		// createSyncElement.
		syncCriteriaElement_ = createWCDocumentElement(syncElement_, "wc:SyncCriteria");
		syncCriteriaElement_.setAttribute("expressionLanguage", "XPath");
		
		// The expression is built last because it attaches to syncCriteriaElement_, assigned just
		// above.
		createSyncExpressionElement();

	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncCriteriaElement_});
		}
		
		return syncCriteriaElement_;
   }

   
  /**
   * This method creates the XML message string to be sent to the server
   * to synchronize a customer comment.
   */
   protected Element createSyncElement()
   {
    final String METHODNAME = "createSyncElement()";	//$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		syncElement_ = createWCDocumentElement(dataAreaElement_, "wc:Sync");
		syncElement_.setAttribute("confirm", "Always");		

		createSyncCriteriaElement();

	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncElement_});
		}
		
		return syncElement_;
   }

   
  /**
   * This method creates the XML message string to be sent to the server
   * to synchronize a customer comment.
   */
   protected Element createSyncExpressionElement()
   {
       final String METHODNAME = "createSyncExpressionElement()";	//$NON-NLS-1$
       
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		Element syncExpressionElement = createWCDocumentElement(syncCriteriaElement_, "wc:SyncExpression", "CustomerComment");
		
		// Only the update and delete service ids set an action attribute; any other id, including
		// a null id, leaves the SyncExpression without one.
		if ("com.ibm.commerce.telesales.updateCustomerComment".equals(serviceRequest_.getId()))
		{
			syncExpressionElement.setAttribute("action", "Change");
		} 
		else if ("com.ibm.commerce.telesales.deleteCustomerComment".equals(serviceRequest_.getId()))
		{
			syncExpressionElement.setAttribute("action", "Delete");			
		}
		
	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncExpressionElement});
		}
		
		return syncExpressionElement;
   }

   
  /**
   * Creates the XML message string to be sent to the server.
   */	
	protected Document getRequestBod()
	{
		final String METHODNAME = "getRequestBod()";	//$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
    	
    	// The root name has to match the SyncComment schema returned by getXSDFileName.
    	createWCRootElement("wc:SyncComment");
    	
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
		}
    	
    	return document_;
	}

    
    /**
     * Retrieves the name of the BOD (Business Object Document) XML schema
     * file for this requests.
     * 
     * @return  Name of XML schema file.
     */
    protected String getXSDFileName()
    {
    	return "../BODs/SyncComment.xsd";
    }

}
