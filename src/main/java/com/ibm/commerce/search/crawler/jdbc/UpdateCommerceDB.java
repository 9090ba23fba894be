/*
 * Records where the crawler wrote its output in the search configuration table SRCHCONFEXT.
 * updateDB resolves language, index subtype, catalog and store from the crawler config, falling
 * back to the request parameters given through setParameterMap. It then reads the CONFIG string of
 * the matching row. That string is a comma-separated list of name=value entries in which BasePath
 * and StoreId hold parallel semicolon-separated lists. The store's path is replaced or appended,
 * and the row is written back.
 */
package com.ibm.commerce.search.crawler.jdbc;

import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.crawler.helper.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.NamingException;

public class UpdateCommerceDB extends Logger {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";		

	/**
	 * Each pattern matches one entry, with its leading comma if present, up to the next comma.
	 */
	private static Pattern p = Pattern
			.compile(",?BasePath=[^,]+");
	private static Pattern pStoreId = Pattern
	.compile(",?StoreId=[^,]+");
	
	private Map<String, String[]> iParameterMap = null;
	
	/**
	 * Must be called before updateDB whenever the config leaves language, catalog or store unset,
	 * since those are then read from this map.
	 */
	public void setParameterMap(Map<String, String[]> parameterMap)
	{
		iParameterMap = parameterMap;
	}

	public void updateDB(String path) throws SQLException,ClassNotFoundException,NamingException {

		String languageId = MasterDroid.getConfig().getUpdateDB_Language_ID();
		String indexSubType = MasterDroid.getConfig().getUpdateDB_indexSubType();
		String catalogId = MasterDroid.getConfig().getUpdateDB_Catalog_ID();
		String storeId = MasterDroid.getConfig().getUpdateDB_Store_ID();
		String basePath = null;
		String storeIdsOld = null;

		// Only the first value of a repeated request parameter is used.
		if (languageId == null)
		{
			String[] languageIds = iParameterMap.get("langId");
			if (languageIds != null)
				languageId = languageIds[0];
		}

		if (indexSubType == null)
		{
			indexSubType = "WebContent";
		}

		if (catalogId == null)
		{
			String[] catalogIds = iParameterMap.get("catalogId");
			if (catalogIds != null)
				catalogId = catalogIds[0];
		}

		if (storeId == null)
		{
			String[] storeIds = iParameterMap.get("storeId");
			if (storeIds != null)
				storeId = storeIds[0];
		}

		// Subtype always has a value by now, so only these three can be missing.
		if (languageId == null || catalogId == null || storeId == null)
			throw new IllegalArgumentException("langId, catalogId and storeId are required query parameters!");

		JdbcConnection jdbcConn = new JdbcConnection();
		Connection conn = null;
		PreparedStatement selectStatement = null;
		PreparedStatement updateStatement = null;
		ResultSet resultSet = null;

		try {
				conn = jdbcConn.getConnection();

				if (conn == null) {
					log.error("Can not established connection to WebSphere Commerce Database");
					return;
				}
			
				selectStatement = conn
					.prepareStatement("SELECT * FROM SRCHCONFEXT where LANGUAGE_ID=? and INDEXSUBTYPE=? and INDEXSCOPE=?");

				// The language id must be numeric or Integer.valueOf throws NumberFormatException;
				// the catalog id is matched against INDEXSCOPE.
				selectStatement.setInt(1,Integer.valueOf(languageId));
				selectStatement.setString(2, indexSubType);
				selectStatement.setString(3, catalogId);							

				resultSet = selectStatement.executeQuery();

				String re = null;

				// Only the first matching row is read and updated.
				if (resultSet.next()) {
					String configString = resultSet.getString("CONFIG");

					log
						.info("Before update table SRCHCONFEXT's column config: " + configString);

					// Entries are trimmed before matching, and a later BasePath or StoreId entry
					// overrides an earlier one.
					String[] values = configString.split(",");
					for (String value : values) {
						value = value.trim();

						if (value.startsWith("BasePath="))
						{
							basePath = value.substring(9);
						}
						else if (value.startsWith("StoreId="))
						{
							storeIdsOld = value.substring(8);
						}
					}
					
					if (storeIdsOld != null && basePath != null)
					{
						String[] storeIds = storeIdsOld.split(";");
						String[] basePaths = basePath.split(";");
						
						// For a known store its path is replaced at the same position, e.g.
						// StoreId=10;20 and BasePath=/x;/y with store 20 and path /z give
						// BasePath=/x;/z. A store position beyond the end of the path list leaves
						// the paths unchanged.
						if (Arrays.asList(storeIds).contains(storeId))
						{
							for (int i = 0;i < storeIds.length;i++)
							{
								if (storeIds[i].equals(storeId))
								{
									if (i < basePaths.length)
									{
										basePaths[i] = path;
									}
								}								
							}
							
							// Rejoins the paths with semicolons and no trailing separator.
							String newBasePath = "";
							
							for (int i = 0;i < basePaths.length;i++)
							{
								newBasePath = newBasePath + basePaths[i];
								
								if (i < basePaths.length - 1)
								{
									newBasePath = newBasePath + ";";
								}
							}
							
							basePath = newBasePath;
						}
						else
						{
							// For a new store both lists grow by one, keeping positions aligned,
							// e.g. StoreId=10 and BasePath=/x with store 30 and path /z become
							// 10;30 and /x;/z.
							basePath = basePath + ";" + path;
							storeIdsOld = storeIdsOld + ";" + storeId;
						}
					}
					else if (storeIdsOld == null || basePath == null)
					{
						basePath = path;
						storeIdsOld = storeId;
					}
					
					// Old entries are removed and fresh ones appended at the end, so
					// "A=1,BasePath=/x,StoreId=10" becomes "A=1,BasePath=…,StoreId=…" and other
					// entries keep their order.
					Matcher m = p.matcher(configString);
					re = m.replaceAll("");
					re += ",BasePath=" + basePath;
					
					Matcher mStoreId = pStoreId.matcher(re);
					re = mStoreId.replaceAll("");
					re += ",StoreId=" + storeIdsOld;
					
					// If a removed entry was the first one, the result starts with a comma, which
					// is dropped here.
					if (re.startsWith(","))
					{
						re = re.substring(1);
					}
					
					log
							.info("After update table SRCHCONFEXT's column config: " + re);
				}

				String debugOutput = "No SRCHCONFEXT record to update";

				// re stays null when no row matched, so nothing is written.
				if (re != null) {
					updateStatement = conn
							.prepareStatement("UPDATE SRCHCONFEXT set CONFIG=? WHERE LANGUAGE_ID=? and INDEXSUBTYPE=? and INDEXSCOPE=?");
					updateStatement.setString(1, re);
					updateStatement.setInt(2, Integer.valueOf(languageId));
					updateStatement.setString(3, indexSubType);
					updateStatement.setString(4, catalogId);

					if (updateStatement.executeUpdate() > 0)
						debugOutput = "Update SRCHCONFEXT completed";
				}

				log.info(debugOutput);
		} 
		finally
		{
			// Resources are closed in reverse order of opening, and a SQLException while closing
			// is logged rather than rethrown.
			try {
				if (resultSet != null)
					resultSet.close();

				if (selectStatement != null)
					selectStatement.close();

				if (updateStatement != null)
					updateStatement.close();

				if (conn != null)
					conn.close();
			} catch (SQLException e) {
				log.error(e.getLocalizedMessage(), e);
			}
		}
	}
}
