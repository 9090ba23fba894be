/*
 * Models one method entry of a definition being compared, holding its name, its argument list, an
 * optional body and an optional comment, and writes it back out as an indented method element. The
 * constructor splits the comma-separated argument string into trimmed entries. setBody and
 * setComment can be called later and only change what write emits. Indentation is always taken
 * from the parent definition, so the parent must be non-null before write or getIndent is called.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Compare element for methods
 */
@SuppressWarnings("nls")
public class MethodCompareElement
{
	public static final String	COPYRIGHT		= "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static String CLASSNAME = MethodCompareElement.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(MethodCompareElement.class.getName());

	private static final String NAME = "name";
	
	private DefinitionCompareElement iParentDefinition;
	private String iName;
	/**
	 * Stays null, not empty, when the constructor gets null or a string with no tokens, so callers
	 * of getArguments must handle null.
	 */
	private List<String> iArguments;
	private String iBody;
	private String iComment;
	
    /**
     * Constructor
     */
	public MethodCompareElement(DefinitionCompareElement parentDefinition, String name, String args)
	{
		final String METHODNAME = "MethodCompareElement(DefinitionCompareElement parentDefinition, String name, String args)"; //$NON-NLS-1$
		
		// The FINER check keeps the parameter array from being built when tracing is off.
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { parentDefinition, name, args }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		this.iParentDefinition = parentDefinition;
		this.iName = name;
		if (args != null) {
			// StringTokenizer skips empty tokens between adjacent commas but not blank ones:
			// "a,,b" gives a and b, while "a, ,b" gives a, an empty string, and b, because the
			// blank token trims to nothing.
			StringTokenizer st = new StringTokenizer(args, ",");
			while (st.hasMoreTokens()) {
				String arg = st.nextToken().trim();
				// The list is created on the first token, which is why input with no tokens leaves
				// it null.
				if (iArguments == null) {
					iArguments = new ArrayList<String>();
				}
				iArguments.add(arg);
			}
		}
			
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getName()
	{
		return iName;
	}
	
	public List<String> getArguments()
	{
		return iArguments;
	}
	
	public void setBody(String body)
	{
		final String METHODNAME = "setBody(String body)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { body }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		this.iBody = body;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getBody()
	{
		return iBody;
	}
	
	/**
	 * Write this compare element to the writer
	 */
	public void write(Writer writer)
		throws IOException
	{
		final String METHODNAME = "write(Writer writer)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { writer }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// A set comment is written as given inside its own XML comment before the method element,
		// with the text one indent level deeper than the element.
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
		writer.write("<method");
		DefinitionXmlUtil.writeAttribute(writer, NAME, iName);
		// Arguments are written as stored, joined by a comma and a space, so constructor input
		// "x,y" comes out as args="x, y".
		if (iArguments != null) {
			boolean firstArgument = true;
			for (String arg : iArguments) {
				if (firstArgument) {
					writer.write(" args");
					writer.write("=\"");
					firstArgument = false;
				} else {
					writer.write(", ");
				}
				writer.write(arg);
			}
			// The closing quote is written only if the loop opened the attribute, which covers a
			// list that has been left empty.
			if (!firstArgument) {
				writer.write("\"");
			}
		}
		// A null or empty body gives a self-closing element; otherwise the body goes unescaped
		// into a CDATA section between an opening and a closing tag.
		if (iBody != null && iBody.length() > 0) {
			writer.write(">");
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent() + 1);
			writer.write("<![CDATA[\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent() + 1);
			writer.write(iBody);
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent() + 1);
			writer.write("]]>\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("</method>");
		} else {
			writer.write("/>");
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	public String toString()
	{
		// Gives a one-line summary with the name and arguments only; the body and comment are left
		// out, and the element is always self-closed.
		StringBuilder sb = new StringBuilder("<method");
		DefinitionXmlUtil.appendAttribute(sb, NAME, iName);
		if (iArguments != null) {
			boolean firstArgument = true;
			for (String arg : iArguments) {
				if (firstArgument) {
					sb.append(" args");
					sb.append("=\"");
					firstArgument = false;
				} else {
					sb.append(", ");
				}
				sb.append(arg);
			}
			if (!firstArgument) {
				sb.append("\"");
			}
		}		
		sb.append("/>");			
		
		return sb.toString();
	}
	
	public int getIndent()
	{
		// Nests one level below the parent definition; a null parent fails here and in write.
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
