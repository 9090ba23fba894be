/*
 * Gathers string constants shared by the price facades: access profile names, data retrieval
 * modes, verb action names, pricing criteria names and XPath pieces. Many XPath constants are open
 * prefixes that need a value and a closer such as CLOSE_XPATH or DOUBLE_CLOSE_XPATH appended.
 * Others are finished templates with an empty UniqueID= slot or a {0} placeholder. Values built
 * with + from other constants here are compile-time constants, so changing a name constant changes
 * every expression built from it.
 */
package com.ibm.commerce.price.facade;

public class PriceFacadeConstants
{
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    public static final String COMPONENT_NAME = "com.ibm.commerce.price";
    /**
     * These hold the plain values Detail, Summary and All, while the similarly named
     * ACCESS_PROFILE_*_INFORMATION constants below hold IBM_Admin_* values, so the two spellings
     * give different profile strings.
     */
    public static final String ACCESS_PROFILE_DETAIL_INFOMATION="Detail";
    public static final String ACCESS_PROFILE_SUMMARY_INFOMATION="Summary";
    public static final String ACCESS_PROFILE_ALL_INFOMATION="All";
    public static final String ACCESS_PROFILE_STORE_PRICE_ENTRY_DETAIL= "IBM_Store_PriceEntry_Details";

    // --- Price List/Price Rule -----------------------------------------------
    public static final String ACCESS_PROFILE_DETAILS_INFORMATION = "IBM_Admin_Details";
    public static final String ACCESS_PROFILE_SUMMARY_INFORMATION="IBM_Admin_Summary";
    public static final String ACCESS_PROFILE_ASSIGNABLE_INFORMATION= "IBM_Admin_AssignablePriceRule";
    public static final String ACCESS_PROFILE_ELEMENT_DETAILS_INFORMATION= "IBM_Admin_PriceRuleElementsDetails";
    public static final String ACCESS_PROFILE_ALL_INFORMATION="IBM_Admin_All";
    /**
     * Same string as ACCESS_PROFILE_SUMMARY_INFORMATION, so the default profile is the admin
     * summary profile.
     */
    public static final String ACCESS_PROFILE_DEFAULT="IBM_Admin_Summary";
    public static final String ACCESS_PROFILE_UPDATE          = "IBM_Admin_Update";
    public static final String ACCESS_PROFILE_ID_RESOLVE="IBM_Admin_IdResolve";

    public static final String DATA_RETRIEVAL_LOCAL_ONLY = "localOnly";
    public static final String DATA_RETRIEVAL_LOCAL_THEN_OUTBOUND = "localThenOutbound";
    public static final String DATA_RETRIEVAL_OUTBOUNT_ONLY = "outboundOnly";
    
    /**
     * CLOSE_XPATH ends prefixes that open with a lone bracket, such as XPATH_PRICERULE, and
     * DOUBLE_CLOSE_XPATH ends the [( prefixes. For example, XPATH_PRICERULE_NAME + Sale +
     * DOUBLE_CLOSE_XPATH gives /PriceRule/PriceRuleIdentifier/ExternalIdentifier[(Name=Sale)].
     */
    public static final String CLOSE_XPATH="]";
    public static final String DOUBLE_CLOSE_XPATH=")]";
    
    public static final String NOUN_ATTRIBUTE_NAME_UID="UniqueID";
    public static final String NOUN_ATTRIBUTE_NAME_PRICERULE_NAME="Name";
    public static final String XPATH_PRICERULE_NAME = "/PriceRule/PriceRuleIdentifier/ExternalIdentifier[("+ NOUN_ATTRIBUTE_NAME_PRICERULE_NAME+"=";
    public static final String XPATH_PRICERULE = "/PriceRule[";
    
    public static final String XPATH_PRICERULE_PRICERULEELEMENT = "/PriceRuleElement[";
    
