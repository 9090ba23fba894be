/*
 * Extends the bidirectional trie node with lexical affinities and an anti-stem fixup flag, both
 * kept only for keyword nodes, which are nodes whose record pointer is set. addKey inserts a key
 * by walking the sons and splitting a son's name where it diverges from the key. read rebuilds a
 * subtree from the per-level streams of a LightLoader, making leaf objects one level above the
 * maximum. The readLAs/writeLAs and readAntiStemmer/writeAntiStemmer pairs walk the same pre-order
 * over sons, so a stream written by one is read back by the other in the same order.
 */
package com.ibm.hrl.juru.storage.lightTrie;

import com.ibm.hrl.juru.storage.BiDitrie.BiDiLoader;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrie;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrieNode;
import com.ibm.hrl.juru.storage.KeyAlreadyExistsException;
import com.ibm.hrl.juru.storage.RecordPointer;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieNode;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 *   A light trie non-leaf node, used for indexing
 */
public class LightTrieNode extends BiDiTrieNode 
   implements LightNodeInterface
{
   /**
    * If this node is a keyword, store it's 
    * lexical affinities. 
    */
   private LAobject lexaff = new LAobject();
   /**
    * Set for keywords whose anti-stem string is held by the LightTrie; it is stored as a boolean
    * ahead of that string.
    */
   private boolean fixup = false; 

   protected LightTrieNode()
   {
   }

   protected LightTrieNode(int _level, String new_name, RecordPointer rp)
   {
      super(_level, new_name, rp);
   }

   protected LightTrieNode(int _level, char[] new_name)                                          
   {
      super(_level, new_name);
   }

   protected LightTrieNode(String _name)
   {
      super(_name);
   }

   /**
    * Returns the node that ends the key, which may be an existing node whose pointer is still
    * empty. A split node takes next_id, and a new son added after a split takes next_id+1.
    */
   public BiDiTrieNode addKey(String key, 
                          int next_id, 
                          BiDiTrieNode suffix,
                          BiDiTrie trie) throws KeyAlreadyExistsException {                     
      boolean found = false;
      LightTrieNode tn = (LightTrieNode) getFirstSon();
      String name_str = null;
      int i;
      
      i = 0;
      // Stops at the first son whose name shares at least one leading character with key, leaving
      // i as the common prefix length; for example, son "card" and key "care" give i = 3.
      while (tn != null && !found) {
	 name_str = tn.getName();
         boolean match = true;
	 for (i=0; i<name_str.length() && i<key.length() && name_str.charAt(i) == key.charAt(i); i++) {}
	 found = i > 0;
	 if (!found)
	    tn = (LightTrieNode) tn.getNext();
      } 
      
      if (found) {
	 // The key diverges inside the son's name, so "card" is split at 3 into "car" with son "d".
	 // For key "car" the split node is returned; for "care" a son "e" is added under it and
	 // returned.
	 if (i < name_str.length()) {    // need to split
	    tn = (LightTrieNode) tn.split(i, this, next_id, trie);
	    next_id++;
	    if (i == key.length())
	       return tn;
	    LightTrieNode new_node = new LightTrieNode(next_id, key.substring(i).toCharArray());
            tn.addSon(new_node, trie);
	    return new_node;
	 }
	 else {                        // all of tn.name is a prefix of key
	    // The son's whole name matched. An exact match reuses the son only while its pointer is
	    // empty; otherwise the rest of the key is inserted below the son.
	    if (i == key.length())
               if (tn.getPointer().equals(RecordPointer.EMPTY_POINTER))
	          return tn;
               else
	          throw new KeyAlreadyExistsException(key);
	    else {
	       try {
		  return tn.addKey(key.substring(i), next_id, suffix, trie);
	       }
	       catch (KeyAlreadyExistsException e) {
		  // Rethrown with the whole key, because the nested call only saw the suffix.
		  throw new KeyAlreadyExistsException(key);
	       }
	    }
	 }
      }
      else {                           // no son of this node shares a prefix with key
	 // No son shares a leading character, so the whole key becomes a new son.
	 LightTrieNode new_node = new LightTrieNode(next_id, key.toCharArray());
	 addSon(new_node, trie);
	 return new_node;
      }
   }

   /**
    *   Add a lexical affinity outgoing from this node.
    *   Called from LightTrie.
    */
   public void addLA(LightTrieNode ltn, int count)
   {
      lexaff.addLA(ltn, count);
   }

   public String getAntiStemm(LightTrie ltr)
   {
      return ltr.getAntiStemm(this);
   }

   /**
    *   Return the lexical affinities of this node.
    */
   public LAobject getLAs()
   {
      return lexaff;
   }

   public TrieNode getNewNode(int id, char[] name)
   {
      return new LightTrieNode(id, name);
   }

   public boolean has_fixup()
   {
      return (fixup);
   }

   public boolean isKeyword()
   {
      // The pointer is compared by reference against the EMPTY_POINTER instance.
      return (getPointer() != RecordPointer.EMPTY_POINTER);
   }

   public void printLA()
   {
      if (isKeyword())
         System.out.println(lexaff);
      // Recursing into the first son and then the next sibling prints the keywords of this subtree
      // and of every later sibling's subtree.
      if (getFirstSon() != null)
         ((LightTrieNode) getFirstSon()).printLA();
      if (getNext() != null)
         ((LightTrieNode) getNext()).printLA();
   }

   /**
    *   Read a trie from disk into memory
    */
   public void read(BiDiLoader btl, 
                    BiDiTrie btrie, 
                    String prefix) throws IOException
 {
      LightLoader tl = (LightLoader) btl;
      LightTrie trie = (LightTrie) btrie;

      // Each trie level has its own stream. The level is raised on entry and lowered at the end,
      // so after a child's read returns, currLevel is this node's level again.
      tl.incCurrLevel();
      DataInputStream in = tl.getInput(tl.currLevel());

      // Only the top level reads its name here; deeper nodes were named by their parent when it
      // read their child entry.
      if (tl.currLevel() == 1)
         name = in.readUTF().toCharArray();      // the character name of this node
      if ((prefix != null) && (tl.currLevel() != 1)){
         this.prefix = prefix;
      } else {
         this.prefix = Trie.calcPrefix( String.copyValueOf( name ));
      }

      // put three bytes into an int.
      id = in.readUnsignedByte();
      // The id is three bytes; for example, byte 0x01 and short 0x0002 give (1 << 16) + 2 = 65538.
      id = (id << 16) + in.readUnsignedShort();   // set the node's id
      pointer = RecordPointer.read(in);    // the pointer, if any   
      int count = in.readUnsignedShort();         // the # of children

      for (int i=0;i<count;i++) {

         // for each child; child name and Index
         LightNodeInterface tn = null;
         // Children at the level just below maxLevel are created as LightTrieLeaf objects.
         if (tl.currLevel() == tl.maxLevel()-1) {
            tn = new LightTrieLeaf(in.readUTF());
         } else {
            tn = new LightTrieNode(in.readUTF());
         }
         in.readInt();                          // child index, not used here
         // The child reads its own record from the next level's stream and inherits this node's
         // prefix.
         tn.read( tl, trie, getPrefix() );
         if (tl.currLevel() <= (tl.maxLevel()-1)) {
         addSon((BiDiTrieNode)tn,trie);
         }
      }      
      tl.decCurrLevel();
   }

   /**
    * For each keyword in pre-order, reads a fixup flag and, when it is true, a UTF anti-stem
    * string that is registered under this keyword's name; this mirrors writeAntiStemmer.
    */
   public void readAntiStemmer(DataInput in, LightTrie ltr) throws IOException
   {
      if (isKeyword()) {
         set_fixup(in.readBoolean());
         if (has_fixup()) {
            ltr.setAntiStemm(in.readUTF(), getKeywordName()); 
         }
      }
      for (LightTrieNode tn = (LightTrieNode) getFirstSon();
           tn != null; tn = (LightTrieNode) tn.getNext()) {
         tn.readAntiStemmer(in, ltr);
         }
   }

   public void readLAs(DataInput in , LightTrieNode root)
                throws IOException
   {	
      // Only keywords carry LA data, and root is handed to LAobject.read for each of them.
      if (isKeyword()) {
         lexaff.read(in,root);
      }
      for (LightTrieNode tn = (LightTrieNode) getFirstSon();
           tn != null; tn = (LightTrieNode) tn.getNext()) {
         tn.readLAs(in,root);
         }
   }

   public void removeSon(BiDiTrieNode son, BiDiTrie trie)
   {
      // The trie's node info is dropped only when this node has at least one son; the son is
      // unlinked in either case.
      if (getFirstSon() != null)
	 trie.removeNodeInfo(son);
      removeSon(son);
   }

   public void set_fixup(boolean new_fixup)
   {
      fixup = new_fixup;
   }

   /**
    * Inserts a new node, named by the first index characters, between parent and this node; this
    * node keeps the rest of its name. addKey calls it with 0 < index < name length, so both names
    * are non-empty.
    */
   public BiDiTrieNode split(int index, BiDiTrieNode parent, int new_id, BiDiTrie trie)
   {
      // new son (prefix of this node's name)
      char[] new_name = new char[index];
      System.arraycopy(name, 0, new_name, 0, index);
      LightTrieNode new_node = new LightTrieNode(new_id, new_name);

      // new parent
      parent.removeSon(this, trie);
      parent.addSon(new_node, trie);

      new_node.addSon(this);

      // new name
      new_name = new char[name.length-index];
      System.arraycopy(name, index, new_name, 0, name.length-index);
      name = new_name;
      return new_node;
   }

   public String toString()
   {
      return String.valueOf(
         new StringBuffer(super.toString()).
            append(" LA:[").append(lexaff).
               append("]"));
   }

   public void writeAntiStemmer(DataOutputStream out, LightTrie ltr) throws IOException
   {
      if (isKeyword()) {
         // The flag must come before the string, because readAntiStemmer reads the string only
         // when the flag is true.
         out.writeBoolean(fixup);
         if (has_fixup()) {
            out.writeUTF(ltr.getAntiStemm(this));
         }
     }
      for (LightTrieNode tn = (LightTrieNode) getFirstSon();
           tn != null; tn = (LightTrieNode) tn.getNext()) {
           tn.writeAntiStemmer(out, ltr);
         }
   }

   /** 
    *  Store the lexical affinities of a term in auxiliary
    *  data structures.
    */  
   public void writeLAs(DataOutputStream out) throws IOException
   {
          if (isKeyword())
            lexaff.write(out);
      // Sons are written in sibling order after this node, which is the order readLAs expects.
      for (LightTrieNode tn = (LightTrieNode) getFirstSon();
           tn != null; tn = (LightTrieNode) tn.getNext()) {
           tn.writeLAs(out);
           }
    }
}
