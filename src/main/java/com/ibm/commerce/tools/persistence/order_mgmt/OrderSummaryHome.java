package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The HOME for PersistentRecord objects managing persistence of OrderSummary object
 */
public class OrderSummaryHome extends PersistentHome {

    static final String copyRight =
    "(C) Copyright Acme Widgets 1998";


    //
    // Reflect to the shopper address home for first and last name information
    //
    public static final AttributeInfo lastName = ShopperAddrHome.lastName; 
    public static final AttributeInfo firstName = ShopperAddrHome.firstName;

    // Reflect to the order's home 
    //
    public static final AttributeInfo refno = OrderHome.refno;
    public static final AttributeInfo status = OrderHome.status;
    public static final AttributeInfo timestamp = OrderHome.timestamp;
    public static final AttributeInfo lastUpdate = OrderHome.lastUpdate;
    public static final AttributeInfo currency = OrderHome.currency ;
    public static final AttributeInfo totalPrice = OrderHome.totalPrice;
    public static final AttributeInfo totalTax = OrderHome.totalTax;
    public static final AttributeInfo totalShipping =  OrderHome.totalShipping;
    public static final AttributeInfo totalShippingTax = OrderHome.totalShippingTax;
    public static final AttributeInfo totalOrder = OrderHome.totalOrder;


    /**
     * The base FROM tables. Each finder adds its payment tables through setExtendedTables.
     */
    private String[] tables =
    new String[] {"ORDERS", "SHIPTO", "SHADDR"};

    private String[] paymentMethodTables =
    new String[] {"ORDPAYMTHD"};

    /**
     * Listed together because both the CyberCash finders join ORDPAYMTHD as well as CYPAYMTHD.
     */
    private String[] cyberPaymentMethodTables =
    new String[] {"CYPAYMTHD", "ORDPAYMTHD"};

    private String[] setPaymentMethodTables =
    new String[] {"SETSTATUS", "ORDPAYMTHD"};

    // Hashtables for generating part of the SQL ORDER BY clause from orderby 
    // parameter passed to the methods.
    Hashtable orderByClauses =
    new Hashtable();

    /**
     * Create a new PersistentHome managing PersistentRecord objects of OrderSummary.
     */
    public OrderSummaryHome() {
        setTables(tables);

        // "name" sorts by first name, then last name.
        orderByClauses.put("name", 
            (new StringBuffer(String.valueOf(firstName.getColumnName())))
            .append(", ")
            .append(lastName.getColumnName()).toString());

        orderByClauses.put("orderRefno", refno.getColumnName());

        orderByClauses.put("orderStatus", status.getColumnName());

        orderByClauses.put("orderDate", timestamp.getColumnName());

        // Sorting on the computed sum expression, not a stored column.
        orderByClauses.put("totalOrder", totalOrder.getColumnName());

    }

    /**
     * Ends in a space and has no trailing AND, so each finder appends either "AND ..." or " ORDER
     * BY ...". The one ? is the merchant number, and SHIPTO.STMENBR must match too, so ship-to
     * lines of another merchant are excluded.
     */
    private String clause =
    "ORDERS.ORMENBR = ? AND " +
    "SHADDR.SARFNBR = SHIPTO.STSANBR AND " +
    "SHIPTO.STORNBR = ORDERS.ORRFNBR AND " +
    "SHIPTO.STMENBR = ORDERS.ORMENBR ";

    public PersistentRecord createRecord() {
        PersistentRecord e = new OrderSummary();


        e.setDBSession(getDBSession());

        return e;
    }



