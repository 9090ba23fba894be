package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.AssignedRepresentative;
import com.ibm.commerce.telesales.model.AssignedTeam;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.util.CoreUtility;

import java.util.ArrayList;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Provides a base implementation for performing a request that deals with a customer. Any request involving
 * a customer needs to generate a password according to the password pattern and insert the password into 
 * the request BOD. 
 */
public abstract class CustomerRequest extends TelesalesRequest {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	private final static String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CustomerRequest"; //$NON-NLS-1$

	/**
	 * The customer for the request.
	 */
	protected Customer customer_;
    
	/**
	 * The customer element (wc:Customer).
	 */
	protected Element customerElement_;
    
	/**
	 * The contacts element (oa:Contacts).
	 */
	protected Element contactsElement_;
	
	/**
	 * The contact element (wc:Contact).
	 */
	protected Element contactElement_;
	
	/**
	 * The person element (oa:Person).
	 */
	protected Element personElement_;
	
	/**
	 * The customer party element (oa:CustomerParty).
	 */
	protected Element customerPartyElement_;
	
	/**
	 * The business element (oa:Business).
	 */
	protected Element businessElement_;

	/**
	 * The related unit element (oa:RelatedUnit).
	 */
	protected Element relatedUnitElement_;
	
	/**
	 * The addresses element (oa:Addresses).
	 */
	protected Element addressesElement_;

	/**
	 * The customer demographics element (wc:CustomerDemographics).
	 */
	protected Element customerDemographicsElement_;

	/**
	 * The user account element (wc:UserAccount).
	 */
	protected Element userAccountElement_;

	/**
	 * CustomerRequest constructor.
	 */
	public CustomerRequest() {
		super();
	}
	
	/**
	 * Returns a Session object based on the sub class.
	 * 
	 * @return A Session with the instantiated Customer object set 
	 *  in the map within TelesalesProperties.
	 */
	protected Session getResponseData() {
		// Casts the "customer" property to Customer and returns it as the Session result. If that
		// property holds another type, this throws ClassCastException.
		return (Customer) getTelesalesProperties().get("customer"); //$NON-NLS-1$
	}
	
	/**
	 * Returns a ServiceContext object based.Overriding from super class..
	 *  
	 * @return Returns a ServiceContext object.
	 */
	public ServiceContext getServiceContext(){
        final String METHODNAME = "getServiceContext()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		
		// The run-as id and the member id are both taken from the active operator's member id. The
		// store id falls back to "0" when no store is active.
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null); //$NON-NLS-1$
		String operatorRunAsId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		String operatorMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		String storeId = "0"; //$NON-NLS-1$
		if (TelesalesModelManager.getInstance().getActiveStore() != null) {
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		}
		context.setRunAsId(operatorRunAsId);
		context.setMemberId(operatorMemberId);
		context.setStoreId(storeId);
		
