/*
 * Holds a price rule's identifier, store, description, version, state and dependent count as plain
 * bean properties, next to the command context, request properties and identifier that the data
 * bean contract asks for. populate does nothing, so every value comes only from the setters and
 * stays null, or 0 for the dependent count, until a caller sets it.
 */
package com.ibm.commerce.price.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

public class PriceRuleDataBean implements SmartDataBean
{
  public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Starts out null and changes only through setCommandContext; nothing in this class reads it
   * except the getter.
   */
  private CommandContext commandContext= null;
  private TypedProperty iRequestProperties = null;
  private String identifier = null;
  
  private String istrPriceRuleId  = null;
  private String istrStroeId = null;
  private String istrDescription = null;
  private String istrVersion = null;
  private String istrState = null;
  /**
   * Defaults to 0 until setIDependent is called; the setter stores any int without a range check.
   */
  private int iDependent = 0;

  public int getIDependent()
  {
    return iDependent;
  }
  public void setIDependent(int aiDependent)
  {
    iDependent = aiDependent;
  }

  public CommandContext getCommandContext(){
    return commandContext;
  }

  /**
   * Left empty, so activating the bean loads nothing; every price rule field keeps whatever the
   * setters stored, or null.
   */
  public void populate()
    throws java.lang.Exception{

    }

    /**
     * Sets the command context
     *
     * @param aCommandContext com.ibm.commerce.command.CommandContext
     * The command context
     *
     * @see com.ibm.commerce.command.CommandContext
     */
   public void setCommandContext(CommandContext aCommandContext){
        commandContext = aCommandContext;
   }

   /**
    * Returns typed properties containing requests parameters.
    *
    * @return com.ibm.commerce.datatype.TypedProperty
    */
  public TypedProperty getRequestProperties(){
    return iRequestProperties;
  }

   /**
    * Sets typed properties containing requests parameters.
    *
    * @param aRequestProperties com.ibm.commerce.datatype.TypedProperty
    */
  public void setRequestProperties(com.ibm.commerce.datatype.TypedProperty aRequestProperties)
  throws java.lang.Exception
  {
    // Only the reference is stored and no parameter is read from it, so this body never raises the
    // declared Exception.
    iRequestProperties= aRequestProperties;
  }

   /**
    * Returns an identifier for this data bean.
    *
    * @return java.lang.String
    */
  public java.lang.String getIdentifier(){
    return identifier;
  }

  /**
    * Sets an identifier for this data bean.
    *
    * @param aValue java.lang.String
    */
  public void setIdentifier(java.lang.String aValue){
    identifier = aValue;
  }

  public String getIstrPriceRuleId()
  {
    return istrPriceRuleId;
  }

  /**
   * No setter here validates its argument; null or empty strings are stored as given.
   */
  public void setIstrPriceRuleId(String string)
  {
    istrPriceRuleId = string;
  }

  public String getIstrStroeId()
  {
    return istrStroeId;
  }

  public void setIstrStroeId(String string)
  {
    istrStroeId = string;
  }

  public String getIstrDescription()
  {
    return istrDescription;
  }

  public void setIstrDescription(String string)
  {
    istrDescription = string;
  }

  public String getIstrVersion()
  {
    return istrVersion;
  }

  public void setIstrVersion(String string)
  {
    istrVersion = string;
  }

  public String getIstrState()
  {
    return istrState;
  }

  public void setIstrState(String string)
  {
    istrState = string;
  }

}
