/*
 * Records a shipping adjustment for one ship mode. It holds an adjustment percent with a reason
 * code and comment, and floor limits given as a percent, a cost and an amount off, each with its
 * own currency. It also holds a process flag, two shipping charge totals and a nested
 * PrevShippingAdjustments object. Each accessor pair reads and writes one key through the
 * inherited getData and setData: money and percentages as BigDecimal, currencies and text as
 * String, and the flag as Integer. No getter passes a default, so callers should not assume a
 * value is present.
 */
package com.ibm.commerce.telesales.model;

import java.math.BigDecimal;

/**
 * ShippingAdjustments holds the information about any shipping adjustment done on this
 * order.
 * 
 * @see com.ibm.commerce.telesales.model.ShippingInfo 
 */
public class ShippingAdjustments extends Session {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * Each key must be written with the type its getter casts to; for example, storing a String
     * under PROP_PERCENT makes getPercent throw ClassCastException.
     */
    public static final String PROP_PREV_SHIPPING_ADJUSTMENTS = "prevShippingAdjustments";
    public static final String PROP_SHIP_MODE_ID = "shipModeId";
    public static final String PROP_PERCENT = "percent";
    public static final String PROP_REASON_CODE = "reasonCode";
    public static final String PROP_COMMENT = "comment";
    public static final String PROP_FLOOR_PERCENT = "floorPercent";
    public static final String PROP_FLOOR_COST = "floorCost";
    public static final String PROP_FLOOR_COST_CURRENCY = "floorCostCurrency";
    public static final String PROP_FLOOR_AMT_OFF = "floorAmtOff";
    public static final String PROP_FLOOR_AMT_OFF_CURRENCY = "floorAmtOffCurrency";
    public static final String PROP_PROCESS_FLAG = "processFlag";
    public static final String PROP_ACTUAL_SHIPPING_CHARGE_TOTAL_AMT = "actualShippingChargeTotalAmount";
    public static final String PROP_SHIPPED_ITEMS_SHIPPING_CHARGE_TOTAL_AMT = "shippedItemsShippingChargeTotalAmount";

    /**
     * The flag is kept as an Integer object, so the getter does no unboxing and leaves its meaning
     * to the caller.
     */
    public Integer getProcessFlag() {
    	 return (Integer) getData(PROP_PROCESS_FLAG);
    }
    public void setProcessFlag(Integer processFlag) {
        setData(PROP_PROCESS_FLAG, processFlag);
    }
    
    
    /**
     * Pairs with getFloorAmountOff, just as getFloorCostCurrency pairs with getFloorCost; the two
     * currencies are stored under separate keys.
     */
    public String getFloorAmountOffCurrency() {
    	 return (String) getData(PROP_FLOOR_AMT_OFF_CURRENCY);
    }
    public void setFloorAmountOffCurrency(String floorCostCurrency) {
        setData(PROP_FLOOR_AMT_OFF_CURRENCY, floorCostCurrency);
    }
    
    public BigDecimal getFloorAmountOff() {
    	return (BigDecimal) getData(PROP_FLOOR_AMT_OFF);
    }
    public void setFloorAmountOff(BigDecimal floorCost){
    	setData(PROP_FLOOR_AMT_OFF, floorCost);
    }
    
    
    public String getFloorCostCurrency() {
   	 return (String) getData(PROP_FLOOR_COST_CURRENCY);
   }
   public void setFloorCostCurrency(String floorCostCurrency) {
       setData(PROP_FLOOR_COST_CURRENCY, floorCostCurrency);
   }
    
   public BigDecimal getFloorCost() {
   	return (BigDecimal) getData(PROP_FLOOR_COST);
   }
   public void setFloorCost(BigDecimal floorCost){
   	setData(PROP_FLOOR_COST, floorCost);
   }
    
    
    /**
     * The floor percent, floor cost and floor amount off are three separate keys, and this class
     * sets no rule between them.
     */
    public BigDecimal getFloorPercent() {
    	return (BigDecimal) getData(PROP_FLOOR_PERCENT);
    }
    public void setFloorPercent(BigDecimal floorPercentage){
    	setData(PROP_FLOOR_PERCENT, floorPercentage);
    }
    
    public String getComment() {
    	return (String) getData(PROP_COMMENT);
    }
    public void setComment(String comment) {
        setData(PROP_COMMENT, comment);
    }

    public String getReasonCode() {
    	return (String) getData(PROP_REASON_CODE);
    }
    public void setReasonCode(String reasonCode) {
        setData(PROP_REASON_CODE, reasonCode);
    }
    public BigDecimal getPercent() {
    	return  (BigDecimal) getData(PROP_PERCENT);
    }
    public void setPercent(BigDecimal percent) {
        setData(PROP_PERCENT, percent);
    }
    public void setPrevShippingAdjustments( PrevShippingAdjustments prevShippingAdjustments ) {
    	setData(PROP_PREV_SHIPPING_ADJUSTMENTS, prevShippingAdjustments);
    }
    
    public void setShipModeId(String shipModeId) {
        setData(PROP_SHIP_MODE_ID, shipModeId);
    }
    public String getShipModeId() {
    	return (String) getData(PROP_SHIP_MODE_ID);
    }
    
    public PrevShippingAdjustments  getPrevShippingAdjustments (){
    	return (PrevShippingAdjustments) getData(PROP_PREV_SHIPPING_ADJUSTMENTS);
    }
    
    public void setActualShippingChargeTotalAmount(BigDecimal actualShipChargeAmt) {
    	setData(PROP_ACTUAL_SHIPPING_CHARGE_TOTAL_AMT, actualShipChargeAmt);
    }
    public BigDecimal getActualShippingChargeTotalAmount() {
    	return (BigDecimal) getData(PROP_ACTUAL_SHIPPING_CHARGE_TOTAL_AMT);
    }
    public void setShippedItemsShippingChargeTotalAmount(BigDecimal shippedItemsShipChargeAmt){
    	setData(PROP_SHIPPED_ITEMS_SHIPPING_CHARGE_TOTAL_AMT, shippedItemsShipChargeAmt);
    }
    /**
     * Reads the key written by setShippedItemsShippingChargeTotalAmount, even though this getter's
     * name drops "Total".
     */
    public BigDecimal getShippedItemsShippingChargeAmount() {
    	return (BigDecimal) getData(PROP_SHIPPED_ITEMS_SHIPPING_CHARGE_TOTAL_AMT);
    }
}
