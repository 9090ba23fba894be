/*
 * Describes the ORCOMMENT table and finds or deletes order comments by order. findByOrder fills a
 * one-column index with the order reference number before the inherited findByIndex runs.
 * removeByOrder fills a two-column index with the order number and a timestamp, so the removal is
 * keyed on both. Each call sets the index values, installs the index with setIndex, then runs the
 * search or removal, in that order.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

public class OrderCommentsHome extends PersistentHome {
    static final String copyRight =
        "(C) Copyright Acme Software 1998";
    
    public OrderCommentsHome() {
        setTables(tables);
    }
    
    public PersistentRecord createRecord() {
        OrderComments orderComments = new OrderComments();
        orderComments.setDBSession(this.getDBSession());
        return orderComments;
    }
    
    public final Vector findByOrder(int orderRefno) throws DBException {
        // For findByOrder(42), the single index attribute takes 42 and the matching rows come back
        // in the Vector from findByIndex. The array is reused and overwritten on every call.
        orderIndex[0].setInt(orderRefno);
        setIndex(orderIndex);
        return findByIndex();
    }
    
    public final void removeByOrder(int orderRefno,Timestamp timestamp) throws DBException {
        orderIndex2[0].setInt(orderRefno);
        // The timestamp is set as a value next to the order number, so the removal is keyed on
        // both ORREFNBR and ORTMSTMP.
        orderIndex2[1].setValue(timestamp);
        setIndex(orderIndex2);
        removeByIndex();
    }
    
    public static AttributeInfo orderRefno = new AttributeInfo("orderRefno", Types.INTEGER, "ORREFNBR", OrderCommentsHome.integerClass != null ? OrderCommentsHome.integerClass : (integerClass = classForName("java.lang.Integer")));
    /**
     * lastUpdate resolves java.sql.Timestamp into its own cached field, separate from
     * integerClass, using the same assign-inside-the-ternary pattern.
     */
    public static AttributeInfo lastUpdate = new AttributeInfo("lastUpdate", Types.TIMESTAMP, "ORTMSTMP", OrderCommentsHome.timestampClass != null ? OrderCommentsHome.timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
    public static AttributeInfo comment = new AttributeInfo("comment", Types.CHAR, "ORCOMENT");
    
    static String[] tables = {"ORCOMMENT"};
    
    private Attribute[] orderIndex =
        {
        new Attribute(orderRefno)
    };
    /**
     * A separate two-attribute array keeps removeByOrder from disturbing the one-attribute index
     * that findByOrder installs.
     */
    private Attribute[] orderIndex2 =
        {
        new Attribute(orderRefno),
        new Attribute(lastUpdate)
    };
    
    // Lazily resolved classes used for the attribute types
    static Class integerClass;
    
    static Class timestampClass;
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException CNFE) {
            throw new NoClassDefFoundError(CNFE.getMessage());
        }
    }
}
