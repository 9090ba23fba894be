/*
 * Gives the tools' search beans one paging flow. populate runs the subclass's whole query through
 * ServerJDBCHelperAccessBean, records the full row count, and passes only the cut-out page on.
 * Store and language come from their setters and fall back to the command context. The index
 * strings are parsed only inside populate, so all setters must be called before it.
 */
package com.ibm.commerce.tools.util;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Base of the search list data beans of the tools: a subclass builds the SQL of its search
 * (buildQuery) and turns a page of the result rows into its data beans (buildResultDataBean).
 * This bean runs the query, keeps the size of the whole result, and hands on the rows from the
 * begin index up to the end index. It also gives the searches the stores of the store path
 * (for the relationship type set), the language, and the SQL helpers.
 */
public abstract class CommonSearchHelperBean implements SmartDataBean
{
	static final String copyRight = "(C) Copyright Example Vendor 1998";

	/** The upper case function of the database. */
	public static final String UPPER_CASE_FUNCTION = "UPPER";

	/**
	 * Transient, so a deserialized bean has no command context, and the getters then rely on the
	 * set values alone.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String storeId;
	private String languageId;
	private String storeRelType;
	/**
	 * Kept as text and parsed in populate. A blank or non-numeric value falls back to 0 for the
	 * begin and to the full result size for the end.
	 */
	private String indexBegin;
	private String indexEnd;
	private int resultSetSize = 0;
	private int listSize = 0;

	/**
	 * @return the SQL of the search, or null when there is nothing to search
	 */
	public abstract String buildQuery() throws Exception;

	/**
	 * Turns the rows of the page (Vectors of the selected columns) into the data beans of the
	 * search.
	 */
	public abstract void buildResultDataBean(Vector resultVector);

	public CommandContext getCommandContext() { return commandContext; }
	public void setCommandContext(CommandContext commandContext) { this.commandContext = commandContext; }
	public TypedProperty getRequestProperties() { return requestProperties; }
	public void setRequestProperties(TypedProperty requestProperties) { this.requestProperties = requestProperties; }

	public void setStoreId(String storeId) { this.storeId = storeId; }
	public void setLanguageId(String languageId) { this.languageId = languageId; }
	public void setStoreRelType(String storeRelType) { this.storeRelType = storeRelType; }
	public String getStoreRelType() { return storeRelType; }

	/** @param indexBegin the first row of the page, from 0 */
	public void setIndexBegin(String indexBegin) { this.indexBegin = indexBegin; }

	/** @param indexEnd the row after the last row of the page */
	public void setIndexEnd(String indexEnd) { this.indexEnd = indexEnd; }

	/**
	 * @return the store of the search: the one set, else the store of the command context
	 */
	public String getStoreId()
	{
		// A store ID set explicitly wins even when the command context has one.
		if (storeId == null && commandContext != null && commandContext.getStoreId() != null)
			return commandContext.getStoreId().toString();
		return storeId;
	}

	/**
	 * @return the language of the search: the one set, else the language of the command context
	 */
	public String getLanguageId()
	{
		if (languageId == null && commandContext != null && commandContext.getLanguageId() != null)
			return commandContext.getLanguageId().toString();
		return languageId;
	}

	/**
	 * Builds a new access bean keyed on getStoreId on every call.
	 */
	private StoreAccessBean store() throws Exception
	{
		StoreAccessBean store = new StoreAccessBean();
		store.setInitKey_storeEntityId(getStoreId());
		return store;
	}

	/**
	 * @return the default language of the store
	 */
	public String getDefaultLanguageId() throws Exception
	{
		return store().getLanguageId();
	}

	/**
	 * @return the stores of the store's path for the relationship type, separated by commas; the
	 *         store alone when no type is set
	 */
	public String getStoreIds() throws Exception
	{
		if (storeRelType == null)
			return getStoreId();
		// Example: a path of 10001 and 10051 gives "10001,10051". A null or empty path falls back
		// to the store alone.
		Integer[] path = store().getStorePath(storeRelType);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; path != null && i < path.length; i++)
			sb.append(i == 0 ? "" : ",").append(path[i]);
		return sb.length() == 0 ? getStoreId() : sb.toString();
	}

	/**
	 * @return the size of the whole result
	 */
	public int getResultSetSize()
	{
		return resultSetSize;
	}

	/**
	 * @return the number of rows of the page
	 */
	public int getListSize()
	{
		return listSize;
	}

	/**
	 * Runs the search and builds the data beans of the page.
	 */
	public void populate() throws Exception
	{
		String query = buildQuery();
		// A null query still reaches buildResultDataBean, with an empty page and both sizes 0.
		Vector rows = query == null ? new Vector() : new ServerJDBCHelperAccessBean().executeQuery(query);
		resultSetSize = rows.size();
		int begin = toInt(indexBegin, 0);
		// The end is capped at the result size and the begin is raised to at least 0; a begin at
		// or past the end gives an empty page. Example: with 25 rows, begin "10" and end "20" give
		// rows 10 to 19, a list size of 10 and a result size of 25. With no end, the page runs to
		// row 24.
		int end = Math.min(toInt(indexEnd, resultSetSize), resultSetSize);
		Vector page = new Vector();
		for (int i = Math.max(begin, 0); i < end; i++)
			page.addElement(rows.elementAt(i));
		listSize = page.size();
		buildResultDataBean(page);
	}

	private static int toInt(String s, int dflt)
	{
		try
		{
			// Any parse failure returns the default rather than throwing.
			return s == null || s.trim().length() == 0 ? dflt : Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return dflt;
		}
	}

	/**
	 * @return the upper case function of the database
	 */
	public static String getUpperCaseFunction()
	{
		return UPPER_CASE_FUNCTION;
	}

	/**
	 * Escapes a text for a quoted LIKE pattern with the escape character \: quotes are doubled,
	 * and \, % and _ are escaped.
	 */
	public static String escapeSQLstring(String s)
	{
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			// Example: 50%_off's becomes 50\%\_off''s. The caller's SQL must declare \ as the LIKE
			// escape character for these escapes to take effect.
			char c = s.charAt(i);
			if (c == '\'')
				sb.append("''");
			else if (c == '\\' || c == '%' || c == '_')
				sb.append('\\').append(c);
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
