/*
 * Holds one row of the SHIPTO table as a record object. Each column is an Attribute field tied to
 * the static descriptor of the same name in ShipToHome, and the typed getters and setters read and
 * write those Attribute values. The constructor passes the primary reference descriptor to the
 * base class and registers every other Attribute with it, so the base class can move all columns
 * to and from the database. The constructor is package-private, so records are made through
 * ShipToHome.createRecord, which also attaches the database session.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Class ShipTo corresponds to table SHIPTO
 */
public class ShipTo extends ReferencedRecord {

    static final String copyRight = "(C) Copyright Example Vendor 1998";

    /** 
     * Create a blank ShipTo record.
     */
    ShipTo() {
        // The base class receives the primary reference descriptor here, which is why refno does
        // not appear in the list registered below.
        super(ShipToHome.refno);
        // Java runs the instance field initializers right after super() returns, so every
        // Attribute in this array already exists even though the fields are declared further down
        // the file. A field left out of this array would still have its getter and setter but
        // would not be registered with the base class.
        addAttributes(new Attribute[]{orderRefno,
                                        addressRefno,
                                        shopperRefno,
                                        merchantRefno,
                                        productRefno,
                                        unitPrice,
                                        currency,
                                        productCode,
                                        comments,
                                        quantity,
                                        orderStatus,
                                        entryDate,
                                        lastUpdate,
                                        mshipModeRefno,
                                        trackingNumber,
                                        shipDate,
                                        basePrice,
                                        baseCurrency,
                                        customfield1,
                                        customfield2});
    }

    /** Reference number in ORDERS. */
    public final int getOrderRefno() { return orderRefno.intValue(); }
    public final void setOrderRefno(int i) { this.orderRefno.setInt(i); }
    /**
     * Like every Attribute field here, it wraps the ShipToHome descriptor of the same name, which
     * carries the column name and value type; the accessors above only forward to it.
     */
    private Attribute orderRefno = new Attribute(ShipToHome.orderRefno);

    /** Reference number in ADDRESES. */
    public final int getAddressRefno() { return addressRefno.intValue(); }
    public final void setAddressRefno(int i) { this.addressRefno.setInt(i); }
    private Attribute addressRefno = new Attribute(ShipToHome.addressRefno);

    /** Reference number in SHOPPERS. */
    public final int getShopperRefno() { return shopperRefno.intValue(); }
    public final void setShopperRefno(int i) { this.shopperRefno.setInt(i); }
    private Attribute shopperRefno = new Attribute(ShipToHome.shopperRefno);

    /** Reference number in MERCHANT. */
    public final int getMerchantRefno() { return merchantRefno.intValue(); }
    public final void setMerchantRefno(int i) { this.merchantRefno.setInt(i); }
    private Attribute merchantRefno = new Attribute(ShipToHome.merchantRefno);

    /** Reference number in PRODUCTS. */
    public final int getProductRefno() { return productRefno.intValue(); }
    public final void setProductRefno(int i) { this.productRefno.setInt(i); }
    private Attribute productRefno = new Attribute(ShipToHome.productRefno);

    /**
     * Object-valued getters cast whatever the Attribute holds, so they throw ClassCastException if
     * the held value is not of the expected type, here BigDecimal.
     */
    public final BigDecimal getUnitPrice() { return (BigDecimal) unitPrice.getValue(); }
    public final void setUnitPrice(BigDecimal bd) { this.unitPrice.setValue(bd); }
    private Attribute unitPrice = new Attribute(ShipToHome.unitPrice);

    public final String getCurrency() { return (String) currency.getValue(); }
    public final void setCurrency(String s) { this.currency.setValue(s); }
    private Attribute currency = new Attribute(ShipToHome.currency);

    public final String getProductCode() { return (String) productCode.getValue(); }
    public final void setProductCode(String s) { this.productCode.setValue(s); }
    private Attribute productCode = new Attribute(ShipToHome.productCode);

    public final String getComments() { return (String) comments.getValue(); }
    public final void setComments(String s) { this.comments.setValue(s); }
    private Attribute comments = new Attribute(ShipToHome.comments);

    /**
     * Quantity is an int column, so its accessors use intValue and setInt instead of getValue and
     * setValue with a cast.
     */
    public final int getQuantity() { return quantity.intValue(); }
    public final void setQuantity(int i) { this.quantity.setInt(i); }
    private Attribute quantity = new Attribute(ShipToHome.quantity);

    public final String getOrderStatus() { return (String) orderStatus.getValue(); }
    public final void setOrderStatus(String s) { this.orderStatus.setValue(s); }
    private Attribute orderStatus = new Attribute(ShipToHome.orderStatus);

    public final Timestamp getEntryDate() { return (Timestamp) entryDate.getValue(); }
    public final void setEntryDate(Timestamp ts) { this.entryDate.setValue(ts); }
    private Attribute entryDate = new Attribute(ShipToHome.entryDate);

    public final Timestamp getLastUpdate() { return (Timestamp) lastUpdate.getValue(); }
    public final void setLastUpdate(Timestamp ts) { this.lastUpdate.setValue(ts); }
    /**
     * This overload stores no Java value. It gives the Attribute the SQL text CURRENT TIMESTAMP as
     * its update string, unlike the overload above, which sets a given Timestamp.
     */
    public final void setLastUpdate() { this.lastUpdate.setUpdateString("CURRENT TIMESTAMP"); }
    private Attribute lastUpdate = new Attribute(ShipToHome.lastUpdate);

    public final int getMshipModeRefno() { return mshipModeRefno.intValue(); }
    public final void setMshipModeRefno(int i) { this.mshipModeRefno.setInt(i); }
    private Attribute mshipModeRefno = new Attribute(ShipToHome.mshipModeRefno);

    public final String getTrackingNumber() { return (String) trackingNumber.getValue(); }
    public final void setTrackingNumber(String s) { this.trackingNumber.setValue(s); }
    private Attribute trackingNumber = new Attribute(ShipToHome.trackingNumber);

    public final Timestamp getShipDate() { return (Timestamp) shipDate.getValue(); }
    public final void setShipDate(Timestamp ts) { this.shipDate.setValue(ts); }
    private Attribute shipDate = new Attribute(ShipToHome.shipDate);

    /**
     * Base price and base currency form a second price pair beside unitPrice and currency. Both
     * prices use BigDecimal descriptors in ShipToHome.
     */
    public final BigDecimal getBasePrice() { return (BigDecimal) basePrice.getValue(); }
    public final void setBasePrice(BigDecimal bd) { this.basePrice.setValue(bd); }
    private Attribute basePrice = new Attribute(ShipToHome.basePrice);

    public final String getBaseCurrency() { return (String) baseCurrency.getValue(); }
    public final void setBaseCurrency(String s) { this.baseCurrency.setValue(s); }
    private Attribute baseCurrency = new Attribute(ShipToHome.baseCurrency);

    /**
     * Custom field 1 holds an int, while custom field 2 below holds a String, matching their
     * descriptors in ShipToHome.
     */
    public final int getCustomfield1() { return customfield1.intValue(); }
    public final void setCustomfield1(int i) { this.customfield1.setInt(i); }
    private Attribute customfield1 = new Attribute(ShipToHome.customfield1);

    public final String getCustomfield2() { return (String) customfield2.getValue(); }
    public final void setCustomfield2(String s) { this.customfield2.setValue(s); }
    private Attribute customfield2 = new Attribute(ShipToHome.customfield2);
}
