package com.ibm.commerce.portal.wpsportlets;

import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.UnavailableException;

/**
 * This portlet invokes the WCS servlet according to the message received for dynamic content
 *
 * Can be started in 2 modes - sender or listener.
 * Sender - responsible for setting messages for listeners. 
 * Listener - responsible for listening to dynamic message
 */
public class DynamicWCSServletInvokerPortlet extends WCSServletInvokerPortlet
{
	/**
	 * This field is never assigned or read here.
	 */
	private int iMessageTypesNumber = 0;
	
	// each message can affect number of different portlets 
	// this vector holds one DynamicMsgTypeListenersPair (message type, URL, context mapping) per message type
	// it is filled in initConcrete() and used in getInitialRemoteURL()
	private Vector vListenerSets;

	/**
	 * Settings keys. A slave type T is configured through the attributes "T_context_to_param_map"
	 * and "T_slave_action_url".
	 */
	private static String S_MASTER_LIST = "master_list";
	private static String S_SLAVE_LIST = "slave_list";
	private static String S_CONTEXT_MAP = "_context_to_param_map";
	private static String S_ACTION_URL = "_slave_action_url";
	
    private static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor 2002";
	
	/** PortletAdaptor init method (portlet startup) */
	public void init(PortletConfig config) throws UnavailableException 
	{
        	super.init(config);
	}
	
	/** PortletAdaptor concrete init.*/
	public void initConcrete(PortletSettings settings) throws UnavailableException 
	{
		// The parent initialization must run first, because the log and the settings-based
		// listeners below rely on it.
		super.initConcrete(settings);

		PortletLog log = this.getPortletConfig().getContext().getLog();

		String sMaster = settings.getAttribute(S_MASTER_LIST);
		String sSlave = settings.getAttribute(S_SLAVE_LIST);
		
		log.debug("DynamicWCSServletInvokerPortlet.initConcrete The portlet status is, master - " + sMaster + " Slave -" + sSlave);
		
		// INITIALIZE SENDER ACTION LISTENERS
		if (null != sMaster)
		{
			// The number of instances of ActionListener depends on number of parameters 
			// in which we are interested
			initializeSenderMode(settings, sMaster);
		}
		
		// INITIALIZE LISTENER MESSAGE LISTENERS 
		// for each message type exist set (DynamicMsgTypeListenersPair) which holds
		// url, contextMapping
		if (null != sSlave)
		{
			// A portlet can be both sender and listener if both lists are set.
			initializeListenerMode(settings, sSlave);
		}
	}
	
