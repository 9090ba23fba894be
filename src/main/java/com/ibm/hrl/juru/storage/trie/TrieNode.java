/*
 * A compressed trie node: each node holds a character label, a record pointer marking whether the
 * path down to it spells a stored key, and its children in a singly linked list through firstSon
 * and next. addKey walks the children, splits a label where the key diverges inside it, and
 * returns the node that ends the key without setting that node's pointer. findKey and findPrefix
 * descend by stripping each matched label from the front of the string. write and read store a
 * subtree level by level through Saver and Loader streams, with each child's label kept in its
 * parent's record.
 */
package com.ibm.hrl.juru.storage.trie;

import com.ibm.hrl.juru.storage.KeyAlreadyExistsException;
import com.ibm.hrl.juru.storage.RecordPointer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class TrieNode
{
	public static int NULL_ID = 0;
	protected int id = NULL_ID;
	protected char[] name = null;
	/**
	 * firstSon and next form the child list; sonsCount holds its length and is kept in step by
	 * addSon, removeSon and removeAllSons.
	 */
	protected TrieNode firstSon = null;
	protected TrieNode next = null;
    protected int sonsCount = 0;
    /**
     * EMPTY_POINTER means the path to this node is not a complete key; isKeyword tests for it by
     * identity.
     */
    protected RecordPointer pointer = RecordPointer.EMPTY_POINTER;

    protected TrieNode(){}

    public TrieNode(int id, String name, RecordPointer rp)
	{
		this.id = id;
		this.name = name.toCharArray();
		this.pointer = rp;
	}

	protected TrieNode(int id, char[] name)
	{
		this.id = id;
		this.name = name;
	}

	protected TrieNode(String name)
	{
		this.name = name.toCharArray();
	}

	protected TrieNode(char[] name)
	{
		this.name = name;
	}

    /**
	 * Add the key and return the node that ends it
	 */
	public TrieNode addKey(String key, int next_id) throws KeyAlreadyExistsException
	{
		return addKey(key, next_id, null);
	}
    
	public TrieNode addKey(String key, int next_id, TrieNode suffix) throws KeyAlreadyExistsException
	{	
		boolean found = false;
		TrieNode tn = this.getFirstSon();
		String name_str = null;

		int i=0;
		// Stops at the first child whose label shares at least one leading character with the key;
		// i is then the length of the common prefix, e.g. label "card" and key "cat" give i = 2.
		while (tn != null && !found) {
			name_str = tn.getName();
			boolean match = true;
			for (i=0; i<name_str.length() && i<key.length(); i++) {
				if (name_str.charAt(i) != key.charAt(i)) {
					break;
				}				
			}
			found = (i > 0);
			if (!found)
				tn = tn.getNext();
		}

		if (found) {
			// The key leaves the label part way: with "card" and "cat", split makes a new "ca"
			// node over "rd", and "t" is then added under "ca"; a key "ca" returns the "ca" node
			// itself.
			if (i < name_str.length()) {
				tn = tn.split(i, this, next_id);
				// split used next_id for the new inner node, so the new leaf takes the following
				// id.
				next_id++;
				if (i == key.length())
					return tn;
				return tn.addSon(getNewNode(next_id, key.substring(i).toCharArray()));
			}
			else {
				// now name_str is a prefix of key
				if (i == key.length()) {
					// this key part is a complete word
					if (tn.getPointer().equals(RecordPointer.EMPTY_POINTER))
						return tn; // so far it is ok, we can add this key
					else
						throw new KeyAlreadyExistsException(key);
				}
				else {
					try {					
						// The label is fully used up, so descend with the rest of the key; the
						// exception is rethrown so that it names the whole key rather than the
						// suffix.
						return tn.addKey(key.substring(i), next_id, suffix);
					}
					catch(KeyAlreadyExistsException e) {						
						throw new KeyAlreadyExistsException(key);
					}
				}
			}		
		}
		else
			return addSon(getNewNode(next_id, key.toCharArray()));
	}

    /**
     * Appends at the tail by walking the whole list; clearing new_son.next keeps a node moved from
     * another list from bringing its old siblings along.
     */
    public TrieNode addSon(TrieNode new_son) {
        TrieNode curr_son = null;
		if (firstSon != null) {
			for (curr_son = this.firstSon; curr_son.next != null; curr_son = curr_son.next);
            curr_son.next = new_son;
			new_son.next = null;
		}
		else
			firstSon = new_son;
		sonsCount++;
        return new_son;
    }

	/**
	 * Takes the first child whose label is a prefix of key and recurses on the rest; it returns
	 * the node whose path equals key exactly, whether or not that node is a keyword, and null
	 * otherwise.
	 */
	public TrieNode findKey(String key)
	{
		boolean found = false;
		TrieNode tn = null;

		for(Iterator i=this.iterator(); i.hasNext() && !found; ) {
			tn = (TrieNode)i.next();
			if (key.startsWith(tn.getName()))
				found = true;
		}
		if (found) {
			if (key.length() == tn.getName().length())
				return tn;
			else
				return tn.findKey(key.substring(tn.getName().length()));
		}
		else
			return null;
	}

	public TrieNode findPrefix(String prefix)
	{
        StringBuffer tmp = new StringBuffer();
	    return findPrefix(prefix, tmp);
    }

	/**
	 * Returns the node whose path covers prefix; when prefix ends inside a child's label, that
	 * child is returned and the unmatched rest of the label is appended to the_new_suffix, e.g.
	 * child "card" and prefix "ca" append "rd".
	 */
	public TrieNode findPrefix(String prefix, StringBuffer the_new_suffix)
	{
		if (prefix.length() == 0)
			return this;

		boolean found = false;
		TrieNode tn = null;
		int length_of_prefix = prefix.length();

		for(Iterator i=this.iterator(); i.hasNext() && !found; ) {
			tn = (TrieNode)i.next();
			// A label that lies wholly within prefix means descend; otherwise a label that extends
			// prefix ends the search here.
			if (length_of_prefix >= tn.getName().length() && prefix.startsWith(tn.getName()))
				found = true;
			else
				if (tn.getName().startsWith(prefix)) {
                    the_new_suffix.append(tn.getName().substring(prefix.length()));
                    return tn;
                }
		}
		if (found) {
			if (length_of_prefix == tn.getName().length())
				return tn;
			else
				return tn.findPrefix(prefix.substring(tn.getName().length()), the_new_suffix);
		}
		else
			return null;
	}

	public TrieNode getFirstSon()
	{
        return firstSon;
    }

	public int getID()
	{
        return id;
    }

	public String getName()
	{
        return String.valueOf(name);
    }

	public TrieNode getNewNode(int id, char[] name)
	{
		return new TrieNode(id, name);
	}

	public TrieNode getNext()
	{
        return next;
    }

    public RecordPointer getPointer() {
        return pointer;
    }

    public int getSonsCount()
	{
        return sonsCount;
    }

	public int getTotalOcc()
	{
		if (!isKeyword())
			return 0;
		else
			return getPointer().getTotalOcc();
	}

	public boolean isKeyword()
	{
        // Compared by reference, so only the shared EMPTY_POINTER instance counts as empty.
        return getPointer() != RecordPointer.EMPTY_POINTER;
    }

	public Iterator iterator()
	{
		return new TrieNodeIterator();
	}

	public void print()
	{
		System.out.print(new String(name) + " (");
		for(Iterator i=iterator(); i.hasNext(); )
			((TrieNode)i.next()).print();
		System.out.print(")");
	}

	/**
	 * Mirrors write: the level rises on entry and falls on exit, and each level has its own
	 * stream; only level 1 reads its own name, while deeper nodes get theirs from the parent's
	 * record.
	 */
	protected void read(Loader loader) throws IOException
	{
		loader.currLevel++;
        DataInputStream in = loader.getInput(loader.currLevel);

        if (loader.currLevel == 1)
            name = in.readUTF().toCharArray();

        // The id is three bytes, high byte first: 0x01 then 0x0002 gives 65538.
        id = in.readUnsignedByte();
        id = (id << 16) + in.readUnsignedShort();

        pointer = RecordPointer.read(in);

		int count = in.readUnsignedShort();
		for (int i=0; i < count; i++) {
			TrieNode tn = null;
			// Children one level above maxLevel are built as TrieLeaf.
			if (loader.currLevel == (loader.maxLevel - 1))
				tn = new TrieLeaf(in.readUTF());
			else
			tn = new TrieNode(in.readUTF());
			// Skips the child's record offset that write stored; the child's record is read next
			// from the stream in order.
			in.readInt();
			tn.read(loader);
			if (loader.currLevel <= loader.maxLevel - 1)
				addSon(tn);
        }
		loader.currLevel--;
    }

    public void removeAllSons() {
        firstSon = null;
        sonsCount = 0;
    }

    /**
     * Unlinks the first node equal to son and clears its next link.
     */
    public void removeSon(TrieNode son)
	{
        if (firstSon == null)
			return;

		TrieNode curr_son;
		if (firstSon.equals(son))
			firstSon = firstSon.next;
		else {
			for (curr_son = firstSon; curr_son.next != null && !curr_son.next.equals(son); curr_son = curr_son.next);
			if (curr_son.next != null)
				curr_son.next = curr_son.next.next;
        }
        son.next = null;
		sonsCount--;
	}

    public void setPointer(RecordPointer value) {
        if (value == null)
			pointer = RecordPointer.EMPTY_POINTER;
		else
			pointer = value;
    }

	/**
	 * With name "card" and index 2, a "ca" node with id new_id takes this node's place under
	 * parent, appended at the end of the parent's list, and this node becomes its child "rd";
	 * index must not exceed the name length.
	 */
	public TrieNode split(int index, TrieNode parent, int new_id)
	{
        // the new node takes the first index chars of the name
        char []new_name = new char[index];
		System.arraycopy(name, 0, new_name, 0, index);
		TrieNode new_node = getNewNode(new_id, new_name);
		parent.removeSon(this);
		parent.addSon(new_node);
		new_node.addSon(this);
		new_name = new char[name.length - index];
		System.arraycopy(name, index, new_name, 0, name.length - index);
		name = new_name;
		return new_node;
	}

    public String toString() {
        return new String("id: " + id);
    }

	/**
	 * Returns the byte offset where this node's record begins in its level's stream; the parent
	 * writes each child's label followed by that offset. Each child's subtree is written, into
	 * deeper level streams, before the next sibling's label.
	 */
	public int write(Saver saver) throws IOException
	{
		TrieNode tn;

        saver.incCurrLevel();
        DataOutputStream out = saver.getOutput(saver.currLevel());

        int ret = out.size();

        if (saver.currLevel() == 1)
            out.writeUTF(getName());

        // Only the low 24 bits of the id are kept, matching the three bytes that read expects.
        out.write((id & 0x00FF0000) >> 16);
        out.writeShort(id & 0x0000FFFF);

        pointer.write(out);

		out.writeShort(sonsCount);

		tn = getFirstSon();
		while (tn != null) {
            out.writeUTF(tn.getName());
            out.writeInt(tn.write(saver));
			tn = tn.getNext();
        }

        saver.decCurrLevel();

        return ret;
    }

    /**
     * Walks the sibling list from the first son taken when the iterator is created; remove does
     * nothing.
     */
    class TrieNodeIterator implements Iterator {
        private TrieNode nextNode = TrieNode.this.getFirstSon();

        public boolean hasNext() {
            return nextNode != null;
        }

        public Object next() throws NoSuchElementException {
            if (!this.hasNext())
                throw new NoSuchElementException();

            TrieNode ret = this.nextNode;
            this.nextNode = this.nextNode.getNext();
            return ret;
        }

        public void remove() {}
    }  
}
