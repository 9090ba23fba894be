/*
 * Holds the shared keys and fixed values for the BankServ cassette classes. These are
 * parameter-name strings for batch, address, response, schedule-check and check data, along with
 * rule-set identifiers, content types, encoding names and response-code values. Extending
 * PaymentAPIConstants lets an implementing class use both sets of names without qualification.
 * Every field is implicitly public static final, so the literal-valued strings are compile-time
 * constants copied into the classes that use them, and those classes must be recompiled when a
 * value changes.
 */
package com.ibm.etill.bankservcommon;

import com.ibm.etill.framework.payapi.PaymentAPIConstants;

/**
 * This interface contains constants referred to by the BankServ cassette classes.
 */
public interface BankServConstants extends PaymentAPIConstants
{

	String TRACE_ID = "BankServACH";
	/**
	 * Unlike the literal constants, these four are read from system properties once, when the
	 * interface is first initialized. System.getProperty returns null for a property that is not
	 * set, and later changes to a property are not seen.
	 */
	String CLASSPATH           = System.getProperty( "java.class.path" );
	String PATH_SEPARATOR      = System.getProperty( "path.separator"  );
	String FILE_SEPARATOR      = System.getProperty( "file.separator"  );
	String LINE_SEPARATOR      = System.getProperty( "line.separator"  );
	String UTF8         = "UTF8";
	String ASCII        = "ASCII";
	String ISO8859_1    = "ISO8859_1";
	/**
	 * Aliases ISO8859_1, so changing the default encoding means pointing this field at another
	 * name rather than editing the literal.
	 */
	String DEFAULT_ENCODING        = ISO8859_1;
	String CONTENT_TYPE_TEXT       = "text";
	String CONTENT_TYPE_XML        = "text/xml";
	String CONTENT_TYPE_HTML       = "text/html";
	String CONTENT_TYPE_PLAIN      = "text/plain";
	String CONTENT_TYPE_ENCODED    = "application/x-www-form-urlencoded";
	String CONTENT_TYPE_REPORT    = "application/bsr";


	// rules sets for debit (ACH)
	public static final String RULE_SET_ACHNOCC = "ACHDEBIT"; 		
	public static final String RULE_SET_ACHNOCCEX = "ACHDEBEX"; 		
	
	public static final String RULE_SET_TRXSTAT = "TRXSTAT"; 		
	
	public static final String RULE_SET_VDACH = "ACHVOID"; 		

	
	
	// Batch parms
	String BT_REQUEST                      = "REQUEST";
	String BT_RESPOND                      = "RESPOND";
	String BT_TRX_STATUS_CHECK                      = "TRX_STATUS_CHECK";
	String BT_TRANSACTION                      = "TRANSACTION";
	String BT_REPORT                      = "REPORT";
	String BT_MERCH_PIN                = "BT_MERCH_PIN";
	String BT_MERCH_TXN_ID             = "BT_MERCH_TXN_ID";
	String BT_MERCH_RULE_SET_ID        = "BT_MERCH_RULE_SET_ID";
	String BT_FILE_DATE                = "BT_FILE_DATE";
	// Constants of the Address Information
	String AI_NAME                     = "AI_NAME";
	String AI_STREET1                  = "AI_STREET1";
	String AI_STREET2                  = "AI_STREET2";
	String  AI_CITY                    = "AI_CITY";
	String AI_STATE                    = "AI_STATE";
	String AI_ZIP                      = "AI_ZIP";
	String AI_PHONE                    = "AI_PHONE";
	/**
	 * The key string is AI_COUNTRY_CODE, which differs from the field name, so any code matching
	 * on the raw string must use the value.
	 */
	String AI_COUNTRY                 = "AI_COUNTRY_CODE";
	String AI_EMAIL                    = "AI_EMAIL";
	String SR_RESPONSE_CODE               = "SR_RESPONSE_CODE";
	String SR_RESP_MSG                    = "SR_RESP_MSG";
	String SR_REFERENCE_NO                    = "SR_REFERENCE_NO";
	// Constants of the Schedule Check Response
	String SC_REFERENCE_NUMBER         = "SC_REFERENCE_NUMBER";
	String SC_TRANSACTION_STATUS       = "SC_TRANSACTION_STATUS";
	String SC_MERCH_TXN_ID             = "SC_MERCH_TXN_ID";
	String VOID_REFERENCE_NO                = "VOID_REFERENCE_NO";
	String CONSUMER_REFERENCE                    = "CONSUMER_REFERENCE";

	String CH_TRANSITROUTE				= "CH_TRANSITROUTE";
	String CH_ACCOUNT					= "CH_ACCOUNT";
	String CH_AMOUNT					= "CH_AMOUNT";
	String CH_CHECK_NUM					= "CH_CHECK_NUM";
	String CH_APPROVAL_CODE				= "CH_APPROVAL_CODE";
		// Define the transaction response code type constants
	String SR_RESPONSE_CODE_GOOD = "AA";  /* for happy path SR_RESPONSE_CODE */
	String SR_RESPONSE_CODE_SYSTEM_FAILURE = "SF";  /* system failure */
	String SR_RESPONSE_CODE_TRANSACTION_DECLINED = "DE";  /* transaction declined */
	String SR_RESPONSE_CODE_TRANSACTION_REJECTED = "RE";  /* transaction rejected */

}
