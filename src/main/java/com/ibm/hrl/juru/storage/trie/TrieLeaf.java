/*
 * Trie node whose contents are read lazily from per-level data files: sonNames stays null until
 * checkDataAvail seeks to fIndex in its level's file and _read fills in the id, the pointer and
 * the son list. Each son is kept only as a name plus an int, and the iterator turns that int into
 * the son's offset, so each son it yields is a new unloaded TrieLeaf one level down. The
 * PersistData taken from the Loader supplies the files, and findKey and findPrefix close it again
 * when they return at the level just above its start level.
 */
package com.ibm.hrl.juru.storage.trie;

import com.ibm.hrl.juru.storage.KeyAlreadyExistsException;
import com.ibm.hrl.juru.storage.RecordPointer;

import java.io.DataInput;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class TrieLeaf extends TrieNode {
    /**
     * A null here marks the record as unloaded; checkDataAvail tests it.
     */
    protected char[][] sonNames = null; // null until the data is read from disk
    /**
     * Parallel to sonNames; each value becomes the fIndex of the son built by the iterator.
     */
    protected int[] sonIndices = null; 
    /**
     * Depth that picks the data file and decides whether the name is stored in the record.
     */
    protected int level = 0;
    /**
     * Offset of this node's record in its level's data file.
     */
    private int fIndex = 0;

    public PersistData persistData = null;

    protected TrieLeaf() {
        super();
    }

    protected TrieLeaf(String name) {
        super();
        this.name = name.toCharArray();
    }

    protected TrieLeaf(char[] name, int f_index, int level,
            PersistData persist_data) {
        super(name);
        fIndex = f_index;
        this.level = level;
        persistData = persist_data;
    }

    public void _read(DataInput in) throws IOException {
        // Deeper nodes already get their name from the parent's son list.
        if (level == 1) // the name is stored in the file only at level 1
            name = in.readUTF().toCharArray();
        // The id is 24 bits, a byte then a short: bytes 1 and 2 give (1 << 16) + 2 = 65538.
        id = in.readUnsignedByte();
        id = (id << 16) + in.readUnsignedShort();
        pointer = RecordPointer.read(in);

        // The son count is an unsigned short (at most 65535), and each son is a UTF name followed
        // by an int.
        int count = in.readUnsignedShort();
        sonNames = new char[count][];
        sonIndices = new int[count];
        for (int i = 0; i < count; i++) {
            sonNames[i] = in.readUTF().toCharArray();
            sonIndices[i] = in.readInt();
        }
    }

    public TrieNode addKey(String key, int next_id, TrieNode suffix)
            throws KeyAlreadyExistsException, NullPointerException {
        if (suffix == null) {
            throw new NullPointerException("TrieLeaf.addKey must get suffix");
        }
        // Needs loaded data: while sonNames is still null, this line throws NullPointerException.
        int count = sonIndices.length;
        for (int i = 0; i < count; i++) {
            String name = new String(sonNames[i]);
            // The first son whose name the key starts with ends the search, and suffix is
            // returned.
            if (key.startsWith(name)) {
                if (key.equals(name.concat(suffix.getName()))) {
                    sonIndices[i]++;
                }
                return suffix;
            }
        }
        // With no match, the arrays are copied one longer and the whole key is added as a son with
        // index 0.
        char[][] tmp_sonNames = new char[count + 1][];
        int[] tmp_sonIndices = new int[count + 1];
        for (int i = 0; i < count; i++) {
            tmp_sonNames[i] = sonNames[i];
            tmp_sonIndices[i] = sonIndices[i];
        }
        tmp_sonNames[count] = key.toCharArray();
        tmp_sonIndices[count] = 0;
        sonNames = tmp_sonNames;
        sonIndices = tmp_sonIndices;
        return suffix;
    }

    public void checkDataAvail() throws IOException {
        if (sonNames == null) {
            // Seeks to this node's offset in the file for its own level.
            RandomAccessFile raf = persistData.getDataFile(level);
            raf.seek(fIndex);
            _read(raf);
        }
    }

    public TrieNode findKey(String key) {
        TrieNode tn = super.findKey(key);
        // At the level just above the start level the shared files are closed after the lookup;
        // close errors are ignored.
        if (level == persistData.getStartLevel() - 1) {
            try {
                persistData.close();
            } catch (IOException ioe) {
            }
        }
        return tn;
    }

    public TrieNode findPrefix(String prefix, StringBuffer the_new_suffix) {
        TrieNode tn = super.findPrefix(prefix, the_new_suffix);
        if (level == persistData.getStartLevel() - 1) {
            try {
                persistData.close();
            } catch (IOException ioe) {
            }
        }
        return tn;
    }

    public RecordPointer getPointer() {
        try {
            // Loads the record first, because pointer is only filled by _read.
            checkDataAvail();
            persistData.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return pointer;
    }

    public Iterator iterator() {
        try {
            checkDataAvail();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return new TrieLeafIterator();
    }

    public void read(Loader tl) throws IOException {
        // The Loader's level is raised for this read and restored afterwards; the node keeps that
        // level for later lazy reads.
        level = tl.incCurrLevel();
        _read(tl.getInput(level));
        persistData = tl.createPersistData();
        tl.decCurrLevel();
    }

    class TrieLeafIterator implements Iterator {
        int nextIndex = 0;

        public boolean hasNext() {
            return nextIndex < sonIndices.length;
        }

        public Object next() throws NoSuchElementException {
            if (!hasNext())
                throw new NoSuchElementException();
            // Each son is a new unloaded TrieLeaf one level down, positioned at its stored index.
            TrieLeaf ret = new TrieLeaf(sonNames[nextIndex],
                    sonIndices[nextIndex], level + 1, persistData);
            nextIndex++;
            return ret;
        }

        public void remove() {
        }
    }

}
