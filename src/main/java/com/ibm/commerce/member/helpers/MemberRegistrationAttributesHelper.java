/*
 * Walks up the organization tree by following each organization's owning MEMBER_ID in ORGENTITY,
 * with one query per level, and returns the ancestors nearest first. A set of IDs already seen
 * stops the walk when an organization owns itself or the chain loops back, so the loop always
 * ends.
 */
package com.ibm.commerce.member.helpers;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.ras.ECMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Registration attributes of members that follow from where they stand in the organization
 * tree: an organization's parent is the organization that owns it (ORGENTITY.MEMBER_ID).
 */
public class MemberRegistrationAttributesHelper {

	private static final String CLASSNAME = MemberRegistrationAttributesHelper.class.getName();

	/** The parent (owning organization) of an organization; parameter: the organization. */
	private static final String FIND_PARENT_ORGANIZATION_SQL =
		"SELECT MEMBER_ID FROM ORGENTITY WHERE ORGENTITY_ID = ?";

	private MemberRegistrationAttributesHelper() {
	}

	/**
	 * The organizations above the organization, nearest first: its parent, the parent's parent,
	 * and so on up to the root organization, which owns itself or has no owner.
	 *
	 * @param organizationId the organization
	 * @return the ancestors; empty for the root organization
	 * @exception ECApplicationException when the organizations cannot be read
	 */
	public static Long[] getAncestorsForOrganization(Long organizationId) throws ECApplicationException {
		final String METHODNAME = "getAncestorsForOrganization";
		List ancestors = new ArrayList();
		Set seen = new HashSet();
		// The starting organization counts as already seen, so a root that owns itself gives an
		// empty array.
		seen.add(organizationId);
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			Long current = organizationId;
			while (current != null) {
				Vector rows = jdbcHelper.executeParameterizedQuery(FIND_PARENT_ORGANIZATION_SQL,
						new Object[] { current });
				// No row, or a null owner, ends the walk at the current level.
				if (rows.isEmpty()) {
					break;
				}
				Object parent = ((Vector) rows.elementAt(0)).elementAt(0);
				if (parent == null) {
					break;
				}
				// The owner column is read as any Number and converted to a Long, whatever numeric
				// type the query returns.
				current = Long.valueOf(((Number) parent).longValue());
				// For example, 7 owned by 5, with 5 owned by itself, gives [5], because adding 5 a
				// second time fails and stops the loop.
				if (!seen.add(current)) {
					break;
				}
				ancestors.add(current);
			}
		} catch (Exception e) {
			// Any failure, database errors included, is rethrown as a generic application error
			// carrying the cause's text, and ancestors collected so far are discarded.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					new Object[] { e.toString() });
		}
		return (Long[]) ancestors.toArray(new Long[ancestors.size()]);
	}
}
