package com.ibm.commerce.context.content.resources.postpublish;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.event.impl.AbstractECEventListener;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The <code>PostPublishECEventListenerImpl</code> implements event listener for the Post Publish 
 * EC Events. The PostPublishECEventListenerImpl listens for eligible events and keeps
 * track of corresponding post publish data processors defined in the wc-post-publish.xml. When a 
 * PostPublishECEvent is received by the  PostPublishECEventListenerImpl, the event listener iterates
 * over all the configured post publish data processors for the corresponding data identifier and calls
 * these data processors for post publish specific processing.
 * 
 * The PostPublishECEventListenerImpl initializes itself and registers post publish data processors
 * to its relevant data identifiers based on the post publish configuration file wc-post-publish.xml.
 * The file contains a PostPublishDataTopics element with PostPublishDataTopic elements (attribute id),
 * each of which lists PostPublishDataProcessor elements (attribute class).
 * Note: more than one post publish data processor can be defined on the condition that it implements
 * interface PostPublishDataProcessor
 * 
 * @see com.ibm.commerce.context.content.resources.postpublish.PostPublishECEventListenerImpl#EDE_POST_PUBLISH_DATA
 * @see com.ibm.commerce.context.content.resources.postpublish.PostPublishECEventListenerImpl#DATA_TOPIC_ID
 * @see com.ibm.commerce.context.content.resources.postpublish.PostPublishECEventListenerImpl#DATA
 */
public class PostPublishECEventListenerImpl extends AbstractECEventListener {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Global constant for the 'PostPublishECEvent' event name.
	 */
	public static final String POST_PUBLISH_EC_EVENT = "PostPublishECEvent";

	/**
	 * Global constant for the post publish data extended data element name. The element carries 
	 * the data topic id and the data as child elements.
	 */
	public static final String EDE_POST_PUBLISH_DATA = "EDE_PostPublishData";

	/**
	 * Global constant for the name/value pair 'Data'. This data tag is reserved for the post publish data string.
	 */
	public static final String DATA  = "Data";

	/**
	 * Global constant for the name/value pair 'DataTopicID'. This data tag is reserved for the data topic identifier.
	 */
	public static final String DATA_TOPIC_ID = "DataTopicID";

	/**
	 * Path to the configuration file that contains the data tag to post publish data processors mappings.
	 */
	public static final String POST_PUBLISH_CONFIG_FILE = "config/wc-post-publish.xml"; 

	/**
	 * Global constant for the PostPublishDataTopics element xml tag directly under the root of the configuration file.
	 */
	public static final String POST_PUBLISH_DATA_TOPICS = "PostPublishDataTopics"; 

	/**
	 * Global constant for the `secondary' PostPublishDataTopic element xml tag define in the configuration 
	 * file. Note that PostPublishDataTopic defines the data tag identifier as `id` attribute.  
	 */
	public static final String POST_PUBLISH_DATA_TOPIC = "PostPublishDataTopic";
	public static final String ID = "id";

	/**
	 * Global constant for the `secondary`PostPublishDataProcessor element xml tag define in the configuration
	 * file. This data processor can be registered to handle data processing for a specific data tag identifier.
	 * 
	 * Note that PostPublishDataProcessor defines the class name of the data processor as `class` attribute.  
	 */
	public static final String POST_PUBLISH_DATA_PROCESSOR = "PostPublishDataProcessor";
	public static final String CLASS = "class";
	
	/**
	 * Map that maps the data tag to list of data processor class names
	 */
	private HashMap iDataTopicToDataProcessorMap = new HashMap();

