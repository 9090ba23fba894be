/*
 * Builds a SyncCustomer request that changes an operator's password, then reads the confirm reply
 * back into the model. setTelesalesProperties fills the credential fields, the operator, and a
 * customer whose profile values are copied into the request. The create methods then build the DOM
 * top down. Each stores its element in a field that the next, nested method appends to, so their
 * call order matters. The reply is walked from the root through DataArea, BOD and NounOutcome down
 * to DocumentIds, setting the operator's change-password acknowledge code and the customer's
 * member and address ids.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request that changes an operator's password by sending a SyncCustomer BOD.
 */
public class ChangePasswordRequest extends OperatorRequest 
{
	private static final String COPYRIGHT =
		"(c) Copyright Acme Software Ltd. 2000,2006";
		
	/**
	 * Fully qualified class name passed to every entry and exit trace call in this class.
	 */
	private static final String CLASS_NAME =
		"com.ibm.commerce.telesales.core.impl.request.ChangePasswordRequest";
	  
    /**
     * Operator whose password changes. Its member id fills PartyId, AlternatePartyIds and the
     * service context, and it receives the acknowledge code read from the reply.
     */
    protected Operator operator_;
    /**
     * Customer taken from the "customer" property. Every profile value in the request is read from
     * it, including address, contacts, demographics and the challenge question and answer. The
     * reply writes its member id and primary address id back.
     */
    protected Customer dummyCustomer_; 
    /**
     * Operator user name, written as wc:UserId inside the Authorization element.
     */
    protected String username_;
    /**
     * Current password, sent as wc:OldPassword.
     */
    protected String oldPassword_;
    /**
     * First entry of the new password, sent as wc:Password; the second entry below is sent as
     * wc:VerifyPassword.
     */
    protected String newPassword1_;
    protected String newPassword2_;

    // Elements within the OAGIS Standard Component, also Standard Elements if defined 
    protected Element customerElement_; 	
    /**
     * Parent for createContactElement, assigned in createContactsElement.
     */
    protected Element contactsElement_; 
    protected Element contactElement_;
    /**
     * Assigned by createCustomerPartyElement and used as parent by the party id, alternate ids,
     * addresses and contacts builders, so it must be set before any of them runs.
     */
    protected Element customerPartyElement_; 
    /**
     * Parent for createAddressElement, assigned in createAddressesElement.
     */
    protected Element addressesElement_; 
    protected Element customerDemographicsElement_; 
    /**
     * Parent of the Authorization element, assigned in createUserAccountElement just before
     * createAuthorizationElement appends to it.
     */
    protected Element userAccountElement_; 
    
    // Base Document Elements
    protected Element syncElement_;
    /**
     * Built inside syncElement_, so createSyncElement assigns that field before it calls
     * createSyncCriteriaElement.
     */
    protected Element syncCriteriaElement_; 
	protected Element alternatePartyIdsElement_; 
	protected Element partyIdElement_; 

    /**
     * Relative path to the schema file for the SyncCustomer request.
     */
    protected String getXSDFileName()
    {
        return "../BODs/SyncCustomer.xsd";     
    }
    /**
     * Sets the fields of this request from the telesales properties.
     */
    protected void setTelesalesProperties(TelesalesProperties tsProps)
    {
        // Set super class variables from the ones Telesales is using
        super.setTelesalesProperties(tsProps);
        
        // Set the operator username
        username_ = (String) (tsProps.get("username"));
        // Set the operator old/new passwords needed to update them
        oldPassword_ = (String) (tsProps.get("old.password"));
        // Both new password entries are kept as separate values; no comparison between them is
        // made in this class.
        newPassword1_ = (String) (tsProps.get("new.password.1"));
        newPassword2_ = (String) (tsProps.get("new.password.2"));
        // use the dummyCustomer to get the challenge question and answers
        dummyCustomer_ = (Customer) (tsProps.get("customer"));
        // operator is the target of updating the password and confirm bod unmarshalling
        operator_ = (Operator) (tsProps.get("operator"));
    }

