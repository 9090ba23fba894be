package com.ibm.hrl.juru.storage.BiDitrie;

import com.ibm.hrl.juru.storage.trie.Saver;

/**
 * Root node serializer for use with BiDiTrie.
 */
public class BiDiSaver extends Saver {

    /**
     * Adds nothing to Saver; serialization is inherited unchanged.
     */
    public BiDiSaver(String prefix) {
        super(prefix);
    }
}
