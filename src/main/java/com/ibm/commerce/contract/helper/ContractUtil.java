/*
 * Static lookups that turn elements of contract and store XML into database keys through
 * single-parameter JDBC queries. getMemberId takes the first child element of a member reference
 * and picks its query by the prefix of that child's name. getStoreEntityIdFromElement resolves the
 * Owner reference with getMemberId, then finds the store by identifier and owner. The private
 * first helper returns the first column of the first row, or null, so a missing row and a null
 * column look alike. Failures map to TermCondCreateException codes, except a missing store, which
 * raises NoResultException.
 */
package com.ibm.commerce.contract.helper;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

import java.io.StringWriter;
import java.util.Vector;

import javax.persistence.NoResultException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Helpers that resolve the references of contract and store XML to what the database holds.
 *
 * A member reference is an element (StoreOwner, Owner, ...) whose child element names the member: an
 * Organization with its distinguished name (distinguishName) or name (name), a User with its distinguished name
 * or logon id (logonId), or a MemberGroup with its name. A store reference (StoreRef) names the store by its
 * identifier (name) and holds a member reference to its owner (Owner).
 */
public final class ContractUtil {

	private static final String SQL_LANGUAGE = "SELECT LANGUAGE_ID FROM LANGUAGE WHERE LOCALENAME = ?";

	private static final String SQL_ORGANIZATION_BY_DN = "SELECT ORGENTITY_ID FROM ORGENTITY WHERE DN = ?";

	private static final String SQL_ORGANIZATION_BY_NAME = "SELECT ORGENTITY_ID FROM ORGENTITY WHERE ORGENTITYNAME = ?";

	private static final String SQL_USER_BY_DN = "SELECT USERS_ID FROM USERS WHERE DN = ?";

	private static final String SQL_USER_BY_LOGON_ID = "SELECT USERS_ID FROM USERREG WHERE LOGONID = ?";

	private static final String SQL_MEMBER_GROUP = "SELECT MBRGRP_ID FROM MBRGRP WHERE MBRGRPNAME = ?";

	/**
	 * Stores are matched on identifier and owner together, so the same identifier under another
	 * owner does not match.
	 */
	private static final String SQL_STORE = "SELECT STOREENT_ID FROM STOREENT WHERE IDENTIFIER = ? AND MEMBER_ID = ?";

	private ContractUtil() {
	}

	/** The element as XML text, for traces. */
	public static String Node2String(Node node) {
		// A null node renders as the text "null", so trace calls do not fail on a missing node.
		if (node == null) {
			return "null";
		}
		try {
			StringWriter out = new StringWriter();
			javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// The XML declaration is omitted, so the text holds only the node's markup.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(new DOMSource(node), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			// A failed serialization falls back to the node's toString, so this method does not
			// throw on a transform error.
			return node.toString();
		}
	}

