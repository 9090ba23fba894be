/*
 * Turns category and folder names into marker tokens that can be appended to document text or used
 * as terms. A category becomes ## plus its words joined by ## plus ###, and a folder path expands
 * into one ++…+++ token per path prefix. encodeContent appends category tokens, then folder
 * tokens, to the stored content, and the getEncoded methods return the same tokens as arrays.
 */
package com.ibm.hrl.juru;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The <code>ContentEncoder</code> class allows encoding of categories
 * and folder names to be added to a document content.
 */
class ContentEncoder 
{
    private static final String CAT_PREFIX = "##";
    private static final String CAT_SUFFIX = "###";
    private static final String FOLD_PREFIX = "++";
    private static final String FOLD_SUFFIX = "+++";

    static String hierarchyDelimeter = "/";

    protected String[] folders         = new String[0];
    protected String[] categories    = new String[0];

    private String _content = null;

    /**
     * Content is taken once from doc.getContents(); the category and folder arrays are stored as
     * given.
     */
    public ContentEncoder(Document doc, String[] categories, String[] folders) throws IOException 
    {
        _content = doc.getContents();
        setCategories(categories);
        setFolders(folders);
    }

    public ContentEncoder(String content) {
        _content = content;
    }

    private String appendAllCategories (String content, String[] categories, String queryOperator) 
    {
    	String res = content;
	    // Whether to append is decided by the first entry alone; a null or empty first entry
	    // leaves the content unchanged.
	    if (categories != null && categories.length > 0 && categories[0] != null && categories[0].length() > 0) 
	    {
	    	StringBuffer sb = new StringBuffer(content);
	    	for (int i = 0; i < categories.length; i++) 
	    	{
	    		// Each token is preceded by ". " and the operator; content "abc", an empty
	    		// operator and categories {"x"} give "abc. ##x###".
	    		sb.append(". ");
	    		sb.append(queryOperator);
	    		sb.append(transformCategory(categories[i]));
	        }
	        res = sb.toString();
	    }
	    return res;
	}
	    
    private String appendFolders(String content, String[] folders, String queryOperator) 
    {
		String res = content;
		if (folders != null && folders.length > 0 && folders[0] != null && folders[0].length() > 0) 
		{
		    StringBuffer sb = new StringBuffer(content);
		    for (int i = 0; i < folders.length; i++) 
		    {
		    	// Each path adds one token per level, so "a/b" with an empty operator appends ".
		    	// ++a+++. ++a++b+++".
		    	String[] components = getFolderComponents (folders[i]);
		    	for (int j = 0; j < components.length; j++) 
		    	{
		    		sb.append(". ");
		    		sb.append(queryOperator);
		    		sb.append(transformFolder(components[j]));
		        }
		    }
		    res = sb.toString();
		}
		return res;
    }
    
    private String encode(String input, String enc) 
    {
        String res = null;
	    StringTokenizer st = new StringTokenizer(input);
	    Vector v = new Vector();
	    while (st.hasMoreElements()) 
	    {
	    	v.addElement(st.nextElement());
	    }
	    // A single token returns the input untouched, including any surrounding whitespace. Two or
	    // more tokens are rejoined with enc, so "big data" with "##" gives "big##data". No tokens
	    // gives an empty string.
	    if (v.size() == 1) 
	        res = input;
	    else 
	    {
	    	StringBuffer sb = new StringBuffer();
	        for (int i = 0; i < v.size(); i++) {
	    	    sb.append((String)v.elementAt(i));
	    	    if (i + 1 < v.size()) sb.append(enc);
	        }
	        res = sb.toString();
	    }
	    return res;
	}
	
    String encodeContent(String queryOperator) 
    {
        return appendFolders(appendAllCategories(_content, getCategories(), queryOperator), getFolders(), queryOperator);
    }

    /**
     * Returns categories of this document.
     *
     * @return the categories of this documents
     */
    public String[] getCategories() {
	    return categories;
    }
    
    String[] getEncodedCategories(String[] categories)
    {
		// A null or empty array yields null, which lets getEncodedCategoriesAndFolders detect that
		// side as absent.
		if (categories != null && categories.length > 0) 
		{
		    String[] out = new String[categories.length];
		    for(int i=0; i<categories.length; i++)
		    	out[i] = transformCategory(categories[i]);
		    return out;
		} 
		return null;
    }

    public String[] getEncodedCategoriesAndFolders(String[] categories, String[] folders)
    {
		String[] encCategories = getEncodedCategories(categories);
		String[] encFolders = getEncodedFolders(folders);
		
		// The result is null only when both sides are null or empty; otherwise category tokens
		// come before folder tokens.
		if (encCategories == null)
			return encFolders;
		
		if (encFolders == null)
			return encCategories;
		
		String[] out = new String[encCategories.length+encFolders.length];
		System.arraycopy(encCategories, 0, out, 0, encCategories.length);
		System.arraycopy(encFolders, 0, out, encCategories.length, encFolders.length);
    	
		return out;
    }
    
    String[] getEncodedFolders(String[] folders) 
    {
		if (folders != null && folders.length > 0) 
		{
		    Vector out = new Vector();
		    for (int i = 0; i < folders.length; i++) 
		    {
		    	String[] components = getFolderComponents (folders[i]);
		    	for (int j = 0; j < components.length; j++) 
		    	{
		    		out.addElement(transformFolder(components[j]));
		        }
		    }
		    String[] ret = new String[out.size()];
		    out.toArray(ret);
		    return ret;
		} else {
		    return null;
		}
    }

    static String[] getFolderComponents(String input) 
    {
	    // StringTokenizer skips leading and repeated delimiters, so "/a//b" yields the same
	    // components as "a/b".
	    StringTokenizer st = new StringTokenizer(input, hierarchyDelimeter);
	    Vector v = new Vector();
	    StringBuffer acc = new StringBuffer();
	    boolean firstElement = true;
	    while (st.hasMoreElements()) 
	    {
	    	// acc accumulates the path joined with ++, so "a/b/c" gives "a", "a++b" and "a++b++c".
	    	if (!firstElement) acc.append(FOLD_PREFIX);
	        else firstElement = false;
	        acc.append((String)st.nextElement());
	        v.addElement(acc.toString());
	    }
	    String[] out = new String[v.size()];
	    v.toArray(out);
	    return out;
    }

    /**
     * Returns folder names which include this document.
     *
     * @return the folders which include this document
     */
    public String[] getFolders() {
	    return folders;
    }

    /**
     * Sets the categories of this document.
     * 
     * @param propValue The categories to set
     */
    public void setCategories(String[] propValue)
    {
	    String[] temp = categories;
	    categories = propValue;
    }

    /**
     * Sets the folders which include this document.
     * 
     * @param propValue The folders to set
     */
    public void setFolders(String[] propValue)
    {
	    String[] temp = folders;
	    folders = propValue;
    }

    /**
     * For example, "x y" becomes "##x##y###".
     */
    String transformCategory(String cat) 
    {
        StringBuffer sb = new StringBuffer();
    	sb.append(CAT_PREFIX);
	    sb.append(encode(cat, CAT_PREFIX));
	    sb.append(CAT_SUFFIX);
    	return sb.toString();
    }

    /**
     * Whitespace inside a component is also joined with ++, so folder "a b/c" gives "++a++b+++"
     * and "++a++b++c+++".
     */
    String transformFolder(String cat)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(FOLD_PREFIX);
        sb.append(encode(cat, FOLD_PREFIX));
        sb.append(FOLD_SUFFIX);
    	return sb.toString();
    }
}
