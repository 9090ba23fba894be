package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.MappingConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.PropertyTableInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.SubTypeTableInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryServiceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.KeyInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ParentChildKeyPair;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ResultSetData;
import com.ibm.icu.text.NumberFormat;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class AttributesSubstitutionHelper
{
	//==================================================================
	// static variables
	//==================================================================
    
	/**
     * Copyright identifier
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$
    
    /**
     * Class name
     */
    private static final String CLASSNAME = AttributesSubstitutionHelper.class.getName();

    /**
     * Logger object. Note that the logger instance variable is initialized with the qualified name of the relevant
     * subclass because the logging context is determined by where the logger is defined in the class hierarchy. For
     * example, if a logger is defined in a superclass, the superclasses name will be shown in the log entries for the
     * superclass as well as for the subclass - which makes it impossible to correlate log entries to specific layers
     * of the class hierarchy.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger( AttributesSubstitutionHelper.class );
    
    /**
     * the name of the attributes element
     */
    public static final String STR_ATTRIBUTES_ELEMENT = "attributes";

    /**
     * the name of the subtype attribute
     */
    public static final String STR_SUBTYPE_ATTRIBUTE_NAME = "subtype";
    
    /**
     * the name of the name attribute
     */
    public static final String STR_NAME_ATTRIBUTE = "name";

    /**
     * the name of the value attribute
     */
    public static final String STR_VALUE_ATTRIBUTE = "value";
    
    /**
     * the correlation name prefix; the value is "IBM_"
     */
    private static final String STR_CORRELATION_PREFIX = "IBM_"; //$NON-NLS-1$
    
    //==================================================================
	// local variables
	//==================================================================
    
    /**
     * the correlation name index; the index is included in the correlation name
     */
    private int inCorrelationNameIdx = 1;
    
    /**
     * the string name of the CONTAINS search function
     */
    public static final String STR_CONTAINS_FUNC = "CONTAINS"; 

    /**
     * the arguments separator
     */
    public static final String STR_ARGUMENT_SEPARATOR = ",";

    /**
     * the quote
     */
    public static final String STR_QUOTE = "'";
    
    /**
     * the period
     */
    public static final String STR_PERIOD = "."; 

    /**
     * the like predicate
     */
    public static final String STR_LIKE = " LIKE "; 

    /**
     * logical AND operation
     */
    private static final String STR_AND = " AND "; 

    /**
     * logical OR operation
     */
    private static final String STR_OR = " OR "; 

    /**
     * the WHERE clause keyword
     */
    private static final String STR_WHERE = " WHERE "; 

    /**
     * the string equality 
     */
    private static final String STR_EQUALS = "="; 

    /**
     * the left parenthesis 
     */
    public static final String STR_LEFT_PARENTHESIS = "("; 

    /**
     * the right parenthesis 
     */
    public static final String STR_RIGHT_PARENTHESIS = ")"; 

    /**
     * the SQL LEFT OUTER JOIN clause 
     */
    private static final String STR_LOJ = "LEFT OUTER JOIN "; 
    
    /**
     * the FROM list separator is a comma followed by a blank  
     */
    public static final String STR_FROM_LIST_SEPARATOR = ", "; 
    
    /**
     * the SQL UPPER function  
     */
    public static final String STR_UPPER_FUNC="UPPER"; 
    
    /**
     * the prefix for EXISTS subqueries; use it when substitution matches are defined across different tables 
     */
    private static final String STR_EXISTS_STMT_PREFIX = "EXISTS (SELECT 1 FROM "; 
    
    /**
     * the SQL IN operator 
     */
    private static final String STR_IN = " IN "; 
    
    /**
     * the SQL SELECT 
     */
    private static final String STR_SELECT = "SELECT "; 
    
    /**
     * the SQL FROM 
     */
    private static final String STR_FROM = " FROM "; 
    
    /**
     * the separator in the IN predicate expression
     */
    private static final String STR_IN_PREDICATE_EXPRESSION_SEPARATOR = ", ";
    
    /**
     * the select list
     */
    private String istrSelectList = null;

    /**
     * the FROM clause for the subtype tables
     */
    private String istrFromClauseForSubtypeTables = null;
    
    /**
     * the FROM clause for the attribute tables
     */
    private String istrFromClauseForAttributeTables = null;
    
    /**
     * the list of conditions for the WHERE clause of subtype tables; 
     * the join conditions with the entity table are included
     */
    private String istrWhereConditionsForSubtypeTables = null;
    
    /**
     * the list of conditions for the WHERE clause of the attribute tables;
     * the join conditions with the entity table are included
     */
    private String istrWhereConditionsForAttributeTables = null;

    /**
     * the main entity table
     */
    private String istrEntityTable = null; 
   
    /**
     * assigned correlation name to the entity table
     */
    private String istrEntityTableCorrName = null;

    /**
     * the main entity table primary key column
     */
    private String istrEntityTablePKColumn = null;
    
    /**
     * the component metadata
     */
    private MetadataMapper iMetadataMapper = null;

    /**
     * the component logical mapping metadata
     */
    private MappingConfiguration iAttrMapInfo = null;
    
    /**
     * the component identifier
     */
    private String istrComponentId = null;

    /**
     * the list of subtype tables; 
     * (Table) object
     */
    private List ilSubtypeTables = new ArrayList();

    /**
     * the tables holding the search attributes
     * (Table) object
     */
    private List ilAttributeTables = new ArrayList();
    
    /**
     * the result set data
     * (ResultSetData) object 
     */
    private List ilResultSet = null;

    /**
     * the search clause for the attributes defined in the vertical schema
     */
    private VerticalSchemaSearchClause iVerticalSchemaSearchClause = null;
    
    /**
     * the flag which indicates if the search attributes have been defined
     */
    private boolean ibSearchAttributesDefined = false;
    
    /**
     * the definition of the search attributes and the logical search operation
     */
    private SearchAttributesInfo iSearchAttributesInfo = null;

    /**
     * the search attributes mapper; decides whether EXISTS subqueries are used
     */
    private SearchAttributesMapper iSearchAttributesMapper = null;
   
    /**
     * the bind values used in the search. These values correspond to the conditions defined for the attributes 
     */
    private List ilSearchAttributesValues = new ArrayList();
    
    /**
     * the predicate length
     */
    private static final int CONDITION_LENGTH = 30;
    
    /**
     * the length of the string buffer which stores the search conditions
     */
    private static final int SEARCH_CONDITIONS_SZ = 100;
    
    /**
     * the length of the small string buffer
     */
    private static final int BUF_SMALL_SZ = 30;
    
    /**
     * the length of the medium string buffer
     */
    private static final int BUF_MEDIUM_SZ = 50;
    
    /**
     * the length of the large string buffer
     */
    private static final int BUF_LARGE_SZ = 100;
    
    //==================================================================
	// inner classes
	//==================================================================

    /**
     * the table data
     *
     */
    private class Table {
    

    	/**
    	 * the table correlation name
    	 */
    	private String istrCorrelationName = null; 
    	
    	/**
    	 * the table name
    	 */
    	private String istrTableName = null;
    	
    	/**
    	 * the entity table foreign key to this table
    	 */
    	private String istrEntityTableFKColumn = null;
    	
    	/**
    	 * if true then the table is a subtype table
    	 */
        private boolean ibSubtypeTable = true;

        /**
         * flag indicating if this table is an entity table
         */
        private boolean ibEntityTable = false;
        
    	/**
    	 * the list of values defined on this table for the search
    	 */
    	private List ilSearchValues = new ArrayList();
    	
    	/**
    	 * the list of values defined on this table for the business context
    	 */
    	private List ilBusinessContextValues = new ArrayList();
    	
    	/**
    	 * the WHERE clause of this table for the search
    	 */
    	private StringBuffer isbSearchConditions = new StringBuffer( SEARCH_CONDITIONS_SZ );
    	
    	/**
    	 * the business context WHERE clause conditions on this table
    	 */
    	private StringBuffer isbBusinessContextConditions = new StringBuffer( SEARCH_CONDITIONS_SZ );

	    /**
	     * Instantiates a Table object
	     * 
	     * @param astrCorrelationName the table correlation name
		 * @param astrName the table name
		 * @param astrEntityTableFKColumn the entity table foreign key to this table
		 */
		private Table( String astrCorrelationName, String astrName, String astrEntityTableFKColumn ) {
			istrCorrelationName = astrCorrelationName;
		    istrTableName = astrName;
		    istrEntityTableFKColumn = astrEntityTableFKColumn;
		}
		
		/**
		 * get the table name (optionally followed by the table correlation name)
		 * 
		 * @return the table name
		 */
		public final String getQualifiedName() {
		    // The alias is omitted when it equals the table name, which gives "T" instead of "T
		    // T". A null correlation name throws NullPointerException here.
		    return istrCorrelationName.equals( istrTableName ) ? istrTableName : (istrTableName+" "+istrCorrelationName);
		}
		
		/**
		 * get the table's foreign key to the entity table
		 * 
		 * @return the foreign key to the entity table
		 */
		public final String getQualifiedEntityTableFKColumn() {
			return istrCorrelationName+"."+istrEntityTableFKColumn; //$NON-NLS-1$
		}
		
		/**
		 * get the table correlation name
		 * 
		 * @return the table correlation name
		 */
		public final String getCorrelationName() {
		    return istrCorrelationName;
		}
		
		/**
		 * get the table name
		 * 
		 * @return the table name
		 */
		public final String getTableName() {
			return istrTableName;
		}

		/**
		 * get the entity table foreign key
		 * 
		 * @return the entity table foreign key
		 */
		public final String getEntityTableFKColumn() {
			return istrEntityTableFKColumn;
		}
		
		/**
		 * get the table search conditions
		 * 
		 * @return the table search conditions
		 */
		public final String getSearchConditions() {
		    return isbSearchConditions.toString();
		}

		/**
		 * get the business context conditions
		 * 
		 * @return business context WHERE conditions
		 */
		public final String getBusinessContextConditions() {
		    return isbBusinessContextConditions.toString();
		}

		/**
		 * add a search predicate
		 * 
		 * @param astrSearchCondition the search condition
		 * @param astrSearchValue the bind value
		 * @param astrOperation the logical operation (AND or OR)
		 */
        public final void addSearchCondition( String astrSearchCondition, String astrSearchValue, String astrOperation ) {
		    if( astrSearchCondition != null ) {
		        // The operator is added only between conditions. A null condition adds neither
		        // text nor a bind value, so conditions and values stay in step.
		        if( isbSearchConditions.length() > 0 ) isbSearchConditions.append( astrOperation );
		        isbSearchConditions.append( astrSearchCondition );
		        ilSearchValues.add( astrSearchValue );
		    }
		}

		/**
		 * Append business context condition
		 * 
		 * @param astrBusinessContextCondition business context WHERE condition
		 */
		public final void addBusinessContextCondition( String astrBusinessContextCondition ) {
		    if( astrBusinessContextCondition != null ) {
		        if( isbBusinessContextConditions.length() > 0 ) isbBusinessContextConditions.append( STR_AND );
		        isbBusinessContextConditions.append( astrBusinessContextCondition );
		    }
		}

		/**
		 * check if this table is an entity table
		 * 
		 * @return true if this table is an entity table
		 */
		public final boolean isEntityTable() {
            return ibEntityTable;
        }

		/**
		 * sets if the table is an entity table
		 * 
		 * @param entityTable true is this is the entity table
		 */
        public final void setEntityTable( boolean entityTable ) {
            ibEntityTable = entityTable;
        }

        /**
         * check if the table is a subtype table
         * 
         * @return true if the table is a subtype table
         */
        public final boolean isSubtypeTable() {
            return ibSubtypeTable;
        }

        /**
         * define if the table is a subtype table
         * 
         * @param subtypeTable if true then the table is treated as a subtype table
         */
        public final void setSubtypeTable( boolean subtypeTable ) {
            ibSubtypeTable = subtypeTable;
        }

        /**
         * the list of values defined on this table for the search
         * The values are used as bind variables.
         * 
         * @return the bind values list
         */
        public final List getSearchValues() {
            return ilSearchValues;
        }

        /**
         * the list of values defined on this table for the business context
         * The values are used as bind variables.
         * 
         * @return the bind values list
         */
        public final List getBusinessContextValues() {
            return ilBusinessContextValues;
        }

    }
    
    /**
     * postpones the initialization of the vertical schema where clause till the where clause conditions are assembled
     */
    private class VerticalSchemaSearchClause {
    	
    	/**
    	 * the class name
    	 */
    	private final String istrClassName = VerticalSchemaSearchClause.class.getName(); 
    	
    	/**
    	 * the attributes in the search
    	 */
    	private List ilAttributes = new ArrayList();
    	
    	/**
    	 * the property tables
    	 */
        private List ilPropertyTableInfos = null;
        
        /**
         * the maximum length of the subquery check, if the attribute is defined in the vertical property table
         */
        private static final int _STMT_LEN = BUF_LARGE_SZ;
        
        /**
         * the name column
         */
        private String istrNameColumn = null;
        
        /**
         * the table which defines the name column (there is only one possible)
         */
        private String istrNameTable = null;
        
        /**
         * string value columns
         * <ColumnInfo>
         */
        private List ilAttributeValueStringColumns = new ArrayList();
        
        /**
         * integer value columns
         * <ColumnInfo>
         */
        private List ilAttributeValueIntegerColumns = new ArrayList();
        
        /**
         * float columns
         * <ColumnInfo>
         */
        private List ilAttributeValueFloatColumns = new ArrayList();
        
        /**
         * from tables
         * <String>
         */
        private HashSet ihsFromTables = new HashSet();
        
        /**
         * the logical search operation
         */
        private String istrLogicalSearchOperation = null;
        
        /**
         * the where clause buffer length
         */
    	private static final int _WHERE_LEN = 50;
    	
    	/**
    	 * the constructor
    	 * 
    	 * @param alPropertyTableInfos the property tables
    	 * @param abLogicalORSearchOperation if true then the attribute conditions are OR'ed; otherwise they are AND'ed
    	 */
    	private VerticalSchemaSearchClause( List alPropertyTableInfos, boolean abLogicalORSearchOperation ) {
    		ilPropertyTableInfos = alPropertyTableInfos;
    		istrLogicalSearchOperation = abLogicalORSearchOperation ? STR_OR: STR_AND;
    		initNameInfo( alPropertyTableInfos );
    		initValueInfo( alPropertyTableInfos );
    	}
    	

    	/**
         * initialize the name column variables
         * 
         * @param alPropertyTableInfos the property tables
         */
        private void initNameInfo( List alPropertyTableInfos ) {
            // initialize the name column
        	
            Iterator itr = alPropertyTableInfos.iterator();
        	// Only the first property table with a name column is used. Later name columns are
        	// ignored, so exactly one name table feeds the EXISTS subquery.
        	while( itr.hasNext()&&(istrNameColumn==null) ) {
        	    PropertyTableInfo ptInfo = (PropertyTableInfo)itr.next();
	        	if( ptInfo.getNameColumnInfo()!=null ) {
		            istrNameTable = ptInfo.getName();
		            istrNameColumn = istrNameTable+STR_PERIOD+ptInfo.getNameColumnInfo().getColumnName(); 
	            }
	        }
        }

        /**
         * initialize the property value attribute info
         * 
         * @param alPropertyTableInfos the property tables
         */
        private void initValueInfo( List alPropertyTableInfos ) {
	        // initialize the value columns
	        Iterator itr = alPropertyTableInfos.iterator();
	        while( itr.hasNext() ) {
	            PropertyTableInfo ptInfo = (PropertyTableInfo)itr.next();
	            List lValueColumnInfos = ptInfo.getValueColumnInfos();
	            if( lValueColumnInfos != null ) {
		            Iterator itrValueColumnInfos = lValueColumnInfos.iterator();
		            while( itrValueColumnInfos.hasNext() ) {
		                ColumnInfo valueColumnInfo = (ColumnInfo)itrValueColumnInfos.next();
		                if( valueColumnInfo != null ) {
				            String strValueTable = ptInfo.getName();
				            String strValueColumn = valueColumnInfo.getColumnName();
				            
				            // group the numeric and string columns separately
				            if( iMetadataMapper.isInteger( strValueTable, strValueColumn ) ) {
				                ilAttributeValueIntegerColumns.add( valueColumnInfo );
				            }
				            else if( iMetadataMapper.isFloatingPointNumber( strValueTable, strValueColumn ) ) {
				                ilAttributeValueFloatColumns.add( valueColumnInfo );
				            }
				            else ilAttributeValueStringColumns.add( valueColumnInfo );
		                }
		            }
	            }
	        }
        }
        
        /**
         * casts a string to number
         * 
         * @param astrValue the string to convert
         * @return the converted number; if the conversion is not possible then <tt>null</tt> is returned
         */
    	private Number toNumber( String astrValue ) {
    	    Number number = null;
    	    try {
    	        // The parse uses the default locale's number format. Grouping and decimal
    	        // separators therefore depend on the server locale, and a leading numeric prefix
    	        // such as "12abc" parses as 12.
    	        number = NumberFormat.getInstance().parse( astrValue );
            }
    	    catch( ParseException ex ) {
                // ignore the exception; this is not a number
    	        number = null;
            }
    	    return number;
    	}
        
    	/**
    	 * check if the number value is integer number
    	 * 
    	 * @param aNumber the number object to check
    	 * @return <tt>true</tt> if the number corresponds to an integer
    	 */
    	private boolean isInteger( Number aNumber ) {
		    // Double, BigDecimal and Float are treated as floating-point numbers
		    boolean bIsFloatingPoint = (aNumber instanceof Double)||(aNumber instanceof BigDecimal)||(aNumber instanceof Float); 
		    
		    return !bIsFloatingPoint;
		}

	    /**
    	 * sets the vertical schema where clause to the table
    	 * 
		 * @return the search where clause predicate for the vertical schema
	     */
    	public WherePredicate getSearchWhereClause() {
    	    final String METHODNAME = "getSearchWhereClause";
    	    LOGGER.entering( istrClassName, METHODNAME );
    	    String strAttributeWhereClause = null ;
    	    WherePredicate searchWherePredicate = new WherePredicate();
            StringBuffer sbSearchWhereClause = new StringBuffer();
            Iterator itr = ilAttributes.iterator();
            
    	    // This returns a predicate whose expression was never set. initWhereClause checks for
    	    // null and for an empty string, so nothing is appended in that case.
    	    if( ilPropertyTableInfos==null||ilPropertyTableInfos.size()==0 ) {
        	    LOGGER.exiting( istrClassName, METHODNAME, searchWherePredicate );
        	    // there are no property tables configured
        	    // the attributes are ignored since they are not valid attributes defined in the vertical schema
        	    return searchWherePredicate;
        	    }
            else {
	            while( itr.hasNext() ) {
		            AttributeExpression info = (AttributeExpression)itr.next();
		            StringBuffer sbSingleAttributeQuery = new StringBuffer( _STMT_LEN );
		            
		            // set the attribute name
		            searchWherePredicate.getWherePredicateParameters().add( info.getName() );
		            // The name bind value is added to the parameters just before this condition.
		            // Parameter order must follow the order of "?" markers: the name first, then
		            // the value-column values.
		            sbSingleAttributeQuery.append( istrNameColumn ).append( STR_EQUALS).append("?").append( STR_AND ); 
		            
		            // set the value  
		            WherePredicate wherePredicateForSearchValue = whereClauseForAttribute( info );
		            strAttributeWhereClause = wherePredicateForSearchValue.getWherePredicateExpression();
		            searchWherePredicate.getWherePredicateParameters().addAll( wherePredicateForSearchValue.getWherePredicateParameters() );
		            sbSingleAttributeQuery.append( strAttributeWhereClause );
		            // This closes the parenthesis opened by "EXISTS (" in the prefix. The
		            // parentheses around the value conditions are opened and closed by
		            // whereClauseForAttribute itself.
		            sbSingleAttributeQuery.append( STR_RIGHT_PARENTHESIS ); 
		            // Every attribute subquery ends with the logical operator. The last one is
		            // removed by trimSuffix after the loop, so two attributes give "EXISTS(...)
		            // AND EXISTS(...)" and not a trailing operator.
		            sbSingleAttributeQuery.append( istrLogicalSearchOperation );
		           
		            // apply the subquery prefix to the conditions
		            sbSingleAttributeQuery.insert( 0, verticalSchemaQueryPrefix()+STR_AND);
		            // The set is cleared so the next attribute's subquery lists only the tables
		            // its own conditions touch. Without this, tables from earlier attributes would
		            // pile up in later FROM lists.
		            ihsFromTables.clear();
		            sbSearchWhereClause.append( sbSingleAttributeQuery.toString() );
		         }
	            
	            // This only strips a suffix when the buffer is longer than it, so an empty
	            // attribute list leaves the expression empty.
	            trimSuffix( sbSearchWhereClause, istrLogicalSearchOperation );
	            searchWherePredicate.setWherePredicateExpression( sbSearchWhereClause.toString() );
	        }
    	    LOGGER.exiting( istrClassName, METHODNAME, searchWherePredicate );
    	    return searchWherePredicate;
    	}

	    /**
	     * gets the WHERE clause conditions
         * 
	     * @param aAttributeExpresssion the attribute search expression
         * 
         * @return the WHERE clause conditions
	     */
	    private WherePredicate whereClauseForAttribute( AttributeExpression aAttributeExpresssion ) {
	        // define the where clause
	    	StringBuffer sb = new StringBuffer( _WHERE_LEN );
	    	WherePredicate wherePredicate = new WherePredicate();
	    	
	    	sb.append( STR_LEFT_PARENTHESIS );
	    	
	    	AttributePredicateFormatter formatter = aAttributeExpresssion.getDBPredicateFormatter( istrComponentId );
	    	
	    	// go through the string columns
	    	
	    	Iterator itr = ilAttributeValueStringColumns.iterator();
	    	while( itr.hasNext() ) {
	    	    ColumnInfo valueColumnInfo = (ColumnInfo)itr.next();
	   	    	AttributePredicate attributePredicate = formatter.getDBPredicate( valueColumnInfo, null, false );
	   			String strValueColumnPredicate = attributePredicate.getQueryPredicateExpression();
	   			String strValue = attributePredicate.getQueryPredicateParameter();
	   			wherePredicate.getWherePredicateParameters().add( strValue );
	   			sb.append( strValueColumnPredicate );
	    	    sb.append( STR_OR );
	    	    ihsFromTables.add( valueColumnInfo.getTableName() );
	        }
	    	
	    	// A value that does not parse as a number is matched against the string columns only.
	    	// A parsed value is also matched against the numeric columns, with numeric formatting
	    	// passed to the formatter.
	    	Number numericValue = toNumber( aAttributeExpresssion.getValue() );
	    	if( numericValue!=null ){
	    	    // a numeric value is matched against the floating-point columns; integer columns only for integer values
    	    	itr = ilAttributeValueFloatColumns.iterator();
    	    	while( itr.hasNext() ) {
    	    	    ColumnInfo valueColumnInfo = (ColumnInfo)itr.next();
    	   	    	AttributePredicate attributePredicate = formatter.getDBPredicate( valueColumnInfo, null, true );
    	   			String strValueColumnPredicate = attributePredicate.getQueryPredicateExpression();
    	   			String strValue = attributePredicate.getQueryPredicateParameter();
    	   			wherePredicate.getWherePredicateParameters().add( strValue );
    	   			sb.append( strValueColumnPredicate );
    	    	    sb.append( STR_OR );
    	    	    ihsFromTables.add( valueColumnInfo.getTableName() );
    	        }
    	    	
	    	    if( isInteger( numericValue ) ) {
	    	        itr = ilAttributeValueIntegerColumns.iterator();
	    	    	while( itr.hasNext() ) {
	    	    	    ColumnInfo valueColumnInfo = (ColumnInfo)itr.next();
	    	   	    	AttributePredicate attributePredicate = formatter.getDBPredicate( valueColumnInfo, null, true );
	    	   			String strValueColumnPredicate = attributePredicate.getQueryPredicateExpression();
	    	   			String strValue = attributePredicate.getQueryPredicateParameter();
	    	   			wherePredicate.getWherePredicateParameters().add( strValue );
	    	   			sb.append( strValueColumnPredicate );
	    	    	    sb.append( STR_OR );
	    	    	    ihsFromTables.add( valueColumnInfo.getTableName() );
	    	        }
                }
	    	    
            }
	    	
	    	// This removes the trailing " OR " left by the loops. When no column matched, only the
	    	// "(" is present, so a predicate that matches nothing is written instead.
	    	if( sb.length()>STR_OR.length() )sb.setLength( sb.length()-STR_OR.length() );
	    	else sb.append( "1=0" );
	        
	        sb.append( STR_RIGHT_PARENTHESIS );
	        
	        wherePredicate.setWherePredicateExpression( sb.toString() );
	        
	        return wherePredicate;
	    }
	    
		/**
	     * define the where clause prefix to be applied to an attribute search expression.
	     * The search conditions are selected from property tables.
	     * Those condition depend on the name to be matched.
	     * 
	     * @return the where clause prefix
	     */
	    private String verticalSchemaQueryPrefix() {
	        StringBuffer sb = new StringBuffer( _STMT_LEN );
	        // With no name table the prefix is empty, so the attribute clause would start with "
	        // AND ". The constructor's caller, initAttrTables, only creates this object after
	        // nameColumnDefined returns true.
	        if( istrNameTable != null ) {
	            sb.append( STR_EXISTS_STMT_PREFIX );
	            ihsFromTables.add( istrNameTable );
	            sb.append( tableList( ihsFromTables ) );
	            sb.append( STR_WHERE );
	            String strJoinConditions = propertyTablesJoinCondition( ihsFromTables );
	            sb.append( strJoinConditions );
	        }
	        return sb.toString();
	    }
	    
	    /**
	     * the property table join condition 
	     * @param alPopertyTables the property tables
	     * @return the property tables join condition
	     */
	    private String propertyTablesJoinCondition( Set alPopertyTables ) {
	        StringBuffer sbJoin = new StringBuffer( _STMT_LEN );
	        // apply the first join to the master table
	        Iterator itr = alPopertyTables.iterator();
	        // The first join gets no leading AND; each further table is prefixed with " AND ". A
	        // set holding tables T1 and T2 gives "E.PK=T1.FK AND E.PK=T2.FK". Iteration order
	        // follows the HashSet.
	        if( itr.hasNext() ) {
	            String strPropertyTable = (String)itr.next();
	            sbJoin.append( propertyTableJoinCondition( strPropertyTable ) );
            }
	        // join the remaining property tables to the master table
	        while( itr.hasNext() ) {
		        String strPropertyTable = (String)itr.next();
	            sbJoin.append( STR_AND );
	            sbJoin.append( propertyTableJoinCondition( strPropertyTable ) );
	        }
	        return sbJoin.toString();
	    }
	    
	    /**
	     * the property table join condition is defined in the foreign key
	     * 
	     * @param astrPropertyTableName the property table
	     * @return the property table join condition
	     */
	    private String propertyTableJoinCondition( String astrPropertyTableName ) {
	        StringBuffer sbJoin = new StringBuffer( BUF_MEDIUM_SZ );
	        // the property table joins with the master table on the master table primary key
	        
            ParentChildKeyPair keyPair = iMetadataMapper.getForeignKey( istrEntityTable, astrPropertyTableName );
            KeyInfo childKey = keyPair.getChildKey();
            // The join uses the entity primary key qualified by the outer query's correlation
            // name. The subquery is therefore correlated with the outer row. The property table is
            // referred to by its plain name because it has no alias in the FROM list.
            sbJoin.append( istrEntityTablePKColumn ).append( STR_EQUALS ).append( childKey.getTableName() ).append( STR_PERIOD ).append( childKey.getKeyColumn() );
	        
	        return sbJoin.toString();
	    }

	    /**
	     * go through the set of tables and produce list of them separated by a comma
	     *  
	     * @param aTables the table
	     * @return the list of tables separated by a comma
	     */
	    private String tableList( Set aTables ) {
	        StringBuffer sb = new StringBuffer();
	        Iterator itr = aTables.iterator();
            if( itr.hasNext() ) {
                String strTable = (String)itr.next();
                sb.append( strTable );
            }
	        while( itr.hasNext() ) {
		        String strTable = (String)itr.next();
	            sb.append(", ");
	            sb.append( strTable );
	        }
	        return sb.toString();
	    }

		/**
		 * get the attributes that will be used to search on the vertical property tables
		 * 
		 * @return the attributes that will be used to search within the vertical property tables
		 */
	    public List getAttributes() {
    		return ilAttributes;
    	}
	    
	    /**
		 * set the attributes that will be used to search on the vertical property tables
		 * 
		 * @param anAttributes the attributes that will be used to search within the vertical property tables
		 */
	    public void setAttributes( List anAttributes ) {
	    	ilAttributes = anAttributes;
    	}
	    
    }


    //==================================================================
    // Constructors
    //==================================================================

	/**
	 * the constructor: extract the string values from the attributes element within the xml document and 
	 * convert it into a format which can be effectively used to search the database
	 * 
	 * @param astrEntityTable the main entity table
	 * @param astrEntityTableCorrelationName the correlation name of the entity name
	 * @param astrComponentId the component identifier
	 * @param aSearchAttributesInfo the substitution information for the search attributes contained in the search filter 
	 * @param asetSubtypeTableNames the entity table all subtypes
	 */
	public AttributesSubstitutionHelper( String astrEntityTable, String astrEntityTableCorrelationName, String astrComponentId,
										 SearchAttributesInfo aSearchAttributesInfo
										 ,Set asetSubtypeTableNames
										 ) {
		final String METHODNAME = "AttributesSubstitutionHelper()";
        
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            Object[] inputParams = new Object[] { astrEntityTable, astrEntityTableCorrelationName, astrComponentId, aSearchAttributesInfo, asetSubtypeTableNames };
            LOGGER.entering( CLASSNAME, METHODNAME, inputParams );
        }
        
        // Without an entity table and component id, nothing is initialized. All clause getters
        // then return null.
        if( (astrEntityTable!=null)&&(astrComponentId!=null) ) {
        	istrComponentId = astrComponentId;
            iMetadataMapper = QueryServiceHelper.getMetadataMapper( astrComponentId );

            iAttrMapInfo = QueryServiceHelper.getAttributeMapInfo( astrComponentId );

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							 METHODNAME, "Logical mapping: " + iAttrMapInfo.toString() );
            }
            
            // This must run before the table setup, which copies the qualified primary key column
            // into each Table.
            initEntityTableInfo( astrEntityTable, astrEntityTableCorrelationName );
            
            boolean bLogicalORSearch = false;
            
            if( aSearchAttributesInfo!=null ) {
            	ibSearchAttributesDefined = true;
            	iSearchAttributesInfo = aSearchAttributesInfo;
            	iSearchAttributesMapper = new SearchAttributesMapper( iSearchAttributesInfo, istrComponentId );
	            initAttrTables( aSearchAttributesInfo );
	            bLogicalORSearch = aSearchAttributesInfo.isLogicalOROperation();
            }
            
            // initSubtypeTables must run before initResultSetData, and initAttrTables before
            // initWhereClause, because those steps read ilSubtypeTables and ilAttributeTables. A
            // null set here throws NullPointerException.
            if( !asetSubtypeTableNames.isEmpty() ) {
            	initSubtypeTables( asetSubtypeTableNames );
           	}
            
           	initResultSetData();
            
           	initWhereClause( bLogicalORSearch);
        }
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.exiting( CLASSNAME, METHODNAME );
        }
	}



    //==================================================================
    // Methods
    //==================================================================

	/**
	 * get the correct correlation name of the table
	 * 
	 * @param astrCorrName the correlation name of the table
	 * @param astrTblName the table name
	 * 
	 * @return the correct correlation name to be used
	 */
    private final String getCorrName(String astrCorrName,String astrTblName) {
        return (astrCorrName!=null)?astrCorrName:astrTblName;
    }
    
	/**
	 * initialize the main entity table
	 * 
	 * @param astrEntityTable the main entity table
	 * @param astrEntityTableCorrelationName the correlation name
	 */
	private void initEntityTableInfo( String astrEntityTable, String astrEntityTableCorrelationName ) {
        istrEntityTable = astrEntityTable; 
        istrEntityTableCorrName = getCorrName( astrEntityTableCorrelationName, astrEntityTable );
        List lpkColumns = iMetadataMapper.getPrimaryKey( istrEntityTable );
        // Only the first primary-key column is used, so entity tables with composite keys join on
        // the first column alone. Null or empty metadata fails here.
        istrEntityTablePKColumn = istrEntityTableCorrName+STR_PERIOD+lpkColumns.get( 0 );
	}

	/**
	 * initialize all subtype tables
	 * The FROM clause and the join conditions are generated based on those subtypes
	 *  
	 * @param asetSubtypeTables the all subtype tables of the entity table
	 */
	private void initSubtypeTables( Set asetSubtypeTables ) {
	    final String METHODNAME = "initAttrTables";
        LOGGER.entering( CLASSNAME, METHODNAME );

        StringBuffer sbFromClauseTables = new StringBuffer( BUF_MEDIUM_SZ );
	    
        // build the list of subtypes to be used later to build the results list
	    Iterator itr = asetSubtypeTables.iterator();
	    while( itr.hasNext() ) {
	        String strTableName = (String)itr.next();
		    // Each subtype table gets a new numbered alias such as "IBM_1", "IBM_2". The counter
		    // is shared with the attribute tables, so no two aliases in one helper collide.
		    Table table = createTableData( strTableName, indexedCorrelationName() );
		    ilSubtypeTables.add( table );
		    sbFromClauseTables.append( table.getQualifiedName() ).append(STR_FROM_LIST_SEPARATOR);
	    }
	    
	    // This drops the final ", " separator. For example "T1 IBM_1, T2 IBM_2, " becomes "T1
	    // IBM_1, T2 IBM_2".
	    trimTrailingComma( sbFromClauseTables );

	    setFromClauseForSubtypeTables( sbFromClauseTables.toString() );
        
	    LOGGER.exiting( CLASSNAME, METHODNAME );
	}

	/**
	 * initialize the data necessary to access the attribute tables
	 * 
	 * @param aSearchAttributesInfo the contains and attribute filter elements contained in the search filter 
	 */
	private void initAttrTables( SearchAttributesInfo aSearchAttributesInfo ) {
        
		HashMap hmSearchTables = new HashMap();
        String strMappingKey = aSearchAttributesInfo.getMappingKey();
        String strSubtableCode = aSearchAttributesInfo.getSubTableCode();
        Set hsSubtypeTables = retrieveAllSubtypeTablesForEntityTable( istrEntityTable );
        List lAttributes = aSearchAttributesInfo.getAttributes();
        Iterator itr = lAttributes.iterator();
        boolean bLogicalOROperation = aSearchAttributesInfo.isLogicalOROperation();
        
        while( itr.hasNext() ) {
            AttributeExpression attributeExpression = (AttributeExpression)itr.next();
            
            
            // get the logical column name
            ColumnInfo column = iAttrMapInfo.getAttributeColumn( strMappingKey, attributeExpression.getName(), strSubtableCode, true);
            String strSearchAttributeTableName = null;
            String strSearchAttributeColumnName = null;
            
            if( column!=null ) {
	            strSearchAttributeTableName = column.getTableName();
	            strSearchAttributeColumnName = column.getColumnName();
	            // An attribute mapped to the entity table reuses the entity correlation name and
	            // gets no join. Any other table gets a fresh indexed correlation name.
	            boolean bIsEntityTable = strSearchAttributeTableName.equals( istrEntityTable );
	    
	            // One Table object is kept per table name. All attributes on the same table add
	            // conditions to it, and business-context conditions are added only once, when it
	            // is created.
	            Table table = (Table)hmSearchTables.get( strSearchAttributeTableName );
	            
	            if( table==null ){
	            	boolean bIsSubtypeTable = false;
	                String strCorrelationName = null;
	                if( !bIsEntityTable ) {
				        bIsSubtypeTable = hsSubtypeTables.contains( strSearchAttributeTableName );
	                	strCorrelationName = indexedCorrelationName();
	                }
	                else strCorrelationName = istrEntityTableCorrName;
	                table = createTableData( strSearchAttributeTableName, strCorrelationName, bIsSubtypeTable, bIsEntityTable );
	                hmSearchTables.put( strSearchAttributeTableName, table );
	                // add the context business conditions
	                addContextConditions( table, strMappingKey );
	            }
	            
	            AttributePredicateFormatter formatter = attributeExpression.getDBPredicateFormatter( istrComponentId );
	            boolean bIsColumnTypeNumeric = iMetadataMapper.isNumeric( table.getTableName(), strSearchAttributeColumnName );
	            AttributePredicate attributePredicate = formatter.getDBPredicate( column, table.getCorrelationName(), bIsColumnTypeNumeric );
	            String strSearchCondition = attributePredicate.getQueryPredicateExpression();
	            String strSearchParameterValue = attributePredicate.getQueryPredicateParameter();
	            
	            // generate an appropriate comparison operation between the values on the same table; 
	            // the comparison operations apply to all columns being searched on the same table
                String strLogicalOperation = bLogicalOROperation ? STR_OR : STR_AND ;
	            table.addSearchCondition( strSearchCondition, strSearchParameterValue, strLogicalOperation );
            }
            else{
                // the attribute is not a standard attribute; it has to be defined in the vertical schema
            	// initialize the attributes required to construct the vertical schema search clause
            	if( iVerticalSchemaSearchClause==null ) {
	            	List lpropertyTableInfo = iAttrMapInfo.getPropertyTables( strMappingKey );
                    if( lpropertyTableInfo!=null&&nameColumnDefined( lpropertyTableInfo )&&valueColumnDefined( lpropertyTableInfo ) ) {
	            		iVerticalSchemaSearchClause = // important: there should be only one such object, because the attributes are aggegated there
                        new VerticalSchemaSearchClause( lpropertyTableInfo, bLogicalOROperation );
                    }
            	}
                if( iVerticalSchemaSearchClause!=null ) iVerticalSchemaSearchClause.getAttributes().add( attributeExpression );
            }
        }

        // This must run after the loop, since the FROM list depends on how many distinct tables
        // were found.
        addSearchTables( hmSearchTables, bLogicalOROperation );
   	}
	
	/**
	 * add context sensitive conditions based on the business context
	 * 
	 * @param aTable the table to add the conditions for
	 * @param astrMappingKey the entity mapping key
	 */
	private void addContextConditions( Table aTable, String astrMappingKey ) {
        Collection csColumns = iAttrMapInfo.getContextSensitiveColumns( astrMappingKey, aTable.getTableName() );

        if(csColumns==null)return;
        if(csColumns.isEmpty())return;
        
        Iterator itr = csColumns.iterator();
        
        while( itr.hasNext() ) {
            ColumnInfo column = (ColumnInfo)itr.next();
            String strContextKey = column.getContextKey();
	        String[] contextValues = SubstitutionHelper.getContextValues( istrComponentId, strContextKey );
	        // Context keys with no values add no condition, so the search is not narrowed on that
	        // column.
	        if( contextValues.length > 0 ) {
	            WherePredicate wherePredicate = contextWherePredicate( aTable, column, contextValues );
	            if( wherePredicate!=null ) {
		            aTable.addBusinessContextCondition( wherePredicate.getWherePredicateExpression() );
		            aTable.getBusinessContextValues().addAll( wherePredicate.getWherePredicateParameters() );
	            }
	        }
        }
	}

	/**
	 * build the where clause based on the context 
	 * 
	 * @param aTable the table to add the WHERE conditions to
	 * @param aColumn the column
	 * @param aValues the bind values to be used in the conditions
	 * 
	 * @return the where clause based on the context
	 */
	private WherePredicate contextWherePredicate( Table aTable, ColumnInfo aColumn, String[] aValues ) {
	    final String METHODNAME = "contextWherePredicate";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { aTable, aColumn, aValues } );
        }

	    WherePredicate contextPredicate = null;
	    
	    if( (aTable!=null)&&(aColumn!=null)&&(aValues!=null) ) {
		    StringBuffer sbCondition = new StringBuffer( CONDITION_LENGTH );
	
		    String astrColumnName = 
    		AttributePredicateFormatterHelper.qualifiedColumnName( aColumn, aTable.getCorrelationName() );
		    sbCondition.append(  astrColumnName);
	        
	        // A single value gives "col=?". Any other count gives an IN list. An empty array would
	        // give "col IN ()", but addContextConditions calls this only when at least one value
	        // exists.
	        if( aValues.length!=1 ) {
	            sbCondition.append( STR_IN ).append( STR_LEFT_PARENTHESIS);
	        	if( aValues.length>0 ) sbCondition.append( "?" );
			
	        	// The loop starts at 1 because the first "?" was written without a separator.
	        	// Three values give "col IN (?, ?, ?)".
	        	for( int idx=1;idx<aValues.length;idx++ ) {
		            sbCondition.append( STR_IN_PREDICATE_EXPRESSION_SEPARATOR );
				    sbCondition.append( "?" );
			    }
	        	
	        	sbCondition.append( STR_RIGHT_PARENTHESIS );
	        }
	    	else {
	    	    sbCondition.append( STR_EQUALS ).append( "?" );
	    	}
	        contextPredicate = new WherePredicate( sbCondition.toString() );
	        contextPredicate.getWherePredicateParameters().addAll( Arrays.asList( aValues ) );
        }
	    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.exiting( CLASSNAME, METHODNAME, contextPredicate );
        }
	    return contextPredicate;
    }

	/**
	 * check that a name column is defined
	 * 
	 * @param alPropertyTableInfo the property table information
	 * @return <tt>true</tt> if the name is defined; otherwise, <tt>false</tt>
	 */
	private boolean nameColumnDefined( List alPropertyTableInfo ) {
        boolean bNameColumnDefined = false;
        Iterator itr = alPropertyTableInfo.iterator();
        while( itr.hasNext()&&!bNameColumnDefined ) {
    	    PropertyTableInfo propertyTableInfo = (PropertyTableInfo)itr.next();
    	    bNameColumnDefined = propertyTableInfo.getNameColumnInfo()!=null;
        }
	    return bNameColumnDefined;
	}

	/**
	 * check that a value column is defined
	 * 
	 * @param alPropertyTableInfo the property table information
	 * @return <tt>true</tt> if the value column is defined; otherwise, <tt>false</tt>
	 */
	private boolean valueColumnDefined( List alPropertyTableInfo ) {
	    boolean bNameColumnDefined = false;
        Iterator itr = alPropertyTableInfo.iterator();
        while( itr.hasNext()&&!bNameColumnDefined ) {
    	    PropertyTableInfo propertyTableInfo = (PropertyTableInfo)itr.next();
    	    bNameColumnDefined = propertyTableInfo.getValueColumnInfos()!=null;
        }
	    return bNameColumnDefined;
	}

	/**
	 * initialize the result set data and the select list
	 * The result set uses the intermediate data structure because the implementation needs to be
	 * database agnostic.
	 */
	private void initResultSetData() {
        final String METHODNAME = "initResultSetData";
	    LOGGER.entering( CLASSNAME, METHODNAME );

        List lResultSet = new ArrayList();

        // Keying by table name keeps one Table per subtype table. When both lists hold the same
        // table, the subtype entry replaces the attribute-table entry and its alias is used.
        // Tables not flagged as subtypes are skipped.
        Collection cSubtypeTables = mergeListsOfSubtypeTables(ilSubtypeTables, ilAttributeTables);

		String strSubtypeColumnsSelectList = buildSelectList( cSubtypeTables,lResultSet );
        
        setResultSet( lResultSet );
        
        setSelectList( strSubtypeColumnsSelectList );
        
	    LOGGER.exiting( CLASSNAME, METHODNAME, getSelectList() );
	}

	/**
	 * merge the subtype tables of the entity table and the subtype tables defined in the search filter.
	 * 
	 * @param subtypeTables the subtype tables
	 * @param searchTables the search tables
	 * 
	 * @return the merged collection of tables
	 */
	private Collection mergeListsOfSubtypeTables( List subtypeTables, List searchTables ) {
	    // create a map with the table names; there is no way to compare the tables directly using the Set and its equals method
	    HashMap hmSubtypeTables = new HashMap( subtypeTables.size()+searchTables.size() );
	    
	    addSubtypeTables( searchTables, hmSubtypeTables );
	    addSubtypeTables( subtypeTables, hmSubtypeTables );
	    
	    // The values come from a HashMap, so the order of the select list and the result set is
	    // not fixed. The two are still built in the same pass and stay aligned.
	    return hmSubtypeTables.values();
    }

	/**
	 * add subtype tables to a map which can be compared and eliminate the duplicates
	 * 
	 * @param alFrom the source list
	 * @param ahmTo the target set
	 */
	private void addSubtypeTables( List alFrom, HashMap ahmTo ) {
	    Iterator itr = alFrom.iterator();
	    while( itr.hasNext() ) {
	        Table table = (Table)itr.next();
	        if( !table.isSubtypeTable() ) continue;
	        
	        ahmTo.put( table.getTableName(), table );
        }
    }

	/**
	 * builds the SELECT list; this list is used to populate the resultSet
	 * 
	 * @param cTables the tables list which will be used to do the select
	 * @param lResultSet the generated result set
	 * 
	 * @return the select list
	 */
	private String buildSelectList( Collection cTables, List lResultSet ) {
		StringBuffer sbSelectList = new StringBuffer( BUF_LARGE_SZ );
	    
		if( lResultSet != null ) {
		    Iterator tItr = cTables.iterator();
		    while( tItr.hasNext() ) {
		        Table table = (Table)tItr.next();
		        
		        String strTableName = table.getTableName();
		        String strCorrelationName = table.getCorrelationName();
		        
		        // The empty string is only for ResultSetData. The select list below still uses
		        // getCorrelationName() as it is.
		        if( strCorrelationName==null ) strCorrelationName=""; //$NON-NLS-1$
		        
		        Collection subtypeColumns = 
			        iAttrMapInfo.getSubtypeTableColumns( istrEntityTable, strTableName );
		        if( !subtypeColumns.isEmpty() ) {
			        Iterator cItr = subtypeColumns.iterator();
			        while( cItr.hasNext() ) {
			            ColumnInfo columnInfo = (ColumnInfo)cItr.next();
			            if( columnInfo.isSelectable() ) {
				            String strColumnName = columnInfo.getColumnName();
				            
				            // A ResultSetData is added in the same step as its select-list column,
				            // which keeps result-set position i matching select column i.
				            ResultSetData rs = new ResultSetData( strTableName, strColumnName, strCorrelationName );
						    
						    lResultSet.add( rs );
						    sbSelectList.append(table.getCorrelationName()).append(STR_PERIOD).append(strColumnName).append(STR_FROM_LIST_SEPARATOR);
			            }
			        }
		        }
    		}
		    
		    trimTrailingComma( sbSelectList );
		}
		
		return sbSelectList.toString();
	}
	
	/**
	 * get the appropriate key column of the subtype table
	 * 
	 * @param astrTableName the subtype table
	 * @return the key from the subtype table which references the entity table
	 */
	private String getEntityTableFKColumn( String astrTableName ) {
        final String METHODNAME = "getEntityTableFKColumn";
	    Object[] inputParams = new Object[] {astrTableName};
        LOGGER.entering( CLASSNAME, METHODNAME, inputParams );
			ParentChildKeyPair keyPair = iMetadataMapper.getForeignKey( istrEntityTable, astrTableName );
			String strKeyCol =keyPair.getChildKey().getKeyColumn();
            LOGGER.exiting( CLASSNAME, METHODNAME, strKeyCol );
			return strKeyCol;
	}
	
	/**
	 * initialize the source tables
	 * The search items are defined in the 'where' clause.
	 * The join conditions are also defined in the 'where' clause.  
	 * 
	 * @param abLogicalORSearch if true then the search conditions are logically OR'ed; default is AND
	 */
	private void initWhereClause( boolean abLogicalORSearch ) {
	    final String METHODNAME = "initWhereClause";
        LOGGER.entering( CLASSNAME, METHODNAME );
        
	    StringBuffer sbWhereClause = new StringBuffer( BUF_LARGE_SZ );
	    WherePredicate wherePredicate = null;
        
	    // The subtype-table clause uses false, so its tables are always joined with AND and no
	    // subquery is built.
	    wherePredicate = buildWhereForTables( ilSubtypeTables, false );
	    sbWhereClause.append( wherePredicate.getWherePredicateExpression() );
        
	    istrWhereConditionsForSubtypeTables = sbWhereClause.toString();
	    
	    wherePredicate = buildWhereForTables( ilAttributeTables, abLogicalORSearch );
	    // The buffer is reused, so it must be emptied before the attribute clause is built.
	    // Otherwise the subtype conditions would repeat in it.
	    sbWhereClause.setLength( 0 );
	    sbWhereClause.append( wherePredicate.getWherePredicateExpression() );
	    ilSearchAttributesValues.addAll(  wherePredicate.getWherePredicateParameters() );
	    
        // add the where clause for the vertical schema
	    if( iVerticalSchemaSearchClause != null ) {
	        WherePredicate predicateForVerticalSchemaSearch = iVerticalSchemaSearchClause.getSearchWhereClause();
	        String strSearchClause = predicateForVerticalSchemaSearch.getWherePredicateExpression(); 
		    if( strSearchClause != null && strSearchClause.length() > 0 ) {
		        // The vertical-schema clause is combined with the same operator as the table
		        // clauses, and only when a table clause already exists. Its bind values are
		        // appended after the table values, matching the order in the text.
		        if( sbWhereClause.length() > 0 ) {
		            if( abLogicalORSearch ) sbWhereClause.append( STR_OR );
		            else sbWhereClause.append( STR_AND );
	            }
		        sbWhereClause.append( strSearchClause );
		        ilSearchAttributesValues.addAll( predicateForVerticalSchemaSearch.getWherePredicateParameters());
	        }
	    }    
        istrWhereConditionsForAttributeTables = sbWhereClause.toString();
        LOGGER.exiting( CLASSNAME, METHODNAME, istrWhereConditionsForSubtypeTables );
	}

	/**
	 * define the WHERE clause for the tables
	 * 
	 * @param alTables the list of tables
	 * @param abLogicalORSearch flag which indicates the logical operation to be used between the search conditions
	 * @return the WHERE clause for the join conditions among those tables
	 */
	private WherePredicate buildWhereForTables( List alTables, boolean abLogicalORSearch ) {
        final String METHODNAME = "buildWhereForTables";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { alTables, new Boolean( abLogicalORSearch ) } );
        }

		StringBuffer sbWhereClause = new StringBuffer( BUF_LARGE_SZ );
		WherePredicate wherePredicate = new WherePredicate();
		// decide based on the logical operation how to treat the entity table records in the EXISTS sub-query
		
		String strLogicalOperation = abLogicalORSearch ? STR_OR : STR_AND ;
		
		if( alTables != null ) {
		    // The parenthesize flag is true whenever more than one table contributes. Each table's
		    // conditions then form one group and stay grouped when combined with AND or OR.
		    boolean bMultipleTables = alTables.size()>1;
		    Iterator tItr = alTables.iterator();

		    while( tItr.hasNext() ) {
		        Table table = (Table)tItr.next();
		        
		        WherePredicate tableWherePredicate = whereConditions( table, bMultipleTables, abLogicalORSearch );
		        wherePredicate.getWherePredicateParameters().addAll( tableWherePredicate.getWherePredicateParameters() );
		        
				// Under OR with more than one table, each non-entity table is searched in its own
				// EXISTS or IN subquery. A plain join across several tables would require a match
				// in every table, which turns OR into AND. The entity table's conditions stay
				// inline.
				if( abLogicalORSearch&&bMultipleTables&&!table.isEntityTable() ) {
					
					// iSearchAttributesMapper is set only when search attributes were given. This
					// branch is reached only for the attribute tables under OR search, which exist
					// only in that case. The subtype-table call passes false and never gets here.
					if( iSearchAttributesMapper.useEXISTS() ) sbWhereClause.append( STR_EXISTS_STMT_PREFIX );
					else {
						// The IN form yields "E.PK IN (SELECT T.FK FROM T WHERE ...)". The closing
						// parenthesis appended below serves both this form and the EXISTS form.
						sbWhereClause.append( istrEntityTablePKColumn );
						sbWhereClause.append( STR_IN );
						sbWhereClause.append( STR_LEFT_PARENTHESIS );
						sbWhereClause.append( STR_SELECT );
						sbWhereClause.append( table.getQualifiedEntityTableFKColumn() );
						sbWhereClause.append( STR_FROM );
					}
					
					sbWhereClause.append( table.getQualifiedName() ).append( STR_WHERE );
					sbWhereClause.append(tableWherePredicate.getWherePredicateExpression());
					sbWhereClause.append( STR_RIGHT_PARENTHESIS );				
                }
				else sbWhereClause.append(tableWherePredicate.getWherePredicateExpression());
				// The operator follows every table, including the last one, and is stripped by
				// trimSuffix after the loop.
				sbWhereClause.append( strLogicalOperation );
            }
		    
		    trimSuffix( sbWhereClause, strLogicalOperation );
		}
		
		wherePredicate.setWherePredicateExpression( sbWhereClause.toString() );
		
	    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
            LOGGER.exiting( CLASSNAME, METHODNAME, wherePredicate );
        }

	    return wherePredicate;
	}
    
	/**
	 * build the WHERE clause of a specific table
	 * 
	 * @param aTable the table
	 * @param abParenthesize if <tt>true</tt> then the search conditions are enclosed in parentheses
	 * @param abLogicalORSearch if <tt>true</tt> then the search conditions are OR'ed. The '(' and ')' are required in this case
	 * 
	 * @return the WHERE clause on the main, subtype, and attribute tables
	 */
	private WherePredicate whereConditions( Table aTable, boolean abParenthesize, boolean abLogicalORSearch ) {
	    // create the where conditions
	    StringBuffer sb = new StringBuffer( BUF_SMALL_SZ );
	    // master table and subtype table condition
	    if( !aTable.isEntityTable() )sb.append(istrEntityTablePKColumn).append(STR_EQUALS ).append(aTable.getQualifiedEntityTableFKColumn());
	    // business context conditions
	    String strBusinessConextConditions = aTable.getBusinessContextConditions();
	    if( strBusinessConextConditions.length()>0 ) {
	        if( sb.length()>0 ) sb.append( STR_AND );
	        sb.append( strBusinessConextConditions );
	    }
	    // search conditions
	    String astrSearchConditions = aTable.getSearchConditions();
	    if( astrSearchConditions.length()>0 ) {
	        if( sb.length()>0 ) sb.append( STR_AND );
	        
	        // Under OR search the table's own OR-joined conditions are wrapped in parentheses.
	        // Without them, the join and business-context conditions ANDed in front would bind
	        // only to the first alternative.
	        if( abLogicalORSearch ) sb.append( STR_LEFT_PARENTHESIS ).append( astrSearchConditions ).append( STR_RIGHT_PARENTHESIS  );
	        else sb.append( astrSearchConditions );
	        
	        // Wrapping happens only when the table has search conditions. A subtype table with
	        // only a join condition is left bare.
	        if( abParenthesize ) { 
		        sb.insert( 0, STR_LEFT_PARENTHESIS );
		        sb.append( STR_RIGHT_PARENTHESIS );
	        }
	    }
	    WherePredicate wherePredicate = new WherePredicate( sb.toString() );
	    List lParameters = wherePredicate.getWherePredicateParameters();
	    // Business-context values are added before search values. This matches the order of their
	    // conditions in the buffer, which the bind markers depend on.
	    lParameters.addAll( aTable.getBusinessContextValues() );
	    lParameters.addAll( aTable.getSearchValues() );
    
	    return wherePredicate;
	}
	
	/**
	 * remove the trailing separator (two characters) from the string buffer
	 * 
	 * @param aSb the string buffer to trim
	 */
	private void trimTrailingComma( StringBuffer aSb ) {
	    int nLen = aSb.length();
	    // This only trims when more than two characters are present. An empty buffer stays empty,
	    // but a buffer of exactly two characters is left unchanged.
	    if( nLen>2 ) aSb.setLength( nLen-2 );
	}
	
	/**
	 * remove the trailing suffix from the string buffer
	 * 
	 * @param aSb the string buffer to trim
	 * @param astrSuffix the suffix whose length is removed
	 */
	private void trimSuffix( StringBuffer aSb, String astrSuffix ) {
	    int nLen = aSb.length();
	    // The suffix length is removed without checking the actual characters. Callers must only
	    // pass a suffix they have just appended.
	    if( nLen>astrSuffix.length() ) aSb.setLength( nLen-astrSuffix.length() );
	}
	
	/**
	 * create a table
	 * 
	 * @param astrTableName the table name
	 * @param astrCorrelationName the correlation name of the table
	 * @param abSubtypeTable if <tt>true</tt> then the table is a subtype table
	 * @param abEntityTable if <tt>true</tt> then the table is an entity table
	 * 
	 * @return the table
	 */
	private Table createTableData(String astrTableName, String astrCorrelationName, boolean abSubtypeTable, boolean abEntityTable) {
	    // the entity main table and this subtype table is joined by their primary key if the table is an entity table 
	    
		String strFKColumName = istrEntityTablePKColumn;
		if( !abEntityTable ) strFKColumName = getEntityTableFKColumn( astrTableName );
		Table table = new Table( astrCorrelationName, astrTableName, strFKColumName );
		table.setSubtypeTable( abSubtypeTable );
	    table.setEntityTable( abEntityTable );
	    
	    return table;
	}

	/**
	 * create a table
	 * 
	 * @param astrTableName the table name
	 * @param astrCorrelationName the correlation name of the table
	 * 
	 * @return the table object
	 */
	private Table createTableData(String astrTableName, String astrCorrelationName) {
	    return createTableData( astrTableName, astrCorrelationName, true, false );
	}

	
	/**
	 * add specific tables to the FROM clause specific for the search clause
	 * 
	 * @param ahmTables the set of search tables
	 * @param bLogicalOROperation flag indicating if the conditions should be logically OR'ed
	 */
	private void addSearchTables( HashMap ahmTables, boolean bLogicalOROperation ) {
	    StringBuffer sbFromClauseTables = new StringBuffer( BUF_MEDIUM_SZ );
	    Iterator itr = ahmTables.values().iterator();
	    while( itr.hasNext() ) {
	        Table table = (Table)itr.next();
	       	ilAttributeTables.add( table );
	       	// Operator precedence makes this (OR search with more than one table) or (entity
	       	// table). In both cases the table stays in ilAttributeTables but is left out of the
	       	// FROM list. Under OR with several tables, each table gets its own subquery in
	       	// buildWhereForTables. The entity table is already in the outer FROM clause.
	       	if( bLogicalOROperation&&(ahmTables.size()!=1)||table.isEntityTable() ) continue;
	       	sbFromClauseTables.append( table.getQualifiedName() ).append( STR_FROM_LIST_SEPARATOR );
	    }	    
	    trimTrailingComma( sbFromClauseTables );
		setFromClauseForAttributeTables( sbFromClauseTables.toString() );
   	}

	
	/**
	 * retrieve the subtype tables of the entity table
	 * 
	 * @param astrEntityTable the entity table
	 * @return the set of tables containing the subtypes of the entity table; empty if there are none
	 */
	private HashSet retrieveAllSubtypeTablesForEntityTable( String astrEntityTable ) {
		List l = iAttrMapInfo.getSubtypeTables( astrEntityTable );
		// A missing subtype list gives an empty set, so every non-entity attribute table is then
		// treated as a non-subtype table.
		HashSet hsSubtypeTables = new HashSet( l!=null ? l.size() : 0 );
		if( l!=null ) {
	        Iterator itr =l.iterator();
	        while( itr.hasNext() ) {
	            SubTypeTableInfo ti = (SubTypeTableInfo)itr.next();
	            hsSubtypeTables.add( ti.getName() );
	        }
	        return hsSubtypeTables;
		}
		return hsSubtypeTables;
	}
   
    /**
     * get the left outer join tables
     * @return the table list containing the tables in the correct FROM clause order
     */
    public String getLeftOuterJoinTables() {
        final String METHODNAME = "getLeftOuterJoinTables";
        LOGGER.entering( CLASSNAME, METHODNAME );

        StringBuffer sbFromClauseTables = new StringBuffer( BUF_MEDIUM_SZ );
        Iterator itr = ilSubtypeTables.iterator();
        while( itr.hasNext() ) {
            Table table = (Table)itr.next();
            // Each non-entity subtype table is joined with its own LEFT OUTER JOIN. Entity rows
            // without subtype rows are therefore kept. The result looks like "LEFT OUTER JOIN T
            // IBM_1 ON (E.PK=IBM_1.FK)".
            if( !table.isEntityTable() ) {
	            sbFromClauseTables.append( STR_LOJ ).append( table.getQualifiedName() );
                sbFromClauseTables.append( " ON (" ) 
                				  .append( istrEntityTablePKColumn ) 
                				  .append( STR_EQUALS ) 
                				  .append( table.getQualifiedEntityTableFKColumn() );
	            sbFromClauseTables.append( ") " );
            }
	    }
        // This removes the single trailing blank after the last ") ".
        trimSuffix( sbFromClauseTables, " ");
        LOGGER.exiting( CLASSNAME, METHODNAME, sbFromClauseTables );
        return sbFromClauseTables.toString();
    }
    
    /**
     * define the correlation name
     * 
     * @return the correlation name
     */
    private String indexedCorrelationName() {
	     // The counter increases on every call, so each call gives a new alias.
	     return STR_CORRELATION_PREFIX+String.valueOf( inCorrelationNameIdx++ );
	}

    /**
     * get the select list
     * 
     * @return the select list
     */
    public final String getSelectList() {
    	return istrSelectList;
    }

    /**
     * get the FROM clause for the subtype tables
     * 
     * @return the FROM clause for the subtype tables
     */
    public final String getFromClauseForSubtypeTables() {
		return istrFromClauseForSubtypeTables;
	}

    /**
     * get the FROM clause for the attribute tables
     * 
     * @return the FROM clause for the attribute tables
     */
    public final String getFromClauseForAttributeTables() {
		return istrFromClauseForAttributeTables;
	}

    /**
     * the list of conditions for the WHERE clause of subtype tables; 
     * the join conditions with the entity table are included
     * 
     * @return the WHERE clause for the subtypes
     */
	public final String getWhereConditionsForSubtypeTables() {
		return istrWhereConditionsForSubtypeTables;
	}

    /**
     * the list of conditions for the WHERE clause of the attribute tables;
     * the join conditions with the entity table are included
     * 
     * @return the list of conditions for the WHERE clause of the attribute tables
     */
	public final String getWhereConditionsForAttributeTables() {
		return istrWhereConditionsForAttributeTables;
	}
	
	/**
	 * set the from clause for the subtype tables 
	 * @param fromClauseTables the clause for the subtype tables
	 */
    private final void setFromClauseForSubtypeTables( String fromClauseTables ) {
		istrFromClauseForSubtypeTables = fromClauseTables;
	}

    /**
	 * set the from clause for the attribute tables 
	 * @param fromClauseTables the clause for the attribute tables
	 */
    private final void setFromClauseForAttributeTables( String fromClauseTables ) {
		istrFromClauseForAttributeTables = fromClauseTables;
	}

    /**
     * set the select clause
     * @param selectList the select clause
     */
    private final void setSelectList( String selectList ) {
        istrSelectList = selectList;
    }

    /**
     * set the Result Set
     * @param resultSet the ResultSet
     */
    private final void setResultSet( List resultSet ) {
        ilResultSet = resultSet;
    }

    /**
     * get the Result Set which has the metadata to build up the select list
     * 
     * @return the ResultSet
     */
    public List getResultSet() {
        return ilResultSet;
    }


    /**
     * check if the search attributes have been defined.
     * 
     * @return <tt>true</tt> if the search attributes have been defined
     */
    public boolean areSearchAttributesDefined() {
        return ibSearchAttributesDefined;
    }
    
    /**
     * get the values which will be used in the SQL search statement as bind values
     * 
     * @return the values to be used as bind values
     */
    public final List getSearchAttributesValues() {
    	return ilSearchAttributesValues;
    }


}
