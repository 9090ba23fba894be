/*
 * Describes one shipping charge policy with its ids, name, carrier account and a selected flag.
 * The constructor registers the policy id through addSignificantProperty. The string getters pass
 * an empty-string default to getData, and the selected flag is boxed as a Boolean on write and
 * unboxed on read.
 */
package com.ibm.commerce.telesales.model;

/** 
 * ShipCharge is a model object that defines a shipping charge policy available in a specified order.
 *
 * @see com.ibm.commerce.telesales.model.ShippingInfo
 */
public class ShipCharge extends ModelObject
{
    public static final String PROP_POLICY_ID = "policyId";
    public static final String PROP_INTERNAL_POLICY_ID = "internalPolicyId";
    public static final String PROP_POLICY_NAME = "policyName";
    public static final String PROP_CARRIER_ACCOUNT = "carrierAccount";
    public static final String PROP_SELECTED = "selected";
 
    public ShipCharge()
    {
        super();
        addSignificantProperty(PROP_POLICY_ID);
    }
    
    public void setPolicyId(String id)
    {
        setData(PROP_POLICY_ID, id);
    }
 
    public String getPolicyId()
    {
        return (String) getData(PROP_POLICY_ID, "");
    }
    
    public void setInternalPolicyId(String intPolicyId)
    {
        setData(PROP_INTERNAL_POLICY_ID, intPolicyId);
    }
 
    public String getInternalPolicyId()
    {
        return (String) getData(PROP_INTERNAL_POLICY_ID, "");
    }
    
    public String getPolicyName()
    {
        return (String) getData(PROP_POLICY_NAME, "");
    }
    
    public void setPolicyName(String name)
    {
        setData(PROP_POLICY_NAME, name);
    }
    
    public String getCarrierAccount()
    {
        return (String) getData(PROP_CARRIER_ACCOUNT, "");
    }
    
    public void setCarrierAccount(String carrier)
    {
        setData(PROP_CARRIER_ACCOUNT, carrier);
    }
    
    /**
     * Passes false as the default. The cast needs a Boolean under PROP_SELECTED, so any other type
     * stored there makes this throw ClassCastException.
     */
    public boolean getSelected()
    {
        return ((Boolean) getData(PROP_SELECTED, (new Boolean(false))));
    }
    
    /**
     * Writes a Boolean object, which is the type getSelected expects.
     */
    public void setSelected(boolean flag)
    {
        setData(PROP_SELECTED, (new Boolean(flag)));
    }
}
