/*
 * Applies a Struts update file to the running application, then merges the same update into
 * struts-config.xml on disk. execute fixes the order. A first digester using UpdateRuleSet parses
 * the update file with the live ModuleConfig at the stack root, and the Tiles factory is then
 * refreshed with the file names that rule set collected. A second digester using ExtractRuleSet
 * parses the update file again to collect action and forward element nodes. struts-config.xml is
 * copied without its DOCTYPE to a bak file and parsed into strutsConfig, and the collected nodes
 * and Tiles file names are merged in. The result is written back with the DOCTYPE restored, and
 * the bak file is deleted. The fields carry state between these steps, so reordering the calls
 * leaves later steps reading null rule sets or documents.
 */
package com.ibm.commerce.struts.config;

import com.ibm.commerce.struts.BaseAction;
import com.ibm.commerce.struts.WcTrace;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.SimpleLog;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.definition.ComponentDefinitionsFactoryWrapper;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Invoke this class to update working configuration to working config as well
 * as generate bak file for default struts-config.xml
 * 
 */
public class UpdateAction extends BaseAction {
    /**
     * Used to display the expected Copyright string.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    /**
     * Name/path of updates file (string)
     */
    private static final String UPDATE_XML = "/WEB-INF/struts-config-update.xml";

    /**
     * Name/path of struts-config file (string)
     */
    private static final String STRUTS_XML = "/WEB-INF/struts-config.xml";

    /**
     * Name/path of backup struts-config file (string)
     */
    private static final String STRUTS_XML_BAK = "/WEB-INF/struts-config-bak.xml";

    /**
     * Name/path of XSL file used to flatten the backup config file when writing it back out
     * to disk.
     */
    private static final String TRANSFORM_XSL = "/WEB-INF/transformoutput.xsl";

    /**
     * Only a file name: createPath joins it to the directory of the real struts-config.xml path.
     * It must match the last segment of STRUTS_XML_BAK, because initStrutsConfig writes the copy
     * through createPath but reads it back through the STRUTS_XML_BAK resource, and cleanup
     * deletes it through that resource too.
     */
    private static final String STRUTS_XML_BAK_FILENAME = "struts-config-bak.xml";

    /**
     * Tag indicating action-mappings section of struts-config
     */
    private static final String ACTION_MAPPINGS_TAG = "action-mappings";

    /**
     * Struts tiles plugin class name
     */
    private static final String TILES_PLUGIN_CLASS = "org.apache.struts.tiles.TilesPlugin";

    /**
     * Public DTD ID string
     */
    private static final String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 1.1//EN";

    /**
     * System DTD URL/path string
     */
    private static final String XML_DOCTYPE_SYSTEM = "http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd";

    /**
     * XML Tag indicating Struts plug-in section of config file
     */
    private static final String XML_PLUG_IN = "plug-in";

    /**
     * XML Attribute indicating the class name of the plug-in
     */
    private static final String XML_CLASSNAME = "className";

    /**
     * XML Tag indicating Struts set-property section of config file
     */
    private static final String XML_SET_PROPERTY = "set-property";

    /**
     * XML Attribute indicating Struts property name
     */
    private static final String XML_PROPERTY = "property";

    /**
     * XML Attribute value indicating definitions-config property
     */
    private static final String XML_DEF_CONFIG = "definitions-config";

    /**
     * XML Tag indicating Struts value attribute value
     */
    private static final String XML_VALUE = "value";

    /**
     * Attributed name used for definitions factory
     */
    private static final String DEF_FACTORY_ATTRIBUTE = "org.apache.struts.tiles.DEFINITIONS_FACTORY";

    /**
     * DTD schemas required for parsing of XML config files
     */
    private final String[] registrations = { "-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN",
            "/org/apache/struts/resources/web-app_2_2.dtd", "-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN",
            "/org/apache/struts/resources/web-app_2_3.dtd" };

    // parser variable used to update working struts-config.xml from update file

    private Digester digester;

    // parser variable used to extract section information from orig struts-config.xml file
    private Digester digester2 = null;

    // orig struts-config.xml file stored as an object
    private Document strutsConfig = null;

    // rulesets used by both parsers
    private ExtractRuleSet extractRules = null;

