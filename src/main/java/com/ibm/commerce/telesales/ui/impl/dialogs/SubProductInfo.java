package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.ShippingMode;

/**
 * Sub-product entity object model.
 */
public class SubProductInfo extends ModelObject {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String PROP_INCLUDED				= "included";
	public static final String PROP_PRODUCT				= "product";
	public static final String PROP_QUANTITY				= "quantity";
	public static final String PROP_SHIP_TO				= "shipTo";
	public static final String PROP_REQUESTED_SHIP_DATE		= "requestedShipDate";
	public static final String PROP_SHIPPING_MODE			= "shippingMode";
	public static final String PROP_ATTRIBUTES_SPECIFIED_PRODUCT         = "attributesSpecifiedProduct";
	public static final String PROP_CONTRACT_PRICE        = "contractPrice";

	
	
	/**
	 * A new sub-product is included by default.
	 */
	public SubProductInfo(Product product) {
		setData(PROP_PRODUCT, product);
		setData(PROP_INCLUDED, Boolean.TRUE);
		
		// If the specified product is an item, set the selected attributes to that item.
		if(product instanceof ItemBean) {
			setAttSpecifiedProduct(product);
		// Else if the specified product is a product with no attributes, also set the selected attributes to that product.
		}else if(product instanceof ProductBean
				&& ((ProductBean)product).getNumberOfAttributes() == 0) {
			setAttSpecifiedProduct(product);
		}
	}
	
	
	public ShippingMode getShipMode() {
		return (ShippingMode)getData(PROP_SHIPPING_MODE);
	}
	
	
	public String getRequestedShipDate() {
		// An unset date or quantity reads as an empty string, never null.
		return (String)getData(PROP_REQUESTED_SHIP_DATE, ""); //$NON-NLS-1$
	}
	
	
	public String getQuantity() {
		return (String)getData(PROP_QUANTITY, ""); //$NON-NLS-1$
	}
	
	
	public Product getProduct() {
		return (Product)getData(PROP_PRODUCT);
	}
	
	
	public void setQuantity(String string) {
		setData(PROP_QUANTITY, string);
	}
	
	
	public void setReqShipDate(String string) {
		setData(PROP_REQUESTED_SHIP_DATE, string);
	}
	
	
	public void setShipMode(ShippingMode mode) {
		setData(PROP_SHIPPING_MODE, mode);
	}
	
	
	public boolean isIncluded() {
		
		Boolean included = (Boolean)getData(PROP_INCLUDED);
		
		// An unset inclusion flag is treated as not included.
		return included != null ? included.booleanValue() : false;
	}
	
	
	public void setIncluded(boolean include) {
		setData(PROP_INCLUDED, include ? Boolean.TRUE : Boolean.FALSE);
	}
	
	
	public Address getShipTo() {
		return (Address)getData(PROP_SHIP_TO);
	}
	
	
	public void setShipTo(Address shipTo) {
		setData(PROP_SHIP_TO, shipTo);
	}
	
	
	/**
	 * <code>true</code> If the attributes specified product is set, <code>false</code> otherwise.
	 */
	public boolean isAttributesSpecified() {
		return getData(PROP_ATTRIBUTES_SPECIFIED_PRODUCT) != null;
	}
	
	
	/**
	 * @return The attributesSpecifiedProduct or null.
	 */
	public Product getAttSpecifiedProduct() {
		return (Product)getData(PROP_ATTRIBUTES_SPECIFIED_PRODUCT);
	}
	
	
	/**
	 * @param attSpecifiedProduct The attributesSpecifiedProduct to set.
	 */
	public void setAttSpecifiedProduct(Product attSpecifiedProduct) {
		setData(PROP_ATTRIBUTES_SPECIFIED_PRODUCT, attSpecifiedProduct);
		
		// Passing null clears the attribute-specified product but leaves the previous contract
		// price unchanged.
		if(attSpecifiedProduct != null) {
			setContractPrice(attSpecifiedProduct.getDefaultContractPrice());
		}
	}
	
	
	/**
	 * @return Returns the contractPrice.
	 */
	public ContractPrice getContractPrice() {
		return (ContractPrice)getData(PROP_CONTRACT_PRICE);
	}
	
	
	/**
	 * @param contractPrice The contractPrice to set.
	 */
	public void setContractPrice(ContractPrice contractPrice) {
		setData(PROP_CONTRACT_PRICE, contractPrice);
	}
	
}
