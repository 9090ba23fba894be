/*
 * Keeps a keyword dictionary as a trie split on disk into per-prefix files. Each file is named kw$
 * plus a numeric code of the key's first PREFIX_LENGTH characters, and lexicon.dat holds the key
 * count and the next node id. In writable modes one subtrie is held in full under mainSubTrie, and
 * bringSubTrie swaps it by saving the current one through writeData and loading the other through
 * a Loader, so additions and same-prefix lookups go through it. The root holds shallow SUB_DATA
 * copies of each subtrie file, read at open and reread after each save outside CREATE_MODE, and
 * serves lookups for other prefixes. TrieEnumeration walks nodes depth first with an explicit
 * stack, loading each subtrie file in full as it reaches it.
 */
package com.ibm.hrl.juru.storage.trie;

import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.storage.KeyAlreadyExistsException;
import com.ibm.hrl.juru.storage.RecordPointer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * This data structure holds the dictionary of keywords and their statistics.<br>
 * <br>
 * Each node in the structure represents a substring of a keyword. The disk edition of the
 * dictionary is split into subtries according to the first PREFIX_LENGTH characters of the
 * keywords. The subtrie responsible for some prefix of a keyword is read into main memory
 * when needed, and is written back to a dedicated file (kw$prefix) when another subtrie
 * is brought or when the trie is flushed. When the trie is opened in READ_ONLY mode the data
 * is read from the subtrie files and recombined into one connected trie, and nothing is
 * written to the disk.
 * 
 * @see PersistData
 */
public class Trie implements FileFilter {
	/**
	 * lexicon.dat stores two ints, the key count then the next node id, written by
	 * writeLexiconData and read back by readLexiconData in that order.
	 */
	public static final String LEXICON_DATA_FILE_NAME = "lexicon.dat";
	/**
	 * Subtrie files are named this prefix plus calcNumericPrefix of a key; accept only picks names
	 * ending in ".0", and readData strips that extension before loading.
	 */
	public static final String KW_FILE_NAME_PREFIX = "kw$" ;
	
	/**
	 * READ_ONLY never writes to disk and makes addKey return null; CREATE_MODE is set by
	 * createTrie after clearing the directory, and in it writeData does not reread root's shallow
	 * copies.
	 */
	public static final int READ_ONLY = 0;
	public static final int READ_WRITE = 1;
	public static final int CREATE_MODE = 2;
	
	/**
	 * Depth limits handed to the Loader: ALL_DATA loads a whole subtrie, SUB_DATA a limited depth
	 * for root's shallow copies.
	 */
	public static final int ALL_DATA = Integer.MAX_VALUE;
	public static final int SUB_DATA = 4;

	/**
	 * Number of leading key characters that choose the subtrie; calcPrefix needs keys at least
	 * this long.
	 */
	public static final int PREFIX_LENGTH = 1;

	/**
	 * Id for the next new node; update raises it past any id it sees, and lexicon.dat persists it.
	 */
	protected int nextID = TrieNode.NULL_ID;
	/**
	 * Root named "" with id 1; its sons are the per-prefix subtrie heads.
	 */
	public TrieNode root = null;

	/**
	 * Dummy head with id 0 whose first son is the loaded subtrie for currentPrefix; writeData sets
	 * it back to null.
	 */
	protected TrieNode mainSubTrie = null; //initiated by API call
	/**
	 * Prefix of the subtrie in mainSubTrie, or null when none is loaded, which makes
	 * isBelongToSubTrie false for every key.
	 */
	protected String currentPrefix = null; 

	protected int mode = READ_ONLY; 
	protected File workDir = null;

	/*
	 * number of keywords in the lexicon
	 */
	protected int keyCount = 0; 
	
	/**
	 * Used by createTrie; the counter starts at 2 because the root takes id 1, and nothing is read
	 * from disk.
	 */
	protected Trie() {
		root = getNewNode(1, "", RecordPointer.EMPTY_POINTER);
		nextID = 2;
	}

