package com.ibm.hrl.juru;

import com.ibm.hrl.juru.storage.LightStorage;
import com.ibm.hrl.juru.storage.Storage;
import com.ibm.hrl.juru.storage.trie.TrieNodeId;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

/**
 * Every method casts storage to LightStorage, so storage must come from this class's createStorage
 * or openStorage.
 */
public class LightIndex extends BiDiIndex {

    /* *********************************************************** */
    /**
     * Basic constructor.
     */
    protected LightIndex ( ) {
        // do nothing
    }

    /**
     * Constructs an index based on the given working directory
     *
     * @param workDir          <code>String</code>
     * @param openForIndexing  <code>boolean</code>
     * @throws <code>IOException</code>
     */
    public LightIndex ( String workDir, boolean openForIndexing ) throws IOException {
        File file = null;
        try {
            file = new File ( workDir );
        }
        catch (NullPointerException e) {
            // new File(null) throws NullPointerException; here it is reported as an IOException
            // instead.
            throw new IOException ( "open LightIndex -illegal working directory!" );
        }
        openLightIndex ( file, openForIndexing );
    }

    /**
     * Adds a single document to the index.
     *
     * @param doc Document to add.
     * @throws  IOException
     * @throws  JuruException
     * @throws  DocumentAlreadyExistsException
     *
     * @return current TrieNodeIdArray. Each document contains with
     *         it a trie node id array. The returned array is the result
     *         of addSingleDocument to the current document.
     */
    public TrieNodeId [ ] addSingleDocument ( Document doc, String docContent ) throws IOException, JuruException, DocumentAlreadyExistsException {
        // This throws ClassCastException if the storage is not a LightStorage.
        LightStorage lightStorage = (LightStorage) storage;
        StemmedProfile sp = new StemmedProfile( docContent, lightStorage.getLanguage( ), true );
        // The trie node buffer is emptied first, so the returned array holds only this document's
        // ids.
        lightStorage.emptyTrieNodeBuffer( );
        lightStorage.addProfile( sp, doc );
        return lightStorage.getTrieNodeIdArray( );
    }

    /* *********************************************************** */
    /**
     * Returns the best lexical affinities as strings
     * @return
     */
    public String [] bestLAs ( int n ) {
        LexicalAffinity [] get = getBestLAs( n );
        String [] ret = new String[get.length];
        for ( int i = 0; i < get.length; i++ )
            ret[ i ] = get[ i ].toString( );
        return ret;
    }

    /**
     * Builds an index from the given directory. Lookes recursivley for all the
     * included files and add them to the index.
     *
     * @param      File dir
     */
    public void build ( File dir) {
        build( dir, false );
    }

    /**
     * Builds an index from the given directory. Lookes recursivley for all the
     * included files and add them to the index.
     *
     * @param      File dir
     * @param      saveDate - if true, each file's last modification date is stored with the document.
     */
    public void build ( File dir, boolean saveDate ) {
        // Subdirectories are walked recursively, and every file reached is indexed as a text
        // document; each path is printed to standard output.
        if ( dir.isDirectory ( ) ) {
            File [] files = dir.listFiles( );
            for ( int k = 0; files != null && k < files.length; k++ )
                build ( files [k], saveDate );
        }
        else {
            Document doc = null;
            try {
                System.out.println( dir );
                if ( saveDate )
                    doc = new TextFileDocument( dir.getAbsolutePath( ), new Date( dir.lastModified( ) ) );
                else
                    doc = new TextFileDocument( dir.getAbsolutePath( ) );
                addSingleDocument( doc, doc.getContents( ) );
            }
            catch (Exception e) {
                System.err.println( "LightIndex.build: " + dir.getAbsolutePath( ) + " " + e.getMessage( ) );
            }
        }
    }

    /**
     * Closes the index allocated resources
     *
     * @throws IOException.
     */
    public void close ( ) throws IOException {
        storage.close( );
    }

    /* ************************** Protected ************************ */
    /**
     * Constructs an index based on given working directory and language
     *
     * @param      File workDir
     * @param      Language lang
     * @exception  IOException
     */
    public static LightIndex createLightIndex ( File workDir, Language lang ) throws IOException {
        // The no-argument constructor leaves storage unset until createStorage assigns it.
        LightIndex lix = new LightIndex(  );
        lix.createStorage( workDir, lang );
        return lix;
    }

    /**
     * Creates the appropriate storage for the index according to the
     * given language.
     *
     * @param workDir
     */
    protected void createStorage ( File workDir, Language lang ) throws IOException {
        storage = LightStorage.createLightStorage( workDir, lang );
    }

    /**
     * Flushes the storage.
     *
     * @throws IOException.
     */
    public void flush ( ) throws IOException {
        storage.flush( );
    }

    /**
     * Returns the best lexical affinities.
     *
     * @return
     */
    public LexicalAffinity [] getBestLAs ( int n ) {
        return ( (LightStorage) storage ).bestLAs( n );
    }

    /**
     * @param kw1
     * @param kw2
     * @return
     */
    public int getTotalOcc ( String kw1, String kw2 ) {
        return ( (LightStorage) storage ).getTotalOcc( kw1, kw2 );
    }

    /**
     * According to given working directory and flag whether to open for
     * indexing purposes, either open an existing index in the dir o create a
     * new one.
     *
     * @param      workDir - <code>File</code>
     * @param      openForIndexing
     * @exception  IOException
     */
    protected final void openLightIndex ( File workDir, boolean openForIndexing ) throws IOException {
        openBiDiIndex ( workDir, openForIndexing );
    }

    /**
     * Opens a storage-  according to the given working directory.
     *
     * @param workDir
     */
    protected void openStorage ( File workDir, boolean openForIndexing ) throws IOException {
        // The language is read back from the working directory, so an opened index parses with the
        // language it was created with.
        Language lang = Storage.readLanguage( workDir );
        storage = new LightStorage( workDir, lang, openForIndexing );
    }

    /**
     * Refines the query given by the words
     *
     * @param        Vector words
     * @return       String[] refined query as Strings
     */
    public String [] refine (Vector words, int expandFactor, int maxRefineElements) {
        return ( (LightStorage) storage ).refine( words, expandFactor, maxRefineElements );
    }
}
