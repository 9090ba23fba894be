package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

import com.ibm.commerce.foundation.common.exception.ProgrammingErrorException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.ClassLoaderHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.DefaultGraphComposer;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.SubstitutionConstants;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.XPathSQLKeyProcessor;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

/**
 * This class is used to load SQL query from a query template file. 
 *
 */
public class QueryTemplateLoader {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = QueryTemplateLoader.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(QueryTemplateLoader.class);
	
	/* Definitions of Substitution Markers */
	private static final String STR_BASE_SCHEMA_MACRO = "$CM:BASE$"; //$NON-NLS-1$
	private static final String STR_WRITE_SCHEMA_MACRO = "$CM:WRITE$"; //$NON-NLS-1$
	private static final String STR_READ_SCHEMA_MACRO = "$CM:READ$"; //$NON-NLS-1$
	private static final String STR_VERSION_SCHEMA_MACRO = "$VERSION$"; //$NON-NLS-1$
	private static final String STR_SCHEMA_MACRO = "$SCHEMA$"; //$NON-NLS-1$
	
	/* Definitions of SQL blocks */ 
	private static final String BEGINSYMBOLS = "BEGIN_SYMBOL_DEFINITIONS"; //$NON-NLS-1$
	private static final String ENDSYMBOLS = "END_SYMBOL_DEFINITIONS"; //$NON-NLS-1$
	private static final String BEGINXPATHSQL = "BEGIN_XPATH_TO_SQL_STATEMENT"; //$NON-NLS-1$
	private static final String ENDXPATHSQL = "END_XPATH_TO_SQL_STATEMENT"; //$NON-NLS-1$
	private static final String BEGINASSOSQL = "BEGIN_ASSOCIATION_SQL_STATEMENT"; //$NON-NLS-1$
	private static final String ENDASSOSQL = "END_ASSOCIATION_SQL_STATEMENT"; //$NON-NLS-1$
	
	private static final String BEGINSQL = "BEGIN_SQL_STATEMENT"; //$NON-NLS-1$
	private static final String ENDSQL = "END_SQL_STATEMENT"; //$NON-NLS-1$
	private static final String BEGINPROFILE = "BEGIN_PROFILE"; //$NON-NLS-1$
	private static final String ENDPROFILE = "END_PROFILE"; //$NON-NLS-1$
	private static final String BEGINENTITY = "BEGIN_ENTITY"; //$NON-NLS-1$
	private static final String ENDENTITY = "END_ENTITY"; //$NON-NLS-1$
	
	/* Definition of SQL statement types */
	private static final int XPATHSQL = 1;
	private static final int ASSOSQL = 2;
	private static final int UTILSQL = 3;
	
	/* Definitions of comment markers and column definitions */
	private static final String COMMENT = "<!--"; //$NON-NLS-1$
	private static final String END_OF_COMMENT = "-->"; //$NON-NLS-1$
	private static final String COLS = "COLS"; //$NON-NLS-1$
	
	private static final String SQLNAME = "name"; //$NON-NLS-1$
	private static final String BASE_TABLE = "base_table"; //$NON-NLS-1$
	private static final String PAGINGRESULTLIMIT = "paging_result_limit"; //$NON-NLS-1$
	private static final String SQLCLASSNAME = "className"; //$NON-NLS-1$
	private static final String SQLCLASSPARAM = "param"; //$NON-NLS-1$
	private static final String SQLSTATEMENT = "sql"; //$NON-NLS-1$
	private static final String CONTENTMANAGEMENT = "cm"; //$NON-NLS-1$
	private static final String PAGINGCOUNT = "paging_count"; //$NON-NLS-1$
	
	/*  Definitions of profile */
	private static final String PROFILENAME = "name"; //$NON-NLS-1$
	private static final String PROFILEMERGEDCLASS = "className"; //$NON-NLS-1$
	private static final String PROFILEASSOSQLSTMT = "associated_sql_statement"; //$NON-NLS-1$
	private static final String ADDITIONALENTITYOBJECT = "additional_entity_objects"; //$NON-NLS-1$
	
	private static final String SQLK_KEY_PROCESSOR = "sql_key_processor"; //$NON-NLS-1$
	
	/* Database type selection */
	private static final String DBTYPE = "dbtype"; //$NON-NLS-1$
	private static final String DBTYPE_ANY = "any"; //$NON-NLS-1$
	private static final String DBTYPE_DERBY = "derby"; //$NON-NLS-1$
	
	private static final String ENTITY_PKS_TAG = "$ENTITY_PKS$"; //$NON-NLS-1$
	private static final String UNIQUE_IDS_TAG = "$UNIQUE_IDS$"; //$NON-NLS-1$
	
	/* Profile extension */
	private static final String EXTENDS = "extends"; //$NON-NLS-1$

	/**
	 * Key associated with a boolean on the <code>Entity</code> level.  If the SQL data service query
	 * statements in the query template use unique DB constraints for searching the sub-branches data,
	 * (instead of the entity's PK values) this attribute should be set to 'false'.
	 */
	private static final String USE_PRIMARY_KEY_VALUES = "usePrimaryKeyValues"; //$NON-NLS-1$
	
	private static final String NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$

	private static final String MACRO_MARKER = "$"; //$NON-NLS-1$
	private static final String ALIAS_SEPARATOR = "."; //$NON-NLS-1$
	
	private static final String TAG_OCC_INCREMENT = "OCCINCR"; //$NON-NLS-1$
	private static final String OPTCOUNTER_COLUMN_NAME = "OPTCOUNTER";//$NON-NLS-1$
	private static final short OPTCOUNTER_MAX_VALUE = 32767;
	
	private static final String OCC_CLOUDSCAPE_INCREMENT_SQL = ",OPTCOUNTER=(CASE WHEN (OPTCOUNTER IS NULL OR OPTCOUNTER=32767) THEN 1 ELSE OPTCOUNTER+1 END)"; //$NON-NLS-1$
	private static final String OCC_OTHER_DB_INCREMENT_SQL = ",OPTCOUNTER=COALESCE(NULLIF(OPTCOUNTER,32767)+1,1)"; //$NON-NLS-1$
	
	private BufferedReader br;
	private MetadataMapper metadataMapper;
	private InputStream queryFile;
	private String istrDBType = null;
	
	private boolean ibPagingCount = false;
	private boolean ibContentManagementSQL = false;
	
	private static final String STR_SELECT_LIST_SEPARATOR = ", "; //$NON-NLS-1$
	private static final String STR_SPACE = " "; //$NON-NLS-1$
	private static final String BEGINPROFILEALIASES = "BEGIN_PROFILE_ALIASES"; //$NON-NLS-1$
	private static final String ENDPROFILEALIASES = "END_PROFILE_ALIASES"; //$NON-NLS-1$
	private static final int COMMENT_LEN = 300;
	private static final String EQUALS = "="; //$NON-NLS-1$
	
