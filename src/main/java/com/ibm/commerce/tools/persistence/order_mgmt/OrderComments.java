/*
 * Holds one comment row for an order: the order reference number, a last-update timestamp and the
 * comment text. Each is an Attribute wrapping a static column description from OrderCommentsHome.
 * The constructor registers the three attributes, and the accessors cast or forward to them.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Timestamp;

public class OrderComments extends PersistentRecord {
    static final String copyRight =
        "(C) Copyright Acme Software 1998";
    
    OrderComments() {
        addAttributes(new Attribute[]{orderRefno, lastUpdate, comment});
    }
    
    public final int getOrderRefno() {
        return orderRefno.intValue();
    }
    
    public final void setOrderRefno(int value) {
        orderRefno.setInt(value);
    }
    
    private Attribute orderRefno = new Attribute(OrderCommentsHome.orderRefno);
    
    public final Timestamp getLastUpdate() {
        return (Timestamp) lastUpdate.getValue();
    }
    
    public final void setLastUpdate(Timestamp value) {
        lastUpdate.setValue(value);
    }
    
    public final void setLastUpdate() {
        // Unlike the Timestamp overload, this supplies no Java value. It passes setUpdateString
        // the SQL text CURRENT TIMESTAMP, so the time written comes from that database expression.
        lastUpdate.setUpdateString("CURRENT TIMESTAMP");
    }
    
    private Attribute lastUpdate = new Attribute(OrderCommentsHome.lastUpdate);
    
    public final String getComment() {
        return (String) comment.getValue();
    }
    
    public final void setComment(String value) {
        comment.setValue(value);
    }
    
    private Attribute comment = new Attribute(OrderCommentsHome.comment);
}
