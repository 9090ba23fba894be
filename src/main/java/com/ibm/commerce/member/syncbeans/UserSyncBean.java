/*
 * Collects a user's properties in one string map: first the caller's properties, then gaps filled
 * from the user's USERS, USERREG and self address records through access beans. Values the caller
 * gives always win, because stored values are added only by setIfAbsent. findByLogonId resolves a
 * logon ID to a member ID and then reads the stored records the same way.
 */
package com.ibm.commerce.member.syncbeans;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

/**
 * A user's properties by name, kept in step with the user's records: the member ID
 * ("memberId"), the logon ID ("logonId") and its salt ("salt") of the logon entry (USERREG), the
 * distinguished name ("distinguishedName") and the register type ("registerType") of the user
 * (USERS), and the ID of the user's self address ("addressId").
 */
public class UserSyncBean {

	private final Map<String, String> properties = new HashMap<String, String>();

	/**
	 * A user by the properties given (they must name the user by "memberId"), with the user's
	 * stored properties added where the properties given lack them.
	 */
	public UserSyncBean(TypedProperty userProperties) throws RemoteException, CreateException, FinderException,
			NamingException {
		// Only entries with a non-null string value are kept; keys are turned into strings with
		// String.valueOf.
		for (Iterator it = userProperties.keySet().iterator(); it.hasNext();) {
			String name = String.valueOf(it.next());
			String value = userProperties.getString(name, null);
			if (value != null) {
				properties.put(name, value);
			}
		}
		// Without a "memberId" property nothing is read, and the bean holds only the given
		// properties.
		readStoredProperties(properties.get("memberId"));
	}

	private UserSyncBean(String memberId) throws RemoteException, CreateException, FinderException,
			NamingException {
		readStoredProperties(memberId);
	}

	/**
	 * @param logonId the logon ID of a user
	 * @return the user of the logon ID; null where no user has it
	 */
	public static UserSyncBean findByLogonId(String logonId) throws RemoteException, CreateException,
			FinderException, NamingException {
		UserRegistryAccessBean userRegistry;
		try {
			userRegistry = new UserRegistryAccessBean().findByUserLogonId(logonId);
		} catch (javax.persistence.NoResultException e) {
			// A NoResultException and a null result both mean that no user has this logon ID.
			return null;
		}
		if (userRegistry == null) {
			return null;
		}
		return new UserSyncBean(userRegistry.getUserId());
	}

	/**
	 * @param name the name of a property of the user
	 * @return its value; null where the user has none
	 */
	public String getProperty(String name) {
		return properties.get(name);
	}

	/**
	 * @return the member ID of the user
	 */
	public String getMemberId() {
		return properties.get("memberId");
	}

	/** Adds the user's stored properties that are not set yet. */
	private void readStoredProperties(String memberId) throws RemoteException, CreateException, FinderException,
			NamingException {
		if (memberId == null) {
			return;
		}
		setIfAbsent("memberId", memberId);
		UserAccessBean user = new UserAccessBean();
		user.setInitKey_MemberId(memberId);
		// A missing USERS record is not caught here, unlike a missing logon entry or address
		// below, so its exception reaches the caller.
		user.refreshCopyHelper();
		setIfAbsent("distinguishedName", user.getDistinguishedName());
		setIfAbsent("registerType", user.getRegisterType());
		try {
			UserRegistryAccessBean userRegistry = new UserRegistryAccessBean();
			userRegistry.setInitKey_UserId(memberId);
			userRegistry.refreshCopyHelper();
			setIfAbsent("logonId", userRegistry.getLogonId());
			setIfAbsent("salt", userRegistry.getSalt());
		} catch (javax.ejb.ObjectNotFoundException e) {
			// a guest has no logon entry
		}
		try {
			// The member ID is parsed as a Long here, so a non-numeric ID fails at this point.
			AddressAccessBean selfAddress = new AddressAccessBean().findSelfAddressByMember(Long.valueOf(memberId));
			setIfAbsent("addressId", selfAddress.getAddressId());
		} catch (javax.ejb.ObjectNotFoundException e) {
			// the user has no self address
		}
	}

	private void setIfAbsent(String name, String value) {
		// A null stored value is skipped, so getProperty returns null for it because the name is
		// absent, not because a null is stored.
		if (value != null && !properties.containsKey(name)) {
			properties.put(name, value);
		}
	}
}