	/**
	 * Constructor method for the <code>PostPublishECEventListenerImpl</code> class.
	 * This constructor reads the configuration file wc-post-publish.xml to register data tag 
	 * identifiers to post publish data processors. Initialization failures are only traced.
	 */
	public PostPublishECEventListenerImpl() {
		// Any failure here, including a missing config file (null URL), is only traced, so the
		// listener is still created with an empty map and every event is then skipped.
		final String METHODNAME = "PostPublishECEventListenerImpl()";

		try {
			// get the configuration file from the classpath
	        URL configURL = this.getClass().getClassLoader().getResource(POST_PUBLISH_CONFIG_FILE);
			// register post publish data processors based on the configuration file
			initialize(configURL);
		} catch (Exception e) {
			// The exception is swallowed, so a broken wc-post-publish.xml shows up only in trace
			// output and no processors run.
			if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, "Failed to initialize PostPublishECEventListenerImpl. " + e);
		} // try
	}

	/**
	 * Process <code>CommonBaseEvent</code> if it is a PostPublishECEvent.
	 *
	 * @param commonBaseEvent CommonBaseEvent to process.
	 */
	public void processEvent(CommonBaseEvent commonBaseEvent) {
		final String METHODNAME = "processEvent(CommonBaseEvent commonBaseEvent)";

		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(this, METHODNAME);
		if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, commonBaseEvent.toString());

		String eventName = commonBaseEvent.getExtensionName();

		// Check whether event to process has correct name or not. If it does, process event. If not, skip event.
		if (POST_PUBLISH_EC_EVENT.equals(eventName)) {
			try {
				processPostPublishEvent(commonBaseEvent);
			} catch (ECException e) {
				// Failures are traced and not rethrown, so one bad event does not stop the
				// listener from handling later events.
				if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, e.toString());
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME);
	}

	/**
	 * Returns class name for an EC Event container that will check the validity of the
	 * incoming events.
	 * 
	 * @return Class in which CBE events are loaded.
	 */
	public Class getECEventContainer() {
		return PostPublishECEventContainer.class;
	}

	/**
	 * Return set of extension names which listener implementation wants to process.
	 * 
	 * @return set of extension names which listener implementation wants to process.
	 */
	public Set getEvents() {
		// Only this extension name is subscribed; it must match the name PostPublishUtility uses
		// when it creates the event.
		Set result = new HashSet();
		result.add(POST_PUBLISH_EC_EVENT);

		return (result);
	}

	/**
	 * Init method for PostPublishECEventListenerImpl. This method reads the given configuration file
	 * and registers the post publish data processors defined in it.
	 */
	public synchronized void initialize(URL configURL) throws ECException {
		final String METHODNAME = "initialize()";
		
		// entry
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(this , METHODNAME);

		try {
			// get root node from the document file
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities in the configuration file
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// External entities are turned off along with general entities, so the configuration
			// file cannot pull in outside content while it is parsed.
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// The parser gets the full URL, so the config can resolve to a plain file on disk
			// or to an entry inside a jar.
			Document document = builder.parse(configURL.toString());
		    Node root = document.getDocumentElement();
			
		    // READ NODES AND INITIALIZE PostPublishDataTopic(S)
		    if (root.hasChildNodes()) {
		        // Only direct children of the root named PostPublishDataTopics are read; other
		        // elements are skipped without notice.
		        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
		            if (node.getNodeType() == Node.ELEMENT_NODE &&
		                POST_PUBLISH_DATA_TOPICS.equals(node.getNodeName())) {
		            	parsePostPublishDataTopicsNode(node);
		            }
		        } 
		    } 
		} catch (Exception e) {
			if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, "Failed to initialize PostPublishECEventListenerImpl. " + e.toString());
			// Unlike the constructor, callers of initialize see the failure as an
			// ECSystemException with the cause kept.
			throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		} // try
		// exit
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME);
	}


	/**
	 * Parses PostPublishDataTopics node and registers PostPublishDataProcessor(s) based
	 * upon the  PostPublishDataTopic id
	 */
	protected void parsePostPublishDataTopicsNode(Node nodeTopics) {
		final String METHODNAME = "parsePostPublishDataTopicsNode(Node nodeTopics)";
		
		// entry
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(this , METHODNAME);
		if (nodeTopics.hasChildNodes()) {
			for (Node node = nodeTopics.getFirstChild(); node != null; node = node.getNextSibling()) {
				// A topic with no child nodes is skipped, so it registers no processors.
				if (node.getNodeType() == Node.ELEMENT_NODE &&
						POST_PUBLISH_DATA_TOPIC.equals(node.getNodeName()) &&
						node.hasChildNodes()) {
					NamedNodeMap map = node.getAttributes();
					// A topic element without an id attribute makes getNamedItem return null and
					// this throws, which ends the whole initialize call.
					String topicId = map.getNamedItem(ID).getNodeValue();
					for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
						if (n.getNodeType() == Node.ELEMENT_NODE &&
								POST_PUBLISH_DATA_PROCESSOR.equals(n.getNodeName())) {
							// A processor element without a class attribute throws the same way
							// and stops all remaining registration.
							String processor = n.getAttributes().getNamedItem(CLASS).getNodeValue();
							registerDataProcessor(topicId,processor);
						}
					} 
				}
			} 
		} 
		// exit
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME);
	}
	
	/**
	 * Registers specific data processor class with the given data topic.
	 * 
	 * NOTE: The method also keeps track of all the registered topics.
	 */
	protected void registerDataProcessor(String dataTopic, String dataProcessor) {
		final String METHODNAME = "registerDataProcessor(String dataTopic, String dataProcessor)";
		
		// entry
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object[] params = {
				dataTopic,
				dataProcessor
			};
			WcContentTraceLogger.entry(this , METHODNAME, params);
		}
		// The same class listed twice under one topic is stored twice and so runs twice per event;
		// the list keeps file order, which is the call order.
		List list = (List) iDataTopicToDataProcessorMap.get(dataTopic);
		if (list == null) {
			list = new ArrayList();
			iDataTopicToDataProcessorMap.put(dataTopic, list);
		}
		list.add(dataProcessor);
		
		// exit
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME);
	}
	
	/**
	 * Get all the registered data processors mapped for the given data topic.
	 */
	protected List getDataProcessors(String dataTopic) {
		final String METHODNAME = "getDataProcessors(String dataTopic)";
		
		// entry
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object[] params = {
				dataTopic
			};
			WcContentTraceLogger.entry(this , METHODNAME, params);
		}
		// Returns null, not an empty list, for a topic with no processors; callers must check for
		// it.
		List list = (List) iDataTopicToDataProcessorMap.get(dataTopic);
		
		// exit
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME, list);
		return list;
	}

	/**
	 * Instantiates the PostPublishDataProcessor with the given class name.
	 */
	protected PostPublishDataProcessor loadDataProcessor(String className) throws ECException {
		final String METHODNAME = "loadDataProcessor(String className)";
		
		// entry
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(this , METHODNAME);
		PostPublishDataProcessor generator = null;
		try {
			// A new instance is built for every event, so processors keep no state between calls
			// and need a public no-argument constructor.
			generator = (PostPublishDataProcessor) Class.forName(className).newInstance();
		} catch (Exception e) {
			if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, "Failed to load " + className +" . Exception: " + e);
		    // Failure to load or cast is raised here, and the caller catches it for each processor
		    // so the rest of the list still runs.
		    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(e), e);		    
		}
		// exit
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME);
		return generator;
	}

	/**
	 * Process post publish EC event by calling all the appropriate handler given the topicId.
	 */
	protected void processPostPublishEvent(CommonBaseEvent commonBaseEvent) throws ECException {
		final String METHODNAME = "processPostPublishEvent(CommonBaseEvent commonBaseEvent)";
		
		// entry
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(this , METHODNAME);
		try {
			String data = null;
			String dataTopic = null;
			// get post publish data element
			List list = commonBaseEvent.getExtendedDataElements(EDE_POST_PUBLISH_DATA);
			// read data topic id and data from the first post publish data element
			if (list.size() > 0) {
				// Only the first EDE_PostPublishData element is read; any further ones in the same
				// event are ignored.
				ExtendedDataElement ede = (ExtendedDataElement) list.get(0);
				dataTopic = getExtendedDataElementStringAttribute(ede, DATA_TOPIC_ID);
				data = getExtendedDataElementStringAttribute(ede, DATA);
			}
			// cannot proceed without data topic and data
			if (dataTopic == null || data == null) {
				if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, "Unable to retrieve data or processor from event " + commonBaseEvent);
				throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME);		    				
			}
			List processorList = getDataProcessors(dataTopic);
			// An unknown topic gives a null list and the event is quietly dropped without error.
			if (processorList != null) {
				for (Iterator iterator = processorList.iterator(); iterator.hasNext();) {
					String processorClassName = (String) iterator.next();
					try {
						PostPublishDataProcessor processor = loadDataProcessor(processorClassName);
						processor.processPostPublishData(data);						
					} catch (Exception e) {
						if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, "Failed to process data by processor " + processorClassName + " Exception: " + e);
					} // try
				} 
			} 
		} catch (Exception ex) {
			if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, METHODNAME, "Failed to process event" + commonBaseEvent);
		    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ECMessageHelper.generateMsgParms(ex), ex);		    			
		}
		// exit
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME);
	}
	
	/**
	 * Get string value of extended data element attribute.
	 * 
	 * @return string value of extended data element attribute.
	 */
	protected String getExtendedDataElementStringAttribute(ExtendedDataElement extendedDataElement, String name) {
		final String METHODNAME = "getExtendedDataElementStringAttribute(ExtendedDataElement extendedDataElement, String name)";
		
		// entry
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(this , METHODNAME);
		String result = null;
		List list = extendedDataElement.getChildren(name);
		// When a child is missing this returns null, which the caller reads as a missing field.
		if (list != null && list.size() > 0) {
			ExtendedDataElement ede = (ExtendedDataElement) list.get(0);
			result = ede.getValuesAsString();
		}
		// exit
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(this, METHODNAME, result);
		return (result);
	}
}
