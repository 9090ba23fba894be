/*
 * Serves an organization's data to pages in three ways. Populate refreshes the inherited fields
 * for the member ID set on the bean. getAttribute resolves a field name by reflection, first
 * against the self address and then against the bean itself. The child, descendant and member
 * attribute lookups query the relationship and attribute tables directly over JDBC. The self
 * address is looked up on first need and cached in the bean, and every JDBC path closes its result
 * set, statement and connection in nested finally blocks.
 */
package com.ibm.commerce.user.beans;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

/**
 * Data bean of an organization or organizational unit (ORGENTITY): the access bean, populated for
 * the member ID set on it; with the organization's attributes (its own fields and the fields of
 * its self address), its member attributes in a store, and its child and descendant users and
 * organizations (MBRREL, MEMBER.TYPE).
 */
public class OrgEntityDataBean extends OrganizationAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/** MEMBER.TYPE of a user. */
	private static final String MEMBER_TYPE_USER = "U";

	/** MEMBER.TYPE of an organization or organizational unit. */
	private static final String MEMBER_TYPE_ORGENTITY = "O";

	/** The direct children of a member have SEQUENCE 1 under it in MBRREL. */
	private static final String SQL_CHILDREN =
		"SELECT R.DESCENDANT_ID FROM MBRREL R, MEMBER M WHERE R.ANCESTOR_ID = ? AND R.SEQUENCE = 1"
		+ " AND M.MEMBER_ID = R.DESCENDANT_ID AND M.TYPE = ? ORDER BY R.DESCENDANT_ID";

	/**
	 * Unlike the children query, it has no SEQUENCE filter, so every ancestor link counts and
	 * members at any depth below are returned, ordered by ID.
	 */
	private static final String SQL_DESCENDANTS =
		"SELECT R.DESCENDANT_ID FROM MBRREL R, MEMBER M WHERE R.ANCESTOR_ID = ?"
		+ " AND M.MEMBER_ID = R.DESCENDANT_ID AND M.TYPE = ? ORDER BY R.DESCENDANT_ID";

	/**
	 * Binds the attribute name, member ID and store ID in that order; the four typed value columns
	 * are picked apart by the loop in findMemberAttributeValues.
	 */
	private static final String SQL_MEMBER_ATTRIBUTE_VALUES =
		"SELECT V.STRINGVALUE, V.INTEGERVALUE, V.FLOATVALUE, V.DATETIMEVALUE FROM MBRATTRVAL V, MBRATTR A"
		+ " WHERE V.MBRATTR_ID = A.MBRATTR_ID AND A.NAME = ? AND V.MEMBER_ID = ? AND V.STOREENT_ID = ?"
		+ " ORDER BY V.MBRATTRVAL_ID";

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	/**
	 * Cache of the self address; transient, so it is looked up again after deserialization. An
	 * address that is not found is not cached, so each call tries the finder again.
	 */
	private transient AddressAccessBean selfAddress;

	public OrgEntityDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public OrgEntityDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/**
	 * @param memberId the member ID of the organization to populate
	 */
	public void setDataBeanKeyMemberId(String memberId) {
		setInitKey_MemberId(memberId);
	}

	/**
	 * @param orgEntityId the member ID of the organization to populate
	 */
	public void setOrgEntityId(String orgEntityId) {
		// Sets the same init key as setDataBeanKeyMemberId, so the two setters are
		// interchangeable.
		setInitKey_MemberId(orgEntityId);
	}

	public String getOrgEntityId() throws Exception {
		return getMemberId();
	}

	public String getOrgEntityName() throws Exception {
		return getOrganizationName();
	}

	/**
	 * Reads the organization of the ID set on the bean.
	 */
	public void findOrgEntity() throws Exception {
		// Does exactly what populate does.
		refreshCopyHelper();
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}

	/**
	 * An attribute of the organization by its field name: a field of its self address (such as
	 * "address1", "city", "state", "email1" or "publishPhone1"), else of the organization itself
	 * (such as "orgEntityName" or "businessCategory"); null where neither has it or the
	 * organization has no self address.
	 */
	public Object getAttribute(String name) throws Exception {
		if (name == null || name.length() == 0) {
			return null;
		}
		// Builds a bean getter name; for example, "city" gives getCity and "orgEntityName" gives
		// getOrgEntityName.
		String getterName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		// The address is tried first, so any name with a public no-argument getter on
		// AddressAccessBean always reads the address, even when this bean has a getter of the same
		// name.
		Method getter = findGetter(AddressAccessBean.class, getterName);
		if (getter != null) {
			AddressAccessBean address = getSelfAddress();
			// A known address field of an organization without a self address gives null rather
			// than falling through to the organization's own getters.
			return address == null ? null : getter.invoke(address);
		}
		getter = findGetter(OrgEntityDataBean.class, getterName);
		// An exception thrown by the getter reaches the caller wrapped in
		// InvocationTargetException.
		return getter == null ? null : getter.invoke(this);
	}

	/**
	 * The values of the member attribute (MBRATTR, MBRATTRVAL) of the organization in the store,
	 * as strings; null where it has none.
	 */
	public Vector getAttribute(String name, String storeId) throws Exception {
		// Passes the member ID as a string; findMemberAttributeValues parses it and may return
		// null.
		return findMemberAttributeValues(getMemberId(), name, storeId);
	}

	/** The users directly in the organization. */
	public Long[] getChildUsers() throws Exception {
		return findMembers(SQL_CHILDREN, MEMBER_TYPE_USER);
	}

	/** The organizational units directly under the organization. */
	public Long[] getChildOrgEntities() throws Exception {
		return findMembers(SQL_CHILDREN, MEMBER_TYPE_ORGENTITY);
	}

	/** The users in the organization and in the organizational units under it. */
	public Long[] getDescendantUsers() throws Exception {
		return findMembers(SQL_DESCENDANTS, MEMBER_TYPE_USER);
	}

	/** The organizational units under the organization, at any depth. */
	public Long[] getDescendantOrgEntities() throws Exception {
		return findMembers(SQL_DESCENDANTS, MEMBER_TYPE_ORGENTITY);
	}

	/** The self address of the organization, found when first asked for; null where it has none. */
	private AddressAccessBean getSelfAddress() throws Exception {
		if (selfAddress == null) {
			try {
				// A finder failure means there is no self address, and any other exception
				// propagates.
				selfAddress = new AddressAccessBean().findSelfAddressByMember(getMemberIdInEJBType());
			} catch (FinderException e) {
				return null;
			}
		}
		return selfAddress;
	}

	private static Method findGetter(Class type, String getterName) {
		try {
			// getMethod finds only public methods with no parameters, inherited ones included.
			return type.getMethod(getterName);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private Long[] findMembers(String sql, String memberType) throws Exception {
		List<Long> memberIds = new ArrayList<Long>();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			try {
				// The bound values match the parameter order of both queries: the ancestor ID
				// first, then the member type.
				statement.setLong(1, getMemberIdInEJBType().longValue());
				statement.setString(2, memberType);
				ResultSet resultSet = statement.executeQuery();
				try {
					while (resultSet.next()) {
						memberIds.add(Long.valueOf(resultSet.getLong(1)));
					}
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		// Never null; a member with no matching relations gives an empty array.
		return memberIds.toArray(new Long[memberIds.size()]);
	}

	/**
	 * The values of a member attribute of the member in the store, as strings (the value of the
	 * attribute's type); null where the member has none.
	 */
	static Vector findMemberAttributeValues(String memberId, String name, String storeId) throws Exception {
		Vector values = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_MEMBER_ATTRIBUTE_VALUES);
			try {
				statement.setString(1, name);
				// The member and store IDs are parsed here, so non-numeric text throws
				// NumberFormatException before the query runs, and the finally blocks still close
				// the connection.
				statement.setLong(2, Long.parseLong(memberId));
				statement.setInt(3, Integer.parseInt(storeId));
				ResultSet resultSet = statement.executeQuery();
				try {
					while (resultSet.next()) {
						Object value = resultSet.getString(1);
						// Takes the first non-null column in the order string, integer, float,
						// datetime. For example, a row with no string value and an INTEGERVALUE of
						// 5 yields "5", and a row with all four columns null adds a null element.
						for (int column = 2; value == null && column <= 4; column++) {
							value = resultSet.getObject(column);
						}
						values.add(value == null ? null : value.toString());
					}
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		// Returns null rather than an empty Vector when the member has no values, so callers must
		// check for null.
		return values.isEmpty() ? null : values;
	}
}