	public QueryTemplateLoader(MetadataMapper ametadataMapper, String aDBType){
		String METHODNAME = "QueryTemplateLoader"; //$NON-NLS-1$
		
		metadataMapper = ametadataMapper;
		if(ametadataMapper == null){
			throw new ProgrammingErrorException("CWXFD1001E", null, CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		
		// The database type is needed to pick dbtype alternatives and the optimistic counter
		// fragment, so it cannot be null.
		if (aDBType == null)
			throw new ProgrammingErrorException("CWXFD1002E", null, CLASSNAME, METHODNAME); //$NON-NLS-1$		
		
		this.istrDBType = aDBType;
	}
	
	public QueryTemplateProvider load(InputStream afile,String aFileName){
		String METHODNAME = "load"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, afile);

		QueryTemplateProvider qtd = new QueryTemplateProvider();
		qtd.setTemplateFileName(aFileName);

		HashMap columnDefinitions = new HashMap();

		// All section parsers share this reader, so each parser resumes from the exact line where
		// the previous one stopped.
		br = new BufferedReader(new InputStreamReader(afile));
		this.queryFile = afile;

		try {
			String input;

			while ((input = br.readLine()) != null) {
				input = input.trim();
				if (input.compareToIgnoreCase(BEGINSYMBOLS) == 0) {
					// The symbol map is filled in place, so statements parsed after this section
					// can resolve COLS macros. Sections parsed earlier cannot.
					processSymbols(columnDefinitions);
					qtd.setColumnDefinitions(columnDefinitions);
					
				} else if (input.compareToIgnoreCase(BEGINXPATHSQL) == 0) {
					SQLStatement xpathSQL = processSQLStatement(columnDefinitions, XPATHSQL);
					// Duplicate names within one template file fail loading instead of replacing
					// the earlier statement.
					if (qtd.isXPathToSQLExist(xpathSQL.getName()) == true){
						throw new ConfigurationException("CWXFD0017E", new Object[]{xpathSQL.getName(),aFileName}, CLASSNAME, METHODNAME); //$NON-NLS-1$
					}
					 
					xpathSQL.setTemplateFileName(aFileName);
					qtd.putXpathSQL(xpathSQL.getName(), xpathSQL);
					qtd.putXpathBaseTableName(xpathSQL.getName(), xpathSQL.getTable());
					
				} else if (input.compareToIgnoreCase(BEGINASSOSQL) == 0) {
					SQLStatement assoSQL = processSQLStatement(columnDefinitions, ASSOSQL);
					if (qtd.isAssociatedSQLExist(assoSQL.getName()) == true){
						throw new ConfigurationException("CWXFD0018E", new Object[]{assoSQL.getName(), aFileName}, CLASSNAME, METHODNAME); //$NON-NLS-1$
					}
					assoSQL.setTemplateFileName(aFileName);
					qtd.putAssociationSQL(assoSQL.getName(), assoSQL);
					
				} else if (input.compareToIgnoreCase(BEGINSQL) == 0) {
					SQLStatement utilSQL = processSQLStatement(columnDefinitions, UTILSQL);
					// Utility SQL names are checked against the association SQL names, so a
					// utility statement cannot reuse an association statement's name.
					if (qtd.isAssociatedSQLExist(utilSQL.getName()) == true){
						throw new ConfigurationException("CWXFD0048E", new Object[]{utilSQL.getName(), aFileName}, CLASSNAME, METHODNAME); //$NON-NLS-1$
					}
					utilSQL.setTemplateFileName(aFileName);
					qtd.putUtilitySQL(utilSQL.getName(), utilSQL);
					
				} else if (input.compareToIgnoreCase(BEGINPROFILE) == 0) {
					Profile profile = processProfile(qtd);
					qtd.putProfile(profile.getName(), profile);
					// Profiles without a base table, as in extended profiles, are not indexed by
					// table name.
					if(profile.getEntity().getEntityTable() != null)
						qtd.addProfileName(profile.getEntity().getEntityTable(), profile.getName());					

				}
				else if (input.compareToIgnoreCase(BEGINPROFILEALIASES) == 0)
				{					
					processProfileAliases(qtd);
				}
				
			}//end while
			
		} catch (IOException ioe) {
			// The failure is printed here and also rethrown wrapped as a configuration error.
			ioe.printStackTrace();
			throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, NEWLINE + qtd.toStringDetailed());
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, qtd);

		return qtd;
	}
	
	/**
	 * Parses the input stream (read from the query template) for a profile aliases section.
	 * 
	 *   BEGIN_PROFILE_ALIASES
	 *     base_table=?
	 *     alias1 = profile1Name
	 *     alias1.alias1_1 = profile1_1Name
	 *     alias1.alias1_1.alias1_1_1 = profile1_1_1Name
	 *     alias2 = profile2Name
	 *     alias3 = profile3Name
	 *   END_PROFILE_ALIASES
	 * 
	 * where ? is actual base table name.
	 */
	private void processProfileAliases(QueryTemplateProvider aQueryTemplateProvider)
	{
		String METHODNAME = "processProfileAliases";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		

		boolean bBaseTableProcessed = false;
		String strBaseTableName = null;
		
		try
		{
			String input = null;
			while ((input = br.readLine()) != null) 
			{
				input = input.trim();
				
				// Skip blank lines...
				if(isBlankLine(input))
				{
					continue;
				}
				
				// Process comments...
				if(isComment(input))
				{
					processComment(input);
					continue;
				}
				
				// The first line that is neither blank nor a comment must be the base_table entry.
				// Every alias that follows is registered against that table.
				if(!bBaseTableProcessed)
				{
					strBaseTableName = processBaseTable(input);
					bBaseTableProcessed = true;
					continue;
				}
				
				if (input.equalsIgnoreCase(ENDPROFILEALIASES)) 
				{
					break;
				}
				
				// The alias and profile name are split at the first '=' and both parts are trimmed,
				// so spaces around '=' do not stay in the stored names.
				String[] aliasInfo = processAlias(input, aQueryTemplateProvider.getTemplateFileName());
				String strAliasName = aliasInfo[0].trim();
				String strProfileName = aliasInfo[1].trim();
				
				QueryTemplateProvider.addProfileAlias(strAliasName, strProfileName, strBaseTableName);
			}
		}
		catch(IOException ioe) 
		{
			throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private boolean isComment(String astrInput)
	{
		return astrInput.startsWith(COMMENT);
	}

	private boolean isBlankLine(String astrInput)
	{
		return astrInput.length() == 0;
	}
	
	/**
	 * Skips a comment, which may span several lines, and traces its text.
	 * 
	 * @param astrInput first line of the comment
	 */
	private void processComment(String astrInput) {
		String METHODNAME = "processComment";
		StringBuffer sbComment = null;
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			sbComment = new StringBuffer(COMMENT_LEN);
			sbComment.append(astrInput);
		}
    							
		// A comment closed on its first line reads nothing more. Otherwise lines are consumed up
		// to and including the one containing "-->".
		if(astrInput.indexOf(END_OF_COMMENT) == -1)
            try
            {
				String input = null;
            	while ((input = br.readLine()) != null)
            	{
            		if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						sbComment.append(input);
					}
					if (input.indexOf(END_OF_COMMENT) > -1)
						break;
            	}
            } 
            catch (IOException ioe) 
            {
                throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe);
            }
					
		if(LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processed comment: " + NEWLINE + sbComment);
	}
	
