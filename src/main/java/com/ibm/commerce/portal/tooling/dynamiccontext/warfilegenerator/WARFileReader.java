/*
 * Reads a whole file, named by the path given at construction, into one String by decoding it as
 * UTF-8 in 512-char chunks. UpdateDynamicContext uses it to load the descriptor that it then
 * rewrites.
 */
package com.ibm.commerce.portal.tooling.dynamiccontext.warfilegenerator;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/*
 * Reads a portlet deployment descriptor file as UTF-8 text.  
 *
 */
public class WARFileReader {

	private String m_sPath = null;
	private static final String S_PORTLET_DESCRIPTOR_PATH = "WEB-INF/portlet.xml";
	private static final String S_WAR_FILE_DESCRIPTOR_PATH = "WEB-INF/web.xml";
	private static final String S_UTF_8 = "UTF-8";
	private static final int N_1K_BUFFER = 512;
	private static final String COPYRIGHT =
		"(c) Copyright IBM Corporation 2002";	//$NON-NLS-1$
	
	public WARFileReader(String sFile) {
		super();
		// A null path throws NullPointerException here.
		this.m_sPath = new String(sFile);
	}
	
	/**
	 * Any failure, including an I/O or decoding error during the read, is rethrown as a bare
	 * FileNotFoundException without its cause.
	 */
	public String readPortletAppDescriptorXML() throws FileNotFoundException {
		try {
			return this.readThisEntry( new FileInputStream( this.m_sPath ) );

		} catch (Exception ex) {
			throw new FileNotFoundException();
		}
	}
		
	private String readThisEntry (InputStream is ) throws IOException {

		String sOffSpring = new String();

		Reader myReader = new BufferedReader( new InputStreamReader(is, S_UTF_8));
		int nReadCount = 0;
		while ( true ) { 
			// Only the chars actually read are appended, so a short read adds no padding to
			// the text.
			char[] buf = new char[N_1K_BUFFER];
			// The loop ends only when read returns -1; any count below 512 is a short read, not
			// the end.
			nReadCount = myReader.read( buf );
			if ( nReadCount == -1 ) 
				break;
			sOffSpring += new String( buf, 0, nReadCount );			
		}
		return sOffSpring;
	}
}
