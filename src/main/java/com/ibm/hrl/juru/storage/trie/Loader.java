package com.ibm.hrl.juru.storage.trie;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
   This class generates and maintains resources for the reading of a
   trie from disk.

   This implementation is based on the one divide-by-depth-of-trie.
   */
public class Loader {

    public static final int MAX_DEPTH = 4;

    private String fileNamePrefix = null;
    private ArrayList ins = new ArrayList();
    protected int currLevel = 0;
    protected int maxLevel = MAX_DEPTH;

    protected Loader(String fileNamePrefix, int maxLevel2 ) {
        this.fileNamePrefix = fileNamePrefix;
        maxLevel = maxLevel2;
    }
    
    /**
       Close all resources.
       Called at the end of load().
       */
    protected void close() throws IOException {
	for ( Iterator i = ins.iterator(); i.hasNext(); ) {
            ( ( DataInputStream ) i.next() ).close();
	}
    }

    public PersistData createPersistData() {
	// Persist data starts one level below the current one, matching the level files opened by
	// getInput.
	return new PersistData(this.fileNamePrefix, this.currLevel+1);
    }
    
    public int currLevel() {
	return this.currLevel;
    }
    
    public void decCurrLevel() {
	this.currLevel--;
    } 

    /**
       Return trie DataInputStream for reading in data related to
       the appropriate level in the trie.
       @see Saver#getOutput(int)
       */
    public DataInputStream getInput ( int level ) throws FileNotFoundException {
	// Opens every missing level file from the current count up to level, so files prefix.0 through
	// prefix.level exist before use.
	if ( ins.size() <= level ) {
	    for ( int i=ins.size(); i <= level; i++ ) {
		ins.add ( new DataInputStream( new BufferedInputStream ( new FileInputStream ( this.fileNamePrefix+"."+i ) ) ) );
	    }
	}
	return ( ( DataInputStream ) ins.get( level ) );
    }
    
    public int incCurrLevel() {
	return ++this.currLevel;
    }

    protected boolean isBranchAvailable() {
	File f = new File ( this.fileNamePrefix+".0" );
	return ( f.exists() );
    }

    /**
       Load the trie out of the Level Index Files.
       @see Saver#save(TrieNode)
       */
    protected TrieNode load() throws IOException {
	TrieNode tn = null;
	// The trie exists only if level file prefix.0 is present; otherwise load returns null.
	if (!this.isBranchAvailable()) {
	    return null;
	}
	// A single-level trie has just a leaf root.
	if ( this.maxLevel == 1 ) {
	    tn = new TrieLeaf();
	} else {
	    tn = new TrieNode();
	}
	tn.read(this);
	// Streams are closed only after a successful read; an exception leaves them open.
	this.close();
	return ( tn );
    }

    public int maxLevel() {
	return this.maxLevel;
    }
}
