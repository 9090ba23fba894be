package com.ibm.hrl.juru.storage.lightTrie;

import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.LexicalAffinity;
import com.ibm.hrl.juru.StemmedKeyword;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrie;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrieNode;
import com.ibm.hrl.juru.storage.KeyAlreadyExistsException;
import com.ibm.hrl.juru.storage.RecordPointer;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieNode;
import com.ibm.hrl.utils.Heap;
import com.ibm.hrl.utils.PermuteElement;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * A trie whose nodes have LA info. LA info is read from a special file
 * into the trie.
 * Root is an empty node with no actual data.
 */

public class LightTrie extends BiDiTrie
{
  public final static String LA_FILE_NAME = "la$";
  public final static String ANTI_STEMM_FILE_NAME = "antiStemmer$";
  // HashMap between Trie ID and Anti-Stemm words
  HashMap NotStemmed;

  // Total of LA Counts fpr index
  private long laCount;

  /**
   * Used only by createLightTrie, which deletes existing LA files through init.
   */
  private LightTrie()
  {
    laCount = 0;
  }
  /**
   * Creates a new trie instance. workdir is the working directory of the
   * trie, where the index and the data files are to be kept. If the trie
   * already exists there, it is opened.
   *
   * @param work_dir the working directory of the trie
   * @throws IOException If an error occurs.
   */
  public LightTrie(File work_dir, int mode) throws IOException
  {
    super(work_dir, mode);
    laCount = 0;
  }

  /**
   * Sets the appropriate Anti-Stemmer for a word.
   * word may be stemmed or anti-stemmed, but must be stemmed !
   * Can also be used to Set Stemmer. Is used for trie rebuild
   * @param before the word before stemming.
   * @param after the word after stemming.
   * @return the stemmed word TrieNode
   */
  public TrieNode addAntiStemm(final String before,
                               final String after)
  {
    // Among several unstemmed forms, the shortest one is kept. Passing before equal to after marks
    // the word as its own form and clears any fixup.
    if ((before == null) || (after == null))
      return null;
    // The map is created lazily. getAntiStemm, however, reads NotStemmed without this guard.
    if (NotStemmed == null)
      initAntiStemmer();
    // find node
    LightTrieNode ltn = (LightTrieNode) findKey(after);
    if (ltn == null) // No corresponding node
      return null;
    // Find previous Anti-Stemm if exists
    String old_anti_stemm = getAntiStemm(ltn);
    // Preventing rewrite of Anti-Stemm by a longer word
    if (ltn.has_fixup() && (old_anti_stemm.length() <= before.length()))
      return ltn;
    // Prepare Anti-Stemm info
    String not_stemmed = null;
    if (before.compareTo(after) != 0) // Not set as stemmer
      not_stemmed = before;

    // Possibilities
    if (!ltn.has_fixup()) // old anti stemm is word itself
    {
      if (not_stemmed != null) // Anti-Stemm exists
      {
        NotStemmed.put(new Integer(ltn.getID()), not_stemmed); // Add
        ltn.set_fixup(true);
      }
    }
    else // old anti stemm is set
    { // New anti stem is to be set as stemmer
      if (not_stemmed == null) // remove anti-stemm
      {
        NotStemmed.remove(new Integer(ltn.getID()));
        ltn.set_fixup(false);
      }
      else // Normal case. Retain shorter word
      {
        Integer i = new Integer(ltn.getID());
        String oldFix = (String) NotStemmed.get(i);
        if (not_stemmed.length() < oldFix.length())
          NotStemmed.put(i, not_stemmed);
      }
    }
    return ltn;
  }

  public TrieNode addKeyToSubtrie(String key, RecordPointer rp)
      throws KeyAlreadyExistsException, IOException
  {
    // The subtrie for the key is loaded first, so the lookup and the add see the disk contents.
    bringSubTrie(key);
    TrieNode tn = findKey(key);
    if (tn != null)
      return tn;
    // nextID is passed without being advanced here.
    tn = root.addKey(key, nextID);
    tn.setPointer(rp);
    return tn;
  }

  /**
   * Set a Lexical affinity for the trie. Words missing from the trie
   * are ignored.
   */
  public void addLA(LexicalAffinity lx) throws IOException
  {
    addLA(lx, 1);

  }

