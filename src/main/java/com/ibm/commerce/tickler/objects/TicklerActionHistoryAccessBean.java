package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class TicklerActionHistoryAccessBean extends AbstractEntityAccessBean implements TicklerActionHistoryAccessBeanData {
    private TicklerActionHistory __ejbRef;
/**
 * Getter method.
 */
public java.lang.Long getTicklerId() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (java.lang.Long)__getCache("ticklerId");
}
/**
 * Setter method.
 */
public void setTicklerId(java.lang.Long newValue) { __setCache("ticklerId", newValue); }
/**
 * Getter method.
 */
public Timestamp getActionDate() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (Timestamp)__getCache("actionDate");
}
/**
 * Setter method.
 */
public void setActionDate(Timestamp newValue) { __setCache("actionDate", newValue); }
/**
 * Getter method.
 */
public String getActionComment() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (String)__getCache("actionComment");
}
/**
 * Setter method.
 */
public void setActionComment(String newValue) { __setCache("actionComment", newValue); }
/**
 * Getter method.
 */
public Timestamp getLastupdate() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (Timestamp)__getCache("lastupdate");
}
/**
 * Setter method.
 */
public void setLastupdate(Timestamp newValue) { __setCache("lastupdate", newValue); }

    public TicklerActionHistoryAccessBean() {
        super();
    }
    /**
     * @param o javax.ejb.EJBObject
     */
    public TicklerActionHistoryAccessBean(EJBObject o ) throws java.rmi.RemoteException {
        super(o);
    }
    /**
     * Method defaultJNDIName
     * 
     * Usage notes: Returns the default JNDI Name of the EJBean, used to look up
     * the EJBHome.
     * @see com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean#defaultJNDIName()
     * @return String
     */
    public String defaultJNDIName() {

    	return "ejb/com/ibm/commerce/tickler/objects/TicklerActionHistoryHome";

    }
    /**
     * Method ejbHome
     * 
     * Usage notes: Returns handle to EJBHome.  Use this to get reference to the
     * EJB's Home interface.
     * @return TicklerActionHistoryHome
     */
    private TicklerActionHistoryHome ejbHome() throws RemoteException, NamingException {

        // The home comes back as a generic remote object, so it must be narrowed rather than cast
        // directly.
        return (TicklerActionHistoryHome) PortableRemoteObject.narrow( getHome(), TicklerActionHistoryHome.class );

    }
    /**
     * Method ejbRef
     * 
     * Usage notes: Returns handle to EJBObject for current Access Bean instance.  Use
     * this to get reference to the EJB's EJBObject interface (i.e. Remote).
     * @return TicklerActionHistory
     */
    private TicklerActionHistory ejbRef() throws RemoteException {
        // The superclass holds the raw reference; null means this access bean is not yet bound to
        // an entity.
        if ( ejbRef == null )
                return null;
        
        // The narrowed reference is cached so the narrow happens once per binding.
        if (__ejbRef == null )
                __ejbRef = (TicklerActionHistory)PortableRemoteObject.narrow( ejbRef, TicklerActionHistory.class );
        
        return this.__ejbRef;
    }
    /**
     * Method instantiateEJB
     * 
     * Usage notes: Finds the EJB instance from the InitKeys and connects it to
     * this Access Bean instance, if not already instantiated.
     */
    protected void instantiateEJB() throws NamingException, FinderException, RemoteException {
        // Already bound, so no lookup is repeated.
        if (ejbRef() != null )
            return;
        
        // The init key must have been set first; a null id is passed to the finder as is.
        TicklerActionHistoryKey key = keyFromFields( initKey_ticklerActionHistoryId );
        ejbRef = ejbHome().findByPrimaryKey( key );
    }
    /**
     * Method instantiateEJBByPrimaryKey
     * 
     * Usage notes: Instantiate using primary key. Finds the EJB instance and connects 
     * it to this Access Bean instance.
     * @return boolean
     */
    protected boolean instantiateEJBByPrimaryKey() throws CreateException, RemoteException, NamingException {
        boolean result = false;
        // An existing binding counts as success without consulting the cached key.
        if ( ejbRef() != null )
            return true;
            
        try {
            TicklerActionHistoryKey pKey = (TicklerActionHistoryKey)__getKey();
            if ( pKey != null ) {
                ejbRef = ejbHome().findByPrimaryKey( pKey );
                result = true;
            }
        } catch ( FinderException fe ) {}
        return result;
    }
