package com.ibm.commerce.wc.update.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUpdater
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String ELEMENT_NAME_XML_UPDATE = "xml-update";
	private static final String ELEMENT_NAME_FILE = "file";
	private static final String ATTR_NAME_INPUT = "input";
	private static final String ATTR_NAME_OUTPUT = "output";
	private static final String ATTR_NAME_INDENT = "indent";
	
	private static final String ELEMENT_NAME_ACTION = "action";
	private static final String ATTR_NAME_TYPE = "type";
	private static final String ATTR_NAME_PATH = "path";
	private static final String ATTR_NAME_FAIL_IF_NO_MATCH = "failIfNoMatch";
	private static final String ATTR_NAME_COMMENT = "comment";
	private static final String ATTR_NAME_SKIP_IF_MATCH_PATH = "skipIfMatchPath";
	private static final String ATTR_NAME_NAME = "name"; // used by setAttribute
	private static final String ATTR_NAME_VALUE = "value"; // used by setAttribute or appendString or deleteSubstring
	
	private static final String ACTION_TYPE_APPEND_CHILD = "appendChild";
	private static final String ACTION_TYPE_DELETE = "delete";
	private static final String ACTION_TYPE_INSERT_BEFORE = "insertBefore";
	private static final String ACTION_TYPE_INSERT_AFTER = "insertAfter";
	private static final String ACTION_TYPE_REPLACE = "replace";
	private static final String ACTION_TYPE_APPEND_STR = "appendString";
	private static final String ACTION_TYPE_DELETE_SUBSTRING = "deleteSubstring";
	private static final String ACTION_TYPE_SET_ATTR = "setAttribute";
	
	/**
	 * Built once when the class loads, so every comment written in one JVM run carries the same
	 * timestamp. "hh" is the 12-hour clock, so a morning and an evening run read alike.
	 */
	private static final String XML_UPDATE_COMMENT_PREFIX = new StringBuilder()
		.append("[XMLUpdate:")
		.append(new SimpleDateFormat("yyMMddhhmmss")
		.format(new Date(System.currentTimeMillis())))
		.append("]").toString();
	
	private Document fCfgDoc = null;
	private File fDir = null;

	// Specific input path to be used only if user used the limitToSingleFile setting
	private String fInputPath = null;

	// Specific output path to be used only if user used the limitToSingleFile setting
	private String fOutputPath = null;

	// Whether user wants to limit operations to single file only
	private boolean fLimitToSingleFile = false;

	// If set, logInfo() and logWarning() will output the message using the task's log() method instead of System.out & System.err
	private Task fTask = null; 
	
	public XMLUpdater(final Document cfgDoc) 
	{
		fCfgDoc = cfgDoc;
	}
	
	public XMLUpdater(final Document cfgDoc, final File dir) 
	{
		this(cfgDoc);
		fDir = dir;
	}
	
	public XMLUpdater(final File cfgFile) throws IOException, ParserConfigurationException, SAXException 
	{
		DOMParser dp = new DOMParser();
		// Do not resolve external entities while reading the configuration
		dp.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dp.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dp.parse(new InputSource(new FileInputStream(cfgFile)));
		
		fCfgDoc = dp.getDocument();
	}
	
	public XMLUpdater(final File cfgFile, final File dir) throws IOException, ParserConfigurationException, SAXException 
	{
		this(cfgFile);
		fDir = dir;
	}
	
	/**
	 * @param inputPath - Specify the input path; used in conjunction with the limitToSingleFile setting
	 *  
	 */
	public void setInputPath(final String inputPath)
	{
		fInputPath = inputPath;
	}
	
	/**
	 * @param outputPath - Specify the output path; used in conjunction with the limitToSingleFile setting
	 */
	public void setOutputPath(final String outputPath)
	{
		fOutputPath = outputPath;
	}
	
	/**
	 * Whether to limit to single input and output file
	 * 
	 * NOTE: If this property is set to true and the configuration file contains more than one file element, an error will be thrown
	 * @param limitToSingleFile
	 */
	public void setLimitToSingleFile(final boolean limitToSingleFile) 
	{
		fLimitToSingleFile = limitToSingleFile;
	}
	
	/**
	 * 
	 * @param task - The ANT task; used by this class when calling task.log()
	 */
	public void setTask(final Task task)
	{
		fTask = task;
	}
	
	/**
	 * 
	 * @throws TransformerException 
	 * @throws IOException 
	 * @throws ParserConfigurationException 
	 * @throws SAXException 
	 * @throws NoSuchActionException 
	 * @throws NoXPathMatchException 
	 *  
	 */
	public void updateAll() throws TransformerException, IOException, ParserConfigurationException, SAXException, NoSuchActionException, NoXPathMatchException
	{
		// The absolute path means only file elements directly under a root named xml-update are
		// processed; any other root yields no files and nothing is done.
		NodeList fileList = XPathAPI.selectNodeList(fCfgDoc.getDocumentElement(), "/xml-update/file");
		
		// Checked before any file is touched, so with a single-file limit a second file element
		// fails the whole run and no output is written.
		if(fLimitToSingleFile && (fileList.getLength() > 1)) 
			throw new SAXException("Only one < " + ELEMENT_NAME_FILE + "> element is allowed.");
		
		for(int i = 0; i < fileList.getLength(); i++)
		{
			updateFile((Element)fileList.item(i));
		}
	}
	
	/**
	 * 
	 * @param fileElement
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws TransformerException
	 * @throws NoSuchActionException 
	 * @throws NoXPathMatchException 
	 */
	private void updateFile(final Element fileElement) throws IOException, ParserConfigurationException, SAXException, TransformerException, NoSuchActionException, NoXPathMatchException
	{
		boolean indent = false;
	
		String inputPath = fileElement.getAttribute(ATTR_NAME_INPUT);
		
		// Need to use the set input path, if any, rather than what's in the fCfgDoc
		if(fLimitToSingleFile && (fInputPath != null)) inputPath = fInputPath;
		
		// Output defaults to the input path, so without an output attribute the input file is
		// overwritten.
		String outputPath = inputPath;
		
		// If output file is not specified, will just output back into input file.
		if(fileElement.hasAttribute(ATTR_NAME_OUTPUT)) outputPath = fileElement.getAttribute(ATTR_NAME_OUTPUT);
		
		// Need to use the set output path, if any, rather than what's in the fCfgDoc
		if(fLimitToSingleFile && (fOutputPath != null)) outputPath = fOutputPath;
		
		// By default, output file will not be indented
		if(fileElement.hasAttribute(ATTR_NAME_INDENT) && new Boolean(fileElement.getAttribute(ATTR_NAME_INDENT))) indent = true;
		
		// If the path is not absolute, resolve it against the given directory, i.e. fDir
		File inputFile = null;
		// Relative paths resolve against fDir when one was given, otherwise against the process
		// working directory.
		if((fDir != null) && !(new File(inputPath).isAbsolute())) inputFile = new File(fDir, inputPath);
		else inputFile = new File(inputPath);
		
		// Replace entity references with tokens prior to DOM parsing
		// They get unescaped again after the output has been written
		boolean escapedEntityRefs = XMLUpdateUtil.escapeEntityReferences(inputFile);
		// The escape is done on the input file before parsing, and the matching unescape runs on
		// the output file (and on the input file, when it differs) after serialization.
		if(escapedEntityRefs) logInfo(new StringBuilder().append("Entity references detected and escaped from ")
			.append(inputFile.getAbsolutePath()).append(".").toString());
			
		logInfo(new StringBuilder().append("Updating ").append(inputFile.getAbsolutePath()).append(".").toString());
		// The encoding read here is reused when writing, so the output keeps the input's encoding.
		String encoding = XMLUpdateUtil.getEncoding(inputFile);
		Document doc = XMLUpdateUtil.readXMLFile(inputFile, encoding);
	
		NodeList fileElementChildList = fileElement.getChildNodes();
		// Actions run in document order and each sees the changes of the ones before it. Text,
		// comments and child elements of other names are ignored.
		for(int i = 0; i < fileElementChildList.getLength(); i++)
		{				
			if((fileElementChildList.item(i).getNodeType() == Node.ELEMENT_NODE)
					&& fileElementChildList.item(i).getNodeName().equals(ELEMENT_NAME_ACTION))
			{
				performAction((Element)fileElementChildList.item(i), doc);	
			}
		}
		
		// If the path is not absolute, resolve it against the given directory, i.e. fDir
		File outputFile = null;	
		if((fDir != null) && !(new File(outputPath).isAbsolute())) outputFile = new File(fDir, outputPath);
		else outputFile = new File(outputPath);
				
		// Missing parent directories are created before writing; the result of mkdirs is not
		// checked, so a failure shows up as an error from the write.
		if((outputFile.getParentFile() != null) && !outputFile.getParentFile().exists())
		{
			outputFile.getParentFile().mkdirs(); // Create directories to output file if they don't exist
		}
		logInfo(new StringBuilder().append("Serializing output to ").append(outputFile.getAbsolutePath()).append(".").toString());
		XMLUpdateUtil.writeXMLFile(doc, outputFile, encoding, indent);
		
		// Restore the entity references that were escaped before parsing
		if(escapedEntityRefs) 
		{
			logInfo(new StringBuilder().append("Unescaping entity references in ").append(outputFile.getAbsolutePath()).append(".").toString());
			// When output differs from input, the input file has its references restored as well.
			XMLUpdateUtil.unescapeEntityReferences(outputFile);
			if(!outputFile.getCanonicalFile().equals(inputFile.getCanonicalFile())) XMLUpdateUtil.unescapeEntityReferences(inputFile);
		}
	}
	
	/**
	 * 
	 * @param actionElement
	 * @param doc
	 * @throws TransformerException
	 * @throws NoSuchActionException 
	 * @throws NoXPathMatchException 
	 */
	private void performAction(final Element actionElement, final Document doc) throws TransformerException, NoSuchActionException, NoXPathMatchException
	{
		boolean failIfNoMatch = false;
		
		// Retrieve the action.type attribute value
		String type = actionElement.getAttribute(ATTR_NAME_TYPE);
		
		// Retrieve the action.path attribute value
		String path = actionElement.getAttribute(ATTR_NAME_PATH);
		
		// Determine if failIfNoMatch attribute exists
		if(actionElement.hasAttribute(ATTR_NAME_FAIL_IF_NO_MATCH) 
				&& new Boolean(actionElement.getAttribute(ATTR_NAME_FAIL_IF_NO_MATCH))) failIfNoMatch = true;
		
		// If skipIfMatchPath attribute was specified, _do not_ perform action if the path does conditionally match
		String skipIfMatchPath = null;
		if(actionElement.hasAttribute(ATTR_NAME_SKIP_IF_MATCH_PATH)) 
			skipIfMatchPath = actionElement.getAttribute(ATTR_NAME_SKIP_IF_MATCH_PATH);
		// A present but empty skipIfMatchPath counts as not given, and the action runs.
		if((skipIfMatchPath != null) && (skipIfMatchPath.length() != 0)) {
			// The skip check runs against the document as earlier actions in the same file have
			// already changed it.
			if(XMLUpdateUtil.matches(doc, skipIfMatchPath)) {
				logWarning(new StringBuilder().append("Conditional path matches, action will be skipped: ").append(skipIfMatchPath).toString());
				return;
			}
		}
		
		// Retrieve the action.comment attribute value, if specified
		String comment = null;
		// An empty comment attribute still counts as a comment, and only the prefix is written.
		if(actionElement.hasAttribute(ATTR_NAME_COMMENT)) comment = actionElement.getAttribute(ATTR_NAME_COMMENT);
	
		try {
			if(type.equals(ACTION_TYPE_APPEND_CHILD)) {
				
				logInfo("Performing appendChild action.");
				if(comment != null) {
					// With a comment, appendChild adds the prefixed comment node followed by the
					// action's child nodes.
					XMLUpdateUtil.appendChild(doc, path, doc.createComment(new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString()));
				}
				XMLUpdateUtil.appendChild(doc, path, actionElement.getChildNodes());
			
			} 
			else if(type.equals(ACTION_TYPE_DELETE)) {
				
				logInfo("Performing delete action.");
				if(comment != null) {
					NodeList matchedNodeList;
					matchedNodeList = XMLUpdateUtil.selectNodeList(doc, path);
					// The match list is selected once and shared by the comment insert and the
					// delete, so the comment lands before each node that is then removed.
					XMLUpdateUtil.insertCommentBefore(doc, matchedNodeList, new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString());
					XMLUpdateUtil.delete(doc, matchedNodeList);
				}
				else XMLUpdateUtil.delete(doc, path);
				
			} 
			else if(type.equals(ACTION_TYPE_INSERT_BEFORE)) {
				
				logInfo("Performing insertBefore action.");
				if(comment != null) {
					NodeList matchedNodeList;
					matchedNodeList = XMLUpdateUtil.selectNodeList(doc, path);
					XMLUpdateUtil.insertCommentBefore(doc, matchedNodeList, new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString());
					XMLUpdateUtil.insertBefore(doc, matchedNodeList, actionElement.getChildNodes());
				}
				else  XMLUpdateUtil.insertBefore(doc, path, actionElement.getChildNodes());
			
			} 
			else if(type.equals(ACTION_TYPE_INSERT_AFTER)) {
				
				logInfo("Performing insertAfter action.");
				if(comment != null) {
					NodeList matchedNodeList;
					matchedNodeList = XMLUpdateUtil.selectNodeList(doc, path);
					// Content is inserted after the match first and the comment after it, so the
					// comment appears after the matched node rather than before it.
					XMLUpdateUtil.insertAfter(doc, matchedNodeList, actionElement.getChildNodes());
					XMLUpdateUtil.insertCommentAfter(doc, matchedNodeList, new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString());
				}
				else XMLUpdateUtil.insertAfter(doc, path, actionElement.getChildNodes());
			
			} 
			else if(type.equals(ACTION_TYPE_REPLACE)) {
				
				logInfo("Performing replace action.");
				if(comment != null) {
					NodeList matchedNodeList;
					matchedNodeList = XMLUpdateUtil.selectNodeList(doc, path);
					XMLUpdateUtil.insertCommentBefore(doc, matchedNodeList, new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString());
					XMLUpdateUtil.replace(doc, matchedNodeList, actionElement.getChildNodes());
				} 
				else XMLUpdateUtil.replace(doc, path, actionElement.getChildNodes());
				
			} 
			else if(type.equals(ACTION_TYPE_APPEND_STR)) {
				
				logInfo("Performing appendString action.");
				// An absent value attribute gives an empty string, not null.
				String value = actionElement.getAttribute(ATTR_NAME_VALUE);	
				if(comment != null) {
					NodeList matchedNodeList;
					matchedNodeList = XMLUpdateUtil.selectNodeList(doc, path);
					XMLUpdateUtil.insertCommentBefore(doc, matchedNodeList, new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString());
					XMLUpdateUtil.appendString(doc, matchedNodeList, value);
				} 
				else XMLUpdateUtil.appendString(doc, path, value);
				
			}
			else if(type.equals(ACTION_TYPE_DELETE_SUBSTRING)) {
				
				logInfo("Performing deleteSubstring action.");
				String value = actionElement.getAttribute(ATTR_NAME_VALUE);	
				if(comment != null) {
					NodeList matchedNodeList; 
					matchedNodeList = XMLUpdateUtil.selectNodeList(doc, path);
					XMLUpdateUtil.insertCommentBefore(doc, matchedNodeList, new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString());
					XMLUpdateUtil.deleteSubstring(doc, matchedNodeList, value);
				} 
				else XMLUpdateUtil.deleteSubstring(doc, path, value);
				
			} 
			else if(type.equals(ACTION_TYPE_SET_ATTR)) {
				
				logInfo("Performing setAttribute action.");
				String name = actionElement.getAttribute(ATTR_NAME_NAME);
				String value = actionElement.getAttribute(ATTR_NAME_VALUE);
				if(comment != null) {
					NodeList matchedNodeList;
					matchedNodeList = XMLUpdateUtil.selectNodeList(doc, path);
					XMLUpdateUtil.insertCommentBefore(doc, matchedNodeList, new StringBuilder().append(XML_UPDATE_COMMENT_PREFIX).append(comment).toString());
					XMLUpdateUtil.setAttribute(doc, matchedNodeList, name, value);
				} 
				else XMLUpdateUtil.setAttribute(doc, path, name, value);
				
			} 
			else throw new NoSuchActionException(type);
		} catch (NoXPathMatchException e) {
			
			// If path does not match something within the DOM tree and the failIfNoMatch setting is set, then throw the associated exception
		
			if(failIfNoMatch) throw e;
			
			logWarning(new StringBuilder().append("Path does not match, action will be skipped: ").append(e.getMessage()).toString());
		}	
	}
	
	/**
	 * Log an informational message
	 * 
	 * @param message - Message to log
	 */
	private void logInfo(final String message)
	{
		if(fTask != null) fTask.log(message);
		else System.out.println(message);
	}
	
	/**
	 * Log a warning message
	 * 
	 * @param message - Message to log
	 */
	private void logWarning(String message)
	{
		// With a task, warnings go through the Ant log at warn level with a WARNING prefix;
		// without one they go to standard error with no prefix.
		if(fTask != null) fTask.log(new StringBuilder().append("WARNING: ").append(message).toString(), Project.MSG_WARN);
		else System.err.println(message);
	}

} // end of XMLUpdater class