  /**
   * LAs are symmetric. Each pair is recorded on both nodes, and laCount grows by count just once.
   */
  public void addLA(LexicalAffinity lx, int count) throws IOException
  {
    String word1 = lx.getWord();
    String word2 = lx.getSecondWord();
    LightTrieNode ltn1 = (LightTrieNode) findKey(word1);
    LightTrieNode ltn2 = (LightTrieNode) findKey(word2);
    addLATerm(ltn1, ltn2, count);
  }

  /**
   * Add a lexical affinity node to an existing node
   * User of this method must check that he is calling for real terms
   * (not corresponding to either stemmed or non-stemmed words
   * @param ltn1, ltn2 The LA Term to add (no TTerm)
   */
  public void addLATerm(LightTrieNode ltn1, LightTrieNode ltn2, int count)
  {
    // A word missing from the vocabulary is ignored silently, with no count added.
    if ((ltn1 == null) || (ltn2 == null)) // Doesn't exist in vocabulary
      return;
    ltn1.addLA(ltn2, count);
    ltn2.addLA(ltn1, count);
    laCount += count;
  }

  /**
   * Add node specific info.
   * Not relevant to LTrie;
   * @param tn node whose data has to be added
   */
  public void addNodeInfo(TrieNode tn)
  {
  }

  /**
   * Get the m best Lexical Affinity in the index
   * Used to calculate LA translation chances in a parallel corpus
   */
  public LexicalAffinity[] bestLAs(int m)
  {
    Heap h = new Heap(m);
    Enumeration elements = elements();
    int c = 0;
    // Find the values of best LAs
    while (elements.hasMoreElements())
    {
      LightTrieNode ltn = (LightTrieNode) elements.nextElement();
      // assumed -- ltn is a keyword !!!!
      String first = ltn.getKeywordName();
      LightTrieNode[] nodes = ltn.getLAs().getNodes();
      int[] counts = ltn.getLAs().getCounts();
      if (nodes != null)
        for (int i = 0; i < ltn.getLAs().size(); i++)
        {
          // assumed -- ltn is a keyword !!!!
          String second = nodes[i].getKeywordName();
          if (first.compareTo(second) < 0) // insert to heap
          {
            h.insert(counts[i], c);
            ++c;
          }
        }
    }
    // Find the K best LA terms
    PermuteElement[] chosenElements = new PermuteElement[h.size()];
    // Heap extraction order fills the places from the end backwards, so place 0 is the last
    // element extracted.
    int i = h.size() - 1;
    while (h.size() > 0)
    {
      int index = h.extract().index;
      chosenElements[i] = new PermuteElement(index, i);
      --i;
    }
    // Sorting by ordinal lets pass two find the chosen pairs with a single forward walk in the
    // same order.
    Arrays.sort(chosenElements);
    // Retrieve info for these K Elements
    LexicalAffinity[] completeWords = new LexicalAffinity[chosenElements.length];
    // Pass two must enumerate and filter exactly as pass one does, so that the ordinal c matches
    // the ordinals stored in the heap.
    elements = elements();
    c = 0;
    int j = 0;
    while (elements.hasMoreElements())
    {
      LightTrieNode ltn = (LightTrieNode) elements.nextElement();
      // assumed -- ltn is a keyword !!!!
      String first = ltn.getKeywordName();
      LightTrieNode[] nodes = ltn.getLAs().getNodes();
      ltn.getLAs().getCounts();
      if (nodes == null) continue;
      for (int i1 = 0; i1 < ltn.getLAs().size(); i1++)
      {
        String second = nodes[i1].getKeywordName();
        if (first.compareTo(second) < 0)
        {
          // This assumes at least one chosen element. An empty heap with any qualifying pair would
          // index past chosenElements.
          if (c == chosenElements[j].index)
          {
            // Termine LA element. It's within our requierement
            String a = getAntiStemm(ltn);
            String b = getAntiStemm(nodes[i1]);
            completeWords[chosenElements[j].place] = new LexicalAffinity(a, b);
            ++j; // next element
            if (j >= chosenElements.length)
              return completeWords;
          }
          ++c;
        }
      }
    }
    return completeWords;
  }

