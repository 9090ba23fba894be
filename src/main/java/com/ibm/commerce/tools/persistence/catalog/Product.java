/*
 * Maps one product row onto a set of column-bound Attribute objects and reaches related catalog
 * records through homes looked up by name. The constructor registers the column attributes with
 * the ReferencedRecord base, keyed on ProductHome.refno, and the typed getters and setters then
 * read and write those attributes. The methods that add or fetch images, prices, product
 * attributes, distinct attributes, categories and items each look up the matching home in the
 * shared home directory and pass it this product's refno from getRefno. They therefore act on
 * whatever refno the record holds at the time of the call.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.KeyPoolHome;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;
import java.util.Vector;

public class Product extends ReferencedRecord 
{
	static final String copyRight = "(C) Copyright Example Corp 1998";

	/**
	 * Each field wraps one column descriptor from ProductHome; the refno key is not among them
	 * because the constructor hands ProductHome.refno to the base class instead. A new column
	 * needs both a field here and an entry in the array the constructor passes to addAttributes,
	 * or it is never handed to the base record.
	 */
	private Attribute merchantRefno = new Attribute(ProductHome.merchantRefno);	
	private Attribute parentRefno = new Attribute(ProductHome.parentRefno);
	private Attribute SKU = new Attribute(ProductHome.SKU);					
	private Attribute briefDescription = new Attribute(ProductHome.briefDescription);		
	private Attribute detailedDescription1 = new Attribute(ProductHome.detailedDescription1);	
	private Attribute detailedDescription2 = new Attribute(ProductHome.detailedDescription2);	
	private Attribute detailedDescription3 = new Attribute(ProductHome.detailedDescription3);	
	private Attribute thumbnail = new Attribute(ProductHome.thumbnail);		
	private Attribute imageName = new Attribute(ProductHome.imageName);	
	private Attribute published = new Attribute(ProductHome.published);	
	private Attribute weight = new Attribute(ProductHome.weight);	
	private Attribute weightUnit = new Attribute(ProductHome.weightUnit);	
	private Attribute width = new Attribute(ProductHome.width);	
	private Attribute length = new Attribute(ProductHome.length);	
	private Attribute height = new Attribute(ProductHome.height);
	private Attribute dimensionUnit = new Attribute(ProductHome.dimensionUnit);	
	private Attribute shippingCode = new Attribute(ProductHome.shippingCode);	
	private Attribute taxCode = new Attribute(ProductHome.taxCode);	
	private Attribute URL = new Attribute(ProductHome.URL);	
	private Attribute inventory = new Attribute(ProductHome.inventory);	
	private Attribute availabilityDate = new Attribute(ProductHome.availabilityDate);
	private Attribute timestamp = new Attribute(ProductHome.timestamp);
	private Attribute specialInfo = new Attribute(ProductHome.specialInfo);
	private Attribute customField1 = new Attribute(ProductHome.customField1);
	private Attribute customField2 = new Attribute(ProductHome.customField2);
	private Attribute customField3 = new Attribute(ProductHome.customField3);
	private Attribute customField4 = new Attribute(ProductHome.customField4);
	private Attribute customField5 = new Attribute(ProductHome.customField5);
	private Attribute discountCode = new Attribute(ProductHome.discountCode);

/**
 * Has package access only, so only code in the catalog package can build a Product directly.
 */
Product()
// 
// Constructor. Create a Product.
//
{
	// Passes the refno column descriptor to ReferencedRecord as this record's key, which the
	// related lookups below read back through getRefno.
	super(ProductHome.refno);

	// Java runs the field initializers right after super returns, so every Attribute in this array
	// is already built here; the array order is the order the attributes are handed to the base
	// record.
	addAttributes(new Attribute[] 
		{merchantRefno, parentRefno, SKU, briefDescription, detailedDescription1, detailedDescription2, detailedDescription3, 
		 thumbnail, imageName, published, weight, weightUnit, width, length, height, dimensionUnit, shippingCode, 
		 taxCode, URL, inventory, availabilityDate, timestamp, specialInfo, customField1, 
		customField2, customField3, customField4, customField5, discountCode });

}//Product()

/**
 * Overwrites the argument's productRefno and merchantRefno with this product's values, so whatever
 * the caller set there is replaced before the row is created.
 */
public final void addDistinctAttribute(DistinctAttr distAttr)
// Add distinct attribute.
throws DBException
{
	// The cast to DistinctAttrHome throws ClassCastException if the directory holds another type
	// under that name; only create is called afterwards, so the wider PersistentHome type is
	// enough to hold it.
	PersistentHome distAttrHome = (DistinctAttrHome) getHomeDirectory().lookup("DistinctAttrHome");
	
	// Both keys must be stamped before create, since create receives the record as it stands at
	// that point.
	distAttr.setProductRefno(getRefno());
	distAttr.setMerchantRefno(getMerchantRefno());
	
	distAttrHome.create(distAttr);	
	
}//addDistinctAttribute(DistinctAttr)

