/*
 * Order holds one order row as a set of Attribute objects, one for each column descriptor taken
 * from OrderHome, and registers them with the ReferencedRecord superclass so they are persisted
 * alongside the refno key. The typed getters and setters read and write these Attribute objects,
 * casting or converting the stored value. The query methods look up a home object by name in the
 * home directory on every call, then ask it for related products, comments, ship mode or
 * addresses. Most of those queries are keyed by this order's refno from getRefno().
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.catalog.ProductHome;
import com.ibm.commerce.tools.persistence.shipping.ShipMode;
import com.ibm.commerce.tools.persistence.shipping.ShipModeHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * The refno key is managed by ReferencedRecord, and this class adds the non-key columns as
 * Attribute fields plus queries for related rows.
 */
public class Order extends ReferencedRecord {
    static final String copyRight =
        "(C) Copyright Acme Software 1998";


    /**
     * The refno key attribute is given to the superclass; the other attributes are registered
     * below and must all appear here to be persisted.
     */
    Order() {
        super(OrderHome.refno);
        // By this point super() has returned and the field initializers have run, so every
        // Attribute in this array is already constructed and not null. A column field left out of
        // the array would still have accessors but would not be registered with the superclass.
        addAttributes(new Attribute[]{
            shopperRefno, merchantRefno, orderNo, billingAddressRefno, totalPrice, totalTax,
            totalShipping, totalShippingTax, currency, status, lock, timestamp,
            lastUpdate, customfield1, customfield2, customfield3
        });
    }

    public final int getShopperRefno() {
        return shopperRefno.intValue();
    }

    public final void setShopperRefno(int value) {
        shopperRefno.setInt(value);
    }

    /**
     * Each Attribute field takes its column from the matching OrderHome constant. A new column
     * needs such a field, its accessors and an entry in the constructor's array.
     */
    private Attribute shopperRefno = new Attribute(OrderHome.shopperRefno);

    public final int getMerchantRefno() {
        return merchantRefno.intValue();
    }

    public final void setMerchantRefno(int value) {
        merchantRefno.setInt(value);
    }

    private Attribute merchantRefno = new Attribute(OrderHome.merchantRefno);

    public final String getOrderNo() {
        // The cast throws ClassCastException if the attribute holds a value that is not a String.
        // The BigDecimal and Timestamp getters below cast in the same way.
        return (String) orderNo.getValue();
    }

    public final void setOrderNo(String value) {
        orderNo.setValue(value);
    }

    private Attribute orderNo = new Attribute(OrderHome.orderNo);

    public final int getBillingAddressRefno() {
        // getBillingAddress passes this refno to ShopperAddrHome.find, so setting it changes which
        // address that method returns.
        return billingAddressRefno.intValue();
    }

    public final void setBillingAddressRefno(int value) {
        billingAddressRefno.setInt(value);
    }

    private Attribute billingAddressRefno = new Attribute(OrderHome.billingAddressRefno);

    public final BigDecimal getTotalPrice() {
        return (BigDecimal) totalPrice.getValue();
    }

    public final void setTotalPrice(BigDecimal value) {
        totalPrice.setValue(value);
    }

    private Attribute totalPrice = new Attribute(OrderHome.totalPrice);

    public final BigDecimal getTotalTax() {
        return (BigDecimal) totalTax.getValue();
    }

    public final void setTotalTax(BigDecimal value) {
        totalTax.setValue(value);
    }

    private Attribute totalTax = new Attribute(OrderHome.totalTax);

    public final BigDecimal getTotalShipping() {
        return (BigDecimal) totalShipping.getValue();
    }

    public final void setTotalShipping(BigDecimal value) {
        totalShipping.setValue(value);
    }

    private Attribute totalShipping = new Attribute(OrderHome.totalShipping);

    public final BigDecimal getTotalShippingTax() {
        return (BigDecimal) totalShippingTax.getValue();
    }

    public final void setTotalShippingTax(BigDecimal value) {
        totalShippingTax.setValue(value);
    }

    private Attribute totalShippingTax = new Attribute(OrderHome.totalShippingTax);

    public final String getCurrency() {
        return (String) currency.getValue();
    }

    public final void setCurrency(String value) {
        currency.setValue(value);
    }

    private Attribute currency = new Attribute(OrderHome.currency);

    public final String getStatus() {
        return (String) status.getValue();
    }

    public final void setStatus(String value) {
        status.setValue(value);
    }

    private Attribute status = new Attribute(OrderHome.status);

    public final String getLock() {
        return (String) lock.getValue();
    }

    public final void setLock(String value) {
        lock.setValue(value);
    }