	/**
	 * Opens an existing dictionary: readData needs lexicon.dat in work_dir and throws an
	 * IOException if it cannot be opened.
	 */
	public Trie(File work_dir, int mode_) throws IOException {
		root = getNewNode(1, "", RecordPointer.EMPTY_POINTER);
		workDir = work_dir;
		mode = mode_;
		readData();
		System.out.println("number of nodes in trie: "+nextID);
	}

	public boolean IsReadOnlyMode() { return mode == READ_ONLY; }
	//-----------------------------------------------------------

	public boolean accept(File pathname) {
		// Used as the FileFilter in readData, so only the ".0" file of each subtrie is taken.
		String name = pathname.getName();
		return pathname.isFile() && name.startsWith(KW_FILE_NAME_PREFIX) &&  
		name.endsWith(".0");
	}
	//-----------------------------------------------------------
	public TrieNode addKey(String key, RecordPointer rp)
	throws KeyAlreadyExistsException,IOException {
		if (mode == READ_ONLY)
			return null;
		// For a key already present, addKeyToSubtrie returns the stored node with its pointer
		// unchanged; update then keeps nextID above the returned node's id.
		TrieNode tn = addKeyToSubtrie(key,rp);
		return update(tn);
	}
	//-----------------------------------------------------------
	protected TrieNode addKeyToROOT(String key, RecordPointer rp,TrieNode node)
	throws KeyAlreadyExistsException,IOException {
		// Adds straight into root using the caller's suffix node; refused in CREATE_MODE, where
		// root's shallow copies are not kept.
		if (mode == CREATE_MODE)
			return null;
		TrieNode tn = root.addKey(key,nextID,node);
		tn.setPointer(rp);
		return tn;
	}
	//-------------------------------------------------------------
	public TrieNode addKeyToSubtrie(String key, RecordPointer rp)
			throws KeyAlreadyExistsException, IOException {
		// Loads the key's subtrie first, saving any other, so both the lookup and the insertion
		// run against mainSubTrie.
		bringSubTrie(key);
		TrieNode tn = findKey(key);
		if (tn != null)// The Key Exists !!
			return tn;
		// New nodes take their id from nextID; the counter itself is advanced afterwards by
		// update.
		tn = mainSubTrie.addKey(key, nextID);
		tn.setPointer(rp);
		return tn;
	}
	//-------------------------------------------------------------
	public void bringSubTrie(String key) throws IOException {
		// Same prefix as the loaded subtrie: nothing to save or read.
		if (isBelongToSubTrie(key))
			return;
		// Saves and drops the current subtrie before replacing it; in READ_ONLY writeData does
		// nothing, so the old one is simply discarded.
		writeData();
		mainSubTrie = getNewNode(0, "", RecordPointer.EMPTY_POINTER);
		// Loads the whole subtrie file; for example, the key "apple" reads kw$9795, since 'a' is
		// 97 and '_' is 95.
		TrieNode head = readBranch(workDir.getPath()+File.separator+KW_FILE_NAME_PREFIX+
						calcNumericPrefix(key),ALL_DATA,calcPrefix(key));
		if (head != null)
			mainSubTrie.addSon(head);
		// Set last, so if the read throws, currentPrefix stays null and the next call tries again.
		currentPrefix = calcPrefix(key);
	}
	//-------------------------------------------------------------
	public static String calcNumericPrefix(String key) {
		if (key == null)
			return null;
		// Each character becomes its decimal code followed by the code of '_' ("95"), and
		// positions past the key's end get "95" alone, so "" gives "95" and "apple" gives "9795".
		char char_separator = '_' ;
		String numeric_separator = new Integer(char_separator).toString();
		int i=0;
		StringBuffer strBuff = new StringBuffer();
		for (; i<key.length() && i<PREFIX_LENGTH;i++){
			char ch = key.charAt(i);
			String charNumericValue = new Integer(ch).toString();
			strBuff.append(charNumericValue + numeric_separator);
		}
		for (; i<PREFIX_LENGTH; i++)
			strBuff.append(numeric_separator);
		return new String(strBuff);
	}
	public static String calcPrefix(String key) {
		if (key==null)
			return null;
		// Throws StringIndexOutOfBoundsException for keys shorter than PREFIX_LENGTH, including
		// "".
		return key.substring(0,PREFIX_LENGTH);
	}
	//------------------------------------------------------------
	public void close()
	throws IOException {
		// Writes pending data before dropping root's sons; the trie then stays empty in memory
		// until readData runs again.
		flush();
		root.removeAllSons();
	}

