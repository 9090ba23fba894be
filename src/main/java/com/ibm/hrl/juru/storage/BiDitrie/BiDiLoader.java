/*
 * Loads a stored trie branch by checking that it exists, building a leaf or an inner top node from
 * the depth limit, letting that node read itself, then closing the loader.
 */
package com.ibm.hrl.juru.storage.BiDitrie;

import com.ibm.hrl.juru.storage.trie.Loader;

import java.io.IOException;

/**
 * Root node loader for a BiDiTrie.
 */
public class BiDiLoader extends Loader {


    protected BiDiLoader(String prefix, int maxLevel) {
        super(prefix, maxLevel);
    }


    public BiDiTrieNode load(BiDiTrie trie, String keyword_prefix) throws IOException
    {
        BiDiNodeInterface tn = null;
        if(!isBranchAvailable())
            return null;

        // A depth limit of 1 leaves no level for sons.
        if(this.maxLevel==1)
            tn = new BiDiTrieLeaf();
        else
            tn = new BiDiTrieNode();

        tn.read(this,trie, keyword_prefix);
        this.close();
        return (BiDiTrieNode)tn;
    }
}
