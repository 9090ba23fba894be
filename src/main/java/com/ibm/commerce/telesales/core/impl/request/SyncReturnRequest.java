/*
 * Builds a SyncReturn request for the return operations and reads the confirm response into a
 * Return stored under "rma" in the request properties. getRequestBod drives a chain:
 * createSyncElement, then createSyncCriteriaElement, then createSyncExpressionElement, each
 * appending to the element the previous step stored in a field. The last step maps the service
 * request id to syncObject and syncAction, and getRequestBod then uses syncObject to choose item
 * content or header content. For a duplicate return the response creates a new Return, otherwise
 * it updates the existing one. The customer element is matched by member id against the active
 * customer before the return is linked to it.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SyncReturnRequest extends ReturnRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncReturnRequest";

	
	/**
	 * Set to "ReturnItem" or "Return" by createSyncExpressionElement and read in getRequestBod. It
	 * stays null until that method has run.
	 */
	private String syncObject = null;
	
	/**
	 * Written as the action attribute of wc:SyncExpression, for example "Add", "Change", "Copy" or
	 * "EndEdit".
	 */
	private String syncAction = null;

	/**
	 * Parent of the criteria element. It must exist before createSyncCriteriaElement runs, which
	 * is ensured by calling that method from inside createSyncElement.
	 */
	private Element syncElement_;
	
	private Element syncCriteriaElement_;
	
	
	/** 
	 * Get the body of the request 
	 */
	protected Document getRequestBod(){
		String METHODNAME = "getRequestBod()";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		
		createWCRootElement("wc:SyncReturn");

		// This call must come before the check because syncObject is only assigned inside its call
		// chain. For example, addReturnItem yields "ReturnItem" and takes createReturnElement,
		// while updateReturn yields "Return" and takes createHeaderElement.
		createSyncElement();
		if (syncObject.equals("ReturnItem")){
			createReturnElement();
		} else {
			createHeaderElement();
		}

		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, 
			                       new Object[] {document_});
		}
		return document_;
	}

	protected String getXSDFileName() {
		return "../BODs/SyncReturn.xsd";
	}

	protected Element createSyncElement() {
		String METHODNAME = "createSyncElement()";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		// wc:Sync is appended under dataAreaElement_, and the criteria and expression elements are
		// nested below it.
		syncElement_ = 
		    createWCDocumentElement(dataAreaElement_, "wc:Sync");
		
		//default value of confirm is "Always"
		String refresh = (String) 
		    getTelesalesProperties().get("refresh");
		String confirm = "Always";
		
		// Only the exact string "false" gives "Never". A null, "true" or "FALSE" refresh value
		// keeps "Always", because equals is case-sensitive and the literal is the receiver, so a
		// null value does not throw.
		if ("false".equals(refresh)) {
			confirm = "Never";
		}
		syncElement_.setAttribute("confirm", confirm);
		// Called after the confirm attribute is set, so syncElement_ is already assigned when the
		// criteria element is appended to it.
		createSyncCriteriaElement();
		
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, 
			                       new Object[] {syncElement_});
		}
		return syncElement_;
	}

	protected Element createSyncCriteriaElement(){
		String METHODNAME = "createSyncCriteriaElement()";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		syncCriteriaElement_ = 
		    createWCDocumentElement(syncElement_, "wc:SyncCriteria");
		// Marks the expression below as XPath for the receiver of the BOD.
		syncCriteriaElement_.setAttribute("expressionLanguage", "XPath");
		
		createSyncExpressionElement();
		
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, 
			                       new Object[] {syncCriteriaElement_});
		}
		return syncCriteriaElement_;
	}

	protected Element createSyncExpressionElement(){
		String METHODNAME = "createSyncExpressionElement()";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		Element syncExpressionElement;
		// Four ids map to "ReturnItem", with actions Add, Delete, Change and UpdateSerial. Eight
		// ids map to "Return", with actions Change, Prepare, Approve, Copy, Cancel, Process,
		// BeginEdit and EndEdit. An id not listed leaves both fields as they were.
		String serviceRequestId = serviceRequest_.getId();
		if ("com.ibm.commerce.telesales.addReturnItem".equals
		        (serviceRequestId))
		{
		    syncObject = "ReturnItem";
		    syncAction = "Add";
		} else if ("com.ibm.commerce.telesales.deleteReturnItem".equals
		        (serviceRequestId)) 
		{
		    syncObject = "ReturnItem";
		    syncAction = "Delete";
		} else if ("com.ibm.commerce.telesales.updateReturnItem".equals
		        (serviceRequestId)) 
		{
		    syncObject = "ReturnItem";
		    syncAction = "Change";
	    } else if ("com.ibm.commerce.telesales.updateReturnItemComp".equals
		        (serviceRequestId)) 
		{
		    syncObject = "ReturnItem";
		    syncAction = "UpdateSerial";
		} else if ("com.ibm.commerce.telesales.updateReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "Change";
		} else if ("com.ibm.commerce.telesales.prepareReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "Prepare";
		} else if ("com.ibm.commerce.telesales.approveReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "Approve";
		} else if ("com.ibm.commerce.telesales.duplicateReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "Copy";
		} else if ("com.ibm.commerce.telesales.cancelReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "Cancel";
		} else if ("com.ibm.commerce.telesales.processReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "Process";
		} else if ("com.ibm.commerce.telesales.beginReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "BeginEdit";
		} else if ("com.ibm.commerce.telesales.endReturn".equals
		        (serviceRequestId)) 
		{
		    syncObject = "Return";
		    syncAction = "EndEdit";
		}
		// The expression element gets syncObject as its value and syncAction as its action
		// attribute. For example, updateReturnItem produces a wc:SyncExpression with value
		// ReturnItem and action Change.
		syncExpressionElement = 
		    createWCDocumentElement(syncCriteriaElement_, 
		                            "wc:SyncExpression", syncObject);	
		syncExpressionElement.setAttribute("action",syncAction);
		 
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, 
			                       new Object[] {syncExpressionElement});
		}
		return syncExpressionElement;
	}
	/**
	 * Processes the response BOD for sync return requests and chained sync after 
	 * update request .
	 * 
	 * @param responseBOD The response BOD
	 * 
	 * @see com.ibm.commerce.telesales.core.impl.request.TelesalesRequest#unmarshallResponseBod(org.w3c.dom.Document)
	 */
	protected void unmarshallResponseBod(Document responseBOD) {
		String METHODNAME = 
		    "unmarshallResponseBod(Document responseBOD)";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, 
			                        new Object[] {responseBOD});
		}
        String serviceRequestId = serviceRequest_.getId();
        if ("com.ibm.commerce.telesales.duplicateReturn".equals(serviceRequestId)) {
            // a copied return is new, so create it and open it for the active customer
            Return rma = (Return) TelesalesModelObjectFactory.
                    createModelObject("com.ibm.commerce.telesales.model.Return");
            // The copy is read from the root of document_ and replaces the request's original
            // return under "rma".
            unmarshallConfirmReturn(rma, document_.getDocumentElement());
            getTelesalesProperties().put("rma",rma);
            TelesalesModelManager.getInstance().
                addOpenReturn(rma, TelesalesModelManager.getInstance().
                        getActiveCustomer());
        } else {
            // Any other request fills the Return already held under "rma" in place and stores it
            // back under the same key.
            Return rma = (Return) getTelesalesProperties().get("rma");
            unmarshallConfirmReturn(rma, document_.getDocumentElement());
            getTelesalesProperties().put("rma",rma);
        }
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}
	
	protected void unmarshallCustomerElement(Return rma, 
		                                     Element custElement)
	{
		String METHODNAME = 
		    "unmarshallCustomerElement(Return rma, Element custElement)";
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, 
			                        new Object[] {rma, custElement});
		}
		
		// The member id from wc:MemberId is the key for both the lookup and the match check below.
		String memberId = getChildElementValue(custElement, "wc:MemberId");
		Customer activeCust = TelesalesModelManager.getInstance().
		    getActiveCustomer();
		
		// no active customer, look the customer up by member id
		if (activeCust == null) 
		{
			
			TelesalesModelManager tmm = 
			    TelesalesModelManager.getInstance();
			// The lookup is limited to the active store. It runs only when no customer is active.
			activeCust = tmm.findCustomerByMemberId(tmm.getActiveStore(), memberId);
		}	
		
		// activeCust may be null in some case, verify it
		if (activeCust != null && activeCust.getMemberId().equals(memberId)) 
		{
		    // On a match, the customer's user data is read from the UserData child. The return and
		    // customer are then linked both ways, through setCustomer on the return and addOpenRMA
		    // on the customer.
		    unmarshallUserData(activeCust, getChildElement(custElement, 
		                                                   "UserData"));	
			rma.setCustomer(activeCust);
			activeCust.addOpenRMA(rma);
		} else {
		    //the member id doesn't match, log a warning
		    String logText = 
		        CoreImplPlugin.getFormattedMessage("TelesalesRequest.LogError"+
                										".memberIdNotMatching",
										"unmarshallCustomerElement()");
			// StringBuffer.append writes a null customer as "null", so the message reads "current
			// active customer = null" when no customer was found.
			String msg = 
			    new StringBuffer().append("member id not matching : memberId = ")
							.append(memberId).append(", current active customer = ")
							.append(activeCust).toString();
		    // Logged as a WARNING status that wraps an Exception carrying the message. The method
		    // then returns normally without linking the return to any customer.
		    CoreImplPlugin.log(new Status(IStatus.WARNING, 
	                                      CoreImplPlugin.getUniqueIdentifier(), 
										  IStatus.WARNING, logText, new Exception(msg)));
            
		}
		if ( CoreImplPlugin.DEBUG_TRACING) { 
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, 
			                       new Object[] {rma});
		}
		
	}
}