	/**
	 * Creats the instances needed for operation in listener mode 
	 * @param settings set of perferences
	 * @param sSlave list of message types to listen for 
	 * @throws UnavailableException
	 */
	private void initializeListenerMode(PortletSettings settings, String sSlave) throws UnavailableException
	{
		PortletLog log = this.getPortletConfig().getContext().getLog();
		vListenerSets = new Vector();
		log.debug("DynamicWCSServletInvokerPortlet.initializeListenerMode: Inside initializeListenerMode");
		// For every message type we want to listen to we create
		// a DynamicMsgTypeListenersPair holding its url and context mapping
		
		StringTokenizer tokens = new StringTokenizer(sSlave, ",");
		String sCurrentMsgType;
		String sCurrentMapping;
		String sCurrentUrl;
		DynamicMsgTypeListenersPair listenerPair;
	
		// An empty or comma-only list adds no pairs, but the message listener below is still
		// registered.
		while (tokens.hasMoreTokens() ) 
		{
			sCurrentMsgType = tokens.nextToken();
				
			String sCurrentContextMap = sCurrentMsgType + S_CONTEXT_MAP;
			String sCurrentSlaveUrl = sCurrentMsgType + S_ACTION_URL;
				
			// Either attribute may be null. A null mapping makes updateUrl use the message type as
			// the parameter name.
			sCurrentMapping = settings.getAttribute(sCurrentContextMap);
			sCurrentUrl = settings.getAttribute(sCurrentSlaveUrl);
				
			listenerPair = new DynamicMsgTypeListenersPair(sCurrentMsgType, sCurrentUrl, sCurrentMapping);
			
			vListenerSets.add(listenerPair);
			log.debug("DynamicWCSServletInvokerPortlet.initializeListenerMode: CreateSlaveListenerPair " + sCurrentMsgType + " " + sCurrentUrl + " " + sCurrentMapping);
		}
	
		// add one message listener regardless of message type 
		// that allows the view in particular portlet to receive all message types
		DynamicMessageListener msgListener = new DynamicMessageListener(this);
		// Only one listener is added whatever the number of types, because it stores any key.
		this.addMessageListener(msgListener);
		
	}
	/**
	 * Creates the instances needed by the portlet in  sender mode 
	 * @param settings set of preferences
	 * @param sMaster list of base/context pairs in the form base_context
	 */
	private void initializeSenderMode(PortletSettings settings, String sMaster)
	{
		PortletLog log = this.getPortletConfig().getContext().getLog();
	
		// The number of instances of ActionListener depends on number of parameters 
		// in which we are interested
		StringTokenizer tokens = new StringTokenizer(sMaster, ",");
		String sCurrentContext;
		String sCurrentBase;
		String sCurrentPair;
		int currentIndex;
		
		DynamicActionListener actionListener;
		
		while (tokens.hasMoreTokens() ) 
		{
			sCurrentPair = tokens.nextToken();
			
			// Each token must contain "_". Without it the index is -1 and substring(0, -1) throws.
			// Only the first "_" splits, so "a_b_c" gives base "a" and context "b_c".
			currentIndex = sCurrentPair.indexOf("_");
			
			sCurrentContext = sCurrentPair.substring(currentIndex + 1, sCurrentPair.length());
			sCurrentBase = sCurrentPair.substring(0, currentIndex);
				
			log.debug("DynamicWCSServletInvokerPortlet.initializeSenderMode: Context is " + sCurrentContext + " Base is " + sCurrentBase);

			// The receivers are null; the messages are broadcast instead.
			actionListener = new DynamicActionListener(this, sCurrentContext, sCurrentBase, null );
			this.addActionListener(actionListener);
			
			log.debug("DynamicWCSServletInvokerPortlet.initializeSenderMode: The action listener is added");
		}
	}


	/** Returns the initial remote URL. If a dynamic content message is pending
	 * for one of the listened message types, the URL of that message type is
	 * returned with the message value filled in.
	 */
	protected String getInitialRemoteURL( PortletRequest request ) 
	{
		PortletLog log = this.getPortletConfig().getContext().getLog();
		log.debug("DynamicWCSServletInvokerPortlet.getInitialRemoteURL: Inside getInitialRemoteURL");
		String initialUrl = super.getInitialRemoteURL(request);
		
		// for the new initial url send back the new one, taking the first value of
		// dynamic content (if exists some)
		if (vListenerSets != null)
		{
			// the number of listeners is actually the number of listeners types
			int numberOfListenerSets = vListenerSets.size();
			log.debug("DynamicWCSServletInvokerPortlet.getInitialRemoteURL: " + "NumberOfListenerSets for this portlet=" + numberOfListenerSets);
			for (int j = 0; j < numberOfListenerSets; j++)
			{
				// for every slave type get the message type name
				DynamicMsgTypeListenersPair listener = (DynamicMsgTypeListenersPair)vListenerSets.elementAt(j);
				String sMsgType = listener.getMessageType();
				// Types are checked in configuration order. Only the first pending message is
				// used, but every type up to that one has its attribute removed.
				String sCurrentMsg = (String)request.getPortletSession().
										getAttribute("DynamicContext" + '_' + sMsgType);
				
				// remove attribute so later if all went fine a new version of it will be set
				request.getPortletSession().removeAttribute("DynamicContext" + '_' + sMsgType);
				
				log.debug("DynamicWCSServletInvokerPortlet.getInitialRemoteURL: Message type " + sMsgType + " Message " + sCurrentMsg);
			
				// there is at least one unprocessed message
				if (sCurrentMsg != null) 
				{
					// let update the Action url's parameter for this message type
					initialUrl = updateUrl(null != listener.getUrl() ? listener.getUrl() : initialUrl, sMsgType, sCurrentMsg, listener.getContextMapping());
					// Later types keep their pending attributes for the next request.
					break;
				}
			}
			
		}
		
		log.debug("DynamicWCSServletInvokerPortlet.getInitialRemoteURL: The initialUrl is : " + initialUrl);
		
		return initialUrl;
	}