    /**
     * Return all the orders of a merchant.
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */
    public final Vector findAllOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        //
        // Generates SQL "ORDER BY" clause according to OrderSummary Access
        // Bean's ORDERBY attribute.
        //
        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }

        // Extended settings are stored on the home, so a home is not meant for concurrent finders.
        // This finder sets no extended tables, so whatever an earlier finder set on the same
        // instance may still apply.
        setDistinct(true);
        setExtendedAttribute(_merchantRefno);
        // Here the clause is followed directly by " ORDER BY", with the leading space supplied.
        setExtendedWhere(
            (new StringBuffer(String.valueOf(clause)))
            .append(" ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }

    /**
     * Return the current orders of a merchant: those with status 'N', 'C' or 'M'
     * that have a payment method.
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */
    public final Vector findCurrentOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        // Requires a payment-method row, so new orders with no payment yet are left out.
        String orderMngClause =
        "( ORDERS.ORSTAT IN( 'N', 'C', 'M') AND " +
        "ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR ) ";

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }

        setDistinct(true);
        setExtendedAttribute( _merchantRefno );
        setExtendedTables(paymentMethodTables);
        setExtendedWhere( 
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ")
            .append(orderMngClause)
            .append("ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }


    /**
     * Return all the <i>verified</i> orders of a merchant who uses SET and
     * whose status reveals a SET transaction failed.
     *
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */

    public final Vector findFailedSETOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        //
        // SET status code 6 marks a failed transaction
        //
        final String payStatus =
        "SETSTATUS.SETSORNBR = ORDERS.ORRFNBR AND " +
        "SETSTATUS.SETSSTATCODE = 6 ";

        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }

        setExtendedTables(setPaymentMethodTables);
        setDistinct( true );
        setExtendedAttribute( _merchantRefno );
        // Status 'M' orders whose SET record has code 6. One order with several SET rows is listed
        // once because of DISTINCT.
        setExtendedWhere( 
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ORDERS.ORSTAT = 'M' AND ")
            .append("ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND ")
            .append(payStatus)
            .append("ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }


    /**
     * Return all the <i>verified</i> orders of a merchant who uses CyberCash and
     * whose status reveals a CyberCash transaction failed. 
     *
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */

    public final Vector findFailedCyberCashOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        //
        // Failed CyberCash states end in FAILED
        //
        final String payStatus =
        "CYPAYMTHD.CYORNBR = ORDERS.ORRFNBR AND " +
        "CYPAYMTHD.CYSTATE LIKE '%FAILED' ";

        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }

        setExtendedTables(cyberPaymentMethodTables);
        setDistinct( true );
        setExtendedAttribute( _merchantRefno );
        setExtendedWhere( 
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ORDERS.ORSTAT = 'M' AND ")
            .append("ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND ")
            .append(payStatus)
            .append("ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }


    /**
     * Return all the <i>cancelled</i> orders of a merchant: those with status 'X' or 'F'.
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */
    public final Vector findCancelledOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        String orderMngClause =
        "ORDERS.ORSTAT IN( 'X', 'F') ";

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }


        setDistinct(true);
        setExtendedAttribute( _merchantRefno );
        // No setExtendedTables call here, so tables left by a previous payment finder on this
        // instance may still be joined.
        setExtendedWhere( 
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ")
            .append(orderMngClause)
            .append("ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }


    /**
     * Return all the <i>new</i> orders of a merchant: those with status 'C', 'N' or 'M'.
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */
    public final Vector findNewOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        String orderMngClause =
        "ORDERS.ORSTAT IN( 'C', 'N', 'M' ) ";

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }


        setDistinct(true);
        setExtendedAttribute( _merchantRefno );
        // Same status set as findCurrentOrders but with no payment-method join, so it also returns
        // orders with no payment row.
        setExtendedWhere( 
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ")
            .append(orderMngClause)
            .append("ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }

    
    /**
     * Return all the <i>verified</i> orders of a merchant who uses SET and
     * whose status reveals a SET transaction is authorization in progress. 
     *
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */

    public final Vector findAuthInProgressSETOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        //
        // Any SET status other than the failed code 6
        //
        final String payStatus =
        "SETSTATUS.SETSORNBR = ORDERS.ORRFNBR AND " +
        "SETSTATUS.SETSSTATCODE <> 6 ";

        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }

        setExtendedTables(setPaymentMethodTables);
        setDistinct( true );
        setExtendedAttribute( _merchantRefno );
        setExtendedWhere( 
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ORDERS.ORSTAT = 'M' AND ")
            .append("ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND ")
            .append(payStatus)
            .append("ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }


    /**
     * Return all the <i>verified</i> orders of a merchant who uses CyberCash and
     * whose status reveals a CyberCash transaction initialized. 
     *
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */

    public final Vector findAuthInProgressCyberCashOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        Attribute _merchantRefno = new Attribute(OrderHome.merchantRefno);

        _merchantRefno.setInt(merchantRefno);

        //
        // CyberCash transactions still in the INITIALIZED state
        //
        final String payStatus =
        "CYPAYMTHD.CYORNBR = ORDERS.ORRFNBR AND " +
        "CYPAYMTHD.CYSTATE = 'INITIALIZED' ";

        String orderByClause = (String)orderByClauses.get(orderByClauseName);

        if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }

        setExtendedTables(cyberPaymentMethodTables);
        setDistinct( true );
        setExtendedAttribute( _merchantRefno );
        setExtendedWhere( 
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ORDERS.ORSTAT = 'M' AND ")
            .append("ORDPAYMTHD.OMORNBR = ORDERS.ORRFNBR AND ")
            .append(payStatus)
            .append("ORDER BY ")
            .append(orderByClause).toString());

        return findByIndex();
    }


    
   /**
     * Return all the <i>shipped</i> orders of a merchant: those with status 'S'.
     * @param orderByClauseName String reference to order by clause name (ex. orderRefno).
     * @param merchantRefno int reference to the merchant
     * @return Vector containing all qualified orders found.
     * @exception  com.ibm.commerce.tools.persistence.DBException thrown if the order by clause name is unknown or database access failed. 
     */
    public final Vector findShippedOrders(String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {
    	 return findByState('S', orderByClauseName, merchantRefno);
    }    

    /**
     * Binds the merchant number first and then the status, in the order of the two ? marks: the
     * one in the shared clause, then the one appended. The status is bound as a one-character
     * string.
     */
    private final Vector findByState(char status, String orderByClauseName, int merchantRefno)
    throws com.ibm.commerce.tools.persistence.DBException {

        Attribute[] arguments = new Attribute[] {
                new Attribute(OrderHome.merchantRefno),
                new Attribute(this.status)
            };

        arguments[0].setInt(merchantRefno);
        arguments[1].setValue( new String(new char[] {status}));

    	String orderByClause = (String)orderByClauses.get(orderByClauseName); 
    	if (orderByClause == null) {
            throw new DBException("INVALID_ORDERBY_PARAM", orderByClauseName);
        }
    	
        setDistinct(true);
        // Plural setter, since two parameters are bound here.
        setExtendedAttributes(arguments);
        setExtendedWhere(
            (new StringBuffer(String.valueOf(clause)))
            .append("AND ORDERS.ORSTAT = ? ")
            .append("ORDER BY ")
            .append(orderByClause).toString());
                         
       return findByIndex();
    }

}
