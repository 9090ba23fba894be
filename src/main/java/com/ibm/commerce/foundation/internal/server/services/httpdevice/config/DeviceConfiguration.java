package com.ibm.commerce.foundation.internal.server.services.httpdevice.config;

import com.ibm.commerce.foundation.common.config.AbstractConfigurationImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.httpdevice.Device;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This represents the _config:Device configurations.
 * <p>
 * A typical instance of the Device configuration would look something like the following.
 * <pre>
 * &lt;?xml version="1.0" encoding="UTF-8"?&gt;
 * &lt;_config:Devices&gt;
 *   &lt;_config:DeviceGroup channelID="12" internalID="6"&gt;
 *     &lt;_config:Device name="Android" userAgentPattern="(.*?)Android(.*?)"/&gt;
 *     &lt;_config:Device name="iPhone" userAgentPattern="(.*?)iPhone(.*?)"/&gt;
 *     &lt;_config:Device name="Windows Mobile" userAgentPattern="(.*?)Windows Mobile(.*?)"/&gt;
 *   &lt;/_config:DeviceGroup&gt;
 * &lt;/_config:Devices&gt;
 * </pre>
 */
public class DeviceConfiguration extends AbstractConfigurationImpl
{
	/**
	 * The Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The class name.
	 */
	private static final String CLASS_NAME = DeviceConfiguration.class.getName();

	/**
	 * The logger instance.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(DeviceConfiguration.class);

	/**
	 * The node tag name for the _config:DeviceGroup element.
	 */
	private static final String NODE_NAME_DEVICEGROUP = "_config:DeviceGroup"; //$NON-NLS-1$

	/**
	 * The attribute name for the internalID attribute.
	 */
	public static final String ATTR_NAME_INTERNAL_ID = "internalID"; //$NON-NLS-1$

	/**
	 * The attribute name for the channelID attribute.
	 */
	public static final String ATTR_NAME_CHANNEL_ID = "channelID"; //$NON-NLS-1$

	/**
	 * The node tag name for the _config:Device element.
	 */
	private static final String NODE_NAME_DEVICE = "_config:Device"; //$NON-NLS-1$

	/**
	 * The attribute name for the name attribute.
	 */
	public static final String ATTR_NAME_NAME = "name"; //$NON-NLS-1$

	/**
	 * The attribute name for the userAgentPattern attribute.
	 */
	public static final String ATTR_NAME_USERAGENT_PATTERN = "userAgentPattern"; //$NON-NLS-1$

	/**
	 * The DeviceConfiguration User-Agent HTTP header field.
	 */
	private static final String DEFAULT_HEADER_VALUE = "User-Agent"; //$NON-NLS-1$

	/**
	 * The compiled user agent patterns, keyed by their regular expression.
	 */
	private Map<String, Pattern> patterns = new HashMap<String, Pattern>();
	
    /**
     * The devices.
     */
    private List<Device> devices = null;
    
    /**
     * The lookup table for cached known devices.  By caching known devices, we can prevent the system
     * from re-processing the same user agent strings, which is a performance expense.
     */
    private DeviceLookupTable cachedDevices = new DeviceLookupTable();
    
    /**
     * The Device Lookup Table.  The purpose for this class is to implement a simple extension
     * to the Hashtable class that will limit the maximum number of recently used (MRU) items.
     * That is, the last entry added or accessed becomes the MRU entry, and the
     * least recently used (LRU) item will be dropped from the cache if the size constraint
     * has been reached.
     * 
     * Synchronization is used when accessing the cache instances.  The underlying Hashtable is used
     * to maintain the cached items.  As such, it cannot contain null key or values.
     */
    private class DeviceLookupTable
    {
      /**
       * The default cache size, if not specified.
       */
      private static final String DEFAULT_CACHE_MAX_SIZE = "500"; //$NON-NLS-1$
    
      /**
       * The cache entries.
       */
      private Hashtable cachedDevices = new Hashtable();
      
      /**
       * The maximum number of items to cache.
       */
      private int nCacheMaxSize = new Integer(DEFAULT_CACHE_MAX_SIZE).intValue();
      
      /**
       * The most recently used cache entry.
       */
      private LookupTableEntry iMRUEntry = null;
      
      /**
       * The least recently used cache entry.
       */
      private LookupTableEntry iLRUEntry = null;
      
