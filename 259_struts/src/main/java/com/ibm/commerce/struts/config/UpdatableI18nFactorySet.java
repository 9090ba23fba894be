/*
 * Extends the Tiles internationalized factory set so that definitions from extra XML files can be
 * added to the default factory after startup. updateDefinitionsFactory splits a comma separated
 * list of file names and passes one XmlDefinitionsSet through parseXmlDefinitionsFile for every
 * name. Each call parses one file into that same set, creating the set on the first file found.
 * Inheritance is resolved only after all files are parsed, and then every definition is copied
 * into the default factory.
 */
package com.ibm.commerce.struts.config;

import com.ibm.commerce.ras.ECTrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;

import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.DefinitionsFactoryException;
import org.apache.struts.tiles.xmlDefinition.I18nFactorySet;
import org.apache.struts.tiles.xmlDefinition.XmlDefinition;
import org.apache.struts.tiles.xmlDefinition.XmlDefinitionsSet;
import org.apache.struts.tiles.xmlDefinition.XmlParser;
import org.xml.sax.SAXException;

public class UpdatableI18nFactorySet extends I18nFactorySet {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * @see org.apache.struts.tiles.xmlDefinition.I18nFactorySet#I18nFactorySet()
     */
    public UpdatableI18nFactorySet() {
        super();
    }

    /**
     * @see org.apache.struts.tiles.xmlDefinition.I18nFactorySet#I18nFactorySet(javax.servlet.ServletContext, java.util.Map)
     */
    public UpdatableI18nFactorySet(ServletContext context, Map initParams)
            throws DefinitionsFactoryException {
        super(context, initParams);
    }

    /**
     * Parses the given comma separated tiles definition files and puts their
     * definitions into the default definitions factory.
     * @param pathPrefix prefix prepended to each file name
     * @param fileNames comma separated list of definition file names
     */
    public void updateDefinitionsFactory(String pathPrefix, String fileNames) throws Exception {
        final String METHODNAME = "updateDefinitionsFactory";
        ECTrace.entry(0L, getClass().getName(), METHODNAME);
        if (ECTrace.traceEnabled(0L)) {
            StringBuffer sb = new StringBuffer();
            sb.append(new StringBuilder(" pathPrefix=").append(pathPrefix).toString());
            sb.append(new StringBuilder(" fileNames=").append(fileNames).toString());
            ECTrace.trace(0L, getClass().getName(), METHODNAME, sb.toString());
        }

        // StringTokenizer skips empty fields between adjacent commas, and each token is trimmed,
        // so "a.xml, b.xml" gives the names "a.xml" and "b.xml".
        StringTokenizer tokenizer = new StringTokenizer(fileNames, ",");
        List newFilenames = new ArrayList(tokenizer.countTokens());
        while (tokenizer.hasMoreTokens()) {
            String fname = tokenizer.nextToken().trim();
            newFilenames.add(fname);
        }

        // The set starts as null and is handed back from each parse, so all files fill one set;
        // files that do not exist leave it as it was.
        XmlDefinitionsSet xmlDefinitions = null;
        Iterator i = newFilenames.iterator();
        while (i.hasNext()) {
            xmlDefinitions = parseXmlDefinitionsFile(pathPrefix, (String) i.next(), xmlDefinitions);
        }

        // The set is still null when none of the named files existed, and then nothing is added to
        // the factory.
        if (xmlDefinitions != null) {
            // Inheritance is resolved once over the combined set, so a definition can extend one
            // declared in another file of the same list.
            xmlDefinitions.resolveInheritances();

            i = xmlDefinitions.getDefinitions().values().iterator();
            while (i.hasNext()) {
                XmlDefinition xmlDefinition = (XmlDefinition) i.next();
                // Each parsed XmlDefinition is wrapped in a ComponentDefinition before it goes
                // into the default factory.
                getDefaultFactory().putDefinition(new ComponentDefinition(xmlDefinition));
            }
        } else {
            ECTrace.trace(0L, getClass().getName(), METHODNAME,
                    "xmlDefinitions == null");
        }
        ECTrace.trace(0L, getClass().getName(), METHODNAME, "exit");
    }

    /**
     * Parse the Tiles definitions XML file
     *
     * @param pathPrefix The prefix prepended to the filename
     * @param filename The filename of the XML file
     * @return A XmlDefinitionsSet object representing the XML file
     */
    private XmlDefinitionsSet parseXmlDefinitionsFile(String pathPrefix, String filename,
            XmlDefinitionsSet xmlDefinitions) throws DefinitionsFactoryException {
        final String METHODNAME = "parseXmlDefinitionsFile";
        ECTrace.entry(0L, getClass().getName(), METHODNAME);

        InputStream input = null;
        // The prefix and file name are joined with no separator, so the prefix must end with one;
        // for example "/WEB-INF/" plus "tiles-ext.xml" gives "/WEB-INF/tiles-ext.xml".
        StringBuffer sb = new StringBuffer(pathPrefix);
        sb.append(filename);
        try {
            ECTrace.trace(0L, getClass().getName(), METHODNAME,
                    new StringBuilder("new Tiles definition file '").append(sb.toString())
                            .append("'").toString());
            File file = new File(sb.toString());
            // A missing file is only traced, and the set passed in comes back unchanged, which may
            // be null.
            if (file.exists()) {
                input = new FileInputStream(sb.toString());

                // If the input is not found returns the definitions unchanged
                if (input != null) {
                    ECTrace.trace(0L, getClass().getName(), METHODNAME,
                            "Loaded the file");
                    // Parse the file
                    xmlParser = new XmlParser();
                    xmlParser.setValidating(isValidatingParser);
                    if (xmlDefinitions == null) {
                        xmlDefinitions = new XmlDefinitionsSet();
                    }
                    // Parsing adds this file's definitions into the set shared by the whole
                    // update.
                    xmlParser.parse(input, xmlDefinitions);
                    ECTrace.trace(0L, getClass().getName(), METHODNAME,
                            "Parsed the file");
                } else {
                    ECTrace.trace(0L, getClass().getName(), METHODNAME,
                            "input=null, return !!");
                    return xmlDefinitions;
                }
            } else {
                ECTrace.trace(0L, getClass().getName(), METHODNAME,
                        "Tiles definition file does not exists");
            }
        } catch (SAXException ex) {
            if (log.isDebugEnabled()) {
                log.debug(new StringBuilder("Error while parsing file '").append(filename).append(
                        "'.").toString());
                ex.printStackTrace();
            }
            // Parse errors are rethrown as DefinitionsFactoryException with the file name, which
            // stops updateDefinitionsFactory before any definitions reach the factory.
            throw new DefinitionsFactoryException(new StringBuilder("Error while parsing file '")
                    .append(filename).append("'. ").append(ex.getMessage()).toString(), ex);
        } catch (IOException ex) {
            throw new DefinitionsFactoryException(new StringBuilder("IO Error while parsing file '")
                    .append(filename).append("'. ").append(ex.getMessage()).toString(), ex);
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException ex) {
                throw new DefinitionsFactoryException(new StringBuilder(
                        "IO Error while closing file '").append(filename).append("'. ").append(
                        ex.getMessage()).toString(), ex);
            }
        }

        ECTrace.exit(0L, getClass().getName(), METHODNAME);
        return xmlDefinitions;
    }
}
