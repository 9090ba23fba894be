/*
 * Looks up one command's upload settings once, in the constructor, in the cached "Attachment" node
 * of the server configuration, and keeps the matching Command element. The accessors then read
 * attributes from that element. Each falls back to false, 0 or null when the command or the
 * attribute is absent. The index counts only Command elements, so it is the command's position
 * among commands, not among all child nodes.
 */
package com.ibm.commerce.server;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.ras.ECTrace;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The upload settings of a command that accepts file uploads, as the "Attachment" node of the
 * server configuration holds them: one "Command" element per command, named by its "name"
 * attribute, with the largest file size allowed ("maxuploadsize", in bytes), the file extensions
 * allowed ("supportedFileExtension", comma separated), whether the upload may return to a URL
 * ("uploadReturnURL_enabled") and whether uploaded files are checked for viruses
 * ("virusCheck_enabled").
 */
public class AttachConfigUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.server.AttachConfigUtil";

	/** The command index of a command that has no upload settings. */
	public static final int NOT_CONFIGURED = -99;

	private static final String NODE_ATTACHMENT = "Attachment";

	private static final String ELEMENT_COMMAND = "Command";

	/**
	 * Stays NOT_CONFIGURED unless the constructor finds a matching element; command and
	 * commandIndex are always set together.
	 */
	private int commandIndex = NOT_CONFIGURED;

	private Element command = null;

	/**
	 * Reads the upload settings of a command.
	 * @param commandName the name of the command
	 */
	public AttachConfigUtil(String commandName) {
		Node attachment = null;
		if (WcsApp.serverConfiguration != null) {
			attachment = WcsApp.serverConfiguration.getConfigCache(NODE_ATTACHMENT);
		}
		// A missing configuration or a null name leaves the object unconfigured rather than
		// failing, and every accessor then returns its default.
		if (attachment == null || commandName == null) {
			ECTrace.trace(0L, CLASSNAME, "AttachConfigUtil", "no upload settings for " + commandName);
			return;
		}
		int index = 0;
		for (Node child = attachment.getFirstChild(); child != null; child = child.getNextSibling()) {
			// Text and comment nodes neither match nor advance the index; the element name is
			// compared ignoring case. For example, with Command elements named A, B and C, looking
			// up C gives index 2.
			if (child.getNodeType() == Node.ELEMENT_NODE && ELEMENT_COMMAND.equalsIgnoreCase(child.getNodeName())) {
				// The name attribute is compared exactly, with case. The first match wins, so a
				// later Command with the same name is never read.
				if (commandName.equals(((Element) child).getAttribute("name"))) {
					command = (Element) child;
					commandIndex = index;
					break;
				}
				index++;
			}
		}
	}

	/**
	 * @return the position of the command's settings among the commands of the configuration, or
	 *         -99 if the command has none
	 */
	public int getCommandIndex() {
		return commandIndex;
	}

	/**
	 * @return true if uploaded files of the command are checked for viruses
	 */
	public boolean viruscheck() {
		return isTrue("virusCheck_enabled");
	}

	/**
	 * @return true if the upload may return to a URL the request names
	 */
	public boolean enabledreturnurl() {
		return isTrue("uploadReturnURL_enabled");
	}

	/**
	 * @return the largest file size the command accepts, in bytes; 0 if not set
	 */
	public long getmaxuploadsize() {
		String value = getAttribute("maxuploadsize");
		if (value == null) {
			return 0;
		}
		try {
			// Surrounding whitespace is trimmed. A value such as "10MB" fails to parse and, like a
			// missing attribute, gives 0.
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			ECTrace.trace(0L, CLASSNAME, "getmaxuploadsize", "invalid maxuploadsize " + value);
			return 0;
		}
	}

	/**
	 * @return the file extensions the command accepts, comma separated, or null if not set
	 */
	public String getsupportedExt() {
		return getAttribute("supportedFileExtension");
	}

	private boolean isTrue(String attribute) {
		String value = getAttribute(attribute);
		// Only the word true counts, in any case and with spaces around it; "yes" or "1" give
		// false.
		return value != null && value.trim().equalsIgnoreCase("true");
	}

	private String getAttribute(String attribute) {
		// hasAttribute is checked because DOM getAttribute returns an empty string, not null, for
		// an absent attribute; this keeps null meaning not set.
		if (command == null || !command.hasAttribute(attribute)) {
			return null;
		}
		return command.getAttribute(attribute);
	}
}