    /**
     * Only the wc:SyncCustomer root is created here. The method returns the shared document_ field
     * that the other create methods build into.
     */
    protected Document getRequestBod()
    {
    	final String METHOD_NAME = "getRequestBod()" ;

    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
		    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
		
        // Create the root BOD element
        createWCRootElement("wc:SyncCustomer");

    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
		    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { document_ });
		}
        return document_; 
    }
    
    protected Element createAlternatePartyIdsElement()
    {
    	final String METHOD_NAME = "createAlternatePartyIdsElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

        // The alternate id repeats the operator member id that createPartyIdElement also writes,
        // so both party ids carry the same value.
        alternatePartyIdsElement_ = createOADocumentElement( customerPartyElement_, "oa:AlternatePartyIds" );
        Element customerPartyIdElement = createOADocumentElement( alternatePartyIdsElement_, "oa:CustomerPartyId" );
        createOADocumentElement( customerPartyIdElement, "oa:Id", operator_.getMemberId() );

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { alternatePartyIdsElement_ });
		}

        return alternatePartyIdsElement_;
    }

    protected Element createAuthorizationElement()
    {
    	final String METHOD_NAME = "createAuthorizationElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
	    // Authorization is placed under userAccountElement_, after the wc:SystemId that
	    // createUserAccountElement adds first.
	    Element authorizationElement = createWCDocumentElement( userAccountElement_, "wc:Authorization" );
	    // The session context is the same value the sender element writes as oa:AuthorizationId.
	    createOADocumentElement( authorizationElement, "oa:Id", ContextManager.getInstance().getSessionCtx() );
	    createOADocumentElement( authorizationElement, "oa:Type", "String" );
	    // Status and AuthorizationCode are sent with empty text.
	    createOADocumentElement( authorizationElement, "oa:Status", "" );
	    createOADocumentElement( authorizationElement, "oa:AuthorizationCode", "" );
	    
	    // new.password.1 goes to Password and new.password.2 to VerifyPassword, each sent exactly
	    // as stored in the properties.
	    createWCDocumentElement( authorizationElement, "wc:Password", newPassword1_ );
	    createWCDocumentElement( authorizationElement, "wc:UserId", username_ );
	    createWCDocumentElement( authorizationElement, "wc:VerifyPassword", newPassword2_ );
	    createWCDocumentElement( authorizationElement, "wc:OldPassword", oldPassword_ );
	    // Challenge question and answer come from the customer object, not from the operator.
	    createWCDocumentElement( authorizationElement, "wc:ChallengeQuestion", dummyCustomer_.getChallengeQuestion() );
	    createWCDocumentElement( authorizationElement, "wc:ChallengeAnswer", dummyCustomer_.getChallengeAnswer() );	    
	    	   	    
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { authorizationElement });
		}
		
	    return authorizationElement;	    
    }

    protected Element createCustomerPartyElement()
    {
    	final String METHOD_NAME = "createCustomerPartyElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

        // The field is assigned before the two id builders run, because both of them append to
        // customerPartyElement_.
        customerPartyElement_ = createOADocumentElement( customerElement_, "oa:CustomerParty" );
        createPartyIdElement();
        createAlternatePartyIdsElement();
        // Both attributes are fixed to false and are set after the id children have been added.
        customerPartyElement_.setAttribute( "active", "false" );
        customerPartyElement_.setAttribute( "oneTime", "false" );
        
        // Children end up in this order: PartyId, AlternatePartyIds, Currency, Addresses,
        // Contacts, CorrespondenceLanguage. Currency and language come from the customer's
        // preferences.
        createOADocumentElement( customerPartyElement_, "oa:Currency", dummyCustomer_.getPreferredCurrency() );
        createAddressesElement();
        createContactsElement();
        createOADocumentElement( customerPartyElement_, "oa:CorrespondenceLanguage", dummyCustomer_.getPreferredLanguage() );
   
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { customerPartyElement_ });
		}

        return customerPartyElement_;
    }

    /**
     * Creates the DataArea <code>Element</code> of the request BOD.
     * <p>
     * @return             A DataArea <code>Element</code>.
     */
    protected Element createDataAreaElement()
    {
    	final String METHOD_NAME = "createDataAreaElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

        // Create the dataArea element.     
        super.createDataAreaElement();

        // Process the data within the dataArea element
        createSyncElement();    
        // Customer is built after Sync. Both use dataAreaElement_ as their parent, so they run
        // only after the super call above.
        createCustomerElement();
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { dataAreaElement_ });
		}

        return dataAreaElement_;
    }
    protected Element createPartyIdElement()
    {
    	final String METHOD_NAME = "createPartyIdElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

        // Reads customerPartyElement_, so it is only called from createCustomerPartyElement after
        // that field is set.
        partyIdElement_ = createOADocumentElement( customerPartyElement_, "oa:PartyId" );
        createOADocumentElement( partyIdElement_, "oa:Id", operator_.getMemberId() );
  
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { partyIdElement_ });
		}
		
        return partyIdElement_; 
    }
    // Populate the sender element using the system state
	protected Element createSenderElement()
	{
    	final String METHOD_NAME = "createSenderElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

		// The super call runs first; the children below are appended to senderElement_.
		super.createSenderElement();

		// LogicalId, Component, Task and Confirmation are fixed strings. ReferenceId comes from
		// getServiceRequestContext and AuthorizationId from the session context.
		createOADocumentElement( senderElement_, "oa:LogicalId", "TSCLIENT" );
		createOADocumentElement( senderElement_, "oa:Component", "Customer" );
		createOADocumentElement( senderElement_, "oa:Task", "UpdateCustomer" );
		createOADocumentElement( senderElement_, "oa:ReferenceId", getServiceRequestContext() );
		createOADocumentElement( senderElement_, "oa:Confirmation", "2" );
		createOADocumentElement( senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx() );

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { senderElement_ });
		}
		
		return senderElement_;
	}
    
    protected Element createSyncElement() 
    {
    	final String METHOD_NAME = "createSyncElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
    
		// Add a Sync element to the dataArea using the oagis namespace.
		syncElement_ = createOADocumentElement( dataAreaElement_, "oa:Sync" );

		// Add confirm="Always" attribute to the Sync element.
		syncElement_.setAttribute( "confirm", "Always" );
		// Create the SyncCriteria element within the sync element.
		createSyncCriteriaElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { syncElement_ });
		}

		return syncElement_;

    }
    /**
     * Creates the syncCriteria <code>Element</code>.
     */
    protected Element createSyncCriteriaElement()
    {
    	final String METHOD_NAME = "createSyncCriteriaElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
    
        // Add a SyncCriteria element to the sync element using the oagis namespace.
        syncCriteriaElement_ = createOADocumentElement( syncElement_, "oa:SyncCriteria" );
        // The criteria declares XPath as its expression language and holds the single expression
        // "Operator", marked with action="Change".
        syncCriteriaElement_.setAttribute( "expressionLanguage", "XPath" );

        Element syncExpressionElement_ = createOADocumentElement( syncCriteriaElement_, "oa:SyncExpression", "Operator" );
        syncExpressionElement_.setAttribute( "action", "Change" );
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { syncCriteriaElement_ });
		}

        return syncCriteriaElement_;
    }
    /**
     * Unmarshalls the confirm BOD into the operator and the dummy customer.
     * If the telesales properties hold no operator, a new one is created
     * and put into the telesales properties.
     */
    protected void unmarshallResponseBod(Document responseBOD)
    {
    	final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { responseBOD });
		}
	
		// The operator is re-read from the properties, replacing the one setTelesalesProperties
		// stored. When it is absent, a new Operator model object is created and stored under
		// "operator", so the unmarshalling below and getResponseData share one instance.
		operator_ = (Operator) getTelesalesProperties().get( "operator");
		if (operator_ == null) {
			operator_ = (Operator) TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.Operator" );
			getTelesalesProperties().put( "operator", operator_ );
		}
        
        unmarshallConfirmBOD(document_.getDocumentElement());

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
	
	return;
    }	
    
	public ServiceContext getServiceContext()
	{
    	final String METHOD_NAME = "getServiceContext()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}

		String customerId = null;
		// If there is a customer there is a customer id, otherwise default to null.
		Customer customer = (Customer)getTelesalesProperties().get("customer");
		if (customer != null) {
			customerId = customer.getMemberId();
		}

		// The context is requested for the "other" kind. Run-as id and member id are then both set
		// to the operator's member id, and store id to the "store.id" property, so operator_ must
		// already be set.
		ServiceContext serviceContext = TelesalesModelManager.getInstance().getServiceContext("other", customerId);		
		serviceContext.setRunAsId(operator_.getMemberId());
		serviceContext.setMemberId(operator_.getMemberId());
	    serviceContext.setStoreId((String)getTelesalesProperties().get( "store.id"));

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}

		return serviceContext;
	}
	
	protected Session getResponseData()
	{
		// Returns the operator stored under "operator", the same instance unmarshallResponseBod
		// reads or creates. The return type compiles because Operator is a Session.
		return (Operator) getTelesalesProperties().get( "operator");
	}

    protected Element createAddressesElement()
    {
    	final String METHOD_NAME = "createAddressesElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
        // Exactly one wc:Address child is built, taken from the customer's primary address.
        addressesElement_ = createOADocumentElement( customerPartyElement_, "oa:Addresses" );
        createAddressElement();
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { addressesElement_ });
		}
	
        return addressesElement_;
    }
    
    protected Element createAddressElement()
    {
    	final String METHOD_NAME = "createAddressElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
        // A wc:Address element is always added. When the customer has no primary address, it stays
        // empty, with no attributes or children.
        Address address = dummyCustomer_.getPrimaryAddress();
        Element addressElement = createWCDocumentElement( addressesElement_, "wc:Address" );
        if( address != null )
        {
            addressElement.setAttribute( "type", address.getType() );
            addressElement.setAttribute( "primary", "true" );
            // The three address lines are written as separate oa:AddressLine elements in the order
            // 1, 2, 3.
            createOADocumentElement( addressElement, "oa:AddressLine", address.getAddressLine1() );
            createOADocumentElement( addressElement, "oa:AddressLine", address.getAddressLine2() );
            createOADocumentElement( addressElement, "oa:AddressLine", address.getAddressLine3() );          
            createOADocumentElement( addressElement, "oa:City", address.getTownCity() );
            createWCDocumentElement( addressElement, "wc:StateOrProvinceCode", address.getStateProvinceCode() );
            createWCDocumentElement( addressElement, "wc:CountryCode", address.getCountryCode() );
            createOADocumentElement( addressElement, "oa:Region", address.getRegion() );
            createOADocumentElement( addressElement, "oa:PostalCode", address.getPostalCode() );
            createWCDocumentElement( addressElement, "wc:AddressNickName", address.getAddressNickName() );
            // User data for the address is appended last, after the nickname.
            createUserDataElement( addressElement, address );
        }
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { addressElement });
		}

		return addressElement;
    }
 
    // Create the contacts element
    protected Element createContactsElement()
    {
    	final String METHOD_NAME = "createContactsElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
        contactsElement_ = createOADocumentElement( customerPartyElement_, "oa:Contacts" );
        createContactElement();
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { contactsElement_ });
		}

		return contactsElement_;
    }

    // Create the Contact element
    protected Element createContactElement()
    {
    	final String METHOD_NAME = "createContactElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
        // The contact holds, in order, two e-mail addresses, two faxes, the fixed text "String"
        // for URI and Description, two telephones and a best call time.
        contactElement_ = createWCDocumentElement( contactsElement_, "wc:Contact" );

        createOADocumentElement( contactElement_, "oa:EMailAddress", dummyCustomer_.getEmailAddress1() );
        createOADocumentElement( contactElement_, "oa:EMailAddress", dummyCustomer_.getEmailAddress2() );
        createOADocumentElement( contactElement_, "oa:Fax", dummyCustomer_.getFax1() );
        createOADocumentElement( contactElement_, "oa:Fax", dummyCustomer_.getFax2() );
        createOADocumentElement( contactElement_, "oa:URI", "String" );
        createOADocumentElement( contactElement_, "oa:Description", "String" );

        // Each telephone gets its number as text, plus type and publish attributes from the
        // matching first or second customer fields.
        Element telephoneElement = createWCDocumentElement( contactElement_, "wc:Telephone", dummyCustomer_.getTelephoneNum1()  );
        telephoneElement.setAttribute( "type", dummyCustomer_.getTelephoneType1() );
        telephoneElement.setAttribute( "publish", dummyCustomer_.getPublishTelephone1() );
        
        telephoneElement = createWCDocumentElement( contactElement_, "wc:Telephone", dummyCustomer_.getTelephoneNum2()  );
        telephoneElement.setAttribute( "type", dummyCustomer_.getTelephoneType2() );
        telephoneElement.setAttribute( "publish", dummyCustomer_.getPublishTelephone2() );
        
        createWCDocumentElement( contactElement_, "wc:BestCallTime", dummyCustomer_.getBestCallTime() );
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { contactElement_ });
		}
	
		return contactElement_;
    }

    // Process the customer to create the customer DOM
    protected Element createCustomerElement()
    {
    	final String METHOD_NAME = "createCustomerElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
        // Customer children go in this order: CustomerParty, the commerce area, UserAccount,
        // CustomerDemographics, then the customer's user data. The field must be set first, since
        // the builders read it as their parent.
        customerElement_ = createWCDocumentElement( dataAreaElement_, "wc:Customer" );
        createCustomerPartyElement();
        createCommerceAreaElement( customerElement_ ); 
        createUserAccountElement();
        createCustomerDemographicsElement();
        createUserDataElement( customerElement_, dummyCustomer_ );
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { customerElement_ });
		}

        return customerElement_;
    }
   
    // Create the customer demographic element  
    protected Element createCustomerDemographicsElement()
    {
    	final String METHOD_NAME = "createCustomerDemographicsElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
        customerDemographicsElement_ = createWCDocumentElement( customerElement_, "wc:CustomerDemographics" );
        createWCDocumentElement( customerDemographicsElement_, "wc:Age", dummyCustomer_.getAge() );
        createWCDocumentElement( customerDemographicsElement_, "wc:Gender", dummyCustomer_.getGender() );
        createWCDocumentElement( customerDemographicsElement_, "wc:MaritalStatus", dummyCustomer_.getMaritalStatus() );
        Element annualIncomeElement = createWCDocumentElement( customerDemographicsElement_, "wc:AnnualIncome", dummyCustomer_.getAnnualIncome()  );
        // The income currency attribute is always sent empty.
        annualIncomeElement.setAttribute( "currency", "" );
        createWCDocumentElement( customerDemographicsElement_, "wc:NumberInHousehold", dummyCustomer_.getHouseholdSize() );
        createWCDocumentElement( customerDemographicsElement_, "wc:NumberOfChildren", dummyCustomer_.getChildrenSize() );
        createWCDocumentElement( customerDemographicsElement_, "wc:Employer", dummyCustomer_.getEmployer() );
        createWCDocumentElement( customerDemographicsElement_, "wc:ReturnCustomer", dummyCustomer_.getReturningCustomer() );
        // Only the exact type "B2B_CUSTOMER" maps to "B"; any other type string maps to "C".
        String profileType = dummyCustomer_.getType().equals( "B2B_CUSTOMER" ) ? "B" : "C";
        createWCDocumentElement( customerDemographicsElement_, "wc:ProfileType", profileType );
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { customerDemographicsElement_ });
		}
		
        return customerDemographicsElement_;
    }

    // Create the user account element
	protected Element createUserAccountElement()
	{
    	final String METHOD_NAME = "createUserAccountElement()" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
		}
	
		// The field is assigned before createAuthorizationElement runs, since that method appends
		// to userAccountElement_.
		userAccountElement_ = createWCDocumentElement( customerElement_, "wc:UserAccount" );

		createWCDocumentElement( userAccountElement_, "wc:SystemId", dummyCustomer_.getSystemId() );
	
		createAuthorizationElement();
			
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { userAccountElement_ });
		}
	
		return userAccountElement_;
	}
	
    /**
     * Unmarshalls the confirm BOD top down, starting with
     * the application area and the data area.
     */
    protected void unmarshallConfirmBOD(Element confirmBODElement)
    {
    	final String METHOD_NAME = "unmarshallConfirmBOD(Element confirmBODElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { confirmBODElement });
		}
	
        // A null root skips both steps, leaving operator and customer untouched.
        if( confirmBODElement != null )
        {
            // The application area is unmarshalled into the customer object. The data area is
            // handled by unmarshallDataArea, which leads down to the acknowledge code.
            unmarshallApplicationArea( dummyCustomer_, getChildElement( confirmBODElement, "ApplicationArea" ) ); 
            unmarshallDataArea( getChildElement( confirmBODElement, "DataArea" ) );
        }

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { confirmBODElement });
		}

    }
    /**
     * Unmarshalls the BOD element within the data area.
     */
    protected void unmarshallDataArea(Element dataAreaElement)
    {
    	final String METHOD_NAME = "unmarshallDataArea(Element dataAreaElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { dataAreaElement });
		}
	
        if( dataAreaElement != null )
        {
            // Only the BOD child is followed; other data area children are not read.
            unmarshallBOD( getChildElement( dataAreaElement, "BOD" ) ); 
        }

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { dataAreaElement });
		}

    }
    protected void unmarshallBOD(Element bodElement)
    {
    	final String METHOD_NAME = "unmarshallBOD(Element bodElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { bodElement });
		}

        if( bodElement != null )
        {
            // The header goes first, to process any BODFailure child. The noun outcome comes
            // second, and it decides the acknowledge code.
            unmarshallBODHeader( getChildElement( bodElement, "BODHeader" ) );
            unmarshallNounOutcome( getChildElement( bodElement, "NounOutcome" ) );
        }
        
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}

    }    
    // Unmarshall the header element if it exists
    protected void unmarshallBODHeader(Element bodHeaderElement)
    {
    	final String METHOD_NAME = "unmarshallBODHeader(Element bodHeaderElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { bodHeaderElement });
		}
        if( bodHeaderElement != null )
        {
            // The BODFailure child lookup is handed on without a null check in this method.
            unmarshallBODFailure(getChildElement( bodHeaderElement, "BODFailure" ));
        }

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
    }  
    
    // Protected unmarshalling methods that get called from the recursive algorithm
    protected void unmarshallDocumentId(Element documentIdElement)
    {
    	final String METHOD_NAME = "unmarshallDocumentId(Element documentIdElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { documentIdElement });
		}
	
    	if( documentIdElement != null )
    	{
    		// Reaching a DocumentId sets the acknowledge code to "Accept", then copies its Id
    		// child into the customer's member id.
    		operator_.setChangePasswordAcknowledgeCode( "Accept" );
    		dummyCustomer_.setMemberId( getChildElementValue( documentIdElement, "Id" ) );
    		// Mark the primary address as existing
    		Address primaryAddress = dummyCustomer_.getPrimaryAddress();
    		if (primaryAddress != null) {   		
    			primaryAddress.setMarking( "MARKED_EXISTNG" );
    		}
    	}
    		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
    }

    // Unmarshall by getting the document id and the address id within this element
    protected void unmarshallDocumentIds(Element documentIdsElement)
    {
    	final String METHOD_NAME = "unmarshallDocumentIds(Element documentIdsElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { documentIdsElement });
		}

    	if( documentIdsElement != null )
    	{
    	    // DocumentId is handled before AddressId, and each one does nothing when its element
    	    // is null.
    	    unmarshallDocumentId( getChildElement( documentIdsElement, "DocumentId" ) );
    	    unmarshallAddressId( getChildElement( documentIdsElement, "AddressId" ) );
    	}
    		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
    }   
    // The Noun outcome element attributes will be within the document ids element
    protected void unmarshallNounOutcome(Element nounOutcomeElement)
    {
    	final String METHOD_NAME = "unmarshallNounOutcome(Element nounOutcomeElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { nounOutcomeElement });
		}
   		
    	// There are three cases. A NounOutcome with DocumentIds and a DocumentId gives "Accept".
    	// No NounOutcome gives "Rejected". A NounOutcome without DocumentIds, or without a
    	// DocumentId inside it, leaves the acknowledge code as it was.
    	if( nounOutcomeElement != null )
    	{
    		// If this exists it is successful
    		unmarshallDocumentIds( getChildElement( nounOutcomeElement, "DocumentIds" ) );
    	}	
    	else
    	{
    		// A missing node indicates failure
    		operator_.setChangePasswordAcknowledgeCode( "Rejected" );    		
    	}
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
    }
    
    // Protected unmarshalling methods that get called from the recursive algorithm
    protected void unmarshallAddressId(Element addressIdElement)
    {
    	final String METHOD_NAME = "unmarshallAddressId(Element addressIdElement)" ;

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { addressIdElement });
		}
	
    	if( addressIdElement != null )
    	{
    		// Only the primary address receives the returned id; with no primary address, the id
    		// is not stored anywhere.
    		Address primaryAddress = dummyCustomer_.getPrimaryAddress();
    		if (primaryAddress != null) {   		
    			primaryAddress.setAddressId( getChildElementValue( addressIdElement, "Id" ) );
    		}
        }
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
		}
    }
    
    // The request paths to mask for the ChangePasswordRequest
	protected String[] getRequestNodePathsToMask() 
	{		
		// Five paths, one for each password or challenge field built by
		// createAuthorizationElement. They are rooted at SyncCustomer and given without namespace
		// prefixes.
		String [] requestNodePaths = new String[5];
		requestNodePaths[0] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/Password";
		requestNodePaths[1] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/VerifyPassword";
		requestNodePaths[2] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/OldPassword";
		requestNodePaths[3] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeQuestion";
		requestNodePaths[4] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeAnswer";
				
		return requestNodePaths;
	}
	// The response paths to mask for the ChangePasswordRequest
	protected String[] getResponseNodePathsToMask() 
	{
		// Same five Authorization leaf names as the request list, rooted at ConfirmBOD instead of
		// SyncCustomer.
		String [] requestNodePaths = new String[5];
		requestNodePaths[0] = "ConfirmBOD/DataArea/Customer/UserAccount/Authorization/Password";
		requestNodePaths[1] = "ConfirmBOD/DataArea/Customer/UserAccount/Authorization/VerifyPassword";
		requestNodePaths[2] = "ConfirmBOD/DataArea/Customer/UserAccount/Authorization/OldPassword";
		requestNodePaths[3] = "ConfirmBOD/DataArea/Customer/UserAccount/Authorization/ChallengeQuestion";
		requestNodePaths[4] = "ConfirmBOD/DataArea/Customer/UserAccount/Authorization/ChallengeAnswer";
				
		return requestNodePaths;
	}
}
