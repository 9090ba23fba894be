/*
 * Holds the search configuration values: a SubSelectRSLength string and four boolean flags.
 * setParameters loads them from a configuration tree, and getProperties and setProperties exchange
 * them with the panel through a table keyed 1 to 5. In that table, key 1 is the length, key 2
 * ProductsOnlyInCatgpenrel, and keys 3 to 5 the SPAST, RAAST and RACGAST flags.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Hashtable;

/*
 *
 * Search Configuration properties object
 *
 */

public class SearchConfigurationProperties extends CMTopLevelComponentProperties
{
	public String classID = "com.ibm.commerce.config.components.SearchConfigurationProperties";
	public String methodID;
	
	/**
	 * Kept as the text typed into the panel; it stays null until setParameters, setProperties or
	 * the copy constructor assigns it.
	 */
	private String strRSLength;
    private boolean bItemsInCatgpenrel = false;
    private boolean bSPAST = false;
    private boolean bRAAST = false;
    private boolean bRACGAST = false;
	
	private String FILENAME = "SearchConfigurationProperties";
	
	public SearchConfigurationProperties()
	{
	    super();
	}
	
	//Copy constructor
	public SearchConfigurationProperties(SearchConfigurationProperties props)
	{
	    // Copies all five values through the getters, so the copy can change without affecting
	    // props.
	    this();
	    
	    this.strRSLength = props.getRSLength();
	    this.bItemsInCatgpenrel = props.getItemsInCatgpenrel();
	    this.bSPAST = props.getSPAST();
	    this.bRAAST = props.getRAAST();
	    this.bRACGAST = props.getRACGAST();
	}
	
	public String getRSLength()
	{
		methodID = "getRSLength";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return strRSLength;
	}
	
	public void setRSLength(String rsLength)
	{
		methodID = "setRSLength";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strRSLength = rsLength;
	}

	public boolean getItemsInCatgpenrel()
	{
		methodID = "getItemsInCatgpenrel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return bItemsInCatgpenrel;
	}
	
	public void setItemsInCatgpenrel(boolean value)
	{
    	methodID = "setItemsInCatgpenrel";
    	out("_DEBUG_METHOD_ENTRY", classID, methodID);

    	bItemsInCatgpenrel = value;
	 }

  public boolean getSPAST()
  {
    methodID = "getSPAST";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    return bSPAST;
  }

  public void setSPAST(boolean value)
  {
    methodID = "setSPAST";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    bSPAST = value;
   }

  public boolean getRAAST()
  {
    methodID = "getRAAST";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    return bRAAST;
  }

  public void setRAAST(boolean value)
  {
    methodID = "setRAAST";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    bRAAST = value;
   }

  public boolean getRACGAST()
  {
    methodID = "getRACGAST";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    return bRACGAST;
  }

  public void setRACGAST(boolean value)
  {
    methodID = "setRACGAST";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    bRACGAST = value;
   }

 	//Overriding CMTopLevelComponentProperties
    public Hashtable getProperties()
	{
		// The superclass call comes first; the five keys are then written into the inherited
		// table, and that same table is returned.
		super.getProperties();

		ht_properties.put(new Integer(1), strRSLength);	
		ht_properties.put(new Integer(2), new Boolean(bItemsInCatgpenrel));
    ht_properties.put(new Integer(3), new Boolean(bSPAST));
      ht_properties.put(new Integer(4), new Boolean(bRAAST));
		ht_properties.put(new Integer(5), new Boolean(bRACGAST));
		return ht_properties;
	}
	
	public void setParameters(CMTreeNode node)
	{
		CMTreeNode SQLNode = node.findSubTree("SQLInformation");
	    // The attribute names here match the ones setAttributes and setAdvancedAttributes write.
	    strRSLength = SQLNode.getAttrValue("SubSelectRSLength");
	     
	    String strTemp = SQLNode.getAttrValue("ProductsOnlyInCatgpenrel");
	     
        // Only "true", in any letter case, sets a flag; "false", "yes" or any other value clears
        // it.
        if (strTemp.equalsIgnoreCase("true"))
        	 bItemsInCatgpenrel = true;
        else
		   	 bItemsInCatgpenrel = false;
		   	 
		 CMTreeNode ASTNode = node.findSubTree("ASTInformation");

		   	
    strTemp = ASTNode.getAttrValue("standardPriceAST");
         
        if (strTemp.equalsIgnoreCase("true"))
           bSPAST = true;
        else
          bSPAST = false;
          
    strTemp = ASTNode.getAttrValue("richAttributeAST");
         
        if (strTemp.equalsIgnoreCase("true"))
           bRAAST = true;
        else
          bRAAST = false;

		   strTemp = ASTNode.getAttrValue("richAttributeWithCategoryAST");
         
        if (strTemp.equalsIgnoreCase("true"))
           bRACGAST = true;
        else
          bRACGAST = false;
		   	 		   	 
	}

	//Overriding CMTopLevelComponentProperties
    public void setProperties(Hashtable attributes)
	{
		// Keys 2 to 5 must hold Booleans; an absent key makes the unboxing throw a
		// NullPointerException.
		super.setProperties(attributes);

		strRSLength = (String) attributes.get(new Integer(1));
		bItemsInCatgpenrel = ((Boolean) attributes.get(new Integer(2))).booleanValue();
        bSPAST = ((Boolean) attributes.get(new Integer(3))).booleanValue();
        bRAAST = ((Boolean) attributes.get(new Integer(4))).booleanValue();
		bRACGAST = ((Boolean) attributes.get(new Integer(5))).booleanValue();
	}
}