    /**
     * Created by initDigester during updateModuleConfig. Both updateTilesDefinitions and
     * updateTilesPluginNode read its getFileNames() later, so those methods need
     * updateModuleConfig to have run first in the same request.
     */
    private UpdateRuleSet updateRules = null;

    /**
     * Execute method invoked by Controller logic
     * 
     * @param mapping
     *            ActionMapping object
     * @param form
     *            ActionForm object
     * @param request
     *            HttpServletRequest object
     * @param response
     *            HttpServletResponse object
     * @return ActionForward object
     * @throws Exception
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        final String METHODNAME = "execute";

        WcTrace.trace(this, METHODNAME, "entry");

        // update the global default ModuleConfig object
        updateModuleConfig();
        WcTrace.trace(this, METHODNAME, "after updateModuleConfig()");

        // update the Tiles definitions
        updateTilesDefinitions();
        WcTrace.trace(this, METHODNAME, "after updateTilesDefintions()");

        // update the backing struts-config.xml for next restart & appending
        // extra struts-config nodes
        updateStrutsConfig();
        // extractRules is non-null here only because updateStrutsConfig has just created it in
        // initDigester2; moving this trace earlier would throw a NullPointerException.
        WcTrace.trace(this, METHODNAME, "after updateStrutsConfig() - found: " + extractRules.getActionNodes().size()
                + " Action Nodes.");

        // instantiate the default Struts-config document
        strutsConfig = initStrutsConfig();
        WcTrace.trace(this, METHODNAME, "after initStrutsConfig()");

        // now append nodes to be picked up by Digester
        appendNodesToStrutsConfig();
        WcTrace.trace(this, METHODNAME, "after appendNodesToStrutsConfig()");

        // now add additional definitions-config XML path to XML file as well
        updateTilesPluginNode();
        WcTrace.trace(this, METHODNAME, "after updateTilesPluginNode()");

        // now write out the document back to disk
        writeXMLFile(strutsConfig, STRUTS_XML);
        WcTrace.trace(this, METHODNAME, "after writeXMLFile(strutsConfig, STRUTS_XML)");

        // clean up Digesters and references
        cleanup();
        WcTrace.trace(this, METHODNAME, "after cleanup()");

        // Every update, the disk write and the bak deletion finish before delegating, so the
        // forward returned is whatever BaseAction.execute yields for this mapping after the
        // changes are in place.
        ActionForward afRet = super.execute(mapping, form, request, response);

        WcTrace.trace(this, METHODNAME, "exit");

        return afRet;
    }

    /**
     * This method updates the object instance of ModuleConfig used by the Struts runtime to process
     * incoming requests.
     */
    private void updateModuleConfig() throws Exception {
        final String METHODNAME = "updateModuleConfig";

        WcTrace.trace(this, METHODNAME, "entry");

        // read in current ModuleConfig object
        ModuleConfig mConfig = (ModuleConfig) getServlet().getServletContext().getAttribute(
                Globals.MODULE_KEY);

        // initialize the Digester
        digester = initDigester();

        //    now push the mConfig object onto the stack
        digester.push(mConfig);
        // The live ModuleConfig was pushed first, so it sits at the bottom of the digester stack.
        // The UpdateRuleSet rules therefore start from the configuration the runtime is already
        // using, not from an empty stack.
        InputStream input = null;
        try {
            // obtain update file URL, convert to source and set the InputStream
            URL url = getServlet().getServletContext().getResource(UPDATE_XML);
            // If the update file is absent, getResource returns null and this line throws a
            // NullPointerException. That aborts execute before anything is written to disk.
            InputSource is = new InputSource(url.toExternalForm());
            input = getServlet().getServletContext().getResourceAsStream(UPDATE_XML);
            // The byte stream supplies the content, and the system ID from the URL lets relative
            // references inside the document resolve against the update file's location.
            is.setByteStream(input);

            // now parse the update XML file to generate a new ModuleConfig object
            digester.parse(is);
        } finally {
            // The stream is closed in finally, so it is released even when parsing throws.
            if (input != null) {
                input.close();
            }
        }
        WcTrace.trace(this, METHODNAME, "exit");
    }

