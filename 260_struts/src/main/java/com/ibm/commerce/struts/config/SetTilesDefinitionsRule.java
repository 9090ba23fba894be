package com.ibm.commerce.struts.config;

import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

/**
 * Concatenates the filename attribute of every matched element into one shared buffer.
 */
final class SetTilesDefinitionsRule
    extends Rule
{
    private StringBuffer originalFileNames;

    /**
     * @param fileNames the buffer that collects the file names
     */
    public SetTilesDefinitionsRule(final StringBuffer fileNames)
    {
        super();
        this.originalFileNames = fileNames;
    }

    /**
     * Appends the element's filename attribute to the collected file names.
     * 
     * @exception java.lang.Exception  
     * 
     * @see org.apache.commons.digester.Rule#begin(org.xml.sax.Attributes)
     */
    public void begin(final Attributes attributes)
        throws Exception
    {
        // Names are appended with no separator between them; a missing attribute appends the text
        // "null".
        originalFileNames.append(attributes.getValue("filename"));
        
    }

}
