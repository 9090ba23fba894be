/*
 * Builds the XML request documents for return (RMA) operations from a Return model object and its
 * items, and parses the reply back into a Return. setTelesalesProperties supplies rma_ and the
 * "items" list. createReturnElement then writes a wc:Return under the data area: first a Header,
 * then one Line per item, then user data. On the reply side, unmarshallResponseBod walks
 * ApplicationArea and DataArea, then BOD, NounOutcome, Return, Header and Line, fills the model,
 * totals the line credits, and stores the Return under "rma". updateModel makes it the active
 * return, and subclasses must supply the customer parsing.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Contract;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.FFMCenter;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Provides common implementation for all Return requests.
 */
public abstract class ReturnRequest extends TelesalesRequest {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";
	/**
	 * Passed to every trace entry and exit call. Because it is a literal rather than the runtime
	 * class, methods inherited by subclasses still log under this class name.
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.ReturnRequest";

	// Request IDs
	public static final String REQUEST_ID_CREATE_RETURN = "com.ibm.commerce.telesales.createReturn";
	/**
	 * In this class only APPROVE, FIND, BEGIN and END change the run-as choice in
	 * getServiceContext. BEGIN also adds a TakeOverLock flag in createHeaderElement. The other IDs
	 * are matched by callers of this class.
	 */
	public static final String REQUEST_ID_CREATE_RETURN_FROM_ORDER = "com.ibm.commerce.telesales.createReturnFromOrder";
	public static final String REQUEST_ID_FIND_RETURN = "com.ibm.commerce.telesales.findReturn";
	public static final String REQUEST_ID_APPROVE_RETURN = "com.ibm.commerce.telesales.approveReturn";
	public static final String REQUEST_ID_UPDATE_RETURN = "com.ibm.commerce.telesales.updateReturn";
	public static final String REQUEST_ID_SUBMIT_PREPARE = "com.ibm.commerce.telesales.prepareReturn"; 
	public static final String REQUEST_ID_PROCESS_RETURN = "com.ibm.commerce.telesales.processReturn";
	public static final String REQUEST_ID_DUPLICATE_RETURN = "com.ibm.commerce.telesales.duplicateReturn";
	public static final String REQUEST_ID_CANCEL_RETURN = "com.ibm.commerce.telesales.cancelReturn";
	public static final String REQUEST_ID_ADD_RETURN_ITEM = "com.ibm.commerce.telesales.addReturnItem";
	public static final String REQUEST_ID_DELETE_RETURN_ITEM = "com.ibm.commerce.telesales.deleteReturnItem";
	public static final String REQUEST_ID_UPDATE_RETURN_ITEM = "com.ibm.commerce.telesales.updateReturnItem";
	public static final String REQUEST_ID_UPDATE_RETURN_ITEM_COMP = "com.ibm.commerce.telesales.updateReturnItemComp";
	public static final String REQUEST_ID_BEGIN_RETURN = "com.ibm.commerce.telesales.beginReturn";
	public static final String REQUEST_ID_END_RETURN = "com.ibm.commerce.telesales.endReturn";

	// Document elements in Data-area
	protected Element returnElement_;
	/**
	 * Set by createHeaderElement. createCustomerElement, createRefundElement and
	 * createDocumentIdsElement append to it, so they only work after a header has been created.
	 */
	protected Element headerElement_;
	/**
	 * Holds the most recent wc:Refund element built by createRefundElement, replaced on each call.
	 */
	protected Element refundElement_;

	// Response Data
	protected Return rma_;
	
	/**
	 * @see TelesalesRequest#getResponseData()
	 */
	protected Session getResponseData(){
		// Returns the Return taken from the "rma" property, or the one created and filled by
		// unmarshallResponseBod. It is null if neither has happened.
		return rma_;
	}
	
	
	/**
	 * get the Service Context for the current Returns request
	 */
	public ServiceContext getServiceContext() {
		// Builds a fresh context on each call. createHeaderElement calls this method too, so the
		// ForUserId it writes follows the same run-as rule.
		final String METHODNAME = "getServiceContext()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Takes a context of the "other" category from the model manager, then sets its run-as,
		// member, store and language ids below.
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null);
		// An active operator must exist, because getMemberId and getLanguageId are called on it
		// without a null check.
		String operatorMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		// Stays null when no customer is active, and a null value forces operator run-as below.
		String custMemberId = null;
		
		if (TelesalesModelManager.getInstance().getActiveCustomer() != null)		
			custMemberId = TelesalesModelManager.getInstance().getActiveCustomer().getMemberId();
		
		// Stays null when no store is active, and null is then set on the context as the store id.
		String storeId = null;
		String languageId = TelesalesModelManager.getInstance().getActiveOperator().getLanguageId();
		if (TelesalesModelManager.getInstance().getActiveStore() != null)
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		// The request this object represents decides whose identity the service runs as.
		String serviceRequestId = serviceRequest_.getId();
		
		// determine runas based on the service request
		if (REQUEST_ID_APPROVE_RETURN.equals(serviceRequestId) || REQUEST_ID_FIND_RETURN.equals(serviceRequestId) ||
				REQUEST_ID_BEGIN_RETURN.equals(serviceRequestId) || REQUEST_ID_END_RETURN.equals(serviceRequestId)
				|| custMemberId == null )					
		{
			// Example: a find request runs as the operator even when a customer is active. The
			// same happens for any request when no customer is active.
			context.setRunAsId(operatorMemberId);
		} 
		else
		{
			// Any other request id with an active customer runs as that customer, e.g. an update
			// while a customer session is open.
			context.setRunAsId(custMemberId);
		}
				