  /**
   * Bring the subtrie starting with the given prefix from the disk to
   * the memory, to be ready for addition/deletion of keywords etc.
   * But do not load the LA in.
   * @param key a key whose subtrie is to be brought to the memory
   * @throws IOException
   */
  public void bringSubTrie(String key)
      throws IOException
  {
    // A root son is loaded from its kw$ file only when it is not already in memory. LA data is not
    // loaded here.
    BiDiTrieNode head = (BiDiTrieNode) root.findPrefix(Trie.calcPrefix(key));
    if (head == null)
    {
      String keywordTag = workDir.getPath() + File.separator
          + "kw$" + Trie.calcNumericPrefix(key);
      head = (BiDiTrieNode) readFullBranch(keywordTag, Trie.calcPrefix(key));
      if (head != null)
        ( (BiDiTrieNode) root).addSon(head, this);
    }
  }

  public static LightTrie createLightTrie(File work_dir) throws IOException
  {
    LightTrie ret = new LightTrie();
    LightTrie.init(ret, work_dir);
    return ret;
  }

  /**
   * Delete a LAterm between two words if Exists
   * Used by trie LA rebuild
   */
  private boolean decLATerm(LightTrieNode first, LightTrieNode second)
  {
    if (first == null || second == null)
      return false;
    // If the first decrement succeeds and the second fails, the pair is left lowered on one side
    // only, because of the short-circuit.
    return (first.getLAs().decLATerm(second) && second.getLAs().decLATerm(first));
  }

  /**
   * Dec the counts of lexical affinities between the 2 given words.
   * Return false if there isn't such a LA.
   * Used by trie LA rebuild
   * @param word1 first word
   * @param word2 second word
   * @return true if deleted succesfully, false otherwise
   */
  public boolean decLexAff(String word1, String word2)
  {
    // The amount subtracted is the whole current pair count, while decLATerm lowers the pair by
    // only 1. laCount and the per-pair counts can therefore drift apart.
    LightTrieNode first = (LightTrieNode) findKey(word1);
    LightTrieNode second = (LightTrieNode) findKey(word2);
    laCount -= getLACount(word1, word2);
    return decLATerm(first, second);
  }

  /**
    * Delete all index files that store LA's
    */
  public static void deleteLAFiles(File workDir)
  {
    // This throws if workDir is not a directory, because list then returns null. Every file whose
    // name starts with "la$" is removed.
    String[] files = workDir.list();
    for (int i = 0; i < files.length; i++)
      if (files[i].startsWith(LA_FILE_NAME)) // One of LA Files
                                             // Delete file
        new File(workDir, files[i]).delete();
  }


  /**
   * Add the LA's information to a given Branch. Should be used for complete
   * full brunce only. Should be called after full branch was loaded.
   * Prepared for BiDiNodes
   */
  public void fillBranchWithLAs(TrieNode branch, String charNumericValue,
                                TrieNode baseRoot)
  {
    try
    {
      // Errors are only printed to stderr, so the branch is left without LAs and no exception
      // reaches the caller. The stream is not closed if the read fails.
      String dir = new String(getWorkDir().getPath() + File.separator + LA_FILE_NAME);
      DataInputStream in = new DataInputStream(
          new BufferedInputStream(
              new FileInputStream(dir + charNumericValue)));
      ( (LightTrieNode) branch).readLAs(in, (LightTrieNode) baseRoot);
      in.close();
    }
    catch (FileNotFoundException e)
    {
      System.err.println("LightTrie problem: cant open LA file");
    }
    catch (IOException e)
    {
      System.err.println("LightTrie problem: cant read from LA file");
    }

  }


  public TrieNode findKey(String key)
  {
    // A non-keyword node on the path counts as not found.
    TrieNode ret = root.findKey(key);
    if ( (ret != null) && (!ret.isKeyword()))
      return null;
    return ret;
  }

  /**
   * Get anti Stemmer for a keyword
   * @param ltn Light trie node to search
   * @return Anti Stemm String
   */
  public String getAntiStemm(final LightTrieNode ltn)
  {
    return getAntiStemm(ltn.getKeywordName());
  }

  /**
   * Get anti Stemmer for a word
   * @param stemmed Stemmed string to look for
   * @return Anti Stemm String
   */
  public String getAntiStemm(final String stemmed)
  {
    LightTrieNode ltn = (LightTrieNode) findKey(stemmed);
    if (ltn == null)
      return null;
    // Without fixup the word is its own unstemmed form. With fixup, a missing map entry returns
    // null.
    if (!ltn.has_fixup())
      return ltn.getKeywordName();
    String ret = (String) NotStemmed.get(new Integer(ltn.getID()));
    if (ret == null)
      System.err.println("Anti Stemmer problem " + stemmed);
    return (ret);
  }

