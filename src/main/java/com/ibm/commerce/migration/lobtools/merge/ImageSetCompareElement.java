/*
 * Models a named image set with parallel lists of source paths and right-to-left source paths,
 * plus an optional comment. With exactly one source it writes a single Image element carrying the
 * name. With any other count it writes an ImageSet element that wraps one Image per source.
 * Indentation is fixed tabs rather than being derived from a parent.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ImageSetCompareElement {

    public static final String COPYRIGHT                = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME =  ImageSetCompareElement.class.getName();
    private static final transient Logger LOGGER = Logger.getLogger(ImageSetCompareElement.class.getName());
	
	private static final String NAME        = "name";
	private static final String SRC         = "src";
	private static final String RTL_SRC         = "rtlSrc";

	private String iComment;
	private String iName;
	/**
	 * Paired with iRtlSources by index: entry i of one belongs to entry i of the other. addSource
	 * keeps both lists the same length. A null right-to-left entry means no rtlSrc attribute is
	 * written.
	 */
	private List<String> iSources = new ArrayList<String>();
	private List<String> iRtlSources = new ArrayList<String>();	
	
	public ImageSetCompareElement(String name) {
		String METHODNAME = "ImageSetCompareElement(String name)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {name};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iName = name;
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getName() {
		return iName;
	}
	
	/**
	 * Appends both values together so the two lists stay index-aligned; rtlSource may be null.
	 */
	public void addSource(String source, String rtlSource) {
		String METHODNAME = "addSource(String source)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {source};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iSources.add(source);
		iRtlSources.add(rtlSource);
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the stored list itself. Adding to it without also adding to the right-to-left list
	 * breaks the index pairing that write depends on.
	 */
	public List<String> getSources() {
		return iSources;
	}
	
	public List<String> getRtlSources() {
		return iRtlSources;
	}
	
	public void write(Writer writer) throws IOException {
		String METHODNAME = "write(Writer writer)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {writer};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Comment markers sit at one tab and the text at two, above the image element.
		if(iComment != null) {
			writer.write("\n\t<!--\n\t\t");
			writer.write(iComment);
			writer.write("\n\t-->");
		}
		
		// With exactly one source, the output is one Image element carrying name, src and optional
		// rtlSrc. With two sources, it is an ImageSet holding two Image children. With zero
		// sources, it is an ImageSet whose closing tag directly follows the opening one, and
		// get(0) is never reached.
		if(iSources.size() != 1) {
			writer.write("\n\t<ImageSet");
			DefinitionXmlUtil.writeAttribute(writer, NAME, iName);
			writer.write(">");
			int sourceIndex = 0;
			Iterator<String> sourceIterator = iSources.iterator();
			while(sourceIterator.hasNext()) {
				String source = sourceIterator.next();
				writer.write("\n\t\t<Image");
				DefinitionXmlUtil.writeAttribute(writer, SRC, source);
				// sourceIndex walks in step with the iterator, so each source gets its own
				// right-to-left value when that value is non-null.
				if (iRtlSources.get(sourceIndex) != null)
					DefinitionXmlUtil.writeAttribute(writer, RTL_SRC, iRtlSources.get(sourceIndex));
				writer.write("/>");
				sourceIndex++;
			}
			writer.write("\n\t</ImageSet>");
		} else {
			writer.write("\n\t<Image");
			DefinitionXmlUtil.writeAttribute(writer, NAME, iName);
			DefinitionXmlUtil.writeAttribute(writer, SRC, iSources.get(0));
			if (iRtlSources.get(0) != null)
				DefinitionXmlUtil.writeAttribute(writer, RTL_SRC, iRtlSources.get(0));
			writer.write("/>");
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * String representation of this image set for debug purposes.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		// The single-source case shows the full Image element. Otherwise only a self-closing
		// ImageSet with its name is shown, with no children, and zero sources also falls here.
		if(iSources.size() == 1) {
			sb.append("<Image");
			DefinitionXmlUtil.appendAttribute(sb, NAME, iName);
			DefinitionXmlUtil.appendAttribute(sb, SRC, iSources.get(0));
			if (iRtlSources.get(0) != null)
				DefinitionXmlUtil.appendAttribute(sb, RTL_SRC, iRtlSources.get(0));
			sb.append("/>");
		} else {
			sb.append("<ImageSet");
			DefinitionXmlUtil.appendAttribute(sb, NAME, iName);
			sb.append("/>");
		}
		
		return sb.toString();
	}

	/**
	 * Only ImageSet's write reads the comment; toString does not include it.
	 */
	public void setComment(String comment) {
		iComment = comment;
	}
	
	public String getComment() {
		return iComment;
	}
}
