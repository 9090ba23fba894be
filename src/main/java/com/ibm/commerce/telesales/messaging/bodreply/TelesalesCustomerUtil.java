/*
 * Fills reply documents with customer data found by a SearchCustomer query.
 * buildShowCustomerDataArea takes its search criteria from the request DOM and adds a DataArea
 * with an oa:Show verb under the given root. It lists the customers there, each wrapped in a
 * Customer element. buildShowCustomerForBean takes its criteria from a CustomerSearchBean and
 * places bare oa:CustomerParty elements under the given parent. Both use buildCustomerElements,
 * which turns each CustomerSearchResultsBean into a party carrying the id, currency, addresses,
 * contact and account details, language and employer, all created in the caller's document.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.telesales.messaging.beans.CustomerSearchBean;
import com.ibm.commerce.telesales.messaging.beans.CustomerSearchResultsBean;
import com.ibm.commerce.telesales.messaging.bodmapper.SearchCustomer;
import com.ibm.commerce.user.beans.UserProfileDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TelesalesCustomerUtil
{

	/**
	 *	Builds the Customer noun elements of a reply BOD.
	 */

	private static final String CLASS_NAME= "com.ibm.commerce.messaging.telesales.messaging.bodreply.Customer";
	public static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	/**
	*	ShowCustomer for Customer Noun
	*	Adds the DataArea with the Show verb and the found customers
	*	to the given document, below the given root element.
	*/


	public static Document buildShowCustomerDataArea(Document requestBod,Document xmlDoc, Element root_in,
				CommandContext cmdCtx)
	{
		//search criteria are read from the request DOM
		
		SearchCustomer searchCustomer = new SearchCustomer(requestBod);
		// The list holds CustomerSearchResultsBean objects. An empty list leaves DataArea holding
		// only its Show element.
		ArrayList customerList = searchCustomer.executeGetCustomer(cmdCtx);		
		Document xmlDoc_ = xmlDoc;
		Element root = root_in;		
		//*** BUILDING DATA_AREA DOM NODE FOR CUSTOMER NOUN RIGHT HERE
		Element dataArea = xmlDoc_.createElement("DataArea");
		// DataArea goes under the caller's root and the verb is added first, so the customers
		// appended later follow oa:Show.
		root.appendChild(dataArea);	
		Element show = xmlDoc_.createElement("oa:Show");
		show.setAttribute("confirm","Always");
		dataArea.appendChild(show);
		// Passing true wraps each party in a Customer element inside DataArea.
		return buildCustomerElements(xmlDoc, dataArea, customerList, true);
    }

	/**
	 * Maps null to "" and returns any other string as it is. Attribute values pass through it, so
	 * a missing type or publish flag is written as an empty attribute.
	 */
	private static String returnEmptyStringIfNull( String inputString )
	{
		if ( inputString == null )
		{
			return "";
		}
		else 
		{
			return inputString;
		}
	}
	
	/**
	* Builds the customers found for the given search bean below the parent element.
	*/
	public static Document buildShowCustomerForBean(Document xmlDoc, Element parent_in,
						CommandContext cmdCtx,CustomerSearchBean customerSearchBean_in)
	{
		// The no-argument SearchCustomer takes its criteria from the bean rather than from a
		// request document.
		SearchCustomer searchCustomer = new SearchCustomer();
		ArrayList customerList = searchCustomer.executeGetCustomerForBean(cmdCtx,customerSearchBean_in);
		// Passing false places each oa:CustomerParty straight under parent_in, with no Customer
		// wrapper.
		return buildCustomerElements(xmlDoc, parent_in, customerList, false);
	}
    
	


	/**
	*	Builds one oa:CustomerParty per customer in the list.
	*	For a customer search each party is wrapped in a Customer element.
	*/

	private static Document buildCustomerElements(Document xmlDoc, Element parent_in, 
						ArrayList customerList_in,boolean isCustomerSearch) 
	{		
		Document xmlDoc_ = xmlDoc;
		ArrayList customerList = customerList_in;
		Element parent = parent_in;
		ECTrace.entry (24L,
				   		CLASS_NAME,
				   		"buildBOD()");
		// Each list item must be a CustomerSearchResultsBean. The cast happens inside the try, so
		// an item of another type only loses that one entry.
		Iterator i = customerList.iterator();
		
		while (i.hasNext()) 
		{ 
			// Any exception while building one customer is printed and the loop moves on to the
			// next. Elements already appended for that customer stay in the document, so a failed
			// customer can leave a partial party.
			try {
			CustomerSearchResultsBean customerResultsBean = (CustomerSearchResultsBean) i.next();
			
			// userAddress supplies the member id, person name, phones and e-mails. The
			// customerAddresses enumeration supplies the Address entries.
			AddressAccessBean userAddress = customerResultsBean.getAddressAccessBean();
			UserRegistryDataBean userRegistry = customerResultsBean.getUserRegistryDataBean();
			UserRegistrationDataBean userRegistration = customerResultsBean.getUserRegistrationDataBean();
			UserProfileDataBean userProfileDataBean = customerResultsBean.getUserProfileDataBean();
			Enumeration customerAddresses = customerResultsBean.getAddresses();
			//######### CustomerParty #########
			Element customerParty ;
			if ( isCustomerSearch )
			{
				Element customer = xmlDoc_.createElement("Customer");
				parent.appendChild(customer);
				customerParty = xmlDoc_.createElement("oa:CustomerParty");
				customer.appendChild(customerParty);
			}
			else
			{
				customerParty = xmlDoc_.createElement("oa:CustomerParty");					
				parent.appendChild(customerParty);
			} 
			// "active" is always set to false
			customerParty.setAttribute("active","false");		
					//Sub-Element Party_Id
					Element partyId = xmlDoc_.createElement("oa:PartyId");
					// oa:PartyId/oa:Id carries the member id from the customer's own address bean.
					TelesalesNounUtil.createWithChildText (xmlDoc_, partyId,"oa:Id",userAddress.getMemberId());
					customerParty.appendChild(partyId);
					
					String currency = userRegistration.getPreferredCurrency();
					TelesalesNounUtil.createWithChildText (xmlDoc_, customerParty,"oa:Currency",
																			currency);
					String companyName = userRegistration.getCompanyName();			
					//	One Address element per customer address
					Element addresses = xmlDoc_.createElement("oa:Addresses");
					// The same oa:Addresses node is appended on every pass. Appending a node that
					// is already a child moves it to the end, so exactly one Addresses element
					// remains. With no addresses it is never attached, and the party has none.
					for (;customerAddresses.hasMoreElements(); )
					{
						AddressAccessBean currentAddress =  
										(AddressAccessBean)customerAddresses.nextElement();
						customerParty.appendChild(addresses);
					
						String addressId = currentAddress.getAddressId();
						String addressLineOne = currentAddress.getAddress1();
						String addressLineTwo = currentAddress.getAddress2();
						String addressLineThree = currentAddress.getAddress3();
						String addressType=currentAddress.getAddressType();
						String addressCity=currentAddress.getCity();
						String country=currentAddress.getCountry();
						String stateOrProvince=currentAddress.getState();
						String postalCode=currentAddress.getZipCode();	
						/* An address is primary when its nickname matches the logon id */
						String primary = "";
						String nickName = currentAddress.getNickName();
						// The nickname is compared with the logon id, ignoring case. For example,
						// nickname "JSmith" against logon "jsmith" gives primary="true". The
						// nickname must not be null: a null here throws, and the outer catch then
						// skips the rest of this customer.
						if (nickName.equalsIgnoreCase(((UserRegistryAccessBean)userRegistry).getLogonId()))
							primary = "true";
						else
							primary = "false";					
						
						// Children are written in a fixed order: AddressId, the three address
						// lines, City, StateOrProvince, Country, PostalCode, then AddressNickName.
						Element address = xmlDoc_.createElement("Address");
						addresses.appendChild(address);
						
						address.setAttribute("primary",primary);
						address.setAttribute("type",returnEmptyStringIfNull(addressType)); 
						TelesalesNounUtil.createWithChildText(xmlDoc_, address, "oa:AddressId",
																addressId);
						TelesalesNounUtil.createWithChildText(xmlDoc_, address, "oa:AddressLine",
																addressLineOne);
						TelesalesNounUtil.createWithChildText(xmlDoc_, address, "oa:AddressLine",
																addressLineTwo);
						TelesalesNounUtil.createWithChildText(xmlDoc_, address, "oa:AddressLine",
																addressLineThree);
						TelesalesNounUtil.createWithChildText(xmlDoc_, address, "oa:City",									
																addressCity);
						TelesalesNounUtil.createWithChildText (xmlDoc_, address, "oa:StateOrProvince",
																stateOrProvince);
						TelesalesNounUtil.createWithChildText (xmlDoc_, address, "oa:Country",
																country);
						TelesalesNounUtil.createWithChildText (xmlDoc_, address, "oa:PostalCode",
																postalCode);
						TelesalesNounUtil.createWithChildText (xmlDoc_, address, "AddressNickName",
																nickName);				
						}
					// Contacts holds a single Contact. Its oa:Person carries a fixed PersonCode
					// text and an oa:PersonName element that is filled in below.
					Element contacts = xmlDoc_.createElement("oa:Contacts");
					Element contactAbs = xmlDoc_.createElement("Contact");
				    Element person = xmlDoc_.createElement("oa:Person");
					TelesalesNounUtil.createWithChildText (xmlDoc_, person, "oa:PersonCode",
																"String"); 
					Element personName = xmlDoc_.createElement("oa:PersonName");
					person.appendChild(personName);
					contactAbs.appendChild(person);
					contacts.appendChild(contactAbs);

					customerParty.appendChild(contacts);					
					// The name parts come from the customer's address bean. Its nickname becomes
					// PreferredGivenName, and Suffix is always empty.
					String salutation = userAddress.getPersonTitle();
					String givenName = userAddress.getFirstName();
					String preferredGivenName = userAddress.getNickName();
					String middleName = userAddress.getMiddleName();
					String familyName = userAddress.getLastName();
					String suffix = "";
					// The formatted name is the profile's display name, read by casting the
					// profile data bean to UserProfileAccessBean.
					String formattedName= ((UserProfileAccessBean)userProfileDataBean).getDisplayName();
					
					TelesalesNounUtil.createWithChildText (xmlDoc_, personName, "oa:Salutation",
															salutation);	
					TelesalesNounUtil.createWithChildText (xmlDoc_, personName, "oa:GivenName",
															givenName);
					TelesalesNounUtil.createWithChildText (xmlDoc_, personName, "oa:PreferredGivenName",
															preferredGivenName);					
					TelesalesNounUtil.createWithChildText (xmlDoc_, personName, "oa:MiddleName",
															middleName);
					TelesalesNounUtil.createWithChildText (xmlDoc_, personName, "oa:FamilyName",
															familyName);
					TelesalesNounUtil.createWithChildText (xmlDoc_, personName, "oa:Suffix",
															suffix);
					TelesalesNounUtil.createWithChildText (xmlDoc_, personName, "oa:FormattedName",
															formattedName);						
					//*******	
					String telephone1 = userAddress.getPhone1();
					String telephone2 = userAddress.getPhone2();
					String telephone1Type = userAddress.getPhone1Type();
					String telephone2Type = userAddress.getPhone2Type();  
					String publishPhone1 = userAddress.getPublishPhone1();
					String publishPhone2 = userAddress.getPublishPhone2();	
					String bestCallTime = userAddress.getBestCallingTime();
					String faxNumber1 = userAddress.getFax1();
					String faxNumber2 = userAddress.getFax2();
					String emailAddress1 = userAddress.getEmail1();
					String emailAddress2 = userAddress.getEmail2();
								
					// Both e-mail values and both fax values are written as separate elements, in
					// the order 1 then 2, under Contact after the Person element.
					TelesalesNounUtil.createWithChildText (xmlDoc_, contactAbs, "oa:EMailAddress",
															 emailAddress1);
					TelesalesNounUtil.createWithChildText (xmlDoc_, contactAbs, "oa:EMailAddress",
															 emailAddress2);	
					TelesalesNounUtil.createWithChildText (xmlDoc_, contactAbs, "oa:Fax",
															 faxNumber1);						
					TelesalesNounUtil.createWithChildText (xmlDoc_, contactAbs, "oa:Fax",
															 faxNumber2);						
					//Telephone elements carry type and publish attributes
					Element e = TelesalesNounUtil.createWithChildText(xmlDoc_, contactAbs,
															"Telephone", telephone1);
					e.setAttribute("type", returnEmptyStringIfNull(telephone1Type));
					e.setAttribute("publish", returnEmptyStringIfNull(publishPhone1));	
					Element e1 = TelesalesNounUtil.createWithChildText(xmlDoc_, contactAbs,
																"Telephone", telephone2);	
					e1.setAttribute("type", returnEmptyStringIfNull(telephone2Type));		
					e1.setAttribute("publish", returnEmptyStringIfNull(publishPhone2));						
				  	
					TelesalesNounUtil.createWithChildText (xmlDoc_, contactAbs, "BestCallTime",bestCallTime);													
					//User Account
					String password = new String(((UserRegistryAccessBean)userRegistry).getLogonPassword());
					String logonId = ((UserRegistryAccessBean)userRegistry).getLogonId();
					String verifyPassword = new String(((UserRegistryAccessBean)userRegistry).getLogonPassword());
					String challengeQuestion =((UserRegistryAccessBean)userRegistry).getChallengeQuestion();
					String challengeAnswer = ((UserRegistryAccessBean)userRegistry).getChallengeAnswer();
					// UserAccount sits under Contact and holds one Authorization element with the
					// logon id, both password fields and the challenge question and answer.
					Element userAccount = xmlDoc_.createElement("UserAccount");					
					Element authorization = xmlDoc_.createElement("Authorization");
					userAccount.appendChild(authorization);
					contactAbs.appendChild(userAccount);	
					TelesalesNounUtil.createWithChildText (xmlDoc_, authorization, "Password",
															password);
					TelesalesNounUtil.createWithChildText (xmlDoc_, authorization, "UserId",
															logonId);	
					TelesalesNounUtil.createWithChildText (xmlDoc_, authorization, "VerifyPassword",
															verifyPassword);						
					TelesalesNounUtil.createWithChildText (xmlDoc_, authorization, "ChallengeQuestion",
															challengeQuestion);	
					TelesalesNounUtil.createWithChildText (xmlDoc_, authorization, "ChallengeAnswer",
															challengeAnswer);						
									
					String language = userRegistration.getPreferredLanguage();
					// Language and demographics are added to the party after Contacts. The
					// employer is the company name read earlier from the registration bean.
					TelesalesNounUtil.createWithChildText (xmlDoc_, customerParty, "oa:CorrespondenceLanguage",
															language);	  
					Element customerDemographics= xmlDoc_.createElement("oa:CustomerDemographics");
					customerParty.appendChild(customerDemographics);

					TelesalesNounUtil.createWithChildText (xmlDoc_,customerDemographics, "oa:Employer",
															companyName );			
				} //****close first O/P--  BIG WHILE LOOP
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			}

			// The trace exit is logged once, after all customers have been processed.
			ECTrace.exit (24L,
					      CLASS_NAME,
					      "buildBOD()");
	    	// Returns the caller's own document, with the new nodes attached under parent_in.
	    	return xmlDoc_;
		}
}