  /**
   * Get the LA count between two words
   * @param word1, word2 the 2 words whose LA is searched
   * @return the first word's LAs count with the second word
   */
  public int getLACount(String word1, String word2)
  {
    LightTrieNode first = (LightTrieNode) findKey(word1);
    LightTrieNode second = (LightTrieNode) findKey(word2);
    // Only the first word's list is read. This relies on addLATerm keeping both sides equal.
    if (first == null || second == null || first.getLAs() == null)
      return 0;
    return (first.getLAs().getCount(second));
  }

  /**
   * Traverses the path to the deepest node and creates a keyword out of its name.
   * The path is specified by the enumeration argument.
   * This implementation also adds the pre-stem of the word, if it needed!
   * @return Keyword containing the name of the keyword and its occurrence counter.
   * @exception IllegalArgumentException if no valid word was constructed, e.g.
   * the path is invalid or the keyword was banned
   * @param elements the nodes to be processed
   */
  public Keyword getNameOfKeyWord(Enumeration elements) throws IllegalArgumentException
  {
    Keyword kw = super.getNameOfKeyWord(elements);
    String preWord = getAntiStemm(kw.getWord());
    // Wrapped only when the stored unstemmed form differs. A null preWord would throw here.
    if (kw.getWord().compareTo(preWord) == 0) // IS Stemmer
      return kw;
    else
      return (new StemmedKeyword(kw, preWord));
  }

  public TrieNode getNewNode(int id, String name, RecordPointer rp)
  {
    return new LightTrieNode(id, name, rp);
  }

  /**
   * Returns the total amount of LA counts for the whole index
   * @return amount of LA counts
   */
  public long getTotalLACount()
  {
    return laCount;
  }

  /**
   * Initializing for a new trie removes stale LA files left in the directory.
   */
  public static void init(LightTrie trie, File workDir)
  {
    BiDiTrie.init(trie, workDir);
    deleteLAFiles(workDir);
  }

  /**
   * Initialize Anti Stemmer HashMap
   */
  private void initAntiStemmer()
  {
    NotStemmed = new HashMap();
  }

  /**
   * Initialize a full trie branch for the given node name. Do not load LA with
   * the branch
   * Not relevant to Light Trie;
   * @param prefix a prefix of a subtrie to be brought to the memory
   * @return TrieNode the root of the loaded trie
   */
  public TrieNode initSubTrie(String prefix, StringBuffer allName) // allName is the
                                          // full string for node
  {
    return (root.findPrefix(prefix, allName));
  }

  /**
   * Check whether the given prefix belongs to the trie, i.e. the trie has
   * a subtrie matching this prefix.
   * Not relevant to Light Trie;
   * @param key a prefix to checked
   * @return true if the prefix belongs to the trie
   */
  public boolean isBelongToSubTrie(String key)
  {
    return root.findPrefix(key) != null;
  }

  /**
   * Permut Root sons in a way they Will go in numeric increase order
   * Goal is to Sort LAterm files for faster read
   */
  private void permuteRootSons()
  {
    // The replacement root is created with ID 1 and an empty name.
    LightTrieNode tmpRoot = new LightTrieNode(1, "",
                                              RecordPointer.EMPTY_POINTER);
    TrieNode[] theSons = new TrieNode[root.getSonsCount()];
    // Create Array objects
    int iSon = 0;
    for (LightTrieNode tn = (LightTrieNode) root.getFirstSon();
         tn != null;
         tn = (LightTrieNode) tn.getNext())
    {
      theSons[iSon++] = tn;
    }
    Arrays.sort(theSons, new NumericComparator());
    // Move the sons to the new root and delete them from the old one
    for (int i = 0; i < theSons.length; i++)
    {
      root.removeSon(theSons[i]);
      tmpRoot.addSon(theSons[i]);
    }
    // Substitute root
    root = tmpRoot;
  }

  /**
   * Read the antiStemmer data from the disk into the memory
   */
  public void readAntiStemmer()
      throws IOException
  {
    initAntiStemmer();
    String dir = new String(workDir.getPath() + File.separator
                            + ANTI_STEMM_FILE_NAME);
    for (LightTrieNode tn = (LightTrieNode) root.getFirstSon();
         tn != null;
         tn = (LightTrieNode) tn.getNext())
    {
      DataInputStream in = new DataInputStream(
          new BufferedInputStream(
              new FileInputStream(dir + Trie.calcNumericPrefix(tn.getName()))));
      tn.readAntiStemmer(in, this);
      in.close();
    }
  }

