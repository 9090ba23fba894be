package com.ibm.hrl.juru.storage.BiDitrie;

import com.ibm.hrl.juru.storage.RecordPointer;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieNode;
import com.ibm.hrl.juru.storage.trie.TrieNodeId;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Description:
 * 
 * An extension for TrieNode that adds backward pointers
 * (pointer to parents, and methods for creating a prefix for words)
 */

public class BiDiTrieNode extends TrieNode implements BiDiNodeInterface {

    protected String prefix= null;
    protected TrieNode father=null;




    public BiDiTrieNode() {
    super();
    }

    public BiDiTrieNode(int id, String name, RecordPointer rp) {
        super(id,name,rp);
    }

    public BiDiTrieNode(int id, char[] name) {
        super(id,name);
    }

    public BiDiTrieNode(String name) {
        super(name);
    }

    /**
     * Every son must implement BiDiNodeInterface; it gets this node as its father and inherits a
     * non-null prefix.
     */
    public TrieNode addSon(TrieNode son)
    {
        BiDiNodeInterface new_son = (BiDiNodeInterface)son;
        new_son.setFather(this);
        if(this.getPrefix()!=null)
            new_son.setPrefix(this.getPrefix());
        return super.addSon(son);
    }


    /**
     * Registering with the trie before linking keeps lookups by id consistent with the tree.
     */
    public TrieNode addSon(TrieNode son,BiDiTrie trie) {
        if(trie!=null)
            trie.addNodeInfo(son);
        return addSon(son);
    }


    /**
     * Returns the BiDiTrieNode reached by following path from this node.
     * @param path the index of the son to take at each level
     * @param deep the current position in path
     * @return the node specified by path.
     */
    public BiDiTrieNode findKey(byte[] path,int deep){

        TrieNode tn;
        // Indices are not checked against the number of sons; an index that is too large reaches a
        // null sibling and fails.
        if(path==null || deep >= path.length )
            return this;
        tn = getFirstSon();


        //skiping on "deep" other trie-sons...
        for(int i=0; i<(path[deep] & 0xff);i++)
            tn = tn.getNext();
        return ((BiDiTrieNode)tn).findKey(path,deep+1);
    }


    /**
     * Returns the node reached by following way from this node.
     * @param way the index of the son to take at each level
     * @return the node specified by way.
     */
    public TrieNode findKey(short[] way) {

        // Each step copies the array without its first element, and recursion stops when null is
        // passed.
        if(way==null)
            return this;
        BiDiTrieNode tn = (BiDiTrieNode)getFirstSon();

        //skiping on other trie-sons...
        for(int i=0; i<way[0];i++)
            tn = (BiDiTrieNode)tn.getNext();
        short[] ret = null;
        if(way.length>1){
            ret = new short[way.length-1];
            System.arraycopy(way,1, ret, 0,ret.length);
        }
        return tn.findKey(ret);
    }

    public TrieNode getFather() {
        return this.father;
    }

    /**
     * @return the full keyword of this object
     */
    public String getKeywordName()
    {
        StringBuffer buff = new StringBuffer();
        getKeywordName(buff);
        return new String(buff);
    }

    public void getKeywordName(StringBuffer buffer)
    {
        if(this.getFather()!= null)
            ((BiDiTrieNode)getFather()).getKeywordName(buffer);
        buffer.append(getName());
    }

    public TrieNode getNewNode(int id, char[] name)
    {
        return new BiDiTrieNode(id,name);
    }

    public String getNumericPrefix() {
        return Trie.calcNumericPrefix(this.prefix);
    }

    /**
     * The inverse of findKey(byte[],int): it records the sibling index at each level from the root
     * down.
     */
    public byte[] getPath(){
        ByteArrayOutputStream ret = new ByteArrayOutputStream();
        getPath(ret);
        return ret.toByteArray();
    }

