package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class TicklerActionDescriptionAccessBean extends AbstractEntityAccessBean implements TicklerActionDescriptionAccessBeanData {
    private TicklerActionDescription __ejbRef;
/**
 * Getter method.
 */
public String getDescription() 
   throws RemoteException, CreateException, FinderException, NamingException
{
   return (String)__getCache("description");
}
/**
 * Setter method.
 */
public void setDescription(String newValue) { __setCache("description", newValue); }

    public TicklerActionDescriptionAccessBean() {
        super();
    }
    /**
     * @param o javax.ejb.EJBObject
     */
    public TicklerActionDescriptionAccessBean(EJBObject o ) throws java.rmi.RemoteException {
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

    	return "ejb/com/ibm/commerce/tickler/objects/TicklerActionDescriptionHome";

    }
    /**
     * Method ejbHome
     * 
     * Usage notes: Returns handle to EJBHome.  Use this to get reference to the
     * EJB's Home interface.
     * @return TicklerActionDescriptionHome
     */
    private TicklerActionDescriptionHome ejbHome() throws RemoteException, NamingException {

        // The home comes back as a generic remote object, so it must be narrowed rather than cast
        // directly.
        return (TicklerActionDescriptionHome) PortableRemoteObject.narrow( getHome(), TicklerActionDescriptionHome.class );

    }
    /**
     * Method ejbRef
     * 
     * Usage notes: Returns handle to EJBObject for current Access Bean instance.  Use
     * this to get reference to the EJB's EJBObject interface (i.e. Remote).
     * @return TicklerActionDescription
     */
    private TicklerActionDescription ejbRef() throws RemoteException {
        // The superclass holds the raw reference; null means this access bean is not yet bound to
        // an entity.
        if ( ejbRef == null )
                return null;
        
        // The narrowed reference is cached so the narrow happens once per binding.
        if (__ejbRef == null )
                __ejbRef = (TicklerActionDescription)PortableRemoteObject.narrow( ejbRef, TicklerActionDescription.class );
        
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
        
        // Both init keys must have been set beforehand; the key is built from whatever they hold,
        // including null.
        TicklerActionDescriptionKey key = keyFromFields( initKey_ticklerActionId, initKey_languageId );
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
            TicklerActionDescriptionKey pKey = (TicklerActionDescriptionKey)__getKey();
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
     * Constructor Method (1 of 2)
     * 
     * @param ticklerActionId java.lang.Integer
     * @param languageId java.lang.Integer
     * @param description java.lang.String
     */
    public TicklerActionDescriptionAccessBean(Integer ticklerActionId, Integer languageId, String description ) throws NamingException, CreateException, RemoteException {
        super();
        // Creating through the home inserts a new entity and binds this access bean to it in one
        // step.
        ejbRef = ejbHome().create(ticklerActionId, languageId, description);
    }
    public void setInitKey_ticklerActionId( Integer newValue ) {
        initKey_ticklerActionId = newValue;
    }
    public void setInitKey_languageId( Integer newValue ) {
        initKey_languageId = newValue;
    }
    private Integer initKey_ticklerActionId;
    private Integer initKey_languageId;
    /**
     * Method keyFromFields
     * Usage notes:
     *	Builds the primary key from its fields.
     * @return com.ibm.commerce.tickler.objects.TicklerActionDescriptionKey
     * @param ticklerActionId java.lang.Integer
     * @param languageId java.lang.Integer
     */
    private TicklerActionDescriptionKey keyFromFields( Integer ticklerActionId, Integer languageId) {
        // Fields are assigned directly because the key exposes them as public.
        TicklerActionDescriptionKey keyClass = new TicklerActionDescriptionKey();
        keyClass.ticklerActionId = ticklerActionId;
        keyClass.languageId = languageId;
        return keyClass;
    }
    /**
     * Constructor Method (2 of 2)
     * 
     * @param ticklerActionId java.lang.Integer
     * @param languageId java.lang.Integer
     */
    public TicklerActionDescriptionAccessBean(Integer ticklerActionId, Integer languageId ) throws NamingException, CreateException, RemoteException {
        super();
        // Only the key fields are supplied; description is left to whatever the bean base sets on
        // create.
        ejbRef = ejbHome().create(ticklerActionId, languageId);
    }
}
