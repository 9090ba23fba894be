package com.ibm.commerce.foundation.common.util.encryption;

/**
 * The AbstractEncryptionProviderImpl is the base class to extend and provide a specific encryption
 * provider implementation. This class enables encryption provider versioning. It provides methods
 * for use by concrete implementations that would like to take advantage of encryption provider
 * versioning capabilities.
 */
public abstract class AbstractEncryptionProviderImpl implements EncryptionProvider {

    private static final String COPYRIGHT = 
        "(c) Copyright Example Vendor 1996,2008"; 

    public final static String IBM_VERSION_PREFIX = "_IBM_";

    /**
     * Holds a text split from its version suffix and the rejoined form, text + "_IBM_" + version.
     * With text "abc" and version "2" the rejoined form is "abc_IBM_2"; a null version gives
     * "abc_IBM_null".
     */
    protected class VersionedText {
        
        private String istrVersion = null;
        private String istrText = null;
        private String istrTextWithVersion = null;
        
        public VersionedText(String astrVersion, String astrText){
            super();
            istrVersion = astrVersion;
            istrText = astrText;
            istrTextWithVersion = istrText + IBM_VERSION_PREFIX + istrVersion;
        }
        
        public String getVersion(){
            return istrVersion;
        }

        public String getText(){
            return istrText;
        }
        
        public String getTextWithVersion(){
            return istrTextWithVersion;
        }
        
    }
    
    /**
     * The getVersionedText method returns a parsed version of the encrypted text.  It will return
     * an instance of VersionedText (a class contained by AbstractEncryptionProviderImpl).  This
     * instance will contain an encrypted text and a version.
     * 
     * @param astrText the encrypted text, optionally followed by the version suffix
     * @return VersionedText
     */
	protected VersionedText getVersionedText(String astrText){
	    // A null version means the text has no "_IBM_" marker, so the whole input is kept as the
	    // text.
	    String strVersion = getVersionForEncryptedText(astrText);
	    int mpos = astrText.length();
	    if (strVersion != null){
	        // Cuts at the first "_IBM_", matching the search in getVersionForEncryptedText;
	        // "abc_IBM_2" yields text "abc" and version "2".
	        int p = astrText.indexOf(IBM_VERSION_PREFIX);
	        if (p > -1){
	            mpos = p;
	        }
	    }
	    String text = astrText.substring(0, mpos);
	    return new VersionedText(strVersion, text);
	}

	/*
	 * Overrides EncryptionProvider interface
	 */
    @Override
    public String getVersionForEncryptedText(String encryptedValue) {
        
        String strVersion = null;
        
        // Everything after the first marker is the version, so "a_IBM_b_IBM_c" gives version
        // "b_IBM_c". A null input throws NullPointerException.
        int nIndex = encryptedValue.indexOf(IBM_VERSION_PREFIX);
        if (nIndex > -1){
            strVersion = encryptedValue.substring(nIndex + IBM_VERSION_PREFIX.length());
        }
        
        return strVersion;
    }

}