    private void getPath(ByteArrayOutputStream buffer){

        TrieNode tn;
        int i;

        if(getFather()==null)
            return;
        ((BiDiTrieNode)getFather()).getPath(buffer);
        i = 0;
        for(tn= getFather().getFirstSon(); tn!=null && tn!= this; tn=tn.getNext())
            i++;
        // Only the low 8 bits are kept, so the path is exact only for sibling positions below 256.
        buffer.write(i & 0xff);
    }


    public String getPrefix() {
        return this.prefix;
    }

    public TrieNodeId getTrieNodeId()
    {
        return new TrieNodeId(this.getPrefix(),getID());
    }

    public boolean isKeyword(){
        // A node counts as a keyword only when it carries a record pointer.
        return getPointer() != RecordPointer.EMPTY_POINTER;
    }

    public void read(BiDiLoader tl,BiDiTrie trie, String prefix) throws IOException
    {
        tl.incCurrLevel();
        DataInputStream in = tl.getInput(tl.currLevel());

        // Only the top-level node reads its own name here; deeper nodes got their names from the
        // parent before read was called.
        if(tl.currLevel()==1)
            name = in.readUTF().toCharArray();
        //we construct the prefix
        if(prefix==null || tl.currLevel()==1)
            this.prefix = Trie.calcPrefix(String.copyValueOf(name));
        else
            this.prefix = prefix;
        this.id = in.readUnsignedByte();
        // The id is 24 bits: one high byte, then a 16-bit low part. For example, bytes 1 and 2
        // give 65538.
        this.id = ( this.id << 16) +in.readUnsignedShort();
        this.pointer = RecordPointer.read(in);
		int count=in.readUnsignedShort();
        BiDiNodeInterface tn;
		for(int i=0; i<count; i++)
		{
            tn = null;
            // Sons at the last level below maxLevel are built as leaves.
            if(tl.currLevel()== tl.maxLevel()-1)
                tn = new BiDiTrieLeaf(in.readUTF());
            else
                tn = new BiDiTrieNode(in.readUTF());
			// This int is read and discarded to keep the stream aligned.
			in.readInt();
            tn.read(tl,trie,getPrefix());

			if(tl.currLevel()<=tl.maxLevel()-1)
				addSon((TrieNode)tn,trie);
		}
        tl.decCurrLevel();
    }


    /**
     * The son's id is deregistered only if this node has sons; the father link is cleared before
     * the son is unlinked.
     */
    public void removeSon(TrieNode tn_son,BiDiTrie trie)
    {
        BiDiTrieNode son;
        son = (BiDiTrieNode)tn_son;
        if(this.getFirstSon()!=null)
            trie.removeNodeInfo(son);
        son.setFather(null);
        removeSon(son);
    }



    public void setFather(TrieNode father) {
        this.father = father;
    }

    public void setPrefix(String key) {
        this.prefix = key;
    }

    /**
     * Splits this node at a given index. A new node takes the characters before the index and
     * replaces this node as parent's son; this node keeps the rest of its name and becomes the
     * new node's son.
     *
     *
     * @param index the index where to carve the new node.
     * @param tn_parent TrieNode
     * @param new_id the id of the new node
     * @param trie
     * @return the BiDiTrieNode that actually takes place of this node as parent's son. This is the carved out piece.
     */
    public BiDiTrieNode split(int index,TrieNode tn_parent,int new_id,BiDiTrie trie)
    {
        BiDiTrieNode parent;
        parent = (BiDiTrieNode)tn_parent;
        char[] new_name = new char[index];
        System.arraycopy(name, 0,new_name,0,index);
        BiDiTrieNode new_node = new BiDiTrieNode(new_id,new_name);
        // Order matters: this node must be unlinked from parent before new_node takes its place
        // and adopts it.
        parent.removeSon(this,trie);
        parent.addSon(new_node,trie);
        new_node.addSon(this,trie);
        new_name = new char[name.length-index];
        System.arraycopy(name, index,new_name,0,name.length-index);
        name = new_name;
        return new_node;
    }


    public String toString()
    {
        return new String(super.toString() + " BiDi:[" + prefix + "]");
    }

}
