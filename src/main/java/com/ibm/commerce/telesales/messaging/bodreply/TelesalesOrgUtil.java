/*
 * Builds the DataArea of an organization search reply on a DOM document. It reads the search text
 * and search type from the request through static TelesalesNounUtil helpers, then runs an
 * organization search through UserRegistrationDataBean. For each row found, it loads the
 * organization with OrgEntityDataBean, its own address with AddressAccessBean, and its parent
 * organization. From these it appends an Organization element holding the party id and name, the
 * business type and category, the parent unit, one address and an administrator contact. A failed
 * lookup is printed and leaves its values null, and building goes on.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.websphere.exception.DistributedException;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p><br>
 * A class to assist XMLBodBuilder in building the Telesales Org Get Request
 * Response Reply BOD.
 ***/

public class TelesalesOrgUtil {
	private CommandContext commandCtx = null;

	/**
	 * The class name used in trace entries.
	 **/
	private static final String CLASS_NAME = "com.ibm.commerce.messaging.viewcommands.TelesalesOrderUtil"; //$NON-NLS-1$
	/**
	 * The copyright notice.
	 **/
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003"; //$NON-NLS-1$

	public TelesalesOrgUtil(CommandContext cmdCtx) {
		commandCtx = cmdCtx;
	}

	/**
	 * Appends DataArea to rootIn in xmlDoc and returns that same document. The search values come
	 * from static accessors that take no request argument, so they read whatever request
	 * TelesalesNounUtil and XmlBodBuilder currently hold. Each data bean is activated with cmdCtx.
	 */
	public static Document buildShowOrgDataArea(Document xmlDoc, Element rootIn, CommandContext cmdCtx) {
		CommandContext commandContext = cmdCtx;
		Document doc = xmlDoc;
		Element root = rootIn;
		ECTrace.entry(24L, CLASS_NAME, "buildBOD()"); 
		int numOrgs = 0;
		int searchType = 0;
		// Cap on the number of search results, passed to setSearchCriteria below. The bean reports
		// through hasNumOfSearchResultsExceededMax when the matches went over it.
		int maxThreshold = 100;
		String strMaxThreshold = null;

		try {
			strMaxThreshold = XmlBodBuilder.getReqProp().getString("maxThreshold");
		} catch (ParameterNotFoundException e5) {
			strMaxThreshold = "100";
		}
		int searchResultCondition = 0; // 0-have no message rsp elm  1-have search to display     2-greater then maxNumberOfOrders 
		// Setup the values needed to conduct the search
		String searchString = null;

		// The search text is the value of the SelectExpression element under ReturnCriteria in the
		// request.
		searchString = TelesalesNounUtil.getElementValueByName("ReturnCriteria", "SelectExpression");

		String strSearchType = TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression", "OrgEntityName", "searchType");
		// determineSearchType turns the searchType attribute of the OrgEntityName SelectExpression
		// into a code. Only "1" to "4" are kept. For example, a result of "3" gives searchType 3,
		// and any other result gives 0. The helper is called again for each comparison until one
		// matches.
		if (TelesalesNounUtil.determineSearchType(strSearchType).equalsIgnoreCase("1")) {
			searchType = 1;
		} else if (TelesalesNounUtil.determineSearchType(strSearchType).equalsIgnoreCase("2")) {
			searchType = 2;
		} else if (TelesalesNounUtil.determineSearchType(strSearchType).equalsIgnoreCase("3")) {
			searchType = 3;
		} else if (TelesalesNounUtil.determineSearchType(strSearchType).equalsIgnoreCase("4")) {
			searchType = 4;
		} else { searchType  = 0;	}

		System.out.println("searchString = " + searchString + " searchType = " + strSearchType);

		// maxThreshold is locally defined above

		Vector orgsList = null;
		UserRegistrationDataBean beanOrg = new UserRegistrationDataBean();
		try {
			// call activate to get the data
			DataBeanManager.activate(beanOrg, cmdCtx);
			// create an individual search criteria to use in calling the methods directly
			beanOrg.setSearchCriteria(searchType, searchString, maxThreshold);
			// Each element of the returned Vector is itself a Vector whose first two cells the
			// loop below reads as the Long organization id and the String organization name.
			orgsList = beanOrg.getOrgEntityListUserAdminWithSearchCriteria();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Now handle the error return from the bean, since the fact that there
		// are no beans is communicated here in an unconventional way.
		if (beanOrg.hasNumOfSearchResultsExceededMax()) {
			// When the result count went over the cap, numOrgs stays 0, so no Organization
			// elements are built and the reply holds only DataArea with an empty Show.
			searchResultCondition = 2;
		} else {
			// For example, three rows give searchResultCondition 1 and numOrgs 3, and an empty
			// list gives 0 and 0, so the loop does nothing.
			searchResultCondition = orgsList.size() > 0 ? 1 : 0;
			numOrgs = orgsList.size();
		}
		
		// add the first DataArea element to root.
		Element dataArea = doc.createElement("DataArea");
		// DataArea is attached to the caller's root before any children are added. The Show
		// element goes in first, so it comes before every Organization element.
		root.appendChild(dataArea);
		
		// add the Show element with an attribute @confirm="Always"
		Element bod = doc.createElement("oa:Show");
		bod.setAttribute("confirm", "Always");
		dataArea.appendChild(bod);
		
		// add an Organization element for each org found
		for (int i = 0; i < numOrgs; i++) {
			// The casts rely on the row layout from the search: cell 0 holds a Long id and cell 1
			// holds a String name.
			Vector orgDataCell = (Vector) orgsList.elementAt(i);
			Long orgID = (Long) orgDataCell.elementAt(0);
			String orgEntityId = orgID.toString();
			String orgEntityName = (String) orgDataCell.elementAt(1);
			
			// Loads the organization by the id taken from the row. If activation fails, the trace
			// is printed and the getters below run on whatever the bean holds.
			OrgEntityDataBean bnOrgEntity = new OrgEntityDataBean();
			bnOrgEntity.setOrgEntityId(orgEntityId);
			try {
				// call activate to get the data
				DataBeanManager.activate(bnOrgEntity, cmdCtx);
			} catch (Exception e) {
				e.printStackTrace();
			}

			String adminFirstName = null;
			String adminLastName = null;
			String adminMiddleName = null;
			String businessCategory = null;
			String orgEntityType = null;
			String parentMemberId = null;
			// An organization that cannot be read leaves these fields null, as an address field does.
			try {
			bnOrgEntity.getDistinguishedName();
			adminFirstName = bnOrgEntity.getAdministratorFirstName();
			adminLastName = bnOrgEntity.getAdministratorLastName();
			adminMiddleName = bnOrgEntity.getAdministratorMiddleName();
			businessCategory = bnOrgEntity.getBusinessCategory();
			orgEntityType = bnOrgEntity.getOrgEntityType();
			bnOrgEntity.getDescription();
			parentMemberId = bnOrgEntity.getParentMemberId();
			bnOrgEntity.getMemberId();
			bnOrgEntity.getDescription();
			} catch (Exception e) {
				e.printStackTrace();
			}
			AddressAccessBean bnAddress = new AddressAccessBean();
			// look up the org's own address
			AddressAccessBean addressBean = null;
			try {
				// Finds the organization's own address by member id. If this throws, addressBean
				// stays null, every getter below throws in turn and is caught, and all address
				// fields stay null.
				addressBean = bnAddress.findSelfAddressByMember(orgID);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Each address field has its own try block, so one failed getter blanks only that
			// field and the others are still filled.
			String addrLine1 = null;
			try {
				addrLine1 = addressBean.getAddress1();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String addrLine2 = null;
			try {
				addrLine2 = addressBean.getAddress2();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String addrLine3 = null;
			try {
				addrLine3 = addressBean.getAddress3();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String city = null;
			try {
				city = addressBean.getCity();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String state = null;
			try {
				state = addressBean.getState();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String zipCode = null;
			try {
				zipCode = addressBean.getZipCode();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String addressID = null;
			try {
				addressID = addressBean.getAddressId();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String addressType = null;
			try {
				addressType = addressBean.getAddressType();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String country = null;
			try {
				country = addressBean.getCountry();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String email1 = null;
			try {
				email1 = addressBean.getEmail1();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String email2 = null;
			try {
				email2 = addressBean.getEmail2();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String phone1 = null;
			try {
				phone1 = addressBean.getPhone1();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String phone2 = null;
			try {
				phone2 = addressBean.getPhone2();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String phone1Type = null;
			try {
				phone1Type = addressBean.getPhone1Type();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String phone2Type = null;
			try {
				phone2Type = addressBean.getPhone2Type();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String phone1Publish = null;
			try {
				phone1Publish = addressBean.getPublishPhone1();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String phone2Publish = null;
			try {
				phone2Publish = addressBean.getPublishPhone2();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String fax1 = null;
			try {
				fax1 = addressBean.getFax1();
			} catch (Exception e) {
				e.printStackTrace();
			}

			String fax2 = null;
			try {
				fax2 = addressBean.getFax2();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String nickName = null;
			try {
				nickName = addressBean.getNickName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String bestCallingTime = null;
			try {
				bestCallingTime = addressBean.getBestCallingTime();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// get parent org name
			OrgEntityDataBean oedb = new OrgEntityDataBean();
			// The parent is looked up by the parentMemberId read above. Exceptions from activation
			// and from the getters here are swallowed without printing, so on failure parentName
			// and parentOrgId simply stay null.
			oedb.setOrgEntityId(parentMemberId);

			try {
				DataBeanManager.activate(oedb, cmdCtx);
			} catch (Exception e) {
			}
			String parentName = null;
			String parentOrgId = null;
			try {
				parentName = oedb.getOrgEntityName();
				parentOrgId = oedb.getOrgEntityId();
			} catch (Exception e) {
			}
			
			// construct the BOD	
			Element organization = doc.createElement("Organization");
			// Each Organization is appended to DataArea as a sibling of oa:Show, not inside it.
			dataArea.appendChild(organization);
			
			Element organizationParty = doc.createElement("OrganizationParty");
			organization.appendChild(organizationParty);

			// Gives the organization id its own oa:Id element inside oa:PartyId, which sits ahead
			// of oa:Name in OrganizationParty.
			Element partyId = doc.createElement("oa:PartyId");
			organizationParty.appendChild(partyId);

			Element id = doc.createElement("oa:Id");
			id.appendChild(doc.createTextNode(orgEntityId));
			partyId.appendChild(id);

			Element name = doc.createElement("oa:Name");
			name.appendChild(doc.createTextNode(orgEntityName));
			organizationParty.appendChild(name);

			Element business = doc.createElement("oa:Business");
			organizationParty.appendChild(business);

			Element function = doc.createElement("oa:Function");
			// oa:Function carries the organization entity type, and the second oa:Name under
			// oa:Business carries the business category.
			function.appendChild(doc.createTextNode(orgEntityType));
			business.appendChild(function);

			name = doc.createElement("oa:Name");
			name.appendChild(doc.createTextNode(businessCategory));
			business.appendChild(name);

			Element relatedUnit = doc.createElement("oa:RelatedUnit");
			business.appendChild(relatedUnit);
			
			Element relationship = doc.createElement("oa:Relationship");
			// The relationship text is always the fixed word Parent. oa:Unit then holds the
			// parent's id and name as fetched above.
			relationship.appendChild(doc.createTextNode("Parent"));
			relatedUnit.appendChild(relationship);
			
			Element unit = doc.createElement("oa:Unit");
			relatedUnit.appendChild(unit);
			
			id = doc.createElement("oa:Id");
			id.appendChild(doc.createTextNode(parentOrgId));
			unit.appendChild(id);
			
			name = doc.createElement("oa:Name");
			name.appendChild(doc.createTextNode(parentName));
			unit.appendChild(name);
						
			// add Addresses element
			Element addresses = doc.createElement("oa:Addresses");
			organizationParty.appendChild(addresses);
						
			Element address = doc.createElement("Address");
			// The address type from AddressAccessBean becomes the type attribute of the single
			// Address element.
			address.setAttribute("type",addressType);
			addresses.appendChild(address);
			
			Element addressId = doc.createElement("oa:AddressId");
			addressId.appendChild(doc.createTextNode(addressID));
			address.appendChild(addressId);
			
			Element addressLine = doc.createElement("oa:AddressLine");
			addressLine.appendChild(doc.createTextNode(addrLine1));
			address.appendChild(addressLine);
			
			addressLine = doc.createElement("oa:AddressLine");
			addressLine.appendChild(doc.createTextNode(addrLine2));
			address.appendChild(addressLine);
			
			addressLine = doc.createElement("oa:AddressLine");
			addressLine.appendChild(doc.createTextNode(addrLine3));
			address.appendChild(addressLine);
						
			Element addressCity = doc.createElement("oa:City");
			addressCity.appendChild(doc.createTextNode(city));
			address.appendChild(addressCity);
						
			Element addressState = doc.createElement("oa:StateOrProvince");
			addressState.appendChild(doc.createTextNode(state));
			address.appendChild(addressState);
			
			Element addressCountry = doc.createElement("oa:Country");
			addressCountry.appendChild(doc.createTextNode(country));
			address.appendChild(addressCountry);
			
			Element addressPostalCode = doc.createElement("oa:PostalCode");
			addressPostalCode.appendChild(doc.createTextNode(zipCode));
			address.appendChild(addressPostalCode);
			
			Element addressNickName = doc.createElement("AddressNickName");
			addressNickName.appendChild(doc.createTextNode(nickName));
			address.appendChild(addressNickName);
			
			// add the Contact element under the Contacts element
			Element contacts = doc.createElement("oa:Contacts");
			organizationParty.appendChild(contacts);
			
			// Contact is built from the organization's administrator name together with the email,
			// fax, phone and calling-time fields of the organization's own address.
			Element contact = doc.createElement("Contact");
			contacts.appendChild(contact);
			
			Element person = doc.createElement("oa:Person");
			contact.appendChild(person);
			
			Element personName = doc.createElement("oa:PersonName");
			person.appendChild(personName);
			
			Element salutation = doc.createElement("oa:Salutation");
			salutation.appendChild(doc.createTextNode(null));
			personName.appendChild(salutation);
			
			Element givenName = doc.createElement("oa:GivenName");
			givenName.appendChild(doc.createTextNode(adminFirstName));
			personName.appendChild(givenName);
			
			Element middleName = doc.createElement("oa:MiddleName");
			middleName.appendChild(doc.createTextNode(adminMiddleName));
			personName.appendChild(middleName);
			
			Element familyName = doc.createElement("oa:FamilyName");
			familyName.appendChild(doc.createTextNode(adminLastName));
			personName.appendChild(familyName);
			
			Element suffix = doc.createElement("oa:Suffix");
			// oa:Suffix is appended with no content.
			personName.appendChild(suffix);
			
			Element emailAddress = doc.createElement("oa:EMailAddress");
			// The first email is always written. A second oa:EMailAddress is added only when
			// email2 is non-empty, so "" or null for email2 gives a single element.
			emailAddress.appendChild(doc.createTextNode(email1));	
			contact.appendChild(emailAddress);
			if(email2 != null && email2.length() > 0){					
  			    emailAddress = doc.createElement("oa:EMailAddress");
				emailAddress.appendChild(doc.createTextNode(email2));	
				contact.appendChild(emailAddress);
			}
			
			Element fax = doc.createElement("oa:Fax");
			// The fax numbers follow the same rule as the emails: fax1 always, and fax2 only when
			// it is non-empty.
			fax.appendChild(doc.createTextNode(fax1));	
			contact.appendChild(fax);			
			if(fax2 != null && fax2.length() > 0){					
				fax = doc.createElement("oa:Fax");
				fax.appendChild(doc.createTextNode(fax2));	
				contact.appendChild(fax);
			}
			
			Element telephone = doc.createElement("Telephone");
			// Each Telephone carries its type and publish flag as attributes with the number as
			// text. The second Telephone is added only when phone2 is non-empty.
			telephone.setAttribute("type", phone1Type);
			telephone.setAttribute("publish", phone1Publish);
			telephone.appendChild(doc.createTextNode(phone1));	
			contact.appendChild(telephone);
			if(phone2 != null && phone2.length() > 0){	
				telephone = doc.createElement("Telephone");
				telephone.setAttribute("type", phone2Type);
				telephone.setAttribute("publish", phone2Publish);
				telephone.appendChild(doc.createTextNode(phone2));	
				contact.appendChild(telephone);
			}
		    
			Element bestCallTime = doc.createElement("BestCallTime");
			// BestCallTime is the last child of Contact, written once for each organization.
			bestCallTime.appendChild(doc.createTextNode(bestCallingTime));	
			contact.appendChild(bestCallTime);			
		}
		
		// Closes the trace entry opened at the start of the method, using the same method label.
		ECTrace.exit(24L, CLASS_NAME, "buildBOD()"); 
		
		// Returns the caller's document, now holding the appended DataArea under rootIn.
		return doc;
	}
}
