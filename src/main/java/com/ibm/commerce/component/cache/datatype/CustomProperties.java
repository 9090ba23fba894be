/*
 * Stores caller properties under a key made of a namespace, a name and an optional class, and
 * files each value into extra maps by the marker interfaces it implements, so that clear, flush,
 * transaction notification and cache-key building each work on their own subset. Every put goes
 * through myAddToMaps, which first calls myRemoveFromMaps, so a key sits in the all-properties map
 * and in each matching category map, or in none of them. Maps are created lazily on first insert.
 * transactionNotify and flush ask each value in turn and drop those that answer true, and flush
 * then calls clear. Because the class implements all four property interfaces, one instance can
 * itself be stored as a value inside another.
 */
package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

//------------------------------------------------------------------------------
// This is an auxiliary class
// that helps to maintain caller's custom properties.
//------------------------------------------------------------------------------
public final class CustomProperties
    implements CustomProperty, FlushableProperty, TransactionProperty, CacheKeyContributingProperty
{
//------------------------------------------------------------------------------
  public static final String    COPYRIGHT       =  "(c) Copyright Example Software Co. 1996,2008";

//------------------------------------------------------------------------------
  private static final String                                   CLASS_NAME      = CustomProperties.class.getName();

//------------------------------------------------------------------------------
  private static final int                                      INITIAL_CAPACITY        = 0x04;
//------------------------------------------------------------------------------
//     This key class defines 3 part name.
//------------------------------------------------------------------------------
  private static final class Key
    implements Comparable, Serializable
  {
    private static final String    COPYRIGHT       =  "(c) Copyright Example Software Co. 1996,2008";

    private String          iNameSpace      =  null;
    private String          iName           =  null;
    private String          iClassName      =  null;

    /**
     * The class part is stored as String.valueOf(aClass), for example "class java.lang.String", so
     * keys are compared and hashed by that text; a null class stays null.
     */
    private Key(final String aNameSpace, final String aName, final Class aClass)
    {
      this.iNameSpace = aNameSpace;
      this.iName = aName;
      this.iClassName = (aClass == null)?(null):(String.valueOf(aClass));
    }

    public String getNameSpace()
    {
      return this.iNameSpace;
    }
    public String getName()
    {
      return this.iName;
    }
    public String getClassKeyPart()
    {
      return this.iClassName;
    }

    /**
     * Null-tolerant ordering: two nulls are equal and a null sorts before any non-null; otherwise
     * the String.valueOf texts are compared.
     */
    private int compare(final Object aObj1, final Object aObj2)
    {
      return ((aObj1 == null)?((aObj2 == null)?(0):(-1)):(aObj2 == null)?(1):(String.valueOf(aObj1).compareTo(String.valueOf(aObj2))));
    }

    public int compareTo(final Object aObj)
    {
      if (this == aObj)
        return 0x00;

      // The argument must be a Key; anything else throws ClassCastException.
      Key key = (Key)aObj;
      int result = this.compare(this.iNameSpace, key.getNameSpace());

      if (result == 0x00)
      {
        result = this.compare(this.iName, key.getName());

        if (result == 0x00)
          result = this.compare(String.valueOf(this.iClassName), String.valueOf(key.getClassKeyPart()));
      }

      return result;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    private static boolean equals(final Object aObj1, final Object aObj2)
    {
      return ((aObj1 == null)?(aObj2 == null):((aObj2 == null)?(false):(aObj1.equals(aObj2))));
    }
    public boolean equals(final Object aObj)
    {
      if (this == aObj)
        return true;

      // The argument must be a Key; anything else throws ClassCastException.
      Key key = (Key)aObj;

      return (this.equals(key.getNameSpace(), this.iNameSpace) && this.equals(key.getName(), this.iName) && this.equals(key.getClassKeyPart(), this.iClassName));
    }

    public int hashCode()
    {
      // XOR of the non-null parts; it uses the same three fields as equals, so equal keys always
      // get equal hashes.
      int n = 0x00;

      if (this.iNameSpace != null)
        n ^= this.iNameSpace.hashCode();
      if (this.iName != null)
        n ^= this.iName.hashCode();
      if (this.iClassName != null)
        n ^= this.iClassName.hashCode();

      return n;
    }

    public String toString()
    {
      // Trailing null parts are dropped from the text, so ("ns", "a", null) prints "[ns, a]" and
      // ("ns", null, null) prints "[ns]".
      return this.iClassName == null?
              this.iName == null?
                  Arrays.asList(new Object[]{this.iNameSpace}).toString():
                  Arrays.asList(new Object[]{this.iNameSpace, this.iName}).toString():
              Arrays.asList(new Object[]{this.iNameSpace, this.iName, this.iClassName}).toString();
    }
  }

//------------------------------------------------------------------------------
// Copies the list, recursively turning nested lists and object arrays into
// lists, and int, long and short arrays into lists of wrapper objects.
//------------------------------------------------------------------------------
  public static final ArrayList wrapArrays(List aList)
  {
    // A null list gives null, not an empty list.
    ArrayList result = null;

    if (aList != null)
    {
      result = new ArrayList(aList.size());
      ListIterator iter = aList.listIterator();

      while (iter.hasNext())
      {
        Object element = iter.next();

        // Java arrays compare by identity, so converting them to lists makes contributions equal
        // and printable by their element values. For example, [int[]{1, 2}, "x"] becomes [[1, 2],
        // x] with Integer elements. Any other primitive array type, such as byte[], passes through
        // unchanged.
        if (element instanceof Object[])
        {
          Object[] arElement = (Object[])element;
          List listElement = Arrays.asList(arElement);
          element = CustomProperties.wrapArrays(listElement);
        }
        else
        if (element instanceof List)
        {
          List listElement = (List)element;
          element = CustomProperties.wrapArrays(listElement);
        }
        else
        if (element instanceof int[])
        {
          int[] arElement = (int[])element;
          int len = arElement.length;

          List listElement = new ArrayList(len);

          for (int i = 0; i < len; i++)
          {
            Integer nElement = Integer.valueOf(arElement[i]);
            listElement.add(nElement);
          }

          element = listElement;
        }
        else
        if (element instanceof long[])
        {
          long[] arElement = (long[])element;
          int len = arElement.length;

          List listElement = new ArrayList(len);

          for (int i = 0; i < len; i++)
          {
            Long nElement = Long.valueOf(arElement[i]);
            listElement.add(nElement);
          }

          element = listElement;
        }
        else
        if (element instanceof short[])
        {
          short[] arElement = (short[])element;
          int len = arElement.length;

          List listElement = new ArrayList(len);

          for (int i = 0; i < len; i++)
          {
            Short nElement = Short.valueOf(arElement[i]);
            listElement.add(nElement);
          }

          element = listElement;
        }

        result.add(element);
      }
    }

    return result;
  }

//------------------------------------------------------------------------------
  private static final                        Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

//------------------------------------------------------------------------------
  private                                      Map imapAllProperties = null;
  /**
   * Each category map holds a subset of the entries in imapAllProperties, under the same Key
   * objects, and the category maps are kept in step with it by myAddToMaps and myRemoveFromMaps.
   */
  private                                      Map imapCustomProperties = null;
  private                                      Map imapRemoveOnClearProperties = null;
  private                                      Map imapFlushableProperties = null;
  private                                      Map imapTransactionProperties = null;
  /**
   * A TreeMap orders entries by Key.compareTo, so getCacheKeyContribution returns contributions in
   * a stable order whatever the insertion order was.
   */
  private                                      Map imapCacheKeyContributingProperties = null;

//------------------------------------------------------------------------------
  public Object get(final String aNameSpace, final String aName)
  {
    // The key has a null class part, so this finds only entries stored without a class.
    Key key = new Key(aNameSpace, aName, null);

    return this.imapAllProperties == null?null:this.imapAllProperties.get(key);
  }
  public Object get(final String aNameSpace, final String aName, final Class aClass)
  {
    Key key = new Key(aNameSpace, aName, aClass);

    Object obj = this.imapAllProperties == null?null:this.imapAllProperties.get(key);

    // With a class, a stored value that is not an instance of that class is reported as null; with
    // a null class, the value is returned as stored.
    return ((aClass == null) || ((aClass != null) && (aClass.isInstance(obj))))?(obj):(null);
  }

//------------------------------------------------------------------------------
  private Object myAddToMaps(Key aKey, Object aValue)
  {
    // The old entry is removed first so that no category map keeps a stale entry when the new
    // value implements different interfaces. The previous value is what this method returns.
    Object objResult = this.myRemoveFromMaps(aKey);

    // A null value leaves the key absent, so a put with null acts as a remove.
    if (aValue != null)
    {
      if (this.imapAllProperties == null)
        this.imapAllProperties = new HashMap(INITIAL_CAPACITY);
      this.imapAllProperties.put(aKey, aValue);

      boolean bCustomProperty = aValue instanceof CustomProperty;
      boolean bFlushableProperty = aValue instanceof FlushableProperty;
      boolean bTransactionProperty = aValue instanceof TransactionProperty;
      boolean bCacheKeyContributingProperty = aValue instanceof CacheKeyContributingProperty;
      // Only values that are neither CustomProperty nor TransactionProperty are dropped by clear.
      // A plain String is removed, a CustomProperty is cleared in place and kept, and a
      // TransactionProperty that is not a CustomProperty is kept untouched.
      boolean bRemoveOnClearProperty = !(bCustomProperty || bTransactionProperty);

      if (bCustomProperty)
      {
        if (this.imapCustomProperties == null)
          this.imapCustomProperties = new HashMap(INITIAL_CAPACITY);
        this.imapCustomProperties.put(aKey, aValue);
      }
      if (bRemoveOnClearProperty)
      {
        if (this.imapRemoveOnClearProperties == null)
          this.imapRemoveOnClearProperties = new HashMap(INITIAL_CAPACITY);
        this.imapRemoveOnClearProperties.put(aKey, aValue);
      }
      if (bFlushableProperty)
      {
        if (this.imapFlushableProperties == null)
          this.imapFlushableProperties = new HashMap(INITIAL_CAPACITY);
        this.imapFlushableProperties.put(aKey, aValue);
      }
      if (bTransactionProperty)
      {
        if (this.imapTransactionProperties == null)
          this.imapTransactionProperties = new HashMap(INITIAL_CAPACITY);
        this.imapTransactionProperties.put(aKey, aValue);
      }
      if (bCacheKeyContributingProperty)
      {
        if (this.imapCacheKeyContributingProperties == null)
          this.imapCacheKeyContributingProperties = new TreeMap();
        this.imapCacheKeyContributingProperties.put(aKey, aValue);
      }
    }

    return objResult;
  }
  private Object myRemoveFromMaps(Key aKey)
  {
    Object objResult = null;

    if (this.imapAllProperties != null)
      objResult = this.imapAllProperties.remove(aKey);
    // The category maps are searched only when the key was in the all-properties map; this relies
    // on every category map being a subset of it.
    if (objResult != null)
    {
      if (this.imapCustomProperties != null)
        this.imapCustomProperties.remove(aKey);
      if (this.imapRemoveOnClearProperties != null)
        this.imapRemoveOnClearProperties.remove(aKey);
      if (this.imapFlushableProperties != null)
        this.imapFlushableProperties.remove(aKey);
      if (this.imapTransactionProperties != null)
        this.imapTransactionProperties.remove(aKey);
      if (this.imapCacheKeyContributingProperties != null)
        this.imapCacheKeyContributingProperties.remove(aKey);
    }

    return objResult;
  }

//------------------------------------------------------------------------------
  public Object put(final String aNameSpace, final String aName, final Object aValue)
  {
    Key key = new Key(aNameSpace, aName, null);

    return this.myAddToMaps(key, aValue);
  }
  public Object put(final String aNameSpace, final String aName, final Class aClass, final Object aValue)
  {
    // A non-null value that is not an instance of aClass is replaced by null, so the call removes
    // the existing entry. For example, put(ns, n, Integer.class, "x") deletes the entry and
    // returns the old value.
    Object obj = ((aClass == null) || ((aValue == null) || (aClass.isInstance(aValue))))?(aValue):(null);

    Key key = new Key(aNameSpace, aName, aClass);

    return this.myAddToMaps(key, obj);
  }

//------------------------------------------------------------------------------
  public boolean transactionNotify(final int aTransactionEvent)
  {
    if (this.imapTransactionProperties != null)
    {
      int len = this.imapTransactionProperties.size();

      if (len > 0)
      {
        Exception exceptionToThrow = null;
        // Keys and values are copied into arrays first because myRemoveFromMaps changes the map
        // inside the loop. Index i refers to the same entry in both arrays, since the map is not
        // modified between the two toArray calls.
        Key[] arKeys = new Key[len];
        this.imapTransactionProperties.keySet().toArray(arKeys);
        Object[] arValues = this.imapTransactionProperties.values().toArray();

        for (int i = 0; i < len; i++)
        {
          Object obj = arValues[i];
          // The default of true means a value whose notify throws is removed as well.
          boolean bNotifyResult = true;

          try
          {
            bNotifyResult = ((TransactionProperty)obj).transactionNotify(aTransactionEvent);
          }
          catch (RuntimeException ex)
          {
            // Only the first exception is kept; it is rethrown after every transaction property
            // has been notified.
            if (exceptionToThrow == null)
            {
              exceptionToThrow = ex;
            }
          }

          if (bNotifyResult)
          {
            this.myRemoveFromMaps(arKeys[i]);
          }
        }

        if (exceptionToThrow != null)
        {
          throw (RuntimeException)exceptionToThrow;
        }
      }
    }

    // True means no properties of any kind remain.
    return (this.imapAllProperties == null) || (this.imapAllProperties.size() == 0);
  }

//------------------------------------------------------------------------------
  protected void finalize()
    throws Throwable
  {
    try
    {
      // Before the object is collected, event code 4 is sent to any transaction properties that
      // remain.
      this.transactionNotify(4);
    }
    finally
    {
      super.finalize();
    }
  }

//------------------------------------------------------------------------------
  public boolean flush()
  {
    Exception exceptionToThrow = null;

    if (this.imapFlushableProperties != null)
    {
      int len = this.imapFlushableProperties.size();

      if (len > 0)
      {
        Key[] arKeys = new Key[len];
        this.imapFlushableProperties.keySet().toArray(arKeys);
        Object[] arValues = this.imapFlushableProperties.values().toArray();

        for (int i = 0; i < len; i++)
        {
          Object obj = arValues[i];
          // The default of true means a value whose flush throws is removed as well.
          boolean bFlushResult = true;

          try
          {
            bFlushResult = ((FlushableProperty)obj).flush();
          }
          catch (RuntimeException ex)
          {
            // Only the first exception is kept. It is rethrown after the loop and after clear has
            // run.
            if (exceptionToThrow == null)
              exceptionToThrow = ex;
          }

          if (bFlushResult)
            this.myRemoveFromMaps(arKeys[i]);
        }
      }
    }

    // clear runs even when a flush threw, so non-custom, non-transaction values are removed before
    // the exception leaves.
    this.clear();

    if (exceptionToThrow != null)
    {
      throw (RuntimeException)exceptionToThrow;
    }

    return (this.imapAllProperties == null) || (this.imapAllProperties.size() == 0);
  }

//------------------------------------------------------------------------------
  public void clear()
  {
    if (this.imapCustomProperties != null)
    {
      int len = this.imapCustomProperties.size();

      if (len > 0)
      {
        Key[] arKeys = new Key[len];
        this.imapCustomProperties.keySet().toArray(arKeys);
        Object[] arValues = this.imapCustomProperties.values().toArray();

        for (int i = 0; i < len; i++)
        {
          // Custom values are cleared in place and stay stored. An exception here propagates at
          // once and stops the remaining clears.
          Object obj = arValues[i];

          ((CustomProperty)obj).clear();
        }
      }
    }

    if (this.imapRemoveOnClearProperties != null)
    {
      int len = this.imapRemoveOnClearProperties.size();

      if (len > 0)
      {
        Key[] arKeys = new Key[len];
        // Keys are copied into an array because myRemoveFromMaps removes them from this same map
        // during the loop.
        this.imapRemoveOnClearProperties.keySet().toArray(arKeys);

        for (int i = 0; i < len; i++)
          this.myRemoveFromMaps(arKeys[i]);
      }
    }
  }

//------------------------------------------------------------------------------
  public List getCacheKeyContribution()
  {
    // With no contributing properties, the result is an empty list, never null.
    int len = this.imapCacheKeyContributingProperties == null?0:this.imapCacheKeyContributingProperties.size();
    ArrayList result = new ArrayList(len);

    if (len > 0)
    {
      Exception exceptionToThrow = null;
      Key[] arKeys = new Key[len];
      this.imapCacheKeyContributingProperties.keySet().toArray(arKeys);
      Object[] arValues = this.imapCacheKeyContributingProperties.values().toArray();

      for (int i = 0; i < len; i++)
      {
        Object obj = arValues[i];
        List listCacheKeyContribution = null;

        try
        {
          listCacheKeyContribution = ((CacheKeyContributingProperty)obj).getCacheKeyContribution();
        }
        catch (RuntimeException ex)
        {
          if (exceptionToThrow == null)
            exceptionToThrow = ex;
        }

        // Null or empty contributions are skipped, so those keys leave no trace in the result.
        if ((listCacheKeyContribution != null) && (listCacheKeyContribution.size() > 0x00))
        {
          // Each entry is a two-element list [key, wrapped contribution]. For example, key [ns, a]
          // contributing [int[]{1, 2}] yields [[ns, a], [[1, 2]]].
          List listNVP = Arrays.asList(new Object[]{arKeys[i], CustomProperties.wrapArrays(listCacheKeyContribution)});

          result.add(listNVP);
        }
      }

      if (exceptionToThrow != null)
      {
        // When any contributor threw, the first exception is raised after all contributors were
        // asked, and the partly built list is discarded.
        throw (RuntimeException)exceptionToThrow;
      }
    }

    result.trimToSize();
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    if (traceEnabled) LOGGER.exiting(CLASS_NAME, "getCacheKeyContribution", String.valueOf(result));
    return result;
  }
}
