package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;

/**
 * Home for PRODATR rows; each find method loads its key or index Attribute objects with values
 * before searching.
 */
public class ProductAttrHome extends UniqueHome
{ 
	static final String copyRight = "(C) Copyright Example Corp 1998";

	/**
	 * The Integer.class argument makes these integer columns read back as Integer, which the
	 * ProductAttr getters cast to.
	 */
	public static AttributeInfo merchantRefno			= new AttributeInfo("merchantRefno", Types.INTEGER, "PAMENBR", Integer.class);
	public static AttributeInfo productRefno			= new AttributeInfo("productRefno", Types.INTEGER, "PAPRNBR", Integer.class);
	public static AttributeInfo type					= new AttributeInfo("type", Types.INTEGER, "PATYPE", Integer.class);
	public static AttributeInfo name					= new AttributeInfo("name", Types.CHAR, "PANAME");
	public static AttributeInfo value					= new AttributeInfo("value", Types.CHAR, "PAVAL");
	public static AttributeInfo customField1			= new AttributeInfo("customField1", Types.INTEGER, "PAFIELD1", Integer.class);
	public static AttributeInfo oid						= new AttributeInfo("oid", Types.CHAR, "PAOID");

    static String[] tables = {"PRODATR"};

//	declare the array of indices
	private Attribute[] prodIndex = new Attribute[] 
		{ new Attribute(productRefno)};	
	private Attribute[] merchantIndex = new Attribute[]	
		{ new Attribute(merchantRefno)};
	private Attribute[] merProdNameIndex = new Attribute[]	
		{ new Attribute(merchantRefno), new Attribute(productRefno), new Attribute(name)};

public ProductAttrHome()
{
	super();
	setTables(tables);

	// Must list the same columns in the same order as ProductAttr's unique key: productRefno
	// first, then name, as find(int,String) indexes them.
	setUniqueKey(new Attribute[] {new Attribute(productRefno), new Attribute(name)});
}//ProductAttrHome()

public PersistentRecord createRecord()
{
	ProductAttr prodAttr = new ProductAttr();
	// The new record shares this home's session so that its own lookups go through the same
	// directory.
	prodAttr.setDBSession(getDBSession());
	return prodAttr;
	
}//createRecord()

public final ProductAttr find(int prodRefno, String prodName)
throws DBException
//        To find an attribute name-value pair by product and name.
{
	// The unique key was initialized with productRefno and name in the constructor.    
	getUniqueKey()[0].setInt(prodRefno);
	// The name must match exactly, including any padding, since the column is CHAR.
	getUniqueKey()[1].setValue(prodName);
	
	return (ProductAttr) super.find();
	
}//find(int,String)

/**
 * Unlike find(int,String), this also matches the merchant.
 */
public final ProductAttr find(int merchantRefno, int productRefno, String name)
// To find by merchant, product, and name using an index other than the unique key.
throws DBException
{
	merProdNameIndex[0].setInt(merchantRefno);
	merProdNameIndex[1].setInt(productRefno);
	merProdNameIndex[2].setValue(name);
	
    // Sets the index on the home, so later findByIndex calls use it until another index is set.
    setIndex(merProdNameIndex);
	// findUnique expects at most one matching row for merchant, product and name.
	return (ProductAttr) findUnique();

}//find(int,int,String)

public final Vector findByMerchant(int nMerchantRefno)
// To find by Merchant
throws DBException
{
	merchantIndex[0].setInt(nMerchantRefno);
	setIndex(merchantIndex);
	// Returns a Vector of ProductAttr records, one for each row of this merchant.
	return findByIndex();
	
}//findByMerchant(int)

public final Vector findByProduct(int nProductRefno)
// To find by Product
throws DBException
{
	prodIndex[0].setInt(nProductRefno);
	setIndex(prodIndex);
	return findByIndex();
	
}//findByProduct(int)

}//class ProductAttrHome
