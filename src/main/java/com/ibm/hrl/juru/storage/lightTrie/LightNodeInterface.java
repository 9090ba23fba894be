package com.ibm.hrl.juru.storage.lightTrie;

import com.ibm.hrl.juru.storage.BiDitrie.BiDiLoader;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrie;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Common contract for light nodes and leaves. The loader and the LA file code use it without
 * knowing which kind they hold.
 */
interface LightNodeInterface
{
	// Add a node to the LAs array
	abstract public void addLA( LightTrieNode ln, int count);

	// Read the light trie node from a file
	abstract public void read( BiDiLoader tl, BiDiTrie t, String keyword ) 
												throws IOException;
	// Read LA info for this node
	abstract public void readLAs( DataInput in, LightTrieNode rootNode)
												throws IOException;
	// Write LA info for this node
	abstract public void writeLAs( DataOutputStream out) throws IOException;
}
