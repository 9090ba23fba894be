package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Hashtable;

/**
 * Provides Settings for rules based discounts.
 */

public class DiscountProperties extends CMTopLevelComponentProperties
{
  /** Copyright */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

  // Data Members 
  private String classID = "com.ibm.commerce.config.components.DiscountProperties";
  private String methodID;

  // flag to load rules based discounts or not
  private boolean bUseRulesBasedDiscount;
  
  /**
   * Get UseRulesBasedDiscount for this object 
   */ 
  public boolean getUseRulesBasedDiscount()
  {
    // methodID is a shared field, so each accessor overwrites it before tracing; concurrent calls
    // on one instance can log the wrong method name.
    methodID = "getUseRulesBasedDiscount"; 
    out( "_DEBUG_METHOD_ENTRY", classID, methodID);
    return bUseRulesBasedDiscount;
  } //end getUseRulesBasedDiscount 

  /**
   * Set UseRulesBasedDiscount for this object 
   */ 
  public void setUseRulesBasedDiscount(boolean bUseRulesBasedDiscount)
  {
    methodID = "setUseRulesBasedDiscount"; 
    out( "_DEBUG_METHOD_ENTRY", classID, methodID);
    this.bUseRulesBasedDiscount = bUseRulesBasedDiscount;
  } //end setUseRulesBasedDiscount 
  
    /**
   * Get properties into Hashtable for this object 
   */
  public Hashtable getProperties()
  {
    super.getProperties();
    // Key 1 holds the rules-based discount flag as a Boolean; setProperties reads the same key
    // back, so both must agree on it.
    ht_properties.put(new Integer(1), new Boolean(bUseRulesBasedDiscount));
    return ht_properties;
  }

    /**
   * Set properties to default 
   */
  public void setParameters(){
    // set rules-based discount to true by default
    bUseRulesBasedDiscount = true;
  }

  /**
   * Reads the flag from the "Discount" subtree. Any value other than exactly "true", including
   * "True", turns the flag off.
   */
  public void setParameters(com.ibm.commerce.config.server.CMTreeNode node){
    com.ibm.commerce.config.server.CMTreeNode DiscountNode =  
    node.findSubTree("Discount");
    
    if (DiscountNode.getAttrValue("RulesBasedDiscount").equals("true"))
      bUseRulesBasedDiscount = true;
    else
      bUseRulesBasedDiscount = false;
  }

  public void setProperties(Hashtable attributes){

    super.setProperties(attributes);
    // Expects a Boolean under key 1, as getProperties writes it. A missing entry or a different
    // type throws instead of falling back to the default.
    bUseRulesBasedDiscount = ((Boolean) attributes.get(new Integer(1))).booleanValue();
  }
  
    
} //end class DiscountProperties