	// sets the parameter named by the context mapping (or by the message type when there is
	// no mapping) in the action url to the message value, appending it if it is missing
	private String updateUrl(String sActionUrl, String sMsgType, String sMsgValue, String sContext)
	{
		PortletLog log = this.getPortletConfig().getContext().getLog();
		String sNewUrl = sActionUrl;
		log.debug("DynamicWCSServletInvokerPortlet.updateUrl: initial ActionUrl is " + sActionUrl);
		int valueIndex = -1;
		
        if (null != sContext)
        {
        	// A plain substring search: it matches the first occurrence anywhere, even inside
        	// another parameter name. Index 0 counts as not found and leads to appending.
        	valueIndex = sActionUrl.indexOf(sContext);
				
			if ( valueIndex > 0 )
			{
					String sNewText = null;
					String sWorkText = sActionUrl.substring(0, valueIndex);
					// This assumes '=' directly follows the name. Example: "a?x=1&y=2" with
					// context x and value 5 gives "a?x=5&y=2".
					String sTmp = sActionUrl.substring(valueIndex + sContext.length() + 1 /*skip for '='*/, sActionUrl.length());
				
					valueIndex = sTmp.indexOf("&");
					
					// If "&" is at index 0, meaning the old value is empty, the rest of the query
					// is still kept.
					if (valueIndex >= 0)
					{
						String sLastPart = sTmp.substring(valueIndex, sTmp.length());
						sNewText = sWorkText + sContext + "=" + sMsgValue + sLastPart; 
					}
					else
					{
						sNewText = sWorkText + sContext + "=" + sMsgValue;							
					}
					
					sNewUrl = sNewText;
			}
			else
			{
				// Add the parameter to ActionUrl
				sNewUrl = sActionUrl + "&" + sContext + "=" + sMsgValue;
			} 
        }
        else // no context to mapping - find action parameter and replace it
        {
        	log.debug("DynamicWCSServletInvokerPortlet.updateUrl: context is " + sMsgType);
        	log.debug("DynamicWCSServletInvokerPortlet.updateUrl: actionUrl is " + sActionUrl);
        	// Same replacement as above, but it uses the message type, which for group senders is
        	// base_context.
        	valueIndex = sActionUrl.indexOf(sMsgType);
				
			if (valueIndex > 0) // the key exists in the ActionURL
			{
				String sNewText = null;
				String sWorkText = sActionUrl.substring(0, valueIndex);
				String sTmp = sActionUrl.substring(valueIndex + sMsgType.length() + 1 /*skip for '='*/, sActionUrl.length());
				
				valueIndex = sTmp.indexOf("&");
					
				if (valueIndex >= 0)
				{
					String sLastPart = sTmp.substring(valueIndex, sTmp.length());
					sNewText = sWorkText + sMsgType + "=" + sMsgValue + sLastPart; 
				}
				else
				{
					sNewText = sWorkText + sMsgType + "=" + sMsgValue;							
				}
					
				sNewUrl = sNewText;
			}
			else
			{
				// Add the parameter to ActionUrl
				sNewUrl = sActionUrl + "&" + sMsgType + "=" + sMsgValue;
			}
        }
        
        log.debug("DynamicWCSServletInvokerPortlet.updateUrl: Final ActionUrl is " + sNewUrl);
        return sNewUrl;
	}
	
}
