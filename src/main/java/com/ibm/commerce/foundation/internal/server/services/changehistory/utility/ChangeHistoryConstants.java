/*
 * Collects the constants shared by the change history utilities: one-letter action codes, the
 * action words Change, Add, Create and Delete, noun type names, a SOURCE key with five numeric
 * source codes, and two table names. ChangeHistoryMediatorHelper compares request action codes
 * against the word forms and records Change for any code it does not recognise.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.utility;

/**
 * Interface to hold all TaskGroupChangeHistoryApplication utility constant.
 */
public interface ChangeHistoryConstants
{
  public final static String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

  /*
   * XPath parameter definitions
   */
  public static final String XPATH_PARAM_UNIQUE_ID = "UniqueID"; //$NON-NLS-1$

  /**
   * The single-letter codes U, D and N are a separate set from the word forms below, which are
   * what request parsing compares against, so the two sets are not interchangeable.
   */
  public static final String ACTION_UPDATE = "U"; //$NON-NLS-1$

  public static final String ACTION_DELETE = "D"; //$NON-NLS-1$

  public static final String ACTION_NEW = "N"; //$NON-NLS-1$

  public static final String ACTION_CHANGE_STRING = "Change"; //$NON-NLS-1$

  public static final String ACTION_ADD_STRING = "Add"; //$NON-NLS-1$

  public static final String ACTION_CREATE_STRING = "Create"; //$NON-NLS-1$

  public static final String ACTION_DELETE_STRING = "Delete"; //$NON-NLS-1$

  public static final String CATALOG_GROUP_TYPE = "CatalogGroup"; //$NON-NLS-1$

  public static final String CONTENT_VERSION_TYPE = "ContentVersion"; //$NON-NLS-1$

  public static final String SALES_CATALOG__TYPE = "SalesCatalog"; //$NON-NLS-1$

  public static final String CATALOG__TYPE = "Catalog"; //$NON-NLS-1$

  public static final String SALES_CATALOG_GROUP_TYPE = "SalesCatalogGroup"; //$NON-NLS-1$
  public static final String CATALOG_ENTRY_TYPE = "CatalogEntry"; //$NON-NLS-1$

  public static final String PRICE_LIST_TYPE = "PriceList"; //$NON-NLS-1$
  
  public static final String TASK_IDENTIFIER_EXTDATA = "TaskIdentifier"; //$NON-NLS-1$
  
  public static final String INHERITED_MARK = "Inherited"; //$NON-NLS-1$
  
  public static final String SOURCE = "SOURCE"; //$NON-NLS-1$

  /**
   * Built with Integer.valueOf(...).shortValue(), so the values 0 to 4 are not compile-time
   * constants. They are set when the interface is initialised instead of being inlined, and they
   * cannot serve as switch case labels.
   */
  public static final short SOURCE_SERVICE=Integer.valueOf(0).shortValue();

  public static final short SOURCE_DATALOAD=Integer.valueOf(1).shortValue();

  public static final short SOURCE_STAGING=Integer.valueOf(2).shortValue();

  public static final short SOURCE_WORKSPACE=Integer.valueOf(3).shortValue();

  public static final short SOURCE_OTHERS=Integer.valueOf(4).shortValue();
  
  public static final String CMPRMYOBJ_TABLE_NAME = "cmprmyobj";
  
  public static final String CMEXTDATA_TABLE_NAME = "cmextdata";

  public static final String LAYOUT_MARKETING_SPOT = "LAYOUTMARKETINGSPOT";
}
