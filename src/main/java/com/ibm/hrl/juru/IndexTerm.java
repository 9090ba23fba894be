package com.ibm.hrl.juru;

import com.ibm.hrl.juru.storage.trie.TrieNode;

/**
 * Object to store info about an indexed term in one place that will simplify
 * all entries handling
 */

public class IndexTerm {
  /**
   * Groups the keyword, its posting and its trie node so they are passed around together.
   */
  private Keyword    keyword;
  private Posting    posting;
  private TrieNode   trieNode;         

  public IndexTerm( Keyword kw, Posting posting, TrieNode node ) {
    this.keyword = kw;
    this.posting = posting;
    this.trieNode= node;
  }

  public Keyword    getKeyword() { return this.keyword; }
  public Posting    getPosting() { return this.posting; }
  public TrieNode   getTrieNode(){ return this.trieNode;}

  public String toString() {
     StringBuffer sb = new StringBuffer();
     sb.append("keyword: ");
     sb.append(this.keyword);
     sb.append("; trie node: ");
     sb.append(this.trieNode);
     sb.append("; posting: ");
     // posting must be non-null here, unlike the other two fields.
     sb.append(this.posting.toShortString());
     return sb.toString();
  }
}