    /**
     * This method updates the Tiles definitions used by Struts.
     */
    private void updateTilesDefinitions() throws Exception {
        final String METHODNAME = "updateTilesDefinitions";

        WcTrace.trace(this, METHODNAME, "entry");

        //    read the wrapper
        ComponentDefinitionsFactoryWrapper factoryWrapper =
                (ComponentDefinitionsFactoryWrapper) getServlet().getServletContext().getAttribute(DEF_FACTORY_ATTRIBUTE);
        //    now read the factory object
        UpdatableI18nFactorySet factory = (UpdatableI18nFactorySet) (Object) factoryWrapper.getInternalFactory();
        // The cast above assumes the Tiles factory installed in the context is an
        // UpdatableI18nFactorySet. The null check only covers a wrapper with no internal factory.
        if (factory != null) {
            WcTrace.trace(this, METHODNAME, "got the facotry object");
            // Passes the web application's real root path and the Tiles file names gathered by
            // UpdateRuleSet during the first parse. The definitions are then refreshed in memory,
            // separately from the definitions-config value updateTilesPluginNode later writes to
            // disk.
            factory.updateDefinitionsFactory(getServlet().getServletContext().getRealPath("/"), updateRules.getFileNames());

            WcTrace.trace(this, METHODNAME, "called facotry.updateDefinitionsFactory");
        }

        WcTrace.trace(this, METHODNAME, "exit");
    }

    /**
     * This method is used to initialize a digester that will cycle through
     * the properties embedded into a struts-config xml file.
     */
    private Digester initDigester() {
        final String METHODNAME = "initDigester";

        WcTrace.trace(this, METHODNAME, "entry");

        // create a new instance of this Digester
        digester = new Digester();

        // configure the digester's properties
        digester.setDebug(5);
        // Not validating and not namespace-only tolerant: DTDs are still referenced, which is why
        // the public IDs are registered below. The context class loader lets rules load classes
        // visible to the web application.
        digester.setNamespaceAware(true);
        digester.setValidating(false);
        digester.setUseContextClassLoader(true);

        // add the UpdateRuleSet to the digester
        updateRules = new UpdateRuleSet();
        // initDigester also stores a fresh UpdateRuleSet in updateRules each time it runs,
        // replacing the rule set from any earlier call on this instance.
        digester.addRuleSet(updateRules);

        // register the DTD's so the parser doesn't try and hit the web to
        // get them
        for (int i = 0; i < registrations.length; i += 2) {
            // registrations holds pairs, public ID at even index and classpath resource at the
            // next. For i=0, the Web Application 2.2 ID is mapped to the URL of web-app_2_2.dtd.
            // When a resource is not on the classpath, its pair is skipped without error.
            URL url = this.getClass().getResource(registrations[i + 1]);
            if (url != null) {
                    digester.register(registrations[i], url.toString());
            }
        }
        // Each digester gets its own SimpleLog name (this one and UpdateAction_log2), so the
        // output of the two parses can be told apart.
        SimpleLog myLog = new SimpleLog("UpdateAction_log");

        myLog.setLevel(SimpleLog.LOG_LEVEL_ALL);
        digester.setLogger(myLog);

        WcTrace.trace(this, METHODNAME, "exit");
        return digester;
    }

    /**
     * This method is used to update the struts-config.xml with the new updates
     */
    private void updateStrutsConfig() throws Exception {
        final String METHODNAME = "updateStrutsConfig";

        WcTrace.trace(this, METHODNAME, "entry");

        // initialize digester2 for second iteration of update.xml file
        // backfill the extractRules object
        digester2 = initDigester2();

        // The update file is read a second time with a separate digester and rule set.
        // ExtractRuleSet can then collect raw element nodes for the disk merge, independently of
        // the object changes made by the first pass.
        InputStream input = null;
        try {
            // obtain update file URL, convert to source and set the InputStream
            URL url = getServlet().getServletContext().getResource(UPDATE_XML);
            InputSource is = new InputSource(url.toExternalForm());
            input = getServlet().getServletContext().getResourceAsStream(UPDATE_XML);
            is.setByteStream(input);

            // parse the update file using the second digester & extract rules
            digester2.parse(is);
        } finally {
            if (input != null) {
                input.close();
            }
        }
        WcTrace.trace(this, METHODNAME, "exit");
    }