    // --- Price Constant ------------------------------------------------------
    public static final String NOUN_ATTRIBUTE_NAME_PRICECONSTANT_UID="UniqueID";
    public static final String XPATH_PRICECONSTANT_UID = "/PriceConstant/PriceConstantIdentifier[("+NOUN_ATTRIBUTE_NAME_PRICECONSTANT_UID+"=";
    public static final String NOUN_ATTRIBUTE_NAME_PRICECONSTANT_NAME="Name";
    public static final String XPATH_PRICECONSTANT_NAME = "/PriceConstant/PriceConstantIdentifier/ExternalIdentifier[("+NOUN_ATTRIBUTE_NAME_PRICECONSTANT_NAME+"=";
    public static final String XPATH_PRICECONSTANT = "/PriceConstant[";
    public static final String XPATH_PRICECONSTANT_MONETARYVALUE_ = "/Values/MonetaryValue";
    public static final String XPATH_PRICECONSTANT_DEFAULT_CURRENCY_VALUE = "/Values/MonetaryValue/DefaultCurrencyValue";
    /**
     * Ends in an empty [] predicate, unlike the other Values paths.
     */
    public static final String XPATH_PRICECONSTANT_ALTERNATIVE_CURRENCY_VALUE = "/Values/MonetaryValue/AlternativeCurrencyValue[]";
    public static final String XPATH_PRICECONSTANT_VALUES = "/Values";
    public static final String ACCESS_PROFILE_PPCONVALUE_UPDATE = "IBM_Admin_PriceConstantValue_Update";
    public static final String XPATH_PRICECONSTANT_ALLEXPRESSION= "/PriceConstant";
    
    /**
     * The price constant, price rule and price equation Create and Delete constants hold identical
     * values, so a comparison against any one of them matches the same action text.
     */
    public static final String PROCESS_VERB_ACTION_CREATE_PRICECONSTANT="Create";
    public static final String PROCESS_VERB_ACTION_DELETE_PRICECONSTANT="Delete";
    public static final String PROCESS_VERB_ACTION_CREATE_PRICERULE="Create";
    public static final String PROCESS_VERB_ACTION_DELETE_PRICERULE="Delete";

    /**
     * Holds a {0} slot for the unique ID, whereas XPATH_PRICERULE_UID is the same path with
     * nothing after UniqueID=.
     */
    public static final String XPATH_PRICERULE_IDEXPRESSION="/PriceRule/PriceRuleIdentifier[(UniqueID={0})]";
    
    public static final String XPATH_PRICERULE_UID="/PriceRule/PriceRuleIdentifier[(UniqueID=)]";
    
    public static final String XPATH_PRICERULE_ELEMENT_UID="/PriceRule[PriceRuleElement[PriceRuleElementIdentifier[(UniqueID=)]]]"; 
    
    /**
     * The {0} slot takes a whole predicate placed inside /PriceRule[...].
     */
    public static final String XPATH_CHANGE_PRICERULE = "/PriceRule[{0}]";
    
    public static final String PRICERULE_STATE_DRAFT="Draft";
    public static final String PRICERULE_STATE_READY="Ready";
    public static final String PRICERULE_STATE_SUSPEND="Suspend";
    public static final String PRICERULE_STATE_CLOSED="Closed";
    
    public static final String PRICERULE_DEPENDENCY_DEPENDENT="Dependent";
    public static final String PRICERULE_DEPENDENCY_INDEPENDENT="Independent";
    
    public static final String CHANGE_VERB_ACTION_ADD="Add";
    public static final String CHANGE_VERB_ACTION_CHANGE="Change";
    public static final String CHANGE_VERB_ACTION_DELETE="Delete";
    // Pricing Criteria Element names
    public static final String CONTRACT_ID = "ContractId";
    public static final String PRICERULE_ID = "PriceRuleId";
    public static final String CATALOG_ENTRY_ID = "CatalogEntryId";
    public static final String PARTNUMBER = "PartNumber";
    public static final String QUANTITY = "Quantity";
    public static final String CURRENCY = "currency";
    public static final String UOM = "uom";

