/*
 * Builds a gift list search statement by splicing generated conditions into a template that
 * carries the placeholder tags $GRADDR_CNDS$, $ATTR_TBLS$ and $ATTR_CNDS$. composeSQLStatement
 * gets its text from getGeneratedSearchQuery. That method returns a query stored earlier through
 * setGeneratedSearchQuery, or else calls generateSearchQuery. After each compose call, both the
 * stored query and any extra condition from setExtSearchCondn are cleared, so those setters affect
 * only the next call. generateSearchQuery chooses one of two xpath-to-SQL condition maps by the
 * "_gft.similar" control parameter. It fills each condition's value tag with the search value,
 * doubling single quotes, and joins the conditions with AND or OR.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.foundation.server.util.oagis.SearchParameters;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class GiftListSearchSQLComposer extends SQLComposer {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(GiftListSearchSQLComposer.class);

    /**
     * The name of this class
     */
    private static final String CLASSNAME = GiftListSearchSQLComposer.class.getName();

    private static final String AND_OP = "AND";

    private static final String OR_OP = "OR";

    /**
     * In each template, a value tag is followed by "(", the xpath name and ")".
     * generateSearchQuery rebuilds exactly that text as the key to replace.
     */
    private static final String VALUE_OF = "$VALUE_OF$";

    /**
     * Replaced by the result of GiftCenterComponentHelper.generateSearchKeyFirstName for the
     * search value.
     */
    private static final String SOUNDEX_VALUE_OF = "$SOUNDEX_VALUE_OF$";

    /**
     * Replaced by the upper-cased value, which matches the UPPER(column) side of the template so
     * the LIKE prefix match ignores case.
     */
    private static final String UPPER_VALUE_OF = "$UPPER_VALUE_OF$";

    private static final String LEFT_PARANTHESIS = "(";

    private static final String RIGHT_PARANTHESIS = ")";

    private static final String BLANK_SPACE = " ";

    /**
     * The literal form is used with String.replace when conditions exist; the escaped regex form
     * below is used with replaceAll otherwise.
     */
    private static final String GRADDR_CNDS_TAG = "$GRADDR_CNDS$";

    /**
     * This regex also removes the comma and spaces before the tag, so "FROM A, $ATTR_TBLS$ WHERE"
     * becomes "FROM A WHERE".
     */
    private static final String ATTR_TBL_TAG_TO_REPLACE = ",[ ]*\\$ATTR_TBLS\\$";
    
    private static final String GRADDR_CNDS_TAG_TO_REPLACE = "\\$GRADDR_CNDS\\$";

    /**
     * These six names are the only ones handled here; any other search parameter name counts as an
     * attribute search parameter.
     */
    private static final String XPATH_LASTNAME = "Registrant/RegistrantAddress/ContactName/LastName";

    private static final String XPATH_FIRSTNAME = "Registrant/RegistrantAddress/ContactName/FirstName";

    private static final String XPATH_EMAIL1 = "Registrant/RegistrantAddress/EmailAddress1";

    private static final String XPATH_STATE = "Registrant/RegistrantAddress/Address/State";

    private static final String XPATH_COUNTRY = "Registrant/RegistrantAddress/Address/Country";

    private static final String XPATH_REGISTRY = "Registry";

    /**
     * <code>starts-with(Registrant/RegistrantAddress/ContactName/LastName)</code>
     */
    private static final String XPATH_LASTNAME_CONDN1 = "starts-with(Registrant/RegistrantAddress/ContactName/LastName)";

    /**
     * <code>starts-with(Registrant/RegistrantAddress/ContactName/FirstName)</code>
     */
    private static final String XPATH_FIRSTNAME_CONDN1 = "starts-with(Registrant/RegistrantAddress/ContactName/FirstName)";

    /**
     * <code>=(Registrant/RegistrantAddress/EmailAddress1)</code>
     */
    private static final String XPATH_EMAIL1_CONDN1 = "=(Registrant/RegistrantAddress/EmailAddress1)";

    /**
     * <code>=(Registrant/RegistrantAddress/Address/State)</code>
     */
    private static final String XPATH_STATE_CONDN1 = "=(Registrant/RegistrantAddress/Address/State)";

    /**
     * <code>=(Registrant/RegistrantAddress/Address/Country)</code>
     */
    private static final String XPATH_COUNTRY_CONDN1 = "=(Registrant/RegistrantAddress/Address/Country)";

    /**
     * <code>UPPER(GRADDR.LASTNAME) LIKE '&#36;UPPER_VALUE_OF&#36;(Registrant/RegistrantAddress/ContactName/LastName)%'</code>
     */
    private static final String SQL_LASTNAME_CONDN1 = "UPPER(GRADDR.LASTNAME) LIKE '$UPPER_VALUE_OF$(Registrant/RegistrantAddress/ContactName/LastName)%'";

    /**
     * <code>UPPER(GRADDR.FIRSTNAME) LIKE '&#36;UPPER_VALUE_OF&#36;(Registrant/RegistrantAddress/ContactName/FirstName)%'</code>
     */
    private static final String SQL_FIRSTNAME_CONDN1 = "UPPER(GRADDR.FIRSTNAME) LIKE '$UPPER_VALUE_OF$(Registrant/RegistrantAddress/ContactName/FirstName)%'";

    /**
     * <code>(UPPER(GRADDR.LASTNAME) LIKE '&#36;UPPER_VALUE_OF&#36;(Registrant/RegistrantAddress/ContactName/LastName)%' 
     * OR GRADDR.SEARCHKEYLASTNAME = '&#36;SOUNDEX_VALUE_OF&#36;(Registrant/RegistrantAddress/ContactName/LastName)')</code>
     */
    private static final String SQL_LASTNAME_CONDN2 = "(UPPER(GRADDR.LASTNAME) LIKE '$UPPER_VALUE_OF$(Registrant/RegistrantAddress/ContactName/LastName)%' OR GRADDR.SEARCHKEYLASTNAME = '$SOUNDEX_VALUE_OF$(Registrant/RegistrantAddress/ContactName/LastName)') ";

    /**
     * <code>(UPPER(GRADDR.FIRSTNAME) LIKE '&#36;UPPER_VALUE_OF&#36;(Registrant/RegistrantAddress/ContactName/FirstName)%'
     *  OR GRADDR.SEARCHKEYFIRSTNAME = '&#36;SOUNDEX_VALUE_OF&#36;(Registrant/RegistrantAddress/ContactName/FirstName)')</code>
     */
    private static final String SQL_FIRSTNAME_CONDN2 = "(UPPER(GRADDR.FIRSTNAME) LIKE '$UPPER_VALUE_OF$(Registrant/RegistrantAddress/ContactName/FirstName)%' OR GRADDR.SEARCHKEYFIRSTNAME = '$SOUNDEX_VALUE_OF$(Registrant/RegistrantAddress/ContactName/FirstName)')";

    /**
     * <code>GRADDR.EMAIL1 = '&#36;VALUE_OF&#36;(Registrant/RegistrantAddress/EmailAddress1)'</code>
     */
    private static final String SQL_EMAIL1_CONDN1 = "GRADDR.EMAIL1 = '$VALUE_OF$(Registrant/RegistrantAddress/EmailAddress1)'";

    /**
     * <code>GRADDR.STATE = '&#36;VALUE_OF&#36;(Registrant/RegistrantAddress/Address/State)'</code>
     */
    private static final String SQL_STATE_CONDN1 = "GRADDR.STATE = '$VALUE_OF$(Registrant/RegistrantAddress/Address/State)'";

    /**
     * <code>GRADDR.COUNTRY = '&#36;VALUE_OF&#36;(Registrant/RegistrantAddress/Address/Country)'</code>
     */
    private static final String SQL_COUNTRY_CONDN1 = "GRADDR.COUNTRY = '$VALUE_OF$(Registrant/RegistrantAddress/Address/Country)'";

    /**
     * The internal registry type is appended unquoted, so an internal value 5 yields
     * "GRGFTREG.REGTYPE = 5".
     */
    private static final String SQL_REGISTY_CONDN = "GRGFTREG.REGTYPE = ";
    
    /**
     * Map contains a mapping from XPATHCONDITIONS to SQLCONDITIONS
     * For {@link GiftListSearchSQLComposer#XPATH_REGISTRY}, no condition is 
     * defined in this map.
     */
    private static final HashMap<String, String> XPATH_TO_SQL_CONDN_MAP_SRCH1 = new HashMap<String, String>();
    /**
     * The similar-search map also matches last and first names against the SEARCHKEY columns;
     * email, state and country use the same conditions as the plain map.
     */
    private static final HashMap<String, String> XPATH_TO_SQL_CONDN_MAP_SRCH2 = new HashMap<String, String>();
    
    /**
     * Always-true condition put in place of an unused condition tag so the WHERE clause stays well
     * formed.
     */
    private static final String BOOLEAN_TRUE_CONDN = "(1=1)";
    
    private static final String EMPTY_STING = "";

    private static final String IS_SIMILAR_SEARCH = "true";
    
    static {
        XPATH_TO_SQL_CONDN_MAP_SRCH1.put(XPATH_LASTNAME_CONDN1, SQL_LASTNAME_CONDN1);
        XPATH_TO_SQL_CONDN_MAP_SRCH1.put(XPATH_FIRSTNAME_CONDN1, SQL_FIRSTNAME_CONDN1);
        XPATH_TO_SQL_CONDN_MAP_SRCH1.put(XPATH_EMAIL1_CONDN1, SQL_EMAIL1_CONDN1);
        XPATH_TO_SQL_CONDN_MAP_SRCH1.put(XPATH_STATE_CONDN1, SQL_STATE_CONDN1);
        XPATH_TO_SQL_CONDN_MAP_SRCH1.put(XPATH_COUNTRY_CONDN1, SQL_COUNTRY_CONDN1);
        
        XPATH_TO_SQL_CONDN_MAP_SRCH2.put(XPATH_LASTNAME_CONDN1, SQL_LASTNAME_CONDN2);
        XPATH_TO_SQL_CONDN_MAP_SRCH2.put(XPATH_FIRSTNAME_CONDN1, SQL_FIRSTNAME_CONDN2);
        XPATH_TO_SQL_CONDN_MAP_SRCH2.put(XPATH_EMAIL1_CONDN1, SQL_EMAIL1_CONDN1);
        XPATH_TO_SQL_CONDN_MAP_SRCH2.put(XPATH_STATE_CONDN1, SQL_STATE_CONDN1);
        XPATH_TO_SQL_CONDN_MAP_SRCH2.put(XPATH_COUNTRY_CONDN1, SQL_COUNTRY_CONDN1);
    }
    
    /**
     * Only the exact string "true" selects the similar-search map; any other value, including
     * "TRUE", selects the plain one.
     */
    private static HashMap<String, String> getXpathToSqlCondnMap(final String similarSearch) {
        HashMap<String, String> map = null;
        if (IS_SIMILAR_SEARCH.equals(similarSearch)) {
            map = XPATH_TO_SQL_CONDN_MAP_SRCH2;
        } else {
            map = XPATH_TO_SQL_CONDN_MAP_SRCH1;
        }
        return map;
    }
    
    /**
     * When this is non-null at compose time, it is returned as is and generation is skipped; it is
     * reset after every compose call.
     */
    private String generatedSearchQuery = null;
    
    /**
     * Sets the search query to be returned by the next compose call.
     * @param genSearchQuery
     */
    protected void setGeneratedSearchQuery(final String genSearchQuery){
        this.generatedSearchQuery = genSearchQuery;
    }
    
    /**
     * Joined as one more condition with the same logical operator as the xpath conditions.
     */
    private String extSearchCondn = null;
    
    /**
     * Sets an extra sql condition that is joined to the search conditions.
     * @param extSrchCondn
     */
    protected void setExtSearchCondn(final String extSrchCondn){
        this.extSearchCondn = extSrchCondn;
    }
    
    /**
     * Builds the search sql from the xpath search parameters, for example:
     * <searchParameters logicalOperator='-1' >
     *   <relationalExpression name='Registrant/RegistrantAddress/ContactName/LastName' operator='starts-with'>
     *     <values xmlns='java:com.ibm.commerce.foundation.common.datatypes'>
     *       <value>Smith</value>
     *     </values>
     *   </relationalExpression>
     *  <relationalExpression name='Registrant/RegistrantAddress/ContactName/FirstName' operator='starts-with'>
     *     <values xmlns='java:com.ibm.commerce.foundation.common.datatypes'>
     *       <value>jo</value>
     *     </values>
     *   </relationalExpression>
     *  <relationalExpression name='Registry' operator='='>
     *     <values xmlns='java:com.ibm.commerce.foundation.common.datatypes'>
     *       <value>003</value>
     *     </values>
     *   </relationalExpression>
     * </searchParameters>
     * <br /><br />
     * In the above example, valid search conditions are LastName, FirstName and Registry. For each
     * valid search condition in the incoming xpath search parameters a matching sql condition is 
     * added to the input sql statement.
     * 
     * @param sqlKey
     * @param sqlStatement
     * @return the modified sql statement
     */
    private String generateSearchQuery(final String sqlKey, final String sqlStatement) {
        final String METHODNAME = "generateSearchQuery";  //&#36;NON-NLS-1&#36;

        if (LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {sqlKey, sqlStatement});
        }
        
        // Collects "(" cond op cond ... without the closing parenthesis, which is added only once
        // all conditions are in.
        final StringBuffer srchSqlCondn = new StringBuffer();
        final SearchParameters searchParams = this.getSelectionCriteria().getXPathSearchParameters();
        
        final int logicalOp = searchParams.getLogicalOperator();
        
        //getting logical operator for join of conditions
        String logicalOperator = null;
        // Only -1 joins with AND; every other value, including -2, joins with OR.
        if (-1 == logicalOp) {
            logicalOperator = GiftListSearchSQLComposer.AND_OP;
        } else {
            logicalOperator = GiftListSearchSQLComposer.OR_OP; 
        }
        
        //Getting similar search xpath parameter
        final ArrayList list = (ArrayList) this.getSelectionCriteria().getControlParameters().get("_gft.similar");
        final RelationalExpression simSrchExpn = (RelationalExpression)list.get(0);
        final HashMap<String, String> xpathToSqlMap = getXpathToSqlCondnMap((String)simSrchExpn.getValues().get(0));
        
        //Is the first condition yet to be added to search sql condition
        boolean firstCondn = true;
        
        //Does the search request has attribute search parameters
        boolean attribSearchParamsFound = false;
        //Does the search request has gift address search parameters
        boolean grAddrSearchParamsFound = false;
        
        // Example: LastName starts-with Smith, FirstName starts-with jo, Registry = 003, with
        // operator -1 and no similar search. These yield "(UPPER(GRADDR.LASTNAME) LIKE 'SMITH%'
        // AND UPPER(GRADDR.FIRSTNAME) LIKE 'JO%' AND GRGFTREG.REGTYPE = " followed by the internal
        // type and ")".
        for (final Iterator itr =searchParams.getSearchParameters().iterator(); itr.hasNext();  ) {
            final RelationalExpression re = (RelationalExpression) itr.next();
            final String name = re.getName();
            
            boolean addSrchCondn = false;
            
            // Attribute parameters add no condition in this loop; they only keep the $ATTR_TBLS$
            // and $ATTR_CNDS$ tags in the statement.
            if (!XPATH_LASTNAME.equals(name) && !XPATH_FIRSTNAME.equals(name) &&
                    !XPATH_EMAIL1.equals(name) && !XPATH_STATE.equals(name) &&
                        !XPATH_COUNTRY.equals(name) && !XPATH_REGISTRY.equals(name)) {
                attribSearchParamsFound = true;
            } else {
                addSrchCondn = true;
                grAddrSearchParamsFound = true;
            }
            
            //If search needs to be run on multiple entity tables when logical op is "OR"
            if (attribSearchParamsFound && grAddrSearchParamsFound &&
                    -2 == logicalOp) {
                throw new QueryServiceSystemException(
                        "_ERR_UNABLE_TO_SEARCH_MULTIPLE_ENTITY_TABLES_ON_OR_OPERATOR", null, CLASSNAME, //&#36;NON-NLS-1&#36;
                        METHODNAME);
            }
            
            if (addSrchCondn) {
                final String operator = re.getOperator();
                //Only the first value is used.
                String value = (String)re.getValues().get(0);
                
                String paramValue = null;
                //If the input search condition (name attribute) is for search on Registry
                if (XPATH_REGISTRY.equals(name)) {
                    //convert the external registry value to internal registry type value
                    final String intValue = (String)ValueMappingService.getInstance("com.ibm.commerce.giftcenter").getInternalValue(
                            "GiftListRegistryTypes", value);
                    
                    // Registry search uses the internal type from the value mapping service in
                    // place of a template from the condition map.
                    paramValue = new StringBuilder(GiftListSearchSQLComposer.SQL_REGISTY_CONDN).append(intValue).toString();
                    
                } else {//If the input search condition (name attr) is other than Registry
                    //Frame a hash key value
                    final StringBuffer paramKey = new StringBuffer(operator).append(LEFT_PARANTHESIS).append(name).
                                                        append(RIGHT_PARANTHESIS);
                    //From the above frame parameterized sql condition
                    paramValue = xpathToSqlMap.get(paramKey.toString());
                    
                    //Replace any occurence of the parameter {@link #SOUNDEX_VALUE_OF} in sql condition
                    if (paramValue.indexOf(SOUNDEX_VALUE_OF) > -1) {
                        final StringBuffer valueKey = new StringBuffer(GiftListSearchSQLComposer.SOUNDEX_VALUE_OF).append(LEFT_PARANTHESIS).
                        append(name).append(RIGHT_PARANTHESIS);

                        String soundexValue = null;
            
                        try {
                            soundexValue = GiftCenterComponentHelper.generateSearchKeyFirstName(value);
                            
                        } catch (final AbstractApplicationException e) {
                            throw new DataServiceSystemException("_ERR_WHILE_GETTING_SOUNDEX_VALUE", //&#36;NON-NLS-1&#36;
                                    new Object[] {value}, CLASSNAME, METHODNAME);
                        }
                        // Single quotes in the helper's result are doubled as well, so the text
                        // stays inside its quoted literal.
                        paramValue = paramValue.replace(valueKey.toString(), soundexValue.replace("'", "''"));
                    }
                    
                    //Replace any occurence of the parameter {@link #UPPER_VALUE_OF} in sql condition
                    if (paramValue.indexOf(UPPER_VALUE_OF) > -1) {
                        final StringBuffer valueKey = new StringBuffer(GiftListSearchSQLComposer.UPPER_VALUE_OF).append(LEFT_PARANTHESIS).
                        append(name).append(RIGHT_PARANTHESIS);
                        
                        // value is reassigned, so any later replacement in this iteration sees the
                        // upper-cased text.
                        value = value.toUpperCase();
                        
                        //Single quotes are doubled so the value stays inside the sql literal
                        paramValue = paramValue.replace(valueKey.toString(), value.replace("'", "''"));
                    }
                    
                    //Replace any occurence of the parameter {@link #VALUE_OF} in sql condition
                    if (paramValue.indexOf(VALUE_OF) > -1) {
                        final StringBuffer valueKey = new StringBuffer(GiftListSearchSQLComposer.VALUE_OF).append(LEFT_PARANTHESIS).
                        append(name).append(RIGHT_PARANTHESIS);
                        
                        paramValue = paramValue.replace(valueKey.toString(), value.replace("'", "''"));
                    }
                }
                
                //If this is not the first condition, then a logical operator needs to be
                //added to join this condition.
                if (!firstCondn) {
                    srchSqlCondn.append(BLANK_SPACE).append(logicalOperator).append(BLANK_SPACE);
                } else {
                    //This is the first search condition and so new search condition starts here
                    srchSqlCondn.append(LEFT_PARANTHESIS);
                }
                
                srchSqlCondn.append(paramValue);
                firstCondn = false;
            }
        }
        
        // With no xpath conditions, the extra condition alone opens the group, so "X=1" becomes
        // "(X=1)".
        if(null != extSearchCondn) {
            if (!firstCondn) {
                srchSqlCondn.append(BLANK_SPACE).append(logicalOperator).append(BLANK_SPACE);
            } else {
                //This is the first search condition and so new search condition starts here
                srchSqlCondn.append(LEFT_PARANTHESIS);
            }
            srchSqlCondn.append(extSearchCondn);
        }
        
        String modSql = sqlStatement;
        //If attr table not used
        if (!attribSearchParamsFound) {
            //Get rid of $ATTR_TBLS$ replacing value with empty string
            modSql = modSql.replaceAll(ATTR_TBL_TAG_TO_REPLACE, EMPTY_STING);
            //Replace $ATTR_CNDS$ with 1=1 which is always true
            modSql = modSql.replaceAll("\\$ATTR_CNDS\\$", BOOLEAN_TRUE_CONDN);
        }
        
        // The closing parenthesis is added only here. String.replace treats the condition text
        // literally, so any "$" or "\" in the values is not read as a regex replacement group.
        if (grAddrSearchParamsFound || null != extSearchCondn) {
            srchSqlCondn.append(RIGHT_PARANTHESIS);
            modSql = modSql.replace(GRADDR_CNDS_TAG, srchSqlCondn.toString());
        } else {
            // With no address conditions and no extra condition, the tag becomes (1=1) and the
            // group is never opened.
            modSql = modSql.replaceAll(GRADDR_CNDS_TAG_TO_REPLACE, BOOLEAN_TRUE_CONDN );
        }

        if (LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, modSql);
        }

        return modSql;
    }

    /**
     * Generates only when no query was set beforehand; the result stays stored until
     * composeSQLStatement clears it.
     */
    private String getGeneratedSearchQuery(final String sqlKey, final String sqlStatement) {
        if (null == this.generatedSearchQuery) {
            this.generatedSearchQuery = generateSearchQuery(sqlKey, sqlStatement);
        }
        return this.generatedSearchQuery;
    }
    
    /**
     * @param sqlName
     * @param entityTableName
     * @param resultSetInfo
     * @param sqlstatement
     * @param params
     * @throws DataServiceSystemException
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer#composeSQLStatement(java.lang.String,
     *      java.lang.String, java.util.List, java.lang.String, java.util.List)
     */
    public com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer.SQLComposerInfo composeSQLStatement(
            final String sqlName, final String entityTableName, final List resultSetInfo, final String sqlstatement, 
                final List params) throws DataServiceSystemException {
        final String METHODNAME = "composeSQLStatement";  //&#36;NON-NLS-1&#36;

        if (LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, null);
        }

        // sqlName is passed as sqlKey, which generateSearchQuery uses only in its trace output.
        final String modSql = getGeneratedSearchQuery(sqlName, sqlstatement);
        // Both fields are cleared so that a query or extra condition set for one call is not
        // reused by the next.
        this.generatedSearchQuery = null;
        this.extSearchCondn = null;

        if (LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, null);
        }
        
        // params and entityTableName are not used; only the rewritten statement and resultSetInfo
        // are returned.
        return new SQLComposerInfo(this, modSql, resultSetInfo);
    }
}
