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

/**
 * UpdatableI18nFactorySet is a subsclass of I18nFactorySet that
 * allows a the definitions factory to be updated at runtime.
 */
public class UpdatableI18nFactorySet extends I18nFactorySet
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/**
     * Constructor.
     */
    public UpdatableI18nFactorySet() 
    {    	
        super();
    }

    /**
     * Contructor that takes a ServletContext and parameters argument
     * as specified in org.apache.struts.tiles.DefinitionsFactory.
     */
    public UpdatableI18nFactorySet( ServletContext aContext, Map parameters )
        throws DefinitionsFactoryException
    {
        super( aContext, parameters );
    }

    /**
	 * Update this factory to replace old (definition) and add any new.
     * @param pathPrefix a directory where the definition files are stored.
     * @param fileNames a comma separated list of files that are used to define definitions.
	 */
	public void updateDefinitionsFactory( String pathPrefix, String fileNames) throws Exception
	{
		final String METHODNAME = "updateDefinitionsFactory";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		
		if (ECTrace.traceEnabled(0L))
		{
			StringBuffer sb = new StringBuffer();
			sb.append(new StringBuffer(" pathPrefix=").append(pathPrefix).toString());
			sb.append(new StringBuffer(" fileNames=").append(fileNames).toString());
			ECTrace.trace(0L, getClass().getName(), METHODNAME, sb.toString());
		}

		// Process the comma separated files list.
		StringTokenizer tokenizer = new StringTokenizer( fileNames, "," );		
		// Tokens are trimmed but not checked, so an empty entry such as "a.xml,,b.xml" is skipped
		// by the tokenizer while " " becomes an empty name joined to pathPrefix.
		List newFilenames = new ArrayList(tokenizer.countTokens());
		while (tokenizer.hasMoreTokens())
		{
			String fname = tokenizer.nextToken().trim();
			newFilenames.add(fname);
		}
		
		// now process each tiles definitions file.
		XmlDefinitionsSet xmlDefinitions = null;
		for (Iterator it = newFilenames.iterator(); it.hasNext();)
		{
			String filename = (String)it.next();
			// Each file is parsed into the same set, so later files add to and can override
			// definitions from earlier ones before inheritance is resolved.
			xmlDefinitions = parseXmlDefinitionsFile(pathPrefix, filename, xmlDefinitions);
		}
		
		// now that we have fiished, replace (or add) any new definitions but don't worry about any delete!!
		if (xmlDefinitions != null)
		{
			// Inheritance is resolved once, after all files are parsed, so a definition may extend
			// one declared in a later file of the list.
			xmlDefinitions.resolveInheritances();
			
	        for (Iterator it = xmlDefinitions.getDefinitions().values().iterator(); it.hasNext();) 
			{
				XmlDefinition xmlDefinition = (XmlDefinition) it.next();
				ComponentDefinition definition = new ComponentDefinition(xmlDefinition);
				// Definitions are only put into the default factory: existing names are replaced
				// and new ones added, but nothing is removed and other locale factories are not
				// touched.
				getDefaultFactory().putDefinition(definition);
			}
		}
		else
		{
			// Reached when no listed file existed; the factory is left unchanged.
			ECTrace.trace(0L, getClass().getName(),
					      METHODNAME, "xmlDefinitions == null");
		}

		ECTrace.trace(0L, getClass().getName(), METHODNAME, "exit");
	}
	
	/**
     * Parse a specified file.
     *
     * @param pathPrefix a directory where the definition files are stored.
     * @param filename Name of the file to parse.
     * @param parent The set to add parsed definitions to.
     * @return The XmlDefinitonSet that received parsing's result.
     */
	private XmlDefinitionsSet parseXmlDefinitionsFile(String pathPrefix, String filename, XmlDefinitionsSet parent) 
    											throws DefinitionsFactoryException 
    {
    	final String METHODNAME = "parseXmlDefinitionsFile";
		ECTrace.entry(0L, getClass().getName(), METHODNAME);
		
        InputStream input = null;
        XmlDefinitionsSet set = parent;
                
        // pathPrefix and filename are joined with no separator, so pathPrefix must end with one,
        // e.g. "/cfg/" + "tiles.xml".
        StringBuffer sb = new StringBuffer(pathPrefix);
		sb.append(filename);
        
		try {
            ECTrace.trace(0L, getClass().getName(), METHODNAME, new StringBuffer("new Tiles definition file '").append(sb.toString()).append("'").toString());
            
            File tmpFile = new File(sb.toString());
            // A missing file is skipped silently and the incoming set is returned unchanged, which
            // may still be null.
            if(tmpFile.exists())
            {
            	input = new FileInputStream(sb.toString());
            	if(input == null) 
            	{
					ECTrace.trace(0L, getClass().getName(), METHODNAME, "input=null, return !!");
            	    return set;	
                }
			    else
			    {
					ECTrace.trace(0L, getClass().getName(), METHODNAME, "Loaded the file");
			    }
            	
            	// A fresh parser is created per file and stored in the inherited field, replacing
            	// whatever parser the base class held.
            	this.xmlParser = new XmlParser();
                this.xmlParser.setValidating(isValidatingParser);
                // The set is created lazily, only once a file actually exists, so callers can tell
                // "nothing parsed" by a null result.
                if (set == null) set = new XmlDefinitionsSet();
                this.xmlParser.parse(input, set);
                ECTrace.trace(0L, getClass().getName(), METHODNAME, "Parsed the file");
            	
            }
            else
            {
    			ECTrace.trace(0L, getClass().getName(), METHODNAME, "Tiles definition file does not exists");
            }

        } catch (SAXException ex) {
            if (log.isDebugEnabled()){
                log.debug("Error while parsing file '" + filename + "'.");
                ex.printStackTrace();
            }
            throw new DefinitionsFactoryException(
                "Error while parsing file '" + filename + "'. " + ex.getMessage(), ex);
                
        } catch (IOException ex) {
            throw new DefinitionsFactoryException(
                "IO Error while parsing file '" + filename + "'. " +
                ex.getMessage(), ex);

        } finally {
            try {
                // An IOException on close is rethrown from finally and would replace an exception
                // already being thrown from the try block.
                if (input != null) input.close();
            } catch (IOException ex) {
                throw new DefinitionsFactoryException(
                    "IO Error while closing file '" + filename + "'. " +
                    ex.getMessage(), ex);
            }
        }
		ECTrace.exit(0L, getClass().getName(), METHODNAME);
        return set;
    }
}
