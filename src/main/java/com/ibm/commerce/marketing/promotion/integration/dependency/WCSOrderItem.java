/*
 * Plain bean for the engine's order item view. Every value sits in a private field that starts
 * null and is filled through a setter, and each getter returns its field as it is, with no lookup,
 * default or validation. Nothing ties the fields together, so price, quantity and the two
 * currencies agree only if whoever fills the item sets them that way.
 */
package com.ibm.commerce.marketing.promotion.integration.dependency;

import com.ibm.commerce.marketing.promotion.dependency.CatalogEntryKey;
import com.ibm.commerce.marketing.promotion.dependency.OrderItem;
import com.ibm.commerce.marketing.promotion.dependency.OrderItemKey;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;

import java.math.BigDecimal;

/**
 * An order item of the commerce server as the promotion engine sees it; its values are set by
 * the one who makes it, such as the command that simulates an order item.
 */
public class WCSOrderItem implements OrderItem {

    /**
     * Identifies the order item row; null until setKey is called.
     */
    private OrderItemKey key;
    private StoreKey store;
    private CatalogEntryKey catalogEntry;
    /**
     * BigDecimal allows fractional quantities; OrderRunningTotal counts a null quantity here as
     * one.
     */
    private BigDecimal quantity;
    /**
     * Unit price in the base currency; OrderRunningTotal leaves an item out of its total when this
     * is null.
     */
    private BigDecimal price;
    private BigDecimal standardPrice;
    /**
     * baseCurrency names the currency the prices are held in and currency the one shown to the
     * shopper; no conversion happens between them here.
     */
    private String baseCurrency;
    private String currency;
    private BigDecimal shippingCharge;
    private BigDecimal taxAmount;
    private BigDecimal shippingTax;

    /**
     * Leaves every field null; WCSOrderItemFactory hands out items in this state.
     */
    public WCSOrderItem() {
    }

    public OrderItemKey getKey() {
        return key;
    }

    public void setKey(OrderItemKey key) {
        this.key = key;
    }

    public StoreKey getStore() {
        return store;
    }

    public void setStore(StoreKey store) {
        this.store = store;
    }

    public CatalogEntryKey getCatalogEntry() {
        return catalogEntry;
    }

    public void setCatalogEntry(CatalogEntryKey catalogEntry) {
        this.catalogEntry = catalogEntry;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(BigDecimal standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(BigDecimal shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getShippingTax() {
        return shippingTax;
    }

    public void setShippingTax(BigDecimal shippingTax) {
        this.shippingTax = shippingTax;
    }

    /**
     * String concatenation prints absent values as "null", so a fresh item shows every field as
     * null.
     */
    public String toString() {
        return "WCSOrderItem[key=" + key + ", store=" + store + ", catalogEntry=" + catalogEntry
                + ", quantity=" + quantity + ", price=" + price + ", standardPrice=" + standardPrice
                + ", baseCurrency=" + baseCurrency + ", currency=" + currency + ", shippingCharge="
                + shippingCharge + ", taxAmount=" + taxAmount + ", shippingTax=" + shippingTax + "]";
    }
}
