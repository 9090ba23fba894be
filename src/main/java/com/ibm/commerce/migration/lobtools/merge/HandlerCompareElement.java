/*
 * Models one handler entry inside a parent definition. It holds an event name, an optional event
 * source, an optional comma-separated argument list, an optional script body and an optional
 * comment. The combined name built at construction serves as its lookup key. write renders the
 * comment block, then the handler element, and nests the body in CDATA only when the body has
 * non-blank text.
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

public class HandlerCompareElement {

    public static final String COPYRIGHT                = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = HandlerCompareElement.class.getName();
    private static final transient Logger LOGGER = Logger.getLogger(HandlerCompareElement.class.getName());
	
	private static final String NAME        = "name";
	private static final String EVENT_SOURCE        = "eventSource";	
	
	private DefinitionCompareElement iParentDefinition;
	
	private String iName; // this is the concatenation of eventName and eventSource
	private String iEventName;
	private String iEventSource;
	private List<String> iArguments;

	private String iBody;
	
	private String iComment;
	
	public HandlerCompareElement(DefinitionCompareElement parentDefinition, String eventName, String eventSource, String args) {
		String METHODNAME = "HandlerCompareElement(DefinitionCompareElement parentDefinition, String eventName, String eventSource, String args)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {parentDefinition, eventName, eventSource, args};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iParentDefinition = parentDefinition;
		iName = eventName;
		// Example: eventName "onchange" with eventSource "grid" gives name "onchange(grid)"; a
		// null source leaves the name as just "onchange".
		if( eventSource != null) {
			StringBuilder sb = new StringBuilder(eventName);
			sb.append("(");
			sb.append(eventSource);
			sb.append(")");
			iName = sb.toString();
		}
		iEventName = eventName;
		iEventSource = eventSource;
		// "a, b" yields ["a", "b"] after trimming. Because StringTokenizer skips empty tokens, ""
		// or ",," leaves iArguments null, so the list is never empty when it is non-null.
		if ( args != null ) {
		    StringTokenizer st = new StringTokenizer(args, ",");
		    while ( st.hasMoreTokens() ) {
		        String arg = (st.nextToken()).trim();
				if (iArguments == null)
					iArguments = new ArrayList<String>();
		        iArguments.add( arg );
		    }
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getName() {
		return iName;
	}
	
	public String getEventName() {
		return iEventName;
	}
	
	public String getEventSource() {
		return iEventSource;
	}
	
	/**
	 * Returns the stored list itself, or null when there were no arguments.
	 */
	public List<String> getArguments() {
		return iArguments;
	}
	
	public void setBody(String body) {
		String METHODNAME = "setBody(String body)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {body};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iBody = body;
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getBody() {
		return iBody;
	}

	public void write(Writer writer) throws IOException {
		String METHODNAME = "write(Writer writer)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {writer};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// The comment goes in its own block above the handler: the markers sit at the handler's
		// indent and the text one level deeper.
		if (iComment != null) {
		    writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("<!--");
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent()+1);			
			writer.write(iComment);
			writer.write("\n");	
			DefinitionXmlUtil.writeIndent(writer, getIndent());	
			writer.write("-->");
		}

		writer.write("\n");
		DefinitionXmlUtil.writeIndent(writer, getIndent());
		writer.write("<handler");
		// Writes only the event name as the name attribute, not the combined key; the source goes
		// in its own attribute.
		DefinitionXmlUtil.writeAttribute(writer, NAME, iEventName);
		if (iEventSource != null)
		    DefinitionXmlUtil.writeAttribute(writer, EVENT_SOURCE, iEventSource);
		// Joins the arguments with ", " into a single args attribute. Since a non-null list always
		// has at least one entry, the closing quote is always written here.
		if (iArguments != null) {
		    boolean firstArgument = true;
		    for (String arg : iArguments) {
		        if (firstArgument) {
		            writer.write(" args=\"");
		            firstArgument = false;
		        } else {
		            writer.write(", ");
		        }
		        writer.write(arg);
		    }
		    if (!firstArgument) {
		        writer.write("\"");
		    }
		}
		// A body that is null or only whitespace gives a self-closing element. Otherwise the body
		// is written untrimmed inside CDATA, with the CDATA markers one level deeper than the
		// handler and the closing tag back at the handler's own indent.
		if(iBody != null && iBody.trim().length() > 0) {
			writer.write(">");
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent()+1);
			writer.write("<![CDATA[\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent()+1);
			writer.write(iBody);
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent()+1);
			writer.write("]]>\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("</handler>");
		} else {
			writer.write("/>");
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * String representation of the handler element for debug purposes.
	 */
	public String toString() {
		// Always self-closing, and it leaves out the body and the comment, so it shows the
		// attributes only.
		StringBuilder sb = new StringBuilder("<handler");
		DefinitionXmlUtil.appendAttribute(sb, NAME, iEventName);
		if(iEventSource != null) {
			DefinitionXmlUtil.appendAttribute(sb, EVENT_SOURCE, iEventSource);
		}
		if ( iArguments != null ) {
		    boolean firstArgument = true;
		    for (String arg : iArguments) {
		        if (firstArgument) {
		            sb.append(" args=\"");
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

	/**
	 * Parent indent plus one; this also sets the base for the comment and body nesting in write.
	 */
	public int getIndent() {
		return iParentDefinition.getIndent() + 1;
	}
	
	public void setComment(String comment) {
	    iComment = comment;
	}
	
	public String getComment() {
	    return iComment;
	}
}
