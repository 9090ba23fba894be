/*
 * Holds one SQL string with its component id, entity table, result set list, template file and
 * XPath name, plus the parameter values and flags that subclasses fill in. Subclass constructors
 * call init. Their prepare method rewrites the SQL and sets its parameter values. They may also
 * call generateQueryDynamicInfo so a QueryDataComposer can rewrite the SQL further and extend the
 * result set. The prepared and primary-key flags tell callers whether to prepare again or to run a
 * key query.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.QueryDataComposer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Superclass to represent an SQL and its parameters.
 */
public abstract class SQLProcessor {

	/** Program copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Replaced through setSQL at init and again each time preparation rewrites it, so getSql
	 * returns the latest form.
	 */
	private String strSql = null;

	/**
	 * Stored by reference, and generateQueryDynamicInfo appends into this same list. It must be
	 * non-null before that call, and the list passed to init is changed as well.
	 */
	private List resultSet = null;

	private String strEntityTable = null;

	private boolean bPrepared = false;

	private String templateFileName = null;

	private String xpathName = null;

	private boolean bPrimaryKeySql = false;

	/**
	 * Starts as an empty map, so getUnorderedParameters returns null only after a caller sets
	 * null.
	 */
	private Map hmUnorderedParameters = new HashMap(0);

	private List lSearchAttributes = null;

	private List lstrSqlParameterValues = null;

	private String strCompId = null;

	/**
	 * Expected to rewrite the SQL and set its parameter values.
	 */
	public abstract void prepare();

	public abstract SQLProcessor getPKSqlProcessor();

	/**
	 * Initializes Superclass.
	 */
	protected void init(String astrCompId, String astrSql, String astrEntTable, List alResultSet, String astrTemplateFileName, String astrXPathName) {
		setCompId(astrCompId);
		setSQL(astrSql);
		setEntityTable(astrEntTable);
		setResultSet(alResultSet);

		setTemplateFileName(astrTemplateFileName);
		setXPathName(astrXPathName);
	}

	/**
	 * The composer reads this processor's current state. The composed parameter list replaces the
	 * old one, the composed SQL replaces the stored SQL, and the composer's result set entries are
	 * added to the existing list. The composed SQL is also returned.
	 */
	protected String generateQueryDynamicInfo(){
		QueryDataComposer composer = new QueryDataComposer(this);

		//get a copy of query parameters
		List lQueryParameterValues = composer.compose(getSqlParameterValues());
		//save sql parameter values to update parameter value list
		setSqlParameterValues(lQueryParameterValues);

		String strComposedSql = composer.getComposedSql();

		List lResultSet = composer.getResultSet();

		//update the sql
		setSQL(strComposedSql);
		//update the result set
		getResultSet().addAll(lResultSet);
		return strComposedSql;
	}

	public final String getCompId() {
		return strCompId;
	}

	public final void setCompId(String astrCompId) {
		strCompId = astrCompId;
	}

	public final void setSQL(String sql) {
		strSql = sql;
	}

	public final List getResultSet() {
		return resultSet;
	}

	public final void setResultSet(List lResultSet) {
		resultSet = lResultSet;
	}

	public final String getEntityTable() {
		return strEntityTable;
	}

	public final void setEntityTable(String entityTable) {
		strEntityTable = entityTable;
	}

	public final String getSql() {
		return strSql;
	}

	public Map getUnorderedParameters() {
		return hmUnorderedParameters;
	}

	public void setUnorderedParameters(Map ahmUnorderedParameters) {
		hmUnorderedParameters = ahmUnorderedParameters;
	}

	public List getSqlParameterValues() {
		return lstrSqlParameterValues;
	}

	public void setSqlParameterValues(List alstrSqlParameterValues) {
		lstrSqlParameterValues = alstrSqlParameterValues;
	}

	/**
	 * False until a subclass calls setPrepared, so callers can skip preparing twice.
	 */
	public boolean isPrepared() {
		return bPrepared;
	}

	protected void setPrepared(boolean prepared) {
		bPrepared = prepared;
	}

	public List getSearchAttributes() {
		return lSearchAttributes;
	}

	public void setSearchAttributes(List searchAttributes) {
		lSearchAttributes = searchAttributes;
	}

	/**
	 * Returns a new empty list on every call; subclasses override this to run a key query.
	 */
	public List getPrimaryKeys() {
		return new ArrayList();
	}

	public boolean isPrimaryKeySql() {
		return bPrimaryKeySql;
	}

	public void setPrimaryKeySql(boolean primaryKeySql) {
		bPrimaryKeySql = primaryKeySql;
	}

	public String getTemplateFileName() {
		return templateFileName;
	}

	public void setTemplateFileName(String astrTemplateFileName) {
		this.templateFileName = astrTemplateFileName;
	}

	public String getXPathName() {
		return xpathName;
	}

	public void setXPathName(String astrXPathName) {
		this.xpathName = astrXPathName;
	}
}