    /**
     * This method is used to initialize a second digester for the update action
     * that will backfill an XMLCollection with Element nodes from the update.xml
     * file..
     */
    private Digester initDigester2() throws Exception {
        final String METHODNAME = "initDigester2";

        WcTrace.trace(this, METHODNAME, "entry");

        // create a new instance of this Digester
        digester2 = new Digester();

        // configure the digester's properties
        digester2.setDebug(5);
        digester2.setNamespaceAware(true);
        digester2.setValidating(false);
        digester2.setUseContextClassLoader(true);

        // add the ExtractRuleSet to the digester
        extractRules = new ExtractRuleSet();
        // Same setup as initDigester, except that the rule set is a new ExtractRuleSet stored in
        // extractRules. appendNodesToStrutsConfig and the trace in execute read it.
        digester2.addRuleSet(extractRules);

        // register the DTD's so the parser doesn't try and hit the web to
        // get them
        for (int i = 0; i < registrations.length; i += 2) {
            URL url = this.getClass().getResource(registrations[i + 1]);
            if (url != null) {
                    digester2.register(registrations[i], url.toString());
            }
        }
        SimpleLog myLog = new SimpleLog("UpdateAction_log2");

        myLog.setLevel(SimpleLog.LOG_LEVEL_ALL);
        digester2.setLogger(myLog);

        WcTrace.trace(this, METHODNAME, "exit");
        return digester2;
    }

    /**
     * This method is used to iterate over the Struts-config backing file and anywhere
     * there is an action-mappings node, this will append every node from the
     * update XML file into the current struts-config backing file.
     */
    private void appendNodesToStrutsConfig() throws Exception {
        final String METHODNAME = "appendNodesToStrutsConfig";

        WcTrace.trace(this, METHODNAME, "entry");

        // getElementsByTagName searches the whole document. Action nodes are merged only when
        // exactly one action-mappings element exists; with none or several, the collected nodes
        // are left out of the file written later.
        NodeList nodeList = strutsConfig.getElementsByTagName(ACTION_MAPPINGS_TAG);
        Node parentNode = null;
        Node newNode = null;

        // find 'action-mappings' Tag list
        if (nodeList.getLength() == 1) {
            // append Action mappings to it
            parentNode = nodeList.item(0);
            WcTrace.trace(this, METHODNAME, "parentNode: " + ((Element) parentNode).getTagName());
            WcTrace.trace(this, METHODNAME, "parentNode Child Elements (before append): "
                    + parentNode.getChildNodes().getLength());

            for (int i = 0; i < extractRules.getActionNodes().size(); i++) {
                // importNode with deep=true copies each element and its subtree into strutsConfig,
                // because the collected nodes belong to the document digester2 built. Appending a
                // node owned by another document would raise a DOM WRONG_DOCUMENT_ERR. Nothing
                // checks for an existing mapping, so applying the same update again appends the
                // elements again.
                newNode = strutsConfig.importNode((Node) extractRules.getActionNodes().get(i), true);
                parentNode.appendChild(newNode);
            }
            WcTrace.trace(this, METHODNAME, "parentNode Child Elements (after append): "
                    + parentNode.getChildNodes().getLength());

        }

        // now find 'global-forwards' Tag list
        nodeList = strutsConfig.getElementsByTagName("global-forwards");
        // Same single-element rule as for action-mappings. Forward nodes are imported and appended
        // after the existing global-forwards children.
        if (nodeList.getLength() == 1) {
            // append global forwards to it
            parentNode = nodeList.item(0);
            for (int i = 0; i < extractRules.getForwardNodes().size(); i++) {
                newNode = strutsConfig.importNode((Node) extractRules.getForwardNodes().get(i), true);
                parentNode.appendChild(newNode);
            }
        }
        WcTrace.trace(this, METHODNAME, "exit");
    }