/**
 * Follows the same stamp-then-create steps as addDistinctAttribute, through the home registered as
 * ProductImageHome.
 */
public final void addImage(ProductImage image) 
throws DBException
//
// Adds an image to the product
//
{
	ForeignKeyHome pihome = (ProductImageHome) getHomeDirectory().lookup("ProductImageHome");
	image.setProductRefno(getRefno());
	image.setMerchantRefno(getMerchantRefno());
	pihome.create(image);
	
}//addImage(ProductImage)

/**
 * Same steps again through ProductPriceHome, held as a KeyPoolHome because only create is called
 * on it.
 */
public final void addPrice(ProductPrice price) 
throws DBException
//
// Adds a price to the product.
//
{
	KeyPoolHome pphome = (ProductPriceHome) getHomeDirectory().lookup("ProductPriceHome");
	price.setProductRefno(getRefno());
	price.setMerchantRefno(getMerchantRefno());
	pphome.create(price);
	
}//addPrice(ProductPrice)

/**
 * ProductAttr keys on productRefno and name, so once this stamps productRefno, two attributes with
 * the same name on one product share a unique key.
 */
public final void addProductAttribute(ProductAttr attr) 
throws DBException
//
// Adds a product attribute - name, value pair.
//
{
	PersistentHome prdAtrHome = (ProductAttrHome) getHomeDirectory().lookup("ProductAttrHome");
	
	attr.setProductRefno(getRefno());
	attr.setMerchantRefno(getMerchantRefno());
	
	prdAtrHome.create(attr);	
	
}//addProductAttribute(ProductAttr)

/**
 * Unlike the other add methods this one is not final and stamps nothing from this product:
 * merchantRefno as well as productRefno comes from the argument, so the caller must set both.
 */
public void addProductShopGrp(ProductShopGrp productShopGrp)
throws DBException
// Add shopper group protection for this product. This assumes that 
// the productRefno and shopperGrpRefno are set for the new instance.
{
	ProductShopGrpHome productShopGrpHome = (ProductShopGrpHome) getHomeDirectory().lookup("ProductShopGrpHome");
	
	// Copy the given values into a fresh record created by the home.
	ProductShopGrp psrAdd = (ProductShopGrp) productShopGrpHome.createRecord();
	psrAdd.setMerchantRefno(productShopGrp.getMerchantRefno());
	psrAdd.setProductRefno(productShopGrp.getProductRefno());
	psrAdd.setShopperGroupRefno(productShopGrp.getShopperGroupRefno());
	psrAdd.setDisplayTemplate(productShopGrp.getDisplayTemplate());
	psrAdd.setDescription(productShopGrp.getDescription());
	psrAdd.setCustomField1(productShopGrp.getCustomField1());
	psrAdd.setCustomField2(productShopGrp.getCustomField2());
	// The argument's oid is copied along with the seven values above.
	psrAdd.setOid(productShopGrp.getOid());

	// Only the fresh copy goes to create; the argument object itself is not passed on.
	productShopGrpHome.create(psrAdd);

}//addProductShopGrp(ProductShopGrp)

public final Timestamp getAvailabilityDate()
//
// Gets the date a product becomes available for sale.
//
{
	// The cast throws ClassCastException if the attribute holds anything but a Timestamp.
	return (Timestamp) availabilityDate.getValue();

}//getAvailabilityDate()

public final String getBriefDescription()
{
	return (String) briefDescription.getValue();

}//getBriefDescription()

public Vector getCategories() 
// Return all the parent categories for this product.
throws DBException
{
	CategoryHome categoryHome = (CategoryHome)getHomeDirectory().lookup("CategoryHome");
	
	// The lookup is keyed on refno alone, not on merchantRefno.
	return categoryHome.findAllParentsForProduct(getRefno());

}//getCategories()

/**
 * The five custom fields are typed differently: 1 and 2 read as int, 3 as double, 4 and 5 as
 * String, and each setter takes the same type back.
 */
public final int getCustomField1()
{
	return customField1.intValue();

}//getCustomField1()

public final int getCustomField2()
{
	return customField2.intValue();

}//getCustomField2()

public final double getCustomField3()
{
	return customField3.doubleValue();

}//getCustomField3()

public final String getCustomField4()
{
	return (String) customField4.getValue();

}//getCustomField4()

public final String getCustomField5()
{
	return (String) customField5.getValue();

}//getCustomField5()

public final String getDetailedDescription1()
{
	return (String) detailedDescription1.getValue();

}//getDetailedDescription1()

public final String getDetailedDescription2()
{
	return (String) detailedDescription2.getValue();

}//getDetailedDescription2()

