package com.ibm.commerce.tools.nchs.file_mgmt.applet;

/**
 * The structure of cgi data.
 */
public class CGIData {
	
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1998, 1999");

	/**
	 * Default constuction sets all attributes.
	 */
	public CGIData() {
	
		// Status defaults to 1, not 0, with no size and no bytes.
		m_status = 1;
		m_size   = 0;
		m_bytes  = null;
	}
	
	/**
	* Fully qualified constructor.
	*/
	public CGIData ( byte status, int size, byte[] bytes ) {
			
		m_status = status;
		m_size   = size;
		// The array is stored as given, so later changes by the caller show through getBytes.
		m_bytes  = bytes; 
	}
		
	/**
	 * Returns the cgi status.
	 * @return byte The cgi status.
	 */
	public byte getStatus() { return m_status; }
	
	/**
	 * Sets the cgi status.
	 * @param s The status to set
	 */
	public CGIData setStatus(byte s) { 
		m_status = s; 
		// Setters return this so calls can be chained.
		return this;
	}
	
	/**
	 * Returns the cgi size.
	 * @return int The cgi size.
	 */
	public int getSize() { return m_size; }
	
	/**
	 * Sets the cgi size.
	 * @param s The size to set
	 */
	public CGIData setSize(int s) { 
		m_size = s; 
		return this;
	}
	
	/**
	 * Returns the cgi bytes.
	 * @return byte[] The cgi bytes.
	 */
	public byte[] getBytes() { return m_bytes; }
	
	/**
	 * Sets the cgi bytes.
	 * @param b The cgi bytes.
	 */
	public CGIData setBytes(byte[] b) { 
		m_bytes = b; 
		return this;
	}
	
	private byte	m_status;
	private int		m_size;
	private byte[] 	m_bytes;
		
}  // end class CGIData
