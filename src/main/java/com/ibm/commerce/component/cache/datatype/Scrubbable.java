package com.ibm.commerce.component.cache.datatype;

import java.util.ArrayList;
import java.util.List;

/**
 * this extended interface, implemented by some objects, allows them
 * to be scrubbed by the cache managers. Key step is to say which
 * members are safe to scrub (ie, which are not part of the core identity 
 * of the object and simply leftover results.
 * 
 * The method {@link #getMemorySizeExcludingObjectsToScrub()} is then used after
 * a build, to get the amount of memory used by the entry that is *not* sensitive
 * to scrubbing. 
 * <p>
 */
public interface Scrubbable extends com.ibm.commerce.component.cache.datatype.Hashable {

   /**
    * The order of the returned list matches the list later passed to setScrubbedObjects.
    */
   @SuppressWarnings("unused")
   public final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

   /**
    * Get a List of the objects that can be scrubbed without loss of core
    * identity of the scrubbed object. This list is added to the footprint of
    * this scrubbed object, so that we can track it when returning this object
    * to a cache. The list is supplied as a reference to an internal list of the
    * scrubbed object, so objects should not be removed or added to it after the
    * call, and the results of any later scrubbing will not be added to it. In
    * other words, it has to remain static in such a way that by the time the
    * object is marked as being scrubbed or being returned to a cache, the set
    * of objects to be scrubbed must not change.
    * <p>
    * NB the order of the list is important, since the {@link Scrubbable} objects
    * must be scrubbed if their container {@link Scrubbable} has been scrubbed.
    * 
    * @return (ArrayList)
    */
   public ArrayList getObjectsToScrub();

   /**
    * Get memory size excluding the objects that can be scrubbed. That is, all
    * memory associated with this entry/object, except that cannot be scrubbed.
    * 
    * @return int
    * @see #getObjectsToScrub()
    */
   public int getMemorySizeExcludingObjectsToScrub();

   /**
    * Store objects that have been scrubbed. This is called only on entries
    * previously returned by getObjectsToScrub() and only after a call to
    * getObjectsToScrub(). The intention is that the Scrubbable can keep
    * pointers to these scrubbed objects.
    * <p>
    * This pairs up with the list returned by the getObjectsToScrub() result
    * array.
    * 
    * @param alistScrubbedObjects
    *            (List)
    */
   public void setScrubbedObjects(List alistScrubbedObjects);
}
