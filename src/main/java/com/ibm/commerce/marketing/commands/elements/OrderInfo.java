/*
 * Holds the data of one order item as a plain bean: currency, amount, adjustment, catalog entry
 * ID, quantity and parent categories. Each getter and setter reads or writes its own field, with
 * no checks or links between the fields.
 */
package com.ibm.commerce.marketing.commands.elements;

import java.math.BigDecimal;
import java.util.List;

public class OrderInfo 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private String orderItemCurrency = null;
     
    private BigDecimal orderItemAmount = null;
    private BigDecimal adjustment =null;
    
    private String catentryId = null;
    
    /**
     * Quantity starts at 0 instead of null, while every other field starts as null.
     */
    private Double quantity = new Double(0d);
    
    private List parentCategories = null;

    public String getCurrency() {
        return orderItemCurrency;
    }
    
    public BigDecimal getAmount() {
        return orderItemAmount;
    }
    
    public BigDecimal getAdjustment() {
        return adjustment;
    }

    public String getCatentryId() {
        return catentryId;
    }
    
    public Double getQuantity() {
        return quantity;
    }
    
    public List getParentCategories() {
        return parentCategories;
    }

    public void setCurrency(String newCurrency) {
        this.orderItemCurrency = newCurrency;
    }

    public void setAmount(BigDecimal newAmount) {
        this.orderItemAmount = newAmount;
    }

    public void setAdjustment(BigDecimal newAdjustment) {
        this.adjustment = newAdjustment;
    }

    /**
     * The ID is taken as a long but stored as decimal text, so setCatentryId(10001) makes
     * getCatentryId return "10001".
     */
    public void setCatentryId(long newCatentryId) {
        this.catentryId = String.valueOf(newCatentryId);
    }

    public void setQuantity(Double newQuantity) {
        this.quantity = newQuantity;
    }
    
    /**
     * The list is stored by reference, so later changes made by the caller show through
     * getParentCategories.
     */
    public void setParentCategories(List newParentCategories) {
        this.parentCategories = newParentCategories;
    }
   
}
