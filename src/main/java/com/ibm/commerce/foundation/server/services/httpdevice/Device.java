/*
 * Holds one configured device: a name, optional numeric device and channel ids, and an open map of
 * extra properties such as the value, pattern and deviceClass entries that the device groups store
 * and read.
 */
package com.ibm.commerce.foundation.server.services.httpdevice;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Device
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private String istrName = null;

    private Integer inDeviceId = null;

    private Integer inChannelId = null;

    private Map iProperties = null;

    public Device( String name, Integer deviceId, Integer channelId )
    {
        setName( name );
        setDeviceId( deviceId );
        setChannelId( channelId );
        // The map is created after the setters, so a new device always starts with an empty,
        // mutable HashMap.
        iProperties = new HashMap();
    }

    public String getName()
    {
        return istrName;
    }

    public void setName( String name )
    {
        istrName = name;
    }

    public Integer getDeviceId()
    {
        return inDeviceId;
    }

    public void setDeviceId( Integer deviceId )
    {
        inDeviceId = deviceId;
    }

    public Integer getChannelId()
    {
        return inChannelId;
    }

    public void setChannelId( Integer channelId )
    {
        inChannelId = channelId;
    }

    public Map getProperties()
    {
        return iProperties;
    }

    /**
     * Replaces the map itself; getProperty, setProperty and toString then work on the given map
     * and throw NullPointerException if it is null.
     */
    public void setProperties( Map properties )
    {
        iProperties = properties;
    }

    public Object getProperty( Object propertyName )
    {
        return iProperties.get( propertyName );
    }

    public void setProperty( Object propertyName, Object propertyValue )
    {
        iProperties.put( propertyName, propertyValue );
    }

    /**
     * Every segment ends in ", ", so the final replace swaps the last two characters for "]"; a
     * device named a with no ids or properties prints [name=a, deviceId=null, channelId=null], and
     * property order follows HashMap iteration.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( '[' );
        buffer.append( "name=" + istrName + ", " );
        buffer.append( "deviceId=" + inDeviceId + ", " );
        buffer.append( "channelId=" + inChannelId + ", " );
        Set keys = iProperties.keySet();
        Iterator iterKeys = null;
        if ( keys != null )
        {
            iterKeys = keys.iterator();
            Object key = null;
            while ( iterKeys != null && iterKeys.hasNext() )
            {
                key = iterKeys.next();
                buffer.append( key + "=" + iProperties.get( key ) + ", " );
            }
        }
        buffer.replace( buffer.length() - 2, buffer.length(), "]" );
        return buffer.toString();
    }

}
