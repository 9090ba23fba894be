/*
 * An address entity bean that adds container lifecycle callbacks and hashtable-based bulk property
 * copying on top of AddressBeanBase. The create and post-create overloads pass their arguments
 * straight to the base class. _copyFromEJB exports every persistent attribute plus the primary key
 * into one table, and _copyToEJB applies a table back, touching only the keys it contains.
 * ejbActivate and ejbLoad reset links, ejbLoad also clears the cached abAddressBook before the
 * base load, and ejbRemove removes each element of the link list returned by _getLinks.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressInputData;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Entity bean whose persistent attributes and accessors come from AddressBeanBase; this class
 * supplies link handling, bulk copy and the lifecycle entry points.
 */
public class AddressBean extends com.ibm.commerce.user.objimpl.AddressBeanBase
		implements javax.ejb.EntityBean {

	/**
	 * Builds a new empty Vector on each call, so any code iterating the result, such as
	 * _removeLinks, sees no elements.
	 */
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	}

	/**
	 * Empty body; ejbActivate and ejbLoad both call it, so any link reset belongs here.
	 */
	protected void _initLinks() {

	}

	protected void _removeLinks() throws RemoteException,
			javax.ejb.RemoveException {

		// The enumeration walks the fresh Vector from _getLinks, not a stored collection.
		Enumeration linkList = _getLinks().elements();

		while (linkList.hasMoreElements()) {
			// Each element is cast to Link and removed. A FinderException for one link is caught
			// and ignored so the loop moves on to the next link. RemoteException and
			// RemoveException leave the loop and reach the caller.
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link) linkList
						.nextElement()).remove();
			} catch (FinderException ex) {
			}
		}
	}

	public Hashtable _copyFromEJB() {
		// The keys are the property names that _copyToEJB reads back, so a key renamed here must
		// also be renamed there.
		AccessBeanHashtable h = new AccessBeanHashtable();
		h.put("organizationName", getOrganizationName());
		h.put("addressBookId", getAddressBookId());
		h.put("organizationUnitName", getOrganizationUnitName());
		h.put("city", getCity());
		h.put("businessTitle", getBusinessTitle());
		h.put("taxGeoCode", getTaxGeoCode());
		h.put("mobileAddress1", getMobileAddress1());
		h.put("country", getCountry());
		h.put("phone2Type", getPhone2Type());
		h.put("addressField3", getAddressField3());
		h.put("addressField2", getAddressField2());
		h.put("state", getState());
		h.put("addressField1", getAddressField1());
		h.put("packageSuppression", getPackageSuppression());
		h.put("address3", getAddress3());
		h.put("address2", getAddress2());
		h.put("address1", getAddress1());
		h.put("firstName", getFirstName());
		h.put("email2", getEmail2());
		h.put("email1", getEmail1());
		h.put("officeAddress", getOfficeAddress());
		h.put("zipCode", getZipCode());
		h.put("selfAddress", getSelfAddress());
		h.put("nickName", getNickName());
		h.put("status", getStatus());
		h.put("billingCode", getBillingCode());
		h.put("middleName", getMiddleName());
		h.put("personTitle", getPersonTitle());
		h.put("addressType", getAddressType());
		h.put("createdTimestamp", getCreatedTimestamp());
		h.put("fax2", getFax2());
		h.put("fax1", getFax1());
		h.put("memberId", getMemberId());
		h.put("bestCallingTime", getBestCallingTime());
		h.put("publishPhone2", getPublishPhone2());
		h.put("lastName", getLastName());
		h.put("publishPhone1", getPublishPhone1());
		// addressId is exported, but _copyToEJB never reads it, so the address identity only flows
		// out of the bean.
		h.put("addressId", getAddressId());
		h.put("phone2", getPhone2());
		h.put("phone1", getPhone1());
		h.put("shippingGeoCode", getShippingGeoCode());
		h.put("primary", getPrimary());
		h.put("phone1Type", getPhone1Type());
		h.put("billingCodeType", getBillingCodeType());
		// The primary key comes from the entity context, so this call needs a context bound to an
		// identity. _copyToEJB ignores "__Key".
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	public void _copyToEJB(Hashtable h) {
		// Every value is read and cast before any setter runs. For example, a String stored under
		// "memberId" throws ClassCastException at that cast, and the bean is left with no field
		// changed. A missing key gives null here, which casts without error.
		String localOrganizationName = (String) h.get("organizationName");
		Long localAddressBookId = (Long) h.get("addressBookId");
		String localOrganizationUnitName = (String) h
				.get("organizationUnitName");
		String localCity = (String) h.get("city");
		String localBusinessTitle = (String) h.get("businessTitle");
		String localTaxGeoCode = (String) h.get("taxGeoCode");
		String localMobileAddress1 = (String) h.get("mobileAddress1");
		String localCountry = (String) h.get("country");
		String localPhone2Type = (String) h.get("phone2Type");
		String localAddressField3 = (String) h.get("addressField3");
		String localAddressField2 = (String) h.get("addressField2");
		String localState = (String) h.get("state");
		String localAddressField1 = (String) h.get("addressField1");
		Integer localPackageSuppression = (Integer) h.get("packageSuppression");
		String localAddress3 = (String) h.get("address3");
		String localAddress2 = (String) h.get("address2");
		String localAddress1 = (String) h.get("address1");
		String localFirstName = (String) h.get("firstName");
		String localEmail2 = (String) h.get("email2");
		String localEmail1 = (String) h.get("email1");
		String localOfficeAddress = (String) h.get("officeAddress");
		String localZipCode = (String) h.get("zipCode");
		Integer localSelfAddress = (Integer) h.get("selfAddress");
		String localNickName = (String) h.get("nickName");
		String localStatus = (String) h.get("status");
		String localBillingCode = (String) h.get("billingCode");
		String localMiddleName = (String) h.get("middleName");
		String localPersonTitle = (String) h.get("personTitle");
		String localAddressType = (String) h.get("addressType");
		Timestamp localCreatedTimestamp = (Timestamp) h
				.get("createdTimestamp");
		String localFax2 = (String) h.get("fax2");
		String localFax1 = (String) h.get("fax1");
		Long localMemberId = (Long) h.get("memberId");
		String localBestCallingTime = (String) h.get("bestCallingTime");
		Integer localPublishPhone2 = (Integer) h.get("publishPhone2");
		String localLastName = (String) h.get("lastName");
		Integer localPublishPhone1 = (Integer) h.get("publishPhone1");
		String localPhone2 = (String) h.get("phone2");
		String localPhone1 = (String) h.get("phone1");
		String localShippingGeoCode = (String) h.get("shippingGeoCode");
		Integer localPrimary = (Integer) h.get("primary");
		String localPhone1Type = (String) h.get("phone1Type");
		String localBillingCodeType = (String) h.get("billingCodeType");

		// Each setter runs only when its key is present. A table holding just "city" and "zipCode"
		// therefore updates those two attributes and leaves the other forty unchanged.
		if (h.containsKey("organizationName")) {
			setOrganizationName(localOrganizationName);
		}
		if (h.containsKey("addressBookId")) {
			setAddressBookId(localAddressBookId);
		}
		if (h.containsKey("organizationUnitName")) {
			setOrganizationUnitName(localOrganizationUnitName);
		}
		if (h.containsKey("city")) {
			setCity(localCity);
		}
		if (h.containsKey("businessTitle")) {
			setBusinessTitle(localBusinessTitle);
		}
		if (h.containsKey("taxGeoCode")) {
			setTaxGeoCode(localTaxGeoCode);
		}
		if (h.containsKey("mobileAddress1")) {
			setMobileAddress1(localMobileAddress1);
		}
		if (h.containsKey("country")) {
			setCountry(localCountry);
		}
		if (h.containsKey("phone2Type")) {
			setPhone2Type(localPhone2Type);
		}
		if (h.containsKey("addressField3")) {
			setAddressField3(localAddressField3);
		}
		if (h.containsKey("addressField2")) {
			setAddressField2(localAddressField2);
		}
		if (h.containsKey("state")) {
			setState(localState);
		}
		if (h.containsKey("addressField1")) {
			setAddressField1(localAddressField1);
		}
		if (h.containsKey("packageSuppression")) {
			setPackageSuppression(localPackageSuppression);
		}
		if (h.containsKey("address3")) {
			setAddress3(localAddress3);
		}
		if (h.containsKey("address2")) {
			setAddress2(localAddress2);
		}
		if (h.containsKey("address1")) {
			setAddress1(localAddress1);
		}
		if (h.containsKey("firstName")) {
			setFirstName(localFirstName);
		}
		if (h.containsKey("email2")) {
			setEmail2(localEmail2);
		}
		if (h.containsKey("email1")) {
			setEmail1(localEmail1);
		}
		if (h.containsKey("officeAddress")) {
			setOfficeAddress(localOfficeAddress);
		}
		if (h.containsKey("zipCode")) {
			setZipCode(localZipCode);
		}
		if (h.containsKey("selfAddress")) {
			setSelfAddress(localSelfAddress);
		}
		if (h.containsKey("nickName")) {
			setNickName(localNickName);
		}
		if (h.containsKey("status")) {
			setStatus(localStatus);
		}
		if (h.containsKey("billingCode")) {
			setBillingCode(localBillingCode);
		}
		if (h.containsKey("middleName")) {
			setMiddleName(localMiddleName);
		}
		if (h.containsKey("personTitle")) {
			setPersonTitle(localPersonTitle);
		}
		if (h.containsKey("addressType")) {
			setAddressType(localAddressType);
		}
		// createdTimestamp is applied like any other key, so a table taken from _copyFromEJB
		// writes the stored creation time back as it was.
		if (h.containsKey("createdTimestamp")) {
			setCreatedTimestamp(localCreatedTimestamp);
		}
		if (h.containsKey("fax2")) {
			setFax2(localFax2);
		}
		if (h.containsKey("fax1")) {
			setFax1(localFax1);
		}
		if (h.containsKey("memberId")) {
			setMemberId(localMemberId);
		}
		if (h.containsKey("bestCallingTime")) {
			setBestCallingTime(localBestCallingTime);
		}
		if (h.containsKey("publishPhone2")) {
			setPublishPhone2(localPublishPhone2);
		}
		if (h.containsKey("lastName")) {
			setLastName(localLastName);
		}
		if (h.containsKey("publishPhone1")) {
			setPublishPhone1(localPublishPhone1);
		}
		if (h.containsKey("phone2")) {
			setPhone2(localPhone2);
		}
		if (h.containsKey("phone1")) {
			setPhone1(localPhone1);
		}
		if (h.containsKey("shippingGeoCode")) {
			setShippingGeoCode(localShippingGeoCode);
		}
		if (h.containsKey("primary")) {
			setPrimary(localPrimary);
		}
		if (h.containsKey("phone1Type")) {
			setPhone1Type(localPhone1Type);
		}
		if (h.containsKey("billingCodeType")) {
			setBillingCodeType(localBillingCodeType);
		}
	}

	/**
	 * Runs when the container gives the instance an identity. It only resets links and loads no
	 * state.
	 */
	public void ejbActivate() {
		_initLinks();
	}

	public AddressKey ejbCreate(AddressInputData aAddressInputData)
			throws javax.ejb.CreateException, NamingException,
			FinderException

	{
		// Returns whatever AddressKey the base create computes from the input data object.
		return super.ejbCreate(aAddressInputData);
	}

	public AddressKey ejbCreate(Long aMemberId, String aNickname)
			throws javax.ejb.CreateException, NamingException,
			FinderException

	{
		// Builds the new address from an owning member id and a nickname. Key computation and
		// exceptions come from the base class.
		return super.ejbCreate(aMemberId, aNickname);
	}

	public AddressKey ejbCreate(Hashtable aProperties)
			throws javax.ejb.CreateException, NamingException,
			FinderException

	{
		// Creates the address from a property table through the base class. Any key or type rules
		// for the table are enforced there.
		return super.ejbCreate(aProperties);
	}

	/**
	 * Reinitializes the links and drops the cached address book before
	 * loading the bean state.
	 */
	public void ejbLoad() {
		_initLinks();
		// Clearing the cache before super.ejbLoad means any value the base load assigns to
		// abAddressBook survives, because the reset never runs after it.
		abAddressBook = null;
		super.ejbLoad();
	}

	/**
	 * Releases nothing. The abAddressBook cache is only cleared at the next ejbLoad.
	 */
	public void ejbPassivate() {
	}

	public void ejbPostCreate(AddressInputData aAddressInputData) {
		// Post-create work for the input-data form is done entirely by the base class.
		super.ejbPostCreate(aAddressInputData);
	}

	public void ejbPostCreate(Long aMemberId, String aNickname) {
		// Pairs with the member-id and nickname create and forwards the same arguments.
		super.ejbPostCreate(aMemberId, aNickname);
	}

	public void ejbPostCreate(Hashtable aProperties) {
		// Pairs with the hashtable create and forwards the same table.
		super.ejbPostCreate(aProperties);
	}

	/**
	 * Removes the links, wrapping remote failures in an EJBException.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {
		try {
			// A RemoveException from a link passes through as declared. Only RemoteException is
			// converted below.
			_removeLinks();
		} catch (java.rmi.RemoteException e) {
			throw new EJBException(e);
		}
	}

	public void ejbStore() {
		// Persisting state is left wholly to the base class. Nothing here flushes links or the
		// address book cache.
		super.ejbStore();
	}
}