	private String processBaseTable(String astrInput)
	{
		String METHODNAME = "processBaseTable";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrInput);	
		}
		
		String strBaseTable = null;
		
		// begin processing base table
		
		int index = astrInput.indexOf('=');
		// The '=' must follow a non-empty key. A line with no key, or a key other than base_table,
		// ends in the CWXFD0058E error.
		if (index > 0) 
		{
			String type = astrInput.substring(0, index).trim();
			if (type.equalsIgnoreCase(BASE_TABLE))
			{
				strBaseTable = astrInput.substring(index+1).trim();
				if(!metadataMapper.isTableExist(strBaseTable))
				{
					throw new ConfigurationException("CWXFD0023E",strBaseTable, CLASSNAME, METHODNAME);
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strBaseTable);
		}
		
		if (strBaseTable == null)
		{
			throw new ConfigurationException("CWXFD0058E", astrInput, CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strBaseTable);
		}
		
		return strBaseTable;
	}
	
	private String[] processAlias(String astrInput, String astrTemplateFileName)
	{
		String METHODNAME = "processAlias";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{astrInput, astrTemplateFileName});	
		}
		
		// The limit of 2 keeps any further '=' characters inside the profile name part.
		String[] aliases = astrInput.split("=", 2);
		if (aliases.length < 2)
		{
			throw new ConfigurationException("CWXFD0059E", astrTemplateFileName, astrInput, CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, aliases);
		}
		
		return aliases;
	}
	
	private Profile processProfile(QueryTemplateProvider qtp) {
		String METHODNAME = "processProfile"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, qtp);
		
		Profile profile = null;

		try {
			String input = null;
			while ((input = br.readLine()) != null) {
				input = input.trim();

				// END_PROFILE before any name= line leaves profile null, and this check then fails
				// with a NullPointerException.
				if (input.equalsIgnoreCase(ENDPROFILE)) {
					if (profile.getEntity() == null) {
						throw new ConfigurationException("CWXFD0055E", profile.getName(), qtp.getTemplateFileName(), CLASSNAME, METHODNAME); //$NON-NLS-1$
					}
					
					LOGGER.exiting(CLASSNAME, METHODNAME, profile);

					profile.setTemplateFileName(qtp.getTemplateFileName());
					
					return profile;
				} else if (input.equalsIgnoreCase(BEGINENTITY)) {
					// The entity is parsed before the duplicate check, so its errors are reported
					// before a second BEGIN_ENTITY is reported.
					Entity entity = processEntity(qtp, profile);
					if (profile.getEntity() != null) {
						throw new ConfigurationException("CWXFD0021E", profile.getName(), qtp.getTemplateFileName(), CLASSNAME, METHODNAME); //$NON-NLS-1$
					}
					profile.setEntity(entity);
					
				} 
				else if (input.startsWith(COMMENT)) 
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Get a comment: "+ input);
				} 
				else 
				{
					int index = input.indexOf('=');
					if (index > 0) 
					{
						String type = input.substring(0, index).trim();
						if (type.equalsIgnoreCase(PROFILENAME)) 
						{
							// The profile name keeps any trailing spaces because the value is not
							// trimmed.
							String strProfileName = input.substring(index + 1);
							// An existing profile of the same name is reused and updated, so
							// repeated sections add to it rather than replace it.
							profile = qtp.lookupProfile(strProfileName, null);
							if (profile == null)
							{
								profile = new Profile();
								profile.setName(strProfileName);							
							}
						}
						
						// check if the profile extends another profile
						else if (type.equalsIgnoreCase(EXTENDS))
						{
							String strParentProfileName = input.substring(index + 1).trim();
							if (profile==null)
							{
								throw new ConfigurationException("CWXFD0052E", strParentProfileName, qtp.getTemplateFileName(), CLASSNAME, METHODNAME); //$NON-NLS-1$
							}
							profile.setParentProfileName(strParentProfileName);
							profile.setExtendedProifle(true);
							qtp.addExtensionProfiles(profile);
						}

					}

				}
			}// end while	
			
		} 
		catch (IOException ioe) {
			throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$
		}

		// Reached only when the stream ends without END_PROFILE.
		throw new ConfigurationException("CWXFD0022E", ENDPROFILE, CLASSNAME, METHODNAME); //$NON-NLS-1$

	}

	private Entity processEntity(QueryTemplateProvider qtp, Profile aProfile) {

		String METHODNAME = "processEntity"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, qtp);
		
		Entity entity = new Entity();

		try {
			String input = null;
			String tableName = null;
			while ((input = br.readLine()) != null) {
				input = input.trim();

				if (input.equalsIgnoreCase(ENDENTITY)) {

					validateEntity(entity, aProfile);
					
					LOGGER.exiting(CLASSNAME, METHODNAME, entity);

					return entity;
				} else if (input.startsWith(COMMENT)) 
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Get a comment: " + input);
				} 
				else 
				{
					int index = input.indexOf('=');
					if (index > 0) 
					{
						String type = input.substring(0, index).trim();
						if (type.equalsIgnoreCase(BASE_TABLE)) 
						{
							/* 
							 * The entity of an extended profile should not have the base_table.
							 */
							if(aProfile.isExtendedProfile()){
								throw new ConfigurationException("CWXFD0053E", aProfile.getName(), qtp.getTemplateFileName(), CLASSNAME, METHODNAME); //$NON-NLS-1$
							}
							
							tableName = input.substring(index + 1).trim();
							if(!metadataMapper.isTableExist(tableName)){
								throw new ConfigurationException("CWXFD0023E",tableName, CLASSNAME, METHODNAME); //$NON-NLS-1$
							}else{
								entity.setEntityTable(tableName);
							}
						} else if (type.equalsIgnoreCase(PROFILEMERGEDCLASS)) {
							// A className with no value keeps the default composer. Because this
							// is tested later, className must come before associated_sql_statement
							// for the custom composer to take effect.
							if(index != input.length()-1){
								String mergedClassName = input.substring(index + 1).trim();
								try{
									entity.setGraphComposer((AbstractGraphComposer)ClassLoaderHelper.loadClassInstance(mergedClassName));
								}
								catch(ProgrammingErrorException e){
									throw new ConfigurationException("CWXFD0024E", mergedClassName, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
								} 
							}
						} else if (type.equalsIgnoreCase(USE_PRIMARY_KEY_VALUES))
						{
							String bUsePrimaryKeyValues = input.substring(index + 1).trim();
							
							// Any value other than "false" leaves the entity's default in place.
							// Invalid values are only traced.
							if (bUsePrimaryKeyValues.equalsIgnoreCase("false"))	//$NON-NLS-1$
							{
								entity.setUsePrimaryKeyValues(false);								
							}
							// Won't throw an exception if the value is an unsupported value,
							// but trace it. 'true' and 'false' are the only values supported.
							else if(!bUsePrimaryKeyValues.equalsIgnoreCase("true") && LoggingHelper.isTraceEnabled(LOGGER)) //$NON-NLS-1$
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"Profile " + aProfile.getName() + ", base table " + tableName + "': " + //$NON-NLS-1$ //$NON-NLS-2$
										"usePrimaryKeyValues" + "' has invalid value '" + bUsePrimaryKeyValues + "'; valid values are 'true' or 'false'.");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
							}
						} else if (type.equalsIgnoreCase(PROFILEASSOSQLSTMT)) {
							String assoSQLName = input.substring(index + 1).trim();							
							// Association SQL is looked up only among sections already parsed, so
							// an association section must precede any profile that references it.
							SQLStatement qssql = (SQLStatement) qtp.getAssociationSQLs().get(assoSQLName);
							if (qssql != null) 
							{	
								String strSQL = qssql.getSQL();
								
								/*
								 * With the default graph composer the associated SQL statement must
								 * contain the $ENTITY_PKS$ tag; otherwise it must contain either the
								 * $ENTITY_PKS$ or the $UNIQUE_IDS$ tag. The number of tags is recorded
								 * on the statement.
								 */
								int index_pks = -1;
								int index_ids = -1;
								// No composer, or the default one, counts as the default composer,
								// which requires the $ENTITY_PKS$ tag.
								boolean useDefaultGraphComposer = (entity.getGraphComposer() == null || 
																   entity.getGraphComposer() instanceof DefaultGraphComposer);
								
								if (strSQL != null)
								{									
									index_pks = strSQL.indexOf(ENTITY_PKS_TAG);
									index_ids = strSQL.indexOf(UNIQUE_IDS_TAG);
									
									int numOfEntityPKTags = 0;
									if(index_pks == -1 && useDefaultGraphComposer)
									{
										throw new ConfigurationException("CWXFD0051E", new Object[]{ENTITY_PKS_TAG, qssql.getName(), qssql.getTemplateFileName()}, CLASSNAME, METHODNAME); 
									}
									else if(index_pks == -1 && index_ids == -1)
									{
										String tag_name = null;
										
										// Report the tag expected for the table of the SQL statement.
										if(qssql.getTable().equals(tableName))
										{
											tag_name = ENTITY_PKS_TAG;
										}
										else
										{
											tag_name = UNIQUE_IDS_TAG;
										}
										throw new ConfigurationException("CWXFD0051E", new Object[]{tag_name, qssql.getName(), qssql.getTemplateFileName()}, CLASSNAME, METHODNAME);
									}
									else
									{									
										// When both tags are present, only $ENTITY_PKS$
										// occurrences are counted.
										if(index_pks != -1)
										{
											// The loop counts tag occurrences. For example, "...IN
											// ($ENTITY_PKS$) OR X IN ($ENTITY_PKS$)" gives 2. A
											// tag at index 0 or 1 ends the count early, so it is
											// not counted.
											while (index_pks > 1)
											{
												numOfEntityPKTags++;
												index_pks = strSQL.indexOf(ENTITY_PKS_TAG, index_pks + ENTITY_PKS_TAG.length());
											}
										}
										else
										{
											while (index_ids > 1)
											{
												numOfEntityPKTags++;
												index_ids = strSQL.indexOf(UNIQUE_IDS_TAG, 	index_ids + UNIQUE_IDS_TAG.length());
											}
										}
									}
									
									qssql.setNumberOfEntityPrimaryKeyTags(numOfEntityPKTags);									
								}
								
								// Adding the SQL Statements to the entity.
								if(aProfile.isExtendedProfile())
								{
									entity.addAssociatedSQLStatement(qssql);
								}
								else
								{
									// Statements on the entity table that use $UNIQUE_IDS$ are
									// stored apart, because they select sub-branch data by unique
									// constraints instead of primary keys.
									if (qssql.getTable().equals(tableName)) 
									{
										String sql = qssql.getSQL();

										/* 
										 * Keep track of the SQL statements that use the unique DB
										 * constraints ($UNIQUE_IDS$ tag) to select the sub-branches data.
										 */
										if(sql != null && sql.indexOf(UNIQUE_IDS_TAG) != -1)
										{
											entity.addSepatatedAssociatedSQLStatements(qssql);
										}
										else
										{
											entity.addAssociatedSQLStatement(qssql);
										}
									}
									else if (entity.getGraphComposer() != null && !(entity.getGraphComposer() instanceof DefaultGraphComposer))
									{
										entity.addSepatatedAssociatedSQLStatements(qssql);
									} 
									else 
									{
										// a statement on a table other than the base table
										// requires a custom graph composer
										throw new ConfigurationException("CWXFD0045E", assoSQLName, CLASSNAME, METHODNAME); //$NON-NLS-1$
									}
								}
							} 
							else 
							{
								throw new ConfigurationException("CWXFD0025E", assoSQLName, qtp.getTemplateFileName(), CLASSNAME, METHODNAME); //$NON-NLS-1$
							}

						}
						
					}

				}

			}//end while	
		} catch (IOException ioe) {
			throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$
		}

		// Reached only when the stream ends without END_ENTITY.
		throw new ConfigurationException("CWXFD0022E", ENDENTITY, CLASSNAME, METHODNAME); //$NON-NLS-1$

	}

	/* Processes an SQL statement section of the given type.
	 *@param symbol HashMap of column definitions
	 *@param aSQLType int
	 *@return SQLStatement
	 */
	private SQLStatement processSQLStatement(HashMap symbol, int aSQLType) {

		String METHODNAME = "processSQLStatement"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, new Integer(aSQLType));

		SQLStatement dssql = new SQLStatement();	
		String dbType = null;

		try {
			String input = null;
			while ((input = br.readLine()) != null) {
				input = input.trim();

				if (input.startsWith(COMMENT)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Get a comment: "+ input);
				} else {
					int index = input.indexOf('=');
					if (index > 0) {
						String type = input.substring(0, index).trim();
						if (type.equalsIgnoreCase(SQLNAME)) {
							dssql.setName(input.substring(index + 1).trim());
						} else if (type.equalsIgnoreCase(BASE_TABLE)) {
							String tableName =  input.substring(index + 1).trim();
							// Utility statements may name a base table that is not known to the
							// metadata mapper. All other types must name an existing table.
							if(aSQLType != UTILSQL && !metadataMapper.isTableExist(tableName))
							{
								throw new ConfigurationException("CWXFD0026E",tableName, CLASSNAME, METHODNAME); //$NON-NLS-1$
							} 
							else 
							{
								dssql.setTable(tableName);
							}
						} 
						else if (type.equalsIgnoreCase(ADDITIONALENTITYOBJECT)) 
						{	
							// additional_entity_objects is rejected in XPath-to-SQL sections. Only
							// the values true and false are accepted elsewhere.
							if(aSQLType ==  XPATHSQL){
								throw new ConfigurationException("CWXFD0027E", ADDITIONALENTITYOBJECT, CLASSNAME, METHODNAME); //$NON-NLS-1$
							}
							String entityObject = input.substring(index + 1).trim();
							
							if (entityObject.equalsIgnoreCase("true")) //$NON-NLS-1$
							{
								dssql.setAdditionalEntityObjects(true);
							} 
							else if (entityObject.equalsIgnoreCase("false")) //$NON-NLS-1$
							{
								dssql.setAdditionalEntityObjects(false);  
							} 
							else 
							{
								throw new ConfigurationException("CWXFD0028E", ADDITIONALENTITYOBJECT, CLASSNAME, METHODNAME); //$NON-NLS-1$
							}
						} 
						else if (type.equalsIgnoreCase(SQLK_KEY_PROCESSOR)) 
						{  
            				// A key with nothing after '=' leaves the processor unset instead of
            				// failing to load an empty class name.
            				if(index != input.length()-1){
            					String sqlKeyProcessorClassName = input.substring(index + 1).trim();
            					try{
            						dssql.setXPathSQLKeyProcessor((XPathSQLKeyProcessor)ClassLoaderHelper.loadClassInstance(sqlKeyProcessorClassName));
            					}
            					catch(ProgrammingErrorException e){
            						throw new ConfigurationException("CWXFD0060E", sqlKeyProcessorClassName, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
            					} 
            				}
						}
						else if (type.equalsIgnoreCase(SQLCLASSNAME)) 
						{
							if(index != input.length()-1){
								String callOutClassName = input.substring(index + 1).trim();
								try{
									dssql.setSQLComposer((SQLComposer)ClassLoaderHelper.loadClassInstance(callOutClassName));
								}
								catch(ProgrammingErrorException e){
									throw new ConfigurationException("CWXFD0029E", callOutClassName, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
								} 
							}
						} 
						else if (type.equalsIgnoreCase(SQLCLASSPARAM)) 
						{
							if(index != input.length()-1){
								String parameter = input.substring(index + 1).trim();
								if(parameter.length() > 0) dssql.addParameter(parameter);
							}
						} 
						else if (type.equalsIgnoreCase(DBTYPE))
						{  
							dbType = input.substring(index + 1).trim();
						} 
						else if (type.equalsIgnoreCase(PAGINGRESULTLIMIT)) 
						{
							String limit = input.substring(index + 1).trim();
							
							try
							{
								// A paging_result_limit that is not an integer is a configuration
								// error that names the statement.
								Integer pagingLimit = new Integer(limit);
								dssql.setPagingResultLimit(pagingLimit);
							}
							catch(NumberFormatException e)
							{
								throw new ConfigurationException("CWXFD0047E", new Object[] { PAGINGRESULTLIMIT, dssql.getName() }, CLASSNAME, METHODNAME);
							}
						} 
						else if (type.equalsIgnoreCase(SQLSTATEMENT)
								&& ibPagingCount == false && ibContentManagementSQL == false) {
							String sql = null;
							if (index != input.length()-1) {
								sql = processSQL(input.substring(index + 1).trim(), dssql, symbol, aSQLType, dbType) ;
								
							} else {
								sql = processSQL(null, dssql, symbol, aSQLType, dbType);
							}
							dssql.setSQL(sql) ;
							dssql.setOriginalSQL(sql);
							// The dbtype applies only to the sql key that follows it, so it is
							// cleared after use.
							dbType = null; 
							// processSQL may have stopped at a cm or paging_count token. In that
							// case the loop continues so the next key line is read as that SQL.
							if(ibPagingCount == false && ibContentManagementSQL == false){
							  break;
							}
						}
						else if(ibPagingCount ==true){
							String sql = null;
							if (index != input.length()-1) {
								sql = processSQL(input.substring(index + 1).trim(), dssql, symbol, aSQLType, dbType) ;
								
							} else {
								sql = processSQL(null, dssql, symbol, aSQLType, dbType);
							}
							ibPagingCount = false;
							dssql.setPagingCountSQL(sql);
							dbType = null; 
							if(ibContentManagementSQL == false){
								break;
							}
						}
						else{
							// With content management pending, any remaining key=value line is
							// taken as the content management SQL. Without it, an unknown key is a
							// configuration error.
							if(ibContentManagementSQL == true){
								String sql = null;
								if (index != input.length()-1) {
									sql = processSQL(input.substring(index + 1).trim(), dssql, symbol, aSQLType, dbType) ;
									
								} else {
									sql = processSQL(null, dssql, symbol, aSQLType, dbType);
								}
								// An empty content management SQL is not stored, so the statement
								// keeps no cm variant.
								if (sql != null && sql.length() > 0){
									dssql.setContentManagementSQL(sql);
									dssql.setContentManagementOriginalSQL(sql);
								}
								dbType = null; 
								if(ibPagingCount == false){
								  break;
								}
							}
							else{
							  throw new ConfigurationException("CWXFD0030E", type, CLASSNAME, METHODNAME); //$NON-NLS-1$
							}
						}
					} else {
						// Lines without '=' are section end markers or the cm / paging_count tokens.
						String strSQLSectionLine = input.trim().toUpperCase();
						if ((aSQLType == QueryTemplateLoader.XPATHSQL && strSQLSectionLine.equals(ENDXPATHSQL) == true) || 
							(aSQLType == QueryTemplateLoader.ASSOSQL && strSQLSectionLine.equals(ENDASSOSQL) == true) ||
							(aSQLType == QueryTemplateLoader.UTILSQL && strSQLSectionLine.equals(ENDSQL) == true)) {
							break;
						}
						// content management SQL follows
						else if(input.equalsIgnoreCase(CONTENTMANAGEMENT))
						{
							// continue skips the paging_count check, since a line cannot be both
							// tokens.
							ibContentManagementSQL = true;
							continue;
						}
						// paging count SQL follows
						if(input.equalsIgnoreCase(PAGINGCOUNT)){
							ibPagingCount = true;
						}
					}
				}

			}// end while	
		} catch (IOException ioe) {
			throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$
		}
		
		validatDataServiceSQL(dssql);
		// The flags are instance state shared across sections. They are reset here so one
		// statement's pending tokens do not carry into the next statement.
		ibPagingCount = false;
		ibContentManagementSQL = false;
		LOGGER.exiting(CLASSNAME, METHODNAME, dssql);
		return dssql;

	}

	/* Process an SQL
	 *@param input String, or null to read the SQL from the next line
	 *@param dssql SQLStatement
	 *@param symbol HashMap of column definitions
	 *@param aSQLType int
	 *@param dbType String -- the database type the SQL belongs to
	 *@return String
	 * 
	 * This method assumes that BufferReader 'br' position is pointing
	 * one line after SQL statement section header.
	 * Exit at end of the section, or at a paging count or content management token.
	 */
	private String processSQL(String input, SQLStatement dssql, HashMap symbol, int aSQLType, String dbType) {
		String METHODNAME = "processSQL"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{input, dbType});		
		}

	
		StringBuffer sql = new StringBuffer(); 
		
		boolean found = false;
		//if a dbtype does not match istrDBType, the parser will skip all SQL between dbtype and sql
		boolean skip = false;
		//new dbtype in case of skipping dbtype sections until it reaches the right dbtype
		String newDBType = null;

		// the SQL belongs to the configured database type
		if((dbType != null && dbType.equalsIgnoreCase(istrDBType)) ){
			
			//if found is true, this means the db is right, no need to parse the "dbtype" any more.
			found = true;
		}
		else if(dbType != null && ! "any".equalsIgnoreCase(dbType)){
			//if dbType !=any and dbType != db then we skip
			skip = true;
		}
		
		try {

			// A null input means the key line had no value ("sql=" at end of line), so the SQL
			// starts on the next line.
			if (input == null) {
				try {
					input = br.readLine();
				} 
				catch (IOException ioe) {
					ioe.printStackTrace();
					throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$
				}
			}

			while (input != null) {
				
				// Skip mode discards lines until the next sql key. The sql key is then parsed
				// recursively with the most recently seen dbtype, which again decides whether it
				// is kept or skipped.
				if(skip){ //check if we need to skip it  
					input=input.trim();
					if(input.startsWith(DBTYPE)){
						int index = input.indexOf("=");
						newDBType = input.substring(index+1).trim();
					}
					else if (input.startsWith(SQLSTATEMENT)){
						int index = input.indexOf('=');
						
						dbType = newDBType; //reset the dbtype.
						String newSql = null;
						if (index != input.length()-1) {
							newSql = processSQL(input.substring(index + 1).trim(), dssql, symbol, aSQLType, dbType) ;
							
						} else {
							newSql = processSQL(null, dssql, symbol, aSQLType, dbType);
						}
						//if newSql is not empty, it means we have found a right 'sql' tag for the dbType
						if(newSql != null && newSql.length() != 0){ 
							return newSql;   //return the new SQL
						}
						else{
							return sql.toString();
						}
					}
					else if(input.compareToIgnoreCase(PAGINGCOUNT) ==0){
						ibPagingCount = true;
						LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("XPathSQL:").append(sql.toString()).toString());
						return sql.toString();
					}
					else if(input.compareToIgnoreCase(CONTENTMANAGEMENT) ==0){
						ibContentManagementSQL = true;
						LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("SQL:").append(sql.toString()).toString());
						return sql.toString();
					}
					else {	
						
						if (aSQLType == QueryTemplateLoader.XPATHSQL){
							if (input.compareToIgnoreCase(ENDXPATHSQL) == 0) {
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
									LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("XPathSQL:").append(sql.toString()).toString());
								return sql.toString();
							}
						}
						else if (aSQLType == QueryTemplateLoader.ASSOSQL){
							if (input.compareToIgnoreCase(ENDASSOSQL) == 0) {
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
									LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("AssociatedSQL:").append(sql.toString()).toString());
								return sql.toString();
							}
						}
						else{
							if (input.compareToIgnoreCase(ENDSQL) == 0) {
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
									LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("UtilitySQL:").append(sql.toString()).toString());
								return sql.toString();
							}						
						}
					}
					
					input = br.readLine();
					continue;
					
				}//end if(skip)
				else{ //normal stuff
				
					input = input.trim();
					if(!input.startsWith(COMMENT)){
						
						// Keyword, end-marker and section-token lines are not SQL text. They are
						// left for the dbtype and section handling after the next read rather than
						// appended to the statement.
						if (!(	input.startsWith(SQLSTATEMENT) ||
							input.startsWith(DBTYPE)||
							input.startsWith(ENDXPATHSQL)||
							input.startsWith(ENDASSOSQL)||
							input.startsWith(ENDSQL)||
							input.startsWith(DBTYPE) ||
							input.compareToIgnoreCase(PAGINGCOUNT)==0 ||
							input.compareToIgnoreCase(CONTENTMANAGEMENT)==0)){
				
							
						//add a space between lines 
						if (sql.length() > 0) {
							sql.append(STR_SPACE);
						}
	              	
						StringTokenizer tokenizer = new StringTokenizer(input,MACRO_MARKER);
						int numberOfTokens = tokenizer.countTokens();
		
						// if only one token(no $), then it is just a regular sql tocken
						// the tocken can start or end with $, but if it is a column name, then the $ must be inside the token
						if (numberOfTokens != 1) {
		
							boolean firstTime = true;
							String begin, content;
		
							// Each pass consumes a pair of tokens: the text before a '$' and the
							// macro content up to the next '$'. For "SELECT $COLS:x$ FROM T" the
							// tokenizer yields three tokens, so the loop runs once and the
							// trailing " FROM T" is appended after the loop.
							for (int i = 0; i < numberOfTokens - 1; i = i + 2) {
								begin = "";
		
								//if there is column name found in the begin part, start parsing from the last blank or ","
								if (firstTime) {
									// if the line starts with "$", then the first elementis empty
									// We are using StringTokenizer and it drops the empty elementc
									// so we have to set the begin = "" and add 1 to numberOfTokens 
									if (input.indexOf(MACRO_MARKER) != 0) {
										begin = tokenizer.nextToken();
									} else {
										begin = "";
										// StringTokenizer drops the empty leading token when the
										// line starts with '$', so the count is raised by one to
										// keep the pairing of begin and content aligned with the
										// remaining tokens.
										numberOfTokens++;
									}
									firstTime = false;
								} else {
									begin = tokenizer.nextToken();
								}
		
								content = tokenizer.nextToken();
		
								int indexA = content.indexOf(":");
								// Only "type:name" content is treated as a symbol reference;
								// content without a colon, or with the colon at position 0, falls
								// through to the plain marker handling below.
								if (indexA > 0) {
									String type = content.substring(0, indexA);
									String name = content.substring(indexA + 1);
		
									if (type.equalsIgnoreCase(COLS)) {
										
											//go to the end of the begin part, to find the last occurance of space or ","
											int index = begin.lastIndexOf(STR_SPACE);
											if (index < 0) {
												index = begin.lastIndexOf(",");
											}
		
											if (index != -1) {
												sql.append(begin.substring(0, index + 1));
											}
											
											String strAliases = begin.substring(index+1, begin.length());
											String[] arrstrTableAndColumnAliases = resolveTableAndColumnAliases(strAliases);
											
											// Combination of the table and, possibly, profile name aliases. 
											// Example: for .returnStuff.pn. the combination is .returnStuff.
											String tableAliasName = arrstrTableAndColumnAliases[0];
											String strColumnAliasPrefix = arrstrTableAndColumnAliases[1];							

											/*
											 * Extract Macros if present and make them prefix of column names 
											 * Example: $CM:WRITE$.ORDERS. or $VERSION$.ORDERS.
											 */
											String strWorkspacesSchemaMacro = "";
											String tableAliasNameOnly = null;
											
											if(tableAliasName.length() == 0)
											{
												tableAliasNameOnly = tableAliasName;
											}											
											else
											{
												strWorkspacesSchemaMacro = extractWorkspacesSchemaMacro(sql.toString());
												removeSuffix(sql, strWorkspacesSchemaMacro);
												// When a schema macro precedes the alias, the alias
												// text starts with a dot, so one leading character
												// is dropped. Likewise, the trailing dot is always
												// dropped. For example, ".ORDERS." becomes "ORDERS".
												int nAliasStartIndex = strWorkspacesSchemaMacro.length() > 0 ? 1 : 0;
												tableAliasNameOnly = tableAliasName.substring(nAliasStartIndex, tableAliasName.length() - 1);
											}
		
											//check if it is a symbol name
											ColumnDefinition column = (ColumnDefinition) symbol.get(name);
											if (column == null) {
												throw new ConfigurationException("CWXFD0031E", name, CLASSNAME, METHODNAME); //$NON-NLS-1$
											}
		
											String tableName = column.getTableName();
											Iterator columnListIterator = column.getColumnNames().iterator();
										
											// This is the start point of SELECT list 
											if (dssql.getSelectListStartIndex() == 0) {
												// This index points at the last character appended
												// before the select list. It is not the first
												// character of the column expression itself.
												dssql.setSelectListStartIndex(sql.length()-1);
											}
											else if (dssql.getPrimaryKeysColumns().length() > 0 && columnListIterator.hasNext())											
											{
												// A later COLS macro needs a separator only when
												// earlier primary key columns exist and this macro
												// contributes columns. Otherwise removeSuffix below
												// would strip a separator that is needed.
												dssql.getPrimaryKeysColumns().append(QueryTemplateLoader.STR_SELECT_LIST_SEPARATOR);
											}
		
											while (columnListIterator.hasNext()) {
												String columnName = columnListIterator.next().toString();
		
												//if the column equal to *, then it will replaced by all column list of 
												//that table
												if (columnName.compareTo("*") == 0) {
													List columnNames =metadataMapper.getColumns(tableName);
													Iterator columnNameInterator = columnNames.iterator();
		
													while (columnNameInterator.hasNext()) {
														String columnNameMeta = (String) columnNameInterator.next();
														dssql.addResultSet(tableName, columnNameMeta, tableAliasNameOnly, ibContentManagementSQL);
														appendColumnExpression(sql, strWorkspacesSchemaMacro, tableAliasName, columnNameMeta, strColumnAliasPrefix);
														
														// collect the primary key columns of XPath SQL
														if(aSQLType == QueryTemplateLoader.XPATHSQL && isPrimaryKeyColumn(tableName, columnNameMeta)) 												
														{
															StringBuffer sbPrimaryKeyColumns = dssql.getPrimaryKeysColumns(); 
															appendColumnExpression(sbPrimaryKeyColumns, strWorkspacesSchemaMacro, tableAliasName, columnNameMeta, strColumnAliasPrefix);
														}
													}
												} 
												else
												{													
													// anything else needs to be stored to resultSet
													dssql.addResultSet(tableName, columnName, tableAliasNameOnly, ibContentManagementSQL);
													appendColumnExpression(sql, strWorkspacesSchemaMacro, tableAliasName, columnName, strColumnAliasPrefix);
													
													// collect the primary key columns of XPath SQL
													if(aSQLType == QueryTemplateLoader.XPATHSQL && isPrimaryKeyColumn(tableName, columnName)) 
													{
														StringBuffer sbPrimaryKeyColumns = dssql.getPrimaryKeysColumns(); 
														appendColumnExpression(sbPrimaryKeyColumns, strWorkspacesSchemaMacro, tableAliasName, columnName, strColumnAliasPrefix);
													}
												}
											}
											
											// remove the trailing separator
											removeSuffix(sql, QueryTemplateLoader.STR_SELECT_LIST_SEPARATOR);
											removeSuffix(dssql.getPrimaryKeysColumns(), QueryTemplateLoader.STR_SELECT_LIST_SEPARATOR);
											
											// The end of SELECT part
											dssql.setSelectListEndIndex(sql.length()-1);
	
									} else //it refers to different symbol or hard-coded value
									{
										sql.append(begin).append('$').append(content).append('$');
									}
		
								} else {
									// it is just a marker start with $ or end with $, 
									if (begin.endsWith(".")){ // it is from run-time name space.
										sql.append(begin).append('$').append(content).append('$');
									}
									// replace $OCCINCR$ with the database specific optimistic counter increment
									else if (content.equalsIgnoreCase(TAG_OCC_INCREMENT))
									{
										String increment;
										increment = getIncrementOptCounterFragment();
										sql.append(begin).append(increment);
									}
									else { // it refers to different Entity
										sql.append(begin).append('$').append(content).append('$');
									}
								}
		
							}
							// An odd number of tokens leaves one trailing text part that no
							// begin/content pair consumed.
							if (tokenizer.hasMoreTokens())
								sql.append(tokenizer.nextToken());
		
						} else {
		
							//no $ found, unnecessary to process
							sql.append(input);
							
						}
					}//start with SQLSTATEMENT
					}
				} //if (!skip)
				
				input = br.readLine();		
				if(input != null){
					input = input.trim();
				/* 
				 * found = true: it means it already matched a dbType tag. 
				 * 	If it once matched, TRUST IT.
				 */
					if(found){
						//need to set ibPagingCount OR ibContentManagementSQL again if we bypass them
						if(input.compareToIgnoreCase(PAGINGCOUNT) ==0){
							ibPagingCount = true;
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
								LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("XPath SQL:").append(sql.toString()).toString());
          
							return sql.toString();
						}  
						else if(input.equalsIgnoreCase(CONTENTMANAGEMENT)){  
							ibContentManagementSQL=true;
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
								LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("SQL:").append(sql.toString()).toString());
          
							return sql.toString();
                
						} else if ((aSQLType == QueryTemplateLoader.XPATHSQL && input.compareToIgnoreCase(ENDXPATHSQL) == 0) || // XPath SQL
											(aSQLType == QueryTemplateLoader.ASSOSQL && input.compareToIgnoreCase(ENDASSOSQL) == 0) ||    // AssociatedSQL
											(aSQLType == QueryTemplateLoader.UTILSQL && input.compareToIgnoreCase(ENDSQL) == 0)) {    
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
								LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder(sqlTypeCodeToString(aSQLType)).append(":").append(sql.toString()).toString()); //$NON-NLS-1$
							return sql.toString();
						}
						else if(input.startsWith(DBTYPE) || input.startsWith(SQLSTATEMENT)){
							// skip the SQL of the other database types
							skipSQL(aSQLType);
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
								LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder(sqlTypeCodeToString(aSQLType)).append(": ").append(sql.toString()).toString()); //$NON-NLS-1$
          
							return sql.toString();
						}									
						// Ordinary SQL continuation lines loop back here and are appended in the
						// next pass.
						continue;  
					}
					//we haven't read right 'dbtype' yet, keep on finding it.
					else{
						//if we see a "dbtype" tag, we check if its value equals to the value we want
						if(input.startsWith(DBTYPE)){
							int index = input.indexOf('=');
							dbType = input.substring(index + 1).trim();
							// A dbtype that differs from the configured one switches to skip mode
							// until another dbtype/sql pair is found.
							if(dbType != null  && !dbType.equalsIgnoreCase(istrDBType)){
								skip = true; 
							} 
						}
						else if (input.startsWith(SQLSTATEMENT)){
							int index = input.indexOf('=');
							String newSql = null;
							// A sql key that follows a matching dbtype is parsed by a recursive
							// call, and that result replaces anything gathered so far.
							if(dbType != null && dbType.equalsIgnoreCase(this.istrDBType)){
								if (index != input.length()-1) {
									newSql = processSQL(input.substring(index + 1).trim(), dssql, symbol, aSQLType, dbType) ;
									
								} else {
									newSql = processSQL(null, dssql, symbol, aSQLType, dbType);
								}
								
								return newSql;  
							}	else{ //the "sql" before the right dbtype
								//skip all sql tokens until the right dbtype matches
								skip = true;
							}
						}
						else{
							//if they are not dbtype or sql, then it should be paging count or cm or END_XPATHSQL tags.
							if(input.startsWith(PAGINGCOUNT)) { 
								ibPagingCount = true;
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
									LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Paging count sql: ").append(sql.toString()).toString());
								return sql.toString();           
							}
							else if(input.equalsIgnoreCase(CONTENTMANAGEMENT)) {  
								ibContentManagementSQL=true;
								if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
									LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Content Management sql: ").append(sql.toString()).toString());
								return sql.toString();
							}											
						}
							
						if(aSQLType == QueryTemplateLoader.XPATHSQL && input.compareToIgnoreCase(ENDXPATHSQL) == 0 // XPath SQL
								||
						   aSQLType == QueryTemplateLoader.ASSOSQL && input.compareToIgnoreCase(ENDASSOSQL) == 0   // AssociatedSQL
								||
						   aSQLType == QueryTemplateLoader.UTILSQL && input.compareToIgnoreCase(ENDSQL) == 0) {     // UtilitySQL
          
							if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
								LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder(sqlTypeCodeToString(aSQLType)).append(":").append(sql.toString()).toString()); //$NON-NLS-1$
							return sql.toString();
						}
					}
				}
			} //END WHILE - we reach here when there is no END_XPATH_TO_SQL_STATEMENT, etc.
		}
		catch(IOException ioe) {
			ioe.printStackTrace();
			throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Failed loading query '"+dssql.getName()+"'."); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Reached only when the stream ends before the section's end marker.
		throw new ConfigurationException("CWXFD0032E", null, CLASSNAME, METHODNAME); //$NON-NLS-1$

	}
	
	private String sqlTypeCodeToString(int aSQLType)
	{
		String strQueryType = null;
		
		switch (aSQLType) 
		{
			case QueryTemplateLoader.XPATHSQL:
				strQueryType = "XPathSQL";
				break;
			case QueryTemplateLoader.ASSOSQL:
				strQueryType = "AssociatedSQL";
				break;
			case QueryTemplateLoader.UTILSQL:
				strQueryType = "UtilitySQL";
				break;
			default:
				strQueryType = "SQL";
		}
		
		return strQueryType;
	}
	
	/**
	 * Skips the remaining SQL of a statement section up to its end marker,
	 * or up to a paging count or content management token.
	 * 
	 * @param anSQLType	Query type XPathSQL/AssociatedSQL/UtilitySQL
	 * @throws IOException
	 */
	private void skipSQL(int anSQLType) throws IOException
	{
		String METHODNAME = "skipSQL";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, String.valueOf(anSQLType));
		}
		
		String strEndOfQueryMarker = null;
		switch (anSQLType)
		{
			case QueryTemplateLoader.XPATHSQL:
				strEndOfQueryMarker = ENDXPATHSQL;
				break;
			case QueryTemplateLoader.ASSOSQL:
				strEndOfQueryMarker = ENDASSOSQL;
				break;
			case QueryTemplateLoader.UTILSQL:
				strEndOfQueryMarker = ENDSQL;
				break;
			default:
				strEndOfQueryMarker = null;
		}
		
		boolean bSQLSkipped = false;
		if(strEndOfQueryMarker != null)
		{
			String strInput = null;
			while (!bSQLSkipped && (strInput = br.readLine()) != null)
			{
				strInput = strInput.trim();
				// Only the end marker, cm or paging_count stop the skip. The latter two set their
				// flag so the caller reads the next key as that SQL.
				if(strInput.compareToIgnoreCase(strEndOfQueryMarker) == 0)
				{
					bSQLSkipped = true;
				}
				else if(strInput.compareToIgnoreCase(CONTENTMANAGEMENT) == 0)
				{
					ibContentManagementSQL = true;
					bSQLSkipped = true;
				}
				else if(strInput.compareToIgnoreCase(PAGINGCOUNT) == 0)
				{
					ibPagingCount = true;
					bSQLSkipped = true;
				}
			}
		}
		else if(LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "anSQLType value " + anSQLType + " is invalid.");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Appends a column expression, with its optional column alias, followed
	 * by the select list separator.
	 * 
	 * @param asbSql Query being incrementally built
	 * @param astrWorkspacesSchemaMacro
	 * @param astrTableAliasName
	 * @param astrColumnName
	 * @param astrColumnAliasPrefix
	 */
	private void appendColumnExpression(StringBuffer asbSql,	 
										String astrWorkspacesSchemaMacro, 
										String astrTableAliasName, 										 
										String astrColumnName, 
										String astrColumnAliasPrefix)
	{
		asbSql.append(astrWorkspacesSchemaMacro).append(astrTableAliasName).append(astrColumnName);
		
		if(astrColumnAliasPrefix.length() > 0)
		{
			// The column alias is the prefix followed by the column name. For example, prefix "p_"
			// and column NAME give "T.NAME p_NAME".
			asbSql.append(" ").append(astrColumnAliasPrefix).append(astrColumnName);
		}
		
		asbSql.append(", ");
	}
	
	/**
	 * Resolve the aliases of a table and its columns, if requested, 
	 * from a query template.
	 */
	private String[] resolveTableAndColumnAliases(String astrAliases)
	{
		String METHODNAME = "resolveTableAndColumnAliases";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrAliases);	
		}
		
		// Both slots default to empty so callers can test length without null checks.
		String[] arrstrAliases = { "", "" };
		int nAliasesSeparatorIndex = astrAliases.indexOf(ALIAS_SEPARATOR);
		
		// First character is the separator - look for the next one.
		if(nAliasesSeparatorIndex == 0)
		{
			nAliasesSeparatorIndex = astrAliases.indexOf(ALIAS_SEPARATOR, 1);
		}
		
		if(nAliasesSeparatorIndex > -1)
		{
			// The table alias keeps its trailing dot, and anything after it becomes the column
			// alias prefix. For example, "T.p_" gives "T." and "p_".
			arrstrAliases[0] = astrAliases.substring(0, nAliasesSeparatorIndex + 1);
			
			if(astrAliases.length() > nAliasesSeparatorIndex + 1)
			{
				arrstrAliases[1] = astrAliases.substring(nAliasesSeparatorIndex + 1);
			}
		}
		else
		{
			// With no dot the whole text is taken as the table alias, and no column alias prefix
			// is used.
			arrstrAliases[0] = astrAliases;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, "|" + arrstrAliases[0] + "|" + arrstrAliases[1] + "|");
		}
		
		return arrstrAliases;
	}	
	
	/**
	 * Any special workspaces schema alias is considered by default to be the
	 * macro; that is, an alias enclosed by a pair of $ ($CM:WRITE$).
	 * 
	 * @param strSQLQueryPart
	 * @return the macro the SQL part ends with, or an empty string
	 */
	private String extractWorkspacesSchemaMacro(String strSQLQueryPart)
	{
		String strWorkspacesSchema = "";
		
		if(strSQLQueryPart.endsWith(QueryTemplateLoader.STR_BASE_SCHEMA_MACRO))
		{
			strWorkspacesSchema = QueryTemplateLoader.STR_BASE_SCHEMA_MACRO;
		}
		else if(strSQLQueryPart.endsWith(QueryTemplateLoader.STR_WRITE_SCHEMA_MACRO))
		{	
			strWorkspacesSchema = QueryTemplateLoader.STR_WRITE_SCHEMA_MACRO;
		}	
		else if(strSQLQueryPart.endsWith(QueryTemplateLoader.STR_READ_SCHEMA_MACRO))
		{
			strWorkspacesSchema = QueryTemplateLoader.STR_READ_SCHEMA_MACRO;
		}
		else if(strSQLQueryPart.endsWith(QueryTemplateLoader.STR_VERSION_SCHEMA_MACRO))
		{
			strWorkspacesSchema = QueryTemplateLoader.STR_VERSION_SCHEMA_MACRO;		
		}
		else if(strSQLQueryPart.endsWith(QueryTemplateLoader.STR_SCHEMA_MACRO))
		{
			strWorkspacesSchema = QueryTemplateLoader.STR_SCHEMA_MACRO;		
		}
		
		return strWorkspacesSchema;
	}
	
	/**
	 * Builds an internal pool of symbols from the template.
	 * A symbol defines a column alias, the table to which it belongs,
	 * and its actual column name:
	 * 
	 * 
	 * BEGIN_SYMBOL_DEFINITIONS
     * COLS:csc=CENTRALCODE:identifier,name
     * END_SYMBOL_DEFINITIONS
	 * 
	 * @param symbol
	 */
	private void processSymbols(HashMap symbol)
	{
		String METHODNAME = "processSymbols";
		LOGGER.entering(CLASSNAME, METHODNAME, symbol);

		boolean endStatementExist = false;

		try
		{
			String input;
            while ((input = br.readLine()) != null)
			{
                input = input.trim();
                if (input.compareToIgnoreCase(ENDSYMBOLS) == 0)
				{
					endStatementExist = true;
					LOGGER.exiting(CLASSNAME, METHODNAME);
					break;
				} 
				else if (input.startsWith(COMMENT))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Get a comment: "+ input);
				} 
				else
				{
                    int index = input.indexOf(':');
					if (index > 0)
					{
                        String type =input.substring(0,index).trim();
                        if (type.equalsIgnoreCase(COLS)) 
                        {
                        	processColumnDefinition(input.substring(index+1), symbol);
                        }
                    }
                }
            }
            
            if(!endStatementExist) 
            {
                throw new ConfigurationException("CWXFD0033E", null, CLASSNAME, METHODNAME); //$NON-NLS-1$            
            }
		}
        catch (IOException ioe)
        {
        	ioe.printStackTrace();
            throw new ConfigurationException("CWXFD0020E", null, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$
        }       
	}
	
	/**
	 * Process a line of column definitions:
	 * column alias = table name : value1, value2,...
	 * 
	 * @param column
	 * @param symbol
	 */
	private void processColumnDefinition(String column, HashMap symbol)
	{
		String METHODNAME = "processColumnDefinition";
		StringTokenizer columnToken = new StringTokenizer(column, "=");
		if (columnToken.countTokens() > 1)
		{											
			// Only the first two '='-separated tokens are used, so anything after a second '=' is
			// ignored.
			String key = columnToken.nextToken().trim(); // get rid of the space around
			if (key.length() == 0) 
			{
				throw new ConfigurationException("CWXFD0038E", column, CLASSNAME, METHODNAME); //$NON-NLS-1$
			}

			// A symbol name may be defined once across all symbol sections of the file.
			if (symbol.containsKey(key))
			{
				throw new ConfigurationException("CWXFD0034E", key, CLASSNAME, METHODNAME); //$NON-NLS-1$
			}
			
			String value = columnToken.nextToken().trim(); 
			int index = value.indexOf(":"); //$NON-NLS-1$
			if (index > 0)
			{
				String tableName = value.substring(0, index);
				if(!metadataMapper.isTableExist(tableName)){
					throw new ConfigurationException("CWXFD0035E",tableName, CLASSNAME, METHODNAME); //$NON-NLS-1$					
				}

				String columnName = value.substring(index + 1); 
				List valueList = new ArrayList();
				StringTokenizer valueTocken = new StringTokenizer(columnName, ",");//$NON-NLS-1$
				int count = valueTocken.countTokens();
				for (int i = 0; i < count; i++)
				{
					String name = valueTocken.nextToken().trim(); 
					// Empty entries, as in "a,,b", are dropped instead of rejected.
					if (name.length() > 0){
						// "*" bypasses the column check. It is expanded to the table's columns
						// when a COLS macro is substituted.
						if(!name.equals("*") && !metadataMapper.isColumnExist(tableName, name)){
							throw new ConfigurationException("CWXFD0036E", name, tableName, CLASSNAME, METHODNAME); //$NON-NLS-1$					
						}
						valueList.add(name);
					}
				}

				symbol.put(key, new ColumnDefinition(key, tableName, valueList));
			} 
			else
			{
				throw new ConfigurationException("CWXFD0037E", column, CLASSNAME, METHODNAME); //$NON-NLS-1$
			}

		} //if (columnToken.countTokens() > 1
		else 
		{
			throw new ConfigurationException("CWXFD0038E", column, CLASSNAME, METHODNAME); //$NON-NLS-1$
		}	
	}
	
		/**
		 * we do the necessary validation at load time.
		 * @param aSQL
		 * @throws ConfigurationException
		 */			
		private void validatDataServiceSQL(SQLStatement aSQL) throws ConfigurationException {
			String METHODNAME = "validatDataServiceSQL";
    	
	    	String strSQLName = aSQL.getName();
	    	if (strSQLName == null) 
	    	{
	    		throw new ConfigurationException("CWXFD0040E", null, CLASSNAME, METHODNAME); //$NON-NLS-1$
	    	}
	    	
	    	if (aSQL.getTable() == null || aSQL.getTable().trim().length() == 0)
	    	{
	        	throw new ConfigurationException("CWXFD0041E", strSQLName, CLASSNAME, METHODNAME); //$NON-NLS-1$
	    	}
	    	
	    	String strSQL = aSQL.getSQL();
	    	// A statement needs either SQL text or a SQL composer class.
	    	if ((strSQL == null || strSQL.trim().length() == 0) && aSQL.getSQLComposer() == null) 
	    	{
	    		throw new ConfigurationException("CWXFD0042E", strSQLName, CLASSNAME, METHODNAME); //$NON-NLS-1$
	    	}
	    	
			// check if this is a search query
			if (aSQL.getPagingCountSQL() !=null)
			{
				// A search query keeps no paging count SQL. Any defined one is discarded with only
				// a trace.
				if ( isSearchSql(strSQL) )
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Search queries should not define the paging count SQL; the paging count SQL for query '" + aSQL.getName() + "' will be ignored");
					}
					aSQL.setPagingCountSQL(null);
				}
			}
		}	
	
	
	/**
	 * Validates an entity read from a profile.
	 * @param aEntity
	 * @param aProfile
	 * @throws ConfigurationException
	 * 
	 */
    private void validateEntity(Entity aEntity, Profile aProfile) throws ConfigurationException {
		String METHODNAME = "validateEntity"; //$NON-NLS-1$

		String profileName = aProfile.getName();
			String strTableName = aEntity.getEntityTable(); 
			if (strTableName ==null){ 
				if(!aProfile.isExtendedProfile())
				{
					throw new ConfigurationException("CWXFD0043E", profileName, CLASSNAME, METHODNAME); //$NON-NLS-1$
				}
			}

			// Every entity needs at least one association statement stored by
			// addAssociatedSQLStatement. Statements routed to the separate list do not count
			// toward this.
			if(aEntity.getAssociatedSQLStatements().size() == 0){
			    throw new ConfigurationException("CWXFD0044E", profileName, CLASSNAME, METHODNAME); //$NON-NLS-1$									
			}
	} 
	
	private String getIncrementOptCounterFragment(){
		String result = null;
		// Derby gets a CASE expression. Other databases get COALESCE/NULLIF, which resets the
		// counter to 1 on NULL or on 32767.
		if(istrDBType.equalsIgnoreCase(DBTYPE_DERBY)){
			result = OCC_CLOUDSCAPE_INCREMENT_SQL;
		}
		else{
			result = OCC_OTHER_DB_INCREMENT_SQL;
		}
		return result;
	}

	
	/**
	 * Removes the specified suffix from the specified <code>StringBuffer</code>.
	 * For example, removeSuffix("ABC", "C") results in "AB".
	 * 
	 * @param asbInput
	 * @param astrSuffix
	 */
	private void removeSuffix(StringBuffer asbInput, String astrSuffix)
	{
		// The suffix is removed only when present, so calling this with a missing suffix has no
		// effect.
		if(asbInput.toString().endsWith(astrSuffix))
		{
			asbInput.setLength(asbInput.length() - astrSuffix.length());
		}
	}
	
	private boolean isPrimaryKeyColumn(String astrTableName, String astrColumnName)
	{		
		List lPrimaryKeyColumns = metadataMapper.getPrimaryKey(astrTableName);
		
		// The column must match a primary key entry exactly as written in the template; case is
		// not ignored.
		return lPrimaryKeyColumns.contains(astrColumnName);
	}
	
	/**
	 * Checks whether the SQL statement is a search query.
	 */
	private boolean isSearchSql(String astrSql)
	{
		boolean bSearchSql = false;
		if(astrSql != null)
		{
			// matches() needs the whole SQL text to match the pattern, not just part of it.
			Matcher matcher = SubstitutionConstants._CONTAINS_ATTRIBUTE_TABLES.matcher(astrSql);
			bSearchSql = matcher.matches();
		}
		
		return bSearchSql;
	}
}