    private Attribute lock = new Attribute(OrderHome.lock);

    public final Timestamp getTimestamp() {
        return (Timestamp) timestamp.getValue();
    }

    public final void setTimestamp(Timestamp value) {
        // Stores a value supplied by the client, while the no-argument overload below has the
        // database write its own time instead.
        timestamp.setValue(value);
    }

    /**
     * Writes the database CURRENT TIMESTAMP into the column at update time rather than a value
     * taken from the client.
     */
    public final void setTimestamp() {
        timestamp.setUpdateString("CURRENT TIMESTAMP");
    }

    private Attribute timestamp = new Attribute(OrderHome.timestamp);

    public final Timestamp getLastUpdate() {
        return (Timestamp) lastUpdate.getValue();
    }

    public final void setLastUpdate(Timestamp value) {
        lastUpdate.setValue(value);
    }

    /**
     * Like setTimestamp(), this lets the database set lastUpdate when the row is written.
     */
    public final void setLastUpdate() {
        lastUpdate.setUpdateString("CURRENT TIMESTAMP");
    }

    private Attribute lastUpdate = new Attribute(OrderHome.lastUpdate);

    /**
     * Customfield1 is read as an int, so a null column value cannot be told apart from a number
     * through this getter.
     */
    public final int getCustomfield1() {
        return customfield1.intValue();
    }

    public final void setCustomfield1(int value) {
        customfield1.setInt(value);
    }

    private Attribute customfield1 = new Attribute(OrderHome.customfield1);

    public final BigDecimal getCustomfield2() {
        return (BigDecimal) customfield2.getValue();
    }

    public final void setCustomfield2(BigDecimal value) {
        customfield2.setValue(value);
    }

    private Attribute customfield2 = new Attribute(OrderHome.customfield2);

    public final String getCustomfield3() {
        return (String) customfield3.getValue();
    }

    public final void setCustomfield3(String value) {
        customfield3.setValue(value);
    }

    private Attribute customfield3 = new Attribute(OrderHome.customfield3);

    /**
     * Homes are looked up by name on each call; the name must match how the home was registered.
     */
    public final Vector getAllProducts() throws DBException {
        ProductHome productHome = (ProductHome) getHomeDirectory().lookup("ProductHome");
        // getRefno() is the key given to the superclass, so products are matched by this order's
        // refno.
        return productHome.findByOrder(this.getRefno());
    }

    public final Vector getAllComments() throws DBException {
        // Follows the same lookup-then-find pattern as getAllProducts, but against the comments
        // home.
        OrderCommentsHome orderCommentsHome = (OrderCommentsHome) getHomeDirectory().lookup("OrderCommentsHome");
        return orderCommentsHome.findByOrder(this.getRefno());
    }

    /**
     * Removes only the comment whose timestamp equals the given value exactly, so the timestamp
     * must be passed unchanged.
     */
    public final void removeComment(Timestamp timestamp) throws DBException {
        // Each call does its own home lookup, and no home is cached in a field of Order.
        OrderCommentsHome orderCommentsHome = (OrderCommentsHome) getHomeDirectory().lookup("OrderCommentsHome");
        orderCommentsHome.removeByOrder(this.getRefno(), timestamp);
    }

    /**
     * Throws if no ShipTo row exists for this order, because shipTo is used without a check.
     */
    public final ShipMode getShipMode() throws DBException {
        ShipToHome shipToHome = (ShipToHome) getHomeDirectory().lookup("ShipToHome");
        // Resolving the ship mode takes two queries. The ShipTo row for this order supplies the
        // ship mode refno, which ShipModeHome then resolves.
        ShipTo shipTo = shipToHome.findByOrder(this.getRefno());

        ShipModeHome shipModeHome = (ShipModeHome) getHomeDirectory().lookup("ShipModeHome");
        return shipModeHome.findByMshipMode(shipTo.getMshipModeRefno());
    }

    public final ShopperAddr getShippingAddress() throws DBException {
        ShopperAddrHome shopperAddrHome = (ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");
        return shopperAddrHome.findByOrder(this.getRefno());
    }

    /**
     * Uses the billing refno held on this order, while the shipping address is found through the
     * order refno.
     */
    public final ShopperAddr getBillingAddress() throws DBException {
        ShopperAddrHome shopperAddrHome = (ShopperAddrHome) getHomeDirectory().lookup("ShopperAddrHome");
        // find returns a general record, so the result is cast to ShopperAddr. billingAddressRefno
        // must already hold the key of an address row before this call.
        return (ShopperAddr) shopperAddrHome.find(this.getBillingAddressRefno());
    }
}
