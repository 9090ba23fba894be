/*
 * Entity bean base for a tickler reason. It holds a store id, a system-defined flag, a reason
 * code, a tickle frequency, a deletion mark, a spare field1 and a role to assign to. Both
 * ejbCreate overloads call the inherited initializeFields, draw an integer id from ECKeyManager
 * under "tklrreason", and copy their arguments through the setters. The five-argument form leaves
 * field1 and assignToRole as initializeFields left them. The ejbCreate signatures match the create
 * methods of TicklerReasonHome, and each returns null so the container builds TicklerReasonKey
 * from the fields.
 */
package com.ibm.commerce.tickler.objimpl;

public class TicklerReasonBeanBase extends com.ibm.commerce.base.objects.ECEntityBean implements java.io.Serializable
{

  public static final String COPYRIGHT = "(c) Copyright International Business Machines " +
                                         "Corporation 1996,2008";

  /* class variables */
  public java.lang.Integer     ticklerReasonId;
  public java.lang.Integer     storeId;
  /**
   * Held as a Short here. The home's findByStoreIdAndSystemDefined takes an Integer for it.
   */
  public java.lang.Short       systemDefined;
  public java.lang.String      code;
  public java.lang.Integer     tickleFrequency;
  public java.lang.Integer     markForDelete;
  public java.lang.String      field1;
  /**
   * Set only by the seven-argument ejbCreate and setAssignToRole.
   */
  public java.lang.Integer     assignToRole;

/*****************************************************************/

public com.ibm.commerce.tickler.objects.TicklerReasonKey ejbCreate (java.lang.Integer allStoreId,
                                               java.lang.Short   allSystemDefined,
                                               java.lang.String  allReasonCode,
                                               java.lang.Integer allTickleFrequency,
                                               java.lang.Integer allMarkForDelete,
                                               java.lang.String  allField1,
                                               java.lang.Integer allAssignToRole)
    throws	javax.ejb.CreateException,
    		javax.ejb.FinderException,
    		javax.naming.NamingException
{
    
    // Called before any assignment, so the arguments below take precedence over whatever it
    // writes.
    initializeFields();
    // The generated id is assigned and then stored again through the setter with the same value. A
    // RemoteException inside generateTicklerReasonId surfaces as EJBException at this point.
    ticklerReasonId = generateTicklerReasonId();
    setTicklerReasonId(ticklerReasonId);
    setStoreId(allStoreId);
    setSystemDefined(allSystemDefined);
    setCode(allReasonCode);
    setTickleFrequency(allTickleFrequency);
    setMarkForDelete(allMarkForDelete);
    setField1(allField1);
    setAssignToRole(allAssignToRole);
    // The null return follows the container-managed persistence convention for the key.
    return null;

}//end of ejbCreate

//////////////////////

public void ejbPostCreate (java.lang.Integer allStoreId,
                           java.lang.Short   allSystemDefined,
                           java.lang.String  allReasonCode,
                           java.lang.Integer allTickleFrequency,
                           java.lang.Integer allMarkForDelete,
                           java.lang.String  allField1,
                           java.lang.Integer allAssignToRole)
    throws	javax.ejb.CreateException
{}

//////////////////////

public com.ibm.commerce.tickler.objects.TicklerReasonKey ejbCreate (java.lang.Integer allStoreId,
                                               java.lang.Short   allSystemDefined,
                                               java.lang.String  allReasonCode,
                                               java.lang.Integer allTickleFrequency,
                                               java.lang.Integer allMarkForDelete)
    throws	javax.ejb.CreateException,
    		javax.ejb.FinderException,
    		javax.naming.NamingException
{
    
    // Same order as the seven-argument form, minus field1 and assignToRole.
    initializeFields();
    ticklerReasonId = generateTicklerReasonId();
    setTicklerReasonId(ticklerReasonId);
    setStoreId(allStoreId);
    setSystemDefined(allSystemDefined);
    setCode(allReasonCode);
    setTickleFrequency(allTickleFrequency);
    setMarkForDelete(allMarkForDelete);
    // Returns null here too, so the key comes from ticklerReasonId.
    return null;

}//end of ejbCreate

/////////////////////

public void ejbPostCreate (java.lang.Integer allStoreId,
                           java.lang.Short   allSystemDefined,
                           java.lang.String  allReasonCode,
                           java.lang.Integer allTickleFrequency,
                           java.lang.Integer allMarkForDelete)
    throws	javax.ejb.CreateException
{}
/********************************/

    protected java.lang.Integer generateTicklerReasonId()
        throws	javax.ejb.CreateException,
        		javax.ejb.FinderException,
        		javax.naming.NamingException
    {
    
        // Unlike the tickler and history beans, this method catches RemoteException itself.
        // getNextKeyAsInt matches the Integer key.
        try
        {
            com.ibm.commerce.key.ECKeyManager km = com.ibm.commerce.key.ECKeyManager.singleton();
            return km.getNextKeyAsInt("tklrreason");
        } 
        catch (java.rmi.RemoteException e)
        {
            // Rethrown unchecked, so the declared throws list stays free of RemoteException.
            throw new javax.ejb.EJBException(e);
        }
    
    }//end of generateTicklerReasonId()

/*************************************************************************************************/
/* method sets and gets                                                                         */
/***********************************************************************************************/

public java.lang.Integer getStoreId()
{
    return storeId;
}

/////////////////////////
public void setStoreId(java.lang.Integer newStoreId)
{
    storeId = newStoreId;
}

/////////////////////////

public java.lang.Short getSystemDefined()
{
    return systemDefined;
}

/////////////////////////////

public void setSystemDefined(java.lang.Short newSystemDefined)
{
    systemDefined = newSystemDefined;
}

/////////////////////////////

public java.lang.String getCode()
{
    return code;
}

/**
 * Nothing here checks that the code is unique within the store, although findByStoreIdAndCode on
 * the home returns a single reason.
 */
public void setCode(java.lang.String newCode)
{
    code = newCode;
}

/////////////////////////////

public java.lang.Integer getTickleFrequency()
{
    return tickleFrequency;
}

/////////////////////////////

public void setTickleFrequency(java.lang.Integer newTickleFrequency)
{
    // Stored as given. Zero, negative and null values are not rejected here.
    tickleFrequency = newTickleFrequency;
}

//////////////////////////////
  
public java.lang.Integer getMarkForDelete()
{
    return markForDelete;
}

public void setMarkForDelete(java.lang.Integer newMarkForDelete)
{
    // Only stores the value. Nothing in this class deletes the reason or filters on this mark.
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

///////////////////////////////
    
public java.lang.Integer getAssignToRole()
{
    return assignToRole;
}

public void setAssignToRole(java.lang.Integer newAssignToRole)
{
    assignToRole = newAssignToRole;
}

/********************************/

public java.lang.Integer getTicklerReasonId()
{
    return ticklerReasonId;
}//end of getTicklerReasonId

/////////////////////////

public void setTicklerReasonId(java.lang.Integer newticklerReasonId)
{
    // Overwrites the key field. Within this class it is called only by ejbCreate after generation.
    ticklerReasonId = newticklerReasonId;
}//end of setTicklerReasonId

/////////////////////////

}//end of class
