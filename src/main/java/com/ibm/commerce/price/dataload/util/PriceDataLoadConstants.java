/*
 * Holds the string constants the pricing data load works with: context data keys, configuration
 * property names, database table and column names, business object type names, slash-separated
 * paths into those objects, and field labels. Every member is a public static final String, and
 * the class has no methods or state, so callers just read the values. Because these are
 * compile-time constants, the compiler copies each value into any class that reads it, so a
 * changed value reaches a caller only after that caller is recompiled.
 */
package com.ibm.commerce.price.dataload.util;

/**
 *  This class contains a list of global constants used in the pricing data load process.
 */

public class PriceDataLoadConstants {

	public static final String COPYRIGHT = "(c) Copyright Sample "
			+ "Software Ltd. 1996,2008";
	
	/**
	 * The CONTEXT_DATA_ keys are camel-case strings such as "storeId", unlike the upper-case
	 * column names further down; String.equals is case sensitive, so a key only matches when spelt
	 * exactly this way.
	 */
	public static final String CONTEXT_DATA_STORE_ID = "storeId";
	
	public static final String CONTEXT_DATA_STORE_IDENTIFIER = "storeIdentifier";

	public static final String CONTEXT_DATA_LANGUAGE_ID = "languageId";

	public static final String CONTEXT_DATA_CURRENCY = "currency";
	
	public static final String CONTEXT_DATA_OWNER_ID = "ownerId";

	public static final String CONTEXT_DATA_PRICELIST_ID = "priceListId";
	
	/**
	 * The CONFIG_PROPERTY_ constants hold only the property names, not defaults, so what happens
	 * when a property is absent is decided wherever they are read.
	 */
	public static final String CONFIG_PROPERTY_MARK_FOR_DELETE = "markForDelete";
	
	public static final String CONFIG_PROPERTY_MARK_PRICELIST_FOR_DELETE = "markPriceListForDelete";
	
	public static final String CONFIG_PROPERTY_MARK_OFFER_FOR_DELETE = "markOfferForDelete";
	
	public static final String CONFIG_PROPERTY_REPALCE_OFFER_WITHOUT_MARKASREPLACED = "replaceWithoutMark";
	
	public static final String TABLE_NAME_OFFER = "OFFER";
	
	public static final String TABLE_NAME_OFFERPRICE = "OFFERPRICE";
	
	public static final String TABLE_NAME_CATENTRY = "CATENTRY";
	
	/**
	 * TABLE_NAME_PRICELIST holds "TRADEPOSCN", which shares no word with the constant's name, so
	 * when tracing generated SQL search for the value rather than the name.
	 */
	public static final String TABLE_NAME_PRICELIST = "TRADEPOSCN";
	
	public static final String TABLE_NAME_OFFERDESC = "OFFERDESC";
	
	/**
	 * These COLUMN_NAME_ constants have no table prefix, and values such as "NAME", "DESCRIPTION"
	 * and "MARKFORDELETE" are repeated later under table-specific constants; changing one of them
	 * leaves the others as they are.
	 */
	public static final String COLUMN_NAME_NAME = "NAME";
	
	public static final String COLUMN_NAME_MEMBER_ID = "MEMBER_ID";
	
	public static final String COLUMN_NAME_MARKFORDELETE = "MARKFORDELETE";

	public static final String COLUMN_NAME_DESCRIPTION = "DESCRIPTION";
	
    public static final String COLUMN_NAME_PRECEDENCE = "PRECEDENCE";
	
    public static final String COLUMN_NAME_TYPE = "TYPE";
    
	public static final String COLUMN_NAME_FLAGS = "FLAGS";
	
	/**
	 * The value matches the "TRADEPOSCN" table value held by TABLE_NAME_PRICELIST.
	 */
	public static final String COLUMN_NAME_TRADEPOSCN_ID = "TRADEPOSCN_ID";
	
	public static final String COLUMN_NAME_IDENTIFIER = "IDENTIFIER";
	
	public static final String COLUMN_NAME_PUBLISHED = "PUBLISHED";
	
	public static final String COLUMN_NAME_STARTDATE = "STARTDATE";
	
	public static final String COLUMN_NAME_ENDDATE = "ENDDATE";

	public static final String COLUMN_NAME_LASTUPDATE = "LASTUPDATE";
	
	public static final String COLUMN_NAME_MINIMUMQUANTITY = "MINIMUMQUANTITY";

	public static final String COLUMN_NAME_QTYUNIT_ID = "QTYUNIT_ID";

