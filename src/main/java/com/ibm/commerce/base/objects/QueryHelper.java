package com.ibm.commerce.base.objects;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * The base of the query helpers of the access beans: builds the native SQL finders of one entity.
 * The access bean gives the entity manager, the select clause (the entity's columns, from the
 * entity's table as T1, ending in "WHERE ") and the entity class the rows are read into; a finder
 * adds its condition (with "?" parameters) and binds the parameters on the query it gets.
 */
public class QueryHelper {

	private EntityManager iEntityManager;

	private String iSelectClause;

	private Class iResultClass;

	public QueryHelper() {
	}

	public EntityManager getEntityManager() {
		return iEntityManager;
	}

	public void setEntityManager(EntityManager entityManager) {
		iEntityManager = entityManager;
	}

	public String getSelectClause() {
		return iSelectClause;
	}

	/**
	 * @param selectClause the select clause of the entity, ending in "WHERE "
	 */
	public void setSelectClause(String selectClause) {
		iSelectClause = selectClause;
	}

	public Class getResultClass() {
		return iResultClass;
	}

	public void setResultClass(Class resultClass) {
		iResultClass = resultClass;
	}

	/**
	 * The SQL of a finder: the select clause with the further tables the condition joins and the
	 * condition.
	 *
	 * @param tables the further tables (comma separated), or null
	 * @param whereClause the condition
	 * @return the SQL
	 */
	public String getFindSqlString(String tables, String whereClause) {
		String select = iSelectClause;
		if (tables != null && tables.trim().length() > 0) {
			int where = select.toUpperCase().lastIndexOf(" WHERE");
			if (where < 0) {
				select = select + ", " + tables + " WHERE ";
			} else {
				select = select.substring(0, where) + ", " + tables + select.substring(where);
			}
		}
		return select + whereClause;
	}

	/**
	 * @param sql the SQL of a finder
	 * @return the native query of the SQL, whose rows are read into the entity class
	 */
	public Query getQuery(String sql) {
		if (iResultClass == null) {
			return iEntityManager.createNativeQuery(sql);
		}
		return iEntityManager.createNativeQuery(sql, iResultClass);
	}

	/**
	 * @param whereClause the condition
	 * @return the query of the select clause with the condition
	 */
	public Query getMergedQuery(String whereClause) {
		return getQuery(getFindSqlString(null, whereClause));
	}

	/**
	 * The IN predicate of the values, with the values in the text: numbers as they are, other
	 * values as SQL strings.
	 *
	 * @param values the values
	 * @return "IN (v1, v2, ...)"
	 */
	public String getInPredicate(Object[] values) {
		StringBuffer sb = new StringBuffer("IN (");
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			Object value = values[i];
			if (value == null) {
				sb.append("NULL");
			} else if (value instanceof Number) {
				sb.append(value);
			} else {
				sb.append('\'').append(value.toString().replace("'", "''")).append('\'');
			}
		}
		sb.append(")");
		return sb.toString();
	}
}