      /**
       * Add an entry to the cache.  If the key already exists, remove it first.  The entry 
       * will be added to the MRU entry location. 
       */
      void add(String key, LookupTableEntry deviceEntry)
      {
          // The whole update runs under the table's lock, so the map and the linked MRU/LRU chain
          // always change together and other threads never see them out of step.
          synchronized(cachedDevices)
          {
        	  // Hashtable rejects a null key, so callers must pass a non-null user agent; put
        	  // returns the entry it replaced, if any.
        	  LookupTableEntry oldEntry = (LookupTableEntry) cachedDevices.put(key,deviceEntry);
        	  //------------------------------------------------------------------------
        	  // If there was an existing LookUpTableEntry in the cache, then clean it 
		      // out.
              //-----------------------------------------------------------------------
        	  if (oldEntry != null)
        	  {
        		  // The replaced entry is unlinked from the chain, so each key appears in the
        		  // chain only once.
        		  removeEntry(oldEntry);
        	  }
        	  addMRUEntry(deviceEntry);
        	  // The limit is checked after the insert, so at most one entry is evicted per add;
        	  // with a limit of 500, the 501st distinct key evicts the least recently used one.
        	  if (cachedDevices.size() > nCacheMaxSize)
        	  {
        		// iLRUEntry cannot be null here, because the size is at least 1 after the insert
        		// above.
        		cachedDevices.remove(iLRUEntry.getKey());
        		removeEntry(iLRUEntry);
        	  }
          }
      }
      /**
       * Retrieves an entry from the cache by key.
       * @param key The user agent string.
       * @return The cached entry, or null if not cached.
       */
      LookupTableEntry get(String key)
      {
    	 LookupTableEntry returnEntry;
    	 // Lookup and reordering share the lock with add, so a hit cannot be moved while another
    	 // thread is unlinking it.
    	 synchronized(cachedDevices)
    	 {
    		 returnEntry = (LookupTableEntry) cachedDevices.get(key);
    		 if (returnEntry != null)
    		 {
    			 //--------------------------------------------------------------------
    			 // Move the found entry to the MRU entry location.
    			 //--------------------------------------------------------------------
    			 removeEntry(returnEntry);
    			 // After a hit the entry becomes the MRU, so keys that are read often stay clear
    			 // of eviction.
    			 addMRUEntry(returnEntry);
    		 }
    	 }
   		 return returnEntry;
      }
      boolean containsKey(String key)
      {
    	  boolean bFound = false;
    	  synchronized(cachedDevices)
    	  {
    		  // This call reports a key whose entry holds a null device, so a user agent already
    		  // known to match no device can be told apart from one never seen before.
    		  bFound = cachedDevices.containsKey(key);
    	  }
    	  return bFound;
      }
      /**
       * Removes the aEntry from the cache by adjusting the pointers to the
       * MRU and LRU positions, and adjusting the pointers of the prev and next objects.
       * This method assumes it is being called from within a synchronized block.
       * 
       * @param aEntry The entry to unlink.
       */
      private void removeEntry(LookupTableEntry aEntry)
      {
         // When the head is removed, the next entry becomes the MRU. When the only entry is
         // removed, both MRU and LRU become null, which addMRUEntry relies on.
         if (aEntry.equals(iMRUEntry))
         {
        	 iMRUEntry = aEntry.getNext();
         }
         else
         {
        	 // A non-head entry always has a previous link, because the chain is only built
        	 // through addMRUEntry.
        	 aEntry.getPrevious().setNext(aEntry.getNext());
         }
         if (aEntry.equals(iLRUEntry))
         {
        	 iLRUEntry = aEntry.getPrevious();
         }
         else
         {
        	 // A non-tail entry always has a next link. The LRU check above keeps this line off
        	 // the tail.
        	 aEntry.getNext().setPrevious(aEntry.getPrevious());
         }
         // The links are cleared so that a re-added entry does not keep stale neighbours when it
         // becomes the MRU.
         aEntry.setPrevious(null);
         aEntry.setNext(null);
      }
      /**
       * Adds the aEntry to the MRU position.  If the MRU is null, then it becomes both
       * the MRU and LRU entry.  This method assumes it is being called from within a
       * synchronized block.
       */
      private void addMRUEntry(LookupTableEntry aEntry)
      {
    	 // An empty chain is recognised by a null MRU alone. removeEntry clears MRU and LRU
    	 // together, so neither is left pointing at a removed entry.
    	 if (iMRUEntry == null)
    	 {
    		 iMRUEntry = aEntry;
    		 iLRUEntry = aEntry;
    	 }
    	 else
    	 {
    		 // The new entry is pushed onto the front, and the LRU tail stays where it was.
    		 iMRUEntry.setPrevious(aEntry);
    		 aEntry.setNext(iMRUEntry);
    		 iMRUEntry = aEntry;
    	 }
      }      
    }
    
