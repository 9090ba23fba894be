/*
 * Entity bean base for one history entry of a tickler. Each entry records which action was taken
 * on which tickler, the action date, a last-update time, the creator id, a language, an optional
 * comment and three spare fields. Both ejbCreate overloads first call the inherited
 * initializeFields, then draw a long id from ECKeyManager under "tklacthist", then copy their
 * arguments through the setters. The six-argument form leaves the spare fields and the comment as
 * initializeFields left them. A RemoteException from id generation is rethrown as the unchecked
 * EJBException, and both overloads return null so the container builds the key from the fields.
 */
package com.ibm.commerce.tickler.objimpl;

public class TicklerActionHistoryBeanBase extends com.ibm.commerce.base.objects.ECEntityBean implements java.io.Serializable
{

   public static final String COPYRIGHT = "(c) Copyright International Business Machines " +
                                           "Corporation 1996,2008";

   /* class variables */
   public java.lang.Long        ticklerActionHistoryId;
   /**
    * Links the entry to its tickler. The next field links it to the action that was taken.
    */
   public java.lang.Long        ticklerId;
   public java.lang.Integer     ticklerActionId;
   public java.sql.Timestamp    actionDate;
   /**
    * Like actionDate, this is supplied by the caller. Nothing in this class stamps the current
    * time.
    */
   public java.sql.Timestamp    lastupdate;
   public java.lang.Integer     field1;
   public java.lang.String      field2;
   public java.lang.Long        field3;
   public java.lang.Integer     languageId;
   public java.lang.String      actionComment;
   /**
    * The id passed in as allCreatedById. This class never derives it.
    */
   public java.lang.Long        createdById;

/******************************/

public com.ibm.commerce.tickler.objects.TicklerActionHistoryKey ejbCreate (java.lang.Long        allTicklerId,
                                                      java.lang.Integer     allTicklerActionId,
                                                      java.sql.Timestamp    allActionDate,
                                                      java.lang.Long        allCreatedById,
                                                      java.sql.Timestamp    allLastupdate,
                                                      java.lang.Integer     allLanguageId)
    throws	javax.ejb.CreateException,
    		javax.ejb.FinderException,
    		javax.naming.NamingException
{

    // Runs before any assignment, so the argument values set below take precedence over whatever
    // it writes.
    initializeFields();
    try
    {
        // The generated id is assigned to the field and then passed to the setter, which stores
        // the same value again. The try block exists because generateTicklerActionHistoryId
        // declares RemoteException.
        ticklerActionHistoryId = generateTicklerActionHistoryId();
        setTicklerActionHistoryId(ticklerActionHistoryId);
        setTicklerId(allTicklerId);
        setTicklerActionId(allTicklerActionId);
        setActionDate(allActionDate);
        setCreatedById(allCreatedById);
        setLastupdate(allLastupdate);
        setLanguageId(allLanguageId);
        return null;
    } 
    catch (java.rmi.RemoteException e)
    {
        // Turns the checked RemoteException into an unchecked one, so ejbCreate keeps its declared
        // throws list.
        throw new javax.ejb.EJBException(e);

    }
    
}//end of ejbCreate


/*******************/

public com.ibm.commerce.tickler.objects.TicklerActionHistoryKey ejbCreate (java.lang.Long        allTicklerId,
                                                      java.lang.Integer     allTicklerActionId,
                                                      java.sql.Timestamp    allActionDate,
                                                      java.lang.Long        allCreatedById,
                                                      java.sql.Timestamp    allLastupdate,
                                                      java.lang.Integer     allLanguageId,
                                                      java.lang.Integer     allField1,
                                                      java.lang.String      allField2,
                                                      java.lang.Long        allField3,
                                                      java.lang.String      allActionComment)
    throws	 javax.ejb.CreateException,
    		 javax.ejb.FinderException,
    		 javax.naming.NamingException
{

    // Same order as the six-argument form, then it also fills field1, field2, field3 and the
    // action comment.
    initializeFields();
    try
    {
        // Same id step as the shorter overload: generate, assign, then set through the setter.
        ticklerActionHistoryId = generateTicklerActionHistoryId();
        setTicklerActionHistoryId(ticklerActionHistoryId);
        setTicklerId(allTicklerId);
        setTicklerActionId(allTicklerActionId);
        setActionDate(allActionDate);
        setCreatedById(allCreatedById);
        setLastupdate(allLastupdate);
        setLanguageId(allLanguageId);
        setField1(allField1);
        setField2(allField2);
        setField3(allField3);
        setActionComment(allActionComment);
        return null;
    } 
    catch (java.rmi.RemoteException e)
    {
        // The same wrapping as in the six-argument ejbCreate.
        throw new javax.ejb.EJBException(e);

    }
    
}//end of ejbCreate


/********************************/

