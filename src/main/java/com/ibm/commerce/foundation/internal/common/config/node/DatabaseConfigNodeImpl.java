/*
 * Fills a database node from the attributes of one configuration element. parseElement, called by
 * the base class's init, copies each of the five attributes into a field, and the getters return
 * them unchanged. getUniqueKeyDataURL tells a direct connection from a data source by the form of
 * the name.
 */
package com.ibm.commerce.foundation.internal.common.config.node;

import org.w3c.dom.Element;

/**
 * The database node of a component configuration, read from the attributes of its element in
 * wc-component.xml:
 * <pre>
 * &lt;_config:database className="...DatabaseConfigNodeImpl" name="java:comp/env/jdbc/WCDataSource" type="Derby"/&gt;
 * </pre>
 * name is the JNDI name of the data source (in the application server) or the JDBC URL of a direct
 * connection; type the database type; isoLevelKM the isolation level of the key manager; userId
 * and password those of a direct connection. An attribute that the element does not have is null.
 */
public class DatabaseConfigNodeImpl extends AbstractConfigNodeImpl implements DatabaseConfigNode {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String JDBC_URL_PREFIX = "jdbc:"; //$NON-NLS-1$

	private String istrName = null;

	private String istrType = null;

	private String istrIsoLevelKM = null;

	private String istrUserId = null;

	private String istrPassword = null;

	public String getInterfaceName() {
		return DatabaseConfigNode.class.getName();
	}

	public boolean isOverridable() {
		// Always true, so a database node of an extension may replace this one.
		return true;
	}

	protected void parseElement(Element aElement) throws Exception {
		istrName = attribute(aElement, "name"); //$NON-NLS-1$
		istrType = attribute(aElement, "type"); //$NON-NLS-1$
		istrIsoLevelKM = attribute(aElement, "isoLevelKM"); //$NON-NLS-1$
		istrUserId = attribute(aElement, "userId"); //$NON-NLS-1$
		istrPassword = attribute(aElement, "password"); //$NON-NLS-1$
	}

	private static String attribute(Element aElement, String astrName) {
		// Checking hasAttribute first is what makes an absent attribute null, since getAttribute
		// alone does not give null for it.
		return aElement.hasAttribute(astrName) ? aElement.getAttribute(astrName) : null;
	}

	public String getName() {
		return istrName;
	}

	public String getType() {
		return istrType;
	}

	public String getIsoLevelKM() {
		return istrIsoLevelKM;
	}

	public String getUserId() {
		return istrUserId;
	}

	public String getPassword() {
		return istrPassword;
	}

	/**
	 * @return the JDBC URL of a direct connection, null for a data source of the application server
	 */
	public String getUniqueKeyDataURL() {
		// Only a name that starts with jdbc: counts as a direct connection. A JNDI name such as
		// java:comp/env/jdbc/WCDataSource gives null, and so does a missing name.
		return istrName != null && istrName.startsWith(JDBC_URL_PREFIX) ? istrName : null;
	}
}
