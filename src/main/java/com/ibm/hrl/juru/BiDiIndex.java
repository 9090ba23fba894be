package com.ibm.hrl.juru;

import com.ibm.hrl.juru.storage.BiDiStorage;
import com.ibm.hrl.juru.storage.ForwardIndex;
import com.ibm.hrl.juru.storage.Storage;
import com.ibm.hrl.juru.storage.trie.TrieNodeId;

import java.io.File;
import java.io.IOException;

/**
 * Index backed by a bidirectional storage together with a forward index.
 */
public class BiDiIndex extends Index 
{
	
	/**
	 *  create an empty BidiIndex ( instantiates an object of type BidiIndex )
	 */
    protected BiDiIndex() {
        super();
    }

    /**
     * Opens an existing <code>BiDiIndex</code>.
     * @param workDir directory that stores the biDiIndex (already created).
     * @param openForIndexing if true then the index will be able for updates.
     */
    public BiDiIndex(String workDir, boolean openForIndexing) throws IOException {
        File file=null;
        try {
            // A null directory name is reported as an IOException instead of a
            // NullPointerException.
            file = new File(workDir);
        } catch (NullPointerException npe)
        {
            throw new IOException("open BidiIndex -illegal working directory!");
        }
        openBiDiIndex(file, openForIndexing);
    }

    public void addDirectory(File file)
    {
		// Walks the tree recursively; a failure on one file is printed and the walk continues with
		// the rest.
		File[] files = ((file != null)? file.listFiles():null);
		
		if (files != null && files.length > 0) 
			for (int j=0; j<files.length; j++)
				if (files[j].isDirectory()) addDirectory(files[j]);
				else {
				    System.out.println (files[j]);
					
					try {

            			// The absolute path serves as both the document name and title.
            			addSingleDocument(new TextFileDocument(files[j].getAbsolutePath(), files[j].getAbsolutePath()));
            			
					} catch (Exception e)
           	    	{ 
           	    	    System.err.println("biDiIndex.addDirectory: "+files[j]+" "+e.getMessage());
           	    	    e.printStackTrace(); 
           	    	    
           	    	} 

				}	
	}
	
	public TrieNodeId[] addSingleDocument(Document doc) throws IOException, JuruException,
							 DocumentAlreadyExistsException
	{	
		return addSingleDocument(doc, doc.getContents());
	}
		
	public TrieNodeId[] addSingleDocument(Document doc, String docContent) throws IOException, JuruException,
							 DocumentAlreadyExistsException
	{	
		BiDiStorage bidiStorage = (BiDiStorage) storage;
	   	Profile p = new Profile(docContent, bidiStorage.getLanguage(),false);
	    // The trie node buffer is cleared first so the returned array holds only the nodes touched
	    // by this document.
	    bidiStorage.emptyTrieNodeBuffer();
	    bidiStorage.addProfile(p, doc);
	    return bidiStorage.getTrieNodeIdArray();
	}
	
	public TrieNodeId[] addSingleDocument(String name, String title, String docContent) 
				throws IOException, JuruException, InstantiationException,
							 DocumentAlreadyExistsException
	{
		Document d = new TextFileDocument(name,title);
		return addSingleDocument(d,docContent);
	}
		
    /**
     * Creates a new biDiIndex on the specified directory using the specified
     * language to analyze and parse documents contents.
     * @param workDir directory that will store the index.
     * @param lang Language of index.
     * @return BiDiIndex created.
     */
     public static BiDiIndex createBiDiIndex(File workDir, Language lang) throws IOException
    {
        BiDiIndex bdi = new BiDiIndex();
        bdi.createStorage(workDir, lang);

        return bdi;
    }

    /**
     * Creates and initializes the index storage.
     * @param workDir working directory of the index.
     * @param lang Language used by the bidi index.
     */
    protected void createStorage(File workDir, Language lang) throws IOException
    {
    	// Storage and forward index share the same working directory.
    	storage = BiDiStorage.createBiDiStorage(workDir, lang);
    	forwardIndex = ForwardIndex.createForwardIndex(workDir);
    }

    public String getKeywordName(TrieNodeId tn_id) 
    { 
        return ((BiDiStorage)storage).getKeywordName(tn_id); 
    }

	public Posting getPosting(TrieNodeId tn_id) throws IOException 
	{ 
	    return ((BiDiStorage)storage).getPosting(tn_id); 
	}

    protected final void openBiDiIndex(File workDir, boolean openForIndexing) throws IOException
    {
        openStorage(workDir, openForIndexing);
    }

    /**
     * Opens the index storage.
     * @param workDir working directory of the index.
     * @param openForIndexing if true then the storage could be updated.
     */
    protected void openStorage(File workDir, boolean openForIndexing) throws IOException
    {
        // The language stored with the index is used, not one supplied by the caller.
        Language lang = Storage.readLanguage(workDir);

        storage = new BiDiStorage(workDir, lang, openForIndexing);
    	forwardIndex = ForwardIndex.createForwardIndex(workDir);
    }
}