    /**
     * This method contains the logic used to search for the tiles Plug in (search by
     * className) and the set-property: definitions-config values to update.  Once the 
     * definitions-config set-property is found, it gets its value, concatenates the old 
     * value + "," + the new value, and stores it back in to the set-property.  This is 
     * how Tiles determines which tiles definitions file to read in/parse.
     */
    private void updateTilesPluginNode() throws Exception {
        final String METHODNAME = "updateTilesPluginNode";

        WcTrace.trace(this, METHODNAME, "entry");

        // Searches every descendant plug-in element, not only direct children of the root element.
        NodeList plugins = strutsConfig.getDocumentElement().getElementsByTagName(XML_PLUG_IN);
        Element tilesPlugin = null;

        // find the 'plug-in' node that contains the Definitions Factory
        for (int i = 0; i < plugins.getLength(); i++) {
            tilesPlugin = (Element) plugins.item(i);
            if (tilesPlugin.getAttribute(XML_CLASSNAME).equals(TILES_PLUGIN_CLASS)) {
                break;
            }
            // Resetting after each non-match means tilesPlugin is null when the loop ends without
            // a break, so the check below can tell "not found" from "last element".
            tilesPlugin = null;
        }

        // found the Tiles plugin, now get the set-property called 'definitions-config'
        if (tilesPlugin != null) {
            // found the plug-in node
            NodeList properties = tilesPlugin.getElementsByTagName(XML_SET_PROPERTY);
            Element definitionsConfig = null;

            // iterate over the 'set-property' nodes
            for (int i = 0; i < properties.getLength(); i++) {
                definitionsConfig = (Element) properties.item(i);
                if (definitionsConfig.getAttribute(XML_PROPERTY).equals(XML_DEF_CONFIG)) {
                    break;
                }
                // Same reset pattern: definitionsConfig stays non-null only when the loop broke on
                // the definitions-config property.
                definitionsConfig = null;
            }

            // found set-property for definitions-config
            if (definitionsConfig != null) {
                // get the config file names
                String configValue = definitionsConfig.getAttribute(XML_VALUE);

                // create a string buffer with the current value concatenated 
                // with a new file name
                StringBuffer sb = new StringBuffer(configValue);
                // For example, a value of /WEB-INF/tiles-defs.xml and file names rendering as
                // /WEB-INF/tiles-upd.xml become /WEB-INF/tiles-defs.xml,/WEB-INF/tiles-upd.xml.
                // Each run appends again, so repeating an update repeats the names.
                sb.append(",");

                // add on the Tiles definitions file names from the update file
                sb.append(updateRules.getFileNames());
                // now update the struts-config.xml file
                definitionsConfig.setAttribute(XML_VALUE, sb.toString());

            } else {
                WcTrace.trace(this, METHODNAME, "Property definiotns-config not found!!");
            }
        } else {
            WcTrace.trace(this, METHODNAME, "Tiles plugin not found!!");
        }
        WcTrace.trace(this, METHODNAME, "exit");

    }

    /**
     * This method is used to clean up variables used throughout the processing of
     * each phase of the execute method processing.  It also removes the backup
     * struts-config.xml file that was created at the beginning of this process.
     */
    private void cleanup() throws Exception {
        final String METHODNAME = "cleanup";

        WcTrace.trace(this, METHODNAME, "entry");

        // Releasing both digesters lets their parse state be collected; the rule sets and
        // strutsConfig fields stay referenced until the next execute replaces them.
        digester = null;
        digester2 = null;
        // delete the bak file
        URL url = getServlet().getServletContext().getResource(STRUTS_XML_BAK);
        // The resource URL's path is used as a filesystem path. This holds only when the web
        // application is served from an expanded directory, where getResource yields a file URL.
        File file = new File(url.getPath());

        if (file.exists()) {
            file.delete();
        }
        WcTrace.trace(this, METHODNAME, "exit");
    }