  /**
   * Loads a part of the trie and returns the root of the branch.
   * @param file_prefix the name of the appropriate index file
   * @param keyword the keyword to be stored in the branch
   * @param max_depth levels of the branch to be loaded
   * @return TrieNodethe root of the loaded branch
   * @throws IOException If the corresponding index_file
   * cannot be read
   */
  public TrieNode readBranch(String file_prefix, int max_depth,
                             String keyword) throws IOException
  {
    return (readBranch(file_prefix, max_depth, keyword, null));
  }

  public TrieNode readBranch(String file_prefix, int max_depth,
                             String keyword, LightTrie myT) throws IOException
  {
    LightLoader tl = new LightLoader(file_prefix, max_depth);
    return (tl.load(myT, keyword));
  }

  /**
   * Reads a part of the trie and returns the root of the branch.
   * This given to be used for trie traverse.
   * @param subtrieName the name of the appropriate index file
   * @param keyword the keyword to be stored in the branch
   * @return TrieNode the root of the loaded branch
   * @throws IOException If the corresponding index_file is not found
   */
  public TrieNode readBranch_enumeration(String subtrieName, String keyword)
      throws IOException
  {
    return (readBranch(subtrieName, Integer.MAX_VALUE, keyword, null));
  }

  /**
   * Read the trie branches, the lexical affinity data and the antiStemm
   * data from the index into the memory
   */
  public void readData() throws IOException
  {
    readLexiconData();
    // Each branch file name without its extension is the prefix for the loader. The order below
    // matters: LAs resolve their paths through the loaded branches, and the unstemmed forms come
    // last.
    File[] trie_files = workDir.listFiles(this);
    for (int i = 0; i < trie_files.length; i++)
    {
      String path = trie_files[i].getPath();
      LightTrieNode ltn = (LightTrieNode) readBranch(
          path.substring(0, path.lastIndexOf('.')),
          Integer.MAX_VALUE,
          null,
          this);
      root.addSon(ltn);
    }
    readLAs();
    readAntiStemmer();
    // Mode 0 means read-only, and in that mode writeData skips all writing.
    if (this.mode == 0)
      System.out.println("Opening trie in READ_ONLY mode");
    else
      System.out.println("Opening trie in READ_WRITE mode");
  }

  /**
   * Read the LA data of the root sons from the disk
   */
  public void readLAs() throws IOException
  {
    String dir = new String(workDir.getPath() + File.separator + LA_FILE_NAME);
    for (LightTrieNode tn = (LightTrieNode) root.getFirstSon();
         tn != null;
         tn = (LightTrieNode) tn.getNext())
    {
      DataInputStream in = new DataInputStream(
          new BufferedInputStream(
              new FileInputStream(dir + Trie.calcNumericPrefix(tn.getName()))));
      tn.readLAs(in, (LightTrieNode) root);
      in.close();
    }
  }

  /**
    * Read data concerning lexicon. keyCount and laCount
    */
  public void readLexiconData() throws IOException
  {
    // File layout is int keyCount, int nextID, long laCount. It must match writeLexiconData
    // exactly.
    FileInputStream fin = new FileInputStream(workDir.getPath()
                                              + "/"
                                              + "lexicon.dat");
    DataInputStream in = new DataInputStream(new BufferedInputStream(fin));
    keyCount = in.readInt();
    nextID = in.readInt();
    laCount = in.readLong();
    in.close();
  }

  /**
   * Retrieves a part of the trie into memory from disk and returns
   * the root of the branch.
   * Doesn't include LA info if none existed before
   * In case of light trie the branch will be extracted from memory, and
   * the method is almost identical to initSubTrie.
   * @param file_prefix the name of the appropriate index file
   * @param keyword the keyword to be stored in the branch
   * @param max_depth levels of the branch to be loaded
   * @return TrieNode the root of the loaded branch
   * @throws IOException If some index file is not found
   */
  public TrieNode retrieveBranch(String file_prefix,
                                 int max_depth, String keyword)
      throws IOException
  {
    TrieNode tn = root.findPrefix(keyword);
    if (tn != null)
      return tn;
    else
      return (readBranch(file_prefix, max_depth, keyword, this));
  }

