/*
 * Entity bean base for a tickler record. It holds the record's status, its store and reason, the
 * object it concerns, the responsible member and role, the next tickle date, creation and lock
 * details, a language, a comment and three spare fields. The single-argument ejbCreate takes a
 * ready-made ticklerId and sets nothing else. The two longer ones call the inherited
 * initializeFields, draw a long id from ECKeyManager under "tickler", then copy their arguments
 * through the setters. A RemoteException from id generation is rethrown as the unchecked
 * EJBException. All overloads return null, so the key is built from the fields, as
 * container-managed persistence expects.
 */
package com.ibm.commerce.tickler.objimpl;

public class TicklerBeanBase extends com.ibm.commerce.base.objects.ECEntityBean implements java.io.Serializable
{

   public static final String COPYRIGHT = "(c) Copyright International Business Machines " +
                                          "Corporation 1996,2008";

/********/
   
   /* class variables */
   public java.lang.Long        ticklerId;
   /**
    * A Short code, written by both generating ejbCreate overloads. No range is checked here.
    */
   public java.lang.Short       status;
   public java.lang.Integer     storeId;
   /**
    * Together with actionObject, this names the object the tickler concerns: a type string plus a
    * long id.
    */
   public java.lang.String      actionObjectType;
   public java.lang.Long        actionObject;
   public java.lang.Integer     ticklerReasonId;
   /**
    * Holds either a member id or a team id. In the eighteen-argument ejbCreate, a null member with
    * team 7 stores 7 here, and if both are null the field stays null. The stored value alone does
    * not tell which kind it is.
    */
   public java.lang.Long        responsibleMember;
   public java.sql.Timestamp    nextTickleDate;
   public java.sql.Timestamp    createTime;
   /**
    * Paired with lockedById, but each has its own setter, and nothing here keeps the two
    * consistent.
    */
   public java.sql.Timestamp    lockTime;
   public java.sql.Timestamp    lastupdate;
   public java.lang.Integer     field1;
   public java.lang.String      field2;
   public java.lang.Long        field3;
   public java.lang.Integer     languageId;
   /**
    * Filled from the memberId argument of the long ejbCreate.
    */
   public java.lang.Long        createdById;
   public java.lang.Long        lockedById;
   public java.lang.String      ticklerComment;
   /**
    * Set only by the long ejbCreate and setResponsibleRole.
    */
   public java.lang.Integer     responsibleRole;

/********************************************************************************************/

      public com.ibm.commerce.tickler.objects.TicklerKey ejbCreate (java.lang.Long ticklerId)
          throws	javax.ejb.CreateException
      {
      
            // Only the key is written. There is no initializeFields call and no id generation, so
            // the caller must supply a unique ticklerId, and every other field is left untouched
            // here.
            this.ticklerId = ticklerId;
            return null;
      }
      
      
   /**
    * The post-create matching the single-key ejbCreate. It does nothing.
    */
   public void ejbPostCreate ( java.lang.Long        ticklerId)
       throws	javax.ejb.CreateException
      {}
      

/********************************************************************************************/

      public com.ibm.commerce.tickler.objects.TicklerKey ejbCreate( java.lang.Short status,
                                              java.lang.Integer      storeId,
                                              java.lang.Integer      ticklerReasonId,  
                                              java.lang.Integer      languageId,
                                              java.sql.Timestamp     nextTickleDate,
                                              java.sql.Timestamp     createTime )
         throws	javax.ejb.CreateException,
         		javax.ejb.FinderException,
         		javax.naming.NamingException
         
      {
      
         
       // Runs before the setters, so the argument values below override anything it writes.
       initializeFields();
       try
       {
            // generateTicklerId declares RemoteException, which this method does not, hence the
            // try block around the whole sequence.
            ticklerId = generateTicklerId();
            setStatus(status);
            setStoreId(storeId);
            setTicklerReasonId(ticklerReasonId);
            setLanguageId(languageId);
            setNextTickleDate(nextTickleDate);
            setCreateTime(createTime);
            return null;
        } 
        catch (java.rmi.RemoteException e)
        {
            // Rethrown unchecked, so the declared throws list stays unchanged.
            throw new javax.ejb.EJBException(e);
       }
        
}//end of ejbCreate
 
 
      /*****************************/  
   
