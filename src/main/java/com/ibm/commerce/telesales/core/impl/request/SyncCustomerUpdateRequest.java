package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.ServiceContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class SyncCustomerUpdateRequest.java
 * The SyncCustomer request from client for updating customer record.
 *  
 */
public class SyncCustomerUpdateRequest  extends CustomerRequest {
	private static final String COPYRIGHT = "(c) Copyright International " +
			"Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncCustomerUpdateRequest"; //$NON-NLS-1$
	
	protected Element syncElement_;
	protected Element syncCriteriaElement_;
	protected Element alternatePartyIdsElement_;
	protected Element partyIdElement_;
	
	/**
	 * Returns the XSD file's name.
	 * 
	 * @return the XSD file's name.
	 */
	protected String getXSDFileName()
	{
		// Both SyncCustomer request classes validate against this one relative schema path.
		return "../BODs/SyncCustomer.xsd"; //$NON-NLS-1$
	}

	/**
	 * Provide a service context for the update request. When a customer is set, the request
	 * runs as that customer's member id.
	 * 
	 * @return ServiceContext
	 */
	public ServiceContext getServiceContext()
	{
    	final String METHODNAME = "getServiceContext()"; //$NON-NLS-1$

    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}

		// The context is changed in place before it is returned; any later setRunAsId elsewhere
		// replaces this value.
		ServiceContext context = super.getServiceContext();
		if (customer_ != null)
		{
			// With a customer set, the service runs as that customer's member id. If customer_ is
			// null, the superclass context is returned with its run-as id left as it was.
			context.setRunAsId(customer_.getMemberId());
		}

    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    	
		return context;
	}

 	/**
 	 * Creates the request document with its SyncCustomer root element.
 	 * 
 	 * @return <code>Document</code> - the request document.
 	 */
 	protected Document getRequestBod() 
 	{
    	final String METHODNAME = "getRequestBod()"; //$NON-NLS-1$
    	
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		createWCRootElement("wc:SyncCustomer"); //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{document_});
 		}
        
        return document_;
    }
 	
 	/**
 	 * Creates an oa element within the service request BOD that contains the party id of the
 	 * customer being updated.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createAlternatePartyIdsElement()
 	{
    	final String METHODNAME = "createAlternatePartyIdsElement()"; //$NON-NLS-1$
    	
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}
    	
 		alternatePartyIdsElement_ = createOADocumentElement(customerPartyElement_, "oa:AlternatePartyIds"); //$NON-NLS-1$
		
 		Element customerPartyIdElement = createOADocumentElement(alternatePartyIdsElement_, "oa:CustomerPartyId"); //$NON-NLS-1$
 		// This is the same member id written under PartyId, so both elements carry one value.
 		createOADocumentElement(customerPartyIdElement, "oa:Id", customer_.getMemberId()); //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{alternatePartyIdsElement_});
 		}
    	
 		return alternatePartyIdsElement_;
 	}

 	/**
 	 * Creates a wc element within the service request BOD that contains the user id and
 	 * challenge question and answer of the customer being updated.
 	 * 
 	 * @return the wc element
 	 */
 	protected Element createAuthorizationElement()
 	{
    	final String METHODNAME = "createAuthorizationElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		Element authorizationElement = createWCDocumentElement(userAccountElement_, "wc:Authorization"); //$NON-NLS-1$

 		// oa elements

 		createOADocumentElement(authorizationElement, "oa:Id", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
 		
 		createOADocumentElement(authorizationElement, "oa:Type", "String"); //$NON-NLS-1$ //$NON-NLS-2$
 		// Status and AuthorizationCode are present but always empty.
 		createOADocumentElement(authorizationElement, "oa:Status", ""); //$NON-NLS-1$ //$NON-NLS-2$
 		createOADocumentElement(authorizationElement, "oa:AuthorizationCode", ""); //$NON-NLS-1$ //$NON-NLS-2$

 		
 		// wc elements

		createWCDocumentElement(authorizationElement, "wc:UserId", customer_.getUsername()); //$NON-NLS-1$
		
		// The challenge question and answer are sent as plain text. Their paths are listed for
		// masking below.
		createWCDocumentElement(authorizationElement, "wc:ChallengeQuestion", customer_.getChallengeQuestion()); //$NON-NLS-1$
		createWCDocumentElement(authorizationElement, "wc:ChallengeAnswer", customer_.getChallengeAnswer()); //$NON-NLS-1$
 		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{authorizationElement});
 		}
    	
 		return authorizationElement;
 	}

 	/**
 	 * Creates an oa element within the service request BOD that contains the details of the
 	 * customer -- customer parties, addresses, locations etc.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createCustomerPartyElement()
 	{
    	final String METHODNAME = "createCustomerPartyElement()"; //$NON-NLS-1$
    	
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		// customerPartyElement_ is set before the PartyId and AlternatePartyIds calls, since both
 		// add children to it. Reversing this would attach them to a null or stale element.
 		customerPartyElement_ = createOADocumentElement(customerElement_, "oa:CustomerParty"); //$NON-NLS-1$

 		// Child order follows these calls: PartyId, AlternatePartyIds, Currency, addresses,
 		// contacts, CorrespondenceLanguage.
 		createPartyIdElement();
 		createAlternatePartyIdsElement();

 		// Both flags are always "false" here, for every customer updated.
 		customerPartyElement_.setAttribute("active", "false"); //$NON-NLS-1$ //$NON-NLS-2$
 		customerPartyElement_.setAttribute("oneTime", "false"); //$NON-NLS-1$ //$NON-NLS-2$

 		createOADocumentElement(customerPartyElement_, "oa:Currency", customer_.getPreferredCurrency()); //$NON-NLS-1$

 		createAddressesElement();

 		createContactsElement(); 		

 		createOADocumentElement(customerPartyElement_, "oa:CorrespondenceLanguage", customer_.getPreferredLanguage()); //$NON-NLS-1$
 		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{customerPartyElement_});
 		}
    	
 		return customerPartyElement_;
 	}

 	/**
 	 * Creates an oa element within the service request BOD that contains the details of the
 	 * customer change.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createDataAreaElement()
 	{
    	final String METHODNAME = "createDataAreaElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		// The superclass call must run first, because createSyncElement appends to
 		// dataAreaElement_. Sync is created before Customer, so Sync precedes Customer in
 		// DataArea.
 		super.createDataAreaElement();

 		createSyncElement();
 		createCustomerElement();

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{dataAreaElement_});
 		}
    	
 		return dataAreaElement_;
 	}

 	/**
 	 * Creates an oa element that contains the member id of the customer.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createPartyIdElement()
 	{
    	final String METHODNAME = "createPartyIdElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId"); //$NON-NLS-1$
    	createOADocumentElement(partyIdElement_, "oa:Id", customer_.getMemberId()); //$NON-NLS-1$
		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{partyIdElement_});
 		}
    	
 		return partyIdElement_;
 	}
 	
 	/**
 	 * Creates an oa element with the service request BOD that contains details of the source of the
 	 * service request -- telesales, service representative and what task we are trying to achieve. 
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createSenderElement() 
 	{
    	final String METHODNAME = "createSenderElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		super.createSenderElement();

 		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
 		createOADocumentElement(senderElement_, "oa:Component", "Customer"); //$NON-NLS-1$ //$NON-NLS-2$
 		// The component and task are fixed strings; sender values match the reset request exactly.
 		createOADocumentElement(senderElement_, "oa:Task", "UpdateCustomer"); //$NON-NLS-1$ //$NON-NLS-2$
 		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$
 		// The confirmation code is always "2" for this request.
 		createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
 		// The same session context value is also used as the Authorization element's Id.
 		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
 		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{senderElement_});
 		}
    	
		return senderElement_;
 	}

 	/**
 	 * Creates the oa Sync element together with its sync criteria.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createSyncElement()
 	{
    	final String METHODNAME = "createSyncElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}
    	
 		syncElement_ = createOADocumentElement(dataAreaElement_, "oa:Sync"); //$NON-NLS-1$
 		// confirm="Always" asks for a ConfirmBOD reply every time; getResponseNodePathsToMask
 		// targets that reply.
 		syncElement_.setAttribute("confirm", "Always"); //$NON-NLS-1$ //$NON-NLS-2$

 		createSyncCriteriaElement();

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{syncElement_});
 		}
    	
 		return syncElement_;
 	}

 	/**
 	 * Add the element path and criteria element.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createSyncCriteriaElement()
 	{
    	final String METHODNAME = "createSyncCriteriaElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}
    	
		syncCriteriaElement_ = createOADocumentElement(syncElement_, "oa:SyncCriteria"); //$NON-NLS-1$
		syncCriteriaElement_.setAttribute("expressionLanguage", "XPath"); //$NON-NLS-1$ //$NON-NLS-2$

		Element syncExpressionElement = createOADocumentElement(syncCriteriaElement_, "oa:SyncExpression", "Customer"); //$NON-NLS-1$ //$NON-NLS-2$
		// "Change" is what separates this request from the reset request, which sends
		// "ResetPassword" with otherwise the same sender and criteria.
		syncExpressionElement.setAttribute("action", "Change"); //$NON-NLS-1$ //$NON-NLS-2$
		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{syncCriteriaElement_});
 		}
    	
 		return syncCriteriaElement_;
 	}
 	
 	/**
 	 * Get XML elements paths which contain SENSITIVE data, to be masked.
 	 * @return String[], element paths to be masked
 	 */
    protected String[] getRequestNodePathsToMask()
    {
        // Paths are unprefixed and begin at SyncCustomer. Password and VerifyPassword are listed
        // though this class writes neither, so they are masked if present.
        String[] requestNodePaths = new String[4];
        requestNodePaths[0] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/Password"; //$NON-NLS-1$
        requestNodePaths[1] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/VerifyPassword"; //$NON-NLS-1$
        requestNodePaths[2] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeQuestion"; //$NON-NLS-1$
        requestNodePaths[3] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeAnswer"; //$NON-NLS-1$
        return requestNodePaths;
    }
    
    /**
     * Covers the same four fields in the ConfirmBOD reply. The array is named requestNodePaths but
     * its entries are response paths.
     */
    protected String[] getResponseNodePathsToMask()
    {
        String[] requestNodePaths = new String[4];
        requestNodePaths[0] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/Password"; //$NON-NLS-1$
        requestNodePaths[1] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/VerifyPassword"; //$NON-NLS-1$
        requestNodePaths[2] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeQuestion"; //$NON-NLS-1$
        requestNodePaths[3] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeAnswer"; //$NON-NLS-1$
        return requestNodePaths;
    }
}