  /**
   * Sets the appropriate Anti-Stemmer for a word.
   * word may be stemmed or anti-stemmed
   * @param before the word before stemming.
   * @param after the word after stemming.
   * @return the stemmed word TrieNode
   */
  public TrieNode setAntiStemm(final String before, final String after)
  {
    if ((before == null) || (after == null))
      return null;
    if (NotStemmed == null)
      initAntiStemmer();
    // find node
    LightTrieNode ltn = (LightTrieNode) findKey(after);
    if (ltn == null) // No corresponding node
      return null;
    NotStemmed.put(new Integer(ltn.getID()), before);
    return ltn;
  }

  /**
   * Write Stemmer map to disk
   */
  public void writeAntiStemmer() throws java.io.IOException
  {
    permuteRootSons();
    String dir = new String(workDir.getPath() + File.separator
                            + ANTI_STEMM_FILE_NAME);
    for (LightTrieNode tn = (LightTrieNode) root.getFirstSon();
         tn != null;
         tn = (LightTrieNode) tn.getNext())
    {
      String numeric = Trie.calcNumericPrefix(tn.getName());
      DataOutputStream out = new DataOutputStream(
                  new BufferedOutputStream(
                  new FileOutputStream(dir + numeric)));
      tn.writeAntiStemmer(out, this);
      out.close();
    }
  }

  /**
   * Write a branch to the index file
   * @param branch_root the root of the branch to be saved
   * @throws IOException If an error occurs.
   */
  public void writeBranch(TrieNode branch_root)
      throws IOException
  {
    String prefix = Trie.calcNumericPrefix(branch_root.getName());
    LightSaver ts = new LightSaver(workDir.getPath() + File.separator
                                   + "kw$" + prefix);
    ts.save(branch_root);
  }

  /**
   * Writes the indexes to the disk. In case of LightTrie write LA and anti
   * Stemmer Info. In Bi-Directional Trie has to write trie info
   * @throws IOException If an error occurs.
   */
  public void writeData() throws IOException
  {
    // In read-only mode nothing is written, including the LA and anti-stem files.
    if (mode == 0)
      return;
    // Branches are written before writeLAs calls permuteRootSons, so the branches are written in
    // the current son order.
    for (TrieNode tn = root.getFirstSon(); tn != null; tn = tn.getNext())
    {
      writeBranch(tn);
    }
    writeLAs();
    writeAntiStemmer();
  }

  /**
   * Write lexicalAffinity data to disk. Split file into pieces according to
   * first char of first word. Permute sons of roots so numeric order is kept
   */
  public void writeLAs() throws IOException
  {
    permuteRootSons();
    String dir = new String(workDir.getPath() + File.separator + LA_FILE_NAME);
    for (LightTrieNode tn = (LightTrieNode) root.getFirstSon();
         tn != null;
         tn = (LightTrieNode) tn.getNext())
    {
      String numeric = Trie.calcNumericPrefix(tn.getName());
      DataOutputStream out = new DataOutputStream(
                  new BufferedOutputStream(
                  new FileOutputStream(dir + numeric)));
      tn.writeLAs(out);
      out.close();
    }
  }

  /**
   * Write data concerning lexicon. keyCount and LA Term COunt
   */
  public void writeLexiconData() throws IOException
  {
    FileOutputStream fout = new FileOutputStream(workDir.getPath()
                                                 + "/"
                                                 + "lexicon.dat");
    DataOutputStream out = new DataOutputStream(new BufferedOutputStream(fout));
    out.writeInt(keyCount);
    out.writeInt(nextID);
    out.writeLong(laCount);
    out.close();
  }

  /**
   * Compare trie nodes by their numeric names (And not pure ASCII)
   */
  private class NumericComparator implements Comparator
  {
    NumericComparator()
    {
    }

    /**
     * Ordering is by lexicographic order of the numeric prefix strings, not by integer value.
     */
    public int compare(Object o1, Object o2)
    {
      TrieNode t1 = (TrieNode) o1;
      TrieNode t2 = (TrieNode) o2;
      String name1 = t1.getName();
      String name2 = t2.getName();
      String numeric1 = Trie.calcNumericPrefix(name1);
      String numeric2 = Trie.calcNumericPrefix(name2);
      return (numeric1.compareTo(numeric2));
    }
  }

}
