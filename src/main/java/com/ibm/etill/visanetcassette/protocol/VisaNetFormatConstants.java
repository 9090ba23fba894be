/*
 * Defines the shared constants for VisaNet CPS/POS records: byte values, named boolean aliases,
 * field descriptors, field groups and a set of "$TEST." strings. Each descriptor is a
 * VisaNetNumericField or a VisaNetAlphanumericField. It is built once from a label, a minimum and
 * maximum length, three boolean flags and a pad byte, and every class that reads the constant
 * shares that one instance. Each VisaNetGroup pairs a group number with an array of descriptors
 * that starts with that group's three-digit version field. Interface fields are implicitly public,
 * static and final and are initialized in textual order. Because of that, the group arrays near
 * the end can only name descriptors declared above them.
 */
package com.ibm.etill.visanetcassette.protocol;

/**
 * Contains the CPS record and field definitions of the
 * VisaNet CPS/POS format.
 *
 * The Fields defined in this class are a superset of the fields required
 * for all VisaNet CPS/POS messages.  There is only one definition
 * for any given field, as some fields may appear in, say, Authorization
 * Request messages and Settlement Deposit messages.
 *
 */
public interface VisaNetFormatConstants {

    /** Trace Identifiers pertaining to VisaNet Cassette */
    String TRACE_ID                     = "VisaNet";

    /** Useful byte constants */
    final byte BYTE_SPACE 				= 0x20;
    /**
     * ASCII '0'. Every numeric descriptor in this interface passes it as its pad byte, and every
     * alphanumeric descriptor passes BYTE_SPACE instead.
     */
    final byte BYTE_ZERO          		= 0x30;
    /**
     * ASCII FS control character. FIELD_SEP below is a one-byte alphanumeric descriptor, but its
     * pad byte argument is BYTE_SPACE, not this value.
     */
    final byte BYTE_FIELD_SEP     		= 0x1C;
    /**
     * ASCII GS control character. It differs from the FS byte above, so the two separators can be
     * told apart byte by byte.
     */
    final byte BYTE_GROUP_SEP     		= 0x1D;
    /**
     * ASCII '.'. FIELD_MSG_DELIM below passes BYTE_SPACE as its pad byte rather than this
     * constant.
     */
    final byte BYTE_MSG_DELIM     		= 0x2E;

    /** pad parameter values */
    final boolean PAD_YES 				= true;
    /**
     * Named aliases let the constructor calls below read by meaning rather than as bare
     * true/false. In this interface PAD_YES is passed only to numeric descriptors, and each of
     * those also passes RIGHT_JUST_YES.
     */
    final boolean PAD_NO 				= false;

    /** Variable length parameter values */
    final boolean VAR_LEN_YES			= true;
    /**
     * VAR_LEN_YES is passed to exactly four descriptors: FIELD_CUSTOMER_DATA_FIELD,
     * FIELD_CARDHOLDER_ID_DATA, FIELD_TRAN_AMOUNT and FIELD_SECONDARY_AMOUNT. Every other field
     * passes VAR_LEN_NO.
     */
    final boolean VAR_LEN_NO			= false;

    /** Right justification values */
    final boolean RIGHT_JUST_YES        = true;
    /**
     * Some alphanumeric descriptors, such as FIELD_CITY_CODE and FIELD_MER_NAME, pass
     * RIGHT_JUST_YES together with PAD_NO, so the two flags are set independently.
     */
    final boolean RIGHT_JUST_NO         = false;

