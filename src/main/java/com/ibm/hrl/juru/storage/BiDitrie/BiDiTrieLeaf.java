/*
 * Adds a parent link and a prefix to a trie leaf, so its full keyword can be rebuilt by walking
 * fathers up to the root. Reading takes the prefix from the leaf's own name at level 1 and
 * otherwise from the caller.
 */
package com.ibm.hrl.juru.storage.BiDitrie;

import com.ibm.hrl.juru.storage.trie.Loader;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieLeaf;
import com.ibm.hrl.juru.storage.trie.TrieNode;

import java.io.IOException;

/**
 * Description:
 * 
 * An extension for TrieLeaf that adds backward pointers
 * (pointer to parents, and methods for creating a prefix for words)
 */


public class BiDiTrieLeaf extends TrieLeaf implements BiDiNodeInterface {
    protected String prefix= null;
    protected TrieNode father=null;

    public BiDiTrieLeaf() {
    }

    public BiDiTrieLeaf(String name) {
        super(name);
    }

    public TrieNode getFather() {
        return this.father;
    }

    public String getKeywordName()
    {
        StringBuffer buff = new StringBuffer();
        getKeywordName(buff);
        return new String(buff);
    }

    /**
     * Ancestors append first, so a root named "ab" over a leaf named "cd" yields "abcd".
     */
    public void getKeywordName(StringBuffer buffer)
    {
        if(this.getFather()!=null)
            ((BiDiTrieNode)getFather()).getKeywordName(buffer);
        buffer.append(getName());
    }


    public String getPrefix() {
        return this.prefix;
    }
    public void read(BiDiLoader tl, BiDiTrie trie, String prefix) throws IOException {
        read(tl, prefix);

    }

    public void read(Loader tl) throws IOException
     {
        // With no prefix given, a leaf read below level 1 keeps a null prefix.
        read(tl, null);
     }

    public void read(Loader tl, String prefix) throws IOException
	{
        // Raising the level first selects this leaf's input stream, and lowering it at the end
        // restores the caller's level.
        level = tl.incCurrLevel();
        this._read(tl.getInput(level));

        //we construct the prefix
        if(tl.currLevel()==1)
            this.prefix = Trie.calcPrefix(String.copyValueOf(name));
        else
            this.prefix = prefix;

        persistData = tl.createPersistData();
        tl.decCurrLevel();
	}


    public void setFather(TrieNode father) {
        this.father = father;
    }

    public void setPrefix(String key) {
        this.prefix = key;
    }
}