   public void ejbPostCreate ( java.lang.Short   status,
                               java.lang.Integer storeId,
                               java.lang.Integer ticklerReasonId,  
                               java.lang.Integer languageId,
                               java.sql.Timestamp nextTickleDate,
                               java.sql.Timestamp createTime )
       throws	javax.ejb.CreateException
      {}

/********************************************************************************************/

public com.ibm.commerce.tickler.objects.TicklerKey ejbCreate(java.lang.Short      status,
                               java.lang.Integer      storeId,
                               java.lang.Integer      ticklerReasonId,  
                               java.lang.Integer      languageId,
                               java.sql.Timestamp     nextTickleDate,
                               java.sql.Timestamp     createTime,
                               java.lang.String       actionObjectType,
			       java.lang.Long         actionObject,
                               java.lang.String       comment,
  			       java.lang.Long         responsibleMember,
                               java.lang.Long         responsibleTeam,                                     
			       java.lang.Long         memberId,
			       java.lang.Long         lockMemberId,
			       java.sql.Timestamp     lockTime,
			       java.sql.Timestamp     lastUpdate,
	                       java.lang.Integer      field1,
			       java.lang.String       field2,
			       java.lang.Integer      responsibleRole)
   throws	javax.ejb.CreateException,
   			javax.ejb.FinderException,
   			javax.naming.NamingException
   
{


    // Runs first, so the fields this overload does not receive keep whatever values it sets.
    initializeFields();
    try
    {
       // The id is drawn before any setter runs. If the key manager fails, no field is written
       // after initializeFields.
       ticklerId = generateTicklerId();
        setStatus(status);
        setStoreId(storeId);
        // Two arguments set the object reference: a type string and a long id.
        setActionObjectType(actionObjectType);
        setActionObject(actionObject);
        setTicklerReasonId(ticklerReasonId);
        // the team is responsible when no member is given
        if (responsibleMember != null)
            setResponsibleMember(responsibleMember);
        else     
            setResponsibleMember(responsibleTeam);
        setNextTickleDate(nextTickleDate);  
        // The parameter names differ from the field names here: memberId goes to createdById, and
        // lockMemberId goes to lockedById.
        setCreatedById(memberId);
        setCreateTime(createTime);
        setLockedById(lockMemberId);
        setLockTime(lockTime);
        // The caller supplies lastUpdate. No current time is taken here.
        setLastupdate(lastUpdate);
        setField1(field1);
        setField2(field2);
        setField3(field3);
        setLanguageId(languageId);
        setTicklerComment(comment);
        // Only this overload writes responsibleRole.
        setResponsibleRole(responsibleRole);
        return null;
    } 
    catch (java.rmi.RemoteException e)
    {
        // The same unchecked wrapping as in the six-argument ejbCreate.
        throw new javax.ejb.EJBException(e);
    }
        
}//end of ejbCreate
 
 
      /*****************************/  
   
   public void ejbPostCreate ( java.lang.Short status,
                               java.lang.Integer      storeId,
                               java.lang.Integer      ticklerReasonId,  
                               java.lang.Integer      languageId,
                               java.sql.Timestamp     nextTickleDate,
                               java.sql.Timestamp     createTime,
                               java.lang.String       actionObjectType,
			       java.lang.Long         actionObject,
                               java.lang.String       comment,
			       java.lang.Long         responsibleMember,
                               java.lang.Long         responsibleTeam,                                          
			       java.lang.Long         memberId,
			       java.lang.Long         lockMemberId,
			       java.sql.Timestamp     lockTime,
			       java.sql.Timestamp     lastUpdate,
                               java.lang.Integer      field1,
			       java.lang.String        field2,
			       java.lang.Integer       responsibleRole)
       throws	javax.ejb.CreateException
    {}
    
      
   
   /*****************************************************************************************/   
   
   public java.lang.Long getTicklerId()
   {
         // Returns the generated or supplied key. It has no setter.
         return ticklerId;
   }//end of getTicklerId
   
   /***************************/
   
   protected java.lang.Long generateTicklerId( )
      throws	javax.ejb.CreateException,
              	javax.ejb.FinderException,
              	java.rmi.RemoteException,
              	javax.naming.NamingException
      {
   	 
   	 // Lets RemoteException propagate, and both generating ejbCreate overloads catch it.
   	 // getNextKey yields a Long, which matches this bean's Long key.
   	 com.ibm.commerce.key.ECKeyManager km = com.ibm.commerce.key.ECKeyManager.singleton();
   	 return km.getNextKey("tickler");
      
    }//end of generateTicklerId()
   
  /***************************/
  
  public java.lang.Short  getStatus()
  {
        return status;
   }//end of getStatus
   
   public void setStatus (java.lang.Short newStatus)
   {
      // Accepts any Short, including null. No transition rules are enforced here.
      status = newStatus;
   }//end of setStatus

   ////////////////////////////
   
   public java.lang.Integer getStoreId()
   {
        return storeId;
   }
    
   ///////////////////////////////
    
   public void setStoreId (java.lang.Integer newStoreId)
   {
       storeId = newStoreId;
   }
 
   ////////////////////////////
   
   public java.lang.String getActionObjectType()
   {
        return actionObjectType;
   }
    
   ///////////////////////////////
    