	/**
	 * Returns an enumeration of the keywords that start with the given prefix.
	 * A null or empty prefix enumerates all keywords.
	 */
	public Enumeration completion(String prefix){	   
		return new TrieEnumeration(prefix);
	}
	//-----------------------------------------------------------
	public static Trie createTrie(File work_dir)
	throws IOException {
		// init deletes every kw$ file and lexicon.dat in work_dir, so any dictionary already there
		// is lost.
		Trie trie = new Trie(); 
		init(trie,work_dir);
		return trie;
	}

	//------------------------------------------------------------
	public static void deleteFiles(File workDir) {
		String[] files = workDir.list();
		for (int i=0; i<files.length; i++){
			// Every kw$ file is deleted whatever its extension, and lexicon.dat after them.
			if (files[i].startsWith("kw$")) {
				File f = new File(workDir,files[i]);
				f.delete();
			}
		}
		File f = new File(workDir,LEXICON_DATA_FILE_NAME);
		f.delete();
	}
	//------------------------------------------------------------
	public Enumeration elements(){
		return new TrieEnumeration();
	}
	//------------------------------------------------------------
	public void fillBranchWithLAs(TrieNode branch,String prefix,TrieNode baseRoot){
	}
	//------------------------------------------------------------
	public TrieNode findAndBringKey(String key)
	throws IOException {
		// In READ_ONLY nothing is loaded, so the search falls to root's shallow copies.
		if (mode != READ_ONLY )
			bringSubTrie(key);
		return findKey(key);
	}
	//------------------------------------------------------------
	public TrieNode findKey(String key) {
		TrieNode ret = null;
		if (isBelongToSubTrie(key))
			ret = mainSubTrie.findKey(key);
		else {
			/*
			 * must find in global trie
			 * if the node is not a keyword then return null !!
			 */
			ret = root.findKey(key);
		}
		// Nodes on the path of a longer key exist without being keywords, and they count as not
		// found.
		if (ret != null && !ret.isKeyword())
			return null;
		return ret;
	}
	//------------------------------------------------------------
	public void flush()
	throws IOException {
		if (mode == READ_ONLY) return;

		// Counters are written first; writeData then saves the subtrie and clears mainSubTrie, so
		// the next access reloads it from disk.
		writeLexiconData();
		writeData();
	}
	//------------------------------------------------------------
	public int getKeyCount(){
		return keyCount;
	}
	//------------------------------------------------------------
	public Keyword getNameOfKeyWord(Enumeration elements)
	throws IllegalArgumentException {
		// The name comes from the enumeration's path buffer, so it is the full name of the last
		// node that enumeration reached.
		if (elements instanceof TrieEnumeration){
			TrieEnumeration trie_elements = (TrieEnumeration)elements;
			return new Keyword(trie_elements.getNameOfKeyWord());
		}
		else {
			throw new IllegalArgumentException("getNameOfKeyWord must get Enumeration of Trie");
		}
	}
	//-----------------------------------------------------------
	public TrieNode getNewNode(int id_, String name_, RecordPointer rp) {
		return new TrieNode(id_,name_,rp);
	}
	//------------------------------------------------------------
	public String getNumericPrefix(){
		// Derived from currentPrefix; both this and getPrefix return null when no subtrie is
		// loaded.
		return calcNumericPrefix(currentPrefix);
	}
	//-----------------------------------------------------------
	public String getPrefix() {
		return calcPrefix(currentPrefix);
	}
	//------------------------------------------------------------
	public int getTotalOcc(String kw) {
		TrieNode tn = findKey(kw);
		if (tn==null)
			return 0;
		return tn.getTotalOcc();
	}
	//-----------------------------------------------------------
	public File getWorkDir() {
		return workDir;
	}
	//------------------------------------------------------------
	protected static void init(Trie trie,File workDir) {
		// Mode is set to CREATE_MODE before the files are deleted, so later saves skip rereading
		// root's copies.
		trie.workDir = workDir;
		trie.mode = CREATE_MODE;
		deleteFiles(workDir);
	}
	//------------------------------------------------------------
	public TrieNode initSubTrie(String prefix, StringBuffer allName) {
		// Searches only the loaded subtrie, so the caller must first bring the prefix's subtrie;
		// returns null when none is loaded.
		if (mainSubTrie==null)
			return null;
		return mainSubTrie.findPrefix(prefix,allName);
	}
	//-----------------------------------------------------------
	public boolean isBaseFile(File pathname){
		return pathname.isFile() && pathname.getName().endsWith(".0");
	}
	//-----------------------------------------------------------
	public boolean isBelongToSubTrie(String key) {
		// Short-circuits when no prefix is current, so with nothing loaded calcPrefix(key) is not
		// evaluated here.
		return ( getPrefix() != null &&
				getPrefix().equals(calcPrefix(key)));
	}
	//-----------------------------------------------------------