	/** The first child element of the element with the tag (its local name), or null. */
	public static Element getElementByTag(Element element, String tag) {
		if (element == null) {
			return null;
		}
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Only direct children are scanned. Names compare by local name when the parser
			// supplied one, and otherwise by the full node name.
			if (child.getNodeType() == Node.ELEMENT_NODE && tag.equals(localName(child))) {
				return (Element) child;
			}
		}
		return null;
	}

	/** The language of the locale (LANGUAGE.LOCALENAME, such as en_US), or null when there is none. */
	public static Integer getLanguageIdByLocaleName(String localeName) {
		// A null or empty locale returns null without running a query.
		if (localeName == null || localeName.length() == 0) {
			return null;
		}
		try {
			Object id = first(SQL_LANGUAGE, localeName);
			return id == null ? null : Integer.valueOf(((Number) id).intValue());
		} catch (Exception e) {
			// Query failures also return null, so null means either that no language has the
			// locale or that the lookup failed.
			return null;
		}
	}

	/**
	 * The member that a member reference names.
	 *
	 * @throws TermCondCreateException 0010 when the member group, 0011 when the user, 0012 when the organization is
	 *             not found (or the reference names no member)
	 */
	public static Long getMemberId(Element memberReference) throws TermCondCreateException {
		Element member = null;
		if (memberReference != null) {
			// The loop stops at the first element child, skipping any text or comment nodes before
			// it.
			for (Node child = memberReference.getFirstChild(); child != null && member == null; child = child.getNextSibling()) {
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					member = (Element) child;
				}
			}
		}
		if (member == null) {
			// A null reference, or one without an element child, is reported as organization not
			// found.
			throw new TermCondCreateException(TermCondCreateException.ORGANIZATION_NOT_FOUND);
		}
		String kind = localName(member);
		Object id = null;
		try {
			// The kind is matched by prefix: names starting with MemberGroup or User select those
			// queries, and every other name is treated as an organization.
			if (kind.startsWith("MemberGroup")) {
				id = first(SQL_MEMBER_GROUP, member.getAttribute("name"));
				if (id == null) {
					throw new TermCondCreateException(TermCondCreateException.MEMBER_GROUP_NOT_FOUND);
				}
			} else if (kind.startsWith("User")) {
				// distinguishName is used whenever that attribute is present; otherwise the
				// logonId is looked up in USERREG.
				id = member.hasAttribute("distinguishName") ? first(SQL_USER_BY_DN, member.getAttribute("distinguishName"))
						: first(SQL_USER_BY_LOGON_ID, member.getAttribute("logonId"));
				if (id == null) {
					throw new TermCondCreateException(TermCondCreateException.USER_NOT_FOUND);
				}
			} else {
				// Organizations follow the same rule: a DN lookup when distinguishName is present,
				// otherwise a lookup by ORGENTITYNAME from the name attribute.
				id = member.hasAttribute("distinguishName") ? first(SQL_ORGANIZATION_BY_DN, member.getAttribute("distinguishName"))
						: first(SQL_ORGANIZATION_BY_NAME, member.getAttribute("name"));
				if (id == null) {
					throw new TermCondCreateException(TermCondCreateException.ORGANIZATION_NOT_FOUND);
				}
			}
		} catch (TermCondCreateException e) {
			// Not-found errors thrown above pass through with their own code.
			throw e;
		} catch (Exception e) {
			// Any other failure, such as an SQL error, gets the not-found code of the member kind,
			// so callers cannot tell a failed lookup from an absent member.
			throw new TermCondCreateException(kind.startsWith("MemberGroup") ? TermCondCreateException.MEMBER_GROUP_NOT_FOUND
					: kind.startsWith("User") ? TermCondCreateException.USER_NOT_FOUND : TermCondCreateException.ORGANIZATION_NOT_FOUND);
		}
		// The id column may be any numeric JDBC type and is widened to Long.
		return Long.valueOf(((Number) id).longValue());
	}

	/**
	 * The store that a store reference names: by its identifier and owner.
	 *
	 * @throws TermCondCreateException when the owner is not found (see getMemberId)
	 * @throws NoResultException when the owner has no store of the identifier
	 */
	public static Integer getStoreEntityIdFromElement(Element storeReference) throws TermCondCreateException {
		// A null store reference is reported as store not found. An owner that cannot be resolved
		// surfaces getMemberId's own code instead.
		if (storeReference == null) {
			throw new TermCondCreateException(TermCondCreateException.STORE_NOT_FOUND);
		}
		// Owner must be a direct child. When it is absent, getMemberId receives null and reports
		// organization not found.
		Long ownerId = getMemberId(getElementByTag(storeReference, "Owner"));
		Object id;
		try {
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL_STORE,
					new Object[] { storeReference.getAttribute("name"), ownerId });
			// When several rows match, the first row returned is used.
			id = rows == null || rows.isEmpty() ? null : ((Vector) rows.firstElement()).firstElement();
		} catch (Exception e) {
			throw new TermCondCreateException(TermCondCreateException.STORE_NOT_FOUND);
		}
		if (id == null) {
			// This unchecked exception is thrown outside the try, so it is not turned into
			// STORE_NOT_FOUND. Its message names the identifier and the owner id.
			throw new NoResultException("no store " + storeReference.getAttribute("name") + " of member " + ownerId);
		}
		// The store id is narrowed to Integer from whatever numeric type the driver returned.
		return Integer.valueOf(((Number) id).intValue());
	}

	private static Object first(String sql, String value) throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { value });
		// Returns null when there is no row, otherwise the first column of the first row. Extra
		// rows are ignored.
		return rows == null || rows.isEmpty() ? null : ((Vector) rows.firstElement()).firstElement();
	}

	private static String localName(Node node) {
		// This falls back to the node name when the parser was not namespace-aware and left the
		// local name null.
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}
}