public final String getDetailedDescription3()
{
	return (String) detailedDescription3.getValue();

}//getDetailedDescription3()

public final String getDimensionUnit()
{
	return (String) dimensionUnit.getValue();

}//getDimensionUnit()

public final int getDiscountCode()
{
	return discountCode.intValue();

}//getDiscountCode()

/**
 * Reads rows from DistinctAttrHome by refno only; addDistinctAttribute is the matching writer.
 */
public final Vector getDistinctAttributes()
// Get distinct attributes associated with this product.
throws DBException
{	
	DistinctAttrHome distAttrHome = (DistinctAttrHome) getHomeDirectory().lookup("DistinctAttrHome");
	
	return distAttrHome.findByProduct(getRefno());		
	
}//getDistinctAttributes()

public final double getHeight()
{
	return height.doubleValue();

}//getHeight()

/**
 * Returns a single ProductImage from findByProduct, while getImages returns every match as a
 * Vector from findAllByProduct.
 */
public final ProductImage getImage()
throws DBException
//
// Return the image
//
{
	ProductImageHome pihome = (ProductImageHome) getHomeDirectory().lookup("ProductImageHome");
	return pihome.findByProduct(getRefno());
	
}//getImage()

public final String getImageName()
{
	return (String) imageName.getValue();

}//getImageName()

public final Vector getImages()
throws DBException
//
// Returns all images for the product.
//
{
	ProductImageHome pihome = (ProductImageHome) getHomeDirectory().lookup("ProductImageHome");
	return pihome.findAllByProduct(getRefno());
	
}//getImages()

public final int getInventory()
{
	return inventory.intValue();

}//getInventory()

/**
 * Items are fetched through ProductHome itself, with this product's refno as the key.
 */
public Vector getItems()
// Return the items for this product.
throws DBException
{
	ProductHome productHome = (ProductHome)getHomeDirectory().lookup("ProductHome");
	
	return productHome.findItemsForProduct(getRefno());

}//getItems

public final double getLength()
{
	return length.doubleValue();

}//getLength()

public final int getMerchantRefno()
{
	return merchantRefno.intValue();

}//getMerchantRefno()

public final int getParentRefno()
{
	return parentRefno.intValue();

}//getParentRefno()

/**
 * Like getImage, gives one ProductPrice; getPrices returns the full Vector.
 */
public final ProductPrice getPrice()
throws DBException
//
// Return the price
//
{
	ProductPriceHome pphome = (ProductPriceHome) getHomeDirectory().lookup("ProductPriceHome");
	return pphome.findByProduct(getRefno());
	
}//getPrice()

public final Vector getPrices()
throws DBException
//
// Returns all prices for the product.
//
{
	ProductPriceHome pphome = (ProductPriceHome) getHomeDirectory().lookup("ProductPriceHome");
	return pphome.findAllByProduct(getRefno());
	
}//getPrices()

public final Vector getProductAttributes()
// Get product attributes associated with this product.
throws DBException
{
	ProductAttrHome prdAttrHome = (ProductAttrHome) getHomeDirectory().lookup("ProductAttrHome");
	
	return prdAttrHome.findByProduct(getRefno());

}//getProductAttributes()

/**
 * Returns only rows whose productRefno equals this product's refno, while addProductShopGrp writes
 * whatever productRefno its argument carries.
 */
public Vector getProductShopGrps()
// Return all ProductShopGrp for this Product.
throws DBException
{
	ProductShopGrpHome productShopGrpHome = (ProductShopGrpHome) getHomeDirectory().lookup("ProductShopGrpHome");
	
	return productShopGrpHome.findByProduct(getRefno());
	
}//getProductShopGrps()

public final int getShippingCode()
{
	return shippingCode.intValue();

}//getShippingCode()

public final String getSKU()
{
	return (String) SKU.getValue();

}//getSKU()

public final String getSpecialInfo()
{
	return (String) specialInfo.getValue();

}//getSpecialInfo()

public final String getTaxCode()
{
	return (String) taxCode.getValue();

}//getTaxCode()

public final String getThumbnail()
{
	return (String) thumbnail.getValue();

}//getThumbnail()

public final Timestamp getTimestamp()
{
	return (Timestamp) timestamp.getValue();

}//getTimestamp()

public final String getURL()
{
	return (String) URL.getValue();

}//getURL()

public final double getWeight()
{
	return weight.doubleValue();

}//getWeight()

public final String getWeightUnit()
{
	return (String) weightUnit.getValue();

}//getWeightUnit()

public final double getWidth()
{
	return width.doubleValue();

}//getWidth()

/**
 * Reads the same published attribute that markForDeletion writes with setInt(2), so the result
 * after a deletion mark depends on how Attribute.booleanValue reads that value.
 */
public final boolean isPublished()
{
	return published.booleanValue();

}//isPublished()

