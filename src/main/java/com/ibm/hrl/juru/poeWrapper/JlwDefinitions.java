package com.ibm.hrl.juru.poeWrapper;

public interface JlwDefinitions {

  //   Boolean OUTPUT_FLAGS
  public final static char LX_FALSE = '\000';
  public final static char LX_TRUE = '\001';

  //   Pi_input_format FLAGS
  public final static short LX_NEW_REQ = 0;
  public final static short LX_CONT_REPLY = 1;

  public final static int LX_MAX_ACT_DICTS = 20;

  //   Pi_windowhandle edype 
  public final static char LX_BLOCK_FORMAT = '\000';
  public final static char LX_SINGLE_WORD_FMT = '\001';

  //   PICB input format values 
  public final static char LX_TEXT = '\001';

  //   Pi_version values 
  public final static char LX_NLPS_VERSION = '\002';

  //   Pi_synoset value 
  public final static String JLW_SYNO_DELIM_OPEN = "(";
  public final static String JLW_SYNO_DELIM_CLOSE = ")";

  //   Po_return_code for SPELLAID SPELLVERIFY SYNONYMAID 
  public final static short LX_RC_OK = 73;
  public final static short LX_RC_OK_NC = 74;
  public final static short LX_RC_OK_NHS = 75;
  public final static short LX_NO_DATA_SAT = 106;

  //   Po_return_code for ALL FUNCTIONS 
  public final static short LX_2_MANY_DICTS = 90;

  //   Pi_function_code 
  public final static short LX_SPELL_VERIFY = 1;
  public final static short LX_SPELL_AID = 2;
  public final static short LX_SYNONYM_AID = 5;
  public final static short LX_ACTIVATE_DICT = 9;
  public final static short LX_DEACTIVATE_DICT = 10;
  public final static short JLW_FIND_DICTS = 1558;
  public final static short LX_DATA_ELE_LIST = 256;
  public final static short LX_EXTRACT_KEYWORD = 768;
  public final static short LX_EXTRACT_QRY_TERM = 769;

  //   Pi_output_size 
  public final static int LX_FIND_DICTS_REPLY_SIZE = 1024;
  public final static int JLW_SPELL_VERIFY_SIZE = 1000;
  public final static int JLW_SPELL_AID_SIZE = 394;
  public final static int JLW_SYNONYM_SIZE = 4000;

  //   Dictionary Type
  public final static char LX_LDDTGEN = '\u0000';
  public final static char LX_LDDTMED = '\u0001';
  public final static char LX_LDDTLEGL = '\u0002';
  public final static char LX_LDDTHIFQ = '\u0003';
  public final static char LX_LDDTADD = '\u0004';
  public final static char LX_LDDTSTW = '\u0005';
  public final static char LX_LDDTGJP = '\u0006';
  public final static char LX_LDDTUJP = '\u0007';
  public final static char LX_LDDTADB = '\u0008';
  public final static char LX_LDDTSTB = '\t';
  public final static char LX_LDDTABR = '\n';
  public final static char LX_LDDTABB = '\u000B';

  //   Dictionary contents 
  public final static char LX_DCTHYP = '\u0001';
  public final static char LX_DCTGRD = '\u0002';
  public final static char LX_DCTSYN = '\u0004';
  public final static char LX_DCTPOS = '\b';
  public final static char LX_DCTBOF = '\u0010';
  public final static char LX_DCTCLS = ' ';
  public final static char LX_DCTALG = '@';
  public final static char LX_DCTPHN = '\200';
  public final static char LX_DCTSHF = '\u0100';
  public final static char LX_DCTHF = '\u0200';
  public final static char LX_DCTLOKUP = '\u0400';
  public final static char LX_DCTCACHE = '\u0800';
  public final static char LX_DCTTRNRULE = '\u1000';
  public final static char LX_DCTSKIPS = '\u2000';

