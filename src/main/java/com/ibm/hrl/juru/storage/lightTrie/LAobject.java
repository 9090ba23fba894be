package com.ibm.hrl.juru.storage.lightTrie;

import com.ibm.hrl.juru.storage.trie.TrieNode;
import com.ibm.hrl.juru.storage.trie.TrieNodeId;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
* Class designed to store lexical affinity elements of a given lexical affinity node.
* i.e. stores all lexical affinity that startes from a given lexical affinity node.
* 
* Object is designed to be in call between different nodes
*/

public class LAobject {

    protected int[] counts; // count of LATerms in the list
    protected LightTrieNode[] nodes; // the LATerm nodes

    private int size; // current number of LA elements in list.

    /**
     * Arrays stay null until the first addLA, so every reader must handle nodes == null even when
     * size is 0.
     */
    protected LAobject() {
        size = 0;
        counts = null;
        nodes = null;
    }

    /**
    * Set the given LA in the array, or add the count to it if it is already there
    * 
    * @param ltn the LA node
    * @param count the count to add
    */
    public void addLA( LightTrieNode ltn, int count ) {
        // Entries are unique per partner ID, so a repeated add only raises the existing count.
        int index_of_la = getLAIndex(ltn);
        if (index_of_la == -1) { //dasn't found
            // Growth is linear, five slots at a time. For example, 12 distinct partners cause
            // three reallocations, ending at a capacity of 15.
            if (needToExpand()) // need to expand the array
                expandSize();
            nodes[size] = ltn;
            counts[size] = count;
            ++size;
        }
    	else
		counts[index_of_la] += count;

    }

    // Dec a LAterm
    public boolean decLATerm(LightTrieNode node) {
	if (node == null)
		return false;
	
        int i = getLAIndex(node);
        if (i < 0) return false;
        // The count is lowered even when it is already zero or below. The entry itself is never
        // removed, so size does not shrink.
        --counts[i];
        return true;
    }

    /**
    * Increase the size of array to allow further additions
    */
    private void expandSize() {
        expandSize(5);
    }

    /**
     * Only the first size entries are copied, and the new capacity is size + added_size. Calling
     * this with free slots still left drops that spare capacity.
     */
    private void expandSize( int added_size ) {
        int[] tmpC = counts;
        LightTrieNode[] tmpN = nodes;
        counts = new int[size + added_size];
        nodes = new LightTrieNode[size + added_size];
        for (int i = 0; i < size; i++) {
            nodes[i] = tmpN[i];
            counts[i] = tmpC[i];
        }
    }

    /**
    * Get a count array
    * @param i the index of the array
    */
    public int getCount(int i) {
        // Index i is not checked against size. An index between size and the capacity returns 0,
        // and an index past the capacity throws.
        return (counts == null ? 0 : counts[i]);
    }

    /**
    * Get a count of a LTheNode
    * @param ltn the LA node
    */
    public int getCount(LightTrieNode ltn) {
        int i = getLAIndex(ltn);
        return (i < 0 ? 0 : getCount(i));
    }

    /**
    * Get the counts array
    */
    public int[] getCounts() {
        return counts;
    }

    /**
    * Get a trie ID in a array
    * @param i the index of the array
    */
    public TrieNodeId getId(int i) {
        return (nodes == null ? null : getNode(i).getTrieNodeId());
    }

    /**
    * Get the index of the the given LA node
    * @param ltn the LA node
    */
    public int getLAIndex( LightTrieNode ltn ) {
        // Partners are matched by trie node ID rather than by reference. This is a linear scan, so
        // duplicate checks cost O(size) for each add.
        for (int i = 0; i < size; i++)
            if (getId(i).getId() == ltn.getID())
                return i;
        return -1;
    }

    /**
    * Get a lightTrieNode i.e the LA node in a array
    * @param i the index of the array
    */
    public LightTrieNode getNode( int i ) {
        return (nodes == null ? null : nodes[i]);
    }

    /**
    * Get the nodes of a LAObject
    */
    public LightTrieNode[] getNodes() {
        return nodes;
    }

    /**
    * Get a path of a lightTrieNode i.e the LA node in a array
    * @param i the index of the array
    */
    public byte[] getPath( int i ) {
        return (nodes == null ? null : getNode(i).getPath());
    }

    /**
    * Check if a LAObject is empty 
    * @return true if is empty , false otherwise
    */
    public final boolean isEmpty() {
        return size == 0;
    }

    /**
    * Check if a given LA node belong to the Lao object
    * @param ltn the LA node
    * @return true if belongs, false otherwise
    */
    public boolean isLABelong( LightTrieNode ltn ) {
        return (getLAIndex(ltn) >= 0);
    }

    /**
    * Check if the LAObject needs to be expaneded or not
    * @return true if it needed, false otherwise
    */
    public boolean needToExpand() {
        return (nodes == null || size >= nodes.length);
    }

    /**
    * Read a LA object from a file.
    * @param in the LA file
    * @param rootNode the root used to look up the LA nodes
    */
    public void read( DataInput in , TrieNode rootNode ) 
		        throws IOException 
	{
            try {
		// The entry count is an unsigned 16-bit value, 0 to 65535, which matches writeShort in
		// write. More than 65535 entries would wrap on write and corrupt the stream.
		size = in.readUnsignedShort();
		// When size is 0 the existing arrays are left as they are, but size 0 hides them from
		// every loop.
		if (size > 0) {
		  nodes = new LightTrieNode[size];
		  counts = new int[size];
                }
		for (int i = 0; i < size; i++) 
                  readNode(in, i, (LightTrieNode) rootNode);
            }
            catch(IOException e) {
		// The cause and the original message are lost. Callers only see this generic text.
		throw new IOException("LAObject problem : cant read object from DataInput");
            }
    	}

    /**
    * Read a lightTrieNode in the form of byte array with length,and store in in a LaObject array.
    * @param in the LA file
    * @param i index of the LAObject array
    */
    private void readNode( DataInput in, int i, LightTrieNode root ) 
		       throws IOException 
        {
            int path_length;
            byte[] path;
            // Record layout is an int path length, then the path bytes, then an int count. It must
            // stay in step with writeNode.
            path_length = in.readInt();
	    path = new byte[path_length];
	    in.readFully(path);
            // A path that does not resolve under root stores null here, and a later getLAIndex on
            // that slot will throw.
            nodes[i] = (LightTrieNode) root.findKey(path, 0);
	    counts[i] = in.readInt();
    	}

    /**
    * Get the size of the LAObject
    * @return LAObject size
    */
    public final int size() {
        return size;
    }

    /**
    * Printable form of the size of a LA object
    * @return String contained the size of a LAObject
    */
    public String toString() {
        return (new String("size:" + size()));
    }

    /**
    * Write LAObject to file
    * @param out the LA file
    */
    public void write( DataOutputStream out ) throws IOException {
        // The record count is written as a short, so read can only restore counts below 65536.
        out.writeShort(size);
        for (int i = 0; i < size; i++)
            writeNode(out, i);
    }

    /**
    * Write singled lightTrieNode to the stream
    * @param out the LA file
    * @param i index of the LAOobject array
    */
    private void writeNode( DataOutputStream out, int i )
                        throws IOException 
    	{
            // This buffer is never used. The bytes go straight to out.
            ByteArrayOutputStream bar = new ByteArrayOutputStream();
            byte[] path = getPath(i);
            // Same layout that readNode expects: length, path bytes, count.
            out.writeInt(path.length);
	    out.write(path, 0, path.length);
	    out.writeInt(getCount(i));
    }
}
