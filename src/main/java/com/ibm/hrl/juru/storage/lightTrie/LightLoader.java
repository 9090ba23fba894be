package com.ibm.hrl.juru.storage.lightTrie;

import com.ibm.hrl.juru.storage.BiDitrie.BiDiLoader;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrie;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrieNode;

import java.io.IOException;

/**
 * A light loader that loads the part to the trie using light format
 */
public class LightLoader extends BiDiLoader
{
        /**
         * Creates a new loader from an index file name.
         * @param prefix the name of the index file holding the trie nodes
         * @param maxLevel levels of the branch to be loaded
         */
        protected LightLoader(String prefix, int maxLevel)
        {
                super(prefix, maxLevel);
        }

	/**
         * Loads the part and creates the corresponding light nodes structure.
         * Hint: call this method only once;
         * @param trie the given index node trie
         * @param keyword_prefix the keyword to be loaded
         * @return the root of the freshly created trie
         */
        public BiDiTrieNode load(BiDiTrie trie, String keyword_prefix)
                                                throws IOException
        {

                // The branch is read once and the loader is closed afterwards, so a second call on
                // the same instance has nothing to read from.
                LightNodeInterface  ltn = null;
                // Returns null instead of throwing when the branch file is absent, so callers must
                // check for null.
                if (!isBranchAvailable())
                        return null;
                if (maxLevel == 1)
                        ltn = new LightTrieLeaf();
                else
                        ltn = new LightTrieNode();
                ltn.read(this, trie, keyword_prefix);
                close();
                return (BiDiTrieNode) ltn;
        }

}
