package com.ibm.commerce.struts.v2.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * UserData is a set of attribute names, each with a list of values, carried
 * in an LTPA token. The "u" attribute holds the unique user ID.
 */
class UserData
implements Serializable, Cloneable
{

    public final static String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final long serialVersionUID = 1L;

    //key=attributename, value=Array of values
    private final Map<String,ArrayList<String>> attributes;
    private final String strUserID;
    /**
     * Cached serialized form; transient so it is rebuilt after deserialization, and reset by every
     * mutation.
     */
    private transient String strToString;

    /**
     * Creates a userdata with a uid attribute.
     * @param userid the uid for this userdata
     */
    protected UserData(String userid)
    {
        attributes = new HashMap<String,ArrayList<String>>(10);
        strUserID = userid;
        // The "u" attribute is always the first entry, and strUserID mirrors its first value.
        addAttributeShort("u", userid);
        strToString = null;
    }

    /**
     * @param table the map of attributenames=arrayof strings
     */
    protected UserData(Map<String,ArrayList<String>> table)
    {
        attributes = table;
        String userId = null;
        // When "u" is absent or empty the ID stays null; the map is used as given, not copied.
        ArrayList<String> accessIDArray = attributes.get("u");
        if (accessIDArray != null && accessIDArray.size() > 0)
            userId = accessIDArray.get(0);
        
        strUserID = userId;
        strToString = null;
    }

    /**
     * Inserts an attribute name (key) and attribute value. If the name matches
     * the uid and a uid is already set, then the method does nothing. A new
     * name will expand the attributes through growth of the hashmap. Multiple
     * attribute values can be inserted with the same name.
     * @param key the name for this attribute value.
     * @param value the value of this attribute.
     * @return String[] all previous values. It may be null.
     */
    protected final String[] addAttribute( String key, String value)
    {
        strToString = null;
        ArrayList<String> array = attributes.get(key);
        String[] old_array = null;
        if(array != null)
        {
            if(array.size() > 0)
            {
                old_array = new String[array.size()];
                old_array = array.toArray(old_array);
                // "u" is single-valued: once set, further values are ignored and the existing
                // value is returned, so getID stays consistent.
                if(key.equals("u"))
                {
                    return old_array;
                }
            }
        }
        else
        {
            // A new key gets a fresh list; for existing keys values accumulate, so duplicates are
            // kept.
            array = new ArrayList<String>();
            attributes.put(key, array);
        }
        array.add(value);
        return old_array;
    }
    
    /**
     * adds the attribute, doesn't return an array of previous values
     * @param key the name for this attribute value.
     * @param value the value of this attribute.
     */
    private final void addAttributeShort(String key, String value)
    {
        strToString = null;
        ArrayList<String> array = attributes.get(key);
        if(array != null)
        {
            if(array.size() > 0 && key.equals("u"))
            {
                return;
            }
        }
        else
        {
            array = new ArrayList<String>();
            attributes.put(key, array);
        }
        array.add(value);
    }

    /**
     * gets a copy of all the values of the attribute name.
     * @param key the attribute name.
     * @return String[] all the values of the attribute name, or null if there are none.
     */
    protected final String[] getAttributes(String key)
    {
        ArrayList<String> array = attributes.get(key);
        // An empty list is reported as null, the same as a missing name.
        if (array != null && array.size() > 0)
        {
            String[] type = new String[array.size()];
            return array.toArray(type);
        }
        return null;
    }

    /**
     * gets the unique id.
     * @return the String.
     */
    protected final String getID()
    {
        return strUserID;
    }

    /**
     * gets all names.
     * @return Enumeration the names.
     */
    protected final Enumeration<String> getAttributeNames()
    {
        return Collections.enumeration(attributes.keySet());
    }

    /**
     * gets the byte[] representing the user data.
     * @return byte[].
     */
    protected final byte[] toBytes()
    {
        // Uses the platform default charset.
        return toString().getBytes();
    }

    /**
     * gets the String representing the user data.
     * @return String.
     */
    public final String toString()
    {
        // Cached until the next addAttribute call clears it.
        if (strToString == null) {
            strToString =
                LTPATokenizer.createUserData(attributes);
        }
        return strToString;
    }

    /**
     * Clones a new Userdata. This is a deep clone of the attribute lists.
     * @return Object
     */
    public final Object clone()
    {
        Map<String,ArrayList<String>> table = new HashMap<String,ArrayList<String>>();
        String key;
        ArrayList<String> list;
        ArrayList<String> newList;
        Iterator<String> iterate = attributes.keySet().iterator();
        while (iterate.hasNext())
        {
            key = iterate.next();
            list = attributes.get(key);
            // Each value list is copied so the clone and original can gain attributes
            // independently; the strings are shared.
            newList = new ArrayList<String>(list);
            table.put(key, newList);
        }
        return new UserData(table);
    }
}
