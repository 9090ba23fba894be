package com.ibm.commerce.telesales.model;

/**
 * ShippingInfo is a model object that holds the shipping info for an order.
 * 
 * @see com.ibm.commerce.telesales.model.ShipCharge
 * @see com.ibm.commerce.telesales.model.ShippingAdjustments
 * @see com.ibm.commerce.telesales.model.ShippingInstructions
 * @see com.ibm.commerce.telesales.model.ShippingCarriers
 */
public class ShippingInfo extends Session
{
    //ShippingInfo model properties
    public static final String PROP_SHIPPING_ADJUSTMENTS = "ShippingAdjustments";
    public static final String PROP_SHIPPING_INSTRUCTIONS = "ShippingInstructions";
    public static final String PROP_SHIPPING_CARRIERS = "ShippingCarriers";

    /**
     * All three lists are created up front, so the getters and add methods never see null unless a
     * list is replaced later.
     */
    public ShippingInfo()
    {
        setData(PROP_SHIPPING_ADJUSTMENTS, new ModelObjectList());   
        setData(PROP_SHIPPING_CARRIERS, new ModelObjectList());
        setData(PROP_SHIPPING_INSTRUCTIONS, new ModelObjectList());   
    }

    /**
     * add a ShippingAdjustment object to this shipping info object
     *
     * @param shippingAdjustmentObj shipping adjustment to add.
     */
    public void addShippingAdjustment(ShippingAdjustments shippingAdjustmentObj)
    {
        // This adds to the live list stored in the data map, so the change is visible to anyone
        // holding that list.
        ModelObjectList shippingAdjustmentModelObjectList = getShippingAdjustments();
        shippingAdjustmentModelObjectList.addData(shippingAdjustmentObj);
    }

    /**
     * add a ShippingInstruction object to this shipping info object
     *
     * @param shippingInfoObj ShippingInstructions to add.
     */
    public void addShippingInstruction(ShippingInstructions shippingInfoObj)
    {
        ModelObjectList shippingInstructionModelObjectList = getShippingInstructions();
        shippingInstructionModelObjectList.addData(shippingInfoObj);
    }

    /**
     * add a ShippingCarrier object to this shipping info object
     *
     * @param shippingInfoObj ShippingCarriers to add.
     */
    public void addShippingCarrier(ShippingCarriers shippingInfoObj)
    {
        ModelObjectList shippingCarrierModelObjectList = getShippingCarriers();
        shippingCarrierModelObjectList.addData(shippingInfoObj);
    }

    /**
     * Set the shipping adjustments list.
     *
     * @param shippingAdjustmentArray array of shipping adjs to set.
     */
    public void setShippingAdjustments(ShippingAdjustments[] shippingAdjustmentArray)
    {
        // The existing list is cleared and refilled in place, so earlier references to it see the
        // new contents. A null array leaves the list empty.
        ModelObjectList shippingAdjustmentModelObjectList = getShippingAdjustments();
        // Previously set data is replaced every time
        shippingAdjustmentModelObjectList.clear();        

        if (shippingAdjustmentArray != null)
        {
            for (int i = 0; i < shippingAdjustmentArray.length; i++)
            {
                // Null entries in the array are passed to addData unchanged.
                shippingAdjustmentModelObjectList.addData(shippingAdjustmentArray[i]);
            }
        }

        setData(PROP_SHIPPING_ADJUSTMENTS, shippingAdjustmentModelObjectList);
    }
 
    /**
    *  Set the shipping adjustments list from a ModelObjectList.
    *
    *  @param adjustmentsMO The shipping Adjustments shipping model object list
    */
    public void setShippingAdjustments( ModelObjectList adjustmentsMO )
    {
 	   	if( adjustmentsMO != null )
 	   	{
 		   	//Only accept the list if it holds ShippingAdjustments
 		   	if( adjustmentsMO.size() == 0 || adjustmentsMO.getData(0) instanceof ShippingAdjustments )
 		   	{
 		   		setData(PROP_SHIPPING_ADJUSTMENTS,adjustmentsMO);
 		   	}
 	   }
    }

    /**
     * Set the shipping instructions list.
     *
     * @param shippingInstructionArray array of shipping inst to set.
     */
    public void setShippingInstructions(ShippingInstructions[] shippingInstructionArray)
    {
        // The list is cleared and refilled in place, so a null array leaves an empty list rather
        // than null.
        ModelObjectList shippingInstructionModelObjectList = getShippingInstructions();
        // Previously set data is replaced every time
        shippingInstructionModelObjectList.clear();        

        if (shippingInstructionArray != null)
        {
            for (int i = 0; i < shippingInstructionArray.length; i++)
            {
                shippingInstructionModelObjectList.addData(shippingInstructionArray[i]);
            }
        }

        setData(PROP_SHIPPING_INSTRUCTIONS, shippingInstructionModelObjectList);
    }

    /**
     * Set the shipping carriers list.
     *
     * @param shippingCarrierArray array of shipping carriers to set.
     */
    public void setShippingCarriers(ShippingCarriers[] shippingCarrierArray)
    {
        // The list is cleared and refilled in place, so a null array leaves an empty list rather
        // than null.
        ModelObjectList shippingCarrierModelObjectList = getShippingCarriers();
        // Previously set data is replaced every time
        shippingCarrierModelObjectList.clear();        

        if (shippingCarrierArray != null)
        {
            for (int i = 0; i < shippingCarrierArray.length; i++)
            {
                shippingCarrierModelObjectList.addData(shippingCarrierArray[i]);
            }
        }

        setData(PROP_SHIPPING_CARRIERS, shippingCarrierModelObjectList);
    }

    /**
     * Returns the live stored list, so changes made to it alter this object directly.
     */
    public ModelObjectList getShippingAdjustments()
    {
        return (ModelObjectList) getData(PROP_SHIPPING_ADJUSTMENTS);
    }

    public ModelObjectList getShippingInstructions()
    {
        return (ModelObjectList) getData(PROP_SHIPPING_INSTRUCTIONS);   
    }

    public ModelObjectList getShippingCarriers()
    {
        return (ModelObjectList) getData(PROP_SHIPPING_CARRIERS);   
    }
}