    // --- Display Price Facade ---------------------------------------------------
    public static final String XPATH_DISPLAYPRICE = "/DisplayPrice[";
    public static final String XPATH_DISPLAYPRICE_1_PARTNUMBER = "(CatalogEntryIdentifier[ExternalIdentifier["+ PARTNUMBER +"='";
    public static final String XPATH_DISPLAYPRICE_1_CATALOG_ENTRY_ID = "(CatalogEntryIdentifier[UniqueID='";
    /**
     * Each _2 piece closes what its _1 partner opened: the part-number form closes two brackets
     * with ']], and the catalog-entry-ID form closes one with '], so they must be used as matching
     * pairs.
     */
    public static final String XPATH_DISPLAYPRICE_2_PARTNUMBER = "']] and PriceRuleIdentifier[UniqueID='";
    public static final String XPATH_DISPLAYPRICE_2_CATALOG_ENTRY_ID = "'] and PriceRuleIdentifier[UniqueID='";
    public static final String XPATH_DISPLAYPRICE_3 = "'] and UnitPrice[Price[@"+ CURRENCY +"='";
    public static final String XPATH_DISPLAYPRICE_4 = "'] and ("+ QUANTITY +"='";
    public static final String XPATH_DISPLAYPRICE_5 = "' and "+ QUANTITY +"[@uom='";
    /**
     * Closes the quantity group, UnitPrice and the clause parenthesis, and XPATH_DISPLAYPRICE_END
     * then closes the outer bracket. Because each clause carries its own parentheses, several
     * clauses joined with XPATH_OR stay grouped inside one wrapper.
     */
    public static final String XPATH_DISPLAYPRICE_6 = "'])])";
    public static final String XPATH_DISPLAYPRICE_END = "]";

    // --- Entitled Price Facade ---------------------------------------------------
    public static final String XPATH_ENTITLEDPRICE = "/EntitledPrice[";
    public static final String XPATH_ENTITLEDPRICE_1_CATALOG_ENTRY_ID = "(CatalogEntryIdentifier[UniqueID='";
    public static final String XPATH_ENTITLEDPRICE_2_CONTRACT_ID = "'] and ContractIdentifier[UniqueID='";
    public static final String XPATH_ENTITLEDPRICE_3_CURRENCY = "'] and UnitPrice[Price[@"+ CURRENCY +"='";
    public static final String XPATH_ENTITLEDPRICE_4_QUANTITY = "'] and ("+ QUANTITY +"='";
    public static final String XPATH_ENTITLEDPRICE_5_UOM = "' and "+ QUANTITY +"[@uom='";
    public static final String XPATH_ENTITLEDPRICE_6 = "'])])";
    public static final String XPATH_ENTITLEDPRICE_END = "]";    
    
    public static final String XPATH_OR = " or ";
    
    public static final String ACCESS_PROFILE = "AccessProfile";
    public static final String ACCESS_PROFILE_DISPLAYPRICE = "IBM_Store_DisplayPrice";
    public static final String ACCESS_PROFILE_ENTITLEDPRICE_ALL = "IBM_Store_EntitledPrice_All";
    public static final String ACCESS_PROFILE_ENTITLEDPRICE_LOWEST = "IBM_Store_EntitledPrice_Lowest";
    
    // --- Price Equation Entry -----------------------------------------------
    public static final String ACCESS_PROFILE_ENTRY_DETAILS_INFORMATION = "IBM_Admin_PriceEquationEntryDetails";
    
    // --- Price Equation -----------------------------------------------
    public static final String NOUN_ATTRIBUTE_NAME_PRICEEQUATION_UID="UniqueID";
    /**
     * Evaluates to /PriceEquation/FormulaIdentifier[(UniqueID=)], a finished template with an
     * empty value. It goes through FormulaIdentifier, while the name prefix below goes through
     * PriceEquationIdentifier.
     */
    public static final String XPATH_PRICEEQUATION_UID = "/PriceEquation/FormulaIdentifier" + "[("+NOUN_ATTRIBUTE_NAME_PRICEEQUATION_UID+"=)]";
    
    public static final String NOUN_ATTRIBUTE_NAME_PRICEEQUATION_ENTRY_UID="UniqueID";
    public static final String XPATH_PRICEEQUATION_ENTRY_UID="/PriceEquation[PriceEquationEntry[PriceEquationEntryIdentifier[("+NOUN_ATTRIBUTE_NAME_PRICEEQUATION_ENTRY_UID+"=)]]]";
    
    public static final String NOUN_ATTRIBUTE_NAME_PRICEEQUATION_NAME="Name";
    public static final String XPATH_PRICEEQUATION_NAME = "/PriceEquation/PriceEquationIdentifier/ExternalIdentifier[("+NOUN_ATTRIBUTE_NAME_PRICEEQUATION_NAME+"=";
    public static final String XPATH_PRICEEQUATION = "/PriceEquation[";
    public static final String XPATH_PRICEEQUATION_PRICEEQUATIONENTRY = "/PriceEquationEntry[";
    public static final String PROCESS_VERB_ACTION_CREATE_PRICEEQUATION="Create";
    public static final String PROCESS_VERB_ACTION_DELETE_PRICEEQUATION="Delete";
}
