/*
 * Converts a Struts configuration document, delivered as SAX events by a parser the caller runs,
 * into Spring bean definition text written to a caller-supplied Writer. startElement looks at the
 * state of the parent element on top of a stack and decides a state for the new element. It writes
 * any bean opening or property text the element implies, then pushes that state; endElement pops
 * it and, for a converted action or the business object document plug-in, writes the closing text.
 * Two fields carry the current action path and the captured plug-in config from the start of those
 * elements to their end. Only bean elements are written here, so any enclosing document element
 * has to be written around the parse by the caller.
 */
package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The content handler is responsible for handling and triggering events from the actual XML File being parsed.
 * It reads the Struts configuration and writes the equivalent Spring bean definitions to the provided Writer.
 * <p>
 * This class extends DefaultHandler and although it plays the key role of parsing, a very important
 * fact is that the class does not initialize nor call the SAXParser; it is the responsibility of the Caller to
 * provide the XML File that is to be parsed.
 */
public class StrutsConfigToSpringConfigGeneratorContentHandler extends DefaultHandler {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The name of the class; this is used by the Logger.
     */
    private static final String CLASSNAME = StrutsConfigToSpringConfigGeneratorContentHandler.class.getName();
    
    /**
     * The Logger used for logging messages.
     */
    private static final transient Logger LOGGER = Logger.getLogger(StrutsConfigToSpringConfigGeneratorContentHandler.class.getName());
    
