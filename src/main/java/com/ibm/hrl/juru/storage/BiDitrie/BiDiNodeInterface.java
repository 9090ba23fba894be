package com.ibm.hrl.juru.storage.BiDitrie;

import com.ibm.hrl.juru.storage.trie.TrieNode;

import java.io.IOException;

/**
 * Description:
 * The interface implemented by all BiDi leaves and nodes,
 * inplements backword pointers in the trie
 */

interface BiDiNodeInterface {
    /**
     * The father link lets a node rebuild its full keyword by walking up to the root.
     */
    TrieNode getFather();
    String getPrefix();
    void setFather(TrieNode fathers);
    void setPrefix(String key);
    String getKeywordName();
    void read(BiDiLoader tl,BiDiTrie trie, String key) throws IOException;
}