		// The member id is always the operator, whichever identity was chosen for run-as.
		context.setMemberId(operatorMemberId);
		context.setStoreId(storeId);
		context.setLanguageId(languageId);
	    
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return context;
	}

	/**
	 * Create a Return document element.
	 */
	protected Element createReturnElement() {
		// Each call appends a new wc:Return to the data area, so calling it twice produces two
		// returns in one document.
		final String METHODNAME = "createReturnElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Assigned before the helpers run so the header and the lines share this element. Each
		// helper only creates its own wc:Return when this field is still null.
		returnElement_ = createWCDocumentElement(dataAreaElement_, "wc:Return"); //$NON-NLS-1$
		// Child order follows call order: the Header comes before the Line elements, and the
		// Return's user data comes last.
		createHeaderElement();
		createLineElements();
		createUserDataElement(returnElement_, rma_);

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { returnElement_ });
		return returnElement_;
	}

	/**
	 * Create one or more Line document elements.
	 */
	protected void createLineElements() {
		final String METHODNAME = "createLineElements()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Lets createLineElements be used without createReturnElement by creating the wc:Return
		// under the data area on first use.
		if (returnElement_ == null) {
			returnElement_ = createWCDocumentElement(dataAreaElement_, "wc:Return"); //$NON-NLS-1$
		}

		
		// The "items" list must be present, since it is cast and iterated without a null check.
		// setTelesalesProperties fills it from rma_ when the caller gave none.
		ArrayList lines =(ArrayList) getTelesalesProperties().get("items");
		Iterator listIterator = lines.iterator();
		
		while(listIterator.hasNext()){
			// Every entry must be a ReturnItem. One Line is written per item, in list order.
			ReturnItem returnItem = (ReturnItem) listIterator.next();
			createLineElement(returnItem);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Create a Line document element.
	 */
	protected Element createLineElement(ReturnItem returnItem) {
		final String METHODNAME = "createLineElement(ReturnItem returnItem)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { returnItem });

		// Appended to returnElement_, so that field must already be set by createReturnElement,
		// createLineElements or createHeaderElement.
		Element lineElement = createWCDocumentElement(returnElement_, "wc:Line"); //$NON-NLS-1$

		// Mandatory elements:
		createLineDocumentIdsElement(lineElement, returnItem);
		// Both ids are written for every line, followed by the catalog entry id when there is no
		// order item to refer to.
		createWCDocumentElement(lineElement, "wc:RmaItemId", returnItem.getRMAItem_id()); //$NON-NLS-1$
		createWCDocumentElement(lineElement, "wc:OrderItemId", returnItem.getOrderItemId()); //$NON-NLS-1$
		// if we are returning without OrderItemId we'll need catEntry 
		if (returnItem.getOrderItemId() == null || returnItem.getOrderItemId().length() < 1){
			// Example: an item with order item id "" or null gets a CatEntryId element. An item
			// with a non-empty order item id gets none.
			createWCDocumentElement(lineElement, "wc:CatEntryId", returnItem.getCatEntryID()); //$NON-NLS-1$
		}
		createWCDocumentElement(lineElement, "wc:Quantity", returnItem.getQuantity()); //$NON-NLS-1$
		createWCDocumentElement(lineElement, "wc:ReturnReason", returnItem.getReturnReason()); //$NON-NLS-1$
		createWCDocumentElement(lineElement, "wc:PhysicalReturn", returnItem.getPhysicalReturn()); //$NON-NLS-1$
		// Serial numbers sit after the mandatory values and before the optional LastUpdated,
		// Comment, refund and user-data children.
		createSerialNumberElements(lineElement, returnItem);

		// Optional elements:
		createWCDocumentElement(lineElement, "wc:LastUpdated", returnItem.getLastUpdated()); //$NON-NLS-1$
		createWCDocumentElement(lineElement, "wc:Comment", returnItem.getComment()); //$NON-NLS-1$
		// Sends the line's credit amount and adjustment, the same two values
		// unmarshallRefundAmount reads back from a reply.
		createRefundAmountElement(lineElement, returnItem);
		createUserDataElement(lineElement, returnItem);

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return lineElement;
	}

	/**
	 * Create the list of SerialNumber document elements.
	 */
	protected void createSerialNumberElements(Element lineElement, ReturnItem returnItem) {
		final String METHODNAME = "createSerialNumberElements(Element lineElement, ReturnItem returnItem)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {lineElement, returnItem });

		// getSerialNumbers must return a list, since its size is read with no null check.
		ArrayList serialNos = returnItem.getSerialNumbers();
		Element serialNumElement = null;
		// Writes one wc:SerialNumber per entry. serialNumElement only keeps the last one and
		// serves as a flag that at least one was written.
		for(int i=0; i < serialNos.size(); i++) {
			serialNumElement = createSerialNumberElement(lineElement, returnItem, (String)serialNos.get(i));
		}
		
		// When the item reports a deleted serial and no serial numbers remain, one SerialNumber
		// still goes out carrying only the ids. Example: the only serial was removed, leaving an
		// empty list with hasSerialDeleted true, so one entry with no number is sent.
		if(returnItem.hasSerialDeleted() && serialNumElement == null){
			createSerialNumberElement(lineElement, returnItem, null);
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Create a SerialNumber document element.
	 */
	protected Element createSerialNumberElement(Element lineElement, ReturnItem returnItem, String serialNumber) {
		final String METHODNAME = "createSerialNumberElement(Element lineElement, ReturnItem returnItem, String serialNumber)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { lineElement, returnItem, serialNumber });

		// The outer wc:SerialNumber wraps the item and component ids. The inner element of the
		// same name, added below, carries the number itself.
		Element serialNumberElement = createWCDocumentElement(lineElement, "wc:SerialNumber"); //$NON-NLS-1$

		// Mandatory elements:
		createWCDocumentElement(serialNumberElement, "wc:RmaItemId", returnItem.getRMAItem_id()); //$NON-NLS-1$
		// The component id comes from the item's generic data under "rMAItemComponent_id", the key
		// unmarshallLine stores it under.
		createWCDocumentElement(serialNumberElement, "wc:RmaItemComponentId", (String)returnItem.getData("rMAItemComponent_id")); //$NON-NLS-1$

		// Optional elements:
		if(serialNumber != null) {
			// Left out when serialNumber is null, which is the deleted-serial case built by
			// createSerialNumberElements.
			createWCDocumentElement(serialNumberElement, "wc:SerialNumber", serialNumber); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return serialNumberElement;
	}

	
	
	/**
	 * Create a Header document element.
	 */
	protected Element createHeaderElement() {
		final String METHODNAME = "createHeaderElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Same lazy creation as in createLineElements, so the header can be built on its own.
		if (returnElement_ == null) {
			returnElement_ = createWCDocumentElement(dataAreaElement_, "wc:Return"); //$NON-NLS-1$
		}

		// A new wc:Header is created and the field replaced on each call, so the helpers called
		// next write into this newest header.
		headerElement_ = createWCDocumentElement(returnElement_, "wc:Header"); //$NON-NLS-1$

		// Without a current Return, the header holds only the commerce area added at the end.
		if(rma_!=null) {
			// Mandatory elements:
			createDocumentIdsElement();
			createWCDocumentElement(headerElement_, "wc:RMA_Id", rma_.getRmaId()); //$NON-NLS-1$
			
			// getServiceContext rebuilds the context and recomputes run-as, so this matches
			// whichever identity the service call uses.
			createWCDocumentElement(headerElement_, "wc:ForUserId", getServiceContext().getRunAsId()); //$NON-NLS-1$
			createWCDocumentElement(headerElement_, "wc:ReturnStatus", rma_.getRmaStatus()); //$NON-NLS-1$
			
			createWCDocumentElement(headerElement_, "wc:LastModificationDateTime", rma_.getLastUpdated()); //$NON-NLS-1$
			createWCDocumentElement(headerElement_, "wc:StoreId", rma_.getStoreId()); //$NON-NLS-1$
			createWCDocumentElement(headerElement_, "wc:CreationDateTime", rma_.getDateCreated()); //$NON-NLS-1$
			// These helpers read rma_ and headerElement_ directly, which is why they run only
			// inside the null check and after the header exists.
			createCustomerElement();
			createRefundElement();

			// Optional elements:
			createWCDocumentElement(headerElement_, "wc:Comment", rma_.getComment()); //$NON-NLS-1$
			
			// Add TakeOverLock Element for the BeginReturn request
			if (REQUEST_ID_BEGIN_RETURN.equals(serviceRequest_.getId())){
				// The "takeOver" property is optional. Boolean.TRUE gives "Y", while a missing
				// value or FALSE gives "N".
				Boolean b = (Boolean)getTelesalesProperties().get("takeOver");
				if (b != null && b.booleanValue()){
					createWCDocumentElement(headerElement_, "wc:TakeOverLock", "Y");
				}
				else
					createWCDocumentElement(headerElement_, "wc:TakeOverLock", "N");	
			}
		}
		// Added whether or not a Return is present, as the header's last child.
		createCommerceAreaElement(headerElement_);

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { headerElement_ });
		return headerElement_;
	}


	/**
	 * Create Customer details element.
	 */
	protected Element createCustomerElement() {
		final String METHODNAME = "createCustomerElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// The Customer element is always written, and left empty when the Return has no customer.
		Element customerElement = createWCDocumentElement(headerElement_, "wc:Customer"); //$NON-NLS-1$
		Customer customer = rma_.getCustomer();
		if(customer != null){
 		    createWCDocumentElement(customerElement, "wc:MemberId", customer.getMemberId()); //$NON-NLS-1$
	 		createWCDocumentElement(customerElement, "wc:UserId", customer.getUsername()); //$NON-NLS-1$
			createUserDataElement(customerElement,customer);
		}
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { customerElement });
		return customerElement;
	}

	/**
	 * Create a RefundAmount document element.
	 */
	protected Element createRefundAmountElement(Element lineElement, ReturnItem returnItem) {
		final String METHODNAME = "createRefundAmountElement(Element lineElement, ReturnItem returnItem)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { lineElement, returnItem });

		// Only the two amounts are written. The currency attribute that unmarshallRefundAmount
		// reads is not set here.
		Element refundAmountElement = createWCDocumentElement(lineElement, "wc:RefundAmount"); //$NON-NLS-1$
		createWCDocumentElement(refundAmountElement, "wc:CreditAmount", returnItem.getCreditAmount());
		createWCDocumentElement(refundAmountElement, "wc:CreditAdjustment", returnItem.getCreditAdjustment());

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { refundAmountElement });
		return refundAmountElement;
	}
	
	/**
	 * Create the Refund element
	 */
	protected Element createRefundElement() {
		final String METHODNAME = "createRefundElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Writes a subset of what unmarshallRefund reads. Tax and PaymentMethodOrderId are parsed
		// from replies but not sent.
		refundElement_ = createWCDocumentElement(headerElement_, "wc:Refund"); //$NON-NLS-1$
		
		createWCDocumentElement(refundElement_, "wc:Currency", rma_.getCurrency());		//$NON-NLS-1$
		createWCDocumentElement(refundElement_, "wc:RefundPolicyIdUsed", rma_.getRefundPolicyId());		//$NON-NLS-1$
		createWCDocumentElement(refundElement_, "wc:RefundPaymentIdUsed", rma_.getRefundPaymentTypeId());		//$NON-NLS-1$
		createWCDocumentElement(refundElement_, "wc:OtherCharges", rma_.getOtherCharges());		//$NON-NLS-1$
		// TotalCredit is taken from the Return as stored, after the policy, payment and charge
		// values.
		createWCDocumentElement(refundElement_, "wc:TotalCredit", rma_.getTotalCredit());
		
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { refundElement_ });
		return refundElement_;
	}
	
	
	/**
	 * Create a DocumentIds document element.
	 */
	protected Element createDocumentIdsElement() {
		final String METHODNAME = "createDocumentIdsElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		// Uses the oa: namespace helper, unlike the wc: elements around it. It holds a single
		// DocumentId carrying the RMA id.
		Element documentIdsElement = createOADocumentElement(headerElement_, "oa:DocumentIds"); //$NON-NLS-1$
		createDocumentIdElement(documentIdsElement, rma_.getRmaId());

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement });
		return documentIdsElement;
	}

	/**
	 * Create a DocumentIds document element for a Line.
	 */
	protected Element createLineDocumentIdsElement(Element lineElement, ReturnItem returnItem) {
		final String METHODNAME = "createLineDocumentIdsElement(Element lineElement, ReturnItem returnItem)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { lineElement, returnItem });

		Element documentIdsElement = createOADocumentElement(lineElement, "oa:DocumentIds"); //$NON-NLS-1$
		// Same structure as the header's DocumentIds, but keyed by the return item id.
		createDocumentIdElement(documentIdsElement, returnItem.getRMAItem_id());

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement });
		return documentIdsElement;
	}

	/**
	 * Create a DocumentId document element.
	 */
	protected Element createDocumentIdElement(Element documentIdsElement, String id) {
		final String METHODNAME = "createDocumentIdElement(Element documentIdsElement, String id)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { documentIdsElement, id });

		Element documentIdElement = createOADocumentElement(documentIdsElement, "oa:DocumentId"); //$NON-NLS-1$
		// Mandatory element:
		if (id != null) {
			// A null id leaves the DocumentId element empty instead of writing an Id child.
			createOADocumentElement(documentIdElement, "oa:Id", id); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { documentIdElement });
		return documentIdElement;
	}

	/**
	 * Unmarshall the supplied DOM element tree into a confirm Return, using the supplied document as data context.
	 */
	protected void unmarshallConfirmReturn(Return rma, Element confirmReturnElement) {
		final String METHODNAME = "unmarshallConfirmReturn(Return rma, Element confirmReturnElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, confirmReturnElement });

		// Reads a confirm message in the same order as unmarshallResponseBod, but into the given
		// Return rather than rma_. A null element leaves the Return unchanged.
		if (confirmReturnElement != null) {
			unmarshallApplicationArea(rma, getChildElement(confirmReturnElement, "ApplicationArea")); //$NON-NLS-1$
			unmarshallDataArea(rma, getChildElement(confirmReturnElement, "DataArea")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshall the supplied DOM element tree into a noun outcome, using the supplied document as data context.
	 */
	protected void unmarshallNounOutcome(Return rma, Element nounOutcomeElement) {
		final String METHODNAME = "unmarshallNounOutcome(Return rma, Element nounOutcomeElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, nounOutcomeElement });

		// DocumentIds sets the unique id first, then the Return body fills the header and lines. A
		// null outcome changes nothing.
		if (nounOutcomeElement != null) {
			// Mandatory elements:
			unmarshallDocumentIds(rma, getChildElement(nounOutcomeElement, "DocumentIds")); //$NON-NLS-1$
			unmarshallReturn(rma, getChildElement(nounOutcomeElement, "wc:Return")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Update the appropriate part of the TeleSales model using the supplied model databean.
	 * 
	 * @param databean The populated model databean returned from the unmarshalling process.
	 */
	protected void updateModel(Object databean) {
		final String METHODNAME = "updateModel(Object databean)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { databean });

		// Any databean that is not a Return is ignored. A Return replaces the model manager's
		// active return.
		if (databean instanceof Return) {
			TelesalesModelManager.getInstance().setActiveReturn((Return) databean);
		}
		

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshall the supplied XML document into a populated data object and place the result in the request
	 * properties.
	 * 
	 * @param bod The opened XML BOD document.
	 */
	protected void unmarshallResponseBod(Document bod) {
		final String METHODNAME = "unmarshallResponseBod(Document bod)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { bod });

		if (bod != null) {
			// Reuses rma_ when one came in through the request properties, so the reply updates
			// the caller's object in place. Otherwise a new Return is made by the model factory.
			if (rma_ == null) {
				rma_ = (Return) TelesalesModelObjectFactory
						.createModelObject("com.ibm.commerce.telesales.model.Return"); //$NON-NLS-1$
			}

			// Application area first, then data area, both taken as direct children of the
			// document's root element.
			unmarshallApplicationArea(rma_, getChildElement(bod.getDocumentElement(), "ApplicationArea")); //$NON-NLS-1$
			unmarshallDataArea(rma_, getChildElement(bod.getDocumentElement(), "DataArea")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshall the supplied DOM element tree into a RMA BOD, using the supplied document as data context.
	 */
	protected void unmarshallBOD(Return rma, Element bodElement) {
		final String METHODNAME = "unmarshallBOD(Return rma, Element bodElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, bodElement });

		if (bodElement != null) {
			// The BOD header is parsed without the Return, and only the noun outcome writes into
			// it.
			unmarshallBODHeader(getChildElement(bodElement, "BODHeader")); //$NON-NLS-1$
			unmarshallNounOutcome(rma, getChildElement(bodElement, "NounOutcome")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshall the supplied DOM element tree into a RMA BODHeader.
	 */
	protected void unmarshallBODHeader(Element bodHeaderElement) {
		final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { bodHeaderElement });

		if (bodHeaderElement != null) {
			// Both children are looked up, and each result, possibly null, is passed to its
			// handler, failure first.
			unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure")); //$NON-NLS-1$
			unmarshallBODSuccess(getChildElement(bodHeaderElement, "BODSuccess")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Copies the refund header values into the Return. It then turns each optional list into a map
	 * kept in the Return's generic data, and sets TotalCredit last.
	 */
	protected void unmarshallRefund(Return rma, Element refundElement){
		final String METHODNAME = "unmarshallRefund(Return rma, Element refundElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, refundElement });
		rma.setCurrency(getChildElementValue(refundElement,"Currency")); //$NON-NLS-1$
		rma.setTax(getChildElementValue(refundElement,"Tax")); //$NON-NLS-1$
		rma.setPayMethodOrderId(getChildElementValue(refundElement,"PaymentMethodOrderId")); //$NON-NLS-1$
		rma.setRefundPolicyId(getChildElementValue(refundElement,"RefundPolicyIdUsed")); //$NON-NLS-1$
		rma.setRefundPaymentTypeId(getChildElementValue(refundElement,"RefundPaymentIdUsed")); //$NON-NLS-1$
		rma.setOtherCharges(getChildElementValue(refundElement,"OtherCharges")); //$NON-NLS-1$

		// Each list is handled only when it has at least one element. With none, a map stored
		// earlier under that key on a reused Return stays as it was.
		ArrayList allowedRefundPoliciyElements = getChildElements(refundElement, "AllowedRefundPolicy"); //$NON-NLS-1$

		if(allowedRefundPoliciyElements != null && allowedRefundPoliciyElements.size() > 0 ) {
			unmarshallAllowedRefundPolicies(rma, allowedRefundPoliciyElements);
		}
		
		ArrayList allowedRefundPaymentPolicyElements = getChildElements(refundElement, "AllowedRefundPaymentPolicy"); //$NON-NLS-1$
		if(allowedRefundPaymentPolicyElements != null && allowedRefundPaymentPolicyElements.size() > 0 ) {
			unmarshallAllowedRefundPaymentPolicies(rma, allowedRefundPaymentPolicyElements);
		}
		
		ArrayList creditLineUsedElements = getChildElements(refundElement, "CreditLineUsed"); //$NON-NLS-1$
		if(creditLineUsedElements != null && creditLineUsedElements.size() > 0 ) {
			unmarshallCreditLinesUsed(rma, creditLineUsedElements);
		}
		
		rma.setTotalCredit(getChildElementValue(refundElement,"TotalCredit")); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Maps policy id to description. Entries with a null or empty id are skipped, and a repeated
	 * id keeps the later description, e.g. two policies with id "1" leave only the second. The map
	 * is stored under "allowedRefundPolicies" and returned.
	 */
	protected HashMap unmarshallAllowedRefundPolicies(Return rma, List allowedRefundPoliciyElements){
		final String METHODNAME = "unmarshallAllowedRefundPolicies(Return rma, List allowedRefundPoliciyElements)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, allowedRefundPoliciyElements });
		
		HashMap policyMap = new HashMap();
		String policyId = null;
		Element thisElement = null;
		
		for(int i=0; i<allowedRefundPoliciyElements.size(); i++)
		{
			thisElement = (Element)allowedRefundPoliciyElements.get(i);
			policyId = getChildElementValue(thisElement, "RefundPolicyId"); //$NON-NLS-1$
			if((policyId != null) && (policyId.length() > 0)){
				policyMap.put(policyId, getChildElementValue(thisElement, "RefundPolicyDescription")); //$NON-NLS-1$
			}
		}
		rma.setData("allowedRefundPolicies", (Object)policyMap);

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { (Object)policyMap });
		return (policyMap);
	}
	
	/**
	 * Same pattern keyed by RefundPaymentId, stored under "allowedPaymentTypes". Empty ids are
	 * skipped and the last duplicate wins.
	 */
	protected HashMap unmarshallAllowedRefundPaymentPolicies(Return rma, List allowedRefundPaymentPolicyElements){
		final String METHODNAME = "unmarshallAllowedRefundPaymentPolicies(Return rma, List allowedRefundPaymentPolicyElements)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, allowedRefundPaymentPolicyElements });
		
		HashMap paymentMap = new HashMap();
		String paymentTypeId = null;
		Element thisElement = null;
		
		for(int i=0; i<allowedRefundPaymentPolicyElements.size(); i++)
		{
			thisElement = (Element)allowedRefundPaymentPolicyElements.get(i);
			paymentTypeId = getChildElementValue(thisElement, "RefundPaymentId"); //$NON-NLS-1$
			if((paymentTypeId != null) && (paymentTypeId.length() > 0)){
				paymentMap.put(paymentTypeId, getChildElementValue(thisElement, "RefundPaymentTypeDescription")); //$NON-NLS-1$
			}
		}
		rma.setData("allowedPaymentTypes", (Object)paymentMap);

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return (paymentMap);
	}

	/**
	 * Same pattern keyed by CreditLineID, stored under "allowedCreditLineTypes". Empty ids are
	 * skipped and the last duplicate wins.
	 */
	protected HashMap unmarshallCreditLinesUsed(Return rma, List creditLineUsedElements){
		final String METHODNAME = "unmarshallCreditLinesUsed(Return rma, List creditLineUsedElements)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, creditLineUsedElements });
		
		HashMap creditLineMap = new HashMap();
		String creditLineTypeId = null;
		Element thisElement = null;
		
		for(int i=0; i<creditLineUsedElements.size(); i++)
		{
			thisElement = (Element)creditLineUsedElements.get(i);
			creditLineTypeId = getChildElementValue(thisElement, "CreditLineID"); //$NON-NLS-1$
			if((creditLineTypeId != null) && (creditLineTypeId.length() > 0)){
				creditLineMap.put(creditLineTypeId, getChildElementValue(thisElement, "CreditLineDesc")); //$NON-NLS-1$
			}
		}
		rma.setData("allowedCreditLineTypes", (Object)creditLineMap);
		
		
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return (creditLineMap);
	}
	
	
	/**
	 * Unmarshall the supplied DOM element tree into a RMA RefundAmount.
	 */
	protected void unmarshallRefundAmount(ReturnItem rmaItem, Element refundAmountElement) {
		final String METHODNAME = "unmarshallRefundAmount(ReturnItem rmaItem, Element refundAmountElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rmaItem, refundAmountElement });
		
			// Mandatory element:
			rmaItem.setCurrencyCode(refundAmountElement.getAttribute("currency"));	 //$NON-NLS-1$
			// Stored as strings. unmarshallLine then parses both as BigDecimal to derive the
			// line's credit before tax, so they must hold numeric text.
			rmaItem.setCreditAmount(getChildElementValue(refundAmountElement, "CreditAmount")); //$NON-NLS-1$
			rmaItem.setCreditAdjustment(getChildElementValue(refundAmountElement, "CreditAdjustment")); //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Unmarshall the supplied DOM element tree into a RMA FulfillmentCenter.
	 */
	protected FFMCenter unmarshallFulfillmentCenter(Return rma, Element fulfillmentCenterElement) {
		final String METHODNAME = "unmarshallFulfillmentCenter(Return rma, Element fulfillmentCenterElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, fulfillmentCenterElement });

		// A missing element returns null and leaves the Return's fulfillment center as it was.
		FFMCenter ffmCenter = null;
		if (fulfillmentCenterElement != null) {
			ffmCenter = (FFMCenter) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.FFMCenter"); //$NON-NLS-1$

			// Mandatory element:
			ffmCenter.setFfmCenterId(getChildElementValue(fulfillmentCenterElement, "FfmCenterId")); //$NON-NLS-1$

			// Optional elements:
			ffmCenter.setFfmCenterName(getChildElementValue(fulfillmentCenterElement, "FfmCenterName")); //$NON-NLS-1$
			ffmCenter.setFfmCenterAddress1(getChildElementValue(fulfillmentCenterElement, "FfmCenterAddress1")); //$NON-NLS-1$
			ffmCenter.setFfmCenterAddress2(getChildElementValue(fulfillmentCenterElement, "FfmCenterAddress2")); //$NON-NLS-1$
			ffmCenter.setFfmCenterAddress3(getChildElementValue(fulfillmentCenterElement, "FfmCenterAddress3")); //$NON-NLS-1$
			ffmCenter.setFfmCenterCity(getChildElementValue(fulfillmentCenterElement, "FfmCenterCity")); //$NON-NLS-1$
			ffmCenter.setFfmCenterState(getChildElementValue(fulfillmentCenterElement, "FfmCenterState")); //$NON-NLS-1$
			ffmCenter.setFfmCenterCountry(getChildElementValue(fulfillmentCenterElement, "FfmCenterCountry")); //$NON-NLS-1$
			ffmCenter.setFfmCenterZip(getChildElementValue(fulfillmentCenterElement, "FfmCenterZip")); //$NON-NLS-1$

			unmarshallUserData(ffmCenter, getChildElement(fulfillmentCenterElement, "UserData")); //$NON-NLS-1$
			
			// Attached only after all fields and user data are filled.
			rma.setFfmCenter(ffmCenter);
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return ffmCenter;
	}
	
	/**
	 * Unmarshall the supplied DOM element tree into a RMA data-area, using the supplied document as data context.
	 */
	protected void unmarshallDataArea(Return rma, Element dataAreaElement) {
		final String METHODNAME = "unmarshallDataArea(Return rma, Element dataAreaElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, dataAreaElement });

		// Only the BOD child is read from the data area.
		if (dataAreaElement != null) {
			// Mandatory element:
			unmarshallBOD(rma, getChildElement(dataAreaElement, "BOD")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Unmarshall the supplied DOM element tree into a RMA DocumentId, using the supplied document as data context.
	 */
	protected void unmarshallDocumentId(Return rma, Element documentIdElement) {
		final String METHODNAME = "unmarshallDocumentId(Return rma, Element documentIdElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, documentIdElement });

		if (documentIdElement != null) {
			// Mandatory element:
			rma.setUniqueId(getChildElementValue(documentIdElement, "Id")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshall the supplied DOM element tree into a RMA DocumentIds, using the supplied document as data context.
	 */
	protected void unmarshallDocumentIds(Return rma, Element documentIdsElement) {
		final String METHODNAME = "unmarshallDocumentIds(Return rma, Element documentIdsElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, documentIdsElement });

		if (documentIdsElement != null) {
			// Mandatory element:
			unmarshallDocumentId(rma, getChildElement(documentIdsElement, "DocumentId")); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshall the supplied DOM element tree into a RMA Header, using the supplied document as data context.
	 */
	protected void unmarshallHeader(Return rma, Element headerElement) {
		final String METHODNAME = "unmarshallHeader(Return rma, Element headerElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, headerElement });

		if (headerElement != null) {
			// Mandatory elements:
			rma.setRmaId(getChildElementValue(headerElement, "RMA_Id")); //$NON-NLS-1$
			rma.setRmaStatus(getChildElementValue(headerElement, "ReturnStatus")); //$NON-NLS-1$
			// Timestamps are reformatted from the ISO text in the message before storing. The same
			// conversion is applied to the line dates.
			String date = Globalization.formatISODateTime(getChildElementValue(headerElement, "LastModificationDateTime"), 1, 2);			
			rma.setLastUpdated(date);
			rma.setStoreId(getChildElementValue(headerElement, "StoreId")); //$NON-NLS-1$
			date =  Globalization.formatISODateTime(getChildElementValue(headerElement, "CreationDateTime"), 1, 2);
			rma.setDateCreated(date);
			
			// Customer parsing is left to the subclass, before the contract, fulfillment center
			// and refund sections.
			unmarshallCustomerElement(rma,getChildElement(headerElement, "Customer")); //$NON-NLS-1$
			unmarshallContract(rma, getChildElement(headerElement, "Contract")); //$NON-NLS-1$
			unmarshallFulfillmentCenter(rma, getChildElement(headerElement, "FulfillmentCenter"));
			unmarshallRefund(rma, getChildElement(headerElement, "Refund"));
			rma.setComment(getChildElementValue(headerElement, "Comment")); //$NON-NLS-1$
			// Only the exact value "Y" marks the Return as locked. "N", a missing element or any
			// other text gives false.
			rma.setLocked("Y".equals(getChildElementValue(headerElement, "RMALocked")) ? true : false);  //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Unmarshall the supplied DOM element tree into a data object and place the result in the request properties. 
	 * nested under the Header.
	 */	
	protected abstract void unmarshallCustomerElement(Return rma,Element customerElement);

	/**
	 * Unmarshall the supplied DOM element tree into a Contract object and place the result in the request properties. 
	 */
	protected Contract unmarshallContract(Return rma, Element contractElement) {	
		final String METHODNAME = "unmarshallContract(Return rma, Element contractElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, contractElement });
		// Stays null when the element is absent, in which case the Return's contract is not
		// touched.
		Contract contract = null;
		if (contractElement != null) {
			contract = (Contract) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Contract");
			contract.setPolicy_id(getChildElementValue(contractElement, "PolicyId")); //$NON-NLS-1$
			contract.setContractName(getChildElementValue(contractElement, "PolicyName")); //$NON-NLS-1$
			unmarshallUserData(contract, getChildElement(contractElement, "UserData")); //$NON-NLS-1$
			rma.setContract(contract);
		}
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return contract;
	}
	
	/**
	 * Unmarshall the supplied DOM element tree into a RMA Return, using the supplied document as data context.
	 */
	protected void unmarshallReturn(Return rma, Element returnElement) {		

		final String METHODNAME = "unmarshallReturn(Return rma, Element returnElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, returnElement });

		if (returnElement != null) {
			
			// Notifications are suspended for the whole parse. The finally block resumes them even
			// if parsing a header or line throws.
			try {
				// Temporarily suspend notifications
				rma.suspendListenerNotification();
				// Mandatory elements:
				unmarshallHeader(rma, getChildElement(returnElement, "Header")); //$NON-NLS-1$
				// The item list is replaced with an empty one so lines from an earlier reply do
				// not remain. unmarshallLine adds each parsed item back.
				ArrayList lines = getChildElements(returnElement, "Line");
				rma.setItems(new ArrayList());
				ReturnItem item=null;
				// Running total of each line's credit before tax, started at zero.
				BigDecimal totalCreditAmountBig=new BigDecimal("0");
				for (int i = 0; i < lines.size(); i++) {
					Element lineElement = (Element)lines.get(i);					
					item = unmarshallLine(rma, lineElement);					
					
					if (item!=null){							
							// A line without a credit-before-tax value counts as 0. Example: lines
							// of "10.00" and "5.50" give a total of 15.50.
							BigDecimal creditBeforeTax = new BigDecimal(item.getCreditBeforeTax()==null?"0":item.getCreditBeforeTax());						
							totalCreditAmountBig = totalCreditAmountBig.add(creditBeforeTax);												
					}
				}			 
				// The sum is formatted as currency through setPrice, which uses the Return's
				// currency read earlier in the header.
				rma.setTotalCreditAmount(setPrice(totalCreditAmountBig.toString(), rma));
				unmarshallUserData(rma, getChildElement(returnElement, "UserData")); //$NON-NLS-1$
			} finally {
				rma.resumeListenerNotification();
			}
			
			// Store the Return in the request properties as well.
			getTelesalesProperties().put("rma", rma);				
		}
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	
	/**
	 * Unmarshall the supplied DOM element tree into a RMA Line, using the supplied document as data context.
	 */
	protected ReturnItem unmarshallLine(Return rma, Element lineElement) {
		final String METHODNAME = "unmarshallLine(Return rma, Element lineElement)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { rma, lineElement });
		// A null line element returns null and adds nothing to the Return.
		ReturnItem returnItem = null;
		if (lineElement != null) {
 			returnItem = (ReturnItem) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ReturnItem");

			// Mandatory elements:
			returnItem.setRMAItem_id(getChildElementValue(lineElement, "RmaItemId")); //$NON-NLS-1$
			// Kept in generic data under the key that createSerialNumberElement later reads when
			// sending serial numbers.
			returnItem.setData("rMAItemComponent_id", getChildElementValue(lineElement, "RmaItemComponentId"));

			// Optional elements:
			String dateTimeLastModified = Globalization.formatISODateTime(getChildElementValue(lineElement, "LastUpdated"), 1, 2); //$NON-NLS-1$
			returnItem.setLastUpdated(dateTimeLastModified);
			
			returnItem.setOrderItemId(getChildElementValue(lineElement, "OrderItemId"));
			returnItem.setOrderId(getChildElementValue(lineElement, "OrderId"));
			String creditdate =  Globalization.formatISODateTime(getChildElementValue(lineElement, "CreditDate"), 1, 2);
			// Credit date gets the same ISO date conversion as LastUpdated.
			returnItem.setCreditDate(creditdate);
			returnItem.setCatEntryID(getChildElementValue(lineElement, "CatEntryId"));
			returnItem.setProductSKU(getChildElementValue(lineElement, "ProductSKU"));
			returnItem.setProductName(getChildElementValue(lineElement, "ProductName"));
			returnItem.setQuantity(getChildElementValue(lineElement, "Quantity"));
			returnItem.setReturnReason(getChildElementValue(lineElement, "ReturnReason"));
			// Normalises the flag to "N" or "Y" before storing it.
			unmarshallPhysicalReturn(returnItem, getChildElementValue(lineElement, "PhysicalReturn"));
			// Serial numbers are appended to the item, while the available serial numbers replace
			// the item's list in the next step.
			unmarshallSerialNumbers(returnItem, getChildElements(lineElement, "SerialNumber"));
			unmarshallAvailableSerialNumbers(returnItem, getChildElements(lineElement, "wc:AvailableSerialNumber"));
			returnItem.setComment(getChildElementValue(lineElement, "Comment"));
			
			unmarshallRefundAmount(returnItem, getChildElement(lineElement, "RefundAmount"));			
			// Credit before tax is amount plus adjustment, with a negative sum reset to zero.
			// Example: "20.00" and "-5.00" give "15.00". Both values must be numeric text for the
			// BigDecimal constructors.
			returnItem.setCreditBeforeTax( computeItemCreditBeforeTax(new BigDecimal(returnItem.getCreditAmount()), new BigDecimal(returnItem.getCreditAdjustment())));
			unmarshallUserData(returnItem, getChildElement(lineElement, "UserData")); //$NON-NLS-1$
			// The item is added to the Return here, so unmarshallReturn uses the returned value
			// only for the credit total.
			rma.addItem(returnItem);

		}

		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return returnItem;
	}	
	
	/**
	 * Collects the text of each element's first child, in order, and replaces the item's available
	 * list with it.
	 */
	protected void unmarshallAvailableSerialNumbers(ReturnItem returnItem, ArrayList childElements) {
		final String METHODNAME = "unmarshallSerialNumbers(ReturnItem returnItem, ArrayList childElements)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { returnItem, childElements });
		String serialNum = null;
		ArrayList availableSerialNumbers = new ArrayList();
		for (int i = 0; i < childElements.size(); i++) {
			serialNum = (((Element)childElements.get(i)).getFirstChild()).getNodeValue(); 
			availableSerialNumbers.add(serialNum);
		}
		returnItem.setAvailableSerialNumbers(availableSerialNumbers);
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Appends each element's first-child text through addSerialNumber and does not clear earlier
	 * numbers first.
	 */
	protected void unmarshallSerialNumbers(ReturnItem returnItem, ArrayList childElements) {
		final String METHODNAME = "unmarshallSerialNumbers(ReturnItem returnItem, ArrayList childElements)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { returnItem, childElements });
		String serialNum = null;
		for (int i = 0; i < childElements.size(); i++) {
			serialNum = (((Element)childElements.get(i)).getFirstChild()).getNodeValue(); 
			returnItem.addSerialNumber(serialNum);
		}
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Example: "Y" and lowercase "n" both become "Y", since the comparison is case sensitive.
	 */
	protected void unmarshallPhysicalReturn(ReturnItem returnItem, String physical) {
		final String METHODNAME = "unmarshallPhysicalReturn(ReturnItem returnItem, String physical)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { returnItem, physical });
		
		// anything other than "N" is treated as a physical return
		if(physical.equals("N")) {
			returnItem.setPhysicalReturn(physical);
		}
		else {
			returnItem.setPhysicalReturn("Y");
		}
		if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Returns the sum as text, or "" if the addition throws.
	 */
	private String computeItemCreditBeforeTax(BigDecimal creditAmount, BigDecimal creditAdjustment) {
		try {
			BigDecimal creditBeforeTax = creditAmount.add(creditAdjustment);
			// Example: "10.00" plus "-12.50" gives -2.50, whose integer value -2 is below zero, so
			// "0" is returned.
			if (creditBeforeTax.intValue() < 0)
				creditBeforeTax = new BigDecimal("0");
			// String.valueOf keeps the BigDecimal scale, so "10.00" plus "0" gives "10.00".
			return String.valueOf(creditBeforeTax);
		} catch (Exception e) {
		} // do nothing
		return "";
	}
	
	/**
	 * Only used for the Return's total credit amount.
	 */
	private String setPrice(String price, Return rma) {
		// Default a missing price to zero
		if (price == null || price.trim().length() == 0)
			price = "0";

		// Use the return's currency, falling back to the preferred currency
		String currencyCode = rma.getCurrency();
		
		// An empty or missing return currency falls back to the model manager's preferred
		// currency.
		if (currencyCode == null || currencyCode.length() == 0)
			currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();

		// Format the price
		return Globalization.formatCurrency(currencyCode, new BigDecimal(price));
	}
	
	/**
	 * Set the properties/parameters for this Return Request.
	 */
	protected void setTelesalesProperties(TelesalesProperties properties) {
		// The parent stores the properties first, then this class picks the current Return, which
		// may be null, from the "rma" key.
		super.setTelesalesProperties(properties);
		rma_ = (Return) properties.get("rma");
		// An "items" list supplied by the caller takes precedence. Only when none is given are all
		// of the Return's items used for the lines.
		if(rma_!=null && properties.get("items")==null)
			properties.put("items", rma_.getItems());
	}	
}