    /**
     * Required VisaNet/VisaII Structure Fields
     *    Field(String  fieldName,
	 *          int     minLen,
	 *          int     maxLen,
	 *          boolean varLen,
	 *          boolean pad,
	 *          boolean rightJust,
	 *          byte    padByte)
     */
    final VisaNetField FIELD_REC_FMT =
    	new VisaNetAlphanumericField(
    							"Record Format",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Equal minimum and maximum of 1 fix this numeric field at one position.
     */
    final VisaNetField FIELD_APP_TYPE =
    	new VisaNetNumericField(
    							"Application Type",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * One-byte alphanumeric descriptor whose pad byte argument is BYTE_SPACE rather than
     * BYTE_MSG_DELIM.
     */
    final VisaNetField FIELD_MSG_DELIM =
    	new VisaNetAlphanumericField(
    							"Message Delimeter",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * One-byte separator descriptor. It is also the last member of AUTH_RSP_GROUP_VER_017_FIELDS,
     * so that group ends with it.
     */
    final VisaNetField FIELD_SEP =
    	new VisaNetAlphanumericField(
    							"Field Separator",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * One byte, with the same flag and pad-byte arguments as FIELD_SEP.
     */
    final VisaNetField FIELD_GROUP_SEP =
	    new VisaNetAlphanumericField(
								"Group Separator",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * One-byte alphanumeric with neither pad nor right-justify set.
     */
    final VisaNetField FIELD_X25_ROUTING_ID =
	    new VisaNetAlphanumericField(
	    							"X.25 Routing ID",
									1,
									1,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_SPACE);
    /**
     * Five characters, fixed by a minimum and maximum of 5.
     */
    final VisaNetField FIELD_REC_TYPE =
    	new VisaNetAlphanumericField(
    							"Record Type",
								5,
								5,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Six digits with PAD_NO, unlike the merchant, store and terminal numbers that follow, which
     * set both pad and right-justify.
     */
    final VisaNetField FIELD_ACQUIRER_BIN =
    	new VisaNetNumericField(
    							"Acquirer BIN",
								6,
								6,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Twelve digits with pad and right-justify on and BYTE_ZERO as pad byte. Store, terminal,
     * currency, country, language and category codes follow the same pattern at their own widths.
     */
    final VisaNetField FIELD_MER_NUM =
    	new VisaNetNumericField(
    							"Merchant Number",
								12,
								12,
								VAR_LEN_NO,
								PAD_YES,
								RIGHT_JUST_YES,
								BYTE_ZERO);
    /**
     * Four digits, with the same flag and pad-byte arguments as FIELD_MER_NUM.
     */
    final VisaNetField FIELD_STORE_NUM =
    	new VisaNetNumericField(
									"Store Number",
									4,
									4,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Four digits. FIELD_TERM_ID further down is a separate eight-digit descriptor.
     */
    final VisaNetField FIELD_TERM_NUM =
    	new VisaNetNumericField(
									"Terminal Number",
									4,
									4,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    final VisaNetField FIELD_DEVICE_CODE =
    	new VisaNetAlphanumericField(
    							"Device Code",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_INDUSTRY_CODE =
	    new VisaNetAlphanumericField(
	    							"Industry Code",
									1,
									1,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_SPACE);
    /**
     * Three digits, padded and right-justified, matching FIELD_COUNTRY_CODE in width and flags.
     */
    final VisaNetField FIELD_CURRENCY_CODE =
    	new VisaNetNumericField(
									"Currency Code",
									3,
									3,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    final VisaNetField FIELD_COUNTRY_CODE =
    	new VisaNetNumericField(
									"Country Code",
									3,
									3,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Nine characters with right-justify set but pad left off.
     */
    final VisaNetField FIELD_CITY_CODE =
    	new VisaNetAlphanumericField(
    							"City Code",
								9,
								9,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_YES,
								BYTE_SPACE);
    /**
     * Two digits, padded and right-justified with BYTE_ZERO.
     */
    final VisaNetField FIELD_LANG_INDICATOR =
    	new VisaNetNumericField(
									"Language Indicator",
									2,
									2,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Three digits with neither pad nor right-justify set, unlike the padded country and currency
     * codes above it.
     */
    final VisaNetField FIELD_TIME_ZONE_DIFF =
    	new VisaNetNumericField(
									"Time Zone Differential",
									3,
									3,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_ZERO);
    /**
     * Four digits, padded and right-justified.
     */
    final VisaNetField FIELD_MER_CAT_CODE =
    	new VisaNetNumericField(
									"Merchant Category Code",
									4,
									4,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    final VisaNetField FIELD_REQUESTED_ACI =
    	new VisaNetAlphanumericField(
    							"Requested ACI",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Four digits, padded and right-justified. FIELD_ERROR_REC_SEQ_NUM is also four digits but
     * sets neither flag.
     */
    final VisaNetField FIELD_TRAN_SEQ_NUM =
    	new VisaNetNumericField(
    						"Transaction Sequence Number",
							4,
							4,
							VAR_LEN_NO,
							PAD_YES,
							RIGHT_JUST_YES,
							BYTE_ZERO);
    /**
     * Two characters, fixed.
     */
    final VisaNetField FIELD_AUTH_TRAN_CODE =
    	new VisaNetAlphanumericField(
    							"Authorizaiton Transaction Code",
								2,
								2,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_CARDHOLDER_ID =
    	new VisaNetAlphanumericField(
    							"Cardholder Identification",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_ACCT_DATA_SRC =
    	new VisaNetAlphanumericField(
    							"Account Data Source",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Variable-length alphanumeric from 5 to 76 characters. FIELD_TRAN_AMOUNT, with a minimum of
     * 1, is the only other variable-length field here whose minimum is above zero.
     */
    final VisaNetField FIELD_CUSTOMER_DATA_FIELD =
    	new VisaNetAlphanumericField(
    							"Customer Data Field",
								5,
								76,
								VAR_LEN_YES,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Variable length from 0 to 29, so its bounds admit an empty value.
     */
    final VisaNetField FIELD_CARDHOLDER_ID_DATA =
    	new VisaNetAlphanumericField(
    							"Cardholder Identification Data",
    							0,
								29,
								VAR_LEN_YES,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Variable-length numeric from 1 to 12 digits, without padding.
     */
    final VisaNetField FIELD_TRAN_AMOUNT =
    	new VisaNetNumericField(
    							"Transaction Amount",
								1,
								12,
								VAR_LEN_YES,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Same width limit and flags as FIELD_TRAN_AMOUNT, but with a minimum of 0 instead of 1.
     */
    final VisaNetField FIELD_SECONDARY_AMOUNT =
    	new VisaNetNumericField(
								"Secondary Amount",
								0,
								12,
								VAR_LEN_YES,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Minimum 0 and maximum 40 with the variable-length flag off. The reversal, UCAF,
     * transaction-ID, validation-code and CVV2/CAVV result-code descriptors use the same
     * combination.
     */
    final VisaNetField FIELD_CARD_ACCEPTOR_DATA =
    	new VisaNetAlphanumericField(
    							"Card Acceptor Data",
    							0,
								40,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * 0 to 15 characters, with the same flag arguments as FIELD_TRAN_ID further down.
     */
    final VisaNetField FIELD_REVERSAL_TRAN_ID =
    	new VisaNetAlphanumericField(
    							"Reversal Transaction ID",
								0,
								15,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * 0 to 30 characters with the variable-length flag off.
     */
    final VisaNetField FIELD_REVERSAL_DATA_I =
    	new VisaNetAlphanumericField(
    							"Reversal Data I",
								0,
								30,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Three-digit version field at the head of AUTH_RSP_GROUP_VER_001_FIELDS. That group is built
     * with the matching number 1.
     */
    final VisaNetField FIELD_GROUP_VER_001 =
    	new VisaNetNumericField(
    							"Group Version 1",
								3,
								3,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Four-character request indicator. AUTH_RSP_GROUP_VER_001 does not hold it; that group holds
     * the one-character FIELD_COMMCARD_RSP_INDICATOR instead.
     */
    final VisaNetField FIELD_COMMCARD_INDICATOR =
    	new VisaNetAlphanumericField(
    							"Commercial Card Request Indicator",
								4,
								4,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Heads AUTH_RSP_GROUP_VER_007_FIELDS, whose group is built with number 7.
     */
    final VisaNetField FIELD_GROUP_VER_007 =
    	new VisaNetNumericField(
    							"Group Version 7",
								3,
								3,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Six characters, fixed. Its result counterpart, FIELD_CVV2_RESULT_CODE, is 0 to 1 characters.
     */
    final VisaNetField FIELD_CVV2 =
    	new VisaNetAlphanumericField(
    							"CVV2",
								6,
								6,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * The only member of AUTH_RSP_GROUP_VER_014_FIELDS.
     */
    final VisaNetField FIELD_GROUP_VER_014 =
    	new VisaNetNumericField(
    							"Group Version 14",
								3,
								3,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    final VisaNetField FIELD_MOTO_INDICATOR =
    	new VisaNetAlphanumericField(
    							"MOTO Indicator",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Heads AUTH_RSP_GROUP_VER_017_FIELDS, ahead of the CAVV result code and the separator.
     */
    final VisaNetField FIELD_GROUP_VER_017 =
    	new VisaNetNumericField(
    							"Group Version 17",
								3,
								3,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Forty characters, fixed. Together with FIELD_XID, which has the same width, the pair spans
     * 40 + 40 = 80 positions.
     */
    final VisaNetField FIELD_CAVV =
    	new VisaNetAlphanumericField(
    							"CAVV",
								40,
								40,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_XID =
    	new VisaNetAlphanumericField(
    							"XID",
								40,
								40,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
  	/**
  	 * Three digits, with the same flag and pad-byte arguments as the other group-version
  	 * descriptors.
  	 */
  	final VisaNetField FIELD_GROUP_VER_019 =
  		new VisaNetNumericField(
  								"Group Version 19",
  								3,
  								3,
  								VAR_LEN_NO,
  								PAD_NO,
  								RIGHT_JUST_NO,
  								BYTE_ZERO);
    /**
     * Another three-digit group-version descriptor with identical arguments.
     */
    final VisaNetField FIELD_GROUP_VER_020 =
    	new VisaNetNumericField(
    							"Group Version 20",
								3,
								3,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Six characters, fixed.
     */
    final VisaNetField FIELD_DEVELOPER_ID =
    	new VisaNetAlphanumericField(
    							"VisaNet Developer ID",
								6,
								6,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Four characters, fixed.
     */
    final VisaNetField FIELD_VERSION_ID =
    	new VisaNetAlphanumericField(
    							"VisaNet Version ID",
								4,
								4,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_UCAF_CI =
    	new VisaNetAlphanumericField(
    							"UCAF Collection Indicator",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * 0 to 32 characters with the variable-length flag off.
     */
    final VisaNetField FIELD_UCAF =
    	new VisaNetAlphanumericField(
    							"UCAF",
								0,
								32,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * One character, paired by name with FIELD_REQUESTED_ACI.
     */
    final VisaNetField FIELD_RETURNED_ACI =
    	new VisaNetAlphanumericField(
    							"Returned ACI",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_AUTH_SRC_CODE =
    	new VisaNetAlphanumericField(
    							"Authorization Source Code",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_RESPONSE_CODE =
    	new VisaNetAlphanumericField(
    							"Response Code",
								2,
								2,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_APPROVAL_CODE =
    	new VisaNetAlphanumericField(
    							"Approval Code",
								6,
								6,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Six digits, no padding. FIELD_BATCH_TRAN_DATE and FIELD_DETAIL_LOCAL_TRAN_DATE are separate
     * four-digit descriptors.
     */
    final VisaNetField FIELD_LOCAL_TRAN_DATE =
    	new VisaNetNumericField(
    							"Transaction Date",
								6,
								6,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Six digits, with the same arguments as FIELD_LOCAL_TRAN_DATE.
     */
    final VisaNetField FIELD_LOCAL_TRAN_TIME =
    	new VisaNetNumericField(
    							"Transaction Time",
								6,
								6,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_ZERO);
    /**
     * Sixteen characters, fixed.
     */
    final VisaNetField FIELD_AUTH_RSP_TEXT =
    	new VisaNetAlphanumericField(
    							"Authorization Response Text",
								16,
								16,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_AVS_RESULT_CODE =
    	new VisaNetAlphanumericField(
    							"AVS Result Code",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Twelve characters, alphanumeric rather than numeric.
     */
    final VisaNetField FIELD_RETRIEVAL_REF_NUM =
    	new VisaNetAlphanumericField(
    							"Retrieval Reference Number",
								12,
								12,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_MARKET_SPECIFIC_ID =
    	new VisaNetAlphanumericField(
    							"Market Specific ID",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * 0 to 15 characters with the variable-length flag off.
     */
    final VisaNetField FIELD_TRAN_ID =
    	new VisaNetAlphanumericField(
    							"Transaction Identifier",
								0,
								15,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
   	/**
   	 * 0 to 4 characters with the variable-length flag off.
   	 */
   	final VisaNetField FIELD_VALIDATION_CODE =
   		new VisaNetAlphanumericField(
									"Validation Code",
									0,
									4,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_SPACE);

    /**
     * Declared with the narrower VisaNetAlphanumericField type, so callers can use that class's
     * own members without a cast. It still fits the VisaNetField arrays below, because the earlier
     * initializers assign VisaNetAlphanumericField instances to VisaNetField.
     */
    final VisaNetAlphanumericField FIELD_COMMCARD_RSP_INDICATOR =
    	new VisaNetAlphanumericField(
    							"Commercial Card Response Indicator",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * 0 to 1 character with the variable-length flag off. It is the second member of the group 007
     * array.
     */
    final VisaNetAlphanumericField FIELD_CVV2_RESULT_CODE =
    	new VisaNetAlphanumericField(
    	                        "CVV2 Result Code",
								0,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * 0 to 1 character. It sits between FIELD_GROUP_VER_017 and FIELD_SEP in the group 017 array.
     */
    final VisaNetAlphanumericField FIELD_CAVV_RESULT_CODE =
    	new VisaNetAlphanumericField(
    	                        "CAVV Result Code",
								0,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);

    /**
     * Multi-Component Groups
     */
    final VisaNetField[] AUTH_RSP_GROUP_VER_001_FIELDS = {
					FIELD_GROUP_VER_001,
					FIELD_COMMCARD_RSP_INDICATOR,
	};
    /**
     * Group number 1 matches the version field at the head of the array. The maximum widths add to
     * 3 + 1 = 4 positions.
     */
    final VisaNetGroup AUTH_RSP_GROUP_VER_001 =
						new VisaNetGroup(1, AUTH_RSP_GROUP_VER_001_FIELDS);
    /**
     * The trailing comma after the last element is legal in a Java array initializer and adds no
     * element, so this array holds two descriptors.
     */
    final VisaNetField[] AUTH_RSP_GROUP_VER_007_FIELDS = {
					FIELD_GROUP_VER_007,
					FIELD_CVV2_RESULT_CODE,
	};
    /**
     * Number 7 matches FIELD_GROUP_VER_007. The maximum widths total 3 + 1 = 4 positions, and the
     * minimums total 3 + 0 = 3.
     */
    final VisaNetGroup AUTH_RSP_GROUP_VER_007 =
						new VisaNetGroup(7, AUTH_RSP_GROUP_VER_007_FIELDS);
    /**
     * A one-element array holding only the version descriptor.
     */
    final VisaNetField[] AUTH_RSP_GROUP_VER_014_FIELDS = {
					FIELD_GROUP_VER_014,
	};
    /**
     * Group 14 carries only its three-digit version, so its width is 3.
     */
    final VisaNetGroup AUTH_RSP_GROUP_VER_014 =
							new VisaNetGroup(14, AUTH_RSP_GROUP_VER_014_FIELDS);
    /**
     * Unlike the other three group arrays, this one ends with FIELD_SEP, giving three members:
     * version, CAVV result code and separator.
     */
    final VisaNetField[] AUTH_RSP_GROUP_VER_017_FIELDS = {
					FIELD_GROUP_VER_017,
					FIELD_CAVV_RESULT_CODE,
					FIELD_SEP
	};
    /**
     * Maximum widths sum to 3 + 1 + 1 = 5 positions, and minimums to 3 + 0 + 1 = 4.
     */
    final VisaNetGroup AUTH_RSP_GROUP_VER_017 =
							new VisaNetGroup(
								17, AUTH_RSP_GROUP_VER_017_FIELDS);

    /**
     * End Required VisaNet/VisaII Structure Fields
     */

	// reconciliation net and reimbursement fields
    final VisaNetField FIELD_AGENT_BANK_NUM =
    	new VisaNetNumericField(
									"Agent Bank Number",
									6,
									6,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Six digits, padded and right-justified like FIELD_AGENT_BANK_NUM.
     */
    final VisaNetField FIELD_AGENT_CHAIN_NUM =
    	new VisaNetNumericField(
									"Agent Chain Number",
									6,
									6,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Four digits with neither pad nor right-justify set.
     */
    final VisaNetField FIELD_BATCH_TRAN_DATE =
    	new VisaNetNumericField(
									"Batch Transaction Date",
									4,
									4,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_ZERO);
    /**
     * Three digits, padded and right-justified.
     */
    final VisaNetField FIELD_BATCH_NUM =
    	new VisaNetNumericField(
									"Batch Number",
									3,
									3,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * One digit, unpadded.
     */
    final VisaNetField FIELD_BLOCKING_INDICATOR =
    	new VisaNetNumericField(
									"Blocking Indicator",
									1,
									1,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_ZERO);

	// reconciliation net deposit fields
    final VisaNetField FIELD_MER_NAME =
    	new VisaNetAlphanumericField(
    							"Merchant Name",
								25,
								25,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_YES,
								BYTE_SPACE);
    /**
     * Thirteen characters, right-justified without padding.
     */
    final VisaNetField FIELD_MER_CITY =
    	new VisaNetAlphanumericField(
    							"Merchant City",
								13,
								13,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_YES,
								BYTE_SPACE);
    /**
     * Two characters, right-justified without padding.
     */
    final VisaNetField FIELD_MER_STATE =
    	new VisaNetAlphanumericField(
    							"Merchant State",
								2,
								2,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_YES,
								BYTE_SPACE);
    /**
     * Five characters with neither pad nor right-justify set.
     */
    final VisaNetField FIELD_MER_LOCATION_NUM =
    	new VisaNetAlphanumericField(
    							"Merchant Location Number",
								5,
								5,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Eight digits, padded and right-justified with BYTE_ZERO.
     */
    final VisaNetField FIELD_TERM_ID =
    	new VisaNetNumericField(
									"Terminal ID Number",
									8,
									8,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Two characters, fixed.
     */
    final VisaNetField FIELD_BATCH_TRAN_CODE =
    	new VisaNetAlphanumericField(
    							"Batch Transaction Code",
								2,
								2,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_CARDHOLDER_ID_CODE =
    	new VisaNetAlphanumericField(
    							"Cardholder ID Code",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Twenty-two characters, right-justified and unpadded.
     */
    final VisaNetField FIELD_CARDHOLDER_ACCT_NUM =
    	new VisaNetAlphanumericField(
    							"Cardholder Account Number",
								22,
								22,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_YES,
								BYTE_SPACE);
    /**
     * Four digits, unpadded, with the same arguments as FIELD_BATCH_TRAN_DATE.
     */
    final VisaNetField FIELD_DETAIL_LOCAL_TRAN_DATE =
    	new VisaNetNumericField(
									"Detail Local Transaction Date",
									4,
									4,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_ZERO);
    final VisaNetField FIELD_VOID_INDICATOR =
    	new VisaNetAlphanumericField(
    							"Void Indicator",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Two digits with neither pad nor right-justify set.
     */
    final VisaNetField FIELD_TRAN_STATUS_CODE =
    	new VisaNetNumericField(
									"Transaction Status Code",
									2,
									2,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_ZERO);
    final VisaNetField FIELD_REIMBURSEMENT_ATTR =
    	new VisaNetAlphanumericField(
    							"Reimbursement Attribute",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Twelve-digit amount, padded and right-justified. FIELD_AUTH_AMT, FIELD_TOTAL_AUTH_AMT and
     * FIELD_OPTIONAL_AMOUNT use the same arguments.
     */
    final VisaNetField FIELD_SETTLEMENT_AMT =
    	new VisaNetNumericField(
									"Settlement Amount",
									12,
									12,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    final VisaNetField FIELD_AUTH_AMT =
    	new VisaNetNumericField(
									"Authorization Amount",
									12,
									12,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    final VisaNetField FIELD_TOTAL_AUTH_AMT =
    	new VisaNetNumericField(
									"Total Authorized Amount",
									12,
									12,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * One character; its label string is "PID Format Code".
     */
    final VisaNetField FIELD_PURCHASE_ID_FMT_CODE =
    	new VisaNetAlphanumericField(
    							"PID Format Code",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Twenty-five characters, right-justified without padding.
     */
    final VisaNetField FIELD_PURCHASE_ID =
    	new VisaNetAlphanumericField(
    							"PID",
								25,
								25,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_YES,
								BYTE_SPACE);
    /**
     * Two digits, padded and right-justified. The label passed is "Payment Sequence Number", not
     * the constant's name.
     */
    final VisaNetField FIELD_MULTI_CLR_SEQ_NUM =
    	new VisaNetNumericField(
									"Payment Sequence Number",
									2,
									2,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Two digits; the label passed is "Payment Sequence Count".
     */
    final VisaNetField FIELD_MULTI_CLR_SEQ_COUNT =
    	new VisaNetNumericField(
									"Payment Sequence Count",
									2,
									2,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    final VisaNetField FIELD_OPTIONAL_AMOUNT_ID =
    	new VisaNetAlphanumericField(
    							"Optional Amount Identifier",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Twelve digits, with the same arguments as FIELD_SETTLEMENT_AMT.
     */
    final VisaNetField FIELD_OPTIONAL_AMOUNT =
    	new VisaNetNumericField(
									"Optional Amount",
									12,
									12,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    	/**
    	 * 1 to 17 characters with the variable-length flag off and right-justify on.
    	 */
    	final VisaNetField FIELD_CUSTOMERREFERENCE_ID =
    		new VisaNetAlphanumericField(
    			"Customer Reference ID",
    			1,
    			17,
    			VAR_LEN_NO,
    			PAD_NO,
    			RIGHT_JUST_YES,
    			BYTE_SPACE);

	// close batch fields
    final VisaNetField FIELD_BATCH_REC_COUNT =
    	new VisaNetNumericField(
									"Batch Record Count",
									9,
									9,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Sixteen digits, padded and right-justified. FIELD_CASHBACK and FIELD_BATCH_NET_DEPOSIT share
     * this width and these flags, while FIELD_BATCH_REC_COUNT above is nine digits.
     */
    final VisaNetField FIELD_BATCH_HASH_TOTAL =
    	new VisaNetNumericField(
									"Batch Hash Total",
									16,
									16,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    final VisaNetField FIELD_CASHBACK =
    	new VisaNetNumericField(
									"Cashback",
									16,
									16,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);
    /**
     * Sixteen digits, with the same arguments as FIELD_BATCH_HASH_TOTAL.
     */
    final VisaNetField FIELD_BATCH_NET_DEPOSIT =
    	new VisaNetNumericField(
									"Batch Net Deposit",
									16,
									16,
									VAR_LEN_NO,
									PAD_YES,
									RIGHT_JUST_YES,
									BYTE_ZERO);

	// result fields
    final VisaNetField FIELD_BATCH_RSP_CODE =
    	new VisaNetAlphanumericField(
    							"Batch Response Code",
								2,
								2,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Nine characters, fixed.
     */
    final VisaNetField FIELD_BATCH_RSP_TEXT =
    	new VisaNetAlphanumericField(
    							"Batch Response Text",
								9,
								9,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    final VisaNetField FIELD_ERROR_TYPE =
    	new VisaNetAlphanumericField(
    							"Error Type",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Four digits with neither pad nor right-justify set.
     */
    final VisaNetField FIELD_ERROR_REC_SEQ_NUM =
    	new VisaNetNumericField(
									"Error Record Sequence Number",
									4,
									4,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_ZERO);
    final VisaNetField FIELD_ERROR_REC_TYPE =
    	new VisaNetAlphanumericField(
    							"Error Record Type",
								1,
								1,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);
    /**
     * Two digits, unpadded.
     */
    final VisaNetField FIELD_ERROR_DATA_FIELD_NUM =
    	new VisaNetNumericField(
									"Error Data Field Number",
									2,
									2,
									VAR_LEN_NO,
									PAD_NO,
									RIGHT_JUST_NO,
									BYTE_ZERO);
    /**
     * Thirty-two characters, fixed.
     */
    final VisaNetField FIELD_ERROR_DATA =
    	new VisaNetAlphanumericField(
    							"Error Data",
								32,
								32,
								VAR_LEN_NO,
								PAD_NO,
								RIGHT_JUST_NO,
								BYTE_SPACE);

	/* Test special sequence numbers */
	String TEST_DELAYRESPONSE      = "$TEST.DELAYRESPONSE";
	/**
	 * Like every string constant that follows, this value begins with the "$TEST." prefix followed
	 * by an upper-case word.
	 */
	String TEST_DONTRESPOND        = "$TEST.DONTRESPOND";
	String TEST_RESPONSEPACKET	   = "$TEST.RESPONSEPACKET";

	/* Fixed test strings for Visa Responses */

	/* Auth response field values */
	String TEST_AUTHRESPONSECODE   = "$TEST.AUTHRESPONSECODE";
	/**
	 * Its name parallels FIELD_AUTH_RSP_TEXT, as the other auth-response test names parallel their
	 * field descriptors.
	 */
	String TEST_AUTHRESPONSETEXT   = "$TEST.AUTHRESPONSETEXT";
	String TEST_AVSRESULTCODE	   = "$TEST.AVSRESULTCODE";
	String TEST_CVV2RESULTCODE     = "$TEST.CVV2RESULTCODE";
	String TEST_CAVVRESULTCODE     = "$TEST.CAVVRESULTCODE";
	String TEST_VALIDATIONCODE     = "$TEST.VALIDATIONCODE";
	String TEST_RETURNEDACI		   = "$TEST.RETURNEDACI";
    String TEST_APPROVALCODE       = "$TEST.APPROVALCODE";
    String TEST_AUTHSOURCECODE	   = "$TEST.AUTHSOURCECODE";
    String TEST_LOCALTRXTIME       = "$TEST.LOCALTRXTIME";
    String TEST_LOCALTRXDATE       = "$TEST.LOCALTRXDATE";
    String TEST_TRANSACTIONID      = "$TEST.TRANSACTIONID";
    String TEST_RETRIEVALREFNUM    = "$TEST.RETRIEVALREFNUM";

	/* Batch response field values */
    String TEST_BATCHRESPONSECODE  = "$TEST.BATCHRESPONSECODE";
    /**
     * Its name parallels FIELD_BATCH_RSP_TEXT, as the other batch test names parallel the
     * result-field descriptors.
     */
    String TEST_BATCHRSPTEXT	   = "$TEST.BATCHRSPTEXT";
    String TEST_BATCHERRORTYPE	   = "$TEST.BATCHERRORTYPE";
    String TEST_ERRORRECORDNUM	   = "$TEST.ERRORRECORDNUM";
    String TEST_ERRORRECORDTYPE	   = "$TEST.ERRORRECORDTYPE";
    String TEST_ERRORFIELDNUM      = "$TEST.ERRORFIELDNUM";
    String TEST_ERRORDATA		   = "$TEST.ERRORDATA";

}
