/*
 * Maps an HTTP request to one configured Device: a subclass reduces the request to a string key
 * through getKey, and that key is tested against each device's exact value and then its regular
 * expression. loadConfig must run first, reading group-wide defaults and the nested Device
 * elements into the device list. getDevice then checks a bounded, least-recently-used cache of key
 * results before scanning the devices, and caches misses as null as well.
 */
package com.ibm.commerce.foundation.server.services.httpdevice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class AbstractDeviceGroupImpl
    implements DeviceGroup
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger( AbstractDeviceGroupImpl.class );

    /**
     * Upper bound on cached keys; removeEldestEntry uses it to evict once a 501st key is added.
     */
    private static final int MAX_ENTRIES = 500;

    private String keyName = null;

    private List<Device> devices = null;

    /**
     * Access order is on, so every get or put makes a key the newest and the eldest entry is the
     * least recently used; the synchronized wrapper locks each call separately, not a get followed
     * by a put.
     */
    private Map<String, Device> cache =
        Collections.synchronizedMap( new LinkedHashMap<String, Device>( MAX_ENTRIES + 1, 1, true )
        {
            @Override
            protected boolean removeEldestEntry( Map.Entry eldest )
            {
                // Called after every put: when the put raised the size to 501 the eldest entry is
                // dropped, bringing the size back to 500.
                if ( size() > MAX_ENTRIES )
                    return true;
                return false;
            }
        } );

    protected String getKeyName()
    {
        return keyName;
    }

    protected void setKeyName( String keyName )
    {
        this.keyName = keyName;
    }

    public List<Device> getDevices()
    {
        return devices;
    }

    protected void setDevices( List<Device> devices )
    {
        this.devices = devices;
    }

    protected Map<String, Device> getCache()
    {
        return cache;
    }

    /**
     * Applies a Device element's own attributes on top of the group defaults already set on the
     * device; non-empty internalID and channelID replace the ids and a non-empty deviceClass
     * replaces the group's value, while a non-numeric id throws NumberFormatException from
     * Integer.valueOf.
     */
    protected void loadDeviceProperties( Device device, Element deviceElement )
    {
        String internalID = deviceElement.getAttribute( "internalID" );
        if ( internalID != null && internalID.length() != 0 )
            device.setDeviceId( Integer.valueOf( internalID ) );

        String channelID = deviceElement.getAttribute( "channelID" );
        if ( channelID != null && channelID.length() != 0 )
        {
            device.setChannelId( Integer.valueOf( channelID ) );
        }

        String deviceClass = deviceElement.getAttribute( "deviceClass" );
        if ( deviceClass != null && deviceClass.length() != 0 )
        {
            device.setProperty( "deviceClass", deviceClass );
        }

        String value = deviceElement.getAttribute( "value" );
        if ( value != null )
            device.setProperty( "value", value );

        // The regex is compiled once at load time so matching reuses it; an invalid expression
        // throws PatternSyntaxException and stops loading.
        String pattern = deviceElement.getAttribute( "pattern" );
        if ( pattern != null )
        {
            device.setProperty( "pattern", Pattern.compile( pattern ) );
        }

    }

    /**
     * Group-level internalID, channelID and deviceClass are given to every nested device as
     * defaults, then each device's own attributes override them; for example, group channelID 3
     * and device channelID 5 yield channel 5, while a sibling without channelID keeps 3.
     */
    public void loadConfig( Element deviceGroupElement )
    {
        final String methodName = "loadConfig";
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.entering( getClass().getName(), methodName, deviceGroupElement );

        setKeyName( deviceGroupElement.getAttribute( "keyName" ) );

        /* get devicegroup-level properties */
        Integer deviceId = null;
        Integer channelId = null;
        String internalID = deviceGroupElement.getAttribute( "internalID" );
        if ( internalID != null && internalID.length() != 0 )
        {
            deviceId = Integer.valueOf( internalID );
        }
        String channelID = deviceGroupElement.getAttribute( "channelID" );
        if ( channelID != null && channelID.length() != 0 )
        {
            channelId = Integer.valueOf( channelID );
        }
        String deviceClass = deviceGroupElement.getAttribute( "deviceClass" );

        // Matches Device elements in any namespace and returns them in document order, which fixes
        // the order getDevice tests them in.
        NodeList nodeList = deviceGroupElement.getElementsByTagNameNS( "*", "Device" );
        List<Device> devices = new ArrayList<Device>( nodeList.getLength() );
        for ( int i = 0; i < nodeList.getLength(); i++ )
        {
            Element deviceElement = (Element) nodeList.item( i );
            String name = deviceElement.getAttribute( "name" );
            Device device = new Device( name, deviceId, channelId );
            device.setProperty( "deviceClass", deviceClass );
            loadDeviceProperties( device, deviceElement );
            devices.add( device );
        }
        setDevices( devices );

        if ( LoggingHelper.isTraceEnabled( LOGGER ) )
            LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, getClass().getName(), methodName, toString() );
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.exiting( getClass().getName(), methodName );
    }

    /**
     * Reduces a request to the string compared by matches and used as the cache key; a null result
     * is allowed and matches only a device with neither value nor pattern.
     */
    protected abstract String getKey( HttpServletRequest request );

    /**
     * Exact equality with value is tried first and the regex only on failure, and Matcher.matches
     * needs the whole key to match: key "abc" with value "xyz" and pattern "a.*" gives true, with
     * pattern "b" false.
     */
    protected boolean matches( Device device, String key )
    {
        final String methodName = "matches";
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( getClass().getName(), methodName, new Object[] { device, key } );
        }
        boolean matches = false;
        String value = (String) device.getProperty( "value" );
        Pattern pattern = (Pattern) device.getProperty( "pattern" );
        if ( LoggingHelper.isTraceEnabled( LOGGER ) )
        {
            LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, getClass().getName(), methodName, "value=" + value
                + ", pattern=" + pattern );
        }
        if ( key == null )
        {
            matches = ( value == null && pattern == null );
        }
        else
        {
            matches = key.equals( value );
            if ( !matches && pattern != null )
            {
                Matcher matcher = pattern.matcher( key );
                matches = matcher.matches();
            }
        }
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.exiting( getClass().getName(), methodName, matches );
        return matches;
    }

    public Device getDevice( HttpServletRequest request )
    {
        final String methodName = "getDevice";
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.entering( getClass().getName(), methodName, request );

        Map<String, Device> cache = getCache();

        String key = getKey( request );
        Device device = cache.get( key );
        if ( LoggingHelper.isTraceEnabled( LOGGER ) )
            LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, getClass().getName(), methodName, "key=" + key
                + ", cached device=" + device );

        /*
         * Note that the device can be null, for instance it is possible no match is found and
         * therefore there is no value in the cache. If we find that the key exists in the cache then
         * device can only be null at this point - but that is ok, no value needs to be found or
         * some validation needs to be performed.
         */
        if ( device == null && !cache.containsKey( key ) )
        {
            List<Device> devices = getDevices();
            // The loop stops at the first hit, so when several devices match, the first one in
            // configuration order is chosen.
            for ( Device temp : devices )
            {
                if ( matches( temp, key ) )
                {
                    device = temp;
                    break;
                }
            }
            // A null device is stored too, so the next request with the same key skips the scan;
            // this put may evict the least recently used key.
            cache.put( key, device );
        }

        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.exiting( getClass().getName(), methodName, device );

        return device;
    }

    public String toString()
    {
        return super.toString() + " {keyName=" + getKeyName() + ", devices=" + getDevices() + "}";
    }

}
