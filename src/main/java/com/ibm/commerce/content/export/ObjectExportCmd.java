package com.ibm.commerce.content.export;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ibm.commerce.command.ControllerCommand;

/**
 * A command that exports business objects of one type as a file written straight to the HTTP
 * response. Each object type registers its own implementation; access to it is granted as
 * "com.ibm.commerce.content.export.ObjectExportCmd+" followed by the object type.
 */
public interface ObjectExportCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = ObjectExportCmd.class.getName();

	/** The MIME type of the exported file. */
	String getContentType();

	/** The name the exported file is offered under. */
	String getFileName();

	/** Sets the format of the export, as the request names it. */
	void setExportFormat(String format);

	/** Sets the request the export reads and the response it writes the file to. */
	void setWebContext(HttpServletRequest request, HttpServletResponse response);
}