  //   Part of Speech defs
  public final static int LX_PRONOUN = 0;
  public final static int LX_VERB = 1;
  public final static int LX_NOUN = 2;
  public final static int LX_ADJECTIVE = 3;
  public final static int LX_ADVERB = 4;
  public final static int LX_PREPOSITION = 5;
  public final static int LX_INTERJECTION = 6;
  public final static int LX_CONJUNCTION = 7;
  public final static int LX_MASCULINE_NOUN = 8;
  public final static int LX_FEMININE_NOUN = 9;
  public final static int LX_VERB_PRONOMINAL = 10;
  public final static int LX_TRANSITIVE_VERB = 11;
  public final static int LX_INTRANSITIVE_VERB = 12;
  public final static int LX_PLURAL_NOUN = 13;
  public final static int LX_NEUTER_NOUN = 14;
  public final static int LX_ALL_POS = 255;

  //   Keyword defs
  public final static int LX_KWORD_HAS_SLASH = 32;
  public final static int LX_KWORD_HAS_HYPHEN = 16;
  public final static int LX_KWORD_IN_SLASH_FORM = 128;
  public final static int LX_KWORD_IN_HYPHEN_FORM = 64;
  public final static int LX_KWORD_NOT_IN_DICT = 0;
  public final static int LX_KEYWORD = 1;
  public final static int LX_COMPOUND_KEYWORD = 2;
  public final static int LX_COMPONENT_KEYWORD = 3;

  //   Language Codes
  public final static short LX_NO_LANGUAGE = 0;
  public final static short LX_AFRIKAANS = 2168;
  public final static short LX_ARABIC = 2511;
  public final static short LX_AUSTRALIAN = 5991;
  public final static short LX_BOK_NORWAY = 14122;
  public final static short LX_BRAZ_PORT = 16072;
  public final static short LX_CAN_FRENCH = 7013;
  public final static short LX_CATALAN = 3820;
  public final static short LX_CHINESE_SIMP = 4029;
  public final static short LX_CHINESE_TRAD = 4030;
  public final static short LX_CZECH = 4365;
  public final static short LX_DANISH = 4714;
  public final static short LX_DUTCH = 14034;
  public final static short LX_FINNISH = 6754;
  public final static short LX_GERMAN = 4841;
  public final static short LX_GREEK = 5942;
  public final static short LX_HEBREW = 8422;
  public final static short LX_HUNGARIAN = 8914;
  public final static short LX_ICELANDIC = 9752;
  public final static short LX_ITALIAN = 9771;
  public final static short LX_JAPANESE = 10564;
  public final static short LX_KOREAN = 11438;
  public final static short LX_NAT_FRENCH = 7011;
  public final static short LX_NAT_PORTGS = 16077;
  public final static short LX_NYN_NORWAY = 14134;
  public final static short LX_POLISH = 15840;
  public final static short LX_RUSSIAN = 17919;
  public final static short LX_SPANISH = 6156;
  public final static short LX_SWEDISH = 18835;
  public final static short LX_SWISS_GERM = 4839;
  public final static short LX_TURKISH = 19621;
  public final static short LX_UK_ENGLISH = 5997;
  public final static short LX_US_ENGLISH = 6011;
  public final static short LX_THAI = 19311;
  public final static short LX_SLOVAKIAN = 18525;
  public final static short LX_BULGARIAN = 3098;
  public final static short LX_UKRAINIAN = 20318;
  public final static short LX_VIETNAMESE = 21164;
  public final static short LX_BELORUSSIAN = 3032;
  public final static short LX_ESTONIAN = 6194;
  public final static short LX_SA_ENGLISH = 6009;
  public final static short LX_BELG_ENGLISH = 5992;
  public final static short LX_ALBANIAN = 18689;
  public final static short LX_CROATIAN = 8832;
  public final static short LX_LATVIAN = 12554;
  public final static short LX_LITHUANIAN = 12494;
  public final static short LX_MACEDONIAN = 13104;
  public final static short LX_ROMANIAN = 17733;
  public final static short LX_CYR_SERBIAN = 18712;
  public final static short LX_LAT_SERBIAN = 18722;
  public final static short LX_SLOVENIAN = 18545;
  public final static short LX_FARSI = 6518;
  public final static short LX_HINDI = 8554;
  public final static short LX_INDONESIAN = 9594;
  public final static short LX_LAOTHIAN = 12344;
  public final static short LX_MALAY = 12812;
  public final static short LX_URDU = 20514;
  public final static short LX_TAMIL = 19124;
  public final static short LX_TELUGU = 19244;
  public final static short LX_IRISH_GAELIC = 7405;
  public final static short LX_MONGOL = 13234;
  public final static short LX_RHAETO_ROMANIC = 17679;
  public final static short LX_CYR_SERBO_CROATIAN = 18413;
  public final static short LX_LAT_SERBO_CROATIAN = 18422;
  public final static short LX_MEX_SPANISH = 6153;
  public final static short LX_BELG_DUTCH = 14032;
  public final static short LX_BELG_FREN = 7012;
  public final static short LX_BOTH_NORWAY = 14138;
  public final static short LX_SWISS_FREN = 7029;
  public final static short LX_SWISS_ITAL = 9789;

