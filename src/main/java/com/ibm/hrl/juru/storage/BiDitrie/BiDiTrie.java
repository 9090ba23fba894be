package com.ibm.hrl.juru.storage.BiDitrie;

import com.ibm.hrl.juru.IntegerHashMap;
import com.ibm.hrl.juru.storage.RecordPointer;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieNode;
import com.ibm.hrl.juru.storage.trie.TrieNodeId;

import java.io.File;
import java.io.IOException;

/**
 * Description:
 * 
 * A Trie implementation that makes it
 * possible to find a node for which only a TrieNodeId is available
 * 
 */
public class BiDiTrie extends Trie {

	//a map from Trie id to tree node
	//Trieid (int)- > TrieNode
	protected IntegerHashMap translator = new IntegerHashMap();

    //Used by createBiDiTrie
	protected BiDiTrie(){
	}

	public BiDiTrie(File workDir, int mode) throws IOException {
		super(workDir,mode);
	}



    /**
     * Adds matching between trie_id and TrieNode tn, for nodes that are keywords
     * @param tn
     */
	public  void addNodeInfo(TrieNode tn){
		// Only keyword nodes with a real id are indexed, so lookups by id never return plain
		// branch nodes.
		if( tn==null || tn.isKeyword()==false || tn.getID()==TrieNode.NULL_ID)
			return;

		//replace any earlier entry for the same id
		if(translator.get(tn.getID())!=null)
			translator.remove(tn.getID());
		// At most one node is kept per id; the previous entry is dropped before this one is
		// stored.
		translator.put(tn.getID(),tn);
	}


    public void bringSubTrie(String key) throws IOException{

        // The cached sub-trie is written back and replaced only when the key falls outside it.
        if(isBelongToSubTrie(key)==true)
            return;


        //write back current  subtrie as trie data
        writeData();

        //reset member variables
        mainSubTrie = getNewNode(0,"",RecordPointer.EMPTY_POINTER);
        ((BiDiTrieNode)mainSubTrie).setPrefix(calcPrefix(key));
        // The branch file name is the work directory plus "kw$" and the numeric prefix of the key.
        BiDiTrieNode head=(BiDiTrieNode)retrieveFullBranch(this.workDir.getPath()+ File.separator +
                "kw$"+calcNumericPrefix(key),calcPrefix(key));
        // A missing branch leaves an empty root carrying the new prefix.
        if(head!=null)
            ((BiDiTrieNode)mainSubTrie).addSon(head,this);
        currentPrefix = calcPrefix(key);
    }

    public static String calcNumericPrefix(TrieNodeId tn_id)
    {
        return Trie.calcNumericPrefix(tn_id.getPrefix());
    }

    public static String calcPrefix(TrieNodeId tn_id)
    {
        return Trie.calcPrefix(tn_id.getPrefix());
    }


    public static BiDiTrie createBiDiTrie(File work_dir) throws IOException
    {
        BiDiTrie ret;

        ret = new BiDiTrie();
        BiDiTrie.init(ret,work_dir);
        return ret;
    }


	/**
	 * Brings the keywords sub-trie of tn_id into the cache if necessary
	 * and finds the node registered for its id.
	 * @param tn_id
	 * @return the node, or null if it is not known or the sub-trie could not be brought
	 */
    public BiDiTrieNode findKey(TrieNodeId tn_id){


	//if tn_id's subtrie is not in the cache - bring it
        try {
            // Any IOException while swapping sub-tries yields null rather than propagating.
            if(isBelongToSubTrie(tn_id)==false)
                bringSubTrie(calcPrefix(tn_id));

        }catch(IOException e)
        {
            System.out.println("Trie:findKey: writeData Problem");
            e.printStackTrace();
            return null;
        }
                // Null when the id was never registered in the loaded sub-trie.
                return this.getBiDiTrieNode(tn_id);

    }

    private BiDiTrieNode getBiDiTrieNode(TrieNodeId tn_id)
    {
            return (BiDiTrieNode)translator.get(tn_id.getId());
    }

    public String getKeywordName(TrieNodeId tn_id)
    {
        BiDiTrieNode btn;

        // Null when the node cannot be found, whether because of I/O failure or an unknown id.
        btn = findKey(tn_id);
        if(btn == null)
            return null;
        return btn.getKeywordName();
    }


    /**
     * Makes the base Trie build BiDi nodes, which the casts in this class rely on.
     */
    public TrieNode getNewNode(int id, String name, RecordPointer rp)
    {
        return new BiDiTrieNode(id,name,rp);
    }



    public static void init( BiDiTrie trie,File work_dir)
    {
        Trie.init(trie,work_dir);
    }



    public boolean isBelongToSubTrie(TrieNodeId tn_id)
    {
        return this.isBelongToSubTrie(tn_id.getPrefix());
    }

    public TrieNode readBranch(String file_prefix, int max_depth, String name_prefix ) throws IOException
    {
        return readBranch(file_prefix,max_depth,name_prefix,(BiDiTrie)null);
    }


    /**
     * Passing this trie registers every keyword node as it is loaded; a null trie skips
     * registration.
     */
    protected BiDiTrieNode readBranch(String file_prefix, int max_depth, String name_prefix , BiDiTrie some_trie  ) throws IOException
	{
		BiDiLoader tl = null;
		tl=new BiDiLoader(file_prefix,max_depth);
		return tl.load(some_trie,name_prefix);
	}

	private void removeNodeInfo(int trie_node_id){
		if(this.translator.get(trie_node_id)==null)
			return;

		this.translator.remove(trie_node_id);

	}

	public void removeNodeInfo(BiDiTrieNode tn) {
	    removeNodeInfo(tn.getID());
	}

    public TrieNode retrieveFullBranch(String file_prefix, String branch_prefix) throws IOException {
        // Integer.MAX_VALUE as the depth loads the branch in full.
        return readBranch(file_prefix, Integer.MAX_VALUE, branch_prefix,  this );

    }

    public TrieNode update(TrieNode tn)
    {
        // The id is indexed before the base update runs.
        this.addNodeInfo(tn);
        return super.update(tn);
    }

   public void writeData() throws IOException{
  		super.writeData();
		// The index is only valid for the sub-trie in memory, so it is emptied after every write.
		this.translator.clear();
	}

}
