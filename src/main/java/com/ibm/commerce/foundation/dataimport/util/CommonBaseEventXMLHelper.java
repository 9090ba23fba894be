/*
 * Builds a CommonBaseEvent XML message for data import. A template bundled next to this class is
 * parsed into a DOM document, and "children" entries for the master catalog, index types,
 * workspace, task group and task are appended under its first extendedDataElements element. Both
 * constructors run loadXML and then changeXML, so the document is complete once construction
 * finishes. getXMLString serializes it and cuts off everything before the root element's opening
 * tag. Failures while parsing or serializing are rethrown as DataImportSystemException.
 */
package com.ibm.commerce.foundation.dataimport.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 *
 * Utility class for the CommonBaseEvent XML document.
 *
 */
public class CommonBaseEventXMLHelper
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // A <code>String</code> value passed to a <code>java.util.logging.Logger</code>
    private static final String CLASSNAME = CommonBaseEventXMLHelper.class.getName();

    // The Logger for this class
    private static final Logger LOGGER = LoggingHelper.getLogger(CommonBaseEventXMLHelper.class);

    /**
     * Filled by loadXML and then changed in place by changeXML; it is shared by every helper
     * method.
     */
    private Document iCommonBaseEventDoc = null;

    /**
     * Each of these value fields that is null gets no children entry in the document.
     */
    private String istrMasterCatalogId = null;

    private String istrIndexTypes = null;

    private String istrWorkspaceId = null;

    private String istrTaskGroupId = null;

    private String istrTaskId = null;

    private static final String XML_ELM_EXTENDED_DATA_ELEMENTS = "extendedDataElements";

    private static final String XML_ELM_CHILDREN = "children";

    private static final String XML_ELM_VALUES = "values";

    private static final String XML_ATTR_NAME = "name";

    private static final String XML_ATTR_TYPE = "type";

    private static final String XML_ATTR_NAME_VALUE_MASTRE_CATALOG_ID = "masterCatalogId";

    private static final String XML_ATTR_NAME_VALUE_WORKSPACE_ID = "workspaceId";

    private static final String XML_ATTR_NAME_VALUE_TASKGROUP_ID = "taskGroupId";

    private static final String XML_ATTR_NAME_VALUE_TASK_ID = "taskId";

    private static final String XML_ATTR_NAME_VALUE_INDEX_TYPE = "indexType";

    /**
     * The "type" attribute for single values; index types use the stringArray type below.
     */
    private static final String XML_ATTR_TYPE_VALUE_STRING = "string";

    private static final String XML_ATTR_TYPE_VALUE_STRING_ARRAY = "stringArray";

    private static final String DI_COMMA_SIGN = ",";

    /**
     * Resolved by getResourceAsStream relative to this class's package.
     */
    private static final String XML_TEMPLATE_FILE_NAME = "CommonBaseEvent-template.xml";

    /**
     * Used by getXMLString to find where the root element starts in the serialized text.
     */
    private static final String XML_ELM_COMMON_BASE_EVENT = "CommonBaseEvent";

    /**
     * Builds the event document for the given master catalog and index types.
     * 
     * @param masterCatalogId
     * @param indexTypes comma separated index types
     */
    public CommonBaseEventXMLHelper(String masterCatalogId, String indexTypes)
    {
        final String METHODNAME = "CommonBaseEventXMLHelper(String masterCatalogId, String indexTypes)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { masterCatalogId, indexTypes });
        }

        istrMasterCatalogId = masterCatalogId;
        istrIndexTypes = indexTypes;

        // Must come before changeXML, which edits the document that loadXML creates.
        loadXML();

        changeXML();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds the event document for the given master catalog, index types,
     * workspace, task group and task.
     * 
     * @param masterCatalogId
     * @param indexTypes comma separated index types
     * @param workspaceId
     * @param taskGroupId
     * @param taskId
     */
    public CommonBaseEventXMLHelper(String masterCatalogId, String indexTypes,
                                    String workspaceId, String taskGroupId,
                                    String taskId)
    {
        final String METHODNAME = "CommonBaseEventXMLHelper(String masterCatalogId, String indexTypes, String workspaceId, String taskGroupId, String taskId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { masterCatalogId, indexTypes, workspaceId, taskGroupId, taskId });
        }

        istrMasterCatalogId = masterCatalogId;
        istrIndexTypes = indexTypes;
        // These three are set only by this constructor. With the two-argument constructor they
        // stay null and produce no entries.
        istrWorkspaceId = workspaceId;
        istrTaskGroupId = taskGroupId;
        istrTaskId = taskId;

        loadXML();

        changeXML();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Load the XML template file as w3c Document
     */
    private void loadXML()
    {
        final String METHODNAME = "loadXML()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Returns null if the template is not on the classpath, and DocumentBuilder.parse then
        // throws IllegalArgumentException, which is not caught here.
        InputStream tempXML = CommonBaseEventXMLHelper.class
                        .getResourceAsStream(XML_TEMPLATE_FILE_NAME);

        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
                        .newInstance();

        try
        {
            DocumentBuilder parser = documentBuilderFactory
                            .newDocumentBuilder();
            iCommonBaseEventDoc = parser.parse(tempXML);
            Element root = iCommonBaseEventDoc.getDocumentElement();
            // The node just before the root is dropped from the document. The template must have
            // such a node, since removeChild would fail on null.
            Node comment = root.getPreviousSibling();
            iCommonBaseEventDoc.removeChild(comment);
        }
        catch (ParserConfigurationException e)
        {
            throw new DataImportSystemException(
                            "CWFDIH0005",
                            new Object[]
                            { XML_TEMPLATE_FILE_NAME, e.getLocalizedMessage() },
                            CLASSNAME, METHODNAME, e);
        }
        catch (SAXException e)
        {
            throw new DataImportSystemException(
                            "CWFDIH0009",
                            new Object[]
                            { XML_TEMPLATE_FILE_NAME, e.getLocalizedMessage() },
                            CLASSNAME, METHODNAME, e);
        }
        catch (IOException e)
        {
            throw new DataImportSystemException(
                            "CWFDIH0004",
                            new Object[]
                            { XML_TEMPLATE_FILE_NAME, e.getLocalizedMessage() },
                            CLASSNAME, METHODNAME, e);
        }

        // The stream is closed only after a successful parse, and a close failure is only traced.
        if (tempXML != null)
        {
            try
            {
                tempXML.close();
            }
            catch (IOException e)
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, e.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Write the master catalog id, index types, workspace id, task group id
     * and task id to CommonBaseEvent doc
     */
    private void changeXML()
    {
        final String METHODNAME = "changeXML()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The document is null only if loadXML did not fill it, and in that case the event gets no
        // values.
        if (iCommonBaseEventDoc != null)
        {
            Element root = iCommonBaseEventDoc.getDocumentElement();
            NodeList extDataElements = root
                            .getElementsByTagName(XML_ELM_EXTENDED_DATA_ELEMENTS);
            // The first extendedDataElements element anywhere below the root. The template must
            // contain one, or the appends below would call methods on null.
            Node extDataElement = extDataElements.item(0);

            // Entries are appended in this fixed order: master catalog, index type, workspace,
            // task group and task.
            if (istrMasterCatalogId != null)
            {
                addElementChildren(extDataElement,
                                   XML_ATTR_NAME_VALUE_MASTRE_CATALOG_ID,
                                   XML_ATTR_TYPE_VALUE_STRING,
                                   istrMasterCatalogId);
            }
            if (istrIndexTypes != null)
            {
                addElementChildren(extDataElement,
                                   XML_ATTR_NAME_VALUE_INDEX_TYPE,
                                   XML_ATTR_TYPE_VALUE_STRING_ARRAY,
                                   istrIndexTypes);
            }
            if (istrWorkspaceId != null)
            {
                addElementChildren(extDataElement,
                                   XML_ATTR_NAME_VALUE_WORKSPACE_ID,
                                   XML_ATTR_TYPE_VALUE_STRING, istrWorkspaceId);
            }
            if (istrTaskGroupId != null)
            {
                addElementChildren(extDataElement,
                                   XML_ATTR_NAME_VALUE_TASKGROUP_ID,
                                   XML_ATTR_TYPE_VALUE_STRING, istrTaskGroupId);
            }
            if (istrTaskId != null)
            {
                addElementChildren(extDataElement, XML_ATTR_NAME_VALUE_TASK_ID,
                                   XML_ATTR_TYPE_VALUE_STRING, istrTaskId);
            }
        }
        else
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "xml document is null, do nothing");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Create the children element node
     * 
     * @param parentNode
     * @param attrNameValue
     * @param attrTypeValue
     * @param values comma separated values
     */
    private void addElementChildren(Node parentNode, String attrNameValue,
                                    String attrTypeValue, String values)
    {
        final String METHODNAME = "addElementChildren(Node parentNode, String attrNameValue, String attrTypeValue, String values)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { parentNode, attrNameValue, attrTypeValue, values });
        }

        // Builds a children element with name and type attributes and one values element per
        // comma-separated item, then appends it to the parent.
        Element childrenEle = iCommonBaseEventDoc
                        .createElement(XML_ELM_CHILDREN);
        childrenEle.setAttribute(XML_ATTR_NAME, attrNameValue);
        childrenEle.setAttribute(XML_ATTR_TYPE, attrTypeValue);

        // Only the outer whitespace is trimmed. "  a, b " gives the items "a" and " b". An empty
        // string gives one empty item, and trailing empty items are dropped by split, so "a,b,"
        // gives two.
        String[] valueArray = values.trim().split(DI_COMMA_SIGN);
        for (int i = 0; i < valueArray.length; i++)
        {
            addElementValues(childrenEle, valueArray[i]);
        }

        parentNode.appendChild(childrenEle);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Create the values element node
     * 
     * @param parentNode
     * @param value
     */
    private void addElementValues(Node parentNode, String value)
    {
        final String METHODNAME = "addElementValues(Node parentNode, String values)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { parentNode, value });
        }

        Element valuesEle = iCommonBaseEventDoc.createElement(XML_ELM_VALUES);
        // The text is stored as is, and the transformer escapes characters such as < and & when it
        // serializes the document.
        valuesEle.setTextContent(value);

        parentNode.appendChild(valuesEle);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * 
     * @return String, the xml message starting at the CommonBaseEvent element
     */
    public String getXMLString()
    {
        final String METHODNAME = "getXMLString()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String xmlString = null;

        StringWriter writer = null;

        try
        {
            // An identity transform with default settings, so the output normally begins with an
            // XML declaration.
            DOMSource domSource = new DOMSource(iCommonBaseEventDoc);
            writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            transformer.transform(domSource, result);

            xmlString = writer.toString();

            if (xmlString != null)
            {
                // strip everything before the opening tag of the root element
                int index = xmlString.indexOf(XML_ELM_COMMON_BASE_EVENT);
                if (index != -1)
                {
                    index = index - 1;
                    xmlString = xmlString.substring(index);
                }
            }
        }
        catch (TransformerException ex)
        {
            throw new DataImportSystemException(
                            "CWFDIH0020",
                            new Object[]
                            { XML_TEMPLATE_FILE_NAME, ex.getLocalizedMessage() },
                            CLASSNAME, METHODNAME, ex);
        }
        finally
        {
            // Closing a StringWriter has no effect, and any IOException is only logged at WARNING.
            try
            {
                if (writer != null)
                {
                    writer.close();
                }
            }
            catch (IOException e)
            {
                LOGGER.logp(Level.WARNING, CLASSNAME,
                            METHODNAME,
                            "An IOException is thrown when trying to close the StringWriter. Error: "
                                            + e.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, xmlString);
        }

        return xmlString;
    }

}
