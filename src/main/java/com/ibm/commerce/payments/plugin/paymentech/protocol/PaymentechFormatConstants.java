/*
 * Supplies the byte values, boolean flags and ready-made field templates from which Paymentech
 * records are built and read. Each template is a PaymentechField whose length, justification, fill
 * and sensitivity settings decide how PaymentechField.setValue checks and lays out a value in
 * bytes. The same settings decide how PaymentechField.parseField reads a field: it always takes
 * exactly the template's maximum length. The templates are single shared instances, and parsing
 * calls copy on them to obtain a new field per value rather than setting a template's own value.
 * An array of templates in record order is what parseFields walks through.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

/**
 * Fields of an interface are implicitly public, static and final, so each template here is one
 * shared object, and classes implementing the interface can use the names unqualified.
 */
public interface PaymentechFormatConstants
{
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * These are ASCII codes. BYTE_SPACE is also the default fill byte inside PaymentechField and
     * the fill for most text templates below. BYTE_ZERO is the fill for most numeric templates, so
     * right-justified numbers come out led by zeros.
     */
    final byte BYTE_SPACE = 32;
    final byte BYTE_ZERO = 48;
    final byte BYTE_P = 80;
    final byte BYTE_S = 83;
    final byte BYTE_CR = 13;
    /**
     * parseFields compares the first character of a parsed optional field with this byte to tell
     * that a second record of the same kind follows, and then places that parsed field one slot
     * further on.
     */
    final byte BYTE_FIELD_SEP = 28;
    /**
     * An alias rather than a value of its own, so changing BYTE_CR changes the record separator
     * too.
     */
    final byte BYTE_RECORD_SEP = BYTE_CR;

    /**
     * Named forms of the positional boolean constructor arguments below. They only make the
     * argument lists readable, but swapping a YES for a NO in a template changes how setValue
     * sizes, pads or aligns that field.
     */
    final boolean PAD_YES = true;
    final boolean PAD_NO = false;
    final boolean VAR_LEN_YES = true;
    final boolean VAR_LEN_NO = false;
    final boolean RIGHT_JUST_YES = true;
    final boolean RIGHT_JUST_NO = false;

    final int MAX_BATCH_RECORD_LENGTH = 121;
    final int MIN_BATCH_RECORD_COUNT = 5;

    public static final String PD_CAVV         = "VISA_CAVV";
    public static final String PD_XID          = "VISA_XID";

    /**
    These are the Field definitions for the Paymentech protocol.

    The PaymentechField abstraction is the most primitive building block for a PaymentechFormat.
    The PaymentechField objects are strung together in a specific order with this particular
    paymentech protocol format definition.

    The PaymentechField constructor signature:
    PaymentechField
    (
        String  name,
        int     minLength,
        int     maxLength,
        boolean variableLength,
        boolean rightJustify,
        boolean fill,
        byte    fillChar
    )
    */

