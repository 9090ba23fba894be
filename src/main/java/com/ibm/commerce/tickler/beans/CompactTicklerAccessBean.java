package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.datatype.AbstractEntityAccessBeanFinderResult;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The CompactTicklerAccessBean class extends CachedTicklerAccessBean so that its cached properties can be held in compact form. 
 */
public class CompactTicklerAccessBean extends CachedTicklerAccessBean implements AbstractEntityAccessBeanFinderResult.CompactEntityAccessBean
{
    private final static String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
                                            
    /**
     * Read once when the class is initialized, so a later configuration change is not seen by
     * loaded beans.
     */
    private static final CacheConfigurationInfo MY_CACHE_INFO = CacheConfigurationInfo.getCacheInfo(TicklerCache.class.getName());
    private static final boolean REDUCE_MEMORY_ENABLED = MY_CACHE_INFO.isReduceMemory();
    /**
     * The bean is in compact form when this is set and the full table is null. myCreateCache and
     * myCreateCompactProperties switch between the two forms.
     */
    private GenericCacheableProperties iProperties = null;
    
    /**
     * Drops the full table, so these properties become the only copy.
     */
    public void setCompactProperties( GenericCacheableProperties aProperties )
    {
        iProperties = aProperties;
        super.__setCache( null );
    }
    
    public GenericCacheableProperties getCompactProperties()
    {
        myCreateCompactProperties();
        return iProperties;
    }
    
    /**
     * Expands compact properties into a full table and returns true if it did. The compact copy is
     * always discarded, even when a full table already existed.
     */
    private boolean myCreateCache()
    {
        boolean bWasCompact = ( iProperties != null && super.__getCache() == null );
        if ( bWasCompact )
        {
            super.__setCache( (Hashtable) iProperties.convertToMap() );        
        }
        iProperties = null;
        return bWasCompact;
    }
    
    /**
     * Does nothing when there is no full table. The EJB reference is reset before compacting, so a
     * compact bean holds none; setEJBRef expands the bean again.
     */
    private void myCreateCompactProperties()
    {
        Hashtable abHashtable = super.__getCache();
        if ( abHashtable != null )
        {
            super.resetEJBRef();
            super.__setCache( null );
            iProperties = new GenericCacheableProperties();
            boolean bScrubb = Scrubb.isEnabled();
    		iProperties.setProperties( abHashtable, bScrubb );
            abHashtable = null;
            if ( bScrubb )
            {
                List listScrubbedReferences = new ArrayList( 2 );
                iProperties = (GenericCacheableProperties) Scrubb.objectt( iProperties, listScrubbedReferences );
    			// Scrubbed references are stored only when there are any.
    			if ( ! listScrubbedReferences.isEmpty() ) iProperties.setScrubbedReferences( listScrubbedReferences ); 
            }
        }
    }
    
    public String toString()
    {
        Hashtable htCache = super.__getCache();
        return ( htCache == null ) ? String.valueOf ( iProperties ) : super.toString();
    }
    
    public void __setCache(Hashtable ahshCache)
    {
        super.__setCache( ahshCache ); 
        // With reduced memory on, every full table set here is compacted at once. Compacting comes
        // after the superclass has read the id from it.
        if ( REDUCE_MEMORY_ENABLED ) myCreateCompactProperties();
    }
    

    /**
     * Expands temporarily for the read. If more than one property was held, the compact form is
     * restored. The returned table is then no longer held by the bean, so writes to it are not
     * kept.
     */
    public Hashtable __getCache()
    {
        GenericCacheableProperties properties = iProperties; myCreateCache(); // temporarily make full cache
        Hashtable htResult = super.__getCache();  // This can cause a refreshCopyHelper() which can in turn lead to this call again.
        if ( properties != null && properties.getSize() > 1 ) // If not recursive, then restore to compact form.                
        {
            iProperties = properties;
            super.__setCache( null );
        }
        return htResult;
    }
    