    /**
     * The Struts action class names that can be ported, and the Spring controllers they map to.
     */
    private static final String LOG_MESSAGES_ACTION = "com.ibm.commerce.foundation.client.lobtools.actions.LogMessages";
    private static final String BUSINESS_OBJECT_DOCUMENT_ACTION = "com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentAction";
    private static final String CONTROLLER_COMMAND_ACTION = "com.ibm.commerce.foundation.internal.client.lobtools.actions.ControllerCommandAction";
    private static final String AUTHENTICATION_CLIENT_LIBRARY_ACTION = "com.ibm.commerce.foundation.client.lobtools.actions.AuthenticationClientLibraryAction";
    private static final String CREATE_MANAGED_DIRECTORY_ACTION = "com.ibm.commerce.content.facade.client.servlet.struts.CreateManagedDirectoryAction";
    private static final String CREATE_ATTACHMENT_ASSET_WITH_URL_TYPE_ACTION = "com.ibm.commerce.content.facade.client.servlet.struts.CreateAttachmentAssetWithURLTypeAction";
    private static final String CREATE_ATTACHMENT_ASSET_WITH_FILE_TYPE_ACTION = "com.ibm.commerce.content.facade.client.servlet.struts.CreateAttachmentAssetWithFileTypeAction";
    private static final String UPDATE_ATTACHMENT_ASSET_ACTION = "com.ibm.commerce.content.facade.client.servlet.struts.UpdateAttachmentAssetAction";
    private static final String LIST_PRICE_BUSINESS_OBJECT_DOCUMENT_ACTION = "com.ibm.commerce.catalog.facade.bod.servlet.struts.ListPriceBusinessObjectDocumentAction";
    private static final String PRICE_BUSINESS_OBJECT_DOCUMENT_ACTION = "com.ibm.commerce.price.facade.bod.servlet.struts.BusinessObjectDocumentAction";
    private static final String CHILD_SALES_CATALOG_GROUP_BUSINESS_OBJECT_DOCUMENT_ACTION = "com.ibm.commerce.catalog.facade.bod.servlet.struts.ChildSalesCatalogGroupBusinessObjectDocumentAction";
    private static final String MONETARY_VALUE_BUSINESS_OBJECT_DOCUMENT = "com.ibm.commerce.price.facade.bod.servlet.struts.MonetaryValueBusinessObjectDocumentAction";
    private static final String BUSINESS_OBJECT_DOCUMENT_CLIENT_LIBRARY_ACTION = "com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentClientLibraryAction";
    private static final String BROWSE_MODELS_ACTION = "com.ibm.commerce.catalog.client.lobtools.actions.BrowseModelsAction";
    private static final String SEARCH_MODELS_ACTION = "com.ibm.commerce.catalog.client.lobtools.actions.SearchModelsAction";
    private static final String CKEDITOR_SPELL_CHECK_SERVICE = "com.ibm.commerce.foundation.client.lobtools.actions.CKEditorSpellCheckService";
    private static final String GET_ANALYTICS_SSO_TOKEN = "com.ibm.commerce.foundation.client.lobtools.actions.GetAnalyticsSSOToken";
    private static final String GET_MISSPELLED_SUGGESTIONS = "com.ibm.commerce.foundation.client.lobtools.actions.GetMisspelledSuggestions";
    private static final String GET_MISSPELLED_WORDS = "com.ibm.commerce.foundation.client.lobtools.actions.GetMisspelledWords";
    private static final String GET_SSO_TOKEN = "com.ibm.commerce.foundation.client.lobtools.actions.GetSSOToken";
    private static final String VISUAL_MODEL_ACTION = "com.ibm.commerce.foundation.client.lobtools.actions.VisualModelerAction";
    /**
     * Not an action type: this is the plug-in className that startElement accepts, and it has no
     * entry in the controller map.
     */
    private static final String BUSINESS_OBJECT_DOCUMENT_PLUG_IN_IMPL = "com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentPlugInImpl";
    /**
     * Keys are Struts action type attribute values; values become the class attribute of the
     * generated bean. A type with no entry, including a missing type, cannot be converted and is
     * only logged. The map is filled once in the static block and only read afterwards.
     */
    private static final Map<String, String> ACTION_TO_CONTROLLER_MAP = new HashMap<String, String>();
    static {
        ACTION_TO_CONTROLLER_MAP.put(LOG_MESSAGES_ACTION, "com.ibm.commerce.foundation.client.lobtools.controllers.LogMessagesController");
        ACTION_TO_CONTROLLER_MAP.put(BUSINESS_OBJECT_DOCUMENT_ACTION, "com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentController");
        ACTION_TO_CONTROLLER_MAP.put(CONTROLLER_COMMAND_ACTION, "com.ibm.commerce.foundation.internal.client.lobtools.controllers.ControllerCommandController");
        ACTION_TO_CONTROLLER_MAP.put(AUTHENTICATION_CLIENT_LIBRARY_ACTION, "com.ibm.commerce.foundation.client.lobtools.controllers.AuthenticationClientLibraryController");
        ACTION_TO_CONTROLLER_MAP.put(CREATE_MANAGED_DIRECTORY_ACTION, "com.ibm.commerce.content.facade.client.servlet.spring.CreateManagedDirectoryController");
        ACTION_TO_CONTROLLER_MAP.put(CREATE_ATTACHMENT_ASSET_WITH_URL_TYPE_ACTION, "com.ibm.commerce.content.facade.client.servlet.spring.CreateAttachmentAssetWithURLTypeController");
        ACTION_TO_CONTROLLER_MAP.put(CREATE_ATTACHMENT_ASSET_WITH_FILE_TYPE_ACTION, "com.ibm.commerce.content.facade.client.servlet.spring.CreateAttachmentAssetWithFileTypeController");
        ACTION_TO_CONTROLLER_MAP.put(UPDATE_ATTACHMENT_ASSET_ACTION, "com.ibm.commerce.content.facade.client.servlet.spring.UpdateAttachmentAssetController");
        ACTION_TO_CONTROLLER_MAP.put(LIST_PRICE_BUSINESS_OBJECT_DOCUMENT_ACTION, "com.ibm.commerce.catalog.facade.bod.servlet.spring.ListPriceBusinessObjectDocumentController");
        ACTION_TO_CONTROLLER_MAP.put(PRICE_BUSINESS_OBJECT_DOCUMENT_ACTION, "com.ibm.commerce.price.facade.bod.servlet.spring.PriceBusinessObjectDocumentController");
        ACTION_TO_CONTROLLER_MAP.put(CHILD_SALES_CATALOG_GROUP_BUSINESS_OBJECT_DOCUMENT_ACTION, "com.ibm.commerce.catalog.facade.bod.servlet.spring.ChildSalesCatalogGroupBusinessObjectDocumentController");
        ACTION_TO_CONTROLLER_MAP.put(MONETARY_VALUE_BUSINESS_OBJECT_DOCUMENT, "com.ibm.commerce.price.facade.bod.servlet.spring.MonetaryValueBusinessObjectDocumentController");
        ACTION_TO_CONTROLLER_MAP.put(BUSINESS_OBJECT_DOCUMENT_CLIENT_LIBRARY_ACTION, "com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentClientLibraryController");
        ACTION_TO_CONTROLLER_MAP.put(BROWSE_MODELS_ACTION, "com.ibm.commerce.catalog.client.lobtools.controllers.BrowseModelsController");
        ACTION_TO_CONTROLLER_MAP.put(SEARCH_MODELS_ACTION, "com.ibm.commerce.catalog.client.lobtools.controllers.SearchModelsController");
        ACTION_TO_CONTROLLER_MAP.put(CKEDITOR_SPELL_CHECK_SERVICE, "com.ibm.commerce.foundation.client.lobtools.controllers.CKEditorSpellCheckController");
        ACTION_TO_CONTROLLER_MAP.put(GET_ANALYTICS_SSO_TOKEN, "com.ibm.commerce.foundation.client.lobtools.controllers.GetAnalyticsSSOTokenController");
        ACTION_TO_CONTROLLER_MAP.put(GET_MISSPELLED_SUGGESTIONS, "com.ibm.commerce.foundation.client.lobtools.controllers.GetMisspelledSuggestionsController");
        ACTION_TO_CONTROLLER_MAP.put(GET_MISSPELLED_WORDS, "com.ibm.commerce.foundation.client.lobtools.controllers.GetMisspelledWordsController");
        ACTION_TO_CONTROLLER_MAP.put(GET_SSO_TOKEN, "com.ibm.commerce.foundation.client.lobtools.controllers.GetSSOTokenController");
        ACTION_TO_CONTROLLER_MAP.put(VISUAL_MODEL_ACTION, "com.ibm.commerce.foundation.client.lobtools.controllers.VisualModelerController");
    }    
    /**
     * Mapped types whose action parameter attribute becomes the urlObject property of the
     * generated bean. Each member is also a key of the controller map. ControllerCommandAction and
     * VisualModelerAction are not members; each has its own branch instead.
     */
    private static final Set<String> BUSINESS_OBJECT_DOCUMENT_ACTIONS = new HashSet<String>();
    static {
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(BUSINESS_OBJECT_DOCUMENT_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(AUTHENTICATION_CLIENT_LIBRARY_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(CREATE_MANAGED_DIRECTORY_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(CREATE_ATTACHMENT_ASSET_WITH_URL_TYPE_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(CREATE_ATTACHMENT_ASSET_WITH_FILE_TYPE_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(UPDATE_ATTACHMENT_ASSET_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(LIST_PRICE_BUSINESS_OBJECT_DOCUMENT_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(PRICE_BUSINESS_OBJECT_DOCUMENT_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(CHILD_SALES_CATALOG_GROUP_BUSINESS_OBJECT_DOCUMENT_ACTION);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(MONETARY_VALUE_BUSINESS_OBJECT_DOCUMENT);
        BUSINESS_OBJECT_DOCUMENT_ACTIONS.add(BUSINESS_OBJECT_DOCUMENT_CLIENT_LIBRARY_ACTION);
    }
    
    /**
     * Constants defining the XML tag names and their attributes that will be parsed.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Element names are compared with the SAX local name; most attributes are looked up with an
     * empty namespace URI plus these local names.
     */
    private static final String ACTION_MAPPINGS = "action-mappings";
    private static final String ACTION = "action";
    private static final String FORWARD = "forward";
    private static final String NAME = "name";
    private static final String PARAMETER = "parameter";
    private static final String TYPE = "type";
    private static final String PATH = "path";
    private static final String INCLUDE = "include";
    private static final String CLASS_NAME = "className";
    private static final String SET_PROPERTY = "set-property";
    private static final String PROPERTY = "property";
    private static final String VALUE = "value";
    /**
     * Names of set-property entries recognised inside a converted action; each becomes a Spring
     * property of the same name, the list-valued ones expanded into props entries.
     */
    private static final String DEFAULT_PARAMETERS = "defaultParameters";
    private static final String CONTEXT_PARAMETERS = "contextParameters";
    private static final String CLIENT_LIBRARY = "clientLibrary";
    private static final String CLIENT_LIBRARY_METHOD = "clientLibraryMethod";
    private static final String ALIAS_PARAMETERS = "aliasParameters";
    private static final String DEFAULT_RESPONSE_OBJECT_PARAMETERS = "defaultResponseObjectParameters";
    private static final String DEFAULT_RESPONSE_ATTRIBUTE_PARAMETERS = "defaultResponseAttributeParameters";
    private static final String VAR = "var";
    private static final String VAR_VERB = "varVerb";
    private static final String VAR_EXCEPTION = "varException";
    private static final String VERB = "verb";
    private static final String ACTION_CODE = "actionCode";
    private static final String REDIRECT = "redirect";
    /**
     * Forward names mapped to the successView, errorView and failureView properties; failed and
     * failure both become failureView.
     */
    private static final String SUCCESS = "success";
    private static final String ERROR = "error";
    private static final String FAILED = "failed";
    private static final String FAILURE = "failure";
    private static final String DOCUMENT_ROOT_FACTORY = "documentRootFactory";
    private static final String GENERATE_LTPA_TOKEN = "generateLTPAToken";
    private static final String REMOVE_LTPA_TOKEN = "removeLTPAToken";
    /**
     * Action paths that get an extra boolean property just before their bean is closed in
     * endElement.
     */
    private static final String RESOLVE_IDENTITY_ACTION_PATH = "/ResolveIdentity";
    private static final String LOGOUT_ACTION_PATH = "/Logout";
    /**
     * The plug-in element and its config set-property, captured for the business object document
     * plug-in only.
     */
    private static final String PLUG_IN = "plug-in";
    private static final String CONFIG = "config";
    
    /**
     * The File that is to be parsed.
     */
    private File iStrutsFile;
    
    /**
     * The Writer used for generating the Spring XML file. 
     */
    private Writer iWriter;
    /**
     * State of each open element: PARSING_STRUTS_CONFIG for the document element,
     * PARSING_ACTION_MAPPINGS for action-mappings under it, PARSING_ACTION for a converted action
     * whose bean is still open, PARSING_PLUG_IN for the accepted plug-in, and UNKNOWN for
     * everything else, including every descendant of an UNKNOWN element.
     */
    private enum State {
        PARSING_STRUTS_CONFIG, PARSING_ACTION_MAPPINGS, PARSING_ACTION, PARSING_PLUG_IN, UNKNOWN;
    }

    /**
     * One parsing state per currently open element.
     */
    private Deque<State> iStateStack = new ArrayDeque<State>();
    
    /**
     * The path of the action currently being converted.
     */
    private String iPath = null;

    /**
     * The config property value of the business object document plug-in being parsed.
     */
    private String iConfigValue = null;

    /**
     * Constructs a new ContentHandler with the provided XML File and Writer objects. 
     * 
     * @param strutsFile the File instance containing the XML.
     * @param writer the Writer that receives the Spring bean definitions.
     */
    public StrutsConfigToSpringConfigGeneratorContentHandler(File strutsFile, Writer writer) {
        // Used only to label the entering and exiting log records; the isLoggable guards avoid
        // building the parameter array when FINER logging is off.
        String METHODNAME = "StrutsConfigToSpringConfigGeneratorContentHandler(File strutsFile, Writer writer)";
        if (LOGGER.isLoggable(Level.FINER)) {
            Object [] param = new Object [] {strutsFile, writer};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        // The file is used only to name the source in warning messages; the parse itself reads
        // whatever input the caller hands to the parser.
        iStrutsFile = strutsFile;
        // Every generated line goes to this writer; it is neither flushed nor closed here, so that
        // stays with the caller.
        iWriter = writer;

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @see org.xml.sax.helpers.DefaultHandler#resolveEntity(java.lang.String, java.lang.String)
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
        // Every external entity, such as a DTD named in the DOCTYPE, resolves to empty input, so
        // the parser never fetches it from its system identifier and only the document's own
        // elements are processed.
        return new InputSource(new StringReader(""));
    }

    /**
     * Receive notification of the start of an element.  Depending on the current parsing state, this writes
     * the Spring bean definitions and properties that correspond to the Struts action, set-property and
     * forward elements, or records the config value of the business object document plug-in.
     *  
     * @param uri the Namespace URI or the empty string if the element has no Namespace URI or if Namespace
     *     processing is not being performed.
     * @param localName the local name (without prefix), or the empty string if Namespace processing is not
     *     being performed.
     * @param qName the qualified name (with prefix), or the empty string if qualified names are not available.
     * @param attributes the attributes attached to the element.  If there are no attributes, it shall be an
     *     empty Attributes object.
     * @throws SAXException any SAX exception, possibly wrapping another exception.
     * 
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";
        if (LOGGER.isLoggable(Level.FINER)) {
            Object [] param = new Object [] {uri, localName, qName, attributes};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        // Any Writer call below may throw IOException; the catch at the end converts it for the
        // parser.
        try {
            // Elements not recognised in the current state keep UNKNOWN; since the switch has no
            // UNKNOWN case, all descendants of such an element stay UNKNOWN too and write nothing.
            State newState = State.UNKNOWN;
            
            // if the stack is empty then this should be the struts-config element
            if (iStateStack.size() == 0) {
                // The element name is not checked here: whatever the document element is called,
                // its children are read as struts-config children.
                newState = State.PARSING_STRUTS_CONFIG;
            } else {
                // peek reads the parent's state without removing it; only endElement pops.
                State currentState = iStateStack.peek();
                
                switch (currentState) {
                case PARSING_STRUTS_CONFIG:
                    // Only action-mappings and the accepted plug-in get a working state; other
                    // children of the root, and plug-ins of any other class, stay UNKNOWN.
                    if (ACTION_MAPPINGS.equals(localName)) {
                        newState = State.PARSING_ACTION_MAPPINGS;
                    } else if (PLUG_IN.equals(localName)) {
                        // className is read by qualified name with the one-argument getValue,
                        // whereas the action attributes below are read by empty namespace URI and
                        // local name.
                        String className = attributes.getValue(CLASS_NAME);                        
                        // The comparison is exact and case sensitive; a missing className gives
                        // null, which never matches.
                        if (BUSINESS_OBJECT_DOCUMENT_PLUG_IN_IMPL.equals(className)) {
                            newState = State.PARSING_PLUG_IN;
                        }
                    }
                    break;
                
                case PARSING_ACTION_MAPPINGS:
                    if (ACTION.equals(localName)) {
                        // Each attribute is null when absent, and those nulls decide which branch
                        // runs below.
                        String type = attributes.getValue(EMPTY_STRING, TYPE);
                        String path = attributes.getValue(EMPTY_STRING, PATH);
                        String include = attributes.getValue(EMPTY_STRING, INCLUDE);
                        String forward = attributes.getValue(EMPTY_STRING, FORWARD);
                        
                        // path becomes the bean id, so an action without it cannot be converted
                        // and falls to the warning branch at the end.
                        if (path != null) {
                            // A forward-only action becomes a view controller bean that is opened
                            // and closed right here; its state stays UNKNOWN, so nested
                            // set-property and forward elements are ignored and endElement adds
                            // nothing. For example path=/Home forward=/home.jsp gives bean id
                            // /Home with viewName /home.jsp. When both forward and include are
                            // present, forward wins.
                            if (type == null && forward != null) {
                                iWriter.write("\t<bean id=\"");
                                iWriter.write(path);
                                iWriter.write("\" class=\"org.springframework.web.servlet.mvc.ParameterizableViewController\">\n");
                                iWriter.write("\t\t<property name=\"viewName\" value=\"");
                                iWriter.write(forward);
                                iWriter.write("\"/>\n\t</bean>\n");
                            } else if (type == null && include != null) {
                                iWriter.write("\t<bean id=\"");
                                iWriter.write(path);
                                iWriter.write("\" class=\"org.springframework.web.servlet.mvc.ParameterizableViewController\">\n");
                                iWriter.write("\t\t<property name=\"viewName\" value=\"");
                                iWriter.write(include);
                                iWriter.write("\"/>\n\t</bean>\n");
                            } else if (ACTION_TO_CONTROLLER_MAP.get(type) != null){
                                iWriter.write("\t<bean id=\"");
                                iWriter.write(path);
                                iWriter.write("\" class=\"");
                                // The controller class takes the place of the Struts action class;
                                // the opening tag is left open so nested elements can add
                                // properties until endElement closes it.
                                iWriter.write(ACTION_TO_CONTROLLER_MAP.get(type));
                                iWriter.write("\">\n");
                                
                                // The parameter attribute is routed to a property chosen by the
                                // action type; the checks below are exclusive and tried in this
                                // order.
                                String parameter = attributes.getValue(EMPTY_STRING, PARAMETER);
                                if(CONTROLLER_COMMAND_ACTION.equals(type)) {
                                    iWriter.write("\t\t<property name=\"commandInterface\" value=\"");
                                    iWriter.write(parameter);
                                    iWriter.write("\"/>\n");
                                } else if (BUSINESS_OBJECT_DOCUMENT_ACTIONS.contains(type)) {
                                    iWriter.write("\t\t<property name=\"urlObject\" value=\"");
                                    iWriter.write(parameter);
                                    iWriter.write("\"/>\n");
                                } else if (VISUAL_MODEL_ACTION.equals(type)) {
                                    iWriter.write("\t\t<property name=\"clientLibrary\" value=\"");
                                    iWriter.write(parameter);
                                    iWriter.write("\"/>\n");
                                } else if (parameter != null) {
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unknown parameter " + parameter + " in " + iStrutsFile);
                                }
                                // Saved for endElement, which compares it with /ResolveIdentity
                                // and /Logout before closing the bean.
                                iPath = path;
                                // Only converted actions enter PARSING_ACTION, so only their
                                // nested set-property and forward elements write properties into
                                // the open bean.
                                newState = State.PARSING_ACTION;
                            } else {
                                // Nothing is written for an unmapped type; every attribute of the
                                // skipped action is logged on its own line.
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unable to port action with type=" + type + " in " + iStrutsFile);
                                for (int i = 0; i < attributes.getLength(); i++) {
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "\t" + attributes.getLocalName(i) + "="
                                            + attributes.getValue(i));
                                }
                            }
                        } else {
                            // Without a path there is no bean id, so nothing is written and the
                            // attributes are logged instead.
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unable to port action");
                            for (int i = 0; i < attributes.getLength(); i++) {
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "\t" + attributes.getLocalName(i) + "=" + attributes.getValue(i));
                            }
                        }
                    }
                    break;
                    
                case PARSING_ACTION:
                    // Each recognised property appends one property element to the bean opened for
                    // the parent action; unrecognised names are only logged.
                    if (SET_PROPERTY.equals(localName)) {
                        String property = attributes.getValue(EMPTY_STRING, PROPERTY);
                        String value = attributes.getValue(EMPTY_STRING, VALUE);
                        
                        // Four properties hold lists and become props blocks: defaultParameters
                        // and the two response parameter lists use & and =, while
                        // contextParameters and aliasParameters use comma and colon.
                        if (DEFAULT_PARAMETERS.equals(property)) {
                            iWriter.write("\t\t<property name=\"defaultParameters\">\n\t\t\t<props>\n");
                            // value is a query-string style list of pairs split at =.
                            // StringTokenizer drops empty tokens, so a=1&&b gives a→1 and b→empty,
                            // a=1=2 keeps only 1, and =x yields key x with an empty value. An
                            // empty value writes an empty props block; a null value makes the
                            // StringTokenizer constructor throw NullPointerException.
                            StringTokenizer tokenizer = new StringTokenizer(value, "&");
                            while (tokenizer.hasMoreTokens()) {
                                String parameter = tokenizer.nextToken();
                                StringTokenizer parameterTokenizer = new StringTokenizer(parameter, "=");
                                // A pair made only of =, as in a=1&=, leaves no token, and this
                                // nextToken throws NoSuchElementException.
                                String urlParameterName = parameterTokenizer.nextToken();
                                String urlParameterValue = "";
                                if (parameterTokenizer.hasMoreTokens()) {
                                    urlParameterValue = parameterTokenizer.nextToken();
                                }
                                iWriter.write("\t\t\t\t<prop key=\"");
                                iWriter.write(urlParameterName);
                                iWriter.write("\">");
                                iWriter.write(urlParameterValue);
                                iWriter.write("</prop>\n");
                            }
                            iWriter.write("\t\t\t</props>\n\t\t</property>\n");
                        } else if (CONTEXT_PARAMETERS.equals(property)) {
                            iWriter.write("\t\t<property name=\"contextParameters\">\n\t\t\t<props>\n");
                            // contextParameters is a comma list of name:contextName pairs, and a
                            // name without a colon maps to itself. For example
                            // storeId:ctxStore,langId gives storeId→ctxStore and langId→langId.
                            StringTokenizer tokenizer = new StringTokenizer(value, ",");
                            while (tokenizer.hasMoreTokens()) {
                                String parameter = tokenizer.nextToken();
                                StringTokenizer parameterTokenizer = new StringTokenizer(parameter, ":");
                                String parameterName = parameterTokenizer.nextToken();
                                String contextParameter = parameterName;
                                if (parameterTokenizer.hasMoreTokens()) {
                                    contextParameter = parameterTokenizer.nextToken();
                                }
                                iWriter.write("\t\t\t\t<prop key=\"");
                                iWriter.write(parameterName);
                                iWriter.write("\">");
                                iWriter.write(contextParameter);
                                iWriter.write("</prop>\n");
                            }
                            iWriter.write("\t\t\t</props>\n\t\t</property>\n");
                        } else if (CLIENT_LIBRARY.equals(property)) {
                            // Scalar properties such as this one copy value as parsed into a value
                            // attribute under the same property name; the branches down to
                            // removeLTPAToken follow the same pattern.
                            iWriter.write("\t\t<property name=\"clientLibrary\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (CLIENT_LIBRARY_METHOD.equals(property)) {
                            iWriter.write("\t\t<property name=\"clientLibraryMethod\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (ALIAS_PARAMETERS.equals(property)) {
                            iWriter.write("\t\t<property name=\"aliasParameters\">\n\t\t\t<props>\n");
                            // Same name:alias format as contextParameters: a:b,c gives a→b and
                            // c→c.
                            StringTokenizer tokenizer = new StringTokenizer(value, ",");
                            while (tokenizer.hasMoreTokens()) {
                                String parameter = tokenizer.nextToken();
                                StringTokenizer parameterTokenizer = new StringTokenizer(parameter, ":");
                                String parameterName = parameterTokenizer.nextToken();
                                String aliasParameter = parameterName;
                                if (parameterTokenizer.hasMoreTokens()) {
                                    aliasParameter = parameterTokenizer.nextToken();
                                }
                                iWriter.write("\t\t\t\t<prop key=\"");
                                iWriter.write(parameterName);
                                iWriter.write("\">");
                                iWriter.write(aliasParameter);
                                iWriter.write("</prop>\n");
                            }
                            iWriter.write("\t\t\t</props>\n\t\t</property>\n");
                        } else if (DEFAULT_RESPONSE_OBJECT_PARAMETERS.equals(property)) {
                            iWriter.write("\t\t<property name=\"defaultResponseObjectParameters\">\n\t\t\t<props>\n");
                            // Parsed exactly like defaultParameters: & separated pairs split at =,
                            // with a missing value written as empty.
                            StringTokenizer tokenizer = new StringTokenizer(value, "&");
                            while (tokenizer.hasMoreTokens()) {
                                String parameter = tokenizer.nextToken();
                                StringTokenizer parameterTokenizer = new StringTokenizer(parameter, "=");
                                String parameterName = parameterTokenizer.nextToken();
                                String parameterValue = "";
                                if (parameterTokenizer.hasMoreTokens()) {
                                    parameterValue = parameterTokenizer.nextToken();
                                }
                                iWriter.write("\t\t\t\t<prop key=\"");
                                iWriter.write(parameterName);
                                iWriter.write("\">");
                                iWriter.write(parameterValue);
                                iWriter.write("</prop>\n");
                            }
                            iWriter.write("\t\t\t</props>\n\t\t</property>\n");
                        } else if (DEFAULT_RESPONSE_ATTRIBUTE_PARAMETERS.equals(property)) {
                            iWriter.write("\t\t<property name=\"defaultResponseAttributeParameters\">\n\t\t\t<props>\n");
                            // Same & and = format again; each pair becomes one props entry under
                            // defaultResponseAttributeParameters.
                            StringTokenizer tokenizer = new StringTokenizer(value, "&");
                            while (tokenizer.hasMoreTokens()) {
                                String parameter = tokenizer.nextToken();
                                StringTokenizer parameterTokenizer = new StringTokenizer(parameter, "=");
                                String parameterName = parameterTokenizer.nextToken();
                                String parameterValue = "";
                                if (parameterTokenizer.hasMoreTokens()) {
                                    parameterValue = parameterTokenizer.nextToken();
                                }
                                iWriter.write("\t\t\t\t<prop key=\"");
                                iWriter.write(parameterName);
                                iWriter.write("\">");
                                iWriter.write(parameterValue);
                                iWriter.write("</prop>\n");
                            }
                            iWriter.write("\t\t\t</props>\n\t\t</property>\n");
                        } else if (VAR.equals(property)) {
                            iWriter.write("\t\t<property name=\"var\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (VAR_VERB.equals(property)) {
                            iWriter.write("\t\t<property name=\"varVerb\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (VAR_EXCEPTION.equals(property)) {
                            iWriter.write("\t\t<property name=\"varException\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (VERB.equals(property)) {
                            iWriter.write("\t\t<property name=\"verb\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (ACTION_CODE.equals(property)) {
                            iWriter.write("\t\t<property name=\"actionCode\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (DOCUMENT_ROOT_FACTORY.equals(property)) {
                            iWriter.write("\t\t<property name=\"documentRootFactory\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (GENERATE_LTPA_TOKEN.equals(property)) {
                            // The LTPA token flags are copied as given; no check that the value is
                            // a boolean is made.
                            iWriter.write("\t\t<property name=\"generateLTPAToken\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else if (REMOVE_LTPA_TOKEN.equals(property)) {
                            iWriter.write("\t\t<property name=\"removeLTPAToken\" value=\"");
                            iWriter.write(value);
                            iWriter.write("\"/>\n");
                        } else {
                            // The unknown property is dropped after the warning; the bean is still
                            // closed normally when the action ends.
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unknown set-property " + property + " in " + iStrutsFile);
                        }
                    } else if (FORWARD.equals(localName)) {
                        // Only the exact lowercase string true adds the redirect property, and
                        // each redirecting forward writes it again, so several such forwards
                        // repeat it.
                        String redirect = attributes.getValue(EMPTY_STRING, REDIRECT);
                        if ("true".equals(redirect)) {
                            iWriter.write("\t\t<property name=\"redirect\" value=\"true\"/>\n");
                        }
                        // The forward path becomes the value of the view property chosen by name
                        // below.
                        String path = attributes.getValue(EMPTY_STRING, PATH);                        
                        
                        String name = attributes.getValue(EMPTY_STRING, NAME);
                        // The empty string marks that no view property applies to this forward
                        // name.
                        String propertyName = EMPTY_STRING;
                        // Matching is case sensitive, so Success or ERROR take the warning branch.
                        if (ERROR.equals(name)) {
                            propertyName = "errorView";
                        } else if (FAILED.equals(name) || FAILURE.equals(name)) {
                            propertyName = "failureView";
                        } else if (SUCCESS.equals(name)) {
                            propertyName = "successView";
                        } else {
                            // For an unknown forward name, only the warning is logged and no
                            // property is written.
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unknown forward name " + name + " in " + iStrutsFile);
                        }
                        // Each matched forward writes its own property, so two forwards with the
                        // same name produce the property twice in one bean.
                        if (!EMPTY_STRING.equals(propertyName)) {
                            iWriter.write("\t\t<property name=\"");
                            iWriter.write(propertyName);
                            iWriter.write("\" value=\"");
                            iWriter.write(path);
                            iWriter.write("\"/>\n");
                        }
                    }
                    break;
                // Reached only for a plug-in whose className matched; its config set-property is
                // kept here and the bean is written in endElement.
                case PARSING_PLUG_IN:
                    if (SET_PROPERTY.equals(localName)) {
                        String property = attributes.getValue(EMPTY_STRING, PROPERTY);
                        // Other set-property names inside the plug-in are ignored without a
                        // warning.
                        if (CONFIG.equals(property)) {
                            // value is read by qualified name; a later config set-property in the
                            // same plug-in replaces an earlier one.
                            iConfigValue = attributes.getValue(VALUE);
                        }
                    }                    
                    break;
                }
            }
            // Every start pushes exactly one state, UNKNOWN included, so each endElement pops the
            // state of the element it closes and the stack depth equals the number of open
            // elements.
            iStateStack.push(newState);
        } catch (IOException e) {
            // A writer failure is logged and rethrown as SAXException with the IOException as its
            // cause, which ends the parse.
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
            throw new SAXException(e);
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Receive notification of the end of an element.
     * 
     * @param uri the Namespace URI or the empty string if the element has no Namespace URI or if Namespace
     *     processing is not being performed.
     * @param localName the local name (without prefix), or the empty string if Namespace processing is not
     *     being performed.
     * @param qName the qualified name (with prefix), or the empty string if qualified names are not available.
     * @throws SAXException any SAX exception, possibly wrapping another exception.
     * 
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String METHODNAME = "endElement(String uri, String localName, String qName)";
        if (LOGGER.isLoggable(Level.FINER)) {
            Object [] param = new Object [] {uri, localName, qName};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        try {
            // pop removes the state pushed by the matching startElement; only PARSING_ACTION and
            // PARSING_PLUG_IN write anything, so the end of nested set-property, forward, root and
            // unknown elements writes nothing.
            State currentState = iStateStack.pop();
            
            switch (currentState) {
            case PARSING_ACTION:
                // iPath was set when this bean was opened, so it names the same action; an action
                // at path /Logout, for example, gets logout=true just before its closing tag.
                if (RESOLVE_IDENTITY_ACTION_PATH.equals(iPath)) {
                    iWriter.write("\t\t<property name=\"resolveIdentity\" value=\"true\"/>\n");
                } else if (LOGOUT_ACTION_PATH.equals(iPath)) {
                    iWriter.write("\t\t<property name=\"logout\" value=\"true\"/>\n");
                } 
                    // Closes the bean tag that startElement left open for a mapped action; forward
                    // and include view beans were already closed at their start and never reach
                    // this case.
                    iWriter.write("\t</bean>\n");
                break;
            
            case PARSING_PLUG_IN:
                // No bean is written if the plug-in had no config set-property.
                if (iConfigValue != null) {
                    // lazy-init false makes Spring create this configuration bean when the context
                    // starts rather than on first request for it.
                    iWriter.write("\t<bean class=\"com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentConfiguration\" lazy-init=\"false\">\n");
                    iWriter.write("\t\t<property name=\"config\" value=\"");
                    iWriter.write(iConfigValue);
                    iWriter.write("\"/>\n\t</bean>\n");
                }
                // Cleared so a later plug-in element cannot reuse this value.
                iConfigValue = null;
                break;
            }
        } catch (IOException e) {
            // As in startElement, a writer failure is logged and surfaced to the parser as
            // SAXException.
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
            throw new SAXException(e);
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
