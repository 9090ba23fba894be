/*
 * Holds fixed text used as names, labels, keys, action words and failure messages for payment
 * records, merchants, merchant configurations and their store links, plus two Short flags. The
 * private constructor stops instances from being made, so values are read only through the static
 * fields.
 */
package com.ibm.commerce.payments.plugincontroller;

public class PPCTextConstants
{
  public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * Short record names; note that PPCBATCH at the end holds PPCPayBatch, so a value does not
   * always match its constant's name.
   */
  public static final String PPCPAYINST = "PPCPayInst";
  
  public static final String PPCPAYMENT = "PPCPayment";
  
  public static final String PPCEXTDATA = "PPCExtData";
  
  public static final String PPCCREDIT = "PPCCredit";
  
  public static final String PPCPAYTRAN = "PPCPayTran";
  
  /**
   * Phrases with spaces, in contrast to the single camel-case keys such as merchantId further
   * down.
   */
  public static final String PAYMENTINSTRUCTION_ID = "(PPC) payment instruction id";
  
  public static final String PAYMENT_ID = "(PPC) payment id";
     
  public static final String CREDIT_ID = "(PPC) credit id";
  
  public static final String FINANCIAL_TRANSACTION_ID = "financial transaction id";
  
  public static final String EXPIRED_DATA = "expired data";

  public static final String AVS_CODE = "AVS code";
    
  public static final String PAYMENT_SYSTEM_NAME = "paymentSystemName";
  
  public static final String PAYMENT_CFG_ID = "paymentConfigurationGroup";
  
  public static final String MERCHANT = "merchant";
  
  public static final String MERCHANT_CONF = "merchant configuration";
  
  public static final String STORE_MERCHANT = "association between store and merchant";
  
  public static final String MERCHANT_CONF_INFO = "merchant configuration information";
  
  /**
   * new Short makes a distinct object each time, so compare this flag with equals, not ==; it
   * equals MERCHANT_ACTIVE by value, though the two are different instances.
   */
  public static final Short MERCHANT_CONF_INFO_ENCRYPTED = new Short((short)1);
  
  public static final String ACTION_NAME = "actionName";
  
  public static final String MERCHANT_CONFIGURATION_INFO_ID = "merchantConfigurationInfoId";
  
  public static final String MERCHANT_ID = "merchantId";
  
  public static final String MERCHANT_CONF_ID = "merchantConfId";
  
  public static final String PROPERTIES = "properties";
  
  public static final String PROPERTY_NAME = "propertyName";
  
  public static final String PROPERTY_VALUE = "propertyValue";
  
  /**
   * Three lower-case action words; String.equals is case-sensitive, so Create would match none of
   * them.
   */
  public static final String CREATE_ACTION = "create";
  
  public static final String UPDATE_ACTION = "update";
  
  public static final String DELETE_ACTION = "delete";
  
  /**
   * Failure messages, each starting with fail to and naming the operation and the kind of record
   * involved.
   */
  public static final String FAIL_GET_RESOURCE_WHEN_EDIT_MERCHANT_CONF_INFO 
                           = "fail to getResources() when editing merchant configuration information";
  
  public static final String FAIL_GET_RESOURCE_WHEN_EDIT_MERCHANT_CONF 
                           = "fail to getResources() when editing merchant configuration";
  
  public static final String FAIL_CREATE_MERCHANT_CONFIGURATION_INFORMATION 
                           = "fail to create merchant configuration information";
  
  public static final String FAIL_UPDATE_MERCHANT_CONFIGURATION_INFORMATION 
                           = "fail to update merchant configuration information";
  
  public static final String FAIL_DELETE_MERCHANT_CONFIGURATION_INFORMATION 
                           = "fail to delete merchant configuration information";
  
  public static final String FAIL_CREATE_MERCHANT_CONFIGURATION 
                           = "fail to create merchant configuration";
    
  public static final String FAIL_DELETE_MERCHANT_CONFIGURATION 
                           = "fail to delete merchant configuration";

  public static final String FAIL_TO_GET_PLUGIN_NAME = "fail to get Plugin Name";
  
  /**
   * The four-letter text null, not a null reference; it equals what String.valueOf returns for a
   * null object.
   */
  public static final String NULL_VALUE = "null";
  
  public static final String MERCHANT_NAME = "merchantName";
  
  public static final String STATE = "state";
  
  /**
   * Enabled and disabled are stored as the strings 1 and 0, so a numeric state must be turned into
   * text before comparing.
   */
  public static final String STATE_ENABLED = "1";
  
  public static final String STATE_DISABLED = "0";
  
  public static final String FAIL_GET_RESOURCE_WHEN_EDIT_MERCHANT 
                           = "fail to getResources() when editing merchant";
  
  public static final String FAIL_CREATE_MERCHANT 
                           = "fail to create merchant";
  
  public static final String FAIL_UPDATE_MERCHANT 
                           = "fail to update merchant";

  public static final String FAIL_DELETE_MERCHANT 
                           = "fail to delete merchant";

  public static final String FAIL_GET_RESOURCE_WHEN_EDIT_STORE_MERCHANT
                           = "fail to getResources() when editing assoication between store and merchant";

  public static final String FAIL_CREATE_STORE_MERCH
  	  					   = "fail to create the association between the store and the merchant";

  public static final String FAIL_DELETE_STORE_MERCH
                           = "fail to delete the association between the store and the merchant";
  
  /**
   * Holds 1 as a Short object; compare it by value with equals.
   */
  public static final Short MERCHANT_ACTIVE = new Short((short)1);
  
  /**
   * Same text as PPCConstants.BATCH_ID, so both constants match the same key.
   */
  public static final String BATCH_ID = "batchId";  
  
  public static final String PPCBATCH = "PPCPayBatch";
  
  /**
   * Private, so the class serves only as a holder of static fields.
   */
  private PPCTextConstants()
  {
    super();
  }
}