    protected Object __getCache( String astrKey )
    	throws RemoteException, FinderException, javax.ejb.CreateException, javax.naming.NamingException
    {
        // If the cache has only a key (and the entity bean is already instantiated), make sure that the cache
        // is complete prior to getting the requested property.
        Hashtable htCache = super.__getCache();
        // A table with at most one entry holds only the key, or nothing, so it must be refreshed
        // before a property is read.
        boolean bNotRefreshed = ( htCache != null && htCache.size() <= 1 );
    	if ( bNotRefreshed )
        {
        	super.refreshCopyHelper();	// This may call __getCache(), which will again cause
                                        // refreshCopyHelper(), but that's ok because refreshCopyHelper() will
                                        // not be called a second time on the same entity bean.  As a result,
                                        // we skip the rest of this routine, and return the result of computing
                                        // the AbstractEntityAccessBeanFinderResult.__getCache() property.
        	htCache = super.__getCache();
	        if ( htCache != null )
	        {
                Object result = super.__getCache( astrKey );
                // Returns to compact form once the refreshed value has been read.
                if ( REDUCE_MEMORY_ENABLED ) myCreateCompactProperties();
	        	return result;
	        }
        }
        
        // If this instance only has compact properties, and the entity bean has not been loaded, 
        // then retrieve just the requested property
        if ( iProperties != null && super.__getCache() == null )
        {
            return iProperties.getProperty( astrKey );
        }
        return super.__getCache( astrKey );
    }  

    /**
     * The key is stored under "__Key" in compact form. If it is absent, the bean is expanded and
     * the superclass lookup is used.
     */
    public Object __getKey()
        throws RemoteException
    {
        Object key = null;
        // First look in the compact properties so that the entity bean will not be loaded.
        if ( iProperties != null && super.__getCache() == null )
        {
            key = iProperties.getProperty( "__Key" );
        }
        
        // Otherwise, get the key from the entity bean as normal (which may require converting iProperties to full cache)
        if ( key == null )
        {
            myCreateCache();
            key = super.__getKey();
        }
        return key;
    }
    
    protected void __setCache( String astrKey, Object aValue )
    {
        // Every write expands first, so the change goes into the full table and is not lost to a
        // stale compact copy.
        myCreateCache();
        super.__setCache( astrKey, aValue );
    }
    
    protected void __setKey( Object aKeyObject )
    {
        myCreateCache();
        super.__setKey( aKeyObject );
    }
    
    protected void instantiateEJB()
    	throws RemoteException, FinderException, javax.naming.NamingException
    {
        // Unlike instantiateEJBByPrimaryKey, this does not expand the compact form.
        super.instantiateEJB();
    }
    
    protected boolean instantiateEJBByPrimaryKey()
		throws RemoteException, javax.ejb.CreateException, javax.naming.NamingException
    {
        myCreateCache();
        return super.instantiateEJBByPrimaryKey();
    }
    
    public void setEJBRef( EJBObject aEJBRef )
    {
        myCreateCache();
        super.setEJBRef( aEJBRef );
    }
    
    protected void initialize(TicklerAccessBean anAB)
        throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException
    {
        if ( REDUCE_MEMORY_ENABLED )
		{
        	if ( anAB instanceof AbstractEntityAccessBeanFinderResult.CompactEntityAccessBean )
        	{
        		AbstractEntityAccessBeanFinderResult.CompactEntityAccessBean thatAB = (AbstractEntityAccessBeanFinderResult.CompactEntityAccessBean) anAB;
				// The result is discarded. The call is made only for its effect on anAB, before
				// that bean is compacted.
				anAB.getTicklerId();
        		// Both beans then hold the same properties object. Compacting the source also
        		// resets its EJB reference.
        		setCompactProperties( thatAB.getCompactProperties() );
        	}
        	else
        	{
        		super.initialize( anAB );
        	}
        }  
        else
        {
            super.initialize( anAB );
        }
    }

}