	public static final String COLUMN_NAME_MAXIMUMQUANTITY = "MAXIMUMQUANTITY";
	
	public static final String COLUMN_NAME_OFFER_ID = "OFFER_ID";

	public static final String COLUMN_NAME_LANGUAGE_ID = "LANGUAGE_ID";
	
	public static final String COLUMN_NAME_CURRENCY = "CURRENCY";

	public static final String COLUMN_NAME_PRICE = "PRICE";
	
	public static final String COLUMN_NAME_PARTNUMBER = "PARTNUMBER";
	
	public static final String COLUMN_NAME_FIELD1 = "FIELD1";
	
	public static final String COLUMN_NAME_FIELD2 = "FIELD2";
	
	public static final String COLUMN_NAME_PRODUCTSET_ID = "PRODUCTSET_ID";
	
	/**
	 * Its prefix is OFFER_ rather than COLUMN_NAME_, yet the value is a plain column name like the
	 * ones above.
	 */
	public static final String OFFER_COLUMN_CATENTRY_ID = "CATENTRY_ID";
	
	
	/**
	 * These labels are capitalised, while XPATH_CURRENCY ends in a lower-case "currency" step, so
	 * a label and a path segment cannot stand in for each other.
	 */
	public static final String PRICE_ENTRY_CURRENCY_FIELD_NAME = "Currency";
	
	public static final String PRICELIST_UNIQUEID_FIELD_NAME = "UniqueId";

	/**
	 * The XPATH_ strings start at the root element name, such as PriceList or PriceRuleType, with
	 * no leading slash and "/" between steps.
	 */
	public static final String XPATH_CURRENCY = "PriceList/PriceEntry/Price/Price/currency";

	public static final String XPATH_PRICELIST_UNIQUEID = "PriceList/PriceListIdentifier/UniqueID";

	/**
	 * ZERO_STRING is the text "0", not a number; PRICE_CONSTANT_TYPE_NUMBER has the same value,
	 * but they are separate constants and changing one does not change the other.
	 */
	public static final String ZERO_STRING = "0";

	public static final String PRICELIST_DEFAULT_TYPE = "S";
	
	
	/**
	 * The price rule table names are shortened forms (PRELEMENT here, PRELEMENTATTR further down),
	 * so the table names do not match the constant names word for word.
	 */
	public static final String  TABLE_NAME_PRICERULE = "PRICERULE";
	
	public static final String  TABLE_NAME_PRICERULEELEMENT = "PRELEMENT";


	public static final String  PRICERULE_COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
	
	public static final String  PRICERULE_COLUMN_NAME_IDENTIFIER = "IDENTIFIER";

	public static final String  PRICERULE_COLUMN_NAME_DESCRIPTION = "DESCRIPTION";
	
	public static final String  PRICERULE_COLUMN_NAME_PRICERULE_ID = "PRICERULE_ID";
	
	public static final String  PRICERULE_COLUMN_NAME_DEPENDENT = "DEPENDENT";
	
	/**
	 * Both CREATEDTIME column constants hold "CREATETIME", without a D; the rule and constant
	 * tables use "LASTUPDATETIME", while the equation table uses "LASTUPDATE".
	 */
	public static final String  PRICERULE_COLUMN_NAME_CREATEDTIME = "CREATETIME";

	public static final String  PRICERULE_COLUMN_NAME_LASTUPDATETIME = "LASTUPDATETIME";
	
	public static final String  PRICERULE_COLUMN_NAME_STATE = "STATE";
	
	public static final String  PRICERULE_COLUMN_NAME_VERSION = "VERSION";

	public static final String  PRICERULE_COLUMN_NAME_TYPE = "TYPE";

	public static final String  PRICERULE_COLUMN_NAME_MARKFORDELETE = "MARKFORDELETE";
	
	
	public static final String  PRICERULEELEMENT_COLUMN_NAME_IDENTIFIER = "IDENTIFIER";

	public static final String  PRICERULEELEMENT_COLUMN_NAME_PRICERULEELEMENT_ID = "PRELEMENT_ID";
	
	public static final String  PRICERULEELEMENT_COLUMN_NAME_DESCRIPTION = "DESCRIPTION";

	public static final String  PRICERULEELEMENT_COLUMN_NAME_SEQUENCE = "SEQUENCE";

	public static final String  PRICERULEELEMENT_COLUMN_NAME_PARENT = "PARENT";

	/**
	 * The constant name ends in TYPE_ID, but the column is PRELETEMPLATE_ID, which matches the
	 * template wording of XPATH_PRICERULEELEMENT_TEMPLATE_ID.
	 */
	public static final String  PRICERULEELEMENT_COLUMN_NAME_PRICERULEELEMENTTYPE_ID = "PRELETEMPLATE_ID";

	


