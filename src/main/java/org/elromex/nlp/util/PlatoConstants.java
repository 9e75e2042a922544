/*
 * Holds fixed string labels, most of them Chinese, with no behaviour of their own. The constants
 * sit in blocks, and each block opens with a general label followed by more specific labels that
 * belong under it.
 */
package org.elromex.nlp.util;

public class PlatoConstants {
    /**
     * This is a single slash, and no other constant here contains one, so it can split two joined
     * labels without ambiguity.
     */
    public static final String separator = "/";
    public static final String SentDetector = "断句";
    public static final String PuncSentDetector = "基于中文标点";

    public static final String Tokenizer = "分词";
    public static final String CharTokenizer = "中文分字英文分词";

    public static final String NameEntityRecognizer = "名实体识别";
    public static final String RegularExpressionNER = "正则表达式";
    public static final String DictBasedNameEntityRecognizer = "基于词典";
    public static final String CRFNameEntityRecognizer = "基于CRF";
    public static final String ReverseMaxMatching = "后向最大匹配";

    /**
     * The feature labels are English, unlike the other blocks. The last two in this block also
     * lack the NER prefix in their names.
     */
    public static final String NERFeatureExtractor = "NER feature extractor";
    public static final String NERBrownCluteringFeature = "Brown clustring feauture";
    public static final String NERDictionaryFeature = "Dictionary lookup feature";
    public static final String NERNgramFeature = "Ngram feature";
    public static final String NERPrefixSuffixFeature = "Prefix-suffix feature";
    public static final String NERRandomIndexingFeature = "Random indexing feature";
    public static final String NERRegularExpressionFeature = "Words regular expression feature";
    public static final String NERSentenceFeature = "Sentence pattern feature";
    public static final String NERWordEmbeddingFeature = "Word embedding feature";
    public static final String NERWordShapeFeature = "Word shape feature";
    public static final String NERSectionFeature = "Section feature";
    public static final String ChiCharNgramFeature = "Chinese Ngram feature";
    public static final String SegmentationFeature = "Chinese Segmentation feature";

    public static final String PosTagger = "词性标注";
    public static final String OpenNLPPosTagger = "OpenNLP词性标注";

    public static final String Assertion = "否定识别";
    public static final String ChiAssertion = "基于规则";
}