   public void setActionObjectType (java.lang.String newActionObjectType)
   {
       actionObjectType = newActionObjectType;
   }  
   
 ////////////////////////////
   
   public java.lang.Long getActionObject()
   {
        return actionObject;
   }
    
   ///////////////////////////////
    
   public void setActionObject (java.lang.Long newActionObject)
   {
       // Changing the object id does not change actionObjectType. Callers must keep the two in
       // step.
       actionObject = newActionObject;
   }  
   
    ///////////////////////////////////
   
   public java.lang.Integer getTicklerReasonId()
   {
        return ticklerReasonId;
   }
    
   ///////////////////////////////
    
   public void setTicklerReasonId (java.lang.Integer newTicklerReasonId)
   {
       ticklerReasonId = newTicklerReasonId;
   }  
   
   
    ///////////////////////////////////
   
   public java.lang.Long getResponsibleMember()
   {
        return responsibleMember;
   }
    
   ///////////////////////////////
    
   public void setResponsibleMember (java.lang.Long newResponsibleMember)
   {
       // Stores member and team ids alike. See the note on the field.
       responsibleMember = newResponsibleMember;
   }  
   
    /////////////////////////////////////
   
   public java.sql.Timestamp getNextTickleDate()
   {
        return nextTickleDate;
   }
    
   ///////////////////////////////////////
    
   public void setNextTickleDate (java.sql.Timestamp newNextTickleDate)
   {
       // Keeps the caller's Timestamp object, not a copy.
       nextTickleDate = newNextTickleDate;
   }    
    
    /////////////////////////////////////
   
   public java.lang.Long getCreatedById()
   {
        return createdById;
   }
    
   ///////////////////////////////////////
    
   public void setCreatedById (java.lang.Long newCreatedById)
   {
       createdById = newCreatedById;
   } 
   
    /////////////////////////////////////
   
   public java.sql.Timestamp getCreateTime()
   {
        return createTime;
   }
    
   ///////////////////////////////////////
    
   public void setCreateTime (java.sql.Timestamp newCreateTime)
   {
       createTime = newCreateTime;
   }   
   
    /////////////////////////////////////
   
   public java.lang.Long getLockedById()
   {
        return lockedById;
   }
    
   ///////////////////////////////////////
    
   public void setLockedById (java.lang.Long newLockedById)
   {
       // Changes the lock holder without touching lockTime.
       lockedById = newLockedById;
   }   
   
    /////////////////////////////////////
   
   public java.sql.Timestamp getLockTime()
   {
        return lockTime;
   }
    
   ///////////////////////////////////////
    
   public void setLockTime (java.sql.Timestamp newLockTime)
   {
       // Changes lockTime without touching lockedById.
       lockTime = newLockTime;
   }   

  
   /////////////////////////////////////
   
   public java.sql.Timestamp getLastupdate()
   {
        return lastupdate;
   }
    
   ///////////////////////////////////////
    
   public void setLastupdate (java.sql.Timestamp newLastupdate)
   {
       // Stored as passed. No comparison with createTime is made.
       lastupdate = newLastupdate;
   } 


 /////////////////////////////////////
   
   public java.lang.Integer  getField1()
   {
        return field1;
   }
    
   ///////////////////////////////////////
    
   public void setField1 (java.lang.Integer newField1)
   {
       field1 = newField1;
   } 

 /////////////////////////////////////
   
   public java.lang.String  getField2()
   {
        return field2;
   }
    
   ///////////////////////////////////////
    
   public void setField2 (java.lang.String newField2)
   {
       field2 = newField2;
   } 

   /////////////////////////////////////
   
   public java.lang.Long  getField3()
   {
        return field3;
   }
    
   ///////////////////////////////////////
    
   public void setField3 (java.lang.Long newField3)
   {
       // The only public way to set field3.
       field3 = newField3;
   } 

   /////////////////////////////////////
   
   public java.lang.Integer getLanguageId()
   {
        return languageId;
   }
    
   ///////////////////////////////////////
    
   public void setLanguageId (java.lang.Integer newLanguageId)
   {
       languageId = newLanguageId;
   }  
   
   /////////////////////////////////////
   
   public java.lang.String getTicklerComment()
   {
        return ticklerComment;
   }
    
   ///////////////////////////////////////
    
   public void setTicklerComment (java.lang.String newTicklerComment)
   {
       // Accepts any string, including null.
       ticklerComment = newTicklerComment;
   }  

   /////////////////////////////////////
   
   public java.lang.Integer getResponsibleRole()
   {
        return responsibleRole;
   }
    
   ///////////////////////////////////////
    
   public void setResponsibleRole (java.lang.Integer newResponsibleRole)
   {
       // Stored as given. The record's reason is not consulted.
       responsibleRole = newResponsibleRole;
   } 
   
}
