/*
 * Holds one shipping instruction tied to a ship mode and an address, plus a state string. Each
 * value is stored under its PROP_ key through the inherited setData and read back with a String
 * cast.
 */
package com.ibm.commerce.telesales.model;

/**
 * ShippingInstruction is a wrapper object used to host information
 * about our customer's shipping instructions available to select during ordering.
 * 
 * @see com.ibm.commerce.telesales.model.ShippingInfo
 */
public class ShippingInstructions extends ModelObject
{
    public static final String PROP_SHIP_MODE_ID = "shipModeId";
    public static final String PROP_ADDRESS_ID = "addressId";
    public static final String PROP_SHIPPING_INSTRUCTION = "shippingInstruction";
    public static final String PROP_STATE = "state";
    public static final String PROP_NEW_STATE = "newState";
    public static final String PROP_EDIT_STATE = "updateState";

    /**
     * Starts empty; each property stays unset until its setter runs.
     */
    public ShippingInstructions(){
    }

    public void setShipModeId(String id){
        setData(PROP_SHIP_MODE_ID, id);   
    }

    public void setAddressId(String addr){
        setData(PROP_ADDRESS_ID, addr);   
    }

    /**
     * A null argument is ignored, so the earlier instruction stays in place; the other setters
     * here have no such check.
     */
    public void setShippingInstruction(String shippingInst){
        if(shippingInst != null){
            setData(PROP_SHIPPING_INSTRUCTION, shippingInst);   
        }
    }

    public String getShipModeId(){
        return (String) getData(PROP_SHIP_MODE_ID);   
    }

    public String getAddressId(){
        return (String) getData(PROP_ADDRESS_ID);   
    }

    public String getShippingInstruction(){
        return (String) getData(PROP_SHIPPING_INSTRUCTION);   
    }

    public String getState(){
        return (String) getData(PROP_STATE);   
    }

    public void setState(String state){
        setData(PROP_STATE, state);   
    }
}
