/*
 * Builds finder SQL by splicing extra tables into the persister's generic find statement and then
 * appending a condition. The generic statement is fetched by reflection from the persister field
 * inherited from the superclass.
 */
package com.ibm.commerce.base.objects;

import java.lang.reflect.Method;

import com.ibm.vap.finders.VapEJSJDBCFinderObject;

/**
 * The base of the hand-written finders of the entity beans: a finder makes its SQL of the
 * persister's generic find statement (the bean's columns from its table as T1, ending in
 * "WHERE "), the further tables its condition joins and its condition, and prepares it through
 * the persister.
 */
public class JDBCFinderObject extends VapEJSJDBCFinderObject {

	public JDBCFinderObject() {
	}

	/**
	 * @param tables the further tables (comma separated), or "" or null for none
	 * @param whereClause the condition, with "?" parameters
	 * @return the SQL of the finder
	 */
	public String getFindSqlString(String tables, String whereClause) {
		String select = getGenericFindSqlString();
		if (tables != null && tables.trim().length() > 0) {
			// Matches " WHERE" in any case and takes the last one, so the tables land before the
			// final condition; e.g. "SELECT T1.A FROM X T1 WHERE " with tables "Y T2" becomes
			// "SELECT T1.A FROM X T1, Y T2 WHERE ".
			int where = select.toUpperCase().lastIndexOf(" WHERE");
			if (where < 0) {
				select = select + ", " + tables.trim() + " WHERE ";
			} else {
				select = select.substring(0, where) + ", " + tables.trim() + select.substring(where);
			}
		}
		return select + whereClause;
	}

	/**
	 * @return the persister's generic find statement
	 */
	protected String getGenericFindSqlString() {
		try {
			// The method is found by name at run time, so the persister's declared type need not
			// have it; any failure, including an exception thrown inside the method, becomes an
			// IllegalStateException with the original as cause.
			Method method = persister.getClass().getMethod("getGenericFindSqlString", new Class[0]);
			return (String) method.invoke(persister, new Object[0]);
		} catch (Exception e) {
			throw new IllegalStateException("The persister " + persister.getClass().getName()
					+ " gives no generic find statement: " + e, e);
		}
	}
}
