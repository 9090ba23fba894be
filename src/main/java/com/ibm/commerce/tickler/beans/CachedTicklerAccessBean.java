package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.base.helpers.OptCounterInfo;
import com.ibm.commerce.datatype.AbstractEntityAccessBeanFinderResult;
import com.ibm.commerce.dynacache.commands.AbstractFinderResultCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.objects.TicklerKey;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The CachedTicklerAccessBean class extends TicklerAccessBean to support proper locking for the command cache. 
 */
public class CachedTicklerAccessBean extends TicklerAccessBean implements Protectable,
        AbstractEntityAccessBeanFinderResult.CachedEntityAccessBean
{
    private final static String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
                                            
   /**
    * The class name that will be used for trace errors
    */
    private static final String CLASS_NAME = CachedTicklerAccessBean.class.getName();

    private Long	initKey_ticklerId = null;
	private boolean   ibEJBRequested = false;	// Has getEJBRef been called?
    
    /**
     * Copies the state of another bean. A cached source passes a clone of its table, so clearing
     * one bean's cache later never empties the other's. The clone is shallow, so the values are
     * shared. Any other source passes its key and EJB reference.
     */
    protected void initialize(TicklerAccessBean anAB) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException
    {
        Long nTicklerId = anAB.getTicklerId();
        if (anAB instanceof CachedTicklerAccessBean)
        {
            CachedTicklerAccessBean theCachedAB = (CachedTicklerAccessBean) anAB;
            __setCache((Hashtable)theCachedAB.__getCache().clone());
        }
        else 
        {
            setInitKey_ticklerId(nTicklerId);
            setEJBRef(anAB.getEJBRef());
        }
    }

    public String toString()
    {
        Hashtable htCache = super.__getCache();
        return (htCache != null) ? String.valueOf(htCache) : super.toString();
    }

    /**
     * A null result means callers bypass TicklerCache and use the superclass. That happens once
     * getEJBRef has been called, when there is no key, or when the entity bean is already loaded.
     */
    protected TicklerKey getKeyForCache() throws RemoteException, FinderException, NamingException, CreateException
    {
		// Determine what key to use for the cache, if any
		TicklerKey keyForCache = ibEJBRequested ? null : (TicklerKey)__getKey();
		if ((keyForCache != null) && OptCounterInfo.getSavedOptCounterInfo(keyForCache).isEJBLoaded())
			keyForCache = null;
		return keyForCache;
    }
    
    /**
     * Records every key the superclass reports, so a later null from the superclass falls back to
     * the last known id.
     */
    public Object __getKey()
        throws RemoteException
    {
        // Get the key -- from EJB or from init key
        Object key = super.__getKey();
        if (key != null) 
        {
            setInitKey_ticklerId(((TicklerKey)key).ticklerId);
        }
        else if (initKey_ticklerId != null)
        {
            key = new TicklerKey(initKey_ticklerId);
        }
        return key;
    }
    
    /**
     * The flag is never cleared in this class, so after this call getKeyForCache always returns
     * null.
     */
    public EJBObject getEJBRef() throws RemoteException, FinderException, NamingException, CreateException
    {
		// When the EJB reference is returned to the user, we can no longer put this
		// entity in the cache because the user could modify the state of the EJB
		// without control.
		ibEJBRequested = true;
        return super.getEJBRef();
    }

    public void setEJBRef(EJBObject aEjbRef)
    {
        super.setEJBRef(aEjbRef);
    }
    
    /**
     * Keeps the remembered id in step with the id in the new table. This is skipped only when the
     * table is set to null while an id is known, so clearing the cache keeps the key.
     */
    public void __setCache(Hashtable ahshCache)
    {
        super.__setCache(ahshCache);
        if (initKey_ticklerId == null || ahshCache != null)
        {
            // This code is to ensure proper locking
            Long key = null;
            try {
                // A failure is traced and swallowed, and the remembered id stays unchanged.
                key = getTicklerId();
            } catch (Exception exception){
                AbstractFinderResultCache.traceException(exception, CLASS_NAME, "__setCache");
            }
            // Both copies are written only when the id actually changed.
            if ((key != null) && !(key.equals(initKey_ticklerId)))
            {
                initKey_ticklerId = key;
                super.setInitKey_ticklerId(key);
            }
        }
    }
    

    public Hashtable __getCache()
    {
        return super.__getCache();
    }

	/**
	 * The cached path clears this bean's table, then locks on the instance TicklerCache holds for
	 * the key. If another instance was already cached, this bean adopts its data.
	 */
	public void refreshCopyHelper()
		throws RemoteException, FinderException, NamingException, CreateException
	{
		// Lock against the final primary key value of the entity bean.
		TicklerKey key = getKeyForCache();
		if (key != null)
		{
			// Clear out the cache, then see if any finders of this instance
			// could find anything in the cache.
			Hashtable htCache = super.__getCache();
			if (htCache != null) htCache.clear();
			
			// Lock against the entity we are making changes to
			CachedTicklerAccessBean cachedAB = (CachedTicklerAccessBean)TicklerCache.findByPrimaryKey(
				this, key);

			// If we got a different AccessBean out of the cache, then we have an
			// entity that has been loaded by someone else first.  The EJB
			// reference for this entity might not be a valid pointer.  So we'll
			// refresh that too (if we need to)
			if (this != cachedAB)
			{
				// Compact beans go through initialize, which a subclass may override. Other beans
				// have their table shared here, not cloned.
				if (cachedAB instanceof AbstractEntityAccessBeanFinderResult.CompactEntityAccessBean)
					initialize(cachedAB);	// We want the cache and EJB ref; cache will later be dropped
				else
					super.__setCache(cachedAB.__getCache());
			}
		}
		else
		{
			// If the EJB has already been created, lock against the cache
			super.__setCache(__getCache());
			super.refreshCopyHelper();
		}
	}

    /**
     * The local copy must match the superclass copy, because __getKey and __setCache compare
     * against it.
     */
    public void setInitKey_ticklerId(Long anTicklerId)
    {
        super.setInitKey_ticklerId(anTicklerId);
        initKey_ticklerId = anTicklerId;
    }

    public boolean fulfills(Long aRelatedMemberId, String aRelationshipType)
        throws RemoteException,	Exception, FinderException, NamingException
    {
    	if (getKeyForCache() != null)
    		return TicklerCache.fulfills(this, aRelatedMemberId, aRelationshipType);
    	else
    		return super.fulfills(aRelatedMemberId, aRelationshipType);
    }

    public Long getOwner()
        throws Exception,
               RemoteException, 
               FinderException, 
               NamingException
    {
    	if (getKeyForCache() != null)
    		return TicklerCache.getOwner(this);
    	else
    		return super.getOwner();
    }

    public Object getGroupingAttributeValue(String astrAttributeName, GroupingContext aGroupingContext)
        throws NamingException, FinderException, Exception, RemoteException
    {
    	if (getKeyForCache() != null)
    		return TicklerCache.getGroupingAttributeValue(this, astrAttributeName, aGroupingContext);
    	else
    		return super.getGroupingAttributeValue(astrAttributeName, aGroupingContext);
    }

    public Collection findByResponsibleMemberAndStatus(String astrResponsibleMember, String astrStatus)
        throws RemoteException, FinderException, NamingException
    {
    	// Only ECSystemException falls back to the direct finder; other exceptions propagate.
    	try {
   			return TicklerCache.findByResponsibleMemberAndStatus(this, astrResponsibleMember, astrStatus);
   		}
   		catch (ECSystemException e) {   // if ECSystemException is thrown, fall through to super.method()
   		}
		return super.findByResponsibleMemberAndStatus(astrResponsibleMember, astrStatus);
    }

}