    /**
     * The LookupTableEntry. This class is used by the DeviceLookupTable class to
     * allow for the keeping of MRU and LRU entries.
     */
    private class LookupTableEntry
    {
       /**
        * The key associated with this cache entry.  This is the user agent string.
        */
    	private String strKey = null;
    	
    	/**
    	 * The cached Device information associated with this entry.
    	 */
    	private Device dDevice = null;
    	
    	/**
    	 * The previous reference.
    	 */
    	private LookupTableEntry prev = null;
    	
    	/**
    	 * The next reference.
    	 */
    	private LookupTableEntry next = null;
    	
    	/**
    	 * The device may be null; that records a user agent that matched nothing.
    	 */
    	LookupTableEntry(String key, Device device)
    	{
    		strKey = key;
    		dDevice = device;
    	}
    	String getKey()
    	{
    		return strKey;
    	}
    	Device getDevice()
    	{
    		return dDevice;
    	}
    	LookupTableEntry getPrevious()
    	{
    		return prev;
    	}
    	LookupTableEntry getNext()
    	{
    		return next;
    	}
    	void setPrevious(LookupTableEntry previousEntry)
    	{
    		prev = previousEntry;
    	}
    	void setNext(LookupTableEntry nextEntry)
    	{
    		next = nextEntry;
    	}
    }
	/**
	 * Returns the interface name of this configuration.
	 *
	 * @return The name of the interface className for the object type.
	 */
	public String getInterfaceName()
	{
		return DeviceConfiguration.class.getName();
	}

	/**
	 * Determine if an override of this interface type is permitted.
	 *
	 * @return false to indicate that the interface can not be overridden.
	 */
	public boolean isOverridable()
	{
		return false;
	}

