package com.ibm.hrl.juru.storage.trie;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
   This class is responsible for saving a trie to disk.
   
   This implementation is based on the one divide-by-depth-of-trie.
   */
public class Saver {
    
    private String fileNamePrefix = null;
    private ArrayList outs = new ArrayList();
    protected int currLevel = 0;


    protected Saver ( String fileNamePrefix ) {
        this.fileNamePrefix = fileNamePrefix;
    }

    /**
       Close all of the resources.
       Called at the end of save(TrieNode)
       @see Loader#load()
       */
    private void close() throws IOException {
	for ( Iterator i = outs.iterator(); i.hasNext(); ) {
	    ( ( ( DataOutputStream ) i.next() ) ).close();
	}
    }

    public int currLevel() {
	return this.currLevel;
    }
    
    public void decCurrLevel() {
	this.currLevel--;
    } 

    /**
       Return trie DataOutputStream for dumping to disk data related to 
       appropriate trie level.
       @see Loader#getInput(int)
       */
    public DataOutputStream getOutput ( int level ) 
	throws FileNotFoundException {
	// Creates every missing level file up to level, each named prefix.i, truncating any existing
	// file.
	if ( outs.size() <= level ) {
	    for ( int i = outs.size(); i <= level; i++ ) {
		outs.add ( new DataOutputStream ( new BufferedOutputStream 
		    ( new FileOutputStream ( this.fileNamePrefix+"."+i ) ) ) );
	    }
	}
	return ( ( DataOutputStream ) outs.get( level ) );
    }

    public void incCurrLevel() {
	this.currLevel++;
    }

    public void save( TrieNode root ) throws IOException {
	root.write( this );
	// Streams are closed, and buffered data flushed, only after the whole tree is written; an
	// exception during write leaves them open.
	this.close();
    }    

}