    final PaymentechField FIELD_SEP =                           new PaymentechAlphanumericField( "Field Separator", 1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    /**
     * Fixed one-byte field without padding. setValue accepts exactly one character: an empty
     * string fails the minimum check because fill is off, and two or more fail the maximum check,
     * both throwing PaymentechFormatException.
     */
    final PaymentechField FIELD_RECORD_SEP =                    new PaymentechAlphanumericField( "Record Delim",    1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    final PaymentechField FIELD_REC_TYPE =                      new PaymentechAlphanumericField( "Record type",     1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    /**
     * Two-digit fixed field without padding, so a value must have exactly two characters. It
     * shares the name "Format Constant" with the one-byte template on the next line, and that name
     * is what PaymentechFormatException and trace messages carry.
     */
    final PaymentechField FIELD_FMT_CONSTANT_VERSIONNUM =       new PaymentechNumericField(      "Format Constant", 2,             2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_ZERO                             );
    final PaymentechField FIELD_FMT_CONSTANT_VERSION =          new PaymentechAlphanumericField( "Format Constant", 1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    /**
     * Right justification has no visible effect at length one: setValue computes the start offset
     * as 1 - 1 = 0.
     */
    final PaymentechField FIELD_RECORD_SIZE =                   new PaymentechNumericField(      "Record Size",     1,             1, VAR_LEN_NO, RIGHT_JUST_YES, PAD_NO, BYTE_ZERO                             );
    /**
     * Padded and left-justified, so the value keeps its own characters and is followed by spaces
     * up to 22 bytes. For example, "AB12" has valueLen 4 and m_length 22, so it becomes "AB12"
     * plus 18 spaces.
     */
    final PaymentechField FIELD_MER_ORDERNUM =                  new PaymentechAlphanumericField( "Merchant Order #",1,            22, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_MOP =                           new PaymentechAlphanumericField( "Payment Method",  2,             2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    /**
     * The trailing true sets the sensitive flag that isSensitive() reports. Values of 1 to 19
     * characters are space-filled to 19 bytes.
     */
    final PaymentechField FIELD_PAN =                           new PaymentechAlphanumericField( "PAN",             1,            19, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE, true                      );  // VISA_SENSITIVE
    final PaymentechField FIELD_EXPIRY =                        new PaymentechAlphanumericField( "EXPIRY",          1,             4, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    /**
     * Because fill is on, setValue skips the minimum-length test, so values shorter than 6 are
     * still accepted. For example, "123" gives start = 10 - 3 = 7 and becomes "0000000123".
     */
    final PaymentechField FIELD_DIVISION_NUM =                  new PaymentechNumericField(      "Division #",      6,            10, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    /**
     * Worked through setValue, "1999" has valueLen 4 and m_length 12. The buffer is first filled
     * with twelve '0' bytes, and the value is copied at offset 12 - 4 = 8, giving "000000001999".
     * A 13-character value throws.
     */
    final PaymentechField FIELD_TRX_AMOUNT =                    new PaymentechNumericField(      "Amount",          1,            12, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_CURRENCY_CODE =                 new PaymentechNumericField(      "Currency Code",   3,             3, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_TRX_TYPE =                      new PaymentechAlphanumericField( "Transaction Type",1,            1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    final PaymentechField FIELD_ENCRYPT_FLAG =          	new PaymentechAlphanumericField( "Encryption Flag", 3,             3, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    /**
     * Same name as the three-byte FIELD_ENCRYPT_FLAG but only one byte long; the _V40 templates
     * differ from their partners only in length, so choosing the wrong one shifts every later
     * field in a parsed record.
     */
    final PaymentechField FIELD_ENCRYPT_FLAG_V40 =          	new PaymentechAlphanumericField( "Encryption Flag", 1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    final PaymentechField BILL_PAYMENT_INDICATOR =          new PaymentechAlphanumericField( "bill payment indicator", 1,     1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                    );
    final PaymentechField FIELD_AUTH_ACTION_CODE =              new PaymentechAlphanumericField( "Auth Action Code",2,             2, VAR_LEN_NO, RIGHT_JUST_YES, PAD_NO, BYTE_SPACE                            );
    final PaymentechField FIELD_FORMAT_IND =                    new PaymentechAlphanumericField( "Format Indicator",2,             2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    final PaymentechField FIELD_FORMAT_IND_V40 =                new PaymentechAlphanumericField( "Format Indicator",1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    final PaymentechField FIELD_TELEPHONE_TYPE =                new PaymentechAlphanumericField( "Telephone Type",  1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    final PaymentechField FIELD_TELEPHONE_NUMBER =              new PaymentechAlphanumericField( "Telephone Num",   1,            14, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_NAME =                          new PaymentechAlphanumericField( "Card Hldr Name",  1,            30, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_ADDR1 =                         new PaymentechAlphanumericField( "Address 1",       1,            30, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_ADDR2 =                         new PaymentechAlphanumericField( "Address 2",       1,            28, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    /**
     * Same name as FIELD_ADDR2 but 30 bytes wide instead of 28. parseField would read two more
     * bytes with this template.
     */
    final PaymentechField FIELD_ADDR2_V40 =                     new PaymentechAlphanumericField( "Address 2",       1,            30, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_COUNTRY_CODE =                  new PaymentechAlphanumericField( "Country Code",    1,             2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_CITY =                          new PaymentechAlphanumericField( "City",            1,            20, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_STATE =                         new PaymentechAlphanumericField( "State",           1,             2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_ZIP =                           new PaymentechAlphanumericField( "Postal Code",     1,            10, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_TRX_DATETIME =                  new PaymentechNumericField(      "Trx Date/Time",  10,            10, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_ZERO                             );
    final PaymentechField FIELD_CARD_SEC_PRESENCE =             new PaymentechAlphanumericField( "Card Security Presence", 1,      1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE, true                      );  // VISA_SENSITIVE
    final PaymentechField FIELD_CV2 =                           new PaymentechAlphanumericField( "CV2",             1,             4, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE, true                      );  // VISA_SENSITIVE
    /**
     * Fill is on, so the 40-byte minimum is not enforced by setValue; shorter values are
     * space-filled to 40 bytes. The field is also marked sensitive.
     */
    final PaymentechField FIELD_CAVV =                          new PaymentechAlphanumericField( "CAVV",            40,           40, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE, true                      );  // VISA_SENSITIVE
    final PaymentechField FIELD_XID =                           new PaymentechAlphanumericField( "XID",             40,           40, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE, true                      );  // VISA_SENSITIVE
    // approve/decline result targeted fields
    final PaymentechField FIELD_RESPONSE_REASON_CODE =          new PaymentechNumericField(      "Response Reason Code", 3, 3, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_RESPONSE_DATE =                 new PaymentechAlphanumericField( "Response Date",   6,             6, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                       );
    final PaymentechField FIELD_AUTH_CODE =                     new PaymentechAlphanumericField( "Authorization Code", 6,          6, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                       );
    final PaymentechField FIELD_AVS_RESPONSE_CODE =             new PaymentechAlphanumericField( "AVS Response Code", 2,           2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                       );
    /**
     * Alphanumeric but right-justified with '0' fill, so "5" is stored as "05".
     */
    final PaymentechField FIELD_RCRRNG_PMT_ADV_CODE =           new PaymentechAlphanumericField( "Recurring Payment Code", 2,      2, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                       );
    final PaymentechField FIELD_CARD_SEC_RSP_CODE =             new PaymentechAlphanumericField( "Sec Val Response", 1,            1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                       );
    /**
     * Right-justified and zero-filled to 12 bytes. For example, "1050" becomes "000000001050".
     */
    final PaymentechField FIELD_STORED_VALUE_CUR_BAL =          new PaymentechAlphanumericField( "Stored Val Current Balance", 1,  12, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                       );
    final PaymentechField FIELD_STORED_VALUE_PRV_BAL =          new PaymentechAlphanumericField( "Stored Val Previous Balance", 1, 12, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                       );
    final PaymentechField FIELD_CAVV_RESPONSE_CODE =            new PaymentechAlphanumericField( "CAVV Response Code", 1,          1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                       );
    /**
     * The only numbered template with variable length: setValue sets m_length to the value's own
     * length, so "ABC" stores three bytes and no fill is applied. parseField still reads the full
     * 9 bytes, because it uses getMaxLength, not the current length.
     */
    final PaymentechField FIELD_CONSTANT_NAME =                 new PaymentechAlphanumericField( "Constant",        1,            9, VAR_LEN_YES, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    /**
     * Fixed six-digit field without fill, so setValue accepts only exactly six characters. Five
     * characters fail the minimum check, and seven fail the maximum check.
     */
    final PaymentechField FIELD_PID =                           new PaymentechNumericField(      "Presenter ID",    6,             6, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_ZERO                             );
    /**
     * Numeric but space-filled and left-justified. Through setValue, "123" becomes "123" followed
     * by three spaces rather than gaining leading zeros.
     */
    final PaymentechField FIELD_SID =                           new PaymentechNumericField(      "Submitter ID",    1,             6, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                             );
    final PaymentechField FIELD_PID_PWD =                       new PaymentechAlphanumericField( "PID Password",    1,             8, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    final PaymentechField FIELD_SID_PWD =                       new PaymentechAlphanumericField( "SID Password",    1,             8, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    final PaymentechField FIELD_DATE_CREATED =                  new PaymentechAlphanumericField( "Creation Date",   6,             6, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    final PaymentechField FIELD_REVISION_NUM =                  new PaymentechAlphanumericField( "Revision #",      5,             5, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    final PaymentechField FIELD_SUBMISSION_NUM =                new PaymentechAlphanumericField( "Submission #",    1,            11, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                           );
    final PaymentechField FIELD_EXT_REC_TYPE =                  new PaymentechAlphanumericField( "Extenstion Record Type", 1,      1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                          );
    final PaymentechField FIELD_EXT_MOP =                       new PaymentechAlphanumericField( "Extension Record Payment Method", 2, 2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                         );
    /**
     * Like FIELD_SID, a numeric field that is space-filled on the right, so "7" becomes "7"
     * followed by two spaces.
     */
    final PaymentechField FIELD_EXT_SEQ =                       new PaymentechNumericField(      "Extension Record Sequence Number", 3, 3, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                      );
    final PaymentechField FIELD_EXT_XID =                       new PaymentechAlphanumericField( "Transaction ID",  40,           40, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE, true                      );  // VISA_SENSITIVE
    final PaymentechField FIELD_EXT_CAVV =                      new PaymentechAlphanumericField( "CAVV",            40,           40, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE, true                      );  // VISA_SENSITIVE
    final PaymentechField FIELD_EXT_CAVVRES =                   new PaymentechAlphanumericField( "Extenstion Record Type", 1,      1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                          );
    final PaymentechField FIELD_EXT_FILTER =                    new PaymentechAlphanumericField( "Extension Record Filter", 33, 33, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                        );
    final PaymentechField FIELD_BATCH_ACTION_CODE =             new PaymentechAlphanumericField( "Batch Action",    2,             2, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    final PaymentechField FIELD_MER_SPACE =                     new PaymentechAlphanumericField( "Merchant Space",  1,             1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    /**
     * Padded with spaces, so an empty string is accepted and yields four spaces. FIELD_MER_SPACE
     * above is unpadded and needs exactly one character.
     */
    final PaymentechField FIELD_MER_SPACE4 =                    new PaymentechAlphanumericField( "Merchant Space",  4,             4, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    final PaymentechField FIELD_MER_SPACE8 =                    new PaymentechAlphanumericField( "Merchant Space",  8,             8, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                            );
    /**
     * Right-justified, zero-filled, fixed nine bytes. For example, 42 records written as "42"
     * become "000000042".
     */
    final PaymentechField FIELD_BATCH_REC_COUNT =               new PaymentechNumericField(      "Batch Record Count", 9,           9, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_BATCH_ORDER_COUNT =             new PaymentechNumericField(      "Batch Order Count", 9,           9, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_BATCH_AMOUNT_TOTAL =            new PaymentechNumericField(      "Batch Amount Total",14,         14, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_BATCH_AMOUNT_SALES =            new PaymentechNumericField(      "Batch Amount Sales",14,         14, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_BATCH_AMOUNT_REFUNDS =          new PaymentechNumericField(      "Batch Amount Refunds",14,       14, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    /**
     * Unpadded and fixed at nine bytes, so setValue requires exactly nine characters.
     */
    final PaymentechField FIELD_EOF_CHARS =                     new PaymentechAlphanumericField( "EOF Chars",       9,             9, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                            );
    final PaymentechField FIELD_FILE_RECORD_COUNT =             new PaymentechNumericField(      "File Record Count",9,             9, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_FILE_ORDER_COUNT =              new PaymentechNumericField(      "File Order Count", 9,             9, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_FILE_AMOUNT_TOTAL =             new PaymentechNumericField(      "File Amount Total",14,           14, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_FILE_AMOUNT_SALES =             new PaymentechNumericField(      "File Amount Sales",14,           14, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    final PaymentechField FIELD_FILE_AMOUNT_REFUNDS =           new PaymentechNumericField(      "File Amount Refunds",14,         14, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO                            );
    // special fields
    final PaymentechField FIELD_RFR_RESPONSE_DATA =             new PaymentechAlphanumericField( "RFR Test Response Data ",1, 970, VAR_LEN_YES, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                   );

    // heart beat fields
    final PaymentechField FIELD_DEPOSIT_FLAG =                  new PaymentechAlphanumericField( "Deposit Flag",      1,       1, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_SPACE                         );
    /**
     * With fill on, setValue("") passes the length check (0 < 10 is ignored when fill is on),
     * fills ten spaces and copies nothing. setValue(null) leaves the field without a value.
     */
    final PaymentechField FIELD_FILLER10 =                      new PaymentechAlphanumericField( "FILLER",           10,      10, VAR_LEN_NO, RIGHT_JUST_NO, PAD_YES, BYTE_SPACE                          );

    /**
     * Both heartbeat fields are fixed at eight bytes with no fill. A value must already be exactly
     * eight characters, so callers have to supply any leading zeros themselves.
     */
    final PaymentechField FIELD_HEARTBEAT_SEQUENCE_NUM =                 new PaymentechNumericField(      "Sequence Number",     8,       8, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_ZERO                             );
    final PaymentechField FIELD_HEARTBEAT_GMT_TIME =                     new PaymentechNumericField(      "GMT Time",            8,       8, VAR_LEN_NO, RIGHT_JUST_NO, PAD_NO, BYTE_ZERO                             );
}