	public boolean isReadOnlyMode(){
		return mode == READ_ONLY;
	}

	//------------------------------------------------------------
	public TrieNode readBranch(String subtrieName,int max_depth)
	throws IOException {
		return readBranch(subtrieName,max_depth,null);
	}
	//------------------------------------------------------------
	public TrieNode readBranch(String subtrieName,int max_depth,String prefix)
	throws IOException {
		Loader tl = null;
		// The Loader reads the files under subtrieName up to max_depth and returns the branch
		// head; bringSubTrie treats a null head as an empty subtrie.
		tl = new Loader(subtrieName,max_depth);
		return tl.load();
	}
	//------------------------------------------------------------
	public TrieNode readBranch_enumeration(String subtrieName,String prefix)
	throws IOException {
		return readBranch(subtrieName,ALL_DATA,prefix);
	}
	//-----------------------------------------------------------
	public void readData()
	throws IOException {
		// Must run first: it restores keyCount and nextID before the subtrie files are read.
		readLexiconData();
		File[] trie_files = workDir.listFiles(this);
		for (int i=0; i < trie_files.length; i++){
			String path = trie_files[i].getPath();
			// The ".0" extension is cut off because the Loader takes the path without it; each
			// file adds one shallow branch under root.
			root.addSon(readSubBranch(path.substring(0,path.lastIndexOf('.')),null));
		}
		if (mode == READ_ONLY)
			System.out.println("Opening trie in READ_ONLY mode");
		else
			System.out.println("Opening trie in READ_WRITE mode");
	}
	//-----------------------------------------------------------
	public TrieNode readFullBranch(String subtrieName,String prefix)
	throws IOException {
		return readBranch(subtrieName,ALL_DATA,null);
	} 

	//-----------------------------------------------------------
	public void readLexiconData()
	throws IOException {
		FileInputStream fin = new FileInputStream(workDir.getPath()+"/"+LEXICON_DATA_FILE_NAME);
		DataInputStream in = new DataInputStream(new BufferedInputStream(fin));
		keyCount = in.readInt();
		nextID = in.readInt();
		in.close();	
	} 

