/*
 * Maps the SAX external entity whose system id ends in ForeignKeys.dtd to a local file: the path
 * given at construction, or else a ForeignKeys.dtd two directories above it. Other entities, or no
 * file found, return null, so the parser resolves them its default way.
 */
package com.ibm.commerce.contract.dataload.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLEntityResolver implements EntityResolver {
	
	private String dtdPath = null;
	
	public XMLEntityResolver(String schemaPath) {
		dtdPath = schemaPath;
	}

	public InputSource resolveEntity(String publicId, String systemId)
			throws SAXException, IOException {
		if (systemId.endsWith("ForeignKeys.dtd")) {
			File schemaFile = new File(dtdPath);
			if (schemaFile.exists()) {
				return new InputSource(new FileInputStream (dtdPath));
			} else { // fall back to ForeignKeys.dtd two directories above the configured path
				schemaFile = schemaFile.getParentFile();
				// A path with no parent directory, such as a bare file name, ends the fallback
				// here.
				if (schemaFile == null) return null;
				schemaFile = schemaFile.getParentFile();
				schemaFile = new File (schemaFile, "ForeignKeys.dtd");
				if (schemaFile.exists()) {
					return new InputSource(new FileInputStream (schemaFile));
				}
				else return null;
			}
		}
		
		return null;
	}

}
