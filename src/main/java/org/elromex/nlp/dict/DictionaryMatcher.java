package org.elromex.nlp.dict;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.commons.io.IOUtils;
import org.elromex.nlp.ner.NESpan;

/**
 * This provides a default matching algorithm, which can be instantiated by
 * itself.
 * 
 */
public class DictionaryMatcher {

    static DictionaryMatcher instance = null;

    static final Logger LOGGER = Logger.getLogger(DictionaryMatcher.class
            .getName());

    // returns the default static instance.
    synchronized public static DictionaryMatcher getDefault() {
        if (instance == null) {
            DictionaryMatcher matcher = new DictionaryMatcher();
            // The resource name resolves relative to this class's package; the stream is closed
            // once read, and the matcher is kept only once its dictionary is loaded.
            InputStream instream = DictionaryMatcher.class
                    .getResourceAsStream(DictionaryMatcherConf.defaultDict);
            try {
                matcher.init(instream);
            } finally {
                IOUtils.closeQuietly(instream);
            }
            instance = matcher;
        }
        return instance;
    } // end of default static instance

    BigIntegerDictionary dict = null;

    /**
     * This loads the dictionary.
     * 
     * @param instream
     *            a dictionary file input stream
     */
    @Deprecated
    public void init(InputStream instream) {
        dict = new BigIntegerDictionary();
        dict.setCaseSensitive(false);
        dict.setDoStem(false);
        dict.loadDict(instream);
    }

    /**
     * the entry point to call the matching algorithm.
     * 
     * @param tokens
     *            the input token array
     * @return A list of dictionary matching results
     */
    public NESpan[] lookup(String[] tokens) {
        LOGGER.fine("token array: " + tokens.toString());

        List<NESpan> ret = new ArrayList<NESpan>();
        // Span bounds are token indices with an exclusive end, which is how DictionaryMatcherUIMA
        // reads them.
        for (BigIntegerDictionary.Span span : dict.lookup(tokens))
            ret.add(new NESpan(span.start(), span.end(), span.sem()));
        LOGGER.fine("ret size: " + ret.size());

        // Returns an empty array, never null, when nothing matches.
        return ret.toArray(new NESpan[ret.size()]);
    }

} // end of class DictionaryMatcher
