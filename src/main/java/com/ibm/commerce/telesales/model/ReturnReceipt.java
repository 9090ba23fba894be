/*
 * Holds one return receipt line as text values, each read and written through a getter and setter
 * pair over the inherited getData and setData. Every field, including the quantities and the
 * received date, is stored as a String, and each getter casts the stored value back to String.
 */
package com.ibm.commerce.telesales.model;

public class ReturnReceipt extends Session
{
    /**
     * The keys are private, so other classes reach these values only through the accessors below.
     */
    private static final String PROP_RMA_ID = "rmaId";
    private static final String PROP_RMA_RECEIPT_ID = "rmaReceiptId";
    private static final String PROP_PRODUCT_SKU = "productSku";
    private static final String PROP_PRODUCT_NAME = "productName";
    private static final String PROP_QTY_RETURNED = "qtyReturned";
    private static final String PROP_QTY_DISPOSED = "qtyDisposed";
    private static final String PROP_DATE_RECEIVED = "dateReceived";
 
    public String getRmaReceiptId()
    {
        return (String)getData(PROP_RMA_RECEIPT_ID);
    }

    public void setRmaReceiptId(String id)
    {
        setData(PROP_RMA_RECEIPT_ID, id);
    }
    
    public String getRmaId()
    {
        return (String)getData(PROP_RMA_ID);
    }

    public void setRmaId(String id)
    {
        setData(PROP_RMA_ID, id);
    }
    
    public String getProductSku()
    {
        return (String)getData(PROP_PRODUCT_SKU);
    }

    public void setProductSku(String sku)
    {
        setData(PROP_PRODUCT_SKU, sku);
    }
    
    public String getProductName()
    {
        return (String)getData(PROP_PRODUCT_NAME);
    }

    public void setProductName(String name)
    {
        setData(PROP_PRODUCT_NAME, name);
    }
    
    /**
     * Quantities come back as text, for example "3" rather than 3, so callers must parse them
     * before doing arithmetic.
     */
    public String getQtyDisposed()
    {
        return (String)getData(PROP_QTY_DISPOSED);
    }

    public void setQtyDisposed(String disposed)
    {
        setData(PROP_QTY_DISPOSED, disposed);
    }
    
    public String getQtyReturned()
    {
        return (String)getData(PROP_QTY_RETURNED);
    }

    public void setQtyReturned(String returned)
    {
        setData(PROP_QTY_RETURNED, returned);
    }
    
    public String getDateReceived()
    {
        return (String)getData(PROP_DATE_RECEIVED);
    }

    public void setDateReceived(String date)
    {
        setData(PROP_DATE_RECEIVED, date);
    }
}
