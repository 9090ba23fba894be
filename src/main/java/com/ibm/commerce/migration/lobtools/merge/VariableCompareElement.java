/*
 * Models one variable entry of a definition being compared. Its name is fixed at construction,
 * while the type, value, initial value, defer-load flag and comment are set afterwards. write
 * emits a self-closing, indented variable element, preceded by the comment if one is set, and
 * toString produces the same element on one line without the comment. Both emit the attributes in
 * a fixed order (name, type, value, initialValue, deferLoad) and omit any optional one that is
 * null or false. Indentation comes from the parent definition, one level deeper.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Compare element for variables
 */
@SuppressWarnings("nls")
public class VariableCompareElement {

	public static final String	COPYRIGHT		= "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static String CLASSNAME = VariableCompareElement.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(VariableCompareElement.class.getName());
	
    private static final String NAME = "name";
    private static final String TYPE = "type";
    private static final String VALUE = "value";
    private static final String INITIAL_VALUE = "initialValue";

    private DefinitionCompareElement iParentDefinition;

    private String iName;
    private String iType;
    private String iValue;
    private String iInitialValue;
    /**
     * Defaults to false, so the deferLoad attribute is omitted unless setDeferLoad(true) is
     * called.
     */
    private boolean iDeferLoad;
    private String iComment;
    
    public VariableCompareElement(DefinitionCompareElement parentDefinition, String name) { 
		final String METHODNAME = "VariableCompareElement(DefinitionCompareElement parentDefinition, String name)"; //$NON-NLS-1$
		
		// Parameters are only gathered for the trace when FINER logging is on.
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { parentDefinition, name }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
    	iParentDefinition = parentDefinition;
    	iName = name;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
    public String getName()
    {
    	return iName;
    }
    
    public void setType(String type)
    {
		final String METHODNAME = "setType(String type)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { type }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
    	this.iType = type;
    	
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
    public String getType()
    {
    	return iType;
    }
    
    public void setValue(String value)
    {
		final String METHODNAME = "setValue(String value)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { value }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
    	this.iValue = value;
    	
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
    public String getValue()
    {
    	return iValue;
    }

    public void setInitialValue(String initialValue)
    {
		final String METHODNAME = "setInitialValue(String initialValue)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { initialValue }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
    	this.iInitialValue = initialValue;
    	
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
    public String getInitialValue()
    {
    	return iInitialValue;
    }

    public void setDeferLoad(boolean deferLoad)
    {
		final String METHODNAME = "setDeferLoad(boolean deferLoad)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			// The boolean is autoboxed to fit the Object array passed to the logger.
			Object[] param = { deferLoad }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
    	this.iDeferLoad = deferLoad;
    	
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
    public boolean getDeferLoad()
    {
    	return iDeferLoad;
    }

    /**
	 * Write this compare element to the writer
	 */
	public void write (Writer writer)
		throws IOException
	{
		final String METHODNAME = "write(Writer writer)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { writer }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// A set comment is written at this element's indent inside an XML comment, with its text
		// one level deeper, before the element itself.
		if (iComment != null) {
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("<!--");
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent() + 1);
			writer.write(iComment);
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("-->");
		}
		writer.write("\n");
		DefinitionXmlUtil.writeIndent(writer, getIndent());
		writer.write("<variable");
		// The name attribute is written without a null check; the optional attributes follow in a
		// fixed order.
		DefinitionXmlUtil.writeAttribute(writer, NAME, iName);
		if (iType != null) {
			DefinitionXmlUtil.writeAttribute(writer, TYPE, iType);
		}
		if (iValue != null) {
			DefinitionXmlUtil.writeAttribute(writer, VALUE, iValue);
		}
		if (iInitialValue != null) {
			DefinitionXmlUtil.writeAttribute(writer, INITIAL_VALUE, iInitialValue);
		}
		// Only a true flag is written, as the literal deferLoad="true", so false and unset look
		// the same in the output.
		if (iDeferLoad) {
			writer.write(" deferLoad=\"true\"");
		}
        // A variable never carries content, so the element is always self-closed.
        writer.write("/>");
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	public String toString()
	{
		// Mirrors write without the leading newline, indent and comment; the attribute order and
		// omissions are the same.
		StringBuilder sb = new StringBuilder("<variable");
		DefinitionXmlUtil.appendAttribute(sb, NAME, iName);
		if (iType != null) {
			DefinitionXmlUtil.appendAttribute(sb, TYPE, iType);
		}
		if (iValue != null) {
			DefinitionXmlUtil.appendAttribute(sb, VALUE, iValue);
		}
		if (iInitialValue != null) {
			DefinitionXmlUtil.appendAttribute(sb, INITIAL_VALUE, iInitialValue);
		}
		if (iDeferLoad) {
			sb.append(" deferLoad=\"true\"");
		}
        sb.append('/');
        sb.append('>');
		
		return sb.toString();
	}
	
	public int getIndent()
	{
		// One level deeper than the parent definition; the parent must be non-null.
		return iParentDefinition.getIndent() + 1;
	}
	
	public void setComment(String comment)
	{
		iComment = comment;
	}
	
	public String getComment()
	{
		return iComment;
	}
}