    public void ejbPostCreate (java.lang.Long        allTicklerId,
                               java.lang.Integer     allTicklerActionId,
                               java.sql.Timestamp    allActionDate,
                               java.lang.Long        allCreatedById,
                               java.sql.Timestamp    allLastupdate,
                               java.lang.Integer     allLanguageId)
     throws	javax.ejb.CreateException
    {}

/********************************/


    public void ejbPostCreate (java.lang.Long        allTicklerId,
                               java.lang.Integer     allTicklerActionId,
                               java.sql.Timestamp    allActionDate,
                               java.lang.Long        allCreatedById,
                               java.sql.Timestamp    allLastupdate,
                               java.lang.Integer     allLanguageId,
                               java.lang.Integer     allField1,
                               java.lang.String      allField2,
                               java.lang.Long        allField3,
                               java.lang.String      allActionComment)
    throws	javax.ejb.CreateException
    {}

/************************************************************************************************/

public java.lang.Long getTicklerActionHistoryId()
{
    return ticklerActionHistoryId;
}

/////////////////////////

public void setTicklerActionHistoryId(java.lang.Long newTicklerActionHistoryId)
{
    // Overwrites the key field. Within this class it is called only by ejbCreate, right after
    // generation.
    ticklerActionHistoryId = newTicklerActionHistoryId;
}

/////////////////////////

protected java.lang.Long generateTicklerActionHistoryId()
    throws	javax.ejb.CreateException,
    		javax.ejb.FinderException,
    		java.rmi.RemoteException,
    		javax.naming.NamingException
{

    // Unlike the action and reason beans, this method lets RemoteException propagate, and its
    // ejbCreate callers catch it. getNextKey returns a Long, which matches this bean's Long key.
    com.ibm.commerce.key.ECKeyManager km = com.ibm.commerce.key.ECKeyManager.singleton();
    return km.getNextKey("tklacthist");

}//end of generateTicklerActionHistoryId()

/*************************************************************************************************/

public java.lang.Long getTicklerId()
{
    return ticklerId;
}

////////////

public void setTicklerId(java.lang.Long newTicklerId)
{
    ticklerId = newTicklerId;
}

/*****************************************/

public java.lang.Integer getTicklerActionId()
{
    return ticklerActionId;
}

/////////////////////////

public void setTicklerActionId(java.lang.Integer newTicklerActionId)
{
    ticklerActionId = newTicklerActionId;
}

/////////////////////////

public java.sql.Timestamp getActionDate()
{
    return actionDate;
}

/////////////////////////////

public void setActionDate(java.sql.Timestamp newActionDate)
{
    // Stores the caller's Timestamp object itself. A later change to that object is seen here.
    actionDate = newActionDate;

}

/////////////////////////

public java.sql.Timestamp getLastupdate()
{
    return lastupdate;
}

/////////////////////////////

public void setLastupdate(java.sql.Timestamp newLastupdate)
{
    // Stores the given Timestamp reference as is, with no check against actionDate.
    lastupdate = newLastupdate;

}

/////////////////////////

public java.lang.Integer getField1()
{
    return field1;
}

/////////////////////////////

public void setField1(java.lang.Integer newField1)
{
    field1 = newField1;

}

/////////////////////////

public java.lang.String getField2()
{
    return field2;
}

/////////////////////////////

public void setField2(java.lang.String newField2)
{
    field2 = newField2;

}

///////////////////////

public java.lang.Long getField3()
{
    return field3;
}

/////////////////////////////

public void setField3(java.lang.Long newField3)
{
    field3 = newField3;

}

///////////////////////

public java.lang.Integer getLanguageId()
{
    return languageId;
}

/////////////////////////////

public void setLanguageId(java.lang.Integer newLanguageId)
{
    languageId = newLanguageId;

}

///////////////////////

public java.lang.String getActionComment()
{
    return actionComment;
}

/////////////////////////////

public void setActionComment(java.lang.String newActionComment)
{
    // Takes any string, including null. The six-argument ejbCreate never calls this.
    actionComment = newActionComment;

}

///////////////////////

public java.lang.Long getCreatedById()
{
    return createdById;
}

/////////////////////////////

public void setCreatedById(java.lang.Long newCreatedById)
{
    // Stores the id as given. Null is accepted.
    createdById = newCreatedById;
}

/////////////////////////////

}
