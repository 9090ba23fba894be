package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Read-only view row that joins an order with the name from its ship-to address. Its attributes
 * come from OrderSummaryHome, which aliases OrderHome and ShopperAddrHome columns.
 */
public class OrderSummary extends PersistentRecord {

    static final String copyRight =
    "(C) Copyright Acme Widgets 1998";

    /**
    * Default constructor for the OrderSummary object.
    */
    OrderSummary() {
        // The attribute fields are instance initializers, so they are already built when this
        // constructor runs and registers them. The list sets the registered column order.
        addAttributes(new Attribute[] { lastName, firstName,  refno, status, timestamp, lastUpdate, currency, totalPrice, totalTax, totalShipping, totalShippingTax,  totalOrder});
    }

    /**
     * Return the value of firstName attribute as a String object.
     * @return Value of the attribute.
     */
    public final String getFirstName() {
        return (String)firstName.getValue();
    }

    /**
     * Set the given String into the firstName attribute 
     * @param value String to be set into attribute.
     */
    public final void setFirstName(String value) {
        firstName.setValue(value);
    }
    private Attribute firstName =
    new Attribute(OrderSummaryHome.firstName);

    /**
     * Return the value of lastName attribute as a String object.
     * @return Value of the attribute.
     */
    public final String getLastName() {
        return (String)lastName.getValue();
    }

    /**
     * Set the given String into the lastName attribute.
     * @param value String to be set into attribute.
     */
    public final void setLastName(String value) {
        lastName.setValue(value);
    }
    private Attribute lastName =
        new Attribute(OrderSummaryHome.lastName);


    /**
     * Return the value of refno attribute as an int.
     * @return Value of the attribute.
     */
    public final int getRefno() {
        return refno.intValue();
    }

    /**
     * Set the given int into the refno attribute.
     * @param value int to be set into attribute.
     */
    public final void setRefno(int value) {
        refno.setInt(value);
    }
    private Attribute refno =
        new Attribute(OrderSummaryHome.refno);


    /**
     * Return the value of status attribute as a String object.
     * @return Value of the attribute.
     */
    public final String getStatus() {
        return (String)status.getValue();
    }

    /**
     * Set the given String into the status attribute.
     * @param value String to be set into attribute.
     */
    public final void setStatus(String value) {
        status.setValue(value);
    }
    private Attribute status =
        new Attribute(OrderSummaryHome.status);

    /**
     * Return the value of timestamp attribute as a Timestamp object.
     * @return Value of the attribute.
     */
    public final Timestamp getTimestamp() {
        return (Timestamp)timestamp.getValue();
    }

    /**
     * Set the given Timestamp into the timestamp attribute.
     * @param timestamp Timestamp to be set into attribute.
     */
    public final void setTimestamp(Timestamp timestamp) {
        this.timestamp.setValue(timestamp);
    }
    /**
     * lastUpdate below has a getter but no setter, so it can only be read back from the query.
     */
    private Attribute timestamp =
        new Attribute(OrderSummaryHome.timestamp);



/**
     * Return the value of lastUpdate attribute as a Timestamp object.
     * @return Value of the attribute.
     */
    public final Timestamp getLastUpdate() {
        return (Timestamp)lastUpdate.getValue();
    }

    private Attribute lastUpdate =
        new Attribute(OrderSummaryHome.lastUpdate);


    /**
     * Return the value of currency attribute as a String object.
     * @return Value of the attribute.
     */
    public final String getCurrency() {
        return (String)currency.getValue();
    }

    /**
     * Set the given String into the currency attribute.
     * @param value String to be set into attribute.
     */
    public final void setCurrency(String value) {
        currency.setValue(value);
    }
    private Attribute currency =
        new Attribute(OrderSummaryHome.currency);

    /**
     * Return the value of totalPrice attribute as a BigDecimal object.
     * @return Value of the attribute.
     */
    public final BigDecimal getTotalPrice() {
        return (BigDecimal)totalPrice.getValue();
    }

    /**
     * Set the given BigDecimal into the totalPrice attribute.
     * @param value BigDecimal to be set into attribute.
     */
    public final void setTotalPrice(BigDecimal value) {
        totalPrice.setValue(value);
    }
    private Attribute totalPrice = 
        new Attribute(OrderSummaryHome.totalPrice);

    /**
     * Return the value of totalTax attribute as a BigDecimal object.
     * @return Value of the attribute.
     */
    public final BigDecimal getTotalTax() {
        return (BigDecimal)totalTax.getValue();
    }

    /**
     * Set the given BigDecimal into the totalTax attribute.
     * @param value BigDecimal to be set into attribute.
     */
    public final void setTotalTax(BigDecimal value) {
        totalTax.setValue(value);
    }
    private Attribute totalTax =
        new Attribute(OrderSummaryHome.totalTax);


    /**
     * Return the value of totalShipping attribute as a BigDecimal object.
     * @return Value of the attribute.
     */
    public final BigDecimal getTotalShipping() {
        return (BigDecimal)totalShipping.getValue();
    }

    /**
     * Set the given BigDecimal into the totalShipping attribute.
     * @param value BigDecimal to be set into attribute.
     */
    public final void setTotalShipping(BigDecimal value) {
        totalShipping.setValue(value);
    }
    private Attribute totalShipping =
        new Attribute(OrderSummaryHome.totalShipping);

    /**
     * Return the value of totalShippingTax attribute as a BigDecimal object.
     * @return Value of the attribute.
     */
    public final BigDecimal getTotalShippingTax() {
        return (BigDecimal)totalShippingTax.getValue();
    }

    /**
     * Set the given BigDecimal into the totalShippingTax attribute.
     * @param value BigDecimal to be set into attribute.
     */
    public final void setTotalShippingTax(BigDecimal value) {
        totalShippingTax.setValue(value);
    }

    private Attribute totalShippingTax = 
        new Attribute(OrderSummaryHome.totalShippingTax);


    /**
     * Return the value of totalOrder attribute as a BigDecimal object.
     * @return Value of the attribute.
     */
    public final BigDecimal getTotalOrder() {
        return (BigDecimal)totalOrder.getValue();
    }

    /**
     * Set the given BigDecimal into the totalOrder attribute.
     * @param value BigDecimal to be set into attribute.
     */
    public final void setTotalOrder(BigDecimal value) {
        totalOrder.setValue(value);
    }
    /**
     * Bound to the computed sum column, so a value set here is not stored as its own column.
     */
    private Attribute totalOrder =
        new Attribute(OrderSummaryHome.totalOrder);

}
