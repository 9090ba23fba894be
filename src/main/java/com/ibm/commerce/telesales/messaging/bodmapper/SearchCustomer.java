/*
 * Turns a customer search request into a list of matching customers with their account, address,
 * profile and registration data. The request document is walked from its root through DataArea,
 * Get and ReturnCriteria, and each SelectExpression becomes a criterion and search type code on a
 * CustomerSearchBean. A Customer/CommerceArea/StoreId element sets the store on the command
 * context instead. The filled bean drives one user search, and each returned user id is expanded
 * into a CustomerSearchResultsBean. The command context and memberId are instance state set before
 * the search runs, so the command context must be stored before any parsing happens.
 */
package com.ibm.commerce.telesales.messaging.bodmapper;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.telesales.messaging.beans.CustomerSearchBean;
import com.ibm.commerce.telesales.messaging.beans.CustomerSearchResultsBean;
import com.ibm.commerce.tools.optools.user.beans.UserSearchDataBean;
import com.ibm.commerce.user.beans.UserProfileDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SearchCustomer{
	// search type names from the request mapped to search type codes
	static TypedProperty searchTypes = new TypedProperty();
	static{
	   	 ((Hashtable)searchTypes).put("MatchCaseBegin", "1");
		 ((Hashtable)searchTypes).put("MatchCaseContain", "2");
		 ((Hashtable)searchTypes).put("IgnoreCaseBegin", "3");
		 ((Hashtable)searchTypes).put("IgnoreCaseContain", "4");
		 ((Hashtable)searchTypes).put("ExactMatch", "5");
		 // the client's exact match names carry its case prefix (FindCriteria)
		 ((Hashtable)searchTypes).put("MatchCaseExactMatch", "5");
		 ((Hashtable)searchTypes).put("IgnoreCaseExactMatch", "5");
	   }
	private static final String CLASS_NAME = "com.ibm.commerce.messaging.viewcommands.BodResponseBuilderOrder";
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
    "2000,2001,2003";
	
	private Document requestBod;  // The request BOD
	/**
	 * Holds the last result and is handed back directly, so callers get the same list object that
	 * a later run on this instance replaces.
	 */
	private ArrayList customerList=new ArrayList(10);
	private CommandContext commandCtx;
	/**
	 * Never reset to null, so once a request sets it, it also filters every later search on the
	 * same instance.
	 */
	private String memberId = null; // the MemberId criterion: the one customer the client reads again
	
	 //////////////////////////////////////////////////////////////////
     //    Implementation of Constructor of SearchCustomer class  
     //////////////////////////////////////////////////////////////////
	public SearchCustomer(Document requestBod){
		// The document is only parsed when executeGetCustomer(CommandContext) runs, not here.
		this.requestBod = requestBod;
	}
	/**
	 * Leaves requestBod null, so executeGetCustomer(CommandContext) returns the current list
	 * without searching; the bean-based entry point is the one that works after this constructor.
	 */
	public SearchCustomer(){
		//Default Constructor
	}
	 //////////////////////////////////////////////////////////////////
     //    implementation of executeGetCustomer           
     //////////////////////////////////////////////////////////////////
	public ArrayList executeGetCustomer(CommandContext commandCtx){
		// Stored before parsing because a StoreId in the request is written into this context
		// while unmarshalling.
		this.commandCtx = commandCtx;
		CustomerSearchBean customerSearchBean = new CustomerSearchBean();
		// With no document the current list is returned: empty on a new instance, or the previous
		// result on a reused one.
		if(requestBod == null)
			return customerList;
		Element root = requestBod.getDocumentElement();
		NodeList nodes = root.getChildNodes();
		// Only direct element children of the root are examined; if several DataArea elements
		// appear, they all write into the same bean and later values overwrite earlier ones.
		for(int i = 0; i < nodes.getLength(); i++){
			Node n = nodes.item(i);
			if(n.getNodeType() == Node.ELEMENT_NODE){
				if(n.getNodeName().equals("DataArea"))
					unmarshallDataArea(customerSearchBean, n);
			}
		}
		return executeGetCustomer(customerSearchBean);		
	}
	
	 //////////////////////////////////////////////////////////////////
     //    implementation of executeGetCustomerForBean           
     //////////////////////////////////////////////////////////////////
	public ArrayList executeGetCustomerForBean(CommandContext commandCtx, CustomerSearchBean customerSearchBean){
		// No document is parsed on this path, so the criteria come only from the given bean, and
		// memberId filters only if an earlier parse on this instance set it.
		this.commandCtx = commandCtx;
		return executeGetCustomer(customerSearchBean);
	}
	 //////////////////////////////////////////////////////////////////
     //    implementation of executeGetCustomer  helper method         
     //////////////////////////////////////////////////////////////////
	private ArrayList executeGetCustomer(CustomerSearchBean searchBean){		
			CustomerSearchBean customerSearchBean  = searchBean;
			customerSearchBean.dumpObject();
			// Each criterion value is passed on together with its search type code, so a value
			// whose code was not set reaches the search with a null type.
			UserSearchDataBean userSearchDB  = new UserSearchDataBean();

			userSearchDB.setLogonId(customerSearchBean.getLogonId());
			userSearchDB.setLogonIdSearchType(customerSearchBean.getLogonIdST());

			userSearchDB.setFirstName(customerSearchBean.getFirstName());
			userSearchDB.setFirstNameSearchType(customerSearchBean.getFirstNameST());
			userSearchDB.setLastName(customerSearchBean.getLastName());
			userSearchDB.setLastNameSearchType(customerSearchBean.getLastNameST());
			userSearchDB.setPhone(customerSearchBean.getPhone());
			userSearchDB.setPhoneSearchType(customerSearchBean.getPhoneST());
			userSearchDB.setEmail(customerSearchBean.getEmail());
			userSearchDB.setEmailSearchType(customerSearchBean.getEmailST());
		
			userSearchDB.setCity(customerSearchBean.getCity());
			userSearchDB.setCitySearchType(customerSearchBean.getCityST());
			userSearchDB.setZip(customerSearchBean.getZip());
			userSearchDB.setZipSearchType(customerSearchBean.getZipST());

			try{
				// Activation runs the search using the criteria set above; a failure here goes to
				// the outer catch.
				DataBeanManager.activate(userSearchDB, commandCtx);

				Vector userIds = userSearchDB.getUserIds();
				// retainAll with a one-element set keeps only ids equal to memberId, for example
				// ids "1001" and "1002" with memberId "1002" leave only "1002", and no match
				// leaves the list empty.
				if (memberId != null)
					userIds.retainAll(java.util.Collections.singleton(memberId));
				
				int userNum = userIds.size();
				// Replaced only after the search succeeded, so a failed search leaves the previous
				// list in place.
				customerList = new ArrayList(10);
				for(int i=0; i<userNum; i++){
					// Each user has its own try, so one user's failed lookup drops only that user
					// while the loop goes on.
					try{
					CustomerSearchResultsBean customerResultsBean = new CustomerSearchResultsBean();
					
					// The registry bean is keyed by the user id string before activation.
					UserRegistryDataBean aUserRegistry = new UserRegistryDataBean();
					((UserRegistryAccessBean)aUserRegistry).setInitKey_UserId((String)userIds.get(i));
					DataBeanManager.activate(aUserRegistry, commandCtx);
					AddressAccessBean oneAddress=new AddressAccessBean();
					// The self address is looked up separately from the full address list below;
					// both use the user id parsed as a long, so a non-numeric id skips that user
					// through the catch.
					AddressAccessBean aUserAddress = oneAddress.findSelfAddressByMember(ECStringConverter.StringToLong((String)userIds.get(i)));					
					AddressAccessBean listOfAddresses=new AddressAccessBean();
					Enumeration addresses=(listOfAddresses.findByMemberId(ECStringConverter.StringToLong((String)userIds.get(i))));
					// Profile and registration beans are keyed by the same id and activated
					// separately; either failing drops the whole user.
					UserProfileDataBean aUserProfileDataBean = new UserProfileDataBean();
					((UserProfileAccessBean)aUserProfileDataBean).setInitKey_UserId((String)userIds.get(i));
					DataBeanManager.activate(aUserProfileDataBean, commandCtx);
					UserRegistrationDataBean aUserRegistrationDataBean=new UserRegistrationDataBean();
					aUserRegistrationDataBean.setUserId((String)userIds.get(i));
					DataBeanManager.activate(aUserRegistrationDataBean, commandCtx);
					// The results bean is only added after every lookup for this user has
					// finished.
					customerResultsBean.setAddressAccessBean(aUserAddress);
					customerResultsBean.setAddresses(addresses);
					customerResultsBean.setUserRegistryDataBean(aUserRegistry);
					customerResultsBean.setUserProfileDataBean(aUserProfileDataBean);
					customerResultsBean.setUserRegistrationDataBean(aUserRegistrationDataBean);	
					customerList.add(customerResultsBean);
					}
					catch(Exception e){
						e.printStackTrace();
					}
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		// A customer whose lookups fail is skipped; if the search itself fails, the list is not
		// replaced, with no error signal.
		return customerList;
	}
	
	 //////////////////////////////////////////////////////////////////
     //    Implementation of unmarshallDataArea
     //////////////////////////////////////////////////////////////////
	private void unmarshallDataArea(CustomerSearchBean customer, Node node){
		// Get and Customer children are handled in document order within the same loop, so
		// criteria and store id can arrive in either order.
		NodeList nodes = node.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++){
			Node n = nodes.item(i);
			if(n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("Get")){
				unmarshallGet(customer, n);
			}
			if(n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("Customer")){
				unmarshallCustomer(n);
			}
		}
	}

	 //////////////////////////////////////////////////////////////////
     //    implementation of unmarshallGet        
     //////////////////////////////////////////////////////////////////
	private void unmarshallGet(CustomerSearchBean customerSearchBean, Node node){
		// Only ReturnCriteria children of Get are read; other children of Get are ignored.
		NodeList nodes = node.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++){
			Node n = nodes.item(i);
			if(n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("ReturnCriteria"))
				unmarshallReturnCriteria(customerSearchBean, n);
		}
	}
	 //////////////////////////////////////////////////////////////////
     //    Implementation of unmarshallCustomer         
     //////////////////////////////////////////////////////////////////
	private void unmarshallCustomer(Node node){
		// Only CommerceArea children are read; the Customer element adds nothing to the search
		// bean itself.
		NodeList nodes = node.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++){
			Node n = nodes.item(i);
			if(n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("CommerceArea")) {
				unmarshallCommerceArea(n);
				}
			}
		}
	
	
	/**
	 * The StoreId text goes to new Integer as it stands, so surrounding whitespace or a
	 * non-numeric value throws NumberFormatException, which is not caught here and leaves
	 * executeGetCustomer(CommandContext).
	 */
	private void unmarshallCommerceArea(Node node){
		NodeList nodes = node.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++){
			Node n = nodes.item(i);
			if(n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("StoreId")){
				String value = unmarshallTextNode(n);
				// This changes the store on the shared command context, not just for this search,
				// and a later StoreId overwrites an earlier one.
				commandCtx.setStoreId(new Integer(value));
			}
		}
		
	}
	
	 //////////////////////////////////////////////////////////////////
     //    implementation of unmarshallReturnCriteria           
     //////////////////////////////////////////////////////////////////
	private void unmarshallReturnCriteria(CustomerSearchBean customerSearchBean, Node node){
		// Names are matched ignoring case; unknown names are skipped, and a repeated name
		// overwrites the earlier value and type.
		NodeList nodes = node.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++){
			Node n = nodes.item(i);
			if(n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("SelectExpression")){
				NamedNodeMap attributes = n.getAttributes();
				// A SelectExpression without a name attribute makes getNamedItem return null and
				// this line throws NullPointerException, which the try below does not cover; a
				// missing searchType attribute leaves the search type null.
				String nameAttribute = attributes.getNamedItem("name").getNodeValue();
				Node searchTypeNode = attributes.getNamedItem("searchType");
				String searchTypeAttribute = searchTypeNode == null ? null : searchTypeNode.getNodeValue();
				// The criterion value is the concatenation of the element's direct text children.
				String nodeValue  = unmarshallTextNode(n);
				try{
					if(nameAttribute.equalsIgnoreCase("FirstName")){
						customerSearchBean.setFirstName(nodeValue);
						customerSearchBean.setFirstNameST(searchTypes.getString(searchTypeAttribute));
					}
					if(nameAttribute.equalsIgnoreCase("LastName")){
						customerSearchBean.setLastName(nodeValue);
						customerSearchBean.setLastNameST(searchTypes.getString(searchTypeAttribute));
					}
					if(nameAttribute.equalsIgnoreCase("Phone")){
						customerSearchBean.setPhone(nodeValue);
						customerSearchBean.setPhoneST(searchTypes.getString(searchTypeAttribute));
					}
					if(nameAttribute.equalsIgnoreCase("EmailAddress")){
						customerSearchBean.setEmail(nodeValue);
						customerSearchBean.setEmailST(searchTypes.getString(searchTypeAttribute));
					}
					if(nameAttribute.equalsIgnoreCase("City")){
						customerSearchBean.setCity(nodeValue);
						customerSearchBean.setCityST(searchTypes.getString(searchTypeAttribute));
					}
					if(nameAttribute.equalsIgnoreCase("Zip")){
						customerSearchBean.setZip(nodeValue);
						customerSearchBean.setZipST(searchTypes.getString(searchTypeAttribute));
					}
					if(nameAttribute.equalsIgnoreCase("MemberId")){
						// Trimmed and kept apart from the search bean; it takes no search type and
						// filters the result ids after the search.
						memberId = nodeValue.trim();
					}
					if(nameAttribute.equalsIgnoreCase("LogonId")){
						customerSearchBean.setLogonId(nodeValue);
						customerSearchBean.setLogonIdST(searchTypes.getString(searchTypeAttribute));
					}
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}
	
	 //////////////////////////////////////////////////////////////////
     //    Implementation of unmarshallTextNode           
     //////////////////////////////////////////////////////////////////
	private String unmarshallTextNode(Node textNode){
		// Only direct TEXT_NODE children are joined, so text inside CDATA sections or nested
		// elements is left out and an element with no text gives an empty string.
		StringBuffer buf = new StringBuffer();
		NodeList nodes = textNode.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++){
			Node n = nodes.item(i);
			if(n.getNodeType() == Node.TEXT_NODE)
				buf.append(n.getNodeValue());
		}
		return buf.toString();
	}

}