  //   Code Page Codes
  public final static short LX_CP_UNICODE = 13488;
  public final static short LX_CP_UCS2 = 13488;
  public final static short LX_CP_LATIN_HOST = 500;
  public final static short LX_CP_LATIN_ISO = 819;
  public final static short LX_CP_LATIN_MAC = 1275;
  public final static short LX_CP_LATIN_PC = 850;
  public final static short LX_CP_LATIN_WIN = 1252;
  public final static short LX_CP_LATIN2_HOST = 870;
  public final static short LX_CP_LATIN2_ISO = 912;
  public final static short LX_CP_LATIN2_MAC = 1282;
  public final static short LX_CP_LATIN2_PC = 852;
  public final static short LX_CP_LATIN2_WIN = 1250;
  public final static short LX_CP_CYRILLIC_HOST = 1025;
  public final static short LX_CP_CYRILLIC_ISO = 915;
  public final static short LX_CP_CYRILLIC_MAC = 1283;
  public final static short LX_CP_CYRILLIC_PC = 866;
  public final static short LX_CP_CYRILLIC_WIN = 1251;
  public final static short LX_CP_GREEK_HOST = 875;
  public final static short LX_CP_GREEK_ISO = 813;
  public final static short LX_CP_GREEK_MAC = 1280;
  public final static short LX_CP_GREEK_PC = 869;
  public final static short LX_CP_GREEK_WIN = 1253;
  public final static short LX_CP_TURKISH_HOST = 1026;
  public final static short LX_CP_TURKISH_ISO = 920;
  public final static short LX_CP_TURKISH_MAC = 1281;
  public final static short LX_CP_TURKISH_PC = 857;
  public final static short LX_CP_TURKISH_WIN = 1254;
  public final static short LX_CP_ARABIC_HOST = 420;
  public final static short LX_CP_ARABIC_ISO = 1089;
  public final static short LX_CP_ARABIC_PC = 864;
  public final static short LX_CP_ARABIC_WIN = 1256;
  public final static short LX_CP_HEBREW_HOST = 424;
  public final static short LX_CP_HEBREW_ISO = 916;
  public final static short LX_CP_HEBREW_PC = 862;
  public final static short LX_CP_HEBREW_WIN = 1255;
  public final static short LX_CP_THAI_HOST = 838;
  public final static short LX_CP_THAI_PC = 874;
  public final static short LX_CP_JAPANESE_HOST = 939;
  public final static short LX_CP_JAPANESE_PC1 = 932;
  public final static short LX_CP_JAPANESE_PC2 = 942;
  public final static short LX_CP_KOREAN_HOST = 933;
  public final static short LX_CP_KOREAN_PC = 944;
  public final static short LX_CP_KOREAN_PC_KS = 949;
  public final static short LX_CP_S_CHINESE_HOST = 935;
  public final static short LX_CP_S_CHINESE_PC = 1381;
  public final static short LX_CP_T_CHINESE_HOST = 937;
  public final static short LX_CP_T_CHINESE_PC = 948;
  public final static short LX_CP_T_CHINESE_BIG5 = 950;

  //   Engine types
  public final static short LX_CKWD = 16389;
  public final static short LX_CLEM = 16390;
  public final static short LX_CSEN = 16395;
  public final static short LX_PHONE = 12333;

}