	protected void loadConfig(InputStream aConfigFile) throws Exception
	{
		final String strMethodName = "loadConfig(InputStream)"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASS_NAME, strMethodName);
		}
		// The three features below turn off external entities and external DTD loading. A parser
		// that does not recognise one of these feature names throws an exception from setFeature.
		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs.
		bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		bldrFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
		Document doc = docBldr.parse(aConfigFile);
		//----------------------------------------------
		// Obtain the root element.
		//----------------------------------------------
		Element rootElement = doc.getDocumentElement();
		// getElementsByTagName matches the prefixed name literally and searches every level of
		// nesting, not just direct children.
		NodeList deviceGroupNodes = rootElement.getElementsByTagName(NODE_NAME_DEVICEGROUP);
		for(int j = 0; j < deviceGroupNodes.getLength(); j++) 
		{
			Node deviceGroupNode = deviceGroupNodes.item(j);
			if(deviceGroupNode != null && deviceGroupNode instanceof Element)
			{
				Element deviceGroupElement = (Element)deviceGroupNode;
				String internalID = deviceGroupElement.getAttribute(ATTR_NAME_INTERNAL_ID);
				String channelID = deviceGroupElement.getAttribute(ATTR_NAME_CHANNEL_ID);
				// This also searches all descendants, so a Device element nested at any depth
				// under a group belongs to that group.
				NodeList deviceNodes = deviceGroupElement.getElementsByTagName(NODE_NAME_DEVICE);
				for(int i = 0; i < deviceNodes.getLength(); i++) 
				{
					Node deviceNode = deviceNodes.item(i);
					if(deviceNode != null && deviceNode instanceof Element)
					{
						Element deviceElement = (Element)deviceNode;
						String name = deviceElement.getAttribute(ATTR_NAME_NAME);
						String userAgentPattern = deviceElement.getAttribute(ATTR_NAME_USERAGENT_PATTERN);
						// getAttribute returns an empty string for a missing attribute, not null.
						// For internalID or channelID, that empty string then makes new Integer
						// throw a NumberFormatException and stops the load.
						if(name != null && internalID != null && channelID != null && userAgentPattern != null)
						{
							// The list is only created once a valid Device is found, so a file
							// with no devices leaves it null.
							if(devices == null)
							{
								devices = new ArrayList<Device>();
							}
							Device device = new Device(name,new Integer(internalID),new Integer(channelID));
							// The pattern is kept as a string and is only compiled when the first
							// lookup needs it.
							device.setProperty(ATTR_NAME_USERAGENT_PATTERN,userAgentPattern);
							devices.add(device);
							
							if (LoggingHelper.isTraceEnabled(LOGGER))
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,strMethodName,"Device added to configuration: " + device); //$NON-NLS-1$
							}							
						}
					}
				}
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASS_NAME, strMethodName);
		}
	}
	/**
	 * Returns the list of devices.
	 * @return The configured devices, or null if none were loaded.
	 */
	public List getDevices()
	{
		return devices;
	}
	/**
	 * The <code>getDevice(HttpServletRequest)</code> method attempts to retrieve the
	 * corresponding Device information of the <code>HttpServletRequest</code> using 
	 * the Device configuration information.
	 * 
	 * @param request The HttpServletRequest being processed.
	 * @return The associated Device instance, or null if not found.
	 */
	public Device getDevice(HttpServletRequest request)
	{
		final String strMethodName = "getDevice(HttpServletRequest)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASS_NAME,strMethodName);
		}
		
		// Obtain the header value from the HttpServletRequest
		String strHeaderValue = request.getHeader(DEFAULT_HEADER_VALUE);
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
		  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASS_NAME,strMethodName,"Header value: " + strHeaderValue); //$NON-NLS-1$
		}
		
		Device retDevice = null;
		// Without a User-Agent header, nothing is looked up or cached, and the method returns
		// null.
		if(strHeaderValue != null) 
		{
              //--------------------------------------------------------------------------
			  // If the cache maps to null, then a device was not configured.  As such, we
			  // stored the unknown entry so we do not have to search for it again and again.
			  //--------------------------------------------------------------------------
			  LookupTableEntry deviceEntry = cachedDevices.get(strHeaderValue);
			  if (deviceEntry != null)
			  {
			      retDevice = deviceEntry.getDevice();
			  }
			  // A cached null device together with a present key means the agent was already tried
			  // and matched nothing, so the regex scan is skipped.
			  if (retDevice == null && !cachedDevices.containsKey(strHeaderValue))
			  {
				    //---------------------------------------------------------------------------
			    	// Device not found from cache, lookup configuration and try to match on it.
			    	//---------------------------------------------------------------------------
			    	if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,strMethodName,"Device not found from cache, match against configuration."); //$NON-NLS-1$
					}					
					List mobileDevices = getDevices();
					// Devices are tried in the order they appear in the file, and the first match
					// wins, so when patterns overlap, put the more specific device first.
					for(int i = 0; mobileDevices != null && i < mobileDevices.size(); i++) 
					{
						Device device = (Device)mobileDevices.get(i);
						String strUserAgentPattern = (String)device.getProperty(ATTR_NAME_USERAGENT_PATTERN);
						Pattern pattern = patterns.get(strUserAgentPattern);
						if (pattern == null)
						{
							if (LoggingHelper.isTraceEnabled(LOGGER))
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,strMethodName,"Pattern not found from cache, compile the regular expression."); //$NON-NLS-1$
							}
							// The pattern is compiled without a lock, so two threads may both
							// compile it; the last put wins, and either Pattern gives the same
							// result.
							pattern = Pattern.compile(strUserAgentPattern,Pattern.CASE_INSENSITIVE);
							// Only the write is locked; the get above reads the HashMap without
							// this lock.
							synchronized(patterns)
							{
							  patterns.put(strUserAgentPattern, pattern);
							}
						}
						Matcher matcher = pattern.matcher(strHeaderValue);
						// matches() must cover the whole header, so patterns need surrounding
						// "(.*?)" to match a substring. For example, "(.*?)iPhone(.*?)" matches
						// "Mozilla/5.0 (iPhone; ...)".
						if(matcher.matches()) 
						{
							if (LoggingHelper.isTraceEnabled(LOGGER))
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASS_NAME,strMethodName,"Mobile device matches header value: " + device); //$NON-NLS-1$
							}
							retDevice = device;
							break;
						}
					}			    	
			    }
				// Found or not, the result is cached; a null device records a miss, so later
				// requests from that agent skip the regex scan.
				LookupTableEntry newDeviceEntry = new LookupTableEntry(strHeaderValue,retDevice);
				cachedDevices.add(strHeaderValue, newDeviceEntry);			    
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASS_NAME, strMethodName,retDevice);
		}
		return retDevice;
	}
}
