/*
 * Reads and writes the COMMENTS column of ACCOUNT by issuing parameterized SQL through a new
 * ServerJDBCHelperAccessBean on each call; no state is held between calls.
 */
package com.ibm.commerce.payment.objects;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Access bean of the payment JDBC helper: the comments of an account (ACCOUNT.COMMENTS), which
 * the Account entity bean does not hold as a persistent field.
 */
public class PaymentJDBCHelperAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private static final String FIND_ACCOUNT_COMMENTS_SQL = "SELECT COMMENTS FROM ACCOUNT WHERE ACCOUNT_ID = ?";

	private static final String UPDATE_ACCOUNT_COMMENTS_SQL = "UPDATE ACCOUNT SET COMMENTS = ? WHERE ACCOUNT_ID = ?";

	public PaymentJDBCHelperAccessBean() {
	}

	/**
	 * @return the comments of the account, or null when it has none or there is no such account
	 */
	public String findAccountComments(Long accountId)
			throws CreateException, NamingException, RemoteException, SQLException {
		// Results come back as a Vector of row Vectors, and only the first column of the first row
		// is used.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(FIND_ACCOUNT_COMMENTS_SQL,
				new Object[] { accountId });
		if (rows == null || rows.isEmpty()) {
			return null;
		}
		Object comments = ((Vector) rows.firstElement()).firstElement();
		// A non-null column value is turned into text with toString.
		return comments == null ? null : comments.toString();
	}

	/**
	 * Replaces the comments of the account.
	 */
	public void updateAccountComments(Long accountId, String comments)
			throws CreateException, NamingException, RemoteException, SQLException {
		// Parameters follow the SQL's placeholder order: comments first, then the id. The update
		// count is not read, so an unknown id goes unnoticed here.
		new ServerJDBCHelperAccessBean().executeParameterizedUpdate(UPDATE_ACCOUNT_COMMENTS_SQL,
				new Object[] { comments, accountId });
	}
}
