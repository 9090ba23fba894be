/*
 * Entity bean base for tickler actions, holding a store id, an action code, a closing-action flag,
 * a deletion mark and a spare field1 in public fields with plain getters and setters. Both
 * ejbCreate overloads draw a new integer id from ECKeyManager under the "tklraction" key name and
 * then copy their arguments through the setters. They return null, which is what EJB
 * container-managed persistence expects: the container builds TicklerActionKey from the populated
 * fields. A RemoteException from the key manager reaches the caller as the unchecked EJBException.
 */
package com.ibm.commerce.tickler.objimpl;

public class TicklerActionBeanBase extends com.ibm.commerce.base.objects.ECEntityBean implements java.io.Serializable
{

  public static final String COPYRIGHT = "(c) Copyright International Business Machines " +
                                         "Corporation 1996,2008";

  /* class variables */
  public java.lang.Integer     ticklerActionId;
  /**
   * The fields below are written only by ejbCreate and the setters. No method here checks them for
   * null or for a valid range.
   */
  public java.lang.Integer     storeId;
  public java.lang.String      code;
  public java.lang.Short       closingAction;
  public java.lang.Integer     markForDelete;
  public java.lang.String      field1;

/*****************************************************************/

public com.ibm.commerce.tickler.objects.TicklerActionKey ejbCreate ( java.lang.Integer allStoreId,
                                               java.lang.String  allActionCode,
                                               java.lang.Short   allClosingAction,
                                               java.lang.Integer allMarkForDelete,
                                               java.lang.String  allField1)
    throws	javax.ejb.CreateException,
    		javax.ejb.FinderException,
    		javax.naming.NamingException
{

    // The id has no setter, so it is assigned directly. It comes from generateTicklerActionId,
    // which can throw EJBException before any other field is set.
    ticklerActionId = generateTicklerActionId();
    setStoreId(allStoreId);
    setCode(allActionCode);
    setClosingAction(allClosingAction);
    setMarkForDelete(allMarkForDelete);
    setField1(allField1);
    // The null return follows the container-managed persistence convention: the key is taken from
    // the fields, not from this value.
    return null;

}//end of ejbCreate

/**
 * An empty post-create with the same parameters as the ejbCreate above, as EJB requires for each
 * create signature.
 */
public void ejbPostCreate ( java.lang.Integer allStoreId,
                            java.lang.String  allActionCode,
                            java.lang.Short   allClosingAction,
                            java.lang.Integer allMarkForDelete,
                            java.lang.String  allField1)
    throws	javax.ejb.CreateException
{}

/*****************************************************************/

public com.ibm.commerce.tickler.objects.TicklerActionKey ejbCreate ( java.lang.Integer allStoreId,
                                               java.lang.String  allActionCode,
                                               java.lang.Short   allClosingAction,
                                               java.lang.Integer allMarkForDelete)
    throws	javax.ejb.CreateException,
    		javax.ejb.FinderException,
    		javax.naming.NamingException
{

    // Same steps as the five-argument form, except that field1 is not written. Unlike the other
    // bean bases, this class calls no initializeFields first, so field1 is simply left untouched
    // here.
    ticklerActionId = generateTicklerActionId();
    setStoreId(allStoreId);
    setCode(allActionCode);
    setClosingAction(allClosingAction);
    setMarkForDelete(allMarkForDelete);
    return null;

}//end of ejbCreate

/**
 * The matching post-create for the four-argument ejbCreate. It does nothing further.
 */
public void ejbPostCreate ( java.lang.Integer allStoreId,
                            java.lang.String  allActionCode,
                            java.lang.Short   allClosingAction,
                            java.lang.Integer allMarkForDelete)
    throws	javax.ejb.CreateException
{}


/************************************************************************************************/
/* method getTicklerActionId                                                                     */
/***********************************************************************************************/

public java.lang.Integer getTicklerActionId()
{
    return ticklerActionId;
}//end of getTicklerActionId

/********************************/

protected java.lang.Integer generateTicklerActionId()
    throws	javax.ejb.CreateException,
    		javax.ejb.FinderException,
    		javax.naming.NamingException
{

    // ECKeyManager declares RemoteException, which this method does not declare, so the call is
    // wrapped in a try block. The id is returned as an int, to fit the Integer key.
    try
    {
        com.ibm.commerce.key.ECKeyManager km = com.ibm.commerce.key.ECKeyManager.singleton();
        return km.getNextKeyAsInt("tklraction");
    } 
    catch (java.rmi.RemoteException e)
    {
        // EJBException is unchecked, so it escapes the declared throws list. The container handles
        // it as a system exception.
        throw new javax.ejb.EJBException(e);

    }

}//end of generateTicklerActionId()

/*************************************************************************************************/
/* method sets and gets                                                                         */
/***********************************************************************************************/

public java.lang.Integer getStoreId()
{
    // The accessors below read and write the public fields directly. They accept null and do no
    // validation.
    return storeId;
}

/////////////////////////
public void setStoreId(java.lang.Integer newStoreId)
{
    storeId = newStoreId;
}

/////////////////////////

public java.lang.String getCode()
{
    return code;
}

public void setCode(java.lang.String newCode)
{
    code = newCode;
}

/////////////////////////

public java.lang.Short getClosingAction()
{
    return closingAction;
}

/////////////////////////////

public void setClosingAction(java.lang.Short newClosingAction)
{
    closingAction = newClosingAction;
}

/////////////////////////////
  
public java.lang.Integer getMarkForDelete()
{
    return markForDelete;
}

public void setMarkForDelete(java.lang.Integer newMarkForDelete)
{
    markForDelete = newMarkForDelete;
}

/////////////////////////////
    
public java.lang.String getField1()
{
    return field1;
}

public void setField1(java.lang.String newField1)
{
    field1 = newField1;
}

/////////////////////////////
    
}
