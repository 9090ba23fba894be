package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * Class SetOrderStatusHome corresponds to table SETSTATUS
 */
public class SetOrderStatusHome extends ForeignKeyHome {

    static final String copyRight = "(C) Copyright Example Vendor 1999";

    /**
     * Initialize the object for use by the super classes
     */
    public SetOrderStatusHome() {
        // The superclass is built first, so the table list is attached only after its own setup
        // has run.
        super();
        // The static tables array is already filled here, because static initialisation finishes
        // before any constructor runs.
        setTables(tables);
    }

    /**
     * Creates the bean.
     */
    public PersistentRecord createRecord() {
        // A fresh record carries no values; the caller or the superclass's query code fills its
        // attributes.
        SetOrderStatus bean = new SetOrderStatus();
        // The record shares this home's database session, so any later save or load runs in the
        // same session as the lookup that made it.
        bean.setDBSession(getDBSession());
        return bean;
    }

    /**
     * Reference number in ORDERS. 
     */
    public static AttributeInfo refno = new AttributeInfo("refno", 4, "SETSORNBR",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Reference number in MERCHANT. 
     */
    public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", 4, "SETSMENBR",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     *Card Brand Identifier 
     */
    public static AttributeInfo brand = new AttributeInfo("brand", 1, "SETSBRANDID");

    /**
     * Requested time from buyer to merchant. 
     */
    public static AttributeInfo messageTime = new AttributeInfo("messageTime", 93, "setspreqstmp",
            SetOrderStatusHome.timestampClass != null ?
            SetOrderStatusHome.timestampClass :
            (timestampClass = classForName("java.sql.Timestamp")));

    /**
     * The last time this object was updated. 
     */
    public static AttributeInfo updateTime = new AttributeInfo("updateTime", 93, "SETSTIMESTMP",
            SetOrderStatusHome.timestampClass != null ?
            SetOrderStatusHome.timestampClass :
            (timestampClass = classForName("java.sql.Timestamp")));

    /**
     * The transaction's status. 
     */
    public static AttributeInfo status = new AttributeInfo("status", 4, "SETSSTATCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     *Specifes which portion of the transaction message content that failed to pass editchecks, thus preventing the transaction from processing
     */
    public static AttributeInfo failureType = new AttributeInfo("failureType", 4, "SETSFAILTYPE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Error code that explains a transaction failure due to a network or system-related error. 
     */
    public static AttributeInfo failureCode = new AttributeInfo("failureCode", 4, "SETSFAILCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     *SET error code that accompanies the failureCode. When present, describes the specific portion of the transaction content that failed to pass editchecks. 
     */
    public static AttributeInfo failureCode2 = new AttributeInfo("failureCode2", 4, "SETSFAILCODE2",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * The next available state in the Payment Gateway transaction state machine.  
     */
    public static AttributeInfo nextState = new AttributeInfo("nextState", 4, "SETSNEXTSTAT",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Elapsed time between receiving  the request and transmitting the response. 
     */
    public static AttributeInfo elapseTime = new AttributeInfo("elapseTime", 4, "SETSTIMEEXP",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * The currency in which the transaction was conducted.  
     */
    public static AttributeInfo currency = new AttributeInfo("currency", 4, "SETSCURR",
            SetOrderStatusHome.integerClass != null ?
        SetOrderStatusHome.integerClass :
        (integerClass = classForName("java.lang.Integer")));

    /**
     * The currency exponent of the originating transaction. 
     */
    public static AttributeInfo exponent = new AttributeInfo("exponent", 4, "SETSCURREXP",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * The amount of money involved in the transaction. 
     */
    public static AttributeInfo actionAmount = new AttributeInfo("actionAmount", 6, "SETSACTAMT",
            SetOrderStatusHome.bigDecimalClass != null ?
            SetOrderStatusHome.bigDecimalClass :
            (bigDecimalClass = classForName("java.math.BigDecimal")));

    /**
     * Indicates if the merchant has specifed a reason for the transaction.
     */
    public static AttributeInfo reasonCode = new AttributeInfo("reasonCode", 4, "SETSRESPREASON",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Indicates if the CA returned an Authorization Code.
     */
    public static AttributeInfo authCode = new AttributeInfo("authCode", 4, "SETSAUTHCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     *indicates whether the CA authorized the transaction
     */
    public static AttributeInfo authorization = new AttributeInfo("authorization", 4, "SETSAUTHCHARIND",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     *approvalCode from auth or pre-auth to be used in the capture request field
     */
    public static AttributeInfo approvalCode = new AttributeInfo("approvalCode", 1, "SETSAPPROVALCODE");

    /**
     * This is one of the descriptors with a type code and a class. The second argument matches the
     * java.sql.Types codes (4 is INTEGER, 93 is TIMESTAMP), and the class given must agree with
     * it. The ternary resolves Integer once and caches it in integerClass, and later descriptors
     * reuse it.
     */
    public static AttributeInfo authRefno = new AttributeInfo("authRefno", 4, "SETSAUTHRETNUM",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * Reference number required by the CA to perform a reversal. 
     */
    public static AttributeInfo reversalRefno = new AttributeInfo("reversalRefno", 12, "SETSLOGREFID");

    /**
     *Account number of the cardholders credit card 
     */
    public static AttributeInfo PAN = new AttributeInfo("PAN", 12, "SETSPAN");

    /**
     * Expiry date of the card 
     */
    public static AttributeInfo expiryDate = new AttributeInfo("expiryDate", 1, "SETSCARDEXPIRY");

    /**
     * Like the other integer descriptors, this one reuses the cached Integer class when an earlier
     * field has already resolved it.
     */
    public static AttributeInfo authReversalCode = new AttributeInfo("authReversalCode", 4, "SETSAUTHREVCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo captureCode = new AttributeInfo("captureCode", 4, "SETSCAPCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * The attribute name string is the key the persistence layer uses for this field. The third
     * argument is the SETSTATUS column name, so renaming either one changes the mapping.
     */
    public static AttributeInfo captureReversalCode = new AttributeInfo("captureReversalCode", 4, "SETSCAPREVCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo creditCode = new AttributeInfo("creditCode", 4, "SETSCREDCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo creditReversalCode = new AttributeInfo("creditReversalCode", 4, "SETSCREDREVCODE",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo AVSResult = new AttributeInfo("AVSResult", 4, "SETSAVSRESULT",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * The amount fields from here on are integer columns, unlike actionAmount, which is mapped to
     * BigDecimal.
     */
    public static AttributeInfo authAmount = new AttributeInfo("authAmount", 4, "SETSAUTHAMT",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo captureAmount = new AttributeInfo("captureAmount", 4, "SETSCAPAMT",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo settleAmount = new AttributeInfo("settleAmount", 4, "SETSSETTLEAMT",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    public static AttributeInfo creditAmount = new AttributeInfo("creditAmount", 4, "SETSCREDAMT",
            SetOrderStatusHome.integerClass != null ?
            SetOrderStatusHome.integerClass :
            (integerClass = classForName("java.lang.Integer")));

    /**
     * This descriptor and other string-typed ones pass no class argument, so the type code alone
     * describes them.
     */
    public static AttributeInfo wakeupMsg = new AttributeInfo("wakeupMsg", 12, "SETSWAKEUPMSG");

    // The list of SQL tables, from which this data class is derived
    static String [] tables = {"SETSTATUS"};

    /**
     * These cache fields must keep no initialiser. They are declared after the descriptors that
     * assign them, so an explicit "= null" here would run last and wipe the classes already
     * stored.
     */
    static Class integerClass;
    static Class timestampClass;
    static Class bigDecimalClass;

    // Resolves a class by name for the attribute type descriptors
    static Class classForName(String name) {
        // Class.forName needs the name in fully qualified form, for example "java.lang.Integer".
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing JDK class here means the runtime itself is broken. It is rethrown as an
            // Error so that the static initialisers need no checked exception handling. Class
            // loading then fails with ExceptionInInitializerError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