		// Unlike logEntry, the exit log is written even when DEBUG_TRACING is off.
		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		return context;
	}
	

	/**
	 * There is no model cache impact for this command. 
	 * Override to remove super class behavior.
	 * 
	 * @param object just ignored here.
	 */
	protected void updateModel(Object object) {
		
	}
	
	/**
	 * Returns the document with values masked.Overriding from super class..
	 * 
	 * @return Returns the document with values masked.
	 * @param bod The XML document to mask.
	 */
	protected Document maskRequestBod (Document bod) {
        // Masks the request in place: the same Document is changed and returned. The mask applies
        // only to a node's first child value, and nodes without children are left as they are.
        String[] nodePaths = getRequestNodePathsToMask ();

        if ((nodePaths != null) && (nodePaths.length > 0)) {
            // walk the list of nodes to mask
            for (int i = 0; i < nodePaths.length; i++) {
                // find all nodes (elements and attributes) associated with a possibly repeating node path
                Vector nodeList = new Vector();
                // A single path can match many nodes when elements repeat, so every match is
                // masked.
                findNodeListWithLocalName(bod,nodePaths[i], nodeList);
                for (int j = 0; j < nodeList.size(); j++) {
                    Node nodeChild = (Node) nodeList.get(j);
                    if ((nodeChild != null) && (nodeChild.getFirstChild() != null)){
                        String maskedValue = TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue (),'*');
                        nodeChild.getFirstChild().setNodeValue (maskedValue);
                    }
                }
            }
        } else {
            // no nodes to mask
        }

        return bod;
    }
    
    /**
     * Generates a customer password for the request.
     * 
     * @return The generated password for the request.
     */
    protected String generatePassword() {
    	return CoreUtility.generatePassword(getPasswordPattern());
    }
    
    /**
     * Returns a pattern of alphanumeric characters that can be used to generate
     * a random password. This returns the default password pattern. Subclasses 
     * should override this method to change the default pattern.
     * 
     * @return A string representing the password pattern.
     */
    protected String getPasswordPattern() {
    	// An example of the default pattern; a subclass may return another pattern to change what
    	// generatePassword produces.
    	return "XXX0X0XXX"; //$NON-NLS-1$
    }
    
    /**
     * Unmarshalls an address within an response.
     *
     * @param customer The current customer.
     * @param addressElement The address element to be unmarshalled.
     * @return The address.
     */
    protected Address unmarshallAddress(Customer customer, Element addressElement) {
    	final String METHODNAME = "unmarshallAddress(Customer customer, Element addressElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, addressElement});
    	}
    
        Address address = null;
        
        if (addressElement != null) {
            address = (Address)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Address"); //$NON-NLS-1$
            // Addresses read from a response are marked as existing. unmarshallDocumentId sets the
            // same marking on the primary address.
            address.setMarking("MARKED_EXISTNG"); //$NON-NLS-1$

            boolean isPrimary = false;
            String type = addressElement.getAttribute("type"); //$NON-NLS-1$
            address.setType(type);
            String primary = addressElement.getAttribute("primary"); //$NON-NLS-1$
            // primary is set only when the attribute is exactly "true"; a missing attribute gives
            // an empty string, so no null check is needed.
            if (primary.equals("true")) { //$NON-NLS-1$
            	isPrimary = true;
            	address.setPrimary(isPrimary);
            }
            
            address.setAddressId(getChildElementValue(addressElement, "AddressId")); //$NON-NLS-1$
            address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName")); //$NON-NLS-1$
            
            // Get all the address line elements.
            ArrayList list = getChildElements(addressElement, "AddressLine"); //$NON-NLS-1$
            // Only the first three AddressLine elements are kept, by position; any beyond the
            // third are ignored.
            for (int i = 0; i < list.size(); i++) {
            	Element addressLineElement = (Element) list.get(i);
            	String value = getElementValue(addressLineElement);
            	switch (i) {
            	case 0:
            		address.setAddressLine1(value);
            		break;
            	case 1:
            		address.setAddressLine2(value);
            		break;
            	case 2:
            		address.setAddressLine3(value);
            		break;
            	}
            }
            
            address.setTownCity(getChildElementValue(addressElement, "City")); //$NON-NLS-1$
            address.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode")); //$NON-NLS-1$
            address.setCountryCode(getChildElementValue(addressElement, "CountryCode")); //$NON-NLS-1$
            address.setRegion(getChildElementValue(addressElement, "Region")); //$NON-NLS-1$
            address.setPostalCode(getChildElementValue(addressElement, "PostalCode")); //$NON-NLS-1$
    
        	unmarshallUserData(address, getChildElement(addressElement, "UserData")); //$NON-NLS-1$
            
            // The primary address replaces the customer's primary, while every other address is
            // added to the list. A response with two primary addresses keeps only the last one.
            if (isPrimary) {
            	customer.setPrimaryAddress(address);
            } else {
            	customer.addAddress(address);
            }
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {address});
    	}

        return address;
    }

    /**
     * Unmarshalls the addresses within an response.
     *
     * @param customer The customer to set the addresses on.
     * @param addressesElement The addresses element.
     */
    protected void unmarshallAddresses(Customer customer, Element addressesElement) {
    	final String METHODNAME = "unmarshallAddresses(Customer customer, Element addressesElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, addressesElement});
    	}
    
        if (addressesElement != null) {
            ArrayList list = getChildElements(addressesElement, "Address"); //$NON-NLS-1$
            for (int i = 0; i < list.size(); i++) {
            	Element addressElement = (Element) list.get(i);
            	unmarshallAddress(customer, addressElement);
            }
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls an address id within a response BOD.
     *
     * @param addressIdElement The address Id element to be unmarshalled.
     */
    protected void unmarshallAddressId(Element addressIdElement) {
    	final String METHODNAME = "unmarshallAddressId(Element addressIdElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {addressIdElement});
    	}
    
        if (addressIdElement != null) {
        	// The returned address id is applied to the primary address only. When customer_ has
        	// no primary address, the id is dropped.
        	Address primaryAddress = customer_.getPrimaryAddress();
        	if (primaryAddress != null) {
        		primaryAddress.setAddressId(getChildElementValue(addressIdElement, "Id")); //$NON-NLS-1$
        	}
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the authorization within the response BOD.
     *
     * @param customer The customer to set the authorization on.
     * @param authorizationElement The authorization element.
     */
    protected void unmarshallAuthorization(Customer customer, Element authorizationElement) {
    	final String METHODNAME = "unmarshallAuthorization(Customer customer, Element authorizationElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, authorizationElement});
    	}
    
        if (authorizationElement != null) {
        	Element userStatusElement = getChildElement(authorizationElement, "Status");
        	if (userStatusElement != null) {
        		customer.setStatus(getChildElementValue(userStatusElement, "Code"));
        	}
            customer.setPassword(getChildElementValue(authorizationElement, "Password"));
            customer.setVerifyPassword(getChildElementValue(authorizationElement, "VerifyPassword"));
            customer.setUsername(getChildElementValue(authorizationElement, "UserId"));
            customer.setChallengeQuestion(getChildElementValue(authorizationElement, "ChallengeQuestion"));
            customer.setChallengeAnswer(getChildElementValue(authorizationElement, "ChallengeAnswer"));
         }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the BOD within an response.
     *
     * @param bodElement The BOD element to be unmarshalled.
     */
    protected void unmarshallBOD(Element bodElement) {
    	final String METHODNAME = "unmarshallBOD(Element bodElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {bodElement});
    	}
    
        if (bodElement != null) {
        	// The header, which holds any BODFailure, is processed before the noun outcome.
        	unmarshallBODHeader(getChildElement(bodElement, "BODHeader"));
        	unmarshallNounOutcome(getChildElement(bodElement, "NounOutcome"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the BOD header within an response.
     *
     * @param bodHeaderElement The BOD header element to be unmarshalled.
     */
    protected void unmarshallBODHeader(Element bodHeaderElement) {
    	final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {bodHeaderElement});
    	}
    
        if (bodHeaderElement != null) {
        	unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Unmarshalls the business within an response.
     *
     * @param customer The current customer.
     * @param businessElement The business element.
     * @return The organization.
     */
    protected Organization unmarshallBusiness(Customer customer, Element businessElement) {
    	final String METHODNAME = "unmarshallBusiness(Customer customer, Element businessElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, businessElement});
    	}
    
    	Organization organization = null;
        if (businessElement != null) {
        	organization = (Organization)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Organization"); //$NON-NLS-1$
        	organization.setOrganizationFunction(getChildElementValue(businessElement, "Function")); //$NON-NLS-1$
        	// The Business Name value is stored as the organization category, not its name; the
        	// name comes from the related Unit.
        	organization.setCategory(getChildElementValue(businessElement, "Name")); //$NON-NLS-1$
        	unmarshallRelatedUnit(customer, organization, getChildElement(businessElement, "RelatedUnit")); //$NON-NLS-1$
        	unmarshallUserData(organization, getChildElement(businessElement, "UserData")); //$NON-NLS-1$
        	customer.setOrganization(organization);
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {organization});
    	}
        
        return organization;
    }

    /**
     * Unmarshalls the commerce area within an response.
     *
     * @param customer The customer to be set.
     * @param commerceAreaElement The commerce area element to be unmarshalled.
     */
    protected void unmarshallCommerceArea(Customer customer, Element commerceAreaElement) {
    	final String METHODNAME = "unmarshallCommerceArea(Customer customer, Element commerceAreaElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, commerceAreaElement});
    	}
    
    	// The type defaults to B2B when there is no commerce area, or when the store is unknown or
    	// has another type. Store type "BBB" maps to a B2C customer.
    	String customerType = "B2B_CUSTOMER"; //$NON-NLS-1$
        if (commerceAreaElement != null) {
        	String storeId = getChildElementValue(commerceAreaElement, "StoreId");
        	customer.setStoreId(storeId);
        	Store store = TelesalesModelManager.getInstance().getAvailableStoreById(storeId);
        	if (store != null) {
        		// store.getType() must not be null, or this comparison throws.
        		if (store.getType().equals("B2C")) { //$NON-NLS-1$
        			customerType = "B2C_CUSTOMER"; //$NON-NLS-1$
        		} else if (store.getType().equals("B2B")) { //$NON-NLS-1$
        			customerType = "B2B_CUSTOMER"; //$NON-NLS-1$
        		} else if (store.getType().equals("BBB")) { //$NON-NLS-1$
        			customerType = "B2C_CUSTOMER"; //$NON-NLS-1$
        		}
        	}
        }
        customer.setType(customerType);
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {customer});
    	}
    }
    
    /**
     * Unmarshalls the confirm BOD within an response.
     *
     * @param confirmBODElement The confirm BOD element to be unmarshalled.
     */
    protected void unmarshallConfirmBOD(Element confirmBODElement) {
    	final String METHODNAME = "unmarshallConfirmBOD(Element confirmBODElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {confirmBODElement});
    	}
    
        if (confirmBODElement != null) {
        	// Reads the application area before the data area, both applied to customer_.
        	unmarshallApplicationArea(customer_, getChildElement(confirmBODElement, "ApplicationArea"));
        	unmarshallDataArea(getChildElement(confirmBODElement, "DataArea"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Unmarshalls a contact within an response.
     *
     * @param customer The customer to set the contacts on.
     * @param contactElement The contact element.
     */
    protected void unmarshallContact(Customer customer, Element contactElement) {
    	final String METHODNAME = "unmarshallContact(Customer customer, Element contactElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, contactElement});
    	}
    
        if (contactElement != null) {
            Element personElement = getChildElement(contactElement, "Person");
            unmarshallPerson(customer, personElement);

        	// Get all the telephone elements.
            ArrayList list = getChildElements(contactElement, "Telephone");
            // Only the first two Telephone elements are kept, by position; any extras are ignored.
            // The same rule applies to Fax and EMailAddress below.
            for (int i = 0; i < list.size(); i++) {
            	Element telephoneElement = (Element) list.get(i);
            	switch (i) {
            	case 0:
                	customer.setTelephoneNum1(getElementValue(telephoneElement));
                	customer.setTelephoneType1(telephoneElement.getAttribute("type"));
                	customer.setPublishTelephone1(telephoneElement.getAttribute("publish"));
            		break;
            	case 1:
                	customer.setTelephoneNum2(getElementValue(telephoneElement));
                	customer.setTelephoneType2(telephoneElement.getAttribute("type"));
                	customer.setPublishTelephone2(telephoneElement.getAttribute("publish"));
            		break;
            	}
            }
            customer.setBestCallTime(getChildElementValue(contactElement, "BestCallTime"));
            
        	// Get all the fax elements.
            list = getChildElements(contactElement, "Fax");
            for (int i = 0; i < list.size(); i++) {
            	Element faxElement = (Element) list.get(i);
            	switch (i) {
            	case 0:
                	customer.setFax1(getElementValue(faxElement));
            		break;
            	case 1:
                	customer.setFax2(getElementValue(faxElement));
            		break;
            	}
            }
            
        	// Get all the email elements.
            list = getChildElements(contactElement, "EMailAddress");
            for (int i = 0; i < list.size(); i++) {
            	Element emailAddressElement = (Element) list.get(i);
            	switch (i) {
            	case 0:
                	customer.setEmailAddress1(getElementValue(emailAddressElement));
            		break;
            	case 1:
                	customer.setEmailAddress2(getElementValue(emailAddressElement));
            		break;
            	}
            } 
            
            Element userAccountElement = getChildElement(contactElement, "UserAccount");
            unmarshallUserAccount(customer, userAccountElement);
        }

    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {customer});
    	}

    }
    
    /**
     * Unmarshalls the contacts within an response.
     *
     * @param customer The customer to set the contacts on.
     * @param contactsElement The contacts element.
     */
    protected void unmarshallContacts(Customer customer, Element contactsElement) {
    	final String METHODNAME = "unmarshallContacts(Customer customer, Element contactsElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, contactsElement});
    	}
    
        if (contactsElement != null) {
        	// Only the first Contact is read, even when the response holds several.
        	Element contactElement = getChildElement(contactsElement, "Contact");
        	unmarshallContact(customer, contactElement);
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {customer});
    	}
    }
    
    /**
     * Unmarshalls the customer within an response.
     *
     * @param databean The databean to be unmarshalled to.
     * @param customerElement The customer element to be unmarshalled.
     */
    protected void unmarshallCustomer(Customer databean, Element customerElement) {
    	final String METHODNAME = "unmarshallCustomer(Customer databean, Element customerElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {databean, customerElement});
    	}
    
        if (customerElement != null) {
        	unmarshallCustomerParty(databean, getChildElement(customerElement, "CustomerParty"));
        	unmarshallCommerceArea(databean, getChildElement(customerElement, "CommerceArea"));
        	unmarshallCustomerDemographics(databean, getChildElement(customerElement, "CustomerDemographics"));
        	// Teams and representatives are read straight from the customer element, not from a
        	// wrapper, and are added to whatever the customer already holds, so unmarshalling
        	// twice duplicates them.
        	unmarshallAssignedTeams(databean, customerElement);
        	unmarshallAssignedRepresentatives(databean, customerElement);
        	unmarshallUserData(databean, getChildElement(customerElement, "UserData"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Unmarshalls the customer demographics within an response.
     *
     * @param customer The customer to set the customer demographics on.
     * @param customerDemographicsElement The customer demographics element.
     */
    protected void unmarshallCustomerDemographics(Customer customer, Element customerDemographicsElement) {
    	final String METHODNAME = "unmarshallCustomerDemographics(Customer customer, Element customerDemographicsElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, customerDemographicsElement});
    	}
    
        if (customerDemographicsElement != null) {
        	customer.setAge(getChildElementValue(customerDemographicsElement, "Age"));
        	customer.setGender(getChildElementValue(customerDemographicsElement, "Gender"));
        	customer.setAnnualIncome(getChildElementValue(customerDemographicsElement, "AnnualIncome"));
        	customer.setMaritalStatus(getChildElementValue(customerDemographicsElement, "MaritalStatus"));
        	customer.setChildrenSize(getChildElementValue(customerDemographicsElement, "NumberOfChildren"));
        	customer.setHouseholdSize(getChildElementValue(customerDemographicsElement, "NumberInHousehold"));
        	customer.setEmployer(getChildElementValue(customerDemographicsElement, "Employer"));
        	customer.setEmployerDepartment(getChildElementValue(customerDemographicsElement, "Department"));
        	customer.setBusinessTitle(getChildElementValue(customerDemographicsElement, "BusinessTitle"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
	/**
     * Unmarshalls the customer party within an response.
     *
     * @param customer The customer to set the organization on.
     * @param customerPartyElement The customer party element.
     */
    protected void unmarshallCustomerParty(Customer customer, Element customerPartyElement) {
    	final String METHODNAME = "unmarshallCustomerParty(Customer customer, Element customerPartyElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, customerPartyElement});
    	}
    
        if (customerPartyElement != null) {
        	unmarshallPartyId(customer, getChildElement(customerPartyElement, "PartyId"));
        	// The organization is set on the customer only when a Business element is present;
        	// otherwise any earlier organization stays.
        	unmarshallBusiness(customer, getChildElement(customerPartyElement, "Business"));
        	customer.setPreferredCurrency(getChildElementValue(customerPartyElement, "Currency"));
        	customer.setPreferredLanguage(getChildElementValue(customerPartyElement, "CorrespondenceLanguage"));
        	unmarshallAddresses(customer, getChildElement(customerPartyElement, "Addresses"));
        	unmarshallContacts(customer, getChildElement(customerPartyElement, "Contacts"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    

    /**
     * Unmarshalls the assigned teams within an response.
     *
     * @param customer The customer to set the assigned teams on.
     * @param customerElement The assigned team element.
     */
    protected void unmarshallAssignedTeams(Customer customer, Element customerElement) {
    	final String METHODNAME = "unmarshallAssignedTeams(Customer customer, Element customerElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, customerElement});
    	}
    
        if (customerElement != null) {
            ArrayList list = getChildElements(customerElement, "AssignedTeam");
            for (int i = 0; i < list.size(); i++) {
            	Element assignedTeamElement = (Element) list.get(i);
            	unmarshallAssignedTeam(customer, assignedTeamElement);
            }
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Unmarshalls the assigned team within an response.
     *
     * @param customer The customer to set the assigned team on.
     * @param assignedTeamElement The assigned team element.
     * @return The assigned team.
     */
    protected AssignedTeam unmarshallAssignedTeam(Customer customer, Element assignedTeamElement) {
    	final String METHODNAME = "unmarshallAssignedTeam(Customer customer, Element assignedTeamElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, assignedTeamElement});
    	}
    
    	AssignedTeam assignedTeam = null;
        if (assignedTeamElement != null) {
            assignedTeam = (AssignedTeam)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.AssignedTeam");
            Element partyIdElement = getChildElement(assignedTeamElement, "PartyId");
            if (partyIdElement != null) {
            	assignedTeam.setTeamId(getChildElementValue(partyIdElement, "Id"));
            }
            assignedTeam.setTeamName(getChildElementValue(assignedTeamElement, "Name"));
            
        	unmarshallUserData(assignedTeam, getChildElement(assignedTeamElement, "UserData"));
            
            customer.addAssignedTeam(assignedTeam);
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {assignedTeam});
    	}
    	
    	return assignedTeam;
    }

    /**
     * Unmarshalls the assigned representatives within an response.
     *
     * @param customer The customer to set the assigned representatives on.
     * @param customerElement The assigned team element.
     */
    protected void unmarshallAssignedRepresentatives(Customer customer, Element customerElement) {
    	final String METHODNAME = "unmarshallAssignedRepresentatives(Customer customer, Element customerElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, customerElement});
    	}
    
        if (customerElement != null) {
            ArrayList list = getChildElements(customerElement, "AssignedRepresentative");
            for (int i = 0; i < list.size(); i++) {
            	Element assignedRepresentativeElement = (Element) list.get(i);
            	unmarshallAssignedRepresentative(customer, assignedRepresentativeElement);
            }
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Unmarshalls the assigned representative within an response.
     *
     * @param customer The customer to set the assigned representative on.
     * @param assignedRepresentativeElement The assigned team element.
     * @return The assigned representative.
     */
    protected AssignedRepresentative unmarshallAssignedRepresentative(Customer customer, Element assignedRepresentativeElement) {
    	final String METHODNAME = "unmarshallAssignedRepresentative(Customer customer, Element assignedRepresentativeElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, assignedRepresentativeElement});
    	}
    
    	AssignedRepresentative assignedRepresentative = null;
        if (assignedRepresentativeElement != null) {
            assignedRepresentative = (AssignedRepresentative)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.AssignedRepresentative");
            Element partyIdElement = getChildElement(assignedRepresentativeElement, "PartyId");
            if (partyIdElement != null) {
            	assignedRepresentative.setRepresentativeId(getChildElementValue(partyIdElement, "Id"));
            }
            assignedRepresentative.setRepresentativeName(getChildElementValue(assignedRepresentativeElement, "Name"));
            
        	unmarshallUserData(assignedRepresentative, getChildElement(assignedRepresentativeElement, "UserData"));
            
            customer.addAssignedRepresentative(assignedRepresentative);
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {assignedRepresentative});
    	}
    	
    	return assignedRepresentative;
    }
    
    /**
     * Unmarshalls the data area within an response.
     *
     * @param dataAreaElement The data area element to be unmarshalled.
     */
    protected void unmarshallDataArea(Element dataAreaElement) {
    	final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement});
    	}
    
        if (dataAreaElement != null) {
        	unmarshallBOD(getChildElement(dataAreaElement, "BOD"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the document id within an response BOD.
     *
     * @param documentIdElement The document Id element to be unmarshalled.
     */
    protected void unmarshallDocumentId(Element documentIdElement) {
    	final String METHODNAME = "unmarshallDocumentId(Element documentIdElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {documentIdElement});
    	}
    
        if (documentIdElement != null) {
            // The member id from the document id overwrites any id set earlier from PartyId.
            customer_.setMemberId(getChildElementValue(documentIdElement, "Id"));
        	Address primaryAddress = customer_.getPrimaryAddress();
        	if (primaryAddress != null) {
        		primaryAddress.setMarking("MARKED_EXISTNG"); //$NON-NLS-1$
        	}
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Unmarshalls the document ids within an response BOD.
     *
     * @param documentIdsElement The document Ids element to be unmarshalled.
     */
    protected void unmarshallDocumentIds(Element documentIdsElement) {
    	final String METHODNAME = "unmarshallDocumentIds(Element documentIdsElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {documentIdsElement});
    	}
    
        if (documentIdsElement != null) {
        	// The document id is handled before the address id; both write to customer_, which
        	// must not be null.
        	unmarshallDocumentId(getChildElement(documentIdsElement, "DocumentId"));
        	unmarshallAddressId(getChildElement(documentIdsElement, "AddressId"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the noun outcome within an response.
     *
     * @param nounOutcomeElement The noun outcome element to be unmarshalled.
     */
    protected void unmarshallNounOutcome(Element nounOutcomeElement) {
    	final String METHODNAME = "unmarshallNounOutcome(Element nounOutcomeElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {nounOutcomeElement});
    	}
    
        if (nounOutcomeElement != null) {
        	unmarshallDocumentIds(getChildElement(nounOutcomeElement, "DocumentIds"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the party id within an response.
     *
     * @param customer The customer to set the member id on.
     * @param partyIdElement The party id element to be unmarshalled.
     */
    protected void unmarshallPartyId(Customer customer, Element partyIdElement) {
    	final String METHODNAME = "unmarshallPartyId(Customer customer, Element partyIdElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {partyIdElement});
    	}
    
        if (partyIdElement != null) {
        	customer.setMemberId(getChildElementValue(partyIdElement, "Id"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the person within an response.
     *
     * @param customer The customer to set the person on.
     * @param personElement The person element.
     */
    protected void unmarshallPerson(Customer customer, Element personElement) {
    	final String METHODNAME = "unmarshallPerson(Customer customer, Element personElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, personElement});
    	}
    
        if (personElement != null) {
        	unmarshallPersonName(customer, getChildElement(personElement, "PersonName"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the personName within an response.
     *
     * @param customer The customer to set the personName on.
     * @param personNameElement The personName element.
     */
    protected void unmarshallPersonName(Customer customer, Element personNameElement) {
    	final String METHODNAME = "unmarshallPersonName(Customer customer, Element personNameElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, personNameElement});
    	}
    
        if (personNameElement != null) {
        	customer.setSalutation(getChildElementValue(personNameElement, "Salutation"));
        	customer.setGivenName(getChildElementValue(personNameElement, "GivenName"));
        	customer.setPreferredGivenName(getChildElementValue(personNameElement, "PreferredGivenName"));
        	customer.setMiddleName(getChildElementValue(personNameElement, "MiddleName"));
        	customer.setFamilyName(getChildElementValue(personNameElement, "FamilyName"));
        	customer.setSuffix(getChildElementValue(personNameElement, "Suffix"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

	/**
     * Unmarshalls the related unit within an response.
     *
     * @param customer The customer to set the organization on.
     * @param organization The organization to set the related unit on.
     * @param relatedUnitElement The related unit element.
     */
    protected void unmarshallRelatedUnit(Customer customer, Organization organization, Element relatedUnitElement) {
    	final String METHODNAME = "unmarshallRelatedUnit(Customer customer, Organization organization, Element relatedUnitElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, organization, relatedUnitElement});
    	}
    
        if (relatedUnitElement != null) {
        	unmarshallUnit(customer, organization, getChildElement(relatedUnitElement, "Unit"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
	/**
     * Unmarshalls the response BOD.
     *
     * @param responseBOD  The response to unmarshall.
     */
    protected void unmarshallResponseBod(Document responseBOD) {
    	final String METHODNAME = "unmarshallResponseBod(Document responseBOD)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {responseBOD});
    	}

    	// The responseBOD parameter is not read; the confirm BOD is taken from the root of
    	// document_, so document_ must already hold the parsed response when this runs.
    	unmarshallConfirmBOD(document_.getDocumentElement());
    	
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Unmarshalls the unit within an response.
     *
     * @param customer The customer to set the organization on.
     * @param organization The organization to set the unit on.
     * @param unitElement  The unit element.
     */
    protected void unmarshallUnit(Customer customer, Organization organization, Element unitElement) {
    	final String METHODNAME = "unmarshallUnit(Customer customer, Organization organization, Element unitElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, organization, unitElement});
    	}
    
        if (unitElement != null) {
        	// organization must not be null here; unmarshallBusiness always creates it before
        	// calling down to this method.
        	organization.setOrganizationEntityID(getChildElementValue(unitElement, "Id"));
        	organization.setOrganizationName(getChildElementValue(unitElement, "Name"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }
    
    /**
     * Unmarshalls the user account within an response.
     *
     * @param customer The customer to set the user account on.
     * @param userAccountElement The user account element to be unmarshalled.
     */
    protected void unmarshallUserAccount(Customer customer, Element userAccountElement) {
    	final String METHODNAME = "unmarshallUserAccount(Customer customer, Element userAccountElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, userAccountElement});
    	}
    
        if (userAccountElement != null) {
        	unmarshallAuthorization(customer, getChildElement(userAccountElement, "Authorization"));
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
    	}
    }

    /**
     * Create an address element for an WC request.
     * @return The address element.
     */
    protected Element createAddressElement() {
    	final String METHODNAME = "createAddressElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        // Only the primary address is sent. When there is none, an empty wc:Address element is
        // still appended, with no type or primary attribute.
        Address address = customer_.getPrimaryAddress();
        Element addressElement = createWCDocumentElement(addressesElement_, "wc:Address");
        if (address != null) {
        	addressElement.setAttribute("type", address.getType());
        	addressElement.setAttribute("primary", "true");
            // All three address lines are always written, in order, so the receiver can read them
            // by position; unmarshallAddress maps them back by index 0, 1 and 2.
            createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine1());
            createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine2());
            createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine3());
            createOADocumentElement(addressElement, "oa:City", address.getTownCity());
            createWCDocumentElement(addressElement, "wc:StateOrProvinceCode", address.getStateProvinceCode());
            createWCDocumentElement(addressElement, "wc:CountryCode", address.getCountryCode());
            createOADocumentElement(addressElement, "oa:Region", address.getRegion());
            createOADocumentElement(addressElement, "oa:PostalCode", address.getPostalCode());
            createWCDocumentElement(addressElement, "wc:AddressNickName", address.getAddressNickName());
            
            createUserDataElement(addressElement, address);
        }
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {addressElement});
    	}

    	return addressElement;
    }
    
    /**
     * Create an addresses element for an WC request.
     * @return The addresses element.
     */
    protected Element createAddressesElement() {
    	final String METHODNAME = "createAddressesElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        // addressesElement_ must be assigned before createAddressElement runs, because that method
        // appends wc:Address under this field.
        addressesElement_ = createOADocumentElement(customerPartyElement_, "oa:Addresses");
     	createAddressElement();
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {addressesElement_});
    	}

    	return addressesElement_;
    }

    /**
     * Create an authorization element for an WC request.
     * @return The authorization element.
     */
    protected Element createAuthorizationElement() {
    	final String METHODNAME = "createAuthorizationElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        Element authorizationElement = createWCDocumentElement(userAccountElement_, "wc:Authorization");
        // The authorization Id carries the current session context from ContextManager instead of
        // a customer value.
        createOADocumentElement(authorizationElement, "oa:Id", ContextManager.getInstance().getSessionCtx());
        createOADocumentElement(authorizationElement, "oa:Type", "String");
        createOADocumentElement(authorizationElement, "oa:Status", "");
        createOADocumentElement(authorizationElement, "oa:AuthorizationCode", "");
        // One generated password fills both Password and VerifyPassword, so the two always match.
        // Calling generatePassword twice would produce two different random values.
        String password = generatePassword(); 
        createWCDocumentElement(authorizationElement, "wc:Password", password); 
        createWCDocumentElement(authorizationElement, "wc:VerifyPassword", password); 
        createWCDocumentElement(authorizationElement, "wc:UserId", customer_.getUsername());
        createWCDocumentElement(authorizationElement, "wc:ChallengeQuestion", customer_.getChallengeQuestion());
        createWCDocumentElement(authorizationElement, "wc:ChallengeAnswer", customer_.getChallengeAnswer());
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {authorizationElement});
    	}

    	return authorizationElement;
    }
    
    /**
     * Create a contact element for an WC request.
     * @return The contact element.
     */
    protected Element createContactElement() {
    	final String METHODNAME = "createContactElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        // contactElement_ must be set before createPersonElement, which appends oa:Person under
        // this field. That places Person as the first child of the contact.
        contactElement_ = createWCDocumentElement(contactsElement_, "wc:Contact");
        createPersonElement();
        
        createOADocumentElement(contactElement_, "oa:EMailAddress", customer_.getEmailAddress1());
        createOADocumentElement(contactElement_, "oa:EMailAddress", customer_.getEmailAddress2());
        createOADocumentElement(contactElement_, "oa:Fax", customer_.getFax1());
        createOADocumentElement(contactElement_, "oa:Fax", customer_.getFax2());
        createOADocumentElement(contactElement_, "oa:URI", "String");
        createOADocumentElement(contactElement_, "oa:Description", "String");
        
        // Exactly two telephone elements are always written, even when the numbers are empty. The
        // reader maps only the first two wc:Telephone elements back, by position.
        Element telephoneElement = createWCDocumentElement(contactElement_, "wc:Telephone", customer_.getTelephoneNum1());
        telephoneElement.setAttribute("type", customer_.getTelephoneType1());
        telephoneElement.setAttribute("publish", customer_.getPublishTelephone1());
        
        telephoneElement = createWCDocumentElement(contactElement_, "wc:Telephone", customer_.getTelephoneNum2());
        telephoneElement.setAttribute("type", customer_.getTelephoneType2());
        telephoneElement.setAttribute("publish", customer_.getPublishTelephone2());
        
        createWCDocumentElement(contactElement_, "wc:BestCallTime", customer_.getBestCallTime());
     
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {contactElement_});
    	}

    	return contactElement_;
    }
    
    /**
     * Create a contacts element for an WC request.
     * @return The contacts element.
     */
    protected Element createContactsElement() {
    	final String METHODNAME = "createContactsElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        contactsElement_ = createOADocumentElement(customerPartyElement_, "oa:Contacts");
        createContactElement();
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {contactsElement_});
    	}

    	return contactsElement_;
    }
    
    /**
     * Create a customer element for an WC request.
     * @return The customer element.
     */
    protected Element createCustomerElement() {
    	final String METHODNAME = "createCustomerElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        // Builds the customer subtree under dataAreaElement_, which must already exist. The order
        // is CustomerParty, CommerceArea, UserAccount, CustomerDemographics, then UserData.
        customerElement_ = createWCDocumentElement(dataAreaElement_, "wc:Customer");

        createCustomerPartyElement();
        createCommerceAreaElement(customerElement_);
        createUserAccountElement();
        createCustomerDemographicsElement();

        createUserDataElement(customerElement_, customer_);
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {customerElement_});
    	}

    	return customerElement_;
    }
    
    /**
     * Create a customer demographics element for an WC request.
     * @return The customer demographics element.
     */
    protected Element createCustomerDemographicsElement() {
    	final String METHODNAME = "createCustomerDemographicsElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        // The field is assigned first because every demographic child below is appended under it.
        customerDemographicsElement_ = createWCDocumentElement(customerElement_, "wc:CustomerDemographics");
        createWCDocumentElement(customerDemographicsElement_, "wc:Age", customer_.getAge());
        createWCDocumentElement(customerDemographicsElement_, "wc:Gender", customer_.getGender());
        createWCDocumentElement(customerDemographicsElement_, "wc:MaritalStatus", customer_.getMaritalStatus());
        Element annualIncomeElement = createWCDocumentElement(customerDemographicsElement_, "wc:AnnualIncome", customer_.getAnnualIncome());
        // The currency attribute is always sent empty, whatever currency the customer prefers.
        annualIncomeElement.setAttribute("currency", "");
        createWCDocumentElement(customerDemographicsElement_, "wc:NumberInHousehold", customer_.getHouseholdSize());
        createWCDocumentElement(customerDemographicsElement_, "wc:NumberOfChildren", customer_.getChildrenSize());
        createWCDocumentElement(customerDemographicsElement_, "wc:Employer", customer_.getEmployer());
        createWCDocumentElement(customerDemographicsElement_, "wc:Department", customer_.getEmployerDepartment());
        createWCDocumentElement(customerDemographicsElement_, "wc:BusinessTitle", customer_.getBusinessTitle());
        createWCDocumentElement(customerDemographicsElement_, "wc:ReturnCustomer", customer_.getReturningCustomer());
        // Any customer type other than "B2B_CUSTOMER" maps to profile type "C". getType() must not
        // be null here, which createCustomerElement relies on unmarshallCommerceArea or the caller
        // having set.
        String profileType = customer_.getType().equals("B2B_CUSTOMER") ? "B" : "C";
        createWCDocumentElement(customerDemographicsElement_, "wc:ProfileType", profileType);

    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {customerDemographicsElement_});
    	}
    	
    	return customerDemographicsElement_;
    }
    
    /**
     * Create a customer party element for an WC request.
     * @return The customer party element.
     */
    protected Element createCustomerPartyElement() {
    	final String METHODNAME = "createCustomerPartyElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        customerPartyElement_ = createOADocumentElement(customerElement_, "oa:CustomerParty");
        customerPartyElement_.setAttribute("active", "true");
        customerPartyElement_.setAttribute("oneTime", "false");
        
        // Only B2B customers get an oa:Business child, and createBusinessElement reads
        // customer_.getOrganization() without a null check, so a B2B customer must carry an
        // Organization before the request is built.
        if (customer_.getType().equals("B2B_CUSTOMER")) {
        	createBusinessElement(customerPartyElement_);
        }
        
        createOADocumentElement(customerPartyElement_, "oa:Currency", customer_.getPreferredCurrency());
        
        // The call order fixes the child order under oa:CustomerParty: Business, Currency,
        // Addresses, Contacts, then CorrespondenceLanguage. Moving these calls changes the element
        // order in the generated BOD.
        createAddressesElement();
        
        createContactsElement();
        createOADocumentElement(customerPartyElement_, "oa:CorrespondenceLanguage", customer_.getPreferredLanguage());
        
        if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {customerPartyElement_});
		}

        return customerPartyElement_;
    }
    
    /**
     * Creates the business element.
     * 
     * @param customerPartyElement The customer party element that contains the business element.
     * @return The business element.
     */
    protected Element createBusinessElement(Element customerPartyElement) {
    	final String METHODNAME = "createBusinessElement(Element customerPartyElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customerPartyElement});
    	}
    	businessElement_ = createOADocumentElement(customerPartyElement, "oa:Business");
        createOADocumentElement(businessElement_, "oa:Function", customer_.getOrganization().getOrganizationFunction());
        Element nameElement = createOADocumentElement(businessElement_, "oa:Name", customer_.getOrganization().getCategory());
        nameElement.setAttribute("lang", "en-US");
        
        createRelatedUnitElement(businessElement_);
        
        createUserDataElement(businessElement_, customer_.getOrganization());
        
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {businessElement_});
		}

		return businessElement_;
    }
    
    /**
     * Creates the related unit element.
     * 
     * @param businessElement The business element.
     * @return The related unit element.
     */
    protected Element createRelatedUnitElement(Element businessElement) {
    	final String METHODNAME = "createRelatedUnitElement(Element businessElement)"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {businessElement});
    	}
    	// The related unit always declares a "Parent" relationship. Its Unit carries the
    	// organization entity id and name, which unmarshallUnit reads back.
    	relatedUnitElement_ = createOADocumentElement(businessElement, "oa:RelatedUnit");
    	createOADocumentElement(relatedUnitElement_, "oa:Relationship", "Parent");
    	Element unitElement = createOADocumentElement(relatedUnitElement_, "oa:Unit");
    	createOADocumentElement(unitElement, "oa:Id", customer_.getOrganization().getOrganizationEntityID());
    	createOADocumentElement(unitElement, "oa:Name", customer_.getOrganization().getOrganizationName());

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {relatedUnitElement_});
		}
		return relatedUnitElement_;
    }
    
    /**
     * Creates the person element.
     *
     * @return The person element.
     */
    protected Element createPersonElement() {
    	final String METHODNAME = "createPersonElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
        // Every name part is tagged lang "en-US", whatever the customer's preferred language is.
        personElement_ = createOADocumentElement(contactElement_, "oa:Person");
        Element personNameElement = createOADocumentElement(personElement_, "oa:PersonName");
        Element salutationElement = createOADocumentElement(personNameElement, "oa:Salutation", customer_.getSalutation());
        salutationElement.setAttribute("lang", "en-US");
        Element givenNameElement = createOADocumentElement(personNameElement, "oa:GivenName", customer_.getGivenName());
        givenNameElement.setAttribute("lang", "en-US");
        Element preferredGivenNameElement = createOADocumentElement(personNameElement, "oa:PreferredGivenName", customer_.getPreferredGivenName());
        preferredGivenNameElement.setAttribute("lang", "en-US");
        Element middleNameElement = createOADocumentElement(personNameElement, "oa:MiddleName", customer_.getMiddleName());
        middleNameElement.setAttribute("lang", "en-US");
        Element familyNameElement = createOADocumentElement(personNameElement, "oa:FamilyName", customer_.getFamilyName());
        familyNameElement.setAttribute("lang", "en-US");
        Element suffixElement = createOADocumentElement(personNameElement, "oa:Suffix", customer_.getSuffix());
        suffixElement.setAttribute("lang", "en-US");
        Element formattedNameElement = createOADocumentElement(personNameElement, "oa:FormattedName", customer_.getFormattedName());
        formattedNameElement.setAttribute("lang", "en-US");

    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {personElement_});
    	}

    	return personElement_;
    }

    /**
     * Create a user account element for an WC request.
     * @return The user account element.
     */
    protected Element createUserAccountElement() {
    	final String METHODNAME = "createUserAccountElement()"; //$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
        // userAccountElement_ must be assigned before createAuthorizationElement, which appends
        // wc:Authorization under it.
        userAccountElement_ = createWCDocumentElement(customerElement_, "wc:UserAccount");
        createWCDocumentElement(userAccountElement_, "wc:SystemId", customer_.getSystemId());
        
     	createAuthorizationElement();
        
    	if (CoreImplPlugin.DEBUG_TRACING) {
    		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {userAccountElement_});
    	}

    	return userAccountElement_;
    }

	/**
     * Put the telesales properties parameter.Overriding from super class..
     * 
     * @param properties
     *            The telesales properties.
     */
    protected void setTelesalesProperties(TelesalesProperties properties) {
    	super.setTelesalesProperties(properties);
        // customer_ is taken from the same "customer" property that getResponseData returns. The
        // build and unmarshall methods that use customer_ depend on this having been called first.
        customer_ = (Customer) properties.get("customer");
    }
    
	/**
	 * Returns the document with values masked.Overriding from super class..
	 * 
	 * @return Returns the document with values masked.
	 * @param bod
	 *            The XML document to mask.
	 */
	protected Document maskResponseBod(Document bod) {
        // Masks the response in place, with the same rules as maskRequestBod but using the
        // response node paths.
        String[] nodePaths = getResponseNodePathsToMask ();

        if ((nodePaths != null) && (nodePaths.length > 0)) {
            // walk the list of nodes to mask
            for (int i = 0; i < nodePaths.length; i++) {
                // find all nodes (elements and attributes) associated with a possibly repeating node path
                Vector nodeList = new Vector();
                findNodeListWithLocalName(bod,nodePaths[i], nodeList);
                for (int j = 0; j < nodeList.size(); j++) {
                    Node nodeChild = (Node) nodeList.get(j);
                    if ((nodeChild != null) && (nodeChild.getFirstChild() != null)){
                        String maskedValue = TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue (),'*');
                        nodeChild.getFirstChild().setNodeValue (maskedValue);
                    }
                }
            }
        } else {
            // no nodes to mask
         }

        return bod;
    }
}