/**
 * Refreshes the copy helper from the entity bean.
 */
public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
   // If the bean is unbound, null is passed on and the superclass decides the outcome.
   refreshCopyHelper( ejbRef() );
}
/**
 * Commits the copy helper to the entity bean.
 */
public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
   commitCopyHelper( ejbRef() );
}
/**
 * Getter method.
 */
public String getField2() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (String)__getCache("field2");
}
/**
 * Setter method.
 */
public void setField2(String newValue) { __setCache("field2", newValue); }
/**
 * Getter method.
 */
public Integer getField1() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (Integer)__getCache("field1");
}
/**
 * Setter method.
 */
public void setField1(Integer newValue) { __setCache("field1", newValue); }
/**
 * Getter method.
 */
public Integer getLanguageId() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (Integer)__getCache("languageId");
}
/**
 * Setter method.
 */
public void setLanguageId(Integer newValue) { __setCache("languageId", newValue); }
/**
 * Getter method.
 */
public java.lang.Long getField3() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (java.lang.Long)__getCache("field3");
}
/**
 * Setter method.
 */
public void setField3(java.lang.Long newValue) { __setCache("field3", newValue); }
/**
 * Getter method.
 */
public java.lang.Long getTicklerActionHistoryId() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   // The id is the primary key, so setting it through the cache does not move the bound entity.
   return (java.lang.Long)__getCache("ticklerActionHistoryId");
}
/**
 * Finds the action history entries of a tickler as access beans.
 */
public java.util.Collection findByTicklerId(java.lang.Long ticklerId) 
   throws NamingException, FinderException, RemoteException
{
   // Uses the home directly, so this works on an unbound access bean.
   TicklerActionHistoryHome localHome = ejbHome();
   java.util.Collection ejbs = localHome.findByTicklerId(ticklerId);
   // Each found remote object is wrapped in its own access bean; an empty result gives an empty
   // collection.
   return createAccessBeans(ejbs);
}
/**
 * Getter method.
 */
public java.lang.Long getCreatedById() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (java.lang.Long)__getCache("createdById");
}
/**
 * Setter method.
 */
public void setCreatedById(java.lang.Long newValue) { __setCache("createdById", newValue); }
/**
 * Getter method.
 */
public Integer getTicklerActionId() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (Integer)__getCache("ticklerActionId");
}
/**
 * Setter method.
 */
public void setTicklerActionId(Integer newValue) { __setCache("ticklerActionId", newValue); }
/**
 * Setter method.
 * @param newValue java.lang.Long
 */
public void setTicklerActionHistoryId(java.lang.Long newValue) { __setCache("ticklerActionHistoryId", newValue); }
    /**
     * Constructor Method
     * 
     * @param ticklerId java.lang.Long
     * @param ticklerActionId java.lang.Integer
     * @param actionDate java.sql.Timestamp
     * @param createdById java.lang.Long
     * @param lastupdate java.sql.Timestamp
     * @param languageId java.lang.Integer
     */
    public TicklerActionHistoryAccessBean(Long ticklerId, Integer ticklerActionId, Timestamp actionDate, Long createdById, Timestamp lastupdate, Integer languageId ) throws NamingException, FinderException, CreateException, RemoteException {
        super();
        // The history id is not passed in, so the bean base must assign it during create.
        ejbRef = ejbHome().create(ticklerId, ticklerActionId, actionDate, createdById, lastupdate, languageId);
    }
    public void setInitKey_ticklerActionHistoryId( Long newValue ) {
        initKey_ticklerActionHistoryId = newValue;
    }
    /**
     * Only read by instantiateEJB when the bean is not yet bound.
     */
    private Long initKey_ticklerActionHistoryId;
    /**
     * Method keyFromFields
     * Usage notes:
     *	Builds the primary key from its field.
     * @return com.ibm.commerce.tickler.objects.TicklerActionHistoryKey
     * @param ticklerActionHistoryId java.lang.Long
     */
    private TicklerActionHistoryKey keyFromFields( Long ticklerActionHistoryId) {
        // The field is assigned directly because the key exposes it as public.
        TicklerActionHistoryKey keyClass = new TicklerActionHistoryKey();
        keyClass.ticklerActionHistoryId = ticklerActionHistoryId;
        return keyClass;
    }
}
