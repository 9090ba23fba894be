package com.ibm.hrl.juru.storage.lightTrie;

import com.ibm.hrl.juru.IntegerHashMap;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiLoader;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrie;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrieLeaf;
import com.ibm.hrl.juru.storage.RecordPointer;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 *   A light trie leaf node. Could be final (has pointer) and
 *   have associated lexical affinities.
 *   affinities could be either incoming or outgoing.
 *   thus we have to be able to keep both, and support 
 *   insertion of links after the trie was read from disk 
 *   into main memory.
 */
public class LightTrieLeaf extends BiDiTrieLeaf 
   implements LightNodeInterface
{
   private LAobject lexaff = new LAobject(); 

   protected LightTrieLeaf()
   {
   }

   protected LightTrieLeaf(String new_name)
   {
      super(new_name);
   }

   /*
    * lightTrie additions.
    */
   public void _read(DataInput in) throws IOException
   {
      // Only the top level stores its own name here; deeper nodes get their name from the parent's
      // child list.
      if (level == 1) {
         name = in.readUTF().toCharArray();      // the character name of this node
      }
      // put three bytes into an int.
      id = in.readUnsignedByte();
      // The id is three bytes on disk: one unsigned byte shifted up 16 bits, plus an unsigned
      // short, so ids range 0 to 16777215; for example bytes 0x01 then 0x0203 give 66051.
      id = (id << 16) + in.readUnsignedShort();   // set the node's id
      pointer = RecordPointer.read(in);    // the pointer, if any   
      int count = in.readUnsignedShort();         // the # of children
      sonNames = new char[count][];
      sonIndices = new int[count];
      for (int i=0;i<count;i++) {
         // for each child; child name and Index
         sonNames[i] = in.readUTF().toCharArray();
         sonIndices[i] = in.readInt();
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

   /**
    *   Return the lexical affinities of this node.
    */
   public LAobject getLAs()
   {
      return lexaff;
   }

   public void read(BiDiLoader btl, 
                    BiDiTrie btrie, 
                    String prefix, 
                    IntegerHashMap hash) throws IOException {
      // The hash argument is ignored; reading is the same as in the parent class.
      super.read(btl, btrie, prefix);
   }

   public void readLAs(DataInput in, LightTrieNode baseRoot)
      throws IOException
   {
      // Affinities are read only for keyword leaves, so writeLAs must skip exactly the same leaves
      // or the stream falls out of step.
      if (isKeyword()) {
         lexaff.read(in,baseRoot);
      }
   }

   public void writeLAs(DataOutputStream out) throws IOException
   {
      if (isKeyword()) {
         lexaff.write(out);
      }
   }
}
