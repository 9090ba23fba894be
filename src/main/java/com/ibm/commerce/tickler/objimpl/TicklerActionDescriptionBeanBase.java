/*
 * Entity bean base for the description of one tickler action in one language. Its key is the pair
 * ticklerActionId and languageId, and the description text sits beside it. Unlike the action bean,
 * it generates no id: callers supply both parts of the key. Nothing here checks whether that pair
 * already exists.
 */
package com.ibm.commerce.tickler.objimpl;

public class TicklerActionDescriptionBeanBase extends com.ibm.commerce.base.objects.ECEntityBean implements java.io.Serializable
{

  public static final String COPYRIGHT = "(c) Copyright International Business Machines " +
                                         "Corporation 1996,2008";

  /* class variables */
  public java.lang.Integer     ticklerActionId;
  /**
   * Together with ticklerActionId, this forms the key pair.
   */
  public java.lang.Integer     languageId;
  public java.lang.String      description;

/********************************************************************************************/

public com.ibm.commerce.tickler.objects.TicklerActionDescriptionKey ejbCreate (java.lang.Integer allTicklerActionId,
                                                          java.lang.Integer allLanguageId)
       throws	javax.ejb.CreateException

{
      // The two-argument form stores only the key pair and leaves description unwritten, so
      // setDescription can fill it in later.
      this.ticklerActionId = allTicklerActionId;
      this.languageId = allLanguageId;
      // Returns null per the container-managed persistence convention, so the key is read from the
      // two fields.
      return null;
}

/**
 * The post-create matching the two-argument ejbCreate. It does no work.
 */
public void ejbPostCreate ( java.lang.Integer allticklerActionId,
                            java.lang.Integer allLanguageId)
    throws	javax.ejb.CreateException
{}

/*************/

public com.ibm.commerce.tickler.objects.TicklerActionDescriptionKey ejbCreate (java.lang.Integer allTicklerActionId,
                                                          java.lang.Integer allLanguageId,
                                                          java.lang.String allDescription)
       throws	javax.ejb.CreateException

{
      // The three-argument form sets the key pair and the text in one step.
      this.ticklerActionId = allTicklerActionId;
      this.languageId = allLanguageId;
      this.description = allDescription;
      return null;
}

/**
 * The post-create matching the three-argument ejbCreate. It does no work.
 */
public void ejbPostCreate ( java.lang.Integer allticklerActionId,
                            java.lang.Integer allLanguageId,
                            java.lang.String allDescription)
    throws	javax.ejb.CreateException
{}

/************************************************************************************************/
/* method getTicklerActionId                                                                     */
/***********************************************************************************************/

public java.lang.Integer getTicklerActionId()
{
    return ticklerActionId;
}//end of getTicklerActionId

/////////////////////////

public void setTicklerActionId(java.lang.Integer newTicklerActionId)
{
    // Rewrites one half of the key pair. Nothing here checks the new value.
    ticklerActionId = newTicklerActionId;
}//end of setTicklerActionId

/*************************************************************************************************/
/* method sets and gets                                                                         */
/***********************************************************************************************/

public java.lang.Integer getLanguageId()
{
    return languageId;
}

/////////////////////////

public void setLanguageId(java.lang.Integer newLanguageId)
{
    // Rewrites the other half of the key pair, with no check.
    languageId = newLanguageId;
}


/////////////////////////

public java.lang.String getDescription()
{
    return description;
}

/////////////////////////////

public void setDescription(java.lang.String newDescription)
{
    // Accepts any string, including null.
    description = newDescription;
}

/////////////////////////////

}