	/**
	 * These attribute columns belong with TABLE_NAME_PRICERULEELEMENTATTRIBUTE, which is declared
	 * further down, not next to them.
	 */
	public static final String  PRICERULEELEMENTATTRIBUTE_COLUMN_NAME_NAME = "NAME";
	
	public static final String  PRICERULEELEMENTATTRIBUTE_COLUMN_NAME_VALUE = "VALUE";

	public static final String  PRICERULEELEMENTATTRIBUTE_COLUMN_NAME_PROPERTIES = "PROPERTIES";

	public static final String  PRICERULEELEMENTATTRIBUTE_COLUMN_NAME_SEQUENCE = "SEQUENCE";

		
	
	/**
	 * These three constants, and PRICELIST_UNIQUEID_FIELD_NAME, all hold "UniqueId", while the
	 * path steps are spelt "UniqueID"; the label and the path step differ in the case of the last
	 * letter.
	 */
	public static final String PRICERULE_UNIQUEID_FIELD_NAME = "UniqueId";	
	
	public static final String PRICERULEELEMENT_UNIQUEID_FIELD_NAME = "UniqueId";	
	
	public static final String PRICECONSTANT_UNIQUEID_FIELD_NAME = "UniqueId";
	


	/**
	 * These six labels share just two values, "CreatedTime" and "LastUpdateTime", which are also
	 * the last steps of the matching XPATH_ time paths below.
	 */
	public static final String PRICECONSTANT_FIELD_NAME_CREATEDTIME = "CreatedTime";
	
	public static final String PRICECONSTANT_FIELD_NAME_LASTUPDATETIME = "LastUpdateTime";

	public static final String PRICERULE_FIELD_NAME_CREATEDTIME = "CreatedTime";
	
	public static final String PRICERULE_FIELD_NAME_LASTUPDATETIME = "LastUpdateTime";

	public static final String PRICEEQUATION_FIELD_NAME_CREATEDTIME = "CreatedTime";
	
	public static final String PRICEEQUATION_FIELD_NAME_LASTUPDATETIME = "LastUpdateTime";
	

	
	public static final String XPATH_PRICEEQUATION_CREATEDTIME = "PriceEquationType/CreatedTime";

	public static final String XPATH_PRICEEQUATION_LASTUPDATETIME = "PriceEquationType/LastUpdateTime";

	public static final String XPATH_PRICERULE_CREATEDTIME = "PriceRuleType/CreatedTime";
	
	public static final String XPATH_PRICERULE_LASTUPDATETIME = "PriceRuleType/LastUpdateTime";

	public static final String XPATH_PRICECONSTANT_CREATEDTIME = "PriceConstantType/CreatedTime";
	
	public static final String XPATH_PRICECONSTANT_LASTUPDATETIME = "PriceConstantType/LastUpdateTime";



	/**
	 * The name path goes through ExternalIdentifier, while the unique ID path stops at
	 * PriceRuleIdentifier, so the two values come from different child elements.
	 */
	public static final String XPATH_PRICERULE_UNIQUEID = 	"PriceRuleType/PriceRuleIdentifier/UniqueID";
	
	public static final String XPATH_PRICERULE_NAME = "PriceRuleType/PriceRuleIdentifier/ExternalIdentifier/Name";
	
	/**
	 * All PriceRuleElement paths use the index [0] and so address one fixed position; changing the
	 * index in one path but not the others would make them point at different elements.
	 */
	public static final String XPATH_PRICERULEELEMENT_UNIQUEID = "PriceRuleType/PriceRuleElement[0]/ElementIdentifier/UniqueID"; 

	public static final String XPATH_PRICECONSTANT_UNIQUEID = "PriceConstantType/PriceConstantIdentifier/UniqueID";

	public static final String XPATH_PRICECONSTANT_NAME = "PriceConstantType/PriceConstantIdentifier/ExternalIdentifier/Name";

	public static final String XPATH_PRICECONSTANT_DESCRIPTION = "PriceConstantType/Description";


	public static final String  TABLE_NAME_PRICERULEELEMENTATTRIBUTE = "PRELEMENTATTR";


	/**
	 * The price constant values live in a separate table, TABLE_NAME_PRICECONSTANTVALUE, declared
	 * below with its own CURRENCY column.
	 */
	public static final String  TABLE_NAME_PRICECONSTANT= "PRCONSTANT";

