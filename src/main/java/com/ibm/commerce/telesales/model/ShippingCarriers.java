/*
 * Describes one carrier choice for a shipment, tying a ship mode and an address to a ship-charge
 * account type, a carrier account number and a state string. The two account setters ignore null,
 * so an earlier value stays in place, and the carrier account is trimmed before it is stored.
 */
package com.ibm.commerce.telesales.model;

/**
 * ShippingCarriers is a model object used to track the carriers an order can be shipped with.
 * 
 * @see com.ibm.commerce.telesales.model.ShippingInfo
 */
public class ShippingCarriers extends ModelObject
{
    public static final String PROP_SHIP_MODE_ID = "shipModeId";
    public static final String PROP_ADDRESS_ID = "addressId";
    public static final String PROP_SHIP_CHARGE_ACCOUNT_TYPE = "shipChargeAccountType";
    public static final String PROP_CARRIER_ACCOUNT = "carrierAccount";
    public static final String PROP_STATE = "state";
    public static final String PROP_NEW_STATE = "newState";
    public static final String PROP_EDIT_STATE = "updateState";

    public ShippingCarriers(){
    }

    public void setShipModeId(String id){
        setData(PROP_SHIP_MODE_ID, id);   
    }

    public void setAddressId(String addr){
        setData(PROP_ADDRESS_ID, addr);   
    }

    /**
     * Example: " 12345 " is stored as "12345". A null argument leaves any earlier account
     * unchanged rather than clearing it.
     */
    public void setCarrierAccount(String acct){
        if(acct != null){
            setData(PROP_CARRIER_ACCOUNT, acct.trim());   
        }
    }

    /**
     * Unlike setCarrierAccount, this setter stores the account type without trimming.
     */
    public void setShipChargeAccountType(String accountType){
        if(accountType != null){
            setData(PROP_SHIP_CHARGE_ACCOUNT_TYPE, accountType);   
        }
    }

    public String getShipModeId(){
        return (String) getData(PROP_SHIP_MODE_ID);   
    }

    public String getAddressId(){
        return (String) getData(PROP_ADDRESS_ID);
    }

    public String getCarrierAccount(){
        return (String) getData(PROP_CARRIER_ACCOUNT);   
    }

    public String getShipChargeAccountType(){
        return (String) getData(PROP_SHIP_CHARGE_ACCOUNT_TYPE);   
    }

    public String getState(){
        return (String) getData(PROP_STATE);   
    }

    /**
     * This setter has no null check, unlike the two account setters above.
     */
    public void setState(String state){
        setData(PROP_STATE, state);   
    }
}