	//-----------------------------------------------------------
	public TrieNode readSubBranch(String subtrieName,String prefix)
	throws IOException {
		return readBranch(subtrieName,SUB_DATA);
	} 
	//------------------------------------------------------------
	public void setMode(int mode_)
	throws IOException {
		// Only switching between READ_ONLY and READ_WRITE takes effect: data is flushed and the
		// whole trie is reread under the new mode. Asking for CREATE_MODE or the current mode does
		// nothing.
		if (mode_ != mode && (mode_== READ_ONLY || mode_ == READ_WRITE)){
			close();
			mode = mode_;
			readData();	   
		}
	}
	//-----------------------------------------------------------
	public TrieNode update(TrieNode tn) {
		// Example: a node with id 57 while nextID is 57 sets nextID to 58.
		if (tn.getID() >= nextID)
			nextID = tn.getID()+1;
		keyCount++;
		return tn;
	}
	//------------------------------------------------------------
	public void writeBranch(TrieNode branch_root)
	throws IOException {
		// The file is chosen from the branch head's own name, so that name must begin with the
		// subtrie's prefix.
		String prefix = calcNumericPrefix(branch_root.getName());
		Saver ts = new Saver(workDir.getPath()+File.separator+KW_FILE_NAME_PREFIX+prefix);
		ts.save(branch_root);
	}
	//-----------------------------------------------------------
	public void writeData()
	throws IOException {
		if (mode == READ_ONLY )
			return;
		// Only a loaded, non-empty subtrie is saved; otherwise this call just clears the subtrie
		// state.
		if( mainSubTrie != null && mainSubTrie.getFirstSon()!=null){
			writeBranch(mainSubTrie.getFirstSon());
			// Outside CREATE_MODE, root's shallow copy for this prefix is replaced by a fresh
			// SUB_DATA read of the file just written, keeping root in step with disk.
			if (mode != CREATE_MODE){
				TrieNode old = root.findPrefix(currentPrefix);
				if (old !=null)
					root.removeSon(old);
				root.addSon(readSubBranch(workDir.getPath()+File.separator+KW_FILE_NAME_PREFIX+
						calcNumericPrefix(currentPrefix),null));
			}
		}
		// Cleared in every mode, so the next bringSubTrie reads the subtrie back from its file.
		mainSubTrie = null;
		currentPrefix = null;
	}
	//-----------------------------------------------------------
	public void writeLexiconData()
	throws IOException {
		FileOutputStream fout = new FileOutputStream(workDir.getPath()+"/"+LEXICON_DATA_FILE_NAME);
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(fout));
		out.writeInt(keyCount);
		out.writeInt(nextID);
		out.close();	   
	}

	//-----------------------------------------------------------
	public class TrieEnumeration implements Enumeration{

		/**
		 * ENUMERATION walks everything from root, loading each subtrie file as it is reached;
		 * COMPLETION walks only below the prefix's node in the loaded subtrie.
		 */
		public static final int ENUMERATION = 0;
		public static final int COMPLETION = 1;

		protected int mode_of_iteration = ENUMERATION;
		/**
		 * Count of siblings still waiting to be visited; hasMoreElements uses it to tell whether a
		 * leaf ends the walk.
		 */
		protected int num = 0;
		/**
		 * Depth below the start node; in ENUMERATION, level 1 is a subtrie head.
		 */
		protected int level = 0;
		protected Stack nodesStack = new Stack();
		/**
		 * Concatenated names of the nodes on the stack, i.e. the full key of the top node.
		 */
		protected StringBuffer name = new StringBuffer();

		//here stored the root of the subtrie during the iterations
		protected TrieNode subTrie = null;
		/**
		 * Pending start node: getNextNode returns it once without descending, then clears it.
		 */
		protected TrieNode firstNode = null;

		//-----------------------------------------------------------
		public TrieEnumeration() {
			mode_of_iteration = ENUMERATION;
			firstNode = root;
			subTrie = null;	    
			nodesStack.push(firstNode);
		}

		//-----------------------------------------------------------
		public TrieEnumeration(String prefix) {

			// A null or empty prefix behaves like the no-argument constructor.
			if (prefix==null || prefix.length()==0){
				mode_of_iteration = ENUMERATION;
				firstNode = root;
				subTrie = null;	    
				nodesStack.push(firstNode);
			}
			else{
				mode_of_iteration = COMPLETION;
				name.append(prefix);
				// Loads the prefix's subtrie even in READ_ONLY and ignores read errors; if
				// initSubTrie then finds no node, nothing is pushed and hasMoreElements returns
				// false.
				try{
					bringSubTrie(prefix);
				}catch(IOException e){
				}
				firstNode = initSubTrie(prefix,name);
				subTrie = firstNode;
				if (firstNode != null)
					nodesStack.push(firstNode);
			}
		}

		//-----------------------------------------------------------
		public String getNameOfKeyWord(){
			return name.toString();
		}
		//-----------------------------------------------------------
		protected TrieNode getNextNode() {
			try{
				TrieNode son;
				if (firstNode !=null){
					firstNode = null;
					return (TrieNode)nodesStack.peek();
				}
				TrieNode tn = (TrieNode)nodesStack.peek();
				// Descend: the first son is appended to name, and a son with a following sibling
				// adds one to num.
				if ((son=tn.getFirstSon())!=null){
					name.append(son.getName());
					level++;
					if (son.getNext()!=null)
						num++;
					// Below a subtrie head, loaded nodes are pushed directly.
					if (subTrie != null){
						nodesStack.push(son);
						return son;
					}
					else if (mode_of_iteration == ENUMERATION){
						subTrie = son;
						String charNumericValue = calcNumericPrefix(son.getName());
						TrieNode branch = readBranch_enumeration( 
								workDir.getPath()+File.separator+KW_FILE_NAME_PREFIX+charNumericValue,
								calcPrefix(son.getName()));
						/*here we read the branch iff an ENUMERATION request is used
						 * i.e. prefix == null*/
						fillBranchWithLAs(branch,charNumericValue,root);
						nodesStack.push(branch);
						return branch;
					}
				}	
				// Backtrack by popping nodes that have no next sibling and trimming their names;
				// ENUMERATION stops at level 1 so the subtrie head stays for the switch below.
				while (!nodesStack.isEmpty() && 
						tn.getNext()==null && 
						(mode_of_iteration != ENUMERATION || level>1) ){
					name.delete(name.length()-tn.getName().length(),name.length());
					nodesStack.pop();
					level--;
					tn = (TrieNode)nodesStack.peek();
				}

				// Move to the next sibling: the top and its name are replaced, and num drops for
				// the sibling taken and rises again if another follows it.
				if (tn.getNext() != null)
				{
					num--;
					name.delete(name.length()-tn.getName().length(),name.length());
					name.append(tn.getNext().getName());
					nodesStack.pop();
					if (tn.getNext().getNext()!=null)
						num++;
					return (TrieNode)nodesStack.push(tn.getNext());
				}
				else if (mode_of_iteration == ENUMERATION && level == 1 && subTrie.getNext()!=null){
					nodesStack.pop();
					name.delete(name.length()-subTrie.getName().length(),name.length());
					subTrie = subTrie.getNext();
					if (subTrie.getNext() == null) num--;
					String charNumericValue = calcNumericPrefix(subTrie.getName());
					TrieNode branch = readBranch_enumeration( 
							workDir.getPath()+File.separator+KW_FILE_NAME_PREFIX+charNumericValue,
							calcPrefix(subTrie.getName()));
					fillBranchWithLAs(branch,charNumericValue,root);
					name.append(subTrie.getName());
					return (TrieNode)nodesStack.push(branch);
				}
			}catch(IOException e){	
				// A read error ends this step with null, which nextElement hands to the caller.
				e.printStackTrace();
				return null;
			}
			// Reached when no descent, no sibling and no next subtrie remain.
			throw new NoSuchElementException();
		}

		//-----------------------------------------------------------
		public boolean hasMoreElements() {
			// An empty lexicon reports nothing, even if nodes exist.
			if (keyCount <= 0)
				return false;
			if (nodesStack.isEmpty())
				return false;
			if (firstNode!=null && firstNode.isKeyword())
				return true;
			TrieNode tn = (TrieNode)nodesStack.peek();
			// A top with no sons and no pending siblings means the walk is over.
			if (tn.getFirstSon()== null && num <=0)
				return false;
			return true;	
		}

		//-----------------------------------------------------------
		public Object nextElement() throws NoSuchElementException {
			TrieNode tn = getNextNode();
			// Skips non-keyword nodes; this can throw NoSuchElementException if the walk ends
			// before another keyword.
			while (tn != null && !tn.isKeyword())
				tn = getNextNode();
			return tn;
		}

		//------------------------------------------------------------
		public TrieNode peek(){
			return (TrieNode)nodesStack.peek();
		}
	}
}//Trie