	public static final String  PRICECONSTANT_COLUMN_NAME_PRICECONSTANT_ID = "PRCONSTANT_ID";
	
	public static final String  PRICECONSTANT_COLUMN_NAME_IDENTIFIER= "IDENTIFIER";

	public static final String  PRICECONSTANT_COLUMN_NAME_STOREENT_ID = "STOREENT_ID";

	public static final String  PRICECONSTANT_COLUMN_NAME_DESCRIPTION = "DESCRIPTION";

	public static final String  PRICECONSTANT_COLUMN_NAME_TYPE = "TYPE";

	public static final String  PRICECONSTANT_COLUMN_NAME_CREATEDTIME = "CREATETIME";

	public static final String  PRICECONSTANT_COLUMN_NAME_LASTUPDATETIME = "LASTUPDATETIME";

	

	public static final String  TABLE_NAME_PRICECONSTANTVALUE = "PRCONVALUE";

	public static final String  PRICECONVALUE_COLUMN_NAME_PRICECONSTANTVALUE_ID = "PRCONVALUE_ID";

    public static final String  PRICECONVALUE_COLUMN_NAME_VALUE = "VALUE";

    public static final String  PRICECONVALUE_COLUMN_NAME_CURRENCY= "CURRENCY";

    public static final String  PRICECONSTANT_COLUMN_NAME_MARKFORDELETE = "MARKFORDELETE";




	/**
	 * The two type codes are the strings "1" and "0", so they must be compared as strings with
	 * equals, not as numbers.
	 */
	public static final String  PRICE_CONSTANT_TYPE_MONETARY = "1";	

	public static final String  PRICE_CONSTANT_TYPE_NUMBER = "0";


	public static final String  TABLE_NAME_PRICEEQUATION= "PREQUATION";

	/* Pricing database column names */
	
	public static final String  PRICEEQUATION_COLUMN_NAME_IDENTIFIER= "IDENTIFIER";
	
	public static final String  PRICEEQUATION_COLUMN_NAME_PRICEEQUATION_ID= "PREQUATION_ID";

	public static final String  PRICEEQUATION_COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
	
	public static final String  PRICEEQUATION_COLUMN_NAME_MARKFORDELETE = "MARKFORDELETE";

	public static final String  PRICEEQUATION_COLUMN_NAME_CREATEDTIME = "CREATETIME";

	public static final String  PRICEEQUATION_COLUMN_NAME_LASTUPDATETIME= "LASTUPDATE";

	public static final String  PRICEEQUATION_COLUMN_NAME_DESCRIPTION= "DESCRIPTION";

	public static final String  PRICEEQUATION_COLUMN_NAME_VALUE= "VALUE";

	
	public static final String  TABLE_NAME_PRICEEQUATIONENTRY= "PREQENTRY";




	public static final String  PRICEEQUATIONENTRY_COLUMN_NAME_ID= "PREQENTRY_ID";

	public static final String  PRICEEQUATIONENTRY_COLUMN_NAME_VALUE= "VALUE";
	
	public static final String  PRICEEQUATIONENTRY_COLUMN_NAME_SEQUENCE= "SEQUENCE";
	
	/**
	 * The name breaks the _COLUMN_NAME_ pattern, but it still holds a column name like its
	 * neighbours.
	 */
	public static final String  PRICEEQUATIONENTRY_COLUMN_TYPE = "PREQENTRYTYPE_ID";


	
	/* Constants for business objects */

	public static final String  BUSINESS_OBJECT_PRICEEQUATION= "PriceEquationType";


	public static final String XPATH_PRICEEQUATIONENTRY_VALUE= "PriceEquationType/PriceEquationEntry[0]/Value";


	public static final String XPATH_PRICEEQUATIONENTRY_SEQUENCE= "PriceEquationType/PriceEquationEntry[0]/Sequence";
	

	/**
	 * XPATH_PRICEEQUATION_ID further down holds this same path; they are separate constants, so
	 * editing one leaves the other unchanged.
	 */
	public static final String XPATH_PRICEEQUATION_UNIQUE_ID= "PriceEquationType/FormulaIdentifier/UniqueID";
	
	/**
	 * The final step, PriceEquationEntryFormat, differs from the plain Format step in
	 * XPATH_PRICECONSTANT_FORMAT, even though both are labelled "format".
	 */
	public static final String XPATH_PRICEEQUATIONENTRY_FORMAT= "PriceEquationType/PriceEquationEntry[0]/PriceEquationEntryFormat";
	

	public  static final String  BUSINESS_OBJECT_PRICERULE= "PriceRuleType";