/**
 * Reuses the published column rather than a separate flag; a later setPublished call overwrites
 * the mark.
 */
public final void markForDeletion()
{
	published.setInt(2);

}//markForDeletion()

/**
 * Stores the SQL text CURRENT TIMESTAMP as the column's update string instead of a Java value, so
 * the date is taken from the database when the row is written.
 */
public final void setAvailabilityDate()
// 
// Sets the date a product becomes available for sale.
// Call only before update or create.
//
{
	availabilityDate.setUpdateString("CURRENT TIMESTAMP");

}//setAvailabilityDate()

/**
 * Takes the date from the caller's Timestamp rather than from the database clock.
 */
public final void setAvailabilityDate(Timestamp nDate)
// 
// Sets the date a product becomes available for sale.
// Call only before update or create.
//
{
	availabilityDate.setValue(nDate);

}//setAvailabilityDate()

public final void setBriefDescription(String nBriefDescription)
// Set/update the brief description.
{
	briefDescription.setValue(nBriefDescription);
	
}// setBriefDescription()

public final void setCustomField1(int nCustomField1)
{
	customField1.setInt(nCustomField1);

}//setCustomField1()

public final void setCustomField2(int nCustomField2)
{
	customField2.setInt(nCustomField2);

}//setCustomField2()

public final void setCustomField3(double nCustomField3)
{
	customField3.setDouble(nCustomField3);

}//setCustomField3()

public final void setCustomField4(String nCustomField4)
{
	customField4.setValue(nCustomField4);

}//setCustomField4()

public final void setCustomField5(String nCustomField5)
{
	customField5.setValue(nCustomField5);

}//setCustomField5()

public final void setDetailedDescription1(String nDetailedDescription1)
{
	detailedDescription1.setValue(nDetailedDescription1);

}//setDetailedDescription1()

public final void setDetailedDescription2(String nDetailedDescription2)
{
	detailedDescription2.setValue(nDetailedDescription2);

}//setDetailedDescription2()

public final void setDetailedDescription3(String nDetailedDescription3)
{
	detailedDescription3.setValue(nDetailedDescription3);

}//setDetailedDescription3()

public final void setDimensionUnit(String nDimensionUnit)
{
	dimensionUnit.setValue(nDimensionUnit);

}//setDimensionUnit()

public final void setDiscountCode(int nDiscountCode)
{
	discountCode.setInt(nDiscountCode);

}//setDiscountCode()

public final void setHeight(double nHeight)
{
	height.setDouble(nHeight);

}//setHeight()

public final void setImageName(String nImageName)
{
	imageName.setValue(nImageName);

}//setImageName()

public final void setInventory(int nInventory)
{
	inventory.setInt(nInventory);

}//setInventory()

public final void setLength(double nLength)
{
	length.setDouble(nLength);

}//setLength()

public final void setMerchantRefno(int nMerchantRefno)
{
	merchantRefno.setInt(nMerchantRefno);
	
}//setMerchantRefno(int)

public final void setParentRefno(int nParentRefno)
{
	parentRefno.setInt(nParentRefno);
	
}//setParentRefno(int)

/**
 * Writes through setBoolean, replacing any deletion mark left by markForDeletion.
 */
public final void setPublished(boolean nPublished)
{
	published.setBoolean(nPublished);

}//setPublished(boolean)

public final void setShippingCode(int nShippingCode)
{
	shippingCode.setInt(nShippingCode);

}//setShippingCode()

public final void setSKU(String nSKU)
{
	SKU.setValue(nSKU);

}//setSKU()

public final void setSpecialInfo(String nSpecialInfo)
{
	specialInfo.setValue(nSpecialInfo);

}//setSpecialInfo()

public final void setTaxCode(String nTaxCode)
{
	taxCode.setValue(nTaxCode);

}//setTaxCode()

public final void setThumbnail(String nThumbnail)
{
	thumbnail.setValue(nThumbnail);

}//setThumbnail()

/**
 * Product offers no setter that takes a Timestamp for this column; it can only be given the SQL
 * text CURRENT TIMESTAMP, as setAvailabilityDate() does.
 */
public final void setTimestamp()
{
	timestamp.setUpdateString("CURRENT TIMESTAMP");

}//setTimestamp()

public final void setURL(String nURL)
{
	URL.setValue(nURL);

}//setURL()

/**
 * Weight is stored without conversion; its unit lives separately in weightUnit, and width, length
 * and height share dimensionUnit, so changing a unit leaves the numbers as they are.
 */
public final void setWeight(double nWeight)
{
	weight.setDouble(nWeight);

}//setWeight()

public final void setWeightUnit(String nWeightUnit)
{
	weightUnit.setValue(nWeightUnit);

}//setWeightUnit()

public final void setWidth(double nWidth)
{
	width.setDouble(nWidth);

}//setWidth()




}//class Product
