/*
 * Builds the request document for a tickler sync call and reads the tickler back from the request
 * properties. getRequestBod starts the document with a wc:SyncTickler root. createDataAreaElement
 * adds a wc:Sync element, whose creation chains into wc:SyncCriteria and then wc:SyncExpression,
 * and afterwards the tickler element. Each step in that chain reads an instance field set by the
 * step before, so the order is fixed: dataAreaElement_, then syncElement_, then
 * syncCriteriaElement_.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.Tickler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SyncTicklerRequest extends TicklerRequest {
	
	private static final String COPYRIGHT = 
		"(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$
	
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncTicklerRequest";
	
	/**
	 * Parent for the wc:SyncCriteria element; null until createSyncElement has run.
	 */
	private Element syncElement_;
	
	/**
	 * Parent for the wc:SyncExpression element; set only by createSyncCriteriaElement.
	 */
	private Element syncCriteriaElement_;
	
	//
	// Implementation Methods
	//

	protected Session getResponseData() {
		// The cast throws ClassCastException if the "tickler" property holds another type; a
		// missing entry yields null.
		return (Tickler) getTelesalesProperties().get("tickler");	
	}

	//
	// Overridden Methods
	//

	protected String getXSDFileName() {
		// Set a default file name
		return "../BODs/SyncTickler.xsd";
	}
	
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		
		createWCRootElement("wc:SyncTickler");
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
		
		// Returns the shared document_ field that the root-element call above builds into.
		return document_;	
	}

	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
			
		// Runs before createSyncElement, which hangs wc:Sync under dataAreaElement_; the tickler
		// element is created only after the whole sync subtree.
		super.createDataAreaElement();
		createSyncElement();
		createTicklerElement(dataAreaElement_);
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
		
		return dataAreaElement_;
	}

	protected Element createSenderElement() {
		final String METHODNAME = "createSenderElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Tickler");
		createOADocumentElement(senderElement_, "oa:Task", "SyncTicklerContainer");
		// The reference id carries the service request context, so each sender block is tied to
		// its own request.
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
		// Always set the 'Expect Confirm BOD' flag. 
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		// The authorization id is the session context held by the shared ContextManager, read when
		// the sender is built.
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
		
		return senderElement_;
	}
	
	protected Element createSyncElement() {
		final String METHODNAME = "createSyncElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Depends on dataAreaElement_, so this must be called from createDataAreaElement after the
		// superclass call; it then builds the criteria beneath the new element.
		syncElement_ = createWCDocumentElement(dataAreaElement_, "wc:Sync");
		syncElement_.setAttribute("confirm", "Always");
		createSyncCriteriaElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncElement_});
		
		return syncElement_;
	}
	
	protected Element createSyncCriteriaElement() {
		final String METHODNAME = "createSyncCriteriaElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		
		// Requires syncElement_ from createSyncElement; calling this first would pass a null
		// parent.
		syncCriteriaElement_ = createWCDocumentElement(syncElement_, "wc:SyncCriteria");
		syncCriteriaElement_.setAttribute("expressionLanguage", "XPath");
		createSyncExpressionElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncCriteriaElement_});
			
		return syncCriteriaElement_;
	}
	
	protected Element createSyncExpressionElement() {
		final String METHODNAME = "createSyncExpressionElement()";
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		
		// The expression text is always Tickler; only the action attribute varies with the
		// request.
		Element syncExpressionElement = createWCDocumentElement(syncCriteriaElement_, "wc:SyncExpression", "Tickler");
		
		// Set the value of the 'action' attribute of the wc:SyncExpression element based on the 
		// service ID.
		if ("com.ibm.commerce.telesales.assignTicklers".equals(serviceRequest_.getId())) {
			syncExpressionElement.setAttribute("action", "Assign");
		} else if ("com.ibm.commerce.telesales.lockTickler".equals(serviceRequest_.getId())) {
			syncExpressionElement.setAttribute("action", "Lock");
		} else if ("com.ibm.commerce.telesales.unlockTickler".equals(serviceRequest_.getId())) {
			syncExpressionElement.setAttribute("action", "Unlock");
		} else if ("com.ibm.commerce.telesales.recordTicklerAction".equals(serviceRequest_.getId())) {
			syncExpressionElement.setAttribute("action", "RecordAction");
		}

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncExpressionElement});
		
		return syncExpressionElement;
	}
}
