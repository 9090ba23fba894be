package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;

import java.util.Vector;

/**
 * The HOME for OrderedProducts object
 * It provides a find method for the products of an order.
 */
public class OrderedProductsHome extends PersistentHome {


    static final String copyRight =
    "(C) Copyright Acme Widgets 1998";


    public static final AttributeInfo quantity =
        ShipToHome.quantity;
    public static final AttributeInfo detailedDescription1 =
        ProductHome.detailedDescription1;
    public static final AttributeInfo detailedDescription2 =
        ProductHome.detailedDescription2;
    public static final AttributeInfo lastUpdate =
        OrderHome.lastUpdate;
    public static final AttributeInfo comments =
        ShipToHome.comments;


    private String[] tables =
    new String[] { "ORDERS", "SHIPTO", "PRODUCT", "SHADDR" };

    /**
     * Create a new PersistentHome managing PersistentRecord objects of OrderedProducts.
     */
    public OrderedProductsHome() {
        setTables(tables);
    }

    public PersistentRecord createRecord() {
        PersistentRecord e = new OrderedProducts();

        e.setDBSession(getDBSession());

        return e;
    }

    /**
     * Retrieve products in an order given the reference number as the key.
     *
     * @param refno int reference to the order.
     * @exception  com.ibm.commerce.tools.persistence.DBException Thrown if database access failed.
     */
    public final Vector findByRefno(int refno)
    throws com.ibm.commerce.tools.persistence.DBException {


        Attribute attr = new Attribute(OrderHome.refno);

        attr.setInt(refno); 


        // The ? is the order number. The other conditions are pure joins, so an order with no
        // ship-to lines returns an empty Vector.
        final String clause = "ORDERS.ORRFNBR  " +
        "= ? " + // order reference number
        "AND ORDERS.ORRFNBR  = SHIPTO.STORNBR " + 
        "AND PRODUCT.PRRFNBR = SHIPTO.STPRNBR " +
        "AND SHADDR.SARFNBR  = SHIPTO.STSANBR"; 

        // The same array is passed to both setTables and setExtendedTables.
        setExtendedTables(tables);
        setExtendedAttribute(attr);
        setExtendedWhere(clause);


        // No DISTINCT here, so two ship-to lines for the same product give two rows.
        return findByIndex();
    }

}
