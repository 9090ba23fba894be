/*
 * Holds one product attribute row as a name and value pair, with its merchant, product, type,
 * custom field and oid columns bound to ProductAttrHome descriptors. The constructor registers all
 * seven attributes with the UniqueRecord base and makes productRefno and name its unique key, the
 * same pair ProductAttrHome uses in find(int, String).
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

public class ProductAttr extends UniqueRecord 
{ 
	static final String copyRight = "(C) Copyright Example Corp 1998";

	private Attribute merchantRefno = new Attribute(ProductAttrHome.merchantRefno);
	private Attribute productRefno = new Attribute(ProductAttrHome.productRefno);
	private Attribute type = new Attribute(ProductAttrHome.type);
	private Attribute name = new Attribute(ProductAttrHome.name);
	private Attribute value = new Attribute(ProductAttrHome.value);
	private Attribute customField1 = new Attribute(ProductAttrHome.customField1);
	private Attribute oid = new Attribute(ProductAttrHome.oid);

/**
 * Package access only; ProductAttrHome.createRecord builds instances and gives each the home's DB
 * session.
 */
ProductAttr()
// 
// Constructor. Create a ProductAttr (attribute name-value pair).
//
{
	addAttributes(new Attribute[] 
		{merchantRefno, productRefno, type, name, value, customField1, oid});

	// The key reuses the productRefno and name objects registered above, so setProductRefno and
	// setName also change the key's values.
	setUniqueKey(new Attribute[] {productRefno, name});

}//ProductAttr()

/**
 * Type and customField1 come back as Integer through a cast of getValue, unlike the int getters
 * that use intValue; their setters likewise take Integer and call setValue rather than setInt.
 */
public final Integer getCustomField1()
{
	return (Integer) customField1.getValue();

}//getCustomField1()

public final int getMerchantRefno()
{
	return merchantRefno.intValue();

}//getMerchantRefno()

public final String getName()
{
	return (String) name.getValue();

}//getName()

public final String getOid()
{
	return (String) oid.getValue();

}//getOid()

public final int getProductRefno()
{
	return productRefno.intValue();

}//getProductRefno()

public final Integer getType()
{
	return (Integer) type.getValue();

}//getType()

public final String getValue()
{
	return (String) value.getValue();

}//getValue()

public final void setCustomField1(Integer nCustomField1)
{
	customField1.setValue(nCustomField1);

}//setCustomField1()

public final void setMerchantRefno(int nMerchantRefno)
{
	merchantRefno.setInt(nMerchantRefno);

}//setMerchantRefno()

public final void setName(String nName)
{
	name.setValue(nName);

}//setName()

public final void setOid(String nOid)
{
	oid.setValue(nOid);

}//setOid()

public final void setProductRefno(int nProductRefno)
{
	productRefno.setInt(nProductRefno);

}//setProductRefno()

public final void setType(Integer nType)
{
	type.setValue(nType);

}//setType()

public final void setValue(String nValue)
{
	value.setValue(nValue);

}//setValue()



}//class ProductAttr
