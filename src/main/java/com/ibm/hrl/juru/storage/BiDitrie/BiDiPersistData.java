package com.ibm.hrl.juru.storage.BiDitrie;

import com.ibm.hrl.juru.storage.trie.PersistData;

/**
 * Prameters of a BiDiTrie necessary for save and reconstruct.
 */

public class BiDiPersistData extends PersistData {

    /**
     * Adds nothing to PersistData; it keeps BiDiTrie's persisted parameters in their own type.
     */
    protected BiDiPersistData(String file_name_prefix,int start_level) {
        super(file_name_prefix,start_level);
    }
}
