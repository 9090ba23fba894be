/*
 * Caches read-only random-access handles to the level files named prefix.level. Each file is
 * opened when first asked for and stored at slot level minus startLevel. close releases every
 * handle and empties its slot, so a later getDataFile call opens the file again.
 */
package com.ibm.hrl.juru.storage.trie;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class PersistData {
    private String fileNamePrefix = null;
    private int startLevel = 0;
    private ArrayList dataFiles = new ArrayList();

    
    protected PersistData( String file_name_prefix, int start_level ) {
	fileNamePrefix = file_name_prefix;
	startLevel = start_level;
    }

    public void close() throws IOException {
	int size = this.dataFiles.size();
	for ( int i = 0; i < size; i++ ) {
	    RandomAccessFile raf = ( RandomAccessFile ) this.dataFiles.get( i );
	    if ( raf != null ) {
		raf.close();
	    }
	    this.dataFiles.set( i, null );
	}
    }

    protected RandomAccessFile getDataFile( int level )
	throws FileNotFoundException {
	// For example, startLevel 2 and level 3 use slot 1.
	int index = level - this.startLevel;
	RandomAccessFile ret = null;
	if ( index >= this.dataFiles.size() ) {
	    ret = new RandomAccessFile( this.fileNamePrefix+"."+level, "r" );
	    dataFiles.add( index, ret );
	} else {
	    ret = ( RandomAccessFile ) dataFiles.get(index);
	    // A slot emptied by close is reopened on demand.
	    if ( ret == null ) {
		ret = new RandomAccessFile( this.fileNamePrefix+"."+level, "r" );
		dataFiles.set( index, ret );
	    }
	}
	return ret;
    }

    public int getStartLevel() {
	return this.startLevel;
    }


}
