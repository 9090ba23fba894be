package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Timestamp;

/**
 * Is the order management persistence class for the details of order products.
 * It provides the attributes and access methods.
 */
public class OrderedProducts extends PersistentRecord {

    static final String copyRight =
    "(C) Copyright Acme Widgets 1998";

    /**
     * Default constructor for the OrderedProducts object.
     */
    OrderedProducts() {
        // lastUpdate is registered with the other attributes, so its getters and setters act on
        // an attribute that is loaded and written with the record.
        addAttributes(new Attribute[] { comments, detailedDescription1, detailedDescription2, lastUpdate, quantity});
    }

    /**
     * Return the value of comments attribute as a String object.
     * @return Value of the attribute.
     */
    public final String getComments() {
        return (String) comments.getValue();
    }

    /**
     * Set the given String into the comments attribute.
     * @param value String to be set into attribute.
     */
    public final void setComments(String value) {
        comments.setValue(value);
    }

    private Attribute comments =
    new Attribute(OrderedProductsHome.comments);

    /**
     * Return the value of detailedDescription1 attribute as a String object.
     * @return Value of the attribute.
     */
    public final String getDetailedDescription1() {
        return (String) detailedDescription1.getValue();
    }

    /**
     * Set the given String into the detailedDescription1 attribute.
     * @param value String to be set into attribute.
     */
    public final void setDetailedDescription1(String value) {
        detailedDescription1.setValue(value);
    }

    private Attribute detailedDescription1 =
    new Attribute(OrderedProductsHome.detailedDescription1);

    /**
     * Return the value of detailedDescription2 attribute as a String object.
     * @return Value of the attribute.
     */
    public final String getDetailedDescription2() {
        return (String) detailedDescription2.getValue();
    }

    /**
     * Set the given String into the detailedDescription2 attribute.
     * @param value String to be set into attribute.
     */
    public final void setDetailedDescription2(String value) {
        detailedDescription2.setValue(value);
    }
    private Attribute detailedDescription2 =
       new Attribute(OrderedProductsHome.detailedDescription2);

    /**
     * Return the value of lastUpdate attribute as a Timestamp object.     
     * @return Value of the attribute.
     */
    public final Timestamp getLastUpdate() {
        return (Timestamp)lastUpdate.getValue();
    }   

    /**
     * Set the given Timestamp into the lastUpdate attribute.
     * @param timestamp Timestamp to be set into attribute.
     */
    public final void setLastUpdate(Timestamp timestamp) {
        lastUpdate.setValue(timestamp);       
    }

    /**
     * Set the lastUpdate attribute to the database's current timestamp.
     */
    public final void setLastUpdate() {
        // Stores SQL text in place of a value, so the database supplies the time at update.
        lastUpdate.setUpdateString("CURRENT TIMESTAMP");
    }


    private Attribute lastUpdate =
    new Attribute(OrderedProductsHome.lastUpdate);

    /**
     * Return the value of quantity attribute as an int.
     * @return Value of the attribute.
     */
    public final int getQuantity() {
        return quantity.intValue();
    }

    /**
     * Set the given int into the quantity attribute.
     * @param value int to be set into attribute.
     */
    public final void setQuantity(int value) {
        quantity.setInt(value);
    }

    private Attribute quantity = 
    new Attribute(OrderedProductsHome.quantity);


}
