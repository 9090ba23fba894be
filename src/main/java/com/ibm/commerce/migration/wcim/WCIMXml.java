/*
 * A thin subtype of XMLFile that adds no behaviour. The other classes use it to parse a file into
 * a DOM tree, catching its exception when the file is missing or malformed.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.XMLFile;

/**
 * An XML file that the instance migration tool reads and changes (product.xml, the instance's
 * XML): its DOM tree, written back with {@link XMLFile#print(String)}.
 */
public class WCIMXml extends XMLFile {

    /**
     * @param xmlFilename the file
     * @throws CMSysException if the file does not exist or cannot be parsed
     */
    public WCIMXml(String xmlFilename) throws CMSysException {
        super(xmlFilename);
    }
}
