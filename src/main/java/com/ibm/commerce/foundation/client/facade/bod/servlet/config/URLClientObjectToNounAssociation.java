package com.ibm.commerce.foundation.client.facade.bod.servlet.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class loads a URLParameterGroup element and the URLParameter and
 * IncludeURLParameterGroup elements under it.<br>
 * <br>
 * This class loads data from the URLParameterGroup element below:
 * 
 * <pre><tt>
 * &lt;URLParameterGroup name="..." noun="..." listName="..." flattened="..."&gt;
 * &lt;/URLParameterGroup&gt;
 * </tt></pre>
 * 
 */
public class URLClientObjectToNounAssociation 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name of this class
	 */
	private static final String CLASSNAME =
		URLClientObjectToNounAssociation.class.getName();

	/**
	 * Logger for this class
	 */
		
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(
				URLClientObjectToNounAssociation.class);


	/**
	 * The URL Client Object specified by the name attribute of the URLParameterGroup
	 */

	private String iURLObject = null;

	/**
	 * The backend object specified by the noun attribute of the URLParameterGroup
	 */

	private String iNoun = null;



	/**
	 * The individual associations of this noun to the URL object, the associations are 
	 * loaded from the URLParameter elements
	 * under this group 
	 */

	private List	iAssociations 	 			= null;
	
	/**
	 * The associations that are marked as key elements
	 */
	
	private List	iKeyProperty 			= null;
	
	private List	iURLObjectReference			= null;

	/**
	 * The requestFlattenProperties and responseFlattenProperties hold the
	 * properties used for flattened BODs.
	 */
	 
	private Map iRequestFlattenProperties = null;
	
	private Set iResponseFlattenProperties = null;
	
	/**
	 * Unlike the lists, this set is created once and is never cleared by init or overLoad, so
	 * prefixes build up across loads.
	 */
	private  Set iUserDataPrefix = new HashSet();
	
	/**
	 * The list name specified by the listName attribute
	 */
	
	private String   	iListName = null;

	
	/**
	 * Whether it is flatted BOD or not
	 */
	
	private boolean iFlattened = false;
	/**
	 * Store the URLParameterGroup element attributes 
	 */
	private NamedNodeMap iUrlParameterGroupAttributes = null;


	/**
	 * Constructor.
	 */
	public URLClientObjectToNounAssociation() 
	{
		super();
	}


	/**
	 * Initializes this class from the configuration XML
	 * 
	 * @param configurationElement The URLParameterGroup element
	 */
	public void init(final Element configurationElement) {
		loadBase(configurationElement, true);
	}

	/**
	 * Allows the configuration file to override previous configuration.
	 * 
	 * @param configurationElement The URLParameterGroup element
	 */
	public void overLoad(final Element configurationElement) {
		loadBase(configurationElement, false);
	}


	/**
	 * Initializes this class from the configuration XML
	 * 
	 * @param configurationElement The URLParameterGroup element
	 * @param isFirst true to discard previously loaded associations
	 */
	private void loadBase(final Element configurationElement,
						  final boolean isFirst) {
		final String METHODNAME = "loadBase(Element, boolean)";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			Object parms[] = {configurationElement,
					new Boolean (isFirst)};
			LOGGER.entering(CLASSNAME, 
					METHODNAME,  
					parms);                            
		}

		String  flattenedAttribute = null;

		/* Save for later reference*/
		iUrlParameterGroupAttributes = configurationElement.getAttributes();
		
		// These attributes are replaced on every load, including overLoad, so the last loaded
		// element wins for name, noun, listName and flattened.
		iURLObject = configurationElement.getAttribute("name");
		iNoun      = configurationElement.getAttribute("noun");
		iListName = configurationElement.getAttribute("listName");
		flattenedAttribute = configurationElement.getAttribute("flattened");
		// Only a case-insensitive "true" sets the flag; a missing attribute (empty string from
		// getAttribute), "yes" or "1" all leave it false.
		iFlattened = Boolean.TRUE.toString().equalsIgnoreCase(flattenedAttribute);

		// On init (isFirst true) the lists start empty, dropping anything from an earlier load; on
		// overLoad the existing lists are kept and the new group's children are appended to them.
		if ((iAssociations == null) || (isFirst)) {
			iAssociations = new ArrayList();
		}
		
		if ((iKeyProperty == null) || (isFirst)) {
			iKeyProperty = new ArrayList();
		}

		if ((iURLObjectReference == null) || (isFirst)) {
			iURLObjectReference = new ArrayList();
		}

		// Only direct children are read, and they are matched by local name, so the DOM must be
		// parsed namespace-aware; otherwise getLocalName returns null and no child matches.
		for(Node node1=configurationElement.getFirstChild(); node1 != null; node1 = node1.getNextSibling()) 
		{
			if ("URLParameter".equals(node1.getLocalName())) 
			{
				/* There is a URLParameter element in the group*/
				URLParameterToNounElementAssociation parameterToNounElementAssociation = 
					new URLParameterToNounElementAssociation();
				// The association is initialized with this group as its owner before it is added,
				// so it can reach the group's state while loading.
				parameterToNounElementAssociation.init((Element) node1,this);
				iAssociations.add(parameterToNounElementAssociation);
				// A key element goes into both iAssociations and iKeyProperty, so iKeyProperty is
				// always a subset of the same objects.
				if(parameterToNounElementAssociation.isKeyElement()) {
					iKeyProperty.add(parameterToNounElementAssociation);
				}
			} else if ("IncludeURLParameterGroup".equals(node1.getLocalName())) {
				// Only the referenced group name is stored here; a missing attribute adds an empty
				// string to the list.
				final String urlObjectReference = ((Element) node1).getAttribute("urlParameterGroup");
				iURLObjectReference.add(urlObjectReference);
			}
		}

		if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
					CLASSNAME,                        
					METHODNAME,                         
					"URL Object : " + iURLObject);						

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
					CLASSNAME,                        
					METHODNAME,                         
					"Noun : " + iNoun);						

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
					CLASSNAME,                        
					METHODNAME,                         
					"Association : " + iAssociations);						

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
					CLASSNAME,                        
					METHODNAME,                         
					"Key Elements : " + iKeyProperty);						

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
					CLASSNAME,                        
					METHODNAME,                         
					"URL Object Reference : " + iURLObjectReference);						
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, 
					METHODNAME);                            
		}

	}


	/**
	 * Gets a String representation of this class
	 * 
	 * @return java.lang.String The string representation
	 */
	public String toString() {
		return super.toString() +
		" [Noun: " + iNoun + 
		"][URL Object: " + iURLObject +
		"][Association: " + iAssociations +
		"][User Data Prefix: " + iUserDataPrefix +
		"][Key Element:" + iKeyProperty + 
		"][URL Object Reference :" + iURLObjectReference + "]"
		;
	}


	/**
	 * Return the Association that consists of individual map of URL object to noun
	 *         
	 */
	public List getAssociations() {
		// The live list is returned, so callers that modify it change this object's state.
		return iAssociations;
	}
	/**
	 * Return the Associations of key properties map based on the url object attribute   
	 *         
	 */
	public List getKeyProperty() {
		return iKeyProperty;
	}




	/**
	 * Return the backend object corresponds  to the noun specified in the URLParameterGroup
	 *         
	 */
	public String getNoun() {
		return iNoun;
	}


	/**
	 * Return the URL Object corresponds to the name specified in the URLParameterGroup
	 *         
	 */
	public String getURLObject() {
		return iURLObject;
	}
	/**
	 * Return the URL Object collection  to which this URL object is referring 
	 *         
	 */
	public List getURLObjectReference() {
		return iURLObjectReference;
	}
	
	public Set getUserDataPrefix() {
		return iUserDataPrefix;
	}

	/**
	 * Return the specified List name
	 *         
	 */
	public String getListName() {
		return iListName;
	}
	
	/**
	 * True if the URL parameter group is flatten
	 * @return
	 */
	public boolean isFlattened() {
		return iFlattened;
	}
	
	/**
	 * Return the URLParameterGroup element
	 * attributes set
	 * @return
	 */
	public NamedNodeMap getUrlParameterGroupAttributes() {
		return iUrlParameterGroupAttributes;
	}
	
	/**
	 * Add new user data prefix in the set 
	 * @param userDataPrefix
	 */
	protected void addUserDataPrefix (String userDataPrefix) {
		iUserDataPrefix.add(userDataPrefix);
	}
	
	/**
	 * Add collection of user data prefix in the set
	 * @param userDataPrefix
	 */
	public void addUserDataPrefix (Set userDataPrefix) {
		// Adds every element of the given set; a null set throws NullPointerException from addAll.
		iUserDataPrefix.addAll(userDataPrefix);
	}

	/**
	 * Method used to get the flatten property. 
	 * 
	 * @return
	 */
	public Map getRequestFlattenProperties() {
		// Stays null until setRequestFlattenProperties is called; loadBase never sets it.
		return iRequestFlattenProperties;
	}
	
	/**
	 * Method used to set the flatten property.
	 * 
	 * @param flattenProperties
	 */
	public void setRequestFlattenProperties(Map flattenProperties) {
		iRequestFlattenProperties = flattenProperties;
	}
	
	/**
	 * Method used to get the flatten property. 
	 * 
	 * @return
	 */
	protected Set getResponseFlattenProperties() {
		return iResponseFlattenProperties;
	}
	
	/**
	 * Method used to set the flatten property.
	 * 
	 * @param flattenProperties
	 */
	protected void setResponseFlattenProperties(Set flattenProperties) {
		iResponseFlattenProperties = flattenProperties;
	}
	

}