	public static final String  BUSINESS_OBJECT_PRICECONSTANT= "PriceConstantType";


	public static final String  XPATH_PRICERULEELEMENT_IDENTIFIER= "PriceRuleType/PriceRuleElement[0]/ElementIdentifier/Name";

	public static final String  XPATH_PRICERULEELEMENT_SEQUENCE= "PriceRuleType/PriceRuleElement[0]/Sequence";


	public static final String  XPATH_PRICERULEELEMENT_DESCRIPTION= "PriceRuleType/PriceRuleElement[0]/Description";
	
	public static final String  XPATH_PRICERULEELEMENT_TEMPLATE_ID= "PriceRuleType/PriceRuleElement[0]/ElementTemplateIdentifier/UniqueID";

	
	public static final String  XPATH_PRICECONSTANT_FORMAT= "PriceConstantType/Format";

	public static final String  XPATH_PRICERULEELEMENTATTRIBUTE_NAME= "PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Name";

	public static final String  XPATH_PRICERULEELEMENTATTRIBUTE_VALUE= "PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Value";

	public static final String  XPATH_PRICERULEELEMENTATTRIBUTE_PROPERTIES= "PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Properties";


	/**
	 * These lower-case labels differ from the CamelCase steps that end the matching paths; for
	 * example, "name" pairs with the Name step.
	 */
	public static final String PRICERULEELEMENTATTRIBUTE_FIELD_NAME_NAME = "name";

	public static final String PRICERULEELEMENTATTRIBUTE_FIELD_NAME_VALUE = "value";


	public static final String PRICERULEELEMENTATTRIBUTE_FIELD_NAME_PROPERTIES = "properties";
	


	public static final String PRICERULE_FIELD_NAME_NAME = "name";


	/**
	 * PRICERULE_FIELD_NAME_SEQUENCE and PRICERULEELEMENT_FIELD_NAME_SEQUENCE both hold "sequence",
	 * while the only sequence path reads PriceRuleElement[0]/Sequence.
	 */
	public static final String PRICERULE_FIELD_NAME_SEQUENCE = "sequence";



	/**
	 * Unlike the other labels, this value, like PRICEEQUATION_FIELD_NAME_ID's "unique ID",
	 * contains a space.
	 */
	public static final String PRICERULE_FIELD_NAME_TEMPLATE_IDENTIFIER = "template identifier";






	public static final String PRICERULEELEMENT_FIELD_NAME_DESCRIPTION = "description";	

	public static final String PRICERULEELEMENT_FIELD_NAME_PARENT = "parent";	

	/**
	 * This path ends at the parent's Name under ParentElementIdentifier, not at a UniqueID, unlike
	 * XPATH_PRICERULEELEMENT_UNIQUEID.
	 */
	public static final String XPATH_PRICERULEELEMENT_PARENT = "PriceRuleType/PriceRuleElement[0]/ParentElementIdentifier/Name";

	public static final String PRICECONSTANT_FIELD_NAME_NAME = "name";

	public static final String PRICERULEELEMENT_FIELD_NAME_SEQUENCE = "sequence";


	public static final String PRICECONSTANT_FIELD_NAME_FORMAT = "format" ;


	public static final String PRICEEQUATIONENTRY_FIELD_NAME_SEQUENCE = "sequence" ;
	
	public static final String PRICEEQUATIONENTRY_FIELD_NAME_VALUE = "value";

	public static final String PRICEEQUATIONENTRY_FIELD_NAME_FORMAT = "format" ;

	
	public static final String PRICEEQUATION_FIELD_NAME_NAME = "name" ;

	public static final String XPATH_PRICEEQUATION_NAME= "PriceEquationType/FormulaIdentifier/ExternalIdentifier/Name";
	

	public static final String PRICEEQUATION_FIELD_NAME_ID =  "unique ID" ;

	public static final String PRICEEQUATION_FIELD_NAME_DESCRIPTION =  "description" ;

	public static final String PRICEEQUATION_FIELD_NAME_VALUE = "value";
	
	public static final String XPATH_PRICEEQUATION_ID= "PriceEquationType/FormulaIdentifier/UniqueID";

	public static final String XPATH_PRICEEQUATION_DESCRIPTION = "PriceEquationType/Description" ;

	/**
	 * This reads the Value directly under PriceEquationType, while XPATH_PRICEEQUATIONENTRY_VALUE
	 * reads the Value inside PriceEquationEntry[0]; they are different elements.
	 */
	public static final String XPATH_PRICEEQUATION_VALUE = "PriceEquationType/Value";

}