    /**
     * This method is used to create the Document object for the struts-config.xml
     * file. The file is first copied to a backup file without its doc type line,
     * and the backup file is then parsed.
     */
    private Document initStrutsConfig() throws Exception {
        final String METHODNAME = "initStrutsConfig";

        WcTrace.trace(this, METHODNAME, "enntry");

        // get a handle to the default factory for parsing factories
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        // create the new DocumentBuilder
        DocumentBuilder builder = factory.newDocumentBuilder();

        // create an initial instance of the struts-config.xml doc
        // parse the file
        InputStream input = null;
        // As in cleanup, the URL's path is opened directly as a file, so struts-config.xml must
        // exist in an expanded directory on disk.
        URL url = getServlet().getServletContext().getResource(STRUTS_XML);

        // copy the struts-config file to a *-bak.xml file, remove the
        // !doctype stuff so we don't get loaded with our Document object
        BufferedReader br = null;
        BufferedWriter bw = null;

        try {
            br = new BufferedReader(new FileReader(url.getPath()));
            // createPath puts the copy beside the original. For example,
            // /app/WEB-INF/struts-config.xml gives /app/WEB-INF/struts-config-bak.xml, which the
            // STRUTS_XML_BAK resource below must resolve to.
            String strutsConfigBak = createPath(url.getPath());
            bw = new BufferedWriter(new FileWriter(strutsConfigBak));

            String line = null;
            boolean inDoctype = false;
            // Trace for a two-line DOCTYPE. The line holding "<!DOCTYPE struts-config" has no '>',
            // so inDoctype becomes true and the line is skipped. The next line contains '>', so it
            // is skipped too and inDoctype turns false. A one-line DOCTYPE drops just that line.
            // All other lines are copied unchanged.
            while ((line = br.readLine()) != null) {
                // the DOCTYPE may span several lines up to its closing '>'
                if (inDoctype || line.indexOf("<!DOCTYPE struts-config") != -1) {
                    inDoctype = line.indexOf('>') == -1;
                } else {
                    bw.write(line);
                    bw.newLine();
                }
            }
        } finally {
            if (bw != null) {
                bw.close();
            }
            if (br != null) {
                br.close();
            }
        }

        // Parsing starts only after the writer was closed in the finally above, so the bak file is
        // fully flushed before it is read. The builder has no entity resolver, so the stripped
        // DOCTYPE keeps it from resolving the external DTD.
        Document doc = null;
        try {
            // now parse the NON-doctype struts-config-*.xml file
            url = getServlet().getServletContext().getResource(STRUTS_XML_BAK);

            InputSource is = new InputSource(url.toExternalForm());
            input = getServlet().getServletContext().getResourceAsStream(STRUTS_XML_BAK);
            is.setByteStream(input);

            doc = builder.parse(is);
        } finally {
            if (input != null) {
                input.close();
            }
        }
        WcTrace.trace(this, METHODNAME, "exit");

        return doc;
    }

    /**
     * This method is used to write out a document node back to disk.  It is
     * intended to, and only used for, the struts-config.xml file.
     */
    private void writeXMLFile(Document document, String fileName) throws Exception {
        final String METHODNAME = "writeXMLFile";
        WcTrace.trace(this, METHODNAME, "entry");

        PrintWriter out = null;
        // obtain the target file URL
        URL url = getServlet().getServletContext().getResource(fileName);
        WcTrace.trace(this, METHODNAME, "URL Path: " + url.getPath());
        WcTrace.trace(this, METHODNAME, "URL Filename : " + url.getFile());
        FileOutputStream fos = null;
        // The stylesheet read from TRANSFORM_XSL controls the output layout. A plain identity
        // transform would not be used here.
        TransformerFactory tFactory = TransformerFactory.newInstance();

        // grab the XSL transformer, based on the XSL file used
        Transformer transformer =
                tFactory.newTransformer(new StreamSource(getServlet().getServletContext().getResourceAsStream(TRANSFORM_XSL)));
        try {

            // set both the public and system doc type ids on the output
            transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, XML_DOCTYPE_PUBLIC);
            transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, XML_DOCTYPE_SYSTEM);

            // Opening the stream truncates struts-config.xml at once. If the transform then fails,
            // the file is left with only what was written before the failure.
            fos = new FileOutputStream(url.getPath());
            out = new PrintWriter(fos);

            WcTrace.trace(this, METHODNAME, "document root: " + document.getDocumentElement().getTagName());

            DOMSource source = new DOMSource(document);
                    WcTrace.trace(this, METHODNAME, "DOMSource.systemId: " + source.getSystemId());

            StreamResult result = new StreamResult(out); // File output stream

            transformer.transform(source, result); // Do the transformation

        } finally {
            if (out != null) {
                out.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        WcTrace.trace(this, METHODNAME, "exit");
    }

    /**
     * This method is used to generate the filename for the struts-config-bak.xml file. It is 
     * used by the initStrutsConfig method to write out the temporary copy of the
     * struts-config.xml file.
     */
    private String createPath(String prefix) {
        final String METHODNAME = "createPath";

        WcTrace.trace(this, METHODNAME, "entry");

        String newPath = "";
        // The result is built only when the path contains a '/'; everything up to and including
        // the last '/' is kept, and the bak file name is appended.
        int index = prefix.lastIndexOf('/');
        if (index > -1) {
            newPath = prefix.substring(0, (index + 1)) + STRUTS_XML_BAK_FILENAME;
            WcTrace.trace(this, METHODNAME, "newPath: " + newPath);
        }

        WcTrace.trace(this, METHODNAME, "exit");

        return newPath;
    }
}
