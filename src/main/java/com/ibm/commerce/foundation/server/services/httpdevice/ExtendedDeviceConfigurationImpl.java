/*
 * Builds a list of device groups from an XML configuration stream and answers device lookups by
 * asking each group in turn. loadConfig parses the stream, instantiates one DeviceGroup per
 * DeviceGroup element by reflection and lets each configure itself from its element; getDevice and
 * getDevices then read that list, and getDevice also publishes its result on the request as
 * EC_device.
 */
package com.ibm.commerce.foundation.server.services.httpdevice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.httpdevice.config.DeviceConfiguration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExtendedDeviceConfigurationImpl
    extends DeviceConfiguration
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger( ExtendedDeviceConfigurationImpl.class );

    /**
     * Null until loadConfig succeeds; getDevice and getDevices iterate it directly and throw
     * NullPointerException if called earlier.
     */
    private List<DeviceGroup> deviceGroups = null;

    public List<DeviceGroup> getDeviceGroups()
    {
        return deviceGroups;
    }

    protected void setDeviceGroups( List<DeviceGroup> deviceGroups )
    {
        this.deviceGroups = deviceGroups;
    }

    /**
     * Groups are asked in configuration order and the first non-null device wins; when none
     * matches, device stays null.
     */
    public Device getDevice( HttpServletRequest request )
    {
        final String methodName = "getDevice";
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.entering( getClass().getName(), methodName, request );

        Device device = null;
        for ( DeviceGroup deviceGroup : deviceGroups )
        {
            device = deviceGroup.getDevice( request );
            if ( device != null )
            {
                break;
            }
        }
        // Set even when device is null, which under the Servlet API removes any EC_device
        // attribute already on the request.
        request.setAttribute( "EC_device", device );

        if ( LoggingHelper.isTraceEnabled( LOGGER ) )
        {
            LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, getClass().getName(), methodName, "request.EC_device: "
                + request.getAttribute( "EC_device" ) );
        }

        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.exiting( getClass().getName(), methodName, device );

        return device;
    }

    /**
     * Returns a new list on each call with every group's devices in group order, so adding or
     * removing entries does not alter the groups' lists.
     */
    public List getDevices()
    {
        List<Device> devices = new ArrayList<Device>();
        for ( DeviceGroup deviceGroup : deviceGroups )
        {
            devices.addAll( deviceGroup.getDevices() );
        }
        return devices;
    }

    protected void loadConfig( InputStream configFile )
        throws Exception
    {
        final String methodName = "loadConfig";
        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.entering( getClass().getName(), methodName );

        // A parser that does not support one of the features below makes setFeature throw
        // ParserConfigurationException, which escapes through throws Exception.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware( true );
        // do not resolve external entities or external DTDs
        factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse( configFile );
        // DeviceGroup elements in any namespace come back in document order, which becomes the
        // lookup priority in getDevice.
        NodeList nodeList = document.getElementsByTagNameNS( "*", "DeviceGroup" );

        List<DeviceGroup> deviceGroups = new ArrayList<DeviceGroup>( nodeList.getLength() );

        for ( int i = 0; i < nodeList.getLength(); i++ )
        {
            Element deviceGroupElement = (Element) nodeList.item( i );
            // A missing or empty impl attribute falls back to UserAgentDeviceGroupImpl.
            String impl = deviceGroupElement.getAttribute( "impl" );
            if ( impl == null || impl.length() == 0 )
            {
                impl = UserAgentDeviceGroupImpl.class.getName();
            }

            // The class needs a public no-argument constructor and must implement DeviceGroup,
            // otherwise reflection or the cast throws; any exception here leaves previously loaded
            // groups in place, since the new list is installed only after the loop.
            DeviceGroup deviceGroup = (DeviceGroup) Class.forName( impl ).newInstance();
            deviceGroup.loadConfig( deviceGroupElement );
            deviceGroups.add( deviceGroup );
        }

        setDeviceGroups( deviceGroups );

        if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
            LOGGER.exiting( getClass().getName(), methodName );
    }

}
