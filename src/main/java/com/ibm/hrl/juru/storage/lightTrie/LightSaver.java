package com.ibm.hrl.juru.storage.lightTrie;

import com.ibm.hrl.juru.storage.BiDitrie.BiDiSaver;

/**
 * A trie saver. Writes the whole trie structure into a given index file.
 */
public class LightSaver extends BiDiSaver
{
        /**
         * Creates a new saver.
         * @param index_filename the name of the index file to write the trie
         * nodes to
         */
        public LightSaver(String index_filename)
        {
                super(index_filename);
        }
}
